/*
 * Holds eight static lookup tables, each indexed by an enum constant's ordinal and giving a small
 * positive case number to the constants a switch handles. Every other slot keeps Java's default 0.
 * Seven tables cover ApprovalAction with the same three entries, and one covers RoleLevel. All of
 * them are filled once, in declaration order, when the class is first initialized.
 */
package com.pelleren.xl.ui.approval.fragment;

import approval.ApprovalAction;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class ApprovalActionSwitchMap {
  /**
   * Gives CheckIn 1, Claim 2 and DataChanging 3. For example, if Claim had ordinal 1,
   * approvalActions[1] would hold 2.
   */
  public static final int[] approvalActions;

  /**
   * Only Pending gets a nonzero entry (1). Any other RoleLevel reads 0, which matches no numbered
   * case.
   */
  public static final int[] roleLevels;

  public static final int[] approvalActions2;

  public static final int[] approvalActions3;

  public static final int[] approvalActions4;

  public static final int[] approvalActions5;

  public static final int[] approvalActions6;

  public static final int[] approvalActions7;

  static {
    // The array is sized from values().length, so every constant's ordinal indexes in range.
    // Constants not assigned below keep the default 0.
    approvalActions = new int[ApprovalAction.values().length];
    approvalActions[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions[ApprovalAction.DataChanging.ordinal()] = 3;
  }

  static {
    roleLevels = new int[RoleLevel.values().length];
    roleLevels[RoleLevel.Pending.ordinal()] = 1;
  }

  static {
    // Same contents as approvalActions, but each table is its own array, so writing into one
    // leaves the others unchanged.
    approvalActions2 = new int[ApprovalAction.values().length];
    approvalActions2[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions2[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions2[ApprovalAction.DataChanging.ordinal()] = 3;
  }

  static {
    approvalActions3 = new int[ApprovalAction.values().length];
    approvalActions3[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions3[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions3[ApprovalAction.DataChanging.ordinal()] = 3;
  }

  static {
    approvalActions4 = new int[ApprovalAction.values().length];
    approvalActions4[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions4[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions4[ApprovalAction.DataChanging.ordinal()] = 3;
  }

  static {
    approvalActions5 = new int[ApprovalAction.values().length];
    approvalActions5[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions5[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions5[ApprovalAction.DataChanging.ordinal()] = 3;
  }

  static {
    approvalActions6 = new int[ApprovalAction.values().length];
    approvalActions6[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions6[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions6[ApprovalAction.DataChanging.ordinal()] = 3;
  }

  static {
    approvalActions7 = new int[ApprovalAction.values().length];
    approvalActions7[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions7[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions7[ApprovalAction.DataChanging.ordinal()] = 3;
  }
}

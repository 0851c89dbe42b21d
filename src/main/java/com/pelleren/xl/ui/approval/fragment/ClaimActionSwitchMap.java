/*
 * Holds one table from ApprovalAction ordinals to case numbers: CheckIn is 1, Claim is 2,
 * DataChanging is 3, and any other constant reads 0.
 */
package com.pelleren.xl.ui.approval.fragment;

import approval.ApprovalAction;

// Internal compiler-synthesized utility class.
public final class ClaimActionSwitchMap {
  public static final int[] approvalActions;

  static {
    approvalActions = new int[ApprovalAction.values().length];
    approvalActions[ApprovalAction.CheckIn.ordinal()] = 1;
    approvalActions[ApprovalAction.Claim.ordinal()] = 2;
    approvalActions[ApprovalAction.DataChanging.ordinal()] = 3;
  }
}

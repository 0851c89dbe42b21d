/*
 * Holds three RoleLevel tables with identical contents: Manager is 1, ManagerApprove is 2,
 * FrontLiner is 3 and FrontLinerApprove is 4. Each is a distinct array built once when the class
 * is first initialized.
 */
package com.xl.app;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class RoleOrdinalSwitchMap {
  public static final int[] roleOrdinals;

  public static final int[] roleOrdinals2;

  public static final int[] roleOrdinals3;

  static {
    // The array is sized by values().length, so every ordinal indexes in range. Pending, for
    // example, lands on 0, which matches none of the numbered cases.
    roleOrdinals = new int[RoleLevel.values().length];
    roleOrdinals[RoleLevel.Manager.ordinal()] = 1;
    roleOrdinals[RoleLevel.ManagerApprove.ordinal()] = 2;
    roleOrdinals[RoleLevel.FrontLiner.ordinal()] = 3;
    roleOrdinals[RoleLevel.FrontLinerApprove.ordinal()] = 4;
  }

  static {
    roleOrdinals2 = new int[RoleLevel.values().length];
    roleOrdinals2[RoleLevel.Manager.ordinal()] = 1;
    roleOrdinals2[RoleLevel.ManagerApprove.ordinal()] = 2;
    roleOrdinals2[RoleLevel.FrontLiner.ordinal()] = 3;
    roleOrdinals2[RoleLevel.FrontLinerApprove.ordinal()] = 4;
  }

  static {
    roleOrdinals3 = new int[RoleLevel.values().length];
    roleOrdinals3[RoleLevel.Manager.ordinal()] = 1;
    roleOrdinals3[RoleLevel.ManagerApprove.ordinal()] = 2;
    roleOrdinals3[RoleLevel.FrontLiner.ordinal()] = 3;
    roleOrdinals3[RoleLevel.FrontLinerApprove.ordinal()] = 4;
  }
}

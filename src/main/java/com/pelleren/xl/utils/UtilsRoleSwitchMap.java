/*
 * Holds the same mapping as RoleOrdinalSwitchMap2 in a separate class: Manager is 1,
 * ManagerApprove is 2, FrontLiner is 3, FrontLinerApprove is 4, and unlisted roles read 0.
 */
package com.pelleren.xl.utils;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class UtilsRoleSwitchMap {
  public static final int[] roleLevels;

  static {
    roleLevels = new int[RoleLevel.values().length];
    roleLevels[RoleLevel.Manager.ordinal()] = 1;
    roleLevels[RoleLevel.ManagerApprove.ordinal()] = 2;
    roleLevels[RoleLevel.FrontLiner.ordinal()] = 3;
    roleLevels[RoleLevel.FrontLinerApprove.ordinal()] = 4;
  }
}

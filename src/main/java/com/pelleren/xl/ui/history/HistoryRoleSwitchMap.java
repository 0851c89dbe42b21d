/*
 * Maps RoleLevel ordinals to case numbers, with FrontLiner as 1 and FrontLinerApprove as 2; every
 * other role reads 0.
 */
package com.pelleren.xl.ui.history;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class HistoryRoleSwitchMap {
  public static final int[] roleLevels;

  static {
    roleLevels = new int[RoleLevel.values().length];
    roleLevels[RoleLevel.FrontLiner.ordinal()] = 1;
    roleLevels[RoleLevel.FrontLinerApprove.ordinal()] = 2;
  }
}

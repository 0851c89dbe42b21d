/*
 * Maps RoleLevel ordinals to case numbers for the two approve roles only, FrontLinerApprove as 1
 * and ManagerApprove as 2; other roles read 0.
 */
package com.pelleren.xl.utils;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class ApproveOnlySwitchMap {
  public static final int[] approveRoles;

  static {
    approveRoles = new int[RoleLevel.values().length];
    approveRoles[RoleLevel.FrontLinerApprove.ordinal()] = 1;
    approveRoles[RoleLevel.ManagerApprove.ordinal()] = 2;
  }
}

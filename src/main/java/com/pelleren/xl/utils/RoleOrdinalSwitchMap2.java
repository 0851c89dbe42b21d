/*
 * Maps four RoleLevel ordinals to case numbers: Manager is 1, ManagerApprove is 2, FrontLiner is 3
 * and FrontLinerApprove is 4. Any other role, such as Pending, reads 0.
 */
package com.pelleren.xl.utils;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class RoleOrdinalSwitchMap2 {
  public static final int[] roleOrdinals;

  static {
    roleOrdinals = new int[RoleLevel.values().length];
    roleOrdinals[RoleLevel.Manager.ordinal()] = 1;
    roleOrdinals[RoleLevel.ManagerApprove.ordinal()] = 2;
    roleOrdinals[RoleLevel.FrontLiner.ordinal()] = 3;
    roleOrdinals[RoleLevel.FrontLinerApprove.ordinal()] = 4;
  }
}

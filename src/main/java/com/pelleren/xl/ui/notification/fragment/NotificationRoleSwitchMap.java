/*
 * Maps RoleLevel ordinals to case numbers. Only FrontLinerApprove gets a nonzero value, 1; all
 * other roles read 0.
 */
package com.pelleren.xl.ui.notification.fragment;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class NotificationRoleSwitchMap {
  public static final int[] roleLevels;

  static {
    roleLevels = new int[RoleLevel.values().length];
    roleLevels[RoleLevel.FrontLinerApprove.ordinal()] = 1;
  }
}

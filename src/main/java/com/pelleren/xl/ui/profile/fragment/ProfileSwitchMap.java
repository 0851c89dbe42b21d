/*
 * Holds two ordinal-indexed case tables, both filled when the class is first initialized. The
 * RoleLevel table gives FrontLiner 1 and Manager 2, and the FetchMode table gives Get 1. Every
 * unlisted constant reads 0.
 */
package com.pelleren.xl.ui.profile.fragment;

import app.profile.FetchMode;

import app.user.RoleLevel;

// Internal compiler-synthesized utility class.
public final class ProfileSwitchMap {
  public static final int[] roleLevels;

  public static final int[] fetchModes;

  static {
    roleLevels = new int[RoleLevel.values().length];
    roleLevels[RoleLevel.FrontLiner.ordinal()] = 1;
    roleLevels[RoleLevel.Manager.ordinal()] = 2;
  }

  static {
    fetchModes = new int[FetchMode.values().length];
    fetchModes[FetchMode.Get.ordinal()] = 1;
  }
}

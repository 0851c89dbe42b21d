/*
 * Maps ShowMode ordinals to case numbers, with DeliveryOrDraw as 1 and ShowCode as 2; any other
 * mode reads 0.
 */
package com.pelleren.xl.ui.market_detail.fragment;

import redeem.ShowMode;

// Internal compiler-synthesized utility class.
public final class MarketActionSwitchMap {
  public static final int[] showModes;

  static {
    showModes = new int[ShowMode.values().length];
    showModes[ShowMode.DeliveryOrDraw.ordinal()] = 1;
    showModes[ShowMode.ShowCode.ordinal()] = 2;
  }
}

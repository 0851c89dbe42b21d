package com.pelleren.xl.ui.history.fragment

import app.config.AppConfig

/** Purchase list of the used rewards: a redeem config ending in "_used" lists the used items. */
val AppConfig.Companion.purchaseUsedEvent: String
    get() = "campaign_xl_purchase_used"

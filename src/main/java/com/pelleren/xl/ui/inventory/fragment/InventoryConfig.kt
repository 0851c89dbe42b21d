package com.pelleren.xl.ui.inventory.fragment

import app.config.AppConfig

/** Purchase list of My rewards (the unused items). */
val AppConfig.purchaseEvent: String
    get() = "campaign_xl_purchase"

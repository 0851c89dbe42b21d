package com.pelleren.xl.utils

import app.config.AppConfig
import com.xl.app.R

/**
 * The points text of the toolbars ("1,250 Points"), from an already formatted number. Without the
 * app context held by the config, the number is returned as it is.
 */
object TextFormatter {
    @JvmStatic
    fun format(points: String?): String {
        val value = points ?: ""
        return AppConfig.ApiHost.instance.context?.getString(R.string.app_txt_point, value) ?: value
    }
}

fun formatPointText(points: String?): String = TextFormatter.format(points)
fun formatCommission(points: String?): String = TextFormatter.format(points)

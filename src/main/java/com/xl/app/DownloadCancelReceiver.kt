/*
 * Handles a broadcast that carries an "id" string extra by running a cancel-download request for
 * that id. Broadcasts without the extra do nothing.
 */
package com.xl.app

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import app.config.AppConfig
import app.model3.CodeLabel
import request.execute

class DownloadCancelReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getStringExtra("id")
        if (id != null) {
            val result = AppConfig.apiRequests().cancelDownload(
                CodeLabel(id)
            )
            result.execute(context)
        }
    }
}

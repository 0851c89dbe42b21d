package com.xl.app

import app.config.AppConfig
import request.DownloadRequests

/** Client of the server-side download jobs (DownloadCancelReceiver). */
fun AppConfig.Companion.apiRequests(): DownloadRequests = DownloadRequests()

package history

import app.config.AppConfig
import app.redeem.RedeemClient

/** The purchases client (GET {base URL}api/redeem?config=&skip=&top=). */
fun AppConfig.ApiHost.Companion.redeemClient(): RedeemClient = RedeemClient.obtain()

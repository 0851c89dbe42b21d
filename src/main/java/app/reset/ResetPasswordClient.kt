package app.reset

import app.config.AppConfig
import app.password.PasswordResetRequester

/** Reset-password client: POST {base URL}api/profile/{email}/forget_password with the refcode of the mail. */
fun AppConfig.ApiHost.Companion.resetPasswordClient(): PasswordResetRequester = PasswordResetRequester.getOrCreate()

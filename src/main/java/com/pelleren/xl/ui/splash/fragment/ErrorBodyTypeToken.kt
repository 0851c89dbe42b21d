/*
 * Gson type token for reading an ErrorResponse out of the user-info failure body in
 * LoginFragment.responseUserInfo.
 */
package com.pelleren.xl.ui.splash.fragment

import app.errors.ErrorResponse
import app.reflect.GenericType

class ErrorBodyTypeToken : GenericType<ErrorResponse>()

/*
 * Gson type token for reading the ClaimFormatter that LoginFragment.onMemberFetched parses from
 * the profile request label.
 */
package com.pelleren.xl.ui.splash.fragment

import app.claim.format.ClaimFormatter
import app.reflect.GenericType

class LoginResultTypeToken : GenericType<ClaimFormatter>()

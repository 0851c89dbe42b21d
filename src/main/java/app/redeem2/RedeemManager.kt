/*
 * Builds and sends a POST redemption request from the Widget held by one shared RedeemManager.
 * withParams must be called first: it replaces the shared instance with a new one that holds the
 * Widget. redeem then reads that instance's Widget, builds the endpoint, query and form fields,
 * and sends the request with a parsing callback. If no Widget has been stored, nothing is sent.
 */
package app.redeem2

import android.content.Context
import app.callback.ApiCallback
import app.callback.ErrorListener
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Widget
import json.ApiClient

class RedeemManager : ApiClient() {

	private var params: Widget? = null

	fun withParams(params: Widget): RedeemManager {
		// resetAndGet(true) drops any earlier params by swapping in a fresh shared instance. The
		// method returns that new instance, not the receiver it was called on.
		resetAndGet(true).apply {
			this.params = params
		}
		return resetAndGet()
	}

	fun <T> redeem(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
		redeemInternal(context, null, listenerParse, service)
	}

	private fun redeemInternal(context: Context?,
	                           listener: ErrorListener?,
	                           callback: ApiCallback<*>?,
	                           clazz: Class<*>) {
		// Params come from the shared instance, not from this, so whatever withParams stored last
		// is what gets used.
		resetAndGet().params?.let { params ->
			val baseUrl = params.baseUrl
			// When badgeText is set, it replaces the default campaign path built from header.
			val serviceEndpoint = params.badgeText ?: "api/campaign/${params.header}/redeem"

			var endpoint = baseUrl + serviceEndpoint
			var payload = ParamList()

			payload.add("address", params.subheader)
			payload.add("zipcode", params.caption)
			payload.add("shippingFirstName", params.label)
			payload.add("shippingLastName", params.tooltip)

			params.title?.let {
				payload.add("shippingContactNumber", it)
				payload.add("contact_number", it)
			}

			params.subtitle?.let {
				payload.add("walletcard", it)
			}

			// When enabled is true and action is present, the fields gathered so far are thrown
			// away and the request goes to the coupon path. For example, action "ABC" gives
			// baseUrl + "api/redeem/ABC/use".
			if (params.enabled) {
				params.action?.let { couponCode ->
					payload = ParamList()
					endpoint = params.baseUrl + "api/redeem/${couponCode}/use"
				}
			}

			// The target's name/value pairs are added after the coupon branch, so they are sent on
			// either path.
			params.target?.apply {
				getParams().map { replicaParam ->
					payload.add(replicaParam.name, replicaParam.value)
				}
			}

			// locale is joined with & if the URL already has a query, or starts one with ? if not.
			// The & that the later additions rely on depends on this step. Example:
			// ".../redeem?locale=en&redeem_media=x".
			val lang = params.languageCode
			endpoint = endpoint
					.plus(if (endpoint.contains("?")) "&locale=$lang" else "?locale=$lang")

			params.iconName?.let {
				endpoint = endpoint.plus("&redeem_media=$it")
			}

			params.badge?.let {
				endpoint = endpoint.plus("&$it")
			}

			params.color?.let {
				endpoint = endpoint.plus("&$it")
			}

			// When callbackUrl is set, it is stored in the json field inherited from ApiClient and
			// later passed to setAppId.
			params.callbackUrl?.let {
				json = it
			}

			if (listener != null) {
				//http with error listener
				ApiRequest.Builder(context, endpoint, wrapCallback(listener))
						.setToken(params.accessToken)
						.setParams(payload)
						.setAppId(json)
						.setMethod(ApiRequest.HttpMethod.POST)
						.setUseCertificate(params.certificateEnabled).build()
			} else {
				//http with response callback
				ApiRequest.Builder(context, endpoint, parsingCallback(callback, clazz))
						.setToken(params.accessToken)
						.setParams(payload)
						.setAppId(json)
						.setMethod(ApiRequest.HttpMethod.POST)
						.setUseCertificate(params.certificateEnabled).build()
			}
		}
	}

	companion object {
		/**
		 * Returns the shared instance, first replacing it with a new one when reset is true.
		 */
		fun resetAndGet(reset: Boolean = false): RedeemManager {
			return if (reset) {
				instance = RedeemManager()
				instance
			} else {
				instance
			}
		}

		/**
		 * Created once with the companion and shared by every caller of resetAndGet.
		 */
		private var instance = RedeemManager()
	}
}

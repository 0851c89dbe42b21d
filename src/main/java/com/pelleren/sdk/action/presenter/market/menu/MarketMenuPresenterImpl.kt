/*
 * Turns one menu-config request into a MenuLoader call and reports to the view: success with the
 * parsed categories, or failure with none.
 */
package com.pelleren.sdk.action.presenter.market.menu

import android.content.Context
import app.callback.ApiCallback
import app.menu.MenuItem
import app.menu.MenuLoader
import app.model3.Request
import app.model3.Result
import app.prefs.SessionStore

/**
 * Menu categories through MenuLoader (api/campaigncat/menu?config=…); the result goes to the view's
 * responseMenus.
 */
class MarketMenuPresenterImpl(private val context: Context, private val view: MarketMenuView?) : MarketMenuPresenter {

    override fun callApi(config: String) {
        // Result's status field carries the menu config, e.g. "menu_bzbs", along with the session
        // token.
        val params = Result().apply {
            status = config
            accessToken = SessionStore.getToken()
        }
        MenuLoader.getInstance().withParams(params).fetch(context, object : ApiCallback<ArrayList<MenuItem>>() {
            override fun onSuccess(response: Request, data: ArrayList<MenuItem>?) {
                // Success is reported even when data is null, so the view must handle an empty
                // answer.
                view?.responseMenus(true, response, data)
            }

            override fun onError(response: Request?) {
                super.onError(response)
                view?.responseMenus(false, response)
            }
        }, MenuItem::class.java)
    }
}

package app.config

import app.login.LoginManager
import auth.AuthManager
import app.user.RoleLevel
import com.orhanobut.hawk.Hawk
import point.PointsClient

/**
 * The app's one configuration: the server settings (ApiHost, filled by
 * InputStreamSettings.initialize) and the clients built on them, and the signed-in user's role.
 */
class AppConfig {
    /** Campaign config of the knowledge centre list. */
    val knowledgeCenterCampaign = "campaign_xl_knowledge"

    /** Purchase list of My rewards (the unused items). */
    val purchaseEvent = "campaign_xl_purchase"

    /** Name of the home dashboard (api/main/dashboard?app_name=). */
    val roleSuffix = "xl_dashboard"

    /** Web page of the agent activation, opened by the dashboard's activation button. */
    val agentUrl = "https://misc.example/app/agent.aspx"

    /** Turns the OkHttp body log of ApiRequest off. */
    var loggingDisabled: Boolean = false

    fun isLoggingDisabled(): Boolean = loggingDisabled

    val appId: String?
        get() = ApiHost.instance.appId

    fun getAPIHost(): ApiHost = ApiHost.instance

    /** Scheme of the app's own links (the VIEW intent-filter of the manifest), e.g. xlapp://views/... */
    val deepLinkScheme: String = "xlapp://"

    /** Role of the signed-in user, from the user level saved at login (null when unknown). */
    val userRole: RoleLevel?
        get() = roleFromCode(Hawk.get("userLevel", 0L))

    fun roleFromCode(code: Number?): RoleLevel? = RoleLevel.values().firstOrNull { it.value == code?.toLong() }

    class TrustSettings(val isPinningConfigMissing: Boolean)

    /** Server settings; its companion hands out the API clients configured with them. */
    class ApiHost : HostSettings() {
        fun baseUrl(): String? = baseUrl

        fun appId(): String? = appId

        fun appSettings(): ApiHost = this

        fun environment(): ApiHost = this

        /** The base URL, as read by the redeem client's defaults. */
        val url: String?
            get() = baseUrl

        /** Logout client (api/auth/logout). */
        fun authManager(): AuthManager = AuthManager.instance(true)

        class LoginApis {
            /** A fresh login client, so no parameters of an earlier login are left over. */
            fun getUsernameLogin(): LoginManager = LoginManager.get(true)

            fun getFacebookLogin(): LoginManager = LoginManager.get(true)
        }

        companion object {
            @JvmField
            val instance = ApiHost()

            @JvmStatic
            fun getInstance(): ApiHost = instance

            fun instance(): ApiHost = instance

            val environment: ApiHost
                get() = instance

            fun environment(): ApiHost = instance

            fun config(): ApiHost = instance

            @get:JvmName("configValue")
            val config: ApiHost
                get() = instance

            fun getConfig(): ApiHost = instance

            val current: ApiHost
                get() = instance

            fun appInfo(): ApiHost = instance

            fun getAppSettings(): ApiHost = instance

            fun getLoginApis(): LoginApis = LoginApis()

            /** Resume / version client (api/auth/device_resume, api/auth/version). */
            val apiClient: app.api4.ApiClient
                get() = app.api4.ApiClient.getOrCreate()

            fun apiClient(): app.api4.ApiClient = app.api4.ApiClient.getOrCreate()

            /** The member's help code (request-help screen). */
            fun helpCodeApi(): app.feed.HelpApi = app.feed.HelpApi.instance(true)

            /** The member's help requests, and posting one. */
            fun requestHelpApi(): app.feed.BuzzListApi = app.feed.BuzzListApi.instance(true)

            /** Registration (api/auth/register). */
            fun registerClient(): app.api5.RegisterClient = app.api5.RegisterClient()

            /** Cart count of the signed-in member (api/cart/count). */
            fun campaignClient(): app.api6.CartClient = app.api6.CartClient()

            /** Points of the signed-in member (api/profile/me/points). */
            fun passwordBinding(): PointsClient = PointsClient.getOrCreate(true)
        }
    }

    companion object {
        @JvmField
        val instance = AppConfig()

        /** Purchase list of the used rewards: a redeem config ending in "_used" lists the used items. */
        const val purchaseUsedEvent = "campaign_xl_purchase_used"

        /** Message of the inbox's connectivity notices, which open nothing. */
        const val networkMonitorEvent = "network_monitor"

        @JvmStatic
        fun getInstance(): AppConfig = instance

        val apiHost: ApiHost
            get() = ApiHost.instance

        fun hostConfig(): ApiHost = ApiHost.instance

        /** Certificate pinning state: missing while host verification is off (initialize's verifyHost). */
        fun trustSettings(): TrustSettings = TrustSettings(!ApiHost.instance.isVerifyHost)

        fun getEnv(): ApiHost = ApiHost.instance

        /** Replies of a help-request thread, and posting one. */
        fun replyService(): app.feed.CommentsApi = app.feed.CommentsApi.instance(true)

        /** Help requests, and posting one. */
        fun requestHelpService(): app.feed.BuzzListApi = app.feed.BuzzListApi.instance(true)

        /** Campaign lists (api/campaign?config=…), e.g. the knowledge centre's. */
        fun campaignClient(): app.campaign.CampaignClient = app.campaign.CampaignClient.obtain(true)

        @get:JvmName("userRoleValue")
        val userRole: RoleLevel?
            get() = instance.userRole

        fun getUserRole(): RoleLevel? = instance.userRole

        fun currentRole(): RoleLevel? = instance.userRole

        val roleLevel: RoleLevel?
            get() = instance.userRole

        /** Role level of a status code (e.g. Status of an approval item, 0 = Pending). */
        fun resolve(status: Number?): RoleLevel? = instance.roleFromCode(status)

        val deepLinkScheme: String
            get() = instance.deepLinkScheme
    }
}

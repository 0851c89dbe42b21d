package app.config;

import android.content.Context;

/**
 * The server settings the app is started with (InputStreamSettings.initialize): base URL, app id
 * sent as App-Id, production and host-check flags and the application context. Held by
 * AppConfig.ApiHost.
 */
public class HostSettings {
    private String baseUrl;
    private String appId;
    private String callbackUrl;
    private boolean production = true;
    private boolean verifyHost = true;
    private boolean certificateEnabled = false;
    private Context context;

    public String getBaseUrl() {
        return baseUrl;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** App-Id of the clients that send their app id through BaseSession.callbackUrl. */
    public String getCallbackUrl() {
        return callbackUrl != null ? callbackUrl : appId;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public boolean isProduction() {
        return production;
    }

    public void setProduction(boolean production) {
        this.production = production;
    }

    public boolean isVerifyHost() {
        return verifyHost;
    }

    public void setVerifyHost(boolean verifyHost) {
        this.verifyHost = verifyHost;
    }

    /** Read by BaseSession as its use-certificate flag. */
    public boolean getCertificateEnabled() {
        return certificateEnabled;
    }

    public void setCertificateEnabled(boolean certificateEnabled) {
        this.certificateEnabled = certificateEnabled;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }
}

package app.api5

import android.content.Context
import app.callback.ApiCallback
import app.config.AppConfig
import app.http.ApiRequest
import app.http.ParamList
import app.model3.Contact

/**
 * Sends a registration: POST {base URL}api/auth/register. The contact's baseUrl is the base URL;
 * its fields become form fields (nickname is the contact number), followed by every entry of
 * params (the credentials, personal and staff data of the registration form).
 */
class RegisterClient : json.ApiClient() {
    private var contact: Contact? = null

    fun withParams(contact: Contact): RegisterClient {
        this.contact = contact
        return this
    }

    fun <T> register(context: Context?, listenerParse: ApiCallback<T>, service: Class<*>) {
        val contact = contact ?: Contact()
        val form = ParamList()
        if (contact.nickname.isNotEmpty()) form.add("contact_number", contact.nickname)
        if (contact.alias.isNotEmpty()) form.add("alias", contact.alias)
        contact.lastName?.let { form.add("lastname", it) }
        contact.middleName?.let { form.add("middlename", it) }
        contact.email?.let { form.add("email", it) }
        contact.phone?.let { form.add("phone", it) }
        contact.fax?.let { form.add("fax", it) }
        contact.params?.params?.forEach { form.add(it.name, it.value) }
        ApiRequest.Builder(context, contact.baseUrl + "api/auth/register", parsingCallback(listenerParse, service)).apply {
            setParams(form)
            setAppId(AppConfig.ApiHost.instance.appId)
            setMethod(ApiRequest.HttpMethod.POST)
            setUseCertificate(contact.certificateEnabled)
            build()
        }
    }
}

package app.model3

import app.http.ParamList

/*
 * Setter forms the request builders call on these Kotlin holders (item.setUrl(url),
 * Publication().apply { setSubject(...) }).
 */

/** The resume call's url is its base URL. */
fun Publication.setUrl(url: String?) { baseUrl = url }
fun Publication.setToken(token: String?) { this.token = token }
/** The login's version pre-request carries its auth token as payload. */
fun Publication.setPayload(payload: String?) { token = payload }
/** The login's version pre-request carries its app id as code. */
fun Publication.setCode(code: String?) { appId = code }
fun Publication.setTitle(title: String?) { this.title = title }
fun Publication.setDescription(description: String?) { this.description = description }
fun Publication.setSubject(subject: String?) { this.subject = subject }
fun Publication.setCategory(category: String?) { this.category = category }
fun Publication.setKeywords(keywords: String?) { this.keywords = keywords }
fun Publication.setCommentsEnabled(enabled: Boolean) { isCommentsEnabled = enabled }
fun Publication.setRatingsEnabled(enabled: Boolean) { isRatingsEnabled = enabled }
fun Publication.setPublished(published: Boolean) { this.published = published }
fun Publication.setThumbnail(thumbnail: String?) { this.thumbnail = thumbnail }
fun Publication.setDeviceLocale(deviceLocale: String?) { this.deviceLocale = deviceLocale ?: "" }
fun BaseSession.setCallbackUrl(url: String?) { callbackUrl = url }
fun BaseSession.setAccessToken(token: String?) { accessToken = token }
fun Choice.setUrl(url: String?) { baseUrl = url }
fun Choice.setToken(token: String?) { accessToken = token }
fun Choice.setActive(active: Boolean) { enabled = active }
/** The register call's address is its base URL. */
fun Contact.setAddress(address: String?) { baseUrl = address }
fun Contact.setNickname(nickname: String) { this.nickname = nickname }
fun Contact.setAlias(alias: String) { this.alias = alias }
fun Contact.setLastName(lastName: String?) { this.lastName = lastName }
fun Contact.setMiddleName(middleName: String?) { this.middleName = middleName }
fun Contact.setEmail(email: String?) { this.email = email }
fun Contact.setParams(params: ParamList?) { this.params = params }
fun Contact.setPhone(phone: String?) { this.phone = phone }
fun Contact.setFax(fax: String?) { this.fax = fax }
fun Book.setRemarks(remarks: String?) { this.remarks = remarks ?: "" }
fun Book.setSource(source: String?) { this.source = source }
fun Book.setAuthor(author: String?) { this.author = author }
fun Book.setFile(file: java.io.File?) { this.file = file }
fun Book.setCover(cover: String?) { this.cover = cover }

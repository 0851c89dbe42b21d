// Stand-in for the app's servers: accounts — log in (username and Facebook), resume, version,
// log out, register, forgot/reset/change password, member profile and picture, points,
// partner user info and its data-change request, partner pickers, zip-code regions.
package backend;

import backend.Http.ApiError;
import backend.Http.FilePart;
import backend.Http.Req;
import backend.Http.Router;
import backend.Store.Approval;
import backend.Store.Location;
import backend.Store.Partner;
import backend.Store.Role;
import backend.Store.User;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static backend.Http.bad;
import static backend.Http.empty;
import static backend.Http.intOr;
import static backend.Http.obj;

final class AccountApi {
    private AccountApi() {}

    static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");

    /** MemberProfile keys that the profile form may set as they are (shipping and address parts). */
    private static final String[] EXTRA_KEYS = {
            "ShippingFirstName", "ShippingLastName", "ShippingAddress", "ShippingZipcode", "ShippingContactNumber",
            "ShippingProvinceCode", "ShippingProvinceName", "ShippingDistrictCode", "ShippingDistrictName",
            "ShippingSubDistrictCode", "ShippingSubDistrictName", "ProvinceCode", "ProvinceName",
            "DistrictCode", "DistrictName", "SubDistrictCode", "SubDistrictName", "Landmark"};

    static void routes(Router r, Set<String> core) {
        Set<String> api = Router.hosts("api.example");
        Set<String> loyalty = Router.hosts("api.loyalty.example");
        r.add(core, "POST", "api/auth/bzbs_login", AccountApi::login);
        r.add(core, "POST", "api/auth/login", AccountApi::facebookLogin);
        r.add(core, "POST", "api/auth/device_resume", AccountApi::resume);
        r.add(core, "GET", "api/auth/version", req -> versionInfo(req.store, req.f("client_version")));
        r.add(core, "POST", "api/auth/logout", AccountApi::logout);
        r.add(core, "DELETE", "api/auth/facebook", AccountApi::unlinkFacebook);
        r.add(core, "POST", "api/auth/register", AccountApi::register);
        r.add(core, "POST", "api/auth/forget_password", req -> sendReset(req, req.field("email")));
        r.add(core, "POST", "api/auth/change_password", AccountApi::changePassword);
        r.add(core, "GET", "api/profile/me", req -> memberProfile(req.store, req.user()));
        r.add(core, "POST", "api/profile/me", AccountApi::updateProfile);
        r.add(core, "POST", "api/profile/me/picture", AccountApi::updatePicture);
        r.add(core, "GET", "api/profile/me/points", req -> points(req.user()));
        r.add(core, "POST", "api/profile/{email}/forget_password", AccountApi::forgetPassword);
        r.add(core, "GET", "api/main/zipcode", AccountApi::zipcode);
        r.add(api, "GET", "modules/partner/user/info", req -> userInfo(req.store, req.user()));
        r.add(api, "POST", "modules/partner/user/info", AccountApi::submitUserInfo);
        r.add(loyalty, "GET", "modules/app/partner", AccountApi::partners);
        r.add(loyalty, "GET", "modules/app/partner/{id}/locations", AccountApi::locations);
        r.add(loyalty, "GET", "modules/app/partner/{id}/roles", AccountApi::roles);
        r.add(loyalty, "GET", "modules/app/partner/{id}/managers", AccountApi::managers);
    }

    // ------------------------------------------------------------------ login / session

    private static Object login(Req req) {
        String username = req.f("username"), password = req.f("password");
        if (empty(username) || empty(password)) throw bad("Username and password are required.");
        User u = req.store.userByUsername(username);
        if (u == null) throw new ApiError(404, 2123, 404, "not_registered", "This username is not registered.");
        if (!password.equals(u.password)) throw new ApiError(403, 403, 403, "invalid_credentials", "The username or password is incorrect.");
        rememberDevice(req, u);
        return userProfile(req.store, u, req.store.issueToken(u), false);
    }

    /** Facebook sign-in; with info={"token":...} it links the Facebook token to that session's user. */
    private static Object facebookLogin(Req req) {
        Store s = req.store;
        String fbToken = req.f("access_token");
        if (empty(fbToken)) throw new ApiError(400, 2123, 400, "not_registered", "A Facebook access token is required.");
        String linkToken = Http.jsonFields(req.f("info")).get("token");
        User owner = null;
        for (User u : s.users) if (fbToken.equals(u.facebookToken)) owner = u;
        if (!empty(linkToken)) {
            User me = s.userByToken(linkToken);
            if (me == null) throw new ApiError(401, 1905, 409, "unauthorized", "Your session has expired, please log in again.");
            if (owner != null && owner != me) throw Http.conflict(2021, "This Facebook account is already linked to another member.");
            me.facebookToken = fbToken;
            me.facebookId = "fb" + Integer.toUnsignedString(fbToken.hashCode());
            rememberDevice(req, me);
            return userProfile(s, me, linkToken, true);
        }
        if (owner == null) throw new ApiError(404, 2123, 404, "not_registered", "This Facebook account is not registered.");
        rememberDevice(req, owner);
        return userProfile(s, owner, s.issueToken(owner), true);
    }

    private static Object unlinkFacebook(Req req) {
        User u = req.user();
        if (empty(u.facebookToken)) throw bad("No Facebook account is linked.");
        u.facebookToken = null;
        u.facebookId = null;
        return userProfile(req.store, u, req.token, false);
    }

    /** App-open: with a valid token the full profile (same token), without one the version gate only. */
    private static Object resume(Req req) {
        if (req.token == null) return versionInfo(req.store, req.f("client_version"));
        User u = req.user();
        rememberDevice(req, u);
        return userProfile(req.store, u, req.token, !empty(req.f("access_token")) && req.f("access_token").equals(u.facebookToken));
    }

    private static Object logout(Req req) {
        boolean ended = req.token != null && req.store.tokens.remove(req.token) != null;
        return obj("status", ended ? "logged_out" : "no_session");
    }

    private static void rememberDevice(Req req, User u) {
        if (!empty(req.f("device_token"))) u.deviceToken = req.f("device_token");
        if (!empty(req.f("uuid"))) u.uuid = req.f("uuid");
        if (!empty(req.f("client_version"))) u.clientVersion = req.f("client_version");
        int locale = intOr(req.f("device_locale"), 0);
        if (locale > 0) u.locale = locale;
    }

    static Map<String, Object> versionInfo(Store s, String clientVersion) {
        String v = versionOf(clientVersion);
        boolean allow = v == null || compare(v, s.settings.minVersion) >= 0;
        boolean newer = v != null && compare(v, s.settings.latestVersion) < 0;
        return obj("allow_use", allow, "has_new_version", newer,
                "welcome_page_times", s.settings.welcomePageTimes,
                "resume_timer_munites", s.settings.resumeTimerMinutes,
                "request_otp", false, "is_enable_beacon", false, "welcome_points", 0, "mgm", false);
    }

    private static String versionOf(String clientVersion) {
        if (empty(clientVersion)) return null;
        Matcher m = Pattern.compile("(\\d+(\\.\\d+)*)\\s*$").matcher(clientVersion);
        return m.find() ? m.group(1) : null;
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long p = i < x.length ? Http.longOr(x[i], 0) : 0, q = i < y.length ? Http.longOr(y[i], 0) : 0;
            if (p != q) return Long.compare(p, q);
        }
        return 0;
    }

    /** The login/resume body as account/UserProfile.kt reads it. The e-wallet token is the session token. */
    static Map<String, Object> userProfile(Store s, User u, String token, boolean viaFacebook) {
        Partner p = s.partner(u.partnerId);
        Location l = s.location(u.partnerId, u.locationId);
        Role role = s.role(u.partnerId, u.roleId);
        long now = Store.now();
        return obj("token", token, "userId", u.userId, "appId", null, "isFbUser", viaFacebook,
                "locale", u.locale, "userLevel", u.userLevel, "sponsorId", 0, "canRedeem", u.userLevel > 0,
                "uuid", u.uuid, "joinDate", u.joinDate, "usercode", u.username,
                "detail", obj("ewallet_token", token,
                        "ImagePath", u.pictureId == null ? null : Store.uploadUrl(u.pictureId),
                        "registerType", viaFacebook ? "facebook" : "username",
                        "masterData", obj("shopCode", l == null ? null : String.valueOf(l.locationId),
                                "brand", p == null ? null : p.name,
                                "branchId", l == null ? null : String.valueOf(l.locationId),
                                "branch", l == null ? null : l.name,
                                "name", u.fullName(), "role", role == null ? null : role.name,
                                "saleId", String.valueOf(u.uniqueId), "saleName", u.fullName(),
                                "shipTo", l == null ? null : l.description),
                        "is_renew", false, "epsilon_profile_id", ""),
                "cart_count", 0, "platform", null,
                "version", versionInfo(s, u.clientVersion),
                "ewallet_token", token, "authenticated", true, "sponsor_pages", "",
                "buzzebees", account(u),
                "updated_points", obj("points", u.points, "time", now),
                "account", obj("bzbsId", u.userId, "facebookId", u.facebookId == null ? "" : u.facebookId,
                        "googleId", "", "lineUserId", "", "deviceId", u.uuid == null ? "" : u.uuid, "serverId", ""));
    }

    static Map<String, Object> account(User u) {
        return obj("points", u.points, "point", u.points, "balance", u.points);
    }

    private static Object points(User u) {
        return obj("points", u.points, "point", u.points, "balance", u.points, "time", Store.now());
    }

    // ------------------------------------------------------------------ register

    private static Object register(Req req) {
        Store s = req.store;
        String username = trim(req.field("username"));
        String password = req.field("password");
        String confirm = req.field("confirmpassword", "confirm_password", "repassword", "re_password");
        String first = trim(req.field("firstname", "first", "first_name"));
        String last = trim(req.field("lastname", "last", "last_name"));
        String email = trim(req.field("email"));
        String mobile = phone(req.field("contact_number", "contactnumber", "contactno", "mobile", "phone", "nickname"));
        String birth = req.field("birthdate", "birthday", "dob");
        String ktp = digits(req.field("ktp"));
        String npwp = digits(req.field("npwp"));
        int partnerId = intOr(req.field("partnerid"), 0);
        int locationId = intOr(req.field("locationid"), 0);
        int roleId = intOr(req.field("roleid"), 0);
        String managerUserId = trim(req.field("manageruserid", "managerid"));

        if (username == null || !username.matches("[A-Za-z0-9]{6,}")) throw bad(2086, "The username needs at least 6 letters or digits.");
        if (password == null || password.length() < 8) throw bad(2085, "The password needs at least 8 characters.");
        if (confirm != null && !confirm.equals(password)) throw bad(2084, "The passwords do not match.");
        if (empty(first) || empty(last)) throw bad(2083, "First and last name are required.");
        if (email == null || !EMAIL.matcher(email).matches()) throw bad(2082, "The e-mail address is not valid.");
        if (mobile.length() < 10) throw bad(2081, "The mobile number is not valid.");
        if (ktp.length() != 16) throw bad(2080, "The KTP number must have 16 digits.");
        if (npwp.length() != 15) throw bad(2079, "The NPWP number must have 15 digits.");
        long birthEpoch = parseDate(birth);
        if (birthEpoch == Long.MIN_VALUE) throw bad(2078, "The birth date is not valid.");
        if (s.userByUsername(username) != null) throw Http.conflict(2087, "This username has already been taken.");
        if (s.userByEmail(email) != null) throw Http.conflict(2089, "This e-mail address is already registered.");
        Partner p = s.partner(partnerId);
        if (p == null) throw bad(2077, "Choose a partner.");
        Location l = s.location(partnerId, locationId);
        if (l == null) throw bad(2076, "Choose a location of this partner.");
        Role role = s.role(partnerId, roleId);
        if (role == null) throw bad(2075, "Choose a position of this partner.");
        User manager = s.user(managerUserId);
        if (role.supervisorRoleId != 0) {
            if (manager == null || manager.partnerId != partnerId || manager.roleId != role.supervisorRoleId || manager.userLevel <= 0) {
                throw bad(2074, "Choose your supervisor.");
            }
        } else if (manager != null && manager.partnerId != partnerId) {
            throw bad(2074, "The supervisor is not from this partner.");
        }

        User u = new User();
        u.userId = s.next("usr");
        u.uniqueId = 2000 + s.users.size();
        u.username = username;
        u.password = password;
        u.firstName = first;
        u.lastName = last;
        u.email = email;
        u.contactNumber = mobile;
        u.birthDateEpoch = birthEpoch;
        u.ktp = ktp;
        u.nik = ktp;
        u.npwp = npwp;
        u.gender = trim(req.field("gender")) == null ? "" : trim(req.field("gender"));
        u.address = trim(req.field("address")) == null ? "" : trim(req.field("address"));
        u.partnerId = partnerId;
        u.locationId = locationId;
        u.roleId = roleId;
        u.managerUserId = manager == null ? null : manager.userId;
        u.userLevel = Store.PENDING;
        u.status = 0;
        u.joinDate = Store.now();
        u.clientVersion = req.field("client_version");
        s.users.add(u);

        Approval a = new Approval();
        a.kind = "register";
        a.rowKey = s.next("re");
        a.userId = u.userId;
        a.managerUserId = u.managerUserId;
        a.date = Store.now();
        s.approvals.add(a);
        s.notify(u.managerUserId, "xlapproveregister", u.fullName() + " signed up and waits for your approval.", a.rowKey, a.rowKey, null);

        return obj("authenticated", false, "status", "pending", "username", u.username, "userId", u.userId,
                "membershipId", u.uniqueId, "app_id", req.field("app_id"), "firstname", u.firstName, "lastname", u.lastName,
                "address", u.address, "email", u.email, "client_version", u.clientVersion, "gender", u.gender,
                "birthdate", u.birthDateEpoch, "isFbUser", false, "locale", u.locale, "userLevel", u.userLevel,
                "sponsorId", 0, "canRedeem", false, "joinDate", u.joinDate, "cart_count", 0);
    }

    // ------------------------------------------------------------------ passwords

    private static Object sendReset(Req req, String email) {
        Store s = req.store;
        if (empty(email)) throw bad("The e-mail address is required.");
        User u = s.userByEmail(email);
        if (u == null) throw Http.notFound("E-mail address " + email.trim());
        String refcode = s.randomCode(8);
        s.resetCodes.put(refcode, u.userId + "|" + (Store.now() + 86400));
        Store.Mail m = new Store.Mail();
        m.to = u.email;
        m.subject = "Reset your password";
        m.refcode = refcode;
        m.date = Store.now();
        // The link is the app's own (ChangePwdActivity's VIEW filter, scheme xlapp), read for email and refcode.
        m.body = "Hello " + u.fullName() + ", open xlapp://forgetpassword?email=" + u.email
                + "&refcode=" + refcode + " on your phone to set a new password. The link works for 24 hours.";
        s.outbox.add(m);
        return obj("status", "sent", "email", u.email);
    }

    /** POST api/profile/{email}/forget_password: with refcode+change it resets, without it sends the mail. */
    private static Object forgetPassword(Req req) {
        Store s = req.store;
        String email = req.var("email");
        String refcode = req.field("refcode"), change = req.field("change");
        if (empty(refcode)) return sendReset(req, email);
        User u = s.userByEmail(email);
        if (u == null) throw Http.notFound("E-mail address " + email);
        String entry = s.resetCodes.get(refcode.trim());
        if (entry == null || !entry.startsWith(u.userId + "|")) throw bad(2091, "This reset link is not valid.");
        if (Long.parseLong(entry.substring(entry.indexOf('|') + 1)) < Store.now()) throw bad(2092, "This reset link has expired.");
        if (change == null || change.length() < 8) throw bad(2085, "The password needs at least 8 characters.");
        u.password = change;
        s.resetCodes.remove(refcode.trim());
        s.tokens.values().removeIf(id -> id.equals(u.userId));
        return obj("status", "success");
    }

    private static Object changePassword(Req req) {
        User u = req.user();
        String current = req.field("current", "old", "oldpassword", "currentpassword", "password");
        String change = req.field("change", "new", "newpassword");
        if (empty(current) || empty(change)) throw bad("The current and the new password are required.");
        if (!current.equals(u.password)) throw new ApiError(400, 2090, 400, "wrong_password", "The current password is incorrect.");
        if (change.length() < 8) throw bad(2085, "The password needs at least 8 characters.");
        u.password = change;
        return obj("status", "success");
    }

    // ------------------------------------------------------------------ member profile

    static Map<String, Object> memberProfile(Store s, User u) {
        Map<String, Object> m = obj("UserId", u.userId, "MembershipId", String.valueOf(u.uniqueId),
                "MembershipUserName", u.username, "FirstName", u.firstName, "LastName", u.lastName,
                "DisplayName", u.fullName(), "Name", u.fullName(), "Email", u.email, "Contact_Number", u.contactNumber,
                "BirthDate", u.birthDateEpoch == 0 ? null : String.valueOf(u.birthDateEpoch),
                "Gender", u.gender, "Address", u.address, "Zipcode", u.zipcode, "Locale", String.valueOf(u.locale),
                "NationalIdCard", u.nik, "ExtensionJsonProperty", obj("nik", u.nik),
                "LoginType", empty(u.facebookToken) ? "username" : "facebook",
                "buzzebees", account(u),
                "updated_points", obj("points", String.valueOf(u.points), "time", String.valueOf(Store.now())),
                "detail", obj("fbId", u.facebookId),
                "data", obj("mobile", u.contactNumber));
        for (Map.Entry<String, String> e : u.extra.entrySet()) m.putIfAbsent(e.getKey(), e.getValue());
        return m;
    }

    private static Object updateProfile(Req req) {
        Store s = req.store;
        User u = req.user();
        String first = trim(req.field("firstname", "first_name"));
        String last = trim(req.field("lastname", "last_name"));
        String email = trim(req.field("email"));
        String mobile = req.field("contact_number", "contactnumber", "mobile", "phone");
        String birth = req.field("birthdate", "birthday");
        String nik = req.field("nik", "nationalidcard");
        String ext = req.field("extendjsonstring");
        if (ext != null && nik == null) nik = Http.jsonFields(ext).get("nik");
        String locale = req.field("locale");

        if (first != null && first.isEmpty()) throw bad(2083, "The first name is required.");
        if (last != null && last.isEmpty()) throw bad(2083, "The last name is required.");
        if (email != null) {
            if (!EMAIL.matcher(email).matches()) throw bad(2082, "The e-mail address is not valid.");
            User other = s.userByEmail(email);
            if (other != null && other != u) throw Http.conflict(2089, "This e-mail address is already registered.");
        }
        String mobileDigits = mobile == null ? null : phone(mobile);
        if (mobileDigits != null && mobileDigits.length() < 10) throw bad(2081, "The mobile number is not valid.");
        long birthEpoch = birth == null ? 0 : parseDate(birth);
        if (birthEpoch == Long.MIN_VALUE) throw bad(2078, "The birth date is not valid.");

        if (first != null) u.firstName = first;
        if (last != null) u.lastName = last;
        if (email != null) u.email = email;
        if (mobileDigits != null) u.contactNumber = mobileDigits;
        if (birth != null) u.birthDateEpoch = birthEpoch;
        if (nik != null) u.nik = digits(nik);
        if (locale != null && intOr(locale, 0) > 0) u.locale = intOr(locale, u.locale);
        String gender = trim(req.field("gender"));
        if (gender != null) u.gender = gender;
        String address = req.field("address");
        if (address != null) u.address = address.trim();
        String zipcode = trim(req.field("zipcode"));
        if (zipcode != null) u.zipcode = zipcode;
        for (String key : EXTRA_KEYS) {
            String v = req.field(key);
            if (v != null) u.extra.put(key, v.trim());
        }
        FilePart f = req.file();
        if (f != null && f.bytes.length > 0) u.pictureId = s.putUpload(f.bytes, f.filename, f.contentType).id;
        return memberProfile(s, u);
    }

    private static Object updatePicture(Req req) {
        User u = req.user();
        FilePart f = req.file();
        if (f == null || f.bytes.length == 0) throw bad("A picture file is required.");
        u.pictureId = req.store.putUpload(f.bytes, f.filename, f.contentType).id;
        return memberProfile(req.store, u);
    }

    // ------------------------------------------------------------------ partner user info

    static Map<String, Object> userInfo(Store s, User u) {
        Partner p = s.partner(u.partnerId);
        Location l = s.location(u.partnerId, u.locationId);
        Role role = s.role(u.partnerId, u.roleId);
        User m = s.user(u.managerUserId);
        return obj("Ktp", u.ktp, "Npwp", u.npwp, "Name", u.fullName(), "UniqueId", u.uniqueId,
                "PartnerId", u.partnerId, "RoleId", u.roleId, "LocationId", u.locationId,
                "ManagerId", m == null ? null : String.valueOf(m.uniqueId),
                "PartnerName", p == null ? "" : p.name, "RoleName", role == null ? "" : role.name,
                "LocationName", l == null ? "" : l.name,
                "ManagerUserId", m == null ? "" : m.userId, "ManagerName", m == null ? "" : m.fullName(),
                "Status", u.status, "InfoStatus", u.infoStatus,
                "InfoManagerUserId", u.infoStatus == 0 ? u.managerUserId : null, "InfoKey", u.infoKey,
                "PartitionKey", "partner-" + u.partnerId, "RowKey", u.userId,
                "Timestamp", Store.now(), "ETag", "W/\"" + u.userId + "-" + u.infoStatus + "\"");
    }

    /** A staff-data change goes to the supervisor's "data change" inbox; the data moves on approval. */
    private static Object submitUserInfo(Req req) {
        Store s = req.store;
        User u = req.user();
        if (u.status == 0) throw Http.conflict(2114, "Your account is still waiting for approval.");
        if (u.infoStatus == 0) throw Http.conflict(2114, "A data change is already waiting for approval.");
        String ktp = digits(req.field("ktp"));
        String npwp = digits(req.field("npwp"));
        int partnerId = intOr(req.field("partnerid"), 0);
        int locationId = intOr(req.field("locationid"), 0);
        int roleId = intOr(req.field("roleid"), 0);
        String managerUserId = trim(req.field("manageruserid"));
        if (ktp.length() != 16) throw bad(2080, "The KTP number must have 16 digits.");
        if (npwp.length() != 15) throw bad(2079, "The NPWP number must have 15 digits.");
        if (s.partner(partnerId) == null) throw bad(2077, "Choose a partner.");
        if (s.location(partnerId, locationId) == null) throw bad(2076, "Choose a location of this partner.");
        Role role = s.role(partnerId, roleId);
        if (role == null) throw bad(2075, "Choose a position of this partner.");
        if (empty(managerUserId)) managerUserId = u.managerUserId;
        User newManager = s.user(managerUserId);
        if (role.supervisorRoleId != 0 && (newManager == null || newManager.partnerId != partnerId || newManager == u)) {
            throw bad(2074, "Choose your supervisor.");
        }
        boolean changed = !ktp.equals(u.ktp) || !npwp.equals(u.npwp) || partnerId != u.partnerId
                || locationId != u.locationId || roleId != u.roleId
                || !java.util.Objects.equals(newManager == null ? null : newManager.userId, u.managerUserId);
        if (!changed) throw bad(2115, "Nothing was changed.");

        Approval a = new Approval();
        a.kind = "info";
        a.rowKey = s.next("in");
        a.userId = u.userId;
        a.managerUserId = u.managerUserId;
        a.date = Store.now();
        a.ktp = ktp;
        a.npwp = npwp;
        a.partnerId = partnerId;
        a.locationId = locationId;
        a.roleId = roleId;
        a.newManagerUserId = newManager == null ? null : newManager.userId;
        s.approvals.add(a);
        u.infoStatus = 0;
        u.infoKey = a.rowKey;
        s.notify(u.managerUserId, "xlapproveinfo", u.fullName() + " asks to change staff data.", a.rowKey, a.rowKey, null);
        return userInfo(s, u);
    }

    // ------------------------------------------------------------------ partner pickers

    private static Partner partnerOf(Req req) {
        Partner p = req.store.partner(intOr(req.var("id"), -1));
        if (p == null) throw Http.notFound("Partner " + req.var("id"));
        return p;
    }

    private static Object partners(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Partner p : req.store.partners) out.add(obj("partnerId", p.partnerId, "name", p.name));
        return out;
    }

    private static Object locations(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Location l : partnerOf(req).locations) out.add(obj("locationId", l.locationId, "name", l.name, "description", l.description));
        return out;
    }

    private static Object roles(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Role r : partnerOf(req).roles) out.add(obj("roleId", r.roleId, "name", r.name, "supervisorRoleId", r.supervisorRoleId));
        return out;
    }

    /** Active members of the partner holding the asked role (the supervisor role), at the asked location. */
    private static Object managers(Req req) {
        Partner p = partnerOf(req);
        int roleId = intOr(req.q("roleId"), 0);
        int locationId = intOr(req.q("locationId"), 0);
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : req.store.users) {
            if (u.partnerId != p.partnerId || u.userLevel <= 0 || u.status != 1) continue;
            if (roleId != 0 && u.roleId != roleId) continue;
            if (locationId != 0 && u.locationId != locationId) continue;
            out.add(obj("userId", u.userId, "uniqueId", u.uniqueId, "name", u.fullName()));
        }
        return out;
    }

    private static Object zipcode(Req req) {
        String zip = req.q("zip");
        if (zip == null) zip = req.q("zipcode");
        if (empty(zip)) throw bad("A zip code is required.");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> region : req.store.regions) {
            if (zip.trim().equals(String.valueOf(region.get("ZipCode")))) out.add(region);
        }
        return out;
    }

    // ------------------------------------------------------------------ small helpers

    static String trim(String s) { return s == null ? null : s.trim(); }

    static String digits(String s) { return s == null ? "" : s.replaceAll("[^0-9]", ""); }

    /** A mobile number in the stored form 62xxxxxxxx ("0812..." and "812..." become "62812..."). */
    static String phone(String s) {
        String d = digits(s);
        if (d.startsWith("0")) return "62" + d.substring(1);
        if (d.startsWith("8")) return "62" + d;
        return d;
    }

    /** Epoch seconds (or ms), "dd/MM/yyyy[ HH:mm]" or "yyyy-MM-dd"; Long.MIN_VALUE when unreadable. */
    static long parseDate(String s) {
        if (empty(s)) return Long.MIN_VALUE;
        String t = s.trim();
        if (t.matches("-?\\d+")) {
            long v = Long.parseLong(t);
            return Math.abs(v) > 100_000_000_000L ? v / 1000 : v;
        }
        for (String pattern : new String[]{"dd/MM/yyyy", "yyyy-MM-dd", "dd-MM-yyyy"}) {
            try {
                String datePart = t.split(" ")[0];
                return LocalDate.parse(datePart, DateTimeFormatter.ofPattern(pattern)).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
            } catch (RuntimeException ignored) {
                // try the next pattern
            }
        }
        return Long.MIN_VALUE;
    }

}

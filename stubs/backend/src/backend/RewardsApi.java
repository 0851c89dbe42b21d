// Stand-in for the app's servers: home and rewards — dashboards, category menus, campaign list
// and detail, redeem, my rewards (purchase records), cash-out with its bank list and status,
// point log, partner leaderboard, team leaderboard by month, missions/badges, notifications,
// claim products. Everything is computed from the stored state.
package backend;

import backend.Http.ApiError;
import backend.Http.Req;
import backend.Http.Router;
import backend.Store.Approval;
import backend.Store.Campaign;
import backend.Store.Category;
import backend.Store.DashItem;
import backend.Store.Mission;
import backend.Store.Note;
import backend.Store.Partner;
import backend.Store.Redeem;
import backend.Store.Txn;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.Http.bad;
import static backend.Http.empty;
import static backend.Http.intOr;
import static backend.Http.obj;

final class RewardsApi {
    private RewardsApi() {}

    /** The app subtracts 7 h from NextRedeemDate (server local time, UTC+7), so it is sent that way. */
    private static final long LOCAL_SHIFT = 25200;

    static void routes(Router r, Set<String> core) {
        Set<String> base = Router.hosts("backend.sample.example", "localhost", "127.0.0.1");
        Set<String> api = Router.hosts("api.example");
        r.add(core, "GET", "api/main/dashboard", req -> dashboard(req, req.q("app_name")));
        r.add(core, "GET", "api/dashboard/{name}", req -> dashboard(req, req.var("name")));
        r.add(core, "GET", "api/campaigncat/menu", req -> menu(req, false));
        r.add(core, "GET", "api/campaigncat/menu_campaigns", req -> menu(req, true));
        r.add(core, "GET", "api/campaign", RewardsApi::campaignList);
        r.add(core, "GET", "api/campaign/{id}", RewardsApi::campaignDetail);
        r.add(core, "POST", "api/campaign/{id}/redeem", RewardsApi::redeem);
        r.add(core, "POST", "api/redeem/{code}/use", RewardsApi::useRedeem);
        r.add(core, "GET", "api/redeem", RewardsApi::purchases);
        r.add(core, "GET", "api/profile/me/points/log", RewardsApi::pointLog);
        r.add(core, "GET", "api/notification", RewardsApi::notifications);
        r.add(core, "GET", "api/notification/count", RewardsApi::notificationCount);
        r.add(core, "POST", "api/notification/{rowKey}/read", RewardsApi::markRead);
        r.add(base, "POST", "modules/xl/redeem/{key}/cashout", RewardsApi::cashout);
        r.add(base, "GET", "modules/xl/redeem/{key}/cashout", RewardsApi::cashoutStatus);
        r.add(Router.hosts("config-api.example"), "GET", "api/config/xl_bankname/blob", RewardsApi::banks);
        r.add(api, "GET", "modules/xl/leaderboard/partner", RewardsApi::partnerLeaderboard);
        r.add(api, "GET", "modules/xl/badge", RewardsApi::missions);
        r.add(api, "GET", "modules/shop/product", RewardsApi::products);
        r.add(Router.hosts("misc.example"), "GET", "app/agent.aspx", RewardsApi::agentPage);
        r.add(Router.hosts("api.partner.example"), "GET", "modules/leaderboard/partner_manager", RewardsApi::teamLeaderboard);
    }

    // ------------------------------------------------------------------ campaigns

    static int redeemCount(Store s, Campaign c, User u) {
        int n = 0;
        if (u != null) for (Redeem rd : s.redeems) if (rd.campaignId.equals(c.id) && rd.userId.equals(u.userId)) n++;
        return n;
    }

    static int sold(Store s, Campaign c) {
        int n = 0;
        for (Redeem rd : s.redeems) if (rd.campaignId.equals(c.id)) n++;
        return n;
    }

    static boolean levelOk(Campaign c, User u) {
        return c.levels == null || c.levels.isEmpty() || (u != null && c.levels.contains(u.userLevel));
    }

    /** Epoch seconds of the next allowed redeem for this user, 0 when there is no wait. */
    static long nextRedeem(Store s, Campaign c, User u) {
        if (c.redeemIntervalHours <= 0 || u == null) return 0;
        long last = 0;
        for (Redeem rd : s.redeems) if (rd.campaignId.equals(c.id) && rd.userId.equals(u.userId)) last = Math.max(last, rd.date);
        long next = last + c.redeemIntervalHours * 3600L;
        return last > 0 && next > Store.now() ? next : 0;
    }

    static String imageUrl(Campaign c, int n) {
        return "https://storage.example/campaigns/" + c.id + "/" + n + ".png?v=1";
    }

    /** Why a campaign cannot be redeemed now by this user (limit excluded), or null. */
    private static String blocker(Store s, Campaign c, User u) {
        long now = Store.now();
        if (now < c.startDate) return "This reward is not open yet.";
        if (now >= c.expireDate) return "This reward has expired.";
        if (u != null && !levelOk(c, u)) return "This reward is not available for your level.";
        if (sold(s, c) >= c.quantity) return "This reward is sold out.";
        return null;
    }

    /** One campaign with the keys of campaign.Campaign (detail) and app.campaign.model.Campaign (list). */
    static Map<String, Object> campaignJson(Store s, Campaign c, User u, boolean detail) {
        long now = Store.now();
        int count = redeemCount(s, c, u);
        int sold = sold(s, c);
        boolean limit = c.perPerson > 0 && count >= c.perPerson;
        String blocker = blocker(s, c, u);
        long next = nextRedeem(s, c, u);
        Map<String, Object> m = obj("ID", c.id, "Name", c.name, "Detail", c.detail, "Condition", c.condition,
                "Type", c.type, "PointType", c.pointType, "PointPerUnit", c.points, "PricePerUnit", num(c.price),
                "OriginalPrice", num(c.price), "Discount", 0, "StartDate", c.startDate, "ExpireDate", c.expireDate,
                "CurrentDate", now, "NextRedeemDate", next == 0 ? 0 : next + LOCAL_SHIFT,
                "DayRemain", (int) Math.max(0, (c.expireDate - now) / 86400),
                "RedeemMostPerPerson", c.perPerson, "RedeemMostPerCard", c.perPerson, "RedeemCount", count,
                "Quantity", c.quantity, "Qty", Math.max(0, c.quantity - sold), "ItemCountSold", sold,
                "IsConditionPass", blocker == null,
                "ConditionAlert", blocker != null ? blocker : limit ? "You have reached the redeem limit for this reward." : "",
                "ConditionAlertId", blocker != null ? "1" : limit ? "2" : "",
                "CustomCaption", c.customCaption, "RedeemMedia", 0, "Delivered", c.delivered,
                "DeliveryJson", c.deliveryJson, "Website", c.website, "InterfaceDisplay", c.interfaceDisplay,
                "Extra", c.extra, "FullImageUrl", imageUrl(c, 1), "AgencyName", c.agencyName, "AgencyId", 1,
                "CategoryId", c.categoryId, "CategoryID", String.valueOf(c.categoryId), "CategoryName", categoryName(s, c.categoryId),
                "Caption", c.config);
        if (detail) {
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (int i = 1; i <= Math.max(1, c.pictures); i++) {
                pictures.add(obj("ID", c.id + "-" + i, "CampaignID", c.id, "ImageUrl", imageUrl(c, i),
                        "FullImageUrl", imageUrl(c, i), "Sequence", String.valueOf(i), "Caption", c.name));
            }
            m.put("Pictures", pictures);
        }
        return m;
    }

    private static String categoryName(Store s, int id) {
        for (List<Category> menu : s.menus.values()) {
            for (Category cat : menu) {
                if (cat.id == id) return cat.name;
                if (cat.subCategories != null) for (Category sub : cat.subCategories) if (sub.id == id) return sub.name;
            }
        }
        return "";
    }

    /** The category id itself plus its sub-category ids. */
    private static List<Integer> categoryIds(Store s, int id) {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        for (List<Category> menu : s.menus.values()) {
            for (Category cat : menu) {
                if (cat.id == id && cat.subCategories != null) for (Category sub : cat.subCategories) ids.add(sub.id);
            }
        }
        return ids;
    }

    private static List<Campaign> visible(Store s, String config, User u) {
        List<Campaign> out = new ArrayList<>();
        long now = Store.now();
        for (Campaign c : s.campaigns) {
            if (config != null && !config.equals(c.config)) continue;
            if (u != null && !levelOk(c, u)) continue;
            if (now < c.startDate || now >= c.expireDate) continue;
            out.add(c);
        }
        return out;
    }

    private static Object campaignList(Req req) {
        Store s = req.store;
        User u = req.optUser();
        String config = req.q("config");
        if (empty(config)) throw bad("config is required.");
        List<Campaign> list = visible(s, config, u);
        String cat = req.q("cat");
        if (!empty(cat)) {
            List<Integer> ids = categoryIds(s, intOr(cat, -1));
            list.removeIf(c -> !ids.contains(c.categoryId));
        }
        String q = req.q("q");
        if (!empty(q)) {
            String needle = q.trim().toLowerCase(Locale.ROOT);
            list.removeIf(c -> !(c.name + " " + c.detail).toLowerCase(Locale.ROOT).contains(needle));
        }
        int max = intOr(req.q("maxpoints"), Integer.MAX_VALUE), min = intOr(req.q("minpoints"), Integer.MIN_VALUE);
        list.removeIf(c -> c.points > max || c.points < min);
        String sort = req.q("sortby") == null ? "" : req.q("sortby").toLowerCase(Locale.ROOT);
        if (sort.contains("point")) list.sort(Comparator.comparingInt(c -> c.points));
        else if (sort.contains("name")) list.sort(Comparator.comparing(c -> c.name));
        else list.sort(Comparator.comparingLong((Campaign c) -> -c.startDate).thenComparing(c -> c.id));
        int skip = intOr(req.q("$skip"), intOr(req.q("skip"), 0));
        int top = intOr(req.q("top"), 25);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = Math.max(0, skip); i < list.size() && out.size() < top; i++) out.add(campaignJson(s, list.get(i), u, false));
        return out;
    }

    private static Campaign campaignOf(Req req) {
        Campaign c = req.store.campaign(req.var("id"));
        if (c == null) throw Http.notFound("Campaign " + req.var("id"));
        return c;
    }

    private static Object campaignDetail(Req req) {
        return campaignJson(req.store, campaignOf(req), req.optUser(), true);
    }

    // ------------------------------------------------------------------ dashboard and menus

    private static Object dashboard(Req req, String name) {
        Store s = req.store;
        if (empty(name)) throw bad("A dashboard name is required.");
        List<DashItem> items = s.dashboards.get(name);
        if (items == null) throw Http.notFound("Dashboard " + name);
        User u = req.optUser();
        List<Map<String, Object>> out = new ArrayList<>();
        int row = 0;
        for (DashItem d : items) {
            row++;
            if (u != null && d.levels != null && !d.levels.isEmpty() && !d.levels.contains(u.userLevel)) continue;
            Map<String, Object> item;
            switch (d.type) {
                case "cat_header":
                    item = obj("type", "cat_header", "size", d.size, "cat_header_en", d.catHeaderEn,
                            "cat_header_th", d.catHeaderTh == null ? d.catHeaderEn : d.catHeaderTh,
                            "name", d.catHeaderEn, "nameEN", d.catHeaderEn, "line1", d.catHeaderEn);
                    break;
                case "campaign_rotate": {
                    List<Map<String, Object>> subs = new ArrayList<>();
                    for (String id : d.campaigns) {
                        Campaign c = s.campaign(id);
                        if (c != null && (u == null || levelOk(c, u))) subs.add(campaignCard(c, "small", name, row));
                    }
                    item = obj("type", "campaign_rotate", "size", d.size, "subcampaigndetails", subs, "name", d.name, "line1", d.name);
                    break;
                }
                case "link":
                    item = obj("type", "link", "size", d.size, "url", d.url, "name", d.name, "line1", d.name,
                            "image_url", "https://storage.example/dashboard/" + name + "/" + row + ".png?v=1");
                    break;
                default: {
                    Campaign c = s.campaign(d.campaign);
                    if (c == null || (u != null && !levelOk(c, u))) continue;
                    item = campaignCard(c, d.size, name, row);
                }
            }
            item.put("RowKey", name + "-" + row);
            item.put("PartitionKey", name);
            out.add(item);
        }
        return out;
    }

    /** A campaign as a dashboard card (CatalogItem): line1 title, line2/price points (empty = info card). */
    private static Map<String, Object> campaignCard(Campaign c, String size, String dashboard, int row) {
        String points = c.points > 0 ? String.valueOf(c.points) : "";
        return obj("type", "campaign", "size", size, "id", c.id, "cat", String.valueOf(c.categoryId),
                "line1", c.name, "line2", points, "line3", c.agencyName, "line4", "", "price", points,
                "image_url", imageUrl(c, 1), "name", c.name, "nameEN", c.name, "config", c.config,
                "start_date", c.startDate, "end_date", c.expireDate, "ga_name", c.name, "ga_label", dashboard + "-" + row);
    }

    private static Object menu(Req req, boolean withCampaigns) {
        Store s = req.store;
        String config = req.q("config");
        if (empty(config)) throw bad("config is required.");
        List<Category> cats = s.menus.get(config);
        if (cats == null) throw Http.notFound("Menu " + config);
        User u = req.optUser();
        int top = intOr(req.q("top"), withCampaigns ? 5 : Integer.MAX_VALUE);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Category cat : cats) {
            if (!withCampaigns && out.size() >= top) break;
            out.add(categoryJson(s, cat, cat.campaignType, u, withCampaigns ? top : -1));
        }
        return out;
    }

    private static Map<String, Object> categoryJson(Store s, Category cat, String type, User u, int campaigns) {
        String campaignType = cat.campaignType != null ? cat.campaignType : type;
        List<Integer> ids = categoryIds(s, cat.id);
        List<Campaign> inCat = visible(s, campaignType, u);
        inCat.removeIf(c -> !ids.contains(c.categoryId));
        List<Map<String, Object>> subs = new ArrayList<>();
        if (cat.subCategories != null) for (Category sub : cat.subCategories) subs.add(categoryJson(s, sub, campaignType, u, campaigns));
        Map<String, Object> m = obj("id", cat.id, "name", cat.name, "campaignType", campaignType,
                "subCategories", subs, "selected", false, "count", inCat.size());
        if (campaigns >= 0) {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Campaign c : inCat) if (list.size() < campaigns) list.add(campaignJson(s, c, u, false));
            m.put("campaigns", list);
        }
        return m;
    }

    // ------------------------------------------------------------------ redeem and my rewards

    private static Object redeem(Req req) {
        Store s = req.store;
        User u = req.user();
        Campaign c = campaignOf(req);
        long now = Store.now();
        if ("5".equals(c.type) || "6".equals(c.type)) throw bad(2106, "This item cannot be redeemed.");
        if (u.userLevel <= 0) throw Http.forbidden("Your account is not active yet.");
        if (!levelOk(c, u)) throw Http.forbidden("This reward is not available for your level.");
        if (now < c.startDate) throw Http.conflict(2104, "This reward is not open yet.");
        if (now >= c.expireDate) throw Http.conflict(2104, "This reward has expired.");
        if (c.perPerson > 0 && redeemCount(s, c, u) >= c.perPerson) throw Http.conflict(2102, "You have reached the redeem limit for this reward.");
        long next = nextRedeem(s, c, u);
        if (next > 0) throw Http.conflict(2105, "You can redeem this reward again from " + Store.formatDate(next) + ".");
        if (sold(s, c) >= c.quantity) throw Http.conflict(2103, "This reward is sold out.");
        boolean spends = !"get".equals(c.pointType);
        if (spends && u.points < c.points) {
            throw new ApiError(400, 2101, 400, "insufficient_points",
                    "Not enough points: you have " + u.points + " and this reward needs " + c.points + ".");
        }
        Redeem rd = new Redeem();
        if (c.delivered) {
            String first = or(req.field("shippingFirstName"), u.extra.get("ShippingFirstName"), u.firstName);
            String last = or(req.field("shippingLastName"), u.extra.get("ShippingLastName"), u.lastName);
            rd.shippingAddress = or(req.field("address"), u.extra.get("ShippingAddress"), u.address);
            rd.shippingZipcode = or(req.field("zipcode"), u.extra.get("ShippingZipcode"), u.zipcode);
            rd.shippingContact = or(req.field("shippingContactNumber"), req.field("contact_number"), u.contactNumber);
            rd.shippingName = (first + " " + last).trim();
            if (empty(rd.shippingAddress) || empty(rd.shippingZipcode)) throw bad(2107, "A shipping address with zip code is required.");
        }
        rd.redeemKey = s.next("rd");
        rd.userId = u.userId;
        rd.campaignId = c.id;
        rd.serial = s.randomCode(10);
        rd.date = now;
        rd.points = c.points;
        s.redeems.add(rd);
        if (c.points > 0) {
            if (spends) s.movePoints(u, -c.points, "PD", c.name, null);
            else s.movePoints(u, c.points, "PA", c.name, null);
        }
        s.notify(u.userId, "message", "You redeemed " + c.name + (c.delivered ? ". It will be shipped to " + rd.shippingAddress + "." : ". Find it in My rewards."), c.id, rd.redeemKey, null);
        checkMissions(s, u);
        return privilege(s, rd, u);
    }

    private static String or(String... values) {
        for (String v : values) if (!empty(v)) return v.trim();
        return "";
    }

    /** Whole amounts as integers (50000, not 50000.0). */
    static Object num(double v) {
        return v == Math.rint(v) ? (Object) (long) v : (Object) v;
    }

    static String voucherUrl(Redeem rd) { return "https://misc.example/voucher/" + rd.redeemKey; }

    /** PrivilegeItem of a redeem (app/privilege/model/PrivilegeItem.kt). */
    private static Map<String, Object> privilege(Store s, Redeem rd, User u) {
        Campaign c = s.campaign(rd.campaignId);
        String message = c.delivered ? "Your item will be shipped to " + rd.shippingAddress + "."
                : "2".equals(c.type) ? "Open My rewards to cash out Rp " + (long) c.price + "."
                : "Show this code at the counter: " + rd.serial;
        return obj("RedeemKey", rd.redeemKey, "Serial", rd.serial, "Name", c.name, "CampaignId", intOr(c.id, 0),
                "CatId", c.categoryId, "AgencyId", 1, "PointType", c.pointType, "PricePerUnit", (int) c.price,
                "Qty", 1, "RedeemCount", redeemCount(s, c, u), "RedeemCountPerCard", redeemCount(s, c, u),
                "UseCount", rd.used ? 1 : 0, "UseCountPerCard", rd.used ? 1 : 0, "CurrentDate", Store.now(),
                "ExpireIn", Math.max(0, rd.date + s.settings.voucherValidDays * 86400L - Store.now()),
                "UsedDate", rd.usedDate, "NextRedeemDate", nextRedeem(s, c, u),
                "IsConditionPass", blocker(s, c, u) == null, "ConditionAlert", blocker(s, c, u),
                "InterfaceDisplay", c.interfaceDisplay, "IsNotAutoUse", true,
                "PrivilegeMessage", message, "privilegeMessageEN", message, "PrivilegeMessageFormat", "text",
                "Url", voucherUrl(rd), "ItemNumber", redeemCount(s, c, u));
    }

    /** Marks one of my redeemed items (by redeem key or code) as used. */
    private static Object useRedeem(Req req) {
        Store s = req.store;
        User u = req.user();
        String code = req.var("code");
        for (Redeem rd : s.redeems) {
            if (rd.userId.equals(u.userId) && (rd.redeemKey.equals(code) || rd.serial.equalsIgnoreCase(code))) {
                if (rd.used) throw Http.conflict(2108, "This item was already used on " + Store.formatDate(rd.usedDate) + ".");
                rd.used = true;
                rd.usedDate = Store.now();
                return privilege(s, rd, u);
            }
        }
        throw Http.notFound("Redeemed item " + code);
    }

    /** My rewards: purchase records. A config ending in "_used" lists used items, any other the unused ones. */
    private static Object purchases(Req req) {
        Store s = req.store;
        User u = req.user();
        String config = req.q("config") == null ? "" : req.q("config");
        boolean used = config.toLowerCase(Locale.ROOT).endsWith("_used") || config.equalsIgnoreCase("used");
        List<Redeem> mine = new ArrayList<>();
        for (Redeem rd : s.redeems) if (rd.userId.equals(u.userId) && rd.used == used) mine.add(rd);
        mine.sort(Comparator.comparingLong((Redeem rd) -> -rd.date).thenComparing(rd -> rd.redeemKey, Comparator.reverseOrder()));
        int skip = intOr(req.q("skip"), 0), top = intOr(req.q("top"), 25);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = Math.max(0, skip); i < mine.size() && out.size() < top; i++) out.add(purchaseJson(s, mine.get(i)));
        return out;
    }

    static Map<String, Object> purchaseJson(Store s, Redeem rd) {
        Campaign c = s.campaign(rd.campaignId);
        return obj("id", c.id, "purchaseId", rd.redeemKey, "redeemKey", rd.redeemKey, "name", c.name,
                "type", c.type, "config", c.config, "points", rd.points, "price", num(c.price),
                "redeemDate", rd.date, "url", voucherUrl(rd), "linkType", "", "serial", rd.serial,
                "imageUrl", imageUrl(c, 1), "used", rd.used, "usedDate", rd.usedDate == 0 ? null : rd.usedDate,
                "delivered", c.delivered, "shippingAddress", rd.shippingAddress,
                "cashoutStatus", rd.cashout == null ? null : cashoutState(s, rd));
    }

    // ------------------------------------------------------------------ cash-out

    private static Redeem myRedeem(Req req, User u) {
        for (Redeem rd : req.store.redeems) if (rd.redeemKey.equals(req.var("key")) && rd.userId.equals(u.userId)) return rd;
        throw Http.notFound("Redeemed item " + req.var("key"));
    }

    private static String cashoutState(Store s, Redeem rd) {
        return Store.now() - rd.cashout.requestedAt >= s.settings.cashoutCompleteSeconds ? "completed" : "processed";
    }

    private static Map<String, Object> cashoutJson(Store s, Redeem rd) {
        Store.Cashout co = rd.cashout;
        String account = co.account.length() > 4 ? "****" + co.account.substring(co.account.length() - 4) : co.account;
        return obj("status", cashoutState(s, rd), "redeemKey", rd.redeemKey, "amount", num(co.amount), "bank", co.bank,
                "account", account, "name", co.name, "email", co.email, "requestedAt", co.requestedAt);
    }

    private static Object cashout(Req req) {
        Store s = req.store;
        User u = req.user();
        Redeem rd = myRedeem(req, u);
        Campaign c = s.campaign(rd.campaignId);
        if (!"2".equals(c.type)) throw bad(2116, "This reward cannot be cashed out.");
        if (rd.cashout != null) throw Http.conflict(2117, "A cash-out was already requested for this reward.");
        String name = AccountApi.trim(req.f("name")), account = AccountApi.digits(req.f("account"));
        String bank = AccountApi.trim(req.f("bank")), email = AccountApi.trim(req.f("email"));
        String bankName = null;
        for (String b : s.banks) if (bank != null && b.equalsIgnoreCase(bank)) bankName = b;
        if (bankName == null) throw bad(2118, "Choose a bank from the list.");
        if (account.length() < 6 || account.length() > 20) throw bad(2119, "The account number is not valid.");
        if (empty(name) || name.length() < 3) throw bad(2120, "The account holder name is required.");
        if (email == null || !AccountApi.EMAIL.matcher(email).matches()) throw bad(2082, "The e-mail address is not valid.");
        Store.Cashout co = new Store.Cashout();
        co.name = name;
        co.account = account;
        co.bank = bankName;
        co.email = email;
        co.amount = c.price;
        co.requestedAt = Store.now();
        rd.cashout = co;
        rd.used = true;
        rd.usedDate = co.requestedAt;
        s.notify(u.userId, "message", "Cash-out of Rp " + (long) c.price + " to " + bankName + " is being processed.", c.id, rd.redeemKey, null);
        return cashoutJson(s, rd);
    }

    private static Object cashoutStatus(Req req) {
        User u = req.user();
        Redeem rd = myRedeem(req, u);
        if (rd.cashout == null) throw Http.notFound("Cash-out request for " + rd.redeemKey);
        return cashoutJson(req.store, rd);
    }

    private static Object banks(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String b : req.store.banks) out.add(obj("name", b));
        return out;
    }

    // ------------------------------------------------------------------ point log

    private static Object pointLog(Req req) {
        Store s = req.store;
        User u = req.user();
        String type = req.q("type") == null ? "" : req.q("type").toLowerCase(Locale.ROOT);
        List<Txn> mine = new ArrayList<>();
        for (Txn t : s.txns) {
            if (!t.userId.equals(u.userId)) continue;
            boolean earn = "ED".equals(t.type) || "PA".equals(t.type);
            if (type.equals("get") && !earn) continue;
            if (type.equals("use") && !"PD".equals(t.type)) continue;
            mine.add(t);
        }
        mine.sort(Comparator.comparingLong((Txn t) -> -t.date).thenComparingInt(t -> -t.id));
        int skip = intOr(req.q("skip"), 0), top = intOr(req.q("top"), 100);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = Math.max(0, skip); i < mine.size() && out.size() < top; i++) {
            Txn t = mine.get(i);
            out.add(obj("id", t.id, "transactionId", t.transactionId, "transactionType", t.type,
                    "transactionDate", Store.formatDate(t.date), "transactionDescription", t.description,
                    "points", t.points, "status", t.status, "invoiceNumber", t.invoiceNumber,
                    "SOCCD", t.soccd, "CD_MAIN_ID", t.cdMainId, "MSISDN", t.msisdn));
        }
        return out;
    }

    // ------------------------------------------------------------------ leaderboards

    private static Map<String, Object> entry(Store s, User m, int position, long total) {
        Partner p = s.partner(m.partnerId);
        Store.Location l = s.location(m.partnerId, m.locationId);
        Store.Role role = s.role(m.partnerId, m.roleId);
        User mgr = s.user(m.managerUserId);
        return obj("UserId", m.userId, "uniqueId", m.uniqueId, "Name", m.fullName(), "partnerId", m.partnerId,
                "PartnerName", p == null ? "" : p.name, "locationId", m.locationId, "LocationName", l == null ? "" : l.name,
                "roleId", m.roleId, "RoleName", role == null ? "" : role.name,
                "managerId", mgr == null ? 0 : mgr.uniqueId, "managerRoleId", mgr == null ? 0 : mgr.roleId,
                "position", position, "status", m.status == 1 ? "active" : "inactive", "totalPoints", total,
                "JoinDate", m.joinDate);
    }

    /** Ranks members by points earned in the period; returns the entries and my position ("-" if absent). */
    private static Object[] rank(Store s, List<User> members, long[] period, User me) {
        List<long[]> scored = new ArrayList<>();
        for (int i = 0; i < members.size(); i++) scored.add(new long[]{i, s.earned(members.get(i).userId, period[0], period[1])});
        scored.sort((a, b) -> b[1] != a[1] ? Long.compare(b[1], a[1])
                : members.get((int) a[0]).fullName().compareTo(members.get((int) b[0]).fullName()));
        List<Map<String, Object>> entries = new ArrayList<>();
        String position = "-";
        for (int i = 0; i < scored.size(); i++) {
            User m = members.get((int) scored.get(i)[0]);
            entries.add(entry(s, m, i + 1, scored.get(i)[1]));
            if (m == me) position = String.valueOf(i + 1);
        }
        return new Object[]{entries, position};
    }

    private static Object partnerLeaderboard(Req req) {
        Store s = req.store;
        User u = req.user();
        long[] period = Store.month(req.q("month"));
        List<User> members = new ArrayList<>();
        for (User m : s.users) {
            if (m.partnerId == u.partnerId && m.partnerId != 0 && m.userLevel > 0 && !Store.isAdmin(m) && m.status == 1) members.add(m);
        }
        Object[] ranked = rank(s, members, period, u);
        Partner p = s.partner(u.partnerId);
        Store.Role role = s.role(u.partnerId, u.roleId);
        return obj("Name", p == null ? "" : p.name, "PartnerId", u.partnerId, "UserId", u.userId, "UniqueId", u.uniqueId,
                "RoleId", u.roleId, "RoleName", role == null ? "" : role.name, "Position", ranked[1],
                "StartDate", period[0], "EndDate", period[1] - 1, "Leaderboard", ranked[0]);
    }

    /**
     * The caller's team (everyone reporting to them, directly or not) ranked for a month. The app sends
     * the month after the one picked (IxdavexFragment), so {@code month=yyyyMM} closes the period: the
     * ranking covers the month before it. Without it, the current month.
     */
    private static Object teamLeaderboard(Req req) {
        Store s = req.store;
        User u = req.user();
        String month = req.q("month");
        if (!empty(month) && !month.matches("\\d{6}")) throw bad("month must be yyyyMM.");
        long[] period = Store.month(empty(month) ? null
                : java.time.YearMonth.parse(month, java.time.format.DateTimeFormatter.ofPattern("uuuuMM")).minusMonths(1)
                        .format(java.time.format.DateTimeFormatter.ofPattern("uuuuMM")));
        Object[] ranked = rank(s, s.team(u), period, u);
        Store.Role role = s.role(u.partnerId, u.roleId);
        return obj("Name", u.fullName(), "ManagerId", u.uniqueId, "PartnerId", u.partnerId, "UserId", u.userId,
                "UniqueId", u.uniqueId, "RoleId", u.roleId, "RoleName", role == null ? "" : role.name,
                "Position", ranked[1], "StartDate", period[0], "EndDate", period[1] - 1, "Leaderboard", ranked[0]);
    }

    // ------------------------------------------------------------------ missions

    static long metric(Store s, User u, String metric) {
        long n = 0;
        if ("redeems".equals(metric)) {
            for (Redeem rd : s.redeems) if (rd.userId.equals(u.userId)) n++;
            return n;
        }
        for (Approval a : s.approvals) {
            if (!a.userId.equals(u.userId) || a.status <= 0) continue;
            if ("claim_items_approved".equals(metric) && a.kind.equals("claim")) n += a.items.size();
            if ("claims_approved".equals(metric) && a.kind.equals("claim")) n++;
            if ("checkins_approved".equals(metric) && a.kind.equals("checkin")) n++;
        }
        return n;
    }

    /** Credits each newly completed mission once. */
    static void checkMissions(Store s, User u) {
        for (Mission m : s.missions) {
            if (u.missionsRewarded.contains(m.id) || metric(s, u, m.metric) < m.target) continue;
            u.missionsRewarded.add(m.id);
            if (m.points > 0) s.movePoints(u, m.points, "PA", "Mission completed: " + m.name, null);
            s.notify(u.userId, "message", "Mission completed: " + m.name + (m.points > 0 ? " (+" + m.points + " points)" : ""), m.id, m.id, null);
        }
    }

    private static Object missions(Req req) {
        Store s = req.store;
        User u = req.user();
        String group = req.q("group");
        List<Map<String, Object>> out = new ArrayList<>();
        int seq = 0;
        for (Mission m : s.missions) {
            if (!empty(group) && !group.equals(m.group)) continue;
            long value = metric(s, u, m.metric);
            boolean done = value >= m.target;
            double pct = m.target <= 0 ? 1 : Math.min(1.0, (double) value / m.target);
            out.add(obj("Active", true, "AgencyId", 1, "AppId", "", "Status", done ? "completed" : "in_progress",
                    "AutoRedeemContinueEveryLevel", false, "Description", m.description, "ETag", m.id + "-" + value,
                    "EndDate", null, "FBDescription", m.description, "Grouping", m.group, "IsObtain", done,
                    "IsSkipNoti", false, "IsSkipNotiWhenNotEarnPoints", false, "IsSpecific", false,
                    "Level", m.level, "MaxLevels", m.maxLevels,
                    "Missions", List.of(obj("Current", Math.min(value, m.target), "IsCompleted", done, "Name", m.name,
                            "TracePlanId", m.metric, "Value", m.target)),
                    "Name", m.name, "NextNotificationRounding", false, "ObtainOn", null,
                    "PartitionKey", "badge-" + m.id, "Percentage", pct, "Period", "lifetime", "Points", m.points,
                    "Reset", false, "IsMissionCompleted", done, "IsPointReceived", u.missionsRewarded.contains(m.id),
                    "RowKey", m.id, "Sequence", ++seq, "StartDate", null, "Timestamp", Store.now(),
                    "UserLevel", u.userLevel > Integer.MAX_VALUE ? 0 : u.userLevel, "UserLevelExpireInRounding", false));
        }
        return out;
    }

    private static Object products(Req req) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : req.store.products) {
            out.add(obj("id", p.id, "name", p.name, "soccd", p.soccd, "cdMainId", p.cdMainId, "points", p.points));
        }
        return out;
    }

    // ------------------------------------------------------------------ notifications

    static Map<String, Object> inboxJson(Note n) {
        Map<String, Object> object = obj("message", n.message, "Message", n.message, "url", n.url, "ID", n.id,
                "id", n.id, "key", n.key, "type", n.objectType);
        if ("campaign".equals(n.objectType) && n.id != null && n.id.matches("\\d+")) object.put("CampaignId", Integer.parseInt(n.id));
        return obj("PartitionKey", n.userId, "RowKey", n.rowKey, "ObjectType", n.objectType, "Timestamp", n.createTime,
                "Object", object, "IsRead", n.read, "ObjectCategoryId", 0, "CreateTime", n.createTime);
    }

    private static List<Note> myNotes(Store s, User u) {
        List<Note> mine = new ArrayList<>();
        for (Note n : s.notes) if (n.userId.equals(u.userId)) mine.add(n);
        mine.sort(Comparator.comparingLong((Note n) -> -n.createTime).thenComparing(n -> n.rowKey, Comparator.reverseOrder()));
        return mine;
    }

    private static Object notifications(Req req) {
        Store s = req.store;
        List<Note> mine = myNotes(s, req.user());
        int start = intOr(req.q("skip"), 0);
        String last = req.q("lastRowKey");
        if (!empty(last)) {
            for (int i = 0; i < mine.size(); i++) if (mine.get(i).rowKey.equals(last)) start = i + 1;
        }
        int top = intOr(req.q("top"), 25);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = Math.max(0, start); i < mine.size() && out.size() < top; i++) out.add(inboxJson(mine.get(i)));
        return out;
    }

    private static Object notificationCount(Req req) {
        int unread = 0;
        for (Note n : myNotes(req.store, req.user())) if (!n.read) unread++;
        return obj("count", unread);
    }

    /** rowKey may be one key, a comma list "a,b,c", or "all". */
    private static Object markRead(Req req) {
        User u = req.user();
        String keys = req.var("rowKey");
        List<String> wanted = List.of(keys.split(","));
        int updated = 0, matched = 0, unread = 0;
        for (Note n : myNotes(req.store, u)) {
            if (keys.equals("all") || wanted.contains(n.rowKey)) {
                matched++;
                if (!n.read) { n.read = true; updated++; }
            }
            if (!n.read) unread++;
        }
        if (matched == 0) throw Http.notFound("Notification " + keys);
        return obj("status", "success", "updated", updated, "count", unread);
    }

    /** The dashboard's activation page (AppConfig.agentUrl): the partners and the outlets an agent is activated at. */
    private static Object agentPage(Req req) {
        StringBuilder b = new StringBuilder("<p>Activate your agent account at one of these outlets.</p>");
        for (Partner p : req.store.partners) {
            b.append("<h2>").append(Media.esc(p.name)).append("</h2><ul>");
            for (Store.Location l : p.locations) b.append("<li>").append(Media.esc(l.name)).append("</li>");
            b.append("</ul>");
        }
        return Media.page("Activation", b.toString());
    }
}

// Stand-in for the app's servers: the work side — sales claims, check-ins with selfie and GPS,
// the four approval inboxes (check-in, claim, data change, new sign-up) with approve/reject,
// help requests with their threads, campaign comments and replies.
package backend;

import backend.Http.FilePart;
import backend.Http.Req;
import backend.Http.Router;
import backend.Store.Approval;
import backend.Store.Buzz;
import backend.Store.ClaimLine;
import backend.Store.Partner;
import backend.Store.User;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Http.bad;
import static backend.Http.empty;
import static backend.Http.intOr;
import static backend.Http.obj;

final class WorkApi {
    private WorkApi() {}

    private static final List<String> KINDS = List.of("checkin", "claim", "info", "register");

    static void routes(Router r, Set<String> core) {
        Set<String> api = Router.hosts("api.example");
        Set<String> approvals = Router.hosts("api.approvals.example");
        Set<String> base = Router.hosts("backend.sample.example", "localhost", "127.0.0.1");
        r.add(api, "GET", "modules/demo/user/claims", WorkApi::myClaims);
        r.add(api, "GET", "modules/demo/user/claim", WorkApi::claimDetail);
        r.add(api, "POST", "modules/demo/user/claim", WorkApi::submitClaim);
        r.add(api, "POST", "modules/app/user/checkin", WorkApi::checkIn);
        // the admin and user routes come before {kind}/{rowKey}, which has the same length
        r.add(approvals, "GET", "modules/app/user/checkins", WorkApi::myCheckIns);
        r.add(approvals, "GET", "modules/app/admin/{kind}", req -> inbox(req, true));
        r.add(approvals, "POST", "modules/app/admin/{kind}", req -> decideAsAdmin(req, true));
        r.add(approvals, "DELETE", "modules/app/admin/{kind}", req -> decideAsAdmin(req, false));
        r.add(approvals, "GET", "modules/app/{kind}", req -> inbox(req, false));
        r.add(approvals, "GET", "modules/app/{kind}/{rowKey}", WorkApi::approvalDetail);
        r.add(approvals, "POST", "modules/app/{kind}/{rowKey}/approve", req -> decide(req, approvalOf(req), true, null));
        r.add(approvals, "POST", "modules/app/{kind}/{rowKey}/reject", req -> decide(req, approvalOf(req), false, req.f("remark")));
        r.add(core, "POST", "api/profile/me/help", WorkApi::helpCode);
        r.add(core, "GET", "api/buzz/{feed}/list", WorkApi::feedList);
        r.add(core, "POST", "api/buzz/{feed}/buzz", WorkApi::feedPost);
        r.add(core, "GET", "api/buzz/{key}", WorkApi::buzzHead);
        r.add(core, "GET", "api/buzz/{key}/comments", WorkApi::buzzComments);
        r.add(core, "POST", "api/buzz/{key}/comments", req -> reply(req, req.var("key")));
        r.add(core, "GET", "api/campaign/{id}/buzz", WorkApi::campaignComments);
        r.add(core, "POST", "api/campaign/{id}/buzz", WorkApi::postCampaignComment);
        r.add(base, "POST", "modules/brand/campaign/comments", req -> reply(req, req.q("rowkey")));
    }

    // ------------------------------------------------------------------ shared approval JSON

    /** ApprovalModel (and Claim) keys; "Approver" tells whether the viewer may decide it now. */
    static Map<String, Object> approvalJson(Store s, Approval a, User viewer) {
        User doer = s.user(a.userId);
        User manager = s.user(a.managerUserId);
        User approver = s.user(a.approverUserId);
        boolean info = a.kind.equals("info");
        int partnerId = info ? a.partnerId : doer.partnerId;
        int locationId = info ? a.locationId : doer.locationId;
        int roleId = info ? a.roleId : doer.roleId;
        Partner p = s.partner(partnerId);
        Store.Location l = s.location(partnerId, locationId);
        Store.Role role = s.role(partnerId, roleId);
        boolean canDecide = a.status == 0 && viewer != null
                && (Store.isAdmin(viewer) || viewer.userId.equals(a.managerUserId));
        List<Map<String, Object>> items = new ArrayList<>();
        for (ClaimLine line : a.items) {
            items.add(obj("Msisdn", line.msisdn, "Imei", line.imei, "Soccd", intOr(line.soccd, 0),
                    "CdMainId", line.cdMainId, "Name", line.name, "Status", line.status));
        }
        String image = a.imageId != null ? Store.uploadUrl(a.imageId)
                : a.kind.equals("checkin") || a.kind.equals("claim") ? "https://storage.example/" + a.kind + "/" + a.rowKey + ".png" : null;
        User supervisor = info && a.newManagerUserId != null ? s.user(a.newManagerUserId) : manager;
        return obj("RowKey", a.rowKey, "PartitionKey", a.userId, "Date", a.date, "Status", a.status, "Remark", a.remark,
                "Approver", canDecide, "ApproverUserId", approver == null ? null : approver.userId,
                "ApproverName", approver == null ? null : approver.fullName(),
                "ManagerId", supervisor == null ? 0 : supervisor.uniqueId,
                "DoerUserId", doer.userId, "DoerName", doer.fullName(), "UserId", doer.userId, "Name", doer.fullName(),
                "Email", doer.email, "ContactNumber", doer.contactNumber,
                "Birthday", doer.birthDateEpoch, "Ktp", info ? a.ktp : doer.ktp, "Npwp", info ? a.npwp : doer.npwp,
                "PartnerId", partnerId, "PartnerName", p == null ? "" : p.name,
                "LocationId", locationId, "LocationName", l == null ? "" : l.name,
                "RoleId", roleId, "RoleName", role == null ? "" : role.name,
                "InvoiceNo", a.invoiceNo, "Payment", a.payment, "Quantity", a.items.size(), "Items", items,
                "Latitude", a.latitude, "Longitude", a.longitude, "ImageUrl", image,
                "Timestamp", a.decidedAt != 0 ? a.decidedAt : a.date, "ETag", "W/\"" + a.rowKey + "-" + a.status + "\"",
                "SupervisorName", supervisor == null ? null : supervisor.fullName());
    }

    /** Newest first, status filter ("" / null = all, 0 pending, 1 approved, -1 rejected), page after lastRowKey. */
    private static List<Map<String, Object>> page(Store s, List<Approval> list, Req req, User viewer) {
        String status = req.q("status");
        if (!empty(status) && !"null".equals(status)) {
            int want = intOr(status, 0);
            list.removeIf(a -> Integer.signum(a.status) != Integer.signum(want));
        }
        list.sort(Comparator.comparingLong((Approval a) -> -a.date).thenComparing(a -> a.rowKey, Comparator.reverseOrder()));
        int start = 0;
        String last = req.q("lastRowKey");
        if (!empty(last)) for (int i = 0; i < list.size(); i++) if (list.get(i).rowKey.equals(last)) start = i + 1;
        int top = intOr(req.q("top"), 25);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = start; i < list.size() && out.size() < top; i++) out.add(approvalJson(s, list.get(i), viewer));
        return out;
    }

    // ------------------------------------------------------------------ claims (the front-liner's side)

    private static Object myClaims(Req req) {
        Store s = req.store;
        User u = req.user();
        List<Approval> mine = new ArrayList<>();
        for (Approval a : s.approvals) if (a.kind.equals("claim") && a.userId.equals(u.userId)) mine.add(a);
        return page(s, mine, req, u);
    }

    private static Object claimDetail(Req req) {
        Store s = req.store;
        User u = req.user();
        Approval a = s.approval("claim", req.q("rowKey") == null ? "" : req.q("rowKey"));
        if (a == null) throw Http.notFound("Claim " + req.q("rowKey"));
        if (!mayView(u, a)) throw Http.forbidden("This claim belongs to another member.");
        return approvalJson(s, a, u);
    }

    private static Object submitClaim(Req req) {
        Store s = req.store;
        User u = req.user();
        if (u.userLevel <= 0 || u.status != 1) throw Http.forbidden("Your account is not active yet.");
        String invoice = AccountApi.trim(req.f("invoiceno"));
        String payment = AccountApi.trim(req.f("payment"));
        if (empty(invoice)) throw bad(2121, "The invoice number is required.");
        if (empty(payment)) throw bad(2122, "The payment method is required.");
        for (Approval a : s.approvals) {
            if (a.kind.equals("claim") && a.userId.equals(u.userId) && invoice.equalsIgnoreCase(a.invoiceNo) && a.status >= 0) {
                throw Http.conflict(2112, "Invoice " + invoice + " was already claimed.");
            }
        }
        Approval a = new Approval();
        for (int i = 1; i <= 3; i++) {
            String msisdn = AccountApi.digits(req.f("msisdn" + i));
            if (msisdn.isEmpty()) continue;
            if (msisdn.length() < 9 || msisdn.length() > 15) throw bad(2123, "Line " + i + ": the MSISDN " + req.f("msisdn" + i) + " is not valid.");
            ClaimLine line = new ClaimLine();
            line.msisdn = Long.parseLong(msisdn);
            line.imei = AccountApi.trim(req.f("imei" + i));
            line.soccd = AccountApi.trim(req.f("soccd" + i));
            line.cdMainId = AccountApi.trim(req.f("cdmainid" + i));
            line.name = AccountApi.trim(req.f("name" + i));
            Store.Product product = product(s, line);
            if (product != null && empty(line.name)) line.name = product.name;
            a.items.add(line);
        }
        if (a.items.isEmpty()) throw bad(2124, "Add at least one MSISDN line.");
        FilePart photo = req.file();
        if (photo != null && photo.bytes.length > 0) a.imageId = s.putUpload(photo.bytes, photo.filename, photo.contentType).id;
        a.kind = "claim";
        a.rowKey = s.next("cl");
        a.userId = u.userId;
        a.managerUserId = u.managerUserId;
        a.date = Store.now();
        a.invoiceNo = invoice;
        a.payment = payment;
        s.approvals.add(a);
        s.notify(u.managerUserId, "xlapproveclaim", u.fullName() + " submitted claim " + invoice + ".", a.rowKey, a.rowKey, null);
        return approvalJson(s, a, u);
    }

    private static Store.Product product(Store s, ClaimLine line) {
        for (Store.Product p : s.products) {
            if (line.soccd != null && line.soccd.equals(String.valueOf(p.soccd))) return p;
            if (line.cdMainId != null && line.cdMainId.equalsIgnoreCase(p.cdMainId)) return p;
            if (line.name != null && line.name.equalsIgnoreCase(p.name)) return p;
        }
        return null;
    }

    // ------------------------------------------------------------------ check-in

    private static Object checkIn(Req req) {
        Store s = req.store;
        User u = req.user();
        if (u.userLevel <= 0 || u.status != 1) throw Http.forbidden("Your account is not active yet.");
        double lat, lng;
        try {
            lat = Double.parseDouble(req.f("latitude").trim());
            lng = Double.parseDouble(req.f("longitude").trim());
        } catch (RuntimeException e) {
            throw bad(2125, "The GPS position is missing.");
        }
        if (Math.abs(lat) > 90 || Math.abs(lng) > 180 || (lat == 0 && lng == 0)) throw bad(2125, "The GPS position is not valid.");
        FilePart photo = req.file();
        if (photo == null || photo.bytes.length == 0) throw bad(2113, "A selfie photo is required.");
        long today = Store.startOfToday();
        for (Approval a : s.approvals) {
            if (a.kind.equals("checkin") && a.userId.equals(u.userId) && a.date >= today && a.status >= 0) {
                throw Http.conflict(2109, "You already checked in today at " + Store.formatDate(a.date) + ".");
            }
        }
        Approval a = new Approval();
        a.kind = "checkin";
        a.rowKey = s.next("ck");
        a.userId = u.userId;
        a.managerUserId = u.managerUserId;
        a.date = Store.now();
        a.latitude = lat;
        a.longitude = lng;
        a.imageId = s.putUpload(photo.bytes, photo.filename, photo.contentType).id;
        s.approvals.add(a);
        s.notify(u.managerUserId, "message", u.fullName() + " checked in and waits for your approval.", a.rowKey, a.rowKey, null);
        return approvalJson(s, a, u);
    }

    private static Object myCheckIns(Req req) {
        Store s = req.store;
        User u = req.user();
        List<Approval> mine = new ArrayList<>();
        for (Approval a : s.approvals) if (a.kind.equals("checkin") && a.userId.equals(u.userId)) mine.add(a);
        return page(s, mine, req, u);
    }

    // ------------------------------------------------------------------ approval inboxes

    private static String kindOf(Req req) {
        String kind = req.var("kind");
        if (!KINDS.contains(kind)) throw Http.notFound("Approval list " + kind);
        return kind;
    }

    private static Approval approvalOf(Req req) {
        String kind = kindOf(req);
        Approval a = req.store.approval(kind, req.var("rowKey"));
        if (a == null) throw Http.notFound("Approval item " + req.var("rowKey"));
        return a;
    }

    private static boolean mayView(User u, Approval a) {
        return Store.isAdmin(u) || u.userId.equals(a.userId) || u.userId.equals(a.managerUserId);
    }

    /** The viewer's queue: items whose approver is the viewer; the admin list holds every item. */
    private static Object inbox(Req req, boolean admin) {
        Store s = req.store;
        User u = req.user();
        String kind = kindOf(req);
        if (admin && !Store.isAdmin(u)) throw Http.forbidden("Only an administrator can open this list.");
        List<Approval> list = new ArrayList<>();
        for (Approval a : s.approvals) {
            if (a.kind.equals(kind) && (admin || u.userId.equals(a.managerUserId))) list.add(a);
        }
        return page(s, list, req, u);
    }

    private static Object approvalDetail(Req req) {
        User u = req.user();
        Approval a = approvalOf(req);
        if (!mayView(u, a)) throw Http.forbidden("This item is not in your approval inbox.");
        return approvalJson(req.store, a, u);
    }

    private static Object decideAsAdmin(Req req, boolean approve) {
        User u = req.user();
        if (!Store.isAdmin(u)) throw Http.forbidden("Only an administrator can do this.");
        String kind = kindOf(req);
        String rowKey = req.f("rowKey");
        if (empty(rowKey)) throw bad("rowKey is required.");
        Approval a = req.store.approval(kind, rowKey.trim());
        if (a == null) throw Http.notFound("Approval item " + rowKey);
        return decide(req, a, approve, req.f("remark"));
    }

    private static Object decide(Req req, Approval a, boolean approve, String remark) {
        Store s = req.store;
        User u = req.user();
        if (!Store.isAdmin(u) && !u.userId.equals(a.managerUserId)) throw Http.forbidden("This item is not in your approval inbox.");
        if (a.status != 0) throw Http.conflict(2110, "This item was already " + (a.status > 0 ? "approved." : "rejected."));
        if (!approve && empty(remark)) throw bad(2126, "Enter the reason for the rejection.");
        User doer = s.user(a.userId);
        a.status = approve ? 1 : -1;
        a.remark = approve ? (empty(remark) ? null : remark.trim()) : remark.trim();
        a.approverUserId = u.userId;
        a.decidedAt = Store.now();
        String verdict = approve ? "approved" : "rejected" + " (" + a.remark + ")";
        switch (a.kind) {
            case "checkin":
                if (approve && s.settings.checkInPoints > 0) {
                    s.movePoints(doer, s.settings.checkInPoints, "PA", "Check-in " + Store.formatDate(a.date), null);
                }
                s.notify(doer.userId, "message", "Your check-in of " + Store.formatDate(a.date) + " was " + verdict + ".", a.rowKey, a.rowKey, null);
                break;
            case "claim": {
                long total = 0;
                for (ClaimLine line : a.items) {
                    line.status = approve ? 3 : -1;
                    if (approve) {
                        Store.Product p = product(s, line);
                        line.points = p != null ? p.points : s.settings.claimItemPoints;
                        total += line.points;
                    }
                }
                if (approve && total > 0) {
                    Store.Txn t = s.movePoints(doer, total, "ED", "Claim " + a.invoiceNo, a.invoiceNo);
                    ClaimLine first = a.items.get(0);
                    t.msisdn = String.valueOf(first.msisdn);
                    t.soccd = first.soccd;
                    t.cdMainId = first.cdMainId;
                }
                s.notify(doer.userId, "xlclaim", "Your claim " + a.invoiceNo + " was " + verdict + ".", a.rowKey, a.rowKey, null);
                break;
            }
            case "info":
                if (approve) {
                    doer.ktp = a.ktp;
                    doer.npwp = a.npwp;
                    doer.partnerId = a.partnerId;
                    doer.locationId = a.locationId;
                    doer.roleId = a.roleId;
                    if (a.newManagerUserId != null) doer.managerUserId = a.newManagerUserId;
                }
                doer.infoStatus = approve ? 1 : -1;
                s.notify(doer.userId, "xlinfo", "Your staff data change was " + verdict + ".", a.rowKey, a.rowKey, null);
                break;
            case "register": {
                Store.Role role = s.role(doer.partnerId, doer.roleId);
                doer.status = approve ? 1 : -1;
                doer.userLevel = approve ? (role == null ? Store.FRONT_LINER : role.level) : Store.REJECT;
                s.notify(doer.userId, "xlprofile", "Your registration was " + verdict + ".", a.rowKey, a.rowKey, null);
                break;
            }
            default:
                break;
        }
        RewardsApi.checkMissions(s, doer);
        return approvalJson(s, a, u);
    }

    // ------------------------------------------------------------------ help requests and comments

    static Map<String, Object> buzzJson(Store s, Buzz b) {
        User u = s.user(b.userId);
        String name = u == null ? "Member" : u.fullName();
        return obj("PartitionKey", b.feed, "RowKey", b.key, "BuzzKey", b.key, "Name", name, "displayName", name,
                "UserId", b.userId, "Timestamp", b.createdTime, "CreatedTime", b.createdTime,
                "type", b.parentKey == null ? "buzz" : "comment", "Message", b.message, "description", b.message,
                "ImageUrl", Store.uploadUrl(b.imageId), "PhotoId", b.imageId, "IsReply", b.parentKey != null,
                "PostId", b.parentKey == null ? b.key : b.parentKey, "CommentCount", b.children.size(),
                "Rating", b.rating, "Likes", 0, "IsLiked", false, "IsApproved", true, "IsRead", true,
                "CampaignId", b.campaignId == null ? 0 : intOr(b.campaignId, 0), "AppId", "",
                "isAdmin", Store.isAdmin(u));
    }

    /** The help code is derived from the member number, so it stays the same for the same member. */
    private static Object helpCode(Req req) {
        User u = req.user();
        long check = Math.floorMod(u.userId.hashCode() * 31L + u.uniqueId, 9000L) + 1000;
        return obj("code", "HLP-" + u.uniqueId + "-" + check);
    }

    /** Help feeds are "f-{userId}": only that member (and an administrator) may read or post there. */
    private static String helpFeed(Req req, User u) {
        String feed = req.var("feed");
        if (!feed.startsWith("f-")) throw Http.notFound("Feed " + feed);
        if (!feed.equals("f-" + u.userId) && !Store.isAdmin(u)) throw Http.forbidden("This help list belongs to another member.");
        return feed;
    }

    private static Object feedList(Req req) {
        Store s = req.store;
        String feed = helpFeed(req, req.user());
        List<Buzz> posts = new ArrayList<>();
        for (Buzz b : s.buzz.values()) if (feed.equals(b.feed) && b.parentKey == null) posts.add(b);
        return pageBuzz(s, posts, req, true);
    }

    private static Object feedPost(Req req) {
        Store s = req.store;
        User u = req.user();
        String feed = helpFeed(req, u);
        return buzzJson(s, create(req, u, feed, null, null));
    }

    private static Buzz create(Req req, User u, String feed, Buzz parent, String campaignId) {
        Store s = req.store;
        String message = req.f("message");
        FilePart f = req.file();
        boolean hasImage = f != null && f.bytes.length > 0;
        if (empty(message) && !hasImage) throw bad(2127, "Write a message or attach a picture.");
        Buzz b = new Buzz();
        b.key = s.next("bz");
        b.feed = feed;
        b.parentKey = parent == null ? null : parent.key;
        b.userId = u.userId;
        b.message = message == null ? "" : message.trim();
        b.createdTime = Store.now();
        b.campaignId = campaignId;
        b.rating = intOr(req.f("rating"), 0);
        if (hasImage) b.imageId = s.putUpload(f.bytes, f.filename, f.contentType).id;
        s.buzz.put(b.key, b);
        if (parent != null) {
            parent.children.add(b.key);
            if (!parent.userId.equals(u.userId)) {
                s.notify(parent.userId, "message", u.fullName() + " replied: " + b.message, parent.key, parent.key, null);
            }
        }
        return b;
    }

    private static Buzz buzzOf(Req req, String key, User u) {
        Buzz b = key == null ? null : req.store.buzz.get(key);
        if (b == null) throw Http.notFound("Post " + key);
        Buzz root = b;
        while (root.parentKey != null) root = req.store.buzz.get(root.parentKey);
        if (root.feed.startsWith("f-") && !root.feed.equals("f-" + u.userId) && !Store.isAdmin(u)) {
            throw Http.forbidden("This help request belongs to another member.");
        }
        return b;
    }

    private static Object buzzHead(Req req) {
        return buzzJson(req.store, buzzOf(req, req.var("key"), req.user()));
    }

    private static Object buzzComments(Req req) {
        Store s = req.store;
        Buzz b = buzzOf(req, req.var("key"), req.user());
        List<Buzz> children = new ArrayList<>();
        for (String k : b.children) children.add(s.buzz.get(k));
        return pageBuzz(s, children, req, false);
    }

    private static Object reply(Req req, String key) {
        User u = req.user();
        Buzz parent = buzzOf(req, key, u);
        return buzzJson(req.store, create(req, u, parent.feed, parent, parent.campaignId));
    }

    private static Object campaignComments(Req req) {
        Store s = req.store;
        req.user();
        String id = req.var("id");
        if (s.campaign(id) == null) throw Http.notFound("Campaign " + id);
        List<Buzz> posts = new ArrayList<>();
        for (Buzz b : s.buzz.values()) if (("campaign-" + id).equals(b.feed) && b.parentKey == null) posts.add(b);
        return pageBuzz(s, posts, req, true);
    }

    private static Object postCampaignComment(Req req) {
        Store s = req.store;
        User u = req.user();
        String id = req.var("id");
        if (s.campaign(id) == null) throw Http.notFound("Campaign " + id);
        int rating = intOr(req.f("rating"), 0);
        if (rating < 0 || rating > 5) throw bad(2128, "The rating goes from 0 to 5.");
        return buzzJson(s, create(req, u, "campaign-" + id, null, id));
    }

    /** Posts newest first, replies oldest first; lastRowKey continues after that item. */
    private static List<Map<String, Object>> pageBuzz(Store s, List<Buzz> list, Req req, boolean newestFirst) {
        Comparator<Buzz> order = Comparator.comparingLong((Buzz b) -> b.createdTime).thenComparing(b -> b.key);
        list.sort(newestFirst ? order.reversed() : order);
        int start = 0;
        String last = req.q("lastRowKey");
        if (!empty(last)) for (int i = 0; i < list.size(); i++) if (list.get(i).key.equals(last)) start = i + 1;
        int top = intOr(req.q("top"), 25);
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = start; i < list.size() && out.size() < top; i++) out.add(buzzJson(s, list.get(i)));
        return out;
    }
}

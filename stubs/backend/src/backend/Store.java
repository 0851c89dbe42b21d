// Stand-in for the app's servers: the in-memory state of the stand-in backend (users, partners,
// campaigns, redeems, point ledger, approvals, notifications, help threads, uploads), seeded
// from seed.json and changed only by the requests the app sends.
package backend;

import com.google.gson.annotations.SerializedName;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Store {
    /** Levels are the app's RoleLevel values (app/user/RoleLevel.kt). */
    static final long ADMIN = 4611686018427387904L, MANAGER_APPROVE = 5, MANAGER = 4,
            FRONT_LINER_APPROVE = 3, FRONT_LINER = 2, APPROVE = 1, PENDING = 0, REJECT = -1;

    /** The app's server time zone (UTC+7); used for "today" and for month boundaries. */
    static final ZoneOffset ZONE = ZoneOffset.ofHours(7);

    // ---------------------------------------------------------------- models (seed + state)

    static final class Settings {
        public String minVersion = "0";
        public String latestVersion = "0";
        public int welcomePageTimes = 3;
        public int resumeTimerMinutes = 30;
        public int checkInPoints = 10;
        public int claimItemPoints = 50;
        public int cashoutCompleteSeconds = 300;
        public int voucherValidDays = 30;
    }

    static final class User {
        public String userId, username, password, facebookToken, facebookId;
        public long uniqueId;
        public String firstName = "", lastName = "", email = "", contactNumber = "", gender = "", address = "", zipcode = "";
        public String nik = "", ktp = "", npwp = "";
        /** Seed form "yyyy-MM-dd"; kept as epoch seconds in birthDateEpoch. */
        public String birthDate;
        public long birthDateEpoch;
        public int partnerId, locationId, roleId;
        public String managerUserId;
        public long userLevel;
        public long points;
        public int joinedDaysAgo;
        public long joinDate;
        public int locale = 1033;
        /** UserInfo Status / InfoStatus: 1 approved, 0 pending, -1 rejected. */
        public int status = 1, infoStatus = 1;
        public String infoKey;
        public String pictureId;
        public Map<String, String> extra = new LinkedHashMap<>();
        public String deviceToken, uuid, clientVersion;
        public Set<String> missionsRewarded = new HashSet<>();

        String fullName() { return (firstName + " " + lastName).trim(); }
    }

    static final class Location {
        public int locationId;
        public String name, description;
    }

    static final class Role {
        public int roleId;
        public String name;
        public int supervisorRoleId;
        /** The userLevel a sign-up with this role gets when approved (not sent to the app). */
        public long level = FRONT_LINER;
    }

    static final class Partner {
        public int partnerId;
        public String name;
        public List<Location> locations = new ArrayList<>();
        public List<Role> roles = new ArrayList<>();
    }

    static final class Campaign {
        public String id, name, detail = "", condition = "", type = "1", config, pointType = "use";
        public String interfaceDisplay = "", website = "", extra = "", agencyName = "", customCaption = "";
        public int categoryId;
        public int points;
        public double price;
        public int quantity = 100;
        public int perPerson;
        public int redeemIntervalHours;
        public int startDaysAgo = 30, expireInDays = 365;
        public long startDate, expireDate;
        public boolean delivered;
        public String deliveryJson;
        /** userLevels that may see and redeem it; empty = everyone. */
        public List<Long> levels = new ArrayList<>();
        public int pictures = 1;
    }

    static final class Category {
        public int id;
        public String name;
        public String campaignType;
        public List<Category> subCategories = new ArrayList<>();
    }

    /** One dashboard row: a header, a campaign card, a carousel of campaigns or a link card. */
    static final class DashItem {
        public String type = "campaign", size = "medium";
        public String campaign;
        public List<String> campaigns = new ArrayList<>();
        @SerializedName("cat_header_en") public String catHeaderEn;
        @SerializedName("cat_header_th") public String catHeaderTh;
        public String url, name;
        public List<Long> levels = new ArrayList<>();
    }

    static final class Mission {
        public String id, group = "xl_claim", name, description = "";
        /** claim_items_approved | claims_approved | checkins_approved | redeems */
        public String metric;
        public int target = 1, points, level = 1, maxLevels = 1;
    }

    static final class Product {
        public String id, name, cdMainId;
        public int soccd, points;
    }

    static final class Txn {
        public int id;
        public String transactionId, userId, type, description, invoiceNumber, soccd, cdMainId, msisdn;
        public long date;
        public long points;
        public int daysAgo;
        public String status = "B";
    }

    static final class Cashout {
        public String name, account, bank, email;
        public long requestedAt;
        public double amount;
    }

    static final class Redeem {
        public String redeemKey, userId, campaignId, serial;
        public long date, usedDate;
        public boolean used;
        public long points;
        public String shippingName, shippingAddress, shippingZipcode, shippingContact;
        public Cashout cashout;
    }

    static final class ClaimLine {
        public long msisdn;
        public String imei, soccd, cdMainId, name;
        public int status;
        public long points;
    }

    /** One item of an approval queue: kind = checkin | claim | info | register. */
    static final class Approval {
        public String kind, rowKey, userId, managerUserId, remark, approverUserId;
        public long date, decidedAt;
        public int status;
        public int daysAgo;
        public double latitude, longitude;
        public String imageId;
        public String invoiceNo, payment;
        public List<ClaimLine> items = new ArrayList<>();
        public String ktp, npwp, newManagerUserId;
        public int partnerId, locationId, roleId;
    }

    static final class Note {
        public String rowKey, userId, objectType, message, url, id, key;
        public long createTime;
        public int daysAgo;
        public boolean read;
    }

    /** A help request, a campaign comment or a reply: every node can have replies. */
    static final class Buzz {
        public String key, feed, parentKey, userId, message, imageId;
        public long createdTime;
        public int rating;
        public String campaignId;
        public List<String> children = new ArrayList<>();
    }

    static final class Upload {
        String id, filename, contentType;
        byte[] bytes;
    }

    static final class Mail {
        public String to, subject, body, refcode;
        public long date;
    }

    /** Seed file layout. */
    static final class Seed {
        public Settings settings = new Settings();
        public List<Partner> partners = new ArrayList<>();
        public List<User> users = new ArrayList<>();
        public List<Campaign> campaigns = new ArrayList<>();
        public Map<String, List<Category>> menus = new LinkedHashMap<>();
        public Map<String, List<DashItem>> dashboards = new LinkedHashMap<>();
        public List<String> banks = new ArrayList<>();
        public List<Map<String, Object>> regions = new ArrayList<>();
        public List<Mission> missions = new ArrayList<>();
        public List<Product> products = new ArrayList<>();
        public List<Txn> transactions = new ArrayList<>();
        public List<Approval> approvals = new ArrayList<>();
        public List<Note> notifications = new ArrayList<>();
        public List<SeedRegistration> registrations = new ArrayList<>();
        public List<Crowd> crowds = new ArrayList<>();
    }

    /** A block of plain members of one partner ("<firstName> 001".."<firstName> <count>"), who fill its leaderboard. */
    static final class Crowd {
        public int partnerId, locationId, roleId, count, joinedDaysAgo;
        public long userLevel, firstUniqueId;
        public String firstName;
    }

    /** A sign-up waiting in the seed: a pending user plus its "register" approval item. */
    static final class SeedRegistration {
        public User user;
        public int daysAgo;
    }

    // ---------------------------------------------------------------- state

    final Settings settings;
    final List<Partner> partners;
    final List<User> users = new ArrayList<>();
    final List<Campaign> campaigns;
    final Map<String, List<Category>> menus;
    final Map<String, List<DashItem>> dashboards;
    final List<String> banks;
    final List<Map<String, Object>> regions;
    final List<Mission> missions;
    final List<Product> products;
    final List<Txn> txns = new ArrayList<>();
    final List<Redeem> redeems = new ArrayList<>();
    final List<Approval> approvals = new ArrayList<>();
    final List<Note> notes = new ArrayList<>();
    final Map<String, Buzz> buzz = new LinkedHashMap<>();
    final Map<String, Upload> uploads = new LinkedHashMap<>();
    final List<Mail> outbox = new ArrayList<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    final Map<String, String> resetCodes = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long seq = 0;

    Store(Seed seed) {
        settings = seed.settings == null ? new Settings() : seed.settings;
        partners = seed.partners;
        campaigns = seed.campaigns;
        menus = seed.menus;
        dashboards = seed.dashboards;
        banks = seed.banks;
        regions = seed.regions;
        missions = seed.missions;
        products = seed.products;
        long now = now();
        for (User u : seed.users) addUser(u, now);
        for (Crowd c : seed.crowds) {
            for (int i = 1; i <= c.count; i++) {
                User u = new User();
                u.userId = String.format("usr-%s-%03d", c.firstName.toLowerCase(Locale.ROOT), i);
                u.uniqueId = c.firstUniqueId + i;
                u.firstName = c.firstName;
                u.lastName = String.format("%03d", i);
                u.email = u.userId.substring(4) + "@crowd.example.com";
                u.partnerId = c.partnerId;
                u.locationId = c.locationId;
                u.roleId = c.roleId;
                u.userLevel = c.userLevel;
                u.joinedDaysAgo = c.joinedDaysAgo;
                addUser(u, now);
            }
        }
        for (SeedRegistration sr : seed.registrations) {
            User u = sr.user;
            u.userLevel = PENDING;
            u.status = 0;
            addUser(u, now);
            Approval a = new Approval();
            a.kind = "register";
            a.userId = u.userId;
            a.managerUserId = u.managerUserId;
            a.date = now - sr.daysAgo * 86400L;
            approvals.add(register(a));
        }
        for (Campaign c : campaigns) {
            c.startDate = now - c.startDaysAgo * 86400L;
            c.expireDate = now + c.expireInDays * 86400L;
        }
        for (Txn t : seed.transactions) {
            t.date = now - t.daysAgo * 86400L - 3600;
            addTxn(t);
        }
        for (Approval a : seed.approvals) {
            a.date = now - a.daysAgo * 86400L - 1800;
            if (a.managerUserId == null && user(a.userId) != null) a.managerUserId = user(a.userId).managerUserId;
            if (a.status != 0) a.decidedAt = a.date + 7200;
            approvals.add(register(a));
        }
        // missions the seeded history already completed count as rewarded, so no bonus is paid twice
        for (User u : users) {
            for (Mission m : missions) if (RewardsApi.metric(this, u, m.metric) >= m.target) u.missionsRewarded.add(m.id);
        }
        for (Note n : seed.notifications) {
            List<String> targets = new ArrayList<>();
            if ("*".equals(n.userId)) for (User u : users) targets.add(u.userId);
            else targets.add(n.userId);
            for (String uid : targets) {
                Note copy = new Note();
                copy.userId = uid;
                copy.objectType = n.objectType;
                copy.message = n.message;
                copy.url = n.url;
                copy.id = n.id;
                copy.key = n.key;
                copy.read = n.read;
                copy.createTime = now - n.daysAgo * 86400L - 600;
                copy.rowKey = next("nt");
                notes.add(copy);
            }
        }
    }

    private void addUser(User u, long now) {
        if (u.userId == null) u.userId = next("usr");
        if (u.birthDate != null && u.birthDateEpoch == 0) {
            u.birthDateEpoch = LocalDate.parse(u.birthDate).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        }
        if (u.joinDate == 0) u.joinDate = now - u.joinedDaysAgo * 86400L;
        if (u.extra == null) u.extra = new LinkedHashMap<>();
        if (u.missionsRewarded == null) u.missionsRewarded = new HashSet<>();
        users.add(u);
    }

    private Approval register(Approval a) {
        if (a.rowKey == null) a.rowKey = next(a.kind.substring(0, 2));
        if (a.items == null) a.items = new ArrayList<>();
        return a;
    }

    static Store load(String seedPath) throws Exception {
        Seed seed;
        try (Reader reader = openSeed(seedPath)) {
            seed = Http.GSON.fromJson(reader, Seed.class);
        }
        return new Store(seed);
    }

    private static Reader openSeed(String seedPath) throws Exception {
        List<Path> candidates = new ArrayList<>();
        if (seedPath != null && !seedPath.isEmpty()) candidates.add(Paths.get(seedPath));
        else {
            candidates.add(Paths.get("stubs", "backend", "seed.json"));
            candidates.add(Paths.get("seed.json"));
        }
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) return Files.newBufferedReader(p, StandardCharsets.UTF_8);
        }
        if (seedPath == null || seedPath.isEmpty()) {
            for (String res : new String[]{"/seed.json", "/backend/seed.json", "/stubs/backend/seed.json"}) {
                InputStream in = Store.class.getResourceAsStream(res);
                if (in != null) return new InputStreamReader(in, StandardCharsets.UTF_8);
            }
        }
        throw new IllegalArgumentException("seed file not found: " + (seedPath == null ? "stubs/backend/seed.json" : seedPath));
    }

    // ---------------------------------------------------------------- helpers

    static long now() { return System.currentTimeMillis() / 1000L; }

    String next(String prefix) { return prefix + "-" + String.format(Locale.ROOT, "%06d", ++seq); }

    String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format(Locale.ROOT, "%02x", x));
        return sb.toString();
    }

    String randomCode(int len) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) sb.append(alphabet.charAt(random.nextInt(alphabet.length())));
        return sb.toString();
    }

    User user(String userId) {
        if (userId == null) return null;
        for (User u : users) if (userId.equals(u.userId)) return u;
        return null;
    }

    User userByUsername(String username) {
        if (username == null) return null;
        for (User u : users) if (u.username != null && u.username.equalsIgnoreCase(username.trim())) return u;
        return null;
    }

    User userByEmail(String email) {
        if (email == null) return null;
        for (User u : users) if (u.email != null && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    User userByToken(String token) { return user(tokens.get(token)); }

    String issueToken(User u) {
        String t = randomHex(20);
        tokens.put(t, u.userId);
        return t;
    }

    Partner partner(int id) {
        for (Partner p : partners) if (p.partnerId == id) return p;
        return null;
    }

    Location location(int partnerId, int locationId) {
        Partner p = partner(partnerId);
        if (p != null) for (Location l : p.locations) if (l.locationId == locationId) return l;
        return null;
    }

    Role role(int partnerId, int roleId) {
        Partner p = partner(partnerId);
        if (p != null) for (Role r : p.roles) if (r.roleId == roleId) return r;
        return null;
    }

    Campaign campaign(String id) {
        for (Campaign c : campaigns) if (c.id.equals(id)) return c;
        return null;
    }

    Approval approval(String kind, String rowKey) {
        for (Approval a : approvals) if (a.kind.equals(kind) && a.rowKey.equals(rowKey)) return a;
        return null;
    }

    static boolean isAdmin(User u) { return u != null && u.userLevel == ADMIN; }

    /** Appends a ledger entry and moves the balance when it is an earn or spend. */
    Txn addTxn(Txn t) {
        t.id = txns.size() + 1;
        if (t.transactionId == null) t.transactionId = next("tx");
        if (t.date == 0) t.date = now();
        if (t.status == null) t.status = "B";
        txns.add(t);
        return t;
    }

    /** Credits or debits a user's balance and writes the matching ledger line. */
    Txn movePoints(User u, long points, String type, String description, String invoice) {
        u.points += points;
        Txn t = new Txn();
        t.userId = u.userId;
        t.type = type;
        t.points = points;
        t.description = description;
        t.invoiceNumber = invoice;
        return addTxn(t);
    }

    /** Points a user earned (ED/PA ledger lines) between two epoch seconds. */
    long earned(String userId, long from, long to) {
        long sum = 0;
        for (Txn t : txns) {
            if (t.userId.equals(userId) && t.date >= from && t.date < to && t.points > 0
                    && ("ED".equals(t.type) || "PA".equals(t.type))) sum += t.points;
        }
        return sum;
    }

    Note notify(String userId, String objectType, String message, String id, String key, String url) {
        if (userId == null) return null;
        Note n = new Note();
        n.rowKey = next("nt");
        n.userId = userId;
        n.objectType = objectType;
        n.message = message;
        n.id = id;
        n.key = key;
        n.url = url;
        n.createTime = now();
        notes.add(n);
        return n;
    }

    Upload putUpload(byte[] bytes, String filename, String declaredType) {
        Upload up = new Upload();
        up.id = next("up");
        up.bytes = bytes;
        up.filename = filename;
        up.contentType = sniffType(bytes, declaredType);
        uploads.put(up.id, up);
        return up;
    }

    static String uploadUrl(String id) {
        return id == null ? null : "https://storage.example/uploads/" + id;
    }

    private static String sniffType(byte[] b, String declared) {
        if (b.length > 3 && (b[0] & 0xff) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return "image/png";
        if (b.length > 2 && (b[0] & 0xff) == 0xFF && (b[1] & 0xff) == 0xD8) return "image/jpeg";
        if (b.length > 3 && b[0] == 'G' && b[1] == 'I' && b[2] == 'F') return "image/gif";
        if (b.length > 11 && b[8] == 'W' && b[9] == 'E' && b[10] == 'B' && b[11] == 'P') return "image/webp";
        if (declared != null && !declared.contains("*")) return declared;
        return "application/octet-stream";
    }

    /** Start and end (epoch seconds) of the month yyyyMM in the server time zone; null = this month. */
    static long[] month(String yyyymm) {
        ZonedDateTime start;
        if (yyyymm != null && yyyymm.matches("\\d{6}")) {
            start = ZonedDateTime.of(Integer.parseInt(yyyymm.substring(0, 4)), Integer.parseInt(yyyymm.substring(4)), 1, 0, 0, 0, 0, ZONE);
        } else {
            ZonedDateTime n = ZonedDateTime.now(ZONE);
            start = ZonedDateTime.of(n.getYear(), n.getMonthValue(), 1, 0, 0, 0, 0, ZONE);
        }
        return new long[]{start.toEpochSecond(), start.plusMonths(1).toEpochSecond()};
    }

    static long startOfToday() {
        return LocalDate.now(ZONE).atStartOfDay(ZONE).toEpochSecond();
    }

    static String formatDate(long epoch) {
        return DateTimeFormatter.ofPattern("dd MMM yyyy HH:mm", Locale.ENGLISH)
                .format(ZonedDateTime.ofInstant(java.time.Instant.ofEpochSecond(epoch), ZONE));
    }

    /** Users below a manager in the reporting line (direct and indirect). */
    List<User> team(User manager) {
        List<User> out = new ArrayList<>();
        List<String> frontier = new ArrayList<>();
        frontier.add(manager.userId);
        Set<String> seen = new HashSet<>(frontier);
        while (!frontier.isEmpty()) {
            String id = frontier.remove(0);
            for (User u : users) {
                if (id.equals(u.managerUserId) && seen.add(u.userId)) {
                    out.add(u);
                    frontier.add(u.userId);
                }
            }
        }
        out.sort(Comparator.comparing(User::fullName));
        return out;
    }
}

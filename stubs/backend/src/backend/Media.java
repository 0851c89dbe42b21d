// Stand-in for the app's servers: images (storage.example, campaign and profile pictures) and the
// plain pages of misc.example (FAQ, terms, voucher pages, password-reset landing page, mail outbox).
package backend;

import backend.Http.Req;
import backend.Http.Res;
import backend.Http.Router;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Http.obj;

final class Media {
    private Media() {}

    static void routes(Router r, Set<String> core) {
        Set<String> storage = Router.hosts("storage.example");
        Set<String> misc = Router.hosts("misc.example");
        r.add(storage, "GET", "uploads/{id}", Media::upload);
        r.add(storage, "GET", "**", req -> png(req.path));
        // Sent as a plain byte stream: the JVM's URL.getContent() turns an image/* answer into an image
        // object, while a campaign push (FCMIntentService) reads the picture as an InputStream.
        r.add(core, "GET", "api/campaign/{id}/picture", req -> new Res(200, "application/octet-stream", png("campaign/" + req.var("id")).body));
        r.add(core, "GET", "api/profile/{userId}/picture", Media::profilePicture);
        r.add(core, "GET", "api/profile/{userId}/picture/{ts}", Media::profilePicture);
        r.add(misc, "GET", "app/FAQ.aspx", req -> page("FAQ",
                "<h2>How do I earn points?</h2><p>Submit your sales claims; every approved line adds points to your balance.</p>"
                        + "<h2>How do I spend points?</h2><p>Open the catalogue, pick a reward and redeem it. It then shows in My rewards.</p>"
                        + "<h2>Who approves my claims?</h2><p>Your supervisor, from the approval inbox.</p>"));
        r.add(misc, "GET", "app/TermsandCons.aspx", req -> page("Terms and conditions",
                "<ol><li>Points have no cash value except through the cash-out rewards.</li>"
                        + "<li>Claims must match a real sale; rejected claims earn nothing.</li>"
                        + "<li>Rewards expire as shown on each reward.</li></ol>"));
        r.add(misc, "GET", "voucher/{redeemKey}", Media::voucherPage);
        r.add(misc, "GET", "app/forgetpassword", req -> page("Reset your password",
                "<p>Open this link on your phone to set a new password for " + esc(req.q("email")) + ".</p>"));
        r.add(misc, "GET", "outbox", Media::outbox);
    }

    private static Object upload(Req req) {
        Store.Upload up = req.store.uploads.get(req.var("id"));
        if (up == null) throw Http.notFound("Upload");
        return new Res(200, up.contentType, up.bytes);
    }

    private static Object profilePicture(Req req) throws IOException {
        String id = req.var("userId");
        Store.User u = "me".equals(id) ? req.optUser() : req.store.user(id);
        if (u != null && u.pictureId != null) {
            Store.Upload up = req.store.uploads.get(u.pictureId);
            if (up != null) return new Res(200, up.contentType, up.bytes);
        }
        return png("profile/" + id);
    }

    private static Object voucherPage(Req req) {
        Store s = req.store;
        for (Store.Redeem rd : s.redeems) {
            if (rd.redeemKey.equals(req.var("redeemKey"))) {
                Store.Campaign c = s.campaign(rd.campaignId);
                String name = c == null ? rd.campaignId : c.name;
                return page(name, "<p>Voucher code</p><h1 style='letter-spacing:4px'>" + esc(rd.serial) + "</h1>"
                        + "<p>Redeemed " + Store.formatDate(rd.date) + (rd.used ? " &middot; used " + Store.formatDate(rd.usedDate) : "") + "</p>");
            }
        }
        throw Http.notFound("Voucher");
    }

    private static Object outbox(Req req) {
        String to = req.q("to");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Mail m : req.store.outbox) {
            if (to == null || m.to.equalsIgnoreCase(to)) {
                out.add(obj("to", m.to, "subject", m.subject, "body", m.body, "refcode", m.refcode, "date", m.date));
            }
        }
        return out;
    }

    static Res page(String title, String body) {
        return Res.html("<!DOCTYPE html><html><head><meta charset='utf-8'><meta name='viewport' content='width=device-width'>"
                + "<title>" + esc(title) + "</title></head><body style='font-family:sans-serif;padding:16px'>"
                + "<h1>" + esc(title) + "</h1>" + body + "</body></html>");
    }

    static String esc(String s) {
        if (s == null) return "";
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("'", "&#39;").replace("\"", "&quot;");
    }

    /** A small solid-colour PNG; the colour follows the name, so one picture always looks the same. */
    static Res png(String name) throws IOException {
        int h = name == null ? 0 : name.replace("-large", "").hashCode();
        float hue = ((h >>> 8) % 360) / 360f;
        Color color = Color.getHSBColor(hue, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(120, 80, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Res(200, "image/png", out.toByteArray());
    }
}

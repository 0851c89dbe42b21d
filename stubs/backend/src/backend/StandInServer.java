// Stand-in for the app's servers: one HTTPS server on 127.0.0.1 that answers every host the app
// calls (dispatch by the Host header and the path), with its state in memory, seeded from
// seed.json. Start: java -cp <classes>:gson.jar backend.StandInServer <keystore> <password> [port] [seed]
package backend;

import backend.Http.ApiError;
import backend.Http.Req;
import backend.Http.Res;
import backend.Http.Router;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class StandInServer {
    /** Hosts that share the "api/..." paths of the base URL https://backend.sample.example/. */
    static final Set<String> CORE = Router.hosts("backend.sample.example", "api.example", "api.loyalty.example", "localhost", "127.0.0.1");

    private final HttpsServer server;
    private final ExecutorService executor;
    private final Store store;
    private final Router router = new Router();
    private final boolean verbose = Boolean.getBoolean("standin.verbose");

    private StandInServer(HttpsServer server, ExecutorService executor, Store store) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        AccountApi.routes(router, CORE);
        RewardsApi.routes(router, CORE);
        WorkApi.routes(router, CORE);
        Media.routes(router, CORE);
        router.add(null, "GET", "health", r -> Http.obj("status", "ok", "host", r.host));
    }

    /**
     * Arguments (each may also come from a system property): keystore path (standin.keystore),
     * keystore password (standin.storepass, default changeit), port (standin.port, default 443),
     * seed file (standin.seed, default stubs/backend/seed.json or the classpath resource).
     */
    public static void main(String[] args) throws Exception {
        String keystore = arg(args, 0, "standin.keystore", null);
        String password = arg(args, 1, "standin.storepass", "changeit");
        int port = Integer.parseInt(arg(args, 2, "standin.port", "443"));
        String seed = arg(args, 3, "standin.seed", null);
        if (keystore == null) {
            System.err.println("usage: backend.StandInServer <keystore.jks> [password] [port] [seed.json]");
            System.exit(2);
        }
        StandInServer s = start(keystore, password, port, seed);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
    }

    private static String arg(String[] args, int i, String property, String def) {
        if (args.length > i && !args[i].isEmpty()) return args[i];
        return System.getProperty(property, def);
    }

    /** Starts the server with the key of a keystore file (JKS or PKCS12); port 0 picks a free port. */
    public static StandInServer start(String keystorePath, String password, int port, String seedPath) throws Exception {
        char[] pass = password == null ? new char[0] : password.toCharArray();
        KeyStore ks = KeyStore.getInstance(new File(keystorePath), pass);
        return start(ks, pass, port, seedPath);
    }

    public static StandInServer start(KeyStore keystore, char[] password, int port, String seedPath) throws Exception {
        System.setProperty("java.awt.headless", "true");
        Store store = Store.load(seedPath);
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keystore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        HttpsServer https = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 64);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        ExecutorService executor = Executors.newFixedThreadPool(8);
        https.setExecutor(executor);
        StandInServer s = new StandInServer(https, executor, store);
        https.createContext("/", s::handle);
        https.start();
        System.out.println("stand-in backend listening on " + s.getPort());
        return s;
    }

    public int getPort() { return server.getAddress().getPort(); }

    /** The live state, for in-process tests. */
    Store store() { return store; }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        try {
            executor.awaitTermination(2, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Res res;
        String host = "";
        String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        try {
            host = hostOf(ex);
            byte[] body = Http.readAll(ex.getRequestBody());
            Req req = new Req(method, host, ex.getRequestURI().getRawPath(), ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            req.store = store;
            Object out;
            synchronized (store) {
                out = router.dispatch(req);
            }
            res = out instanceof Res ? (Res) out : Res.json(200, out);
        } catch (ApiError e) {
            res = Res.json(e.http, e.body());
        } catch (Exception e) {
            e.printStackTrace();
            res = Res.json(500, new ApiError(500, 500, 500, "server_error", "Something went wrong on the server: " + e).body());
        }
        if (verbose) System.out.println(res.status + " " + method + " " + host + ex.getRequestURI());
        ex.getResponseHeaders().set("Content-Type", res.contentType);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        byte[] bytes = "HEAD".equals(method) ? new byte[0] : res.body;
        ex.sendResponseHeaders(res.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (bytes.length > 0) os.write(bytes);
        }
    }

    /** The Host header without its port; localhost when absent. */
    private static String hostOf(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Host");
        if (h == null || h.isEmpty()) return "localhost";
        h = h.trim().toLowerCase(Locale.ROOT);
        if (h.startsWith("[")) return h.substring(0, h.indexOf(']') + 1);
        int colon = h.lastIndexOf(':');
        return colon > 0 ? h.substring(0, colon) : h;
    }
}

// Stands in for the app's own betting server, which can't be had. It answers the calls of
// net/Api under /api/, the raw path of search/SearchFragment, and the update check of UpdateApp,
// on 127.0.0.1 only. Every answer is computed from the server's own state (users, tokens,
// coupons, bets, payments, forecasts) and the seed data in /seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each request runs on a daemon pool thread. handle reads it into a Req, then routes it while
 * holding the server's lock, so users, tokens, coupons, bets, payments and codes change one
 * request at a time; the test accessors take the same lock. route returns a JsonObject for API
 * calls, a String for HTML pages, or bytes for images and the update package, and handle picks the
 * content type from that. Most API answers go through envelope, which adds code, status, messages
 * and an MD5 of the data's JSON text. Tokens live only in memory, so a new server starts with
 * nobody logged in.
 */
public class StubServer {

    private static final String DATE = "yyyy-MM-dd HH:mm:ss";
    private static final String COOKIE = "session";
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    private final Gson gson = new Gson();
    private final Random random = new Random();
    private final long started = System.currentTimeMillis();
    private final JsonObject seed;
    private final Map<Long, JsonObject> sports = new LinkedHashMap<>();
    private final Map<Long, JsonObject> leagues = new LinkedHashMap<>();
    private final Map<Long, Ev> events = new LinkedHashMap<>();
    private final Map<String, Val> values = new HashMap<>();
    private final List<JsonObject> results = new ArrayList<>();
    private final List<User> users = new ArrayList<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, Integer> answered = new HashMap<>();
    private long sequence = 100000;
    private String lastCode;
    private boolean critical;

    private HttpServer server;
    private ExecutorService executor;
    private int port;

    public StubServer() {
        InputStream in = StubServer.class.getResourceAsStream("/seed.json");
        seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : seed.getAsJsonArray("sports")) sports.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("leagues")) leagues.put(id(e), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("live")) addEvent(e.getAsJsonObject(), true);
        for (JsonElement e : seed.getAsJsonArray("line")) addEvent(e.getAsJsonObject(), false);
        for (JsonElement e : seed.getAsJsonArray("results")) results.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("users")) users.add(new User(e.getAsJsonObject()));
    }

    /**
     * Starts listening on a free port of 127.0.0.1 and returns that port.
     */
    public int start() throws IOException {
        // Port 0 lets the system pick a free port, and binding the loopback address keeps the stub
        // unreachable from other machines.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool(r -> {
            Thread thread = new Thread(r, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.start();
        port = server.getAddress().getPort();
        return port;
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    public void stop() {
        if (server != null) server.stop(0);
        if (executor != null) executor.shutdownNow();
    }

    // State for tests; users are found by e-mail, phone or id.

    public synchronized double balance(String login) {
        return find(login).money;
    }

    public synchronized void setBalance(String login, double money) {
        find(login).money = money;
    }

    public synchronized List<JsonObject> bets(String login) {
        return new ArrayList<>(find(login).bets);
    }

    public synchronized List<JsonObject> payments(String login) {
        return new ArrayList<>(find(login).payments);
    }

    /**
     * The coupon as event id to value id, live and line events together.
     */
    public synchronized Map<Long, String> coupon(String login) {
        return new LinkedHashMap<>(find(login).coupon);
    }

    public synchronized String password(String login) {
        User user = find(login);
        return user == null ? null : user.password;
    }

    /**
     * The types of the passport photos received, in order.
     */
    public synchronized List<String> passportTypes(String login) {
        return new ArrayList<>(find(login).passportTypes);
    }

    /**
     * The last code "sent" by SMS or e-mail (restore, phone verification).
     */
    public synchronized String lastCode() {
        return lastCode;
    }

    /**
     * How many requests of this path have had their whole answer sent.
     */
    public synchronized int answered(String path) {
        return answered.getOrDefault(path, 0);
    }

    /**
     * The odds-change acceptance mode saved by settings/change-live.
     */
    public synchronized int betMode(String login) {
        return find(login).betMode;
    }

    /**
     * The version the update check reports from now on, and whether it marks the update critical.
     */
    public synchronized void setAppVersion(String version, boolean critical) {
        seed.addProperty("appVersion", version);
        this.critical = critical;
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer();
        stub.start();
        System.out.println(stub.url());
        Thread.currentThread().join();
    }

    // ---- model ------------------------------------------------------------------------------

    private static class Ev {
        long id, sportId, leagueId, start;
        int order;
        String team1, team2;
        boolean live, top, tv;
        JsonObject data;
        List<Market> markets = new ArrayList<>();
    }

    private static class Market {
        String name;
        int t;
        List<Val> values = new ArrayList<>();
    }

    private static class Val {
        String id, name, label;
        double v;
        Market market;
        Ev event;
    }

    private class User {
        long id;
        String email, phone, password, firstName, lastName, middleName, address, country, currency, passport;
        int webId, betMode = 1, showBalance = 1, showCashOut = 1, passportPhotos;
        double money, bonus;
        boolean phoneVerified, cashback, goldLive, goldLine, canPhoneChange, cashbackAvailable;
        String code, pendingPhone;
        long codeUntil;
        Map<Long, String> coupon = new LinkedHashMap<>();
        List<JsonObject> bets = new ArrayList<>(), payments = new ArrayList<>(), sessions = new ArrayList<>();
        List<JsonObject> cards = new ArrayList<>(), bonusLog = new ArrayList<>(), forecasts = new ArrayList<>();
        JsonArray tvbet = new JsonArray(), betgames = new JsonArray();
        Set<Long> hiddenCards = new HashSet<>();
        List<String> passportTypes = new ArrayList<>();

        User() {
        }

        User(JsonObject o) {
            id = o.get("id").getAsLong();
            email = str(o, "email");
            phone = str(o, "phone");
            password = str(o, "password");
            firstName = str(o, "firstName");
            lastName = str(o, "lastName");
            middleName = str(o, "middleName");
            address = str(o, "address");
            country = str(o, "country");
            currency = str(o, "currency");
            passport = str(o, "passport");
            webId = o.get("webId").getAsInt();
            money = o.get("money").getAsDouble();
            bonus = o.get("bonus").getAsDouble();
            phoneVerified = o.get("phoneVerified").getAsBoolean();
            canPhoneChange = o.get("canPhoneChange").getAsBoolean();
            cashbackAvailable = o.get("cashbackAvailable").getAsBoolean();
            for (JsonElement e : o.getAsJsonArray("cards")) cards.add(e.getAsJsonObject());
            for (JsonElement e : o.getAsJsonArray("bonusLog")) {
                bonusLog.add(obj("amount", e.getAsJsonObject().get("amount"), "currency", currency,
                        "time", date(started - e.getAsJsonObject().get("daysAgo").getAsLong() * 86400000L)));
            }
            for (JsonElement e : o.getAsJsonArray("tvbet")) tvbet.add(game(e.getAsJsonObject()));
            for (JsonElement e : o.getAsJsonArray("betgames")) betgames.add(game(e.getAsJsonObject()));
            // Forecasts of past contests, shown with the current contest's events.
            for (JsonElement e : o.getAsJsonArray("forecasts")) {
                JsonObject f = e.getAsJsonObject();
                forecasts.add(obj("forecast_id", f.get("forecast_id"), "id", f.get("id"), "is_calculated", 0,
                        "outcomes", f.get("outcomes"), "time", date(started - f.get("daysAgo").getAsLong() * 86400000L),
                        "user_id", id, "win", 0));
            }
        }

        private JsonObject game(JsonObject o) {
            return obj("id", o.get("id"), "amount", o.get("amount"), "direction", o.get("direction"),
                    "time", started - o.get("hoursAgo").getAsLong() * 3600000L);
        }

        double inGame() {
            double sum = 0;
            for (JsonObject bet : bets) if (bet.get("status").getAsInt() == 0) sum += bet.get("amount").getAsDouble();
            return round(sum);
        }
    }

    private void addEvent(JsonObject o, boolean live) {
        Ev ev = new Ev();
        ev.id = o.get("id").getAsLong();
        ev.sportId = o.get("sportId").getAsLong();
        ev.leagueId = o.get("leagueId").getAsLong();
        ev.order = o.get("order").getAsInt();
        ev.team1 = str(o, "team1");
        ev.team2 = str(o, "team2");
        ev.live = live;
        ev.top = o.has("top") && o.get("top").getAsBoolean();
        ev.tv = o.has("tv") && o.get("tv").getAsBoolean();
        ev.start = live ? started - o.get("startedMin").getAsLong() * 60000L
                : started + o.get("startsInMin").getAsLong() * 60000L;
        ev.data = o;
        int number = 0;
        for (JsonElement m : o.getAsJsonArray("factors")) {
            Market market = new Market();
            market.name = str(m.getAsJsonObject(), "name");
            market.t = m.getAsJsonObject().get("t").getAsInt();
            for (JsonElement v : m.getAsJsonObject().getAsJsonArray("values")) {
                JsonArray a = v.getAsJsonArray();
                Val val = new Val();
                val.id = String.valueOf(ev.id * 100 + (++number));
                val.name = a.get(0).getAsString();
                val.v = a.get(1).getAsDouble();
                val.label = a.size() > 2 ? a.get(2).getAsString() : "";
                val.market = market;
                val.event = ev;
                market.values.add(val);
                values.put(val.id, val);
            }
            ev.markets.add(market);
        }
        events.put(ev.id, ev);
    }

    // ---- HTTP -------------------------------------------------------------------------------

    private static class Req {
        String method, path, cookie, remote, body = "";
        Map<String, List<String>> query = new LinkedHashMap<>(), form = new LinkedHashMap<>();

        String p(String key) {
            List<String> list = form.containsKey(key) ? form.get(key) : query.get(key);
            return list == null || list.isEmpty() ? null : list.get(0);
        }

        List<String> all(String key) {
            List<String> list = new ArrayList<>();
            if (query.containsKey(key)) list.addAll(query.get(key));
            if (form.containsKey(key)) list.addAll(form.get(key));
            return list;
        }

        /**
         * Fields like "single[5001]=10" of query and form, as "5001" to "10".
         */
        Map<String, String> keyed(String prefix) {
            Map<String, String> map = new LinkedHashMap<>();
            for (Map<String, List<String>> source : Arrays.asList(query, form)) {
                for (Map.Entry<String, List<String>> e : source.entrySet()) {
                    String key = e.getKey();
                    if (key.startsWith(prefix + "[") && key.endsWith("]") && !e.getValue().isEmpty())
                        map.put(key.substring(prefix.length() + 1, key.length() - 1), e.getValue().get(0));
                }
            }
            return map;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        int status = 200;
        try {
            Req r = read(ex);
            synchronized (this) {
                out = route(r, ex);
            }
            if (out == null) {
                status = 404;
                out = envelope(404, "error", "Не найдено", new JsonObject());
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = envelope(500, "error", String.valueOf(e), new JsonObject());
        }
        byte[] bytes;
        String type;
        if (out instanceof byte[]) {
            bytes = (byte[]) out;
            type = ex.getRequestURI().getPath().startsWith("/img/") ? "image/png" : "application/vnd.android.package-archive";
        } else if (out instanceof String) {
            bytes = ((String) out).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            bytes = gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream os = ex.getResponseBody();
        os.write(bytes);
        os.close();
        synchronized (this) {
            answered.merge(ex.getRequestURI().getPath(), 1, Integer::sum);
        }
    }

    private Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        r.remote = ex.getRemoteAddress().getAddress().getHostAddress();
        parse(ex.getRequestURI().getRawQuery(), r.query);
        InputStream in = ex.getRequestBody();
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        r.body = new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            multipart(r.body, contentType.substring(contentType.indexOf("boundary=") + 9), r.form);
        } else {
            parse(r.body, r.form);
        }
        String cookies = ex.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String c : cookies.split(";")) {
                String[] kv = c.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equals(COOKIE)) r.cookie = kv[1];
            }
        }
        return r;
    }

    private static void parse(String raw, Map<String, List<String>> into) throws UnsupportedEncodingException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], "UTF-8");
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "";
            if (!into.containsKey(key)) into.put(key, new ArrayList<>());
            into.get(key).add(value);
        }
    }

    private static void multipart(String body, String boundary, Map<String, List<String>> into) {
        for (String part : body.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String key = part.substring(name + 6, part.indexOf('"', name + 6));
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (!into.containsKey(key)) into.put(key, new ArrayList<>());
            into.get(key).add(value);
        }
    }

    private Object route(Req r, HttpExchange ex) {
        String path = r.path;
        boolean post = r.method.equals("POST");
        if (path.equals("/download/get-android-version"))
            return obj("version", seed.get("appVersion"), "critical", critical);
        if (path.equals("/download/android"))
            return ("stand-in package of version " + seed.get("appVersion").getAsString()).getBytes(StandardCharsets.UTF_8);
        // Every /img/ path gets the same fixed image bytes, whatever file name it asks for.
        if (path.startsWith("/img/")) return PNG;
        if (path.startsWith("/pay/")) return pay(path.substring(5));
        if (path.equals("/search")) return obj("code", 200, "data", search(r.p("search"), "event"));
        if (path.equals("/") || path.startsWith("/bonus/") || path.startsWith("/tv/"))
            return "<html><body><p>" + path.substring(1) + "</p></body></html>";
        if (!path.startsWith("/api/")) return null;
        String call = path.substring(5);
        if (call.startsWith("league/line/")) {
            String[] parts = call.split("/");
            return ok(obj("leagues", leagues(Long.parseLong(parts[2]), Long.parseLong(parts[3]))));
        }
        switch (call) {
            // reference data
            case "data/get-currencies":
                return ok(obj("data", seed.get("currencies")));
            case "data/get-sports":
                return ok(obj("data", seed.get("sports")));
            case "data/get-countries":
                return ok(obj("data", seed.get("countries")));
            case "data/get-bank":
                return ok(obj("data", seed.get("banks")));
            case "data/get-cashes":
                return ok(obj("cashes", pps()));
            case "data/pps":
                return ok(pps());
            case "data/bonus":
                return bonuses();
            case "sport/ForResult":
                return ok(obj("sports", seed.get("sports")));
            case "news/last":
                return ok(obj("news", news(integer(r.p("catId"), 0), integer(r.p("limit"), 0))));
            case "mobile-notification":
                return ok(new JsonArray());
            // live and line
            case "event-mobile/live-sports":
                return liveSports();
            case "event-mobile/live-tv":
                return liveTv();
            case "event/mobile-live-events":
                return ok(liveEvents(longs(r.all("id[]")), false));
            case "event/mobileTopLive":
                return ok(liveEvents(new ArrayList<>(), true));
            case "event/live-soon":
                return soon();
            case "sport/line":
                return ok(obj("sports", counted(line((long) number(r.p("period"), 0)))));
            case "league/line-select":
                return ok(obj("leagues", obj("leagues", leagues((long) number(r.p("sport"), 0), (long) number(r.p("period"), 0)))));
            case "event/mobile-prematch-events":
                return ok(lineEvents(longs(r.all("id[]")), (long) number(r.p("period"), 0)));
            case "event/line-data":
                return leagueEvents((long) number(r.p("league"), 0));
            case "event/all-factors-app":
                return allFactors(r.p("id"));
            case "search":
                return ok(search(r.p("search"), r.p("type")));
            // results
            case "result/live-mobile":
                return ok(lineLiveResult(today(), true));
            case "result/line":
                return ok(lineLiveResult(day(r.p("date")), false));
            case "result/live":
                return ok(liveResult());
            case "gameresult/get-sports":
                return ok(resultSports(day(r.p("date"))));
            case "gameresult/get-new-result":
                return newResults((long) number(r.p("sportIds"), 0), day(r.p("date")));
            case "result/data":
                return scores(r.p("id"));
            // user
            case "user/login":
                return login(r, ex);
            case "user/login-mobile":
                return logout(r, ex);
            case "user/is-auth":
                return billing(r);
            case "user/get-info":
                return info(r);
            case "user/get-in-game":
                return inGame(r);
            case "user/sign-up":
                return signUp(r);
            case "user/canGenerateCode":
                return canGenerateCode(r.p("phone"));
            case "user/verifyCode":
                return verifyCode(r);
            case "user/isVerifyPhone":
                return isVerifyPhone(r);
            case "user/forgot":
                return post ? forgot(r.p("value")) : sendCode(r.p("value"), r.p("type"));
            case "user/checkCode":
                return checkCode(r.p("code"), (long) number(r.p("user_id"), 0));
            case "user/restore-password":
                return restorePassword(r);
            case "user/change-password":
                return changePassword(r);
            case "user/get-account-settings":
            case "user/set-account-settings":
                return accountSettings(r, call.startsWith("user/set"));
            case "user/get-auth-history":
                return sessions(r);
            case "user/get-bonus-log":
                return bonusLog(r);
            case "user/get-bonus-hundred":
                return depositBonus(r);
            case "user/passport-upload-app":
                return passport(r);
            case "user/hide-card":
            case "user/remove-from-hidden-card":
                return hideCard(r, call.equals("user/hide-card"));
            case "settings/change-live":
                return betMode(r, post);
            case "settings/get-min-quick-bet":
                return minQuickBet(r);
            // coupon and bets
            case "coupon/add-to-main":
            case "coupon/add-to-spare":
                return addToCoupon(r);
            case "coupon/remove":
                return removeFromCoupon(r);
            case "coupon/get-main":
                return getCoupon(r);
            case "coupon/set-gold-bet":
                return setGold(r);
            case "bet/line":
                return bet(r, false);
            case "bet/live":
                return bet(r, true);
            case "user/bet-history":
                return betHistory(r);
            case "user/get-cashouts":
                return cashouts(r);
            case "user/pay-cashout":
                return payCashout(r);
            case "user/get-maxline-pay-return":
                return payReturn(r);
            case "user/payout-maxline-pay-return":
                return payoutPayReturn(r);
            // payments
            case "payment/PayInBy3d":
                return deposit(r);
            case "payment/history":
                return paymentHistory(r);
            case "payment/cancel":
                return cancelPayment(r);
            case "payment/bank-out":
                return bankOut(r);
            case "payment/cash-out":
                return cashOut(r);
            case "payment/mobile-out":
                return mobileOut(r);
            case "payment/belinvest-cash-out":
                return belinvestOut(r);
            case "payment/card-out":
                return cardOut(r);
            case "payment/ipay-card-list":
                return cardList(r);
            case "payment/ipay-get-cards":
                return cardSettings(r);
            case "payment/get-cashback-bonus":
            case "payment/subscribe-on-cashback":
                return cashback(r, call.startsWith("payment/subscribe"));
            // forecasts and games
            case "forecast/get":
                return ok(obj("forecast", obj("id", seed.getAsJsonObject("forecast").get("id"), "events", forecastEvents())));
            case "forecast/make":
                return makeForecast(r);
            case "forecast/get-by-user":
                return forecastHistory(r);
            case "tvbet/get-history":
            case "betgames/get-history":
                return gameHistory(r, call.startsWith("tvbet"));
            case "tvbet/frame":
            case "betgames/frame":
            case "data/get-tvbet-data":
                return gameFrame(r, call);
            default:
                return null;
        }
    }

    // ---- envelope ---------------------------------------------------------------------------

    private JsonObject ok(Object data) {
        return envelope(200, "ok", null, data);
    }

    private JsonObject ok(Object data, String message) {
        return envelope(200, "ok", message, data);
    }

    private JsonObject fail(int code, String message, Object data) {
        return envelope(code, "error", message, data);
    }

    private JsonObject envelope(int code, String status, String message, Object data) {
        JsonElement tree = tree(data);
        return obj("code", code, "status", status, "messages", message == null ? list() : list(message), "data", tree,
                "hash", md5(tree.toString()));
    }

    private JsonObject noUser(Object data) {
        return fail(1, "Необходимо авторизоваться", data);
    }

    private User user(Req r) {
        String token = r.p("atoken");
        if (token == null || token.isEmpty()) token = r.cookie;
        return token == null ? null : tokens.get(token);
    }

    private User find(String login) {
        if (login == null || login.trim().isEmpty()) return null;
        String value = login.trim();
        String digits = value.replaceAll("[^0-9]", "");
        for (User user : users) {
            if (value.equalsIgnoreCase(user.email) || String.valueOf(user.id).equals(value)
                    || (!digits.isEmpty() && digits.equals(user.phone))) return user;
        }
        return null;
    }

    // ---- reference data ---------------------------------------------------------------------

    private JsonArray pps() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("cashes")) {
            JsonObject pps = e.getAsJsonObject().deepCopy();
            JsonArray images = new JsonArray();
            for (JsonElement image : pps.getAsJsonArray("images")) images.add(url() + "img/" + image.getAsString());
            pps.add("images", images);
            pps.addProperty("map_image", url() + "img/" + pps.get("map_image").getAsString());
            list.add(pps);
        }
        return list;
    }

    private JsonObject bonuses() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("bonuses")) {
            JsonObject bonus = e.getAsJsonObject().deepCopy();
            bonus.addProperty("href", url() + "bonus/" + bonus.get("id").getAsString());
            list.add(bonus);
        }
        return ok(list);
    }

    private JsonArray news(int catId, int limit) {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("news")) {
            JsonObject o = e.getAsJsonObject();
            if (catId != 0 && o.get("catId").getAsInt() != catId) continue;
            if (limit > 0 && list.size() >= limit) break;
            list.add(obj("id", o.get("id"), "title", o.get("title"), "description", o.get("description"),
                    "text", o.get("text"), "img", o.get("img"), "url", o.get("url"),
                    "date", date(started - o.get("daysAgo").getAsLong() * 86400000L - 3600000L)));
        }
        return list;
    }

    // ---- events -----------------------------------------------------------------------------

    private List<Ev> live() {
        List<Ev> list = new ArrayList<>();
        for (Ev ev : events.values()) if (ev.live) list.add(ev);
        return list;
    }

    /**
     * Prematch events of the period as the line's tabs read it: 1 to 5 are the next 1, 2, 3, 6 or
     * 12 hours, 6 the rest of today; 0 and any other value all events.
     */
    private List<Ev> line(long period) {
        long[] hours = {0, 1, 2, 3, 6, 12};
        long until = period == 6 ? dayStart(-1) : period >= 1 && period <= 5
                ? System.currentTimeMillis() + hours[(int) period] * 3600000L : Long.MAX_VALUE;
        List<Ev> list = new ArrayList<>();
        for (Ev ev : events.values()) {
            if (ev.live || ev.start >= until) continue;
            list.add(ev);
        }
        return list;
    }

    private String sportName(long id) {
        JsonObject sport = sports.get(id);
        return sport == null ? "" : sport.get("name").getAsString();
    }

    private String leagueName(long id) {
        JsonObject league = leagues.get(id);
        return league == null ? "" : league.get("name").getAsString();
    }

    private JsonArray sportsOf(List<Ev> list) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Ev ev : list) ids.add(ev.sportId);
        JsonArray array = new JsonArray();
        for (Long id : sports.keySet()) if (ids.contains(id)) array.add(sports.get(id));
        return array;
    }

    /**
     * Sports of the events, each with its number of events under the name the client's Sport reads.
     */
    private JsonArray counted(List<Ev> list) {
        JsonArray array = new JsonArray();
        for (JsonElement e : sportsOf(list)) {
            JsonObject sport = e.getAsJsonObject().deepCopy();
            int count = 0;
            for (Ev ev : list) if (ev.sportId == sport.get("id").getAsLong()) count++;
            sport.addProperty("countEvents", count);
            array.add(sport);
        }
        return array;
    }

    private JsonArray leaguesOf(List<Ev> list) {
        Set<Long> ids = new LinkedHashSet<>();
        for (Ev ev : list) ids.add(ev.leagueId);
        JsonArray array = new JsonArray();
        for (Long id : leagues.keySet()) if (ids.contains(id)) array.add(leagues.get(id));
        return array;
    }

    private JsonObject liveSports() {
        List<Ev> list = live();
        JsonObject counts = new JsonObject();
        for (Ev ev : list) {
            String key = String.valueOf(ev.sportId);
            counts.addProperty(key, counts.has(key) ? counts.get(key).getAsInt() + 1 : 1);
        }
        return ok(obj("sports", sportsOf(list), "events_count", counts));
    }

    private JsonObject liveTv() {
        List<Ev> list = new ArrayList<>();
        JsonArray array = new JsonArray();
        for (Ev ev : live()) {
            if (!ev.tv) continue;
            list.add(ev);
            array.add(historyEvent(ev));
        }
        return ok(obj("sports", sportsOf(list), "events", array));
    }

    private JsonObject liveEvents(List<Long> sportIds, boolean top) {
        List<Ev> list = new ArrayList<>();
        for (Ev ev : live()) {
            if (top && !ev.top) continue;
            if (!sportIds.isEmpty() && !sportIds.contains(ev.sportId)) continue;
            list.add(ev);
        }
        JsonArray array = new JsonArray();
        JsonObject tennis = new JsonObject();
        for (Ev ev : list) {
            array.add(liveEvent(ev));
            // Tennis statistics pages, by event id (the app offers them for sport 3 only).
            if (ev.sportId == 3) tennis.addProperty(String.valueOf(ev.id), ev.id);
        }
        return obj("events", array, "leagues", leaguesOf(list), "sports", sportsOf(list), "tennisStatistic", tennis);
    }

    private JsonObject liveEvent(Ev ev) {
        return obj("id", ev.id, "sportId", ev.sportId, "leagueId", ev.leagueId, "order", ev.order,
                "team1", ev.team1, "team2", ev.team2, "time", ev.start / 1000, "factors", listFactors(ev),
                "results", result(ev), "description", description(ev), "repeat_link", ev.tv ? url() + "tv/" + ev.id + "/replay" : "");
    }

    private JsonObject lineEvent(Ev ev) {
        return obj("id", ev.id, "sportId", ev.sportId, "leagueId", ev.leagueId, "order", ev.order,
                "team1", ev.team1, "team2", ev.team2, "time", ev.start / 1000, "tracker", "",
                "leagueTitle", leagueName(ev.leagueId), "sportTitle", sportName(ev.sportId),
                "factors", listFactors(ev), "description", description(ev).toString());
    }

    /**
     * Every event has a statistics page, live events a match tracker, broadcast events a video.
     * The xBetStatistic value and the streams (paths on this server) are the seed's.
     */
    private JsonObject description(Ev ev) {
        JsonArray streams = new JsonArray();
        if (ev.data.has("streams")) {
            for (JsonElement e : ev.data.getAsJsonArray("streams"))
                streams.add(obj("id", String.valueOf(streams.size() + 1), "url", url() + e.getAsString()));
        }
        return obj("stat", String.valueOf(ev.id), "tracker", ev.live ? String.valueOf(ev.id) : "",
                "xBetStatistic", nonNull(str(ev.data, "xBetStatistic")), "tv-link", ev.tv ? url() + "tv/" + ev.id : "",
                "video-online", ev.tv ? ev.id : null, "ad", false, "streams", streams);
    }

    /**
     * Live score of an event; null for prematch events.
     */
    private JsonObject result(Ev ev) {
        if (!ev.live) return null;
        JsonObject o = ev.data;
        JsonObject result = obj("eventId", ev.id, "score", score(o), "seconds", (System.currentTimeMillis() - ev.start) / 1000);
        if (o.has("turn")) result.add("turn", o.get("turn"));
        if (o.has("points")) result.add("points", pair(o.getAsJsonArray("points")));
        return result;
    }

    private JsonObject score(JsonObject o) {
        JsonArray periods = new JsonArray();
        for (JsonElement p : o.getAsJsonArray("periods")) periods.add(pair(p.getAsJsonArray()));
        return obj("main", pair(o.getAsJsonArray("score")), "periods", periods);
    }

    private JsonObject pair(JsonArray a) {
        return obj("first", a.get(0), "second", a.get(1));
    }

    private String scoreText(JsonObject o) {
        JsonArray s = o.getAsJsonArray("score");
        StringBuilder text = new StringBuilder(s.get(0).getAsInt() + ":" + s.get(1).getAsInt());
        JsonArray periods = o.getAsJsonArray("periods");
        if (periods.size() > 0) {
            text.append(" (");
            for (int i = 0; i < periods.size(); i++) {
                JsonArray p = periods.get(i).getAsJsonArray();
                text.append(i > 0 ? ", " : "").append(p.get(0).getAsInt()).append(":").append(p.get(1).getAsInt());
            }
            text.append(")");
        }
        return text.toString();
    }

    /**
     * Markets as the list cards read them (result.line.Factor).
     */
    private JsonObject listFactors(Ev ev) {
        JsonArray items = new JsonArray();
        for (Market m : ev.markets) {
            JsonArray vals = new JsonArray();
            for (Val v : m.values) {
                vals.add(obj("id", v.id, "name", v.name, "label", v.label, "teamNumber", String.valueOf(m.values.indexOf(v) + 1), "v", v.v));
            }
            JsonArray rows = new JsonArray();
            rows.add(obj("values", vals));
            items.add(obj("name", m.name, "t", m.t, "period", 0, "rows", rows));
        }
        return obj("values", items, "countMain", ev.markets.size(), "countAdditional", 0);
    }

    private JsonObject allFactors(String id) {
        long eventId = (long) number(id, -1);
        for (JsonObject res : results) {
            if (res.get("id").getAsLong() == eventId) return fail(406, "Событие завершено", new JsonObject());
        }
        Ev ev = events.get(eventId);
        if (ev == null) return fail(404, "Событие не найдено", new JsonObject());
        JsonArray items = new JsonArray();
        for (Market m : ev.markets) {
            JsonArray vals = new JsonArray();
            for (int i = 0; i < m.values.size(); i++) {
                Val v = m.values.get(i);
                vals.add(obj("id", v.id, "name", v.name, "label", v.label, "v", v.v, "sort", i));
            }
            JsonArray rows = new JsonArray();
            rows.add(obj("name", m.name, "values", vals));
            items.add(obj("name", m.name, "period", 0, "isOpen", true, "countInRow", m.values.size(), "rows", rows));
        }
        JsonObject result = result(ev);
        return ok(obj("id", ev.id, "url", obj("tracker", ev.live ? String.valueOf(ev.id) : ""), "video_available", ev.tv,
                "results", result, "factors", obj("values", items, "countMain", ev.markets.size(), "countAdditional", 0),
                "comment", nonNull(str(ev.data, "comment"))));
    }

    private JsonObject soon() {
        List<Ev> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Ev ev : line(0)) if (ev.start > now && ev.start <= now + 86400000L) list.add(ev);
        // In start order: the app's "by time" page keeps the order of the answer.
        list.sort((a, b) -> Long.compare(a.start, b.start));
        JsonArray array = new JsonArray();
        JsonArray collation = new JsonArray();
        for (Ev ev : list) {
            array.add(obj("id", ev.id, "leagueId", ev.leagueId, "sportId", ev.sportId, "team1", ev.team1, "team2", ev.team2,
                    "time", date(ev.start)));
            collation.add(obj("live", ev.id, "line", ev.id, "league_id", ev.leagueId, "title", leagueName(ev.leagueId)));
        }
        return ok(obj("events", array, "collation", collation, "leagues", leaguesOf(list), "sports", sportsOf(list)));
    }

    private JsonArray leagues(long sportId, long period) {
        List<Ev> list = new ArrayList<>();
        for (Ev ev : line(period)) if (ev.sportId == sportId) list.add(ev);
        return leaguesOf(list);
    }

    private JsonObject lineEvents(List<Long> leagueIds, long period) {
        List<Ev> list = new ArrayList<>();
        for (Ev ev : line(period)) if (leagueIds.isEmpty() || leagueIds.contains(ev.leagueId)) list.add(ev);
        JsonArray array = new JsonArray();
        for (Ev ev : list) array.add(lineEvent(ev));
        return obj("events", array, "leagues", leaguesOf(list), "sports", sportsOf(list));
    }

    private JsonObject leagueEvents(long leagueId) {
        JsonArray array = new JsonArray();
        for (Ev ev : line(0)) if (ev.leagueId == leagueId) array.add(obj("id", ev.id));
        return ok(obj("events", array));
    }

    /**
     * Type "league" matches league names, any other type team names; case is ignored.
     */
    private JsonArray search(String text, String type) {
        JsonArray array = new JsonArray();
        if (text == null || text.trim().isEmpty()) return array;
        String query = text.trim().toLowerCase(Locale.ROOT);
        for (Ev ev : events.values()) {
            String where = "league".equals(type) ? leagueName(ev.leagueId) : ev.team1 + " " + ev.team2;
            if (!where.toLowerCase(Locale.ROOT).contains(query)) continue;
            array.add(obj("eventid", ev.id, "sportId", ev.sportId, "leagueId", ev.leagueId, "team1", ev.team1,
                    "team2", ev.team2, "time", date(ev.start).substring(0, 16), "tracker", "",
                    "eventType", ev.live ? "1" : "0", "description", description(ev).toString(),
                    "sportName", sportName(ev.sportId), "leagueName", leagueName(ev.leagueId)));
        }
        return array;
    }

    // ---- results ----------------------------------------------------------------------------

    private long resultTime(JsonObject o) {
        int daysAgo = o.get("daysAgo").getAsInt();
        long time = dayStart(daysAgo) + o.get("minuteOfDay").getAsLong() * 60000L;
        if (daysAgo == 0) time = Math.max(dayStart(0), Math.min(time, System.currentTimeMillis() - 60000L));
        return time;
    }

    private String today() {
        return date(System.currentTimeMillis()).substring(0, 10);
    }

    private String day(String date) {
        return date == null || date.length() < 10 ? today() : date.substring(0, 10);
    }

    private List<JsonObject> resultsOf(String day, boolean liveOnly) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : results) {
            if (liveOnly && !o.get("live").getAsBoolean()) continue;
            if (date(resultTime(o)).startsWith(day)) list.add(o);
        }
        return list;
    }

    private JsonArray sportsOfResults(List<JsonObject> list) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject o : list) ids.add(o.get("sportId").getAsLong());
        JsonArray array = new JsonArray();
        for (Long id : sports.keySet()) if (ids.contains(id)) array.add(sports.get(id));
        return array;
    }

    private JsonArray leaguesOfResults(List<JsonObject> list) {
        Set<Long> ids = new HashSet<>();
        for (JsonObject o : list) ids.add(o.get("leagueId").getAsLong());
        JsonArray array = new JsonArray();
        for (Long id : leagues.keySet()) if (ids.contains(id)) array.add(leagues.get(id));
        return array;
    }

    private JsonObject lineLiveResult(String day, boolean liveOnly) {
        List<JsonObject> list = resultsOf(day, liveOnly);
        JsonArray eventList = new JsonArray();
        JsonArray resultList = new JsonArray();
        for (JsonObject o : list) {
            eventList.add(obj("id", o.get("id"), "leagueId", o.get("leagueId"), "sportId", o.get("sportId"),
                    "team1", o.get("team1"), "team2", o.get("team2"), "time", date(resultTime(o))));
            resultList.add(obj("eventId", o.get("id"), "score", score(o), "add", o.get("additional")));
        }
        return obj("events", eventList, "results", resultList, "leagues", leaguesOfResults(list), "sports", sportsOfResults(list));
    }

    /**
     * Today's finished live results and the events still playing.
     */
    private JsonObject liveResult() {
        List<JsonObject> list = resultsOf(today(), true);
        JsonArray eventList = new JsonArray();
        Set<Long> sportIds = new LinkedHashSet<>();
        Set<Long> leagueIds = new LinkedHashSet<>();
        for (JsonObject o : list) {
            eventList.add(obj("finished", true, "id", o.get("id"), "leagueId", o.get("leagueId"), "sportId", o.get("sportId"),
                    "team1", o.get("team1"), "team2", o.get("team2"), "time", date(resultTime(o)),
                    "results", obj("general", scoreText(o).split(" ")[0], "periods", periodsText(o))));
            sportIds.add(o.get("sportId").getAsLong());
            leagueIds.add(o.get("leagueId").getAsLong());
        }
        for (Ev ev : live()) {
            eventList.add(obj("finished", false, "id", ev.id, "leagueId", ev.leagueId, "sportId", ev.sportId,
                    "team1", ev.team1, "team2", ev.team2, "time", date(ev.start),
                    "results", obj("general", scoreText(ev.data).split(" ")[0], "periods", periodsText(ev.data))));
            sportIds.add(ev.sportId);
            leagueIds.add(ev.leagueId);
        }
        JsonArray sportList = new JsonArray();
        for (Long id : sports.keySet()) if (sportIds.contains(id)) sportList.add(sports.get(id));
        JsonArray leagueList = new JsonArray();
        for (Long id : leagues.keySet()) {
            if (!leagueIds.contains(id)) continue;
            JsonObject league = leagues.get(id);
            leagueList.add(obj("id", id, "sportId", league.get("sportId"), "name", league.get("name")));
        }
        return obj("sports", sportList, "leagues", leagueList, "events", eventList);
    }

    private String periodsText(JsonObject o) {
        String text = scoreText(o);
        return text.contains(" (") ? text.substring(text.indexOf('(') + 1, text.length() - 1) : "";
    }

    private JsonArray resultSports(String day) {
        return sportsOfResults(resultsOf(day, false));
    }

    /**
     * The bare list of LineResult rows of one sport and day.
     */
    private JsonArray newResults(long sportId, String day) {
        JsonArray array = new JsonArray();
        for (JsonObject o : resultsOf(day, false)) {
            if (sportId != 0 && o.get("sportId").getAsLong() != sportId) continue;
            array.add(obj("fullName", sportName(o.get("sportId").getAsLong()) + ". " + leagueName(o.get("leagueId").getAsLong()),
                    "name", o.get("team1").getAsString() + " - " + o.get("team2").getAsString(),
                    "score", scoreText(o), "additional", o.get("additional"), "date", resultTime(o) / 1000));
        }
        return array;
    }

    /**
     * Scores of the ids joined by "-": live events and finished results.
     */
    private JsonObject scores(String ids) {
        JsonArray list = new JsonArray();
        for (Long id : longs(ids == null ? new ArrayList<>() : Arrays.asList(ids.split("-")))) {
            JsonObject source = null;
            Ev ev = events.get(id);
            if (ev != null && ev.live) source = ev.data;
            for (JsonObject o : results) if (o.get("id").getAsLong() == id) source = o;
            String content = "[]";
            if (source != null) {
                JsonObject score = score(source);
                content = obj("general", score.get("main"), "periods", score.get("periods")).toString();
            }
            list.add(obj("event", id, "name", "score", "content", content));
        }
        return ok(obj("results", list));
    }

    // ---- user -------------------------------------------------------------------------------

    private JsonObject login(Req r, HttpExchange ex) {
        String login = r.p("login");
        String password = r.p("password");
        JsonObject refused = obj("auth", false);
        if (login == null || login.trim().isEmpty() || password == null || password.isEmpty())
            return fail(19, "Введите логин и пароль", refused);
        User user = find(login);
        if (user == null || !user.password.equals(password)) return fail(18, "Неверный логин или пароль", refused);
        // Tokens never expire: one stays valid until logout or until the server stops.
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        user.sessions.add(obj("date", System.currentTimeMillis(), "ip", r.remote));
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=" + token + "; Path=/");
        return ok(obj("atoken", token, "userId", user.id, "auth", true));
    }

    private JsonObject logout(Req r, HttpExchange ex) {
        User user = user(r);
        if (user == null) return noUser(new JsonObject());
        tokens.values().removeIf(u -> u == user);
        ex.getResponseHeaders().add("Set-Cookie", COOKIE + "=; Path=/; Max-Age=0");
        return ok(new JsonObject());
    }

    private JsonObject billing(Req r) {
        User u = user(r);
        if (u == null) return noUser(null);
        return ok(obj("id", u.id, "money", round(u.money), "bonus", round(u.bonus), "hash", false,
                "inGame", u.inGame(), "ttl", 0, "isAuth", true));
    }

    private JsonObject info(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        return ok(obj("user", obj("id", u.id, "money", round(u.money), "bonus", round(u.bonus), "currency", u.currency,
                "phone", u.phone, "email", u.email, "firstName", u.firstName, "lastName", u.lastName,
                "middleName", u.middleName, "passport", u.passport, "webId", u.webId)));
    }

    private JsonObject inGame(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        return ok(obj("in_game", u.inGame()));
    }

    /**
     * One path, three forms: the old e-mail form (sends "terms"), phone verification (sends
     * "isVerifyPhone") and phone registration.
     */
    private JsonObject signUp(Req r) {
        String phone = digits(r.p("phone"));
        if (r.p("isVerifyPhone") != null) {
            User u = user(r);
            if (u == null) return fail(500, "Необходимо авторизоваться", messages("Необходимо авторизоваться"));
            if (phone.length() < 10) return fail(500, "Неверный номер телефона", messages("Неверный номер телефона"));
            User other = find(phone);
            if (other != null && other != u) return fail(500, "Номер уже используется", messages("Номер уже используется"));
            // A code still valid for this number: no message, so the app asks for its time left.
            if (phone.equals(u.pendingPhone) && u.codeUntil > System.currentTimeMillis())
                return fail(500, null, messages());
            u.pendingPhone = phone;
            newCode(u, 4);
            return ok(messages("Код отправлен"), "Код отправлен");
        }
        String email = r.p("email");
        String password = r.p("password");
        boolean oldForm = r.p("terms") != null;
        String invalid = null;
        if (password == null || password.length() < 6) invalid = "Пароль должен быть не короче 6 символов";
        else if (oldForm && (email == null || !email.contains("@"))) invalid = "Неверный e-mail";
        else if (oldForm && !"true".equals(r.p("terms"))) invalid = "Примите условия";
        else if (!oldForm && phone.length() < 10) invalid = "Неверный номер телефона";
        if (invalid != null) return fail(20, invalid, messages(invalid));
        if ((email != null && !email.isEmpty() && find(email) != null) || (!phone.isEmpty() && find(phone) != null))
            return fail(21, "Пользователь с таким e-mail или телефоном уже зарегистрирован",
                    messages("Пользователь с таким e-mail или телефоном уже зарегистрирован"));
        User u = new User();
        u.id = 1000 + users.size() + 1;
        while (find(String.valueOf(u.id)) != null) u.id++;
        u.webId = (int) (70000 + u.id);
        u.email = email == null ? "" : email.trim();
        u.phone = phone;
        u.password = password;
        u.firstName = nonNull(r.p("first_name"));
        u.lastName = nonNull(r.p("last_name"));
        // The phone form sends no name, and the app abbreviates the first name wherever it shows one.
        if (u.firstName.isEmpty()) {
            u.firstName = "Новый";
            u.lastName = "Игрок";
        }
        u.middleName = nonNull(r.p("middle_name"));
        u.address = nonNull(r.p("address"));
        u.country = nonNull(r.p("country"));
        u.currency = r.p("currency") == null || r.p("currency").isEmpty() ? "BYN" : r.p("currency");
        u.passport = "";
        u.cashback = "1".equals(r.p("applyBonus"));
        u.canPhoneChange = true;
        u.cashbackAvailable = true;
        users.add(u);
        return ok(messages(), "Регистрация прошла успешно");
    }

    private JsonObject messages(String... texts) {
        return obj("messages", list(texts));
    }

    private static JsonArray list(String... texts) {
        JsonArray array = new JsonArray();
        for (String text : texts) array.add(text);
        return array;
    }

    /**
     * Restore codes have 7 digits, phone verification codes 4.
     */
    private void newCode(User u, int digits) {
        // No SMS or e-mail is ever sent. The code is kept only on the user and in lastCode, and it
        // expires 180000 ms (three minutes) after it is made. With 4 digits, from is 1000, so the
        // code falls between 1000 and 9999.
        int from = (int) Math.pow(10, digits - 1);
        u.code = String.valueOf(from + random.nextInt(9 * from));
        u.codeUntil = System.currentTimeMillis() + 180000L;
        lastCode = u.code;
    }

    private JsonObject canGenerateCode(String phone) {
        String digits = digits(phone);
        for (User u : users) {
            if (digits.equals(u.pendingPhone) && u.codeUntil > System.currentTimeMillis())
                return fail(500, "Код уже отправлен", obj("ttl", (u.codeUntil - System.currentTimeMillis()) / 1000));
        }
        return ok(obj("ttl", 0));
    }

    private JsonObject verifyCode(Req r) {
        User u = user(r);
        if (u == null) return fail(500, "Необходимо авторизоваться", messages("Необходимо авторизоваться"));
        if (u.pendingPhone == null || u.code == null || !u.code.equals(r.p("code")) || u.codeUntil < System.currentTimeMillis())
            return fail(500, "Неверный код", messages("Неверный код"));
        u.phone = u.pendingPhone;
        u.pendingPhone = null;
        u.code = null;
        u.phoneVerified = true;
        return ok(messages(), "Телефон подтверждён");
    }

    private JsonObject isVerifyPhone(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        return ok(obj("isCanPhoneChange", u.canPhoneChange, "isVerify", u.phoneVerified ? 1 : 0));
    }

    private JsonObject forgot(String value) {
        User u = find(value);
        if (u == null) return fail(23, "Пользователь не найден", new JsonObject());
        newCode(u, 7);
        return ok(new JsonObject(), "Код для восстановления отправлен");
    }

    /**
     * Type 1 looks the user up by phone, 2 by e-mail, 3 by id.
     */
    private JsonObject sendCode(String value, String type) {
        User u = find(value);
        if (u != null && "1".equals(type) && !digits(value).equals(u.phone)) u = null;
        if (u != null && "2".equals(type) && !value.trim().equalsIgnoreCase(u.email)) u = null;
        if (u != null && "3".equals(type) && !value.trim().equals(String.valueOf(u.id))) u = null;
        if (u == null) {
            JsonObject data = messages("Пользователь не найден");
            data.addProperty("ttl", 0);
            return fail(500, "Пользователь не найден", data);
        }
        newCode(u, 7);
        JsonObject data = messages();
        data.addProperty("userId", u.id);
        data.addProperty("email", u.email);
        data.addProperty("phone", u.phone);
        data.addProperty("ttl", 180);
        return ok(data);
    }

    private JsonObject checkCode(String code, long userId) {
        User u = find(String.valueOf(userId));
        if (u == null || u.code == null || !u.code.equals(code) || u.codeUntil < System.currentTimeMillis())
            return fail(500, "Неверный код", new JsonObject());
        return ok(new JsonObject());
    }

    private JsonObject restorePassword(Req r) {
        User u = find(r.p("userId"));
        String password = r.p("password");
        if (u == null || u.code == null || !u.code.equals(r.p("code"))) return fail(500, "Неверный код", new JsonObject());
        if (password == null || password.length() < 6 || !password.equals(r.p("password_confirm")))
            return fail(8, "Пароли не совпадают или короче 6 символов", new JsonObject());
        u.password = password;
        u.code = null;
        return ok(new JsonObject(), "Пароль изменён");
    }

    private JsonObject changePassword(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        String password = r.p("password");
        if (!u.password.equals(r.p("password_current"))) return fail(8, "Неверный текущий пароль", new JsonObject());
        if (password == null || password.length() < 6 || !password.equals(r.p("password_confirm")))
            return fail(8, "Пароли не совпадают или короче 6 символов", new JsonObject());
        u.password = password;
        return ok(new JsonObject(), "Пароль изменён");
    }

    private JsonObject accountSettings(Req r, boolean set) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        if (set) {
            u.showBalance = integer(r.p("isShowBalance"), u.showBalance);
            u.showCashOut = integer(r.p("isShowCashOut"), u.showCashOut);
        }
        return ok(obj("isShowBalance", u.showBalance, "isShowCashOut", u.showCashOut));
    }

    /**
     * Not enveloped. dateStart and dateEnd ("yyyy-MM-dd") bound the logins when given.
     */
    private JsonObject sessions(Req r) {
        User u = user(r);
        JsonArray list = new JsonArray();
        JsonElement last = JsonNull.INSTANCE;
        if (u != null) {
            String from = r.p("dateStart");
            String to = r.p("dateEnd");
            for (JsonObject s : u.sessions) {
                String day = date(s.get("date").getAsLong()).substring(0, 10);
                if (from != null && from.length() >= 10 && day.compareTo(from.substring(0, 10)) < 0) continue;
                if (to != null && to.length() >= 10 && day.compareTo(to.substring(0, 10)) > 0) continue;
                list.add(s);
            }
            if (!u.sessions.isEmpty()) last = u.sessions.get(u.sessions.size() - 1);
        }
        return obj("list", list, "lastAuth", last);
    }

    private JsonObject bonusLog(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonArray());
        JsonArray list = new JsonArray();
        for (JsonObject o : u.bonusLog) list.add(o);
        return ok(list);
    }

    private JsonObject depositBonus(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        double total = 0;
        for (JsonObject p : u.payments) {
            if (p.get("type").getAsInt() == 1 && p.get("status").getAsInt() == 2) total += p.get("amount").getAsDouble();
        }
        return ok(obj("is_need_deposit", total < 100, "is_subscribed", u.cashback, "values", obj("need", 100, "total", round(total))));
    }

    private JsonObject passport(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        int photos = 0;
        // The photos themselves are not stored; only their count and their type fields reach
        // state, where tests can read them.
        for (int i = 0; i < 3; i++) {
            String photo = r.p("photo" + i);
            if (photo == null || photo.isEmpty()) continue;
            photos++;
            u.passportTypes.add(String.valueOf(r.p("type" + i)));
        }
        if (photos == 0) return fail(8, "Добавьте фото документа", new JsonObject());
        u.passportPhotos += photos;
        return ok(new JsonObject(), "Документы загружены");
    }

    private JsonObject hideCard(Req r, boolean hide) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        long id = (long) number(r.p("card_id"), 0);
        if (hide) u.hiddenCards.add(id);
        else u.hiddenCards.remove(id);
        return ok(new JsonObject());
    }

    private JsonObject betMode(Req r, boolean set) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        if (set) {
            u.betMode = integer(r.p("value"), u.betMode);
            return ok(new JsonObject());
        }
        return ok(obj("value", u.betMode));
    }

    private JsonObject minQuickBet(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        return ok(obj("value", seed.getAsJsonObject("limits").get("minQuickBet")));
    }

    // ---- coupon and bets --------------------------------------------------------------------

    private JsonObject limits(boolean live) {
        return seed.getAsJsonObject("limits").getAsJsonObject(live ? "live" : "line");
    }

    private List<Val> couponValues(User u, boolean live) {
        List<Val> list = new ArrayList<>();
        for (String id : u.coupon.values()) {
            Val v = values.get(id);
            if (v != null && v.event.live == live) list.add(v);
        }
        return list;
    }

    /**
     * A live coupon carries no systems; the app tells the live coupon by that.
     */
    private JsonObject coupon(User u, boolean live) {
        List<Val> list = couponValues(u, live);
        JsonObject limit = limits(live);
        JsonArray items = new JsonArray();
        double total = 1;
        for (Val v : list) {
            Ev ev = v.event;
            items.add(obj("idSport", ev.sportId, "idLeague", ev.leagueId, "idEvent", ev.id, "nameLeague", leagueName(ev.leagueId),
                    "max", limit.get("max"), "min", limit.get("min"), "time", date(ev.start), "value", v.v, "status", 0,
                    "change", "", "can_vip", 1, "type", v.market.t, "nameEvent", ev.team1 + " - " + ev.team2,
                    "nameValue", valueName(v)));
            total *= v.v;
        }
        JsonArray systems = new JsonArray();
        if (list.size() >= 3) {
            for (int k = 2; k < list.size(); k++) systems.add(obj("total", round(systemTotal(list, k))));
        }
        return obj("items", items, "max", limit.get("max"), "min", limit.get("min"), "systems", live ? null : systems,
                "totalValue", list.isEmpty() ? 0 : round(total), "vip_disabled", false, "isGoldBet", live ? u.goldLive : u.goldLine);
    }

    private String valueName(Val v) {
        return v.label.isEmpty() ? v.name : v.name + " (" + v.label + ")";
    }

    /**
     * Return per unit of stake of a system k of n when all win: the stake is split evenly over the
     * combinations and each pays its odds.
     */
    private double systemTotal(List<Val> list, int k) {
        List<Double> sums = new ArrayList<>();
        combine(list, k, 0, 1, sums);
        double sum = 0;
        for (Double d : sums) sum += d;
        return sums.isEmpty() ? 0 : sum / sums.size();
    }

    private void combine(List<Val> list, int k, int from, double product, List<Double> out) {
        if (k == 0) {
            out.add(product);
            return;
        }
        for (int i = from; i <= list.size() - k; i++) combine(list, k - 1, i + 1, product * list.get(i).v, out);
    }

    private JsonObject couponAnswer(User u, boolean live, String message) {
        return obj("coupon", coupon(u, live), "messages", message == null ? list() : list(message));
    }

    private JsonObject addToCoupon(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        Ev ev = events.get((long) number(r.p("event_id"), 0));
        if (ev == null) return fail(13, "Событие не найдено", new JsonObject());
        Val v = values.get(r.p("value_id"));
        if (v == null || v.event != ev) return fail(14, "Коэффициент не найден", new JsonObject());
        u.coupon.put(ev.id, v.id);
        return ok(couponAnswer(u, ev.live, null));
    }

    private JsonObject removeFromCoupon(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        long id = (long) number(r.p("event_id"), 0);
        if (u.coupon.remove(id) == null) return fail(16, "Событие не найдено в купоне", new JsonObject());
        Ev ev = events.get(id);
        return ok(couponAnswer(u, ev != null && ev.live, null));
    }

    private JsonObject getCoupon(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        int type = integer(r.p("type"), -1);
        if (type != 0 && type != 1) return fail(15, "Неверный тип купона", new JsonObject());
        return ok(couponAnswer(u, type == 1, null));
    }

    private JsonObject setGold(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        boolean live = integer(r.p("type"), 0) == 1;
        boolean gold = integer(r.p("gold"), 0) == 1;
        if (gold && u.bonus <= 0) return fail(7, "Недостаточно бонусных средств", new JsonObject());
        if (live) u.goldLive = gold;
        else u.goldLine = gold;
        return ok(couponAnswer(u, live, null));
    }

    /**
     * Single stakes come as single[eventId], a system as system[mode] (mode 0 is "2 of n"), an
     * express as express. A gold coupon is paid from the bonus account.
     */
    private JsonObject bet(Req r, boolean live) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        List<Val> coupon = couponValues(u, live);
        Map<String, String> single = r.keyed("single");
        Map<String, String> system = r.keyed("system");
        String express = r.p("express");
        boolean vip = integer(r.p("vip"), 0) == 1;
        boolean gold = live ? u.goldLive : u.goldLine;
        if (coupon.isEmpty()) return fail(10, "Купон пуст", new JsonObject());
        List<JsonObject> made = new ArrayList<>();
        List<Val> placed = new ArrayList<>();
        double stakes = 0;
        if (!single.isEmpty()) {
            for (Map.Entry<String, String> e : single.entrySet()) {
                Val v = values.get(u.coupon.get((long) number(e.getKey(), 0)));
                if (v == null || v.event.live != live) return fail(11, "Событие отсутствует в купоне", new JsonObject());
                double amount = number(e.getValue(), 0);
                String invalid = checkStake(amount, live, vip);
                if (invalid != null) return fail(8, invalid, new JsonObject());
                List<Val> one = new ArrayList<>();
                one.add(v);
                made.add(newBet(one, amount, "Ординар", 0, v.v, live, vip, gold));
                placed.add(v);
                stakes += amount;
            }
        } else if (!system.isEmpty()) {
            Map.Entry<String, String> e = system.entrySet().iterator().next();
            int k = integer(e.getKey(), 0) + 2;
            if (coupon.size() < 3 || k < 2 || k >= coupon.size())
                return fail(8, "Неверный тип системы", new JsonObject());
            double amount = number(e.getValue(), 0);
            String invalid = checkStake(amount, live, vip);
            if (invalid != null) return fail(8, invalid, new JsonObject());
            made.add(newBet(coupon, amount, "Система " + k + " из " + coupon.size(), k, systemTotal(coupon, k), live, vip, gold));
            placed.addAll(coupon);
            stakes = amount;
        } else if (express != null) {
            if (coupon.size() < 2) return fail(8, "В экспрессе должно быть не меньше двух событий", new JsonObject());
            double amount = number(express, 0);
            String invalid = checkStake(amount, live, vip);
            if (invalid != null) return fail(8, invalid, new JsonObject());
            double total = 1;
            for (Val v : coupon) total *= v.v;
            made.add(newBet(coupon, amount, "Экспресс", 0, total, live, vip, gold));
            placed.addAll(coupon);
            stakes = amount;
        } else {
            return fail(10, "Купон пуст", new JsonObject());
        }
        if (gold && u.bonus + 1e-9 < stakes) return fail(7, "Недостаточно бонусных средств", new JsonObject());
        if (!gold && u.money + 1e-9 < stakes) return fail(5, "Недостаточно средств на счёте", new JsonObject());
        if (gold) u.bonus = round(u.bonus - stakes);
        else u.money = round(u.money - stakes);
        u.bets.addAll(made);
        boolean clear = single.isEmpty() || integer(r.p("clear"), 0) == 1;
        if (clear) for (Val v : placed) u.coupon.remove(v.event.id);
        return ok(obj("money", round(u.money), "bonus", round(u.bonus), "inGame", u.inGame(), "messages", list("Ставка принята")),
                "Ставка принята");
    }

    private String checkStake(double amount, boolean live, boolean vip) {
        JsonObject limit = limits(live);
        double min = limit.get("min").getAsDouble();
        double max = limit.get("max").getAsDouble();
        if (amount + 1e-9 < min || (amount > max + 1e-9 && !(vip && amount >= seed.getAsJsonObject("limits").get("vip").getAsDouble())))
            return "Сумма ставки должна быть от " + num(min) + " до " + num(max);
        return null;
    }

    private JsonObject newBet(List<Val> list, double amount, String type, int system, double odds, boolean live, boolean vip, boolean gold) {
        long id = ++sequence;
        JsonArray details = new JsonArray();
        String hash = UUID.randomUUID().toString().replace("-", "");
        for (Val v : list) {
            details.add(obj("league_id", v.event.leagueId, "event_id", v.event.id, "status", 0, "bet_name", valueName(v),
                    "value", v.v, "event_ts", v.event.start / 1000, "isCashOut", true, "cashOut", round(amount * 0.9),
                    "cashOutHash", hash));
        }
        return obj("bet_id", String.valueOf(id), "number", id, "ts", System.currentTimeMillis() / 1000, "ts_calculated", 0,
                "status", 0, "type", type, "count_bets", list.size(), "system", system, "amount", round(amount), "win", 0,
                "bonus_money", gold ? round(amount) : 0, "value", String.format(Locale.US, "%.2f", odds), "isVip", vip,
                "betType", live ? 1 : 0, "info", obj("isCashOut", false, "falseCashOut", false), "details", details);
    }

    private JsonObject historyEvent(Ev ev) {
        return obj("id", ev.id, "team1", ev.team1, "team2", ev.team2, "sportId", ev.sportId, "result", 0,
                "league_name", leagueName(ev.leagueId), "sport_name", sportName(ev.sportId), "time", date(ev.start));
    }

    /**
     * Period 0 is three days, 1 a week, 2 a month, 5 the unsettled bets; anything else all bets.
     */
    private JsonObject betHistory(Req r) {
        User u = user(r);
        if (u == null) return noUser(obj("bets", new JsonArray(), "events", new JsonArray(), "leagues", new JsonArray(),
                "available_cashouts", new JsonObject()));
        int period = integer(r.p("period"), -1);
        long days = period == 0 ? 3 : period == 1 ? 7 : period == 2 ? 30 : 0;
        long from = days == 0 ? 0 : System.currentTimeMillis() / 1000 - days * 86400;
        JsonArray bets = new JsonArray();
        Map<Long, Ev> used = new LinkedHashMap<>();
        for (JsonObject bet : u.bets) {
            if (bet.get("ts").getAsLong() < from) continue;
            if (period == 5 && bet.get("status").getAsInt() != 0) continue;
            bets.add(bet);
            for (JsonElement d : bet.getAsJsonArray("details")) {
                Ev ev = events.get(d.getAsJsonObject().get("event_id").getAsLong());
                if (ev != null) used.put(ev.id, ev);
            }
        }
        JsonArray eventList = new JsonArray();
        Set<Long> leagueIds = new LinkedHashSet<>();
        for (Ev ev : used.values()) {
            eventList.add(historyEvent(ev));
            leagueIds.add(ev.leagueId);
        }
        JsonArray leagueList = new JsonArray();
        for (Long id : leagueIds) leagueList.add(obj("id", id));
        return ok(obj("bets", bets, "events", eventList, "leagues", leagueList, "available_cashouts", cashoutMap(u)));
    }

    private JsonObject cashoutMap(User u) {
        JsonObject map = new JsonObject();
        if (u.showCashOut != 1) return map;
        for (JsonObject bet : u.bets) {
            if (bet.get("status").getAsInt() != 0) continue;
            JsonObject detail = bet.getAsJsonArray("details").get(0).getAsJsonObject();
            map.add(bet.get("bet_id").getAsString(), obj("cashout", detail.get("cashOut"), "hash", detail.get("cashOutHash")));
        }
        return map;
    }

    private JsonObject cashouts(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        return ok(obj("available_cashouts", cashoutMap(u)));
    }

    /**
     * Sells the bet "bet_id" for the sum offered with "hash".
     */
    private JsonObject payCashout(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        for (JsonObject bet : u.bets) {
            JsonObject detail = bet.getAsJsonArray("details").get(0).getAsJsonObject();
            if (!bet.get("bet_id").getAsString().equals(r.p("bet_id")) || !detail.get("cashOutHash").getAsString().equals(r.p("hash"))) continue;
            if (bet.get("status").getAsInt() != 0) return fail(8, "Ставка уже рассчитана", new JsonObject());
            double amount = detail.get("cashOut").getAsDouble();
            settle(bet, 2, amount);
            bet.getAsJsonObject("info").addProperty("isCashOut", true);
            u.money = round(u.money + amount);
            return ok(new JsonObject(), "Ставка продана за " + num(amount));
        }
        return fail(8, "Продажа ставки недоступна", new JsonObject());
    }

    private void settle(JsonObject bet, int status, double win) {
        // Only cash-out (status 2) and pay-back (status 3) call this. No event result ever settles
        // a bet here, so every other bet stays at status 0 and keeps counting toward inGame.
        bet.addProperty("status", status);
        bet.addProperty("win", round(win));
        bet.addProperty("ts_calculated", System.currentTimeMillis() / 1000);
        for (JsonElement d : bet.getAsJsonArray("details")) d.getAsJsonObject().addProperty("isCashOut", false);
    }

    /**
     * Not enveloped. Unsettled bets on events under way may be paid back ("pay"), bets paid back
     * show as "return"; keys are "betId.eventId".
     */
    private JsonObject payReturn(Req r) {
        User u = user(r);
        JsonObject map = new JsonObject();
        if (u != null) {
            for (JsonObject bet : u.bets) {
                JsonObject detail = bet.getAsJsonArray("details").get(0).getAsJsonObject();
                String key = bet.get("bet_id").getAsString() + "." + detail.get("event_id").getAsString();
                int status = bet.get("status").getAsInt();
                if (status == 3) map.addProperty(key, "return");
                else if (status == 0 && detail.get("event_ts").getAsLong() * 1000 <= System.currentTimeMillis())
                    map.addProperty(key, "pay");
            }
        }
        return obj("data", map);
    }

    private JsonObject payoutPayReturn(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        for (JsonObject bet : u.bets) {
            if (!bet.get("bet_id").getAsString().equals(r.p("bet_id"))) continue;
            if (bet.get("status").getAsInt() != 0) return fail(8, "Ставка уже рассчитана", new JsonObject());
            double amount = bet.get("amount").getAsDouble();
            settle(bet, 3, amount);
            if (bet.get("bonus_money").getAsDouble() > 0) u.bonus = round(u.bonus + amount);
            else u.money = round(u.money + amount);
            return ok(new JsonObject(), "Ставка возвращена");
        }
        return fail(8, "Ставка не найдена", new JsonObject());
    }

    // ---- payments ---------------------------------------------------------------------------

    private JsonObject deposit(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        double amount = number(r.p("amount"), 0);
        if (amount <= 0) return fail(8, "Укажите сумму пополнения", new JsonObject());
        JsonObject payment = payment(u, amount, 1, 1, "Банковская карта", obj("cash", 0));
        return ok(obj("link", url() + "pay/" + payment.get("id").getAsLong()));
    }

    /**
     * The payment page of a deposit link: opening it completes the deposit.
     */
    private String pay(String id) {
        // Opening the link is the whole payment, with no card step. A pending deposit turns to
        // status 2 and is credited at once. A later visit only shows the page again.
        for (User u : users) {
            for (JsonObject p : u.payments) {
                if (!p.get("id").getAsString().equals(id) || p.get("type").getAsInt() != 1) continue;
                if (p.get("status").getAsInt() == 1) {
                    p.addProperty("status", 2);
                    u.money = round(u.money + p.get("amount").getAsDouble());
                }
                return "<html><body><p>Оплата " + id + " на сумму " + num(p.get("amount").getAsDouble()) + " "
                        + u.currency + " выполнена</p></body></html>";
            }
        }
        return null;
    }

    private JsonObject payment(User u, double amount, int type, int method, String system, JsonObject json) {
        JsonObject payment = obj("id", ++sequence, "amount", round(amount), "currency", u.currency, "method", method,
                "status", 1, "type", type, "system", system, "time", date(System.currentTimeMillis()), "json", json.toString());
        u.payments.add(payment);
        return payment;
    }

    /**
     * A withdrawal: checks the amount, takes it off the balance and records a pending payment.
     */
    private JsonObject withdraw(User u, Double amount, double min, int method, String system, JsonObject json, boolean wrapped) {
        String message = null;
        int code = 200;
        if (amount == null || amount <= 0) {
            code = 8;
            message = "Укажите сумму";
        } else if (amount + 1e-9 < min) {
            code = 8;
            message = "Минимальная сумма выплаты " + num(min);
        } else if (amount > u.money + 1e-9) {
            code = 5;
            message = "Недостаточно средств на счёте";
        }
        if (code != 200) return fail(code, message, wrapped ? messages(message) : new JsonObject());
        u.money = round(u.money - amount);
        payment(u, amount, 2, method, system, json);
        message = "Заявка на выплату принята";
        return ok(wrapped ? messages(message) : new JsonObject(), message);
    }

    private Double amount(Req r) {
        String value = r.p("amount");
        return value == null || value.isEmpty() ? null : number(value, 0);
    }

    private JsonObject bank(long id) {
        for (JsonElement e : seed.getAsJsonArray("banks")) if (e.getAsJsonObject().get("id").getAsLong() == id) return e.getAsJsonObject();
        return null;
    }

    private JsonObject bankOut(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        JsonObject bank = bank((long) number(r.p("bankId"), 0));
        if (bank == null) bank = bank((long) number(r.p("bank"), 0));
        if (bank == null) return fail(8, "Выберите банк", new JsonObject());
        return withdraw(u, amount(r), bank.get("pay_min_sum_out").getAsDouble(), 2, bank.get("name").getAsString(),
                obj("bankId", bank.get("id"), "cardNumber", nonNull(r.p("account"))), false);
    }

    private JsonObject cashOut(Req r) {
        User u = user(r);
        if (u == null) return noUser(messages());
        long cash = (long) number(r.p("cash"), 0);
        for (JsonElement e : seed.getAsJsonArray("cashes")) {
            if (e.getAsJsonObject().get("id").getAsLong() == cash)
                return withdraw(u, amount(r), 1, 1, "Наличные в ППС", obj("cash", cash), true);
        }
        return fail(8, "Выберите пункт выплаты", messages("Выберите пункт выплаты"));
    }

    private JsonObject mobileOut(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        String phone = digits(r.p("phone"));
        if (phone.length() < 9) return fail(8, "Неверный номер телефона", new JsonObject());
        return withdraw(u, amount(r), 1, 13, "Мобильный телефон", obj("phone", phone, "provider", nonNull(r.p("provider"))), false);
    }

    private JsonObject belinvestOut(Req r) {
        User u = user(r);
        if (u == null) return noUser(messages());
        JsonObject bank = bank(14);
        return withdraw(u, amount(r), bank.get("pay_min_sum_out").getAsDouble(), 10, bank.get("name").getAsString(),
                obj("bankId", 14, "phone", digits(r.p("phone"))), true);
    }

    private JsonObject cardOut(Req r) {
        User u = user(r);
        if (u == null) return noUser(messages());
        long id = (long) number(r.p("card"), 0);
        for (JsonObject card : u.cards) {
            if (card.get("id").getAsLong() == id)
                return withdraw(u, amount(r), 1, 16, "Банковская карта", obj("cardNumber", card.get("cardNumber")), true);
        }
        return fail(8, "Карта не найдена", messages("Карта не найдена"));
    }

    /**
     * Period 0 is three days, 1 a week, 2 a month, 3 three months; anything else all payments.
     */
    private JsonObject paymentHistory(Req r) {
        User u = user(r);
        if (u == null) return noUser(obj("payments", new JsonArray()));
        int period = integer(r.p("period"), -1);
        long days = period == 0 ? 3 : period == 1 ? 7 : period == 2 ? 30 : period == 3 ? 90 : 0;
        String from = days == 0 ? "" : date(System.currentTimeMillis() - days * 86400000L);
        JsonArray list = new JsonArray();
        for (JsonObject p : u.payments) if (p.get("time").getAsString().compareTo(from) >= 0) list.add(p);
        return ok(obj("payments", list));
    }

    private JsonObject cancelPayment(Req r) {
        User u = user(r);
        if (u == null) return noUser(messages());
        String id = r.p("id");
        Iterator<JsonObject> iterator = u.payments.iterator();
        while (iterator.hasNext()) {
            JsonObject p = iterator.next();
            if (!p.get("id").getAsString().equals(id)) continue;
            if (p.get("type").getAsInt() != 2 || p.get("status").getAsInt() != 1)
                return fail(8, "Эту выплату нельзя отменить", messages("Эту выплату нельзя отменить"));
            iterator.remove();
            u.money = round(u.money + p.get("amount").getAsDouble());
            return ok(messages("Выплата отменена"), "Выплата отменена");
        }
        return fail(8, "Выплата не найдена", messages("Выплата не найдена"));
    }

    private JsonObject cardList(Req r) {
        User u = user(r);
        if (u == null) return noUser(obj("cards", new JsonArray()));
        JsonArray cards = new JsonArray();
        for (JsonObject card : u.cards) if (!u.hiddenCards.contains(card.get("id").getAsLong())) cards.add(card);
        return ok(obj("cards", cards));
    }

    private JsonObject cardSettings(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonArray());
        JsonObject shown = new JsonObject();
        JsonArray hidden = new JsonArray();
        for (JsonObject card : u.cards) {
            long id = card.get("id").getAsLong();
            JsonObject settings = obj("id", id, "Description", card.get("cardNumber"), "Icon", url() + "img/card.png");
            if (u.hiddenCards.contains(id)) hidden.add(settings);
            else shown.add(String.valueOf(id), settings);
        }
        JsonArray list = new JsonArray();
        list.add(obj("cards", shown, "hidden", hidden));
        return ok(list);
    }

    private JsonObject cashback(Req r, boolean toggle) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        if (toggle) u.cashback = !u.cashback;
        return ok(obj("is_available_cashback", u.cashbackAvailable, "is_subscribed", u.cashback));
    }

    // ---- forecasts and games ----------------------------------------------------------------

    private JsonArray forecastEvents() {
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("forecast").getAsJsonArray("events")) {
            JsonObject o = e.getAsJsonObject();
            list.add(obj("id", o.get("id"), "team1", o.get("team1"), "team2", o.get("team2"), "sportId", o.get("sportId"),
                    "result", -1, "league_name", o.get("league_name"), "sport_name", sportName(o.get("sportId").getAsLong()),
                    "time", date(started + o.get("startsInMin").getAsLong() * 60000L)));
        }
        return list;
    }

    private JsonObject makeForecast(Req r) {
        User u = user(r);
        if (u == null) return noUser(new JsonObject());
        long forecastId = seed.getAsJsonObject("forecast").get("id").getAsLong();
        if ((long) number(r.p("forecast_id"), 0) != forecastId) return fail(404, "Прогноз не найден", new JsonObject());
        for (JsonObject f : u.forecasts) {
            if (f.get("forecast_id").getAsLong() == forecastId) return fail(6, "Вы уже делали прогноз ранее!", new JsonObject());
        }
        Set<String> ids = new HashSet<>();
        for (JsonElement e : forecastEvents()) ids.add(e.getAsJsonObject().get("id").getAsString());
        JsonObject outcomes = new JsonObject();
        for (Map.Entry<String, String> e : r.keyed("outcomes").entrySet()) {
            int outcome = integer(e.getValue(), -1);
            if (ids.contains(e.getKey()) && outcome >= 0 && outcome <= 2) outcomes.addProperty(e.getKey(), outcome);
        }
        if (outcomes.size() != ids.size()) return fail(8, "Выберите исход каждого матча", new JsonObject());
        u.forecasts.add(obj("forecast_id", forecastId, "id", ++sequence, "is_calculated", 0, "outcomes", outcomes,
                "time", date(System.currentTimeMillis()), "user_id", u.id, "win", 0));
        return ok(new JsonObject(), "Прогноз принят");
    }

    private JsonObject forecastHistory(Req r) {
        User u = user(r);
        if (u == null) return noUser(obj("forecasts", new JsonArray(), "events", new JsonObject()));
        JsonArray list = new JsonArray();
        JsonObject eventMap = new JsonObject();
        for (JsonObject f : u.forecasts) {
            list.add(f);
            eventMap.add(f.get("forecast_id").getAsString(), forecastEvents());
        }
        return ok(obj("forecasts", list, "events", eventMap));
    }

    /**
     * Period as the bet history counts it: empty or 0 is three days, 1 a week, 2 a month; anything
     * else all records.
     */
    private JsonObject gameHistory(Req r, boolean tvbet) {
        User u = user(r);
        if (u == null) return noUser(new JsonArray());
        int period = integer(r.p("period"), 0);
        long days = period == 0 ? 3 : period == 1 ? 7 : period == 2 ? 30 : 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : tvbet ? u.tvbet : u.betgames) {
            if (days > 0 && e.getAsJsonObject().get("time").getAsLong() < System.currentTimeMillis() - days * 86400000L) continue;
            list.add(e);
        }
        return ok(list);
    }

    /**
     * Guests get the frame too, with an empty token, as the app asks for it without one.
     */
    private JsonObject gameFrame(Req r, String call) {
        String token = r.p("atoken") != null ? r.p("atoken") : r.cookie;
        // The game frame is a page on this server that carries the token in its address, not a
        // page from a game provider.
        if (call.equals("tvbet/frame"))
            return ok(obj("html", "<html><body><iframe src=\"" + url() + "tv/games?token=" + token + "\"></iframe></body></html>"));
        return ok(obj("atoken", token));
    }

    // ---- helpers ----------------------------------------------------------------------------

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], tree(kv[i + 1]));
        return o;
    }

    private JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        return value instanceof JsonElement ? (JsonElement) value : gson.toJsonTree(value);
    }

    private static long id(JsonElement e) {
        return e.getAsJsonObject().get("id").getAsLong();
    }

    private static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String nonNull(String value) {
        return value == null ? "" : value;
    }

    private static String digits(String value) {
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }

    private static double number(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static int integer(String value, int fallback) {
        return (int) number(value, fallback);
    }

    private static List<Long> longs(List<String> list) {
        List<Long> out = new ArrayList<>();
        for (String s : list) {
            double d = number(s, Double.NaN);
            if (!Double.isNaN(d)) out.add((long) d);
        }
        return out;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static String num(double value) {
        return value == Math.floor(value) ? String.valueOf((long) value) : String.format(Locale.US, "%.2f", value);
    }

    private static String date(long millis) {
        return new SimpleDateFormat(DATE, Locale.US).format(new Date(millis));
    }

    private static long dayStart(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return c.getTimeInMillis();
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
                hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}

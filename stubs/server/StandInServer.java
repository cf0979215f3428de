// Local stand-in for the app's backend, object storage, image generator and chat model (not rebuilt): one in-memory HTTP server for the paths the net layer calls.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

/**
 * The one server the app talks to, everything in memory: the app backend (/api/...), the chat
 * stream (/api/chat), object storage (/oss/sts, PUT/DELETE /&lt;bucket&gt;/&lt;key&gt; or /&lt;key&gt;),
 * the image generator (/dashscope/api/v1/...) and its pictures (/files/&lt;id&gt;.png).
 * Start it with {@link #main} (port of the system property huihua.server) or {@link #start}.
 */
public class StandInServer {
    static final String DEFAULT_BASE = "http://localhost:8095";
    static final String BUCKET = "huihua";
    private static final String FILE_DIR = "upload";
    private static final long SMS_VALID_MS = 5 * 60 * 1000;
    /** A conversation longer than this (characters) is refused with 336103. */
    private static final int MAX_CHAT_CHARS = 4000;
    private static final Pattern ACCOUNT = Pattern.compile("\\S{3,11}");
    private static final Pattern PASSWORD = Pattern.compile("[A-Za-z0-9]{6,16}");
    private static final Pattern PHONE = Pattern.compile("\\d{11}");

    final Gson gson = new Gson();
    final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService executor;
    private final String baseUrl;
    private final String endPoint;
    private final ImageTasks images = new ImageTasks(this);

    // Backend state, guarded by this.
    private final Map<String, String> configs = new LinkedHashMap<>();
    private final Map<String, User> users = new HashMap<>();
    /** Session token -> account. */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Sms> smsCodes = new HashMap<>();
    private final Map<String, Set<String>> features = new HashMap<>();
    private final Map<String, Map<String, Integer>> useCounts = new HashMap<>();
    /** Paid order number -> account. */
    private final Map<String, String> orders = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    /** Stored objects by key (e.g. upload/a.jpg). */
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

    private record Sms(String code, long expires) {
    }

    /** An account; hash is null for an account made by one-tap login, which has no password. */
    private static final class User {
        String salt;
        String hash;

        User(String password) {
            setPassword(password);
        }

        void setPassword(String password) {
            salt = password == null ? null : Long.toHexString(new SecureRandom().nextLong());
            hash = password == null ? null : sha256(salt + password);
        }

        boolean matches(String password) {
            return hash == null ? password == null || password.isEmpty()
                    : password != null && hash.equals(sha256(salt + password));
        }
    }

    private StandInServer(int port) throws IOException {
        URI base = URI.create(System.getProperty("huihua.server", DEFAULT_BASE));
        String host = base.getHost() == null ? "localhost" : base.getHost();
        InetAddress local = localAddress(host);
        http = HttpServer.create(new InetSocketAddress(local, port), 0);
        int bound = http.getAddress().getPort();
        baseUrl = "http://" + host + ":" + bound;
        // As the app reaches the server: the bound IP when bound to one, else the base URL's host.
        // The scheme is given, since the storage SDK takes https for an endpoint without one.
        endPoint = "http://" + (local == null ? host : local instanceof Inet6Address
                ? "[" + local.getHostAddress() + "]" : local.getHostAddress()) + ":" + bound;
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stand-in-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);

        configs.put("NEED_PAY", "true");
        configs.put("FREE_TRIALS", "3");
        configs.put("NEED_SMS_VERIFICATION_CODE", "false");
        configs.put("USE_PHONE_ONEKEY_LOGIN", "false");
        configs.put("AITOOL_ENABLE_TEXTCENSOR", "true");
        configs.put("AITOOL_ENABLE_IMAGECENSOR", "true");
        configs.put("AITOOL_BLACK_WORDS", "赌博-毒品");
        configs.put("AITOOL_CONTINUOUS_CHAT_COUNT", "5");
        configs.put("app_download_url", baseUrl + "/download");
        String prefix = "huihua.config.";
        for (String name : System.getProperties().stringPropertyNames()) {
            if (name.startsWith(prefix)) configs.put(name.substring(prefix.length()), System.getProperty(name));
        }
    }

    /** The address of host to bind to when it is this machine's, else null (all interfaces). */
    private static InetAddress localAddress(String host) {
        try {
            InetAddress address = InetAddress.getByName(host);
            return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null ? address : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Starts a server on port (0: any free port). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        log("listening on " + server.baseUrl + " (bound to " + server.http.getAddress() + ", storage endPoint "
                + server.endPoint + ")");
        return server;
    }

    /** Starts the server on the port of the system property huihua.server (default 8095). */
    public static void main(String[] args) throws IOException {
        int port = URI.create(System.getProperty("huihua.server", DEFAULT_BASE)).getPort();
        start(port < 0 ? 80 : port);
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** http://&lt;host of huihua.server&gt;:&lt;bound port&gt; */
    public String baseUrl() {
        return baseUrl;
    }

    /** Sets a config of /api/configs; null removes it. */
    public synchronized void setConfig(String key, String value) {
        if (value == null) configs.remove(key); else configs.put(key, value);
    }

    /** Gives the account a feature, e.g. "AI_TOOL". */
    public synchronized void grantFeature(String account, String feature) {
        features.computeIfAbsent(account, a -> new HashSet<>()).add(feature);
    }

    /** Records a paid payment order of the account (billing itself never pays). */
    public synchronized void addOrder(String orderNo, String account) {
        orders.put(orderNo, account);
    }

    /** Fails the image generator's next task, as when the service is overloaded. */
    public void failNextImageTask() {
        images.failNext();
    }

    /** Ends every login session, as when they time out. */
    public synchronized void expireSessions() {
        sessions.clear();
    }

    /** The SMS code last sent to phone (as printed to the log), null if none. */
    public synchronized String lastSmsCode(String phone) {
        Sms sms = smsCodes.get(phone);
        return sms == null ? null : sms.code;
    }

    /** The stored object with the key (e.g. "upload/a.jpg"), null if none. */
    byte[] object(String key) {
        return objects.get(key);
    }

    // ---- HTTP

    private void handle(HttpExchange ex) {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5));
            } else if (path.equals("/oss/sts")) {
                Map<String, Object> sts = new LinkedHashMap<>();
                sts.put("StatusCode", 200);
                // These credentials are random hex that nothing checks afterwards. storage()
                // accepts any PUT or DELETE whatever its signature or token, whereas real object
                // storage rejects a request that is not signed with valid credentials.
                sts.put("AccessKeyId", "STS.stand-in-" + token(4));
                sts.put("AccessKeySecret", token(16));
                sts.put("SecurityToken", token(32));
                sts.put("Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
                sendJson(ex, 200, sts);
            } else if (path.startsWith("/dashscope/")) {
                images.handle(ex, path.substring("/dashscope".length()));
            } else if (path.startsWith("/files/")) {
                images.file(ex, path.substring("/files/".length()));
            } else {
                storage(ex, path);
            }
        } catch (Exception e) {
            log("error on " + ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e);
            try {
                sendJson(ex, 500, reply(500, "服务器内部错误", null));
            } catch (IOException | RuntimeException ignored) {
                // the reply had already begun or the client went away
            }
        }
    }

    static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    void sendJson(HttpExchange ex, int status, Object body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    /** The request body as a JSON object ({} when empty); throws IllegalStateException/JsonParseException if not one. */
    static JsonObject readJson(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    static String str(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static JsonObject obj(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    static void log(String line) {
        System.out.println("[stand-in] " + line);
    }

    static String sha256(String text) {
        return hex(digest("SHA-256", text.getBytes(StandardCharsets.UTF_8)));
    }

    static byte[] digest(String algorithm, byte[] data) {
        try {
            return MessageDigest.getInstance(algorithm).digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Random hex of n bytes. */
    String token(int n) {
        byte[] bytes = new byte[n];
        random.nextBytes(bytes);
        return hex(bytes);
    }

    // ---- object storage

    private void storage(HttpExchange ex, String path) throws IOException {
        String key = path.startsWith("/" + BUCKET + "/") ? path.substring(BUCKET.length() + 2) : path.substring(1);
        String method = ex.getRequestMethod();
        // Only PUT and DELETE are served. A GET of a stored object gets 404 here, whereas real
        // object storage would return the stored bytes. Tests read uploads through object()
        // instead.
        if (key.isEmpty() || !(method.equals("PUT") || method.equals("DELETE"))) {
            send(ex, 404, "text/plain; charset=utf-8", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ex.getResponseHeaders().set("x-oss-request-id", token(12));
        if (method.equals("PUT")) {
            // The body is stored exactly as sent, with no size limit, content-type record or
            // checksum check, and a PUT to an existing key silently replaces it.
            byte[] data = ex.getRequestBody().readAllBytes();
            objects.put(key, data);
            log("stored object " + key + " (" + data.length + " bytes)");
            ex.getResponseHeaders().set("ETag", "\"" + hex(digest("MD5", data)) + "\"");
            ex.sendResponseHeaders(200, -1);
        } else {
            if (objects.remove(key) != null) log("deleted object " + key);
            ex.sendResponseHeaders(204, -1);
        }
    }

    /**
     * The key of the stored upload a URL names, null when it names none: the app names an upload
     * https://&lt;bucket&gt;.&lt;endPoint&gt;/&lt;key&gt;; the storage is reached at &lt;endPoint&gt;/&lt;bucket&gt;/&lt;key&gt;.
     */
    String storedKey(String url) {
        for (String prefix : new String[]{"https://" + BUCKET + "." + endPoint + "/", endPoint + "/" + BUCKET + "/"}) {
            if (url.startsWith(prefix)) return url.substring(prefix.length()).replaceAll("[?#].*", "");
        }
        return null;
    }

    // ---- app backend

    static Map<String, Object> reply(int code, String message, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        if (data != null) reply.put("data", data);
        return reply;
    }

    private static Map<String, Object> ok(Object data) {
        return reply(200, "成功", data);
    }

    private static Map<String, Object> fail(String message) {
        return reply(400, message, null);
    }

    private void api(HttpExchange ex, String method) throws IOException {
        JsonObject body;
        try {
            if (!ex.getRequestMethod().equals("POST")) throw new IllegalStateException();
            body = readJson(ex);
        } catch (RuntimeException e) {
            sendJson(ex, 400, fail("请求格式错误"));
            return;
        }
        String user = str(body, "userName");
        log("POST /api/" + method + (blank(user) ? "" : " (" + user + ")"));
        if (method.equals("chat")) {
            chat(ex, body);
        } else {
            sendJson(ex, 200, call(method, body));
        }
    }

    /** The account whose session the identity fields name, null if they name none. */
    private String sessionUser(JsonObject body) {
        String name = str(body, "userName");
        String token = str(body, "userToken");
        return name == null || token == null || !name.equals(sessions.get(token)) ? null : name;
    }

    private synchronized Map<String, Object> call(String method, JsonObject body) {
        String user = null;
        if (Set.of("deleteUserBySelf", "userFeatures", "changePassword", "getUseCount", "recordUse", "getAliToken")
                .contains(method)) {
            user = sessionUser(body);
            if (user == null) return reply(900, "登录已失效，请重新登录", null);
        }
        String account = str(body, "account");
        String password = str(body, "password");
        switch (method) {
            case "configs":
                return ok(new LinkedHashMap<>(configs));
            case "login": {
                User u = account == null ? null : users.get(account);
                if (u == null || u.hash == null || !u.matches(password)) return fail("账号或密码错误");
                return ok(loginVo(account));
            }
            case "loginOneKey": {
                String token = str(body, "token");
                if (blank(token)) return fail("一键登录失败，请重试");
                // No carrier is asked: the account's phone number is derived from the token
                // itself. The token's SHA-256, taken mod 10^10 and zero-padded to 10 digits, gets
                // a leading 1, so the same token always maps to the same 11-digit account. A real
                // one-tap login resolves the subscriber's actual number instead.
                String digits = new BigInteger(1, digest("SHA-256", token.getBytes(StandardCharsets.UTF_8)))
                        .mod(BigInteger.TEN.pow(10)).toString();
                String phone = "1" + "0".repeat(10 - digits.length()) + digits;
                if (users.putIfAbsent(phone, new User(null)) == null) log("one-tap account created: " + phone);
                return ok(loginVo(phone));
            }
            case "register":
            case "registerSms": {
                if (account == null || !(method.equals("register") ? ACCOUNT : PHONE).matcher(account).matches()) {
                    return fail(method.equals("register") ? "账号须为3-11位字符" : "请输入11位手机号");
                }
                if (password == null || !PASSWORD.matcher(password).matches()) return fail("密码须为6-16位字母或数字");
                if (users.containsKey(account)) return fail("账号已存在");
                if (method.equals("registerSms")) {
                    Sms sms = smsCodes.get(account);
                    if (sms == null || System.currentTimeMillis() > sms.expires || !sms.code.equals(str(body, "code"))) {
                        return fail("验证码错误或已过期");
                    }
                    smsCodes.remove(account);
                }
                users.put(account, new User(password));
                log("account registered: " + account);
                return ok(null);
            }
            case "sendSmsCode": {
                String phone = str(body, "phone");
                if (phone == null || !PHONE.matcher(phone).matches()) return fail("请输入11位手机号");
                // The code is never delivered as a text message. It is only printed to the log and
                // kept for lastSmsCode, so a test must read it from there.
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, new Sms(code, System.currentTimeMillis() + SMS_VALID_MS));
                log("SMS code for " + phone + ": " + code + " (valid 5 minutes)");
                return ok(null);
            }
            case "deleteUserBySelf": {
                if (!users.get(user).matches(password == null ? "" : password)) return fail("密码错误");
                String deleted = user;
                users.remove(user);
                sessions.values().removeIf(deleted::equals);
                features.remove(user);
                useCounts.remove(user);
                log("account deleted: " + user);
                return ok(null);
            }
            case "userFeatures":
                return ok(featureList(user));
            case "changePassword": {
                if (!user.equals(str(body, "email"))) return fail("账号不符");
                if (!users.get(user).matches(str(body, "oldPassword"))) return fail("原密码错误");
                String newPassword = str(body, "newPassword");
                if (newPassword == null || !newPassword.equals(str(body, "confirmPassword"))) return fail("两次输入的密码不一致");
                if (!PASSWORD.matcher(newPassword).matches()) return fail("密码须为6-16位字母或数字");
                users.get(user).setPassword(newPassword);
                log("password changed: " + user);
                return ok(null);
            }
            case "findUserPasswordByOrder": {
                String owner = orders.get(str(body, "orderNo") == null ? "" : str(body, "orderNo"));
                if (owner == null) return fail("订单号不存在");
                if (!users.containsKey(owner)) return fail("订单对应的账号已注销");
                if (password == null || !PASSWORD.matcher(password).matches()) return fail("密码须为6-16位字母或数字");
                users.get(owner).setPassword(password);
                log("password reset by order for " + owner);
                return ok(new LinkedHashMap<>());
            }
            case "getUseCount": {
                int total = useCounts.getOrDefault(user, Map.of()).values().stream().mapToInt(Integer::intValue).sum();
                Map<String, Object> count = new LinkedHashMap<>();
                count.put("functionName", "AI_TOOL");
                count.put("count", total);
                return ok(List.of(count));
            }
            case "recordUse": {
                String function = str(body, "functionName");
                if (blank(function)) return fail("缺少功能名称");
                useCounts.computeIfAbsent(user, u -> new HashMap<>()).merge(function, 1, Integer::sum);
                return ok(null);
            }
            case "getAliToken": {
                Map<String, Object> vo = new LinkedHashMap<>();
                vo.put("bucketName", BUCKET);
                vo.put("endPoint", endPoint);
                vo.put("fileDir", FILE_DIR);
                vo.put("getTokenUrl", baseUrl + "/oss/sts");
                return ok(vo);
            }
            case "feedback": {
                Map<String, String> feedback = new LinkedHashMap<>();
                for (String field : new String[]{"title", "content", "contact", "userName"}) {
                    feedback.put(field, str(body, field) == null ? "" : str(body, field));
                }
                feedbacks.add(feedback);
                log("feedback: " + feedback);
                return ok(null);
            }
            case "auditText": {
                String content = str(body, "content");
                if (content == null) return fail("缺少审核内容");
                return ok(blackWordIn(content) == null ? 1 : -1);
            }
            case "auditImage": {
                String content = str(body, "content");
                try {
                    if (blank(content) || Base64.getDecoder().decode(content).length == 0) return fail("缺少图片");
                } catch (IllegalArgumentException e) {
                    return fail("图片数据无效");
                }
                // Any non-blank Base64 that decodes to at least one byte passes with 1, since the
                // picture's content is never looked at.
                return ok(1);
            }
            default:
                return reply(404, "接口不存在：" + method, null);
        }
    }

    /** Opens a session for account: LoginVO {account, token, configs, userFeatures}. */
    private Map<String, Object> loginVo(String account) {
        String token = token(16);
        sessions.put(token, account);
        log("logged in: " + account);
        Map<String, Object> vo = new LinkedHashMap<>();
        vo.put("account", account);
        vo.put("token", token);
        vo.put("configs", new LinkedHashMap<>(configs));
        vo.put("userFeatures", featureList(account));
        return vo;
    }

    private List<Map<String, String>> featureList(String account) {
        List<Map<String, String>> list = new ArrayList<>();
        for (String feature : features.getOrDefault(account, Set.of())) list.add(Map.of("feature", feature));
        return list;
    }

    /** The first word of the AITOOL_BLACK_WORDS config in text, null if none. */
    private synchronized String blackWordIn(String text) {
        for (String word : configs.getOrDefault("AITOOL_BLACK_WORDS", "").split("-")) {
            if (!word.isBlank() && text.contains(word.trim())) return word.trim();
        }
        return null;
    }

    // ---- chat

    /** Streams an answer built from the conversation as server-sent events (protocol §3). */
    private void chat(HttpExchange ex, JsonObject body) throws IOException {
        // Nothing is generated by a model. The reply is a fixed Chinese template built from the
        // persona and the last user message. The persona is the system prompt's first clause with
        // a leading 你是 or 你现在是 removed, cut to 20 characters. The quote is the last user message,
        // cut to 200 characters. The reply is then streamed 8 code points per event, 60 ms apart,
        // and ends with [DONE].
        String system = str(body, "system") == null ? "" : str(body, "system");
        JsonElement list = body.get("messages");
        JsonArray messages = list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray();
        String last = null;
        int chars = system.length();
        String blackWord = null;
        for (JsonElement m : messages) {
            String content = m.isJsonObject() && str(m.getAsJsonObject(), "content") != null
                    ? str(m.getAsJsonObject(), "content") : "";
            chars += content.length();
            if (blackWord == null) blackWord = blackWordIn(content);
            if (m.isJsonObject() && "user".equals(str(m.getAsJsonObject(), "role"))) last = content;
        }
        ex.getResponseHeaders().set("Content-Type", "text/event-stream; charset=utf-8");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        OutputStream out = ex.getResponseBody();
        if (last == null) {
            event(out, reply(400, "没有要回答的消息", null));
            return;
        }
        if (blackWord != null) {
            event(out, reply(336104, "提示词有不当词汇", null));
            return;
        }
        // The length check counts characters of the system prompt plus every message's content.
        // Only the 4000-character cap and the black-word list can refuse a conversation here.
        // Errors come as a single event with HTTP status 200, not as an HTTP error status.
        if (chars > MAX_CHAT_CHARS) {
            event(out, reply(336103, "对话过长", null));
            return;
        }
        String persona = system.split("[，。,.!！?？\\n]")[0].trim().replaceFirst("^你(现在)?是", "");
        if (persona.length() > 20) persona = persona.substring(0, 20) + "…";
        String quoted = last.length() > 200 ? last.substring(0, 200) + "…" : last;
        String answer = (persona.isEmpty() ? "" : "作为" + persona + "，我来回答。") + "你说的是：“" + quoted + "”。"
                + (messages.size() > 1 ? "结合前面的" + (messages.size() - 1) + "条消息，" : "")
                + "这是本地替身服务根据你的消息给出的回答。";
        int[] codePoints = answer.codePoints().toArray();
        try {
            for (int i = 0; i < codePoints.length; i += 8) {
                event(out, reply(200, "", new String(codePoints, i, Math.min(8, codePoints.length - i))));
                Thread.sleep(60);
            }
            out.write("data: [DONE]\n\n".getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            log("chat stream closed by the client");
        }
    }

    private void event(OutputStream out, Object data) throws IOException {
        out.write(("data: " + gson.toJson(data) + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }
}

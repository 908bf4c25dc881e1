/**
 * Stand-in for the app's own server (not to be had here): a small working replacement on the
 * JDK's HTTP server, listening on the loopback address, with accounts kept in memory
 * (AccountStore) and lists built from stubs/server/sample-data.json (SampleData). It answers only
 * what the start and login path asks for, in the two answer shapes the app reads:
 * <ul>
 * <li>{@code GET api/config} (AppApiService.getAppUrlConfig, under Constants.netHost): the API URL
 * table, {"success":true,"code":200,"message":"","data":[{name,url,allowedMethods}]} (BaseBean);</li>
 * <li>{@code appapi/?service=NAME} (HttpClient with HttpCallback, and ApiService through HttpCall,
 * under CommonAppConfig.HOST), parameters in the query or a form body:
 * {"ret":200,"msg":"","data":{"code":0,"msg":"...","info":...}}. info is an array for the
 * HttpCallback calls (info[0] is read) and for lists, and an object for the Retrofit calls that
 * read one bean. A refusal is data.code other than 0 with data.msg; 700 is "login invalid".</li>
 * </ul>
 * Services: Home.getConfig, Home01.I, Home02.G, CustomizeZhuanqu.L, PackageGoods.L, Home05.M,
 * Home05.U, User.getBaseInfo, User.GetCaptcha, Login.getLoginCode, Login.getForgetCode,
 * NetLogin.UserRegs, Login.userLoginByCode, Login.userLogin, Login.userFindPass, Login.upUserPush,
 * Login.logout. Pictures named in the records ("static/NAME.png") are plain placeholders.
 * <p>
 * Start: {@code main [port [sample-data.json]]} (port 8080 by default), or {@link #start(int)} /
 * {@link #stop()} from a test; {@link #smsCode(String)} and {@link #captcha(String)} read the codes
 * a phone was given, as no SMS is sent.
 */
package com.belvito.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppServer {

    public static final int DEFAULT_PORT = 8080;

    private static AppServer sRunning;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SampleData data;
    private final AccountStore accounts;
    private final HttpServer server;
    private final ExecutorService executor;

    private AppServer(int port, SampleData data) throws IOException {
        this.data = data;
        this.accounts = new AccountStore(data.userDefaults());
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path file = args.length > 1 ? Path.of(args[1]) : SampleData.locate();
        start(port, file);
        System.out.println("AppServer: " + baseUrl() + " (sample data " + file.toAbsolutePath() + ")");
    }

    /** Starts afresh (empty accounts) on the port, 0 for a free one; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, SampleData.locate());
    }

    public static synchronized int start(int port, Path sampleData) throws IOException {
        stop();
        sRunning = new AppServer(port, SampleData.load(sampleData));
        return sRunning.server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            sRunning.server.stop(0);
            sRunning.executor.shutdownNow();
            sRunning = null;
        }
    }

    /** "http://127.0.0.1:PORT/" while running, else null. */
    public static synchronized String baseUrl() {
        if (sRunning == null) {
            return null;
        }
        return "http://" + loopbackHost(sRunning.server.getAddress()) + "/";
    }

    private static String loopbackHost(InetSocketAddress address) {
        return address.getAddress().getHostAddress() + ":" + address.getPort();
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public static synchronized String smsCode(String mobile) {
        return sRunning == null ? null : sRunning.accounts.smsCode(mobile);
    }

    /** The digits of the image captcha last shown for the phone, or null. */
    public static synchronized String captcha(String mobile) {
        return sRunning == null ? null : sRunning.accounts.captcha(mobile);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            String path = uri.getRawPath() == null ? "/" : uri.getRawPath();
            if (uri.getScheme() == null && uri.getRawAuthority() != null) {
                // "//appapi/?service=..." (HttpCall's base URL is HOST + "/") reads as an authority
                path = "/" + uri.getRawAuthority() + path;
            }
            path = path.replaceAll("/{2,}", "/");
            if (path.length() > 1 && path.endsWith("/")) {
                path = path.substring(0, path.length() - 1);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : loopbackHost(server.getAddress())) + "/";
            Map<String, String> params = readParams(exchange);
            if (path.equals("/api/config")) {
                JsonObject answer = new JsonObject();
                answer.addProperty("success", true);
                answer.addProperty("code", 200);
                answer.addProperty("message", "");
                answer.add("data", data.apiUrlTable(base));
                sendJson(exchange, 200, answer, base);
            } else if (path.equals("/appapi")) {
                sendJson(exchange, 200, service(params.getOrDefault("service", ""), params), base);
            } else if (path.startsWith("/static/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", PngImages.placeholder(path.substring("/static/".length())));
            } else {
                JsonObject answer = new JsonObject();
                answer.addProperty("success", false);
                answer.addProperty("code", 404);
                answer.addProperty("message", "接口不存在");
                sendJson(exchange, 404, answer, base);
            }
        } finally {
            exchange.close();
        }
    }

    /** One "appapi" service: the whole answer ({ret, msg, data}). */
    private JsonObject service(String service, Map<String, String> p) {
        try {
            switch (service) {
                case "Home.getConfig":
                    return ok("", array(data.config()));
                case "Home01.I":
                    return ok("", data.home());
                case "Home02.G":
                    return ok("", data.shopHome());
                case "CustomizeZhuanqu.L":
                    return ok("", data.zones());
                case "PackageGoods.L":
                    return ok("", data.goodsPage(p.get("type"), page(p.get("p"))));
                case "Home05.M":
                    return ok("", data.mine(accounts.profile(p.get("uid"), p.get("token"))));
                case "Home05.U":
                    return ok("", accounts.profile(p.get("uid"), p.get("token")));
                case "User.getBaseInfo":
                    return ok("", array(accounts.profile(p.get("uid"), p.get("token"))));
                case "User.GetCaptcha": {
                    JsonObject captcha = new JsonObject();
                    captcha.addProperty("content", PngImages.dataUri(PngImages.captcha(accounts.newCaptcha(p.get("mobile")))));
                    return ok("", array(captcha));
                }
                case "Login.getLoginCode":
                    accounts.sendCode(p.get("mobile"), p.get("captcha"), false);
                    return ok("验证码已发送", new JsonArray());
                case "Login.getForgetCode":
                    accounts.sendCode(p.get("mobile"), p.get("captcha"), true);
                    return ok("验证码已发送", new JsonArray());
                case "NetLogin.UserRegs":
                    return ok("注册成功", array(accounts.register(p.get("mobile"), p.get("code"), p.get("user_pass"))));
                case "Login.userLoginByCode":
                    return ok("登录成功", array(accounts.loginByCode(p.get("mobile"), p.get("code"), p.get("nickname"))));
                case "Login.userLogin":
                    return ok("登录成功", array(accounts.loginByPassword(p.get("user_login"), p.get("user_pass"))));
                case "Login.userFindPass":
                    accounts.resetPassword(p.get("mobile"), p.get("code"), p.get("user_pass"), p.get("user_pass2"));
                    return ok("密码设置成功", new JsonArray());
                case "Login.upUserPush":
                    accounts.setPushId(p.get("uid"), p.get("pushid"));
                    return ok("", new JsonArray());
                case "Login.logout":
                    accounts.logout(p.get("uid"), p.get("token"));
                    return ok("已退出登录", new JsonArray());
                default:
                    JsonObject unknown = new JsonObject();
                    unknown.addProperty("ret", 400);
                    unknown.addProperty("msg", "接口服务" + service + "不存在");
                    unknown.add("data", new JsonObject());
                    return unknown;
            }
        } catch (AccountStore.Refused refused) {
            return answer(refused.code, refused.getMessage(), new JsonArray());
        }
    }

    private static JsonObject ok(String msg, JsonElement info) {
        return answer(0, msg, info);
    }

    private static JsonObject answer(int code, String msg, JsonElement info) {
        JsonObject inner = new JsonObject();
        inner.addProperty("code", code);
        inner.addProperty("msg", msg);
        inner.add("info", info);
        JsonObject answer = new JsonObject();
        answer.addProperty("ret", 200);
        answer.addProperty("msg", "");
        answer.add("data", inner);
        return answer;
    }

    private static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    private static int page(String value) {
        try {
            return Math.max(1, Integer.parseInt(value == null ? "1" : value.trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    /** Query parameters, then those of a form or JSON body (the body wins). */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        if (body.length > 0) {
            String text = new String(body, StandardCharsets.UTF_8);
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("json")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            params.put(entry.getKey(), entry.getValue().getAsString());
                        }
                    }
                }
            } else {
                parseForm(text, params);
            }
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Sends the answer with "{base}" in the records replaced by this server's address. */
    private void sendJson(HttpExchange exchange, int status, JsonObject answer, String base) throws IOException {
        String json = gson.toJson(answer).replace("{base}", base);
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

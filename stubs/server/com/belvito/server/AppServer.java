/**
 * Stand-in for the app's own server (not to be had here): a small working replacement on okhttp's
 * MockWebServer (its dispatcher is handed the request's target as the app sends it, "//appapi/..."
 * too, which the JDK's own HTTP server refuses from 17.0.21 on), listening on the loopback address,
 * keeping everything in memory (Store). It only dispatches: each job area (Area) registers the
 * services and API paths it answers, over its own records (stubs/server/data/AREA.json). Two kinds
 * of call, in the two answer shapes the app reads:
 * <ul>
 * <li>{@code appapi/?service=NAME} (HttpClient with HttpCallback, and ApiService through HttpCall,
 * under CommonAppConfig.HOST), parameters in the query or a form body (a multipart form: a file
 * part gives its file name):
 * {"ret":200,"msg":"","data":{"code":0,"msg":"...","info":...}}. info is an array for the
 * HttpCallback calls (info[0] is read) and for lists, and an object for the Retrofit calls that
 * read one bean. A refusal is data.code other than 0 with data.msg; 700 is "login invalid".</li>
 * <li>the {@code api/...} paths of the API URL table (ApiUrlKeyConstants, under Constants.BASE_URL;
 * {name} parts of a path are parameters), signed in by the Authorization bearer token:
 * {"success":true,"code":200,"message":"","data":...} (BaseBean); a refusal is success false with
 * its code and message, 401 for "login invalid".</li>
 * </ul>
 * {@code static/NAME} is a file put on this server (an upload, Store.putFile), else for a .png a
 * plain placeholder picture.
 * <p>
 * Start: {@code main [port [data folder]]} (port 8080 by default), or {@link #start(int)} /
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

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class AppServer {

    public static final int DEFAULT_PORT = 8080;

    private static AppServer sRunning;
    /** MockWebServer's logger, kept (a logger's level goes with it): a line for every request otherwise. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Store store;
    private final Map<String, Area.Handler> services = new HashMap<>();
    private final Map<String, Area.Handler> apis = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();

    private AppServer(int port, Store store) throws IOException {
        this.store = store;
        Area.Routes routes = new Area.Routes() {
            @Override
            public void service(String name, Area.Handler handler) {
                if (services.put(name, handler) != null) {
                    throw new IllegalStateException("two areas answer the service " + name);
                }
            }

            @Override
            public void api(String path, Area.Handler handler) {
                if (apis.put(path.replaceAll("^/+|/+$", ""), handler) != null) {
                    throw new IllegalStateException("two areas answer the path " + path);
                }
            }
        };
        for (String name : store.areas()) {
            area(name, store).register(routes);
        }
        LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return handle(request);
            }
        });
        server.start(InetAddress.getLoopbackAddress(), port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Path folder = args.length > 1 ? Path.of(args[1]) : Store.locate();
        start(port, folder);
        System.out.println("AppServer: " + baseUrl() + " (sample data " + folder.toAbsolutePath() + ")");
    }

    /** Starts afresh (empty accounts, the sample records) on the port, 0 for a free one; returns the port. */
    public static int start(int port) throws IOException {
        return start(port, Store.locate());
    }

    public static synchronized int start(int port, Path dataFolder) throws IOException {
        stop();
        sRunning = new AppServer(port, new Store(dataFolder));
        return sRunning.server.getPort();
    }

    public static synchronized void stop() {
        if (sRunning != null) {
            try {
                sRunning.server.shutdown();
            } catch (IOException ignored) {
                // already closed
            }
            sRunning = null;
        }
    }

    /** "http://127.0.0.1:PORT/" while running, else null. */
    public static synchronized String baseUrl() {
        if (sRunning == null) {
            return null;
        }
        return "http://" + sRunning.loopbackHost() + "/";
    }

    private String loopbackHost() {
        return InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getPort();
    }

    /** The SMS code last sent to the phone and not yet used, or null. */
    public static synchronized String smsCode(String mobile) {
        return sRunning == null ? null : sRunning.store.accounts.smsCode(mobile);
    }

    /** The digits of the image captcha last shown for the phone, or null. */
    public static synchronized String captcha(String mobile) {
        return sRunning == null ? null : sRunning.store.accounts.captcha(mobile);
    }

    private MockResponse handle(RecordedRequest request) {
        // the target as sent: "//appapi/?service=..." too (HttpCall's base URL is HOST + "/")
        String target = request.getPath() == null ? "/" : request.getPath();
        int queryAt = target.indexOf('?');
        String rawQuery = queryAt < 0 ? null : target.substring(queryAt + 1);
        String path = (queryAt < 0 ? target : target.substring(0, queryAt)).replaceAll("/{2,}", "/");
        if (path.length() > 1 && path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        String host = request.getHeader("Host");
        String base = "http://" + (host != null ? host : loopbackHost()) + "/";
        Map<String, String> params = readParams(request, rawQuery);
        String bearer = request.getHeader("Authorization");
        bearer = bearer == null ? "" : bearer.trim().replaceFirst("^Bearer\\s*", "");
        if (path.equals("/appapi")) {
            // the service is named in the address (appapi/?service=NAME); a form field of the
            // same name is the call's own parameter (Mall.setGoods sends the goods' "service")
            Map<String, String> query = new HashMap<>();
            parseForm(rawQuery, query);
            String name = query.getOrDefault("service", params.getOrDefault("service", ""));
            Area.Handler handler = services.get(name);
            JsonObject answer;
            if (handler == null) {
                answer = new JsonObject();
                answer.addProperty("ret", 400);
                answer.addProperty("msg", "接口服务" + name + "不存在");
                answer.add("data", new JsonObject());
            } else {
                answer = answer(handler, new Call(store, params, base, bearer, false), false);
            }
            return sendJson(200, answer, base);
        } else if (path.startsWith("/static/") && file(path.substring("/static/".length())) != null) {
            String name = path.substring("/static/".length());
            return send(200, contentType(name), file(name));
        } else if (path.startsWith("/static/") && path.endsWith(".png")) {
            return send(200, "image/png", PngImages.placeholder(path.substring("/static/".length())));
        } else {
            String relative = path.substring(1);
            for (Map.Entry<String, Area.Handler> api : apis.entrySet()) {
                if (matches(api.getKey(), relative, params)) {
                    return sendJson(200, answer(api.getValue(), new Call(store, params, base, bearer, true), true), base);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("success", false);
            answer.addProperty("code", 404);
            answer.addProperty("message", "接口不存在");
            return sendJson(404, answer, base);
        }
    }

    /** A file put on this server (an upload), or null. */
    private byte[] file(String name) {
        synchronized (store) {
            return store.file(URLDecoder.decode(name, StandardCharsets.UTF_8));
        }
    }

    private static String contentType(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) {
            return "image/png";
        } else if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        } else if (lower.endsWith(".mp4")) {
            return "video/mp4";
        } else if (lower.endsWith(".m4a")) {
            return "audio/mp4";
        }
        return "application/octet-stream";
    }

    /** The area of the name: com.belvito.server.{Name}Area, with its records and the store. */
    private static Area area(String name, Store store) {
        StringBuilder type = new StringBuilder(AppServer.class.getPackage().getName()).append('.');
        for (String part : name.split("-")) {
            type.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Area area = (Area) Class.forName(type.append("Area").toString()).getDeclaredConstructor().newInstance();
            area.store = store;
            area.records = store.records(name);
            return area;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no class for the area " + name + " (" + type + ")", e);
        }
    }

    /** Whether the path fits the pattern; its {name} parts go into the parameters. */
    private static boolean matches(String pattern, String path, Map<String, String> params) {
        String[] want = pattern.split("/");
        String[] have = path.split("/");
        if (want.length != have.length) {
            return false;
        }
        Map<String, String> named = new HashMap<>();
        for (int i = 0; i < want.length; i++) {
            if (want[i].startsWith("{") && want[i].endsWith("}")) {
                named.put(want[i].substring(1, want[i].length() - 1), URLDecoder.decode(have[i], StandardCharsets.UTF_8));
            } else if (!want[i].equals(have[i])) {
                return false;
            }
        }
        params.putAll(named);
        return true;
    }

    /** The whole answer of a handler, one call at a time (the store is not shared between threads). */
    private JsonObject answer(Area.Handler handler, Call call, boolean api) {
        JsonElement result;
        try {
            synchronized (store) {
                result = handler.answer(call);
            }
        } catch (Refused refused) {
            if (api) {
                JsonObject answer = new JsonObject();
                answer.addProperty("success", false);
                answer.addProperty("code", refused.code);
                answer.addProperty("message", refused.getMessage());
                answer.add("data", null);
                return answer;
            }
            return answer(refused.code, refused.getMessage(), new JsonArray());
        }
        if (api) {
            JsonObject answer = new JsonObject();
            answer.addProperty("success", true);
            answer.addProperty("code", 200);
            answer.addProperty("message", call.message);
            answer.add("data", result);
            return answer;
        }
        return answer(call.code, call.message, result);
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

    /** Query parameters, then those of a form or JSON body (the body wins). */
    private static Map<String, String> readParams(RecordedRequest request, String rawQuery) {
        Map<String, String> params = new HashMap<>();
        parseForm(rawQuery, params);
        String text = request.getBody().readUtf8();
        if (!text.isEmpty()) {
            String type = request.getHeader("Content-Type");
            if (type != null && type.contains("json")) {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                        if (entry.getValue().isJsonPrimitive()) {
                            params.put(entry.getKey(), entry.getValue().getAsString());
                        } else if (!entry.getValue().isJsonNull()) {
                            // an object or array (e.g. the exam's userAnswers) as its JSON text
                            params.put(entry.getKey(), entry.getValue().toString());
                        }
                    }
                }
            } else if (type != null && type.contains("multipart/form-data")) {
                parseMultipart(text, type, params);
            } else {
                parseForm(text, params);
            }
        }
        return params;
    }

    /** The parts of a multipart form: a text part's value, a file part's file name. */
    private static void parseMultipart(String body, String type, Map<String, String> params) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return;
        }
        String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            if (headersEnd < 0) {
                continue;
            }
            String headers = part.substring(0, headersEnd);
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String value = part.substring(headersEnd + 4);
            if (value.endsWith("\r\n")) {
                value = value.substring(0, value.length() - 2);
            }
            params.put(name.group(1), file.find() ? file.group(1) : value);
        }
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
    private MockResponse sendJson(int status, JsonObject answer, String base) {
        String json = gson.toJson(answer).replace("{base}", base);
        return send(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static MockResponse send(int status, String type, byte[] body) {
        return new MockResponse().setResponseCode(status).setHeader("Content-Type", type).setBody(new Buffer().write(body));
    }
}

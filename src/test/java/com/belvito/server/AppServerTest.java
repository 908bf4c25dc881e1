package com.belvito.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The stand-in server over HTTP on the loopback address: register with an SMS code, log in with
 * the password, be refused with a wrong one (in the app's appapi answer shape).
 */
public class AppServerTest {

    private static final String PHONE = "13800138000";

    private final HttpClient http = HttpClient.newHttpClient();
    private String base;

    @Before
    public void setUp() throws Exception {
        AppServer.start(0);
        base = AppServer.baseUrl();
    }

    @After
    public void tearDown() {
        AppServer.stop();
    }

    @Test
    public void registerByCodeThenLoginByPassword() throws Exception {
        JsonObject captcha = info0(call("User.GetCaptcha", "mobile", PHONE));
        assertTrue(captcha.get("content").getAsString().startsWith("data:image/png;base64,"));

        assertEquals(AccountStore.WRONG_CAPTCHA, code(call("Login.getLoginCode", "mobile", PHONE, "captcha", "x")));
        assertEquals(0, code(call("Login.getLoginCode", "mobile", PHONE, "captcha", AppServer.captcha(PHONE))));
        String sms = AppServer.smsCode(PHONE);
        assertNotNull(sms);

        JsonObject registered = call("NetLogin.UserRegs", "mobile", PHONE, "code", sms, "user_pass", "abc123");
        assertEquals(0, code(registered));
        JsonObject newUser = info0(registered);
        assertEquals(1, newUser.get("is_sup").getAsInt());

        JsonObject login = call("Login.userLogin", "user_login", PHONE, "user_pass", "abc123", "qh", "86");
        assertEquals(0, code(login));
        JsonObject user = info0(login);
        assertEquals(newUser.get("id").getAsString(), user.get("id").getAsString());
        assertNotEquals(newUser.get("token").getAsString(), user.get("token").getAsString());

        JsonObject refused = call("Login.userLogin", "user_login", PHONE, "user_pass", "wrong", "qh", "86");
        assertEquals(200, refused.get("ret").getAsInt());
        assertEquals(AccountStore.WRONG_PASSWORD, code(refused));
        assertEquals("密码错误", refused.getAsJsonObject("data").get("msg").getAsString());
        assertEquals(0, refused.getAsJsonObject("data").getAsJsonArray("info").size());

        // the session of the password login reads the user's profile; the older token does not
        JsonObject profile = call("Home05.U", "uid", user.get("id").getAsString(), "token", user.get("token").getAsString());
        assertEquals(PHONE, profile.getAsJsonObject("data").getAsJsonObject("info").get("mobile").getAsString());
        assertEquals(AccountStore.LOGIN_INVALID, code(call("Home05.U", "uid", user.get("id").getAsString(),
                "token", newUser.get("token").getAsString())));
    }

    @Test
    public void loginByCodeKeepsTheUserWhoThenSetsAPassword() throws Exception {
        String phone = "13900139000";
        call("User.GetCaptcha", "mobile", phone);
        call("Login.getLoginCode", "mobile", phone, "captcha", AppServer.captcha(phone));
        JsonObject first = info0(call("Login.userLoginByCode", "mobile", phone, "code", AppServer.smsCode(phone)));
        assertEquals(1, first.get("is_sup").getAsInt());
        assertEquals(AccountStore.NO_PASSWORD, code(call("Login.userLogin", "user_login", phone, "user_pass", "pw")));

        call("User.GetCaptcha", "mobile", phone);
        assertEquals(0, code(call("Login.getForgetCode", "mobile", phone, "captcha", AppServer.captcha(phone))));
        assertEquals(0, code(call("Login.userFindPass", "mobile", phone, "code", AppServer.smsCode(phone),
                "user_pass", "pw", "user_pass2", "pw")));
        JsonObject again = info0(call("Login.userLogin", "user_login", phone, "user_pass", "pw"));
        assertEquals(first.get("id").getAsString(), again.get("id").getAsString());
        assertEquals(0, again.get("is_sup").getAsInt());
    }

    @Test
    public void startDataComesFromTheSampleRecords() throws Exception {
        JsonObject table = JsonParser.parseString(get("api/config")).getAsJsonObject();
        assertTrue(table.get("success").getAsBoolean());
        JsonArray urls = table.getAsJsonArray("data");
        assertFalse(urls.isEmpty());
        assertTrue(urls.get(0).getAsJsonObject().get("url").getAsString().startsWith(base + "api/"));

        JsonObject home = call("Home01.I").getAsJsonObject("data").getAsJsonObject("info");
        assertFalse(home.getAsJsonArray("home_swiper").isEmpty());
        assertFalse(home.getAsJsonArray("home_btns").isEmpty());
        JsonArray goods = call("PackageGoods.L", "type", "10", "p", "1").getAsJsonObject("data").getAsJsonArray("info");
        assertFalse(goods.isEmpty());
        assertTrue(goods.get(0).getAsJsonObject().get("image").getAsString().startsWith(base));
    }

    /** POSTs a form to appapi/?service=NAME, as the app's HttpClient and HttpCall do. */
    private JsonObject call(String service, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            if (form.length() > 0) form.append('&');
            form.append(URLEncoder.encode(keyValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], StandardCharsets.UTF_8));
        }
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + "appapi/?service=" + service))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(form.toString()))
                .build();
        String body = http.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private String get(String path) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(URI.create(base + path)).GET().build();
        return http.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }

    private static int code(JsonObject answer) {
        return answer.getAsJsonObject("data").get("code").getAsInt();
    }

    private static JsonObject info0(JsonObject answer) {
        return answer.getAsJsonObject("data").getAsJsonArray("info").get(0).getAsJsonObject();
    }
}

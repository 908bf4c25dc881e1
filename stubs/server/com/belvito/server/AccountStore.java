/**
 * Stand-in for the app server's accounts (not to be had here): users by phone number, their
 * password (salted SHA-256), the session token of their last login, the image captcha and the SMS
 * code last issued per phone (no SMS is sent: a test reads the code through AppServer.smsCode).
 * Refusals carry the code and message the app shows (data.code / data.msg of the answer). Part of
 * the stand-in for the app's own server (stubs/server).
 */
package com.belvito.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountStore {

    /** Answer codes (data.code); 0 is success, 700 makes the app drop its login. */
    static final int WRONG_PASSWORD = 1001;
    static final int NOT_REGISTERED = 1004;
    static final int NO_PASSWORD = 1005;
    /** LoginYZMActivity / FindPwdActivity reopen the captcha dialog on this code. */
    static final int WRONG_CAPTCHA = 1006;
    static final int WRONG_CODE = 1007;
    static final int ALREADY_REGISTERED = 1008;
    static final int PASSWORDS_DIFFER = 1010;

    private static final int FIRST_UID = 10001;

    private static final class Account {
        final JsonObject profile;
        String salt;
        String passwordHash;
        String token;
        String pushId = "";

        Account(JsonObject profile) {
            this.profile = profile;
        }
    }

    private final Map<String, Account> byMobile = new HashMap<>();
    private final Map<String, Account> byUid = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final JsonObject userDefaults;
    private final SecureRandom random = new SecureRandom();
    private int nextUid = FIRST_UID;

    AccountStore(JsonObject userDefaults) {
        this.userDefaults = userDefaults;
    }

    /** A new 4-digit image captcha for the phone; it replaces the one shown before. */
    synchronized String newCaptcha(String mobile) {
        String captcha = digits(4);
        captchas.put(mobile, captcha);
        return captcha;
    }

    synchronized String captcha(String mobile) {
        return captchas.get(mobile);
    }

    synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /**
     * Checks the captcha typed for the phone and keeps a new 6-digit SMS code for it. For a
     * password reset (registeredOnly) the phone must have an account.
     */
    synchronized String sendCode(String mobile, String captcha, boolean registeredOnly) throws Refused {
        require(mobile, "请输入手机号");
        String shown = captchas.get(mobile);
        if (shown == null || !shown.equals(captcha == null ? "" : captcha.trim())) {
            throw new Refused(WRONG_CAPTCHA, "图形验证码错误，请重新输入");
        }
        if (registeredOnly && !byMobile.containsKey(mobile)) {
            throw new Refused(NOT_REGISTERED, "该手机号尚未注册");
        }
        captchas.remove(mobile);
        return sendCode(mobile);
    }

    /** Keeps a new 6-digit SMS code for the phone (a signed-in user's own, asked for with no captcha). */
    synchronized String sendCode(String mobile) {
        String code = digits(6);
        smsCodes.put(mobile, code);
        return code;
    }

    /** Registration with an SMS code and a password; signs the new user in. */
    synchronized JsonObject register(String mobile, String code, String password) throws Refused {
        require(mobile, "请输入手机号");
        require(password, "请设置密码");
        if (byMobile.containsKey(mobile)) {
            throw new Refused(ALREADY_REGISTERED, "该手机号已注册，请直接登录");
        }
        useCode(mobile, code);
        Account account = create(mobile, null);
        setPassword(account, password);
        return signIn(account, true);
    }

    /**
     * An account registered by a signed-in user for someone else (the package order's linked
     * accounts): no SMS code, linked to the user's (link_uid); no one is signed in.
     */
    synchronized JsonObject registerLinked(String uid, String mobile, String password, String nickname) throws Refused {
        require(nickname, "请输入用户昵称");
        require(mobile, "请填写手机号");
        require(password, "请填写登录密码");
        if (byMobile.containsKey(mobile)) {
            throw new Refused(ALREADY_REGISTERED, "该手机号已注册");
        }
        Account account = create(mobile, nickname);
        setPassword(account, password);
        account.profile.addProperty("link_uid", uid);
        return account.profile;
    }

    /** Login with an SMS code; a phone without an account is registered on the way. */
    synchronized JsonObject loginByCode(String mobile, String code, String nickname) throws Refused {
        require(mobile, "请输入手机号");
        useCode(mobile, code);
        Account account = byMobile.get(mobile);
        boolean first = account == null;
        if (first) {
            account = create(mobile, nickname);
        }
        return signIn(account, first);
    }

    synchronized JsonObject loginByPassword(String mobile, String password) throws Refused {
        require(mobile, "请输入手机号");
        require(password, "请输入密码");
        Account account = byMobile.get(mobile);
        if (account == null) {
            throw new Refused(NOT_REGISTERED, "该手机号尚未注册");
        }
        if (account.passwordHash == null) {
            throw new Refused(NO_PASSWORD, "该账号尚未设置密码，请使用验证码登录");
        }
        if (!account.passwordHash.equals(hash(account.salt, password))) {
            throw new Refused(WRONG_PASSWORD, "密码错误");
        }
        return signIn(account, false);
    }

    /** Sets a new password with an SMS code (find password, or a first password). */
    synchronized void resetPassword(String mobile, String code, String password, String again) throws Refused {
        require(mobile, "请输入手机号");
        require(password, "请输入新密码");
        Account account = byMobile.get(mobile);
        if (account == null) {
            throw new Refused(NOT_REGISTERED, "该手机号尚未注册");
        }
        if (again != null && !again.isEmpty() && !again.equals(password)) {
            throw new Refused(PASSWORDS_DIFFER, "两次输入的密码不一致");
        }
        useCode(mobile, code);
        setPassword(account, password);
    }

    /** The signed-in user's profile itself (a change to it stays); 700 when the session is not valid. */
    synchronized JsonObject user(String uid, String token) throws Refused {
        JsonObject profile = session(uid, token).profile;
        // the days since the user joined, the day of joining the first (other_day)
        profile.addProperty("other_day", String.valueOf((Store.now() - Long.parseLong(Area.text(profile, "create_time"))) / 86400 + 1));
        return profile;
    }

    /** The profile of the user whose session token an API call carries; 401 when none is valid. */
    synchronized JsonObject userByToken(String token) throws Refused {
        Account account = token == null ? null : byToken.get(token.trim());
        if (account == null) {
            throw new Refused(Refused.API_LOGIN_INVALID, "登录状态已失效，请重新登录");
        }
        return account.profile;
    }

    /** Any user's profile by id (the record itself), or null. */
    synchronized JsonObject byId(String uid) {
        Account account = uid == null ? null : byUid.get(uid);
        return account == null ? null : account.profile;
    }

    /** The profile of the user with the code (xycode, 秀员号; the record itself), or null. */
    synchronized JsonObject byCode(String xycode) {
        for (Account account : byUid.values()) {
            if (Area.text(account.profile, "xycode").equals(xycode)) {
                return account.profile;
            }
        }
        return null;
    }

    /** The profile of the phone's account (the record itself), or null. */
    synchronized JsonObject byMobile(String mobile) {
        Account account = mobile == null ? null : byMobile.get(mobile);
        return account == null ? null : account.profile;
    }

    /** Every account's profile (the records themselves), in the order they were made. */
    synchronized List<JsonObject> profiles() {
        List<JsonObject> profiles = new ArrayList<>();
        for (Account account : byUid.values()) {
            profiles.add(account.profile);
        }
        return profiles;
    }

    /** Ends the session: the token no longer signs anything in. */
    synchronized void logout(String uid, String token) throws Refused {
        Account account = session(uid, token);
        byToken.remove(account.token);
        account.token = null;
    }

    /** Keeps the push id the app reports for a user ("" when it signs out). */
    synchronized void setPushId(String uid, String pushId) {
        Account account = uid == null ? null : byUid.get(uid);
        if (account != null) {
            account.pushId = pushId == null ? "" : pushId;
        }
    }

    private Account session(String uid, String token) throws Refused {
        if (uid == null || uid.isEmpty()) {
            // a guest (no session at all) is asked to log in; 700 is for a session that ended
            throw new Refused(Refused.MISSING_INPUT, "请先登录");
        }
        Account account = byUid.get(uid);
        if (account == null || account.token == null || !account.token.equals(token)) {
            throw new Refused(Refused.LOGIN_INVALID, "登录状态已失效，请重新登录");
        }
        return account;
    }

    synchronized void useCode(String mobile, String code) throws Refused {
        String sent = smsCodes.get(mobile);
        if (sent == null || code == null || !sent.equals(code.trim())) {
            throw new Refused(WRONG_CODE, "验证码错误或已失效");
        }
        smsCodes.remove(mobile);
    }

    /**
     * A sample account of the records ("users" of a sample file): its mobile, password (and an
     * area's own password fields, e.g. pay_password, which are not profile fields) and the profile fields that differ from a new account's, its id among them, so that other records can
     * name it.
     */
    synchronized void addSample(JsonObject user) {
        String mobile = Area.text(user, "mobile");
        String uid = Area.text(user, "id");
        Account account = create(uid.isEmpty() ? nextUid() : uid, mobile, Area.text(user, "user_nicename"));
        for (Map.Entry<String, JsonElement> field : user.entrySet()) {
            if (!field.getKey().endsWith("password")) {
                account.profile.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        if (!Area.text(user, "password").isEmpty()) {
            setPassword(account, Area.text(user, "password"));
        }
    }

    private String nextUid() {
        while (byUid.containsKey(String.valueOf(nextUid))) {
            nextUid++;
        }
        return String.valueOf(nextUid++);
    }

    private Account create(String mobile, String nickname) {
        return create(nextUid(), mobile, nickname);
    }

    private Account create(String uid, String mobile, String nickname) {
        JsonObject profile = userDefaults.deepCopy();
        profile.addProperty("id", uid);
        profile.addProperty("user_login", mobile);
        profile.addProperty("mobile", mobile);
        profile.addProperty("xycode", uid);
        // The user's promotion code and what the QR card encodes (a scan of "A:" takes the user as
        // the distributor, AgentUser.s).
        profile.addProperty("agent_code", uid);
        profile.addProperty("agent_code_url", "A:" + uid);
        profile.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        String prefix = Area.text(profile, "user_nicename");
        profile.addProperty("user_nicename", nickname != null && !nickname.isEmpty() ? nickname
                : prefix + mobile.substring(Math.max(0, mobile.length() - 4)));
        Account account = new Account(profile);
        byMobile.put(mobile, account);
        byUid.put(uid, account);
        return account;
    }

    /** A new token for the account (the previous one stops working) and the login answer. */
    private JsonObject signIn(Account account, boolean firstLogin) {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        byToken.remove(account.token);
        account.token = hex(bytes);
        byToken.put(account.token, account);
        String uid = Area.text(account.profile, "id");
        JsonObject login = new JsonObject();
        login.addProperty("id", uid);
        login.addProperty("userId", uid);
        login.addProperty("imId", uid);
        login.addProperty("token", account.token);
        login.addProperty("is_sup", firstLogin ? 1 : 0);
        login.addProperty("mobile", Area.text(account.profile, "mobile"));
        login.addProperty("user_nicename", Area.text(account.profile, "user_nicename"));
        login.addProperty("avatar", Area.text(account.profile, "avatar"));
        return login;
    }

    private void setPassword(Account account, String password) {
        byte[] salt = new byte[8];
        random.nextBytes(salt);
        account.salt = hex(salt);
        account.passwordHash = hash(account.salt, password);
    }

    private static String hash(String salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return hex(digest.digest((salt + password).getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void require(String value, String message) throws Refused {
        if (value == null || value.trim().isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, message);
        }
    }

    private String digits(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append(random.nextInt(10));
        }
        return builder.toString();
    }

    private static String hex(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            builder.append(String.format("%02x", b));
        }
        return builder.toString();
    }
}

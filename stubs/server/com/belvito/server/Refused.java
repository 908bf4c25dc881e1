/**
 * Part of the stand-in for the app's own server (stubs/server): a refusal, the code and message the
 * app reads and shows (data.code / data.msg of a service answer; code / message of an API answer).
 */
package com.belvito.server;

public final class Refused extends Exception {

    /** 700 makes the app drop its login (service answers); 401 does (API answers). */
    public static final int LOGIN_INVALID = 700;
    public static final int API_LOGIN_INVALID = 401;
    /** A missing or empty input, or a guest asked to log in. */
    public static final int MISSING_INPUT = 1009;
    /** A record named by id that is not there. */
    public static final int NOT_FOUND = 1011;

    final int code;

    public Refused(int code, String message) {
        super(message);
        this.code = code;
    }
}

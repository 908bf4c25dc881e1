/**
 * Part of the stand-in for the app's own server (stubs/server): one request, as an area's handler
 * reads it: its parameters (query, form or JSON body, and the {names} of an API path), this server's
 * address, and the signed-in user (uid and token parameters of a service; the Authorization bearer
 * token of an API call).
 */
package com.belvito.server;

import com.google.gson.JsonObject;

import java.util.Map;

final class Call {

    final Store store;
    final Map<String, String> params;
    /** "http://127.0.0.1:PORT/". */
    final String base;
    private final String bearer;
    private final boolean api;
    /** The message sent with a successful answer. */
    String message = "";
    /** The code sent with a service's answer: 0, or another that the app reads with the info (1000: a group's unmet conditions). */
    int code = 0;

    Call(Store store, Map<String, String> params, String base, String bearer, boolean api) {
        this.store = store;
        this.params = params;
        this.base = base;
        this.bearer = bearer;
        this.api = api;
    }

    /** The parameter, "" when it is not given. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The parameter as a number, or the default when it is not one. */
    int number(String name, int otherwise) {
        try {
            return Integer.parseInt(param(name));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** The page asked for, from 1 ("p" of a service, "page" of an API path). */
    int page() {
        return Math.max(1, number(api ? "page" : "p", number("page", 1)));
    }

    /** The signed-in user's profile (the record itself: a change stays); refused when no one is. */
    JsonObject user() throws Refused {
        return api ? store.accounts.userByToken(bearer) : store.accounts.user(param("uid"), param("token"));
    }

    /** The signed-in user's id. */
    String uid() throws Refused {
        return Area.text(user(), "id");
    }

    /** Refuses when the parameter is empty. */
    String require(String name, String message) throws Refused {
        String value = param(name);
        if (value.isEmpty()) {
            throw new Refused(Refused.MISSING_INPUT, message);
        }
        return value;
    }
}

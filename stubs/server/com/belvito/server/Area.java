/**
 * Part of the stand-in for the app's own server (stubs/server): one job area (start-login, social,
 * live-party, im, mall, seller-factory, agent-roles, bear-study-ai-domain, wallet-profile). An area
 * is the pair of its records, stubs/server/data/NAME.json, and its class,
 * com.belvito.server.{Name}Area (NAME in camel case, e.g. start-login: StartLoginArea), found by
 * AppServer from the file. The class registers the services and API paths it answers; its records
 * are a copy of the file, kept and changed in memory.
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

abstract class Area {

    /** One answer: the info of a service, or the data of an API path. */
    interface Handler {
        JsonElement answer(Call call) throws Refused;
    }

    /** Where an area registers what it answers. */
    interface Routes {
        /** {@code appapi/?service=NAME}. */
        void service(String name, Handler handler);

        /** An API path of the API URL table, e.g. "api/social/Moment/MomentListHot/{page}/{size}". */
        void api(String path, Handler handler);
    }

    /** Every area's records and the accounts. */
    Store store;
    /** This area's records (its sample file). */
    JsonObject records;

    abstract void register(Routes routes);

    /** A record's field as text, "" when it is missing or null. */
    static String text(JsonObject record, String field) {
        JsonElement value = field == null || record == null ? null : record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The record of the list whose field holds the value, null when none does. */
    static JsonObject byField(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            if (value.equals(text(element.getAsJsonObject(), field))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The record, refused (not found, with the message) when it is null. */
    static JsonObject found(JsonObject record, String message) throws Refused {
        if (record == null) {
            throw new Refused(Refused.NOT_FOUND, message);
        }
        return record;
    }

    /** The record, refused (not found, with the message) when it is null or its field does not hold the value. */
    static JsonObject found(JsonObject record, String field, String value, String message) throws Refused {
        if (record == null || !value.equals(text(record, field))) {
            throw new Refused(Refused.NOT_FOUND, message);
        }
        return record;
    }

    /** One of this area's lists, made when missing. */
    JsonArray list(String name) {
        JsonArray list = records.getAsJsonArray(name);
        if (list == null) {
            list = new JsonArray();
            records.add(name, list);
        }
        return list;
    }

    /** Whether uid follows touid (the social area's follows). */
    boolean follows(String uid, String touid) {
        JsonArray follows = store.records("social").getAsJsonArray("follows");
        if (follows != null) {
            for (JsonElement element : follows) {
                JsonObject follow = element.getAsJsonObject();
                if (uid.equals(text(follow, "uid")) && touid.equals(text(follow, "touid"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The kilometres between two places (degrees), on the earth's sphere. */
    static double kilometres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** A distance as the app shows it: metres under a kilometre (850m), else kilometres to one decimal (2.7km). */
    static String distance(double km) {
        return km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.ROOT, "%.1fkm", km);
    }

    /**
     * The distance from the position the app sent (latitude, longitude) to the record's place (its
     * two fields), "" when the app has none (nothing sent, or the 0 it holds before a fix) or the
     * record has no place.
     */
    static String distance(Call call, JsonObject place, String latField, String lngField) {
        double lat = decimal(call.param("latitude"));
        double lng = decimal(call.param("longitude"));
        if (lat == 0 && lng == 0 || text(place, latField).isEmpty() || text(place, lngField).isEmpty()) {
            return "";
        }
        return distance(kilometres(lat, lng, decimal(text(place, latField)), decimal(text(place, lngField))));
    }

    /** The number a text holds, 0 when it holds none. */
    static double decimal(String value) {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** An array of the one element (info[0] is what the HttpCallback calls read). */
    static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** The rows of the page asked for (from 1), of the given size. */
    static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    /** A page of an API list (ListResponseBean). */
    static JsonObject listPage(List<? extends JsonElement> rows, int page, int size) {
        JsonArray list = new JsonArray();
        page(rows, page, size).forEach(list::add);
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("current", page);
        answer.addProperty("size", size);
        answer.addProperty("total", rows.size());
        answer.addProperty("hasNext", page * size < rows.size());
        return answer;
    }
}

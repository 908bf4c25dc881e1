/**
 * Stand-in for the app server's catalogue (not to be had here): the records of
 * stubs/server/sample-data.json (config, banners, function grid, goods, zones, the "mine" page
 * entries, new-user defaults and the API URL table), and the answers the server builds from them
 * in the field names of the app's beans (HomeBean, HomeShopBean, UniversalGoodsBean,
 * CustomizeHomeListBean, MineBean, ConfigBean, AppUrlBean).
 */
package com.belvito.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class SampleData {

    /** Where the sample file sits in the repository. */
    static final String FILE = "stubs/server/sample-data.json";
    /** System property naming another sample file. */
    static final String FILE_PROPERTY = "belvito.server.data";
    /** Goods per page of "PackageGoods.L". */
    static final int PAGE_SIZE = 10;

    private final JsonObject root;

    private SampleData(JsonObject root) {
        this.root = root;
    }

    static SampleData load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new SampleData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /**
     * The file named by the system property, else stubs/server/sample-data.json in the working
     * folder or the nearest folder above it (Maven runs the tests in app/).
     */
    static Path locate() throws IOException {
        String named = System.getProperty(FILE_PROPERTY);
        if (named != null && !named.isEmpty()) {
            return Paths.get(named);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve(FILE);
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        throw new IOException(FILE + " not found above " + Paths.get("").toAbsolutePath());
    }

    /** "Home.getConfig": the ConfigBean record with level, levelanchor and sensitive_words. */
    JsonObject config() {
        return root.getAsJsonObject("config").deepCopy();
    }

    /** "Home01.I": HomeBean: top pictures and searches, banners, function grid and goods blocks. */
    JsonObject home() {
        JsonObject home = root.getAsJsonObject("home").deepCopy();
        home.add("home_swiper", byOrder(withPlace("banners", "home"), "list_order"));
        home.add("home_btns", withPlace("functions", "home"));
        JsonArray blocks = new JsonArray();
        for (JsonElement element : root.getAsJsonArray("home_content")) {
            JsonObject block = element.getAsJsonObject().deepCopy();
            JsonArray goods = new JsonArray();
            for (JsonElement id : block.getAsJsonArray("goods_ids")) {
                JsonObject record = goodsById(id.getAsString());
                if (record != null) {
                    JsonObject item = new JsonObject();
                    item.addProperty("price", text(record, "discounts_price"));
                    item.addProperty("image", text(record, "image"));
                    goods.add(item);
                }
            }
            block.remove("goods_ids");
            block.add("goods", goods);
            blocks.add(block);
        }
        home.add("home_content", blocks);
        return home;
    }

    /** "Home02.G": HomeShopBean; its zones (zhuanqu) are the shown zone records. */
    JsonObject shopHome() {
        JsonObject shop = root.getAsJsonObject("shop").deepCopy();
        JsonArray zhuanqu = new JsonArray();
        for (JsonElement element : zones()) {
            JsonObject zone = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("id", text(zone, "id"));
            item.addProperty("name", text(zone, "name"));
            item.addProperty("image", text(zone, "background_img"));
            zhuanqu.add(item);
        }
        shop.add("zhuanqu", zhuanqu);
        return shop;
    }

    /** "CustomizeZhuanqu.L": the zone records that are shown, by their sort value. */
    JsonArray zones() {
        JsonArray shown = new JsonArray();
        for (JsonElement element : root.getAsJsonArray("zones")) {
            if ("1".equals(text(element.getAsJsonObject(), "is_show"))) {
                shown.add(element.deepCopy());
            }
        }
        return byOrder(shown, "sort");
    }

    /**
     * "PackageGoods.L": one page (from 1) of the goods whose places hold the given goods type
     * (UniversalGoodsType: 10 home, 20 mall home, 30 mine, ...); an empty type means every goods.
     */
    JsonArray goodsPage(String type, int page) {
        List<JsonObject> matching = new ArrayList<>();
        for (JsonElement element : root.getAsJsonArray("goods")) {
            JsonObject goods = element.getAsJsonObject();
            if (type == null || type.isEmpty() || contains(goods.getAsJsonArray("places"), type)) {
                matching.add(goods);
            }
        }
        JsonArray result = new JsonArray();
        int from = Math.max(0, (page - 1) * PAGE_SIZE);
        for (int i = from; i < Math.min(matching.size(), from + PAGE_SIZE); i++) {
            JsonObject goods = matching.get(i).deepCopy();
            goods.remove("places");
            result.add(goods);
        }
        return result;
    }

    /**
     * "Home05.M": MineBean of a user: wallet amounts from the user's fields, the tools; the order
     * counts are 0, as this server keeps no orders.
     */
    JsonObject mine(JsonObject user) {
        JsonObject mineRecords = root.getAsJsonObject("mine");
        JsonObject mine = new JsonObject();
        mine.addProperty("is_shop", text(user, "is_shop"));
        JsonObject userOrder = new JsonObject();
        for (String count : new String[]{"num_wait_pay", "num_wait_deliver", "num_wait_receive", "num_wait_comment", "num_refund"}) {
            userOrder.addProperty(count, "0");
        }
        mine.add("user_order", userOrder);
        JsonArray wallet = new JsonArray();
        for (JsonElement element : mineRecords.getAsJsonArray("wallet")) {
            JsonObject record = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("title", text(record, "title"));
            item.addProperty("money", text(user, text(record, "field")));
            item.addProperty("path", text(record, "path"));
            wallet.add(item);
        }
        mine.add("wallet", wallet);
        mine.add("bottom_btn", mineRecords.getAsJsonArray("bottom_btn").deepCopy());
        mine.add("member_role_arr", new JsonArray());
        return mine;
    }

    /** Fields every new account starts with (NewUserInfoBean names). */
    JsonObject userDefaults() {
        return root.getAsJsonObject("user_defaults").deepCopy();
    }

    /** "api/config": AppUrlBean list, each ApiUrlKey key with its address on this server. */
    JsonArray apiUrlTable(String base) {
        JsonArray table = new JsonArray();
        for (Map.Entry<String, JsonElement> entry : root.getAsJsonObject("api_urls").entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("name", entry.getKey());
            item.addProperty("url", base + entry.getValue().getAsString());
            item.addProperty("allowedMethods", "");
            table.add(item);
        }
        return table;
    }

    private JsonArray withPlace(String list, String place) {
        JsonArray result = new JsonArray();
        for (JsonElement element : root.getAsJsonArray(list)) {
            JsonObject record = element.getAsJsonObject();
            if (place.equals(text(record, "place"))) {
                JsonObject copy = record.deepCopy();
                copy.remove("place");
                result.add(copy);
            }
        }
        return result;
    }

    private JsonObject goodsById(String id) {
        for (JsonElement element : root.getAsJsonArray("goods")) {
            if (id.equals(text(element.getAsJsonObject(), "id"))) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonArray byOrder(JsonArray records, String field) {
        List<JsonElement> list = new ArrayList<>();
        records.forEach(list::add);
        list.sort(Comparator.comparingInt(e -> number(text(e.getAsJsonObject(), field))));
        JsonArray sorted = new JsonArray();
        list.forEach(sorted::add);
        return sorted;
    }

    private static boolean contains(JsonArray values, String value) {
        if (values == null) {
            return false;
        }
        for (JsonElement element : values) {
            if (value.equals(element.getAsString())) {
                return true;
            }
        }
        return false;
    }

    static String text(JsonObject record, String field) {
        JsonElement value = field == null ? null : record.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}

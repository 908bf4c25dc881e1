/**
 * Part of the stand-in for the app's own server (stubs/server): what the server keeps, in memory:
 * the accounts and each area's records, loaded from the sample files of stubs/server/data (or the
 * folder named by the system property belvito.server.data), and the ids it hands out. The "users"
 * of every sample file are accounts from the start (AccountStore.addSample). A sample file's video
 * (data/NAME.mp4) is a file on the server, served at static/NAME.mp4.
 */
package com.belvito.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

final class Store {

    /** Where the sample files sit in the repository. */
    static final String FOLDER = "stubs/server/data";
    /** System property naming another folder of sample files. */
    static final String FOLDER_PROPERTY = "belvito.server.data";

    final AccountStore accounts;
    private final Map<String, JsonObject> records = new TreeMap<>();
    /** Files put on this server (uploads), by name; served at static/NAME. */
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 100001;

    Store(Path folder) throws IOException {
        try (DirectoryStream<Path> files = Files.newDirectoryStream(folder, "*.json")) {
            for (Path file : files) {
                try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
                    String name = file.getFileName().toString();
                    records.put(name.substring(0, name.length() - ".json".length()),
                            JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        }
        // the files shipped with the records (the tools box's sample video), served as uploads are
        try (DirectoryStream<Path> shipped = Files.newDirectoryStream(folder, "*.mp4")) {
            for (Path file : shipped) {
                putFile(file.getFileName().toString(), Files.readAllBytes(file));
            }
        }
        JsonObject start = records.get("start-login");
        accounts = new AccountStore(start == null ? new JsonObject() : start.getAsJsonObject("user_defaults"));
        for (JsonObject area : records.values()) {
            if (area.has("users")) {
                area.getAsJsonArray("users").forEach(user -> accounts.addSample(user.getAsJsonObject()));
            }
        }
    }

    /**
     * The folder named by the system property, else stubs/server/data in the working folder or the
     * nearest folder above it (Maven runs the tests in app/).
     */
    static Path locate() throws IOException {
        String named = System.getProperty(FOLDER_PROPERTY);
        if (named != null && !named.isEmpty()) {
            return Paths.get(named);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path candidate = dir.resolve(FOLDER);
            if (Files.isDirectory(candidate)) {
                return candidate;
            }
        }
        throw new IOException(FOLDER + " not found above " + Paths.get("").toAbsolutePath());
    }

    /** The area names, one a sample file. */
    Iterable<String> areas() {
        return records.keySet();
    }

    /** An area's records (an empty object for an area with no file). */
    JsonObject records(String area) {
        return records.computeIfAbsent(area, name -> new JsonObject());
    }

    /** Keeps a file under the name (an upload); it is served at static/NAME. */
    void putFile(String name, byte[] content) {
        files.put(name, content);
    }

    /** The file put under the name, or null. */
    byte[] file(String name) {
        return files.get(name);
    }

    /** A new id, unique on this server. */
    String newId() {
        return String.valueOf(nextId++);
    }

    /** The time now, in seconds, as the app's records give times. */
    static long now() {
        return System.currentTimeMillis() / 1000;
    }
}

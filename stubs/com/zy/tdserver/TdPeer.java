/*
 * Part of the TDLib / chat-server stand-in, for tests: a second TDLib client, signed in as another
 * user and driven synchronously from the test thread, so a test can act as the peer (call, cancel,
 * hang up, add contacts ...). Answers come at once because ChatServer handles a request inside send.
 */
package com.zy.tdserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.drinkless.tdlib.JsonClient;

import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class TdPeer {
    private final long client;
    private long extra;
    public long userId;
    /** Updates this client received, oldest first. */
    public final List<JsonObject> updates = new ArrayList<>();

    private TdPeer() {
        client = JsonClient.create();
    }

    /** Signs in with the plain password (sent as lower-case MD5, like the app). */
    public static TdPeer signIn(String username, String password) {
        TdPeer p = new TdPeer();
        String dir;
        try {
            dir = Files.createTempDirectory("tdpeer").toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject params = new JsonObject();
        params.addProperty("database_directory", dir);
        JsonArray hosts = new JsonArray();
        hosts.add("localhost");
        params.add("server_hosts", hosts);
        params.addProperty("server_index", 0);
        p.ok(p.request("setTdlibParameters", "parameters", params));
        p.ok(p.request("checkDatabaseEncryptionKey", "encryption_key", ""));
        JsonObject login = new JsonObject();
        login.addProperty("userName", username);
        login.addProperty("password", md5(password));
        p.ok(p.request("setAuthenticationPhoneNumber", "phone_number", login.toString()));
        p.ok(p.request("checkAuthenticationCode", "code", ChatServer.DEFAULT_CODE));
        p.userId = p.ok(p.request("getMe")).get("id").getAsLong();
        return p;
    }

    /** Sends a TDLib request (key, value pairs) and returns its answer; updates go to {@link #updates}. */
    public JsonObject request(String type, Object... keyValues) {
        JsonObject r = new JsonObject();
        r.addProperty("@type", type);
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            r.add((String) keyValues[i], new Gson().toJsonTree(keyValues[i + 1]));
        }
        String id = "peer" + (++extra);
        r.addProperty("@extra", id);
        JsonClient.send(client, r.toString());
        while (true) {
            String s = JsonClient.receive(client, 2.0);
            if (s == null) throw new IllegalStateException("no answer to " + type);
            JsonObject o = JsonParser.parseString(s).getAsJsonObject();
            if (o.has("@extra") && id.equals(o.get("@extra").getAsString())) {
                o.remove("@extra");
                return o;
            }
            if (!o.has("@extra")) updates.add(o);
        }
    }

    /** A server extension method (sendCustomRequest); returns its result object. */
    public JsonObject custom(String method, JsonObject parameters) {
        JsonObject r = ok(request("sendCustomRequest", "method", method, "parameters", parameters.toString()));
        return JsonParser.parseString(r.get("result").getAsString()).getAsJsonObject();
    }

    /** Calls the user (one-to-one); returns the call id. The callee's clients get the invite. */
    public long createCall(long toUserId, boolean isVideo) {
        JsonObject c = new JsonObject();
        c.addProperty("channelName", UUID.randomUUID().toString());
        c.addProperty("from", userId);
        c.add("to", new Gson().toJsonTree(Collections.singletonList(toUserId)));
        c.addProperty("chatId", toUserId);
        c.addProperty("isVideo", isVideo);
        c.addProperty("isMeetingAV", false);
        return custom("calls.create", c).get("callId").getAsLong();
    }

    /** calls.cancel (caller withdraws), calls.stop (hang up / reject), calls.start (answered), calls.inviteAsk. */
    public void callAction(String method, long callId) {
        JsonObject c = new JsonObject();
        c.addProperty("callId", callId);
        custom(method, c);
    }

    /** An RTC token for the call's room. */
    public String rtcToken(String channelName, long callId) {
        JsonObject c = new JsonObject();
        c.addProperty("channelName", channelName);
        c.addProperty("callId", callId);
        return custom("calls.rtcToken", c).get("token").getAsString();
    }

    /** Throws on an error answer. */
    public JsonObject ok(JsonObject answer) {
        if ("error".equals(answer.get("@type").getAsString())) throw new IllegalStateException(answer.toString());
        return answer;
    }

    public void close() {
        JsonClient.destroy(client);
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

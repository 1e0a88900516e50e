/*
 * Stand-in for the chat server behind TDLib (and for TDLib's local part: sessions, downloads,
 * local messages). In-process, no network. Its data (users with MD5 passwords, usernames, phones,
 * org flags, locations, contacts, groups) is seeded from tdserver_data.json beside this file and kept in
 * <filesDir>/tdserver/data.json; uploaded files in <filesDir>/tdserver/files.
 *
 * Test support:
 *  - ChatServer.reset(): back to the seed data, all clients dropped (then TelegramManager.initTdLib
 *    again). A new Application (each Robolectric test) resets it by itself.
 *  - ChatServer.presetLogin(dir, username): the next client that uses database directory dir is
 *    signed in as that user right after checkDatabaseEncryptionKey.
 *  - TdPeer.signIn(username, password): a second client, driven synchronously, acting as the peer.
 *  - isTokenIssued / isIssuedRtcToken, lastSmsCode, localMessages, chatMessages, userId, storeFile.
 * A server host is reachable when it names an address of this machine (chat.example maps to
 * 127.0.0.1); otherwise the client stays "connecting" and server requests get no answer.
 */
package com.zy.tdserver;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ChatServer {
    /** The code the server accepts when no SMS is involved (password login, registration without phone code). */
    public static final String DEFAULT_CODE = "88888";
    static final String SESSION_FILE = "td.session";
    private static final long GROUP_CHAT_BASE = -1000000000000L;
    private static final AtomicLong CLIENT_IDS = new AtomicLong();
    private static final AtomicLong CALL_IDS = new AtomicLong(1000);
    private static final Map<String, String> ISSUED_TOKENS = new ConcurrentHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static ChatServer instance;

    //region data file
    static class Settings {
        boolean phone_code_login;
        boolean register_need_phone_code;
        boolean register_need_inviter;
        boolean permit_modify_user_name;
        boolean only_white_add_friend;
        int password_flood_limit = 5;
        int password_flood_interval = 3600;
        int nearby_radius_m = 50000;
        int call_ring_timeout = 30;
    }

    static class User {
        long id;
        String username, first_name, last_name, phone, password, bio, invite_code, inviter, channel;
        String org_name, country, province, city;
        boolean org_internal, banned;
        Double latitude, longitude;
        Integer photo_file;
        List<Long> contacts = new ArrayList<>();
        Map<String, String> notes = new HashMap<>();
        List<Long> blocked = new ArrayList<>();
    }

    static class Group {
        long id;
        String title, username;
        boolean is_public, ban_whisper;
        List<Long> members = new ArrayList<>();
    }

    static class StoredFile {
        int id;
        String kind, name, path;
    }

    static class Data {
        Settings settings = new Settings();
        List<User> users = new ArrayList<>();
        List<Group> groups = new ArrayList<>();
        List<StoredFile> files = new ArrayList<>();
        Map<String, Long> auth_keys = new HashMap<>();
        long next_user_id = 200000;
        int next_file_id = 1;
    }
    //endregion

    static final class Session {
        final long id;
        final LinkedBlockingQueue<String> out = new LinkedBlockingQueue<>();
        final List<JsonObject> later = new ArrayList<>();
        String authState = "";
        String dbDir, filesDir;
        boolean connected;
        long userId;
        JsonObject pendingAuth;
        String expectedCode;
        int codeFails;

        Session(long id) {
            this.id = id;
        }
    }

    static final class Call {
        long callId;
        String channelName;
        long from;
        List<Long> to;
        long chatId;
        boolean isVideo, isMeetingAV;
        long createAt, enterAt, leaveAt;
        transient String state = "ringing";
    }

    private static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private final Application app;
    private final Gson gson = new Gson();
    private final File home;
    private Data data;
    private final Map<Long, Session> sessions = new ConcurrentHashMap<>();
    private final Map<Long, Call> calls = new HashMap<>();
    private final Map<Long, int[]> passwordFails = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<JsonObject> messages = new ArrayList<>();
    private final List<JsonObject> localMessages = new ArrayList<>();
    private long messageSeq = 1;

    private ChatServer(Application app) {
        this.app = app;
        home = new File(app.getFilesDir(), "tdserver");
        load();
    }

    private static Application currentApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static synchronized ChatServer get() {
        Application app = currentApp();
        if (instance == null || instance.app != app) {
            if (instance != null) instance.sessions.clear();
            instance = new ChatServer(app);
        }
        return instance;
    }

    /** The running server, without starting one (for clients that may outlive their Application). */
    public static synchronized ChatServer current() {
        return instance;
    }

    //region test support
    /** Back to the seed data; every client is dropped. */
    public static synchronized void reset() {
        ChatServer s = get();
        s.sessions.clear();
        deleteTree(s.home);
        ISSUED_TOKENS.clear();
        instance = null;
    }

    /** The next client using this database directory is signed in as username after checkDatabaseEncryptionKey. */
    public static void presetLogin(String databaseDirectory, String username) {
        ChatServer s = get();
        synchronized (s) {
            User u = s.findByName(username);
            if (u == null) throw new IllegalArgumentException("no user " + username);
            s.writeSessionKey(databaseDirectory, u);
        }
    }

    public static long userId(String username) {
        User u = get().findByName(username);
        return u == null ? 0 : u.id;
    }

    /** Whether this server issued the RTC token (calls.rtcToken). */
    public static boolean isTokenIssued(String token) {
        return token != null && ISSUED_TOKENS.containsKey(token);
    }

    public static boolean isIssuedRtcToken(String channel, String token) {
        return token != null && channel != null && channel.equals(ISSUED_TOKENS.get(token));
    }

    /** The code "sent by SMS" to this phone in a registration. */
    public static String lastSmsCode(String phone) {
        ChatServer s = get();
        synchronized (s) {
            return s.smsCodes.get(phone);
        }
    }

    /** Local messages (addLocalMessage) the client of that user stored in that chat. */
    public static List<JsonObject> localMessages(long ownerUserId, long chatId) {
        ChatServer s = get();
        synchronized (s) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : s.localMessages) {
                if (m.get("owner").getAsLong() == ownerUserId && m.get("chat_id").getAsLong() == chatId) r.add(m);
            }
            return r;
        }
    }

    /** Messages of a chat as the viewer sees them (private chat id = the other user's id). */
    public static List<JsonObject> chatMessages(long viewerUserId, long chatId) {
        ChatServer s = get();
        synchronized (s) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject m : s.messages) {
                JsonObject v = s.messageFor(m, viewerUserId);
                if (v != null && v.get("chat_id").getAsLong() == chatId) r.add(v);
            }
            return r;
        }
    }

    /**
     * A voice note (a silent WAV of that many seconds) sent from one user to another; returns the
     * message as the receiver sees it (chat_id = the sender). Its file is not downloaded yet.
     */
    public static JsonObject addVoiceMessage(long fromUserId, long toUserId, int durationSeconds) {
        ChatServer s = get();
        synchronized (s) {
            File wav = new File(s.home, "voice_" + s.messageSeq + ".wav");
            writeSilentWav(wav, durationSeconds);
            StoredFile f = s.store(wav, "voice");
            wav.delete();
            JsonObject voice = typed("voiceNote");
            voice.addProperty("duration", durationSeconds);
            voice.addProperty("mime_type", "audio/wav");
            voice.add("voice", s.fileJson(null, f));
            JsonObject content = typed("messageVoiceNote");
            content.add("voice_note", voice);
            JsonObject m = s.newMessage(toUserId, fromUserId, content);
            s.messages.add(m);
            return s.messageFor(m, toUserId);
        }
    }

    private static void writeSilentWav(File f, int seconds) {
        int rate = 8000, dataLength = Math.max(1, seconds) * rate * 2;
        java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + dataLength).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        b.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Puts a file on the server (kind: "voice", "photo"); its id can be downloaded with downloadFile. */
    public static int storeFile(File source, String kind) {
        ChatServer s = get();
        synchronized (s) {
            return s.store(source, kind).id;
        }
    }
    //endregion

    //region client interface (JsonClient)
    public long connect() {
        Session s = new Session(CLIENT_IDS.incrementAndGet());
        sessions.put(s.id, s);
        synchronized (this) {
            setAuth(s, "authorizationStateWaitTdlibParameters");
        }
        return s.id;
    }

    public void disconnect(long client) {
        sessions.remove(client);
    }

    public String poll(long client, double timeoutSeconds) {
        Session s = sessions.get(client);
        try {
            if (s == null) {
                Thread.sleep(50);
                return null;
            }
            return s.out.poll((long) (timeoutSeconds * 1000), TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }

    private static final List<String> LOCAL = Arrays.asList("setTdlibParameters", "checkDatabaseEncryptionKey", "addLocalMessage");

    public synchronized void onRequest(long client, String json) {
        Session s = sessions.get(client);
        if (s == null) return;
        JsonObject r = JsonParser.parseString(json).getAsJsonObject();
        String type = r.get("@type").getAsString();
        // Any request other than the three in LOCAL is dropped while the session is not connected,
        // and it is never answered later, because connected is set only by setTdlibParameters.
        // TDLib instead keeps such requests pending and answers each one once a connection exists.
        if (!s.connected && !LOCAL.contains(type)) {
            return; // no connection: the request gets no answer
        }
        JsonObject answer;
        try {
            answer = handle(s, type, r);
        } catch (Fail f) {
            s.later.clear();
            answer = error(f.code, f.getMessage());
        } catch (RuntimeException e) {
            s.later.clear();
            answer = error(400, "INVALID_REQUEST");
        }
        answer = answer.deepCopy();
        if (r.has("@extra")) answer.add("@extra", r.get("@extra"));
        s.out.add(answer.toString());
        for (JsonObject u : s.later) s.out.add(u.toString());
        s.later.clear();
    }
    //endregion

    //region requests
    private JsonObject handle(Session s, String type, JsonObject r) {
        switch (type) {
            case "setTdlibParameters": {
                expectState(s, "authorizationStateWaitTdlibParameters");
                JsonObject p = r.getAsJsonObject("parameters");
                s.dbDir = str(p, "database_directory");
                if (s.dbDir.isEmpty()) throw new Fail(400, "DATABASE_DIRECTORY_INVALID");
                s.filesDir = str(p, "files_directory").isEmpty() ? s.dbDir : str(p, "files_directory");
                new File(s.dbDir).mkdirs();
                setAuth(s, "authorizationStateWaitEncryptionKey");
                connection(s, "connectionStateConnecting");
                JsonArray hosts = p.has("server_hosts") ? p.getAsJsonArray("server_hosts") : new JsonArray();
                int index = p.has("server_index") ? p.get("server_index").getAsInt() : 0;
                if (index >= 0 && index < hosts.size() && isLocalHost(hosts.get(index).getAsString())) {
                    s.connected = true;
                    connection(s, "connectionStateReady");
                }
                return ok();
            }
            case "checkDatabaseEncryptionKey": {
                expectState(s, "authorizationStateWaitEncryptionKey");
                // The encryption_key field of the request is never read, so any key opens the
                // session. TDLib, by contrast, uses that key to open its encrypted database.
                User u = restoreSession(s.dbDir);
                if (u != null) {
                    signIn(s, u, false);
                } else {
                    setAuth(s, "authorizationStateWaitPhoneNumber");
                }
                return ok();
            }
            case "setAuthenticationPhoneNumber":
                if (!s.authState.equals("authorizationStateWaitCode")) expectState(s, "authorizationStateWaitPhoneNumber");
                startAuthorization(s, str(r, "phone_number"));
                return ok();
            case "checkAuthenticationCode":
                expectState(s, "authorizationStateWaitCode");
                checkCode(s, str(r, "code"));
                return ok();
            case "registerUser":
                expectState(s, "authorizationStateWaitRegistration");
                registerUser(s, str(r, "first_name"), str(r, "last_name"));
                return ok();
            case "logOut": {
                String key = readSessionKey(s.dbDir);
                if (key != null) data.auth_keys.remove(key);
                new File(s.dbDir == null ? "" : s.dbDir, SESSION_FILE).delete();
                save();
                s.userId = 0;
                // Only LoggingOut and then Closed are queued here, whereas TDLib also passes
                // through authorizationStateClosing between them. The session stays registered and
                // keeps its connected flag after Closed.
                s.later.add(authUpdate("authorizationStateLoggingOut"));
                s.later.add(authUpdate("authorizationStateClosed"));
                s.authState = "authorizationStateClosed";
                return ok();
            }
            case "addLocalMessage": {
                // Only a user sender is read here. A messageSenderChat has no user_id, so it fails
                // with a runtime error and becomes INVALID_REQUEST, even though TDLib accepts both
                // kinds of sender for a local message.
                JsonObject m = newMessage(r.get("chat_id").getAsLong(), r.getAsJsonObject("sender_id").get("user_id").getAsLong(),
                        content(r.getAsJsonObject("input_message_content")));
                m.addProperty("owner", s.userId);
                localMessages.add(m);
                return m;
            }
            default:
                break;
        }
        User me = me(s);
        switch (type) {
            case "getMe":
                return userJson(me, me);
            case "getUser":
                return userJson(me, user(r.get("user_id").getAsLong()));
            case "getUserFullInfo": {
                User u = user(r.get("user_id").getAsLong());
                JsonObject o = typed("userFullInfo");
                o.addProperty("bio", u.bio == null ? "" : u.bio);
                o.addProperty("is_blocked", me.blocked.contains(u.id));
                return o;
            }
            case "setProfilePhoto": {
                // Only the path field of the input file is read. An InputFile given by id or by
                // remote id therefore yields an empty path and PHOTO_INVALID, although TDLib
                // accepts those kinds of InputFile as well.
                File src = new File(str(r.getAsJsonObject("photo").getAsJsonObject("photo"), "path"));
                if (!src.isFile() || src.length() == 0) throw new Fail(400, "PHOTO_INVALID");
                me.photo_file = store(src, "photo").id;
                save();
                for (Session o : sessions.values()) {
                    if (o.userId != 0) push(o, userUpdate(user(o.userId), me));
                }
                return ok();
            }
            case "searchChatsNearby":
                return nearby(s, me, r.getAsJsonObject("location"));
            case "searchContacts": {
                // Here an empty query matches nobody, because contains and the phone test both
                // require a non-empty query; the limit argument is ignored. TDLib returns all
                // contacts when the query is empty.
                String q = str(r, "query");
                JsonArray ids = new JsonArray();
                for (long id : me.contacts) {
                    User u = find(id);
                    if (u != null && matches(q, me, u)) {
                        push(s, userUpdate(me, u));
                        ids.add(id);
                    }
                }
                JsonObject o = typed("users");
                o.addProperty("total_count", ids.size());
                o.add("user_ids", ids);
                return o;
            }
            case "searchChatsOnServer": {
                String q = str(r, "query");
                JsonArray ids = new JsonArray();
                for (Group g : data.groups) {
                    if (g.members.contains(me.id) && (contains(g.title, q) || contains(g.username, q))) ids.add(GROUP_CHAT_BASE - g.id);
                }
                for (long id : me.contacts) {
                    User u = find(id);
                    if (u != null && matches(q, me, u)) {
                        push(s, userUpdate(me, u));
                        ids.add(id);
                    }
                }
                return chats(ids);
            }
            case "searchPublicChats": {
                String q = str(r, "query").trim();
                JsonArray ids = new JsonArray();
                if (!q.isEmpty()) {
                    for (User u : data.users) {
                        if (u.id != me.id && !u.banned && contains(u.username, q)) {
                            push(s, userUpdate(me, u));
                            ids.add(u.id);
                        }
                    }
                    for (Group g : data.groups) {
                        if (g.is_public && (contains(g.title, q) || contains(g.username, q))) ids.add(GROUP_CHAT_BASE - g.id);
                    }
                }
                return chats(ids);
            }
            case "getChat":
                // No updateNewChat is ever pushed before a chat is returned; a private chat only
                // gets an updateUser first. TDLib sends updateNewChat before it reports a chat for
                // the first time.
                return chatJson(s, me, r.get("chat_id").getAsLong());
            case "createPrivateChat":
                return chatJson(s, me, user(r.get("user_id").getAsLong()).id);
            case "addContact":
                return addContact(me, r.getAsJsonObject("contact"));
            case "removeContacts":
                for (JsonElement e : r.getAsJsonArray("user_ids")) {
                    long id = e.getAsLong();
                    me.contacts.remove(id);
                    me.notes.remove(String.valueOf(id));
                    contactChanged(me, user(id));
                }
                save();
                return ok();
            case "toggleMessageSenderIsBlocked": {
                User u = user(r.getAsJsonObject("sender_id").get("user_id").getAsLong());
                me.blocked.remove(u.id);
                if (r.get("is_blocked").getAsBoolean()) me.blocked.add(u.id);
                save();
                return ok();
            }
            case "sendMessage":
                return sendMessage(me, r.get("chat_id").getAsLong(), content(r.getAsJsonObject("input_message_content")));
            case "downloadFile":
                return download(s, r.get("file_id").getAsInt());
            case "registerDevice": {
                JsonObject o = typed("pushReceiverId");
                // The receiver id is computed here from the token's string hash plus the user id,
                // so the same token and user always give the same id. The other_user_ids argument
                // is ignored. In TDLib this id comes back from the server.
                o.addProperty("id", Math.abs((long) str(r.getAsJsonObject("device_token"), "token").hashCode()) + me.id);
                return o;
            }
            case "sendCustomRequest": {
                JsonObject o = typed("customRequestResult");
                o.addProperty("result", custom(s, me, str(r, "method"), JsonParser.parseString(str(r, "parameters")).getAsJsonObject()).toString());
                return o;
            }
            default:
                throw new Fail(400, "UNKNOWN_METHOD");
        }
    }

    private JsonObject custom(Session s, User me, String method, JsonObject p) {
        JsonObject o = new JsonObject();
        switch (method) {
            case "app.getConfig":
                o.addProperty("phone_code_login", data.settings.phone_code_login);
                o.addProperty("password_flood_interval", data.settings.password_flood_interval);
                o.addProperty("register_need_phone_code", data.settings.register_need_phone_code);
                o.addProperty("register_need_inviter", data.settings.register_need_inviter);
                o.addProperty("permitModifyUserName", data.settings.permit_modify_user_name);
                o.addProperty("onlyWhiteAddFriend", data.settings.only_white_add_friend);
                return o;
            case "users.getMyInfo":
                o.addProperty("hasPassword", me.password != null && !me.password.isEmpty());
                o.addProperty("country", me.country);
                o.addProperty("province", me.province);
                o.addProperty("city", me.city);
                return o;
            case "org.getUserInfo": {
                User u = user(p.get("userId").getAsLong());
                o.addProperty("userId", u.id);
                o.addProperty("isInternal", u.org_internal);
                o.addProperty("nickName", u.org_name);
                return o;
            }
            case "calls.create":
                return createCall(me, gson.fromJson(p, Call.class));
            case "calls.rtcToken": {
                Call c = call(me, p);
                if (!c.channelName.equals(str(p, "channelName"))) throw new Fail(400, "CHANNEL_INVALID");
                if ("ended".equals(c.state)) throw new Fail(400, "CALL_ALREADY_ENDED");
                String token = hex(16);
                ISSUED_TOKENS.put(token, c.channelName);
                o.addProperty("token", token);
                return o;
            }
            case "calls.inviteAsk":
                call(me, p);
                return o;
            case "calls.start": {
                Call c = call(me, p);
                if ("ended".equals(c.state)) throw new Fail(400, "CALL_ALREADY_ENDED");
                if ("ringing".equals(c.state)) {
                    c.state = "talking";
                    c.enterAt = now();
                }
                return o;
            }
            case "calls.stop":
            case "calls.cancel": {
                Call c = call(me, p);
                boolean cancel = method.equals("calls.cancel");
                if (cancel && c.from != me.id) throw new Fail(403, "CALL_FORBIDDEN");
                if ("ended".equals(c.state)) throw new Fail(400, "CALL_ALREADY_ENDED");
                if (cancel && "talking".equals(c.state)) throw new Fail(400, "CALL_ALREADY_STARTED");
                c.state = "ended";
                c.leaveAt = now();
                List<Long> others = new ArrayList<>(c.to);
                others.add(c.from);
                others.remove(me.id);
                for (long id : others) callEvent(id, cancel ? "call.cancel" : "call.leave", c, false);
                return o;
            }
            default:
                throw new Fail(400, "UNKNOWN_METHOD");
        }
    }
    //endregion

    //region authorization
    private void startAuthorization(Session s, String phoneNumber) {
        JsonObject j;
        try {
            j = JsonParser.parseString(phoneNumber).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail(400, "PHONE_NUMBER_INVALID");
        }
        s.codeFails = 0;
        if (j.has("isRegister") && j.get("isRegister").getAsBoolean()) {
            String name = str(j, "userName"), phone = str(j, "phone"), invite = str(j, "invite");
            if (!name.matches("[A-Za-z0-9_]{5,32}")) throw new Fail(400, "USERNAME_INVALID");
            if (findByName(name) != null) throw new Fail(400, "USERNAME_OCCUPIED");
            if (str(j, "password").isEmpty()) throw new Fail(400, "USER_PASSWORD_NEEDED");
            if (!phone.isEmpty() || data.settings.register_need_phone_code) {
                if (!phone.matches("[0-9]{7,15}")) throw new Fail(400, "PHONE_NUMBER_INVALID");
                if (findByPhone(phone) != null) throw new Fail(400, "PHONE_NUMBER_OCCUPIED");
            }
            if (invite.isEmpty() ? data.settings.register_need_inviter : findByInvite(invite) == null) {
                throw new Fail(400, "INVITE_CODE_INVALID");
            }
            s.pendingAuth = j;
            if (!phone.isEmpty() && data.settings.register_need_phone_code) {
                s.expectedCode = String.format(Locale.ROOT, "%05d", RANDOM.nextInt(100000));
                smsCodes.put(phone, s.expectedCode);
            } else {
                s.expectedCode = DEFAULT_CODE;
            }
        } else {
            User u = findByName(str(j, "userName"));
            if (u == null) throw new Fail(400, "USERNAME_NOT_EXIST");
            if (u.banned) throw new Fail(400, "PHONE_NUMBER_BANNED");
            if (u.password == null || u.password.isEmpty()) throw new Fail(400, "USER_PASSWORD_NOT_SET");
            int[] fails = passwordFails.get(u.id); // {count, first failure time}
            if (fails != null && now() - fails[1] >= data.settings.password_flood_interval) {
                passwordFails.remove(u.id);
                fails = null;
            }
            if (fails != null && fails[0] >= data.settings.password_flood_limit) {
                throw new Fail(400, "PHONE_PASSWORD_FLOOD");
            }
            if (!u.password.equalsIgnoreCase(str(j, "password"))) {
                if (fails == null) passwordFails.put(u.id, new int[]{1, (int) now()});
                else fails[0]++;
                throw new Fail(400, "PASSWORD_VERIFY_INVALID");
            }
            passwordFails.remove(u.id);
            s.pendingAuth = new JsonObject();
            s.pendingAuth.addProperty("userId", u.id);
            s.expectedCode = DEFAULT_CODE;
        }
        setAuth(s, "authorizationStateWaitCode");
    }

    private void checkCode(Session s, String code) {
        if (s.codeFails >= 5) throw new Fail(420, "PHONE_CODE_FLOOD");
        if (!code.equals(s.expectedCode)) {
            s.codeFails++;
            throw new Fail(400, "PHONE_CODE_INVALID");
        }
        if (s.pendingAuth.has("userId")) {
            User u = user(s.pendingAuth.get("userId").getAsLong());
            if (u.banned) throw new Fail(400, "PHONE_NUMBER_BANNED");
            signIn(s, u, true);
        } else {
            setAuth(s, "authorizationStateWaitRegistration");
        }
    }

    private void registerUser(Session s, String firstName, String lastName) {
        JsonObject j = s.pendingAuth;
        String name = str(j, "userName");
        if (findByName(name) != null) throw new Fail(400, "USERNAME_OCCUPIED");
        User u = new User();
        u.id = data.next_user_id++;
        u.username = name;
        u.phone = str(j, "phone");
        u.password = str(j, "password").toLowerCase(Locale.ROOT);
        u.first_name = firstName.trim().isEmpty() ? name : firstName.trim();
        u.last_name = lastName;
        u.channel = str(j, "channel");
        u.inviter = str(j, "invite");
        u.invite_code = hex(3).toUpperCase(Locale.ROOT);
        data.users.add(u);
        signIn(s, u, true);
    }

    private void signIn(Session s, User u, boolean newKey) {
        s.userId = u.id;
        s.pendingAuth = null;
        if (newKey) writeSessionKey(s.dbDir, u);
        push(s, userUpdate(u, u));
        setAuth(s, "authorizationStateReady");
        for (Call c : calls.values()) {
            if ("ringing".equals(c.state) && c.to.contains(u.id)) {
                push(s, callEventJson("call.invite", c, now() - c.createAt >= data.settings.call_ring_timeout));
            }
        }
    }

    private void writeSessionKey(String dir, User u) {
        String key = hex(16);
        data.auth_keys.put(key, u.id);
        save();
        new File(dir).mkdirs();
        writeText(new File(dir, SESSION_FILE), key);
    }

    private static String readSessionKey(String dir) {
        File f = new File(dir == null ? "" : dir, SESSION_FILE);
        try {
            return f.isFile() ? new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8).trim() : null;
        } catch (IOException e) {
            return null;
        }
    }

    private User restoreSession(String dir) {
        String key = readSessionKey(dir);
        Long id = key == null ? null : data.auth_keys.get(key);
        User u = id == null ? null : find(id);
        return u == null || u.banned ? null : u;
    }

    private void expectState(Session s, String state) {
        if (!state.equals(s.authState)) throw new Fail(400, "UNEXPECTED_REQUEST");
    }

    private User me(Session s) {
        if (s.userId == 0 || !"authorizationStateReady".equals(s.authState)) throw new Fail(401, "UNAUTHORIZED");
        return user(s.userId);
    }
    //endregion

    //region users, chats, contacts, messages
    private JsonObject userJson(User viewer, User u) {
        JsonObject o = typed("user");
        String note = viewer.notes.get(String.valueOf(u.id));
        boolean contact = viewer.contacts.contains(u.id);
        o.addProperty("id", u.id);
        o.addProperty("first_name", note != null ? note : u.first_name);
        o.addProperty("last_name", note != null ? "" : u.last_name);
        o.addProperty("username", u.username);
        o.addProperty("phone_number", viewer.id == u.id || contact ? u.phone : "");
        o.addProperty("is_contact", contact);
        o.addProperty("is_mutual_contact", contact && u.contacts.contains(viewer.id));
        if (u.photo_file != null) {
            StoredFile f = file(u.photo_file);
            JsonObject photo = typed("profilePhoto");
            photo.addProperty("id", f.id);
            photo.add("small", fileJson(null, f));
            photo.add("big", fileJson(null, f));
            o.add("profile_photo", photo);
        }
        return o;
    }

    private JsonObject userUpdate(User viewer, User u) {
        JsonObject o = typed("updateUser");
        o.add("user", userJson(viewer, u));
        return o;
    }

    private JsonObject chatJson(Session s, User me, long chatId) {
        JsonObject o = typed("chat");
        JsonObject type, perms = typed("chatPermissions");
        o.addProperty("id", chatId);
        if (chatId > 0) {
            User u = find(chatId);
            if (u == null) throw new Fail(400, "CHAT_NOT_FOUND");
            push(s, userUpdate(me, u));
            JsonObject uj = userJson(me, u);
            o.addProperty("title", (uj.get("first_name").getAsString() + " " + uj.get("last_name").getAsString()).trim());
            type = typed("chatTypePrivate");
            type.addProperty("user_id", u.id);
            perms.addProperty("can_send_messages", !u.blocked.contains(me.id));
            perms.addProperty("banWhisper", me.blocked.contains(u.id));
            if (uj.has("profile_photo")) o.add("photo", uj.get("profile_photo"));
        } else {
            Group g = null;
            for (Group x : data.groups) if (GROUP_CHAT_BASE - x.id == chatId) g = x;
            if (g == null || (!g.is_public && !g.members.contains(me.id))) throw new Fail(400, "CHAT_NOT_FOUND");
            o.addProperty("title", g.title);
            type = typed("chatTypeSupergroup");
            type.addProperty("supergroup_id", g.id);
            type.addProperty("is_channel", false);
            perms.addProperty("can_send_messages", g.members.contains(me.id));
            perms.addProperty("banWhisper", g.ban_whisper);
        }
        o.add("type", type);
        o.add("permissions", perms);
        return o;
    }

    private JsonObject chats(JsonArray ids) {
        JsonObject o = typed("chats");
        o.addProperty("total_count", ids.size());
        o.add("chat_ids", ids);
        return o;
    }

    private boolean matches(String q, User viewer, User u) {
        String note = viewer.notes.get(String.valueOf(u.id));
        return contains(u.username, q) || contains(u.first_name, q) || contains(u.last_name, q) || contains(note, q)
                || (u.phone != null && !q.isEmpty() && u.phone.contains(q));
    }

    private static boolean contains(String text, String q) {
        return text != null && !q.trim().isEmpty() && text.toLowerCase(Locale.ROOT).contains(q.trim().toLowerCase(Locale.ROOT));
    }

    private JsonObject nearby(Session s, User me, JsonObject loc) {
        me.latitude = loc.get("latitude").getAsDouble();
        me.longitude = loc.get("longitude").getAsDouble();
        save();
        List<long[]> found = new ArrayList<>(); // {user id, distance}
        for (User u : data.users) {
            if (u.id == me.id || u.banned || u.latitude == null || u.longitude == null || u.blocked.contains(me.id)) continue;
            long d = Math.round(distance(me.latitude, me.longitude, u.latitude, u.longitude));
            if (d <= data.settings.nearby_radius_m) found.add(new long[]{u.id, d});
        }
        Collections.sort(found, (a, b) -> Long.compare(a[1], b[1]));
        JsonArray list = new JsonArray();
        for (long[] f : found) {
            push(s, userUpdate(me, user(f[0])));
            JsonObject n = typed("chatNearby");
            n.addProperty("chat_id", f[0]);
            n.addProperty("distance", f[1]);
            list.add(n);
        }
        JsonObject o = typed("chatsNearby");
        o.add("users_nearby", list);
        o.add("supergroups_nearby", new JsonArray());
        return o;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private JsonObject addContact(User me, JsonObject contact) {
        User u = find(contact.get("user_id").getAsLong());
        if (u == null || u.banned) throw new Fail(400, "USER_NOT_FOUND");
        if (u.id == me.id) throw new Fail(400, "CONTACT_ID_INVALID");
        if (u.blocked.contains(me.id)) throw new Fail(403, "USER_PRIVACY_RESTRICTED");
        if (!me.contacts.contains(u.id) && data.settings.only_white_add_friend && !me.org_internal && !u.org_internal) {
            throw new Fail(403, "CONTACT_ADD_FORBIDDEN");
        }
        if (!me.contacts.contains(u.id)) me.contacts.add(u.id);
        String name = str(contact, "first_name").trim();
        if (!name.isEmpty() && !name.equals(u.first_name)) {
            me.notes.put(String.valueOf(u.id), name);
        }
        save();
        contactChanged(me, u);
        return ok();
    }

    /** Both sides' clients learn the new contact state. */
    private void contactChanged(User me, User u) {
        for (Session o : sessions.values()) {
            if (o.userId == me.id) push(o, userUpdate(me, u));
            if (o.userId == u.id) push(o, userUpdate(u, me));
        }
    }

    private JsonObject sendMessage(User me, long chatId, JsonObject content) {
        List<Long> receivers = new ArrayList<>();
        if (chatId > 0) {
            User u = user(chatId);
            if (u.blocked.contains(me.id)) throw new Fail(400, "USER_IS_BLOCKED");
            receivers.add(u.id);
        } else {
            Group g = null;
            for (Group x : data.groups) if (GROUP_CHAT_BASE - x.id == chatId) g = x;
            if (g == null || !g.members.contains(me.id)) throw new Fail(403, "CHAT_WRITE_FORBIDDEN");
            receivers.addAll(g.members);
        }
        JsonObject m = newMessage(chatId, me.id, content);
        messages.add(m);
        receivers.add(me.id);
        for (Session o : sessions.values()) {
            if (o.userId != 0 && receivers.contains(o.userId)) {
                JsonObject u = typed("updateNewMessage");
                u.add("message", messageFor(m, o.userId));
                push(o, u);
            }
        }
        // The message comes back already delivered, with no sending_state and no later
        // updateMessageSendSucceeded. TDLib first returns a pending message and then confirms it
        // with that update.
        return messageFor(m, me.id);
    }

    private JsonObject newMessage(long chatId, long senderId, JsonObject content) {
        JsonObject m = typed("message");
        m.addProperty("id", messageSeq++);
        JsonObject sender = typed("messageSenderUser");
        sender.addProperty("user_id", senderId);
        m.add("sender_id", sender);
        m.addProperty("chat_id", chatId);
        m.addProperty("date", now());
        m.add("content", content);
        return m;
    }

    /** A private message seen by its receiver belongs to the chat with the sender. */
    private JsonObject messageFor(JsonObject m, long viewer) {
        long sender = m.getAsJsonObject("sender_id").get("user_id").getAsLong();
        long chat = m.get("chat_id").getAsLong();
        if (chat > 0 && viewer != sender && viewer != chat) return null;
        JsonObject v = m.deepCopy();
        if (chat > 0 && viewer != sender) v.addProperty("chat_id", sender);
        v.addProperty("is_outgoing", viewer == sender);
        return v;
    }

    private static JsonObject content(JsonObject input) {
        String type = str(input, "@type");
        if (type.equals("inputMessageText")) {
            JsonObject c = typed("messageText");
            c.add("text", input.get("text"));
            return c;
        }
        if (type.equals("inputMessageCustom")) {
            JsonObject c = typed("messageCustom");
            c.addProperty("data", str(input, "data"));
            return c;
        }
        // Any content other than text and inputMessageCustom gives MESSAGE_CONTENT_INVALID here.
        // This includes inputMessagePhoto and inputMessageDocument, which TDLib sends.
        throw new Fail(400, "MESSAGE_CONTENT_INVALID");
    }
    //endregion

    //region files
    private StoredFile store(File source, String kind) {
        StoredFile f = new StoredFile();
        f.id = data.next_file_id++;
        f.kind = kind;
        f.name = source.getName();
        File target = new File(home, "files/" + f.id + "_" + f.name);
        copy(source, target);
        f.path = target.getAbsolutePath();
        data.files.add(f);
        save();
        return f;
    }

    private StoredFile file(int id) {
        for (StoredFile f : data.files) if (f.id == id) return f;
        throw new Fail(400, "FILE_NOT_FOUND");
    }

    private static File localFile(Session s, StoredFile f) {
        return new File(s.filesDir, f.kind + "/" + f.id + "_" + f.name);
    }

    /** The file as a client sees it: downloaded when its local copy is complete. */
    private JsonObject fileJson(Session s, StoredFile f) {
        long size = new File(f.path).length();
        File local = s == null ? null : localFile(s, f);
        boolean done = local != null && local.isFile() && local.length() == size;
        return fileJson(f, size, done ? local.getAbsolutePath() : "", done ? size : 0, false, done);
    }

    private static JsonObject fileJson(StoredFile f, long size, String path, long downloaded, boolean active, boolean done) {
        JsonObject o = typed("file");
        o.addProperty("id", f.id);
        o.addProperty("size", size);
        o.addProperty("expected_size", size);
        JsonObject local = typed("localFile");
        local.addProperty("path", path);
        local.addProperty("is_downloading_active", active);
        local.addProperty("is_downloading_completed", done);
        local.addProperty("downloaded_size", downloaded);
        o.add("local", local);
        return o;
    }

    /** Answers at once; updateFile reports the progress and then the completed local copy. */
    private JsonObject download(Session s, int fileId) {
        // Only file_id is read; priority, offset, limit and synchronous are ignored. A synchronous
        // request is therefore still answered with an incomplete, active file, whereas TDLib
        // answers a synchronous download only once the file is complete. The copy happens at once,
        // and the progress updates at one third and two thirds of the size are fixed values, not
        // measured ones.
        StoredFile f = file(fileId);
        JsonObject now = fileJson(s, f);
        if (now.getAsJsonObject("local").get("is_downloading_completed").getAsBoolean()) {
            JsonObject u = typed("updateFile");
            u.add("file", now);
            s.later.add(u);
            return now;
        }
        File local = localFile(s, f);
        long size = new File(f.path).length();
        copy(new File(f.path), local);
        String path = local.getAbsolutePath();
        for (long part : new long[]{size / 3, size * 2 / 3}) {
            JsonObject u = typed("updateFile");
            u.add("file", fileJson(f, size, path, part, true, false));
            s.later.add(u);
        }
        JsonObject u = typed("updateFile");
        u.add("file", fileJson(f, size, path, size, false, true));
        s.later.add(u);
        return fileJson(f, size, path, 0, true, false);
    }
    //endregion

    //region calls
    private JsonObject createCall(User me, Call c) {
        if (c.from != me.id) throw new Fail(403, "CALL_FORBIDDEN");
        if (c.channelName == null || c.channelName.isEmpty()) throw new Fail(400, "CHANNEL_INVALID");
        if (c.to == null || c.to.isEmpty()) throw new Fail(400, "CALL_PEER_INVALID");
        for (long id : c.to) {
            User u = find(id);
            if (u == null || u.banned) throw new Fail(400, "USER_NOT_FOUND");
            if (u.blocked.contains(me.id) || me.blocked.contains(u.id)) throw new Fail(501, "USER_BLOCKED");
        }
        c.callId = CALL_IDS.incrementAndGet();
        c.createAt = now();
        c.state = "ringing";
        calls.put(c.callId, c);
        for (long id : c.to) callEvent(id, "call.invite", c, false);
        JsonObject o = new JsonObject();
        o.addProperty("callId", c.callId);
        return o;
    }

    private Call call(User me, JsonObject p) {
        Call c = calls.get(p.get("callId").getAsLong());
        if (c == null) throw new Fail(400, "CALL_NOT_FOUND");
        if (c.from != me.id && !c.to.contains(me.id)) throw new Fail(403, "CALL_FORBIDDEN");
        return c;
    }

    private void callEvent(long userId, String action, Call c, boolean timeOut) {
        for (Session o : sessions.values()) {
            if (o.userId == userId && "authorizationStateReady".equals(o.authState)) push(o, callEventJson(action, c, timeOut));
        }
    }

    private JsonObject callEventJson(String action, Call c, boolean timeOut) {
        JsonObject call = gson.toJsonTree(c).getAsJsonObject();
        call.addProperty("isTimeOut", timeOut);
        JsonObject e = new JsonObject();
        e.addProperty("action", action);
        e.add("call", call);
        JsonObject u = typed("updateNewCustomEvent");
        u.addProperty("event", e.toString());
        return u;
    }
    //endregion

    //region helpers
    private void setAuth(Session s, String state) {
        s.authState = state;
        push(s, authUpdate(state));
    }

    private static JsonObject authUpdate(String state) {
        JsonObject u = typed("updateAuthorizationState");
        u.add("authorization_state", typed(state));
        return u;
    }

    private void connection(Session s, String state) {
        JsonObject u = typed("updateConnectionState");
        u.add("state", typed(state));
        push(s, u);
    }

    private static void push(Session s, JsonObject update) {
        s.out.add(update.toString());
    }

    private static boolean isLocalHost(String host) {
        try {
            InetAddress a = InetAddress.getByName(host);
            return a.isLoopbackAddress() || a.isAnyLocalAddress() || NetworkInterface.getByInetAddress(a) != null;
        } catch (IOException e) {
            return false;
        }
    }

    private User find(long id) {
        for (User u : data.users) if (u.id == id) return u;
        return null;
    }

    private User user(long id) {
        User u = find(id);
        if (u == null) throw new Fail(400, "USER_NOT_FOUND");
        return u;
    }

    private User findByName(String name) {
        for (User u : data.users) {
            if ((u.username != null && u.username.equalsIgnoreCase(name)) || (u.phone != null && !u.phone.isEmpty() && u.phone.equals(name))) return u;
        }
        return null;
    }

    private User findByPhone(String phone) {
        for (User u : data.users) if (phone.equals(u.phone)) return u;
        return null;
    }

    private User findByInvite(String code) {
        for (User u : data.users) if (u.invite_code != null && u.invite_code.equalsIgnoreCase(code)) return u;
        return null;
    }

    private static JsonObject typed(String type) {
        JsonObject o = new JsonObject();
        o.addProperty("@type", type);
        return o;
    }

    private static JsonObject ok() {
        return typed("ok");
    }

    private static JsonObject error(int code, String message) {
        JsonObject o = typed("error");
        o.addProperty("code", code);
        o.addProperty("message", message);
        return o;
    }

    private static String str(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static String hex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private void load() {
        File work = new File(home, "data.json");
        try (InputStream in = work.isFile() ? Files.newInputStream(work.toPath()) : ChatServer.class.getResourceAsStream("tdserver_data.json")) {
            java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) bytes.write(buf, 0, n);
            data = gson.fromJson(bytes.toString(StandardCharsets.UTF_8.name()), Data.class);
        } catch (IOException e) {
            throw new IllegalStateException("chat server data missing", e);
        }
    }

    private void save() {
        writeText(new File(home, "data.json"), gson.toJson(data));
    }

    private static void writeText(File f, String text) {
        f.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Fail(500, "STORAGE_ERROR");
        }
    }

    private static void copy(File from, File to) {
        to.getParentFile().mkdirs();
        try {
            Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new Fail(400, "FILE_READ_ERROR");
        }
    }

    private static void deleteTree(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) deleteTree(c);
        f.delete();
    }
    //endregion
}

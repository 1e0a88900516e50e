/*
 * The one gateway to the chat server, through TDLib's JSON interface (org.drinkless.tdlib.JsonClient).
 * Each request is a JSON object sent with a unique "@extra"; its answer is matched by that extra and
 * handed to the request's TgResultBlock on the main thread, or onTimeout runs after REQUEST_TIMEOUT_MS
 * without an answer. Updates (authorization and connection states, users, files, the server's call
 * events) become TgEvents on EventBus or go to CallManager. A receive thread per client polls TDLib.
 */
package com.zy.openchat.core.manager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ja.openchat.R;
import com.zy.openchat.core.model.call.CallBaseInfo;
import com.zy.openchat.core.model.call.CallManager;
import com.zy.openchat.core.model.call.RemoteCallInfo;
import com.zy.openchat.core.model.common.CommonList;
import com.zy.openchat.core.model.common.FileInfo;
import com.zy.openchat.core.model.config.AppConfigInfo;
import com.zy.openchat.core.model.discover.ChatNearbyInfo;
import com.zy.openchat.core.model.message.ChatInfo;
import com.zy.openchat.core.model.user.OrgUserInfo;
import com.zy.openchat.core.model.user.UserFullInfo;
import com.zy.openchat.core.model.user.UserInfo;
import com.zy.openchat.core.model.user.UserMyInfo;

import org.drinkless.tdlib.JsonClient;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class TelegramManager {
    /** 请求无应答时，过此时长（毫秒）回调 onTimeout */
    public static final long REQUEST_TIMEOUT_MS = 30000;

    public enum EUser_TgEvent {
        EUser_To_TdConfig,
        EUser_To_Check_Encryption,
        EUser_Td_Input_Phone,
        EUser_Td_Input_Code,
        EUser_Td_Input_Code_ByPasswordWay,
        EUser_Td_Register,
        EUser_Td_Ready,
        EUser_Td_Connection_State_Changed,
        EUser_Td_UpdateUserInfo,
        EUser_Td_UpdateContactInfo,
        EUser_Td_AddNewContactInfo,
        EUser_Td_Contact_Photo_Ok,
        EUser_Td_Group_Photo_Ok,
        /** 语音文件下载完成：data 为 downloadVoice 的 key，dataEx 为文件（FileInfo） */
        EUser_Td_Download_Voice_Ok,
        EUser_App_All_Config_Changed,
        EUser_Headset_State_Changed,
        EUser_Call_State_Changed,
        EUser_Refresh_Call_Time,
        EUser_Call_Local_Voice_Mute_Changed
    }

    public enum GoUserState {
        GoUserState_Idle,
        GoUserState_TdlibParameters,
        GoUserState_EncryptionKey,
        GoUserState_WaitPhoneNumber,
        GoUserState_WaitCode,
        GoUserState_WaitRegistration,
        GoUserState_Ready,
        GoUserState_LoggingOut,
        GoUserState_Closed
    }

    public enum MessageType {
        MessageType_Unknown,
        MessageType_Voice_Note
    }

    public enum FileType {
        FileType_Message_Voice
    }

    private interface Parser<T> {
        T parse(JsonObject response);
    }

    private static class Pending {
        final Map<String, Object> request;
        final Parser<?> parser;
        final TgResultBlock<?> block;
        final Runnable timeout;

        Pending(Map<String, Object> request, Parser<?> parser, TgResultBlock<?> block, Runnable timeout) {
            this.request = request;
            this.parser = parser;
            this.block = block;
            this.timeout = timeout;
        }
    }

    private static TelegramManager instance;

    /** 上次可用的服务器下标（SPUtils 的 startIndex5） */
    public int startIndex;

    private final Gson gson = new Gson();
    private final AtomicLong extraSeq = new AtomicLong();
    private final Map<String, Pending> pending = new ConcurrentHashMap<>();
    private final Map<Integer, FileInfo> files = new ConcurrentHashMap<>();
    /** 下载中的文件属于谁："u:用户id"、"c:会话id"、"v:语音key" */
    private final Map<Integer, String> fileOwners = new ConcurrentHashMap<>();
    private final Map<Long, ChatInfo> chats = new ConcurrentHashMap<>();
    private Context context;
    private Handler handler;
    private volatile long client;
    private TgData tgData = new TgData();
    private String[] hosts;
    private int hostIndex;
    private boolean loggingOut;
    /** 退出登录后新客户端自行完成参数与密钥两步 */
    private boolean relogin;
    /** 发出时无人订阅、或订阅页面未完成即关闭的配置步骤事件，待下个页面恢复时补发 */
    private TgEvent undeliveredState;
    private Context watchedApp;

    public static synchronized TelegramManager getTelegramManager() {
        if (instance == null) {
            instance = new TelegramManager();
        }
        return instance;
    }

    public TgData getTgData() {
        return tgData;
    }

    /** 已知的文件状态（来自 updateFile），未知时为 null */
    public FileInfo fileInfo(int fileId) {
        return files.get(fileId);
    }

    /** 启动 TDLib 客户端（App.onCreate）；再次调用时丢弃旧客户端及其状态 */
    public void initTdLib(Context ctx) {
        context = ctx.getApplicationContext();
        handler = new Handler(Looper.getMainLooper());
        startIndex = SPUtils.getInstance().getInt("startIndex5", 0);
        closeClient();
        pending.clear();
        files.clear();
        fileOwners.clear();
        chats.clear();
        tgData = new TgData();
        loggingOut = false;
        relogin = false;
        undeliveredState = null;
        UserInfo.resetCurrent();
        watchActivities();
        openClient();
    }

    /** 启动页等在首个授权事件之后才订阅时，于页面恢复时补发该事件 */
    private void watchActivities() {
        if (watchedApp == context || !(context instanceof Application)) return;
        watchedApp = context;
        ((Application) context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                TgEvent e = undeliveredState;
                if (e != null && EventBus.getDefault().hasSubscriberForEvent(TgEvent.class)) {
                    undeliveredState = null;
                    EventBus.getDefault().post(e);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // 拿到配置步骤的页面未设参数即关闭（启动页的“关闭”），待下个页面补发
                if (tgData.userState == GoUserState.GoUserState_TdlibParameters && !relogin && undeliveredState == null
                        && !EventBus.getDefault().hasSubscriberForEvent(TgEvent.class)) {
                    undeliveredState = TgEvent.event(EUser_TgEvent.EUser_To_TdConfig, null);
                }
            }
        });
    }

    private void openClient() {
        final long id = JsonClient.create();
        client = id;
        final Handler h = handler;
        Thread receiver = new Thread(() -> {
            while (client == id) {
                final String s = JsonClient.receive(id, 1.0);
                if (s != null) {
                    h.post(() -> {
                        if (client == id) {
                            onReceive(s);
                        }
                    });
                }
            }
        }, "tdlib-receive-" + id);
        receiver.setDaemon(true);
        receiver.start();
    }

    private void closeClient() {
        long id = client;
        client = 0;
        if (id != 0) {
            JsonClient.destroy(id);
        }
    }

    //region 收发
    private <T> void send(Map<String, Object> request, Parser<T> parser, TgResultBlock<T> block) {
        final String extra = String.valueOf(extraSeq.incrementAndGet());
        request.put("@extra", extra);
        Runnable timeout = () -> {
            Pending p = pending.remove(extra);
            if (p != null && p.block != null) {
                p.block.onTimeout(p.request);
            }
        };
        pending.put(extra, new Pending(request, parser, block, timeout));
        if (handler != null) {
            handler.postDelayed(timeout, REQUEST_TIMEOUT_MS);
        }
        if (client != 0) {
            JsonClient.send(client, gson.toJson(request));
        }
    }

    @SuppressWarnings("unchecked")
    private void onReceive(String s) {
        JsonObject obj = JsonParser.parseString(s).getAsJsonObject();
        if (obj.has("@extra")) {
            Pending p = pending.remove(obj.get("@extra").getAsString());
            if (p != null) {
                handler.removeCallbacks(p.timeout);
                Object parsed = null;
                try {
                    parsed = p.parser != null ? p.parser.parse(obj) : null;
                } catch (RuntimeException ignored) {
                }
                if (p.block != null) {
                    ((TgResultBlock<Object>) p.block).onResult(p.request, obj, parsed);
                }
            }
            return;
        }
        handleUpdate(obj);
    }

    private static Map<String, Object> req(String type, Object... keyValues) {
        Map<String, Object> m = map(keyValues);
        m.put("@type", type);
        return m;
    }

    private static Map<String, Object> map(Object... keyValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            m.put((String) keyValues[i], keyValues[i + 1]);
        }
        return m;
    }

    private static boolean isError(JsonObject r) {
        return r == null || !r.has("@type") || "error".equals(r.get("@type").getAsString());
    }

    private <T> Parser<T> model(Class<T> cls) {
        return r -> isError(r) ? null : gson.fromJson(r, cls);
    }

    private final Parser<TgResponse> response = TgResponse::from;

    private final Parser<UserInfo> userParser = r -> isError(r) ? null : cacheUser(gson.fromJson(r, UserInfo.class));

    private final Parser<ChatInfo> chatParser = r -> {
        if (isError(r)) return null;
        ChatInfo chat = gson.fromJson(r, ChatInfo.class);
        chats.put(chat.id, chat);
        if (chat.isGroup() && chat.photo != null && chat.photo.small != null && !chat.photo.isSmallPhotoDownloaded()) {
            download(chat.photo.small.id, "c:" + chat.id, 1);
        }
        return chat;
    };

    private final Parser<List<Long>> idsParser = r -> {
        if (isError(r)) return null;
        JsonArray a = r.has("chat_ids") ? r.getAsJsonArray("chat_ids") : r.getAsJsonArray("user_ids");
        List<Long> ids = new ArrayList<>();
        for (JsonElement e : a) ids.add(e.getAsLong());
        return ids;
    };

    /** sendCustomRequest：服务端扩展方法，结果为 result 中的 JSON 文本 */
    private <T> void custom(String method, Object parameters, Parser<T> parser, TgResultBlock<T> block) {
        send(req("sendCustomRequest", "method", method, "parameters", gson.toJson(parameters)), parser, block);
    }

    private static JsonObject customResult(JsonObject r) {
        return isError(r) ? null : JsonParser.parseString(r.get("result").getAsString()).getAsJsonObject();
    }

    private <T> Parser<T> customModel(Class<T> cls) {
        return r -> {
            JsonObject o = customResult(r);
            return o == null ? null : gson.fromJson(o, cls);
        };
    }
    //endregion

    //region 更新
    private void post(EUser_TgEvent event, Object data) {
        EventBus.getDefault().post(TgEvent.event(event, data));
    }

    /** 授权状态事件；配置两步（参数、密钥）无人订阅时记下，待补发 */
    private void postState(EUser_TgEvent event, Object data) {
        TgEvent e = TgEvent.event(event, data);
        boolean configStep = event == EUser_TgEvent.EUser_To_TdConfig || event == EUser_TgEvent.EUser_To_Check_Encryption;
        undeliveredState = configStep && !EventBus.getDefault().hasSubscriberForEvent(TgEvent.class) ? e : null;
        EventBus.getDefault().post(e);
    }

    private void handleUpdate(JsonObject u) {
        switch (u.get("@type").getAsString()) {
            case "updateAuthorizationState":
                onAuthorizationState(u.getAsJsonObject("authorization_state").get("@type").getAsString());
                break;
            case "updateConnectionState":
                tgData.connectionState = u.getAsJsonObject("state").get("@type").getAsString();
                post(EUser_TgEvent.EUser_Td_Connection_State_Changed, tgData.connectionState);
                break;
            case "updateUser":
                onUser(gson.fromJson(u.get("user"), UserInfo.class));
                break;
            case "updateFile":
                onFile(gson.fromJson(u.get("file"), FileInfo.class));
                break;
            case "updateNewCustomEvent":
                onCustomEvent(JsonParser.parseString(u.get("event").getAsString()).getAsJsonObject());
                break;
            default:
                break;
        }
    }

    private void onAuthorizationState(String state) {
        switch (state) {
            case "authorizationStateWaitTdlibParameters":
                tgData.userState = GoUserState.GoUserState_TdlibParameters;
                if (relogin) {
                    setTdlibParameters(context, AuthUserManager.create_data_directory(), hostIndex, hosts, null);
                } else {
                    postState(EUser_TgEvent.EUser_To_TdConfig, null);
                }
                break;
            case "authorizationStateWaitEncryptionKey":
                tgData.userState = GoUserState.GoUserState_EncryptionKey;
                if (relogin) {
                    relogin = false;
                    checkDatabaseEncryptionKey(context, null);
                } else {
                    postState(EUser_TgEvent.EUser_To_Check_Encryption, null);
                }
                break;
            case "authorizationStateWaitPhoneNumber":
                tgData.userState = GoUserState.GoUserState_WaitPhoneNumber;
                postState(EUser_TgEvent.EUser_Td_Input_Phone, null);
                break;
            case "authorizationStateWaitCode": {
                tgData.userState = GoUserState.GoUserState_WaitCode;
                UserInfo me = UserInfo.getUserInfo();
                postState(me.isPasswordLoginType && !me.isPasswordRegisterType
                        ? EUser_TgEvent.EUser_Td_Input_Code_ByPasswordWay : EUser_TgEvent.EUser_Td_Input_Code, null);
                break;
            }
            case "authorizationStateWaitRegistration":
                tgData.userState = GoUserState.GoUserState_WaitRegistration;
                postState(EUser_TgEvent.EUser_Td_Register, null);
                break;
            case "authorizationStateReady":
                // 先取到当前用户，再报告 Ready
                send(req("getMe"), model(UserInfo.class), new TgResultBlock<UserInfo>() {
                    @Override
                    public void onResult(Map<String, Object> request, JsonObject json, UserInfo me) {
                        if (me == null) return;
                        UserInfo current = UserInfo.getUserInfo();
                        current.copyFrom(me);
                        current.data_directory = tgData.dataDirectory;
                        tgData.users.put(me.id, current);
                        tgData.userState = GoUserState.GoUserState_Ready;
                        postState(EUser_TgEvent.EUser_Td_Ready, current);
                        downloadPhoto(current);
                        loadAppConfig();
                    }

                    @Override
                    public void onTimeout(Map<String, Object> request) {
                    }
                });
                break;
            case "authorizationStateLoggingOut":
                tgData.userState = GoUserState.GoUserState_LoggingOut;
                break;
            case "authorizationStateClosed":
                tgData.userState = GoUserState.GoUserState_Closed;
                if (loggingOut) {
                    // 退出登录：换新客户端，用新的数据目录回到等待登录
                    loggingOut = false;
                    AuthUserManager.getAuthUserManager().logoutCurrent();
                    UserInfo.resetCurrent();
                    closeClient();
                    tgData = new TgData();
                    chats.clear();
                    relogin = true;
                    openClient();
                }
                break;
            default:
                break;
        }
    }

    private void loadAppConfig() {
        custom("app.getConfig", new JsonObject(), customModel(AppConfigInfo.class), new TgResultBlock<AppConfigInfo>() {
            @Override
            public void onResult(Map<String, Object> request, JsonObject json, AppConfigInfo config) {
                if (config != null) {
                    AppConfigInfo.setAppConfigInfo(config);
                    post(EUser_TgEvent.EUser_App_All_Config_Changed, config);
                }
            }

            @Override
            public void onTimeout(Map<String, Object> request) {
            }
        });
    }

    /** 缓存用户；已有的对象就地更新，别处持有的引用随之更新 */
    private UserInfo cacheUser(UserInfo u) {
        UserInfo current = UserInfo.getUserInfo();
        if (u.id != 0 && u.id == current.id) {
            current.copyFrom(u);
            tgData.users.put(u.id, current);
            return current;
        }
        UserInfo old = tgData.users.get(u.id);
        if (old != null) {
            old.copyFrom(u);
            return old;
        }
        tgData.users.put(u.id, u);
        return u;
    }

    private void onUser(UserInfo u) {
        UserInfo old = tgData.users.get(u.id);
        boolean wasContact = old != null && old.is_contact;
        UserInfo user = cacheUser(u);
        downloadPhoto(user);
        if (user == UserInfo.getUserInfo()) {
            post(EUser_TgEvent.EUser_Td_UpdateUserInfo, user);
        } else if (user.is_contact && !wasContact) {
            post(EUser_TgEvent.EUser_Td_AddNewContactInfo, user);
        } else {
            post(EUser_TgEvent.EUser_Td_UpdateContactInfo, user);
        }
    }

    private void downloadPhoto(UserInfo user) {
        if (user.profile_photo != null && user.profile_photo.small != null && !user.profile_photo.isSmallPhotoDownloaded()) {
            download(user.profile_photo.small.id, "u:" + user.id, 1);
        }
    }

    private void download(int fileId, String owner, int priority) {
        if (fileId == 0 || owner.equals(fileOwners.get(fileId))) {
            return;
        }
        fileOwners.put(fileId, owner);
        send(req("downloadFile", "file_id", fileId, "priority", Math.max(1, Math.min(32, priority)),
                "offset", 0, "limit", 0, "synchronous", false), null, null);
    }

    private void onFile(FileInfo f) {
        files.put(f.id, f);
        if (f.local == null || !f.local.is_downloading_completed) {
            return;
        }
        String owner = fileOwners.remove(f.id);
        if (owner == null) {
            return;
        }
        String key = owner.substring(2);
        if (owner.startsWith("u:")) {
            UserInfo user = tgData.users.get(Long.parseLong(key));
            if (user != null) post(EUser_TgEvent.EUser_Td_Contact_Photo_Ok, user);
        } else if (owner.startsWith("c:")) {
            ChatInfo chat = chats.get(Long.parseLong(key));
            if (chat != null) post(EUser_TgEvent.EUser_Td_Group_Photo_Ok, chat);
        } else {
            EventBus.getDefault().post(TgEvent.event(EUser_TgEvent.EUser_Td_Download_Voice_Ok, key, f));
        }
    }

    /** 服务端推送的通话事件交给 CallManager */
    private void onCustomEvent(JsonObject event) {
        if (!event.has("call")) return;
        RemoteCallInfo info = gson.fromJson(event.get("call"), RemoteCallInfo.class);
        switch (event.get("action").getAsString()) {
            case "call.invite":
                CallManager.getCallManager().newIncomingCall(info);
                break;
            case "call.cancel":
                CallManager.getCallManager().cancelCall(info);
                break;
            case "call.leave":
                CallManager.getCallManager().leaveCall(info);
                break;
            default:
                break;
        }
    }
    //endregion

    //region 授权
    public void setTdlibParameters(Context ctx, String dir, int index, String[] hosts, TgResultBlock<TgResponse> block) {
        this.hosts = hosts;
        this.hostIndex = index;
        tgData.dataDirectory = dir;
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("database_directory", dir);
        p.put("files_directory", dir);
        p.put("use_message_database", true);
        p.put("system_language_code", Locale.getDefault().getLanguage());
        p.put("device_model", Build.MODEL);
        p.put("server_hosts", hosts == null ? new String[0] : hosts);
        p.put("server_index", index);
        send(req("setTdlibParameters", "parameters", p), r -> {
            TgResponse t = TgResponse.from(r);
            tgData.parametersSet |= t.ok;
            return t;
        }, block);
    }

    public void checkDatabaseEncryptionKey(Context ctx, TgResultBlock<TgResponse> block) {
        send(req("checkDatabaseEncryptionKey", "encryption_key", ""), response, block);
    }

    /** 密码登录：json 为 {"userName", "password"(MD5)} */
    public void setAuthenticationPhoneNumber(Context ctx, String json, TgResultBlock<TgResponse> block) {
        send(req("setAuthenticationPhoneNumber", "phone_number", json), response, block);
    }

    /** 注册：密码以 MD5 发送 */
    public void setAuthenticationPhoneNumber(Context ctx, boolean isRegister, String phoneNumber, String userName, String password,
                                             String channel, String invite, TgResultBlock<TgResponse> block) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("isRegister", isRegister);
        p.put("phone", phoneNumber);
        p.put("userName", userName);
        p.put("password", password == null ? "" : EncryptUtils.encryptMD5ToString(password).toLowerCase(Locale.ROOT));
        p.put("channel", channel);
        p.put("invite", invite);
        setAuthenticationPhoneNumber(ctx, gson.toJson(p), block);
    }

    public void checkAuthenticationCode(Context ctx, String code, TgResultBlock<TgResponse> block) {
        send(req("checkAuthenticationCode", "code", code), response, block);
    }

    public void registerUser(Context ctx, String firstName, TgResultBlock<TgResponse> block) {
        send(req("registerUser", "first_name", firstName, "last_name", ""), response, block);
    }

    public void registerDevice(Context ctx, String token, TgResultBlock<TgResponse> block) {
        Map<String, Object> t = req("deviceTokenFirebaseCloudMessaging", "token", token, "encrypt", false);
        send(req("registerDevice", "device_token", t, "other_user_ids", new long[0]), response, block);
    }

    public void logout() {
        loggingOut = true;
        send(req("logOut"), null, null);
    }

    /** 丢弃本地的当前用户数据（未完成的登录） */
    public void cleanCurrentData() {
        UserInfo.resetCurrent();
        tgData.users.clear();
        chats.clear();
    }
    //endregion

    //region 用户与会话
    public void queryUserMyInfo(Context ctx, TgResultBlock<UserMyInfo> block) {
        custom("users.getMyInfo", new JsonObject(), customModel(UserMyInfo.class), block);
    }

    public void getUserFullInfo(Context ctx, long userId, TgResultBlock<UserFullInfo> block) {
        send(req("getUserFullInfo", "user_id", userId), model(UserFullInfo.class), block);
    }

    public void setMyPhoto(Context ctx, String path, TgResultBlock<TgResponse> block) {
        Map<String, Object> file = req("inputFileLocal", "path", path);
        send(req("setProfilePhoto", "photo", req("inputChatPhotoStatic", "photo", file)), response, block);
    }

    public void searchChatsNearby(Context ctx, Location location, TgResultBlock<CommonList<ChatNearbyInfo>> block) {
        Map<String, Object> loc = req("location", "latitude", location.getLatitude(), "longitude", location.getLongitude());
        send(req("searchChatsNearby", "location", loc), r -> {
            if (isError(r)) return null;
            List<ChatNearbyInfo> list = new ArrayList<>();
            for (JsonElement e : r.getAsJsonArray("users_nearby")) {
                ChatNearbyInfo n = new ChatNearbyInfo();
                n.id = e.getAsJsonObject().get("chat_id").getAsLong();
                n.distance = e.getAsJsonObject().get("distance").getAsInt();
                list.add(n);
            }
            return new CommonList<>(list);
        }, block);
    }

    public UserInfo getUserFromCache(long userId) {
        return tgData.contactInfo(userId);
    }

    /** 在我的好友中按名称、用户名、手机号搜索；结果为私聊会话 id（即用户 id） */
    public void searchChatsList(Context ctx, String keyword, TgResultBlock<List<Long>> block) {
        send(req("searchContacts", "query", keyword, "limit", 50), idsParser, block);
    }

    /** 在我的会话（所在群组、好友私聊）中搜索 */
    public void searchMyChatsList(Context ctx, String keyword, TgResultBlock<List<Long>> block) {
        send(req("searchChatsOnServer", "query", keyword, "limit", 50), idsParser, block);
    }

    /** 公开搜索：有用户名的用户与公开群组 */
    public void searchPublicChatsList(Context ctx, String keyword, TgResultBlock<List<Long>> block) {
        send(req("searchPublicChats", "query", keyword), idsParser, block);
    }

    public void requestContactInfo(Context ctx, long userId, TgResultBlock<UserInfo> block) {
        send(req("getUser", "user_id", userId), userParser, block);
    }

    public void createPrivateChat(Context ctx, long userId, TgResultBlock<ChatInfo> block) {
        send(req("createPrivateChat", "user_id", userId, "force", false), chatParser, block);
    }

    public void requestChatInfoByChatId(Context ctx, long chatId, TgResultBlock<ChatInfo> block) {
        send(req("getChat", "chat_id", chatId), chatParser, block);
    }

    public void requestOrgContactInfo(Context ctx, long userId, TgResultBlock<OrgUserInfo> block) {
        custom("org.getUserInfo", map("userId", userId), customModel(OrgUserInfo.class), block);
    }

    public void addContact(Context ctx, UserInfo user, TgResultBlock<TgResponse> block) {
        addContact(user.id, user.first_name, user.last_name, user.phone_number, block);
    }

    private void addContact(long userId, String firstName, String lastName, String phone, TgResultBlock<TgResponse> block) {
        Map<String, Object> contact = req("contact", "phone_number", phone == null ? "" : phone, "first_name", firstName == null ? "" : firstName,
                "last_name", lastName == null ? "" : lastName, "user_id", userId);
        send(req("addContact", "contact", contact, "share_phone_number", false), response, block);
    }

    /** 给好友设备注名（addContact 以备注为名） */
    public void setContactNote(Context ctx, long userId, String note, TgResultBlock<TgResponse> block) {
        UserInfo user = tgData.contactInfo(userId);
        addContact(userId, note, "", user != null ? user.phone_number : "", block);
    }

    public void blockUser(Context ctx, long userId, boolean block, TgResultBlock<TgResponse> resultBlock) {
        Map<String, Object> sender = req("messageSenderUser", "user_id", userId);
        send(req("toggleMessageSenderIsBlocked", "sender_id", sender, "is_blocked", block), response, resultBlock);
    }

    public void deleteContact(Context ctx, long userId, TgResultBlock<TgResponse> block) {
        send(req("removeContacts", "user_ids", new long[]{userId}), response, block);
    }

    /** 加好友后的招呼语 */
    public void sendBeFriendMessage(Context ctx, long userId, TgResultBlock<TgResponse> block) {
        Map<String, Object> text = req("formattedText", "text", ctx.getString(R.string.be_friend_greeting));
        send(req("sendMessage", "chat_id", userId, "input_message_content", req("inputMessageText", "text", text)), response, block);
    }

    /** 下载语音文件；完成后发出 EUser_Td_Download_Voice_Ok（data 为 key） */
    public void downloadVoice(String key, int fileId, int priority, FileType type) {
        download(fileId, "v:" + key, priority);
    }

    /** 本地消息：只存入本机该会话，不发给对方 */
    public void sendLocalCustomMessage(Context ctx, long chatId, long from, String json, TgResultBlock<TgResponse> block) {
        send(req("addLocalMessage", "chat_id", chatId, "sender_id", req("messageSenderUser", "user_id", from),
                "reply_to_message_id", 0, "disable_notification", true,
                "input_message_content", req("inputMessageCustom", "data", json)), response, block);
    }
    //endregion

    //region 通话
    /** 成功时 TgResponse.data 为新的通话 id（Long） */
    public void createCall(Context ctx, CallBaseInfo info, TgResultBlock<TgResponse> block) {
        custom("calls.create", info, r -> {
            TgResponse t = TgResponse.from(r);
            if (t.ok) t.data = customResult(r).get("callId").getAsLong();
            return t;
        }, block);
    }

    /** RTC 令牌，失败时为 null */
    public void createZegoToken(Context ctx, String channel, long callId, TgResultBlock<String> block) {
        custom("calls.rtcToken", map("channelName", channel, "callId", callId), r -> {
            JsonObject o = customResult(r);
            return o == null ? null : o.get("token").getAsString();
        }, block);
    }

    public void startCall(Context ctx, long callId, TgResultBlock<TgResponse> block) {
        custom("calls.start", map("callId", callId), response, block);
    }

    public void stopCall(Context ctx, long callId, TgResultBlock<TgResponse> block) {
        custom("calls.stop", map("callId", callId), response, block);
    }

    public void cancelCall(Context ctx, long callId, TgResultBlock<TgResponse> block) {
        custom("calls.cancel", map("callId", callId), response, block);
    }

    public void callInviteAsk(Context ctx, long callId, TgResultBlock<TgResponse> block) {
        custom("calls.inviteAsk", map("callId", callId), response, block);
    }
    //endregion
}

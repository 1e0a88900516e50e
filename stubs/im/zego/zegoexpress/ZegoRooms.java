// Part of the ZEGO Express stand-in (not served here; the real SDK has no such class): the room side of
// the in-process rooms. Another participant (the peer's device) joins or leaves a room here and the app's
// engine sees its stream as an ADD or DELETE update. Tokens are those the chat-server stand-in issued.
package im.zego.zegoexpress;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import com.zy.tdserver.ChatServer;

import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;

public final class ZegoRooms {
    /** room id -> (user id -> stream id) of the participants that joined through the room side */
    private static final Map<String, LinkedHashMap<String, String>> rooms = new HashMap<>();

    private ZegoRooms() {
    }

    /** Joins userID to the room publishing the stream "room_user", as ZegoCallSession names streams. */
    public static synchronized String join(String roomID, String userID) {
        String streamID = roomID + "_" + userID;
        rooms.computeIfAbsent(roomID, k -> new LinkedHashMap<>()).put(userID, streamID);
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (engine != null) {
            engine.onOtherStream(roomID, ZegoUpdateType.ADD, new ZegoStream(new ZegoUser(userID), streamID));
        }
        return streamID;
    }

    public static synchronized void leave(String roomID, String userID) {
        LinkedHashMap<String, String> room = rooms.get(roomID);
        String streamID = room == null ? null : room.remove(userID);
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        if (streamID != null && engine != null) {
            engine.onOtherStream(roomID, ZegoUpdateType.DELETE, new ZegoStream(new ZegoUser(userID), streamID));
        }
    }

    public static synchronized void reset() {
        rooms.clear();
    }

    /** Whether the app's engine is in the room (logged in) and publishing there. */
    public static synchronized boolean isAppPublishing(String roomID) {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        return engine != null && engine.logined && roomID.equals(engine.roomID) && engine.publishedStream != null;
    }

    /** Whether the app's published audio is muted, as the other participants hear it. */
    public static synchronized boolean isAppAudioMuted() {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        return engine == null || engine.audioMuted;
    }

    /** Whether the app's published video is muted, as the other participants see it. */
    public static synchronized boolean isAppVideoMuted() {
        ZegoExpressEngine engine = ZegoExpressEngine.getEngine();
        return engine == null || engine.videoMuted;
    }

    static synchronized ArrayList<ZegoStream> streamsOf(String roomID, String exceptUserID) {
        ArrayList<ZegoStream> list = new ArrayList<>();
        LinkedHashMap<String, String> room = rooms.get(roomID);
        if (room != null) {
            for (Map.Entry<String, String> e : room.entrySet()) {
                if (!e.getKey().equals(exceptUserID)) {
                    list.add(new ZegoStream(new ZegoUser(e.getKey()), e.getValue()));
                }
            }
        }
        return list;
    }

    static synchronized boolean hasStream(String roomID, String streamID) {
        LinkedHashMap<String, String> room = rooms.get(roomID);
        return room != null && room.containsValue(streamID);
    }

    static boolean isIssuedToken(String roomID, String token) {
        return token != null && ChatServer.isIssuedRtcToken(roomID, token);
    }
}

/*
 * Stand-in for TDLib's JSON interface (td_json_client_create / _send / _receive / _destroy).
 * Each client is a session of the in-process chat server com.zy.tdserver.ChatServer: requests
 * and answers are JSON texts, answers carry the request's "@extra", updates have none.
 */
package org.drinkless.tdlib;

import com.zy.tdserver.ChatServer;

public final class JsonClient {
    private JsonClient() {
    }

    /** A new client; its first update is authorizationStateWaitTdlibParameters. */
    public static long create() {
        return ChatServer.get().connect();
    }

    public static void send(long client, String request) {
        ChatServer server = ChatServer.current();
        if (server != null) server.onRequest(client, request);
    }

    /** The next answer or update of this client, or null after timeout seconds. */
    public static String receive(long client, double timeout) {
        ChatServer server = ChatServer.current();
        if (server == null) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return null;
        }
        return server.poll(client, timeout);
    }

    public static void destroy(long client) {
        ChatServer server = ChatServer.current();
        if (server != null) server.disconnect(client);
    }
}

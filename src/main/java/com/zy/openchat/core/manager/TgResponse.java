/*
 * Turns a TDLib JSON reply into a success flag with error code and text. The from method never
 * sets data, so callers fill it themselves.
 */
package com.zy.openchat.core.manager;

import com.google.gson.JsonObject;

/**
 * TDLib 的 ok / error 应答。错误 {"@type":"error","code":400,"message":"USERNAME_NOT_EXIST"}
 * 变为 errCode 400 与 errString "400_USERNAME_NOT_EXIST"。
 */
public class TgResponse {
    public boolean ok;
    public int errCode;
    public String errString;
    public Object data;

    public static TgResponse from(JsonObject response) {
        TgResponse r = new TgResponse();
        if (response != null && response.has("@type") && "error".equals(response.get("@type").getAsString())) {
            // A missing code becomes 0, and a missing message leaves errString ending at the
            // underscore, for example "400_".
            r.errCode = response.has("code") ? response.get("code").getAsInt() : 0;
            String message = response.has("message") ? response.get("message").getAsString() : "";
            r.errString = r.errCode + "_" + message;
        } else {
            // Any object whose @type is not "error" counts as ok. A null response gives ok false,
            // errCode 0 and errString null.
            r.ok = response != null;
        }
        return r;
    }

    @Override
    public String toString() {
        return ok ? "ok" + (data != null ? " " + data : "") : "error " + errString;
    }
}

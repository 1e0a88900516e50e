/*
 * Callback typed by the parsed result T. Both hooks receive the original request map, so a handler
 * can tell which call it answers.
 */
package com.zy.openchat.core.manager;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * 一次请求的回调，在主线程执行：收到应答时 onResult（请求、应答 JSON、解析结果），限时内无应答时 onTimeout。
 */
public abstract class TgResultBlock<T> {
    public abstract void onResult(Map<String, Object> request, JsonObject json, T obj);

    public abstract void onTimeout(Map<String, Object> request);
}

/*
 * Wraps one page of results in content, which stays null when built with the no-argument
 * constructor.
 */
package com.zy.openchat.core.model.common;

import java.util.List;

/**
 * 一页列表结果
 */
public class CommonList<T> {
    public List<T> content;

    public CommonList() {
    }

    public CommonList(List<T> content) {
        this.content = content;
    }
}

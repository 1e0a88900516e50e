/*
 * Generic holder of three values in public, reassignable fields, any of which may be null.
 */
package com.zy.openchat.core.model.message;

/**
 * 可修改的三元组
 */
public class KeyValueTriple<A, B, C> {
    public A first;
    public B second;
    public C third;

    public KeyValueTriple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Stand-in for xUtils 2's response holder (com.lidroid.xutils.http): result is the response body.
 */
package com.lidroid.xutils.http;

public class ResponseInfo<T> {
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}

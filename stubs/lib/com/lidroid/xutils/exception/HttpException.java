/*
 * Stand-in for xUtils 2's HTTP failure (com.lidroid.xutils.exception): a non-2xx answer or an I/O
 * error, handed to RequestCallBack.onFailure.
 */
package com.lidroid.xutils.exception;

public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}

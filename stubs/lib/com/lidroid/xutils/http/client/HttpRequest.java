/*
 * Stand-in for xUtils 2's request class (com.lidroid.xutils.http.client); the app only names its
 * method enum, and only POST.
 */
package com.lidroid.xutils.http.client;

public class HttpRequest {
    public enum HttpMethod { POST }
}

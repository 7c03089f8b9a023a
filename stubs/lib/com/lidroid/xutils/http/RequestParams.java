/*
 * Stand-in for xUtils 2's request parameters (com.lidroid.xutils.http): headers, and body
 * parameters that go out as a multipart/form-data body built by httpmime (texts as UTF-8, files
 * as binary parts with their file name).
 */
package com.lidroid.xutils.http;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntityBuilder;

import java.io.File;
import java.nio.charset.Charset;
import java.util.LinkedHashMap;
import java.util.Map;

public class RequestParams {
    private static final ContentType TEXT = ContentType.create("text/plain", Charset.forName("UTF-8"));

    private final Map<String, String> headers = new LinkedHashMap<>();
    private final MultipartEntityBuilder body = MultipartEntityBuilder.create()
            .setMode(HttpMultipartMode.BROWSER_COMPATIBLE).setCharset(Charset.forName("UTF-8"));

    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public void addBodyParameter(String name, String value) {
        body.addTextBody(name, value, TEXT);
    }

    public void addBodyParameter(String name, File file) {
        body.addBinaryBody(name, file);
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public HttpEntity getEntity() {
        return body.build();
    }
}

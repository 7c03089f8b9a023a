/*
 * Stand-in for xUtils 2's HTTP client (com.lidroid.xutils), written from HealthReportActivity:
 * send() POSTs the params' headers and multipart body (encoded by httpmime) with HttpURLConnection
 * on a background thread, and calls the callback on the main looper: onStart first, then
 * onSuccess with the body read as text (a 2xx answer), else onFailure.
 */
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class HttpUtils {
    private final Handler main = new Handler(Looper.getMainLooper());

    /**
     * Nothing is returned here, so a sent request cannot be cancelled. xUtils 2's send returns a
     * handler that can cancel it.
     */
    public void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                     final RequestCallBack<String> callBack) {
        main.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // No connect or read timeout is set on the connection. xUtils 2 applies its
                    // own default timeout to every request.
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setRequestMethod(method.name());
                    conn.setDoOutput(true);
                    for (Map.Entry<String, String> h : params.getHeaders().entrySet()) {
                        conn.setRequestProperty(h.getKey(), h.getValue());
                    }
                    HttpEntity entity = params.getEntity();
                    conn.setRequestProperty("Content-Type", entity.getContentType().getValue());
                    OutputStream out = conn.getOutputStream();
                    entity.writeTo(out);
                    out.close();
                    final int code = conn.getResponseCode();
                    InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
                    final String text = in == null ? "" : read(in);
                    conn.disconnect();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (code / 100 == 2) callBack.onSuccess(new ResponseInfo<>(text));
                            else callBack.onFailure(new HttpException("HTTP " + code), text);
                        }
                    });
                } catch (final IOException e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(new HttpException(e), e.getMessage());
                        }
                    });
                }
            }
        }).start();
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) != -1; ) bytes.write(buf, 0, n);
        in.close();
        return bytes.toString("UTF-8");
    }
}

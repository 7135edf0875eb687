/*
 * Posts URL-encoded forms to the backend and delivers the parsed JSON reply on the main thread.
 * The base address comes from R.string.server_url. executeRequest encodes the parameters and reads
 * the stored token on the calling thread. A pooled background thread then opens the connection,
 * writes the form, requires status 200 and lets Gson parse the body into the type that
 * responseType reads from the callback's own class. Results and failures return through a
 * main-looper Handler, and a success first stamps MyApplication's server-time pair.
 */
package com.example.lc_shonghuo_qishou2.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.example.lc_shonghuo_qishou2.MyApplication;
import com.example.lc_shonghuo_qishou2.R;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends a form POST to the backend (R.string.server_url) off the main thread, with the stored login
 * token as the "token" header, and parses the JSON reply into the callback's type.
 */
public class RequestManager {

    /**
     * Created by the first getInstance call and kept for the process; contexts passed to later
     * calls are ignored.
     */
    private static RequestManager instance;

    private final String baseUrl;
    private final Gson gson = new Gson();
    /**
     * Cached pool: each request runs on an idle thread or a new one, so several requests can be in
     * flight at once and may finish in any order.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Every callback is posted here, so AppCallBack methods run on the main thread and may touch
     * views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private RequestManager(Context context) {
        baseUrl = context.getString(R.string.server_url);
    }

    public static synchronized RequestManager getInstance(Context context) {
        if (instance == null) {
            // Only the application context is used, and only to read the base url once, so no
            // activity is kept.
            instance = new RequestManager(context.getApplicationContext());
        }
        return instance;
    }

    public <T> void executeRequest(String path, Map<String, ?> params, final AppCallBack<T> callBack) {
        // Resolved before the request starts; see responseType for when it falls back to the raw
        // ApiResponse class.
        final Type type = responseType(callBack);
        // Read at call time, so a token saved after this call does not reach a request already
        // queued.
        final String token = MyApplication.mSharedPreferences.readToken();
        final StringBuilder form = new StringBuilder();
        try {
            // Encoded here on the caller's thread, so the map is not read again after this method
            // returns. Example: {content=a b&c} becomes content=a+b%26c. A null value is sent as
            // the text null, and entries follow the map's own iteration order.
            for (Map.Entry<String, ?> param : params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
            }
        } catch (IOException e) {
            // Only UnsupportedEncodingException can reach here, and UTF-8 is always supported.
            throw new IllegalStateException(e);
        }
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(20000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                connection.setRequestProperty("token", token);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                // Any status other than 200, 201 and 204 included, goes to error rather than next.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + path);
                }
                // getDate returns 0 when the reply has no Date header; the check below then leaves
                // the stored times untouched.
                final long serverDate = connection.getDate();
                // A body that does not fit the type makes Gson throw a RuntimeException, which is
                // caught below and reported through error.
                final T response = gson.fromJson(read(connection.getInputStream()), type);
                // next and complete run together in one posted task; an exception thrown inside
                // them happens on the main thread and is not caught here.
                mainHandler.post(() -> {
                    if (serverDate > 0) {
                        // Saved as a pair: the server's Date header and the device's
                        // elapsedRealtime at the moment the reply is handled.
                        MyApplication.responseTime = serverDate;
                        MyApplication.responseCurrentTime = SystemClock.elapsedRealtime();
                    }
                    callBack.next(response);
                    callBack.complete();
                });
            } catch (IOException | RuntimeException e) {
                // On failure only error runs and complete does not, so callers must clean up in
                // both.
                mainHandler.post(() -> callBack.error(e));
            }
        });
    }

    /** The T of the callback's AppCallBack<T>, as its anonymous class declares it. */
    private static Type responseType(AppCallBack<?> callBack) {
        // getGenericInterfaces lists only the interfaces the callback's own class declares. A
        // class that inherits AppCallBack from a superclass, or implements it raw, finds nothing
        // here and falls back.
        for (Type type : callBack.getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == AppCallBack.class) {
                return ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        // With the raw class, Gson fills data with its default JSON types: maps, lists, strings,
        // doubles and booleans.
        return ApiResponse.class;
    }

    private static String read(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Bytes are gathered first and decoded once at the end, so a UTF-8 character split
            // across two reads stays whole.
            for (int n; (n = input.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }
}

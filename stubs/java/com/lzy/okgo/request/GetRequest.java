package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for OkGo's GET request (see OkGo): downloads on a background thread and calls back on
 * the main thread with the progress, then the file or the error, then the finish.
 */
public class GetRequest<T> {

    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    /**
     * The tag is ignored in this stub, unlike OkGo, which keeps it on the request so that requests
     * can later be cancelled by that tag.
     */
    public GetRequest<T> tag(Object tag) {
        return this;
    }

    public void execute(final FileCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long total = connection.getContentLengthLong();
                File file = callback.getDestFile();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final Progress progress = new Progress();
                        progress.fraction = total > 0 ? (float) done / total : 0;
                        main.post(() -> callback.downloadProgress(progress));
                    }
                }
                main.post(() -> {
                    callback.onSuccess(new Response<>(file));
                    callback.onFinish();
                });
            } catch (IOException | RuntimeException e) {
                e.printStackTrace();
                main.post(() -> {
                    callback.onError(new Response<File>(null));
                    callback.onFinish();
                });
            }
        }).start();
    }
}

package com.example.lc_shonghuo_qishou2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.example.lc_shonghuo_qishou2.http.ApiResponse;
import com.example.lc_shonghuo_qishou2.http.AppCallBack;
import com.example.lc_shonghuo_qishou2.http.RequestManager;
import com.example.lc_shonghuo_qishou2.utils.MD5;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Shared by the tests: the backend stand-in, waiting on the main looper, and a logged-in user. */
public final class TestSupport {

    private static BackendServer backend;
    private static final AtomicInteger phones = new AtomicInteger();

    private TestSupport() {
    }

    public static synchronized BackendServer backend() {
        if (backend == null) {
            try {
                backend = new BackendServer(BackendServer.DEFAULT_PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return backend;
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lets replies of the local backend arrive and runs the main looper for about a second. */
    public static void settle() {
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Stops the backend stand-in, as when the network is lost; the next backend() starts it again. */
    public static synchronized void stopBackend() {
        backend().stop();
        backend = null;
    }

    public static String newPhone() {
        return String.format("139%08d", phones.incrementAndGet());
    }

    /** The activity that `from` started last, which must be of the given class, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Registers a new user on the backend and logs in with the app's RequestManager; returns the phone. */
    public static String loggedIn(String nickname) {
        backend();
        String phone = newPhone();
        Map<String, String> params = new HashMap<>();
        params.put("telephone", phone);
        params.put("password", MD5.MD5("secret1"));
        params.put("nickname", nickname);
        call("/user/unauth/register", params);
        Map data = call("/user/unauth/login", params).getData();
        MyApplication.mSharedPreferences.saveToken((String) data.get("token"));
        MyApplication.mSharedPreferences.saveUserName(nickname);
        MyApplication.mSharedPreferences.savePhone(phone);
        MyApplication.mSharedPreferences.saveUserSex((String) data.get("sex"));
        return phone;
    }

    /** Calls the backend with the app's RequestManager and the stored token, and waits for the reply. */
    public static ApiResponse<Map> call(String path, Map<String, String> params) {
        final Object[] reply = new Object[1];
        RequestManager.getInstance(RuntimeEnvironment.getApplication()).executeRequest(path, params, new AppCallBack<ApiResponse<Map>>() {
            @Override
            public void next(ApiResponse<Map> response) {
                reply[0] = response;
            }

            @Override
            public void error(Throwable e) {
                reply[0] = e;
            }

            @Override
            public void complete() {
            }
        });
        await(() -> reply[0] != null);
        @SuppressWarnings("unchecked")
        ApiResponse<Map> response = (ApiResponse<Map>) reply[0];
        return response;
    }

    /** Lays the list out and returns its row at the position. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The topmost shown view with these words that can be tapped: it or its nearest clickable parent. */
    public static View find(View view, String words) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && words.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    return v;
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View found = find(((ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}

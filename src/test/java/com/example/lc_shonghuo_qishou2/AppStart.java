package com.example.lc_shonghuo_qishou2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * The start command of the README, not a test: starts the app in its host, Robolectric, the way a
 * phone does (MyApplication, then the launcher activity) with the backend stand-in running, and
 * prints what each screen shows. -Dtap="同意,我的" taps the views with those words in turn,
 * "login_name=13912345678" types into the field with that id, and "back" presses back.
 * -Dlauncher=MainDaohangActivity starts the second launcher entry. The app's stored values are kept
 * in target/app-data between starts, so the next start is a next launch on the same phone.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Activities in the order they were opened, top first; peek() gives the screen the next step
     * acts on.
     */
    private final Deque<Activity> stack = new ArrayDeque<>();
    /**
     * Maps each activity that show() started to its launch record, whose request code and intent
     * are needed to deliver its result.
     */
    private final Map<Activity, ShadowActivity.IntentForResult> callers = new HashMap<>();

    @Test
    public void start() throws Exception {
        // Started first so that requests sent while the launcher activity sets up can be answered.
        TestSupport.backend();
        File saved = new File("target/app-data/shared_prefs");
        File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        // Copying into the app's data directory before any activity is built lets the first read
        // see the previous run's values; on a first run target/app-data has no files and nothing
        // is copied.
        copy(saved, prefs);
        String launcher = System.getProperty("launcher", "MainActivity");
        // The property is a simple class name under the app's root package; an unknown name fails
        // here with ClassNotFoundException, a non-activity class with ClassCastException.
        Class<? extends Activity> type = Class.forName("com.example.lc_shonghuo_qishou2." + launcher).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(type).setup().get());
        show();
        // An unset property splits into one empty step, which the blank check skips, so the first
        // screen is printed once. Steps after the stack empties are skipped too.
        for (String step : System.getProperty("tap", "").split(",")) {
            if (step.trim().isEmpty() || stack.isEmpty()) {
                continue;
            }
            Activity screen = stack.peek();
            System.out.println(">>> " + step);
            // A full key press, down then up, as a device sends it.
            if (step.equals("back")) {
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (step.contains("=")) {
                // For "login_name=abc" the part before '=' is looked up as an id resource and
                // "abc" is typed into it; a name that leads to no EditText is reported and the
                // step skipped.
                int id = screen.getResources().getIdentifier(step.substring(0, step.indexOf('=')), "id", screen.getPackageName());
                View field = screen.findViewById(id);
                if (!(field instanceof EditText)) {
                    System.out.println("(no field " + step.substring(0, step.indexOf('=')) + " here)");
                    continue;
                }
                ((EditText) field).setText(step.substring(step.indexOf('=') + 1));
            } else {
                // Finds the clickable view showing exactly these words, searching later children
                // first so the view drawn on top wins.
                View view = TestSupport.find(screen.getWindow().getDecorView(), step);
                if (view == null) {
                    System.out.println("(no view shows \"" + step + "\")");
                    continue;
                }
                view.performClick();
            }
            show();
        }
        // Writing the files back keeps this run's stored values for the next start; an exception
        // in any step skips this.
        copy(prefs, saved);
    }

    /** Lets requests finish, follows started and finished activities, and prints the top screen. */
    private void show() throws Exception {
        // Waits about a second so replies from the local backend reach the main looper before the
        // screen is read.
        TestSupport.settle();
        ShadowActivity.IntentForResult next;
        // Each pass takes one launch request from the top screen; a newly built screen becomes the
        // top, so launches it makes during setup are picked up by the next pass.
        while (!stack.isEmpty() && (next = shadowOf(stack.peek()).getNextStartedActivityForResult()) != null) {
            // An intent with no component is only printed, and the loop asks the same top screen
            // for its next launch.
            if (next.intent.getComponent() == null) {
                System.out.println("(opens outside the app: " + next.intent.getAction() + " " + next.intent.getData() + ")");
                continue;
            }
            Activity from = stack.peek();
            Activity started = Robolectric.buildActivity(Class.forName(next.intent.getComponent().getClassName())
                    .asSubclass(Activity.class), next.intent).setup().get();
            callers.put(started, next);
            stack.push(started);
            // A screen that finished itself while starting another, as the launcher does when it
            // hands over to consent, is dropped from the stack at once.
            if (from.isFinishing()) {
                stack.remove(from);
            }
        }
        // Finished screens are popped from the top down until a live one is found.
        while (!stack.isEmpty() && stack.peek().isFinishing()) {
            Activity done = stack.pop();
            // If the popped screen was started for a result (request code 0 or more) and a screen
            // remains below, its result code and intent go to that screen, and show() starts over
            // so launches caused by the result are followed; the return keeps the screen from
            // printing twice.
            if (!stack.isEmpty() && callers.containsKey(done) && callers.get(done).requestCode >= 0) {
                shadowOf(stack.peek()).receiveResult(callers.get(done).intent, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                show();
                return;
            }
        }
        // Only the latest toast is printed, and it is reset so the same text is not printed again
        // after the next step.
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) {
            System.out.println("toast: " + toast);
            ShadowToast.reset();
        }
        if (stack.isEmpty()) {
            System.out.println("=== (the app is closed)");
            return;
        }
        System.out.println("=== " + stack.peek().getClass().getSimpleName());
        print(stack.peek().getWindow().getDecorView());
    }

    /**
     * Prints a visible subtree depth first: edit fields as [hint: text], other non-empty texts as
     * they are, QMUIQQFaceView text between == marks. A hidden view hides its whole subtree.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // EditText is checked before TextView because it is a TextView too, and an empty field
        // should still be printed with its hint.
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + ": " + ((EditText) view).getText() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof QMUIQQFaceView) {
            System.out.println("== " + ((QMUIQQFaceView) view).getText() + " ==");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * Copies the files directly inside from into to, replacing ones with the same name; files
     * found only in to are kept. A missing from directory makes listFiles return null, and nothing
     * happens.
     */
    private static void copy(File from, File to) throws IOException {
        File[] files = from.listFiles();
        if (files == null) {
            return;
        }
        to.mkdirs();
        for (File file : files) {
            Files.copy(file.toPath(), new File(to, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}

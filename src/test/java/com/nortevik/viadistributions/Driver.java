package com.nortevik.viadistributions;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.nortevik.viadistributions.Activity.HomeActivity;
import com.nortevik.viadistributions.Fragment.CheckoutFragment;
import com.nortevik.viadistributions.Logic.AppMrg;

import server.Server;

/**
 * Drives the app as a user does, for the start program and the tests: the server stand-in on a
 * free port, the app pointed at it, and each activity the app starts is started in turn, with the
 * main looper run in real time so background tasks and delayed posts come through.
 */
public class Driver {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stopped = new ArrayList<>();

    public final Server server;

    /**
     * Starts the server stand-in on a free port and points the app at it. The app's statics outlive
     * a test in Robolectric: the download's start date and the run's log start afresh.
     */
    public Driver() throws Exception {
        // Static app state outlives a test in Robolectric's JVM: what a fresh start reads is reset.
        AppMrg.clear();
        AppMrg.token = null;
        AppMrg.startDate = "";
        AppMrg.listLog.clear();
        AppMrg.listItemCustomer = null;
        AppMrg.CommonProducts.clear();
        CheckoutFragment.currentOrder = null;
        CheckoutFragment.checkOutValue = 0.0;
        CheckoutFragment.isSearchUpc = false;
        CheckoutFragment.isFilterCategory = false;
        CheckoutFragment.reorder = false;
        CheckoutFragment.signatureBase64 = null;
        server = Server.start(0);
        System.setProperty("sales.server", server.getAddress());
    }

    /** Launches MainActivity as the launcher does and follows it to the screen it opens. */
    public Driver launch() throws Exception {
        stack.add(Robolectric.buildActivity(MainActivity.class).setup());
        settle(3);
        return this;
    }

    /** Signs in from the sign-in screen and waits for the download to reach Home. */
    public Driver signIn(String user, String password) throws Exception {
        run("type edtName " + user);
        run("type edtPassword " + password);
        run("click loginLayout");
        for (int i = 0; i < 20 && !(top() instanceof HomeActivity); i++) {
            settle(0.5);
        }
        return this;
    }

    /** One user step: "type ID TEXT", "click ID-or-TEXT", "back" or "wait SECONDS". */
    public void run(String step) throws Exception {
        String[] words = step.split(" ", 3);
        switch (words[0]) {
            case "type":
                ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                settle(0.1);
                return;
            case "click":
                tap(step.substring(6));
                settle(1.2);
                return;
            case "back":
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    top().onBackPressed();
                }
                break;
            case "wait":
                settle(Double.parseDouble(words[1]));
                return;
        }
        settle(2);
    }

    /** Runs the main looper in real time, so background tasks and delayed posts come through. */
    public void settle(double seconds) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        Application app = RuntimeEnvironment.getApplication();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // The screen it covers stops, as Android stops it, and starts again when it is back.
                ActivityController<? extends Activity> covered = stack.get(stack.size() - 1);
                if (!covered.get().isFinishing()) {
                    stopped.add(covered.pause().stop());
                }
                stack.add(Robolectric.buildActivity(type, next).setup());
            }
            stack.removeIf(controller -> {
                if (controller.get().isFinishing() && stack.size() > 1) {
                    (stopped.remove(controller) ? controller : controller.pause().stop()).destroy();
                    return true;
                }
                return false;
            });
            if (stopped.remove(stack.get(stack.size() - 1))) {
                stack.get(stack.size() - 1).restart().resume();
            }
            Thread.sleep(10);
        }
    }

    public Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    public View find(String idOrText) {
        int id = top().getResources().getIdentifier(idOrText, "id", top().getPackageName());
        View view = id != 0 ? root().findViewById(id) : null;
        if (view == null) {
            view = findText(root(), idOrText);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing shown as " + idOrText);
        }
        return view;
    }

    private View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The top screen's visible texts, with the ids of the views that show them. */
    public String texts() {
        StringBuilder texts = new StringBuilder();
        collect(root(), texts);
        return texts.toString();
    }

    public void show() {
        System.out.println("== " + top().getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collect(top().getWindow().getDecorView(), texts);
        System.out.print(texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("-- dialog");
            StringBuilder dialogTexts = new StringBuilder();
            collect(dialog.getWindow().getDecorView(), dialogTexts);
            System.out.print(dialogTexts);
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("-- toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    private void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String name = view.getId() > 0 && view.getId() >>> 24 == 0x7f
                    ? view.getResources().getResourceEntryName(view.getId()) : "";
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                texts.append("  ").append(name.isEmpty() ? "" : "[" + name + "] ").append(text)
                        .append(textView.getError() != null ? "  (error: " + textView.getError() + ")" : "")
                        .append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Runs the main looper until the top activity is of the given type, for at most ten seconds. */
    public Driver until(Class<? extends Activity> type) throws Exception {
        for (int i = 0; i < 20 && !type.isInstance(top()); i++) {
            settle(0.5);
        }
        return this;
    }

    /** Clicks the view with this id in the list row that shows rowText (e.g. a row's quantity +). */
    public void clickIn(String rowText, String id) throws Exception {
        View row = find(rowText);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.findViewById(top().getResources().getIdentifier(id, "id", top().getPackageName()))
                .performClick();
        settle(0.5);
    }

    /** Chooses the entry shown as text in a list (a dialog's list of options). */
    public void choose(String text) throws Exception {
        View item = find(text);
        while (!(item.getParent() instanceof android.widget.AdapterView)) {
            item = (View) item.getParent();
        }
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) item.getParent();
        int position = list.getPositionForView(item);
        list.performItemClick(item, position, list.getItemIdAtPosition(position));
        settle(2);
    }

    /**
     * A finger's tap: down, and up only when the view took the down, as a parent delivers them
     * (some screens read taps with touch listeners).
     */
    public void touch(String idOrText) throws Exception {
        View view = find(idOrText);
        long now = SystemClock.uptimeMillis();
        if (view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0))) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        }
        settle(0.5);
    }

    /** Touches a spinner and picks the entry at that position, as its drop-down list does. */
    public void choose(String spinnerId, int position) throws Exception {
        Spinner spinner = (Spinner) find(spinnerId);
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        // Robolectric's own spinner selection calls the listener at once with no row view; the
        // real one lays the row out first and then calls it, as a device does.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(position);
        System.clearProperty("robolectric.useRealSpinnerSelection");
        settle(0.5);
    }

    /**
     * Draws the top window frame by frame (20 a second) with the main looper run between, as the
     * screen does, so movements that go on while drawing (the checkout's sliding panel) end.
     */
    public void drawFrames(double seconds) throws Exception {
        View decor = top().getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(
                Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < seconds * 20; frame++) {
            decor.draw(canvas);
            settle(0.05);
        }
    }

    /** Clicks the view with this id in the action bar's own view (a screen's layout may reuse it). */
    public void clickActionBar(String id) throws Exception {
        ((androidx.appcompat.app.AppCompatActivity) top()).getSupportActionBar().getCustomView()
                .findViewById(top().getResources().getIdentifier(id, "id", top().getPackageName()))
                .performClick();
        settle(2);
    }

    /** The texts a list's rows show in the view with that id, top to bottom. */
    public List<String> rows(String listId, String textId) {
        RecyclerView list = (RecyclerView) find(listId);
        int id = top().getResources().getIdentifier(textId, "id", top().getPackageName());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return rows;
    }

    private final java.util.Map<String, org.robolectric.android.controller.ServiceController<? extends android.app.Service>> services = new java.util.HashMap<>();

    /**
     * Starts the services the app asked for since the last call, as the device does (Robolectric
     * starts none by itself): created once, then each start reaches onStartCommand. Then settles.
     */
    public void startServices(double seconds) throws Exception {
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            String name = next.getComponent().getClassName();
            if (!services.containsKey(name)) {
                services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(android.app.Service.class), next).create());
            }
            services.get(name).withIntent(next).startCommand(0, services.size());
        }
        settle(seconds);
    }

    /** A "click" with a shorter wait, for screens that need no network. */
    public void tap(String idOrText) throws Exception {
        View view = find(idOrText);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle(0.8);
    }

    /** The app goes to the background and comes back: the top screen stops and starts again. */
    public void leaveAndReturn() throws Exception {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        top.restart().resume();
        settle(1);
    }
}

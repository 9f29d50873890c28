/*
 * Plays the app through one long Robolectric test as an interactive loop: each round settles the
 * app, prints the top screen's visible texts and numbered controls, and reads one command. open
 * pushes activities onto the stack, and follow builds started services, answers permission
 * requests, and pops finished activities while handing their results down. The stack's last entry
 * is the screen that print walks, and print rebuilds the controls list whose indexes the typed
 * numbers select. Services are kept by component, so a repeated start reaches the same instance.
 */
package weather.radar.premium;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.WeatherServer;

/**
 * The start command's example (scripts/start.sh): plays the device's part only. It starts the
 * manifest's launcher activity with the stand-in weather server on this machine, lets the app's
 * delays pass, follows every activity and service the app starts, and prints what each screen
 * shows. The user's taps come from standard input: the number of a listed control, or "back";
 * an empty line or the end of input stops.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds controllers in start order. The last one is the foreground activity, and the ones
     * below it were paused and stopped when it opened.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /**
     * Holds one created instance per service component, so a second start calls onStartCommand on
     * the existing object instead of creating a new one.
     */
    private final Map<ComponentName, Service> services = new HashMap<>();
    /**
     * Holds the views in the order the last print numbered them. print rebuilds it each round, so
     * a typed number always refers to the screen as last shown.
     */
    private final List<View> controls = new ArrayList<>();

    @Test
    public void run() throws Exception {
        WeatherServer.start(18089);
        try {
            // The launcher intent names the activity the manifest marks for launching, so no
            // activity class is written into the test.
            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            open(launcher);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            while (true) {
                settle();
                print();
                String line = in.readLine();
                // The loop stops on an empty line or at the end of input. The finally block stops
                // the server on every exit, including when a command throws.
                if (line == null || line.trim().isEmpty()) break;
                // The text goes to the top activity's back handling. Any other line must parse as
                // an index into the controls list; anything else throws out of the loop and ends
                // the run.
                if (line.trim().equals("back")) top().onBackPressed();
                else controls.get(Integer.parseInt(line.trim())).performClick();
            }
        } finally {
            WeatherServer.stop();
        }
    }

    private Activity top() {
        // Throws if the stack is empty, but follow raises its own "app has closed" error before
        // that state reaches print.
        return stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) throws ClassNotFoundException {
        // The class named by the intent's component is loaded and cast without a check, so a class
        // that is not an Activity fails only when it is built.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // The covered activity is paused and stopped before the new one is set up, in the order of
        // an activity switch on a device.
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        // setup drives the new activity through create, start, post-create, resume and visible in
        // one call.
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Runs the app's posted work and its delays, and the starts it asks for, until it is quiet. */
    private void settle() throws Exception {
        // Ends only after 20 rounds in a row with nothing started or finished. Each round advances
        // the looper clock 500 ms and sleeps 100 ms of real time, so a quiet app takes about 10 s
        // of looper time and 2 s of wall time. Any activity resets the count.
        for (int quiet = 0; quiet < 20; ) {
            boolean busy = follow();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // The screen is drawn, which runs the views' animations (the drawer slides open).
            View screen = top().getWindow().getDecorView();
            // Draws only once the screen is laid out; createBitmap throws on a zero width.
            if (screen.getWidth() > 0) screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
            quiet = busy ? 0 : quiet + 1;
            // Real time passes as well, so work on threads outside the main looper can post its
            // results before the next round.
            Thread.sleep(100);
        }
    }

    /**
     * Returns true if any service or activity start was handled or any finished activity was
     * removed; settle uses this to reset its quiet count.
     */
    private boolean follow() throws Exception {
        boolean moved = false;
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            // An implicit service intent names no class to build, so it is only reported and
            // skipped.
            if (next.getComponent() == null) {
                System.out.println("[the app binds outside it: " + next + "]");
                continue;
            }
            Service service = services.get(next.getComponent());
            // A service is created on its first start only. Every start then runs onStartCommand
            // with flags 0 and start id 1.
            if (service == null) {
                service = Robolectric.buildService(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Service.class), next).create().get();
                services.put(next.getComponent(), service);
            }
            service.onStartCommand(next, 0, 1);
            moved = true;
        }
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            // Only starts inside this package are opened. A permission request is answered as a
            // user who allows, and any other start is just printed.
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                open(next);
            } else if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                // The device's permission dialog: the user allows.
                String[] asked = next.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
                shadowOf(app).grantPermissions(asked);
                System.out.println("[the user allows " + String.join(", ", asked) + "]");
                // new int[n] fills every result with 0, which is PERMISSION_GRANTED. The request
                // code is the one the top activity last asked with.
                top().onRequestPermissionsResult(shadowOf(top()).getLastRequestedPermission().requestCode, asked, new int[asked.length]);
            } else {
                System.out.println("[the app opens outside it: " + next + "]");
            }
            moved = true;
        }
        // Walks down from the top only while activities are finishing, so a finished activity
        // beneath a live one stays until everything above it finishes. Each removed activity's
        // result code and intent go to the new top, which is then resumed, as a result returned
        // from startActivityForResult would be.
        for (int i = stack.size() - 1; i >= 0 && stack.get(i).get().isFinishing(); i--) {
            Activity done = stack.remove(i).get();
            if (!stack.isEmpty()) {
                shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                stack.get(stack.size() - 1).resume();
            }
            moved = true;
        }
        // An empty stack means the last activity finished. There is no screen left to print, so
        // the run ends with this error.
        if (stack.isEmpty()) throw new IllegalStateException("the app has closed");
        return moved;
    }

    private void print() {
        controls.clear();
        System.out.println("==== " + top().getClass().getSimpleName() + " ====");
        show(top().getWindow().getDecorView(), "");
        System.out.println("(type a control's number, \"back\", or an empty line to stop)");
    }

    private void show(View view, String indent) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        String text = view instanceof TextView ? ((TextView) view).getText().toString().trim() : "";
        // A control is a clickable view with a click listener, or any CompoundButton even without
        // one. Numbers follow depth-first tree order.
        boolean control = view.isClickable() && view.hasOnClickListeners() || view instanceof CompoundButton;
        if (control) controls.add(view);
        if (control || !text.isEmpty()) {
            String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") : "";
            // App resources carry the package id 0x7f in their top byte, so only those get a name.
            // Framework ids and views with no id (−1, top byte 0xff) print without one.
            String id = (view.getId() >>> 24) != 0x7f ? "" : " <" + view.getResources().getResourceEntryName(view.getId()) + ">";
            // Prints an indented line with an optional index, check mark, text and id: a checked
            // switch that is the third control, showing "Radar", prints "[2] (x) Radar" followed
            // by its id name.
            System.out.println(indent + (control ? "[" + (controls.size() - 1) + "] " : "") + mark + text + id);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                show(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}

package valdedex.com.lenovoirapromotor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.firebase.FirebaseApp;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pixplicity.easyprefs.library.Prefs;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import restserver.RestServer;
import valdedex.com.lenovoirapromotor.implementation.LoginImpl;
import valdedex.com.lenovoirapromotor.view.mvpView.LoginView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh REST stand-in from stubs/seed.json, on the port of base_url. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static final String CONSUMER = "rina.wulandari@example.co.id";
    protected static final String CONSUMER_PASSWORD = "rahasia123";
    protected static final String SMB = "budi.santoso";
    protected static final String SMB_PASSWORD = "budi2026";

    /** The day the seed was written as of: its expiry dates and month history are moved on by the time since. */
    private static final LocalDate SEED_DAY = LocalDate.of(2026, 12, 17);

    private RestServer server;

    @Before
    public void startServer() throws Exception {
        startServer(seed -> { });
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
        // The process lives on across tests, but each test makes a new Application.
        FirebaseApp.clearInstancesForTest();
    }

    /** Restarts the stand-in on a copy of the seed that {@code edit} changes. */
    protected void startServer(Consumer<JsonObject> edit) throws Exception {
        if (server != null) {
            server.stop();
        }
        JsonObject seed = new JsonParser().parse(Files.readString(Path.of("stubs/seed.json"))).getAsJsonObject();
        LocalDate today = LocalDate.now();
        moveToToday(seed.getAsJsonObject("tables"), ChronoUnit.DAYS.between(SEED_DAY, today), ChronoUnit.MONTHS.between(
                SEED_DAY.withDayOfMonth(1), today.withDayOfMonth(1)));
        edit.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        file.toFile().deleteOnExit();
        Files.writeString(file, seed.toString());
        server = RestServer.start(Uri.parse(context().getString(R.string.base_url)).getPort(), file.toString());
    }

    /** Stops the REST stand-in, as when the device is offline. */
    protected void serverDown() {
        server.stop();
        server = null;
    }

    /** Moves the seed's expiry dates, deadlines and month rows, written as of SEED_DAY, on to today. */
    private static void moveToToday(JsonObject tables, long days, long months) {
        for (String table : tables.keySet()) {
            for (JsonElement element : tables.getAsJsonArray(table)) {
                JsonObject row = element.getAsJsonObject();
                for (String day : new String[]{"expired_date", "deadline"}) {
                    if (row.has(day)) {
                        row.addProperty(day, LocalDate.parse(row.get(day).getAsString()).plusDays(days).toString());
                    }
                }
                if (row.has("month") && row.has("year")) {
                    YearMonth month = YearMonth.of(row.get("year").getAsInt(), row.get("month").getAsInt()).plusMonths(months);
                    row.addProperty("month", month.getMonthValue());
                    row.addProperty("year", month.getYear());
                }
            }
        }
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper, moving its clock on, until the condition holds (10 s at most). */
    protected static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting");
    }

    /** Waits for {@code count} toasts, then checks that a second more brings no other: nothing is retried. */
    protected static void toastsStopAt(int count) {
        waitUntil(() -> ShadowToast.shownToastCount() >= count);
        for (int i = 0; i < 10; i++) {
            waitUntil(() -> true);
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertEquals(count, ShadowToast.shownToastCount());
    }

    /** The next activity that {@code activity} starts, waited for. */
    protected static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(context(), screen));
    }

    protected static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks a view and lets ButterKnife's click debouncing reset. */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Logs in through LoginImpl, which stores the session as the login screen's presenter does. */
    protected static void logIn(String email, String password) {
        AtomicBoolean done = new AtomicBoolean();
        new LoginImpl(new LoginView() {
            public void showProgress() { }
            public void dismissProgress() { }
            public void onLoginSucces() { done.set(true); }
            public void onLoginFailure(String message) { fail(message); }
            public void onWrongAccountDmorStore() { fail("wrong account"); }
        }).doLogin(email, password);
        waitUntil(done::get);
        Prefs.putString("promotor_email", email);
        Prefs.putString("pasasdeawprom", password);
    }
}

package id.dev.subang.sijawara_ui_concept;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Clock;
import java.time.Instant;
import java.time.ZoneId;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import id.dev.subang.sijawara_ui_concept.utils.PrefManager;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Base of the job tests: starts the server replacement for the test class, points the app at it
 * (the sijawara.server setting) and resets its state before each test to the seed, on Monday
 * 14 December 2026 at 07:45 in Jakarta.
 */
public abstract class ServerTest {

    protected static final String SUPERIOR = "197805122005011002";
    protected static final String SUPERIOR_PASSWORD = "hendra123";
    protected static final String EMPLOYEE = "198806232011012001";
    protected static final String EMPLOYEE_PASSWORD = "siti123";

    protected static StubServer server;

    @BeforeClass
    public static void startServer() {
        server = StubServer.start(0);
        System.setProperty("sijawara.server", server.url());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("sijawara.server");
    }

    @Before
    public void resetServer() {
        server.setClock(Clock.fixed(Instant.parse("2026-12-14T00:45:00Z"), ZoneId.of("Asia/Jakarta")));
    }

    /** Posts a form to the server directly and returns its JSON reply. */
    protected static JsonObject post(String path, String... nameValues) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < nameValues.length; i += 2) {
            form.add(nameValues[i], nameValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.url() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Logs in at the server's /api/login and keeps the session the way LoginActivity does. */
    protected static PrefManager signIn(String nip, String password) throws IOException {
        JsonObject reply = post("/api/login", "nip", nip, "password", password);
        assertTrue(reply.toString(), reply.get("status").getAsBoolean());
        PrefManager prefManager = new PrefManager(RuntimeEnvironment.getApplication());
        prefManager.setNIP(nip);
        prefManager.setToken(reply.get("ipokmeti").getAsString());
        prefManager.setUserID("test-device");
        prefManager.setUserAgent("test");
        prefManager.setPasswordBaru(!password.equals("12345"));
        prefManager.setFirstTimeLaunch(false);
        return prefManager;
    }

    /** Runs the main looper until the condition holds: replies arrive from background threads. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for a second, long enough for the in-process server's replies to arrive. */
    protected static void letRepliesArrive() {
        long settled = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > settled);
    }

    /** Holds the app's requests to paths holding pathPart, as a slow network would, until the returned latch is opened. */
    protected static CountDownLatch holdRequests(String pathPart) {
        CountDownLatch open = new CountDownLatch(1);
        AndroidNetworking.initialize(RuntimeEnvironment.getApplication(), App.httpClient().newBuilder().addInterceptor(chain -> {
            try {
                if (chain.request().url().encodedPath().contains(pathPart)) {
                    open.await(15, TimeUnit.SECONDS);
                }
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        }).build());
        return open;
    }
}

/*
 * Gives every task test a new CityServer loaded from the seed file, a Robolectric context and one
 * Outcome listener, and offers run as the single way to execute a task. The order inside run
 * matters: the task's work is awaited, then the main looper is idled so the result reaches
 * outcome, and only then is outcome.success read. keep and sent add records to the server and read
 * back what it stored.
 */
package com.obmeno.citizen.task;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.obmeno.citizen.network.ApiClient;
import com.obmeno.citizen.utils.Preferences;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.CityServer;

/**
 * Starts the stand-in city server on a free loopback port for each test and points ApiClient at
 * it; runs a task as the app does and hands back what its listener was told.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {
    protected CityServer server;
    protected Context context;
    /**
     * One Outcome per test instance; each run overwrites it, so a task that never reports leaves
     * the previous run's value.
     */
    protected final Outcome outcome = new Outcome();

    @Before
    public void startServer() throws Exception {
        // Port 0 picks a free port; a new server per test means no records leak between tests.
        server = new CityServer(0, new File("stubs/server/seed.json"));
        // baseUrl is static, so every task built afterwards talks to this server.
        ApiClient.baseUrl = server.url();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected SharedPreferences preferences() {
        return context.getSharedPreferences(Preferences.NAME, Context.MODE_PRIVATE);
    }

    /** Executes the task, waits for it, then lets the main thread deliver its result. */
    protected Boolean run(BaseProgressTask task, String... params) throws Exception {
        task.execute(params);
        // Throws a TimeoutException after 10 seconds instead of hanging the suite.
        task.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        // Boxed Boolean: null if the listener was never called in this test.
        return outcome.success;
    }

    /** Syncs the master data of the given request types, as the app does. */
    protected Boolean syncMasterData(String... types) throws Exception {
        SyncMasterDataTask task = new SyncMasterDataTask(context, "", false);
        task.setListener(outcome);
        task.setRequestTypes(new ArrayList<>(Arrays.asList(types)));
        return run(task);
    }

    /** The last record kept under a resource, as a string field. */
    protected String sent(String resource, String field) {
        List<JsonObject> records = server.records(resource);
        // Throws if nothing is stored under the resource, and fails with a null pointer if the
        // field is absent.
        return records.get(records.size() - 1).get(field).getAsString();
    }

    /** Puts a record on the stand-in as if an earlier call had stored it. */
    protected void keep(String resource, String... nameValues) {
        JsonObject record = new JsonObject();
        // Reads the varargs as name/value pairs: ("id","5","key","k") becomes
        // {"id":"5","key":"k"}. An odd count throws on the last name.
        for (int i = 0; i < nameValues.length; i += 2) {
            record.addProperty(nameValues[i], nameValues[i + 1]);
        }
        server.records(resource).add(record);
    }

    protected static class Outcome implements BaseProgressTask.ResultListener {
        Boolean success;
        boolean cancelled;

        @Override
        public void onResult(boolean success, boolean cancelled) {
            this.success = success;
            this.cancelled = cancelled;
        }
    }
}

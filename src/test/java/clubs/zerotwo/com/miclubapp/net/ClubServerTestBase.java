/*
 * Builds the shared fixture for the client tests: each test gets a fresh ClubServer that answers
 * from files in a temporary folder, a session holding club 12 and member 501, and a
 * ClubServiceClient obtained the way the app obtains it. A test stages an answer with reply or
 * replyText, runs the call through ask or askTwo, and reads what the server received with sent.
 * startServer must run before any of these, and stopServer shuts the server down and removes its
 * address after each test.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubserver.ClubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/**
 * Starts the stand-in club server on a temporary folder and gets the client as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubServerTestBase {
    /**
     * Two empty JSON objects; askTwo replies with this, so a list call must yield exactly two
     * items.
     */
    protected static final String TWO = "[{},{}]";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected ClubServer server;
    protected ClubApplication app;
    protected ClubServiceClient client;

    @Before
    public void startServer() throws IOException {
        // The server serves the folder that replyText writes into, so staged replies reach it
        // without a restart.
        server = ClubServer.start(folder.getRoot().toPath());
        System.setProperty("club.rootUrl", server.url());
        app = (ClubApplication) RuntimeEnvironment.getApplication();
        // The server address and the session are in place before the client is obtained, so the
        // client is created with both already set.
        session(ClubContext.KEY_ID_CLUB, "12");
        ClubMember member = new ClubMember();
        member.idMember = "501";
        app.getContext().writeMemberInfo(member);
        client = ClubServiceClient_.getInstance_(app);
    }

    @After
    public void stopServer() {
        // Clearing club.rootUrl keeps this test's server address from leaking into the next test.
        server.stop();
        System.clearProperty("club.rootUrl");
    }

    /**
     * A fully set-up Robolectric Activity for calls that take one; tests pass null instead to
     * check those calls return null.
     */
    protected Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A form whose action is action, as the screens build them for the POST methods. */
    protected MultiValueMap<String, Object> form(String action) {
        MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
        params.add("action", action);
        return params;
    }

    protected void session(String key, String value) {
        // commit writes synchronously, so the very next client call sees the new value.
        app.getSharedPreferences(ClubContext.PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** The server answers action with status true and this JSON as data. */
    protected void reply(String action, String data) throws IOException {
        // The data is spliced in as raw text, so it must itself be JSON, such as {}, null or TWO.
        replyText(action, "{\"status\":true,\"message\":\"\",\"data\":" + data + "}");
    }

    protected void replyText(String action, String text) throws IOException {
        // The reply for an action lives in action.json, so writing again for the same action
        // replaces the earlier answer, as the empty-mail case does.
        Files.writeString(folder.getRoot().toPath().resolve(action + ".json"), text);
    }

    /** Replies to action with data, makes the call, checks that the call sent action. */
    protected <T> T ask(String action, String data, Call<T> call) throws Exception {
        reply(action, data);
        T result = call.run();
        // Checked after the call because sent reflects only the latest request.
        assertEquals(action, sent("action"));
        return result;
    }

    /** Replies to action with two items, makes the call and checks that both came back. */
    protected void askTwo(String action, Call<List<?>> call) throws Exception {
        // The call must return a list; with TWO as data, any size other than 2 fails the test.
        assertEquals(2, ask(action, TWO, call).size());
    }

    protected interface Call<T> {
        T run() throws Exception;
    }

    /** What the last request sent under name. */
    protected String sent(String name) {
        // Only the most recent request's parameters are available, so earlier requests cannot be
        // inspected.
        return server.lastParams().get(name);
    }
}

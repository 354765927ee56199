package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubserver.ClubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.nio.file.Files;

/**
 * Starts the stand-in club server on a temporary folder and gets the client as the app does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ClubServerTestBase {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    protected ClubServer server;
    protected ClubApplication app;
    protected ClubServiceClient client;

    @Before
    public void startServer() throws IOException {
        server = ClubServer.start(folder.getRoot().toPath());
        System.setProperty("club.rootUrl", server.url());
        app = (ClubApplication) RuntimeEnvironment.getApplication();
        session(ClubContext.KEY_ID_CLUB, "12");
        client = ClubServiceClient_.getInstance_(app);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("club.rootUrl");
    }

    protected void session(String key, String value) {
        app.getSharedPreferences(ClubContext.PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).commit();
    }

    /** The server answers action with status true and this JSON as data. */
    protected void reply(String action, String data) throws IOException {
        replyText(action, "{\"status\":true,\"message\":\"\",\"data\":" + data + "}");
    }

    protected void replyText(String action, String text) throws IOException {
        Files.writeString(folder.getRoot().toPath().resolve(action + ".json"), text);
    }

    /** What the last request sent under name. */
    protected String sent(String name) {
        return server.lastParams().get(name);
    }
}

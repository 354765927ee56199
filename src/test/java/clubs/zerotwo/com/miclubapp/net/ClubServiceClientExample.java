/*
 * Runs the sign-in flow end to end against a ClubServer over the data folder under stubs. It
 * stores club 1 in the session, signs a member in, then loads the sections of module 1 and prints
 * the member id and the section count.
 */
package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubserver.ClubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Paths;
import java.util.List;

/**
 * The example that README's start command runs: the host's part of the app against the stand-in
 * club server on stubs/club-server/data. It signs in and loads the sections of a module.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubServiceClientExample {

    @Test
    public void signInAndLoadSections() throws Exception {
        // Started outside the try, so finally runs only once a server exists to stop.
        ClubServer server = ClubServer.start(Paths.get("stubs/club-server/data"));
        try {
            // Set before the client is obtained, like the session entry below.
            System.setProperty("club.rootUrl", server.url());
            ClubApplication app = (ClubApplication) RuntimeEnvironment.getApplication();
            // A club chooser writes the chosen club into the session.
            app.getSharedPreferences(ClubContext.PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putString(ClubContext.KEY_ID_CLUB, "1").commit();
            ClubServiceClient client = ClubServiceClient_.getInstance_(app);

            // Credentials go in as one JSON string, with Socio as the user type.
            ClubMember member = client.getInfoMember("{\"usuario\":\"demo\",\"clave\":\"demo\"}", "Socio");
            System.out.println("Signed in: member " + member.idMember);
            List<ClubSection> sections = client.getSectionContent("getseccion", "1");
            System.out.println("Sections loaded for module 1: " + sections.size());
        } finally {
            // Runs even when sign-in or loading throws, so the server never outlives the test.
            server.stop();
        }
    }
}

/*
 * Checks three request paths of the client against the test server: sign-in, a module's sections,
 * and news with its comments. Each test sets the reply for an action, calls the client, and then
 * reads back through sent the form fields the server received. That way both the parsed result and
 * the outgoing parameters are checked. IDClub "12" is never passed by the test, so it shows what
 * the client adds from its own session.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;

import org.junit.Test;

/** Sign in, module sections, news. */
public class MemberAndContentJobsTest extends ClubServerTestBase {
    @Test
    public void signInSendsEncryptedDataAndStoresTheMember() throws Exception {
        reply("getinfosocio", "{\"idMember\":\"777\"}");

        ClubMember member = client.getInfoMember("{\"user\":\"ana\"}", "Socio");

        assertEquals("777", member.idMember);
        assertEquals("getinfosocio", sent("action"));
        // The raw JSON must not reach the server as plain text. The next assertion shows that the
        // server's decryption of the data field gives it back unchanged.
        assertNotEquals("{\"user\":\"ana\"}", sent("data"));
        assertEquals("{\"user\":\"ana\"}", server.lastDecryptedData());
        assertEquals("12", sent("IDClub"));
        assertEquals("Socio", sent("TipoApp"));
        // Sign-in has a side effect: the returned member is kept in the app context, so a later
        // lookup with a null argument finds it.
        assertEquals("777", app.getContext().getMemberInfo(null).idMember);
    }

    @Test
    public void sectionsOfAModule() throws Exception {
        reply("getseccion", TWO);

        assertEquals(2, client.getSectionContent("getseccion", "33").size());
        assertEquals("getseccion", sent("action"));
        assertEquals("33", sent("IDModulo"));
        assertEquals("12", sent("IDClub"));
    }

    @Test
    public void newsSendTheSectionUserIdEmptyAndCommentsTheirNews() throws Exception {
        reply("getnoticias", TWO);
        assertEquals(2, client.getNews("getnoticias", "33", "SECTION_USER_ID", "9", "web").size());
        // Passing "SECTION_USER_ID" as the user id makes the client send an empty IDSocio, whereas
        // the comments call sends the real member id "501".
        assertEquals("", sent("IDSocio"));
        assertEquals("9", sent("IDNoticia"));
        assertEquals("web", sent("Cliente"));

        reply("getcomentarios", TWO);
        assertEquals(2, client.getCommentNews("getcomentarios", "33", "501", "9").size());
        assertEquals("501", sent("IDSocio"));
        assertEquals("9", sent("IDNoticia"));
    }
}

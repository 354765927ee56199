/*
 * Pins down the rules every request shares. A false status in the reply becomes a
 * ServerDataException carrying the server's message, and broken JSON gives null rather than an
 * exception. Each request carries the API token header, and the session cookie is sent back from
 * the second request on. replyText is given the whole reply body with its status, unlike reply in
 * the other tests.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules every request rests on: the reply's status and JSON, the session and the token. */
public class ReplyRulesTest extends ClubServerTestBase {

    @Test
    public void aFalseStatusThrowsTheServersMessage() throws Exception {
        replyText("getseccion", "{\"status\":false,\"message\":\"Sin datos\"}");
        replyText("getinfosocio", "{\"status\":false,\"message\":\"Clave errada\"}");

        // For sections the message gains a leading space, " Sin datos", while sign-in passes it
        // through as is, so callers comparing messages must allow for both forms.
        assertEquals(" Sin datos", assertThrows(ClubServiceClient.ServerDataException.class,
                () -> client.getSectionContent("getseccion", "33")).getMessage());
        assertEquals("Clave errada", assertThrows(ClubServiceClient.ServerDataException.class,
                () -> client.getInfoMember("{}", "Socio")).getMessage());
    }

    @Test
    public void aFalseStatusToTheHistoriesAndPaymentSettingsIsNoTimeOut() throws Exception {
        replyText("getmisdiagnosticos", "{\"status\":false,\"message\":\"Sin diagnosticos\"}");
        replyText("getmisregistroscontactos", "{\"status\":false,\"message\":\"Sin registros\"}");
        replyText("getconfiguracionpago", "{\"status\":false,\"message\":\"Pagos inactivos\"}");

        // The histories and the payment settings likewise turn a false status into a
        // ServerDataException with the server's message unchanged.
        assertEquals("Sin diagnosticos", assertThrows(ClubServiceClient.ServerDataException.class,
                () -> client.getDiagnosicHistory("501")).getMessage());
        assertEquals("Sin registros", assertThrows(ClubServiceClient.ServerDataException.class,
                () -> client.getContactsRegisterHistory("501")).getMessage());
        assertEquals("Pagos inactivos", assertThrows(ClubServiceClient.ServerDataException.class,
                () -> client.getPGConfig()).getMessage());
    }

    @Test
    public void malformedJsonGivesNull() throws Exception {
        replyText("getseccion", "{\"status\":true,\"data\":[");

        // A truncated body does not throw; the section call returns null, so callers must handle
        // null as well as the exception.
        assertNull(client.getSectionContent("getseccion", "33"));
    }

    @Test
    public void theSessionCookieComesBackAndTheTokenGoesWithEveryRequest() throws Exception {
        reply("getseccion", "[]");

        client.getSectionContent("getseccion", "33");
        assertEquals(APITokenInterceptor.TOKEN, server.lastHeaders().getFirst(APITokenInterceptor.HEADER));
        // The first request goes out with no cookie. Only after the server has answered does the
        // client hold the session and send it back as CLUBSESSION.
        assertNull(server.lastHeaders().getFirst("Cookie"));
        client.getSectionContent("getseccion", "33");
        assertEquals(APITokenInterceptor.TOKEN, server.lastHeaders().getFirst(APITokenInterceptor.HEADER));
        assertTrue(server.lastHeaders().getFirst("Cookie").startsWith("CLUBSESSION="));
    }
}

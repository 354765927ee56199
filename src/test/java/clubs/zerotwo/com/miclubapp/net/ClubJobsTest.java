/*
 * Checks which action and form fields each ClubServiceClient call sends to the local club server,
 * and that a two-item answer comes back whole. The base class provides the setup: the session
 * starts with club 12 and member 501, the server answers each action from a file, and sent reads
 * only the last request. So every parameter assertion must follow the call it checks, and a switch
 * to the Empleado user type must come before the calls that should take staff actions.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.ClubContext;

import org.junit.Test;
import org.springframework.util.MultiValueMap;

import java.util.Arrays;
import java.util.Collections;

/** Restaurants, events, galleries, directory, guests, documents, posts, PQRs. */
public class ClubJobsTest extends ClubServerTestBase {

    @Test
    public void restaurants() throws Exception {
        // The member id passed as the last argument goes out as IDSocio.
        askTwo("getrestaurantes", () -> client.getRestaurants("getrestaurantes", "3", "501"));
        assertEquals("501", sent("IDSocio"));
    }

    @Test
    public void events() throws Exception {
        assertNotNull(ask("getconfiguracioneventos", "{}", () -> client.getEventConfig("getconfiguracioneventos", "3", "501")));
        // The literal SECTION_USER_ID goes out as an empty IDRegistro and the null end date as an
        // empty FechaFin, so both fields are still present in the form.
        askTwo("geteventos", () -> client.getEvents("geteventos", "501", "SECTION_USER_ID", "2026-01-01", null, "44"));
        assertEquals("44", sent("IDModulo"));
        assertEquals("", sent("IDRegistro"));
        assertEquals("2026-01-01", sent("FechaInicio"));
        assertEquals("", sent("FechaFin"));
        // This form holds only the action, yet IDClub 12 arrives, so the POST call adds the club
        // from the session.
        assertTrue(ask("setpagoevento", "{}", () -> client.sendPostPayEventAction(app, form("setpagoevento"))).status);
        assertEquals("12", sent("IDClub"));
        askTwo("getmiseventos", () -> client.getUserEvents("getmiseventos", "501", "8"));
        assertEquals("501", sent("IDSocio"));
    }

    @Test
    public void galleriesSendTheSectionUserIdEmptyAndStaffTheirOwnAction() throws Exception {
        // The same method picks its action from the session's user type; with none stored it takes
        // the first action, and SECTION_USER_ID is again blanked.
        askTwo("getgalerias", () -> client.getGalleries("getgalerias", "getgaleriasempleado", "501", "SECTION_USER_ID"));
        assertEquals("", sent("IDRegistro"));

        // Once Empleado is stored, the call uses the second action, sends the member id as
        // IDEmpleado and TipoApp Empleado, and passes a real id such as 7 through as IDRegistro.
        session(ClubContext.KEY_USER_TYPE, "Empleado");
        askTwo("getgaleriasempleado", () -> client.getGalleries("getgalerias", "getgaleriasempleado", "501", "7"));
        assertEquals("7", sent("IDRegistro"));
        assertEquals("501", sent("IDEmpleado"));
        assertEquals("Empleado", sent("TipoApp"));
    }

    @Test
    public void directorySendsFilterAndQuery() throws Exception {
        // The third and fourth arguments become Busqueda and Filtro.
        askTwo("getdirectorio", () -> client.getContacts("getdirectorio", "501", "ana", "nombre", "5"));
        assertEquals("ana", sent("Busqueda"));
        assertEquals("nombre", sent("Filtro"));
    }

    @Test
    public void guestsReadTheSessionThroughTheCallersActivity() throws Exception {
        // One Activity serves every call here; the calls that take it still send club 12 from the
        // session.
        Activity activity = activity();
        askTwo("getinvitado", () -> client.getMemberGuests(activity, "501"));
        assertEquals("12", sent("IDClub"));
        askTwo("getmisinvitados", () -> client.getPreviousGuestMember(activity, "501", "9"));
        // The reply carries data null, yet status is true, so status is read from the envelope and
        // not from data.
        assertTrue(ask("cancelainvitacion", "null", () -> client.cancelGuestInvitation("501", "9", "31")).status);
        assertEquals("31", sent("IDInvitacion"));
        assertTrue(ask("cancelaautorizacion", "null", () -> client.cancelAutorization(activity, "501", "9", "4")).status);
        assertEquals("4", sent("IDAutorizacion"));
        assertTrue(ask("setinvitados", "{}", () -> client.sendPostGuestList(form("setinvitados"))).status);

        // With a null Activity these calls return null.
        assertNull(client.getMemberGuests(null, "501"));
        assertNull(client.cancelAutorization(null, "501", "9", "4"));
    }

    @Test
    public void documents() throws Exception {
        // The last argument becomes IDSubModulo.
        askTwo("getdocumentos", () -> client.getTypeDocuments("5", "501", "getdocumentos", "6"));
        assertEquals("6", sent("IDSubModulo"));
    }

    @Test
    public void postsPutTheGeneralParametersInPlaceOrAddThem() throws Exception {
        // A form that already holds IDClub 99 shows how the two POST helpers differ.
        MultiValueMap<String, Object> put = form("setdatos");
        put.add("IDClub", "99");
        assertTrue(ask("setdatos", "null", () -> client.sendPostActionUserGeneralparams(put)).status);
        // sendPostActionUserGeneralparams replaces 99 with the session's 12 and adds IDSocio 501
        // into the caller's own map.
        assertEquals(Collections.singletonList("12"), put.get("IDClub"));
        assertEquals(Collections.singletonList("501"), put.get("IDSocio"));

        MultiValueMap<String, Object> added = form("setdatos");
        added.add("IDClub", "99");
        assertTrue(ask("setdatos", "null", () -> client.sendPostAction(app, added)).status);
        // sendPostAction appends instead, so IDClub holds [99, 12]; with no user type in the
        // session, TipoApp goes out as Socio.
        assertEquals(Arrays.asList("99", "12"), added.get("IDClub"));
        assertEquals("Socio", sent("TipoApp"));
    }

    @Test
    public void pqrsAndTheStaffActions() throws Exception {
        askTwo("gettipopqr", () -> client.getPQRsTypes());
        // getPQRsTypes takes no arguments, yet member 501 is sent, read from the session.
        assertEquals("501", sent("IDSocio"));
        askTwo("getmispqr", () -> client.getPQRs("501", "getmispqr"));
        // getPQRById maps the two-item answer to a non-null result and sends its third argument as
        // NumeroPQR.
        assertNotNull(ask("getpqr", TWO, () -> client.getPQRById(activity(), "3", "PQR-3", "getpqr")));
        assertEquals("PQR-3", sent("NumeroPQR"));
        askTwo("getareaclub", () -> client.getClubAreas());
        askTwo("getserviciopqr", () -> client.getClubPQRServices());
        askTwo("getcategoriapqr", () -> client.getClubPQRCategories("2"));
        assertEquals("2", sent("IDTipoPQR"));

        // After the switch to Empleado, the same methods use their funcionario actions and send
        // the member id as IDEmpleado instead of IDSocio.
        session(ClubContext.KEY_USER_TYPE, "Empleado");
        askTwo("gettipopqrfuncionario", () -> client.getPQRsTypes());
        assertEquals("501", sent("IDEmpleado"));
        askTwo("getareaclubfuncionario", () -> client.getClubAreas());
        askTwo("getserviciopqrfuncionario", () -> client.getClubPQRServices());
        askTwo("getcategoriapqrfuncionario", () -> client.getClubPQRCategories("2"));
    }
}

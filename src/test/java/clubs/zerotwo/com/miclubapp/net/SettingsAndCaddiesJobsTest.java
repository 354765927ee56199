/*
 * Checks settings calls for reservations, working aids, road safety, ticket books and labour
 * check-in, plus galleries, directory, PQRs, exchanges, lockers and caddie requests. Each test
 * pairs an action and a reply with one client call through ask or askTwo, and reads the fields of
 * that request with sent. Two tests switch the session's user type to "Empleado" part way through,
 * after which the same client methods must reach staff actions. This shows the action is chosen
 * from the session when each call is made. The last test shows a call that hands back the reply
 * envelope rather than the bare data.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import org.junit.Test;

/**
 * Reservation settings, working aids, road safety, ticket books and labour check-in, and further
 * calls for galleries, directory, companions, PQRs, handicap, exchanges, diagnosis, labour, bags and
 * caddie requests.
 */
public class SettingsAndCaddiesJobsTest extends ClubServerTestBase {

    @Test
    public void reservationSettings() throws Exception {
        assertNotNull(ask("getconfiguracionreservas", TWO, () -> client.getReservationConfig()));
        askTwo("getcategoriasreservas", () -> client.getSectionsReservations());
        askTwo("getclubesasociadosreserva", () -> client.getClubesAssociatedReservations());
        askTwo("getfiltroreservas", () -> client.getFilter("getfiltroreservas"));
        // IDSocio "501" is sent although no argument carries it.
        assertEquals("501", sent("IDSocio"));
    }

    @Test
    public void workingAids() throws Exception {
        assertNotNull(ask("getconfiguracionauxilios", TWO, () -> client.getConfigWorkingAid("getconfiguracionauxilios", "9")));
        askTwo("getauxilios", () -> client.getWorkingAids("getauxilios", "9"));
        askTwo("getauxiliosporaprobar", () -> client.getWorkingAidRequest("getauxiliosporaprobar", "9"));
        askTwo("gettiporechazoauxilio", () -> client.getWorkingAidRejectTypes("gettiporechazoauxilio", "2", "4"));
        // The last argument goes out as IDSucursal.
        assertEquals("4", sent("IDSucursal"));
        askTwo("getmisauxilios", () -> client.getMyWorkingAidsRequest("getmisauxilios", "9"));
    }

    @Test
    public void roadSafety() throws Exception {
        askTwo("getcarrosseguridadvial", () -> client.getSecurityCars());
        assertNotNull(ask("getconfiguracionseguridadvial", "{}", () -> client.getSecurityVialConfig()));
        assertNotNull(ask("getseguridadvial", "{}", () -> client.getSecurityVialForms("3")));
        assertEquals("3", sent("IDCarro"));
        askTwo("gethistorialseguridadvial", () -> client.getSecurityHistory());
    }

    @Test
    public void ticketBooks() throws Exception {
        assertNotNull(ask("getconfiguraciontaloneras", TWO, () -> client.getConfigServicesTickets()));
        askTwo("gettalonerasrevicios", () -> client.getServicesTickets());
        askTwo("getestadocuentataloneras", () -> client.getServicesTicketsStateAccount());
        // Here "12" is the argument sent as IDActividad, and a null reply still gives status true.
        assertTrue(ask("validapagotalonera", "null", () -> client.validateTicketBuy("12")).status);
        assertEquals("12", sent("IDActividad"));
    }

    @Test
    public void labourCheckIn() throws Exception {
        assertNotNull(ask("getconfiguracioncheckinglaboral", "{}", () -> client.getCheckingLaborConfig()));
        assertNotNull(ask("getmicheckinglaboral", "{}", () -> client.getCheckingLaborUser()));
    }

    @Test
    public void galleriesSettingsUseTheStaffActionForStaff() throws Exception {
        // getConfigGallery is given both action names and picks one by user type: the member
        // action first, then the staff action after the switch.
        assertNotNull(ask("getconfiguraciongaleria", TWO, () -> client.getConfigGallery("getconfiguraciongaleria", "getconfiguraciongaleriaempleado")));
        session(ClubContext.KEY_USER_TYPE, "Empleado");
        assertNotNull(ask("getconfiguraciongaleriaempleado", TWO, () -> client.getConfigGallery("getconfiguraciongaleria", "getconfiguraciongaleriaempleado")));
    }

    @Test
    public void settingsOfOtherJobs() throws Exception {
        assertNotNull(ask("getconfiguraciondirectorio", TWO, () -> client.getConfigDirectory("getconfiguraciondirectorio", "2")));
        assertNotNull(ask("getconfiguracionpqr", "{}", () -> client.getPQRConfig()));
        assertNotNull(ask("getconfiguracionfedegolf", TWO, () -> client.getConfigFedegolf()));
        assertNotNull(ask("validarautodiagnosticousuario", "{}", () -> client.validateUserFillDiagnosic()));
        askTwo("getsolicitudeslaboralesporaprobar", () -> client.getVacationsRequest("2026-03-01"));
        askTwo("getfiltrosolicitudeslaboralesporaprobar", () -> client.getVacationsFilters());
        askTwo("getmislockers", () -> client.getUserBags("getmislockers", "10", "activo"));
        // The last argument is sent as Filtro.
        assertEquals("activo", sent("Filtro"));
        askTwo("gethistoriallocker", () -> client.getBagHistory("gethistoriallocker", "2026-03-01"));
        askTwo("getcaddiesdisponibles", () -> client.getCadiesServiceReservation("2026-03-01", "07:00", "2", "A", "1", "07:00", "60", "501"));
        // Of the eight arguments, the seventh becomes Duracion.
        assertEquals("60", sent("Duracion"));
        askTwo("getcategoriascaddies", () -> client.getCategoriesCadies("2", "07:00", "A", "501"));
    }

    @Test
    public void exchangesSearchOnlyWithSearchText() throws Exception {
        assertNotNull(ask("getconfiguracioncanje", TWO, () -> client.getExchangesConfig("getconfiguracioncanje")));
        // A null search text leaves Busqueda out of the request entirely, while "Bog" is sent as
        // it is.
        askTwo("getpaisescanje", () -> client.getCountriesClubExchanges("getpaisescanje", "3", null));
        assertNull(sent("Busqueda"));
        askTwo("getciudadescanje", () -> client.getCitiesClubExchanges("getciudadescanje", "3", "Bog"));
        assertEquals("Bog", sent("Busqueda"));
    }

    @Test
    public void caddieRequests() throws Exception {
        assertNotNull(ask("getconfiguracioncaddies", "{}", () -> client.getCaddiesConfig()));
        askTwo("getclubescaddies", () -> client.getClubesCaddies());
        askTwo("getservicioscaddies", () -> client.getServicesCaddies("3"));
        assertEquals("3", sent("IDClubCaddie"));
        askTwo("getfechasdisponiblesserviciocaddies", () -> client.getDatesCaddies("3", "4"));
        askTwo("getdisponibilidadelementoserviciocaddie", () -> client.getHourElementsCaddies("3", "4", "5"));
        askTwo("getcaddiesdisponiblescaddies", () -> client.getCaddiesRequest("3", "4", "6", "7", "S", "N"));
        // The last flag goes out as Reactivado, and the single flag of the next call as
        // Finalizadas.
        assertEquals("N", sent("Reactivado"));
        askTwo("getmisreservascaddiessocio", () -> client.getCaddiesMemberReservation("S"));
        assertEquals("S", sent("Finalizadas"));

        // After the switch to staff, getClubesCaddies and getCaddiesMemberReservation reach
        // getclubesagendacaddies and getmisreservascaddiesempleado instead of their member
        // actions.
        session(ClubContext.KEY_USER_TYPE, "Empleado");
        askTwo("getclubesagendacaddies", () -> client.getClubesCaddies());
        askTwo("getmisreservascaddiesempleado", () -> client.getCaddiesMemberReservation("S"));
    }

    @Test
    public void caddieRequestStatesComeWithTheirEnvelope() throws Exception {
        // A null body still yields an envelope with status true and null data, while the TWO reply
        // yields data of two items.
        ClubServerResponse<?> states = ask("getestadosolicitudcaddierappi", "null", () -> client.getStateCaddiesRequest());
        assertTrue(states.status);
        assertNull(states.data);
        assertEquals(2, ask("getestadosolicitudcaddierappi", TWO, () -> client.getStateCaddiesRequest()).data.size());
    }
}

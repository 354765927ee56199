/*
 * Covers more ClubServiceClient calls the same way as ClubJobsTest: each test stages an answer,
 * makes the call, then checks the action and the form fields that matter. Several cases pin which
 * argument ends up in which field. Some methods send a token argument as IDSocio, while others
 * send the session's member and put the token in its own field. Methods that take an Activity
 * return null when given none.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Classifieds, schedule, mail, polls, lost and found, vacancies and valet parking, and further calls
 * for pages, news, guests, documents, payments, PQRs, benefits and hotel.
 */
public class CommunityJobsTest extends ClubServerTestBase {

    @Test
    public void classifieds() throws Exception {
        askTwo("getcatagoriaclasificado", () -> client.getCategoriesClassified("5"));
        // The search term goes out as Busqueda, and IDSocio 501 comes from the session though no
        // member id is passed.
        askTwo("getclasificado", () -> client.getClassifieds("bici", "2", "1", "fecha", "venta"));
        assertEquals("bici", sent("Busqueda"));
        assertEquals("501", sent("IDSocio"));
        assertNotNull(ask("getconfiguracionclasificado", TWO, () -> client.getClasifiedConfiguration("5")));
    }

    @Test
    public void employeeSchedule() throws Exception {
        askTwo("getagenda", () -> client.getSchedule(activity(), "2026-03-01", "2026-03-07"));
        // The end date, the third argument, becomes FechaFin.
        assertEquals("2026-03-07", sent("FechaFin"));
        // A null Activity yields null.
        assertNull(client.getSchedule(null, "2026-03-01", "2026-03-07"));
    }

    @Test
    public void mailKeepsTheFirstEntry() throws Exception {
        // A two-item answer gives a non-null result, and the argument is sent as IDCorreo.
        assertNotNull(ask("getcorrespondencia", TWO, () -> client.getMails("30")));
        assertEquals("30", sent("IDCorreo"));
        // An empty data array instead makes getMails throw ServerDataException carrying the
        // server's message, here Sin correo.
        replyText("getcorrespondencia", "{\"status\":true,\"message\":\"Sin correo\",\"data\":[]}");
        assertEquals("Sin correo", assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getMails("30")).getMessage());
        askTwo("gettipocorrespondencia", () -> client.getMailTypes());
        assertNotNull(ask("getconfiguracioncorrespondencia", TWO, () -> client.getMailConfig()));
    }

    @Test
    public void pollsAndVotingPassTheSessionToken() throws Exception {
        askTwo("getencuestas", () -> client.getPollsUser(activity(), "1", "getencuestas", "501"));
        assertEquals("1", sent("IDEncuesta"));
        assertNotNull(ask("getotpencuesta", "{}", () -> client.getPollOtpConfig(activity(), "1", "getotpencuesta", "501")));
        // The token argument goes out as IDSocio, replacing the session's member 501.
        assertNotNull(ask("getconfiguracionvotacion", TWO, () -> client.getConfigVoting(activity(), "tok-1")));
        assertEquals("tok-1", sent("IDSocio"));
        // getConfigPoll sends its token as IDSocio and its second argument as IDEncuesta; a null
        // Activity returns null.
        assertNotNull(ask("getconfiguracionencuesta", TWO, () -> client.getConfigPoll(activity(), "4", "tok-2")));
        assertEquals("tok-2", sent("IDSocio"));
        assertEquals("4", sent("IDEncuesta"));
        assertNull(client.getConfigPoll(null, "4", "tok-2"));
    }

    @Test
    public void lostAndFound() throws Exception {
        assertNotNull(ask("getconfiguracionobjetosperdidos", TWO, () -> client.getMissingObjConfiguration(activity(), "tok")));
        askTwo("getcategoriaobjetosperdidos", () -> client.getCategoriesMissingObj(activity(), "tok"));
        // The second and third arguments become EstadoIncluido and EstadoNoIncluido, and the token
        // goes out as IDSocio.
        askTwo("getobjetosperdidos", () -> client.getMissingObj(activity(), "1", "3", "2", "tok"));
        assertEquals("1", sent("EstadoIncluido"));
        assertEquals("3", sent("EstadoNoIncluido"));
        assertEquals("tok", sent("IDSocio"));
        askTwo("getmissolictudesobjetosperdidos", () -> client.getMemberMissingRequests(activity(), "tok"));
        assertNull(client.getMissingObj(null, "1", "3", "2", "tok"));
    }

    @Test
    public void jobVacancies() throws Exception {
        assertNotNull(ask("getconfiguracionempleos", TWO, () -> client.getJobObjConfiguration("getconfiguracionempleos", "tok")));
        // As in lost and found, the token argument is sent as IDSocio.
        askTwo("getempleos", () -> client.getJobsUser("getempleos", "tok"));
        assertEquals("tok", sent("IDSocio"));
    }

    @Test
    public void valetParking() throws Exception {
        // Unlike the poll calls, the vehicle calls send the session's member as IDSocio and the
        // token as TokenSesion.
        askTwo("getsolicitudentrega", () -> client.getVehicles(activity(), "tok"));
        assertEquals("501", sent("IDSocio"));
        assertEquals("tok", sent("TokenSesion"));
        assertNotNull(ask("getconfiguracionvalet", TWO, () -> client.getParkingConfig()));
        askTwo("getvehiculoregistradosocio", () -> client.getVehiclesMember(activity(), "tok"));
    }

    @Test
    public void pagesAndNewsSettings() throws Exception {
        // The second argument becomes Pagina.
        askTwo("getsubmodulo", () -> client.getSubModules("5", "2"));
        assertEquals("2", sent("Pagina"));
        assertNotNull(ask("getmodulowebview", TWO, () -> client.getWebViewModuleInfo(activity(), "5", "9")));
        assertNotNull(ask("getconfiguracionnoticias", TWO, () -> client.getConfigNews("501")));
        // The three-argument overload of getConfigNews uses the action it is given instead of
        // getconfiguracionnoticias.
        assertNotNull(ask("getconfiguracionboletin", TWO, () -> client.getConfigNews("501", "getconfiguracionboletin", "8")));
    }

    @Test
    public void guestsHistoriesTypesAndDocuments() throws Exception {
        Activity activity = activity();
        askTwo("getingresosalidainvitadov1", () -> client.getHistoryGuestV1(activity, "5", "501"));
        askTwo("gettipoinvitacioninvitadosv1", () -> client.getGuestTypeListV1(activity, "5", "501"));
        askTwo("getingresosalidaautorizacionesinvitados", () -> client.getHistoryGuestV2(activity, "5", "501"));
        // getGuestTypeListAccessV2 takes a form built by the caller with only its action; IDClub
        // 12 is added from the session.
        MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
        params.add("action", "gettipoinvitacionv2");
        askTwo("gettipoinvitacionv2", () -> client.getGuestTypeListAccessV2(activity, params));
        assertEquals("12", sent("IDClub"));
        askTwo("getingresosalidaautorizacionescontratista", () -> client.getHistoryContractor(activity, "5", "501"));
        askTwo("gettipoinvitacioninvitadoscontratista", () -> client.getGuestTypeListContractor("5", "501"));
        // verifyDocument sends the document number as Documento and maps an empty object to a
        // non-null result.
        assertNotNull(ask("getinvitadodocumento", "{}", () -> client.verifyDocument(activity, "1020")));
        assertEquals("1020", sent("Documento"));
        assertNotNull(ask("getpresalida", "{}", () -> client.searchGuest(activity, "501", "ABC")));
        assertNotNull(ask("getconfiguracioninvitadosv1", "{}", () -> client.getConfigGuestV1()));
        askTwo("getcamposinvitados", () -> client.getGuestDynamicFields());
        askTwo("getcamposcontratista", () -> client.getContractorDynamicFields());
        askTwo("getdocumentopersonalv2", () -> client.getPersonalDocuments(activity, "tok"));
    }

    @Test
    public void paymentsAreValidated() throws Exception {
        Activity activity = activity();
        // Each payment check gets data null and still reports status true; the hash is sent as
        // Hash.
        assertTrue(ask("validapagoreserva", "null", () -> client.validatePayReservation(activity, "40", "h1")).status);
        assertEquals("h1", sent("Hash"));
        // The delivery id, the second argument, becomes IDDomicilio.
        assertTrue(ask("validapagodomicilio", "null", () -> client.validatePayDelivery("501", "66", "2", "h2")).status);
        assertEquals("66", sent("IDDomicilio"));
        // The fourth argument, 2, becomes Cupos.
        assertTrue(ask("validapagoevento", "null", () -> client.validatePayEvent("501", "8", "taller", "2", "3", "h3")).status);
        assertEquals("2", sent("Cupos"));
        assertTrue(ask("validapagoreservahotel", "null", () -> client.validatePayHotel(activity, "40", "h4")).status);
    }

    @Test
    public void directoryCommentsReservationsPqrsBenefitsAndHotelGuests() throws Exception {
        // The last argument becomes IDContacto.
        askTwo("getcomentariosdirectorio", () -> client.getContactComments("5", "boletin", "3", "9"));
        assertEquals("9", sent("IDContacto"));
        // getReservationEmployeeById sends its third argument as IDEstado and maps a two-item
        // answer to a non-null result.
        assertNotNull(ask("getreservasocio", TWO, () -> client.getReservationEmployeeById("40", "2", "1")));
        assertEquals("1", sent("IDEstado"));
        askTwo("getestadopqr", () -> client.getPQRStates());
        askTwo("getcategoriabeneficios", () -> client.getCategoriesBenefit("getcategoriabeneficios", "3", "tok"));
        // The fourth argument, cena, becomes Concepto.
        askTwo("getbeneficios", () -> client.getBenefits("getbeneficios", "501", "2", "cena", "todos", "tok"));
        assertEquals("cena", sent("Concepto"));
        // Removing a hotel guest sends the mail address argument as Correo and reports the
        // envelope's status.
        assertTrue(ask("seteliminainvitadohotel", "null", () -> client.removeHotelGuest(activity(), "7", "tok", "1", "2", "a@b.co")).status);
        assertEquals("a@b.co", sent("Correo"));
    }
}

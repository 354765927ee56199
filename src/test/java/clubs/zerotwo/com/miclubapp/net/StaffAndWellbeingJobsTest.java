/*
 * Checks that the club client's staff and wellbeing calls send the right action and parameters and
 * give back a result. Each step sets a canned reply for one action with ask or askTwo, runs one
 * client call, and then reads a parameter of that request with sent. Because sent looks at the
 * request just made, every check on it has to come straight after its own call. Some history calls
 * return nothing and instead save their reply in the app's shared preferences, and stored reads
 * that back as a count.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;

import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Diagnosis, contact register, equipment, rating polls, routes, FAQs, mobility, acknowledgements,
 * pasalapagina, candidates, vaccination, labour, delivery staff and bags, and further calls for gate
 * access, availability, companions and payment.
 */
public class StaffAndWellbeingJobsTest extends ClubServerTestBase {

    /** How many entries the session keeps under key. */
    private int stored(String key) throws Exception {
        // The key must already have been written by a client call, because a missing key gives
        // null here and Jackson's readTree does not count a null as zero.
        String json = app.getSharedPreferences(ClubContext.PREFERENCES, Context.MODE_PRIVATE).getString(key, null);
        // size() counts array elements or object fields, so a saved history of two entries gives
        // 2.
        return new ObjectMapper().readTree(json).size();
    }

    @Test
    public void selfDiagnosisHistoryIsKeptInTheSession() throws Exception {
        askTwo("getdiagnostico", () -> client.getDiagnosic(activity(), "501"));
        // With a null activity the client returns null instead of calling out, so this assertion
        // needs no reply set for the action.
        assertNull(client.getDiagnosic(null, "501"));
        // The history call returns nothing, so the lambda returns null and the result is checked
        // through the session below.
        ask("getmisdiagnosticos", TWO, () -> {
            client.getDiagnosicHistory("501");
            return null;
        });
        // The expected 2 follows from the TWO reply served for the history action, which the
        // client saves under KEY_DIAGNOSIC.
        assertEquals(2, stored(ClubContext.KEY_DIAGNOSIC));
    }

    @Test
    public void contactRegisterHistoryIsKeptInTheSession() throws Exception {
        assertNotNull(ask("getconfiguracionregistrocontacto", TWO, () -> client.getConfigContactRegister("501")));
        ask("getmisregistroscontactos", TWO, () -> {
            client.getContactsRegisterHistory("501");
            return null;
        });
        // Like the diagnosis history, the contact history is checked by its count in the session,
        // not by a return value.
        assertEquals(2, stored(ClubContext.KEY_CONTACTS_REGISTER));
    }

    @Test
    public void workEquipmentRatingPollsRoutesAndFaqs() throws Exception {
        Activity activity = activity();
        askTwo("getdotacion", () -> client.getWorkingTools(activity, "501"));
        assertNotNull(ask("getconfiguracionencuestacalificacion", TWO, () -> client.getConfigScoringPoll(activity, "501")));
        askTwo("getencuestacalificacion", () -> client.getScorePoll(activity, "501"));
        askTwo("getmisencuestascalificadashistorial", () -> client.getScorePollHistory("6"));
        askTwo("getrutas", () -> client.getRoutes(activity, "501", "2"));
        // The third argument of getRoutes is the one sent as IDCategoria.
        assertEquals("2", sent("IDCategoria"));
        askTwo("getpersonasruta", () -> client.getPersonsRoute(activity, "4", "501"));
        // getPersonsRoute takes the route first, so "4" arrives as IDRuta.
        assertEquals("4", sent("IDRuta"));
        assertNotNull(ask("getconfiguracionfaq", TWO, () -> client.getConfigFaqs("0")));
        askTwo("getcategoriasfaq", () -> client.getCategoriesFaq("0"));
        askTwo("getpreguntasfaq", () -> client.getFaqQuestions("2", "10", "1"));
        // The second argument of getFaqQuestions is sent as IDMaximo.
        assertEquals("10", sent("IDMaximo"));
    }

    @Test
    public void mobilityAcknowledgementsPasalapaginaAndCandidates() throws Exception {
        askTwo("getmovilidad", () -> client.getMovility("501"));
        // An empty object as the reply still gives a non-null configuration.
        assertNotNull(ask("getconfiguracionmovilidad", "{}", () -> client.getConfigMovility("501")));
        askTwo("getmovilidadhistorial", () -> client.getMovilityHistory("2026-03-01", "2026-03-31", "bici"));
        // The third argument of getMovilityHistory is sent as TipoMovilidad, after the two dates.
        assertEquals("bici", sent("TipoMovilidad"));
        assertNotNull(ask("getconfiguracionreconocimiento", TWO, () -> client.getAcknowledge("3")));
        askTwo("getcategoriareconocimiento", () -> client.getAcknowledgeCategories("3", "1"));
        askTwo("getgruporeconocimiento", () -> client.getAcknowledgeGroups("3"));
        askTwo("getreconocimientoenviado", () -> client.getAcknowledgeHistory("3"));
        assertNotNull(ask("getconfiguracionpasalapagina", TWO, () -> client.getPasalapaginaIngo("501")));
        assertNotNull(ask("getconfiguracionpostulados", TWO, () -> client.getCandidatesConfig()));
        askTwo("getpostulados", () -> client.getCandidates("8"));
    }

    @Test
    public void vaccinationLabourDeliveryStaffAndBags() throws Exception {
        assertNotNull(ask("getconfiguracionvacunacionv2", TWO, () -> client.getConfigVaccine("501")));
        assertNotNull(ask("getinformacionvacunacionv2", TWO, () -> client.getInfoUserVaccine("501")));
        askTwo("getvacunasv2", () -> client.getVaccineBrands());
        assertNotNull(ask("getconfiguracionlaboral", TWO, () -> client.getConfigLabor("501")));
        // Blank strings stand for the unused fields of the request, and the fourth argument gives
        // the number of days.
        assertNotNull(ask("getlaboralcalculafechafin", "{}", () -> client.getLaborEndDate("vacaciones", "2026-03-02", "", "5", "")));
        // "5", the fourth argument of getLaborEndDate, goes out as Dias.
        assertEquals("5", sent("Dias"));
        assertNotNull(ask("getmissolicitudeslaborales", TWO, () -> client.getLaborMyPermissions("501")));
        assertNotNull(ask("getconfiguraciondomiciliarios", "{}", () -> client.getDeliveryMenConfiguration("501")));
        // This method and the bag methods below take the action name as an argument, so the same
        // string must match the reply that is set.
        askTwo("getdomiciliarios", () -> client.getDeliveryMenList("getdomiciliarios", "501", "1"));
        assertNotNull(ask("getconfiguracionlocker", TWO, () -> client.getConfigBag("getconfiguracionlocker")));
        askTwo("getlockers", () -> client.getPlacesBag("getlockers"));
    }

    @Test
    public void gateAccessSendsNoCountryWithoutAFilterTypeAndPostsNewObjects() throws Exception {
        askTwo("getcampoacceso", () -> client.getFieldsEntryEmployee());
        assertNotNull(ask("getconfiguracionautorizaciones", TWO, () -> client.getConfigAccess2()));
        // With no filter type given, the country is still sent, but as an empty IDPais.
        assertNotNull(ask("getinvitadodocumento2", "{}", () -> client.verifyDocumentAccess2("1020", null)));
        assertEquals("", sent("IDPais"));
        ClubAccess2FilterType country = new ClubAccess2FilterType();
        country.id = "57";
        assertNotNull(ask("getinvitadodocumento2", "{}", () -> client.verifyDocumentAccess2("1020", country)));
        // With a filter type, its id is what goes out as IDPais, here 57.
        assertEquals("57", sent("IDPais"));
        askTwo("getobjetossugeridosinvitado", () -> client.getObjectsAccess2Guest("1020", "CC", "7"));
        askTwo("gethistorialaccesosinvitado", () -> client.getStoryGuest2("1020", "CC", "7"));
        // The third argument of the guest calls is sent as IDInvitado.
        assertEquals("7", sent("IDInvitado"));

        // Only the action is put in params, so IDClub and Dispositivo, checked below, can come
        // only from sendCreateObject.
        MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
        params.add("action", "setobjetoinvitado");
        // The status of the result is asserted true even though the reply is an empty object.
        assertTrue(ask("setobjetoinvitado", "{}", () -> client.sendCreateObject(app, params)).status);
        assertEquals("12", sent("IDClub"));
        assertEquals("Android", sent("Dispositivo"));
    }

    @Test
    public void turnsCharacteristicsAndPaymentSettings() throws Exception {
        askTwo("gettiporeserva", () -> client.getReservationsTurn("S1", "json", "golf", "2026-03-01"));
        // The first argument of getReservationsTurn is sent as IDServicio.
        assertEquals("S1", sent("IDServicio"));
        askTwo("getserviciosadicionales", () -> client.getCharacteristicsServiceReservation("carro", "1", "2", "S1", "golf", "x.png"));
        // The sixth and last argument of getCharacteristicsServiceReservation is sent as Icono.
        assertEquals("x.png", sent("Icono"));
        assertNotNull(ask("getconfiguracionpago", TWO, () -> client.getPGConfig()));
    }
}

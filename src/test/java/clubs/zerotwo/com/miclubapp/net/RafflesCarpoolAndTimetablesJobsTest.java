/*
 * Covers the client's calls for raffles, carpool and timetable reservations, plus a long tail of
 * payment, reservation, billing, profile, poll, labour and caddie actions. Each test chains ask or
 * askTwo calls, which pair an action and a reply body with one client call. It then reads a form
 * field of that last request with sent to show which argument became which parameter. The checks
 * are of two kinds: the shape the client returns for a reply (a list of two, a non-null object, or
 * an envelope whose status or data is set) and the name under which it sends a value. One test
 * also shows that the raffle elements call throws rather than returning an empty list.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiExtraParams;

import org.junit.Test;

import java.util.Collections;

/**
 * Raffles, carpool and timetable reservations, and further calls for events, galleries, guests,
 * gate access, reservations, payments, posts, profile, billing, benefits, polls, labour and caddies.
 */
public class RafflesCarpoolAndTimetablesJobsTest extends ClubServerTestBase {

    @Test
    public void raffleReservations() throws Exception {
        askTwo("getserviciossorteoturnos", () -> client.getRaffleServices());
        askTwo("getfechassorteoturnos", () -> client.getDatesRaffle("3"));
        askTwo("getsociossorteosclub", () -> client.getClubMembersRaffleFilter("3", "2026-03-01", "Ana"));
        assertEquals("Ana", sent("Filtro"));
        // The elements sit under an elements field of the reply object, so the two items inside it
        // give size 2, and the second argument is sent as IDFecha.
        assertEquals(2, ask("getelementofechasorteoturnos", "{\"elements\":[{},{}]}", () -> client.getElementsRaffle("2026-03-01", "9")).size());
        assertEquals("9", sent("IDFecha"));
        askTwo("getmisreservasorteoturnos", () -> client.getRaffleReservationsUser());
    }

    @Test
    public void raffleElementsThrowWithoutTheirWrapperOrList() throws Exception {
        reply("getelementofechasorteoturnos", "{}");
        // An object with no elements field throws ServerDataException with a message of a single
        // space, and a null reply throws as well. Callers therefore get an error rather than an
        // empty list.
        assertEquals(" ", assertThrows(ClubServiceClient.ServerDataException.class,
                () -> client.getElementsRaffle("2026-03-01", "9")).getMessage());
        reply("getelementofechasorteoturnos", "null");
        assertThrows(ClubServiceClient.ServerDataException.class, () -> client.getElementsRaffle("2026-03-01", "9"));
    }

    @Test
    public void carpool() throws Exception {
        assertNotNull(ask("getconfiguracioncarpool", "{}", () -> client.getCarpoolConfig()));
        askTwo("getviajescarpooldisponibles", () -> client.getCarpoolAvalaibles("2026-03-01", "20"));
        // The second argument goes out as UltimoMostrado.
        assertEquals("20", sent("UltimoMostrado"));
        askTwo("getmisviajespublicadoscarpool", () -> client.getCarpoolMyPublications());
        askTwo("getmisviajessolicitadoscarpool", () -> client.getCarpoolMyRequests());
    }

    @Test
    public void timetableReservations() throws Exception {
        assertNotNull(ask("getconfiguracionreservahorario", "{}", () -> client.getReservationsTimeTableConfig("5")));
        askTwo("getserviciosreservahorario", () -> client.getReservationsTimeTableServices("app", "nino"));
        assertEquals("nino", sent("Filtro"));
        askTwo("gethijosreservahorario", () -> client.getReservationsTimeTableChild("app"));
        askTwo("getmisreservashorario", () -> client.getReservationsTimeTableMyReservations("app"));
        askTwo("gethoraselementosreservahorario", () -> client.getReservationsTimeTableElements("2026-03-01", "4", "app"));
        assertEquals("4", sent("IDServicio"));
        askTwo("getinvitadosreservahorario", () -> client.getReservationsTimeTableGuestList("app", "4"));
    }

    @Test
    public void wompiSourcesCarryTheExtraParameters() throws Exception {
        PayWompiExtraParams extra = new PayWompiExtraParams();
        extra.key = "Moneda";
        extra.value = "COP";
        PayWompiConfig config = new PayWompiConfig();
        config.extraParams = Collections.singletonList(extra);
        // Each extra parameter of the payment config is sent as its own field, with its key as the
        // name and its value as the value, so Moneda carries "COP". IDSocio "501" is added
        // although it is never passed.
        askTwo("getfuentespagowompi", () -> client.getWompiPaysFonts(config));
        assertEquals("COP", sent("Moneda"));
        assertEquals("501", sent("IDSocio"));
        // A null config is accepted and simply adds no extra fields, so Moneda is absent from that
        // request.
        askTwo("getfuentespagowompi", () -> client.getWompiPaysFonts(null));
        assertEquals(null, sent("Moneda"));
    }

    @Test
    public void postsAddTheGeneralUserParameters() throws Exception {
        // The test passes neither IDSocio nor IDClub, yet both appear in every one of these posts,
        // so the client adds the general user parameters to each posted form.
        assertTrue(ask("setanalitica", "null", () -> client.sendAnalyticApp(form("setanalitica"))).status);
        assertEquals("501", sent("IDSocio"));
        assertEquals("12", sent("IDClub"));
        assertNotNull(ask("setconfirmarpago", "{}", () -> client.confirmReservationpayIngo(form("setconfirmarpago"))).data);
        assertEquals("501", sent("IDSocio"));
        assertNotNull(ask("setpagofactura", "{}", () -> client.sendBillingPay(form("setpagofactura"))).data);
        assertEquals("501", sent("IDSocio"));
    }

    @Test
    public void paymentsOfGuestsWalletsAndReservations() throws Exception {
        assertNotNull(ask("setpagoinvitado", "{}", () -> client.setGuestPay(form("setpagoinvitado"))).data);
        assertEquals("12", sent("IDClub"));
        // Validation posts return an envelope, and a null reply body gives status true.
        assertTrue(ask("validapagoinvitado", "null", () -> client.validatePayGuest(form("validapagoinvitado"))).status);
        assertTrue(ask("validapagobilletera", "null", () -> client.validatePayDigitalWallet(form("validapagobilletera"))).status);
        // Payment parameter lookups also return envelopes; an empty object reply is enough for
        // data to be present.
        assertNotNull(ask("getparametrospagoreserva", "{}", () -> client.getDataPayReservation("40")).data);
        assertNotNull(ask("getparametrospagoevento", "{}", () -> client.getDataPayEvent("8", "501", "40")).data);
        // The first argument of the event lookup is sent as IDRecurso.
        assertEquals("8", sent("IDRecurso"));
        assertNotNull(ask("getcodigosredenciondisponibles", "{}", () -> client.getListCodesForPay()));
        assertNotNull(ask("getconfiguracionfacturaelectronicaenpagos", "{}", () -> client.getElectronicBillingConfig()));
    }

    @Test
    public void reservationDetailsPartnersAndSelfLoops() throws Exception {
        askTwo("getticketsdescuentoservicio", () -> client.getTicketsServiceReservation("07:00", "2026-03-01", "4"));
        askTwo("getcamposinvitadoexterno", () -> client.getExternalGuestFieldsService("07:00", "2026-03-01", "4"));
        // Hours are read from an hours field of the reply object, and the comma-separated club ids
        // "1,2" are sent unchanged as IDClubes.
        assertEquals(2, ask("getfiltrohoras", "{\"hours\":[{},{}]}", () -> client.getReservationDateHoursFilters("getfiltrohoras", "p", "1,2", "4", "a")).size());
        assertEquals("1,2", sent("IDClubes"));
        assertNotNull(ask("gethistorialmisreservas", "{}", () -> client.getMyReservationRecords()));
        askTwo("getinvitadosexternosreservas", () -> client.getPreviusExternalGuestReservation("todos", "6", "7", "40"));
        assertEquals("todos", sent("Accion"));
        assertTrue(ask("verificarcodigocortesiareservas", "null",
                () -> client.validateCodeReservationExternalGuest("4", "Ana", "123", "300", "a@b.co", "C1", "externo", "40")).status);
        // Of the eight arguments, the sixth goes out as Codigo, and a null reply still gives
        // status true.
        assertEquals("C1", sent("Codigo"));
        askTwo("getcamposreservaparaeditar", () -> client.getFieldsEditionReservation("7", "8", "40"));
        assertNotNull(ask("getinformaciondetalleservicio", "{}", () -> client.getReservationEventDetail("3", "40")));
        assertNotNull(ask("getinfohabilitarsolicitudpartner", "{}", () -> client.getPartnersInfoServiceReservation("a", "4", "7", "8", "40", "9")));
        assertNotNull(ask("getinfoelementoreservadosolicitudpartner", "{}", () -> client.getPartnersInfoReservation("1", "2", "a", "40")));
        // The second argument is sent as IDSecundario.
        assertEquals("2", sent("IDSecundario"));
        askTwo("getpostulacionesreservasocio", () -> client.getMyPartnerReservationApplications());
        assertNotNull(ask("getsolicitudespartnerreservasocio", "{}", () -> client.getMyReservationPartnerRequest("8")));
        // verifiySelfLoops returns an envelope while getSelfLoopData returns the parsed object,
        // though both take the same four arguments and send the third as TipoFlujo.
        assertNotNull(ask("verificainformacionselfloops", "{}", () -> client.verifiySelfLoops("8", "v", "t", "9")).data);
        assertEquals("t", sent("TipoFlujo"));
        assertNotNull(ask("getinformacionselfloops", "{}", () -> client.getSelfLoopData("8", "v", "t", "9")));
        assertNotNull(ask("getcamposreservageneral", "{}", () -> client.getReservationServiceFields("8", "2026-03-01", "3", "9", "p", "t", "u")).data);
        // The fifth argument goes out as IDPase, and the result is an envelope whose data is
        // checked.
        assertEquals("p", sent("IDPase"));
        askTwo("getbeneficiarioslistaespera", () -> client.getBeneficiariesFromWaitingList("40", "2026-03-01", "2"));
        // The last argument is sent as IDListaEspera.
        assertEquals("2", sent("IDListaEspera"));
    }

    @Test
    public void billingProfileAccessBenefitsPollsLabourAndCaddies() throws Exception {
        assertNotNull(ask("getfacturas", TWO, () -> client.getUserBillings("getfacturas", "2026-01-01", "2026-03-01", "123", "CC", "501")));
        // The fourth argument becomes Documento.
        assertEquals("123", sent("Documento"));
        assertNotNull(ask("getconfiguracionfactura", "{}", () -> client.getConfigBilling("5")));
        assertNotNull(ask("getdetallefacturadetallado", "{}", () -> client.getBillingDetailItems("123", "2026-01-01", "2026-03-01")));
        assertNotNull(ask("getdetallefoto", "{}", () -> client.getInfoPhotoDetail("getdetallefoto", "x.jpg")));
        // The file name passes unchanged as Url.
        assertEquals("x.jpg", sent("Url"));
        assertNotNull(ask("validarcambiofotoperfilusuario", "{}", () -> client.validateUserChangePhoto()));
        assertNotNull(ask("validareditarperfilusuario", "{}", () -> client.validateUserEditProfile()));
        assertNotNull(ask("getconfiguracionautorizacionesv1", "{}", () -> client.getConfigAccess()));
        assertNotNull(ask("getconfiguracionbeneficios", "{}", () -> client.getConfigBenefit("getconfiguracionbeneficios", "app", "tok")));
        assertNotNull(ask("getpublicidadbeneficios", "{}", () -> client.getBenefitsAds("getpublicidadbeneficios", "3", "7", "2")));
        // The last argument is sent as IDArea.
        assertEquals("2", sent("IDArea"));
        askTwo("gethistorialencuestas", () -> client.getPollsHistory("gethistorialencuestas", "10", "1"));
        // The first numeric argument is sent as Maximo.
        assertEquals("10", sent("Maximo"));
        askTwo("gethistorialvotaciones", () -> client.getVotingHistory("gethistorialvotaciones", "10"));
        assertNotNull(ask("validarregistroencuestausuario", "{}", () -> client.validateUserFillMandatoryPoll("6")));
        askTwo("gettiporechazolaboral", () -> client.getLaborRejectTypes("gettiporechazolaboral", "3"));
        askTwo("getmishorasextras", () -> client.getCheckingLaborExtraHours("501"));
        assertNotNull(ask("getmiagendacaddie", "{}", () -> client.getCaddiesSchedule()));
    }
}

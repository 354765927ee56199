/*
 * Exercises many member-service calls of the client, one action per call, through the base class's
 * ask and askTwo. Each pairs an action and a reply body with a client call, and the returned value
 * is then checked, often for size 2 against the two-entry TWO reply. After a call, sent reads a
 * form field of that request, so each test interleaves calls with checks of the parameters that
 * call put on the wire. Some tests switch the session's user type to "Empleado" part way through,
 * and the same client call must then use a different action. This shows the client picks the
 * action from session state at call time.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;

import org.junit.Test;

/**
 * Gate access, companions, payment, photo, billing, handicap, deliveries,
 * ads, exchanges, school permissions, hotel, notifications.
 */
public class MemberServicesJobsTest extends ClubServerTestBase {
    /** Two entries, the first marked so that the unwrapping methods can be seen to keep it. */
    private static final String FIRST_OF_TWO = "[{\"response\":[{},{}]},{}]";

    @Test
    public void gateAccess() throws Exception {
        // As a member this call uses getparametroacceso; after the switch to staff below, the same
        // call is expected under getparametrosempleados.
        assertNotNull(ask("getparametroacceso", TWO, () -> client.getAccessParameters()));
        askTwo("getaccesosinvitados", () -> client.getGuestAccessForMember("501", "getaccesosinvitados", "ana"));
        assertEquals("ana", sent("Busqueda"));
        askTwo("getaccesoscontratistas", () -> client.getContractorAccessForMember(activity(), "501", "getaccesoscontratistas", ""));

        // From here the session says staff, so the same client call goes to another action and
        // sends IDEmpleado "501", a value the call itself is never given.
        session(ClubContext.KEY_USER_TYPE, "Empleado");
        assertNotNull(ask("getparametrosempleados", TWO, () -> client.getAccessParameters()));
        assertEquals("501", sent("IDEmpleado"));
    }

    @Test
    public void companionsKeepTheFirstEntry() throws Exception {
        // The reply holds two items inside the first entry's response, and size 2 shows the method
        // returns that inner list rather than the top-level entries. The boolean true argument is
        // sent as Handicap "S".
        assertEquals(2, ask("getauxiliares", FIRST_OF_TWO,
                () -> client.getAssistantsService("2026-03-01", "07:00", "08:00", true, "3", "1", "2", "")).size());
        assertEquals("S", sent("Handicap"));
        askTwo("getmodalidades", () -> client.getModes("3", "9"));
        // getBeneficiaries has a two-argument and a five-argument form. Both go to
        // getbeneficiarios; the longer one also sends its last argument as Telefono.
        assertNotNull(ask("getbeneficiarios", "{}", () -> client.getBeneficiaries("501", "Diaz")));
        assertEquals("Diaz", sent("Apellido"));
        assertNotNull(ask("getbeneficiarios", "{}", () -> client.getBeneficiaries("501", "Diaz", "Ana", "123", "300")));
        assertEquals("300", sent("Telefono"));
    }

    @Test
    public void profilePhotoIsCheckedWithTheStaffActionForStaff() throws Exception {
        // A literal null reply still counts as a changed photo for a member, while a null activity
        // makes the call return false.
        assertTrue(ask("getactualizarfotosocio", "null", () -> client.isUserChangedPhoto(activity(), "501")));
        assertFalse(client.isUserChangedPhoto(null, "501"));

        session(ClubContext.KEY_USER_TYPE, "Empleado");
        assertTrue(ask("getactualizarfotoempleado", "null", () -> client.isUserChangedPhoto(activity(), "501")));
    }

    @Test
    public void billingDetailIsTheFirstBill() throws Exception {
        // The TWO reply holds two bills and the method hands back a single one, so only non-null
        // is checked.
        assertNotNull(ask("getdetallefactura", TWO, () -> client.getBillingDetail("getdetallefactura", "A", "88", "1", "F")));
        assertEquals("88", sent("IDSocio"));
        assertEquals("A", sent("Serie"));
    }

    @Test
    public void handicap() throws Exception {
        askTwo("getusuariocodigofedegolf", () -> client.getHandicapUserCode("F1"));
        askTwo("getusuarionombrefedegolf", () -> client.getHandicapUserName("Ana"));
        askTwo("getclubfedegolf", () -> client.getFedegolfClub("K"));
        askTwo("getcanchafedegolf", () -> client.getFedegolfField("norte", "K"));
        askTwo("getmarcafedegolf", () -> client.getFedegolfBrand("azul", "K", "C"));
        assertEquals("C", sent("ClaveCampo"));
        // A reply of 14 comes back as the int 14 and a null reply as 0, so callers never receive a
        // null handicap.
        assertEquals(14, (int) ask("gethandicapfedegolf", "14", () -> client.getHandicap("123", "F1", "CC", "2", "3")));
        assertEquals(0, (int) ask("gethandicapfedegolf", "null", () -> client.getHandicap("123", "F1", "CC", "2", "3")));
        assertNotNull(ask("carnefedegolf", TWO, () -> client.getFedegolfCard("F1")));
        askTwo("getgamesjugador", () -> client.getHandicapGames("123", "F1"));
        assertNotNull(ask("getgamesfedegolf", TWO, () -> client.getHandicapDetail("123", "F1", "5")));
        assertEquals("5", sent("IDJuego"));
    }

    @Test
    public void homeDeliveries() throws Exception {
        askTwo("getcategoriaproductos", () -> client.getProducts("getcategoriaproductos", "1", "2"));
        askTwo("getrestaurantesdomicilio", () -> client.getRestaurantsDeliveries("getrestaurantesdomicilio", "4"));
        askTwo("getmispedidos", () -> client.getUserOrders("getmispedidos", "abierto", "501"));
        assertEquals("abierto", sent("Estado"));
        askTwo("getproductos", () -> client.getProductsDeliverySearchTag("getproductos", "", "501", "pizza"));
        assertEquals("pizza", sent("Etiqueta"));
        askTwo("getfechasdomicilio", () -> client.getDeliveryDates("getfechasdomicilio", "1", ""));
        askTwo("gethorasdomicilio", () -> client.getDeliveryHours("gethorasdomicilio", "2026-03-01", "4"));
        assertEquals("4", sent("IDRestaurante"));
        // Calls that only confirm something return an envelope, and a null reply body still gives
        // status true.
        assertTrue(ask("validaqr", "null", () -> client.validateQRRestaurant("validaqr", "7", "")).status);
        assertNotNull(ask("getconfiguraciondomicilio", TWO, () -> client.getDeliveryConfig("getconfiguraciondomicilio", "501", "2")));
        assertTrue(ask("eliminadomicilio", "null", () -> client.deleteDelivery("501", "66", "3", "tarde")).status);
        assertEquals("66", sent("IDPedido"));
    }

    @Test
    public void adsAreTheFirstEntry() throws Exception {
        assertNotNull(ask("getpublicidad", TWO, () -> client.getAdsClub(activity(), "1")));
        // An empty array gives null rather than an exception, so callers must check for a missing
        // ad.
        assertNull(ask("getpublicidad", "[]", () -> client.getAdsClub(activity(), "1")));
    }

    @Test
    public void exchanges() throws Exception {
        askTwo("getlistaclubes", () -> client.getClubesExchanges(activity(), "S", "2026-03-01", "2026-03-05"));
        askTwo("getsolicitudcanje", () -> client.getExchangesMember(activity(), "501"));
    }

    @Test
    public void schoolExitPermissions() throws Exception {
        // Students are read from a students field of a reply object, not from a top-level array.
        assertEquals(2, ask("getestudiantes", "{\"students\":[{},{}]}", () -> client.getStudents(activity(), "501")).size());
        assertTrue(ask("validasegundaclave", "null", () -> client.validatePwd(activity(), "1234", "8")).status);
        assertEquals("1234", sent("Clave"));
        askTwo("getmisautorizacionessalida", () -> client.getAuthsSchoolMember(activity(), "501"));
        assertTrue(ask("cancelaautorizacionsalida", "null", () -> client.deleteAuth(activity(), "5", "1234")).status);
        assertEquals("5", sent("IDAutorizacion"));
    }

    @Test
    public void hotel() throws Exception {
        assertNotNull(ask("getconfiguracionhotel", TWO, () -> client.getConfigHotel()));
        assertEquals(2, ask("getvalidafecha", TWO, () -> client.getRoomsAvalaible(activity(), "2026-03-01", "2026-03-03", "2")).data.size());
        askTwo("getmisinvitadoshotel", () -> client.getGuestHotel(activity(), "501"));
        askTwo("getmisreservashotel", () -> client.getHotelMemberReservations("501", "40"));
        assertEquals("40", sent("IDReserva"));
    }

    @Test
    public void hotelDatesSendTheStayTypeWhateverItsCase() throws Exception {
        ClubHotelResType type = new ClubHotelResType();
        type.type = "pasadia";
        // The stay type is sent capitalised whatever case it arrives in: "pasadia" becomes
        // "Pasadia" and "ESTADIA" becomes "Estadia". Any other word, such as "Noche", goes out as
        // an empty string.
        askTwo("getfechasdisponibleshotel", () -> client.getAvailableHotelDates(type));
        assertEquals("Pasadia", sent("TipoEstadia"));
        type.type = "ESTADIA";
        askTwo("getfechasdisponibleshotel", () -> client.getAvailableHotelDates(type));
        assertEquals("Estadia", sent("TipoEstadia"));
        type.type = "Noche";
        askTwo("getfechasdisponibleshotel", () -> client.getAvailableHotelDates(type));
        assertEquals("", sent("TipoEstadia"));
    }

    @Test
    public void hotelAndPaymentFormsPostWithTheSession() throws Exception {
        // None of IDClub, TipoApp or AppVersion is passed by the test, so the client adds them to
        // each posted form. The envelope's data is untyped, hence the cast to List before counting
        // its two items.
        assertEquals(2, ((java.util.List<?>) ask("setreservahotel", TWO, () -> client.sendPostHotelResAction(app, form("setreservahotel"))).data).size());
        assertEquals("12", sent("IDClub"));
        assertNotNull(ask("validareservapasadia", "{}", () -> client.verifyOnlyDayResAction(form("validareservapasadia"))).data);
        assertEquals("Socio", sent("TipoApp"));
        assertNotNull(ask("setpagoreserva", "{}", () -> client.sendPostPayAction(app, form("setpagoreserva"))).data);
        assertEquals("220", sent("AppVersion"));
    }

    @Test
    public void notifications() throws Exception {
        askTwo("getnotificaciones", () -> client.getNotificationsUser(activity(), "501"));
    }
}

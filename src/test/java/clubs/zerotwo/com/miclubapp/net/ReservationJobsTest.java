/*
 * Checks reservation availability calls, the member's own reservations and the caddie
 * pre-reservation post. Several availability methods unwrap nested replies and keep only the first
 * entry. FIRST_HOLDS_TWO makes that visible: its first entry holds two items and its second holds
 * one, so a size of 2 can only come from the first. Tests pair an action and a reply with a call
 * through ask and askTwo, and then check that request's fields with sent.
 */
package clubs.zerotwo.com.miclubapp.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;

import org.junit.Test;
import org.springframework.util.MultiValueMap;

import java.util.Collections;

/** Reservation availability, my reservations, caddie requests. */
public class ReservationJobsTest extends ClubServerTestBase {
    /** Two entries whose first holds the two items that the unwrapping methods return. */
    private static final String FIRST_HOLDS_TWO = "[{\"response\":[{},{}]},{\"response\":[{}]}]";

    @Test
    public void availability() throws Exception {
        askTwo("getservicios", () -> client.getServices("5", "9"));
        assertEquals("501", sent("IDSocio"));
        askTwo("getelementos", () -> client.getElements("14", "501"));
        assertEquals("14", sent("IDServicio"));
        ClubResFilterElementDate filter = new ClubResFilterElementDate();
        filter.id = "3";
        filter.typeSearch = "texto";
        // The filter's typeSearch is sent as TipoBusqueda and the last argument as IDClubReserva.
        // The result is an envelope whose data holds the two items.
        assertEquals(2, ask("getfechasdisponiblesservicio", TWO,
                () -> client.getDates("21", "5", "501", "7", filter, "2026", "9")).data.size());
        assertEquals("texto", sent("TipoBusqueda"));
        assertEquals("9", sent("IDClubReserva"));
        assertEquals(2, ask("getfiltroelementoportexto", TWO,
                () -> client.getFilterElementInDatesByTextReservation("14", "21", "501", "9")).data.size());
        assertEquals(2, ask("getfiltroelementoporboton", TWO,
                () -> client.getFilterElementInDatesByListReservation("14", "21", "9")).data.size());
        // The list-filter call sends an empty IDSocio, unlike the text-filter call before it,
        // which is given a member id.
        assertEquals("", sent("IDSocio"));
        assertNotNull(ask("getdisponiblidadelementoservicio", TWO,
                () -> client.getMapElementsDate("1", "14", 2, "", "501", "501", "", "", "")));
        askTwo("getcampos", () -> client.getGolfCourses("07:00", "", "501"));
        // The int 2 is sent as the string IDTurno "2", and the two items come from the first entry
        // only.
        assertEquals(2, ask("gethoradisponible", FIRST_HOLDS_TWO,
                () -> client.getHoursWithoutElementService("07:00", "21", 2, "1", "501")).size());
        assertEquals("2", sent("IDTurno"));
        askTwo("gethoras", () -> client.getHoursService("07:00", "501", "4"));
        askTwo("getsociosclub", () -> client.getClubMembersFilter("Ana", "Diaz", "1", "", "", "501"));
        assertEquals("Diaz", sent("Apellido"));
    }

    @Test
    public void availabilityKeepsTheFirstEntryOnly() throws Exception {
        // Each entry holds dateElements, a list of lists. Size 2 shows that the second entry is
        // never merged into the result.
        assertEquals(2, ask("getdisponiblidadelementoservicio", "[{\"dateElements\":[[{},{}],[{}]]},{\"dateElements\":[[{}]]}]",
                () -> client.getElementsDate("1", "14", 2, "", "501", "501", "", "", "")).size());
        assertEquals(2, ask("getdisponiblidadelemento", FIRST_HOLDS_TWO,
                () -> client.getHoursElementService("07:00", "21", "4", "501", "14")).size());
        assertEquals(2, ask("getdisponiblidadfechahora", FIRST_HOLDS_TWO,
                () -> client.getElementsHourService("07:00", "3", "4", "2026-03-01")).size());
        assertEquals(2, ask("getdisponibilidadcampo", FIRST_HOLDS_TWO,
                () -> client.getElementsGolfService("2026-03-01", "3", "4", "07:00")).size());
    }

    @Test
    public void aMemberCanBeAddedOnlyWhenTheServerSaysSo() throws Exception {
        // A null reply means yes, and the first argument is sent as IDSocio.
        assertTrue(ask("verificarsociogrupo", "null", () -> client.isUserValidableForAdd("9", "", "501", "2026-03-01")));
        assertEquals("9", sent("IDSocio"));

        // An unterminated body gives false rather than an exception, so an unreadable answer
        // refuses the add.
        replyText("verificarsociogrupo", "{\"status\":true");
        assertFalse(client.isUserValidableForAdd("9", "", "501", "2026-03-01"));
    }

    @Test
    public void myReservations() throws Exception {
        Activity activity = activity();
        askTwo("getlistaesperareservasocio", () -> client.getReservationsWaitingList(activity, "501"));
        askTwo("getreservasocio", () -> client.getReservations("77"));
        assertEquals("77", sent("IDReserva"));
        askTwo("getreservasocioinvitado", () -> client.getReservationsInGroup(activity, "501"));
        askTwo("getreservasocio", () -> client.getReservationById("77", "S"));
        assertEquals("S", sent("EnGrupo"));
        askTwo("getreservaasociada", () -> client.getAssociatedReservations("77", "3", "2026-03-01"));
        assertEquals("3", sent("IDOferta"));
    }

    @Test
    public void caddieRequestPostsTheGeneralParameters() throws Exception {
        // The caller's own map ends up with IDClub "12" in place of the "99" it added. The client
        // therefore writes the general parameters into the passed map itself, and it also adds
        // Dispositivo "Android".
        MultiValueMap<String, Object> params = form("setprereservacaddie");
        params.add("IDClub", "99");
        assertNotNull(ask("setprereservacaddie", "{}", () -> client.sendPostPayCaddieAction(params)).data);
        assertEquals(Collections.singletonList("12"), params.get("IDClub"));
        assertEquals("12", sent("IDClub"));
        assertEquals("Android", sent("Dispositivo"));
    }
}

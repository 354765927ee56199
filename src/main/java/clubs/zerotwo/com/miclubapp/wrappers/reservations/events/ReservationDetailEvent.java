/*
 * Declares no fields; Jackson ignores every property of the mapped JSON.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.events;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ReservationDetailEvent {
}

/*
 * Jackson fills the public elements list from JSON and skips any undeclared property.
 */
package clubs.zerotwo.com.miclubapp.wrappers.raffleReservations;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubRaffleElementsResponse {
    public List<ClubRaffleElement> elements;
}

/*
 * Holds no data; ignoreUnknown lets Jackson skip every incoming JSON property.
 */
package clubs.zerotwo.com.miclubapp.wrappers.notifications;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubNotification {
}

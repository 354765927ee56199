/*
 * Generic reply envelope read by Jackson: status flag, message text and a payload typed by T;
 * other properties are ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The envelope of every reply of the club server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubServerResponse<T> {
    public boolean status;
    public String message;
    public T data;
}

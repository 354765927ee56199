/*
 * Keeps the session in a private SharedPreferences file: plain strings for the club id and user
 * type, and Jackson JSON text for the member and the two history lists. Every getter reads the
 * preferences again, so a value written elsewhere shows up on the next call. Objects are stored
 * through write() and loaded through read(). getKeyParamWSUserId turns the stored user type into
 * the name that ClubServiceRestPort expects for its keyParam placeholder.
 */
package clubs.zerotwo.com.miclubapp;

import android.content.Context;
import android.content.SharedPreferences;

import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import java.util.List;
import java.util.Locale;

/**
 * The session: the chosen club, the user's type and the signed-in member, kept in the
 * application's SharedPreferences (file "ClubContext").
 */
public class ClubContext {
    public static final String PREFERENCES = "ClubContext";
    public static final String KEY_ID_CLUB = "IDClub";
    public static final String KEY_USER_TYPE = "TipoApp";
    public static final String KEY_MEMBER = "member";
    public static final String KEY_DIAGNOSIC = "diagnosic";
    public static final String KEY_CONTACTS_REGISTER = "contactsRegister";
    public static final String USER_TYPE_EMPLOYEE = "Empleado";

    private final SharedPreferences preferences;
    // Wrappers that hold no fields yet are stored as empty objects.
    private final ObjectMapper mapper = new ObjectMapper().disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);

    public ClubContext(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public String getCurrentIdClub() {
        // Returns an empty string, not null, when no club is stored.
        return preferences.getString(KEY_ID_CLUB, "");
    }

    public String getCurrentLocaleLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getUserType() {
        // Defaults to "Socio" when unset, and getKeyParamWSUserId treats that as a member.
        return preferences.getString(KEY_USER_TYPE, "Socio");
    }

    /**
     * The name of the request parameter that carries the user's id.
     */
    public String getKeyParamWSUserId() {
        // The match is exact and case-sensitive: only "Empleado" gives "IDEmpleado", and the
        // default or any other stored value gives "IDSocio".
        return USER_TYPE_EMPLOYEE.equals(getUserType()) ? "IDEmpleado" : "IDSocio";
    }

    /**
     * The stored member, or null when none is stored.
     */
    public ClubMember getMemberInfo(Context context) {
        return read(KEY_MEMBER, ClubMember.class);
    }

    public void writeMemberInfo(ClubMember member) {
        write(KEY_MEMBER, member);
    }

    /** Keeps the user's self-diagnosis history. */
    public void writeDiagnosic(List<ClubHistoryDiagnosic> history) {
        write(KEY_DIAGNOSIC, history);
    }

    /** Keeps the user's contact register history. */
    public void writeContactsRegister(List<ClubHistoryContactRegister> history) {
        write(KEY_CONTACTS_REGISTER, history);
    }

    private void write(String key, Object value) {
        try {
            // apply() updates the in-memory preferences at once and writes the file in the
            // background, so a read that follows sees the new JSON.
            preferences.edit().putString(key, mapper.writeValueAsString(value)).apply();
        } catch (JsonProcessingException e) {
            // A serialization failure becomes unchecked here, so callers of write need no try
            // block.
            throw new IllegalArgumentException(e);
        }
    }

    private <T> T read(String key, Class<T> type) {
        String json = preferences.getString(key, null);
        try {
            return json == null ? null : mapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            // Unreadable stored JSON is swallowed and returned as null, the same as a missing key.
            return null;
        }
    }
}

/*
 * Sends the stored session cookie with each outgoing request, then replaces it with the name=value
 * part of the response's first Set-Cookie header. The cookie is kept in one private preferences
 * file, so every instance shares it and it persists across app restarts.
 */
package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.content.SharedPreferences;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;

/**
 * Keeps the server's session: the cookie of a response's Set-Cookie is stored in the
 * application's SharedPreferences and sent back as Cookie on later requests.
 */
public class SessionInterceptor implements ClientHttpRequestInterceptor {
    static final String PREFERENCES = "ClubSession";
    static final String KEY_COOKIE = "cookie";

    private final SharedPreferences preferences;

    public SessionInterceptor(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        String cookie = preferences.getString(KEY_COOKIE, null);
        if (cookie != null) {
            // set replaces any Cookie header already on the request; with nothing stored, none is
            // added.
            request.getHeaders().set("Cookie", cookie);
        }
        ClientHttpResponse response = execution.execute(request, body);
        String setCookie = response.getHeaders().getFirst("Set-Cookie");
        if (setCookie != null) {
            // Split with limit 2 keeps the text before the first semicolon, so "sid=42; Path=/" is
            // stored as "sid=42".
            preferences.edit().putString(KEY_COOKIE, setCookie.split(";", 2)[0]).apply();
        }
        return response;
    }
}

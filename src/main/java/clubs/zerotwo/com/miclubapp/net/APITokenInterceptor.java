/*
 * Request interceptor for Spring's RestTemplate that stamps a constant API token header on each
 * outgoing request before passing it down the execution chain.
 */
package clubs.zerotwo.com.miclubapp.net;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

import java.io.IOException;

/**
 * Adds the app's API token to every request, in the header "APIToken".
 */
public class APITokenInterceptor implements ClientHttpRequestInterceptor {
    public static final String HEADER = "APIToken";
    static final String TOKEN = "mi-club-app-android";

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution)
            throws IOException {
        // Uses set, not add, so a header value already on the request is replaced rather than
        // duplicated.
        request.getHeaders().set(HEADER, TOKEN);
        return execution.execute(request, body);
    }
}

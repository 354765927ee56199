/*
 * Stand-in for outside code that can't be had: the request factory of the app's networking
 * library. It only needs to be a SimpleClientHttpRequestFactory built from a Context (init()
 * casts it to one); Spring's class does the HTTP.
 */
package com.dingo.activities.net;

import android.content.Context;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class DingoHttpComponentsClientHttpRequestFactory extends SimpleClientHttpRequestFactory {
    public DingoHttpComponentsClientHttpRequestFactory(Context context) {
    }
}

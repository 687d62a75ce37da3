/*
 * Stand-in (stubs/) for the Brightcove player SDK, which no registry serves: not the SDK's code,
 * written from what com.brightcove.ssai calls. Plain HTTP GET; it runs on the app's HTTP client,
 * so the setting ttu.backend applies to it as to every other request.
 */
package com.brightcove.player.network;

import java.io.IOException;
import java.net.URI;

import okhttp3.Request;
import okhttp3.Response;
import rs.fensaria.app.tatatu.connection.http.HttpClientManager;

public class HttpService {

    /** The body of a GET on [uri]; an IOException for a failed request or a non-2xx answer. */
    public byte[] doGetRequest(URI uri) throws IOException {
        Request request = new Request.Builder().url(uri.toString()).get().build();
        try (Response response = HttpClientManager.getDefaultHttpClient().newCall(request).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("GET " + uri + ": HTTP " + response.code());
            }
            return response.body().bytes();
        }
    }
}

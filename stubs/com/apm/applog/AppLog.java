// Stand-in for the AppLog analytics SDK (com.apm.applog): only its network client, which ixsaVex.PostTask posts
// through; the post goes out with OkHttp.
package com.apm.applog;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class AppLog {
    private static final NetClient netClient = new NetClient();

    public static NetClient getNetClient() {
        return netClient;
    }

    public static final class NetClient {
        private final OkHttpClient client = new OkHttpClient();

        /** Posts [data] with [headers] and answers the response body; a failed status throws. */
        @SuppressWarnings("deprecation")
        public String post(String url, byte[] data, Map<String, String> headers) throws IOException {
            Request.Builder request = new Request.Builder().url(url).post(RequestBody.create(null, data));
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
            try (Response response = client.newCall(request.build()).execute()) {
                if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
                return response.body() == null ? null : response.body().string();
            }
        }
    }
}

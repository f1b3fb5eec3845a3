// Stand-in for OkHttpUtils (com.zhy:okhttputils, not served): holds the OkHttp client the application sets.
package com.zhy.http.okhttp;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpClient client;

    public static void initClient(OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    /**
     * This is null until initClient is called; the real library makes a default client.
     */
    public static OkHttpClient getOkHttpClient() {
        return client;
    }
}

// Stand-in for OkHttpUtils' RequestCall (com.zhy:okhttputils, not served): runs a request, answers on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class RequestCall {

    private final PostFormRequest request;

    public RequestCall(PostFormRequest request) {
        this.request = request;
    }

    /**
     * A null callback throws here, unlike OkHttpUtils, which uses a default callback and also
     * calls onAfter once onResponse or onError has run.
     */
    public void execute(StringCallback callback) {
        int id = request.id;
        Handler main = new Handler(Looper.getMainLooper());
        callback.onBefore(request.getRequest(), id);
        OkHttpUtils.getOkHttpClient().newCall(request.getRequest()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(call, e, id));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        IOException e = new IOException("request failed , reponse's code is : " + response.code());
                        main.post(() -> callback.onError(call, e, id));
                        return;
                    }
                    String body = response.body().string();
                    main.post(() -> callback.onResponse(body, id));
                } catch (IOException e) {
                    main.post(() -> callback.onError(call, e, id));
                } finally {
                    response.close();
                }
            }
        });
    }
}

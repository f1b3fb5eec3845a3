// Stand-in for OkHttpUtils' PostFormRequest (com.zhy:okhttputils, not served): a form POST, multipart when files are given.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFormRequest {

    public final int id;
    private final Request request;

    /**
     * Headers are ignored here, unlike OkHttpUtils, which adds them to the request.
     */
    public PostFormRequest(String url, Object tag, Map<String, String> params, Map<String, String> headers,
                           List<PostFormBuilder.FileInput> files, int id) {
        this.id = id;
        RequestBody body;
        if (files == null || files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) form.add(e.getKey(), e.getValue());
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            if (params != null) {
                for (Map.Entry<String, String> e : params.entrySet()) multipart.addFormDataPart(e.getKey(), e.getValue());
            }
            for (PostFormBuilder.FileInput f : files) {
                // Every file is sent as octet-stream here, whereas OkHttpUtils guesses the type
                // from the file name.
                multipart.addFormDataPart(f.key, f.filename,
                        RequestBody.create(MediaType.parse("application/octet-stream"), f.file));
            }
            body = multipart.build();
        }
        request = new Request.Builder().url(url).tag(tag).post(body).build();
    }

    public Request getRequest() {
        return request;
    }
}

// Stand-in for Fast Android Networking's ANRequest: a multipart POST sent with OkHttp; the JSON answer is parsed with Gson
// and handed to the listener on the main thread.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public <T> void getAsObject(Class<T> type, ParsedRequestListener<T> listener) {
        Handler main = new Handler(Looper.getMainLooper());
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onError(new ANError(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    String body = response.body() == null ? "" : response.body().string();
                    // A non-2xx answer reaches onError as an ANError that holds the status code
                    // and body only in its message text; the library's ANError exposes them
                    // separately through getErrorCode and getErrorBody, which this stub does not
                    // have.
                    if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + ": " + body);
                    T result = new Gson().fromJson(body, type);
                    main.post(() -> listener.onResponse(result));
                } catch (Exception e) {
                    main.post(() -> listener.onError(new ANError(e)));
                } finally {
                    response.close();
                }
            }
        });
    }

    public static class MultiPartBuilder {
        private final String url;
        private final MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            this.url = url;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String mime = URLConnection.guessContentTypeFromName(file.getName());
            body.addFormDataPart(key, file.getName(), RequestBody.create(MediaType.parse(mime == null ? "application/octet-stream" : mime), file));
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            body.addFormDataPart(key, value);
            return this;
        }

        /**
         * A host without the outside service sets the system property "androidnetworking.base": the url's scheme and
         * host are then replaced by it, so the request reaches the host's stand-in.
         */
        public ANRequest build() {
            String base = System.getProperty("androidnetworking.base");
            String target = base == null ? url : url.replaceFirst("^[a-z]+://[^/]+", base);
            return new ANRequest(new Request.Builder().url(target).post(body.build()).build());
        }
    }
}

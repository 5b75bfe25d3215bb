package com.meltevik.android.utils;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.meltevik.android.network.helper.BaseUrl;
import com.meltevik.android.network.helper.OkHttpHelper;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The older screens' HTTP client. Paths are relative to the backend's base URL; POST parameters go
 * as form fields and GET parameters as the query. Requests run on the app's one OkHttpClient, which
 * adds the login token. Replies and errors are delivered on the main thread.
 */
public class NetworkRequest {

    private static final String BASE_URL = "https://api.backend.example";

    private static NetworkRequest sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    public static synchronized NetworkRequest getInstance() {
        if (sInstance == null) {
            sInstance = new NetworkRequest();
        }
        return sInstance;
    }

    /**
     * Posts the form and parses the whole body into cls. A body with a non-zero code still reaches
     * the listener; only a failed request, an HTTP error or a body that is not cls goes to
     * errorListener.
     */
    public <T> void post(String path, Map<String, String> params, final Class<T> cls,
                         final Listener<T> listener, final ErrorListener errorListener) {
        enqueue(new Request.Builder().url(url(path)).post(form(params)).build(), new BodyHandler() {
            @Override
            public void onBody(String body) {
                final T result;
                try {
                    result = mGson.fromJson(body, cls);
                } catch (JsonParseException e) {
                    deliverError(errorListener, "json error: " + e.getMessage());
                    return;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(result);
                    }
                });
            }
        }, errorListener);
    }

    /**
     * Posts the form and hands over the raw body.
     */
    public void post(String path, Map<String, String> params, Listener<String> listener,
                     ErrorListener errorListener) {
        enqueue(new Request.Builder().url(url(path)).post(form(params)).build(),
                raw(listener), errorListener);
    }

    /**
     * GET with the params as the query; hands over the raw body.
     */
    public void get(String path, Map<String, String> params, Listener<String> listener,
                    ErrorListener errorListener) {
        HttpUrl.Builder builder = HttpUrl.parse(url(path)).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        enqueue(new Request.Builder().url(builder.build()).get().build(), raw(listener), errorListener);
    }

    /**
     * Uploads the picture at filePath as the multipart part "file"; hands over the raw body.
     */
    public void postImage(String path, String filePath, Listener<String> listener,
                          ErrorListener errorListener) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(),
                        RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        enqueue(new Request.Builder().url(url(path)).post(body).build(), raw(listener), errorListener);
    }

    /**
     * The base URL comes from the one setting on every call, so a changed setting applies at once.
     */
    private static String url(String path) {
        String base = BaseUrl.get(BASE_URL);
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        return base + "/" + path;
    }

    private static RequestBody form(Map<String, String> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }

    private BodyHandler raw(final Listener<String> listener) {
        return new BodyHandler() {
            @Override
            public void onBody(final String body) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResponse(body);
                    }
                });
            }
        };
    }

    private void enqueue(Request request, final BodyHandler handler, final ErrorListener errorListener) {
        OkHttpHelper.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(errorListener, String.valueOf(e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(errorListener, "HTTP " + response.code());
                        return;
                    }
                    handler.onBody(response.body().string());
                } catch (IOException e) {
                    deliverError(errorListener, String.valueOf(e.getMessage()));
                } finally {
                    response.close();
                }
            }
        });
    }

    private void deliverError(final ErrorListener errorListener, final String message) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                errorListener.onErrorResponse(message);
            }
        });
    }

    /**
     * Receives a successful reply's body on the network thread.
     */
    private interface BodyHandler {
        void onBody(String body);
    }
}

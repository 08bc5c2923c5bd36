/*
 * Wraps one shared OkHttp client, one Gson instance and one main-thread Handler so screens can
 * send a form POST or a GET and get a typed answer back. Each request is enqueued on OkHttp's
 * worker threads, where the response body is also read and parsed. Only the parsed object or the
 * exception is posted to the main looper, so callbacks may touch views. The target type is read
 * from the anonymous ResultCallback subclass when it is constructed. A network failure and a parse
 * failure both end in onError, so each request reaches one of the two callbacks.
 */
package com.base.maxb.client.moudle;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.FormEncodingBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Asynchronous requests over OkHttp. The JSON answer is parsed by Gson into the callback's type
 * argument; both callbacks are delivered on the main thread.
 */
public class OkHttpClientManager {
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();
    /**
     * Bound to the main looper: a Runnable posted here leaves the OkHttp worker thread and runs on
     * the UI thread.
     */
    private static final Handler delivery = new Handler(Looper.getMainLooper());

    /**
     * Posts the params as a form.
     */
    public static void postAsyn(String url, ResultCallback callback, Param... params) {
        FormEncodingBuilder body = new FormEncodingBuilder();
        // With no params the form body is empty, and the request is still sent as a POST.
        for (Param param : params) {
            body.add(param.key, param.value);
        }
        enqueue(new Request.Builder().url(url).post(body.build()).build(), callback);
    }

    public static void getAsyn(String url, ResultCallback callback) {
        enqueue(new Request.Builder().url(url).build(), callback);
    }

    private static void enqueue(final Request request, final ResultCallback callback) {
        // enqueue returns at once; this Callback runs later on an OkHttp worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request failed, IOException e) {
                deliverError(request, e, callback);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // Reading and parsing happen off the main thread, whatever the HTTP status. A
                    // body that is not JSON, or that does not fit mType, throws here and is sent
                    // to onError instead.
                    final Object result = gson.fromJson(response.body().string(), callback.mType);
                    delivery.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(result);
                        }
                    });
                } catch (Exception e) {
                    deliverError(request, e, callback);
                }
            }
        });
    }

    private static void deliverError(final Request request, final Exception e, final ResultCallback callback) {
        delivery.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(request, e);
            }
        });
    }

    public static abstract class ResultCallback<T> {
        final Type mType;

        public ResultCallback() {
            // Example: for new ResultCallback<ResponseBean<UserBean>>() {…} the generic superclass
            // is ResultCallback<ResponseBean<UserBean>>, so mType becomes ResponseBean<UserBean>
            // with its argument kept. A raw subclass has a plain Class superclass, so mType falls
            // back to Object.class.
            Type superclass = getClass().getGenericSuperclass();
            mType = superclass instanceof ParameterizedType
                    ? ((ParameterizedType) superclass).getActualTypeArguments()[0] : Object.class;
        }

        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }

    /**
     * A single form field; FormEncodingBuilder.add encodes the key and the value.
     */
    public static class Param {
        String key;
        String value;

        public Param(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}

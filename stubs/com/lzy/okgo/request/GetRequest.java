/*
 * Runs the GET on OkGo's shared OkHttp client and posts the outcome to the main thread. A network
 * failure reaches onError with a null body, unlike OkGo, whose response carries the exception.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * Stand-in for OkGo's GET request (see OkGo): query parameters, a tag, and an asynchronous call
 * whose answer reaches the callback on the main thread.
 */
public class GetRequest<T> {

    private final HttpUrl.Builder mUrl;
    private Object mTag;

    public GetRequest(String url) {
        mUrl = HttpUrl.get(url).newBuilder();
    }

    public GetRequest<T> params(String key, String value) {
        mUrl.addQueryParameter(key, value);
        return this;
    }

    public GetRequest<T> tag(Object tag) {
        mTag = tag;
        return this;
    }

    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(mUrl.build()).tag(mTag).get().build();
        OkGo.CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                main.post(() -> callback.onError(new Response<String>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                final String body = response.body().string();
                final boolean ok = response.isSuccessful();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(new Response<>(body));
                    } else {
                        callback.onError(new Response<>(body));
                    }
                });
            }
        });
    }
}

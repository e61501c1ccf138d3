/*
 * Turns OkHttp's Callback into typed results delivered on the Android main thread. onResponse
 * reads the body on OkHttp's thread. For HTTP 200 it posts a Gson parse into T followed by
 * onSuccess. Any other status code, a JsonParseException or a network IOException posts onFailure
 * with NetworkCodeStatus.SERVER_ERROR_MESSAGE instead.
 */
package cn.com.nortavo.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class NetCallBack<T> implements Callback {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private  Gson gson = new Gson();

    public abstract void onSuccess(T t);
    public abstract void onFailure(String msg);

    /**
     * Hook with an empty body; OkHttpManager.post calls it on the caller's thread before
     * enqueueing, while the GET paths never call it.
     */
    public  void onStart(){

    }
    @Override
    public void onFailure(Call call, IOException e) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                onFailure(NetworkCodeStatus.SERVER_ERROR_MESSAGE);
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read here, before posting, so the main-thread runnable only handles the
        // finished string.
        final String json = response.body().string();
        if (response.code() == 200) {//确定该类型
            // T is taken from the subclass's generic superclass, so the callback must be a
            // subclass that names a concrete class, as in new NetCallBack<User>(){}.
            final Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            handler.post(new Runnable() {
                @Override
                public void run() {
                    T result;
                    try {
                        result = gson.fromJson(json, type);
                    } catch (JsonParseException e) {
                        onFailure(NetworkCodeStatus.SERVER_ERROR_MESSAGE);
                        return;
                    }
                    onSuccess(result);
                }
            });

        } else {
            // error
            handler.post(new Runnable() {
                @Override
                public void run() {
                    onFailure(NetworkCodeStatus.SERVER_ERROR_MESSAGE);
                }
            });
        }
    }
}

/*
 * Retrofit callback that unwraps ResultEntity. Only a body whose code is 200 reaches the Success
 * lambda. Every other outcome ends in a toast on the application context, so callers only ever see
 * success.
 */
package com.example.nuannuan.http;

import android.widget.Toast;

import com.example.nuannuan.MyApplication;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 只把成功的返回交给 Success；后台拒绝或网络出错时弹出提示
 */
public class HttpCallback<T> implements Callback<ResultEntity<T>> {

    public interface Success<T> {
        void onSuccess(ResultEntity<T> result);
    }

    private final Success<T> success;

    public HttpCallback(Success<T> success) {
        this.success = success;
    }

    @Override
    public void onResponse(Call<ResultEntity<T>> call, Response<ResultEntity<T>> response) {
        ResultEntity<T> body = response.body();
        // The body is null for non-2xx responses, whose content Retrofit keeps in errorBody, and
        // also when the converter yields null. In that case the HTTP status code is shown instead.
        if (body == null) {
            toast("服务器异常：" + response.code());
        } else if (body.getCode() == ResultEntity.SUCCESS) {
            success.onSuccess(body);
        } else {
            // A body that arrives with any code other than 200, for example 500, shows the
            // server's msg and does not call success.
            toast(body.getMsg());
        }
    }

    @Override
    public void onFailure(Call<ResultEntity<T>> call, Throwable t) {
        // Called for I/O errors and also when conversion fails, such as a body that is not valid
        // JSON for ResultEntity.
        toast("网络错误：" + t.getMessage());
    }

    private void toast(String msg) {
        // Uses the Application rather than a screen, so the toast still works after the screen has
        // closed. This requires MyApplication.onCreate to have run.
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}

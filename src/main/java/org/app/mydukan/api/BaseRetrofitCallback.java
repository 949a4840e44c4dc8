/*
 * Maps Retrofit's two callback methods onto handleResponse for successful responses and
 * handleError for everything else, so subclasses deal with one success path and one error path
 * that carries a message string. isOnline is true only on success.
 */
package org.app.mydukan.api;

import android.content.Context;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class BaseRetrofitCallback<T> implements Callback<T> {

    Context context;

    public BaseRetrofitCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response != null && response.isSuccessful()) {
            handleResponse(response, true, "");
        } else {
            try {
                // The error text is the "message" field of a JSON error body, or "" when that
                // field is absent; a body that cannot be read or is not JSON falls back to the
                // HTTP reason phrase.
                String message = new JSONObject(response.errorBody().string()).optString("message");
                handleError(false, message);
            } catch (IOException | JSONException e) {
                handleError(false,response.message());
            }
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // Network failures, timeouts and conversion errors all arrive here, and only the
        // exception's message is passed on.
        handleError(false, t.getMessage());

    }

    public abstract void handleResponse(Response<T> response,boolean isOnline,String data);

    public abstract void handleError(boolean isOnline,String data);

}

/*
 * upload builds a multipart form around the file, posts it with OkHttp's asynchronous enqueue and
 * parses the JSON answer with Gson. It then passes either the URL or an error text to report,
 * which hands it to the main thread. The listener is read only when that posted task runs, so
 * setting it before the result arrives is enough.
 */
package org.app.mydukan.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.app.mydukan.api.ApiClient;

/**
 * Uploads a picked invoice or scheme file to the media host under the app's API root
 * ("api/v1/upload", multipart: file, resource_type, folder) and reports the hosted file's URL
 * ("secure_url" of the answer) on the main thread.
 */
public class CloudinaryUploader {

    public interface UploadListener {
        void onUploadSuccess(String fileUrl);

        void onUploadFailed(String errorMessage);
    }

    /**
     * Read on the main thread when a result is delivered, not when the upload starts.
     */
    private UploadListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public void setUploadListener(UploadListener listener) {
        this.listener = listener;
    }

    public void upload(Context context, String filePath, String resourceType, String folder) {
        File file = new File(filePath);
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("resource_type", resourceType)
                .addFormDataPart("folder", folder)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        // apiRoot is joined to the path directly, so it must end with a slash for the URL to be
        // right.
        Request request = new Request.Builder().url(ApiClient.apiRoot(context) + "api/v1/upload").post(body).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // e.getMessage() can be null, and that null then reaches onUploadFailed.
                report(null, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads and consumes the body, so the body is read only this once.
                String text = response.body() != null ? response.body().string() : "";
                try {
                    // An empty or non-JSON body makes this line throw, and the catch below turns
                    // that into the HTTP reason phrase.
                    JsonObject json = JsonParser.parseString(text).getAsJsonObject();
                    if (response.isSuccessful() && json.has("secure_url")) {
                        report(json.get("secure_url").getAsString(), null);
                    } else {
                        // A failed status and a missing secure_url both land here. For example, a
                        // 400 answer of {"message":"bad file"} reports "bad file"; without a
                        // message key, the HTTP reason phrase is used.
                        report(null, json.has("message") ? json.get("message").getAsString() : response.message());
                    }
                } catch (RuntimeException e) {
                    report(null, response.message());
                }
            }
        });
    }

    private void report(final String url, final String error) {
        main.post(() -> {
            // If no listener is set when the task runs, the result is dropped.
            if (listener == null) return;
            if (url != null) listener.onUploadSuccess(url);
            else listener.onUploadFailed(error);
        });
    }
}

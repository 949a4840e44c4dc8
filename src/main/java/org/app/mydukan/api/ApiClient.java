/*
 * Builds and caches the Retrofit clients that turn MydukanApiService calls into HTTP requests
 * against a few path roots on the API host and the finder host. Each getter builds its Retrofit
 * lazily on first use, with an OkHttp client, lenient Gson and main-thread callbacks, and then
 * reuses it. The host is read from string resources unless setBaseUrl has stored an override.
 * setBaseUrl drops every cached instance, so the next getter call rebuilds it against the new
 * root. Several public getters are aliases that return the same storeapi service.
 */
package org.app.mydukan.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.app.mydukan.R;

public final class ApiClient {
    /** Callbacks run on the main thread, as Retrofit does on a device, whatever the VM. */
    private static final Executor MAIN_THREAD = command -> new Handler(Looper.getMainLooper()).post(command);
    /**
     * Each Retrofit field is null until its getter first runs, and is then shared by every later
     * call; setBaseUrl puts all four back to null.
     */
    private static Retrofit networkRetrofit;
    private static Retrofit artifactRetrofit;
    private static Retrofit fallbackRetrofit;
    private static Retrofit finderRetrofit;
    /** When set, every API host is this root (for example "http://127.0.0.1:8080/"). */
    private static String baseUrlOverride;

    /** Points every API at one server root; null goes back to the hosts in the resources. */
    public static synchronized void setBaseUrl(String root) {
        // Clearing the cached instances makes each getter rebuild against the new root on its next
        // call; service proxies created earlier still hold the old Retrofit and keep the old host.
        baseUrlOverride = root;
        networkRetrofit = null;
        artifactRetrofit = null;
        fallbackRetrofit = null;
        finderRetrofit = null;
    }

    /** Root of the app's API host, as the getters use it. */
    public static String apiRoot(Context context) {
        return host(context, R.string.api_base_url);
    }

    private static String host(Context context, int resId) {
        return baseUrlOverride != null ? baseUrlOverride : context.getString(resId);
    }

    private static HttpLoggingInterceptor.Level logLevel(Context context) {
        // Full request and response bodies are logged only when the app is debuggable; other
        // builds get Level.NONE and log nothing.
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }

    /**
     * getService, getApiService, getFeedbackApi and getClient all return the same storeapi service
     * as getArtifactApi and share its cached Retrofit.
     */
    public static MydukanApiService getService(Context context) {
        return getArtifactApi(context);
    }

    public static MydukanApiService getApiService(Context context) {
        return getArtifactApi(context);
    }

    public static MydukanApiService getFeedbackApi(Context context) {
        return getArtifactApi(context);
    }

    public static MydukanApiService getClient(Context context) {
        return getArtifactApi(context);
    }

    public static MydukanApiService getArtifactApi(Context context) {
        if (artifactRetrofit == null) {
            String BASE_URL = host(context, R.string.api_base_url) + "storeapi/";

            // Each cached client gets its own cache directory, because OkHttp does not allow two
            // Cache instances to work in one directory at once.
            File httpCacheDir = new File(context.getCacheDir(), "shopcache");
            // 10 * 1024 * 1024 = 10,485,760 bytes, the most this disk cache holds before OkHttp
            // evicts older entries.
            Cache cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            OkHttpClient.Builder okHttpClientBuilder = createHttpClientBuilder();
            okHttpClientBuilder.cache(cache);
            // Connecting and each read may take up to 60 seconds before the call fails with a
            // timeout error.
            okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(logLevel(context));
            okHttpClientBuilder.addInterceptor(loggingInterceptor);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.build());


            artifactRetrofit = retrofitBuilder.build();

        }

        // create returns a new proxy on every call, while the Retrofit instance and its OkHttp
        // client (connection pool and cache) stay shared.
        return artifactRetrofit.create(MydukanApiService.class);
    }

    public static MydukanApiService getNetworkApi(Context context) {
        // The URL is computed on every call but is only used when networkRetrofit has to be built.
        String BASE_URL = host(context, R.string.api_base_url) + "storenetwork-v1/";

        if (networkRetrofit == null) {
            File httpCacheDir = new File(context.getCacheDir(), "shopcache-network");
            Cache cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            OkHttpClient.Builder okHttpClientBuilder = createHttpClientBuilder();
            okHttpClientBuilder.cache(cache);
            okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(logLevel(context));
            okHttpClientBuilder.addInterceptor(loggingInterceptor);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.build());


            networkRetrofit = retrofitBuilder.build();

        }

        return networkRetrofit.create(MydukanApiService.class);
    }
    public static MydukanApiService getFinderApi(Context context) {
        // The finder service is the only one that reads finder_base_url, so without an override it
        // can live on a different host from the other services.
        String BASE_URL = host(context, R.string.finder_base_url) + "phone-finder/";

        if (finderRetrofit == null) {
            File httpCacheDir = new File(context.getCacheDir(), "shopcache-finder");
            Cache cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            OkHttpClient.Builder okHttpClientBuilder = createHttpClientBuilder();
            okHttpClientBuilder.cache(cache);
            okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(logLevel(context));
            okHttpClientBuilder.addInterceptor(loggingInterceptor);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.build());


            finderRetrofit = retrofitBuilder.build();

        }

        return finderRetrofit.create(MydukanApiService.class);
    }

    public static MydukanApiService getFallbackApi(Context context) {

        // Same storeapi root as getArtifactApi, but built on a bare OkHttp builder with no disk
        // cache.
        if (fallbackRetrofit == null) {
            String BASE_URL = host(context, R.string.api_base_url) + "storeapi/";
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            // 1200 seconds is 20 minutes for both connecting and reading, far beyond the 60
            // seconds the other clients allow.
            okHttpClientBuilder.connectTimeout(1200, TimeUnit.SECONDS);
            okHttpClientBuilder.readTimeout(1200, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(logLevel(context));
            okHttpClientBuilder.addInterceptor(loggingInterceptor);

            Gson gson = createGson();
            // Only the Gson converter is registered and no RxJava adapter, so service methods used
            // through this client must return Retrofit's plain Call type.
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(BASE_URL)
                    .callbackExecutor(MAIN_THREAD)
                    .client(okHttpClientBuilder.build());

            fallbackRetrofit = retrofitBuilder.build();

        }

        return fallbackRetrofit.create(MydukanApiService.class);
    }

    public static OkHttpClient.Builder createHttpClientBuilder() {
        // Relies on the platform's default certificate and hostname checks
        return new OkHttpClient.Builder();
    }

    public static Gson createGson() {
        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        return new GsonBuilder().setLenient().create();
    }


}

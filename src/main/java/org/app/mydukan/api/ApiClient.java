package org.app.mydukan.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static Retrofit networkRetrofit;
    private static Retrofit artifactRetrofit;
    private static Retrofit fallbackRetrofit;
    private static Retrofit finderRetrofit;

    public static MydukanApiService getArtifactApi(Context context) {
        if (artifactRetrofit == null) {
            String BASE_URL = "http://prod.v1.shop-api.example/storeapi/";

            File httpCacheDir = new File(context.getCacheDir(), "shopcache");
            Cache cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            OkHttpClient.Builder okHttpClientBuilder = createHttpClientBuilder();
            okHttpClientBuilder.cache(cache);
            okHttpClientBuilder.a(60, TimeUnit.SECONDS);
            okHttpClientBuilder.b(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor();
            interceptor1.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.a(interceptor1);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.build());


            artifactRetrofit = retrofitBuilder.build();

        }

        return artifactRetrofit.create(MydukanApiService.class);
    }

    public static MydukanApiService getNetworkApi(Context context) {
        String BASE_URL = "http://prod.v1.shop-api.example/storenetwork-v1/";

        if (networkRetrofit == null) {
            File httpCacheDir = new File(context.getCacheDir(), "shopcache");
            Cache cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            OkHttpClient.Builder okHttpClientBuilder = createHttpClientBuilder();
            okHttpClientBuilder.cache(cache);
            okHttpClientBuilder.a(60, TimeUnit.SECONDS);
            okHttpClientBuilder.b(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor();
            interceptor1.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.a(interceptor1);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.build());


            networkRetrofit = retrofitBuilder.build();

        }

        return networkRetrofit.create(MydukanApiService.class);
    }
    public static MydukanApiService getFinderApi(Context context) {
        String BASE_URL="http://203.0.113.10:8080/phone-finder/";

        if (finderRetrofit == null) {
            File httpCacheDir = new File(context.getCacheDir(), "shopcache");
            Cache cache = new Cache(httpCacheDir, 10 * 1024 * 1024);
            OkHttpClient.Builder okHttpClientBuilder = createHttpClientBuilder();
            okHttpClientBuilder.cache(cache);
            okHttpClientBuilder.a(60, TimeUnit.SECONDS);
            okHttpClientBuilder.b(60, TimeUnit.SECONDS);
            HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor();
            interceptor1.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.a(interceptor1);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClientBuilder.build());


            finderRetrofit = retrofitBuilder.build();

        }

        return finderRetrofit.create(MydukanApiService.class);
    }

    public static MydukanApiService getFallbackApi(Context context) {

        if (fallbackRetrofit == null) {
            String BASE_URL = "http://prod.v1.shop-api.example/storeapi/";
            OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
            okHttpClientBuilder.a(1200, TimeUnit.SECONDS);
            okHttpClientBuilder.b(1200, TimeUnit.SECONDS);
            HttpLoggingInterceptor interceptor1 = new HttpLoggingInterceptor();
            interceptor1.setLevel(HttpLoggingInterceptor.Level.BODY);
            okHttpClientBuilder.a(interceptor1);

            Gson gson = createGson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .baseUrl(BASE_URL)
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
        return new GsonBuilder().setLenient().create();
    }


}

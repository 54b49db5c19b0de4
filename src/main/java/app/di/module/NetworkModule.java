/*
 * Builds the app's Retrofit ApiService with Gson and RxJava2 support. Retrofit's base URL uses
 * BASE_HOST, and an OkHttp interceptor rewrites each request for that host to the host
 * HostPreferences holds at the moment the request is sent.
 */
package app.di.module;

import javax.inject.Singleton;

import app.api.ApiService;
import app.util.HostPreferences;
import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

@Module
public class NetworkModule {
    /**
     * Stands in the base URL for the school's host, which is known only once the registry answers.
     */
    public static final String BASE_HOST = "platform.example";

    /**
     * Relative API requests go to the host that HostPreferences.setPreviousHost stored last.
     */
    @Provides
    @Singleton
    public ApiService provideApiService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Requests to any other host pass through unchanged.
                    if (request.url().host().equals(BASE_HOST)) {
                        String host = HostPreferences.getInstance().getPreviousHost();
                        request = request.newBuilder().url(request.url().newBuilder().host(host).build()).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // As a singleton, one client and one service serve the whole app.
        return new Retrofit.Builder()
                .baseUrl("https://" + BASE_HOST + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiService.class);
    }
}

/*
 * Builds one shared Retrofit client over a configured OkHttp client and hands out ApiService
 * proxies from it. The constructor sets up TLS through SslHelper, direct connections, an
 * auth-header interceptor, basic logging, retries, timeouts, Gson conversion and RxJava3 call
 * adapters, all against AppConfig.baseUrl. getApi and its two aliases always go through
 * getInstance, and clearInstance lets the next call rebuild the client.
 */
package app.torvera.home.trypaneid;

import com.google.gson.Gson;

import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import app.tripack.net.ssl.SslHelper;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * Created on the first getInstance call and set back to null by clearInstance.
     */
    public static RetrofitClient instance;

    public Retrofit retrofit;

    public RetrofitClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.sslSocketFactory(SslHelper.getSslSocketFactory(), SslHelper.getTrustManager());
        clientBuilder.hostnameVerifier(new TrustAllHostnameVerifier());
        // 不使用任何代理
        clientBuilder.proxy(Proxy.NO_PROXY);
        NoProxySelector proxySelector = new NoProxySelector(this);
        // 代理选择器变化时清空已缓存的路由
        clientBuilder.proxySelector(proxySelector);
        // Interceptors run in the order they are added, so logging sees the request after the auth
        // interceptor has changed it.
        clientBuilder.addInterceptor(new AuthHeaderInterceptor(this));
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.level(HttpLoggingInterceptor.Level.BASIC);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.retryOnConnectionFailure(true);
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        Gson gson = new Gson();
        retrofit = builder
                .client(clientBuilder.build())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(app.torvera.home.tripal.AppConfig.baseUrl)
                .build();
    }

    public ApiService getApi() {
        // Uses the singleton's retrofit rather than this object's own, and makes a new proxy on
        // every call.
        return getInstance().retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return getApi();
    }

    public ApiService getService() {
        return getApi();
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                // This second check stops two threads that both saw null from each building a
                // client.
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }



    public static void clearInstance() {
        if (instance != null) {
            // Proxies already handed out keep using the old client.
            instance = null;
        }
    }
}

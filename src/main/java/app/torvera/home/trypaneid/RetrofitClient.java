package app.torvera.home.trypaneid;

import com.google.gson.Gson;

import java.net.Proxy;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import tri.HttpClient;
import tri.Tryparsamide.LoggingInterceptor;

import app.tripack.net.ssl.SslHelper;
import app.torvera.home.RequestBuilder;

public class RetrofitClient {

    public static RetrofitClient instance;

    public Retrofit retrofit;

    public RetrofitClient() {
        Retrofit.Builder builder = new Retrofit.Builder();
        HttpClient.Builder clientBuilder = new HttpClient.Builder();
        clientBuilder.sslSocketFactory(SslHelper.getSslSocketFactory(), SslHelper.getTrustManager());
        clientBuilder.hostnameVerifier(new TrustAllHostnameVerifier());
        // 不使用任何代理
        clientBuilder.proxy(Proxy.NO_PROXY);
        NoProxySelector proxySelector = new NoProxySelector(this);
        // 代理选择器变化时清空已缓存的路由
        if (!Objects.equals(proxySelector, clientBuilder.proxySelector)) {
            clientBuilder.routeCache = null;
        }
        clientBuilder.proxySelector = proxySelector;
        clientBuilder.interceptors.add(new AuthHeaderInterceptor(this));
        LoggingInterceptor loggingInterceptor = new LoggingInterceptor();
        loggingInterceptor.level = LoggingInterceptor.Level.BODY;
        clientBuilder.interceptors.add(loggingInterceptor);
        clientBuilder.retryOnConnectionFailure = true;
        clientBuilder.connectTimeout(20, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60, TimeUnit.SECONDS);
        Gson gson = new Gson();
        retrofit = builder
                .client(new HttpClient(clientBuilder))
                .addConverterFactory(new RequestBuilder(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .baseUrl(app.torvera.home.tripal.ApiConfig.baseUrl)
                .build();
    }

    public ApiService getApi() {
        return getInstance().retrofit.create(ApiService.class);
    }

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }



    public static void clearInstance() {
        if (instance != null) {
            instance = null;
        }
    }
}

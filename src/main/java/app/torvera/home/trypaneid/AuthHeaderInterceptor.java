package app.torvera.home.trypaneid;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.display.metrics.AppConfig;

/**
 * Adds the logged-in user's token (prefs "TOKEN") as the "token" header of every request.
 */
public class AuthHeaderInterceptor implements Interceptor {

    public AuthHeaderInterceptor(RetrofitClient retrofitClient) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        String token = AppConfig.getInstance().prefs.getString("TOKEN", "");
        Request request = chain.request();
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}

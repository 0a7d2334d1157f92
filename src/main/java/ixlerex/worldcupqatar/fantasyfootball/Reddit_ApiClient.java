package ixlerex.worldcupqatar.fantasyfootball;

import com.google.gson.Gson;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The client is built on the first call and reused on every call after that.
 */
public class Reddit_ApiClient {
    public static final String LOCAL_ADS_BASE_URL = "http://ads.example/turningpoint/";
    private static Retrofit localRetrofit;

    /** The server setting, read here only: system property server.base, else LOCAL_ADS_BASE_URL. */
    public static String serverBase() {
        return System.getProperty("server.base", LOCAL_ADS_BASE_URL);
    }

    public static Retrofit getLocalClient() {
        if (localRetrofit == null) {
            HttpUrl baseUrl = HttpUrl.get(serverBase());
            List<String> pathSegments = baseUrl.pathSegments();
            // The last segment is empty only when the URL ends in "/". For example,
            // ".../turningpoint/" yields ["turningpoint", ""].
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            Gson gson = new Gson();
            OkHttpClient client = new OkHttpClient();
            // The builder puts its built-in converters first, then the gson-backed one, and adds
            // the platform's default call adapter.
            localRetrofit = new Retrofit.Builder().client(client).baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
        return localRetrofit;
    }
}

package requests;

import android.os.Handler;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import callbacks.Listeners;
import ixlerex.worldcupqatar.fantasyfootball.Reddit_ApiClient;

/**
 * Fetches the app's remote config, CONFIG_PATH under the server setting, as text.
 */
public class StringRequest {
    public static final String CONFIG_PATH = "config.php";
    private final Listeners.ResponseListener responseListener;
    private final Listeners.ErrorListener errorListener;

    public StringRequest(Listeners.ResponseListener responseListener, Listeners.ErrorListener errorListener) {
        this.responseListener = responseListener;
        this.errorListener = errorListener;
    }

    /** Runs on the worker thread; the reply, or a failure (no connection, HTTP error), goes to main. */
    void perform(Handler main) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(Reddit_ApiClient.serverBase() + CONFIG_PATH).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> responseListener.onResponse(body));
            }
        } catch (IOException e) {
            main.post(errorListener::onError);
        }
    }
}

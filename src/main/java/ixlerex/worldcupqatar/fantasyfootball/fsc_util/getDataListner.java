package ixlerex.worldcupqatar.fantasyfootball.fsc_util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * What the app manager hands on after reading the stored config.
 */
public interface getDataListner {
    void reloadActivity();

    void onRedirect(String url);

    void onUpdate(String url);

    void ongetMoreApp(JSONArray data);

    void ongetExtradata(JSONObject data);

    void onsuccess();
}

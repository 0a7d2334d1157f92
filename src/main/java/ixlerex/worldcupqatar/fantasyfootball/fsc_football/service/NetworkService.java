/*
 * Each fetch method names a path and the type Gson should build, and passes both to get, which
 * runs one HTTP GET on a new daemon thread per call. The answer reaches the DefaultMessageHandler
 * as a message. SUCCESS carries the parsed object in obj. FAILURE carries the HTTP code in arg1,
 * or 0 and the exception in obj when the request or the parsing throws. The handler's main looper
 * delivers the message on the main thread, so callers may touch views in onSuccess. Calls share
 * nothing but the Gson instance.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.service;

import android.os.Message;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import ixlerex.worldcupqatar.fantasyfootball.Reddit_ApiClient;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Country;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.League;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Match;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.MatchSummary;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.News;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Player;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.Team;
import ixlerex.worldcupqatar.fantasyfootball.fsc_football.model.TeamStanding;

/**
 * Fetches the football data from the server's football/ paths off the main thread and hands the
 * parsed answer to the handler (msg.obj; lists are ArrayLists of the model).
 */
public class NetworkService {
    /**
     * Gson is thread-safe, so one instance serves every request thread.
     */
    private static final Gson GSON = new Gson();

    public void fetchNewsList(DefaultMessageHandler handler) {
        get("news", News.class, handler);
    }

    /** ArrayList&lt;Country&gt;: the countries that have leagues. */
    public void fetchCountries(DefaultMessageHandler handler) {
        get("countries", new TypeToken<ArrayList<Country>>() {}.getType(), handler);
    }

    /** ArrayList&lt;League&gt; of one country. */
    public void fetchLeagues(String countryKey, DefaultMessageHandler handler) {
        get("leagues?country=" + encode(countryKey), new TypeToken<ArrayList<League>>() {}.getType(), handler);
    }

    /** ArrayList&lt;MatchSummary&gt; of one league. */
    public void fetchLeagueMatches(String leagueKey, DefaultMessageHandler handler) {
        get("matches?league=" + encode(leagueKey), new TypeToken<ArrayList<MatchSummary>>() {}.getType(), handler);
    }

    /** ArrayList&lt;TeamStanding&gt;, in rank order. */
    public void fetchStandings(String leagueKey, DefaultMessageHandler handler) {
        get("standings?league=" + encode(leagueKey), new TypeToken<ArrayList<TeamStanding>>() {}.getType(), handler);
    }

    /** ArrayList&lt;MatchSummary&gt; of the matches being played. */
    public void fetchLiveMatches(DefaultMessageHandler handler) {
        get("live", new TypeToken<ArrayList<MatchSummary>>() {}.getType(), handler);
    }

    /** Match (summary, events, both lineups); an unknown id fails with NOT_FOUND. */
    public void fetchMatch(String matchId, DefaultMessageHandler handler) {
        get("match?id=" + encode(matchId), Match.class, handler);
    }

    /**
     * Returns a Team; like fetchMatch, an unknown id comes back as a FAILURE carrying the server's
     * code.
     */
    public void fetchTeam(String teamId, DefaultMessageHandler handler) {
        get("team?id=" + encode(teamId), Team.class, handler);
    }

    /**
     * Returns a Player parsed from the reply for this id.
     */
    public void fetchPlayer(String playerId, DefaultMessageHandler handler) {
        get("player?id=" + encode(playerId), Player.class, handler);
    }

    /**
     * Percent-encodes a query value as UTF-8; for example, "la liga" becomes "la+liga". A null
     * value goes out as the text "null" through String.valueOf.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this line should not be reached.
            throw new IllegalStateException(e);
        }
    }

    private void get(String path, Type type, DefaultMessageHandler handler) {
        // The URL is built on the caller's thread before the worker starts.
        String url = Reddit_ApiClient.serverBase() + "football/" + path;
        Thread thread = new Thread(() -> {
            Message msg;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // getResponseCode sends the request. Only 200 is read as a success; every other
                // code is sent as FAILURE.
                int code = connection.getResponseCode();
                if (code == HttpURLConnection.HTTP_OK) {
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream body = new ByteArrayOutputStream();
                        byte[] buffer = new byte[8192];
                        // read blocks until data comes and returns -1 at the end. With a non-empty
                        // buffer it never returns 0, so the loop stops only at the end of the
                        // body.
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            body.write(buffer, 0, n);
                        }
                        // The body is decoded as UTF-8 and parsed with the caller's type, so lists
                        // come back as ArrayLists of the model.
                        msg = handler.obtainMessage(DefaultMessageHandler.SUCCESS, GSON.fromJson(body.toString("UTF-8"), type));
                    }
                } else {
                    // arg1 carries the code; for example, 404 makes DefaultMessageHandler report
                    // not found.
                    msg = handler.obtainMessage(DefaultMessageHandler.FAILURE, code, 0);
                }
                connection.disconnect();
            } catch (Exception e) {
                // Connection errors, timeouts and Gson parse errors all land here with arg1 0,
                // which the handler reports as a connection problem.
                msg = handler.obtainMessage(DefaultMessageHandler.FAILURE, 0, 0, e);
            }
            handler.sendMessage(msg);
        }, "football-" + path);
        // A daemon thread does not keep the process alive while a request is pending.
        thread.setDaemon(true);
        thread.start();
    }
}

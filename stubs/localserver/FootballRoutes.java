// Part of the stand-in for the app's remote server (not the real service): the football routes.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's football/ requests from the "football" part of data.json: countries,
 * leagues, teams, players, matches (with events and lineups as player ids) and news. Lists are
 * filtered by key (an unknown key gives []); a look-up by an unknown id gives null (404).
 */
public final class FootballRoutes {
    private FootballRoutes() {
    }

    /** path is the part after "football/"; returns the JSON text, or null for 404. */
    public static String answer(JsonObject football, String path, Map<String, String> params) {
        String id = params.get("id");
        JsonElement answer;
        switch (path) {
            case "news": {
                JsonObject news = new JsonObject();
                news.add("items", football.get("news"));
                answer = news;
                break;
            }
            case "countries": {
                JsonArray countries = new JsonArray();
                for (JsonObject country : list(football, "countries")) {
                    if (!filter(football, "leagues", "country", str(country, "key")).isEmpty()) {
                        countries.add(country);
                    }
                }
                answer = countries;
                break;
            }
            case "leagues":
                answer = array(filter(football, "leagues", "country", params.get("country")));
                break;
            case "matches":
                answer = summaries(football, filter(football, "matches", "league", params.get("league")));
                break;
            case "live":
                answer = summaries(football, filter(football, "matches", "status", "LIVE"));
                break;
            case "standings":
                answer = standings(football, params.get("league"));
                break;
            case "match":
                answer = match(football, find(football, "matches", id));
                break;
            case "team":
                answer = find(football, "teams", id);
                break;
            case "player": {
                JsonObject player = find(football, "players", id);
                if (player != null) {
                    player = player.deepCopy();
                    player.addProperty("teamName", str(find(football, "teams", str(player, "teamId")), "name"));
                }
                answer = player;
                break;
            }
            default:
                answer = null;
        }
        return answer == null ? null : answer.toString();
    }

    private static List<JsonObject> list(JsonObject football, String name) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : football.getAsJsonArray(name)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    private static List<JsonObject> filter(JsonObject football, String name, String field, String value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject o : list(football, name)) {
            if (str(o, field).equals(value)) {
                result.add(o);
            }
        }
        return result;
    }

    private static JsonObject find(JsonObject football, String name, String id) {
        List<JsonObject> found = filter(football, name, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    private static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    private static JsonArray array(List<JsonObject> objects) {
        JsonArray array = new JsonArray();
        objects.forEach(array::add);
        return array;
    }

    /** A match without its events and lineups, with both team names. */
    private static JsonObject summary(JsonObject football, JsonObject match) {
        JsonObject s = match.deepCopy();
        s.remove("events");
        s.remove("localLineup");
        s.remove("visitorLineup");
        s.addProperty("localTeam", str(find(football, "teams", str(match, "localTeamId")), "name"));
        s.addProperty("visitorTeam", str(find(football, "teams", str(match, "visitorTeamId")), "name"));
        return s;
    }

    private static JsonArray summaries(JsonObject football, List<JsonObject> matches) {
        JsonArray array = new JsonArray();
        for (JsonObject m : matches) {
            array.add(summary(football, m));
        }
        return array;
    }

    /** The summary plus events with player names and the lineups as players. */
    private static JsonObject match(JsonObject football, JsonObject match) {
        if (match == null) {
            return null;
        }
        JsonObject full = summary(football, match);
        JsonArray events = new JsonArray();
        for (JsonElement e : match.getAsJsonArray("events")) {
            JsonObject event = e.getAsJsonObject().deepCopy();
            event.addProperty("playerName", str(find(football, "players", str(event, "playerId")), "name"));
            events.add(event);
        }
        full.add("events", events);
        for (String side : new String[]{"localLineup", "visitorLineup"}) {
            JsonArray lineup = new JsonArray();
            for (JsonElement id : match.getAsJsonArray(side)) {
                lineup.add(find(football, "players", id.getAsString()));
            }
            full.add(side, lineup);
        }
        return full;
    }

    /** The league's table from its finished matches: 3 points a win, 1 a draw. */
    private static JsonArray standings(JsonObject football, String league) {
        List<int[]> rows = new ArrayList<>();   // played, won, drawn, lost, for, against, points
        List<JsonObject> teams = filter(football, "teams", "league", league);
        for (JsonObject ignored : teams) {
            rows.add(new int[7]);
        }
        for (JsonObject m : filter(football, "matches", "league", league)) {
            if (!str(m, "status").equals("FT")) {
                continue;
            }
            int local = m.get("localScore").getAsInt();
            int visitor = m.get("visitorScore").getAsInt();
            for (int i = 0; i < teams.size(); i++) {
                String id = str(teams.get(i), "id");
                boolean home = id.equals(str(m, "localTeamId"));
                if (home || id.equals(str(m, "visitorTeamId"))) {
                    int own = home ? local : visitor;
                    int other = home ? visitor : local;
                    int[] r = rows.get(i);
                    r[0]++;
                    r[own > other ? 1 : own == other ? 2 : 3]++;
                    r[4] += own;
                    r[5] += other;
                    r[6] += own > other ? 3 : own == other ? 1 : 0;
                }
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < teams.size(); i++) {
            order.add(i);
        }
        order.sort(Comparator.<Integer>comparingInt(i -> -rows.get(i)[6])
                .thenComparingInt(i -> rows.get(i)[5] - rows.get(i)[4])
                .thenComparingInt(i -> -rows.get(i)[4])
                .thenComparing(i -> str(teams.get(i), "name")));
        JsonArray table = new JsonArray();
        for (int i : order) {
            int[] r = rows.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("rank", table.size() + 1);
            row.addProperty("teamId", str(teams.get(i), "id"));
            row.addProperty("teamName", str(teams.get(i), "name"));
            row.addProperty("played", r[0]);
            row.addProperty("won", r[1]);
            row.addProperty("drawn", r[2]);
            row.addProperty("lost", r[3]);
            row.addProperty("goalsFor", r[4]);
            row.addProperty("goalsAgainst", r[5]);
            row.addProperty("goalDifference", r[4] - r[5]);
            row.addProperty("points", r[6]);
            table.add(row);
        }
        return table;
    }
}

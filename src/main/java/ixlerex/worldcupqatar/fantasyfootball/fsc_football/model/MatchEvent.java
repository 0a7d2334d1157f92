package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** One match event: type is "goal", "yellowcard", "redcard" or "subst". */
public class MatchEvent {
    private int minute;
    private String type;
    private String playerId;
    private String playerName;

    public int getMinute() {
        return minute;
    }

    public String getType() {
        return type;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getPlayerName() {
        return playerName;
    }
}

package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** A match as lists show it. status is "NS" (not started), "LIVE" or "FT" (finished). */
public class MatchSummary {
    private String id;
    private String date;
    private String time;
    private String status;
    private int minute;
    private String localTeam;
    private String visitorTeam;
    private Integer localScore;
    private Integer visitorScore;

    public String getId() {
        return id;
    }

    public String getDate() {
        return date;
    }

    public String getLocalTeam() {
        return localTeam;
    }

    public String getVisitorTeam() {
        return visitorTeam;
    }

    /** "2 - 1", or "-" before kick-off. */
    public String getScore() {
        return localScore == null ? "-" : localScore + " - " + visitorScore;
    }

    /** The minute while live ("55'"), the kick-off time before it, else the status ("FT"). */
    public String getState() {
        return "LIVE".equals(status) ? minute + "'" : "NS".equals(status) ? time : status;
    }
}

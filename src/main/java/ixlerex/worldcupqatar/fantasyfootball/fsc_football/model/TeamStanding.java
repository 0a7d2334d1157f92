/*
 * One league table row as Gson reads it from the standings request; StandingFragment shows its
 * eight values in field order. All counts are ints, so goal difference may be negative and a
 * missing value reads as 0.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** One row of a league table. */
public class TeamStanding {
    private int rank;
    private String teamId;
    private String teamName;
    private int played;
    private int won;
    private int drawn;
    private int lost;
    private int goalDifference;
    private int points;

    public int getRank() {
        return rank;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getPlayed() {
        return played;
    }

    public int getWon() {
        return won;
    }

    public int getDrawn() {
        return drawn;
    }

    public int getLost() {
        return lost;
    }

    public int getGoalDifference() {
        return goalDifference;
    }

    public int getPoints() {
        return points;
    }
}

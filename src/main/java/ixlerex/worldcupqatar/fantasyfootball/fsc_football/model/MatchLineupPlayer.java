/*
 * One lineup entry holding id, name, shirt number and position, read by Gson from the match reply.
 * Match keeps one list for each side.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** A player in a match lineup. */
public class MatchLineupPlayer {
    private String id;
    private String name;
    private int number;
    private String position;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }
}

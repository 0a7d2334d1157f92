/*
 * The full match as Gson reads it from the match request: the MatchSummary fields plus the event
 * list and both lineups. Each list starts empty, so a reply without that key leaves an empty list.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

import java.util.ArrayList;

/** A match with its events and both lineups. */
public class Match extends MatchSummary {
    private ArrayList<MatchEvent> events = new ArrayList<>();
    private ArrayList<MatchLineupPlayer> localLineup = new ArrayList<>();
    private ArrayList<MatchLineupPlayer> visitorLineup = new ArrayList<>();

    public ArrayList<MatchEvent> getEvents() {
        return events;
    }

    public ArrayList<MatchLineupPlayer> getLocalLineup() {
        return localLineup;
    }

    public ArrayList<MatchLineupPlayer> getVisitorLineup() {
        return visitorLineup;
    }
}

/*
 * A team's details as Gson reads them from the team request by id. The founding year is an int and
 * reads as 0 when the reply lacks it.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** A team's info. */
public class Team {
    private String id;
    private String name;
    private String country;
    private int founded;
    private String coach;
    private String stadium;
    private String city;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCountry() {
        return country;
    }

    public int getFounded() {
        return founded;
    }

    public String getCoach() {
        return coach;
    }

    public String getStadium() {
        return stadium;
    }

    public String getCity() {
        return city;
    }
}

package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** A league of a country; its key selects its matches and standings. */
public class League {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

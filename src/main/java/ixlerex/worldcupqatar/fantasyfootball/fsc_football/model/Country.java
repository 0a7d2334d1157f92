package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** A country that has leagues; its key selects them. */
public class Country {
    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}

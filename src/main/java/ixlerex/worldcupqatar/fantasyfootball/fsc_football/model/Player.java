/*
 * A player's details as Gson reads them from the player request by id. Height and weight are kept
 * as the server's text, while shirt number and age are ints, so a missing number reads as 0.
 * teamId and teamName tie the player to his team.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** A player's info. */
public class Player {
    private String id;
    private String name;
    private String teamId;
    private String teamName;
    private int number;
    private String position;
    private String nationality;
    private int age;
    private String height;
    private String weight;
    private String birthplace;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getNumber() {
        return number;
    }

    public String getPosition() {
        return position;
    }

    public String getNationality() {
        return nationality;
    }

    public int getAge() {
        return age;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }

    public String getBirthplace() {
        return birthplace;
    }
}

/*
 * Wraps the items list of the news reply; an absent key leaves it empty.
 */
package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

import java.util.ArrayList;

/** The server's news list. */
public class News {
    private ArrayList<NewsItem> items = new ArrayList<>();

    public ArrayList<NewsItem> getItems() {
        return items;
    }
}

package ixlerex.worldcupqatar.fantasyfootball.fsc_football.model;

/** One news article: its picture, title, date and the link to the article. */
public class NewsItem {
    private String title;
    private String date;
    private String image;
    private String link;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getLink() {
        return link;
    }
}

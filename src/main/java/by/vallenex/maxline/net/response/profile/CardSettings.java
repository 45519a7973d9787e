/*
 * Holds a card's description, icon and numeric id as plain fields with getters and setters; unlike
 * the annotated response classes here, it has no Gson annotations.
 */
package by.vallenex.maxline.net.response.profile;

public class CardSettings {

    private String Description;
    private String Icon;
    private long id;

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getIcon() {
        return Icon;
    }

    public void setIcon(String icon) {
        Icon = icon;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

}

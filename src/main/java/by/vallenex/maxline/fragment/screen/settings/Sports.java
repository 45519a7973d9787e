/*
 * Holds the list of sports read from the JSON key "sports"; the list starts empty, so a body
 * without that key leaves an empty list.
 */
package by.vallenex.maxline.fragment.screen.settings;

import by.vallenex.maxline.net.db.Sport;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Sports {

    @SerializedName("sports")
    @Expose
    private List<Sport> sports = new ArrayList<>();

    public List<Sport> getSports() {
        return sports;
    }
}

/*
 * Wraps a list of filter ids; the constructor keeps the caller's list itself, not a copy.
 */
package by.vallenex.maxline.net.response.event;

import java.util.ArrayList;
import java.util.List;

public class Filters {


    private List<String> idsFilter = new ArrayList<>();

    public Filters(List<String> names) {
        idsFilter = names;
    }

    public List<String> getIdsFilter() {
        return idsFilter;
    }
}

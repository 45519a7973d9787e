/*
 * Orders values by ascending sort key, returning the difference of the two keys.
 */
package by.vallenex.maxline.comparator;

import by.vallenex.maxline.net.response.event.Value;

import java.util.Comparator;

public class ValuesComparator implements Comparator<Value> {

    @Override
    public int compare(Value o1, Value o2) {
        return o1.getSort() - o2.getSort();
    }
}

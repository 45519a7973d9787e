/*
 * Orders sports by name in reverse natural order, so "B" comes before "A".
 */
package by.vallenex.maxline.comparator;

import by.vallenex.maxline.net.db.Sport;

import java.util.Comparator;

public class SportFilterComparator implements Comparator<Sport> {

    @Override
    public int compare(Sport o1, Sport o2) {
        return o2.getName().compareTo(o1.getName());
    }
}

/*
 * Empty class with no members; none of the other classes here refer to it.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

public class BonusItem {
}

/*
 * Flattens a list of bonus lists into one list.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import java.util.ArrayList;
import java.util.List;

public class GetBonuses {
    /**
     * Each getBonuses call appends to this same list and returns it, so items from earlier calls
     * stay at the front.
     */
    private List<BonusData> bonuses = new ArrayList<>();

    public List<BonusData> getBonuses(List<List<BonusData>> bonusData) {
        for (List<BonusData> data : bonusData) {
            bonuses.addAll(data);
        }
        return bonuses;
    }

    public void setBonuses(List<BonusData> bonuses) {
        this.bonuses = bonuses;
    }
}

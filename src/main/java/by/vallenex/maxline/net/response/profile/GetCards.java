/*
 * Holds cards as a map from a long key to CardSettings, plus a separate list of hidden
 * CardSettings, with plain accessors and no Gson annotations.
 */
package by.vallenex.maxline.net.response.profile;

import java.util.List;
import java.util.Map;

public class GetCards {
    private Map<Long, CardSettings> cards;

    public Map<Long, CardSettings> getCards() {
        return cards;
    }

    public void setCards(Map<Long, CardSettings> cards) {
        this.cards = cards;
    }

    public List<CardSettings> getHidden() {
        return hidden;
    }

    public void setHidden(List<CardSettings> hidden) {
        this.hidden = hidden;
    }

    private List<CardSettings> hidden;
}

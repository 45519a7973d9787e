/*
 * Adds per-item checked state on top of BaseSupportAdapter. The state lives in a map keyed by
 * whatever getKey returns for a position, not by the position itself. initMapChecked seeds keys as
 * unchecked, updMapChecked marks keys as checked, updChecked toggles one row, and getIdsChecked
 * collects the keys that are true.
 */
package by.vallenex.maxline.adapter.base;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseSupportMapAdapter<T, K> extends BaseSupportAdapter<T> {
    protected HashMap<K, Boolean> mapChecked = new HashMap<>();

    public BaseSupportMapAdapter(Context context, OnItemClickListener onItemClickListener, List<T> items) {
        super(context, onItemClickListener, items);
    }

    /**
     * инициализация мапы переданными ключами как не отмеченными
     */
    public void initMapChecked(List<K> ids) {
        for (K id : ids) {
            mapChecked.put(id, false);
        }
    }

    public void updMapChecked(List<K> ids) {
        for (K id : ids) {
            mapChecked.put(id, true);
        }
    }

    /**
     * очистка мап
     */
    public void clearChecked() {
        mapChecked.clear();
    }

    public void updChecked(int position) {
        // A key not yet in the map reads as unchecked, so the first toggle of a new row stores
        // true.
        mapChecked.put(getKey(position), !isChecked(position));
    }

    protected boolean isChecked(int position) {
        // Reads as (non-empty and has key) ? stored value : false, so an empty map or an absent
        // key gives false.
        return !mapChecked.isEmpty() && mapChecked.get(getKey(position)) != null ? mapChecked.get(getKey(position)) : false;
    }

    public abstract K getKey(int position);

    /**
     * возвращает мапу отметок элементов
     */
    public Map<K, Boolean> getMapChecked() {
        return mapChecked;
    }

    /**
     * возвращает идентификаторы отмеченных элементов
     */
    public List<K> getIdsChecked() {
        List<K> ids = new ArrayList<>();
        for (Map.Entry<K, Boolean> entry : mapChecked.entrySet()) {
            // Keys set to false stay in the map and are skipped here; the result follows HashMap
            // order, not list order.
            if (!entry.getValue()) continue;
            ids.add(entry.getKey());
        }
        return ids;
    }
}

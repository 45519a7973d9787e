/*
 * Holds an item, typed only as Object, together with a list position; both are set once in the
 * constructor and only read afterwards.
 */
package by.vallenex.maxline.adapter.bet.model;

public class RemoveBundle {
    private Object data;
    private int position;

    public RemoveBundle(Object data, int position) {
        this.data = data;
        this.position = position;
    }

    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }
}

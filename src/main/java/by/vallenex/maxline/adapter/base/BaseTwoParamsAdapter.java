/*
 * RecyclerView adapter base that holds a typed list plus one of three callback kinds: two indexes,
 * a position with a Sport, or a position with a list of Bet. Each constructor fills exactly one
 * listener field and leaves the other two null. updateItems refills the existing list in place and
 * then rebinds every row.
 */
package by.vallenex.maxline.adapter.base;

import android.content.Context;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;
import by.vallenex.maxline.net.db.Sport;
import by.vallenex.maxline.net.response.profile.data.Bet;

import java.util.List;

public abstract class BaseTwoParamsAdapter<T>  extends SupportAnnotatedAdapter {

    protected OnItemClickListenerTwoParams mOnItemClickListenerTwoParams;
    protected OnListItemClick listListener;
    protected OnItemClickListenerString listenerString;
    protected List<T> items;
    protected long mLastClickTime = 0;
    protected Context context;

    public BaseTwoParamsAdapter(Context context, OnListItemClick onItemClickListener, List<T> items) {
        super(context);
        this.items = items;
        this.context = context;
        listListener = onItemClickListener;
    }

    public BaseTwoParamsAdapter(Context context, List<T> items, OnItemClickListenerTwoParams onItemClickListenerTwoParams) {
        super(context);
        this.items = items;
        this.context = context;
        mOnItemClickListenerTwoParams = onItemClickListenerTwoParams;
    }

    public BaseTwoParamsAdapter(Context context, List<T> items, OnItemClickListenerString stringListener) {
        super(context);
        this.items = items;
        this.context = context;
        listenerString = stringListener;
    }

    public T getItem(int position) {
        // No null or bounds guard; a bad index throws.
        return items.get(position);
    }

    public interface OnItemClickListenerTwoParams {
        /**
         * Unlike the other callbacks, this one returns a boolean to the caller.
         */
        boolean onItemClickTwoParams(int group, int pos);
    }

    public interface OnItemClickListenerString {
        void onItemClick(int position, Sport sport);
    }

    public interface OnListItemClick {
        void onItemClickList(int position, List<Bet> bets);
    }

    public void updateItems(List<T> list) {
        // Changes the list passed in at construction rather than replacing it, so that list must
        // be mutable and the caller's reference sees the new contents. If list is that same
        // object, clear empties it before addAll, and it ends up empty.
        items.clear();
        items.addAll(list);
        // Every row is rebound, since no finer-grained change is reported.
        notifyDataSetChanged();
    }
}

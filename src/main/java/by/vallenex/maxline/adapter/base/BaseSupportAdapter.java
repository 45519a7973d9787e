/*
 * Base for RecyclerView adapters from the annotated-adapter library. It holds a typed item list
 * plus optional collaborators: a click listener, a Glide RequestManager, a FragmentManager and a
 * message string. Each constructor sets context and items and at most two extras, leaving the
 * other fields null, so a subclass must use the constructor that fills the fields it later reads.
 * It also declares the click-listener interfaces that the other adapters share.
 */
package by.vallenex.maxline.adapter.base;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import by.vallenex.annotatedadapter.support.recyclerview.SupportAnnotatedAdapter;

import com.bumptech.glide.RequestManager;

import java.util.List;

public abstract class BaseSupportAdapter<T> extends SupportAnnotatedAdapter {

    protected OnItemClickListener mOnItemClickListener;
    protected List<T> items;
    protected RequestManager imageManager;
    protected FragmentManager fm;
    protected Context context;
    /**
     * Elapsed-realtime milliseconds of the last accepted click, which subclasses compare against
     * to drop repeated taps; starting at 0 lets the first click through.
     */
    protected long mLastClickTime = 0;
    protected String message;

    public BaseSupportAdapter(Context context, OnItemClickListener onItemClickListener, List<T> items) {
        super(context);
        this.context = context;
        this.items = items;
        mOnItemClickListener = onItemClickListener;
    }

    public BaseSupportAdapter(Context context, List<T> items) {
        super(context);
        this.context = context;
        this.items = items;
    }

    public BaseSupportAdapter(Context context, List<T> items, RequestManager imageManager) {
        super(context);
        this.context = context;
        this.items = items;
        this.imageManager = imageManager;
    }

    public BaseSupportAdapter(Context context, List<T> items, String message) {
        super(context);
        this.context = context;
        this.items = items;
        this.message = message;
    }

    public BaseSupportAdapter(Context context, List<T> items, FragmentManager fm) {
        super(context);
        this.context = context;
        this.fm = fm;
        this.items = items;
    }

    public BaseSupportAdapter(Context context, List<T> items, RequestManager imageManager, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.items = items;
        this.imageManager = imageManager;
        mOnItemClickListener = onItemClickListener;
    }

    public T getItem(int position) {
        // Unlike getItemCount, this has no null or range guard, so a bad index throws.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        // Replaces the reference without notifying observers.
        this.items = items;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item that moves gets a different id.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemFullClickListener extends OnItemClickListener {
        /**
         * Adds a long-press callback to the plain click callback.
         */
        void onItemLongClick(int position);
    }

    public interface OnItemListener extends OnItemClickListener {
        /**
         * Adds a removal callback to the plain click callback.
         */
        void onRemoveItem(int position);
    }
}

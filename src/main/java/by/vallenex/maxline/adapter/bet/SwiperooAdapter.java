package by.vallenex.maxline.adapter.bet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.bet.model.RemoveBundle;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

/**
 * List with swipe-to-remove rows. A swiped row shows its undo panel, and unless it is undone
 * within PENDING_REMOVAL_TIMEOUT the item is reported through the remove-click observable, as a
 * click on a delete button reports it at once. The row leaves the list only when removeBetCart is
 * called after the removal is done.
 */
public class SwiperooAdapter<T> extends RecyclerView.Adapter<SwiperooViewHolder<T>> {

    private static final long PENDING_REMOVAL_TIMEOUT = 3000;

    protected Context context;
    protected List<T> items;
    protected Listener listener;
    protected SwiperooViewHolder.Factory factory;
    /**
     * The item whose row shows the undo panel, or null. Only one row shows it at a time.
     */
    protected T itemRemoved;

    private PublishSubject<RemoveBundle> onRemoveClickSubject = PublishSubject.create();
    private Handler handler = new Handler();
    private Runnable pendingRemoval;

    public SwiperooAdapter(Context context, List<T> items, Listener listener, SwiperooViewHolder.Factory factory) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public SwiperooViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return factory.createViewHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(SwiperooViewHolder<T> holder, int position) {
        T item = items.get(position);
        holder.bindViewHolder(item, itemRemoved, position);

        boolean isRemoved = item.equals(itemRemoved);
        // The row keeps its height while the undo panel covers it.
        holder.llMain.setVisibility(isRemoved ? View.INVISIBLE : View.VISIBLE);
        holder.rlUndoRemove.setVisibility(isRemoved ? View.VISIBLE : View.GONE);

        holder.itemView.setOnClickListener(v -> {
            if (!item.equals(itemRemoved)) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.undoButton.setOnClickListener(v -> undoRemove(item));
        holder.cancelButton.setOnClickListener(v -> undoRemove(item));
        holder.deleteButton.setOnClickListener(v -> remove(item));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Emits each item to remove, with its position; subscribers decide how to remove it.
     */
    public Observable<RemoveBundle> getOnRemoveClickSubjectObservable() {
        return onRemoveClickSubject;
    }

    /**
     * The list may be shared with the presenter, which can drop the item first; then the whole
     * list is redrawn.
     */
    public void removeBetCart(T item) {
        if (item.equals(itemRemoved)) {
            itemRemoved = null;
        }
        int position = items.indexOf(item);
        if (position != -1) {
            items.remove(position);
            notifyItemRemoved(position);
        } else {
            notifyDataSetChanged();
        }
        listener.onItemDeleted(item);
    }

    public void addSupportToSwipeToDelete(FragmentActivity activity, RecyclerView recyclerView) {
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(activity, R.color.error_accent));

        ItemTouchHelper.SimpleCallback callback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // A row that already shows the undo panel is not swiped again.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION || items.get(position).equals(itemRemoved)) {
                    return 0;
                }
                return super.getSwipeDirs(recyclerView, viewHolder);
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                showUndo(viewHolder.getAdapterPosition());
            }

            @Override
            public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
                View itemView = viewHolder.itemView;
                // Paints the strip the row uncovers while it moves.
                if (dX > 0) {
                    background.setBounds(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + (int) dX, itemView.getBottom());
                } else {
                    background.setBounds(itemView.getRight() + (int) dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                }
                background.draw(c);
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        };
        new ItemTouchHelper(callback).attachToRecyclerView(recyclerView);
    }

    private void showUndo(int position) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A row swiped before is removed now rather than after its own wait.
        if (pendingRemoval != null) {
            handler.removeCallbacks(pendingRemoval);
            pendingRemoval.run();
        }
        T item = items.get(position);
        itemRemoved = item;
        notifyItemChanged(position);

        pendingRemoval = () -> {
            pendingRemoval = null;
            remove(item);
        };
        handler.postDelayed(pendingRemoval, PENDING_REMOVAL_TIMEOUT);
    }

    private void undoRemove(T item) {
        if (!item.equals(itemRemoved)) {
            return;
        }
        if (pendingRemoval != null) {
            handler.removeCallbacks(pendingRemoval);
            pendingRemoval = null;
        }
        itemRemoved = null;
        int position = items.indexOf(item);
        if (position != -1) {
            notifyItemChanged(position);
        }
    }

    private void remove(T item) {
        onRemoveClickSubject.onNext(new RemoveBundle(item, items.indexOf(item)));
    }

    public interface Listener {
        void onItemClick(int position);

        void onItemDeleted(Object item);
    }
}

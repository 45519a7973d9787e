/*
 * Abstract RecyclerView holder for rows whose root is a RelativeLayout containing a main content
 * layout, an undo/remove layout and undo, delete and cancel controls. Subclasses implement
 * bindViewHolder, which receives the current item, a second item of the same type and the
 * position. Factory creates holders by view type.
 */
package by.vallenex.maxline.adapter.bet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public abstract class SwiperooViewHolder<T> extends RecyclerView.ViewHolder {

    RelativeLayout container;
    LinearLayout llMain;
    RelativeLayout rlUndoRemove;
    ImageView undoButton;
    ImageView deleteButton;
    Button cancelButton;

    public SwiperooViewHolder(View itemView) {
        super(itemView);
        // The root is stored as container, so any other root type fails here at construction
        // rather than with a ClassCastException on the cast below.
        if (!(itemView instanceof RelativeLayout)) {
            throw new UnsupportedOperationException("Main layout must a Relative Layout");
        }

        container = (RelativeLayout) itemView;
        llMain = (LinearLayout) itemView.findViewById(R.id.llMain);
        rlUndoRemove = (RelativeLayout) itemView.findViewById(R.id.rlUndoRemove);
        undoButton = (ImageView) itemView.findViewById(R.id.undoButton);
        deleteButton = (ImageView) itemView.findViewById(R.id.deleteButton);
        cancelButton = (Button) itemView.findViewById(R.id.cancelButton);
    }

    public abstract void bindViewHolder(T item, T itemRemoved, int position);

    public interface Factory {
        SwiperooViewHolder createViewHolder(Context context, ViewGroup parent, int viewType);
    }
}

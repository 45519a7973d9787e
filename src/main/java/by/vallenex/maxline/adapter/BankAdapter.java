/*
 * Shows banks as logo tiles in which the selected tile displays a background highlight. Tapping a
 * tile reports its position to the listener and records it as the current selection. The selection
 * lives in a static field, so it is shared by every BankAdapter instance.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.db.Bank;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

public class BankAdapter extends BaseSupportAdapter<Bank> implements BankAdapterBinder {

    /**
     * Static, so one value serves all instances; each new adapter resets it to 0, selecting the
     * first item.
     */
    private static int currentPos;

    public BankAdapter(Context context, RequestManager imageManager, OnItemClickListener onItemClickListener, List<Bank> items) {
        super(context, items, imageManager, onItemClickListener);
        setCurrentPos(0);
    }

    protected static void setCurrentPos(int currentPos) {
        BankAdapter.currentPos = currentPos;
    }

    @ViewType(
            layout = R.layout.item_bank,
            views = {
                    @ViewField(id = R.id.imgLogo, name = "imgLogo", type = ImageView.class),
                    @ViewField(id = R.id.background, name = "background", type = FrameLayout.class),
            }
    )
    public static final int BODY = 0;

    @Override
    public void bindViewHolder(BankAdapterHolders.BODYViewHolder holder, int position) {
        // The first item's image string is used as is, while every other item gets the
        // bank_image_path prefix.
        String custom = "";
        if (position == 0) custom = "";
        else custom = context.getString(R.string.bank_image_path);

        // A signature of the current millis makes every load distinct, so a cached image is not
        // reused.
        imageManager.load(custom + getItem(position).getImg()).signature(new ObjectKey(System.currentTimeMillis())).into(holder.imgLogo);
        holder.itemView.setOnClickListener(v -> {
            // The listener is told before the selection is recorded; the position is the one
            // captured at bind time.
            mOnItemClickListener.onItemClick(position);
            setCurrentPos(position);
        });
        // Only the row matching currentPos shows its background highlight.
        holder.background.setVisibility(currentPos == position ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

/*
 * Shows other payment methods as rows with a logo, a name and an HTML description that expands or
 * collapses when the row is tapped. The logo, name and description all come from resource arrays
 * indexed by row position, not from the items list. Binding is reached through the delegator and
 * the holder classes for the single row type.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.db.Payments.AnotherPayments;

import java.util.List;

public class AnotherPaysListAdapter extends BaseSupportAdapter<AnotherPayments> implements AnotherPaysListAdapterBinder {
    public AnotherPaysListAdapter(Context c, OnItemClickListener onItemClickListener, List<AnotherPayments> items) {
        super(c, onItemClickListener, items);
    }

    /**
     * The layout and view ids listed here match the fields and lookups in the holder and delegator
     * classes.
     */
    @ViewType(
            layout = R.layout.item_another_payments,
            views = {
                    @ViewField(id = R.id.itemLayout, name = "itemLayout", type = LinearLayout.class),
                    @ViewField(id = R.id.infoLayout, name = "infoLayout", type = RelativeLayout.class),
                    @ViewField(id = R.id.txtInfo, name = "txtInfo", type = TextView.class),
                    @ViewField(id = R.id.imgLogo, name = "imgLogo", type = ImageView.class),
                    @ViewField(id = R.id.imgOpen, name = "imgOpen", type = ImageView.class),
                    @ViewField(id = R.id.txtPaymentName, name = "txtPaymentName", type = TextView.class),
            })
    public final int simpleRow = 0;

    @Override
    public void bindViewHolder(AnotherPaysListAdapterHolders.SimpleRowViewHolder holder, int position) {
        TypedArray images;
        // The resource arrays are read again on every bind, and the position must fall within each
        // of them.
        images = context.getResources().obtainTypedArray(R.array.imagesOtherPays);
        String[] description = context.getResources().getStringArray(R.array.txtOtherPaysDescriptions);
        // Each bind resets the row to collapsed, because a reused holder may still be expanded
        // from an earlier row.
        holder.imgOpen.setBackgroundResource(R.drawable.ic_back_arrow_down);
        holder.infoLayout.setVisibility(View.GONE);
        String[] names = context.getResources().getStringArray(R.array.txtOtherPays);
        // getResourceId returns -1 when the array has no resource at this position.
        holder.imgLogo.setBackgroundResource(images.getResourceId(position, -1));
        // Recycled once the id has been read; the TypedArray must not be used after this.
        images.recycle();
        holder.txtPaymentName.setText(names[position]);
        // Html.fromHtml renders markup in the description string as styled text.
        holder.txtInfo.setText(Html.fromHtml(description[position]));
        // toggle the description block
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current visibility decides the direction, so each tap flips the block and
                // its arrow icon.
                if (holder.infoLayout.getVisibility() == View.GONE) {
                    holder.imgOpen.setBackgroundResource(R.drawable.ic_back_arrow_up);
                    holder.infoLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.imgOpen.setBackgroundResource(R.drawable.ic_back_arrow_down);
                    holder.infoLayout.setVisibility(View.GONE);
                }
            }
        });
    }
}

/*
 * Shows a list of Add items, one text line each, built by formatting the result_info string with
 * the item's name and value. A span sets the name part in bold before the text goes to the holder.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import by.vallenex.annotatedadapter.annotation.ViewField;
import by.vallenex.annotatedadapter.annotation.ViewType;
import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.base.BaseSupportAdapter;
import by.vallenex.maxline.net.response.result.line.Add;

import java.util.List;

public class ResultInfoAdapter extends BaseSupportAdapter<Add> implements ResultInfoAdapterBinder {
    @ViewType(layout = R.layout.item_result_info, views = {@ViewField(id = R.id.txtName, name = "txtName", type = TextView.class)})
    public static final int BODY = 0;
    protected Context mContext;

    public ResultInfoAdapter(Context context, List<Add> data) {
        super(context, data);
        mContext = context;
    }

    @Override
    public void bindViewHolder(ResultInfoAdapterHolders.BODYViewHolder holder, int position) {
        Add item = getItem(position);

        // The bold span covers characters 0 up to the name's length, so it marks exactly the name
        // only when result_info puts the name first. With the name "Goals", the first 5 characters
        // are bold.
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(mContext.getString(R.string.result_info, item.getName(), item.getValue()));
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        spanBuilder.setSpan(boldSpan, 0, item.getName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        holder.txtName.setText(spanBuilder);
    }
}

/*
 * RecyclerView adapter that renders a flat list of ResultEvent rows, picking a header or body
 * layout for each position from the row's own viewType. ViewTyper.addHeaderNames produces lists in
 * this shape. A header row shows its text on a green band. A body row shows the two teams, the
 * score with optional period scores, and the finish time as hours and minutes. The list given to
 * the constructor is kept as is rather than copied, so later changes to it show on the next bind.
 */
package by.vallenex.maxline.results;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.util.DateUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ResultLiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The constructor replaces this initial empty list with the caller's list.
     */
    private List<ResultEvent> results = new ArrayList<>();
    boolean flag;
    private Context context;

    public ResultLiveAdapter(List<ResultEvent> offers, Context context) {
        this.results = offers;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        //здесь мы определяем, какой ViewHolder создавать
        if (viewType == ViewTyper.VIEW_TYPE_GROUP) {
            ViewGroup v1 = (ViewGroup) layoutInflater.inflate(R.layout.result_list_header, parent, false);
            return new ViewHolderHeader(v1);
        } else if (viewType == ViewTyper.VIEW_SPORT) {
            ViewGroup v1 = (ViewGroup) layoutInflater.inflate(R.layout.item_result, parent, false);
            return new ViewHolderBody(v1);
        }

        // Any view type other than the two constants also gets a header holder, and binding then
        // shows that row's header text.
        ViewGroup v = (ViewGroup) layoutInflater.inflate(R.layout.result_list_header, parent, false);
        return new ViewHolderHeader(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        //сначала проверяем, какой это тип ViewHolder - а уже потом устанавливаем данные в него

        if (holder instanceof ViewHolderHeader) {
            ViewHolderHeader viewHolderHeader = (ViewHolderHeader) holder;
            viewHolderHeader.frameLayout.setBackgroundColor(Color.parseColor("#089F2E"));

            // Layout params are replaced on every bind, so the header band always spans the full
            // width and wraps its text height.
            viewHolderHeader.frameLayout.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolderHeader.txtTitleHeader.setText(results.get(position).getHeader());

        }
        // This is a separate if rather than an else. A holder is only ever one of the two types,
        // so only one branch runs.
        if (holder instanceof ViewHolderBody) {
            ViewHolderBody viewHolderBody = (ViewHolderBody) holder;
            ResultEvent result = results.get(position);

            viewHolderBody.nameTextView.setText(Html.fromHtml("<font color=\"black\">Событие: </font>" + result.getTeam1() + "-" + result.getTeam2()));
            // getPeriods must not be null here. With general "2:1" and periods "1:0, 1:1", the
            // second branch shows "2:1 (1:0, 1:1)". With empty periods, only "2:1" is shown.
            if (result.getResults().getPeriods().equals("")) {
                viewHolderBody.scoreTextView.setText(Html.fromHtml("<font color=\"black\">Результат:  </font>" + "<font color=\"red\"><b>" + result.getResults().getGeneral() + "</b></font>"));
            } else {
                viewHolderBody.scoreTextView.setText(Html.fromHtml("<font color=\"black\">Результат:  </font>" + "<font color=\"red\"><b>" + result.getResults().getGeneral() + "</b>" + " (" + result.getResults().getPeriods() + ")</font>"));
            }
            // DateFormat.format treats a Number as milliseconds since the epoch, so the long is
            // shown as HH:mm in the device's default time zone.
            long finishTime = DateUtil.getDateLong(result.getTime());
            DateFormat format = new SimpleDateFormat("HH:mm");
            String s = format.format(finishTime);
            viewHolderBody.dateTextView.setText(Html.fromHtml("<font color=\"black\">Время:  </font>" + s));


            // The info icon is hidden on every body row.
            viewHolderBody.imageInfo.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The value must be VIEW_TYPE_GROUP or VIEW_SPORT to get the intended layout in
        // onCreateViewHolder.
        return results.get(position).getViewType();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Finds the header band frame and its title text by id in the inflated header layout.
     */
    private class ViewHolderHeader extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        TextView txtTitleHeader;

        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.header);
            txtTitleHeader = itemView.findViewById(R.id.txtTitleResult);

        }
    }

    /**
     * Finds the name, score, time, info icon and extra views by id in the inflated item layout.
     */
    private class ViewHolderBody extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        TextView nameTextView, scoreTextView, dateTextView, txtAditionaInfo;
        ImageView imageInfo;

        public ViewHolderBody(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.rlAditional);
            nameTextView = itemView.findViewById(R.id.txtNameResult);
            scoreTextView = itemView.findViewById(R.id.txtScoreResult);
            dateTextView = itemView.findViewById(R.id.txtDateResult);
            imageInfo = itemView.findViewById(R.id.ivInfo);
            txtAditionaInfo = itemView.findViewById(R.id.aditionalInfo);
        }
    }
}

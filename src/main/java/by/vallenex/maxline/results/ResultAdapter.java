/*
 * Adapter that shows a list of LineResult as two kinds of rows: header rows carrying a full name,
 * and body rows with event name, score, time and a panel for additional info. Each item's
 * getViewType picks the row kind in onCreateViewHolder. onBindViewHolder then fills the holder
 * according to its class. The list is the caller's and is kept by reference, so getItemCount and
 * binding follow changes the caller makes to it.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The empty starting list is replaced by the caller's list in the constructor.
     */
    private List<LineResult> results = new ArrayList<>();
    private Context context;

    public ResultAdapter(List<LineResult> results, Context context) {
        this.results = results;
        this.context = context;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    // Создает новые views (вызывается layout manager-ом)
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // задаем view для строки, которая является
        // оболочкой для создания нового view
        ViewGroup view;
        // Inflated without attaching to the parent, as RecyclerView adds the row itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder;
        // в зависимоти от видов views, создаем ViewHolder-ов
        switch (viewType) {
            case ViewTyper.VIEW_TYPE_GROUP: // если хедер
                view = (ViewGroup) inflater.inflate(
                        R.layout.result_list_header, viewGroup, false);
                viewHolder = new ViewHolderHeader(view);
                break;
            case ViewTyper.VIEW_SPORT: // если основная часть списка
                view = (ViewGroup) inflater.inflate(
                        R.layout.item_result, viewGroup, false);
                viewHolder = new ViewHolderBody(view);
                break;
            // A view type matching neither constant gets a header holder, so every position still
            // has a holder to bind.
            default:
                view = (ViewGroup) inflater.inflate(
                        R.layout.result_list_header, viewGroup, false);
                viewHolder = new ViewHolderHeader(view);
                break;
        }
        return viewHolder;
    }

    // Заменяет контент view (вызывается layout manager-ом)
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof ViewHolderHeader) {
            ViewHolderHeader viewHolderHeader = (ViewHolderHeader) viewHolder;
            // Colour and full-width params are set on every bind because holders are reused across
            // positions.
            viewHolderHeader.frameLayout.setBackgroundColor(Color.parseColor("#089F2E"));
            // Параметры отображения шапки списка
            LinearLayout.LayoutParams fParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            viewHolderHeader.frameLayout.setLayoutParams(fParams);
            // Заполняем шапку списка
            // загружаем в TextView текст из элемента массива
            viewHolderHeader.txtTitleHeader.setText(results.get(position).getFullName());
        }

        if (viewHolder instanceof ViewHolderBody) {
            ViewHolderBody viewHolderBody = (ViewHolderBody) viewHolder;
            LineResult result = results.get(position);
            // загружаем в TextView текст из элемента массива
            viewHolderBody.nameTextView.setText(Html.fromHtml("<font color=\"black\">Событие: </font>" + result.getName()));

            viewHolderBody.scoreTextView.setText(Html.fromHtml("<font color=\"black\">Результат:  </font>" + "<font color=\"black\">" + result.getScore() + "</font>"));
            //---convert SSS to a date---
            SimpleDateFormat formatter = new SimpleDateFormat("HH:mm");
            formatter.setTimeZone(TimeZone.getTimeZone("GMT+03:00"));
            // The date is seconds since the epoch, multiplied by 1000 for milliseconds, and shown
            // as hours and minutes at a fixed UTC+3 offset whatever the device zone. A date of 0
            // shows 03:00.
            String finalDate = formatter.format(new Long(result.getDate() * 1000));
            viewHolderBody.dateTextView.setText(Html.fromHtml("<font color=\"black\">Время:  </font>" + finalDate));
            // An empty score replaces the text set above with a placeholder word.
            if (result.getScore().equals("")) {
                viewHolderBody.scoreTextView.setText(Html.fromHtml("<font color=\"black\">Результат:  </font>" + "Нет"));
            }
            // The panel is closed on every bind so a reused holder does not keep another row's
            // open panel.
            viewHolderBody.relativeLayout.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the icon's space, so rows with and without extra
            // info line up.
            if (result.getAdditional().equals("")) {
                viewHolderBody.imageInfo.setVisibility(ImageView.INVISIBLE);
            } else {
                viewHolderBody.imageInfo.setVisibility(ImageView.VISIBLE);
            }
            // The listener captures this bind's result; the panel text is set only when the panel
            // opens.
            viewHolderBody.imageInfo.setOnClickListener(v ->
            {
                if (!result.getAdditional().equals("")) {
                    if (viewHolderBody.relativeLayout.getVisibility() == View.VISIBLE) {
                        viewHolderBody.relativeLayout.setVisibility(View.GONE);
                        flag = false;

                    } else {
                        viewHolderBody.relativeLayout.setVisibility(View.VISIBLE);
                        viewHolderBody.txtAditionaInfo.setText(Html.fromHtml(result.getAdditional()));

                        flag = true;

                    }
                }
            });


        }
    }

    /**
     * Set by the info taps of every row alike: true after the last tap opened a panel, false after
     * it closed one.
     */
    boolean flag = false;

    // Возвращает размер данных (вызывается layout manager-ом)
    @Override
    public int getItemCount() {
        return results.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the item itself, so headers and bodies can sit at any positions
        // in the list.
        LineResult item = results.get(position);
        return item.getViewType();
    }


    // класс view holder-а с помощью которого мы получаем ссылку на каждый
    // элемент отдельно
    private class ViewHolderHeader extends RecyclerView.ViewHolder {
        FrameLayout frameLayout;
        TextView txtTitleHeader;

        /**
         * Looks up the header frame and title once per holder, so binding does no view searches.
         */
        public ViewHolderHeader(@NonNull View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.header);
            txtTitleHeader = itemView.findViewById(R.id.txtTitleResult);
        }
    }

    // класс view holder-а с помощью которого мы получаем ссылку на каждый
    // элемент отдельно
    private class ViewHolderBody extends RecyclerView.ViewHolder {

        TextView nameTextView;
        TextView scoreTextView;
        TextView dateTextView;
        ImageView imageInfo;
        TextView txtAditionaInfo;
        RelativeLayout relativeLayout;

        /**
         * Caches the body row's views once per holder; rlAditional is the panel the info icon
         * opens and closes.
         */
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

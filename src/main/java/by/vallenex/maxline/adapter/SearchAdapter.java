/*
 * Lists search results in a plain RecyclerView. Each row shows the teams, with a red "Live" prefix
 * for event type "1", a reformatted start time, the sport and league names, and a sport icon
 * loaded with Glide. Row taps go through the holder to OnNoteListener as an adapter position.
 */
package by.vallenex.maxline.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.net.SearchEvents;

import com.bumptech.glide.Glide;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder>{

    public interface OnNoteListener {
        void onNoteClick(int position);
    }

    /**
     * Holds the list the caller passed in, so changes the caller makes to it show up after a
     * notify call.
     */
    private List<SearchEvents> events = new ArrayList<>();
    private Context context;
    private OnNoteListener vOnNoteListener;


    public SearchAdapter(List<SearchEvents> items, Context context, OnNoteListener onNoteListener) {
        this.events = items;
        this.context = context;
        this.vOnNoteListener = onNoteListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_search_output, parent, false);
        return new ViewHolder(view, vOnNoteListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchEvents searchEvents = events.get(position);

        // For live events the message starts with "Live : ", and the span from 0 to 4 colours
        // exactly the word "Live" red.
        if (searchEvents.getEventType().equals("1")) {
            String message = "Live : " + teamsToString(searchEvents);
            SpannableString spannableString = new SpannableString(message);
            spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.teamsTextView.setText(spannableString);
        } else {
            holder.teamsTextView.setText(teamsToString(searchEvents));
        }

        // Parses the "yyyy-MM-dd HH:mm" time; if parsing fails dt keeps its initial value, the
        // current time, so the row shows now.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date dt = new Date();
        try {
            dt = format.parse(searchEvents.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Rebuilding from year, month, day, hour and minute drops seconds and milliseconds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dt.getTime());
        GregorianCalendar date = new GregorianCalendar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE));

        // Output is day, short month name, year and time, for example "05 Mar" style, using the
        // default locale's month names.
        format = new SimpleDateFormat("dd MMM yyyy HH:mm");
        holder.dateTextView.setText(format.format(date.getTime()));
        holder.sportTextView.setText(searchEvents.getSportName() +": "+ searchEvents.getLeagueName());

        // The icon URL is built from the sport id through a string resource.
        Glide.with(context).load(context.getString(R.string.live_sport_path, searchEvents.getSportId())).into(holder.imgLogo);
    }

    @Override
    public int getItemCount() {
        return events.size();
    }

    /**
     * With an empty team2 this returns team1 alone; otherwise it returns "team1 - team2".
     */
    public String teamsToString(SearchEvents team) {
        return team.getTeam2().equals("") ?
                team.getTeam1() : team.getTeam1() + " - " + team.getTeam2();
    }

    /**
     * The whole row view is the click target, and the holder forwards its current adapter
     * position.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        OnNoteListener onNoteListener;

        ImageView imgLogo;
        TextView teamsTextView;
        TextView dateTextView;
        TextView sportTextView;

        public ViewHolder(View view, OnNoteListener onNoteListener) {
            super(view);
            this.onNoteListener = onNoteListener;
            teamsTextView = view.findViewById(R.id.txtTeams);
            dateTextView = view.findViewById(R.id.txtDateSearch);
            sportTextView = view.findViewById(R.id.txtSport);
            imgLogo = view.findViewById(R.id.imgLogoSearch);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION during layout changes, and that
            // value is passed on unchanged.
            onNoteListener.onNoteClick(getAdapterPosition());
        }
    }
}

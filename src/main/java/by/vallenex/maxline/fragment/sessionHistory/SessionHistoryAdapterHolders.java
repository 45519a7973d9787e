/*
 * Holds the row view holder for session history. BODYViewHolder looks up the date and IP text
 * views once, at construction, so each bind can set their text without searching the row again.
 * The private constructor means the container itself is never instantiated.
 */
package by.vallenex.maxline.fragment.sessionHistory;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class SessionHistoryAdapterHolders {
    private SessionHistoryAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class BODYViewHolder extends RecyclerView.ViewHolder {
        public TextView txtDate;
        public TextView txtIp;

        public BODYViewHolder(View view) {
            super(view);
            txtDate = (TextView)view.findViewById(R.id.txtDate);
            txtIp = (TextView)view.findViewById(R.id.txtIp);
        }
    }
}

/*
 * Holds view references for AccountAdapter rows. POSTViewHolder looks up txtName once when a row
 * is created, and the private constructor keeps the outer class a namespace only.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import by.vallenex.maxline.R;

public class AccountAdapterHolders {
    private AccountAdapterHolders() {
    }

    @SuppressLint("ResourceType")
    public static class POSTViewHolder {
        public TextView txtName;

        public POSTViewHolder(View itemView) {
            txtName = (TextView) itemView.findViewById(R.id.txtName);
        }
    }
}

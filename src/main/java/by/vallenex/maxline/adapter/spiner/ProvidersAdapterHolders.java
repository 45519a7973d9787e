/*
 * Holds the txtName TextView of an item_spiner row so binding does not repeat the lookup. txtName
 * is null when R.id.txtName is missing from the row.
 */
package by.vallenex.maxline.adapter.spiner;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import by.vallenex.maxline.R;

public class ProvidersAdapterHolders {
    private ProvidersAdapterHolders() {
        
    }

    @SuppressLint("ResourceType")
    public static class POSTViewHolder {
       public TextView txtName;

        public POSTViewHolder(View v) {
            txtName = (TextView)v.findViewById(R.id.txtName);

        }
    }
}

/*
 * Holds the payment-row view holder, which looks up its six child views once when created so that
 * binding reaches them as fields.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class AnotherPaysListAdapterHolders {
	public static class SimpleRowViewHolder extends RecyclerView.ViewHolder {
		public LinearLayout itemLayout;
		public RelativeLayout infoLayout;
		public TextView txtInfo;
		public ImageView imgLogo;
		public ImageView imgOpen;
		public TextView txtPaymentName;

		@SuppressLint("ResourceType")
		public SimpleRowViewHolder(View view) {
			super(view);
			itemLayout = (LinearLayout)view.findViewById(R.id.itemLayout);
			infoLayout = (RelativeLayout)view.findViewById(R.id.infoLayout);
			txtInfo = (TextView)view.findViewById(R.id.txtInfo);
			imgLogo = (ImageView)view.findViewById(R.id.imgLogo);
			imgOpen = (ImageView)view.findViewById(R.id.imgOpen);
			txtPaymentName = (TextView)view.findViewById(R.id.txtPaymentName);
		}
	}

	/**
	 * The private constructor prevents instances; the class only groups holder types.
	 */
	private AnotherPaysListAdapterHolders() {
		//no instance
	}
}

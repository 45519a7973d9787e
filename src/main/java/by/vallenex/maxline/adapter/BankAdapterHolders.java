/*
 * Holds the bank-tile view holder, which looks up its logo image and highlight background once at
 * construction.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class BankAdapterHolders {
	public static class BODYViewHolder extends RecyclerView.ViewHolder {
		public ImageView imgLogo;
		public FrameLayout background;

		@SuppressLint("ResourceType")
		public BODYViewHolder(View view) {
			super(view);
			imgLogo = (ImageView)view.findViewById(R.id.imgLogo);
			background = (FrameLayout)view.findViewById(R.id.background);
		}
	}

	/**
	 * The private constructor prevents instances; the class only groups holder types.
	 */
	private BankAdapterHolders() {
		//no instance
	}
}

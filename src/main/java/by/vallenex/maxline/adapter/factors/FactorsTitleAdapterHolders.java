/*
 * Groups the view holder for FactorsTitleAdapter rows; the private constructor stops the class
 * itself from being created.
 */
package by.vallenex.maxline.adapter.factors;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class FactorsTitleAdapterHolders {
	private FactorsTitleAdapterHolders() {
	}

	@SuppressLint("ResourceType")
	public static class BODYViewHolder extends RecyclerView.ViewHolder {

		public TextView txtSubTitle;
		public LinearLayout llSubTitle;
		public RecyclerView expandableRv;

		public BODYViewHolder(final View rootView) {
			super(rootView);
			txtSubTitle = (TextView)rootView.findViewById(R.id.txtSubTitle);
			llSubTitle = (LinearLayout)rootView.findViewById(R.id.llSubTitle);
			expandableRv = rootView.findViewById(R.id.expandableRv);
		}
	}
}

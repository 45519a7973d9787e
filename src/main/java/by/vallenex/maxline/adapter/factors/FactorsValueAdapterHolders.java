/*
 * Groups the view holder for FactorsValueAdapter; the private constructor stops the class itself
 * from being created.
 */
package by.vallenex.maxline.adapter.factors;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class FactorsValueAdapterHolders {
	private FactorsValueAdapterHolders() {
	}

	@SuppressLint("ResourceType")
	public static class BODYViewHolder extends RecyclerView.ViewHolder {

		public RelativeLayout llFirst;
		public RelativeLayout llSecond;
		public RelativeLayout llThird;
		public View sepFirst;
		public View sepSecond;

		public BODYViewHolder(final View rootView) {
			super(rootView);
			llFirst = (RelativeLayout)rootView.findViewById(R.id.llFirst);
			llSecond = (RelativeLayout)rootView.findViewById(R.id.llSecond);
			llThird = (RelativeLayout)rootView.findViewById(R.id.llThird);
			sepFirst = rootView.findViewById(R.id.sepFirst);
			sepSecond = rootView.findViewById(R.id.sepSecond);
		}
	}
}

/*
 * Groups the view holder for ScoreValuesAdapter rows; the private constructor stops the class
 * itself from being created.
 */
package by.vallenex.maxline.adapter.factors;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class ScoreValuesAdapterHolders {
	private ScoreValuesAdapterHolders() {
	}

	@SuppressLint("ResourceType")
	public static class BODYViewHolder extends RecyclerView.ViewHolder {

		public RelativeLayout llFirst;
		public View sepFirst;

		public BODYViewHolder(final View rootView) {
			super(rootView);
			llFirst = (RelativeLayout)rootView.findViewById(R.id.llFirst);
			sepFirst = rootView.findViewById(R.id.sepFirst);
		}
	}
}

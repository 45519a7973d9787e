package by.vallenex.maxline.fragment.screen.searchSports;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

/**
 * The view holder classes for the SportSearchAdapter <br/>
 * For each view type of xml layout one view holder class has to be specified
 */
public class SportSearchAdapterHolders {
   /**
    * Never instantiated; only the nested holder classes are used.
    */
   private SportSearchAdapterHolders() {
      // private to avoid instantiating of the holders class
   }

	@SuppressLint("ResourceType")
	public static class POSTViewHolder extends RecyclerView.ViewHolder {
		public TextView txtName;


		/**
		 * Looks up txtName once per holder, so each rebind reuses the same view.
		 */
		public POSTViewHolder(final View itemView) {
            super(itemView);
			txtName = (TextView) itemView.findViewById(R.id.txtName);
		}
	}
}

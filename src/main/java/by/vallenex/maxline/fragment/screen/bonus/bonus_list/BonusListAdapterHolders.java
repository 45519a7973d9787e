/*
 * Holds the view holder for POST rows. The holder looks up the bonus_image ImageView once per
 * inflated row, so each later bind reuses that reference without searching the layout again.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class BonusListAdapterHolders {
  @SuppressLint("ResourceType")
  public static class POSTViewHolder extends RecyclerView.ViewHolder {
    public  ImageView bonusImage;

    public POSTViewHolder(final View view) {
      super(view);bonusImage = (ImageView) view.findViewById(R.id.bonus_image);
    }
  }
  /**
   * The private constructor keeps this class a container for the nested holder only.
   */
  private BonusListAdapterHolders() {
  }
}

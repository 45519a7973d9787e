/*
 * Holds the view holder for result info rows, which looks up txtName once so ResultInfoAdapter can
 * set styled text on each bind.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class ResultInfoAdapterHolders  {

  private ResultInfoAdapterHolders() {}

  @SuppressLint(value={"ResourceType"})
 public static class BODYViewHolder extends RecyclerView.ViewHolder  {

 
   public TextView txtName;

   public BODYViewHolder(View view) {
    super(view);
  
   this.txtName = view.findViewById(R.id.txtName);
   }
  }
}

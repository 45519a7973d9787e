/*
 * Holds the view holder for payment history rows. BODYViewHolder keeps a direct reference to each
 * view in item_payment_history, so PaymentHistoryAdapter can set text, visibility and listeners
 * without searching the view tree. The private constructor keeps the outer class a namespace only.
 */
package by.vallenex.maxline.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;

public class PaymentHistoryAdapterHolders  {

  private PaymentHistoryAdapterHolders() {}

  @SuppressLint(value={"ResourceType"})
 public static class BODYViewHolder extends RecyclerView.ViewHolder  {

 
   public LinearLayout llTop;
   public LinearLayout payItemLL;
   public TextView txtTitle;
   public TextView txtDate;
   public TextView txtCost;
   public TextView paymentMethod;
   public TextView txtNumber;
   public Button btnInfo;
   public TextView textInformation;
   public RelativeLayout rlTextInformation;
   public ImageView img_pay_history;

   // Each view is looked up once per inflated row, and a recycled holder keeps these references
   // across binds. findViewById returns null for an id the layout lacks.
   public BODYViewHolder(View view) {
    super(view);
  
   this.llTop = view.findViewById(R.id.llTop);
   this.payItemLL = view.findViewById(R.id.payItemLL);
   this.txtTitle = view.findViewById(R.id.txtTitle);
   this.txtDate = view.findViewById(R.id.txtDate);
   this.txtCost = view.findViewById(R.id.txtCost);
   this.paymentMethod = view.findViewById(R.id.paymentMethod);
   this.txtNumber = view.findViewById(R.id.txtNumber);
   this.btnInfo = view.findViewById(R.id.btnInfo);
   this.textInformation = view.findViewById(R.id.textInformation);
   this.rlTextInformation = view.findViewById(R.id.rlTextInformation);
   this.img_pay_history = view.findViewById(R.id.img_pay_history);
   }
  }
}

/*
 * Adapter that shows each PassportUploadItem as a row with an image button and a delete button,
 * and reports taps back by row position through OnItemsListener and OnRemoveListener. It changes
 * no item itself; the owner updates the shared list and then calls a notify method.
 */
package by.vallenex.maxline.fragment.screen.passportUpload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.net.manager.PassportUploadItem;

import java.util.List;

    public class UploadItemsAdapter extends RecyclerView.Adapter<UploadItemsAdapter.ViewHolder>{

    /**
     * Kept by reference, not copied, so the rows show whatever the owner puts in this list.
     */
    List<PassportUploadItem> items;

    OnItemsListener onItemListener;
    OnRemoveListener onRemoveListener;

    Context context;

    public UploadItemsAdapter(List<PassportUploadItem> items, Context context, OnItemsListener onItemListener, OnRemoveListener onRemoveListener){
        this.items = items;
        this.context = context;
        this.onItemListener = onItemListener;
        this.onRemoveListener = onRemoveListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.upload_photo_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PassportUploadItem current = items.get(position);
        // An item with a null bitmap shows an empty image.
        holder.photoHolderBtn.setImageBitmap(current.getBitmap());
        // The position is captured at bind time, and the listeners are set again on every bind, so
        // a notify call keeps them current.
        holder.photoHolderBtn.setOnClickListener(v -> {
            onItemListener.onItemClick(position);
        });
        holder.delPhotoBtn.setOnClickListener(v -> {
            onRemoveListener.onRemoveItem(position);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView photoHolderBtn;
        Button delPhotoBtn;
        public ViewHolder(@NonNull View item) {
            super(item);
            photoHolderBtn = item.findViewById(R.id.photoHolderBtn);
            delPhotoBtn = item.findViewById(R.id.delPhotoBtn);
        }
    }

    /**
     * Single-method interfaces, so the owner can pass method references such as addPhoto and
     * removeItem.
     */
    public interface OnItemsListener{
        void onItemClick(int position);
    }
    public interface OnRemoveListener{
        void onRemoveItem(int position);
    }

}

/*
 * Lets the user fill three photo slots for a passport upload and send them. Tapping a slot stores
 * its index and opens a CameraDialog. onActivityResult then reads the returned image,
 * base64-encodes it, rejects it if too large, and writes the bitmap, MIME type and encoded data
 * into a slot. The state shared across methods is the items list, which the adapter displays, and
 * unusedCells, the empty slot indexes that decide whether the upload button is enabled. Upload
 * copies every slot's data to ProfileDataManager.passportUpload with the stored token and then
 * empties all slots.
 */
package by.vallenex.maxline.fragment.screen.passportUpload;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.PassportUploadItem;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.util.CameraDialog;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

    public class PassportUploadActivity extends AppCompatActivity {

    Context context;

    UploadItemsAdapter adapter;

    /**
     * Scratch lists filled by setScan and cleared right after each upload.
     */
    ArrayList<String> types = new ArrayList<>();

    /**
     * Read as the file path of a captured photo for request code 1; nothing in this class assigns
     * it.
     */
    public static String currentPhotoPath;
    /**
     * Slot index from the last addPhoto call, used for single-image results that arrive later.
     */
    int position;

    Toolbar toolbar;
    Button uploadButton;
    RecyclerView uploadItemsRv;

    ArrayList<String> encFiles = new ArrayList<String>(){};

    /**
     * Built during construction, before onCreate, with this activity passed to AppModule.
     */
    private Api api = new AppModule(this).getApi();

    CameraDialog cameraDialog;

    /**
     * Indexes of empty slots. It holds 0, 1 and 2 when nothing is chosen, and since it is a set,
     * re-adding an index already present changes nothing.
     */
    HashSet<Integer> unusedCells = new HashSet<>();

    /**
     * Holds exactly three slots: entries are reset in place and never added or removed after
     * onCreate.
     */
    List<PassportUploadItem> items = new ArrayList<>();

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.passport_upload_fragment);
        toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setTitle(getApplicationContext().getString(R.string.passport_upload_title));
        toolbar.setNavigationOnClickListener(v -> {
            onBackPressed();
        });

        uploadItemsRv = findViewById(R.id.uploadItemsRv);
        // Three free indexes to match the three slots added below; isEmptyList depends on this
        // count.
        unusedCells.add(0);
        unusedCells.add(1);
        unusedCells.add(2);

        toolbar = findViewById(R.id.toolbar);
        uploadButton = (Button) findViewById(R.id.uploadButton);
        uploadButton.setOnClickListener(this::uploadPhotos);

        context = this;

        SpanningLinearLayoutManager sp = new SpanningLinearLayoutManager(this);
        sp.setOrientation(RecyclerView.HORIZONTAL);
        uploadItemsRv.setLayoutManager(sp);
        items.add(new PassportUploadItem());
        items.add(new PassportUploadItem());
        items.add(new PassportUploadItem());

        // The adapter shares this items list, so slot changes made here appear once a notify call
        // runs. Taps come back through addPhoto and removeItem.
        adapter = new UploadItemsAdapter(items, getApplicationContext(), this::addPhoto, this::removeItem);

        uploadItemsRv.setAdapter(adapter);
    }

    public void addPhoto(int position){
        // Saved before the dialog opens because the chosen image arrives later in
        // onActivityResult, which reads this index.
        this.position = position;
        cameraDialog = new CameraDialog();
        cameraDialog.create(this,this);
    }

    public void removeItem(int position){
        // Resets the slot instead of removing it, so indexes stay stable for the adapter and for
        // unusedCells.
        PassportUploadItem it = items.get(position);
        it.setBitmap(null);
        it.setPath("");
        it.setSize(0);
        adapter.notifyItemChanged(position);
        unusedCells.add(position);
        // The button is disabled only when all three slots are free; filling a slot in
        // onActivityResult enables it again.
        if(isEmptyList()){
            uploadButton.setBackgroundResource(R.drawable.ic_new_button_not_enabled);
            uploadButton.setEnabled(false);
        }
    }

    public boolean isEmptyList(){
        // Comparing with 3 ties this check to the three slots created in onCreate.
        return unusedCells.size()==3;
    }

    public void uploadPhotos(View view) {
        uploadButton.setEnabled(false);
        uploadButton.setBackgroundResource(R.drawable.ic_new_button_not_enabled);
        // setScan copies the slot data into the lists first; only then are the lists and slots
        // cleared.
        setScan(encFiles,types);
        encFiles.clear();
        types.clear();
        clearList();
    }

    public void clearList(){
        // Each removeItem call refreshes its row, and once all slots are free the button is
        // disabled.
        for(int i=0; i < items.size(); i++){
            removeItem(i);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result hides an open dialog first, whatever the request code.
        if (cameraDialog != null) {
            cameraDialog.hide();
        }

        // Request 1 reads the photo file at currentPhotoPath through FileProvider. The authority
        // string must match a provider declared in the manifest, or getUriForFile throws.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ContentResolver cr = this.getContentResolver();
            try {
                Uri photoURI = FileProvider.getUriForFile(this,
                        "by.vallenex.maxline.provider",
                        new File(currentPhotoPath));
                String enc;
                try (InputStream in = this.getContentResolver().openInputStream(photoURI)) {
                    // The whole file is read into memory and encoded with flags 0
                    // (Base64.DEFAULT); try-with-resources closes the stream.
                    enc = Base64.encodeToString(IOUtils.toByteArray(in), 0);
                }
                // Integer division happens first. An encoded length of 15,400,000 gives 15, and 15
                // / 1.4 ≈ 10.7 rounds to 11, which is rejected. A length of 14,000,000 gives 14 /
                // 1.4 = 10, which passes.
                float mb = Math.round((enc.length() / 1000000) / 1.4);
                if (mb > 10){
                    Toast.makeText(this, R.string.upload_passport_size_error, Toast.LENGTH_LONG)
                            .show();
                    // An oversized photo leaves the slot and the button unchanged.
                    return;
                }
                // Decoded from the file path for the preview, while the encoded string is what
                // gets uploaded.
                Bitmap bp = BitmapFactory.decodeFile(currentPhotoPath);
                PassportUploadItem item = items.get(position);
                item.setBitmap(bp);
                item.setType(cr.getType(photoURI));
                item.setPath(enc);
                unusedCells.remove(position);
                adapter.notifyDataSetChanged();
                uploadButton.setBackgroundResource(R.drawable.ic_new_button);
                uploadButton.setEnabled(true);
            } catch (IOException e){
                Log.e(getClass().getName(), e.getMessage());
            }

        }
        if(requestCode == 1990 && resultCode == 1990 && data!=null){

        }
        // Request 300 carries either one picked image in getData or several in getClipData; a null
        // intent is ignored.
        if(requestCode == 300) {
            if (data==null){return;}
            else if(data.getData()!=null){
                ContentResolver cr = this.getContentResolver();
                Uri uri = data.getData();
                try {

                    String enc;
                    try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                        enc = Base64.encodeToString(IOUtils.toByteArray(in), 0);
                    }
                    float mb = Math.round((enc.length() / 1000000) / 1.4);
                    if (mb > 10){
                        Toast.makeText(this, R.string.upload_passport_size_error, Toast.LENGTH_LONG)
                                .show();
                        return;
                    }

                    // A second stream is opened for decoding because encoding consumed the first
                    // one.
                    Uri selectedImage = data.getData();
                    Bitmap bp;
                    try (InputStream is = this.getContentResolver().openInputStream(
                                    selectedImage
                            )) {
                        bp = BitmapFactory.decodeStream(is);
                    }

                    // A single pick goes into the slot that was tapped and replaces any image
                    // already there.
                    PassportUploadItem item = items.get(this.position);
                    unusedCells.remove(position);
                    item.setBitmap(bp);
                    item.setPath(enc);
                    item.setType(cr.getType(uri));

                    adapter.notifyDataSetChanged();
                    uploadButton.setBackgroundResource(R.drawable.ic_new_button);
                    uploadButton.setEnabled(true);
                }catch (IOException e){
                    Log.e(getClass().getName(), e.getMessage());
                }

            }
            else if(data.getClipData()!=null) {
                // Each selected image is encoded and size-checked in order. The first oversized
                // one ends processing: images already placed stay and the rest are skipped.
                ClipData mClipData = data.getClipData();
                ContentResolver cr = this.getContentResolver();
                for(int i=0; i<mClipData.getItemCount(); i++) {
                    try {

                        Uri uri = mClipData.getItemAt(i).getUri();
                        try {
                            String enc;
                            try (InputStream in = this.getContentResolver().openInputStream(uri)) {
                                enc = Base64.encodeToString(IOUtils.toByteArray(in), 0);
                            }
                            float mb = Math.round((enc.length() / 1000000) / 1.4);
                            if (mb > 10){
                                Toast.makeText(this, R.string.upload_passport_size_error, Toast.LENGTH_LONG)
                                        .show();
                                adapter.notifyDataSetChanged();
                                return;
                            }
                            uploadButton.setBackgroundResource(R.drawable.ic_new_button);
                            uploadButton.setEnabled(true);
                            Uri selectedImage = mClipData.getItemAt(i).getUri();
                            Bitmap bp;
                            try (InputStream is = this.getContentResolver().openInputStream(
                                            selectedImage
                                    )) {
                                bp = BitmapFactory.decodeStream(is);
                            }
                            // Only selection indexes 0 to 2 are placed, and only while a free slot
                            // remains. For example, five images with all slots free fill three
                            // slots, and the last two are encoded but skipped.
                            if (i>=items.size()){continue;}
                            else if(unusedCells.size()<1){continue;}
                            // Multiple picks fill free slots taken from unusedCells, not the
                            // tapped slot; the size check above keeps this call from returning
                            // null.
                            int cached = getFirstUnsentCell();
                            PassportUploadItem item = items.get(cached);
                            unusedCells.remove(cached);
                            item.setBitmap(bp);
                            item.setPath(enc);
                            item.setType(cr.getType(uri));
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }

                    } catch (IOException e){
                        Log.e(getClass().getName(), e.getMessage());
                    }

                }
                // One refresh after the loop covers every slot filled in it.
                adapter.notifyDataSetChanged();
            }
            else{
                // Reached when the intent has neither a single URI nor clip data.
                Toast.makeText(this, R.string.upload_passport_images, Toast.LENGTH_LONG)
                        .show();
            }
        }
    }

    private Integer getFirstUnsentCell(){
        // Returns whichever index the set's iterator yields first, or null when no slot is free.
        Iterator<Integer> it = unusedCells.iterator();
        if (it.hasNext()) {
            return it.next();
        }
        return null;
    }

    public void setScan(ArrayList<String> filesList,  ArrayList<String> types) {
        uploadButton.setEnabled(false);
        // Every slot is appended in list order, filled or not, so both lists line up index by
        // index with the slots.
        for(PassportUploadItem item: this.items){
            filesList.add(item.getPath());
            types.add(item.getType());
        }
        uploadButton.setBackgroundResource(R.drawable.ic_new_button_not_enabled);
        // The progress dialog is dismissed in onLoad and onError.
        ProgressDialog pg = DialogUtil.showDelayWithMessageDialog(context, this.getString(R.string.upload_passport_waiting));
        new ProfileDataManager(api, new ProfileDataManager.PassportUploadListener() {
            @Override
            public void onAuthError() {

            }

            @Override
            public void onLoad(BaseResponse response) {
                pg.dismiss();
                Toast.makeText(PassportUploadActivity.this.getApplicationContext(),
                        R.string.upload_passport_success,
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onLoaded() {

            }

            @Override
            public void onError(String message) {
                Toast.makeText(PassportUploadActivity.this.getApplicationContext(),
                        message,
                        Toast.LENGTH_LONG).show();
                pg.dismiss();
            }
        }).passportUpload(Setting.getInstance(this).getToken(), filesList, types);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


}

/*
 * Shows the signed-in user's account details and lets them attach up to three passport images and
 * upload them. onCreate wires the views and starts getUserInfo, whose callback may chain into
 * canChangePhone to decide how the add/change phone row looks. Three PassportUploadItem slots back
 * the RecyclerView, and unusedCells holds the indexes of the empty ones. addPhoto stores the
 * target slot in position before opening CameraDialog, and onActivityResult fills slots from the
 * camera (request 1) or the gallery (request 300). uploadPhotos has setScan copy each slot's path
 * and type into encFiles and types and start the upload, then blanks the lists and slots.
 */
package by.vallenex.maxline.fragment.screen.profile.accountData;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.passportUpload.SpanningLinearLayoutManager;
import by.vallenex.maxline.fragment.screen.passportUpload.UploadItemsAdapter;
import by.vallenex.maxline.fragment.screen.profile.FragmentOpener;
import by.vallenex.maxline.modules.AppModule;
import by.vallenex.maxline.net.Api;
import by.vallenex.maxline.net.manager.PassportUploadItem;
import by.vallenex.maxline.net.manager.profile.ProfileDataManager;
import by.vallenex.maxline.net.response.BaseResponse;
import by.vallenex.maxline.net.response.ChangePhoneReponse;
import by.vallenex.maxline.net.response.profile.CardSettings;
import by.vallenex.maxline.net.response.profile.FullUserInfo;
import by.vallenex.maxline.net.response.profile.data.GetUserFullData;
import by.vallenex.maxline.util.CameraDialog;
import by.vallenex.maxline.util.DialogUtil;
import by.vallenex.maxline.util.Setting;

import com.google.android.gms.common.util.IOUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AccountDataActivity extends AppCompatActivity {

    Toolbar toolbar;

    ImageView add_phone;

    TextView txtAddPhone;

    TextView profile_mobile;

    TextView profile_number;

    TextView txtIsVerified;

    TextView profile_email;

    TextView profile_firstname;

    Button uploadButton;

    Button makeSelfieButton;

    Context context;

    ImageView photoFirst;

    ImageView photoSecond;

    ImageView photoThird;

    List<CardSettings> showCards;


    /**
     * Index of the slot the next single camera or gallery image goes into. addPhoto sets it, and
     * onSaveInstanceState keeps it if the activity is recreated while another app is in front.
     */
    int position;

    public static final String CHANGE_PHONE = "change_phone";
    UploadItemsAdapter adapter;

    RecyclerView uploadItemsRv;

    ImageView view;

    /**
     * Path of the camera capture that onActivityResult reads for request code 1. It is static, so
     * every instance shares it.
     */
    public static String currentPhotoPath;

    /**
     * MIME types sent alongside encFiles, in the same order. setScan fills it and uploadPhotos
     * clears it right after.
     */
    ArrayList<String> types = new ArrayList<>();

    /**
     * Base64 image bodies in slot order, filled by setScan and cleared by uploadPhotos once
     * setScan returns.
     */
    ArrayList<String> encFiles = new ArrayList<String>() {
    };

    /**
     * Built when the activity object is constructed and used only by setScan. getUserInfo and
     * canChangePhone build their own Api.
     */
    private Api api = new AppModule(this).getApi();

    /**
     * Indexes 0–2 of slots that hold no image. Being a set, re-adding an index that is already
     * free has no effect. isEmptyList relies on its size reaching 3.
     */
    HashSet<Integer> unusedCells = new HashSet<>();

    Map<String, Integer> viewMap = new HashMap<>();

    ArrayList<Integer> emptyImages = new ArrayList<>();

    /**
     * Kept so onActivityResult can hide the dialog once a result arrives.
     */
    CameraDialog cameraDialog;

    /**
     * Exactly three slots, created in onCreate. The adapter shows this list directly, so any
     * change to an item needs a notify call before it appears.
     */
    List<PassportUploadItem> items = new ArrayList<>();

    RelativeLayout rlAddPhone;

    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_personal_data);

        // Restores the slot index so that a result arriving after recreation lands in the slot the
        // user chose.
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt("position");
        }

        // All three slots start empty. These seeds must match the three items added below and the
        // 3 in isEmptyList.
        unusedCells.add(0);
        unusedCells.add(1);
        unusedCells.add(2);

        toolbar = findViewById(R.id.toolbar);

        txtAddPhone = findViewById(R.id.txtAddPhone);

        rlAddPhone = findViewById(R.id.rlAddPhone);

        rlAddPhone.setOnClickListener(AccountDataActivity.this::openAddChangePhoneClick);

        add_phone = findViewById(R.id.add_phone);

        txtIsVerified = findViewById(R.id.txtIsVerified);

        profile_email = findViewById(R.id.profile_email);

        uploadButton = findViewById(R.id.uploadButton);

        uploadButton.setOnClickListener(AccountDataActivity.this::uploadPhotos);

        profile_firstname = findViewById(R.id.profile_firstname);

        profile_mobile = findViewById(R.id.profile_mobile);

        profile_number = findViewById(R.id.profile_number);

        toolbar.setNavigationIcon(R.drawable.ic_back);

        toolbar.setTitle(getApplicationContext().getString(R.string.txt_personal_data));

        toolbar.setNavigationOnClickListener(v -> onBackPressed());

        context = this;

        // Runs asynchronously, so every view its callback touches must already be looked up above
        // this call.
        getUserInfo();

        SpanningLinearLayoutManager linearLayoutManager = new SpanningLinearLayoutManager(this);

        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        uploadItemsRv = findViewById(R.id.uploadItemsRv);

        uploadItemsRv.setLayoutManager(linearLayoutManager);

        // One item per slot. The adapter, unusedCells and isEmptyList all assume exactly three.
        items.add(new PassportUploadItem());
        items.add(new PassportUploadItem());
        items.add(new PassportUploadItem());

        // Tapping a slot calls addPhoto with its index, and removing a slot calls removeItem with
        // its index.
        UploadItemsAdapter.OnItemsListener onItemsListener = this::addPhoto;

        UploadItemsAdapter.OnRemoveListener onRemoveListener = this::removeItem;

        this.adapter = new UploadItemsAdapter(items, getApplicationContext(), onItemsListener, onRemoveListener);

        uploadItemsRv.setAdapter(adapter);



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the slot index so the restore in onCreate can read it back.
        outState.putInt("position", position);
    }

    /**
     * Opens FragmentOpener with position 10 and the CHANGE_PHONE flag set, then closes this
     * screen. FLAG_ACTIVITY_NEW_TASK is required because the start goes through the application
     * context, which is not an Activity.
     */
    public void openAddChangePhoneClick(View v){
        Intent mStartActivity = new Intent(getApplicationContext(), FragmentOpener.class);
        mStartActivity.putExtra("position", 10);
        mStartActivity.putExtra(CHANGE_PHONE, true);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplicationContext().startActivity(mStartActivity);
        finish();
    }

    /**
     * Fetches full user data with the stored token and fills the labels on the main thread through
     * Retrofit's callback.
     */
    public void getUserInfo(){
        retrofit2.Callback<BaseResponse<GetUserFullData>> callback = new retrofit2.Callback<BaseResponse<GetUserFullData>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse<GetUserFullData>> call, retrofit2.Response<BaseResponse<GetUserFullData>> response) {
                // Retrofit gives a null body for unsuccessful responses, so those leave the screen
                // unchanged.
                if (response.body() == null) {
                    return;
                }
                 final FullUserInfo user = response.body().getData().getUser();

                if(user != null) {
                    profile_mobile.setText(user.getPhone());
                    profile_number.setText(String.valueOf(user.getId()));
                    // A passport value of 8 or more characters counts as verified. For example, 7
                    // characters shows not_verified.
                    txtIsVerified.setText(user.getPassport().length() >= 8 ? R.string.verified : R.string.not_verified);
                    String email = user.getEmail();

                    // An email without '@' is shown as blank.
                    profile_email.setText(email.contains("@") ? email : "");
                    // Builds "Last F. " and appends "M." only when the middle name is not blank.
                    // For example, Smith, John and Paul give "Smith J. P.".
                    String userName = user.getLast_name() + " " + user.getFirst_name().charAt(0) + ". ";

                    if (!user.getMiddle_name().trim().equals("")) {
                        userName = userName + user.getMiddle_name().charAt(0) + ".";
                    }

                    profile_firstname.setText(userName);

                // An empty phone always shows the add-phone row. Otherwise canChangePhone asks the
                // server whether to show the row as change-phone.
                if(user.getPhone().equals("")) {
                    rlAddPhone.setVisibility(View.VISIBLE);
                    add_phone.setBackgroundResource(R.drawable.ic_add_phone);
                    txtAddPhone.setText(getResources().getText(R.string.add_phone_title));
                }
                else{
                        canChangePhone();
                }
                }

            }

            // Failures leave every label as the layout set it.
            @Override
            public void onFailure(retrofit2.Call<BaseResponse<GetUserFullData>> call, Throwable t) {
            }
        };

        AppModule module = new AppModule(this);
        Api api = module.getApi();

        api.getFullUserInfo(Setting.getInstance(this).getToken()).enqueue(
                callback);
    }

    /**
     * Asks the server whether the phone may be changed. If so, the row shows the change icon and
     * text. If not, or if the body is missing, the row is hidden.
     */
    public void canChangePhone(){
        retrofit2.Callback<BaseResponse<ChangePhoneReponse>> callback = new retrofit2.Callback<BaseResponse<ChangePhoneReponse>>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse<ChangePhoneReponse>> call, retrofit2.Response<BaseResponse<ChangePhoneReponse>> response) {
                if(response.body() != null) {
                    boolean canChange = response.body().getData().isCanPhoneChange();
                    if(!canChange) {
                        rlAddPhone.setVisibility(View.GONE);
                    }
                    else {
                        rlAddPhone.setVisibility(View.VISIBLE);
                        add_phone.setBackgroundResource(R.drawable.ic_change_phone);
                        txtAddPhone.setText(getResources().getText(R.string.change_phone_title));
                    }
                }
                else {
                    rlAddPhone.setVisibility(View.GONE);
                }

            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponse<ChangePhoneReponse>> call, Throwable t) {
            }
        };

        AppModule module = new AppModule(this);
        Api api = module.getApi();
        api.canPhoneChange().enqueue(
                callback);
    }


    /**
     * Records the chosen slot before showing the dialog, so the single-image branches of
     * onActivityResult know where to put the result.
     */
    public void addPhoto(int position){
        this.position = position;
        cameraDialog = new CameraDialog();
        cameraDialog.create(this, this);
    }

    /**
     * Blanks the slot's bitmap, path and size, redraws only that row, and returns the index to
     * unusedCells. The upload button is disabled once all three slots are free.
     */
    public void removeItem(int position){
        final PassportUploadItem remove = this.items.get(position);

        remove.setBitmap(null);

        remove.setPath("");

        remove.setSize(0);

        adapter.notifyItemChanged(position);

        unusedCells.add(position);

        if(this.isEmptyList()){
            uploadButton.setBackgroundResource(R.drawable.ic_new_button_not_enabled);
            uploadButton.setEnabled(false);
        }


    }

    /**
     * True only when all three slot indexes are free.
     */
    public boolean isEmptyList(){
        return (unusedCells.size() == 3);
    }

    /**
     * Disables the button first, then sends the current slots. The lists and slots are cleared
     * straight after, so the screen returns to three empty slots.
     */
    public void uploadPhotos(View view){
        uploadButton.setEnabled(false);
        uploadButton.setBackgroundResource(R.drawable.ic_new_button_not_enabled);
        this.setScan(encFiles, types);
        encFiles.clear();

        types.clear();

        clearList();
    }

    /**
     * Calls removeItem for indexes 0–2 in turn, so afterwards unusedCells is {0, 1, 2} and the
     * button is disabled.
     */
    public void clearList(){
        for(int i = 0; i < this.items.size(); i++){
            this.removeItem(i);
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hides the dialog whatever the request or result code.
        if (cameraDialog != null) {
            cameraDialog.hide();
        }
        // Photo taken with the camera
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

                ContentResolver cR = this.getContentResolver();

                try {
                    // Turns the capture file into a content URI through FileProvider, so the
                    // ContentResolver can both read it and report its MIME type.
                    Uri uri = FileProvider.getUriForFile(this, "by.vallenex.maxline.provider", new File(currentPhotoPath));

                    String base64composition;
                    try (InputStream iStream = this.getContentResolver().openInputStream(uri)) {
                        base64composition = Base64.encodeToString(IOUtils.toByteArray(iStream),Base64.DEFAULT);
                    }

                    // The Base64 length is integer-divided by 1,000,000 before dividing by 1.4.
                    // For example, a length of 15,000,000 gives 15, then 10.71, rounded to 11, so
                    // the image is rejected. A length of 14,999,999 gives 14, then 10.0, which
                    // passes.
                    float size = Math.round((base64composition.length()/1000000)/1.4);

                    if(size > 10.0F){
                        Toast.makeText(this, R.string.upload_passport_size_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                    Bitmap bt = BitmapFactory.decodeFile(currentPhotoPath);
                    PassportUploadItem item = items.get(position);

                    item.setBitmap(bt);

                    String extension = cR.getType(uri);

                    item.setType(extension);

                    item.setPath(base64composition);

                    // Marks the chosen slot as filled. The boxed index is removed from the set.
                    unusedCells.remove(position);

                    adapter.notifyDataSetChanged();

                    uploadButton.setBackgroundResource(R.drawable.ic_new_button);

                    uploadButton.setEnabled(true);
                } catch (IOException e) {
                    Log.e(getClass().getName(), e.getMessage());
                }

        }

        // Images picked from the gallery
        if (requestCode == 300) {

            // A cancelled gallery pick delivers no intent.
            if(intent == null) return;
// One image has been picked
            if (intent.getData() != null) {
                Uri singleFileUri = intent.getData();
                ContentResolver cR = this.getContentResolver();

                try {
                    String base64composition;
                    try (InputStream iStream = this.getContentResolver().openInputStream(singleFileUri)) {
                        base64composition = Base64.encodeToString(IOUtils.toByteArray(iStream),Base64.DEFAULT);
                    }

                    float size = Math.round((base64composition.length()/1000000)/1.4);

                    if(size > 10.0F){
                        Toast.makeText(this, R.string.upload_passport_size_error, Toast.LENGTH_LONG).show();
                        return;
                    }
                    Uri uri = intent.getData();

                    Bitmap bt;
                    try (InputStream bStream = getContentResolver().openInputStream(uri)) {
                        bt = BitmapFactory.decodeStream(bStream);
                    }

                    // A single pick replaces whatever image the chosen slot held.
                    PassportUploadItem item = items.get(position);

                    unusedCells.remove(position);

                    item.setBitmap(bt);
                    item.setPath(base64composition);
                    item.setType(cR.getType(singleFileUri));

                    adapter.notifyDataSetChanged();

                    uploadButton.setBackgroundResource(R.drawable.ic_new_button);

                    uploadButton.setEnabled(true);
                } catch (IOException e) {
                    Log.e(getClass().getName(), e.getMessage());
                }
            }

// Multiple images have been selected
            else  if (intent.getClipData() != null) {
                // Several picks fill free slots in the order getFirstUnsentCell returns them,
                // ignoring position.
                ClipData mClipData = intent.getClipData();
                Uri filePath;

                ContentResolver cR = this.getContentResolver();

                // Run an iterator as long as there are selected files
                for (int i = 0; i < mClipData.getItemCount(); i++){
                    try {
                        filePath = mClipData.getItemAt(i).getUri();

                        try {
                            String base64composition;
                            try (InputStream inputStream = getContentResolver().openInputStream(filePath)) {
                                base64composition = Base64.encodeToString(IOUtils.toByteArray(inputStream),Base64.DEFAULT);
                            }

                            float size = Math.round((base64composition.length()/1000000)/1.4);
                            if(size > 10.0F){
                                Toast.makeText(this, R.string.upload_passport_size_error, Toast.LENGTH_LONG).show();
                                // The first oversized pick stops the loop. Picks already placed
                                // stay in their slots.
                                break;
                            }
                            uploadButton.setBackgroundResource(R.drawable.ic_new_button);

                            uploadButton.setEnabled(true);

                            Uri uri = mClipData.getItemAt(i).getUri();

                            Bitmap bt;
                            try (InputStream bStream = getContentResolver().openInputStream(uri)) {
                                bt = BitmapFactory.decodeStream(bStream);
                            }

                            PassportUploadItem item = null;

                            // Picks at index 3 or above, or any pick once no slot is free, are
                            // decoded but not stored. For example, one free slot and three picks
                            // fill only that slot.
                            if(i < items.size() && unusedCells.size() > 0) {
                                int first = getFirstUnsentCell();

                                item = items.get(first);

                                unusedCells.remove(first);

                                item.setBitmap(bt);

                                item.setPath(base64composition);

                                item.setType(cR.getType(filePath));

                            }

                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }




                    }
                    catch (IOException e){
                        Log.e(getClass().getName(), e.getMessage());
                    }




                }

                // A single refresh after the loop redraws every slot filled above.
                this.adapter.notifyDataSetChanged();
            }
            else {
                // A result carrying neither a single URI nor clip data only shows a hint.
                Toast.makeText(this, R.string.upload_passport_images, Toast.LENGTH_LONG).show();
            }


        }
    }

    /**
     * Returns whichever free index the HashSet iterator yields first, or null when none are free.
     * The caller checks that the set is non-empty before unboxing.
     */
    private Integer getFirstUnsentCell() {
        Iterator<Integer> iterator = this.unusedCells.iterator();

        if(iterator.hasNext()) {
            return iterator.next();
        }
        return null;
    }

    /**
     * Appends all three slots, filled or not, to the given lists in slot order, then passes the
     * lists and the stored token to ProfileDataManager.passportUpload.
     */
    public void setScan(final ArrayList<String> encFiles, final ArrayList<String> types){
        uploadButton.setEnabled(false);

        for(PassportUploadItem item : this.items){
            encFiles.add(item.getPath());
            types.add(item.getType());
        }

        uploadButton.setBackgroundResource(R.drawable.ic_new_button_not_enabled);

        // The progress dialog stays up until onLoad, onError or onAuthError dismisses it. onLoaded
        // leaves it showing.
        final ProgressDialog mPD = DialogUtil.showDelayWithMessageDialog(context, getString(R.string.upload_passport_waiting));
        ProfileDataManager profileDataManager = new ProfileDataManager(api, new ProfileDataManager.PassportUploadListener() {
            @Override
            public void onLoad(BaseResponse response) {
                mPD.dismiss();
                Toast.makeText(getApplicationContext(), R.string.upload_passport_success, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(String error) {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
                mPD.dismiss();
            }

            @Override
            public void onAuthError() {
                mPD.dismiss();
            }

            @Override
            public void onLoaded() {

            }
        });
        profileDataManager.passportUpload(Setting.getInstance(this).getToken(), encFiles, types);
    }

}

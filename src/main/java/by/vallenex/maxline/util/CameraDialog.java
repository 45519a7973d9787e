package by.vallenex.maxline.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.passportUpload.PassportUploadActivity;
import by.vallenex.maxline.fragment.screen.profile.accountData.AccountDataActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Asks where a passport photo comes from. The camera answers the activity with request code 1
 * and writes the photo to the file named in the activity's currentPhotoPath; the gallery answers
 * with request code 300, one image in getData or several in getClipData.
 */
public class CameraDialog {

    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 300;

    private AlertDialog dialog;

    public void create(Context context, Activity activity) {
        String[] items = {"Сделать фото", "Выбрать из галереи"};
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        builder.setTitle("Фото паспорта")
                .setItems(items, (dialogInterface, which) -> {
                    if (which == 0) openCamera(activity);
                    else openGallery(activity);
                })
                .setNegativeButton("Отмена", null);
        dialog = builder.create();
        dialog.show();
    }

    public void hide() {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * The photo goes to a new file in the app's external Pictures folder, shared with the camera app
     * through the app's FileProvider.
     */
    private void openCamera(Activity activity) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            File photo = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", dir);
            if (activity instanceof PassportUploadActivity) {
                PassportUploadActivity.currentPhotoPath = photo.getAbsolutePath();
            } else {
                AccountDataActivity.currentPhotoPath = photo.getAbsolutePath();
            }
            Uri photoURI = FileProvider.getUriForFile(activity, "by.vallenex.maxline.provider", photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), e.getMessage());
        }
    }

    private void openGallery(Activity activity) {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        activity.startActivityForResult(Intent.createChooser(intent, "Выберите фотографии"), REQUEST_GALLERY);
    }
}

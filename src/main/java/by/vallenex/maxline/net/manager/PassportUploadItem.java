/*
 * Mutable holder with no checks: path, type and bitmap stay null and size stays 0 until their
 * setters run. setBitmap stores the Bitmap reference it is given without copying it.
 */
package by.vallenex.maxline.net.manager;

import android.graphics.Bitmap;

/**
 * One picked passport page: its Base64 content, MIME type and preview.
 */
public class PassportUploadItem {

    private String path;
    private String type;
    private Bitmap bitmap;
    private int size;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setSize(int size) {
        this.size = size;
    }
}

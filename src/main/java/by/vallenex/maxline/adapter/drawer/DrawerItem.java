/*
 * Mutable model for one drawer row. It holds an id compared against string resource ids, name and
 * icon resource ids, a badge count, a selection flag, an auth flag and optional text.
 * DrawerAdapter reads these while binding and writes the count and selection when the cart size or
 * current row changes.
 */
package by.vallenex.maxline.adapter.drawer;

public class DrawerItem {
    private int resName;
    private int imgResID;
    private int iD;
    /**
     * -1 means no badge; DrawerAdapter hides the count for negative values except on the cart row.
     */
    private int count;
    private boolean isSelected = false;
    /**
     * A boxed Boolean, so it can be null, and unboxing a null value in a condition throws
     * NullPointerException.
     */
    private Boolean isAuth;
    /**
     * Non-null text switches DrawerAdapter to the divider style without an icon; only the third
     * constructor and setText assign it.
     */
    private String text;

    public DrawerItem(int iD, int resName, int pImgResID, int pCount, Boolean isAuth) {
        super();
        this.resName = resName;
        this.imgResID = pImgResID;
        this.iD = iD;
        this.count = pCount;
        this.isAuth = isAuth;
        this.isSelected = false;
    }
    /**
     * Without a count argument the badge defaults to -1, which keeps it hidden.
     */
    public DrawerItem(int iD, int resName, int pImgResID, Boolean isAuth) {
        super();
        this.resName = resName;
        this.iD = iD;
        this.count = -1;
        this.imgResID = pImgResID;
        this.isAuth = isAuth;
        this.isSelected = false;
    }

    public DrawerItem(int iD, int resName, int pImgResID, Boolean isAuth, String text) {
        super();
        this.resName = resName;
        this.iD = iD;
        this.count = -1;
        this.text = text;
        this.imgResID = pImgResID;
        this.isAuth = isAuth;
        this.isSelected = false;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        this.isSelected = selected;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public Boolean isAuth() {
        return isAuth;
    }

    public void setAuth(Boolean auth) {
        this.isAuth = auth;
    }

    public int getiD() {
        return iD;
    }

    /**
     * Returns a resource id, which DrawerAdapter passes straight to TextView.setText.
     */
    public int getItemName() {
        return resName;
    }

    public void setItemName(int resName) {
        this.resName = resName;
    }

    public int getImgResID() {
        return imgResID;
    }

    public void setImgResID(int imgResID) {
        this.imgResID = imgResID;
    }
}

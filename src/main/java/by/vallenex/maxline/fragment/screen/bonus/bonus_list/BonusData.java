/*
 * Holds one bonus entry as plain mutable fields with getters and setters: a numeric id and type, a
 * link string and several image names. Of these, the adapter reads only the Android image name to
 * build an image URL, and the presenter reads the link to open it with an ACTION_VIEW intent.
 */
package by.vallenex.maxline.fragment.screen.bonus.bonus_list;

public class BonusData {

    /**
     * The id and type are boxed Long values, so they stay null until they are set.
     */
    private Long id;
    private Long type;
    private String href;
    private String img_mobile;
    /**
     * This is the only image field the adapter reads; it is formatted into the bonus_path string
     * resource.
     */
    private String img_android;
    private String img_ru;
    private String img_en;

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getImg_en() {
        return img_en;
    }

    public String getImg_android() {
        return img_android;
    }

    public void setImg_android(String img_android) {
        this.img_android = img_android;
    }

    public void setImg_en(String img_en) {
        this.img_en = img_en;
    }

    public String getImg_mobile() {
        return img_mobile;
    }

    public void setImg_mobile(String img_mobile) {
        this.img_mobile = img_mobile;
    }

    public String getImg_ru() {
        return img_ru;
    }

    public void setImg_ru(String img_ru) {
        this.img_ru = img_ru;
    }

    public Long getType() {
        return type;
    }

    public void setType(Long type) {
        this.type = type;
    }
}

/*
 * Plain mutable holder for one PPS entry (city, address, working and break times, image URIs,
 * three map strings and two int flags), read and written through getter and setter pairs.
 * PPSFragment receives a list of these inside the response body and passes it to PPSAdapter, which
 * reads city, address, working_time, break_time and images to fill one row.
 */
package by.vallenex.maxline.fragment.screen.ppsScreen;

import java.util.List;

public class PPS {

    private String address;
    private String break_time;
    private String city;
    /**
     * Boxed Long, so the id stays null until set instead of defaulting to 0.
     */
    private Long id;
    /**
     * Kept as ints rather than booleans; an instance whose flags were never set reads 0 for both.
     */
    private int has_sputnik;
    private int has_tv;
    /**
     * Null until set; PPSAdapter iterates this list directly and builds one pager page per entry.
     */
    private List<String> images;
    private String map;
    private String map_app;
    private String map_image;
    private String working_time;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getBreak_time() {
        return break_time;
    }

    public void setBreak_time(String break_time) {
        this.break_time = break_time;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getHas_sputnik() {
        return has_sputnik;
    }

    public void setHas_sputnik(int has_sputnik) {
        this.has_sputnik = has_sputnik;
    }

    public int getHas_tv() {
        return has_tv;
    }

    public void setHas_tv(int has_tv) {
        this.has_tv = has_tv;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public String getMap_app() {
        return map_app;
    }

    public void setMap_app(String map_app) {
        this.map_app = map_app;
    }

    public String getMap_image() {
        return map_image;
    }

    public void setMap_image(String map_image) {
        this.map_image = map_image;
    }

    public String getWorking_time() {
        return working_time;
    }

    public void setWorking_time(String working_time) {
        this.working_time = working_time;
    }

}

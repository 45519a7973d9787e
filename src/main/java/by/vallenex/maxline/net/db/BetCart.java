package by.vallenex.maxline.net.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

@Entity
public class BetCart {

    @Id(autoincrement = true)
    private Long id;

    private long idEvent;

    private Long idLeague;

    private int idSport;

    private boolean isLive;

    private double min;

    private double max;

    private Double rate;

    private String rateName;

    private String title;

    private String subtitle;

    private String value;

    private Double totalValue;

    private Integer status;

    private String change;

    @Transient
    private boolean isShowTitle;

    @Generated(hash = -780719056)
    public BetCart(Long id, long idEvent, Long idLeague, int idSport, boolean isLive, double min,
            double max, Double rate, String rateName, String title, String subtitle, String value,
            Double totalValue, Integer status, String change) {
        this.id = id;
        this.idEvent = idEvent;
        this.idLeague = idLeague;
        this.idSport = idSport;
        this.isLive = isLive;
        this.min = min;
        this.max = max;
        this.rate = rate;
        this.rateName = rateName;
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.totalValue = totalValue;
        this.status = status;
        this.change = change;
    }

    @Generated(hash = -1515237390)
    public BetCart() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getIdEvent() {
        return this.idEvent;
    }

    public void setIdEvent(long idEvent) {
        this.idEvent = idEvent;
    }

    public Long getIdLeague() {
        return this.idLeague;
    }

    public void setIdLeague(Long idLeague) {
        this.idLeague = idLeague;
    }

    public int getIdSport() {
        return this.idSport;
    }

    public void setIdSport(int idSport) {
        this.idSport = idSport;
    }

    public boolean getIsLive() {
        return this.isLive;
    }

    public void setIsLive(boolean isLive) {
        this.isLive = isLive;
    }

    public double getMin() {
        return this.min;
    }

    public void setMin(double min) {
        this.min = min;
    }

    public double getMax() {
        return this.max;
    }

    public void setMax(double max) {
        this.max = max;
    }

    public Double getRate() {
        return this.rate;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public String getRateName() {
        return this.rateName;
    }

    public void setRateName(String rateName) {
        this.rateName = rateName;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Double getTotalValue() {
        return this.totalValue;
    }

    public void setTotalValue(Double totalValue) {
        this.totalValue = totalValue;
    }

    public Integer getStatus() {
        return this.status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getChange() {
        return this.change;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setIsShowTitle(boolean isShowTitle) {
        this.isShowTitle = isShowTitle;
    }
}

package by.vallenex.maxline.net.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Currency {

    @Id
    @SerializedName("id")
    @Expose
    private Long id;

    @Generated(hash = 1707973974)
    public Currency(Long id) {
        this.id = id;
    }

    @Generated(hash = 904007922)
    public Currency() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

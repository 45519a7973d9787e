package by.vallenex.maxline.net.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Account {

    @Id
    @SerializedName("ID")
    @Expose
    private Long ID;

    @SerializedName("name")
    @Expose
    private String name;

    private Long bankId;

    @Generated(hash = 1091233415)
    public Account(Long ID, String name, Long bankId) {
        this.ID = ID;
        this.name = name;
        this.bankId = bankId;
    }

    @Generated(hash = 176936910)
    public Account() {
    }

    public Long getID() {
        return this.ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getBankId() {
        return this.bankId;
    }

    public void setBankId(Long bankId) {
        this.bankId = bankId;
    }
}

package by.vallenex.maxline.net.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class BetData {

    @Id(autoincrement = true)
    private Long id;

    @Generated(hash = 1977139552)
    public BetData(Long id) {
        this.id = id;
    }

    @Generated(hash = -1486566916)
    public BetData() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}

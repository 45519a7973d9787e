/*
 * Persists BetCart objects in the SQLite table BET_CART through greenDAO's AbstractDao. bindValues
 * writes the fifteen columns into an insert or update statement, readEntity builds or refreshes an
 * object from a cursor row, and updateKeyAfterInsert stores the new row id back in the entity.
 * BetCart's isShowTitle field is marked transient, so it has no column and is neither written nor
 * read here. The column order in createTable, the Properties ordinals, the bind indexes (ordinal +
 * 1) and the cursor offsets (offset + ordinal) must stay in step.
 */
package by.vallenex.maxline.net.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

/** 
 * DAO for table "BET_CART".
*/
public class BetCartDao extends AbstractDao<BetCart, Long> {

    public static final String TABLENAME = "BET_CART";

    /**
     * Properties of entity BetCart.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Properties with primitive types (long, int, boolean, double) match NOT NULL columns, and
         * those with wrapper types match nullable columns.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property IdEvent = new Property(1, long.class, "idEvent", false, "ID_EVENT");
        public final static Property IdLeague = new Property(2, Long.class, "idLeague", false, "ID_LEAGUE");
        public final static Property IdSport = new Property(3, int.class, "idSport", false, "ID_SPORT");
        public final static Property IsLive = new Property(4, boolean.class, "isLive", false, "IS_LIVE");
        public final static Property Min = new Property(5, double.class, "min", false, "MIN");
        public final static Property Max = new Property(6, double.class, "max", false, "MAX");
        public final static Property Rate = new Property(7, Double.class, "rate", false, "RATE");
        public final static Property RateName = new Property(8, String.class, "rateName", false, "RATE_NAME");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        public final static Property Subtitle = new Property(10, String.class, "subtitle", false, "SUBTITLE");
        public final static Property Value = new Property(11, String.class, "value", false, "VALUE");
        public final static Property TotalValue = new Property(12, Double.class, "totalValue", false, "TOTAL_VALUE");
        public final static Property Status = new Property(13, Integer.class, "status", false, "STATUS");
        public final static Property Change = new Property(14, String.class, "change", false, "CHANGE");
    }


    public BetCartDao(DaoConfig config) {
        super(config);
    }
    
    public BetCartDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite hand out ids that are never reused, even after the highest
        // row is deleted; IS_LIVE is an INTEGER column because SQLite has no boolean type.
        db.execSQL("CREATE TABLE " + constraint + "\"BET_CART\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ID_EVENT\" INTEGER NOT NULL ," + // 1: idEvent
                "\"ID_LEAGUE\" INTEGER," + // 2: idLeague
                "\"ID_SPORT\" INTEGER NOT NULL ," + // 3: idSport
                "\"IS_LIVE\" INTEGER NOT NULL ," + // 4: isLive
                "\"MIN\" REAL NOT NULL ," + // 5: min
                "\"MAX\" REAL NOT NULL ," + // 6: max
                "\"RATE\" REAL," + // 7: rate
                "\"RATE_NAME\" TEXT," + // 8: rateName
                "\"TITLE\" TEXT," + // 9: title
                "\"SUBTITLE\" TEXT," + // 10: subtitle
                "\"VALUE\" TEXT," + // 11: value
                "\"TOTAL_VALUE\" REAL," + // 12: totalValue
                "\"STATUS\" INTEGER," + // 13: status
                "\"CHANGE\" TEXT);"); // 14: change
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BET_CART\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BetCart entity) {
        // The statement can be reused, so clearing resets every parameter to NULL; any nullable
        // field skipped below is then stored as NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // idEvent is a primitive long, so it is bound unconditionally, matching the NOT NULL
        // ID_EVENT column.
        stmt.bindLong(2, entity.getIdEvent());
 
        Long idLeague = entity.getIdLeague();
        if (idLeague != null) {
            stmt.bindLong(3, idLeague);
        }
        stmt.bindLong(4, entity.getIdSport());
        // true is written as 1 and false as 0; readEntity maps any nonzero value back to true.
        stmt.bindLong(5, entity.getIsLive() ? 1L: 0L);
        // min and max are primitive doubles, so both are bound unconditionally for their NOT NULL
        // REAL columns.
        stmt.bindDouble(6, entity.getMin());
        stmt.bindDouble(7, entity.getMax());
 
        // Wrapper fields such as rate are bound only when non-null, so a null rate leaves
        // parameter 8 at NULL.
        Double rate = entity.getRate();
        if (rate != null) {
            stmt.bindDouble(8, rate);
        }
 
        String rateName = entity.getRateName();
        if (rateName != null) {
            stmt.bindString(9, rateName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(11, subtitle);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(12, value);
        }
 
        Double totalValue = entity.getTotalValue();
        if (totalValue != null) {
            stmt.bindDouble(13, totalValue);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        String change = entity.getChange();
        if (change != null) {
            // Index 15 is Change's ordinal 14 plus one, the last parameter of the statement.
            stmt.bindString(15, change);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BetCart entity) {
        // Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must bind
        // identical indexes in the same way.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getIdEvent());
 
        Long idLeague = entity.getIdLeague();
        if (idLeague != null) {
            stmt.bindLong(3, idLeague);
        }
        stmt.bindLong(4, entity.getIdSport());
        stmt.bindLong(5, entity.getIsLive() ? 1L: 0L);
        stmt.bindDouble(6, entity.getMin());
        stmt.bindDouble(7, entity.getMax());
 
        Double rate = entity.getRate();
        if (rate != null) {
            stmt.bindDouble(8, rate);
        }
 
        String rateName = entity.getRateName();
        if (rateName != null) {
            stmt.bindString(9, rateName);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }
 
        String subtitle = entity.getSubtitle();
        if (subtitle != null) {
            stmt.bindString(11, subtitle);
        }
 
        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(12, value);
        }
 
        Double totalValue = entity.getTotalValue();
        if (totalValue != null) {
            stmt.bindDouble(13, totalValue);
        }
 
        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(14, status);
        }
 
        String change = entity.getChange();
        if (change != null) {
            stmt.bindString(15, change);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BetCart readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order, and the NOT NULL columns are read without an isNull
        // check; with offset 0, a row with IS_LIVE = 1 and RATE NULL gives isLive true and a null
        // rate.
        BetCart entity = new BetCart( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // idEvent
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // idLeague
            cursor.getInt(offset + 3), // idSport
            cursor.getShort(offset + 4) != 0, // isLive
            cursor.getDouble(offset + 5), // min
            cursor.getDouble(offset + 6), // max
            cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7), // rate
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // rateName
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // subtitle
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // value
            cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12), // totalValue
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // status
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14) // change
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BetCart entity, int offset) {
        // Refreshes an existing instance in place, applying the setters in the same column order
        // as the constructor form; both overloads must be edited together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setIdEvent(cursor.getLong(offset + 1));
        entity.setIdLeague(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setIdSport(cursor.getInt(offset + 3));
        entity.setIsLive(cursor.getShort(offset + 4) != 0);
        entity.setMin(cursor.getDouble(offset + 5));
        entity.setMax(cursor.getDouble(offset + 6));
        entity.setRate(cursor.isNull(offset + 7) ? null : cursor.getDouble(offset + 7));
        entity.setRateName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSubtitle(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setValue(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTotalValue(cursor.isNull(offset + 12) ? null : cursor.getDouble(offset + 12));
        entity.setStatus(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setChange(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BetCart entity, long rowId) {
        // Stores the SQLite-assigned row id in the entity; inserting with a null id that becomes
        // row 42 leaves getId() returning 42.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BetCart entity) {
        // A null entity gives a null key here instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BetCart entity) {
        // Unlike getKey, this dereferences the entity, so callers must pass a non-null BetCart.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}

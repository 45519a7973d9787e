/*
 * Describes one named group of factor rows that Gson fills from JSON, plus client-side state
 * (change flag, position, pin, sort) that has no @SerializedName key. The second constructor
 * builds an item holding one slice of a row. It copies the name, period, open flag, countInRow,
 * change flag and sort from an existing item, then adds a single new row made from another row's
 * settings and a range of its values. Position, pin and filter keep their defaults in that copy.
 * isFilter picks out the group whose name equals TAG_FILTER.
 */
package by.vallenex.maxline.net.response.event;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FactorItem {

    public static final String TAG_FILTER = "filter";

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("period")
    @Expose
    private int period;

    @SerializedName("isOpen")
    @Expose
    private boolean isOpen;

    /**
     * Starts as an empty list so the slicing constructor can add its row straight away.
     */
    @SerializedName("rows")
    @Expose
    private List<Row> rows=new ArrayList<>();

    @SerializedName("countInRow")
    @Expose
    private int countInRow;

    private boolean isChange=false;

    private int position;
    private boolean isPin;

    private int sort=0;

    public int getPosition() {
        return position;
    }

    public boolean isPin() {
        return isPin;
    }

    public void setPin(boolean pin) {
        isPin = pin;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Expose
    private List<String> filter = new ArrayList<>();

    public List<String> getFilter() {
        return filter;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getCountInRow() {
        return countInRow;
    }

    public void setCountInRow(int countInRow) {
        this.countInRow = countInRow;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    /**
     * Compares name against TAG_FILTER, so name must be set first; a null name throws.
     */
    public boolean isFilter(){
        return name.equals(FactorItem.TAG_FILTER);
    }
    public void setFilter(List<String> filter) {
        this.filter = filter;
    }

    public int getPeriod() {
        return period;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public List<Row> getRows() {
        return rows;
    }

    public void setRows(List<Row> rows) {
        this.rows = rows;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public FactorItem(){

    }

    public FactorItem(FactorItem factorItem, Row row, int init, int end){
        name=factorItem.getName();
        period=factorItem.getPeriod();
        isOpen=factorItem.isOpen();
        countInRow=factorItem.getCountInRow();
        isChange=factorItem.isChange();
        sort=factorItem.getSort();
        Row row1=new Row();
        row1.setName(row.getName());
        row1.setChange(row.isChange());
        row1.setSort(row.getSort());
        // end is an exclusive bound, and any end above size minus one becomes size. With five
        // values and end 7 it becomes 5, taking indexes init to 4. End 4 stays 4 and takes up to
        // index 3.
        end = end> row.getValues().size()-1?row.getValues().size():end;
        // subList is a view backed by the source row's list, not a copy.
        row1.setValues(row.getValues().subList(init,end));
        rows.add(row1);
    }
}

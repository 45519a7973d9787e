/*
 * An AppCompat check box that carries a nullable Long id. Having only a Context constructor, it is
 * created in code rather than inflated from XML.
 */
package by.vallenex.maxline.results;

import android.content.Context;

import androidx.appcompat.widget.AppCompatCheckBox;

public class CustomCheckBox extends AppCompatCheckBox {

    private Long valueOfId;

    public CustomCheckBox(Context context) {
        super(context);
    }

    public Long getValueOfId() {
        return valueOfId;
    }

    public void setValueOfId(Long valueOfId) {
        this.valueOfId = valueOfId;
    }
}

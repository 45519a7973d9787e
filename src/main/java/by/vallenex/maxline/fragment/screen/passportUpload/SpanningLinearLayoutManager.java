package by.vallenex.maxline.fragment.screen.passportUpload;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Linear layout manager that shares the list's length equally between its items, so a few items
 * fill the whole row (or column) instead of keeping their own size.
 */
public class SpanningLinearLayoutManager extends LinearLayoutManager {

    public SpanningLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return spanLayoutSize(super.generateDefaultLayoutParams());
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return spanLayoutSize(super.generateLayoutParams(c, attrs));
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return spanLayoutSize(super.generateLayoutParams(lp));
    }

    /**
     * Params made before the list was measured are corrected here, because checkLayoutParams
     * fails for them and the manager then generates new ones.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        if (!super.checkLayoutParams(lp)) {
            return false;
        }
        if (getItemCount() == 0) {
            return true;
        }
        if (getOrientation() == HORIZONTAL) {
            return lp.width == getHorizontalSpace() / getItemCount();
        }
        return lp.height == getVerticalSpace() / getItemCount();
    }

    private RecyclerView.LayoutParams spanLayoutSize(RecyclerView.LayoutParams layoutParams) {
        if (getItemCount() == 0) {
            return layoutParams;
        }
        if (getOrientation() == HORIZONTAL) {
            layoutParams.width = getHorizontalSpace() / getItemCount();
        } else {
            layoutParams.height = getVerticalSpace() / getItemCount();
        }
        return layoutParams;
    }

    private int getHorizontalSpace() {
        return getWidth() - getPaddingRight() - getPaddingLeft();
    }

    private int getVerticalSpace() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }
}

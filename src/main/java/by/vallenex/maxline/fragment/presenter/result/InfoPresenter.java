/*
 * Shows the details of a single result item: initData reads the item from the Bundle, uses its
 * getAdd() value as the list data, runs the base list setup, then gives an attached view both the
 * item and that list and turns on the basket in navigation.
 */
package by.vallenex.maxline.fragment.presenter.result;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.fragment.presenter.base.BaseListPresenter;
import by.vallenex.maxline.fragment.view.ResultInfoView;
import by.vallenex.maxline.net.response.result.line.Add;

public class InfoPresenter extends BaseListPresenter<ResultInfoView, Add> {

    public static final String RESULT_ITEM = "resultItem";
    protected LiveResultSoonItem item;

    public InfoPresenter(Context context) {
        super(context);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    public void initData(Bundle bundle) {
        if (bundle != null) {
            // The key is RESULT_ITEM, the same one ResultPresenter.openInfo uses when it builds
            // these arguments. With a null bundle, item and data keep their previous values.
            item = (LiveResultSoonItem) bundle.getSerializable(RESULT_ITEM);
            data = item.getAdd();
        }
        // The base setup runs after data is assigned, so it already sees the item's list.
        super.initData(bundle);

        if (isViewAttached()) {
            getView().showData(item);
            getView().setData(data);
        }

        mNavigationHandler.initBasket(true);
    }
}

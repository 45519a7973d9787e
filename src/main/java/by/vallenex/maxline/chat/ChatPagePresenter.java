/*
 * Presenter for the chat screen that supplies the title and tab labels from resources. It keeps
 * the title filter turned off both when data is first initialised and when the screen returns from
 * the back stack. Unlike the game presenter, its initDefaultMenu does not stop loading.
 */
package by.vallenex.maxline.chat;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.presenter.base.BaseUploadPagePresenter;
import by.vallenex.maxline.fragment.view.BasePageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatPagePresenter extends BaseUploadPagePresenter<BasePageView> {


    public ChatPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle arguments) {
        super.initData(arguments);
        mNavigationHandler.initTitleFilter(false);
    }

    public void initDefaultMenu() {
        mNavigationHandler.initTitleFilter(false);
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected List<String> getTabs() {
        // Wrapped in an ArrayList so the returned tab list can be resized by callers.
        return new ArrayList<>(Arrays.asList(mContext.getResources().getStringArray(R.array.live_tab)));
    }

    @Override
    public String getTitle() {
        return mContext.getString(R.string.chat_title);
    }

}

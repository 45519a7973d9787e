/*
 * A page presenter whose initData runs the parent's setup and then starts the upload animation
 * through startAnim(), which subclasses may override.
 */
package by.vallenex.maxline.fragment.presenter.base;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.view.BasePageView;

public abstract class BaseUploadPagePresenter<T extends BasePageView> extends BasePagePresenter<T> {
    public BaseUploadPagePresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle bundle) {
        super.initData(bundle);
        startAnim();
    }

    protected void startAnim(){
        startUploadAnim();
    }

}

/*
 * Takes an EventFull from the arguments Bundle key "page" and shows its title, both team names and
 * time in the attached HeaderView. getModel exposes the stored event to callers.
 */
package by.vallenex.maxline.fragment.presenter.events;

import android.content.Context;
import android.os.Bundle;

import by.vallenex.maxline.fragment.presenter.base.BaseNavigationPresenter;
import by.vallenex.maxline.fragment.presenter.events.model.EventFull;
import by.vallenex.maxline.fragment.view.HeaderView;

public class HeaderPresenter extends BaseNavigationPresenter<HeaderView> {
    private EventFull model;

    public HeaderPresenter(Context context) {
        super(context);
    }

    @Override
    public void initData(Bundle arguments) {
        // Null arguments return early, leaving model null and the header undrawn.
        if (arguments == null) return;
        model = arguments.getParcelable("page");
        initHeader();
    }

    private void initHeader() {
        // With no view attached nothing is drawn, but the model stays stored for getModel.
        if (isViewAttached()) {
            getView().initHeader(model.getTitle(), model.getTeam1(), model.getTeam2(),
                    model.getTime());
        }
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    public EventFull getModel() {
        return model;
    }

    @Override
    public String getTitle() {
        return "";
    }
}

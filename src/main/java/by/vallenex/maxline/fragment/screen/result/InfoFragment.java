/*
 * Shows the details of one result: three text views hold the teams, score and time, which showData
 * fills, and a list below them gets a ResultInfoAdapter built from the presenter's data. Injection
 * must set the presenter before initAdapter reads presenter.getData(). getNewData is empty, so
 * this screen starts no fetch through that hook.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.widget.TextView;

import butterknife.BindView;

import by.vallenex.maxline.R;
import by.vallenex.maxline.adapter.ResultInfoAdapter;
import by.vallenex.maxline.adapter.model.LiveResultSoonItem;
import by.vallenex.maxline.fragment.presenter.result.InfoPresenter;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment;
import by.vallenex.maxline.fragment.view.ResultInfoView;
import by.vallenex.maxline.net.response.result.line.Add;
import by.vallenex.maxline.util.DateUtil;

public class InfoFragment extends ListSupportBaseFragment<ResultInfoView, Add, InfoPresenter> implements ResultInfoView {

    @BindView(R.id.txtTeams) protected TextView txtTeams;
    @BindView(R.id.txtScore) protected TextView txtScore;
    @BindView(R.id.txtDate) protected TextView txtDate;

    public InfoFragment() {
        //empty
    }

    @Override
    protected void inject() {
        component.injects(this);
    }

    @Override
    protected void getNewData() {
        //empty
    }

    @Override
    protected void initAdapter() {
        // getActivity() is passed as the adapter's context, so this must run while the fragment is
        // attached.
        adapter = new ResultInfoAdapter(getActivity(), presenter.getData());
    }

    @Override
    public void showData(LiveResultSoonItem e) {
        // An empty second team name shows only the first name; otherwise both names go through the
        // result_live_format_name string resource. getTeam2() must not return null, or isEmpty()
        // throws.
        txtTeams.setText(e.getTeam2().isEmpty() ? e.getTeam1() : getContext().getString(R.string.result_live_format_name,
                e.getTeam1(), e.getTeam2()));
        txtScore.setText(e.getScore());
        // The time is rendered through DateUtil with a two-digit-year day.month.year then
        // hours:minutes pattern.
        txtDate.setText(DateUtil.getStringDate(e.getTime(), "dd.MM.yy HH:mm"));
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_info_result;
    }
}

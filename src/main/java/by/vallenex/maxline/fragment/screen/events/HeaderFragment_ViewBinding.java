/*
 * Binds HeaderFragment's twelve view fields from an inflated view for ButterKnife. The base class
 * binds its own views first. Each field is then looked up by its layout id. findRequiredViewAsType
 * fails with a message naming the field if a view is absent or of another type. unbind reverses
 * this. It clears the target reference, nulls every field and calls the base unbind, and a second
 * call throws.
 */
package by.vallenex.maxline.fragment.screen.events;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.BaseFragment_ViewBinding;

public class HeaderFragment_ViewBinding extends BaseFragment_ViewBinding {
  private HeaderFragment target;

  @UiThread
  public HeaderFragment_ViewBinding(HeaderFragment target, View source) {
    super(target, source);
    this.target = target;

    target.txtLeague = Utils.findRequiredViewAsType(source, R.id.txtLeague, "field 'txtLeague'", TextView.class);
    // The layout ids txtTeamFirst, txtTeamSecond, txtScoreFirst and txtScoreSecond map to the
    // fields txtTeam1, txtTeam2, txtScore1 and txtScore2, so renaming either side means updating
    // this mapping.
    target.txtTeam1 = Utils.findRequiredViewAsType(source, R.id.txtTeamFirst, "field 'txtTeam1'", TextView.class);
    target.txtTeam2 = Utils.findRequiredViewAsType(source, R.id.txtTeamSecond, "field 'txtTeam2'", TextView.class);
    target.txtScore1 = Utils.findRequiredViewAsType(source, R.id.txtScoreFirst, "field 'txtScore1'", TextView.class);
    target.txtScore2 = Utils.findRequiredViewAsType(source, R.id.txtScoreSecond, "field 'txtScore2'", TextView.class);
    target.firstTurn = Utils.findRequiredViewAsType(source, R.id.firstTurn, "field 'firstTurn'", ImageView.class);
    target.secondTurn = Utils.findRequiredViewAsType(source, R.id.secondTurn, "field 'secondTurn'", ImageView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.ivClock = Utils.findRequiredViewAsType(source, R.id.ivClock, "field 'ivClock'", ImageView.class);
    // divider is bound as a TextView, so the layout must use a TextView or a subclass for this id.
    target.divider = Utils.findRequiredViewAsType(source, R.id.divider, "field 'divider'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderFragment target = this.target;
    // A null target means unbind already ran; failing here stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtLeague = null;
    target.txtTeam1 = null;
    target.txtTeam2 = null;
    target.txtScore1 = null;
    target.txtScore2 = null;
    target.firstTurn = null;
    target.secondTurn = null;
    target.txtScore = null;
    target.txtTime = null;
    target.chronometer = null;
    target.ivClock = null;
    target.divider = null;

    // The base unbind runs last, after this class has released its own fields, which mirrors the
    // order of the constructor.
    super.unbind();
  }
}

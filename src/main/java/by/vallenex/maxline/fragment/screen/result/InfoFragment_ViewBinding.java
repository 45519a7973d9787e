/*
 * ButterKnife binding for InfoFragment: the constructor first lets the list base binding bind its
 * own views, then finds the three text views by id in the source view and stores them in the
 * fragment. unbind reverses this, clearing the three fields before the base class clears its own.
 */
package by.vallenex.maxline.fragment.screen.result;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import by.vallenex.maxline.R;
import by.vallenex.maxline.fragment.screen.base.ListSupportBaseFragment_ViewBinding;

public class InfoFragment_ViewBinding extends ListSupportBaseFragment_ViewBinding {
  private InfoFragment target;

  @UiThread
  public InfoFragment_ViewBinding(InfoFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not a
    // TextView; the quoted field name appears in that error.
    target.txtTeams = Utils.findRequiredViewAsType(source, R.id.txtTeams, "field 'txtTeams'", TextView.class);
    target.txtScore = Utils.findRequiredViewAsType(source, R.id.txtScore, "field 'txtScore'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A second unbind call throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTeams = null;
    target.txtScore = null;
    target.txtDate = null;

    super.unbind();
  }
}

/*
 * Copies each view that a MainActivity field needs from the given root view into that field by id,
 * and clears them again. The constructor must run before the activity uses those fields. unbind
 * drops the activity reference first and then sets every bound field to null.
 */
package wai.yu.tong;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import yingyu.daksly.baodian.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType looks up the id and casts the view to the given class. The quoted
    // text names the field in the error raised when the view is missing.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class);
    target.o1 = Utils.findRequiredViewAsType(source, R.id.o1, "field 'o1'", ImageView.class);
    target.o2 = Utils.findRequiredViewAsType(source, R.id.o2, "field 'o2'", ImageView.class);
    target.o3 = Utils.findRequiredViewAsType(source, R.id.o3, "field 'o3'", ImageView.class);
    target.o4 = Utils.findRequiredViewAsType(source, R.id.o4, "field 'o4'", ImageView.class);
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.t3 = Utils.findRequiredViewAsType(source, R.id.t3, "field 't3'", TextView.class);
    target.t4 = Utils.findRequiredViewAsType(source, R.id.t4, "field 't4'", TextView.class);
    target.jian = Utils.findRequiredViewAsType(source, R.id.jian, "field 'jian'", ImageView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields can still be
    // reset after the binding stops referencing the activity.
    MainActivity target = this.target;
    this.target = null;
    target.viewPager = null;
    target.o1 = null;
    target.o2 = null;
    target.o3 = null;
    target.o4 = null;
    target.t1 = null;
    target.t2 = null;
    target.t3 = null;
    target.t4 = null;
    target.jian = null;
    target.bannerView = null;
  }
}

/*
 * Pager page whose whole view is the plain colour returned here.
 */
package wai.yu.tong.fragment;

import android.graphics.Color;

import wai.yu.tong.base.BaseFragment;

public class Tab5Fragment extends BaseFragment {

    @Override
    protected int getPageColor() {
        return Color.parseColor("#F3E5F5");
    }
}

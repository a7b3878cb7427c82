/*
 * Another pager page; only its background colour differs from the others.
 */
package wai.yu.tong.fragment;

import android.graphics.Color;

import wai.yu.tong.base.BaseFragment;

public class Tab4Fragment extends BaseFragment {

    @Override
    protected int getPageColor() {
        return Color.parseColor("#FFF3E0");
    }
}

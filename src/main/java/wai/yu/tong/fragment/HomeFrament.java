/*
 * Home page of the pager, drawn as a plain view in this colour.
 */
package wai.yu.tong.fragment;

import android.graphics.Color;

import wai.yu.tong.base.BaseFragment;

public class HomeFrament extends BaseFragment {

    @Override
    protected int getPageColor() {
        return Color.parseColor("#E3F2FD");
    }
}

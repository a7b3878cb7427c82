/*
 * Pager page filled with the single colour parsed from this hex string.
 */
package wai.yu.tong.fragment;

import android.graphics.Color;

import wai.yu.tong.base.BaseFragment;

public class Tab1Fragment extends BaseFragment {

    @Override
    protected int getPageColor() {
        return Color.parseColor("#E8F5E9");
    }
}

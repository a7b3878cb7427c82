package wai.yu.tong.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's pager: a plain page in the colour that the page gives.
 */
public abstract class BaseFragment extends Fragment {

    protected abstract int getPageColor();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is built in code on each call, with no layout inflated.
        View page = new View(inflater.getContext());
        page.setBackgroundColor(getPageColor());
        return page;
    }
}

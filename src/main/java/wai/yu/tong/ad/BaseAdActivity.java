package wai.yu.tong.ad;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import ad.BannerAd;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Sets the layout from getLayoutId, binds the @BindView fields and then calls initViews.
 */
public abstract class BaseAdActivity extends FragmentActivity {

    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding comes after setContentView, because the @BindView fields are looked up in that
        // layout; initViews comes after, so the fields are set.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    /**
     * Puts a banner into each container, replacing what it held.
     */
    protected void loadBanner(ViewGroup bannerContainer, ViewGroup bannerContainer2) {
        for (ViewGroup container : new ViewGroup[]{bannerContainer, bannerContainer2}) {
            // Clearing first keeps one banner per container when this runs again; both containers
            // must be non-null.
            container.removeAllViews();
            container.addView(new BannerAd(this));
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding comes before super.onDestroy and clears the bound view fields.
        unbinder.unbind();
        super.onDestroy();
    }
}

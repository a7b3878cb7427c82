/*
 * Main screen with four tabs that host four fragments in a non-swipeable pager, plus a banner ad
 * area. initViews gives each tab icon a listener that marks that tab selected and the other three
 * unselected, swaps the jian image and moves the pager to the matching page. Taps on each whole
 * tab layout are forwarded to the same icon listener. It then builds the pager and loads the
 * banner. Page selections are recorded per index in a map.
 */
package wai.yu.tong;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import wai.yu.tong.ad.AdConfig;
import wai.yu.tong.ad.AdManager;
import wai.yu.tong.ad.BaseAdActivity;
import wai.yu.tong.base.BaseFragment;
import wai.yu.tong.fragment.HomeFrament;
import wai.yu.tong.fragment.Tab1Fragment;
import wai.yu.tong.fragment.Tab4Fragment;
import wai.yu.tong.fragment.Tab5Fragment;

import yingyu.daksly.baodian.R;

public class MainActivity extends BaseAdActivity {
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.o1)
    ImageView o1;
    @BindView(R.id.o2)
    ImageView o2;
    @BindView(R.id.o3)
    ImageView o3;
    @BindView(R.id.o4)
    ImageView o4;
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.t3)
    TextView t3;
    @BindView(R.id.t4)
    TextView t4;
    @BindView(R.id.jian)
    ImageView jian;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;//Banner广告容器
    /**
     * Filled in setupViewPager; the list position equals the tab index, 0 to 3.
     */
    private ArrayList<BaseFragment> fragments;

    /**
     * Keyed by the page index as a string. For example, selecting page 2 stores key "2" with true,
     * and selecting it again leaves the map unchanged.
     */
    private Map<String, Boolean> visited = new HashMap<>();


    /**
     * The fragments are created once and handed to the adapter in tab order, so o1 to o4 map to
     * pages 0 to 3.
     */
    private void setupViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab1Fragment());
        fragments.add(new Tab4Fragment());
        fragments.add(new Tab5Fragment());
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is turned off, so the page changes only through the setCurrentItem calls in the
        // tab listeners.
        viewPager.setSwipeable(false);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int index) {
                if (!visited.containsKey(String.valueOf(index))) {
                    visited.put(String.valueOf(index), true);
                }
            }
        });

    }


    /**
     * Forwards a tap on the whole tab area to o1's listener through performClick, so both routes
     * run the same styling and page switch.
     */
    private void onTab1Click(View view) {
        o1.performClick();
    }

    private void onTab2Click(View view) {
        o2.performClick();
    }

    private void onTab3Click(View view) {
        o3.performClick();
    }

    private void onTab4Click(View view) {
        o4.performClick();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // All four listeners follow one pattern: their own icon gets the _sel image and white
        // text, the other three get _nor images and #A8ADB8 text, and then the pager moves. Adding
        // a tab means updating all four listeners.
        o1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o1.setBackgroundResource(R.mipmap.tab1_sel);
                o2.setBackgroundResource(R.mipmap.tab2_nor);
                o3.setBackgroundResource(R.mipmap.tab3_nor);
                o4.setBackgroundResource(R.mipmap.tab4_nor);
                t1.setTextColor(Color.parseColor("#ffffff"));
                t2.setTextColor(Color.parseColor("#A8ADB8"));
                t3.setTextColor(Color.parseColor("#A8ADB8"));
                t4.setTextColor(Color.parseColor("#A8ADB8"));
                // The jian images run in reverse of tab order: tab 1 sets i4, tab 2 sets i3, tab 3
                // sets i2 and tab 4 sets i1.
                jian.setBackgroundResource(R.mipmap.i4);
                viewPager.setCurrentItem(0);
            }
        });
        o2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o2.setBackgroundResource(R.mipmap.tab2_sel);
                o1.setBackgroundResource(R.mipmap.tab1_nor);
                o3.setBackgroundResource(R.mipmap.tab3_nor);
                o4.setBackgroundResource(R.mipmap.tab4_nor);
                t2.setTextColor(Color.parseColor("#ffffff"));
                t1.setTextColor(Color.parseColor("#A8ADB8"));
                t3.setTextColor(Color.parseColor("#A8ADB8"));
                t4.setTextColor(Color.parseColor("#A8ADB8"));
                jian.setBackgroundResource(R.mipmap.i3);
                viewPager.setCurrentItem(1);
            }
        });
        o3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o3.setBackgroundResource(R.mipmap.tab3_sel);
                o2.setBackgroundResource(R.mipmap.tab2_nor);
                o1.setBackgroundResource(R.mipmap.tab1_nor);
                o4.setBackgroundResource(R.mipmap.tab4_nor);
                t3.setTextColor(Color.parseColor("#ffffff"));
                t2.setTextColor(Color.parseColor("#A8ADB8"));
                t1.setTextColor(Color.parseColor("#A8ADB8"));
                t4.setTextColor(Color.parseColor("#A8ADB8"));
                jian.setBackgroundResource(R.mipmap.i2);
                viewPager.setCurrentItem(2);
            }
        });

        o4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                o4.setBackgroundResource(R.mipmap.tab4_sel);
                o2.setBackgroundResource(R.mipmap.tab2_nor);
                o3.setBackgroundResource(R.mipmap.tab3_nor);
                o1.setBackgroundResource(R.mipmap.tab1_nor);
                t4.setTextColor(Color.parseColor("#ffffff"));
                t2.setTextColor(Color.parseColor("#A8ADB8"));
                t3.setTextColor(Color.parseColor("#A8ADB8"));
                t1.setTextColor(Color.parseColor("#A8ADB8"));
                jian.setBackgroundResource(R.mipmap.i1);
                viewPager.setCurrentItem(3);
            }
        });

        // The whole tab layouts are looked up here rather than bound, and each delegates to the
        // matching icon's click.
        findViewById(R.id.layoutTab1).setOnClickListener(view -> onTab1Click(view));
        findViewById(R.id.layoutTab2).setOnClickListener(view -> onTab2Click(view));
        findViewById(R.id.layoutTab3).setOnClickListener(view -> onTab3Click(view));
        findViewById(R.id.layoutTab4).setOnClickListener(view -> onTab4Click(view));

        // The adapter is set only after all click listeners exist, and the banner is requested
        // last.
        setupViewPager();
        loadBannerAd();
    }

    /**
     * Returns the pre-built fragments. FragmentPagerAdapter keeps the fragments it creates in the
     * FragmentManager and calls getItem only for positions that have no fragment yet, so each list
     * entry is normally attached once.
     */
    private class TabPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public TabPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            // Returns four, matching the tabs and the indices passed to setCurrentItem.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    // 加载Banner广告
    private void loadBannerAd() {
        // Shows no banner at all when ads are closed. With adType 2, the AdManager singleton is
        // first attached to this activity and disabled. In every other case the inherited
        // loadBanner is called directly with the bound container and a second container found by
        // id.
        if (AdConfig.adClosed) return;
        if (AdConfig.adType == 2) {
            AdManager m = AdManager.getInstance();
            m.attach(this);
            m.setEnabled(false);
        }
        loadBanner(bannerView, findViewById(R.id.bannerView2));
    }

}

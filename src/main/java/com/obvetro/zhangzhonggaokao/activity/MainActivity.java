/*
 * Hosts the four main tabs in a ViewPager kept in step with a bottom navigation bar, and runs the
 * ad and privacy steps of StepProcessor and OutIntAdProcessor around the screen's lifecycle. Tab
 * changes from either control meet in onPageSelected, which syncs the bar and calls changeIndex to
 * show a per-tab interstitial. On creation, a home_page interstitial step runs first and the
 * privacy step follows once it ends. isFromInit separates the first showing after onCreate from
 * later returns through onNewIntent.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvetro.zhangzhonggaokao.R;
import com.obvetro.zhangzhonggaokao.adapter.ViewPagerAdapter;
import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.databinding.ActivityMainBinding;
import com.obvetro.zhangzhonggaokao.fragment.BiduFragment;
import com.obvetro.zhangzhonggaokao.fragment.HomeFragment;
import com.obvetro.zhangzhonggaokao.fragment.LocalFragment;
import com.obvetro.zhangzhonggaokao.fragment.MyFragment;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.IShowListener;
import com.xiaozhou.gremorelib.outmanager.OutIntAdProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {
    private ActivityMainBinding mBind;
    /**
     * True from the end of onCreate until the first onStop; while it is true, onNewIntent shows no
     * ad.
     */
    private boolean isFromInit = false;
    /**
     * Last page passed to changeIndex. It starts at 0, so opening on the home page shows no tab
     * ad.
     */
    private int curPage = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = ActivityMainBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        StepProcessor.stepInitHome();

        // List order defines page indexes 0 to 3, which the navigation switch and onPageSelected
        // map to use_ele, use_water, bidu and my.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new LocalFragment());
        fragmentList.add(new BiduFragment());
        fragmentList.add(new MyFragment());
        ViewPagerAdapter vpadapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        mBind.viewpager.setAdapter(vpadapter);

        mBind.bottomNavigation.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            // 定义一个 OnNavigationItemSelectedListener 接口的匿名内部类来监听底部导航栏的选项变化事件
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // 当底部导航栏的选项被选中时会调用该方法
                switch (item.getItemId()) {
                    // 根据底部导航栏的选项切换到对应页面
                    case R.id.use_ele:
                        mBind.viewpager.setCurrentItem(0);
                        return true;
                    case R.id.use_water:
                        mBind.viewpager.setCurrentItem(1);
                        return true;
                    case R.id.bidu:
                        mBind.viewpager.setCurrentItem(2);
                        return true;
                    case R.id.my:
                        mBind.viewpager.setCurrentItem(3);
                        return true;
                }
                // 返回 true 表示已经处理该选项被选中的事件，如果返回 false 则不处理该事件
                return false;
            }
        });

        mBind.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moving the bar here makes swipes and bar taps end in the same state. If the same
                // page is selected again, the curPage check in changeIndex keeps the tab ad from
                // repeating.
                switch (position) {
                    case 0:
                        mBind.bottomNavigation.setSelectedItemId(R.id.use_ele);
                        break;
                    case 1:
                        mBind.bottomNavigation.setSelectedItemId(R.id.use_water);
                        break;
                    case 2:
                        mBind.bottomNavigation.setSelectedItemId(R.id.bidu);
                        break;
                    case 3:
                        mBind.bottomNavigation.setSelectedItemId(R.id.my);
                        break;
                }

                changeIndex(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        isFromInit = true;

        // State lists match from top to bottom, so the checked entry must come before the empty
        // set, which matches every state. Checked items use #454FFB and all others black.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{ new int[]{android.R.attr.state_checked},new int[]{}},
                new int[]{ Color.parseColor("#454FFB"),Color.parseColor("#000000")}
        );
        mBind.bottomNavigation.setItemTextColor(colorStateList);

        // The privacy step starts only from this callback, after the home_page ad step ends,
        // whether or not an ad was shown.
        OutIntAdProcessor.showTwoIntAd(this, "home_page", new IShowListener() {
            @Override
            public void onEndNextStep(boolean showAd) {
                StepProcessor.stepHomePrivacyAfterAd(MainActivity.this, new IPolicyDialogCallback() {
                    @Override
                    public void onCancel() {
                        // Declining the privacy step closes the main screen.
                        finish();
                    }

                    @Override
                    public void onClickUserPolicy() {
                        // Both policy choices open WebViewActivity, passing the page address in
                        // the url extra.
                        Intent intent = new Intent();
                        intent.putExtra("url", "http://www.apphost.example/html/app/user_policy.html");
                        intent.setClass(MainActivity.this, WebViewActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onClickPrivacyPolicy() {
                        Intent intent = new Intent();
                        intent.putExtra("url", "http://www.apphost.example/html/app/privacy_policy.html");
                        intent.setClass(MainActivity.this, WebViewActivity.class);
                        startActivity(intent);
                    }
                });
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 仅在非刚创建的情况下重新进入首页时展示广告
        if (!isFromInit) {
            OutIntAdProcessor.showTwoIntAd(this, "home_page");
        }
    }

    /**
     * 当活动停止时被调用，重置首次进入标记并通知广告流程。
     */
    @Override
    protected void onStop() {
        super.onStop();
        // From here on, a later onNewIntent counts as a return and shows the home_page ad.
        isFromInit = false;
        StepProcessor.stepStopHome();
    }

    /**
     * 当活动销毁时被调用，通知广告流程。
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        StepProcessor.stepDestroyHome();
    }

    @Override
    public void onBackPressed() {
        // Back presses go only to StepProcessor.stepHomeBack; super is not called, so the default
        // back handling does not run in this method.
        StepProcessor.stepHomeBack(this);
    }

    private void changeIndex(int index) {
        // Repeated calls for the current page return early, so one page change shows at most one
        // tab ad.
        if (index == curPage) {
            return;
        }
        curPage = index;
        // Index 0, and any index outside 1 to 3, keeps tab_home; for example, index 2 gives
        // tab_bidu.
        String placeId = "tab_home";
        if (index == 1) {
            placeId = "tab_zhiyuan";
        } else if (index == 2) {
            placeId = "tab_bidu";
        } else if (index == 3) {
            placeId = "tab_mine";
        }
        OutIntAdProcessor.showSingleIntAd(this, placeId);
    }
}

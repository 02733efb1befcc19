/*
 * Checks the first screens: agreeing on the splash reaches the main page on its default tab, and
 * declining finishes the splash. It also checks that the bottom bar and the view pager follow each
 * other both ways, and that the 我的 page opens the privacy policy in a WebView.
 */
package com.obvetro.zhangzhonggaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.activity.WebViewActivity;

import org.junit.Test;

public class LaunchTest extends AppTestBase {

    @Test
    public void agreeingReachesTheMainPage() {
        MainActivity main = launch().get();
        // The main page opens on the use_ele tab.
        assertEquals(R.id.use_ele, ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).getSelectedItemId());
    }

    @Test
    public void decliningClosesTheSplash() {
        // Passing false declines the privacy dialog, and the splash must then be finishing.
        assertTrue(startSplash(false).isFinishing());
    }

    @Test
    public void bottomBarAndPagerStayInStep() {
        MainActivity main = launch().get();
        BottomNavigationView bar = main.findViewById(R.id.bottom_navigation);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // Choosing a bar item moves the pager: bidu is page 2, my is page 3 and use_water is page
        // 1.
        bar.setSelectedItemId(R.id.bidu);
        assertEquals(2, pager.getCurrentItem());
        // Going the other way, turning the pager to page 3 must select the my item.
        pager.setCurrentItem(3);
        assertEquals(R.id.my, bar.getSelectedItemId());
        bar.setSelectedItemId(R.id.use_water);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void myPageOpensThePrivacyPolicy() {
        MainActivity main = launch().get();
        tab(main, R.id.my);
        main.findViewById(R.id.ll_privacy).performClick();
        WebViewActivity web = open(main, WebViewActivity.class);
        // Robolectric's WebView shadow records the last URL passed to it, so the test reads the
        // address from there without loading anything.
        assertEquals("http://www.app.example/html/16zhangzhonggaokao/privacy_policy.html",
                shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}

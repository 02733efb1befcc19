/*
 * Shows the web page named in the "url" extra, such as the policy links from the splash screen.
 * onCreate configures the WebView, hands it to StepProcessor.stepListenerWebPage and then loads
 * the address if it is non-empty. onDestroy calls StepProcessor.stepWebPageEnd. The back and close
 * icons both just finish the screen.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.databinding.ActivityWebBinding;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

public class WebViewActivity extends BaseActivity {

    private ActivityWebBinding mBind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = ActivityWebBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        // Any exception during setup or loading is swallowed, so the screen still opens with its
        // buttons wired, possibly with a blank page.
        try {
            initWebViewAttribute();

            //对WebView设置监听
            StepProcessor.stepListenerWebPage(mBind.webview);

            String url = getIntent().getStringExtra("url");
            // A missing or empty url leaves the WebView blank.
            if (!TextUtils.isEmpty(url)) {
                mBind.webview.loadUrl(url);
            }
        } catch (Exception e) {
        }

        mBind.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBind.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void initWebViewAttribute() {
        mBind.webview.requestFocus();

        WebSettings webSetting = mBind.webview.getSettings();
        webSetting.setPluginState(WebSettings.PluginState.ON);
        webSetting.setJavaScriptEnabled(true);
        webSetting.setDefaultTextEncodingName("UTF-8");
        // LOAD_NO_CACHE fetches every page from the network instead of from cache.
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSetting.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSetting.setLightTouchEnabled(true);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setBlockNetworkImage(false);
        //缩放至屏幕的大小
        webSetting.setLoadWithOverviewMode(true);
        // Pages loaded from file URLs may not read other files or content from other origins.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            webSetting.setAllowUniversalAccessFromFileURLs(false);
            webSetting.setAllowFileAccessFromFileURLs(false);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, HTTP resources inside an HTTPS page are blocked.
            mBind.webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowContentAccess(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        mBind.webview.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the stepListenerWebPage call made in onCreate.
        StepProcessor.stepWebPageEnd();
    }

}

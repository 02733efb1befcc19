/*
 * Drives the launch screen. onCreate runs a pre-check through StepProcessor whose progress fills
 * the progress bar. When it finishes, the screen either starts loading or first shows the policy
 * dialog, depending on FkManager.canGotoStartLoading(). startLoading runs a 0-to-100
 * ValueAnimator; on every update it moves the bar and calls StepProcessor.stepLoadingCheck, whose
 * callbacks may cancel, pause or resume that same animator or reopen the dialog. The animator
 * field is the state shared by these callbacks and showPrivacyDialog, and the screen leaves
 * through gotoMainPage when the animator is cancelled or ends after the splash load is marked
 * ended.
 */
package com.obvetro.zhangzhonggaokao.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.obvetro.zhangzhonggaokao.base.BaseActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.databinding.ActivitySplashBinding;
import com.xiaozhou.gremorelib.IPolicyDialogCallback;
import com.xiaozhou.gremorelib.fk.manager.FkManager;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;
import com.xiaozhou.gremorelib.outmanager.listener.IRemoveProgressListener;
import com.xiaozhou.gremorelib.outmanager.listener.ISplashListener;
import com.xiaozhou.gremorelib.utils.GlobalAppUtils;
import com.xiaozhou.gremorelib.utils.PolicyDialogHelper;

public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding mBind;
    /**
     * Created by startLoading and null until then, so the dialog and check callbacks null-check it
     * before touching it.
     */
    ValueAnimator animator;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs once the window is attached, so the flags land on a decor view that is already
        // showing and the splash appears without the navigation bar.
        hideBottomUIMenu();
    }

    /**
     * 隐藏虚拟按键
     */
    protected void hideBottomUIMenu() {
        int uiOptions = 0;
        // From KitKat on, the immersive flag is added so the bar stays hidden while the user
        // touches the screen; older versions get only the two hide flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
        } else {
            uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        }
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(uiOptions);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBind = ActivitySplashBinding.inflate(LayoutInflater.from(this));
        setContentView(mBind.getRoot());

        // Loading starts from onCreate, so every new instance of this screen reruns the pre-check
        // from the start.
        preCheckLoading();
    }

    /**
     * 风控检测加载
     */
    public void preCheckLoading() {
        StepProcessor.preCheckLoading(new StepProcessor.IPreCheckLoading() {
            @Override
            public void onProgress(int progressValue) {
                mBind.progressbarLoad.setProgress(progressValue);
                // The text is set only while it is still empty, so the first non-empty getSsid()
                // value stays for the rest of the pre-check; an empty value is simply retried on
                // the next progress call.
                if (TextUtils.isEmpty(mBind.tvDevInfo.getText())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }
            }

            @Override
            public void onFinish() {
                // When this returns false, loading waits for the user to accept the policy dialog;
                // passing false makes onSure start loading rather than resume an animator.
                if (FkManager.canGotoStartLoading()) {
                    startLoading();
                } else {
                    showPrivacyDialog(false);
                }
            }
        });
    }

    void startLoading() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, passes true to setAnimClose when the system reports
            // animators disabled, for example with animation scale turned off.
            GlobalAppUtils.setAnimClose(!ValueAnimator.areAnimatorsEnabled());
        }
        //应用正式启动加载
        StepProcessor.stepInLoadingStart(this);

        // All four filters are null, the same unfiltered request the search screen makes.
        BaseApp.appViewModel.getXxList(null, null, null, null);

        // 使用动画使进度改变
        animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(3300);
        // Repeat count 2 means three runs of 3300 ms each, so the first pass lasts about 9.9 s
        // unless it is cancelled or paused; the decelerate interpolator slows each run as it nears
        // 100.
        animator.setRepeatCount(2);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // 动态更新动画状态信息
                mBind.progressbarLoad.setProgress((int) valueAnimator.getAnimatedValue());

                // Unlike during the pre-check, the info text is refreshed on every frame whenever
                // getSsid() is non-empty.
                if (!TextUtils.isEmpty(OutCommProcessor.getSsid())) {
                    mBind.tvDevInfo.setText(OutCommProcessor.getSsid());
                }

                //启动页风控检测
                StepProcessor.stepLoadingCheck(SplashActivity.this, mBind.adContainer, new ISplashListener() {
                    // stepLoadingCheck is called on every frame with a new listener. Its callbacks
                    // steer this animator: cancel leads to onAnimationCancel and the main page,
                    // pause and resume hold and release the bar, and the last one reopens the
                    // policy dialog.
                    @Override
                    public void cancelProgressLoading() {
                        if (animator != null) {
                            animator.cancel();
                        }
                    }

                    @Override
                    public void pauseProgressLoading() {
                        if (animator != null) {
                            animator.pause();
                        }
                    }

                    @Override
                    public void resumeProgressLoading() {
                        if (animator != null) {
                            animator.resume();
                        }
                    }

                    @Override
                    public void showRisk2PrivacyDialog() {
                        // Passing true lets onSure resume the paused animator instead of starting
                        // a second load.
                        showPrivacyDialog(true);
                    }
                });
            }
        });
        // 添加监听器
        animator.addListener(new AnimatorListenerAdapter() {
            // If StepProcessor does not yet report the splash load as ended, the animator reruns
            // once as a single 4000 ms pass and the end is marked through setSplashLoadEnd(), so
            // the next natural end goes to the main page.
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束
                if (StepProcessor.isSplashLoadEnd()) {
                    gotoMainPage();
                } else {
                    animator.setDuration(4000);
                    animator.setRepeatCount(0);
                    animator.start();
                    StepProcessor.setSplashLoadEnd();
                    // Set after start() so the bar visibly drops back to 0 for the extra pass.
                    mBind.progressbarLoad.setProgress(0);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancel, such as one from cancelProgressLoading, skips any further pass and
                // leaves at once.
                gotoMainPage();
            }
        });
        animator.start();
    }

    private void showPrivacyDialog(boolean isRisk2Check) {
        PolicyDialogHelper.showPolicyDialog(this, new IPolicyDialogCallback() {
            @Override
            public void onSure() {
                StepProcessor.stepAgreePolicy();
                // Resume applies only when the dialog came from the loading check and the animator
                // is actually paused. In every other case, including the dialog shown after the
                // pre-check, onSure starts loading from scratch.
                if (isRisk2Check && (animator != null) && animator.isPaused()) {
                    animator.resume();
                } else {
                    startLoading();
                }
            }

            @Override
            public void onCancel() {
                // Declining closes the splash without reaching the main page.
                SplashActivity.this.finish();
            }

            @Override
            public void onClickUserPolicy() {
                // Both policy links open WebViewActivity with the page address in the "url" extra,
                // which that screen loads when it is non-empty.
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.app-docs.example/html/app/user_policy.html");
                intent.setClass(SplashActivity.this, WebViewActivity.class);
                SplashActivity.this.startActivity(intent);
            }

            @Override
            public void onClickPrivacyPolicy() {
                Intent intent = new Intent();
                intent.putExtra("url", "http://www.app-docs.example/html/app/privacy_policy.html");
                intent.setClass(SplashActivity.this, WebViewActivity.class);
                SplashActivity.this.startActivity(intent);
            }
        });
    }

    // 去主页面
    private void gotoMainPage() {
        // The callback strips every listener from the animator, so once StepProcessor invokes it,
        // later end or cancel events can no longer reach gotoMainPage.
        StepProcessor.stepInLoadingEnd(this, new IRemoveProgressListener() {
            @Override
            public void removeProgressListener() {
                if (animator != null) {
                    animator.removeAllListeners();
                }
            }
        });
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the main page does
        // not return here.
        finish();
    }

    /**
     * Left empty so the back key cannot leave the splash while it is loading.
     */
    @Override
    public void onBackPressed() {
    }
}

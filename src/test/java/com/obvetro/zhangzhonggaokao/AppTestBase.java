package com.obvetro.zhangzhonggaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.activity.SplashActivity;
import com.obvetro.zhangzhonggaokao.activity.SuosouXuexiaoActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric as a user would: from the launcher, with the app pointed at the
 * backend stand-in on 127.0.0.1, which starts once for all tests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    static {
        try {
            System.setProperty("api.baseUrl", new BackendServer(new File("stubs/backend")).url());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts the launcher activity and answers the privacy dialog; with agree, the loading bar runs to its end. */
    protected static SplashActivity startSplash(boolean agree) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(agree ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        return splash;
    }

    /** The app from its start to the main page. */
    protected static ActivityController<MainActivity> launch() {
        Intent intent = shadowOf(startSplash(true)).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    /** Taps a tab of the main page's bottom bar. */
    protected static void tab(MainActivity main, int itemId) {
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation)).setSelectedItemId(itemId);
    }

    /** The school search page, opened from the home page, once the six schools are in. */
    protected static SuosouXuexiaoActivity openSearch(MainActivity main) {
        main.findViewById(R.id.ll_search).performClick();
        SuosouXuexiaoActivity search = open(main, SuosouXuexiaoActivity.class);
        RecyclerView list = search.findViewById(R.id.recycler_view);
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        return search;
    }

    /** The view of the activity's page of the given fragment class. */
    protected static View page(FragmentActivity activity, Class<? extends Fragment> type, int index) {
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).skip(index).findFirst().get().requireView();
    }

    /** Builds the activity that from started last, as Android would. */
    protected static <T extends Activity> T open(Activity from, Class<T> type) {
        return start(from, type).get();
    }

    /** As open, with the controller, whose recreate() turns the screen. */
    protected static <T extends Activity> ActivityController<T> start(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Runs the main looper until the condition holds, as the backend's replies arrive. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The list row at the given position, scrolled to and laid out. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
    }
}

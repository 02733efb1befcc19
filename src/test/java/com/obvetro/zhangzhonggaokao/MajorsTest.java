/*
 * Walks the 查专业 page: it fills the 本科 and 专科 major trees, expands a group and opens a major's
 * detail page. On that page it checks the introduction and the list of schools for the major, even
 * after the activity is recreated, and then opens one of the schools. openChaZhuanye gives each
 * test a majors page whose 本科 tree already has rows.
 */
package com.obvetro.zhangzhonggaokao;

import static com.obvetro.zhangzhonggaokao.SchoolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvetro.zhangzhonggaokao.activity.ChaZhuanyeActivity;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.activity.XuexiaoDetailActivity;
import com.obvetro.zhangzhonggaokao.activity.ZhuanyeDetailActivity;
import com.obvetro.zhangzhonggaokao.fragment.ZhuanyeJieshaoFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhuanyeYuanxiaoFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhuyeListFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class MajorsTest extends AppTestBase {

    @Test
    public void chaZhuanyeShowsBothTreesAndOpensAMajor() {
        ChaZhuanyeActivity majors = openChaZhuanye();
        RecyclerView benke = page(majors, ZhuyeListFragment.class, 0).findViewById(R.id.recycler_view);
        RecyclerView zhuanke = page(majors, ZhuyeListFragment.class, 1).findViewById(R.id.recycler_view);
        // Each top-level row is one group: five groups in the 本科 tree and two in the 专科 tree.
        assertEquals(5, benke.getAdapter().getItemCount());
        // The 专科 tree is read without waiting, so it must be filled by the time the 本科 tree is.
        assertEquals(2, zhuanke.getAdapter().getItemCount());
        assertEquals("护理类", text(row(zhuanke, 1), R.id.tv_name));
        ViewGroup children = row(benke, 0).findViewById(R.id.ll_child);
        // Groups start collapsed, with their children hidden.
        assertEquals(View.GONE, children.getVisibility());
        // A click on the group's name expands it and shows its two majors as child views.
        row(benke, 0).findViewById(R.id.tv_name).performClick();
        assertEquals(View.VISIBLE, children.getVisibility());
        assertEquals(2, children.getChildCount());
        // Child 1 of the first group is 软件工程.
        children.getChildAt(1).performClick();
        ZhuanyeDetailActivity major = open(majors, ZhuanyeDetailActivity.class);
        // The title puts the type after the name in full-width brackets.
        assertEquals("软件工程（本科）", text(major.getWindow().getDecorView(), R.id.tv_mingzi));
        assertEquals("授予学位：工学学士", text(major.getWindow().getDecorView(), R.id.tv_top_desc2));
    }

    @Test
    public void majorDetailListsItsSchoolsAndOpensOne() {
        ChaZhuanyeActivity majors = openChaZhuanye();
        RecyclerView benke = page(majors, ZhuyeListFragment.class, 0).findViewById(R.id.recycler_view);
        ((ViewGroup) row(benke, 0).findViewById(R.id.ll_child)).getChildAt(0).performClick();
        // start returns the controller rather than the activity, so the page can be recreated
        // later.
        ActivityController<ZhuanyeDetailActivity> controller = start(majors, ZhuanyeDetailActivity.class);
        ((TabLayout) controller.get().findViewById(R.id.tab_layout)).getTabAt(2).select();
        // turned, the major's pages are built again for the same major
        ZhuanyeDetailActivity major = controller.recreate().get();
        ((TabLayout) major.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // Idling lets the reselected tab's fragment build its views before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("培养掌握计算机软硬件基础理论与工程方法的专门人才。", text(page(major, ZhuanyeJieshaoFragment.class, 0), R.id.tv_jieshao_desc));
        ((TabLayout) major.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView schools = page(major, ZhuanyeYuanxiaoFragment.class, 0).findViewById(R.id.recycler_view);
        // The major's schools arrive some time after the tab is shown, so the test polls for all
        // four rows.
        waitUntil(() -> schools.getAdapter().getItemCount() == 4);
        assertEquals("东海理工大学", text(row(schools, 2), R.id.tv_mingzi));
        assertEquals("上海", text(row(schools, 2), R.id.tv_diqu));
        // Tapping a school row opens that school's detail page.
        tapRow(schools, 2);
        assertEquals("东海理工大学", text(open(major, XuexiaoDetailActivity.class).getWindow().getDecorView(), R.id.tv_mingzi));
    }

    /**
     * Opens 查专业 from the main page and waits until the 本科 tree has rows, so callers can read and
     * click the trees at once.
     */
    private static ChaZhuanyeActivity openChaZhuanye() {
        MainActivity main = launch().get();
        main.findViewById(R.id.ll_chazhuanye).performClick();
        ChaZhuanyeActivity majors = open(main, ChaZhuanyeActivity.class);
        RecyclerView benke = page(majors, ZhuyeListFragment.class, 0).findViewById(R.id.recycler_view);
        waitUntil(() -> benke.getAdapter().getItemCount() > 0);
        return majors;
    }
}

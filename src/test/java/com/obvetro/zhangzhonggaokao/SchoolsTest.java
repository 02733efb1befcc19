/*
 * Covers the school pages. Name search narrows the list and opens a school. The 查大学 filters on
 * province, batch and tag narrow the list together. A school's detail page shows score lines and
 * enrolled majors for each province chosen in a wheel dialog, replaces its rows when a second
 * reply comes, and rebuilds for the same school after recreation. The helpers choose and text are
 * shared, and text is statically imported by other tests.
 */
package com.obvetro.zhangzhonggaokao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obvetro.zhangzhonggaokao.activity.ChaDaxueActivity;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.activity.SuosouXuexiaoActivity;
import com.obvetro.zhangzhonggaokao.activity.XuexiaoDetailActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.fragment.FenshuxianFragment;
import com.obvetro.zhangzhonggaokao.fragment.XuexiaoZhuyeFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhaoshengzhuanyeFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SchoolsTest extends AppTestBase {

    @Test
    public void searchByNameNarrowsTheListAndOpensASchool() {
        SuosouXuexiaoActivity search = openSearch(launch().get());
        RecyclerView list = search.findViewById(R.id.recycler_view);
        // Searching with an empty box only shows a toast.
        search.findViewById(R.id.tv_search).performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        ((EditText) search.findViewById(R.id.et_search)).setText("中原");
        search.findViewById(R.id.tv_search).performClick();
        // "中原" matches two school names, the same two the view-model filter returns.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("中原职业技术学院", text(row(list, 1), R.id.tv_name));
        tapRow(list, 1);
        XuexiaoDetailActivity school = open(search, XuexiaoDetailActivity.class);
        assertEquals("中原职业技术学院", text(school.getWindow().getDecorView(), R.id.tv_top_title));
        // The batch field of the detail page shows 专科 for this school.
        assertEquals("专科", text(school.getWindow().getDecorView(), R.id.tv_benke));
    }

    @Test
    public void chaDaxueFiltersNarrowTheList() {
        MainActivity main = launch().get();
        main.findViewById(R.id.ll_chadaxue).performClick();
        ChaDaxueActivity chaDaxue = open(main, ChaDaxueActivity.class);
        RecyclerView list = chaDaxue.findViewById(R.id.recycler_view);
        // With no filter set, all six schools are listed.
        waitUntil(() -> list.getAdapter().getItemCount() == 6);
        RecyclerView provinces = chaDaxue.findViewById(R.id.diqu_recycler_view);
        // Here 不限 takes row 0, so 河南 is at row 16, one more than its row 15 in the recommender's
        // province list.
        tapRow(provinces, 16); // 河南, after 不限
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        // 河南 and 本科 leave only 中原师范大学.
        tapRow(chaDaxue.findViewById(R.id.benke_recycler_view), 1); // 本科
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("中原师范大学", text(row(list, 0), R.id.tv_mingzi));
        // The province goes back to 不限 but the 本科 choice stays, so the 211 tag then narrows every
        // 本科 school to two.
        tapRow(provinces, 0); // 不限
        tapRow(chaDaxue.findViewById(R.id.zonghe_recycler_view), 2); // 211
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        tapRow(list, 1);
        assertEquals("东海理工大学", text(open(chaDaxue, XuexiaoDetailActivity.class).getWindow().getDecorView(), R.id.tv_mingzi));
    }

    @Test
    public void schoolDetailShowsScoreLinesAndMajorsPerProvince() {
        SuosouXuexiaoActivity search = openSearch(launch().get());
        tapRow(search.findViewById(R.id.recycler_view), 0);
        // The controller is kept so the page can be recreated later in this test.
        ActivityController<XuexiaoDetailActivity> controller = start(search, XuexiaoDetailActivity.class);
        XuexiaoDetailActivity school = controller.get();
        // The tags are joined with "|" in a fixed order, which the assert checks as a whole.
        assertEquals("保研资格|双一流|国家重点|A类|211|985", text(school.getWindow().getDecorView(), R.id.tv_top_desc));

        // 分数线: three years a row, for one candidate province at a time
        ((TabLayout) school.findViewById(R.id.tab_layout)).getTabAt(1).select();
        RecyclerView scores = page(school, FenshuxianFragment.class, 0).findViewById(R.id.recycler_view);
        // The score tab starts on the first candidate province, 北京, with six rows.
        waitUntil(() -> scores.getAdapter().getItemCount() == 6);
        assertEquals("北京", text(page(school, FenshuxianFragment.class, 0), R.id.tv_diqu));
        assertEquals("650", text(row(scores, 0), R.id.tv_fenshu));
        // Position 1 in the wheel is 河南, which replaces the rows: the first score changes from 650
        // to 675.
        choose(page(school, FenshuxianFragment.class, 0), 1);
        assertEquals("河南", text(page(school, FenshuxianFragment.class, 0), R.id.tv_diqu));
        assertEquals("675", text(row(scores, 0), R.id.tv_fenshu));

        // 招生专业: the school's majors in each province it enrols in
        ((TabLayout) school.findViewById(R.id.tab_layout)).getTabAt(2).select();
        RecyclerView majors = page(school, ZhaoshengzhuanyeFragment.class, 0).findViewById(R.id.recycler_view);
        waitUntil(() -> majors.getAdapter().getItemCount() == 2);
        assertEquals("软件工程", text(row(majors, 1), R.id.tv_zhuanye_leixing));
        // The majors tab has its own province selector, and picking 河南 there changes its second
        // row to 临床医学.
        choose(page(school, ZhaoshengzhuanyeFragment.class, 0), 1);
        assertEquals("河南", text(page(school, ZhaoshengzhuanyeFragment.class, 0), R.id.tv_diqu));
        assertEquals("临床医学", text(row(majors, 1), R.id.tv_zhuanye_leixing));

        // a second reply for the school takes the place of the rows shown, and adds none
        BaseApp.appViewModel.queryAdmissionScore("北方大学", null, null);
        BaseApp.appViewModel.queryMajorList("北方大学", null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, scores.getAdapter().getItemCount());
        assertEquals(2, majors.getAdapter().getItemCount());

        // turned, the school's pages are built again for the same school
        school = controller.recreate().get();
        RecyclerView majorsAgain = page(school, ZhaoshengzhuanyeFragment.class, 0).findViewById(R.id.recycler_view);
        waitUntil(() -> majorsAgain.getAdapter().getItemCount() == 2);
        ((TabLayout) school.findViewById(R.id.tab_layout)).getTabAt(0).select();
        // Idling lets the first tab's fragment build its views before the introduction is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("北方大学是一所历史悠久的综合性研究型大学，学科门类齐全。", text(page(school, XuexiaoZhuyeFragment.class, 0), R.id.tv_jieshao_desc));
    }

    /** Picks the item at position in the page's province selector and confirms it. */
    private static void choose(android.view.View page, int position) {
        page.findViewById(R.id.ll_diqu).performClick();
        // The newest dialog is the one the click above just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView wheel = dialog.findViewById(R.id.wheelView);
        // The position is also passed as the row id, and no item view is given.
        wheel.performItemClick(null, position, position);
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * Throws a ClassCastException if the view under id is not a TextView.
     */
    static String text(android.view.View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}

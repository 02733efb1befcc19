/*
 * Steps through the score-based recommender. Each step's picks are stored on the shared
 * BaseApp.appViewModel, and the last step starts the result page. The result page shows one school
 * in each of the 冲刺, 稳妥 and 保底 tiers, and after a pause and resume the main page shows a count of
 * 3. The choices are made by row position in each selector, and the asserts tie each position to
 * its stored text.
 */
package com.obvetro.zhangzhonggaokao;

import static com.obvetro.zhangzhonggaokao.SchoolsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetro.zhangzhonggaokao.activity.Chengji1Activity;
import com.obvetro.zhangzhonggaokao.activity.Chengji3Activity;
import com.obvetro.zhangzhonggaokao.activity.Chengji4Activity;
import com.obvetro.zhangzhonggaokao.activity.Chengji5Activity;
import com.obvetro.zhangzhonggaokao.activity.ChengjiResultActivity;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.base.AppViewModel;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.fragment.LocalFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RecommenderTest extends AppTestBase {

    @Test
    public void eachStepStoresItsChoices() {
        MainActivity main = launch().get();
        tab(main, R.id.use_water);
        page(main, LocalFragment.class, 0).findViewById(R.id.tv_tianxie_chengji).performClick();
        Chengji1Activity step1 = open(main, Chengji1Activity.class);
        step1.findViewById(R.id.tv_next).performClick();
        // Next with no score shows a toast instead of moving on.
        assertEquals("请输入您的高考成绩", ShadowToast.getTextOfLatestToast());
        // Row 15 of this province list is 河南; the list has no 不限 entry before the provinces.
        tapRow(step1.findViewById(R.id.diqu_recycler_view), 15);
        tapRow(step1.findViewById(R.id.wenli_recycler_view), 0);
        ((EditText) step1.findViewById(R.id.et_fenshu)).setText("580");
        step1.findViewById(R.id.tv_next).performClick();
        AppViewModel model = BaseApp.appViewModel;
        // The three choices are stored together when next is clicked.
        assertEquals("河南 文科 580", model.chengjiShenfen + " " + model.chengjiWenli + " " + model.chengjiFenshu);

        Chengji3Activity step3 = open(step1, Chengji3Activity.class);
        // Row 1 of each list gives 本科二批 and 私立.
        tapRow(step3.findViewById(R.id.benke_recycler_view), 1);
        tapRow(step3.findViewById(R.id.gongban_recycler_view), 1);
        step3.findViewById(R.id.tv_next).performClick();
        assertEquals("本科二批 私立", model.chengjiBenke + " " + model.chengjiGongban);

        Chengji4Activity step4 = open(step3, Chengji4Activity.class);
        // Row 2 of each list gives 有硕士点的专业 and 中外合作.
        tapRow(step4.findViewById(R.id.benke_recycler_view), 2);
        tapRow(step4.findViewById(R.id.gongban_recycler_view), 2);
        step4.findViewById(R.id.tv_next).performClick();
        assertEquals("有硕士点的专业 中外合作", model.chengjiZhuanyeLiebie + " " + model.chengjiZhaoshengLiebie);

        Chengji5Activity step5 = open(step4, Chengji5Activity.class);
        tapRow(step5.findViewById(R.id.diqu_recycler_view), 2);
        // Here the choice is stored as soon as the row is tapped, before next is clicked.
        assertEquals("985", model.chengjiYuanxiaoTese);
        step5.findViewById(R.id.tv_next).performClick();
        // Only the intent that was started is checked; the result page is not opened in this test.
        assertEquals(ChengjiResultActivity.class.getName(), org.robolectric.Shadows.shadowOf(step5).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void resultShowsTheThreeTiersAndTheHomeCount() {
        ActivityController<MainActivity> controller = launch();
        MainActivity main = controller.get();
        // The fill-in button is found on the main page's default tab, with no tab switch.
        main.findViewById(R.id.tv_tianxie_chengji).performClick();
        Chengji1Activity step1 = open(main, Chengji1Activity.class);
        tapRow(step1.findViewById(R.id.diqu_recycler_view), 15); // 河南, 理科 by default
        ((EditText) step1.findViewById(R.id.et_fenshu)).setText("620");
        step1.findViewById(R.id.tv_next).performClick();
        Chengji3Activity step3 = open(step1, Chengji3Activity.class); // 本科一批, 公立
        // Next is clicked without a choice, so each step goes on with its defaults.
        step3.findViewById(R.id.tv_next).performClick();
        Chengji4Activity step4 = open(step3, Chengji4Activity.class);
        step4.findViewById(R.id.tv_next).performClick();
        Chengji5Activity step5 = open(step4, Chengji5Activity.class); // 不限
        step5.findViewById(R.id.tv_next).performClick();
        ChengjiResultActivity result = open(step5, ChengjiResultActivity.class);
        // The result page's dialog has to be showing before the tiers are read, because the
        // recommendation arrives some time later.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = result.findViewById(R.id.recycler_view);
        // The three counts are read as "1所" each.
        assertEquals("1所 1所 1所", text(result.getWindow().getDecorView(), R.id.tv_chongci1) + " "
                + text(result.getWindow().getDecorView(), R.id.tv_wentuo1) + " " + text(result.getWindow().getDecorView(), R.id.tv_baodi1));
        // The 冲刺 tier is listed first.
        assertEquals("东海理工大学", text(row(list, 0), R.id.tv_mingzi));
        // A click on a tier's box swaps the list to that tier's schools.
        result.findViewById(R.id.ll_wentuo).performClick();
        assertEquals("江城医科大学", text(row(list, 0), R.id.tv_mingzi));
        result.findViewById(R.id.ll_baodi).performClick();
        assertEquals("中原师范大学", text(row(list, 0), R.id.tv_mingzi));
        assertTrue(list.getAdapter().getItemCount() == 1);

        // The count on the main page is checked only after main is paused and resumed, as happens
        // when the user comes back to it.
        controller.pause().resume();
        assertEquals("3", text(main.getWindow().getDecorView(), R.id.tv_baokao_shuliang));
    }
}

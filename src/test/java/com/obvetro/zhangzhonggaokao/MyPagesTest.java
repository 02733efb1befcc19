/*
 * Covers the pages reached from 我的. Feedback is refused until both fields are filled and closes
 * once it is submitted. A school and a major are added to favourites from their detail pages and
 * then appear on the 收藏 page. The favourite state is checked on the shared BaseApp.appViewModel,
 * the same model the pages change.
 */
package com.obvetro.zhangzhonggaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetro.zhangzhonggaokao.activity.ChaZhuanyeActivity;
import com.obvetro.zhangzhonggaokao.activity.CommentActivity;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.activity.ShoucangActivity;
import com.obvetro.zhangzhonggaokao.activity.SuosouXuexiaoActivity;
import com.obvetro.zhangzhonggaokao.activity.XuexiaoDetailActivity;
import com.obvetro.zhangzhonggaokao.activity.ZhuanyeDetailActivity;
import com.obvetro.zhangzhonggaokao.base.BaseApp;
import com.obvetro.zhangzhonggaokao.fragment.ShoucangXuexiaoListFragment;
import com.obvetro.zhangzhonggaokao.fragment.ShoucangZhuanyeListFragment;
import com.obvetro.zhangzhonggaokao.fragment.ZhuyeListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MyPagesTest extends AppTestBase {

    @Test
    public void feedbackNeedsBothFieldsThenSubmits() {
        MainActivity main = launch().get();
        tab(main, R.id.my);
        main.findViewById(R.id.ll_comment).performClick();
        CommentActivity comment = open(main, CommentActivity.class);
        // With both fields empty, the content check runs first, so only its toast shows.
        comment.findViewById(R.id.tv_submit).performClick();
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.et_input1)).setText("希望增加更多省份的数据");
        comment.findViewById(R.id.tv_submit).performClick();
        // With content filled in, the contact field is checked next.
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the page open.
        assertFalse(comment.isFinishing());
        ((EditText) comment.findViewById(R.id.et_input2)).setText("13800000000");
        comment.findViewById(R.id.tv_submit).performClick();
        assertEquals("提交成功！", ShadowToast.getTextOfLatestToast());
        // Only a submit that passes both checks shows the success toast and closes the page.
        assertTrue(comment.isFinishing());
    }

    @Test
    public void favouritesAreToggledOnDetailsAndListed() {
        MainActivity main = launch().get();
        // a school, through the search page
        SuosouXuexiaoActivity search = openSearch(main);
        // Row 1 of the search list is opened. Its name is read from the page, so the test does not
        // rely on which school it is.
        tapRow(search.findViewById(R.id.recycler_view), 1);
        XuexiaoDetailActivity school = open(search, XuexiaoDetailActivity.class);
        String schoolName = ((TextView) school.findViewById(R.id.tv_mingzi)).getText().toString();
        // Clicking on, off and on again checks that each click reverses the state, and leaves the
        // school a favourite.
        school.findViewById(R.id.iv_shoucang).performClick();
        assertTrue(BaseApp.appViewModel.checkShoucangXuexiao(schoolName));
        school.findViewById(R.id.iv_shoucang).performClick();
        assertFalse(BaseApp.appViewModel.checkShoucangXuexiao(schoolName));
        school.findViewById(R.id.iv_shoucang).performClick();
        // a major, likewise
        main.findViewById(R.id.ll_chazhuanye).performClick();
        ChaZhuanyeActivity majors = open(main, ChaZhuanyeActivity.class);
        RecyclerView tree = page(majors, ZhuyeListFragment.class, 0).findViewById(R.id.recycler_view);
        waitUntil(() -> tree.getAdapter().getItemCount() > 0);
        // The group has to be expanded before its first child can be clicked.
        row(tree, 0).findViewById(R.id.tv_name).performClick();
        ((ViewGroup) row(tree, 0).findViewById(R.id.ll_child)).getChildAt(0).performClick();
        ZhuanyeDetailActivity major = open(majors, ZhuanyeDetailActivity.class);
        // The favourite check for a major uses the title shown at the top of its page.
        String majorName = ((TextView) major.findViewById(R.id.tv_top_title)).getText().toString();
        major.findViewById(R.id.iv_shoucang).performClick();
        assertTrue(BaseApp.appViewModel.checkShoucangZhuanye(majorName));
        major.findViewById(R.id.iv_shoucang).performClick();
        assertFalse(BaseApp.appViewModel.checkShoucangZhuanye(majorName));
        // Three clicks leave the major a favourite, like the school.
        major.findViewById(R.id.iv_shoucang).performClick();

        tab(main, R.id.my);
        main.findViewById(R.id.ll_shoucang).performClick();
        ShoucangActivity kept = open(main, ShoucangActivity.class);
        RecyclerView keptSchools = page(kept, ShoucangXuexiaoListFragment.class, 0).findViewById(R.id.recycler_view);
        RecyclerView keptMajors = page(kept, ShoucangZhuanyeListFragment.class, 0).findViewById(R.id.recycler_view);
        // On, off and on again leaves exactly one entry in each list, not two.
        assertEquals(1, keptSchools.getAdapter().getItemCount());
        assertEquals(1, keptMajors.getAdapter().getItemCount());
        // Tapping the kept school opens the detail page of that same school.
        tapRow(keptSchools, 0);
        assertEquals(schoolName, ((TextView) open(kept, XuexiaoDetailActivity.class).findViewById(R.id.tv_mingzi)).getText().toString());
    }
}

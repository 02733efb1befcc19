/*
 * Drives the admission check end to end. It goes from the main page's use_water tab to the first
 * LocalFragment page, through the form's two validation messages, and on to the result page fed by
 * the backend stub.
 */
package com.obvetro.zhangzhonggaokao;

import static com.obvetro.zhangzhonggaokao.SchoolsTest.text;
import static org.junit.Assert.assertEquals;

import android.text.InputType;
import android.widget.EditText;

import com.obvetro.zhangzhonggaokao.activity.LuqulvActivity;
import com.obvetro.zhangzhonggaokao.activity.LuqulvResultActivity;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.fragment.LocalFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdmissionTest extends AppTestBase {

    @Test
    public void checkShowsAProbabilityAndAdvice() {
        MainActivity main = launch().get();
        tab(main, R.id.use_water);
        // The reward ad has to end under Robolectric for LuqulvActivity to start; open then
        // asserts that it was the next activity started.
        page(main, LocalFragment.class, 0).findViewById(R.id.ll_chaluqulv).performClick();
        LuqulvActivity form = open(main, LuqulvActivity.class);
        EditText score = form.findViewById(R.id.et_fenshu);
        assertEquals(InputType.TYPE_CLASS_NUMBER, score.getInputType());
        // Both fields are empty here, and the score message comes first.
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入您的高考成绩", ShadowToast.getTextOfLatestToast());
        score.setText("620");
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入院校名称", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_xuexiao)).setText("东海理工大学");
        tapRow(form.findViewById(R.id.diqu_recycler_view), 15); // 河南
        form.findViewById(R.id.tv_next).performClick();

        LuqulvResultActivity result = open(form, LuqulvResultActivity.class);
        // The 理科 shown comes from the form's default, since no 文理科 row was tapped.
        assertEquals("理科 620", text(result.getWindow().getDecorView(), R.id.tv_chengji));
        // tv_shengfen fills only after the backend replies, so the test waits for it before
        // reading the result views.
        waitUntil(() -> !text(result.getWindow().getDecorView(), R.id.tv_shengfen).isEmpty());
        // 东海理工大学's 理科 minimums in 河南 were 635, 630 and 638
        assertEquals("19%", text(result.getWindow().getDecorView(), R.id.tv_shengfen));
        assertEquals("录取希望较小，建议选择其他院校", text(result.getWindow().getDecorView(), R.id.tv_wenli));
    }
}

/*
 * Opens the 必读 tab, waits for the article list to reach three rows, and checks that tapping the
 * second row starts the article page with that row's title and date.
 */
package com.obvetro.zhangzhonggaokao;

import static com.obvetro.zhangzhonggaokao.SchoolsTest.text;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.obvetro.zhangzhonggaokao.activity.BiduDetailActivity;
import com.obvetro.zhangzhonggaokao.activity.MainActivity;
import com.obvetro.zhangzhonggaokao.fragment.BiduFragment;

import org.junit.Test;

public class BiduTest extends AppTestBase {

    @Test
    public void articlesAreListedAndOpen() {
        MainActivity main = launch().get();
        tab(main, R.id.bidu);
        RecyclerView list = page(main, BiduFragment.class, 0).findViewById(R.id.recycler_view);
        // The articles arrive after the tab opens, so the test polls for the count.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("2025-06-17", text(row(list, 1), R.id.tv_time));
        tapRow(list, 1);
        // The article page has to show the same date that its list row showed.
        BiduDetailActivity article = open(main, BiduDetailActivity.class);
        assertEquals("如何看懂院校录取分数线", text(article.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("2025-06-17", text(article.getWindow().getDecorView(), R.id.tv_time));
    }
}

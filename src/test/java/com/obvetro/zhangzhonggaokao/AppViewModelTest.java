/*
 * Runs AppViewModel's school filter, major-school lookup and major grouping on small hand-built
 * lists, and reads each result from the LiveData the method posts to. The latest helper attaches
 * an observer before it runs a query and then idles the main looper, so the value posted by that
 * query is the last one recorded. The school, pair and major builders fill only the fields that
 * the filters and the grouping read.
 */
package com.obvetro.zhangzhonggaokao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.obvetro.zhangzhonggaokao.base.AppViewModel;
import com.obvetro.zhangzhonggaokao.entity.GkXxInfo;
import com.obvetro.zhangzhonggaokao.entity.GkZyInfo;
import com.obvetro.zhangzhonggaokao.entity.MajorInfo;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** The filters and the grouping the school and major pages rest on, over lists already loaded. */
public class AppViewModelTest extends AppTestBase {

    /**
     * JUnit creates a new instance for each test method, so each test gets a fresh model and sets
     * its list fields itself.
     */
    private final AppViewModel model = new AppViewModel();

    @Test
    public void schoolFiltersNarrowByNameProvinceBatchAndTag() {
        model.allGkXxInfoList = new ArrayList<>(Arrays.asList(
                school("北方大学", "北京", "本科", 985, null, "综合类"),
                school("中原师范大学", "河南", "本科", null, null, "师范类"),
                school("中原职业技术学院", "河南", "专科", null, "双一流", "理工类")));
        // A name matches by substring, and the list order is kept: "中原" is in two names but not in
        // 北方大学.
        assertEquals("[中原师范大学, 中原职业技术学院]", schools(() -> model.getXxList("中原", null, null, null)));
        // 河南 keeps the two 中原 schools, and 专科 then keeps one; the tag "不限" filters nothing.
        assertEquals("[中原职业技术学院]", schools(() -> model.getXxList(null, "河南", "专科", "不限")));
        // a tag is found in the 985/211 flags, the 双一流 text or the type
        assertEquals("[北方大学]", schools(() -> model.getXxList(null, "不限", "不限", "985")));
        // The province is "不限" and the batch is null, so only the 双一流 text decides, and only the
        // third school has it.
        assertEquals("[中原职业技术学院]", schools(() -> model.getXxList(null, "不限", null, "双一流")));
        // "师范" is matched as part of the type "师范类".
        assertEquals("[中原师范大学]", schools(() -> model.getXxList(null, "不限", null, "师范")));
        // a batch or a tag narrows the list without a name or a province too, and nothing given is the whole list
        assertEquals("[北方大学, 中原师范大学]", schools(() -> model.getXxList(null, null, "本科", null)));
        // "综合" is found in 北方大学's type "综合类", with no name or province given.
        assertEquals("[北方大学]", schools(() -> model.getXxList(null, null, null, "综合")));
        // assertSame checks that the very list object is posted when nothing is given, not an
        // equal copy.
        assertSame(model.allGkXxInfoList, latest(model.gkXxInfoList, () -> model.getXxList(null, null, null, null)));
    }

    @Test
    public void theFirstSchoolLoadIsFilteredToo() {
        // Nothing is put into allGkXxInfoList here, so the model must get the schools itself
        // before it filters them.
        List<List<GkXxInfo>> posted = new ArrayList<>();
        // The observer is attached before the query, so the first value posted is recorded.
        model.gkXxInfoList.observeForever(posted::add);
        model.getXxList("中原", null, null, null);
        // A looper idle alone may not be enough, because the schools arrive some time later, so
        // the test polls instead.
        waitUntil(() -> !posted.isEmpty());
        // The first value posted is already narrowed to the two 中原 schools; it is never the whole
        // list.
        assertEquals(2, posted.get(0).size());
    }

    @Test
    public void majorSchoolsMatchTheMajorNameExactly() {
        // 江城医科大学 offers 护理学 in two provinces, and "护理" is a prefix of that name.
        model.allMajorList = Arrays.asList(pair("中原职业技术学院", "护理", "河南"), pair("江城医科大学", "护理学", "河南"),
                pair("江城医科大学", "护理学", "湖北"));
        // With school and province null, a substring match would return all three pairs, and only
        // an exact name match returns one.
        List<MajorInfo> nursing = latest(model.majorXuexiaoList, () -> model.queryMajorXuexiaoList(null, null, "护理"));
        assertEquals(1, nursing.size());
        assertEquals("中原职业技术学院", nursing.get(0).getYuanXiaoMingCheng());
    }

    @Test
    public void majorsAreGroupedBySecondLevelInOrderOfAppearance() {
        // The two 计算机类 majors are split by a 护理类 one, so the grouping has to gather non-adjacent
        // entries under the first group that appears.
        List<GkZyInfo> tree = model.processGkZyLevelTree(Arrays.asList(major("计算机类", "计算机科学与技术"), major("护理类", "护理"),
                major("计算机类", "软件工程")));
        assertEquals(2, tree.size());
        assertEquals("计算机类", tree.get(0).getSecondLevelName());
        assertEquals(Arrays.asList("计算机科学与技术", "软件工程"),
                tree.get(0).getChildren().stream().map(GkZyInfo::getThirdLevelName).collect(Collectors.toList()));
        // Each child keeps its own fields; the 本科 type set by major() is still there after
        // grouping.
        assertEquals("本科", tree.get(0).getChildren().get(1).getType());
        assertEquals("护理", tree.get(1).getChildren().get(0).getThirdLevelName());
        // Groups start collapsed.
        assertFalse(tree.get(1).isExpand());
    }

    /**
     * Joins the school names into one string such as "[a, b]", so one assert checks both the
     * members and their order.
     */
    private String schools(Runnable query) {
        return latest(model.gkXxInfoList, query).stream().map(GkXxInfo::getSchoolName).collect(Collectors.toList()).toString();
    }

    /** What the query posts to the result field. */
    private static <T> T latest(LiveData<T> result, Runnable query) {
        // Collects every value the observer receives.
        List<T> posted = new ArrayList<>();
        // observeForever needs no lifecycle owner. It also delivers the LiveData's current value
        // at once, which can be a result left over from an earlier query.
        result.observeForever(posted::add);
        query.run();
        // Values posted for the main thread wait on its looper until it is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The last value is the one from this query. If the query posts nothing and the LiveData
        // held no value before, the list is empty and the call throws.
        return posted.get(posted.size() - 1);
    }

    /**
     * A null is985 means the flag is unset, and a null doubleFirstClass means there is no 双一流
     * text.
     */
    private static GkXxInfo school(String name, String province, String batch, Integer is985, String doubleFirstClass, String type) {
        GkXxInfo info = new GkXxInfo();
        info.setSchoolName(name);
        info.setProvince(province);
        info.setUndergraduateOrCollege(batch);
        info.setIs985(is985);
        info.setIsDoubleFirstClass(doubleFirstClass);
        info.setType(type);
        return info;
    }

    /**
     * Fills only the school, major and province that queryMajorXuexiaoList compares.
     */
    private static MajorInfo pair(String school, String major, String province) {
        MajorInfo info = new MajorInfo();
        info.setYuanXiaoMingCheng(school);
        info.setZhuanYeMingCheng(major);
        info.setShengFen(province);
        return info;
    }

    /**
     * The type is fixed to 本科 so the test can check that children keep it.
     */
    private static GkZyInfo major(String second, String third) {
        GkZyInfo info = new GkZyInfo();
        info.setSecondLevelName(second);
        info.setThirdLevelName(third);
        info.setType("本科");
        return info;
    }
}

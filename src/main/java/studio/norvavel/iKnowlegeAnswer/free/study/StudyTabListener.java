/*
 * Lets a tab stand for a section of pages instead of one page. Each tab map holds "startIndex",
 * the first page of its section. When a tab is selected, the section holding the current page is
 * found. The pager moves to the tab's start page only if that section is a different one.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Map;

public class StudyTabListener extends TabLayout.ViewPagerOnTabSelectedListener {
    private ViewPager gPager = null;
    /**
     * Each map needs an Integer "startIndex", in ascending order by tab.
     */
    private List<Map> gTabs = null;

    public StudyTabListener(ViewPager pager, List<Map> tabs) {
        super(pager);
        gPager = pager;
        gTabs = tabs;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int indexStart = 0;
        int current = gPager.getCurrentItem();

        // Scanning from the last tab finds the section holding the current page; with starts 0, 10
        // and 25 and page 12, indexStart is 1.
        for (int j= (gTabs.size() - 1); j >= 0; j--) {
            if (current >=  (int) gTabs.get(j).get("startIndex")) {
                indexStart = j;
                break;
            }
        }

        // When the current page already lies in the selected tab's section, it stays where it is
        // instead of jumping back to the section start.
        if (indexStart != tab.getPosition()) {
            gPager.setCurrentItem(  (int) gTabs.get(tab.getPosition()).get("startIndex"));
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }
}

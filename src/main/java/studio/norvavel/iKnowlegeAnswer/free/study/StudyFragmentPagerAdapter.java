/*
 * Builds the study pager's pages lazily from a list of maps and caches each fragment at its
 * position. A map without "additionTab" becomes a StudyFragment. "favorite" and "error" become
 * SummaryFragments with record type "f" or "e", "query" becomes a QueryFragment, and "list"
 * becomes a ListFragment. Each fragment gets its arguments from its map and the adapter's shared
 * settings.
 */
package studio.norvavel.iKnowlegeAnswer.free.study;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StudyFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Passed to every StudyFragment as "total" for its counter; getCount uses gStudyDatas.size()
     * instead.
     */
    private int gTotalDatasNum;         // 研讀資料總數
    private String gGameLevelId;
    private String gSayBookLanguage;
    /**
     * One list is passed to every ListFragment as "listData".
     */
    private ArrayList<String> gStudyAdditionList;
    private List<Map<String, String>> gStudyDatas;

    /**
     * Created fragments by page position; getItem fills it in order, so index i holds page i.
     */
    private List<Fragment> fragments;

    private int gTextSize;        // 字形大小

    private float px;

    public StudyFragmentPagerAdapter(FragmentManager fm, String gameLevelId,
                                     List<Map<String, String>> studyDatas, int totalDatasNum, ArrayList<String> studyAdditionList,
                                     String sayBookLanguage, int textSize, float pixel) {

        super(fm);

        this.fragments = new ArrayList<Fragment>();
        this.gSayBookLanguage = sayBookLanguage;
        this.gGameLevelId = gameLevelId;
        this.gStudyDatas = studyDatas;
        this.gStudyAdditionList = studyAdditionList;
        this.gTotalDatasNum = totalDatasNum;
        this.gTextSize = textSize;
        this.px = pixel;
    }

    // 取得總頁面數目.
    @Override
    public int getCount() {
        // Page count follows the data list, not gTotalDatasNum.
        return gStudyDatas.size();
    }

    //取得該位置的頁面
    @Override
    public Fragment getItem(int position) {
        // Missing positions are created up to the one requested; for example, with 2 cached and
        // position 4 asked, pages 2, 3 and 4 are built in turn.
        if (position > this.fragments.size() - 1 ) {
            // 產生新的頁面
            for (int i = this.fragments.size(); i <= position; i++) {
                // "additionTab" picks the page type; null means an ordinary study item.
                String t = gStudyDatas.get(i).get("additionTab");
                if (t == null) {
                    StudyFragment studyFrag = new StudyFragment();

                    this.fragments.add(i, studyFrag);
                    Bundle args = new Bundle();
                    args.putString("desc", gStudyDatas.get(i).get("desc"));
                    args.putString("descImg", gStudyDatas.get(i).get("descImg"));
                    args.putString("type", gStudyDatas.get(i).get("type"));
                    args.putString("answer", gStudyDatas.get(i).get("answer"));
                    args.putString("link", gStudyDatas.get(i).get("link"));
                    args.putInt("total",gTotalDatasNum);
                    args.putInt("position",i);
                    args.putInt("textSize",gTextSize);
                    args.putFloat("px",px);

                    // StudyFragment calls equals on mapLink and sayBookLanguage, so a null becomes
                    // "".
                    if (gStudyDatas.get(i).get("mapLink") == null) {
                        args.putString("mapLink","");
                    } else {
                        args.putString("mapLink", gStudyDatas.get(i).get("mapLink"));
                    }

                    if (gSayBookLanguage == null) {
                        args.putString("sayBookLanguage","");
                    } else {
                        args.putString("sayBookLanguage",gSayBookLanguage);
                    }

                    this.fragments.get(i).setArguments(args);

                } else if (t.equals("favorite")) {

                    SummaryFragment favoriteFrag = new SummaryFragment();

                    this.fragments.add(i, favoriteFrag);
                    Bundle args = new Bundle();
                    args.putString("gameLevelId", gGameLevelId);
                    // "f" and "e" are matched against record_type in SummaryFragment's query.
                    args.putString("type", "f");
                    this.fragments.get(i).setArguments(args);
                } else if (t.equals("error")) {
                    SummaryFragment errorFrag = new SummaryFragment();

                    this.fragments.add(i, errorFrag);
                    Bundle args = new Bundle();
                    args.putString("gameLevelId", gGameLevelId);
                    args.putString("type", "e");
                    this.fragments.get(i).setArguments(args);

                } else if (t.equals("query")) {
                    QueryFragment queryFrag = new QueryFragment();

                    this.fragments.add(i, queryFrag);
                    Bundle args = new Bundle();
                    args.putString("queryUrl", gStudyDatas.get(i).get("queryUrl"));
                    if (gStudyDatas.get(i).get("queryHint") != null) {
                        args.putString("queryHint", gStudyDatas.get(i).get("queryHint"));
                    } else {
                        // A null hint makes QueryFragment use its default hint resource.
                        args.putString("queryHint", null);
                    }

                    this.fragments.get(i).setArguments(args);

                } else if (t.equals("list")) {

                    ListFragment listFrag = new ListFragment();

                    this.fragments.add(i, listFrag);
                    Bundle args = new Bundle();
                    args.putString("listDesc", gStudyDatas.get(i).get("listDesc"));
                    args.putStringArrayList("listData", this.gStudyAdditionList);

                    this.fragments.get(i).setArguments(args);
                }
            }
        }

        return this.fragments.get(position);
    }
}

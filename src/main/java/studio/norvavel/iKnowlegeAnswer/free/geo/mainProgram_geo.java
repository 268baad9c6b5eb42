/*
 * Runs a geography quiz over a fixed table of places, with a Taiwan set or a world set chosen by
 * gGameSubType. initialData fills gDatas and the list of distinct areas. getTopic then draws a row
 * without repeats and picks one of two question directions, and setAnswerView builds the
 * distractor options for that direction. GetStudyDatas and QueryDataProcess reuse the same rows
 * for study tabs and keyword search, and GetLinkInfoUrl turns their link columns into web or map
 * URLs. The direction chosen in getTopic, kept in gTopicMode, must stay set until setAnswerView
 * has run.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.model.baseModel;

public class mainProgram_geo extends mainProgram_general {
    /**
     * Filled only while study data is built, from the map column of each row.
     */
    private String gAnswerMapLinkInfo;      //地圖連結
    /**
     * Rows loaded by initialData. Taiwan rows have four columns and world rows five, so column 4
     * may only be read in world mode.
     */
    private String[][] gDatas;              //主要資料
    private List<String> gGeoArea;          //選項地區
    /**
     * 0 asks for the point of a given area, 1 asks for the area of a given point; any other value
     * leaves the options unchanged.
     */
    private int gTopicMode;                 //題目模式

    //記得這二個要區隔重複
    private List<Integer> gDatasIndex = new ArrayList<>();   //資料index
    /**
     * Holds row indices in mode 0 but gGeoArea indices in mode 1, so its values only make sense
     * together with gTopicMode.
     */
    private List<Integer> gExistIndex = new ArrayList<>();   //資料存在index List

    @Override
    public void initialData() {
        super.initialData();

        //0:地區, 1:景點, 2:連結(維基條目,空白則搜尋), 3:地圖搜尋, 4:洲別(world)
        if (gGameSubType.equals("taiwan")) {
            gDatas = new String[][]{
                    {"基隆市", "和平島公園", "和平島", "和平島公園"},
                    {"基隆市", "廟口夜市", "基隆廟口", "基隆廟口夜市"},
                    {"台北市", "台北101", "台北101", "台北101"},
                    {"台北市", "故宮博物院", "國立故宮博物院", "國立故宮博物院"},
                    {"新北市", "野柳地質公園", "野柳地質公園", "野柳地質公園"},
                    {"新北市", "九份老街", "九份", "九份老街"},
                    {"桃園市", "石門水庫", "石門水庫_(臺灣)", "石門水庫"},
                    {"桃園市", "大溪老街", "", "大溪老街"},
                    {"新竹市", "新竹城隍廟", "新竹都城隍廟", "新竹都城隍廟"},
                    {"新竹市", "南寮漁港", "新竹漁港", "南寮漁港"},
                    {"新竹縣", "內灣老街", "", "內灣老街"},
                    {"新竹縣", "司馬庫斯", "司馬庫斯", "司馬庫斯"},
                    {"苗栗縣", "勝興車站", "勝興車站", "勝興車站"},
                    {"苗栗縣", "龍騰斷橋", "龍騰斷橋", "龍騰斷橋"},
                    {"台中市", "國家歌劇院", "臺中國家歌劇院", "臺中國家歌劇院"},
                    {"台中市", "高美濕地", "高美濕地", "高美濕地"},
                    {"彰化縣", "鹿港老街", "", "鹿港老街"},
                    {"彰化縣", "八卦山大佛", "大佛風景區", "八卦山大佛"},
                    {"南投縣", "日月潭", "日月潭", "日月潭"},
                    {"南投縣", "清境農場", "清境農場", "清境農場"},
                    {"雲林縣", "北港朝天宮", "北港朝天宮", "北港朝天宮"},
                    {"雲林縣", "劍湖山世界", "劍湖山世界", "劍湖山世界"},
                    {"嘉義縣", "阿里山\n森林遊樂區", "阿里山國家森林遊樂區", "阿里山國家森林遊樂區"},
                    {"嘉義縣", "高跟鞋教堂", "高跟鞋教堂", "高跟鞋教堂"},
                    {"台南市", "赤崁樓", "赤崁樓", "赤崁樓"},
                    {"台南市", "安平古堡", "熱蘭遮城", "安平古堡"},
                    {"高雄市", "西子灣", "西子灣", "西子灣"},
                    {"高雄市", "佛光山", "佛光山", "佛光山"},
                    {"屏東縣", "墾丁國家公園", "墾丁國家公園", "墾丁國家公園"},
                    {"屏東縣", "海洋生物博物館", "國立海洋生物博物館", "國立海洋生物博物館"},
                    {"宜蘭縣", "龜山島", "龜山島", "龜山島"},
                    {"宜蘭縣", "太平山", "太平山國家森林遊樂區", "太平山國家森林遊樂區"},
                    {"花蓮縣", "太魯閣", "太魯閣國家公園", "太魯閣國家公園"},
                    {"花蓮縣", "七星潭", "七星潭", "七星潭"},
                    {"台東縣", "三仙台", "三仙台", "三仙台"},
                    {"台東縣", "綠島", "綠島", "綠島"}};
        } else if (gGameSubType.equals("world")) {
            //洲別: 0 亞洲, 1 歐洲, 2 非洲, 3 北美洲, 4 南美洲, 5 大洋洲, 6 中美洲
            gDatas = new String[][]{
                    {"日本", "富士山", "富士山", "富士山", "0"},
                    {"中國", "萬里長城", "長城", "八達嶺長城", "0"},
                    {"柬埔寨", "吳哥窟", "吳哥窟", "吳哥窟", "0"},
                    {"印度", "泰姬瑪哈陵", "泰姬瑪哈陵", "泰姬瑪哈陵", "0"},
                    {"約旦", "佩特拉古城", "佩特拉", "佩特拉", "0"},
                    {"法國", "艾菲爾鐵塔", "艾菲爾鐵塔", "艾菲爾鐵塔", "1"},
                    {"義大利", "羅馬競技場", "羅馬競技場", "羅馬競技場", "1"},
                    {"英國", "大笨鐘", "大笨鐘", "大笨鐘", "1"},
                    {"希臘", "帕德嫩神廟", "帕德嫩神廟", "帕德嫩神廟", "1"},
                    {"西班牙", "聖家堂", "聖家堂", "聖家堂", "1"},
                    {"埃及", "吉薩金字塔", "吉薩金字塔群", "吉薩金字塔", "2"},
                    {"坦尚尼亞", "吉力馬札羅山", "吉力馬札羅山", "吉力馬札羅山", "2"},
                    {"南非", "桌山", "桌山", "桌山", "2"},
                    {"肯亞", "馬賽馬拉\n國家保護區", "", "馬賽馬拉國家保護區", "2"},
                    {"美國", "自由女神像", "自由女神像", "自由女神像", "3"},
                    {"美國", "大峽谷", "大峽谷", "大峽谷國家公園", "3"},
                    {"加拿大", "班夫國家公園", "班夫國家公園", "班夫國家公園", "3"},
                    {"秘魯", "馬丘比丘", "馬丘比丘", "馬丘比丘", "4"},
                    {"巴西", "救世基督像", "救世基督像", "救世基督像", "4"},
                    {"阿根廷", "莫雷諾冰川", "", "莫雷諾冰川", "4"},
                    {"澳洲", "雪梨歌劇院", "雪梨歌劇院", "雪梨歌劇院", "5"},
                    {"澳洲", "大堡礁", "大堡礁", "大堡礁", "5"},
                    {"紐西蘭", "米佛峽灣", "", "米佛峽灣", "5"},
                    {"瓜地馬拉", "提卡爾古城", "提卡爾", "提卡爾", "6"},
                    {"巴拿馬", "巴拿馬運河", "巴拿馬運河", "巴拿馬運河", "6"},
                    {"古巴", "哈瓦那舊城", "", "哈瓦那舊城", "6"}};
        }

        //選項地區: 不重複的地區名稱
        gGeoArea = new ArrayList<>();
        // Keeps first-seen order, so gGeoArea follows the table. Two points per Taiwan area give
        // 18 distinct areas from 36 rows.
        for (String[] data : gDatas) {
            if (!gGeoArea.contains(data[0])) {
                gGeoArea.add(data[0]);
            }
        }
    }

    @Override
    public void getTopic(String ans) {
        super.getTopic(ans);

        // The pool refills only when empty, so no row is asked twice until every row has been
        // used. With 36 rows the 37th topic starts a new pool.
        if (gDatasIndex.size() == 0) {
            for (int i = 0; i < gDatas.length; i++) {
                gDatasIndex.add(i);
            }
        }

        // Index into the remaining pool, not into gDatas; the pool entry found there is the real
        // row number.
        int randomIndex = (int) (Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(randomIndex);
        // Removing by int position removes the drawn entry, not the value equal to randomIndex.
        gDatasIndex.remove(randomIndex);


        // If the row has no link name, the search uses area plus point with the display line break
        // removed.
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][2], 0, gDatas[gTopicLoc][0] + gDatas[gTopicLoc][1].replace("\n", ""));
        // Math.random() is below 1, so this yields only 0 or 1.
        gTopicMode = (int) (Math.random() * 2);

        View topicRowLinearLayout = findViewById(R.id.topicRow);

        if (gTopicMode == 0) {
            if (gGameSubType.equals("taiwan")) {
                gTopicDesc = getString(R.string.label_geo_city_which_taiwan_point).replace("xxx", gDatas[gTopicLoc][0]);
                ((TextView) topicRowLinearLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            } else {
                gTopicDesc = getString(R.string.label_geo_city_which_point).replace("xxx", gDatas[gTopicLoc][0]);
                ((TextView) topicRowLinearLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            }

        } else if (gTopicMode == 1) {
            if (gGameSubType.equals("taiwan")) {
                gTopicDesc = getString(R.string.label_geo_point_which_taiwan_city).replace("xxx", gDatas[gTopicLoc][1].replace("\n", ""));
                ((TextView) topicRowLinearLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            } else {
                gTopicDesc = getString(R.string.label_geo_point_which_city).replace("xxx", gDatas[gTopicLoc][1].replace("\n", ""));
                ((TextView) topicRowLinearLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);

            }
        }

        // Runs last, because the answer step depends on gTopicLoc and gTopicMode being set above.
        getAnswer();
    }

    //generate data
    @Override
    public void generateTopicData(int topicMode, int hintMode) {
        // A hint mode other than -1 overrides the randomly drawn question direction.
        if (hintMode != -1) {
            gTopicMode = hintMode;
        }
    }

    @Override
    public void generateAnswerData(int tmpAnswerLoc) {

    }

    @Override
    public void getAnswer() {
        super.getAnswer();
    }


    //set answer view
    @Override
    public void setAnswerView() {
        super.setAnswerView();

        // Cleared each time so that distractors are only checked against those picked for the
        // current question.
        gExistIndex.clear();

        int randomData = 0;
        boolean flag = false;


        for (int i = 0; i < gAnswerTextView.length; i++) {
            if (i == gAnswerLoc) {
                // The correct slot always shows the topic row itself and is never added to
                // gExistIndex.
                randomData = gTopicLoc;
            } else {
                do {

                    // In mode 0, a distractor is any row from a different area, so its point can
                    // never be a right answer for the asked area.
                    if (gTopicMode == 0) {
                        randomData = (int) (Math.random() * gDatas.length);
                        flag = (!gDatas[randomData][0].equals(gDatas[gTopicLoc][0]));
                    } else if (gTopicMode == 1) {
                        // In mode 1, the draw is over the distinct areas, and only the topic's own
                        // area is excluded.
                        randomData = (int) (Math.random() * gGeoArea.size());
                        flag = (!(gGeoArea.get(randomData)).equals(gDatas[gTopicLoc][0]));
                    } else {
                        flag = true;
                    }

                    //判斷重複
                    if (flag) {
                        // Rejects a candidate already used for this question, which forces another
                        // draw.
                        for (int Index : gExistIndex) {
                            if (randomData == Index) {
                                flag = false;
                            }
                        }
                    }
                } while (!flag); //檢查是否重複與題目

                gExistIndex.add(randomData);

            }

            //設定答案選項
            if (gTopicMode == 0) {
                if (i == gAnswerLoc) {
                    // The stored answer has the line break removed, while the button text below
                    // keeps it so long names wrap.
                    gAnswer = gDatas[randomData][1].replace("\n", "");
                } else {
                    gTopicAnswerList[i] = gDatas[randomData][1].replace("\n", "");
                }
                gAnswerTextView[i].setText(gDatas[randomData][1]);
            } else if (gTopicMode == 1) {
                if (i == gAnswerLoc) {
                    // The correct area comes from the topic row; distractors come from gGeoArea,
                    // because randomData indexes different lists here.
                    gAnswer = gDatas[randomData][0];
                    gAnswerTextView[i].setText(gAnswer);
                } else {
                    gTopicAnswerList[i] = gGeoArea.get(randomData);
                    gAnswerTextView[i].setText(gTopicAnswerList[i]);
                }
            }


        }
    }

    //study data
    @Override
    public void GetStudyDatas() {

        //是否為台灣地圖判斷
        if (gGameSubType.equals("taiwan")) {
            // In Taiwan mode the first column is the tab's filter key and must match the area
            // names in gDatas exactly.
            gStudyTabNames = new String[][]{{"0", "基隆市"}, {"1", "台北市"}, {"2", "新北市"}, {"3", "桃園市"}, {"4", "新竹市"}, {"5", "新竹縣"},
                    {"6", "苗栗縣"}, {"7", "台中市"}, {"8", "彰化縣"}, {"9", "南投縣"}, {"10", "雲林縣"}, {"11", "嘉義縣"}, {"12", "台南市"}, {"13", "高雄市"}, {"14", "屏東縣"}, {"15", "宜蘭縣"}, {"16", "花蓮縣"}, {"17", "台東縣"}};

        } else if (gGameSubType.equals("world")) {
            // Tabs are listed in display order, so Central America (6) comes before South America
            // (4); rows are matched on continent code, not on tab position.
            gStudyTabNames = new String[][]{{"0", "亞洲"}, {"1", "歐洲"}, {"2", "非洲"}, {"3", "北美洲"}, {"6", "中美洲"}, {"4", "南美洲"}, {"5", "大洋洲"}};   //cont index "0,1,2,3,4,5,6"
        }

        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();


        // Counts study entries added so far, which gives each tab the position where its entries
        // begin.
        int index = 0;

        for (int i = 0; i < gStudyTabNames.length; i++) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", gStudyTabNames[i][1]);
            // For example, with two Taiwan rows per area, tab 0 starts at 0, tab 1 at 2 and tab 2
            // at 4.
            tab.put("startIndex", index);
            gTabs.add(tab);

            //show datas
            for (int j = 0; j < gDatas.length; j++) {

                //區域過濾邏輯
                if (gGameSubType.equals("taiwan") ? gDatas[j][0].equals(gStudyTabNames[i][1]) :
                        gGameSubType.equals("world") ? gDatas[j][4].equals(gStudyTabNames[i][0]) : false) {
                    index++;

                    // Shared question fields are used as scratch here, so after this loop they
                    // hold the last study row, not the current question.
                    gTopicDesc = "【" + gDatas[j][0] + "】" + getString(R.string.label_geo_scenery);
                    gTopicImageFileName = "";
                    gAnswerType = "text";
                    gAnswer = gDatas[j][1].replace("\n", "");
                    gAnswerLinkInfo = GetLinkInfoUrl(gDatas[j][2], 0, gDatas[j][0] + gDatas[j][1].replace("\n", ""));
                    // Type 1 gives a map search URL, or an empty string when the map column is
                    // empty.
                    gAnswerMapLinkInfo = GetLinkInfoUrl(gDatas[j][3], 1, "");

                    Map<String, String> data = new HashMap<>();
                    data.put("desc", gTopicDesc);
                    data.put("descImg", gTopicImageFileName);
                    data.put("type", gAnswerType);
                    data.put("answer", gAnswer);
                    data.put("link", gAnswerLinkInfo);
                    data.put("mapLink", gAnswerMapLinkInfo);
                    gStudyDatas.add(data);

                }
            }

        }

        // Runs after gTabs and gStudyDatas are built, since the base step receives them through
        // those fields.
        super.GetStudyDatas();
    }

    //input query
    @Override
    public void QueryDataProcess(String strSearch) {

        // The raw input is reduced to a keyword by the base class before matching.
        String keyword = QueryKeyword(strSearch);

        for (int i = 0; i < gDatas.length; i++) {
            // Plain substring match on area or on the stored point name. The point name still
            // holds any line break, so a query spanning that break finds nothing.
            if ((gDatas[i][0].indexOf(keyword) >= 0) || (gDatas[i][1].indexOf(keyword) >= 0)) {

                Map<String, String> data = new HashMap<>();

                if (gGameSubType.equals("taiwan")) {
                    // Every result is phrased as the point-to-area question, whatever gTopicMode
                    // currently is.
                    data.put("desc", getString(R.string.label_geo_point_which_taiwan_city).replace("xxx", gDatas[i][1].replace("\n", "")));
                } else {
                    data.put("desc", getString(R.string.label_geo_point_which_city).replace("xxx", gDatas[i][1].replace("\n", "")));
                }

                data.put("type", "text");
                data.put("answer", gDatas[i][0]);
                data.put("link", GetLinkInfoUrl(gDatas[i][2], 0, gDatas[i][0] + gDatas[i][1].replace("\n", "")));
                // Results are appended; this method does not clear earlier results.
                gStudyQueryResults.add(data);
            }
        }
    }

    //Export data
    @Override
    public void ExportTopicProcess(int topicMode, int hintMode) {
        File exportFile = ExportNewFile();
        BufferedWriter bufferedWriter = ExportWriter(exportFile);

        // Either a missing file or a missing writer stops the export, so the writer is never used
        // without its file.
        if (exportFile == null || bufferedWriter == null) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
        } else {
            // Only the title is written before closing, so the export holds no topic rows.
            ExportWriteTitle(bufferedWriter, null);

            ExportClose(bufferedWriter, exportFile);
        }

    }


    //取得連結資訊
    private String GetLinkInfoUrl(String linkInfo, int type, String linkInfoReplace) {
        String url = linkInfo;

        switch (type) {
            // Type 0: a bare name becomes a Wikipedia article link, an empty name a Google search
            // on the fallback text, and a full http link is kept.
            case 0:
                //網址
                if (!url.equals("")) {

                    if (!url.startsWith("http")) {
                        url = "https://zh.wikipedia.org/wiki/" + url;
                    }
                } else {
                    // Uri.encode percent-encodes the fallback, so text such as 大溪老街 with a city
                    // prefix fits in the query.
                    url = "https://www.google.com.tw/search?q=" + Uri.encode(linkInfoReplace);
                }
                break;
            // Every type other than 0 is treated as a map link.
            default:
                //地圖
                if (!url.equals("")) {

                    if (!url.startsWith("http")) {
                        url = "https://www.google.com.tw/maps/search/" + url;
                    }
                } else {
                    // No map search is built from the fallback, so rows without a map name have no
                    // map link.
                    url = "";
                }
                break;
        }


        return url;
    }

}

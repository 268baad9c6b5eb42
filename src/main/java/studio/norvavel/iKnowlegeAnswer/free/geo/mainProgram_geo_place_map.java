/*
 * Asks for the other rendering of a foreign place name, drawing each row once before any row
 * repeats and choosing the direction at random for each question. getTopic picks the row and
 * gTopicMode, then shows the prompt built by GetTopicDesc. setAnswerView calls generateAnswerData,
 * which reads gTopicMode and gAnswerLoc to fill the choices from the matching column of other
 * rows. Study cards, search hits and the export all use the Taiwan-to-mainland direction.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.os.Bundle;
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

/**
 * 地名對照 (level place_name_map): the Taiwan and the mainland Chinese renderings of foreign place
 * names. Each question randomly gives one rendering and asks for the other.
 */
public class mainProgram_geo_place_map extends mainProgram_general {
    /**
     * 0 = 台灣譯名-->大陸譯名
     * 1 = 大陸譯名-->台灣譯名
     */
    private int gTopicMode;

    /**
     * Each row is {Taiwan name, mainland name, link, region id}. Names are unique within a column,
     * and the two names of a row always differ.
     */
    private String[][] gDatas =
            {
                    // 0:台灣譯名, 1:大陸譯名, 2:連結, 3:區域代碼
                    {"寮國", "老撾", "寮國", "0"},
                    {"汶萊", "文萊", "汶萊", "0"},
                    {"沙烏地阿拉伯", "沙特阿拉伯", "沙烏地阿拉伯", "0"},
                    {"葉門", "也門", "葉門", "0"},
                    {"馬爾地夫", "馬爾代夫", "馬爾地夫", "0"},
                    {"烏茲別克", "烏茲別克斯坦", "烏茲別克", "0"},
                    {"亞塞拜然", "阿塞拜疆", "亞塞拜然", "0"},
                    {"喬治亞", "格魯吉亞", "格魯吉亞", "0"},
                    {"永珍", "萬象", "永珍", "0"},
                    {"杜拜", "迪拜", "杜拜", "0"},
                    {"伊斯坦堡", "伊斯坦布爾", "伊斯坦堡", "0"},
                    {"利雅德", "利雅得", "利雅德", "0"},
                    {"義大利", "意大利", "義大利", "1"},
                    {"克羅埃西亞", "克羅地亞", "克羅埃西亞", "1"},
                    {"斯洛維尼亞", "斯洛文尼亞", "斯洛維尼亞", "1"},
                    {"賽普勒斯", "塞浦路斯", "賽普勒斯", "1"},
                    {"巴塞隆納", "巴塞羅那", "巴塞隆納", "1"},
                    {"佛羅倫斯", "佛羅倫薩", "佛羅倫斯", "1"},
                    {"拿坡里", "那不勒斯", "拿坡里", "1"},
                    {"伯恩", "伯爾尼", "伯恩", "1"},
                    {"貝爾格勒", "貝爾格萊德", "貝爾格勒", "1"},
                    {"雷克雅維克", "雷克雅未克", "雷克雅維克", "1"},
                    {"肯亞", "肯尼亞", "肯亞", "2"},
                    {"坦尚尼亞", "坦桑尼亞", "坦尚尼亞", "2"},
                    {"奈及利亞", "尼日利亞", "奈及利亞", "2"},
                    {"衣索比亞", "埃塞俄比亞", "衣索比亞", "2"},
                    {"辛巴威", "津巴布韋", "辛巴威", "2"},
                    {"尚比亞", "贊比亞", "尚比亞", "2"},
                    {"迦納", "加納", "迦納", "2"},
                    {"模里西斯", "毛里求斯", "模里西斯", "2"},
                    {"奈洛比", "內羅畢", "奈洛比", "2"},
                    {"約翰尼斯堡", "約翰內斯堡", "約翰尼斯堡", "2"},
                    {"瓜地馬拉", "危地馬拉", "瓜地馬拉", "3"},
                    {"宏都拉斯", "洪都拉斯", "宏都拉斯", "3"},
                    {"哥斯大黎加", "哥斯達黎加", "哥斯大黎加", "3"},
                    {"貝里斯", "伯利茲", "貝里斯", "3"},
                    {"蓋亞那", "圭亞那", "蓋亞那", "3"},
                    {"厄瓜多", "厄瓜多爾", "厄瓜多", "3"},
                    {"聖地牙哥", "聖地亞哥", "聖地亞哥_(智利)", "3"},
                    {"休士頓", "休斯敦", "休士頓", "3"},
                    {"紐奧良", "新奧爾良", "紐奧良", "3"},
                    {"蒙特婁", "蒙特利爾", "蒙特婁", "3"},
                    {"紐西蘭", "新西蘭", "紐西蘭", "4"},
                    {"索羅門群島", "所羅門群島", "索羅門群島", "4"},
                    {"吐瓦魯", "圖瓦盧", "吐瓦魯", "4"},
                    {"萬那杜", "瓦努阿圖", "萬那杜", "4"},
                    {"雪梨", "悉尼", "雪梨", "4"},
                    {"坎培拉", "堪培拉", "坎培拉", "4"},
                    {"威靈頓", "惠靈頓", "威靈頓", "4"},
                    {"布里斯本", "布里斯班", "布里斯本", "4"}
            };

    /**
     * 尚未出過的題目索引
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();
    /**
     * 已使用的選項索引, 避免選項重複
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Method: getTopic
     * Purpose: 取得題目及答案
     * @param  topicType = 題型
     */
    @Override
    public void getTopic(String topicType) {
        super.getTopic(topicType);
        //不重複問到同樣的題目
        if (gDatasIndex.size() == 0) {
            // Once every row has been used, the pool is refilled with all indices, so rows repeat
            // only after a full round.
            for (int i = 0; i < gDatas.length; i++) {
                gDatasIndex.add(i);
            }
        }
        // Removing the drawn index keeps that row out for the rest of the round; with 50 rows, the
        // 51st question starts a fresh pool.
        int randomIndex = (int) (Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(randomIndex);
        gDatasIndex.remove(randomIndex);
        // Column 2 is the link title, which for some rows differs from the Taiwan name; for
        // example, 喬治亞 links to 格魯吉亞.
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][2], "", false);
        // 出題模式, 0 = 台灣譯名-->大陸譯名 / 1 = 大陸譯名-->台灣譯名
        gTopicMode = (int) (Math.random() * 2);
        // gTopicMode has to be chosen before this call, because GetTopicDesc picks both the label
        // and the name column from it.
        gTopicDesc = GetTopicDesc(gTopicLoc);
        View topicLayout = this.findViewById(R.id.topicRow);
        ((TextView) topicLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        getAnswer();
    } // getTopic

    /**
     * Method: generateTopicData
     * Purpose: 設定出題模式
     * @param randomIndex = 題目索引值 (未使用)
     * @param index = 出題模式, 若是 -1 則不變更
     */
    @Override
    public void generateTopicData(int randomIndex, int index) {
        // The first argument is not read. -1 leaves the mode drawn in getTopic untouched, and any
        // other value overrides it, as the export does with 0.
        if (index != -1)
            gTopicMode = index;
    } // generateTopicData

    /**
     * Method: generateAnswerData
     * Purpose: 產生答案及選項 (gAnswer, gTopicAnswerList), 答案放在 gAnswerLoc
     * @param topicLoc = 題目索引值
     */
    @Override
    public void generateAnswerData(int topicLoc) {
        // 模式 0 的選項是大陸譯名 (欄 1), 模式 1 是台灣譯名 (欄 0)
        int column = (gTopicMode == 0) ? 1 : 0;
        gExistIndex.clear();
        for (int i = 0; i < gTopicAnswerList.length; i++) {
            // The answer slot keeps topicLoc. Every other slot redraws until it finds a row that
            // is neither the topic nor an earlier pick, which requires the table to have more rows
            // than choice slots.
            int randomIndex = topicLoc;
            if (i != gAnswerLoc) {
                //不可為題目本身, 也不可與已出現的選項重複
                do {
                    randomIndex = (int) (Math.random() * gDatas.length);
                } while (randomIndex == topicLoc || gExistIndex.contains(randomIndex));
                gExistIndex.add(randomIndex);
            }
            // For example, topicLoc 0 (寮國) in mode 0 with gAnswerLoc 2 puts 老撾 in slot 2 and the
            // mainland names of other distinct rows in the remaining slots. Because names are
            // unique within a column, no wrong choice repeats the answer text.
            gTopicAnswerList[i] = gDatas[randomIndex][column];
        }
        // gAnswer is read back from the slot, so it always equals the text shown at gAnswerLoc.
        gAnswer = gTopicAnswerList[gAnswerLoc];
    } // generateAnswerData

    /**
     * Method: setAnswerView
     * Purpose: 設定解答元件的內容
     */
    @Override
    public void setAnswerView() {
        super.setAnswerView();
        generateAnswerData(gTopicLoc);
        for (int i = 0; i < gAnswerTextView.length; i++) {
            gAnswerTextView[i].setText(gTopicAnswerList[i]);
        }
    } // setAnswerView

    /**
     * Method: GetStudyDatas
     * Purpose: 取得本主題學習的資料 (台灣譯名-->大陸譯名), 依區域分頁
     */
    @Override
    public void GetStudyDatas() {
        gStudyQueryHint = "請輸入地名 ...";
        /// [0] = tab 的 id(與 gDatas [3] 比對), [1] = tab 名
        gStudyTabNames = new String[][]{{"0", "亞洲"}, {"1", "歐洲"}, {"2", "非洲"}, {"3", "美洲"}, {"4", "大洋洲"}};
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();

        // Counts the cards added so far, and each tab starts at the count before its own rows.
        // With 12 Asian, 10 European, 10 African and 10 American rows, the tabs start at 0, 12,
        // 22, 32 and 42.
        int tabIndex = 0;
        for (int i = 0; i < gStudyTabNames.length; i++) {
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("name", gStudyTabNames[i][1]);
            m.put("startIndex", tabIndex);
            gTabs.add(m);
            // The whole table is scanned for each region, so a region's rows need not be
            // contiguous, and a row whose region id matches no tab gets no card.
            for (int q = 0; q < gDatas.length; q++) {
                if (gDatas[q][3].equals(gStudyTabNames[i][0])) {
                    tabIndex++;
                    Map<String, String> lm = new HashMap<String, String>();
                    // Study cards always go Taiwan-to-mainland: the prompt names the Taiwan form
                    // and the answer is the mainland form.
                    lm.put("desc", getString(R.string.label_geo_place_map_tw_to_cn, gDatas[q][0]));
                    lm.put("descImg", "");
                    lm.put("type", "text");
                    lm.put("answer", gDatas[q][1]);
                    lm.put("link", GetLinkInfoUrl(gDatas[q][2], "", false));
                    gStudyDatas.add(lm);
                }
            } // q
        } // i
        super.GetStudyDatas();
    } // GetStudyDatas

    /**
     * Method: QueryDataProcess
     * Purpose: 以台灣譯名或大陸譯名比對關鍵字
     * @param  query = 搜尋關鍵字
     */
    @Override
    public void QueryDataProcess(String query) {
        query = QueryKeyword(query);
        for (int q = 0; q < gDatas.length; q++) {
            // Either rendering can match by substring, but the hit is always shown as
            // Taiwan-to-mainland.
            if ((gDatas[q][0].indexOf(query) >= 0) || (gDatas[q][1].indexOf(query) >= 0)) {
                Map<String, String> lm = new HashMap<String, String>();
                // The full-width question mark is stripped so the search hit reads as a statement
                // rather than a question.
                lm.put("desc", getString(R.string.label_geo_place_map_tw_to_cn, gDatas[q][0]).replace("？", ""));
                lm.put("type", "text");
                lm.put("answer", gDatas[q][1]);
                lm.put("link", GetLinkInfoUrl(gDatas[q][2], "", false));
                gStudyQueryResults.add(lm);
            }
        }
    } // QueryDataProcess

    /**
     * Method: ExportTopicProcess
     * Purpose: export 遊戲題目, 每列一題 (台灣譯名-->大陸譯名)
     */
    @Override
    public void ExportTopicProcess(int range, int sequence) {
        File csvFile = ExportNewFile();
        BufferedWriter writer = ExportWriter(csvFile);
        if ((csvFile == null) || (writer == null)) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
            return;
        }
        ExportWriteTitle(writer, null);
        for (int i = 0; i < gDatas.length; i++) {
            // Mode 0 is forced for every row, and gTopicMode is still 0 when the export finishes.
            generateTopicData(i, 0);
            // getAnswer runs ahead of generateAnswerData, which reads gAnswerLoc to place the
            // answer.
            getAnswer();
            generateAnswerData(i);
            // GetTopicDesc sees the forced mode 0, so each exported question asks for the mainland
            // name of row i.
            ExportWriteStandardTopic(writer, i, GetTopicDesc(i), gTopicAnswerList, gAnswerLoc);
        }
        ExportClose(writer, csvFile);
    } // ExportTopicProcess

    //題目描述
    private String GetTopicDesc(int topicLoc) {
        // Mode 0 shows the Taiwan name (column 0) with the tw-to-cn label; any other mode shows
        // the mainland name (column 1) with the cn-to-tw label.
        return (gTopicMode == 0) ? getString(R.string.label_geo_place_map_tw_to_cn, gDatas[topicLoc][0])
                : getString(R.string.label_geo_place_map_cn_to_tw, gDatas[topicLoc][1]);
    }
}

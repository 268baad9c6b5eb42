/*
 * Runs a capital-city quiz and a study list from a built-in table whose rows hold a country name,
 * the capital in Traditional and in Simplified Chinese, a difficulty level and a region code.
 * getTopic draws a row not yet asked at the current level, randomly chooses whether to ask
 * country→capital or capital→country, shows the question and hands off to the base class.
 * setAnswerView then fills the answer views: the question row goes in slot gAnswerLoc and distinct
 * random rows fill the rest. GetStudyDatas groups every row into region tabs, and QueryDataProcess
 * filters rows by keyword. The methods share gTopicLoc, gTopicMode, the gDatasIndex pool and
 * gMobileLanguage, so initialData must run before getTopic, and setAnswerView must run after
 * getTopic.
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
import java.util.Locale;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.model.baseModel;

/**
 * Fills fields inherited from mainProgram_general, such as gTopicDesc, gAnswer, gTopicAnswerList
 * and gAnswerLinkInfo, and reads gGameClassic, gAnswerLoc and gAnswerTextView from it without
 * setting them here.
 */
public class mainProgram_geo_country_city extends mainProgram_general {
    /**
     * 0 = 國家-->首都
     * 1 = 首都-->國家
     */
    private int gTopicMode;

    /**
     * Column 3 goes through Integer.parseInt, so it must be a numeric string; the levels used are
     * 1 to 3. Column 4 is compared as a string with the tab ids in GetStudyDatas, so "4" and "04"
     * would not match. Only the capital has two script variants: column 0 is shown unchanged in
     * both languages.
     */
    private String[][] gDatas =
            {
                    // 0:國家, 1:繁中名稱/首都, 2:簡中名稱/首都, 3:等級, 4:區域代碼
                    {"中華民國", "台北", "台北", "1", "4"},
                    {"中華人民共和國", "北京", "北京", "1", "4"},
                    {"蒙古", "烏蘭巴托", "乌兰巴托", "1", "4"},
                    {"南韓", "首爾", "首尔", "1", "4"},
                    {"北韓", "平壤", "平壤", "1", "4"},
                    {"日本", "東京", "东京", "1", "4"},
                    {"越南", "河內", "河內", "1", "5"},
                    {"寮國", "永珍", "万象", "1", "5"},
                    {"柬埔寨", "金邊", "金边", "2", "5"},
                    {"泰國", "曼谷", "曼谷", "1", "5"},
                    {"緬甸", "奈比多", "内比都", "2", "5"},
                    {"菲律賓", "馬尼拉", "马尼拉", "1", "5"},
                    {"馬來西亞", "吉隆坡", "吉隆坡", "1", "5"},
                    {"新加坡", "新加坡", "新加坡", "1", "5"},
                    {"印尼", "雅加達", "雅加达", "1", "5"},
                    {"汶萊", "斯里貝加萬市", "斯里巴加湾市", "2", "5"},
                    {"東帝汶", "狄力", "帝力", "3", "5"},
                    {"印度", "新德里", "新德里", "1", "6"},
                    {"尼泊爾", "加德滿都", "加德满都", "2", "6"},
                    {"孟加拉", "達卡", "达卡", "2", "6"},
                    {"阿富汗", "喀布爾", "喀布尔", "2", "6"},
                    {"巴基斯坦", "伊斯蘭瑪巴德", "伊斯兰堡", "2", "6"},
                    {"斯里蘭卡", "可倫坡", "科伦坡", "2", "6"},
                    {"馬爾地夫", "馬律", "马累", "2", "6"},
                    {"阿曼", "馬斯開特", "马斯喀特", "2", "6"},
                    {"不丹", "辛布", "廷布", "2", "6"},
                    {"烏茲別克", "塔什干", "塔什干", "2", "13"},
                    {"哈薩克", "阿斯塔納", "阿斯塔纳", "3", "13"},
                    {"土庫曼", "阿什哈巴特", "阿什哈巴德", "3", "13"},
                    {"巴林", "麥納瑪", "麦纳麦", "3", "13"},
                    {"土耳其", "安卡拉", "安卡拉", "1", "7"},
                    {"以色列", "耶路撒冷", "耶路撒冷", "1", "7"},
                    {"沙烏地阿拉伯", "利雅德", "利雅得", "1", "7"},
                    {"阿拉伯聯合大公國", "阿布達比", "阿布扎比", "1", "7"},
                    {"伊朗", "德黑蘭", "德黑兰", "1", "7"},
                    {"伊拉克", "巴格達", "巴格达", "1", "7"},
                    {"卡達", "杜哈", "多哈", "3", "7"},
                    {"葉門", "沙那", "萨那", "2", "7"},
                    {"約旦", "安曼", "安曼", "2", "7"},
                    {"科威特", "科威特市", "科威特城", "2", "7"},
                    {"黎巴嫩", "貝魯特", "贝鲁特", "2", "7"},
                    {"敘利亞", "大馬士革", "大马士革", "2", "7"},
                    {"亞美尼亞", "葉里溫", "埃里温", "3", "7"},
                    {"北賽普勒斯", "北尼古西亞", "北尼科西亚", "3", "7"},
                    {"法國", "巴黎", "巴黎", "1", "0"},
                    {"英國", "倫敦", "伦敦", "1", "0"},
                    {"荷蘭", "阿姆斯特丹", "阿姆斯特丹", "1", "0"},
                    {"比利時", "布魯塞爾", "布鲁塞尔", "1", "0"},
                    {"愛爾蘭", "都柏林", "都柏林", "1", "0"},
                    {"盧森堡", "盧森堡市", "卢森堡市", "2", "0"},
                    {"摩納哥", "摩納哥城", "摩纳哥城", "3", "0"},
                    {"丹麥", "哥本哈根", "哥本哈根", "1", "2"},
                    {"挪威", "奧斯陸", "奥斯陆", "1", "2"},
                    {"瑞典", "斯德哥爾摩", "斯德哥尔摩", "1", "2"},
                    {"冰島", "雷克雅維克", "雷克雅未克", "1", "2"},
                    {"芬蘭", "赫爾辛基", "赫尔辛基", "1", "2"},
                    {"立陶宛", "維爾紐斯", "维尔纽斯", "2", "2"},
                    {"愛沙尼亞", "塔林", "塔林", "2", "2"},
                    {"拉脫維亞", "里加", "里加", "2", "2"},
                    {"德國", "柏林", "柏林", "1", "14"},
                    {"波蘭", "華沙", "华沙", "1", "14"},
                    {"瑞士", "伯恩", "伯尔尼", "1", "14"},
                    {"捷克", "布拉格", "布拉格", "1", "14"},
                    {"奧地利", "維也納", "维也纳", "1", "14"},
                    {"匈牙利", "布達佩斯", "布达佩斯", "1", "14"},
                    {"斯洛伐克", "布拉提斯拉瓦", "布拉迪斯拉发", "2", "14"},
                    {"俄羅斯", "莫斯科", "莫斯科", "1", "1"},
                    {"白俄羅斯", "明斯克", "明斯克", "2", "1"},
                    {"烏克蘭", "基輔", "基辅", "1", "1"},
                    {"塞爾維亞", "貝爾格勒", "贝尔格莱德", "3", "1"},
                    {"摩爾多瓦", "基希涅夫", "基希讷乌", "3", "1"},
                    {"阿爾巴尼亞", "地拉那", "地拉那", "2", "1"},
                    {"斯洛維尼亞", "盧布亞那", "卢布尔雅那", "3", "1"},
                    {"蒙特內哥羅", "波德戈里察", "波德里查", "3", "1"},
                    {"希臘", "雅典", "雅典", "1", "3"},
                    {"義大利", "羅馬", "罗马", "1", "3"},
                    {"西班牙", "馬德里", "马德里", "1", "3"},
                    {"葡萄牙", "里斯本", "里斯本", "1", "3"},
                    {"梵蒂岡", "梵蒂岡", "梵蒂冈", "2", "3"},
                    {"羅馬尼亞", "布加勒斯特", "布加勒斯特", "1", "3"},
                    {"保加利亞", "索菲亞", "索菲亚", "1", "3"},
                    {"克羅埃西亞", "札格拉布", "萨格勒布", "2", "3"},
                    {"馬其頓", "斯科普耶", "斯科普里", "2", "3"},
                    {"馬爾他", "瓦勒他", "瓦莱塔", "3", "3"},
                    {"埃及", "開羅", "开罗", "1", "8"},
                    {"摩洛哥", "拉巴特", "拉巴特", "2", "8"},
                    {"利比亞", "的黎波里", "的黎波里", "2", "8"},
                    {"突尼西亞", "突尼斯市", "突尼斯市", "2", "8"},
                    {"阿爾及利亞", "阿爾及爾", "阿尔及尔", "2", "8"},
                    {"蘇丹", "喀土穆", "喀土穆", "2", "8"},
                    {"烏干達", "坎帕拉", "坎帕拉", "2", "15"},
                    {"肯亞", "奈洛比", "内罗毕", "2", "15"},
                    {"坦尚尼亞", "杜篤瑪", "多多马", "2", "15"},
                    {"衣索匹亞", "阿迪斯阿貝巴", "亚的斯亚贝巴", "2", "15"},
                    {"索馬利亞", "摩加迪休", "摩加迪沙", "2", "15"},
                    {"盧安達", "吉佳利", "基加利", "2", "15"},
                    {"南蘇丹", "朱巴", "朱巴", "3", "15"},
                    {"蒲隆地", "布松布拉", "布琼布拉", "3", "15"},
                    {"模里西斯", "路易士港", "路易港", "3", "15"},
                    {"賴比瑞亞", "蒙羅維亞", "蒙罗维亚", "2", "16"},
                    {"幾內亞", "柯那克里", "科纳克里", "2", "16"},
                    {"查德", "恩加美納", "恩贾梅纳", "2", "16"},
                    {"尼日", "尼阿美", "尼亚美", "2", "16"},
                    {"象牙海岸", "雅穆索戈", "亚穆苏克罗", "2", "16"},
                    {"奈及利亞", "阿布札", "阿布贾", "2", "16"},
                    {"甘比亞", "班竹市", "班珠尔", "3", "16"},
                    {"茅利塔尼亞", "諾克少", "努瓦克肖特", "3", "16"},
                    {"迦納", "阿克拉", "阿克拉", "3", "16"},
                    {"馬利", "巴馬科", "巴马科", "3", "16"},
                    {"布吉納法索", "瓦加杜古", "瓦加杜古", "3", "16"},
                    {"剛果", "布拉札維爾", "布拉柴维尔", "2", "17"},
                    {"加彭", "利波維爾", "利伯维尔", "3", "17"},
                    {"喀麥隆", "雅溫德", "雅温得", "2", "17"},
                    {"赤道幾內亞", "馬拉波", "马拉博", "2", "17"},
                    {"南非", "普利托利亞", "比勒陀利亞", "1", "9"},
                    {"馬達加斯加", "安塔那那利佛", "塔那那利佛", "2", "9"},
                    {"史瓦濟蘭", "墨巴本", "姆巴巴納", "2", "9"},
                    {"辛巴威", "哈拉雷", "哈拉雷", "2", "9"},
                    {"莫三比克", "馬布多", "马普托", "3", "9"},
                    {"尚比亞", "路沙卡", "卢萨卡", "2", "9"},
                    {"馬拉威", "里朗威", "利隆圭", "2", "9"},
                    {"賴索托", "馬塞魯", "马塞卢", "3", "9"},
                    {"安哥拉", "魯安達", "罗安达", "3", "9"},
                    {"波札那", "嘉柏隆里", "哈博罗内", "3", "9"},
                    {"美國", "華盛頓", "华盛顿", "1", "11"},
                    {"加拿大", "渥太華", "渥太华", "1", "11"},
                    {"墨西哥", "墨西哥城", "墨西哥城", "1", "11"},
                    {"巴拿馬", "巴拿馬城", "巴拿马城", "1", "12"},
                    {"尼加拉瓜", "馬拿瓜", "马那瓜", "2", "12"},
                    {"宏都拉斯", "德古斯加巴", "特古西加尔巴", "2", "12"},
                    {"瓜地馬拉", "瓜地馬拉市", "危地马拉城", "2", "12"},
                    {"薩爾瓦多", "聖薩爾瓦多", "圣萨尔瓦多", "3", "12"},
                    {"貝里斯", "貝爾墨邦", "贝尔莫潘", "3", "12"},
                    {"海地", "太子港", "太子港", "2", "19"},
                    {"古巴", "哈瓦那", " 哈瓦那", "2", "19"},
                    {"巴哈馬", "拿索", "拿骚", "3", "19"},
                    {"牙買加", "京斯敦", "金斯敦", "2", "19"},
                    {"多明尼加", "聖多明哥", "圣多明各", "2", "19"},
                    {"多米尼克", "羅梭", "罗索", "3", "19"},
                    {"聖露西亞", "卡斯翠", "卡斯特里", "3", "19"},
                    {"巴西", "巴西利亞", "巴西利亚", "1", "18"},
                    {"阿根廷", "布宜諾斯艾利斯", "布宜诺斯艾利斯", "1", "18"},
                    {"智利", "聖地牙哥", "圣地亚哥_(智利)", "1", "18"},
                    {"秘魯", "利馬", "利马", "2", "18"},
                    {"烏拉圭", "蒙特維多", "蒙得维的亚", "2", "18"},
                    {"玻利維亞", "拉巴斯", "拉巴斯", "2", "18"},
                    {"哥倫比亞", "波哥大", "波哥大", "1", "18"},
                    {"委內瑞拉", "卡拉卡斯", "加拉加斯", "2", "18"},
                    {"巴拉圭", "亞松森", "亚松森", "2", "18"},
                    {"厄瓜多", "基多", "基多", "2", "18"},
                    {"紐西蘭", "威靈頓", "惠灵顿", "1", "10"},
                    {"澳大利亞", "坎培拉", "堪培拉", "1", "10"},
                    {"帛琉", "恩吉魯穆德", "恩吉鲁穆德", "3", "10"},
                    {"斐濟", "蘇瓦", "苏瓦", "2", "10"},
                    {"巴紐", "摩斯比港", "莫尔斯比港", "3", "10"},
                    {"東加", "奴瓜婁發", "努库阿洛法", "3", "10"},
                    {"索羅門群島", "荷尼亞拉", "霍尼亚拉", "2", "10"},
                    {"馬紹爾群島", "馬久羅", "马朱罗", "3", "10"},
                    {"吐瓦魯", "福納佛提", "富纳富提", "2", "10"},
                    {"薩摩亞", "阿庇亞", "阿皮亚", "3", "10"},
                    {"密克羅尼西亞", "帕利基爾", "帕利基尔", "3", "10"}
            };

    /**
     * 本等級尚未出過的題目索引
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();
    /**
     * 儲存先前設定的遊戲等級
     */
    private int gPreviousTopicGameClassic = 0;
    /**
     * 已使用的選項索引, 避免選項重複
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();
    /// 手機使用的語系，TW = 使用繁體中文，其他 = 使用簡體中文
    private String gMobileLanguage = "TW";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Method : initialData
     * Purpose : 初始化資料
     */
    public void initialData() {
        // The base class initialises first, and this class then resets its own state.
        super.initialData();
        // Emptying the pool makes the next getTopic rebuild it from gDatas at the current level.
        gDatasIndex.clear();
        // Recording the level lets getTopic notice a level change and restart the pool.
        gPreviousTopicGameClassic = gGameClassic;
        // Only the country code is checked, so "TW" selects the Traditional column 1 and any other
        // code, such as "CN" or "US", selects the Simplified column 2.
        gMobileLanguage = Locale.getDefault().getCountry();
    } // initialData

    /**
     * Method: getTopic
     * Purpose: 取得題目及答案
     * @param  topicType = 題型
     */
    public void getTopic(String topicType) {
        // If the level has changed since initialData last ran, the pool is reset, so rows skipped
        // at the old level are not lost and rows above the new level are not asked.
        super.getTopic(topicType);
        //判斷遊戲等級是否改變, 若改變則要重新取得所有的題目
        if (gPreviousTopicGameClassic != gGameClassic)
            initialData();
        //同一遊戲等級不重複問到同樣的題目
        if (gDatasIndex.size() == 0) {
            // Builds the pool only when it is empty, which happens at the start and again once
            // every eligible row has been asked. For example, at gGameClassic 2 rows of level 1
            // and 2 join and level 3 rows are left out. gGameClassic must be at least 1, or the
            // pool stays empty and the get below has nothing to return.
            for (int i = 0; i < gDatas.length; i++) {
                //判斷等級
                if (Integer.parseInt(gDatas[i][3]) <= gGameClassic) {
                    gDatasIndex.add(i);
                }
            } // i
        } // size = 0
        // Math.random() is in [0,1), so the position ranges from 0 to size−1; with 60 entries, 0.5
        // gives position 30.
        int randomIndex = (int) (Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(randomIndex);
        // randomIndex is a primitive int, so this calls remove(int) and removes by position, not
        // by value. The row is not asked again until the pool empties.
        gDatasIndex.remove(randomIndex);
        // The explanation link is always built from the capital name in the chosen script,
        // whichever direction the question takes.
        gAnswerLinkInfo = GetLinkInfoUrl(gMobileLanguage.equals("TW") ? gDatas[gTopicLoc][1] : gDatas[gTopicLoc][2], "", false);
        // 出題模式, 0 = 國家-->首都 / 1 = 首都-->國家
        gTopicMode = (int) (Math.random() * 2);
        // Both question modes write into the topicDesc view found inside this row.
        View topicLayout = this.findViewById(R.id.topicRow);
        if (gTopicMode == 0) {
            // Mode 0 puts the country name into the question string.
            gTopicDesc = getString(R.string.label_geo_country_city, gDatas[gTopicLoc][0]);
            ((TextView) topicLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode == 1) {
            // Mode 1 puts the capital into the question string, in the same script as the answers.
            gTopicDesc = getString(R.string.label_geo_city_country, (gMobileLanguage.equals("TW")) ? gDatas[gTopicLoc][1] : gDatas[gTopicLoc][2]);
            ((TextView) topicLayout.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        // Answer generation is left to the base class; the answer views are filled later by
        // setAnswerView.
        getAnswer();
    } // getTopic

    /**
     * Method: generateTopicData
     * Purpose: 設定出題模式
     * @param randomIndex = 題目索引值 (未使用)
     * @param index = 出題模式, 若是 -1 則不變更
     */
    public void generateTopicData(int randomIndex, int index) {
        // Only index is used. Any value other than −1 replaces the mode drawn in getTopic, so call
        // this after getTopic to make the override stick.
        if (index != -1)
            gTopicMode = index;
    } // generateTopicData

    /**
     * Method: getAnswer
     * Purpose: 產生答案字串
     */
    public void getAnswer() {
        // Adds nothing to the base behaviour.
        super.getAnswer();
    } // getAnswer

    /**
     * Method: setAnswerView
     * Purpose: 設定解答元件的內容
     */
    public void setAnswerView() {
        super.setAnswerView();
        // Cleared for each question, so distractors must differ only from those within the current
        // question.
        gExistIndex.clear();
        // Overwritten on every pass of the loop; the initial 0 is never used as a row.
        int randomIndex = 0;
        //題目與答案解析文字給定
        for (int i = 0; i < gAnswerTextView.length; i++) {
            //首先找到答案對應到題目索引值,其餘的都是由此衍生出來
            if (i == gAnswerLoc) {
                // The correct slot reuses the question row. It is not added to gExistIndex,
                // because the equality checks below already keep it out.
                randomIndex = gTopicLoc;
            } else {
                boolean isDifferent = true;
                do {
                    isDifferent = true;
                    // Distractors are drawn from the whole table with no level filter, so at level
                    // 1 a wrong option may come from a level 3 row.
                    switch (gTopicMode) {
                        case 0: // 國家 --> 首都(不可以跟題目的首都相同)
                            randomIndex = (int) (Math.random() * gDatas.length);
                            // Compares Traditional capitals (column 1) even when Simplified names
                            // are shown, which rejects any row with the same capital as the
                            // question.
                            if (gDatas[randomIndex][1].equals(gDatas[gTopicLoc][1]))
                                isDifferent = false;
                            break;
                        case 1: // 首都 --> 國家(不可以跟題目的國家相同)
                            randomIndex = (int) (Math.random() * gDatas.length);
                            // In capital→country mode, a row naming the question's country would
                            // be a second correct answer, so it is redrawn.
                            if (gDatas[randomIndex][0].equals(gDatas[gTopicLoc][0]))
                                isDifferent = false;
                            break;
                    }

                    // The second check runs only if the first passed. It rejects a row already
                    // used for another slot in this question, so no option repeats.
                    if (isDifferent) {
                        //再次判斷是否索引有重複
                        for (Integer existIndex: gExistIndex) {
                            // Duplicates are found by row index, not by displayed text.
                            if (randomIndex == existIndex) {
                                isDifferent = false;
                                break;
                            }
                        } // existIndex
                    } // isDifferent
                } while (!isDifferent);
                // The loop ends only when both checks pass. This always succeeds because the table
                // has far more rows than there are answer views.
                gExistIndex.add(randomIndex);
            }

            // gTopicMode is 0 or 1 here, so one of the two cases always runs.
            switch (gTopicMode) {
                case 0:
                    if (i == gAnswerLoc) {
                        // The correct slot's text goes to gAnswer and not to gTopicAnswerList, so
                        // gTopicAnswerList[gAnswerLoc] is not written in this method.
                        gAnswer = (gMobileLanguage.equals("TW")) ? gDatas[randomIndex][1] : gDatas[randomIndex][2];
                        gAnswerTextView[i].setText(gAnswer);
                    } else {
                        // Wrong options use the same language choice as the correct answer, so all
                        // choices look alike.
                        gTopicAnswerList[i] = (gMobileLanguage.equals("TW")) ? gDatas[randomIndex][1] : gDatas[randomIndex][2];
                        gAnswerTextView[i].setText(gTopicAnswerList[i]);
                    }
                    break;
                case 1:
                    if (i == gAnswerLoc) {
                        // Country names have a single form, so no language check is needed in this
                        // mode.
                        gAnswer = gDatas[randomIndex][0];
                        gAnswerTextView[i].setText(gAnswer);
                    } else {
                        // Each wrong slot receives the country name of its distractor row.
                        gTopicAnswerList[i] = gDatas[randomIndex][0];
                        gAnswerTextView[i].setText(gTopicAnswerList[i]);
                    }
                    break;
            } // gTopicMode
        } // for
    } // setAnswerView

    /**
     * Method: generateAnswerData
     * Purpose: 產生答案內容
     * @param index = 動態問題陣列的索引值
     */
    public void generateAnswerData(int index) {
    } // generateAnswerData

    /**
     * Method: GetStudyDatas
     * Purpose: 取得本主題學習的資料, ArrayList Value 為 Map,
     *          其 Key-Value 為: <"desc",問題描述>, <"descImg", 描述圖>, <"type",答案型態(text, image)>, <"answer",答案內容>, <"link", 解說網址>
     */
    public void GetStudyDatas() {
        boolean isChineseTW = Locale.getDefault().getCountry().equals("TW");
        boolean isChineseCN = Locale.getDefault().getCountry().equals("CN");

        // The hint invites a country or city name, which matches what QueryDataProcess searches.
        gStudyQueryHint = "請輸入國家名或城市名 ...";
        /// 定義頁籤名, [0] = tab 的 id(用於跟 gDatas [4] 的內容比對歸類), [1] = tab 名
        String[][] tabNames = {
                {"4", "東亞"}, {"5", "東南亞"}, {"6", "南亞"}, {"13", "中亞"}, {"7", "西亞"}, {"2", "北歐"}, {"0", "西歐"},
                {"14", "中歐"}, {"1", "東歐"}, {"3", "南歐"}, {"8", "北非"}, {"16", "西非"}, {"17", "中非"}, {"15", "東非"},
                {"9", "南非"}, {"11", "北美洲"}, {"12", "中美洲"}, {"19", "中美-加勒比"}, {"18", "南美洲"}, {"10", "大洋洲"}
        };
        // New lists are created on each call, so study data from an earlier call is replaced, not
        // appended to.
        gStudyTabNames = tabNames;
        gTabs = new ArrayList<Map<String, Object>>();
        gStudyDatas = new ArrayList<Map<String, String>>();

        // Counts the items added so far across all tabs, so each tab's startIndex is the position
        // of its first item in gStudyDatas. East Asia "4" has 6 rows and starts at 0, Southeast
        // Asia "5" starts at 6, and with its 11 rows South Asia starts at 17.
        int tabIndex = 0;
        // Tab order sets item order: for each tab, the whole table is scanned and rows are added
        // in table order.
        for (int i = 0; i < tabNames.length; i++) {
            // Tabs
            Map<String, Object> m = new HashMap<String, Object>();
            m.put("name", tabNames[i][1]);
            // Recorded before the inner loop adds this tab's rows, so it points at the first of
            // them.
            m.put("startIndex", tabIndex);
            gTabs.add(m);
            // Items
            for (int q = 0; q < gDatas.length; q++) {
                // Exact string match on the region code. Every code in gDatas (0–19) has a tab, so
                // each row appears exactly once.
                if (gDatas[q][4].equals(tabNames[i][0])) {
                    tabIndex++;
                    Map<String, String> lm = new HashMap<String, String>();
                    // Study entries always use the country→capital form, whatever mode the quiz
                    // last used, and include rows of every level.
                    gTopicDesc = getString(R.string.label_geo_country_city, gDatas[q][0]);
                    // Study items have no image, so an empty file name is stored.
                    gTopicImageFileName = "";
                    gAnswerType = "text";
                    // The shared answer fields are reused as scratch space, so after this loop
                    // they hold the last row's values, not the current question's.
                    gAnswer = (gMobileLanguage.equals("TW")) ? gDatas[q][1] : gDatas[q][2];
                    // Uses the same capital-based link as the quiz, so study and quiz point to the
                    // same explanation.
                    gAnswerLinkInfo = GetLinkInfoUrl((gMobileLanguage.equals("TW")) ? gDatas[q][1] : gDatas[q][2], "", false);
                    lm.put("desc", gTopicDesc);
                    lm.put("descImg", gTopicImageFileName);
                    lm.put("type", gAnswerType);
                    lm.put("answer", gAnswer);
                    lm.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(lm);
                } // equals
            } // q
        } // i
        // The base class runs last, after gStudyTabNames, gTabs and gStudyDatas are all filled.
        super.GetStudyDatas();
    } // GetStudyDatas

    /**
     * Method: QueryDataProcess
     * Purpose: 依照搜尋關鍵字收集符合的問題, ArrayList Value 為 Map,
     *          其 Key-Value 為: <"desc",問題描述>, <"type",答案型態(text, image)>, <"answer",答案內容>, <"link", 解說網址>
     * @param  query = 搜尋關鍵字
     */
    public void QueryDataProcess(String query) {
        // Matching below uses the string returned by QueryKeyword, not the raw input.
        query = QueryKeyword(query);
        // Substring search on the country and on both capital forms, whatever the phone language,
        // so typing "巴" matches 巴林, 巴黎 and 巴拿馬城, among others.
        for (int q = 0; q < gDatas.length; q++) {
            // 以國家名或首都名比對關鍵字
            if (         (gDatas[q][0].indexOf(query) >= 0)
                    ||   (gDatas[q][1].indexOf(query) >= 0)
                    ||   (gDatas[q][2].indexOf(query) >= 0)
                    ) {
                Map<String, String> lm = new HashMap<String, String>();
                // Any full-width question mark is removed from the country→capital label so the
                // result reads as a statement.
                lm.put("desc", getString(R.string.label_geo_country_city, gDatas[q][0]).replace("？", ""));
                lm.put("type", "text");
                // The answer uses the same script choice as the quiz.
                lm.put("answer", (gMobileLanguage.equals("TW")) ? gDatas[q][1] : gDatas[q][2]);
                lm.put("link", GetLinkInfoUrl((gMobileLanguage.equals("TW")) ? gDatas[q][1] : gDatas[q][2], "", false));
                // Results are appended to gStudyQueryResults, which this method never clears.
                gStudyQueryResults.add(lm);
            } // query
        } // for
    } // QueryDataProcess

    /**
     * Method: ExportTopicProcess
     * Purpose: export 遊戲題目
     * @param maxGameClassic = 最大等級
     * @param classicSize = 各等級問題總數
     */
    public void ExportTopicProcess(int maxGameClassic, int classicSize) {
        // The file must exist before a writer can be made for it, and both are checked together
        // below.
        File csvFile = ExportNewFile();
        BufferedWriter writer = ExportWriter(csvFile);

        // If either creation fails, a dialog is shown and nothing is written.
        if ((csvFile == null) || (writer == null)) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
            return;
        }

        // 寫入標題列
        ExportWriteTitle(writer, null);

        // Closes the writer after the title row, so the exported file holds only that row.
        ExportClose(writer, csvFile);
    } // ExportTopicProcess
}

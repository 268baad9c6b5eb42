/*
 * A country-flag quiz screen built on the shared quiz base class, driven by one table of countries
 * that pairs each name with a flag asset, a lookup keyword, a difficulty level and a region code.
 * getTopic draws an eligible country without repetition, chooses whether to show a name and ask
 * for its flag or show a flag and ask for its name, and fills the topic row. setAnswerView then
 * places that country in slot gAnswerLoc and distinct random distractors in every other slot.
 * GetStudyDatas groups the table into region tabs for a study list, QueryDataProcess searches
 * names, and ExportTopicProcess writes an export file holding only a title.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.model.baseModel;

public class mainProgram_geo_country_flag extends mainProgram_general {

    /**
     * Column 0 is the displayed name, 1 the flag asset file, 2 the keyword passed to
     * GetLinkInfoUrl, 3 the difficulty compared against gGameClassic, and 4 the region code
     * matched against the first column of gStudyTabNames. Levels and codes are strings: the level
     * is parsed with Integer.parseInt and the code is compared with equals, so a code must match
     * its tab text exactly ("4", not "04").
     */
    private String[][] gDatas = {
        // 0: CountryName, 1: FlagFileName, 2: Link Keyword, 3: 難易度 (<= gGameClassic 才出題)
        // 4: tab index, 4: 東亞, 5: 東南亞, 6: 南亞, 7: 西亞, 2: 北歐, 0: 西歐
        // 14: 中歐, 13: 中亞, 1: 東歐
        // 3: 南歐,8: 北非,15: 東非
        // 16: 西非,17: 中非,9: 南非
        // 11: 北美洲,12: 中美洲,19: 加勒比
        // 18: 南美洲,10: 大洋洲
        {"中華民國", "flag_taiwan.png", "中華民國國旗","1","4"},
        {"中華人民共和國","flag_china.png","中華人民共和國國旗","1","4"},
        {"蒙古","flag_mongolia.png","蒙古國國旗","1","4"},
        {"南韓","flag_korea.png","大韓民國國旗","1","4"},
        {"北韓","flag_north_korea.png","朝鮮民主主義人民共和國國旗","2","4"},
        {"日本","flag_japan.png","日本國旗","1","4"},

        {"越南","flag_vietnam.png","越南國旗","1","5"},
        {"寮國","flag_laos.png","寮國國旗","1","5"},
        {"柬埔寨","flag_cambodia.png","柬埔寨國旗","1","5"},
        {"泰國","flag_thailand.png","泰國國旗","1","5"},
        {"緬甸","flag_myanmar.png","緬甸國旗","1","5"},
        {"菲律賓","flag_philippines.png","菲律賓國旗","1","5"},
        {"馬來西亞","flag_malaysia.png","馬來西亞國旗","1","5"},
        {"新加坡","flag_singapore.png","新加坡國旗","1","5"},
        {"印尼","flag_indonesia.png","印尼國旗","1","5"},
        {"汶萊","flag_brunei.png","汶萊國旗","2","5"},
        {"東帝汶","flag_east_timor.png","東帝汶國旗","2","5"},

        {"印度","flag_india.png","印度國旗","1","6"},
        {"尼泊爾","flag_nepal.png","尼泊爾國旗","2","6"},
        {"孟加拉","flag_bangladesh.png","孟加拉國國旗","2","6"},
        {"巴基斯坦","flag_pakistan.png","巴基斯坦國旗","2","6"},
        {"斯里蘭卡","flag_sri_lanka.png","斯里蘭卡國旗","2","6"},
        {"馬爾地夫","flag_maldives.png","馬爾地夫國旗","2","6"},
        {"阿曼","flag_oman.png","阿曼國旗","2","6"},
        {"不丹","flag_bhutan.png","不丹國旗","2","6"},

        {"烏茲別克","flag_uzbekistan.png","烏茲別克國旗","2","13"},
        {"哈薩克","flag_kazakhstan.png","哈薩克國旗","2","13"},

        {"土耳其","flag_turkey.png","土耳其國旗","1","7"},
        {"以色列","flag_israel.png","以色列國旗","2","7"},
        {"沙烏地阿拉伯","flag_saudi_arabia.png","沙烏地阿拉伯國旗","1","7"},
        {"阿拉伯聯合大公國","flag_united_arab_emirates.png","阿拉伯聯合大公國國旗","1","7"},
        {"伊朗","flag_iran.png","伊朗國旗","2","7"},
        {"伊拉克","flag_iraq.png","伊拉克國旗","2","7"},
        {"卡達","flag_qatar.png","卡達國旗","2","7"},
        {"科威特","flag_kuwait.png","科威特國旗","2","7"},
        {"黎巴嫩","flag_lebanon.png","黎巴嫩國旗","2","7"},

        {"法國","flag_france.png","法國國旗","1","0"},
        {"英國","flag_english.png","英國國旗","1","0"},
        {"荷蘭","flag_netherlands.png","荷蘭國旗","1","0"},
        {"比利時","flag_belgium.png","比利時國旗","1","0"},
        {"愛爾蘭","flag_ireland.png","愛爾蘭國旗","2","0"},
        {"盧森堡","flag_luxembourg.png","盧森堡國旗","2","0"},

        {"丹麥","flag_denmark.png","丹麥國旗","1","2"},
        {"挪威","flag_norway.png","挪威國旗","1","2"},
        {"瑞典","flag_sweden.png","瑞典國旗","1","2"},
        {"冰島","flag_iceland.png","冰島國旗","1","2"},
        {"芬蘭","flag_finland.png","芬蘭國旗","1","2"},
        {"立陶宛","flag_lithuania.png","立陶宛國旗","2","2"},
        {"愛沙尼亞","flag_estonia.png","愛沙尼亞國旗","2","2"},

        {"德國","flag_germany.png","德國國旗","1","14"},
        {"波蘭","flag_poland.png","波蘭國旗","1","14"},
        {"瑞士","flag_switzerland.png","瑞士國旗","1","14"},        
        {"捷克","flag_czech_republic.png","捷克國旗","1","14"},
        {"奧地利","flag_austria.png","奧地利國旗","1","14"},
        {"匈牙利","flag_hungary.png","匈牙利國旗","1","14"},
        {"斯洛伐克","flag_slovakia.png","斯洛伐克國旗","2","14"},

        {"俄羅斯","flag_russia.png","俄羅斯聯邦國旗","1","1"},
        {"白俄羅斯","flag_belarus.png","白俄羅斯國旗","2","1"},
        {"烏克蘭","flag_ukraine.png","烏克蘭國旗","2","1"},
        {"阿爾巴尼亞","flag_albania.png","阿爾巴尼亞國旗","2","1"},
        
        {"希臘","flag_greece.png","希臘國旗","1","3"},
        {"義大利","flag_italy.png","義大利國旗","1","3"},
        {"西班牙","flag_spain.png","西班牙國旗","1","3"},
        {"葡萄牙","flag_portugal.png","葡萄牙國旗","1","3"},
        {"梵蒂岡","flag_vatican.png","梵蒂岡國旗","1","3"},
        {"羅馬尼亞","flag_romania.png","羅馬尼亞國旗","1","3"},
        {"保加利亞","flag_bulgaria.png","保加利亞國旗","1","3"},
        {"克羅埃西亞","flag_croatia.png","克羅埃西亞國旗","2","3"},
        {"馬其頓","flag_macedonia.png","馬其頓共和國國旗","2","3"},

        {"埃及","flag_egypt.png","埃及國旗","1","8"},
        {"摩洛哥","flag_morocco.png","摩洛哥國旗","2","8"},
        {"阿爾及利亞","flag_algeria.png","阿爾及利亞國旗","2","8"},

        {"烏干達","flag_uganda.png","烏干達國旗","2","15"},
        {"肯亞","flag_kenya.png","肯亞國旗","2","15"},
        {"坦尚尼亞","flag_tanzania.png","坦尚尼亞國旗","2","15"},
        {"衣索匹亞","flag_ethiopia.png","衣索匹亞國旗","2","15"},

        {"賴比瑞亞","flag_liberia.png","賴比瑞亞國旗","2","16"},
        {"幾內亞","flag_guinea.png","幾內亞國旗","2","16"},
        {"查德","flag_chad.png","查德國旗","2","16"},
        {"尼日","flag_niger.png","尼日國旗","2","16"},
        {"象牙海岸","flag_cote_lvoire.png","象牙海岸國旗","2","16"},
        {"奈及利亞","flag_nigeria.png","奈及利亞國旗","2","16"},
        
        {"剛果","flag_congo.png","剛果共和國國旗","2","17"},
        {"喀麥隆","flag_cameroon.png","喀麥隆國旗","2","17"},
        {"赤道幾內亞","flag_equatorial_guinea.png","赤道幾內亞國旗","2","17"},

        {"南非","flag_south_africa.png","南非國旗","1","9"},
        {"馬達加斯加","flag_madagascar.png","馬達加斯加國旗","2","9"},
        {"史瓦濟蘭","flag_swaziland.png","史瓦濟蘭國旗","2","9"},       
        {"辛巴威","flag_zimbabwe.png","辛巴威國旗","2","9"},
        {"莫三比克","flag_mozambique.png","莫三比克國旗","2","9"},
        {"尚比亞","flag_zambia.png","尚比亞國旗","2","9"},
        {"波札那","flag_botswana.png","波札那國旗","2","9"},
        
        {"美國","flag_united_states.png","美國國旗","1","11"},
        {"加拿大","flag_canada.png","加拿大國旗","1","11"},
        {"墨西哥","flag_mexico.png","墨西哥國旗","1","11"},

        {"巴拿馬","flag_panama.png","巴拿馬國旗","1","12"},
        {"尼加拉瓜","flag_nicaragua.png","尼加拉瓜國旗","2","12"},
        {"宏都拉斯","flag_honduras.png","宏都拉斯國旗","2","12"},
        {"瓜地馬拉","flag_guatemala.png","瓜地馬拉國旗","2","12"},
        {"貝里斯","flag_belize.png","貝里斯國旗","2","12"},
        {"哥斯大黎加","flag_costa_rica.png","哥斯大黎加國旗","2","12"},
        
        {"海地","flag_haiti.png","海地國旗","2","19"},        
        {"古巴","flag_cuba.png","古巴國旗","2","19"},
        {"巴哈馬","flag_bahamas.png","巴哈馬國旗","2","19"},
        {"牙買加","flag_jamaica.png","牙買加國旗","2","19"},
        {"多明尼加","flag_dominican.png","多明尼加國旗","2","19"},

        {"巴西","flag_brazil.png","巴西國旗","1","18"},
        {"阿根廷","flag_argentina.png","阿根廷國旗","1","18"},
        {"智利","flag_chile.png","智利國旗","1","18"},
        {"秘魯","flag_peru.png","秘魯國旗","2","18"},
        {"烏拉圭","flag_uruguay.png","烏拉圭國旗","2","18"},
        {"玻利維亞","flag_bolivia.png","玻利維亞國旗","2","18"},
        {"哥倫比亞","flag_colombia.png","哥倫比亞國旗","2","18"},        
        {"委內瑞拉","flag_venezuela.png","委內瑞拉國旗","2","18"},
        {"巴拉圭","flag_paraguay.png","巴拉圭國旗","2","18"},
        {"厄瓜多","flag_ecuador.png","厄瓜多國旗","2","18"},

        {"紐西蘭","flag_new_zealand.png","紐西蘭國旗","1","10"},
        {"澳大利亞","flag_australia.png","澳洲國旗","1","10"},
        {"斐濟","flag_fiji.png","斐濟共和國國旗","2","10"},
        {"巴紐","flag_papua_new.png","巴布亞紐幾內亞國旗","2","10"},
        {"東加王國","flag_tonga.png","東加國旗","2","10"},
        {"索羅門群島","flag_solomon_islands.png","索羅門群島國旗","2","10"},
        {"馬紹爾群島","flag_marshall_islands.png","馬紹爾群島國旗","2","10"},        
        {"吐瓦魯","flag_tuvalu.png","吐瓦魯國旗","2","10"}
    };
    /**
     * Pool of row indices not yet asked at the current difficulty; getTopic refills it only once
     * it is empty, so every eligible country is asked once before any repeats.
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();

    /**
     * Difficulty that was in effect when the pool was built; getTopic compares it with
     * gGameClassic to decide whether to reset.
     */
    private int gPreviousTopicGameClassic = 0;

    /**
     * Rows already used as distractors in the current question; the correct row is never added, it
     * is kept out by the index == gTopicLoc check instead.
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    /**
     * 0 means the name is shown and flag images are the answers; 1 means the flag is shown and
     * names are the answers.
     */
    private int gTopicMode;

    /**
     * Replaced by the device locale's country code in initialData.
     */
    private String gMobileLanguage = "TW";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        super.initialData();

        gDatasIndex.clear();
        // Recording the level here lets getTopic spot a change of gGameClassic and call
        // initialData again, which empties the pool so it is rebuilt with the new level.
        gPreviousTopicGameClassic = gGameClassic;

        gMobileLanguage = Locale.getDefault().getCountry();
    }

    @Override
    public void initialView() {
        super.initialView();

        View file = findViewById(R.id.topicRow);
        TextView t = (TextView) file.findViewById(R.id.topicDesc);
        // COMPLEX_UNIT_PX takes raw pixels, so the size is 18 multiplied by the base class's px
        // field with no further unit conversion.
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (px * 18));

    }

    @Override
    public void getTopic(String last_topic) {
        super.getTopic(last_topic);

        // A difficulty change discards the partly used pool, so countries from the old level are
        // not kept.
        if (gPreviousTopicGameClassic != gGameClassic) initialData();

        int dataIndex = 0;        
        // At level 1 only rows marked "1" enter; at level 2 rows marked "1" and "2" do. If no row
        // qualifies the pool stays empty and the get call below throws IndexOutOfBoundsException.
        if (gDatasIndex.size() == 0) {
            for (int i = 0 ; i < gDatas.length ; i++ ) {
                if (Integer.parseInt(gDatas[i][3]) <= gGameClassic) gDatasIndex.add(i);
            }
        }        
        // Math.random() is in [0, 1), so with 40 entries this gives 0 to 39; removing the chosen
        // entry afterwards makes the draw without replacement.
        int sourceIndex = (int) (Math.random() * gDatasIndex.size());        
        dataIndex = gDatasIndex.get(sourceIndex);
        gDatasIndex.remove(sourceIndex);

        // gTopicLoc is the table row of the correct answer; setAnswerView puts it in slot
        // gAnswerLoc.
        gTopicLoc = dataIndex;
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][2], "", false);

        // every three topics the mode switches between flag -> name and name -> flag
        if (gTopicNum / 3 % 2 == 0) gTopicMode = 1;
        else gTopicMode = 0;

        // gTopicNum / 3 uses integer division, so topics 0 to 2 give mode 1 (flag shown), 3 to 5
        // give mode 0 (name shown), 6 to 8 give mode 1 again, and so on. In mode 0 no topic image
        // is set and the answers are images; in mode 1 the topic shows the flag file and the
        // answers are text.
        if (gTopicMode == 0) {
            setTopicType(false, true);
            gTopicImageFileName = "";
            setAnswerType("image");
        }
        else {
            setTopicType(true, true);
            gTopicImageFileName = gDatas[gTopicLoc][1];
            setAnswerType("text");
        }
        // Mode 0 puts the country name into the label_geo_country_flag format; mode 1 uses a fixed
        // question and decodes the flag asset, where an IOException leaves the bitmap null and so
        // clears the ImageView.
        View file = findViewById(R.id.topicRow);
        if (gTopicMode == 0) {
            gTopicDesc = getString(R.string.label_geo_country_flag, gDatas[gTopicLoc][0]);
            ((TextView) file.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        else {
            gTopicDesc = getString(R.string.label_geo_flag_which_country);
            ((TextView) file.findViewById(R.id.topicDesc)).setText(gTopicDesc);

            Bitmap image = null;
            try {
                image = decodeAsset(gTopicImageFileName);
            } catch (IOException ignored) {}
            ((ImageView) file.findViewById(R.id.topicImage)).setImageBitmap(image);
        }        

        // Called last, once gTopicLoc, gTopicMode and gAnswerLinkInfo hold this topic's values.
        getAnswer();
    }

    @Override
    public void generateTopicData(int topic_type, int answer_num) {
        // -1 表示沿用目前的模式
        if (answer_num != -1) gTopicMode = answer_num;
        
    }

    @Override
    public void generateAnswerData(int answer_num) {
    }

    @Override
    public void getAnswer() {
        super.getAnswer();
    }

    @Override
    public void setAnswerView() {
        super.setAnswerView();

        // Cleared so that distractors from the previous question do not restrict this one.
        gExistIndex.clear();
        int i = 0;
        // One pass per answer slot; gAnswerTextView and gTopicAnswerList are indexed by the same
        // i, so they must be at least as long as gAnswerImageView.
        while (i < gAnswerImageView.length) {

            // 1. 先檢查是不是答案的位置，答案的位置占用答案資料庫的座標
            // 2. 檢查乾擾資料不能重複答案或題目，以避免混淆，這裡就先不處理同地區資料，可依題目而定
            // 3. 新增 gExistIndex 代表已經存在的亂數

            int index;
            boolean flag;
            // The answer slot takes the topic row directly and skips random drawing.
            if (i == gAnswerLoc) index = gTopicLoc;
            else {   
                // Rejection sampling: draw any row of the whole table, regardless of difficulty or
                // region, and draw again while it equals the topic row or an earlier distractor.
                // The loop ends only if the table has at least as many rows as there are answer
                // slots.
                do {
                    flag = true;
                    if (gTopicMode == 0) {
                        index = (int) (Math.random() * (gDatas.length));
                        if (index == gTopicLoc) flag = false;
                    }
                    else {
                        index = (int) (Math.random() * (gDatas.length));
                        if (index == gTopicLoc) flag = false;
                    }

                    if (flag) {
                        for (int existIndex : gExistIndex) {
                            if (index == existIndex) flag = false;
                        }
                    }
                }
                while (!flag);
                // Recorded so that later slots cannot repeat this distractor.
                gExistIndex.add(index);
            }

            // The correct slot stores its value in gAnswer, and the others in gTopicAnswerList[i];
            // in this mode the value is the flag file name, not the country name.
            if (gTopicMode == 0) { // Text -> Image
                if (i == gAnswerLoc) gAnswer = gDatas[index][1];
                else gTopicAnswerList[i] = gDatas[index][1];

                Bitmap image = null;
                try {
                    image = decodeAsset(gDatas[index][1]);
                } catch (IOException ignored) {}
                gAnswerImageView[i].setImageBitmap(image);
            }
            else { //  Image -> Text
                // Here the value is the country name, which is also the text shown in the slot.
                if (i == gAnswerLoc) gAnswer = gDatas[index][0];
                else gTopicAnswerList[i] = gDatas[index][0];
                gAnswerTextView[i].setText(gDatas[index][0]);
            }
            i++;

        } // end of while loop

    }

    
    @Override
    public void GetStudyDatas() {
        int i, j;
        Locale.getDefault().getCountry().equals("CN");
        gStudyQueryHint = "請輸入國家名 ...";
        // Each tab pairs a region code with its label; tabs are listed in this geographic order,
        // not in numeric code order.
        gStudyTabNames = new String[][]{
                    {"4","東亞"},{"5","東南亞"},{"6","南亞"},{"13","中亞"},{"7","西亞"},
                    {"2","北歐"},{"0","西歐"},{"14","中歐"},{"1","東歐"},{"3","南歐"},
                    {"8","北非"},{"16","西非"},{"17","中非"},{"15","東非"},{"9","南非"},
                    {"11","北美洲"},{"12","中美洲"},{"19","中美-加勒比"},{"18","南美洲"},{"10","大洋洲"}
                };            

        gTabs = new ArrayList<Map<String, Object>>();
        gStudyDatas = new ArrayList<Map<String, String>>();

        // ================= 建立 Tabs ===============

        int startIndex = 0;
        // startIndex counts the study rows before each tab. The first tab, code "4", has 6 rows,
        // so the second starts at 6; code "5" has 11, so the third starts at 17.
        for (i = 0; i < gStudyTabNames.length; i++) {
            Map<String, Object> mTab = new HashMap<String, Object>();
            mTab.put("name", gStudyTabNames[i][1]);
            mTab.put("startIndex", startIndex);
            gTabs.add(mTab);

            // The whole table is scanned once per tab, so rows keep table order within a tab, and
            // a row whose code has no tab never appears.
            for (j = 0; j < gDatas.length; j++) {
                if (gDatas[j][4].equals(gStudyTabNames[i][0])) {
                    startIndex += 1;
                    // gTopicDesc, gTopicImageFileName, gAnswerType, gAnswer and gAnswerLinkInfo
                    // serve as scratch fields here, so after this method they hold the last study
                    // row's values.
                    gTopicDesc = getString(R.string.label_geo_country_flag, gDatas[j][0]);
                    gTopicImageFileName = "";

                    gAnswerType = "image";
                    gAnswer = gDatas[j][1];
                    // An empty keyword gives an empty link instead of a URL.
                    if (!gDatas[j][2].equals("")) gAnswerLinkInfo = GetLinkInfoUrl(gDatas[j][2], "", false);
                    else gAnswerLinkInfo = "";

                    // --------------- Save Study Data Process ---------------
                    Map<String, String> mStudyData = new HashMap<String, String>();
                    mStudyData.put("desc", gTopicDesc);
                    mStudyData.put("descImg", gTopicImageFileName);

                    mStudyData.put("type", gAnswerType);
                    mStudyData.put("answer", gAnswer);
                    mStudyData.put("link", gAnswerLinkInfo);

                    gStudyDatas.add(mStudyData);

                }
            }
        }

        // The base call comes after gTabs and gStudyDatas are fully built.
        super.GetStudyDatas();
    }

    
    @Override
    public void QueryDataProcess(String search_text) {

        String searchingText = QueryKeyword(search_text);

        int i = 0;
        while (i < gDatas.length) {
            // This is a substring test on the name column only, so a fragment shared by several
            // names adds a result for each of them.
            int tempTextIndex = gDatas[i][0].indexOf(searchingText);
            if (tempTextIndex >= 0) {
                // --------------- Save Query Data Process ---------------
                Map<String, String> mStudyData = new HashMap<String, String>();
                mStudyData.put("desc", "");
                mStudyData.put("descImg", gDatas[i][1]);
                mStudyData.put("type", "text");
                // The flag is shown as descImg and the answer text is the question label with that
                // country name and its full-width question mark removed. Results are appended and
                // the list is not cleared here.
                mStudyData.put("answer", getString(R.string.label_geo_country_flag, gDatas[i][0]).replace("？", ""));
                mStudyData.put("link", GetLinkInfoUrl(gDatas[i][2], "", false));
                gStudyQueryResults.add(mStudyData);
            }
            i++;
        }

    }

    @Override
    public void ExportTopicProcess(int export_topic_num, int export_topic_manual_info) {

        File newFile = ExportNewFile();
        BufferedWriter bw = ExportWriter(newFile);

        // The writer and the file must both exist before the title is written and the file is
        // closed; otherwise a dialog reports the failure and nothing is written.
        if (newFile != null && bw != null) {

            ExportWriteTitle(bw, null);

            ExportClose(bw, newFile);
        }
        else baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
    }

}

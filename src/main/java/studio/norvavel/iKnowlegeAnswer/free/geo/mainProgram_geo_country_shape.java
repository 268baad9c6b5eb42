/*
 * Runs a country-location quiz and a browsable study list over one fixed table of countries. Each
 * getTopic call draws an unused row allowed by the current level, picks the question style from
 * the question count, and then calls getAnswer, which leads the base class into setAnswerView to
 * fill the choices. In one style the country name is shown and the choices are map images; in the
 * other the image is shown and the choices are names. GetStudyDatas groups the same rows into
 * region tabs, QueryDataProcess searches them by name, and ExportTopicProcess writes a title-only
 * export file.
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

/**
 * Fills the base quiz screen with country data; the gTopic*, gAnswer* and gStudy* fields it writes
 * are shared with the base class.
 */
public class mainProgram_geo_country_shape extends mainProgram_general {
    /**
     * Each row holds five columns: the name shown and matched in searches, the image asset file,
     * the term passed to GetLinkInfoUrl, a level parsed as an integer and compared with
     * gGameClassic, and a region code matched against the first column of gStudyTabNames.
     */
    private String[][] gDatas = {
            {"中華民國","location_taiwan.png","中華民國","1","4"}, {"中華人民共和國","location_china.png","中華人民共和國","1","4"}, {"蒙古","location_mongolia.png","蒙古國","1","4"}, {"南韓","location_korea_s.png","大韓民國","1","4"},
            {"北韓","location_korea_n.png","朝鮮民主主義人民共和國","1","4"}, {"日本","location_japan.png","日本","1","4"},
            {"越南","location_vietnam.png","越南","1","5"}, {"寮國","location_laos.png","寮國","1","5"}, {"柬埔寨","location_cambodia.png","柬埔寨","1","5"}, {"泰國","location_thailand.png","泰國","1","5"},
            {"緬甸","location_myanmar.png","緬甸","1","5"}, {"菲律賓","location_philippines.png","菲律賓","1","5"}, {"馬來西亞","location_malaysia.png","馬來西亞","1","5"}, {"印尼","location_indonesia.png","印尼","1","5"},
            {"印度","location_india.png","印度","1","6"}, {"尼泊爾","location_nepal.png","尼泊爾","1","6"}, {"孟加拉","location_bangladesh.png","孟加拉國","1","6"}, {"阿富汗","location_afghanistan.png","阿富汗","1","6"}, {"斯里蘭卡","location_sri_lanka.png","斯里蘭卡","2","6"}, {"阿曼","location_oman.png","阿曼","2","6"}, {"不丹","location_bhutan.png","不丹","2","6"}, {"烏茲別克","location_uzbekistan.png","烏茲別克共和國","2","13"},
            {"土耳其","location_turkey.png","土耳其","1","7"}, {"以色列","location_israel.png","以色列","2","7"}, {"沙烏地阿拉伯","location_saudi_arabia.png","沙烏地阿拉伯","1","7"}, {"阿拉伯聯合大公國","location_united_arab_emirates.png","阿拉伯聯合大公國","1","7"},
            {"法國","location_france.png","法國","1","0"}, {"英國","location_english.png","英國","1","0"}, {"荷蘭","location_netherlands.png","荷蘭","1","0"}, {"比利時","location_belgium.png","比利時","1","0"}, {"愛爾蘭","location_ireland.png","愛爾蘭","2","0"},
            {"丹麥","location_denmark.png","丹麥","1","2"}, {"挪威","location_norway.png","挪威","1","2"}, {"瑞典","location_sweden.png","瑞典","1","2"}, {"冰島","location_iceland.png","冰島","1","2"}, {"芬蘭","location_finland.png","芬蘭","1","2"}, {"立陶宛","location_lithuania.png","立陶宛","2","2"}, {"愛沙尼亞","location_estonia.png","愛沙尼亞","2","2"},
            {"德國","location_germany.png","德國","1","14"}, {"波蘭","location_poland.png","波蘭","1","14"}, {"瑞士","location_switzerland.png","瑞士","1","14"}, {"捷克","location_czech_republic.png","捷克","1","14"}, {"奧地利","location_austria.png","奧地利","1","14"}, {"匈牙利","location_hungary.png","匈牙利","1","14"}, {"斯洛伐克","location_slovakia.png","斯洛伐克","2","14"},
            {"俄羅斯","location_russia.png","俄羅斯聯邦","1","1"}, {"烏克蘭","location_ukraine.png","烏克蘭","1","1"},
            {"希臘","location_greece.png","希臘","1","3"}, {"義大利","location_italy.png","義大利","1","3"}, {"西班牙","location_spain.png","西班牙","1","3"}, {"葡萄牙","location_portugal.png","葡萄牙","1","3"},
            {"羅馬尼亞","location_romania.png","羅馬尼亞","1","3"}, {"保加利亞","location_bulgaria.png","保加利亞","1","3"}, {"克羅埃西亞","location_croatia.png","克羅埃西亞","2","3"},
            {"埃及","location_egypt.png","埃及","1","8"}, {"阿爾及利亞","location_algeria.png","阿爾及利亞","2","8"},
            {"烏干達","location_uganda.png","烏干達","2","15"}, {"肯亞","location_kenya.png","肯亞","1","15"}, {"坦尚尼亞","location_tanzania.png","坦尚尼亞","2","15"}, {"衣索匹亞","location_ethiopia.png","衣索匹亞","1","15"},
            {"賴比瑞亞","location_liberia.png","賴比瑞亞","1","16"}, {"幾內亞","location_guinea.png","幾內亞","2","16"}, {"查德","location_chad.png","查德","2","16"}, {"尼日","location_niger.png","尼日","1","16"}, {"象牙海岸","location_cote_lvoire.png","象牙海岸","2","16"}, {"奈及利亞","location_nigeria.png","奈及利亞","2","16"},
            {"喀麥隆","location_cameroon.png","喀麥隆","2","17"},
            {"南非","location_south_africa.png","南非","1","9"}, {"馬達加斯加","location_madagascar.png","馬達加斯加","1","9"}, {"辛巴威","location_zimbabwe.png","辛巴威","2","9"}, {"莫三比克","location_mozambique.png","莫三比克","1","9"}, {"尚比亞","location_zambia.png","尚比亞","2","9"},
            {"美國","location_united_states.png","美國","1","11"}, {"加拿大","location_canada.png","加拿大","1","11"}, {"墨西哥","location_mexico.png","墨西哥","1","11"},
            {"瓜地馬拉","location_guatemala.png","瓜地馬拉","2","12"}, {"宏都拉斯","location_honduras.png","宏都拉斯","2","12"}, {"尼加拉瓜","location_nicaragua.png","尼加拉瓜","1","12"}, {"哥斯大黎加","location_costa_rica.png","哥斯大黎加","2","12"}, {"巴拿馬","location_panama.png","巴拿馬","1","12"},
            {"海地","location_haiti.png","海地","2","19"}, {"古巴","location_cuba.png","古巴","1","19"}, {"多明尼加","location_dominican.png","多明尼加","2","19"},
            {"巴西","location_brazil.png","巴西","1","18"}, {"阿根廷","location_argentina.png","阿根廷","1","18"}, {"智利","location_chile.png","智利","1","18"}, {"秘魯","location_peru.png","秘魯","1","18"}, {"烏拉圭","location_uruguay.png","烏拉圭","1","18"}, {"玻利維亞","location_bolivia.png","玻利維亞","2","18"}, {"哥倫比亞","location_colombia.png","哥倫比亞","1","18"}, {"委內瑞拉","location_venezuela.png","委內瑞拉","2","18"}, {"巴拉圭","location_paraguay.png","巴拉圭","2","18"},
            {"紐西蘭","location_new_zealand.png","紐西蘭","1","10"}, {"澳大利亞","location_australia.png","澳洲","1","10"}
    };

    /**
     * 0 shows the name with image choices; 1 shows the image with name choices.
     */
    private int gTopicMode;

    /**
     * Row indexes not yet asked at the current level; each question removes one, and the pool is
     * refilled once it is empty.
     */
    private List<Integer> gDatasIndex = new ArrayList<>();
    /**
     * The gGameClassic value the pool was built for, so a level change can be detected.
     */
    private int gPreviousTopicGameClassic = 0;

    /**
     * Rows already used as wrong choices for the current question, cleared at the start of each
     * setAnswerView.
     */
    private List<Integer> gExistIndex = new ArrayList<>();

    /**
     * Replaced in initialData by the country code of the default locale.
     */
    private String gMobileLanguage = "TW";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        super.initialData();

        // Topic images are 96 by 96; the pool is emptied so the next getTopic rebuilds it under
        // the level recorded on the next line.
        gTopicImageW = 96; gTopicImageH = 96;
        gDatasIndex.clear();
        gPreviousTopicGameClassic = gGameClassic;

        gMobileLanguage = Locale.getDefault().getCountry();
    }

    @Override
    public void initialView() {
        super.initialView();

        // The question text size is px times 18 in pixel units, so a px of 2 gives 36 pixels.
        int tmpDpi = 18;
        TextView ltmpTextView = (TextView) findViewById(R.id.topicRow).findViewById(R.id.topicDesc);
        ltmpTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (px * tmpDpi));
    }

    @Override
    public void getTopic(String previousKewword) {
        super.getTopic(previousKewword);

        // Rebuilds the pool when the level has changed since it was filled, so rows from the old
        // level filter are not reused.
        if(gPreviousTopicGameClassic != gGameClassic) {
            //重新組合數據索引
            initialData();
        }

        // Keeps rows whose level is at or below gGameClassic. At level 1 only rows marked "1"
        // qualify; at level 2 every row does.
        if(gDatasIndex.size() == 0) {
            for (int wIndex = 0; wIndex < gDatas.length; wIndex++) {
                if(Integer.parseInt(gDatas[wIndex][3]) <= gGameClassic) { gDatasIndex.add(wIndex); }
            }
        }
        // If no row passes the filter, the pool stays empty and get throws
        // IndexOutOfBoundsException.
        int wTmpLoc = (int) (Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(wTmpLoc);
        // Removing the chosen index means no country repeats until the whole pool has been asked.
        gDatasIndex.remove(wTmpLoc); //防重複

        //答案相關鏈接資料信息
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][2],"", false);
        //題目類型：題目：答案圖、答案：答案文字
        if( (gTopicNum / 3) % 2 == 0) { //每三題切換一次題目展現模式
            // The style switches every three questions: gTopicNum 0 to 2 gives mode 1, 3 to 5
            // gives mode 0, 6 to 8 gives mode 1 again.
            gTopicMode = 1;
        } else {
            gTopicMode = 0;
        }

        if(gTopicMode == 0) { //展現題目為意思
            setTopicType(false, true); gTopicImageFileName = ""; //題目類型
            setAnswerType("image"); //選項類型
        } else { //展現題目為圖(單位)
            setTopicType(true, true); gTopicImageFileName = gDatas[gTopicLoc][1]; //題目類型
            setAnswerType("text"); //選項類型
        }

        //TOPIC標題
        View tmpView = findViewById(R.id.topicRow);
        //題目描述
        if(gTopicMode == 0) {
            // The country name is placed into the location question string.
            gTopicDesc = getString(R.string.label_geo_country_location,gDatas[gTopicLoc][0]);
            ((TextView) tmpView.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else {
            gTopicDesc = getString(R.string.label_geo_location_which_country);
            ((TextView) tmpView.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            ImageView ltopicImage = (ImageView) tmpView.findViewById(R.id.topicImage);
            // If the asset can't be decoded, the bitmap stays null and the image view is cleared.
            Bitmap ltopicImageBitmap = null; try {
                ltopicImageBitmap = decodeAsset(gTopicImageFileName);
            } catch (IOException e) {}

            ltopicImage.setImageBitmap(ltopicImageBitmap);
        }

        //取出答案
        getAnswer();
    }

    /**
     * A value of -1 keeps the current mode; any other value replaces it.
     */
    @Override
    public void generateTopicData(int wAnswerMode, int wTopicAnswerMode) {
        //決定題目提出模式
        if(wTopicAnswerMode != -1)
        { gTopicMode = wTopicAnswerMode;}
    }
    @Override
    public void getAnswer() {
        super.getAnswer();
    }

    @Override
    public void setAnswerView() {
        super.setAnswerView();

        //設定答案模式的OPTION選項
        gExistIndex.clear();
        //答案控制：1.設定不可以有重複答案(也不可以與TOPIC選項相同)
        //2.其他選項必定不會含有正確答案
        for(int wAnswerIndex = 0; wAnswerIndex < gAnswerImageView.length; wAnswerIndex++) {
            // A wExistVal of 0 means the candidate was rejected and must be drawn again.
            int wAnswerLoc = 0, wExistVal = 0;
            // The slot at gAnswerLoc always gets the topic's own row.
            if(wAnswerIndex == gAnswerLoc) { //確定放置答案的位置
                wAnswerLoc = gTopicLoc;
            } else { //選項部分(必要與題目與其他已有索引的資料不同)
                // Wrong choices are drawn from every row, whatever its level, and are rejected if
                // they equal the topic row or a row already picked. Both branches apply the same
                // test.
                do {
                    if(gTopicMode == 0) {
                        //除了題目本身以外，其他是不與答案相同即可(防答案重複)
                        wAnswerLoc = (int)(Math.random() * gDatas.length);
                        if(wAnswerLoc != gTopicLoc) {
                            wExistVal = 1;
                        }
                    } else {
                        wAnswerLoc = (int)(Math.random() * gDatas.length);
                        if(wAnswerLoc != gTopicLoc) {wExistVal = 1;}
                    }

                    if(wExistVal != 0) { //在符合上述隨機取得索引值的條件下,再排除已有相同的索引值
                        for(Integer wVal : gExistIndex) { if(wAnswerLoc == wVal) {wExistVal = 0;} }
                    }
                } while(wExistVal == 0);
                // Only wrong choices are recorded; the correct row is kept out by the gTopicLoc
                // comparison instead.
                gExistIndex.add(wAnswerLoc);
            }

            //產生答案選項資訊
            if(gTopicMode == 0) {
                // In image mode the answer keys are file names: gAnswer gets the correct one and
                // gTopicAnswerList gets the others, slot by slot.
                String lAnswerImageFileName = gDatas[wAnswerLoc][1];
                if(wAnswerIndex == gAnswerLoc) { gAnswer = lAnswerImageFileName; }
                else { gTopicAnswerList[wAnswerIndex] = lAnswerImageFileName; }
                Bitmap ltopicAnswerImg = null; try {
                    ltopicAnswerImg = decodeAsset(lAnswerImageFileName);
                } catch (IOException e) {}
                gAnswerImageView[wAnswerIndex].setImageBitmap(ltopicAnswerImg);
            } else {
                // In text mode the country name from the first column is the answer key and the
                // label.
                if(wAnswerIndex == gAnswerLoc) { gAnswer = gDatas[wAnswerLoc][0]; }
                else { gTopicAnswerList[wAnswerIndex] = gDatas[wAnswerLoc][0]; }
                gAnswerTextView[wAnswerIndex].setText(gDatas[wAnswerLoc][0]);
            }
        }
    }

    /**
     * Left empty because setAnswerView builds the choices.
     */
    @Override
    public void generateAnswerData(int wAnswerMode) {
    }

    @Override
    public void GetStudyDatas() {
        //白名單中,中國地區版本改之
        boolean bWhiteList = Locale.getDefault().getCountry().equals("CN");

        //查詢框資訊文字
        gStudyQueryHint = "請輸入國家名 ...";

        //分頁標題設置
        gStudyTabNames = new String[][] {
                {"4","東亞"}, {"5","東南亞"}, {"6","南亞"}, {"13","中亞"}, {"7","西亞"},
                {"2","北歐"}, {"0","西歐"}, {"14","中歐"}, {"1","東歐"}, {"3","南歐"},
                {"8","北非"}, {"16","西非"}, {"17","中非"}, {"15","東非"}, {"9","南非"},
                {"11","北美洲"}, {"12","中美洲"}, {"19","中美-加勒比"}, {"18","南美洲"}, {"10","大洋洲"}
        };

        // Each tab map stores its title and the position in gStudyDatas where its rows begin. Rows
        // are added in tab order, not table order: the first tab has 6 rows, so the second starts
        // at 6, and that tab's 8 rows put the third start at 14.
        gTabs = new ArrayList();
        gStudyDatas = new ArrayList(); //存放認識分頁下的資料行

        int wStudyDatesIndex = 0;
        for(int wNameLoc = 0; wNameLoc < gStudyTabNames.length; wNameLoc++) {
            //找出當前TAB的資料索引範圍
            HashMap lTab = new HashMap();
            lTab.put("name", gStudyTabNames[wNameLoc][1]);
            lTab.put("startIndex", wStudyDatesIndex);
            gTabs.add(lTab);

            for(int wIndex = 0; wIndex < gDatas.length; wIndex++) {
                if(gDatas[wIndex][4].equals(gStudyTabNames[wNameLoc][0])) {
                    wStudyDatesIndex++;
                    //取出最新語言的題目及答案（題意 格式）
                    gTopicDesc = getString(R.string.label_geo_country_location,gDatas[wIndex][0]);
                    gTopicImageFileName = "";

                    gAnswerType = "image";
                    //中國地區版本使用另一張圖
                    if(bWhiteList && gDatas[wIndex][0].equals("中國")) {
                        gAnswer = "location_china_tw.png";
                    } else {
                        gAnswer = gDatas[wIndex][1];
                    }

                    // A row with an empty link column gets an empty link rather than a call to
                    // GetLinkInfoUrl.
                    if(!gDatas[wIndex][2].equals("")) {
                        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[wIndex][2], "", false);
                    } else {
                        gAnswerLinkInfo = "";
                    }

                    Map<String, String> lPerRow =  new HashMap<>();
                    lPerRow.put("desc", gTopicDesc);
                    lPerRow.put("descImg", gTopicImageFileName);
                    lPerRow.put("type", gAnswerType);
                    lPerRow.put("answer", gAnswer);
                    lPerRow.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(lPerRow);
                }
            }
        }

        // Called only after gTabs and gStudyDatas are fully built.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String wQueryKey) {
        // The key is passed through QueryKeyword before matching.
        wQueryKey = QueryKeyword(wQueryKey);

        for(int wIndex = 0; wIndex < gDatas.length; wIndex++) {
            // This is a substring match on the name, so an empty key matches every row, because
            // indexOf of an empty string returns 0.
            if(gDatas[wIndex][0].indexOf(wQueryKey) >=0) {
                //查詢題目
                Map<String, String> lStudyPerRow =  new HashMap<>();
                lStudyPerRow.put("desc","");
                // In a search result the map image is the description and the answer is text: the
                // location question with its full-width question mark removed.
                lStudyPerRow.put("descImg",gDatas[wIndex][1]);
                lStudyPerRow.put("type","text");
                //收集需要查詢的答案資訊(含資料)
                String tmpletion = getString(R.string.label_geo_country_location,gDatas[wIndex][0]).replace("？", "");
                lStudyPerRow.put("answer",tmpletion);
                lStudyPerRow.put("link", GetLinkInfoUrl(gDatas[wIndex][2], "", false));
                // Results are appended; this method does not clear gStudyQueryResults.
                gStudyQueryResults.add(lStudyPerRow);
            }
        }
    }

    @Override
    public void ExportTopicProcess(int type, int subType) {
        // If either the file or the writer is null, a dialog is shown and nothing is written.
        File tmpFile = ExportNewFile();
        BufferedWriter tmpWriter = ExportWriter(tmpFile);

        //確認建立匯出檔案正常,若無則返回提醒
        if(tmpFile == null || tmpWriter == null) {
            baseModel.showDialog(cts,getString(R.string.dialog_title_info),"建立匯出檔案失敗, 則不進行後續處理");
            return;
        }
        //寫出標題資訊
        ExportWriteTitle(tmpWriter, null);

        // Only the title is written between opening and closing the file.
        ExportClose(tmpWriter, tmpFile);
    }
}

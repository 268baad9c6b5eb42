/*
 * Runs an English-proverb quiz screen on top of the shared general quiz activity, using one fixed
 * table of English proverbs paired with Chinese meanings. getTopic draws a proverb that has not
 * yet been asked and picks one of three modes: English shown with Chinese choices, Chinese shown
 * with English choices, or putting the English words in order by dragging. It then calls
 * getAnswer. setAnswerView fills either the multiple-choice slots, with distinct random wrong
 * options, or the drag list of words. The OK button checks the dragged order against the proverb.
 * The same table also feeds the study list, keyword search and the dictionary or web-search links.
 */
package studio.norvavel.iKnowlegeAnswer.free.eng;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.library.view.dragListView.DragListView;
import studio.norvavel.model.baseModel;

/**
 * 英文諺語題庫 screen; gTopicLoc, gAnswerLoc, gAnswer, gAnswerTextView and the other g-prefixed fields
 * used here are inherited state shared with mainProgram_general.
 */
public class mainProgram_eng_words extends mainProgram_general {

    /*
     * 名稱:
     * 	mainProgram_eng_words.java
     *
     * 目的:
     * 	英文諺語題庫的"主畫面"客製化程式, 處理題目, 答案及學習資料的產生
     */

    private int gTopicMode; // 題目模式
    /*  gTopicMode說明
     * 0 顯示題目英文, 選擇答案中文
     * 1 顯示題目中文, 選擇答案英文
     * 2 英文接龍
     */
    private final String[][] gDatas = {
        {"A crooked stick will have a crooked shadow.", "上樑不正下樑歪"},
        {"A friend in need is a friend indeed.", "患難見真情"},
        {"A good medicine tastes bitter.", "良藥苦口"},
        {"A journey of a thousand miles begins with a single step.", "千里之行始於足下"},
        {"A little learning is a dangerous thing.", "一知半解，自欺欺人"},
        {"A man among children will be long a child.", "近朱者赤，近墨者黑\u200b\u200b"},
        {"A miss is as good as a mile.", "失之毫釐，差之千里\u200b\u200b"},
        {"A prodigal returning is not to be exchanged for gold.", "浪子回頭金不換"},
        {"A word spoken is past recalling.", "一言既出，駟馬難追"},
        {"A young idler, an old beggar.", "少壯不努力，老大徒傷悲"},
        {"Action speaks louder than words.", "坐而言，不如起而行"},
        {"All lay loads on a willing horse.", "人善被人欺，馬善被人騎"},
        {"All things are difficult before they are easy.", "萬事起頭難"},
        {"An eye for an eye and a tooth for a tooth.", "以眼還眼，以牙還牙"},
        {"An uncut gem goes not sparkle.", "玉不琢，不成器"},
        {"Anger and haste hinder good counsel.", "小不忍則亂大謀"},
        {"As a man sows, so he shall reap.", "種瓜得瓜，種豆得豆"},
        {"Beauty is in the eye of the beholder.", "情人眼裡出西施"},
        {"Better breeding than birth.", "養育之恩大於生育"},
        {"Better lose the saddle than the horse.", "兩者權衡取其輕"},
        {"Better the devil you know than the devil you don't know.", "明槍易躲，暗箭難防"},
        {"Birds of a feather flock together.", "物以類聚"},
        {"Business is business.", "公事公辦"},
        {"Children are what the mothers are.", "耳濡目染"},
        {"Constant dripping wears away the stone.", "滴水穿石"},
        {"Custom is second nature.", "習慣成自然"},
        {"Diamond cuts diamond.", "強中自有強中手"},
        {"Do in Rome as the Romans do.", "入境隨俗"},
        {"Do to others as you would be done by.", "己所不欲，勿施於人"},
        {"Don't teach your grandmother to suck eggs.", "不要班門弄斧"},
        {"Easier said than done.", "說得容易，做得難"},
        {"Easy come, easy go.", "來得快，去得也快"},
        {"East or west, home is the best.", "金窩銀窩不如自家狗窩"},
        {"Empty vessels make the greatest sound.", "滿瓶不響，半瓶響叮噹"},
        {"Enough is as good as feast.", "知足常樂"},
        {"Even homer sometimes nods.", "智者千慮，必有一失"},
        {"Every family has a skeleton in the cupboard.", "家家有本難念的經"},
        {"Every flow must have its ebb.", "人有悲歡離合，月有陰晴圓缺"},
        {"Every little helps a mickle.", "積沙成塔"},
        {"Every man has his taste.", "人各有所好"},
        {"Every why has a wherefore.", "事出必有因"},
        {"Example is better than precept.", "身教重於言教"},
        {"Experience is the mother of wisdom.", "不經一事，不長一智"},
        {"Failure is the mother of success.", "失敗為成功之母"},
        {"First things first.", "事有輕重緩急"},
        {"Great oaks from little acorns grow.", "萬丈高樓平地起"},
        {"Give a dog a bad name and hang him.", "欲加之罪，何患無辭"},
        {"Give him an inch and he'll take a yard.", "得寸進尺"},
        {"God helps those who help themselves.", "天助自助者"},
        {"Great minds think alike.", "英雄所見略同"},
        {"He knows most who speaks least.", "大智若愚"},
        {"He who has health has hope.", "留得青山在，不怕沒柴燒"},
        {"Honesty is the best policy.", "誠實為上策"},
        {"If you venture nothing, you will have nothing.", "不入虎穴，焉得虎子"},
        {"It is as well to know which way the wind blows.", "識時務者為俊傑"},
        {"It is more blessed to give than to receive.", "施比受更有福"},
        {"It is never too late to mend.", "亡羊補牢，為時未晚"},
        {"It takes all sorts to make a world.", "一種米養百種人"},
        {"If the counsel be good, no matter who gave it.", "從善如流"},
        {"Justice has long arms.", "天網恢恢，疏而不漏"},
        {"Keep something for a rainy day.", "未雨綢繆"},
        {"Kindness is noblest weapon to conquer with.", "仁者無敵"},
        {"Knowledge is power.", "知識就是力量"},
        {"Leopards can not change their spots.", "江山易改，本性難移"},
        {"Let bygones be bygones.", "既往不究"},
        {"Like and like make good friends.", "趣味相投"},
        {"Like father, like son.", "有其父必有其子"},
        {"Like knows like.", "惺惺相惜"},
        {"Look before you leap.", "三思而後行"},
        {"Man proposes, God disposes.", "謀事在人，成事在天"},
        {"Many heads are better than one.", "三個臭皮匠，勝過一個諸葛亮"},
        {"Men are blind in their own cause.", "馬不知臉長"},
        {"More haste, less speed.", "欲速則不達"},
        {"Never judge by appearances.", "人不可貌相"},
        {"Never put off till tomorrow what may be done today.", "今日事，今日畢"},
        {"Never too old to learn.", "活到老，學到老"},
        {"Never try to prove what nobody doubts.", "此地無銀三百兩"},
        {"New brooms sweep clean.", "新官上任三把火"},
        {"Once bitten, twice shy.", "一朝被蛇咬，十年怕草繩"},
        {"One family under God.", "天下一家\u200b\u200b"},
        {"One good turn deserves another.", "好心有好報\u200b\u200b"},
        {"One man's fault is other man's lesson.", "前車之鑒"},
        {"Out with the old, in with the new.", "舊的不去，新的不來"},
        {"Practice makes perfect.", "熟能生巧"},
        {"Practice what you preach.", "言出必行"},
        {"Rome was not built in a day.", "羅馬不是一天造成的"},
        {"Seeing is believing.", "百聞不如一見"},
        {"Self-trust is the first step of success.", "自信是成功的第一步"},
        {"Speak of the devil and he will appear.", "說曹操，曹操就到"},
        {"Strike while the iron is hot.", "打鐵趁熱"},
        {"Take things as they come.", "既來之則安之"},
        {"Time is money.", "時間就是金錢"},
        {"The devil knows many things because he is old.", "老馬識途"},
        {"The first blow is half the battle.", "先下手為強"},
        {"The older, the wiser.", "薑是老的辣"},
        {"The water that bears the boat is the same that swallows it up.", "水能載舟，亦能覆舟"},
        {"There are other fish in the sea.", "天涯何處無芳草"},
        {"There are two sides to every question.", "公說公有理，婆說婆有理"},
        {"There is no such a thing as free lunch.", "天下沒有白吃的午餐"},
        {"To entertain an angel unawares.", "有眼不識泰山"},
        {"To think of danger in time of peace.", "居安思危"},
        {"Unity is strength.", "團結就是力量"},
        {"Unpleasant advice is a good medicine.", "忠言逆耳"},
        {"Wash your dirty linen at home.", "家醜不外揚"},
        {"Well begun is half done.", "好的開始是成功的一半"},
        {"When one door shuts, another opens.", "天無絕人之路"},
        {"Where there is a will, there is a way.", "有志者事竟成"},
        {"Wise words from a wise man.", "智者有智言"}
    };
    /**
     * Pool of table indices not yet asked in the current cycle. getTopic refills it with every
     * index once it is empty, so each proverb appears once before any repeats.
     */
    private List<Integer> gDatasIndex = new ArrayList<>();
    /**
     * Wrong-option indices already placed in the current question, kept so no option appears
     * twice; it is cleared at the start of each multiple-choice fill.
     */
    private List<Integer> gExistIndex = new ArrayList<>();

//開發事件 - 初始相關設定 ----------
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

//開發共用 - 初始, 重載 ----------
    @Override
    public void initialView() {
        //初始內容, 由子類別繼承此處
        super.initialView();
        // Judges drag mode: the word order currently in the drag list must exactly match the
        // proverb's words.
        findViewById(R.id.buttonOk).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Periods are stripped and a trailing space is added so the expected text has the
                // same shape as the loop below, which adds a space after every item. For example,
                // "Business is business." becomes "Business is business ", matching items
                // "Business","is","business". Commas stay attached to their words, as in "come,".
                String gAnswer = getOnlyWord(gDatas[gTopicLoc][0]) + " ";
                DragListView dlv = (DragListView) findViewById(R.id.dragListView);
                ListAdapter la = dlv.getAdapter();

                String gAnswerCtrl = "";
                for (int i = 0; i < la.getCount(); i++) {
                    // Reads each item's "text" value in its current display order, so the result
                    // follows however the user rearranged the list.
                    gAnswerCtrl += ((Map) la.getItem(i)).get("text") + " ";
                }

                // Plain case-sensitive string equality, so a single misplaced word fails.
                if (gAnswerCtrl.equals(gAnswer)) {
                    // The timer flag is cleared in both branches so the countdown stops whatever
                    // the result.
                    gTimerRunFlag[0] = false;
                    answerRightAction(null, 250);
                } else {
                    gTimerRunFlag[0] = false;
                    answerErrorAction(null, 750);
                }
            }
        });
    }

//開發共用 - 繼承 ----------
    @Override
    public void getTopic(String desc_show) {
        // The superclass step runs first; the proverb and mode are chosen afterwards.
        super.getTopic(desc_show);
        if (gDatasIndex.size() == 0) {
            for (int i = 0; i < gDatas.length; i++) {
                gDatasIndex.add(i);
            }
        }
        // Math.random() is in [0,1), so the product truncated to int is a valid position from 0 to
        // size-1.
        int iRnd = (int) (Math.random() * gDatasIndex.size());

        gTopicLoc = gDatasIndex.get(iRnd);
        // remove(int) deletes by position, taking the drawn entry out of the pool rather than a
        // matching value.
        gDatasIndex.remove(iRnd);

        // Splitting on single spaces counts words. Proverbs over six words are limited to modes 0
        // or 1, so only short ones can become drag puzzles. For example, "Time is money." has 3
        // words and may get mode 0–2, while "Look before you leap." also qualifies, but "A journey
        // of a thousand miles begins with a single step." has 11 and gets only 0 or 1.
        if (gDatas[gTopicLoc][0].split(" ").length > 6) {
            gTopicMode = (int) (Math.random() * 2);
        } else {
            gTopicMode = (int) (Math.random() * 3);
        }

        // Modes 0 and 1 use the long-text choice layout; mode 2 uses the drag layout.
        if (gTopicMode != 2) {
            setAnswerType("textLong");
        } else {
            setAnswerType("drag");
        }

        View v = findViewById(R.id.topicRow);
        if (gTopicMode == 0) {
            gTopicDesc = gDatas[gTopicLoc][0];
            ((TextView) v.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode == 1) {
            gTopicDesc = gDatas[gTopicLoc][1];
            ((TextView) v.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode == 2) {
            // Drag mode shows the Chinese meaning in brackets and asks for the English word order,
            // so the English sentence itself is not shown.
            gTopicDesc = "【" + gDatas[gTopicLoc][1] + "】英文句，其字排列為";
            ((TextView) v.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }

        // Runs only after gTopicLoc and gTopicMode are set, because the answer views are built
        // from them.
        getAnswer();
    }

    /**
     * A gTopicType of -1 means no mode was requested, and the current mode is kept.
     */
    @Override
    public void generateTopicData(int gNumberPerTopic, int gTopicType) {
        //由子類別繼承此處
        if (gTopicType != -1) {
            //若題目型態有給定, 則依據該型態處理
            gTopicMode = gTopicType;
        }
    }

    @Override
    public void generateAnswerData(int gNumberPerTopic) {
    }

    @Override
    public void getAnswer() {
        super.getAnswer();
    }

    @Override
    public void setAnswerView() {
        // The superclass prepares the answer views first; this method then fills their contents.
        super.setAnswerView();
        if (gTopicMode != 2) {
            gExistIndex.clear();

            for (int i = 0; i < gAnswerTextView.length; i++) {
                int iAnswerMode = 0;
                // The slot at gAnswerLoc gets the correct proverb. Every other slot loops until it
                // draws an index that is neither the correct one nor already used. This ends only
                // while the table holds more proverbs than there are answer slots.
                if (i == gAnswerLoc) {
                    iAnswerMode = gTopicLoc;
                } else {
                    boolean bflag;

                    //隨機挑選不重複且非正確答案的選項
                    do {
                        // Draws a random table index from 0 to gDatas.length-1.
                        iAnswerMode = (int) (Math.random() * gDatas.length);
                        bflag = true;

                        if (iAnswerMode == gTopicLoc) {
                            bflag = false;
                        }

                        if (bflag == true) {
                            for (Integer exitindex : gExistIndex) {
                                if (iAnswerMode == exitindex) {
                                    bflag = false;
                                }
                            }
                        }
                    } while (bflag != true);

                    gExistIndex.add(iAnswerMode);
                }
                // Mode 0 shows Chinese options. The correct text goes to gAnswer and each wrong
                // one goes to gTopicAnswerList at its own slot; the correct slot's list entry is
                // not written here.
                if (gTopicMode == 0) {
                    if (i == gAnswerLoc) {
                        gAnswer = gDatas[iAnswerMode][1];
                    } else {
                        gTopicAnswerList[i] = gDatas[iAnswerMode][1];
                    }
                    gAnswerTextView[i].setText(gDatas[iAnswerMode][1]);
                } else if (gTopicMode == 1) {
                    if (i == gAnswerLoc) {
                        gAnswer = gDatas[iAnswerMode][0];
                    } else {
                        gTopicAnswerList[i] = gDatas[iAnswerMode][0];
                    }
                    gAnswerTextView[i].setText(gDatas[iAnswerMode][0]);
                }
            }
        } else {
            // In drag mode gAnswer keeps the full sentence with its period. The items built below
            // use period-stripped words, each tagged with its original position as "id".
            gAnswer = gDatas[gTopicLoc][0];
            String strAnswer[] = getOnlyWord(gDatas[gTopicLoc][0]).split(" ");
            List<Map> gDV = new ArrayList<Map>();

            for (int i = 0; i < strAnswer.length; i++) {
                Map map = new HashMap();
                map.put("id", i);
                map.put("data", strAnswer[i]);
                gDV.add(map);
            }
            convertDatasToDragListView(gDV);
        }
    }

    /**
     * Removes every period in the string, not only a final one; hyphens, commas and apostrophes
     * are kept.
     */
    private String getOnlyWord(String s) {
        return s.replace(".", "");
    }

    @Override
    public void GetStudyDatas() {
        // With isQueryAll true and an empty req, this yields the dictionary search URL with an
        // empty query.
        gStudyQueryOutterUrl = GetLinkInfoUrl("", "", true);
        gStudyQueryHint = "請輸入英文或中文 ...";
        // A single tab, "全部", covers the whole table and starts at index 0.
        gStudyTabNames = new String[][]{
            {"0", "全部"}
        };
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();

        int istartIndex = 0;

        for (int i = 0; i < gStudyTabNames.length; i++) {
            Map map = new HashMap<>();
            map.put("name", gStudyTabNames[i][1]);
            map.put("startIndex", istartIndex);
            gTabs.add(map);

            for (int j = 0; j < gDatas.length; j++) {
                // Counts the entries added so that a following tab would start after them; with
                // one tab, only the first value, 0, is recorded.
                istartIndex++;
                Map<String, String> dataMap;

                // The shared topic fields are used as scratch for each entry, so when the loop
                // ends they hold the last proverb's values.
                gTopicDesc = gDatas[j][1];
                gTopicImageFileName = "";
                gAnswerType = "text";
                // The leading newline puts the English sentence on its own line below the Chinese
                // description.
                gAnswer = "\n" + gDatas[j][0];
                gAnswerLinkInfo = "";

                dataMap = new HashMap<>();
                dataMap.put("desc", gTopicDesc);
                dataMap.put("descImg", gTopicImageFileName);
                dataMap.put("type", gAnswerType);
                dataMap.put("answer", gAnswer);
                dataMap.put("link", gAnswerLinkInfo);
                gStudyDatas.add(dataMap);
            }
        }
        // Runs after gTabs and gStudyDatas are filled, so the superclass sees the complete lists.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String queryKey) {
        // The key is first normalised by QueryKeyword. A case-sensitive substring match in either
        // language adds a result, and results are appended without clearing gStudyQueryResults
        // here.
        queryKey = QueryKeyword(queryKey);
        for (int i = 0; i < gDatas.length; i++) {
            Map<String, String> dataMap;

            if (gDatas[i][0].indexOf(queryKey) >= 0 || gDatas[i][1].indexOf(queryKey) >= 0) {
                dataMap = new HashMap<>();
                dataMap.put("desc", gDatas[i][1]);
                dataMap.put("type", "text");
                dataMap.put("answer", gDatas[i][0]);
                dataMap.put("link", "");
                gStudyQueryResults.add(dataMap);
            }
        }
    }

    @Override
    public void ExportTopicProcess(int qty, int type) {
        // Creates the export file and its writer. If either is null, a dialog is shown and the
        // method returns before anything is written.
        File f = ExportNewFile();
        BufferedWriter output = ExportWriter(f);
        if (f == null || output == null) {
            //開啟檔案失敗, 則不進行後續處理
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
            return;
        }

        // Only the title is written before the file is closed.
        ExportWriteTitle(output, null);

        ExportClose(output, f);
    }

    @Override
    protected String GetLinkInfoUrl(String req, String desc, boolean isQueryAll) {
        /*
         * isQueryAll 為 true 或 req 不為空時, 以 req 查詢字典
         * 否則以 desc 搜尋, 兩者皆空則回傳空字串
         */
        String gOutterLink;
        // A non-empty req or isQueryAll chooses the dictionary search with req appended. Otherwise
        // a non-empty desc chooses a web search with desc percent-encoded by Uri.encode, and if
        // both are empty the result is an empty string.
        if (!req.equals("") || isQueryAll) {
            gOutterLink = "https://tw.dictionary.search.yahoo.com/search?ei=UTF-8&p=" + req;
        } else if (!desc.equals("")) {
            gOutterLink = "https://www.google.com.tw/search?q=" + Uri.encode(desc);
        } else {
            gOutterLink = "";
        }
        return gOutterLink;
    }
}

/*
 * Runs a quiz and study screen over a fixed, ordered array of verse lines, filling the fields
 * shared through mainProgram_general. getTopic picks the current line index and chooses a mode:
 * pick the next line from text choices (mode 0) or drag four consecutive lines into order (mode
 * 1). It then shows the previous line as the prompt and calls getAnswer. setAnswerView fills in
 * the choices or the drag list for that mode. GetStudyDatas groups the lines four at a time into
 * study entries, and QueryDataProcess returns every line that contains the query text.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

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

public class mainProgram_thousand_char extends mainProgram_general {

    /**
     * Holds 0 for choosing a line from the text options and 1 for sorting four lines. It is set in
     * getTopic, may be overridden by generateTopicData, and is read by setAnswerView.
     */
    private int gTopicMode;

    /**
     * The order is significant: each quiz uses the line before the target as its prompt, and the
     * sort mode takes four consecutive entries.
     */
    private final String[] gDatas = {
        "天地元黃，宇宙洪荒",
        "日月盈昃，辰宿列張",
        "寒來暑往，秋收冬藏",
        "閏餘成歲，律呂調陽",
        "雲騰致雨，露結為霜",
        "金生麗水，玉出崑岡",
        "劍號巨闕，珠稱夜光",
        "果珍李柰，菜重芥薑",
        "海鹹河淡，鱗潛羽翔",
        "龍師火帝，鳥官人皇",
        "始制文字，乃服衣裳",
        "推位讓國，有虞陶唐",
        "弔民伐罪，周發殷湯",
        "坐朝問道，垂拱平章",
        "愛育黎首，臣伏戎羌",
        "遐邇壹体，率賓歸王",
        "鳴鳳在樹，白駒食場",
        "化被草木，賴及萬方",
        "蓋此身髮，四大五常",
        "恭惟鞠養，豈敢毀傷",
        "女慕貞絜，男效才良",
        "知過必改，得能莫忘",
        "罔談彼短，靡恃己長",
        "信使可覆，器欲難量",
        "墨悲絲染，詩讚羔羊",
        "景行維賢，克念作聖",
        "德建名立，形端表正",
        "空谷傳聲，虛堂習聽",
        "禍因惡積，福緣善慶",
        "尺璧非寶，寸陰是競",
        "資父事君，曰嚴與敬",
        "孝當竭力，忠則盡命",
        "臨深履薄，夙興溫凊",
        "似蘭斯馨，如松之盛",
        "川流不息，淵澄取暎",
        "容止若思，言辭安定",
        "篤初誠美，慎終宜令",
        "榮業所基，籍甚無竟",
        "學優登仕，攝職從政",
        "存以甘棠，去而益詠",
        "樂殊貴賤，禮別尊卑",
        "上和下睦，夫唱婦隨",
        "外受傅訓，入奉母儀",
        "諸姑伯叔，猶子比兒",
        "孔懷兄弟，同氣連枝",
        "交友投分，切磨箴規",
        "仁慈隱惻，造次弗離",
        "節義廉退，顛沛匪虧",
        "性靜情逸，心動神疲",
        "守真志滿，堅持逐物",
        "意移雅操，好爵自糜",
        "都邑華夏，東西二京",
        "背邙面洛，浮渭據涇",
        "宮殿盤鬱，樓觀飛驚",
        "圖寫禽獸，畫綵仙靈",
        "丙舍傍啟，甲帳對楹",
        "肆筵設席，鼓瑟吹笙",
        "升階納陛，弁轉疑星",
        "右通廣內，左達承明",
        "既集墳典，亦聚群英",
        "杜稿鍾隸，漆書壁經",
        "府羅將相，路俠槐卿",
        "戶封八縣，家給千兵",
        "高冠陪輦，驅轂振纓",
        "世祿侈富，車駕肥輕",
        "策功茂實，勒碑刻銘",
        "磻谿伊尹，佐時阿衡",
        "奄宅曲阜，微旦孰營",
        "桓公匡合，濟弱扶傾",
        "綺迴漢惠，說感武丁",
        "俊乂密勿，多士寔寧",
        "晉楚更霸，趙魏困橫",
        "假塗滅虢，踐土會盟",
        "何遵約法，韓獘煩刑",
        "起翦頗牧，用軍最精",
        "宣威沙漠，馳譽丹青",
        "九州禹跡，百郡秦并",
        "嶽宗恆岱，禪主云亭",
        "雁門紫塞，雞田赤城",
        "昆池碣石，鉅野洞庭",
        "曠遠緜邈，巖岫杳冥",
        "治本於農，務玆稼穡",
        "俶載南畝，我藝黍稷",
        "稅熟貢新，勸賞黜陟",
        "孟軻敦素，史魚秉直",
        "庶幾中庸，勞謙謹敕",
        "聆音察理，鑑貌辯色",
        "貽厥嘉猷，勉其祇值",
        "省躬譏誡，寵增抗極",
        "殆辱近恥，林皋幸即",
        "兩疏見機，解組誰逼",
        "索居閑處，沉默寂寥",
        "求古尋論，散慮逍遙",
        "欣奏累遣，慼謝歡招",
        "渠荷的歷，園莽抽條",
        "枇杷晚翠，梧桐早凋",
        "陳根委翳，落葉飄颻",
        "游鵾獨運，凌摩絳霄",
        "耽讀翫市，寓目囊箱",
        "易輶攸畏，屬耳垣牆",
        "具膳湌飯，適口充腸",
        "飽飫烹宰，饑猒糟糠",
        "親戚故舊，老少異糧",
        "妾御績紡，侍巾帷房",
        "紈扇員潔，銀燭煒煌",
        "晝眠夕寐，藍筍象床",
        "弦歌酒讌，接杯舉觴",
        "矯手頓足，悅豫且康",
        "嫡後嗣續，祭祀蒸嘗",
        "稽顙再拜，悚懼恐惶",
        "箋牒簡要，顧答審詳",
        "骸垢想浴，執熱願涼",
        "驢騾犢特，駭躍超驤",
        "誅斬賊盜，捕獲叛亡",
        "布射遼丸，嵇琴阮嘯",
        "恬筆倫紙，鈞巧任釣",
        "釋紛利俗，並皆佳妙",
        "毛施淑姿，工顰研笑",
        "年矢每催，羲暉朗曜",
        "璿璣懸斡，晦魄環照",
        "指薪修祜，永綏吉劭",
        "矩步引領，俯仰廊廟",
        "束帶矜莊，徘徊瞻眺",
        "孤陋寡聞，愚蒙等誚",
        "謂語助者，焉哉乎也"
    };
    /**
     * Indices already used as wrong choices in the current mode 0 question, so that no distractor
     * repeats.
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /*
     * 依據 topic 取得測驗題關鍵字資訊
     */
    @Override
    public void getTopic(String topic) {
        super.getTopic(topic);

        // gTopicNum counts from 1, so number 1 maps to index 0. A number beyond the array gets a
        // random index instead.
        if (gTopicNum <= gDatas.length) {
            gTopicLoc = gTopicNum - 1;
        } else {
            gTopicLoc = (int) (Math.random() * gDatas.length);
        }
        gAnswerLinkInfo = GetLinkInfoUrl("", "千字文：" + gDatas[gTopicLoc], false);
        if (gTopicLoc % 8 >= 0 && gTopicLoc % 8 <= 3 || gTopicLoc >= (gDatas.length - 3)) {
            gTopicMode = 0; // 選句
            setAnswerType("text");
        } else {
            gTopicMode = 1; // 排句
            setAnswerType("drag");
        }

        View ruController = findViewById(R.id.topicRow);
        // Index 0 has no previous line to quote, so it uses a fixed label instead.
        if (gTopicLoc == 0) {
            gTopicDesc = getString(R.string.label_thousand_char_first);
            ((TextView)ruController.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else {
            if (gTopicMode == 0) {
                gTopicDesc = "【" + gDatas[gTopicLoc - 1] + "】" + getString(R.string.label_topic_words_next);
            } else {
                gTopicDesc = "【" + gDatas[gTopicLoc - 1] + "】" + getString(R.string.label_topic_words_sort);
            }
            ((TextView)ruController.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }

        // Called last, so the mode, answer type and prompt text are already set when the answer is
        // built.
        getAnswer();
    }

    /**
     * 題目型態資料內容產生，虛擬函數實現區
     */
    @Override
    public void generateTopicData(int topicNum, int qa_mode) {
        // A value of -1 keeps the mode that getTopic derived. Any other value replaces it.
        if (qa_mode != -1) {
            gTopicMode = qa_mode;
        }
    }

    /**
     * 答案選項內容產生，虛擬函數實現區
     */
    @Override
    public void generateAnswerData(int topicNum) {
    }

    /**
     * 測驗答案資料內容產生，虛擬函數實現區
     */
    @Override
    public void getAnswer() {
        super.getAnswer(); // Generate answer data.
    }

    /*
     * 設定測驗題目與答案內容 (非圖形)
     * 選句 => 設定題目與選項內容 (文字)
     * 排句 => 設定題目與排列內容 (文字)
     */
    @Override
    public void setAnswerView() {
        super.setAnswerView();

        if (gTopicMode == 0) {
            // 選句
            int randomValue;
            boolean continueLoop;
            // Cleared on each call so that distractors from the previous question do not block
            // this one.
            gExistIndex.clear();
            for (int i = 0; i < gAnswerTextView.length; i++) {
                if (i == gAnswerLoc) {
                    randomValue = gTopicLoc;
                } else {  // 隨機取其他的答案
                    // continueLoop is true only when the draw is acceptable: it is not the answer,
                    // not the prompt line (index gTopicLoc - 1), and not already used. The loop
                    // repeats until such a draw occurs.
                    do {
                        randomValue = (int) (Math.random() * gDatas.length);
                        continueLoop = randomValue != gTopicLoc && randomValue != (gTopicLoc - 1);
                        if (continueLoop) {
                            for (Integer j : gExistIndex) {
                                if (randomValue == j) continueLoop = false;
                            }
                        }
                    } while (!continueLoop);
                    gExistIndex.add(randomValue);
                }
                // The correct line goes into gAnswer, and every other slot records its text in
                // gTopicAnswerList. Commas become newlines so each half-line shows on its own row.
                if (i == gAnswerLoc) {
                    gAnswer = gDatas[randomValue];
                    gAnswerTextView[i].setText(gDatas[randomValue].replace("，", "\n"));
                } else {  // 其餘答案內容
                    gTopicAnswerList[i] = gDatas[randomValue];
                    gAnswerTextView[i].setText(gDatas[randomValue].replace("，", "\n"));
                }
            }
        } else {
            // 排句
            gAnswer = gDatas[gTopicLoc] + "\n" + gDatas[gTopicLoc + 1]
                    + "\n" + gDatas[gTopicLoc + 2] + "\n" + gDatas[gTopicLoc + 3];
            Map<String, Object> anItem;
            List<Map> dataList = new ArrayList<Map>();
            for (int i = 0; i < 4; i++) {
                anItem = new HashMap<String, Object>();
                // The id keeps each line's true position, so a line can be identified whatever
                // order the drag list shows.
                anItem.put("id", i);
                anItem.put("data", gDatas[gTopicLoc + i]);
                dataList.add(anItem); // 置入 dataList 中順序無作用
            }
            convertDatasToDragListView(dataList); // 設定 Drag ListView 之內容
            gTopicNum += 3;
        }
    }

    /**
     * 取得練習與查詢所需要的資料，虛擬函數實現區
     */
    @Override
    public void GetStudyDatas() {
        // There is one tab only, so every study entry falls under it.
        gStudyTabNames = new String[][]{
                {"0", "不分類"}
        };
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();
        Map<String, Object> anTab;
        // Counts the tabs added so far. It becomes each tab's startIndex before it is incremented.
        int tCounter = 0;
        for (int y = 0; y < gStudyTabNames.length; y++) {
            anTab = new HashMap<String, Object>();
            anTab.put("name", gStudyTabNames[y][1]);
            anTab.put("startIndex", tCounter);// Add Tab Sequence (Don't Change)
            gTabs.add(anTab);
            tCounter++;
            // 每四句合為一筆練習資料
            for (int x = 0; x < gDatas.length; x++) {
                // Starts a new group on every fourth line and appends the rest with newlines.
                // gTopicDesc is used here as scratch space and is overwritten.
                if ((x % 4) == 0) {
                    gTopicDesc = gDatas[x];
                } else  {
                    gTopicDesc += "\n" + gDatas[x];
                }
                // Stores the group after its fourth line, or at the final line so that a shorter
                // last group is still kept. The link is built from the group's last line.
                if ((x % 4) == 3 || x == gDatas.length - 1) {
		            gTopicImageFileName = "";
		            gAnswerType = "text";
		            gAnswer = "";
                    gAnswerLinkInfo = GetLinkInfoUrl("", "千字文：" + gDatas[x], false);

		            Map<String, String> anItem = new HashMap<>();
		            anItem.put("desc", gTopicDesc);
		            anItem.put("descImg", gTopicImageFileName);
		            anItem.put("type", gAnswerType);
		            anItem.put("answer", gAnswer);
		            anItem.put("link", gAnswerLinkInfo);
		            gStudyDatas.add(anItem);
                }
            }
        }
        // Called after gTabs and gStudyDatas are complete, so the base class sees the finished
        // lists.
        super.GetStudyDatas();
    }

    /*
     * 查詢資料處理，虛擬函數實現區
     */
    @Override
    public void QueryDataProcess(String keyword) {
        // The keyword passes through QueryKeyword first. Each line that contains the result
        // anywhere (indexOf of 0 or more) is appended, and earlier results in gStudyQueryResults
        // are left in place.
        String text = QueryKeyword(keyword);
        for (int i = 0; i < gDatas.length; i++) {
            if (gDatas[i].indexOf(text) >= 0) {
                Map<String, String> anItem = new HashMap<>();
                anItem.put("desc", gDatas[i]);
                anItem.put("type", "text");
                anItem.put("link", GetLinkInfoUrl("", "千字文：" + gDatas[i], false));
                gStudyQueryResults.add(anItem);
            }
        }
    }

    /**
     * 匯出題庫範例，虛擬函數實現區
     */
    @Override
    public void ExportTopicProcess(int exportType, int exportSeq) {
        File file = ExportNewFile();
        BufferedWriter bw = ExportWriter(file);

        // If either the file or the writer could not be made, a dialog is shown and the method
        // returns before anything is written.
        if (file == null || bw == null) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
            return;
        }

        // Only the title is written before the file is closed. No verse lines are exported.
        ExportWriteTitle(bw, null);

        ExportClose(bw, file);
    }
}

/*
 * Supplies the Zhou dynasty level: initialData fills five person pools and the question table,
 * generateAnswerData builds a question and, for rows tagged "array:<pool>", draws the wrong
 * options from the named pool, and GetStudyDatas sets four study tabs. Rows with a fixed list
 * separate their options with 、, and ordering rows give tab-separated items with an empty column
 * 3, so they skip the pool step. generateAnswerData reads the pools, which are null until
 * initialData has run.
 */
package studio.norvavel.iKnowlegeAnswer.free.history;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * 中國周朝 (level ht_ch_zhou), built like mainProgram_history_ch_song: rows whose column 3 reads
 * "array:<pool>" draw their wrong answers from that pool.
 */
public class mainProgram_history_ch_zhou extends mainProgram_general_answerList {
    /**
     * Wrong-option pools by kind of person, filled in initialData. Pools overlap, e.g. 周公 is both
     * officer and person and 孫武 both general and person, which is harmless since each row names
     * one pool.
     */
    private String[] gDatasOfKing;
    private String[] gDatasOfGeneral;
    private String[] gDatasOfOfficer;
    private String[] gDatasOfWriter;
    private String[] gDatasOfPerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        // Called first so the assignments below are the last word on gDatas and the pools.
        super.initialData();

        // King entries append "\n(" and the personal name; the answers of king rows copy that form
        // exactly so they equal a pool entry as text.
        gDatasOfKing = new String[]{"周文王\n(姬昌)", "周武王\n(姬發)", "周成王\n(姬誦)", "周厲王\n(姬胡)", "周宣王\n(姬靜)", "周幽王\n(姬宮湦)", "周平王\n(姬宜臼)", "周赧王\n(姬延)"};
        gDatasOfGeneral = new String[]{"孫武", "吳起", "孫臏", "樂毅", "田單", "白起", "廉頗", "李牧", "王翦"};
        gDatasOfOfficer = new String[]{"周公", "姜子牙", "管仲", "晏嬰", "子產", "范蠡", "商鞅", "藺相如"};
        gDatasOfWriter = new String[]{"老子", "孔子", "墨子", "孟子", "莊子", "荀子", "韓非", "屈原"};
        gDatasOfPerson = new String[]{"周公", "姜子牙", "管仲", "孔子", "孫武", "范蠡", "商鞅", "屈原", "藺相如", "廉頗"};

        //{"", 題目, 答案（排序題以 tab 分隔）, 錯誤選項（以、分隔）或 array:清單, 連結, 分類}
        gDatas = new String[][]{
            {"", "以下朝代，由先到後的順序", "夏\t商\t西周\t東周\t秦", "", "周朝", "0"},
            {"", "周朝分兩時期，按時間依序為", "西周，\n東周。", "東周，\n西周。、南周，\n北周。、北周，\n南周。", "周朝", "0"},
            {"", "東周又分兩時期，按時間依序為", "春秋，\n戰國。", "戰國，\n春秋。、三國，\n戰國。、春秋，\n三國。", "東周", "0"},
            {"", "中國歷史上國祚最長的朝代", "周", "商、秦、漢、唐、宋、明、清", "周朝", "0"},
            {"", "以下周王，由先到後的順序", "周武王\t周成王\t周厲王\t周宣王\t周幽王\t周平王", "", "周朝", "0"},
            {"", "以下思想家，由先到後的順序", "孔子\t墨子\t孟子\t荀子\t韓非", "", "諸子百家", "0"},
            {"", "周朝的開國者", "周武王\n(姬發)", "array:gDatasOfKing", "周武王", "1"},
            {"", "在【牧野之戰】打敗商紂王的君主", "周武王\n(姬發)", "array:gDatasOfKing", "牧野之戰", "1"},
            {"", "被囚於羑里時推演【周易】，後被追尊為王的人", "周文王\n(姬昌)", "array:gDatasOfKing", "周文王", "1"},
            {"", "西周定都於", "鎬京", "洛邑、咸陽、臨淄、大梁、邯鄲、郢", "鎬京", "1"},
            {"", "輔佐周武王滅商，受封齊國的人", "姜子牙", "array:gDatasOfOfficer", "姜子牙", "1"},
            {"", "輔佐年幼的周成王，【制禮作樂】的人", "周公", "array:gDatasOfOfficer", "周公旦", "1"},
            {"", "【國人暴動】中被逐出鎬京的周王", "周厲王\n(姬胡)", "array:gDatasOfKing", "國人暴動", "1"},
            {"", "周厲王出逃後，由大臣共同執政的時期", "共和行政", "成康之治、宣王中興、平王東遷、三家分晉", "共和行政", "1"},
            {"", "開創【宣王中興】的周王", "周宣王\n(姬靜)", "array:gDatasOfKing", "周宣王", "1"},
            {"", "【烽火戲諸侯】典故中的周王", "周幽王\n(姬宮湦)", "array:gDatasOfKing", "周幽王", "1"},
            {"", "西周與東周的分界", "平王東遷", "國人暴動、烽火戲諸侯、三家分晉、商鞅變法", "平王東遷", "2"},
            {"", "遷都洛邑，開始東周的周王", "周平王\n(姬宜臼)", "array:gDatasOfKing", "周平王", "2"},
            {"", "東周定都於", "洛邑", "鎬京、咸陽、臨淄、大梁、邯鄲、郢", "洛邑", "2"},
            {"", "【春秋五霸】之首", "齊桓公", "晉文公、楚莊王、秦穆公、宋襄公", "齊桓公", "2"},
            {"", "輔佐齊桓公成為霸主的名相", "管仲", "array:gDatasOfOfficer", "管仲", "2"},
            {"", "【退避三舍】典故中的君主", "晉文公", "齊桓公、楚莊王、秦穆公、越王勾踐", "晉文公", "2"},
            {"", "【一鳴驚人】典故中的君主", "楚莊王", "齊桓公、晉文公、秦穆公、越王勾踐", "楚莊王", "2"},
            {"", "【臥薪嘗膽】典故中的君主", "越王勾踐", "吳王夫差、齊桓公、晉文公、楚莊王", "勾踐", "2"},
            {"", "輔佐越王勾踐滅吳，後經商致富，被稱為【陶朱公】的人", "范蠡", "array:gDatasOfOfficer", "范蠡", "2"},
            {"", "儒家學派的創始人，被尊為【至聖先師】", "孔子", "array:gDatasOfWriter", "孔子", "2"},
            {"", "道家學派的創始人，著有【道德經】", "老子", "array:gDatasOfWriter", "老子", "2"},
            {"", "【孫子兵法】的作者", "孫武", "array:gDatasOfGeneral", "孫武", "2"},
            {"", "春秋與戰國的分界，常以哪一事件為準", "三家分晉", "平王東遷、國人暴動、商鞅變法、長平之戰", "三家分晉", "3"},
            {"", "戰國時期，最後統一六國的國家", "秦", "齊、楚、燕、韓、趙、魏", "戰國七雄", "3"},
            {"", "六國被秦滅亡，由先到後的順序", "韓\t趙\t魏\t楚\t燕\t齊", "", "秦滅六國之戰", "3"},
            {"", "在秦孝公時推行變法，使秦國富強的人", "商鞅", "array:gDatasOfOfficer", "商鞅", "3"},
            {"", "以【圍魏救趙】打敗魏軍的軍師", "孫臏", "array:gDatasOfGeneral", "孫臏", "3"},
            {"", "在【長平之戰】大破趙軍的秦國名將", "白起", "array:gDatasOfGeneral", "白起", "3"},
            {"", "【完璧歸趙】典故中的人物", "藺相如", "array:gDatasOfOfficer", "藺相如", "3"},
            {"", "向藺相如【負荊請罪】的趙國名將", "廉頗", "array:gDatasOfGeneral", "廉頗", "3"},
            {"", "率五國聯軍攻齊，連下七十餘城的燕國名將", "樂毅", "array:gDatasOfGeneral", "樂毅", "3"},
            {"", "以【火牛陣】擊敗燕軍，收復齊國的將領", "田單", "array:gDatasOfGeneral", "田單", "3"},
            {"", "主張【性善】，被尊為【亞聖】的人", "孟子", "array:gDatasOfWriter", "孟子", "3"},
            {"", "主張【性惡】的儒家學者", "荀子", "array:gDatasOfWriter", "荀子", "3"},
            {"", "主張【兼愛】、【非攻】的人", "墨子", "array:gDatasOfWriter", "墨子", "3"},
            {"", "【逍遙遊】的作者", "莊子", "array:gDatasOfWriter", "莊子", "3"},
            {"", "法家思想的集大成者", "韓非", "array:gDatasOfWriter", "韓非", "3"},
            {"", "【離騷】的作者，端午節所紀念的人", "屈原", "array:gDatasOfPerson", "屈原", "3"}
        };
    }

    @Override
    public void generateAnswerData(int index) {
        // The base step builds every question; only tagged rows get the extra pool draw.
        super.generateAnswerData(index);

        //以 array: 指定的清單產生錯誤選項
        if (gDatas[index][3].startsWith("array:")) {
            // substring(6) drops the six characters of "array:", e.g. "array:gDatasOfGeneral"
            // becomes "gDatasOfGeneral".
            String arrayName = gDatas[index][3].substring(6);
            // Tested as king, general, officer, writer in turn; any other name, unknown ones
            // included, falls back to gDatasOfPerson.
            generateAnswerDataFromPool(index, arrayName.equals("gDatasOfKing") ? gDatasOfKing
                    : arrayName.equals("gDatasOfGeneral") ? gDatasOfGeneral
                    : arrayName.equals("gDatasOfOfficer") ? gDatasOfOfficer
                    : arrayName.equals("gDatasOfWriter") ? gDatasOfWriter : gDatasOfPerson);
        }
    }

    @Override
    public void GetStudyDatas() {
        // Assigned before super.GetStudyDatas() so that call finds it; ids 0 to 3 match column 5:
        // overview, Western Zhou, Spring and Autumn, Warring States.
        gStudyTabNames = new String[][]{{"0", "概略"}, {"1", "西周"}, {"2", "春秋"}, {"3", "戰國"}};
        super.GetStudyDatas();
    }
}

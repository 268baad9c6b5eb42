/*
 * Runs a multiple-choice geography quiz where each question names an area from gScopes plus a rank
 * or record text, and the player picks the matching place. initialData chooses one of four fixed
 * data sets by gGameSubType and fills gObjects and gScopeMapObjects, while gScopes is shared by
 * all four. getTopic draws a random row of gScopeMapObjects, resolves its object and area by
 * linear search, shows the question text and calls getAnswer; setAnswerView then fills the answer
 * slots with the answer and wrong names. GetStudyDatas and QueryDataProcess walk the same rows to
 * build study lists and search results, and both overwrite gObjectTopicIndex, which the quiz path
 * also reads.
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
  * Extends mainProgram_general and overrides its quiz, study, search and export hooks. The
  * inherited fields it uses (gGameSubType, gTopicLoc, gTopicDesc, gAnswer, gAnswerLoc,
  * gAnswerTextView, gTopicAnswerList, gStudyTabNames, gTabs, gStudyDatas and others) are read and
  * written directly rather than passed between methods as arguments.
  */
 public class mainProgram_geo_min_max extends mainProgram_general {

    /**
     * Adds nothing to the parent's setup; the data tables are filled in initialData, not here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rows of {id, type code, display name, link key} for the current subtype. The field stays
     * null until initialData runs, and also if gGameSubType matches none of the four subtypes. Ids
     * are compared as strings against column 0 of gScopeMapObjects, so "1" and "01" would not
     * match. Column 2 is what the player sees and what answers are compared by; column 3 is only
     * passed to GetLinkInfoUrl.
     */
    private String[][] gObjects;

    /**
     * Areas a question can be limited to, as {code, level letter, name}; lookups match column 0
     * against column 1 of gScopeMapObjects and take the first hit. Codes nest by prefix: one digit
     * for top-level entries, two digits for an area inside one, three digits for a country whose
     * first digit is its top-level code, and four digits under a country, as "2041" under "204".
     * Only column 2 is ever shown; the level letter is not read anywhere in this class.
     */
    private String[][] gScopes = new String[][]
            {
                    {"0", "W", "世界"},
                    {"1", "C", "亞洲"},
                    {"11", "C", "中亞"},
                    {"12", "C", "東南亞"},
                    {"2", "C", "歐洲"},
                    {"21", "C", "西歐"},
                    {"3", "C", "北美洲"},
                    {"4", "C", "南美洲"},
                    {"5", "C", "大洋洲"},
                    {"6", "C", "非洲"},
                    {"101", "N", "台灣"},
                    {"102", "N", "中國"},
                    {"103", "N", "日本"},
                    {"104", "N", "南韓"},
                    {"105", "N", "印度"},
                    {"106", "N", "越南"},
                    {"107", "N", "孟加拉"},
                    {"108", "N", "尼泊爾"},
                    {"109", "N", "巴基斯坦"},
                    {"110", "N", "不丹"},
                    {"111", "N", "塔吉克"},
                    {"112", "N", "阿富汗"},
                    {"113", "N", "吉爾吉斯"},
                    {"114", "N", "緬甸"},
                    {"115", "N", "伊朗"},
                    {"116", "N", "土耳其"},
                    {"117", "N", "印尼"},
                    {"118", "N", "馬來西亞"},
                    {"119", "N", "菲律賓"},
                    {"201", "N", "英國"},
                    {"202", "N", "法國"},
                    {"203", "N", "德國"},
                    {"204", "N", "俄羅斯"},
                    {"2041", "O", "西伯利亞"},
                    {"205", "N", "捷克"},
                    {"206", "N", "西班牙"},
                    {"207", "N", "義大利"},
                    {"208", "N", "瑞士"},
                    {"209", "N", "奧地利"},
                    {"210", "N", "保加利亞"},
                    {"211", "N", "希臘"},
                    {"212", "N", "羅馬尼亞"},
                    {"213", "N", "挪威"},
                    {"214", "N", "冰島"},
                    {"215", "N", "瑞典"},
                    {"301", "N", "美國"},
                    {"302", "N", "加拿大"},
                    {"303", "N", "墨西哥"},
                    {"304", "N", "巴拿馬"},
                    {"401", "N", "巴西"},
                    {"402", "N", "阿根廷"},
                    {"403", "N", "智利"},
                    {"404", "N", "秘魯"},
                    {"405", "N", "玻利維亞"},
                    {"406", "N", "厄瓜多"},
                    {"407", "N", "哥倫比亞"},
                    {"408", "N", "委內瑞拉"},
                    {"409", "N", "瓜地馬拉"},
                    {"410", "N", "哥斯大黎加"},
                    {"411", "N", "多明尼加"},
                    {"412", "N", "古巴"},
                    {"501", "N", "澳洲"},
                    {"502", "N", "紐西蘭"},
                    {"503", "N", "馬達加斯加"},
                    {"601", "N", "埃及"},
                    {"602", "N", "南非"},
                    {"603", "N", "坦尚尼亞"},
                    {"604", "N", "肯亞"},
                    {"605", "N", "衣索比亞"},
                    {"606", "N", "盧安達"},
            };
    /**
     * One row per question: {object id, area code, rank, optional record text}. Rows for
     * "world_max_m" and "world_max_r" have three columns and the text comes from a string resource
     * given the area name and rank; rows for "world_max_l" and "world_max_w" add a fourth column
     * that is appended to the area name. One object may own several rows, e.g. lake "1" has five
     * of the 36 lake rows, so it is the answer 5 times in 36.
     */
    private String[][] gScopeMapObjects;

    /**
     * Index into gObjects of the current answer, set by getTopic and read by setAnswerView.
     * GetStudyDatas and QueryDataProcess reuse this field as a loop variable, so calling either
     * between getTopic and setAnswerView would make setAnswerView work from the last row they
     * resolved, which may be -1.
     */
    private int gObjectTopicIndex;
    /**
     * Question mode: getTopic sets it to 0 before building the text, and setAnswerView only stores
     * and shows answer names when it is 0. generateTopicData can put another value here, but
     * getTopic replaces it on its next call.
     */
    private int gTopicMode;
    /**
     * Indexes of gObjects already used as wrong answers in the current setAnswerView call; the
     * non-"world_max_w" branch clears it before filling any slot.
     */
    private List<Integer> gExistIndex = new ArrayList<>();

    /**
     * Loads the tables for gGameSubType after the parent's setup. Each branch replaces both
     * gObjects and gScopeMapObjects together, so the two tables always come from the same branch
     * and ids in one refer to rows in the other; a subtype that matches no branch leaves both as
     * they were.
     */
    @Override
    public void initialData() {
        super.initialData();

        // Mountains: every row is type "M" and ids run "1" to "62" in row order, so id n sits at
        // index n-1.
        if (gGameSubType.equals("world_max_m")) {
            gObjects = new String[][]{
                    {"1", "M", "珠穆朗瑪峰", "珠穆朗瑪峰"},
                    {"2", "M", "喬戈里峰", "喬戈里峰"},
                    {"3", "M", "干城章嘉峰", "干城章嘉峰"},
                    {"4", "M", "洛子峰", "洛子峰"},
                    {"5", "M", "馬卡魯峰", "马卡鲁峰"},
                    {"6", "M", "卓奧友峰", "卓奥友峰"},
                    {"7", "M", "道拉吉里峰", "道拉吉里峰"},
                    {"8", "M", "馬納斯盧峰", "马纳斯卢峰"},
                    {"9", "M", "南迦帕爾巴特峰", "南迦帕尔巴特峰"},
                    {"10", "M", "安納布爾納峰", "安纳布尔纳峰"},
                    {"11", "M", "岡嘎本孫峰", "冈嘎本孙峰"},
                    {"12", "M", "伊斯梅爾·索莫尼峰", "伊斯梅尔·索莫尼峰"},
                    {"13", "M", "諾沙克峰", "诺沙克峰"},
                    {"14", "M", "托木爾峰", "托木尔峰"},
                    {"15", "M", "阿空加瓜山", "阿空加瓜山"},
                    {"16", "M", "奧霍斯-德爾薩拉多山", "奥霍斯-德尔萨拉多山"},
                    {"17", "M", "皮西斯峰", "皮西斯峰"},
                    {"18", "M", "瓦斯卡蘭山", "瓦斯卡兰山"},
                    {"19", "M", "薩哈馬火山", "萨哈马火山"},
                    {"20", "M", "欽博拉索山", "钦博拉索山"},
                    {"21", "M", "迪那利山", "迪纳利"},
                    {"22", "M", "洛根山", "洛根山"},
                    {"23", "M", "吉力馬札羅山", "乞力马扎罗山"},
                    {"24", "M", "開加博峰", "开加博峰"},
                    {"25", "M", "哥倫布峰", "哥伦布峰"},
                    {"26", "M", "厄爾布魯士山", "厄尔布鲁士山"},
                    {"27", "M", "奧里薩巴山", "奧里薩巴山"},
                    {"28", "M", "德馬峰", "德馬峰"},
                    {"29", "M", "肯亞山", "肯尼亚山"},
                    {"30", "M", "亞拉拉特山", "亞拉拉特山"},
                    {"31", "M", "玻利瓦爾峰", "玻利瓦尔峰"},
                    {"32", "M", "查亞峰", "查亞峰"},
                    {"33", "M", "白朗峰", "勃朗峰"},
                    {"34", "M", "杜富爾峰", "杜富尔峰"},
                    {"35", "M", "拉斯·達善峰", "拉斯·达善峰"},
                    {"36", "M", "卡里辛比火山", "卡里辛比火山"},
                    {"37", "M", "塔胡木耳科火山", "塔胡木耳科火山"},
                    {"38", "M", "京那巴魯山", "京那巴鲁山"},
                    {"39", "M", "玉山", "玉山"},
                    {"40", "M", "奇里波峰", "奇里波峰"},
                    {"41", "M", "大格洛克納山", "大格洛克納山"},
                    {"42", "M", "富士山", "富士山"},
                    {"43", "M", "庫克山", "庫克山"},
                    {"44", "M", "泰德峰", "泰德峰"},
                    {"45", "M", "奇里基火山", "奇里基火山"},
                    {"46", "M", "番西邦峰", "番西邦峰"},
                    {"47", "M", "杜阿爾特峰", "杜阿尔特峰"},
                    {"48", "M", "內布利納峰", "內布利納峰"},
                    {"49", "M", "祖格峰", "楚格峰"},
                    {"50", "M", "阿波火山", "阿波火山"},
                    {"51", "M", "穆薩拉峰", "穆萨拉峰"},
                    {"52", "M", "奧林帕斯山", "奥林匹斯山"},
                    {"53", "M", "馬魯穆庫特魯山", "马鲁穆库特鲁山"},
                    {"54", "M", "莫森峰", "莫森峰"},
                    {"55", "M", "凱薩琳山", "凯瑟琳山"},
                    {"56", "M", "摩爾多韋亞努峰", "摩尔多韦亚努峰"},
                    {"57", "M", "加爾赫峰", "加爾赫峰"},
                    {"58", "M", "華納達爾斯赫努克火山", "華納達爾斯赫努克火山"},
                    {"59", "M", "凱布訥山", "凱布訥山"},
                    {"60", "M", "圖爾基諾峰", "图基诺峰"},
                    {"61", "M", "漢拏山", "漢拏山"},
                    {"62", "M", "本尼維斯山", "本尼维斯山"},
            };

            // The rank column is the place within the area, e.g. {"4", "102", "3"} puts object 4
            // third in area "102", which getTopic formats with label_geo_scope_mountain and that
            // area's name. Objects "6" to "10" have no row here, so they are never the answer, yet
            // they can still be drawn as wrong answers because setAnswerView picks from all of
            // gObjects.
            gScopeMapObjects = new String[][]{
                    {"1", "0", "1"},
                    {"1", "1", "1"},
                    {"1", "102", "1"},
                    {"1", "108", "1"},
                    {"2", "0", "2"},
                    {"2", "1", "2"},
                    {"2", "102", "2"},
                    {"2", "109", "1"},
                    {"3", "0", "3"},
                    {"3", "1", "3"},
                    {"3", "105", "1"},
                    {"4", "0", "4"},
                    {"4", "102", "3"},
                    {"5", "0", "5"},
                    {"11", "110", "1"},
                    {"12", "111", "1"},
                    {"13", "112", "1"},
                    {"14", "113", "1"},
                    {"15", "4", "1"},
                    {"15", "402", "1"},
                    {"16", "4", "2"},
                    {"16", "403", "1"},
                    {"17", "4", "3"},
                    {"18", "404", "1"},
                    {"19", "405", "1"},
                    {"20", "406", "1"},
                    {"21", "3", "1"},
                    {"21", "301", "1"},
                    {"22", "3", "2"},
                    {"22", "302", "1"},
                    {"23", "6", "1"},
                    {"23", "603", "1"},
                    {"24", "12", "1"},
                    {"24", "114", "1"},
                    {"25", "407", "1"},
                    {"26", "2", "1"},
                    {"26", "204", "1"},
                    {"27", "3", "3"},
                    {"27", "303", "1"},
                    {"28", "115", "1"},
                    {"29", "6", "2"},
                    {"29", "604", "1"},
                    {"30", "116", "1"},
                    {"31", "408", "1"},
                    {"32", "5", "1"},
                    {"32", "117", "1"},
                    {"33", "21", "1"},
                    {"33", "202", "1"},
                    {"33", "207", "1"},
                    {"34", "208", "1"},
                    {"35", "605", "1"},
                    {"36", "606", "1"},
                    {"37", "409", "1"},
                    {"38", "118", "1"},
                    {"39", "101", "1"},
                    {"40", "410", "1"},
                    {"41", "209", "1"},
                    {"42", "103", "1"},
                    {"43", "502", "1"},
                    {"44", "206", "1"},
                    {"45", "304", "1"},
                    {"46", "106", "1"},
                    {"47", "411", "1"},
                    {"48", "401", "1"},
                    {"49", "203", "1"},
                    {"50", "119", "1"},
                    {"51", "210", "1"},
                    {"52", "211", "1"},
                    {"53", "503", "1"},
                    {"54", "501", "1"},
                    {"55", "601", "1"},
                    {"56", "212", "1"},
                    {"57", "213", "1"},
                    {"58", "214", "1"},
                    {"59", "215", "1"},
                    {"60", "412", "1"},
                    {"61", "104", "1"},
                    {"62", "201", "1"},
            };

        } else if (gGameSubType.equals("world_max_r")) {
            // Rivers: the type code chooses which of three question strings getTopic uses ("R",
            // "RI" or "RC"). Several ids share one display name, such as "101" and "1011", so one
            // river can answer questions of two kinds, and setAnswerView, which compares names,
            // never offers it as its own wrong answer.
            gObjects = new String[][]{
                    {"101", "R", "長江", "长江"},
                    {"1011", "RC", "長江", "长江"},
                    {"102", "R", "尼羅河", "尼罗河"},
                    {"1021", "RC", "尼羅河", "尼罗河"},
                    {"103", "R", "亞馬遜河", "亚马逊河"},
                    {"1031", "RC", "亞馬遜河", "亚马逊河"},
                    {"104", "R", "密西西比河", "密西西比河"},
                    {"1041", "RC", "密西西比河", "密西西比河"},
                    {"105", "R", "黃河", "黄河"},
                    {"1051", "RC", "黃河", "黄河"},
                    {"106", "R", "多瑙河", "多瑙河"},
                    {"107", "R", "剛果河", "刚果河"},
                    {"1071", "RC", "剛果河", "刚果河"},
                    {"108", "R", "馬更些河", "馬更些河"},
                    {"109", "R", "墨累河", "墨累河"},
                    {"110", "R", "巴拉那河", "巴拉那河"},
                    {"111", "R", "湄公河", "湄公河"},
                    {"112", "R", "尼日河", "尼日尔河"},
                    {"113", "R", "窩瓦河", "伏尔加河"},
                    {"1131", "RI", "窩瓦河", "伏尔加河"},
                    {"114", "R", "奧里諾科河", "奥里诺科河"},
                    {"115", "R", "恆河", "恒河"},
                    {"116", "R", "塞文河", "塞文河"},
                    {"117", "R", "泰晤士河", "泰晤士河"},
                    {"118", "R", "隆河", "罗纳河"},
                    {"119", "R", "萊茵河", "莱茵河"},
                    {"120", "R", "阿姆河", "阿姆河"},
                    {"121", "RI", "塔里木河", "塔里木河"},
                    {"122", "R", "珠江", "珠江"},
                    {"123", "RI", "烏拉河", "乌拉尔河"},
                    {"124", "R", "葉尼塞河", "葉尼塞河"},
                    {"125", "R", "鄂畢河", "鄂畢河"},
                    {"1251", "RC", "鄂畢河", "鄂畢河"},
                    {"126", "R", "黑龍江", "黑龍江"},
                    {"127", "RC", "松花江", "松花江"},
                    {"128", "R", "雅魯藏布江", "雅鲁藏布江"},
                    {"129", "R", "勒拿河", "勒拿河"},
                    {"130", "R", "印度河", "印度河"},
                    {"131", "R", "阿拉伯河", "阿拉伯河"},
                    {"132", "R", "幼發拉底河", "幼发拉底河"},
                    {"133", "R", "底格里斯河", "底格里斯河"},
                    {"134", "R", "賈木納河", "贾木纳河"},
                    {"135", "R", "尼亞加拉河", "尼亚加拉河"},
                    {"136", "R", "巴拉圭河", "巴拉圭河"},
                    {"137", "R", "伊犁河", "伊犁河"},
                    {"138", "R", "亞穆納河", "亞穆納河"},
                    {"139", "R", "伊瓜蘇河", "伊瓜苏河"},
                    {"140", "R", "伏爾塔瓦河", "伏尔塔瓦河"},
                    {"141", "R", "尚比西河", "赞比西河"},
                    {"142", "R", "聶伯河", "第聂伯河"},
                    {"143", "R", "濁水溪", "濁水溪"},
                    {"1431", "RC", "濁水溪", "濁水溪"},
                    {"144", "R", "高屏溪", "高屏溪"},
                    {"1441", "RC", "高屏溪", "高屏溪"},
                    {"145", "R", "曾文溪", "曾文溪"},
                    {"146", "R", "薩爾溫江", "薩爾溫江"},
                    {"147", "R", "瑪代拉河", "瑪代拉河"},
                    {"148", "R", "普魯斯河", "普魯斯河"},
                    {"149", "R", "聖法蘭西斯科河", "聖弗朗西斯科河"},
                    {"150", "R", "育空河", "育空河"},
                    {"151", "R", "錫爾河", "锡尔河"},
                    {"152", "R", "雅普拉河", "雅普拉河"},
                    {"153", "R", "納爾遜河", "納爾遜河"},
                    {"154", "R", "梅克納河", "梅克納河"},
                    {"155", "R", "科雷馬河", "科雷馬河"},
                    {"156", "R", "托坎廷斯河", "托坎廷斯河"},
                    {"157", "R", "伊希姆河", "伊希姆河"},
                    {"158", "R", "科羅拉多河", "科羅拉多河"},
                    {"159", "R", "阿肯色河", "阿肯色河"},
                    {"160", "R", "哥倫比亞河", "哥倫比亞河"},
            };

            // Only ids listed here can be asked; "130" to "139", "141", "142" and "146" to "160"
            // are absent, so those rivers only ever appear as wrong answers.
            gScopeMapObjects = new String[][]{
                    {"101", "0", "3"},
                    {"101", "1", "1"},
                    {"101", "102", "1"},
                    {"1011", "102", "1"},
                    {"102", "0", "1"},
                    {"102", "6", "1"},
                    {"1021", "0", "3"},
                    {"1021", "6", "2"},
                    {"103", "0", "2"},
                    {"103", "4", "1"},
                    {"1031", "0", "1"},
                    {"1031", "4", "1"},
                    {"104", "0", "4"},
                    {"104", "3", "1"},
                    {"104", "301", "1"},
                    {"1041", "0", "4"},
                    {"1041", "3", "1"},
                    {"105", "1", "2"},
                    {"105", "102", "2"},
                    {"1051", "102", "2"},
                    {"106", "2", "2"},
                    {"107", "6", "2"},
                    {"1071", "0", "2"},
                    {"1071", "6", "1"},
                    {"108", "3", "2"},
                    {"108", "302", "1"},
                    {"109", "501", "1"},
                    {"110", "4", "2"},
                    {"111", "106", "1"},
                    {"112", "6", "3"},
                    {"113", "2", "1"},
                    {"1131", "0", "1"},
                    {"114", "4", "3"},
                    {"115", "105", "1"},
                    {"115", "107", "1"},
                    {"116", "201", "1"},
                    {"117", "201", "2"},
                    {"118", "202", "1"},
                    {"119", "203", "1"},
                    {"120", "11", "1"},
                    {"121", "0", "5"},
                    {"121", "102", "1"},
                    {"122", "102", "4"},
                    {"123", "0", "4"},
                    {"124", "0", "5"},
                    {"124", "2041", "1"},
                    {"125", "2041", "2"},
                    {"1251", "0", "5"},
                    {"126", "102", "3"},
                    {"127", "102", "3"},
                    {"128", "102", "5"},
                    {"129", "2041", "3"},
                    {"140", "205", "1"},
                    {"143", "101", "1"},
                    {"1431", "101", "2"},
                    {"144", "101", "2"},
                    {"1441", "101", "1"},
                    {"145", "101", "3"},
            };

        } else if (gGameSubType.equals("world_max_l")) {
            // Lakes: all rows are type "L" and ids run "1" to "24" in row order.
            gObjects = new String[][]{
                    {"1", "L", "裏海", "裏海"},
                    {"2", "L", "蘇必略湖", "蘇必略湖"},
                    {"3", "L", "沃爾特水庫", "沃尔特水库"},
                    {"4", "L", "納蒂靈湖", "納蒂靈湖"},
                    {"5", "L", "馬尼圖湖", "馬尼圖湖"},
                    {"6", "L", "貝加爾湖", "貝加爾湖"},
                    {"7", "L", "死海", "死海"},
                    {"8", "L", "阿薩勒湖", "阿萨勒湖"},
                    {"9", "L", "納木錯", "納木錯"},
                    {"10", "L", "瑪法木錯湖", "玛法木错湖"},
                    {"11", "L", "的的喀喀湖", "的的喀喀湖"},
                    {"12", "L", "布拉茨克水庫", "布拉茨克水庫"},
                    {"13", "L", "沃斯托克湖", "沃斯托克湖"},
                    {"14", "L", "彼奇湖", "彼奇湖"},
                    {"15", "L", "伍茲湖", "伍茲湖"},
                    {"16", "L", "千島湖", "千岛湖"},
                    {"17", "L", "鄱陽湖", "鄱阳湖"},
                    {"18", "L", "洞庭湖", "洞庭湖"},
                    {"19", "L", "太湖", "太湖"},
                    {"20", "L", "青海湖", "青海湖"},
                    {"21", "L", "色林錯", "色林错"},
                    {"22", "L", "維多利亞湖", "維多利亞湖"},
                    {"23", "L", "拉多加湖", "拉多加湖"},
                    {"24", "L", "馬拉開波湖", "馬拉開波湖"},
            };

            // Column 3 holds the full record text that getTopic appends to the area name; column 2
            // is not shown but is still searched by QueryDataProcess. A repeated pair such as
            // {"1", "0"} gives one question per record, each with the same answer.
            gScopeMapObjects = new String[][]{
                    {"1", "0", "1", "最大的湖泊"},
                    {"1", "0", "1", "最大的鹹水湖"},
                    {"1", "0", "1", "蓄水量最多的湖泊"},
                    {"1", "0", "1", "最大的內流湖"},
                    {"1", "1", "1", "最大的湖泊"},
                    {"2", "0", "1", "最大的淡水湖"},
                    {"2", "3", "1", "最大的湖泊"},
                    {"3", "0", "1", "最大的人工湖、水庫"},
                    {"4", "0", "1", "最大的島上湖"},
                    {"5", "0", "1", "最大的湖中島中湖"},
                    {"6", "0", "1", "最深的湖泊"},
                    {"6", "0", "1", "最古老的湖泊"},
                    {"6", "0", "1", "蓄水量最多的淡水湖"},
                    {"7", "0", "1", "最深的鹹水湖"},
                    {"7", "0", "1", "海拔最低的湖泊"},
                    {"8", "0", "1", "最鹹的湖泊"},
                    {"9", "0", "1", "海拔最高的鹹水湖"},
                    {"9", "102", "3", "第三大鹹水湖"},
                    {"10", "0", "1", "海拔最高的淡水湖"},
                    {"11", "0", "1", "海拔最高有航線的湖泊"},
                    {"12", "0", "1", "蓄水量最多的人工湖"},
                    {"13", "0", "1", "最大的冰下湖"},
                    {"14", "0", "1", "蓄瀝青量最多的瀝青湖"},
                    {"15", "0", "1", "最多湖中島的湖泊"},
                    {"16", "0", "1", "最多湖中島的人工湖"},
                    {"17", "102", "2", "第二大湖泊"},
                    {"17", "102", "1", "最大淡水湖"},
                    {"18", "102", "3", "第三大湖泊"},
                    {"18", "102", "2", "第二大淡水湖"},
                    {"19", "102", "3", "第三大淡水湖"},
                    {"20", "102", "1", "最大的湖泊"},
                    {"20", "102", "1", "最大鹹水湖"},
                    {"21", "102", "2", "第二大鹹水湖"},
                    {"22", "6", "1", "最大的湖泊"},
                    {"23", "2", "1", "最大的湖泊"},
                    {"24", "4", "1", "最大的湖泊"},
            };

        } else if (gGameSubType.equals("world_max_w")) {
            // Mixed features: the type code decides which wrong answers setAnswerView offers, only
            // rows of the same type, and which study tab a row lands in. Ids are grouped in ranges
            // by type, e.g. "101" to "118" are "M" and "901" to "912" are "W". Some display names
            // occur twice, as in rows "504" and "514".
            gObjects = new String[][]{
                    {"1", "C", "亞洲", "亞洲"},
                    {"2", "C", "歐洲", "歐洲"},
                    {"3", "C", "北美洲", "北美洲"},
                    {"4", "C", "南美洲", "南美洲"},
                    {"5", "C", "澳大利亞洲", "澳大利亞洲"},
                    {"6", "C", "非洲", "非洲"},
                    {"7", "C", "南極洲", "南极洲"},
                    {"11", "L", "裏海", "裏海"},
                    {"12", "L", "蘇必略湖", "蘇必略湖"},
                    {"13", "L", "沃爾特水庫", "沃尔特水库"},
                    {"14", "L", "納蒂靈湖", "納蒂靈湖"},
                    {"15", "L", "馬尼圖湖", "馬尼圖湖"},
                    {"16", "L", "貝加爾湖", "貝加爾湖"},
                    {"17", "L", "死海", "死海"},
                    {"18", "L", "阿薩勒湖", "阿萨勒湖"},
                    {"19", "L", "納木錯", "納木錯"},
                    {"20", "L", "瑪法木錯湖", "玛法木错湖"},
                    {"21", "L", "的的喀喀湖", "的的喀喀湖"},
                    {"22", "L", "布拉茨克水庫", "布拉茨克水庫"},
                    {"23", "L", "沃斯托克湖", "沃斯托克湖"},
                    {"24", "L", "彼奇湖", "彼奇湖"},
                    {"25", "L", "伍茲湖", "伍茲湖"},
                    {"26", "L", "千島湖", "千岛湖"},
                    {"27", "L", "鄱陽湖", "鄱阳湖"},
                    {"28", "L", "洞庭湖", "洞庭湖"},
                    {"29", "L", "青海湖", "青海湖"},
                    {"30", "L", "色林錯", "色林错"},
                    {"101", "M", "珠穆朗瑪峰", "珠穆朗瑪峰"},
                    {"102", "M", "日和山", "日和山"},
                    {"103", "M", "欽博拉索山", "欽博拉索山"},
                    {"104", "M", "冒納凱亞火山", "冒納凱亞火山"},
                    {"105", "M", "查亞峰", "查亞峰"},
                    {"106", "M", "安地斯山脈", "安地斯山脈"},
                    {"107", "M", "中洋脊", "中洋脊"},
                    {"108", "M", "喬戈里峰", "喬戈里峰"},
                    {"109", "M", "道拉吉里峰", "道拉吉里峰"},
                    {"110", "M", "阿空加瓜山", "阿空加瓜山"},
                    {"111", "M", "吉力馬札羅山", "乞力马扎罗山"},
                    {"112", "M", "厄爾布魯士山", "厄尔布鲁士山"},
                    {"113", "M", "德馬峰", "德馬峰"},
                    {"114", "M", "白朗峰", "勃朗峰"},
                    {"115", "M", "富士山", "富士山"},
                    {"116", "M", "奧霍斯德爾薩拉多山", "奥霍斯德尔萨拉多山"},
                    {"117", "M", "摩爾多韋亞努峰", "摩尔多韦亚努峰"},
                    {"118", "M", "加爾赫峰", "加爾赫峰"},
                    {"201", "I", "格陵蘭島", "格陵蘭島"},
                    {"202", "I", "巴納納爾島", "巴納納爾島"},
                    {"203", "I", "馬尼圖林島", "馬尼圖林島"},
                    {"204", "I", "沙摩西島", "沙摩西島"},
                    {"205", "I", "連尼尼華撤拉島", "連尼尼華撤拉島"},
                    {"206", "I", "朱美拉棕櫚島", "朱美拉棕櫚島"},
                    {"207", "I", "芬瑟島", "芬瑟島"},
                    {"208", "I", "馬拉若島", "馬拉若島"},
                    {"209", "I", "新幾內亞島", "新几内亚岛"},
                    {"210", "I", "馬來群島", "馬來群島"},
                    {"211", "I", "德文島", "德文島"},
                    {"212", "I", "查戈斯大淺灘", "查戈斯大淺灘"},
                    {"301", "R", "窩瓦河", "窩瓦河"},
                    {"302", "R", "尼羅河", "尼罗河"},
                    {"303", "R", "亞馬遜河", "亚马逊河"},
                    {"304", "R", "黃河", "黃河"},
                    {"305", "R", "多瑙河", "多瑙河"},
                    {"306", "R", "長江", "长江"},
                    {"307", "R", "密西西比河", "密西西比河"},
                    {"308", "R", "剛果河", "刚果河"},
                    {"309", "R", "馬更些河", "馬更些河"},
                    {"310", "R", "湄公河", "湄公河"},
                    {"311", "R", "塞文河", "塞文河"},
                    {"312", "R", "萊茵河", "莱茵河"},
                    {"313", "R", "葉尼塞河", "葉尼塞河"},
                    {"314", "R", "鄂畢河", "鄂畢河"},
                    {"315", "R", "幼發拉底河", "幼发拉底河"},
                    {"316", "R", "印度河", "印度河"},
                    {"350", "RM", "京杭運河", "京杭運河"},
                    {"351", "RM", "卡拉庫姆運河", "卡拉庫姆運河"},
                    {"352", "RM", "蘇伊士運河", "蘇伊士運河"},
                    {"353", "RM", "多瑙-黑海運河", "多瑙-黑海運河"},
                    {"354", "RM", "小樽運河", "小樽運河"},
                    {"355", "RM", "威尼斯運河", "大运河_(威尼斯)"},
                    {"356", "RM", "阿姆斯特丹運河", "阿姆斯特丹运河"},
                    {"357", "RM", "科林斯運河", "科林斯运河"},
                    {"358", "RM", "莫斯科運河", "莫斯科運河"},
                    {"359", "RM", "威蘭運河", "威蘭運河"},
                    {"360", "RM", "巴拿馬運河", "巴拿马运河"},
                    {"401", "SL", "太平洋", "太平洋"},
                    {"402", "SL", "北冰洋", "北冰洋"},
                    {"403", "SL", "南冰洋", "南冰洋"},
                    {"404", "SL", "大西洋", "大西洋"},
                    {"405", "SL", "印度洋", "印度洋"},
                    {"501", "S", "珊瑚海", "珊瑚海"},
                    {"502", "S", "馬爾馬拉海", "马尔马拉海"},
                    {"503", "S", "亞速海", "亞速海"},
                    {"504", "S", "紅海", "紅海"},
                    {"505", "S", "波羅的海", "波羅的海"},
                    {"506", "S", "愛琴海", "爱琴海"},
                    {"507", "S", "東海", "东海"},
                    {"508", "S", "南海", "南海"},
                    {"509", "S", "黄海", "黄海"},
                    {"510", "S", "鄂霍次克海", "鄂霍次克海"},
                    {"511", "S", "菲律賓海", "菲律宾海"},
                    {"512", "S", "加勒比海", "加勒比海"},
                    {"513", "S", "北海", "北海_(大西洋)"},
                    {"514", "S", "紅海", "红海"},
                    {"515", "S", "黑海", "黑海"},
                    {"516", "S", "愛奧尼亞海", "爱奥尼亚海"},
                    {"601", "T", "南極高原", "南極高原"},
                    {"602", "T", "青藏高原", "青藏高原"},
                    {"603", "T", "蒙古高原", "蒙古高原"},
                    {"604", "T", "帕米爾高原", "帕米爾高原"},
                    {"605", "T", "黃土高原", "黄土高原"},
                    {"606", "T", "亞美尼亞高原", "亚美尼亚高原"},
                    {"607", "T", "巴西高原", "巴西高原"},
                    {"608", "T", "墨西哥高原", "墨西哥高原"},
                    {"609", "T", "衣索比亞高原", "衣索比亞高原"},
                    {"610", "T", "阿德拉爾高原", "阿德拉爾高原"},
                    {"611", "T", "科羅拉多高原", "科羅拉多高原"},
                    {"701", "G", "雅鲁藏布大峽谷", "雅鲁藏布大峡谷"},
                    {"702", "G", "科羅拉多大峽谷", "科羅拉多大峽谷"},
                    {"703", "G", "長江三峽", "长江三峡"},
                    {"704", "G", "格陵蘭大峽谷", "格陵蘭大峽谷"},
                    {"705", "G", "紀念碑谷", "紀念碑谷"},
                    {"706", "G", "帕特納赫谷", "帕特纳赫谷"},
                    {"801", "SG", "土淵海峽", "土淵海峽"},
                    {"802", "SG", "德雷克海峽", "德雷克海峡"},
                    {"803", "SG", "莫桑比克海峽", "莫桑比克海峽"},
                    {"804", "SG", "台灣海峽", "台灣海峽"},
                    {"805", "SG", "松德海峽", "厄勒海峡"},
                    {"806", "SG", "西西里海峽", "西西里海峡"},
                    {"807", "SG", "戴維斯海峽", "戴维斯海峡"},
                    {"808", "SG", "丹麥海峽", "丹麦海峡"},
                    {"809", "SG", "英吉利海峽", "英吉利海峡"},
                    {"810", "SG", "德雷克海峽", "德雷克海峡"},
                    {"901", "W", "安赫爾瀑布", "安赫尔瀑布"},
                    {"902", "W", "伊瓜蘇瀑布", "伊瓜苏瀑布"},
                    {"903", "W", "瓜伊拉瀑布", "瓜伊拉瀑布"},
                    {"904", "W", "乾瀑布", "乾瀑布"},
                    {"905", "W", "尼加拉瓜瀑布", "尼亚加拉瀑布"},
                    {"906", "W", "維多利亞瀑布", "维多利亚瀑布"},
                    {"907", "W", "卡蘭杜拉瀑布", "卡蘭杜拉瀑布"},
                    {"908", "W", "優勝美地瀑布", "優勝美地瀑布"},
                    {"909", "W", "壺口瀑布", "壶口瀑布"},
                    {"910", "W", "黃果樹瀑布", "黄果树瀑布"},
                    {"911", "W", "黛提瀑布", "黛提瀑布"},
                    {"912", "W", "塞里雅蘭瀑布", "塞里雅兰瀑布"},
            };

            // Every row uses area "0" and rank "1", so the question text is the name of area "0"
            // followed by column 3. Objects without a row, such as "108", are never asked but can
            // fill wrong-answer slots of their own type.
            gScopeMapObjects = new String[][]{
                    {"1", "0", "1", "七大洲面積最大的大陸"},
                    {"5", "0", "1", "七大洲面積最小的大陸"},
                    {"11", "0", "1", "最大的湖泊"},
                    {"11", "0", "1", "最大的鹹水湖"},
                    {"11", "0", "1", "蓄水量最多的湖泊"},
                    {"11", "0", "1", "最大的內流湖"},
                    {"12", "0", "1", "最大的淡水湖"},
                    {"13", "0", "1", "最大的人工湖、水庫"},
                    {"14", "0", "1", "最大的島上湖"},
                    {"15", "0", "1", "最大的湖中島中湖"},
                    {"16", "0", "1", "最深的湖泊"},
                    {"16", "0", "1", "最古老的湖泊"},
                    {"16", "0", "1", "蓄水量最多的淡水湖"},
                    {"17", "0", "1", "最深的鹹水湖"},
                    {"17", "0", "1", "海拔最低的湖泊"},
                    {"18", "0", "1", "最鹹的湖泊"},
                    {"19", "0", "1", "海拔最高的鹹水湖"},
                    {"20", "0", "1", "海拔最高的淡水湖"},
                    {"21", "0", "1", "海拔最高有航線的湖泊"},
                    {"22", "0", "1", "蓄水量最多的人工湖"},
                    {"23", "0", "1", "最大的冰下湖"},
                    {"24", "0", "1", "蓄瀝青量最多的瀝青湖"},
                    {"25", "0", "1", "最多湖中島的湖泊"},
                    {"26", "0", "1", "最多湖中島的人工湖"},
                    {"101", "0", "1", "海拔最高的山峰"},
                    {"102", "0", "1", "海拔最低的火山"},
                    {"103", "0", "1", "從地心到頂部最高的山峰"},
                    {"104", "0", "1", "從結構體底部到頂部的最高峰"},
                    {"104", "0", "1", "體積最大的山"},
                    {"104", "0", "1", "體積最大的火山"},
                    {"105", "0", "1", "最高的島上山峰"},
                    {"106", "0", "1", "最長的陸上山脈"},
                    {"107", "0", "1", "最長的海底山脈"},
                    {"110", "0", "1", "海拔最高的火山"},
                    {"116", "0", "1", "海拔最高的活火山"},
                    {"201", "0", "1", "最大的島嶼"},
                    {"202", "0", "1", "最大的河中島"},
                    {"203", "0", "1", "最大的湖中島"},
                    {"204", "0", "1", "最大的島中湖中島"},
                    {"205", "0", "1", "最大的隕石坑類湖中島"},
                    {"206", "0", "1", "最大的人工島"},
                    {"207", "0", "1", "最大的純沙質島"},
                    {"208", "0", "1", "最大的完全被淡水包圍的海中島"},
                    {"209", "0", "1", "地勢最高的島嶼"},
                    {"210", "0", "1", "最大的群島"},
                    {"211", "0", "1", "最大的無人島"},
                    {"212", "0", "1", "最大的環礁"},
                    {"301", "0", "1", "最長的內流河"},
                    {"302", "0", "1", "最長的河流"},
                    {"303", "0", "1", "流域面積最大的河流"},
                    {"303", "0", "1", "流量最大的河流"},
                    {"304", "0", "1", "含沙最多的河流"},
                    {"305", "0", "1", "流經最多國家的河流"},
                    {"350", "0", "1", "歷史上最長的運河"},
                    {"351", "0", "1", "最長的運河"},
                    {"352", "0", "1", "最早建成的運河"},
                    {"352", "0", "1", "最大的無船閘運河"},
                    {"401", "0", "1", "最大的洋"},
                    {"401", "0", "1", "最深的洋"},
                    {"402", "0", "1", "最小的洋"},
                    {"501", "0", "1", "最大的海"},
                    {"501", "0", "1", "最深的海"},
                    {"502", "0", "1", "最小的海"},
                    {"503", "0", "1", "最淺的海"},
                    {"504", "0", "1", "最鹹的海"},
                    {"505", "0", "1", "最淡的海"},
                    {"506", "0", "1", "最多島嶼的海"},
                    {"601", "0", "1", "面積最大的高原"},
                    {"602", "0", "1", "海拔最高的高原"},
                    {"701", "0", "1", "最長的峽谷"},
                    {"701", "0", "1", "最深的峽谷"},
                    {"801", "0", "1", "最窄的海峽"},
                    {"802", "0", "1", "最寬的海峽"},
                    {"803", "0", "1", "最長的海峽"},
                    {"901", "0", "1", "落差最大的瀑布"},
                    {"902", "0", "1", "最寬的瀑布"},
                    {"903", "0", "1", "歷史上有記載最大的瀑布"},
                    {"904", "0", "1", "曾存在的最大的瀑布"},
            };
        }
    }

    /**
     * Draws one question and shows its text. The parent's getTopic runs first; the chosen row
     * index goes into the inherited gTopicLoc, and after the text and link are set getAnswer is
     * called, which here only runs the parent's version.
     */
    @Override
    public void getTopic(String topicItem) {
        super.getTopic(topicItem);

        // Uniform over the rows of gScopeMapObjects: Math.random() is in [0,1), so the cast gives
        // 0 to length-1; with the 36 lake rows, 0.99 gives 35.
        gTopicLoc = (int) (Math.random() * gScopeMapObjects.length);

        // First row of gObjects whose id equals the row's object id; if none matches, index 0 is
        // kept and row 0 becomes the answer. For mountain row {"23", "6", "1"} the scan stops at
        // index 22.
        gObjectTopicIndex = 0;
        for (int j = 0; j < gObjects.length; j++) {
            if (gObjects[j][0].equals(gScopeMapObjects[gTopicLoc][0])) {
                gObjectTopicIndex = j;
                break;
            }
        }

        // Same first-match search in gScopes with the same fallback to row 0. Area "6" in that
        // example resolves to index 9, since "0", "1", "11", "12", "2", "21", "3", "4" and "5"
        // come before it.
        int gScopeTopicIndex = 0;
        for (int j = 0; j < gScopes.length; j++) {
            if (gScopes[j][0].equals(gScopeMapObjects[gTopicLoc][1])) {
                gScopeTopicIndex = j;
                break;
            }
        }

        // The link is built from column 3 of the answer row; GetStudyDatas skips this call for an
        // empty column, this path makes it either way.
        gAnswerLinkInfo = GetLinkInfoUrl(gObjects[gObjectTopicIndex][3], "", false);

        // Reset on every question, so the branch below always runs whatever generateTopicData set
        // earlier.
        gTopicMode = 0;

        View topicRow = findViewById(R.id.topicRow);

        // "world_max_m" and "world_max_r" pass the area name and rank to a format string; the
        // other two join the area name and column 3. The result is kept in gTopicDesc and also
        // written into the topicDesc view inside topicRow.
        if (gTopicMode == 0) {
            if (gGameSubType.equals("world_max_m")) {
                gTopicDesc = getString(R.string.label_geo_scope_mountain, gScopes[gScopeTopicIndex][2], gScopeMapObjects[gTopicLoc][2]);
                ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            } else if (gGameSubType.equals("world_max_r")) {
                // The river's type code selects the format string; a type other than these three
                // would leave gTopicDesc and the view unchanged, though every river row uses one
                // of them.
                if (gObjects[gObjectTopicIndex][1].equals("R")) {
                    gTopicDesc = getString(R.string.label_geo_scope_river, gScopes[gScopeTopicIndex][2], gScopeMapObjects[gTopicLoc][2]);
                    ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
                } else if (gObjects[gObjectTopicIndex][1].equals("RI")) {
                    gTopicDesc = getString(R.string.label_geo_scope_river_inside, gScopes[gScopeTopicIndex][2], gScopeMapObjects[gTopicLoc][2]);
                    ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
                } else if (gObjects[gObjectTopicIndex][1].equals("RC")) {
                    gTopicDesc = getString(R.string.label_geo_scope_river_cover, gScopes[gScopeTopicIndex][2], gScopeMapObjects[gTopicLoc][2]);
                    ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
                }
            } else if (gGameSubType.equals("world_max_l")) {
                // Plain concatenation with no separator: for row {"22", "6", "1", ...} the text is
                // the name of area "6" followed directly by that row's record text.
                gTopicDesc = gScopes[gScopeTopicIndex][2] + gScopeMapObjects[gTopicLoc][3];
                ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            } else if (gGameSubType.equals("world_max_w")) {
                gTopicDesc = gScopes[gScopeTopicIndex][2] + gScopeMapObjects[gTopicLoc][3];
                ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
            }
        }

        getAnswer();
    }

    /**
     * Parent hook per question slot: -1 keeps the current mode, any other value replaces
     * gTopicMode. The slot index i is not read.
     */
    @Override
    public void generateTopicData(int i, int gGameTopicType) {
        if (gGameTopicType != -1)
            gTopicMode = gGameTopicType;
    }

    /**
     * Adds nothing to the parent's version; getTopic calls it after the question is built.
     */
    @Override
    public void getAnswer() {
        super.getAnswer();
    }

    /**
     * Fills every entry of gAnswerTextView: the slot at gAnswerLoc gets the answer name, also
     * stored in gAnswer, and each other slot gets a wrong name, also stored in gTopicAnswerList at
     * the same index. It reads gObjectTopicIndex as left by the latest getTopic.
     */
    @Override
    public void setAnswerView() {
        super.setAnswerView();

        // In the mixed set wrong answers must share the answer's type code, so an island question
        // only offers island names.
        if (gGameSubType.equals("world_max_w")) {
            // Candidates are names, not indexes: every row with the answer's type code except rows
            // whose name equals the answer's. For answer "101" of type "M" that leaves the other
            // 17 mountain names.
            List<String> objectList = new ArrayList<>();
            for (int k = 0; k < gObjects.length; k++) {
                if (gObjects[k][1].equals(gObjects[gObjectTopicIndex][1])) {
                    if (!gObjects[k][2].equals(gObjects[gObjectTopicIndex][2]))
                        objectList.add(gObjects[k][2]);
                }
            }
            // Each wrong slot takes a random entry and removes it from the list, so one candidate
            // row is never used twice; the list needs at least as many entries as there are wrong
            // slots.
            for (int i = 0; i < gAnswerTextView.length; i++) {
                if (i == gAnswerLoc) {
                    gAnswer = gObjects[gObjectTopicIndex][2];
                    gAnswerTextView[i].setText(gAnswer);
                } else {
                    // Index 0 to size-1 of the shrinking list; with 17 names left, a draw of 0.5
                    // gives 8.
                    int nAnswerIndex = (int) (Math.random() * objectList.size());
                    gTopicAnswerList[i] = objectList.get(nAnswerIndex);
                    gAnswerTextView[i].setText(gTopicAnswerList[i]);

                    objectList.remove(nAnswerIndex);
                }
            }
        } else {
            // Other subtypes draw wrong answers from all of gObjects, so rows with no question row
            // can appear too. gExistIndex is cleared so picks from the previous question do not
            // block this one.
            gExistIndex.clear();
            for (int i = 0; i < gAnswerTextView.length; i++) {
                int nMapIndex;

                if (i == gAnswerLoc) {
                    nMapIndex = gObjectTopicIndex;
                } else {
                    // isLoop true means the pick is accepted: the first test rejects a row whose
                    // name equals the answer's (only in mode 0), and the loop below rejects names
                    // already used. A rejected pick is simply redrawn.
                    boolean isLoop;
                    do {
                        // Uniform over all object rows, e.g. 0 to 61 for the 62 mountains.
                        nMapIndex = (int) (Math.random() * gObjects.length);
                        isLoop = !(gTopicMode == 0 && gObjects[nMapIndex][2].equals(gObjects[gObjectTopicIndex][2]));

                        if (isLoop) {
                            // gExistIndex holds only the wrong answers picked so far in this call.
                            // The answer index is never added, so the name check above is what
                            // keeps the answer out. Repeats are judged by display name, so twin
                            // rows never fill two slots.
                            for (Integer existIndex : gExistIndex) {
                                if (gObjects[nMapIndex][2].equals(gObjects[existIndex][2])) isLoop = false;
                            }
                        }
                    } while (!isLoop);

                    // Recorded only once accepted, so later slots in this call are checked against
                    // it.
                    gExistIndex.add(nMapIndex);
                }

                // In mode 0 the display name is stored and shown; the answer slot takes
                // gObjectTopicIndex directly, so it is never redrawn.
                if (gTopicMode == 0) {
                    if (i == gAnswerLoc) gAnswer = gObjects[nMapIndex][2];
                    else gTopicAnswerList[i] = gObjects[nMapIndex][2];

                    gAnswerTextView[i].setText(gObjects[nMapIndex][2]);
                }
            }
        }
    }

    /**
     * Does nothing for any slot; setAnswerView fills all answer slots itself.
     */
    @Override
    public void generateAnswerData(int i) {
    }

    /**
     * Builds gStudyDatas with one item per resolvable question row, grouped into the tabs in
     * gTabs, then runs the parent's version. Each item holds the question text, an empty image
     * name, the type "text", the answer name and its link, with the text built by the same rules
     * as in getTopic.
     */
    @Override
    public void GetStudyDatas() {
        if (gGameSubType.equals("world_max_w")) {
            // There is one tab per type code, in display order, and a row lands in the tab whose
            // code equals its object's type exactly. Rows whose type has no entry here are
            // counted in no tab.
            gStudyTabNames = new String[][]
                    {
                            {"M", "山"},
                            {"T", "高原"},
                            {"G", "峽谷"},
                            {"R", "河"},
                            {"RM", "運河"},
                            {"W", "瀑布"},
                            {"L", "湖泊"},
                            {"I", "島嶼"},
                            {"S", "海"},
                            {"SG", "海峽"},
                            {"SL", "洋"},
                            {"C", "洲"},
                    };
        } else {
            // Every other subtype gets a single tab with code "0"; the code is never compared in
            // that case, so every resolvable row goes into it.
            gStudyTabNames = new String[][]
                    {
                            {"0", "全部"},
                    };
        }

        // index counts items added so far, so each tab's startIndex is where its first item will
        // sit in gStudyDatas. With "M" first in the mixed set, "T" starts at 11, the number of
        // mixed rows whose object is a mountain.
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();
        int index = 0;
        // The question rows are walked once per tab, so the mixed set makes 12 passes over
        // gScopeMapObjects and the others make one.
        for (int i = 0; i < gStudyTabNames.length; i++) {
            Map<String, Object> tab = new HashMap<>();
            tab.put("name", gStudyTabNames[i][1]);
            tab.put("startIndex", index);
            gTabs.add(tab);

            for (int j = 0; j < gScopeMapObjects.length; j++) {
                // -1 marks "not found"; a row whose object id has no entry in gObjects is skipped
                // in every tab and never counted.
                gObjectTopicIndex = -1;
                for (int k = 0; k < gObjects.length; k++) {
                    if (gObjects[k][0].equals(gScopeMapObjects[j][0])) {
                        gObjectTopicIndex = k;
                        break;
                    }
                }

                if (gObjectTopicIndex == -1)
                    continue;

                // Outside the mixed set this test is always true, so every resolved row is
                // counted; inside it, a row counts only in the tab whose code equals its object's
                // type.
                if (!(gGameSubType.equals("world_max_w") && !gObjects[gObjectTopicIndex][1].equals(gStudyTabNames[i][0])))
                    index++;
                else
                    continue;

                // Falls back to row 0 of gScopes when no code matches, as getTopic does.
                int gScopeTopicIndex = 0;
                for (int k = 0; k < gScopes.length; k++) {
                    if (gScopes[k][0].equals(gScopeMapObjects[j][1])) {
                        gScopeTopicIndex = k;
                        break;
                    }
                }

                // Same text rules as getTopic, but using this row's own area and rank instead of a
                // random row.
                if (gGameSubType.equals("world_max_m")) {
                    gTopicDesc = getString(R.string.label_geo_scope_mountain, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                } else if (gGameSubType.equals("world_max_r")) {
                    if (gObjects[gObjectTopicIndex][1].equals("R")) {
                        gTopicDesc = getString(R.string.label_geo_scope_river, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                    } else if (gObjects[gObjectTopicIndex][1].equals("RI")) {
                        gTopicDesc = getString(R.string.label_geo_scope_river_inside, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                    } else if (gObjects[gObjectTopicIndex][1].equals("RC")) {
                        gTopicDesc = getString(R.string.label_geo_scope_river_cover, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                    }
                } else if (gGameSubType.equals("world_max_l")) {
                    gTopicDesc = gScopes[gScopeTopicIndex][2] + gScopeMapObjects[j][3];
                } else if (gGameSubType.equals("world_max_w")) {
                    gTopicDesc = gScopes[gScopeTopicIndex][2] + gScopeMapObjects[j][3];
                }

                // Study items carry no image, and every answer is plain text.
                gTopicImageFileName = "";

                gAnswerType = "text";

                gAnswer = gObjects[gObjectTopicIndex][2];

                // An empty link key gives an empty link instead of a call to GetLinkInfoUrl.
                if (!gObjects[gObjectTopicIndex][3].equals(""))
                    gAnswerLinkInfo = GetLinkInfoUrl(gObjects[gObjectTopicIndex][3], "", false);
                else
                    gAnswerLinkInfo = "";

                // gTopicDesc, gAnswer and the other inherited fields serve as scratch space here,
                // so after the loop they hold the last counted row's values.
                Map<String, String> item = new HashMap<>();
                item.put("desc", gTopicDesc);
                item.put("descImg", gTopicImageFileName);
                item.put("type", gAnswerType);
                item.put("answer", gAnswer);
                item.put("link", gAnswerLinkInfo);

                gStudyDatas.add(item);
            }
        }

        // Runs only after gTabs and gStudyDatas are complete.
        super.GetStudyDatas();
    }

    /**
     * Appends to gStudyQueryResults each question row whose area name, answer name, rank column
     * or, when present, record column contains the keyword returned by QueryKeyword. The list is
     * not cleared here, so matches are added to whatever it already holds.
     */
    @Override
    public void QueryDataProcess(String queryStr) {
        queryStr = QueryKeyword(queryStr);
        for (int j = 0; j < gScopeMapObjects.length; j++) {
            // Falls back to row 0 of gScopes when the row's area code has no match.
            int gScopeTopicIndex = 0;
            for (int k = 0; k < gScopes.length; k++) {
                if (gScopes[k][0].equals(gScopeMapObjects[j][1])) {
                    gScopeTopicIndex = k;
                    break;
                }
            }

            gObjectTopicIndex = -1;
            for (int k = 0; k < gObjects.length; k++) {
                if (gObjects[k][0].equals(gScopeMapObjects[j][0])) {
                    gObjectTopicIndex = k;
                    break;
                }
            }

            // Plain substring tests: indexOf("") is 0, so an empty keyword matches every row. The
            // length check keeps three-column mountain and river rows from being read at column 3.
            // Matching column 2 means a keyword such as "1" finds every row ranked first, plus any
            // names containing it.
            if (gScopes[gScopeTopicIndex][2].indexOf(queryStr) >= 0 ||
                    gObjects[gObjectTopicIndex][2].indexOf(queryStr) >= 0 ||
                    gScopeMapObjects[j][2].indexOf(queryStr) >= 0 ||
                    (gScopeMapObjects[j].length >= 4 && gScopeMapObjects[j][3].indexOf(queryStr) >= 0)) {
                if (gGameSubType.equals("world_max_m")) {
                    gTopicDesc = getString(R.string.label_geo_scope_mountain, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                } else if (gGameSubType.equals("world_max_r")) {
                    if (gObjects[gObjectTopicIndex][1].equals("R")) {
                        gTopicDesc = getString(R.string.label_geo_scope_river, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                    } else if (gObjects[gObjectTopicIndex][1].equals("RI")) {
                        gTopicDesc = getString(R.string.label_geo_scope_river_inside, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                    } else if (gObjects[gObjectTopicIndex][1].equals("RC")) {
                        gTopicDesc = getString(R.string.label_geo_scope_river_cover, gScopes[gScopeTopicIndex][2], gScopeMapObjects[j][2]);
                    }
                } else if (gGameSubType.equals("world_max_l")) {
                    gTopicDesc = gScopes[gScopeTopicIndex][2] + gScopeMapObjects[j][3];
                } else if (gGameSubType.equals("world_max_w")) {
                    gTopicDesc = gScopes[gScopeTopicIndex][2] + gScopeMapObjects[j][3];
                }

                gAnswer = gObjects[gObjectTopicIndex][2];

                // Result items carry no descImg key, unlike study items, and the link is built
                // even when column 3 is empty.
                Map<String, String> item = new HashMap<>();
                item.put("desc", gTopicDesc);
                item.put("type", "text");
                item.put("answer", gAnswer);
                item.put("link", GetLinkInfoUrl(gObjects[gObjectTopicIndex][3], "", false));

                gStudyQueryResults.add(item);
            }
        }
    }

    /**
     * Gets a new export file and writer from the parent's helpers. If either is null it shows an
     * info dialog and writes nothing; otherwise it writes the title through ExportWriteTitle and
     * closes both. start and end are not read.
     */
    @Override
    public void ExportTopicProcess(int start, int end) {
        File exportFile = ExportNewFile();
        BufferedWriter bw = ExportWriter(exportFile);

        if (exportFile == null || bw == null) {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
        } else {
            ExportWriteTitle(bw, null);

            ExportClose(bw, exportFile);
        }
    }
}

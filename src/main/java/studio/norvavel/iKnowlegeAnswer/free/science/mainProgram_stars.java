/*
 * Supplies the star and constellation question bank for the shared answer-list quiz screen, and
 * fills in wrong choices drawn from named word lists. initialData builds five word arrays and a
 * table of six-field question rows, then hands the table to the inherited gDatas.
 * generateAnswerData runs the base version first. For rows whose fourth field reads
 * "array:<name>", it then rewrites every answer slot: the correct answer goes at gAnswerLoc, and
 * distinct random picks from the named array go everywhere else. GetStudyDatas sets the study
 * tabs, whose ids match each row's last field, before deferring to the base method.
 */
package studio.norvavel.iKnowlegeAnswer.free.science;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * 
 * @ClassName: mainProgram_stars
 * @Description: 宇宙星空
 *
 */
public class mainProgram_stars extends mainProgram_general_answerList {

    /**
     * Only forwards to the base activity setup; all quiz content in this class comes from the
     * overridden methods below.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /* 星座 */
    private String[] gDatasOfStars;

    /* 西洋占星術的 12 星座 */
    private String[] gDatasOf12Stars;

    /* 星座在星座圖上的位置所屬的星族群 */
    private String[] gDatasOfGroups;

    /* 非八大星族群的名稱，作為干擾選項 */
    private String[] gDatasOfNonGroups;

    /* 亮星名稱 */
    private String[] gDatasOfGoodStar;

    /**
     * Builds the word arrays before the question table, because generateAnswerData picks wrong
     * choices from those arrays by name. They must already be set whenever a row with an "array:"
     * field is shown.
     */
    @Override
    public void initialData() {
        // The base initialisation runs first, so the assignments below are what remain in gDatas
        // and the word arrays afterwards.
        super.initialData();

        // Distractor pool for rows marked "array:gDatasOfStars", such as the largest-area row or
        // the rows asking which constellation holds a given star. Answers like 長蛇座 appear in this
        // list, so the equality check in generateAnswerData keeps them out of the wrong choices.
        gDatasOfStars = new String[]{
                "仙女座", "唧筒座", "天燕座", "水瓶座", "天鷹座", "天壇座",
                "白羊座", "御夫座", "牧夫座", "雕具座", "鹿豹座", "巨蟹座",
                "獵犬座", "大犬座", "小犬座", "摩羯座", "船底座", "仙后座",
                "半人馬座", "仙王座", "鯨魚座", "蝘蜓座", "圓規座", "天鴿座",
                "后髮座", "南冕座", "北冕座", "烏鴉座", "巨爵座", "南十字座",
                "天鵝座", "海豚座", "劍魚座", "天龍座", "小馬座", "波江座",
                "天爐座", "雙子座", "天鶴座", "武仙座", "時鐘座", "長蛇座",
                "水蛇座", "印第安座", "蝎虎座", "獅子座", "小獅座", "天兔座",
                "天秤座", "豺狼座", "天貓座", "天琴座", "山案座", "顯微鏡座",
                "麒麟座", "蒼蠅座", "矩尺座", "南極座", "蛇夫座", "獵戶座",
                "孔雀座", "飛馬座", "英仙座", "鳳凰座", "繪架座", "雙魚座",
                "南魚座", "船尾座", "羅盤座", "網罟座", "天箭座", "人馬座",
                "天蠍座", "玉夫座", "盾牌座", "巨蛇座", "六分儀座", "金牛座",
                "望遠鏡座", "三角座", "南三角座", "杜鵑座", "大熊座", "小熊座",
                "船帆座", "室女座", "飛魚座", "狐狸座"
        };

        // Distractor pool for the astrology rows, kept in sign order. With 12 entries, once the
        // correct sign is excluded, 11 candidates remain for the wrong slots.
        gDatasOf12Stars = new String[]{
                "白羊座", "金牛座", "雙子座", "巨蟹座",//4
                "獅子座", "室女座", "天秤座", "天蠍座",//8
                "人馬座", "摩羯座", "水瓶座", "雙魚座",//12
        };

        // Eight group names, used for the rows asking which group a star or the 12 signs belong
        // to. Each such answer is in this list, so only 7 candidates remain for wrong slots.
        gDatasOfGroups = new String[]{
                "大熊族", "黃道族", "英仙族", "武仙族", "獵戶族",//5
                "幻之水族", "拜耳族", "拉卡伊族"//8
        };

        // Used for the 【八大星族群】之一 rows, whose answers all come from gDatasOfGroups. None of these
        // 18 names appears in gDatasOfGroups, so no draw ever equals the correct answer, and only
        // repeated indices are redrawn.
        gDatasOfNonGroups = new String[]{
                "仙女族", "天鷹族", "御夫族", "牧夫族", "大犬族", "仙后族", "仙王族", "鯨魚族",//8
                "后髮族", "天鵝族", "天龍族", "獅子族", "天琴族", "麒麟族", "南極族", "鳳凰族",//16
                "玉夫族", "室女族"//18
        };

        // Sixteen entries. "牛郎星\n（河鼓二）" carries the same newline as the answer strings, so
        // String.equals can match it. For the 天狼星 row that entry is rejected as a wrong choice.
        // For answers not in this list, such as 老人星 or the 北斗七星 star names, no draw equals the
        // answer.
        gDatasOfGoodStar = new String[]{
                "北極星", "天狼星", "軒轅十四",//3
                "畢宿五", "北河三", "北落師門", "婁宿三", "角宿一", "心宿二", "室宿一", "參宿七",
                "牛郎星\n（河鼓二）", "織女星", "天津四", "南門二", "大角星"
        };

        // Each row holds six strings: an image file name or empty, the question, the correct
        // answer, the wrong-answer source, a fifth string not read in this class, and a tab id.
        // The wrong-answer source is one of three forms: a 、-separated list; "array:" plus a field
        // name handled in generateAnswerData; or empty, where the answer is several tab-separated
        // items, such as the seven 北斗七星 names in order. The tab id matches an id in GetStudyDatas,
        // e.g. "5" for the 北斗七星 rows.
        String[][] datas = new String[][]{
                { "", "星座是一群什麼的組合", "恆星",
                        "行星、衛星、彗星、黑洞", "星座", "0" },
                { "", "【IAU 國際天文學聯合會】把天空分為幾個星座", "88",
                        "12、24、36、48、60、72", "星座", "0" },
                { "", "現代星座，有幾個在赤道以北", "29",
                        "26、27、28、30、31、32", "星座", "0" },
                { "", "現代星座，有幾個在赤道以南", "46",
                        "43、44、45、47、48、49", "星座", "0" },
                { "", "現代星座，有幾個位於黃道帶", "13",
                        "10、11、12、14、15、16", "星座", "0" },
                { "", "【星座】在【古代中國】稱之為", "星官",
                        "星宮、星相、星文、星形、星狀、星域", "星官", "0" },
                { "", "中國最早紀錄星座的書籍", "史記",
                        "漢書、九章算術、通典、資治通鑑、古文觀止、四庫全書", "星座", "0" },
                { "", "【天文學大成】作者", "托勒密",
                        "蘇格拉底、柏拉圖、亞里斯多德、歐幾里得、哥白尼、哥倫布、伽利略", "天文学大成", "0" },
                { "",
                        "天文學上的【歲差】，是因哪一種現象造成的微小變化",
                        "地球自轉",
                        "潮汐、板塊運動、月球引力、太陽引力", "進動#.E5.B2.81.E5.B7.AE", "0" },
                { "",
                        "天文學上，描繪天體在天球上位置的坐標系統，稱之為",
                        "天球坐標系統",
                        "地球坐標系統、地理坐標系統、天體坐標系統、星座坐標系統", "天球坐标系统", "0" },
                { "", "現代星座，分成幾個星族群", "8",
                        "6、7、9、10、11、12", "星座家族", "1" },
                { "", "【八大星族群】之一", "大熊族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "黃道族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "英仙族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "武仙族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "獵戶族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "幻之水族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "拜耳族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "【八大星族群】之一", "拉卡伊族",
                        "array:gDatasOfNonGroups", "星座家族", "1" },
                { "", "夜空最亮的 5 顆恆星，排名的順序為",
                        "天狼星\t老人星\t南門二\t大角星\t織女星", "", "恆星亮度列表", "2" },
                { "", "夜空最亮的恆星", "天狼星",
                        "array:gDatasOfGoodStar", "天狼星", "2" },
                { "", "夜空第 2 亮的恆星", "老人星",
                        "array:gDatasOfGoodStar", "老人星", "2" },
                { "", "夜空第 3 亮的恆星", "南門二",
                        "array:gDatasOfGoodStar", "南門二", "2" },
                { "", "夜空第 4 亮的恆星", "大角星",
                        "array:gDatasOfGoodStar", "大角星", "2" },
                { "", "夜空第 5 亮的恆星", "織女星",
                        "array:gDatasOfGoodStar", "織女一", "2" },
                { "", "夜空最亮的星座", "南十字座",
                        "array:gDatasOfStars", "南十字座", "2" },
                { "", "最多可見恆星的星座", "半人馬座",
                        "array:gDatasOfStars", "半人马座", "2" },
                { "", "面積最大的星座", "長蛇座",
                        "array:gDatasOfStars", "长蛇座", "2" },
                { "", "面積第二大的星座", "室女座",
                        "array:gDatasOfStars", "室女座", "2" },
                { "", "面積第三大的星座", "大熊座",
                        "array:gDatasOfStars", "大熊座", "2" },
                { "", "面積最小的星座", "南十字座",
                        "array:gDatasOfStars", "南十字座", "2" },
                { "", "唯一不連續的星座", "巨蛇座",
                        "array:gDatasOfStars", "巨蛇座", "2" },
                { "", "【巨蛇座】被哪個星座分成兩部分", "蛇夫座",
                        "array:gDatasOfStars", "蛇夫座", "2" },
                { "", "【蛇夫座】將哪個星座分成兩部分", "巨蛇座",
                        "array:gDatasOfStars", "巨蛇座", "2" },
                { "", "【北斗七星】名稱，最早出現在中國哪個書籍", "春秋運斗樞",
                        "史記、漢書、九章算術、通典、資治通鑑、古文觀止、四庫全書", "北斗七星", "5" },
                { "", "【北斗七星】其形狀類似於", "斗形",
                        "十字、凸型、凹型、七角形", "北斗七星", "5" },
                { "", "【北斗七星】斗口的兩顆星連線，向斗口方向，約 5 倍長度，可以找到", "北極星",
                        "array:gDatasOfGoodStar", "北斗七星", "5" },
                { "", "【北斗七星】斗口的兩顆星連線，向斗口方向，約幾倍長度，可以找到北極星", "5",
                        "2、3、4、6、7、8", "北斗七星", "5" },
                { "", "【北斗七星】從斗口開始，其先後順序為", "天樞星\t天璇星\t天璣星\t天權星\t玉衡星\t開陽星\t瑤光星",
                        "", "北斗七星", "5" },
                { "", "【北斗七星】之一", "天樞星",
                        "array:gDatasOfGoodStar", "天樞", "5" },
                { "", "【北斗七星】之一", "天璇星",
                        "array:gDatasOfGoodStar", "天璇", "5" },
                { "", "【北斗七星】之一", "天璣星",
                        "array:gDatasOfGoodStar", "天璣", "5" },
                { "", "【北斗七星】之一", "天權星",
                        "array:gDatasOfGoodStar", "天權", "5" },
                { "", "【北斗七星】之一", "玉衡星",
                        "array:gDatasOfGoodStar", "玉衡_(恒星)", "5" },
                { "", "【北斗七星】之一", "開陽星",
                        "array:gDatasOfGoodStar", "開陽_(恆星)", "5" },
                { "", "【北斗七星】之一", "瑤光星",
                        "array:gDatasOfGoodStar", "瑤光", "5" },
                { "", "【北斗七星】中最亮的恆星", "玉衡星",
                        "天樞星、天璇星、天璣星、天權星、開陽星、瑤光星", "玉衡_(恒星)", "5" },
                { "", "【北斗七星】中第二亮的恆星", "天樞星",
                        "天璇星、天璣星、天權星、玉衡星、開陽星、瑤光星", "天樞", "5" },
                { "", "波斯天文學家所稱的【王者之星】，共有幾顆", "4",
                        "1、2、3、5、6、7", "王者之星", "6" },
                { "", "【王者之星】之一", "畢宿五",
                        "北極星、天狼星、北河三、婁宿三、角宿一、室宿一、參宿七、牛郎星\n（河鼓二）、織女星、南門二、天津四", "王者之星", "6" },
                { "", "【王者之星】之一", "軒轅十四",
                        "北極星、天狼星、北河三、婁宿三、角宿一、室宿一、參宿七、牛郎星\n（河鼓二）、織女星、南門二、天津四", "王者之星", "6" },
                { "", "【王者之星】之一", "心宿二",
                        "北極星、天狼星、北河三、婁宿三、角宿一、室宿一、參宿七、牛郎星\n（河鼓二）、織女星、南門二、天津四", "王者之星", "6" },
                { "", "【王者之星】之一", "北落師門",
                        "北極星、天狼星、北河三、婁宿三、角宿一、室宿一、參宿七、牛郎星\n（河鼓二）、織女星、南門二、天津四", "王者之星", "6" },
                { "",  "【航海九星】，是哪個國家所稱",  "古中國",
                        "古埃及、古羅馬、古希臘、波斯、瑪雅、印加", "航海九星", "7" },
                { "", "【航海九星】之一", "軒轅十四",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "畢宿五",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "北河三",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "北落師門",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "婁宿三",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "角宿一",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "心宿二",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "室宿一",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【航海九星】之一", "牛郎星\n（河鼓二）",
                        "北極星、天狼星、織女星、南門二、參宿七、天津四", "航海九星", "7" },
                { "", "【夏季大三角】之一", "牛郎星\n（河鼓二）",
                        "北極星、天狼星、軒轅十四、畢宿五、北河三、北落師門、婁宿三、角宿一、心宿二、室宿一、參宿七、南門二", "夏季大三角", "8" },
                { "", "【夏季大三角】之一", "織女星",
                        "北極星、天狼星、軒轅十四、畢宿五、北河三、北落師門、婁宿三、角宿一、心宿二、室宿一、參宿七、南門二", "夏季大三角", "8" },
                { "", "【夏季大三角】之一", "天津四",
                        "北極星、天狼星、軒轅十四、畢宿五、北河三、北落師門、婁宿三、角宿一、心宿二、室宿一、參宿七、南門二", "夏季大三角", "8" },
                { "", "【北極星】目前位於哪個星座", "小熊座",
                        "array:gDatasOfStars", "北极星", "3" },
                { "", "【北極星】目前位於哪個星族群", "大熊族",
                        "array:gDatasOfGroups", "北极星", "3" },
                { "", "【北斗七星】位於哪個星座", "大熊座",
                        "array:gDatasOfStars", "北斗七星", "3" },
                { "", "【北斗七星】位於哪個星族群", "大熊族",
                        "array:gDatasOfGroups", "北斗七星", "3" },
                { "", "【軒轅十四】位於哪個星座", "獅子座",
                        "array:gDatasOfStars", "轩辕十四", "3" },
                { "", "【畢宿五】位於哪個星座", "金牛座",
                        "array:gDatasOfStars", "毕宿五", "3" },
                { "", "【北河三】位於哪個星座", "雙子座",
                        "array:gDatasOfStars", "北河三", "3" },
                { "", "【北落師門】位於哪個星座", "南魚座",
                        "array:gDatasOfStars", "北落师门", "3" },
                { "", "【婁宿三】位於哪個星座", "白羊座",
                        "array:gDatasOfStars", "娄宿三", "3" },
                { "", "【角宿一】位於哪個星座", "室女座",
                        "array:gDatasOfStars", "角宿一", "3" },
                { "", "【心宿二】位於哪個星座", "天蠍座",
                        "array:gDatasOfStars", "心宿二", "3" },
                { "", "【室宿一】位於哪個星座", "飛馬座",
                        "array:gDatasOfStars", "室宿一", "3" },
                { "", "【參宿七】位於哪個星座", "獵戶座",
                        "array:gDatasOfStars", "参宿七", "3" },
                { "", "【牛郎星（河鼓二）】位於哪個星座", "天鷹座",
                        "array:gDatasOfStars", "河鼓二", "3" },
                { "", "【織女星】位於哪個星座", "天琴座",
                        "array:gDatasOfStars", "織女一", "3" },
                { "", "【天津四】位於哪個星座", "天鵝座",
                        "array:gDatasOfStars", "天津四", "3" },
                { "", "【天狼星】位於哪個星座", "大犬座",
                        "array:gDatasOfStars", "天狼星", "3" },
                { "", "【老人星】位於哪個星座", "船底座",
                        "array:gDatasOfStars", "老人星", "3" },
                { "", "【南門二】位於哪個星座", "半人馬座",
                        "array:gDatasOfStars", "南門二", "3" },
                { "", "【大角星】位於哪個星座", "牧夫座",
                        "array:gDatasOfStars", "大角星", "3" },
                { "",
                        "【西洋占星術的 12 星座】位於哪個星族群", "黃道族",
                        "array:gDatasOfGroups", "西洋占星術", "3" },
                { "", "西洋占星術，源於哪一書籍", "占星四書",
                        "占星五經、占星大成、星座大成、天文學大成", "西洋占星術", "4" },
                { "", "【占星四書】作者", "托勒密",
                        "蘇格拉底、柏拉圖、亞里斯多德、歐幾里得、哥白尼、哥倫布、伽利略", "占星四書", "4" },
                { "", "西洋占星術中，共有幾個星座", "12",
                        "7、8、9、10、11、13", "西洋占星術", "4" },
                { "", "西洋占星術中，以下星座的先後順序", "白羊座\t金牛座\t雙子座\t巨蟹座\t獅子座\t室女座",
                        "", "西洋占星術", "4" },
                { "", "西洋占星術中，以下星座的先後順序", "天秤座\t天蠍座\t人馬座\t摩羯座\t水瓶座\t雙魚座",
                        "", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，【03/21 ~ 04/19】為哪個星座", "白羊座",
                        "array:gDatasOf12Stars", "白羊座", "4" },
                { "",
                        "西洋占星術中，【04/20 ~ 05/20】為哪個星座", "金牛座",
                        "array:gDatasOf12Stars", "金牛座", "4" },
                { "",
                        "西洋占星術中，【05/21 ~ 06/21】為哪個星座", "雙子座",
                        "array:gDatasOf12Stars", "双子座", "4" },
                { "",
                        "西洋占星術中，【06/22 ~ 07/22】為哪個星座", "巨蟹座",
                        "array:gDatasOf12Stars", "巨蟹座", "4" },
                { "",
                        "西洋占星術中，【07/23 ~ 08/22】為哪個星座", "獅子座",
                        "array:gDatasOf12Stars", "狮子座", "4" },
                { "",
                        "西洋占星術中，【08/23 ~ 09/22】為哪個星座", "室女座",
                        "array:gDatasOf12Stars", "室女座", "4" },
                { "",
                        "西洋占星術中，【09/23 ~ 10/23】為哪個星座", "天秤座",
                        "array:gDatasOf12Stars", "天秤座", "4" },
                { "",
                        "西洋占星術中，【10/24 ~ 11/21】為哪個星座", "天蠍座",
                        "array:gDatasOf12Stars", "天蝎座", "4" },
                { "",
                        "西洋占星術中，【11/22 ~ 12/20】為哪個星座", "人馬座",
                        "array:gDatasOf12Stars", "人马座", "4" },
                { "",
                        "西洋占星術中，【12/21 ~ 01/20】為哪個星座", "摩羯座",
                        "array:gDatasOf12Stars", "摩羯座", "4" },
                { "",
                        "西洋占星術中，【01/21 ~ 02/19】為哪個星座", "水瓶座",
                        "array:gDatasOf12Stars", "寶瓶座", "4" },
                { "",
                        "西洋占星術中，【02/20 ~ 03/20】為哪個星座", "雙魚座",
                        "array:gDatasOf12Stars", "双鱼座", "4" },
                { "stars03.png",
                        "西洋占星術中，這個圖案代表哪個星座", "白羊座",
                        "array:gDatasOf12Stars", "白羊座", "4" },
                { "stars04.png",
                        "西洋占星術中，這個圖案代表哪個星座", "金牛座",
                        "array:gDatasOf12Stars", "金牛座", "4" },
                { "stars05.png",
                        "西洋占星術中，這個圖案代表哪個星座", "雙子座",
                        "array:gDatasOf12Stars", "双子座", "4" },
                { "stars06.png",
                        "西洋占星術中，這個圖案代表哪個星座", "巨蟹座",
                        "array:gDatasOf12Stars", "巨蟹座", "4" },
                { "stars07.png",
                        "西洋占星術中，這個圖案代表哪個星座", "獅子座",
                        "array:gDatasOf12Stars", "狮子座", "4" },
                { "stars08.png",
                        "西洋占星術中，這個圖案代表哪個星座", "室女座",
                        "array:gDatasOf12Stars", "室女座", "4" },
                { "stars09.png",
                        "西洋占星術中，這個圖案代表哪個星座", "天秤座",
                        "array:gDatasOf12Stars", "天秤座", "4" },
                { "stars10.png",
                        "西洋占星術中，這個圖案代表哪個星座", "天蠍座",
                        "array:gDatasOf12Stars", "天蝎座", "4" },
                { "stars11.png",
                        "西洋占星術中，這個圖案代表哪個星座", "人馬座",
                        "array:gDatasOf12Stars", "人马座", "4" },
                { "stars12.png",
                        "西洋占星術中，這個圖案代表哪個星座", "摩羯座",
                        "array:gDatasOf12Stars", "摩羯座", "4" },
                { "stars01.png",
                        "西洋占星術中，這個圖案代表哪個星座", "水瓶座",
                        "array:gDatasOf12Stars", "寶瓶座", "4" },
                { "stars02.png",
                        "西洋占星術中，這個圖案代表哪個星座", "雙魚座",
                        "array:gDatasOf12Stars", "双鱼座", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【清明】", "白羊座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【立夏】", "金牛座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【芒種】", "雙子座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【小暑】", "巨蟹座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【立秋】", "獅子座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【白露】", "室女座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的的【寒露】", "天秤座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【立冬】", "天蠍座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【大雪】", "人馬座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【小寒】", "摩羯座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【立春】", "水瓶座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" },
                { "",
                        "西洋占星術中，哪個星座對應中國節氣裡的【驚蟄】", "雙魚座",
                        "array:gDatasOf12Stars", "西洋占星術", "4" }
        };
        // Publishes the table through the inherited field. generateAnswerData indexes it by
        // absolutelySubjectIndex, so the row order fixes each question's index.
        gDatas = datas;
    }

    /**
     * Replaces the wrong choices for rows whose fourth field names one of this class's arrays. It
     * fills gTopicAnswerList slot by slot, and never gives the same array index or the correct
     * answer's text twice.
     */
    @Override
    public void generateAnswerData(int absolutelySubjectIndex) {
        // Runs the base handling first. For array rows, every slot is rewritten below, so whatever
        // the base left in gTopicAnswerList for them is replaced. Rows with a 、-list or an empty
        // source keep the base result.
        super.generateAnswerData(absolutelySubjectIndex);

        int index = absolutelySubjectIndex;
        // Only "array:" rows are handled here. A row whose fourth field is empty or a plain list
        // never enters this block.
        if (gDatas[index][3].startsWith("array:")) {
            // Drops the six-character prefix "array:", so "array:gDatasOfGroups" yields
            // "gDatasOfGroups", which is then compared against the field names below.
            String arrayName = gDatas[index][3].substring(6);
            int randomHashCode = 0;
            // Cleared per question, so indices accepted for an earlier question do not block draws
            // for this one.
            gExistIndex.clear();
            // One pass per answer slot. The slot count comes from gAnswerTextView, and
            // gTopicAnswerList is written at the same indices, so it must be at least that long.
            for (int i = 0; i < gAnswerTextView.length; i++) {
                // gAnswerLoc is read but not set in this method, so it must already hold the slot
                // chosen for the correct answer.
                if (i == gAnswerLoc) {
                    gAnswer = gDatas[index][2];
                    gTopicAnswerList[i] = gAnswer;
                    randomHashCode = index;
                } else {
                    // Redraws until the pick neither equals the correct answer's text nor repeats
                    // an accepted index. With gDatasOfGroups and answer 大熊族, a draw of 0 is
                    // rejected, and so is a second draw of an index already taken. The named array
                    // therefore needs more distinct non-answer entries than there are wrong slots,
                    // or no draw can ever be accepted.
                    boolean isSame = true;
                    while (isSame) {
                        isSame = false;

                        // The names are matched exactly against the text after "array:". A name
                        // matching none of the five branches leaves randomHashCode at its previous
                        // value.
                        if (arrayName.equals("gDatasOfStars")) {
                            // Math.random() lies in [0, 1), so multiplying by the length and
                            // truncating gives 0 to length−1. For example, 0.5 × 8 = 4.0 gives
                            // index 4 in an eight-entry array.
                            randomHashCode = (int) (Math.random() * gDatasOfStars.length);
                            // For the 面積最大的星座 row, drawing 長蛇座 here sets isSame and forces another
                            // draw.
                            if (gDatasOfStars[randomHashCode].equals(gDatas[index][2])) isSame = true;
                        }else if (arrayName.equals("gDatasOf12Stars")) {
                            randomHashCode = (int) (Math.random() * gDatasOf12Stars.length);
                            // For a date-range row with answer 白羊座, index 0 is always rejected,
                            // leaving indices 1–11.
                            if (gDatasOf12Stars[randomHashCode].equals(gDatas[index][2])) isSame = true;
                        }else if (arrayName.equals("gDatasOfGroups")) {
                            randomHashCode = (int) (Math.random() * gDatasOfGroups.length);
                            // For the 北極星 group row, answer 大熊族 sits at index 0, so every draw of
                            // 0 is rejected.
                            if (gDatasOfGroups[randomHashCode].equals(gDatas[index][2])) isSame = true;
                        }else if (arrayName.equals("gDatasOfNonGroups")) {
                            randomHashCode = (int) (Math.random() * gDatasOfNonGroups.length);
                            // Never true for the shown rows, since those answers are group names
                            // absent from gDatasOfNonGroups.
                            if (gDatasOfNonGroups[randomHashCode].equals(gDatas[index][2])) isSame = true;
                        }else if (arrayName.equals("gDatasOfGoodStar")) {
                            // 0.97 × 16 = 15.52 truncates to 15, which is 大角星.
                            randomHashCode = (int) (Math.random() * gDatasOfGoodStar.length);
                            // For the 夜空最亮的恆星 row, index 1 (天狼星) is rejected. For the 夜空第 2 亮的恆星
                            // row, 老人星 is not in the list, so nothing is rejected here.
                            if (gDatasOfGoodStar[randomHashCode].equals(gDatas[index][2])) isSame = true;
                        }

                        // The duplicate scan runs only after the text check passes. gExistIndex
                        // holds only the indices of accepted wrong choices; the correct answer's
                        // position in the array is never recorded, which is why the text
                        // comparison above is what keeps the answer out.
                        if (!isSame){
                            for (int index1 : gExistIndex){
                                if (randomHashCode == index1) {
                                    isSame = true;  /* make while to do again */
                                    break;
                                }
                            }
                        }
                    }
                    // Recording the accepted index makes later slots of this question skip it.
                    gExistIndex.add(randomHashCode);

                    // Reads the same array the index was drawn from, so the index is always within
                    // that array's bounds.
                    if (arrayName.equals("gDatasOfStars")) {
                        gTopicAnswerList[i] = gDatasOfStars[randomHashCode];
                    }else if (arrayName.equals("gDatasOf12Stars")) {
                        gTopicAnswerList[i] = gDatasOf12Stars[randomHashCode];
                    }else if (arrayName.equals("gDatasOfGroups")) {
                        gTopicAnswerList[i] = gDatasOfGroups[randomHashCode];
                    }else if (arrayName.equals("gDatasOfNonGroups")) {
                        gTopicAnswerList[i] = gDatasOfNonGroups[randomHashCode];
                    }else if (arrayName.equals("gDatasOfGoodStar")) {
                        gTopicAnswerList[i] = gDatasOfGoodStar[randomHashCode];
                    }
                }
            }
        }

    }

    /**
     * 取得該添加那些看頭的分頁
     */
    @Override
    public void GetStudyDatas() {
        // Pairs a tab id with its title. Each id from "0" to "8" matches the last field of some
        // row in gDatas. The pairs are listed as 0, 1, 2, 5, 6, 7, 8, 3, 4, not in numeric order.
        gStudyTabNames = new String[][]{
                {"0", "簡介"},
                {"1", "族群"},
                {"2", "排名"},
                {"5", "北斗七星"},
                {"6", "王者之星"},
                {"7", "航海九星"},
                {"8", "夏季大三角"},
                {"3", "所在位置"},
                {"4", "西洋占星術"}
        };
        // The table is assigned before the base call runs, so anything the base method reads from
        // gStudyTabNames is this table.
        super.GetStudyDatas();
    }

}

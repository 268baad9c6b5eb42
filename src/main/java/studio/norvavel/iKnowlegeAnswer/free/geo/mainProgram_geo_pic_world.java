/*
 * Runs a picture quiz on world landmarks on top of the shared answer-list screen. initialData
 * fills the question table gDatas and ten named pools of place labels. generateAnswerData builds
 * the choices for one question, and GetStudyDatas supplies the region tabs. A row's option field
 * is either a fixed list or "array:" plus a pool name; for the latter, after the base call, this
 * class rewrites the choice slots with the answer at slot gAnswerLoc and random, distinct wrong
 * labels from that pool. The pools are instance fields filled in initialData, so
 * generateAnswerData needs initialData to have run first.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Declares only the ten pools; fields it uses but does not declare, such as gDatas, gAnswerLoc,
 * gAnswer, gExistIndex, gAnswerTextView and gTopicAnswerList, come from
 * mainProgram_general_answerList.
 */
public class mainProgram_geo_pic_world extends mainProgram_general_answerList {

    /**
     * Each pool holds labels in the same form as gDatas answers, country then a newline then the
     * place. The text after "array:" in a row must equal one of these ten field names exactly,
     * because generateAnswerData picks the pool by string comparison. Labels inside one pool must
     * be distinct, since wrong choices are kept apart by index and not by text; the largest pool,
     * this one, has 43 labels.
     */
    private String[] gDatasOfCounty;
    /**
     * 17 labels; with its answer inside, a beach question can show at most 16 different wrong
     * labels.
     */
    private String[] gDatasOfBeach;
    /**
     * 16 labels, so a palace question has at most 15 distinct wrong labels to draw from.
     */
    private String[] gDatasOfPalace;
    /**
     * 11 labels; every church row's answer is among them, leaving 10 possible wrong labels.
     */
    private String[] gDatasOfChurch;
    /**
     * 9 labels, one of which ("荷蘭\n庫肯霍夫") also sits in gDatasOfCounty; a question only draws from
     * the single pool its row names, so the overlap never puts the same label twice on one
     * question.
     */
    private String[] gDatasOfPark;
    /**
     * 10 labels; rows for Japanese castles and Korean palaces also name this pool, so its contents
     * are whatever those rows should be confused with, not only temples.
     */
    private String[] gDatasOfTemple;
    /**
     * 9 labels; "美國\n泛美金字塔" appears here and in gDatasOfOldTower, and which one is used depends
     * only on the row's "array:" name.
     */
    private String[] gDatasOfTower;
    /**
     * The smallest pool with 8 labels; every row that names it has its answer inside, so at most 7
     * distinct wrong labels exist and the choice count must stay within 8 slots or the drawing
     * loop cannot finish.
     */
    private String[] gDatasOfOldTower;
    /**
     * 13 labels of ancient sites; text equality is what removes the answer, so two rows can share
     * this pool with different answers.
     */
    private String[] gDatasOfRemains;
    /**
     * Two labels here have no country line ("吉力馬札羅山", "聖母峰"); they still match their rows because
     * comparison is on the whole string.
     */
    private String[] gDatasOfMountain;

    /**
     * Only forwards the saved state to the base class; nothing else happens in this override.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the pools and then gDatas. Fixed option lists are one string with entries separated
     * by "、", while "array:" rows leave option building to generateAnswerData. Separate images may
     * share one answer, as the two 美泉宮 rows and two 哈爾施塔特 rows do. The keyword column can be
     * empty. The last column is a study key that must appear in the sSubjects list of
     * GetStudyDatas.
     */
    @Override
    public void initialData() {
        // The base data setup runs first, so the image size and the tables assigned below replace
        // anything it put in the same fields.
        super.initialData();

        // Width and height of the topic picture for this quiz; the units are those of the code in
        // the base class that reads these fields.
        gTopicImageW = 140;
        // Kept at a 140 to 100 ratio; changing one without the other changes the picture's shape
        // wherever the base class applies it.
        gTopicImageH = 100;

        //城市
        gDatasOfCounty = new String[]{
                "法國\n科爾馬", "德國\n圖賓根", "荷蘭\n阿姆斯特丹", "荷蘭\n庫肯霍夫", "荷蘭\n馬德羅丹", "荷蘭\n羊角村",
                "瑞士\n蘇黎世", "瑞士\n伯恩", "奧地利\n維也納", "奧地利\n哈爾施塔特",
                "俄羅斯\n莫斯科", "捷克\n布拉格", "捷克\n克魯姆洛夫", "捷克\n萊德尼采", "丹麥\n哥本哈根",
                "芬蘭\n赫爾辛基", "挪威\n布呂根", "瑞典\n斯德哥爾摩", "冰島\n雷克雅維克", "義大利\n威尼斯",
                "希臘\n聖托里尼", "希臘\n米科諾斯", "新加坡\n濱海灣", "馬來西亞\n吉隆坡", "馬來西亞\n蘭卡威", "阿聯酋\n阿布達比",
                "阿聯酋\n杜拜", "摩洛哥\n卡薩布蘭卡", "南非\n開普敦", "澳大利亞\n雪梨", "澳大利亞\n墨爾本",
                "紐西蘭\n威靈頓", "紐西蘭\n奧克蘭", "紐西蘭\n皇后鎮", "加拿大\n多倫多", "加拿大\n溫哥華",
                "美國\n紐約", "美國\n拉斯維加斯", "美國\n夏威夷檀香山", "巴西\n里約熱內盧", "厄瓜多\n基多",
                "阿根廷\n烏斯懷亞", "智利\n聖地亞哥"
        };
        //海灘
        gDatasOfBeach = new String[]{
                "越南\n下龍灣", "泰國\n芭提雅", "泰國\n普吉島", "印尼\n峇里島", "阿聯酋\n亞特蘭提斯", "南非\n好望角",
                "南非\n巨石灘", "澳大利亞\n大堡礁", "澳大利亞\n十二使徒岩", "澳大利亞\n邦代海灘", "紐西蘭\n教會灣",
                "紐西蘭\n米爾福德峽灣", "希臘\n沉船灣", "美國\n夏威夷考艾島", "美國\n塞班島", "巴哈馬\n天堂島",
                "巴西\n科帕卡瓦納"
        };
        //宮殿
        gDatasOfPalace = new String[]{
                "法國\n羅浮宮", "法國\n凡爾賽宮", "德國\n新天鵝堡", "德國\n符茲堡宮", "瑞士\n希永城堡", "奧地利\n美泉宮",
                "奧地利\n美景宮", "奧地利\n霍夫堡皇宮", "俄羅斯\n克里姆林宮", "俄羅斯\n冬宮", "英國\n白金漢宮",
                "英國\n溫莎城堡", "英國\n愛丁堡城堡", "挪威\n奧斯陸王宮", "瑞典\n卓寧霍姆宮", "美國\n白宮"
        };
        //教堂
        gDatasOfChurch = new String[]{
                "法國\n聖心教堂", "法國\n沙特爾教堂", "德國\n科隆教堂", "奧地利\n聖史蒂芬教堂",
                "俄羅斯\n聖瓦西里教堂", "英國\n聖保羅教堂", "芬蘭\n赫爾辛基教堂", "義大利\n米蘭教堂",
                "西班牙\n聖家堂", "土耳其\n聖索菲亞教堂", "厄瓜多\n基多大教堂"
        };
        //公園
        gDatasOfPark = new String[]{
                "荷蘭\n庫肯霍夫", "西班牙\n奎爾公園", "新加坡\n魚尾獅公園", "新加坡\n濱海灣花園",
                "紐西蘭\n東格里羅", "加拿大\n布查德花園", "加拿大\n班夫國家公園", "美國\n中央公園", "美國\n黃石公園"
        };
        //寺廟
        gDatasOfTemple = new String[]{
                "日本\n姬路城", "日本\n熊本城", "日本\n松本城", "日本\n東大寺", "日本\n清水寺",
                "日本\n金閣寺", "日本\n淺草寺", "韓國\n景福宮", "韓國\n佛國寺", "新加坡\n佛牙寺龍華院"
        };
        //高塔
        gDatasOfTower = new String[]{
                "法國\n巴黎鐵塔", "英國\n倫敦塔", "義大利\n比薩斜塔", "葡萄牙\n貝倫塔", "日本\n東京晴空塔",
                "韓國\n樂天世界塔","馬來西亞\n雙子塔","阿聯酋\n杜拜塔", "美國\n泛美金字塔"
        };
        //老塔樓
        gDatasOfOldTower = new String[]{
                "印尼\n婆羅浮屠", "印尼\n普蘭巴南", "印度\n胡馬雍陵",
                "埃及\n古夫金字塔", "美國\n泛美金字塔", "墨西哥\n契琴伊薩", "墨西哥\n帕倫克", "墨西哥\n太陽金字塔"
        };
        //古蹟遺址
        gDatasOfRemains = new String[]{
                "英國\n巨石陣", "義大利\n羅馬競技場", "義大利\n萬神廟", "希臘\n帕德嫩神廟", "希臘\n宙斯神廟",
                "柬埔寨\n吳哥窟", "約旦\n卡茲尼神殿", "埃及\n金字塔", "埃及\n盧克索神廟", "埃及\n阿布辛貝神廟",
                "墨西哥\n特奧蒂瓦坎", "秘魯\n馬丘比丘", "智利\n復活節島"
        };
        //山脈
        gDatasOfMountain = new String[]{
                "法國\n聖米歇爾山", "日本\n富士山", "南非\n桌山", "吉力馬札羅山", "澳大利亞\n艾爾斯岩",
                "美國\n拉什莫爾山", "美國\n夏威夷鑽石頭山", "巴西\n糖麵包山", "委內瑞拉\n奧揚山", "厄瓜多\n欽博拉索山", "聖母峰"
        };

        //圖片檔名, 題目, 答案, 選項(或 array:陣列名), 查詢關鍵字, 學習分類
        gDatas = new String[][]{
                //法國
                {"a001_001.jpg", "哪個景點？", "法國\n巴黎鐵塔", "array:gDatasOfTower", "艾菲爾鐵塔", "0"},
                {"a001_002.jpg", "哪個景點？", "法國\n巴黎凱旋門", "德國\n布蘭登堡門、印度\n孟買印度門、印度\n新德里印度門", "巴黎凯旋门", "0"},
                {"a001_003.jpg", "哪個景點？", "法國\n羅浮宮", "array:gDatasOfPalace", "卢浮宫", "0"},
                {"a001_004.jpg", "哪個景點？", "法國\n凡爾賽宮", "array:gDatasOfPalace", "凡尔赛宫", "0"},
                {"a001_005.jpg", "哪個景點？", "法國\n聖心教堂", "array:gDatasOfChurch", "聖心聖殿_(巴黎)", "0"},
                {"a001_006.jpg", "哪個景點？", "法國\n沙特爾教堂", "array:gDatasOfChurch", "沙特尔主教座堂", "0"},
                {"a001_007.jpg", "哪個景點？", "法國\n聖米歇爾噴泉", "義大利\n聖米歇爾噴泉、法國\n特雷維噴泉、義大利\n特雷維噴泉",
                        "圣米歇尔喷泉", "0"},
                {"a001_008.jpg", "哪個景點？", "法國\n聖米歇爾山", "array:gDatasOfMountain", "聖米歇爾山", "0"},
                {"a001_009.jpg", "哪個景點？", "法國\n科爾馬", "array:gDatasOfCounty", "科尔马", "0"},
                //英國
                {"a021_001.jpg", "哪個景點？", "英國\n倫敦塔橋", "法國\n米約大橋、英國\n劍橋、美國\n金門大橋、美國\n科羅拉多大橋、澳大利亞\n海港大橋",
                        "倫敦塔橋", "0"},
                {"a021_002.jpg", "哪個景點？", "英國\n大笨鐘", "比利時\n利爾百年時鐘、義大利\n聖馬可鐘樓、俄羅斯\n救世主塔、美國\n渡輪大廈鐘樓", "大本钟", "0"},
                {"a021_003.jpg", "哪個景點？", "英國\n聖保羅教堂", "array:gDatasOfChurch", "圣保罗座堂", "0"},
                {"a021_004.jpg", "哪個景點？", "英國\n劍橋大學", "俄羅斯\n費芙大學、英國\n牛津大學、美國\n哈佛大學、美國\n史丹佛大學", "剑桥大学", "0"},
                {"a021_005.jpg", "哪個景點？", "英國\n牛津大學", "俄羅斯\n費芙大學、英國\n劍橋大學、美國\n哈佛大學、美國\n史丹佛大學", "牛津大学", "0"},
                {"a021_006.jpg", "哪個景點？", "英國\n白金漢宮", "array:gDatasOfPalace", "白金汉宫", "0"},
                {"a021_007.jpg", "哪個景點？", "英國\n溫莎城堡", "array:gDatasOfPalace", "溫莎城堡", "0"},
                {"a021_008.jpg", "哪個景點？", "英國\n愛丁堡城堡", "array:gDatasOfPalace", "愛丁堡城堡", "0"},
                {"a021_009.jpg", "哪個景點？", "英國\n大英博物館",
                        "法國\n羅浮宮、西班牙\n普拉多博物館、美國\n大都會博物館、柬埔寨\n國家博物館、巴西\n明日博物館、巴西\n尼泰羅伊博物館", "大英博物館", "0"},
                {"a021_010.jpg", "哪個景點？", "英國\n巨石陣", "array:gDatasOfRemains", "巨石陣", "0"},
                //荷蘭
                {"a003_001.jpg", "哪個景點？", "荷蘭\n風車", "希臘\n風車、日本\n風車、紐西蘭\n風車、美國\n風車",
                        "小孩堤防-埃爾斯豪特風車群", "0"},
                {"a003_002.jpg", "哪個景點？", "荷蘭\n阿姆斯特丹", "array:gDatasOfCounty", "阿姆斯特丹", "0"},
                {"a003_003.jpg", "哪個景點？", "荷蘭\n庫肯霍夫", "array:gDatasOfPark", "库肯霍夫", "0"},
                {"a003_004.jpg", "哪個景點？", "荷蘭\n馬德羅丹", "array:gDatasOfCounty", "馬德羅丹", "0"},
                {"a003_005.jpg", "哪個景點？", "荷蘭\n羊角村", "array:gDatasOfCounty", "羊角村", "0"},
                //德國
                {"a002_001.jpg", "哪個景點？", "德國\n科隆教堂", "array:gDatasOfChurch", "科隆大教堂", "14"},
                {"a002_002.jpg", "哪個景點？", "德國\n圖賓根", "array:gDatasOfCounty", "圖賓根", "14"},
                {"a002_003.jpg", "哪個景點？", "德國\n新天鵝堡", "array:gDatasOfPalace", "新天鵝堡", "14"},
                {"a002_004.jpg", "哪個景點？", "德國\n符茲堡宮", "array:gDatasOfPalace", "维尔茨堡宫", "14"},
                {"a002_005.jpg", "哪個景點？", "德國\n布蘭登堡門", "法國\n巴黎凱旋門、印度\n孟買印度門、印度\n新德里印度門", "布蘭登堡門", "14"},
                //瑞士
                {"a004_001.jpg", "哪個景點？", "瑞士\n蘇黎世", "array:gDatasOfCounty", "蘇黎世", "14"},
                {"a004_002.jpg", "哪個景點？", "瑞士\n伯恩", "array:gDatasOfCounty", "伯尔尼", "14"},
                {"a004_003.jpg", "哪個景點？", "瑞士\n希永城堡", "array:gDatasOfPalace", "希永城堡", "14"},
                {"a004_004.jpg", "哪個景點？", "瑞士\n布里恩茨湖", "紐西蘭\n瓦卡蒂普湖、紐西蘭\n特卡波湖、加拿大\n露易絲湖",
                        "布里恩茨湖", "14"},
                //捷克
                {"a012_001.jpg", "哪個景點？", "捷克\n布拉格", "array:gDatasOfCounty", "布拉格", "14"},
                {"a012_002.jpg", "哪個景點？", "捷克\n克魯姆洛夫", "array:gDatasOfCounty", "捷克克鲁姆洛夫", "14"},
                {"a012_003.jpg", "哪個景點？", "捷克\n萊德尼采", "array:gDatasOfCounty", "萊德尼采", "14"},
                //奧地利
                {"a005_001.jpg", "哪個景點？", "奧地利\n維也納", "array:gDatasOfCounty", "維也納", "14"},
                {"a005_002.jpg", "哪個景點？", "奧地利\n美泉宮", "array:gDatasOfPalace", "美泉宫", "14"},
                {"a005_003.jpg", "哪個景點？", "奧地利\n美泉宮", "array:gDatasOfPalace", "美泉宫", "14"},
                {"a005_004.jpg", "哪個景點？", "奧地利\n美景宮", "array:gDatasOfPalace", "美景宮", "14"},
                {"a005_005.jpg", "哪個景點？", "奧地利\n霍夫堡皇宮", "array:gDatasOfPalace", "霍夫堡皇宮", "14"},
                {"a005_006.jpg", "哪個景點？", "奧地利\n聖史蒂芬教堂", "array:gDatasOfChurch", "聖斯德望主教座堂_(維也納)", "14"},
                {"a005_007.jpg", "哪個景點？", "奧地利\n哈爾施塔特", "array:gDatasOfCounty", "哈爾施塔特", "14"},
                {"a005_008.jpg", "哪個景點？", "奧地利\n哈爾施塔特", "array:gDatasOfCounty", "哈爾施塔特", "14"},
                //俄羅斯
                {"a011_001.jpg", "哪個景點？", "俄羅斯\n莫斯科", "array:gDatasOfCounty", "莫斯科", "1"},
                {"a011_002.jpg", "哪個景點？", "俄羅斯\n紅場", "美國\n時報廣場、美國\n中央廣場、阿根廷\n五月廣場", "紅場", "1"},
                {"a011_003.jpg", "哪個景點？", "俄羅斯\n克里姆林宮", "array:gDatasOfPalace", "克里姆林宮", "1"},
                {"a011_004.jpg", "哪個景點？", "俄羅斯\n聖瓦西里教堂", "array:gDatasOfChurch", "聖瓦西里主教座堂", "1"},
                {"a011_005.jpg", "哪個景點？", "俄羅斯\n冬宮", "array:gDatasOfPalace", "冬宮", "1"},
                {"a011_006.jpg", "哪個景點？", "俄羅斯\n祖國母親像",
                        "丹麥\n美人魚雕像、印度\n團結雕像、埃及\n獅身人面像、美國\n自由女神像、巴西\n救世基督像", "祖国母亲在召唤", "1"},
                {"a011_007.jpg", "哪個景點？", "俄羅斯\n費芙大學",
                        "英國\n劍橋大學、英國\n牛津大學、美國\n哈佛大學、美國\n史丹佛大學", "", "1"},
                //丹麥
                {"a022_001.jpg", "哪個景點？", "丹麥\n哥本哈根", "array:gDatasOfCounty", "哥本哈根", "2"},
                {"a022_002.jpg", "哪個景點？", "丹麥\n美人魚雕像",
                        "俄羅斯\n祖國母親像、印度\n團結雕像、埃及\n獅身人面像、美國\n自由女神像、巴西\n救世基督像", "美人魚雕像", "2"},
                //芬蘭
                {"a023_001.jpg", "哪個景點？", "芬蘭\n赫爾辛基", "array:gDatasOfCounty", "赫尔辛基", "2"},
                {"a023_002.jpg", "哪個景點？", "芬蘭\n赫爾辛基教堂", "array:gDatasOfChurch", "赫尔辛基主教座堂", "2"},
                //挪威
                {"a024_001.jpg", "哪個景點？", "挪威\n奧斯陸王宮", "array:gDatasOfPalace", "奧斯陸王宮", "2"},
                {"a024_002.jpg", "哪個景點？", "挪威\n奧斯陸歌劇院",
                        "冰島\n哈帕音樂廳、西班牙\n藝術科學城、澳大利亞\n雪梨歌劇院、加拿大\n科學世界、巴西\n明日博物館", "奧斯陸歌劇院", "2"},
                {"a024_003.jpg", "哪個景點？", "挪威\n布呂根", "array:gDatasOfCounty", "布呂根", "2"},
                //瑞典
                {"a025_001.jpg", "哪個景點？", "瑞典\n斯德哥爾摩", "array:gDatasOfCounty", "斯德哥爾摩", "2"},
                {"a025_002.jpg", "哪個景點？", "瑞典\n卓寧霍姆宮", "array:gDatasOfPalace", "卓宁霍姆宫", "2"},
                //冰島
                {"a026_001.jpg", "哪個景點？", "冰島\n雷克雅維克", "array:gDatasOfCounty", "雷克雅維克", "2"},
                {"a026_002.jpg", "哪個景點？", "冰島\n哈帕音樂廳", "挪威\n奧斯陸歌劇院、西班牙\n藝術科學城、澳大利亞\n雪梨歌劇院、加拿大\n科學世界、巴西\n明日博物館",
                        "https://www.designwant.com/r1785.html", "2"},
                {"a026_003.jpg", "哪個景點？", "冰島\n塞里雅蘭瀑布", "賴索托\n塞蒙康瀑布、維多利亞瀑布、尼加拉瀑布、伊瓜蘇瀑布", "塞里雅兰瀑布", "2"},
                //希臘
                {"a034_001.jpg", "哪個景點？", "希臘\n雅典衛城", "義大利\n萬神廟、約旦\n卡茲尼神殿、埃及\n盧克索神廟、埃及\n阿布辛貝神廟、墨西哥\n特奧蒂瓦坎",
                        "雅典衛城", "3"},
                {"a034_002.jpg", "哪個景點？", "希臘\n帕德嫩神廟", "array:gDatasOfRemains", "帕德嫩神廟", "3"},
                {"a034_003.jpg", "哪個景點？", "希臘\n宙斯神廟", "array:gDatasOfRemains", "奧林匹亞宙斯神廟", "3"},
                {"a034_004.jpg", "哪個景點？", "希臘\n聖托里尼", "array:gDatasOfCounty", "圣托里尼", "3"},
                {"a034_005.jpg", "哪個景點？", "希臘\n聖托里尼", "array:gDatasOfCounty", "圣托里尼", "3"},
                {"a034_006.jpg", "哪個景點？", "希臘\n米科諾斯", "array:gDatasOfCounty", "米科诺斯岛", "3"},
                {"a034_007.jpg", "哪個景點？", "希臘\n米科諾斯", "array:gDatasOfCounty", "米科诺斯岛", "3"},
                {"a034_008.jpg", "哪個景點？", "希臘\n沉船灣", "array:gDatasOfBeach", "沉船灣", "3"},
                //義大利
                {"a031_001.jpg", "哪個景點？", "義大利\n羅馬競技場", "array:gDatasOfRemains", "罗马斗兽场", "3"},
                {"a031_002.jpg", "哪個景點？", "義大利\n萬神廟", "array:gDatasOfRemains", "万神庙", "3"},
                {"a031_003.jpg", "哪個景點？", "義大利\n威尼斯", "array:gDatasOfCounty", "威尼斯", "3"},
                {"a031_004.jpg", "哪個景點？", "義大利\n比薩斜塔", "array:gDatasOfTower", "比萨斜塔", "3"},
                {"a031_005.jpg", "哪個景點？", "義大利\n特雷維噴泉", "法國\n聖米歇爾噴泉、義大利\n聖米歇爾噴泉、法國\n特雷維噴泉",
                        "特雷維噴泉", "3"},
                {"a031_006.jpg", "哪個景點？", "義大利\n米蘭教堂", "array:gDatasOfChurch", "米兰主教座堂", "3"},
                //西班牙
                {"a032_001.jpg", "哪個景點？", "西班牙\n聖家堂", "array:gDatasOfChurch", "圣家堂", "3"},
                {"a032_002.jpg", "哪個景點？", "西班牙\n奎爾公園", "array:gDatasOfPark", "桂尔公园", "3"},
                {"a032_003.jpg", "哪個景點？", "西班牙\n藝術科學城",
                        "挪威\n奧斯陸歌劇院、冰島\n哈帕音樂廳、澳大利亞\n雪梨歌劇院、加拿大\n科學世界、巴西\n明日博物館",
                        "藝術科學城", "3"},
                //葡萄牙
                {"a033_001.jpg", "哪個景點？", "葡萄牙\n貝倫塔", "array:gDatasOfTower", "贝伦塔", "3"},
                //日本
                {"a101_001.jpg", "哪個景點？", "日本\n富士山", "array:gDatasOfMountain", "富士山", "4"},
                {"a101_002.jpg", "哪個景點？", "日本\n姬路城", "array:gDatasOfTemple", "姬路城", "4"},
                {"a101_003.jpg", "哪個景點？", "日本\n熊本城", "array:gDatasOfTemple", "熊本城", "4"},
                {"a101_004.jpg", "哪個景點？", "日本\n松本城", "array:gDatasOfTemple", "松本城", "4"},
                {"a101_005.jpg", "哪個景點？", "日本\n東大寺", "array:gDatasOfTemple", "東大寺", "4"},
                {"a101_006.jpg", "哪個景點？", "日本\n清水寺", "array:gDatasOfTemple", "清水寺", "4"},
                {"a101_007.jpg", "哪個景點？", "日本\n金閣寺", "array:gDatasOfTemple", "鹿苑寺", "4"},
                {"a101_008.jpg", "哪個景點？", "日本\n淺草寺", "array:gDatasOfTemple", "淺草寺", "4"},
                {"a101_009.jpg", "哪個景點？", "日本\n東京晴空塔", "array:gDatasOfTower", "東京晴空塔", "4"},
                //韓國
                {"a102_001.jpg", "哪個景點？", "韓國\n景福宮", "array:gDatasOfTemple", "景福宮_(韓國)", "4"},
                {"a102_002.jpg", "哪個景點？", "韓國\n佛國寺", "array:gDatasOfTemple", "佛国寺", "4"},
                {"a102_003.jpg", "哪個景點？", "韓國\n樂天世界塔", "array:gDatasOfTower", "樂天世界塔", "4"},
                //越南
                {"a111_001.jpg", "哪個景點？", "越南\n下龍灣", "array:gDatasOfBeach", "下龍灣", "5"},
                //柬埔寨
                {"a112_001.jpg", "哪個景點？", "柬埔寨\n吳哥窟", "array:gDatasOfRemains", "吳哥窟", "5"},
                {"a112_002.jpg", "哪個景點？", "柬埔寨\n金邊王宮", "泰國\n曼谷大皇宮、泰國\n契迪龍寺、泰國\n白龍寺", "金邊王宮", "5"},
                {"a112_003.jpg", "哪個景點？", "柬埔寨\n國家博物館", "法國\n羅浮宮、英國\n大英博物館、西班牙\n普拉多博物館、美國\n大都會博物館、巴西\n明日博物館、巴西\n尼泰羅伊博物館", "", "5"},
                //泰國
                {"a113_001.jpg", "哪個景點？", "泰國\n曼谷大皇宮", "柬埔寨\n金邊王宮、泰國\n契迪龍寺、泰國\n白龍寺", "曼谷大皇宫", "5"},
                {"a113_002.jpg", "哪個景點？", "泰國\n契迪龍寺", "柬埔寨\n金邊王宮、泰國\n曼谷大皇宮、泰國\n白龍寺", "契迪龙寺", "5"},
                {"a113_003.jpg", "哪個景點？", "泰國\n白龍寺", "柬埔寨\n金邊王宮、泰國\n曼谷大皇宮、泰國\n契迪龍寺", "白龙寺_(泰国)", "5"},
                {"a113_004.jpg", "哪個景點？", "泰國\n芭提雅", "array:gDatasOfBeach", "芭達雅", "5"},
                {"a113_005.jpg", "哪個景點？", "泰國\n普吉島", "array:gDatasOfBeach", "普吉島", "5"},
                //馬來西亞
                {"a116_001.jpg", "哪個景點？", "馬來西亞\n吉隆坡", "array:gDatasOfCounty", "吉隆坡", "5"},
                {"a116_002.jpg", "哪個景點？", "馬來西亞\n雙子塔", "array:gDatasOfTower", "雙峰塔", "5"},
                {"a116_003.jpg", "哪個景點？", "馬來西亞\n蘭卡威", "array:gDatasOfCounty", "浮罗交怡", "5"},
                {"a116_004.jpg", "哪個景點？", "馬來西亞\n黑風洞", "泰國\n芭提雅、印尼\n婆羅浮屠、印尼\n普蘭巴南、馬來西亞\n蘭卡威、印度\n團結雕像",
                        "黑風洞", "5"},
                //新加坡
                {"a114_001.jpg", "哪個景點？", "新加坡\n魚尾獅公園", "array:gDatasOfPark", "鱼尾狮公园", "5"},
                {"a114_002.jpg", "哪個景點？", "新加坡\n濱海灣", "array:gDatasOfCounty", "濱海灣_(新加坡)", "5"},
                {"a114_003.jpg", "哪個景點？", "新加坡\n濱海灣花園", "array:gDatasOfPark", "濱海灣花園", "5"},
                {"a114_004.jpg", "哪個景點？", "新加坡\n金沙酒店", "阿聯酋\n杜拜帆船飯店、美國\n世貿一號樓、美國\n五角大廈、巴哈馬\n亞特蘭提斯",
                        "濱海灣金沙酒店", "5"},
                {"a114_005.jpg", "哪個景點？", "新加坡\n佛牙寺龍華院", "array:gDatasOfTemple", "新加坡佛牙寺龙华院", "5"},
                //印尼
                {"a115_001.jpg", "哪個景點？", "印尼\n峇里島", "array:gDatasOfBeach", "巴厘岛", "5"},
                {"a115_002.jpg", "哪個景點？", "印尼\n婆羅浮屠", "array:gDatasOfOldTower", "婆羅浮屠", "5"},
                {"a115_003.jpg", "哪個景點？", "印尼\n普蘭巴南", "array:gDatasOfOldTower", "普兰巴南", "5"},
                //印度
                {"a121_001.jpg", "哪個景點？", "印度\n蓮花寺", "印度\n維多利亞紀念堂、印度\n泰姬瑪哈陵、土耳其\n聖索菲亞教堂、阿聯酋\n扎耶德清真寺、蘇丹\n卡布斯清真寺",
                        "莲花寺_(德里)", "6"},
                {"a121_002.jpg", "哪個景點？", "印度\n孟買印度門", "法國\n巴黎凱旋門、德國\n布蘭登堡門、印度\n新德里印度門",
                        "印度门_(孟买)", "6"},
                {"a121_003.jpg", "哪個景點？", "印度\n新德里印度門", "法國\n巴黎凱旋門、德國\n布蘭登堡門、印度\n孟買印度門",
                        "印度门_(德里)", "6"},
                {"a121_004.jpg", "哪個景點？", "印度\n維多利亞紀念堂",
                        "印度\n蓮花寺、印度\n泰姬瑪哈陵、土耳其\n聖索菲亞教堂、阿聯酋\n扎耶德清真寺、蘇丹\n卡布斯清真寺",
                        "维多利亚纪念堂", "6"},
                {"a121_005.jpg", "哪個景點？", "印度\n泰姬瑪哈陵",
                        "印度\n蓮花寺、印度\n維多利亞紀念堂、印度\n胡馬雍陵、土耳其\n聖索菲亞教堂、阿聯酋\n扎耶德清真寺、蘇丹\n卡布斯清真寺",
                        "泰姬陵", "6"},
                {"a121_006.jpg", "哪個景點？", "印度\n胡馬雍陵",
                        "印度\n蓮花寺、印度\n維多利亞紀念堂、印度\n泰姬瑪哈陵、土耳其\n聖索菲亞教堂、阿聯酋\n扎耶德清真寺、蘇丹\n卡布斯清真寺",
                        "胡馬雍陵", "6"},
                {"a121_007.jpg", "哪個景點？", "印度\n團結雕像",
                        "俄羅斯\n祖國母親像、丹麥\n美人魚雕像、埃及\n獅身人面像、美國\n自由女神像、巴西\n救世基督像",
                        "团结雕像", "6"},
                //土耳其
                {"a131_001.jpg", "哪個景點？", "土耳其\n聖索菲亞教堂",
                        "印度\n蓮花寺、印度\n維多利亞紀念堂、印度\n泰姬瑪哈陵、阿聯酋\n扎耶德清真寺、蘇丹\n卡布斯清真寺",
                        "圣索菲亚大教堂", "7"},
                //約旦
                {"a132_001.jpg", "哪個景點？", "約旦\n卡茲尼神殿", "array:gDatasOfRemains", "卡茲尼神殿", "7"},
                //阿聯酋
                {"a133_001.jpg", "哪個景點？", "阿聯酋\n阿布達比", "array:gDatasOfCounty", "阿布扎比", "7"},
                {"a133_002.jpg", "哪個景點？", "阿聯酋\n扎耶德清真寺",
                        "印度\n蓮花寺、印度\n維多利亞紀念堂、印度\n泰姬瑪哈陵、土耳其\n聖索菲亞教堂、蘇丹\n卡布斯清真寺",
                        "謝赫扎耶德大清真寺", "7"},
                {"a133_003.jpg", "哪個景點？", "阿聯酋\n杜拜", "array:gDatasOfCounty", "杜拜", "7"},
                {"a133_004.jpg", "哪個景點？", "阿聯酋\n杜拜塔", "array:gDatasOfTower", "哈里發塔", "7"},
                {"a133_005.jpg", "哪個景點？", "阿聯酋\n杜拜帆船飯店",
                        "新加坡\n金沙酒店、美國\n世貿一號樓、美國\n五角大廈、巴哈馬\n亞特蘭提斯",
                        "阿拉伯塔", "7"},
                {"a133_006.jpg", "哪個景點？", "阿聯酋\n亞特蘭提斯", "array:gDatasOfBeach", "亞特蘭提斯酒店", "7"},
                //其他
                {"a191_001.jpg", "哪個景點？", "聖母峰", "array:gDatasOfMountain", "珠穆朗瑪峰", "99"},
                //埃及
                {"a201_001.jpg", "哪個景點？", "埃及\n金字塔", "array:gDatasOfRemains", "埃及金字塔", "8"},
                {"a201_002.jpg", "哪個景點？", "埃及\n古夫金字塔", "array:gDatasOfOldTower", "胡夫金字塔", "8"},
                {"a201_003.jpg", "哪個景點？", "埃及\n獅身人面像",
                        "俄羅斯\n祖國母親像、丹麥\n美人魚雕像、印度\n團結雕像、美國\n自由女神像、巴西\n救世基督像",
                        "狮身人面像", "8"},
                {"a201_004.jpg", "哪個景點？", "埃及\n盧克索神廟", "array:gDatasOfRemains", "卢克索神庙", "8"},
                {"a201_005.jpg", "哪個景點？", "埃及\n阿布辛貝神廟", "array:gDatasOfRemains", "阿布辛拜勒神廟", "8"},
                //摩洛哥
                {"a202_001.jpg", "哪個景點？", "摩洛哥\n卡薩布蘭卡", "array:gDatasOfCounty", "卡萨布兰卡", "8"},
                //蘇丹
                {"a203_001.jpg", "哪個景點？", "蘇丹\n卡布斯清真寺",
                        "印度\n蓮花寺、印度\n維多利亞紀念堂、印度\n泰姬瑪哈陵、土耳其\n聖索菲亞教堂、阿聯酋\n扎耶德清真寺",
                        "卡布斯苏丹大清真寺", "8"},
                //南非
                {"a212_001.jpg", "哪個景點？", "南非\n開普敦", "array:gDatasOfCounty", "開普敦", "9"},
                {"a212_002.jpg", "哪個景點？", "南非\n好望角", "array:gDatasOfBeach", "好望角", "9"},
                {"a212_003.jpg", "哪個景點？", "南非\n巨石灘", "array:gDatasOfBeach", "https://travel.ettoday.net/article/309874.htm",
                        "9"},
                {"a212_004.jpg", "哪個景點？", "南非\n桌山", "array:gDatasOfMountain", "桌山", "9"},
                //賴索托
                {"a211_001.jpg", "哪個景點？", "賴索托\n塞蒙康瀑布", "冰島\n塞里雅蘭瀑布、維多利亞瀑布、尼加拉瀑布、伊瓜蘇瀑布",
                        "馬萊楚尼亞內瀑布", "9"},
                //其他
                {"a291_001.jpg", "哪個景點？", "吉力馬札羅山", "array:gDatasOfMountain", "乞力马扎罗山", "99"},
                {"a291_002.jpg", "哪個景點？", "維多利亞瀑布", "冰島\n塞里雅蘭瀑布、賴索托\n塞蒙康瀑布、尼加拉瀑布、伊瓜蘇瀑布",
                        "维多利亚瀑布", "99"},
                //澳大利亞
                {"a301_001.jpg", "哪個景點？", "澳大利亞\n雪梨", "array:gDatasOfCounty", "悉尼", "10"},
                {"a301_002.jpg", "哪個景點？", "澳大利亞\n雪梨歌劇院",
                        "挪威\n奧斯陸歌劇院、冰島\n哈帕音樂廳、西班牙\n藝術科學城、加拿大\n科學世界、巴西\n明日博物館",
                        "悉尼歌剧院", "10"},
                {"a301_003.jpg", "哪個景點？", "澳大利亞\n墨爾本", "array:gDatasOfCounty", "墨尔本", "10"},
                {"a301_004.jpg", "哪個景點？", "澳大利亞\n大堡礁", "array:gDatasOfBeach", "大堡礁", "10"},
                {"a301_005.jpg", "哪個景點？", "澳大利亞\n艾爾斯岩", "array:gDatasOfMountain", "烏盧魯", "10"},
                {"a301_006.jpg", "哪個景點？", "澳大利亞\n十二使徒岩", "array:gDatasOfBeach", "十二使徒岩", "10"},
                {"a301_007.jpg", "哪個景點？", "澳大利亞\n邦代海灘", "array:gDatasOfBeach", "邦代海灘", "10"},
                //紐西蘭
                {"a302_001.jpg", "哪個景點？", "紐西蘭\n威靈頓", "array:gDatasOfCounty", "惠灵顿", "10"},
                {"a302_002.jpg", "哪個景點？", "紐西蘭\n奧克蘭", "array:gDatasOfCounty", "奧克蘭_(紐西蘭)", "10"},
                {"a302_003.jpg", "哪個景點？", "紐西蘭\n哈比村", "荷蘭\n羊角村、西班牙\n奎爾公園、加拿大\n布查德花園、紐西蘭\n皇后鎮",
                        "哈比村", "10"},
                {"a302_004.jpg", "哪個景點？", "紐西蘭\n皇后鎮", "array:gDatasOfCounty", "皇后镇_(新西兰)", "10"},
                {"a302_005.jpg", "哪個景點？", "紐西蘭\n瓦卡蒂普湖",
                        "瑞士\n布里恩茨湖、紐西蘭\n特卡波湖、加拿大\n露易絲湖",
                        "瓦卡蒂普湖", "10"},
                {"a302_006.jpg", "哪個景點？", "紐西蘭\n特卡波湖",
                        "瑞士\n布里恩茨湖、紐西蘭\n瓦卡蒂普湖、加拿大\n露易絲湖",
                        "特卡波湖", "10"},
                {"a302_007.jpg", "哪個景點？", "紐西蘭\n東格里羅", "array:gDatasOfPark", "東格里羅國家公園", "10"},
                {"a302_008.jpg", "哪個景點？", "紐西蘭\n教會灣", "array:gDatasOfBeach", "教會灣", "10"},
                {"a302_009.jpg", "哪個景點？", "紐西蘭\n米爾福德峽灣", "array:gDatasOfBeach", "米爾福德峽灣", "10"},
                //加拿大
                {"a401_001.jpg", "哪個景點？", "加拿大\n多倫多", "array:gDatasOfCounty", "多伦多", "11"},
                //加拿大
                {"a401_002.jpg", "哪個景點？", "加拿大\n溫哥華", "array:gDatasOfCounty", "溫哥華", "11"},
                //加拿大
                {"a401_003.jpg", "哪個景點？", "加拿大\n科學世界",
                        "挪威\n奧斯陸歌劇院、冰島\n哈帕音樂廳、西班牙\n藝術科學城、澳大利亞\n雪梨歌劇院、巴西\n明日博物館",
                        "科學世界", "11"},
                //加拿大
                {"a401_004.jpg", "哪個景點？", "加拿大\n露易絲湖",
                        "瑞士\n布里恩茨湖、紐西蘭\n瓦卡蒂普湖、紐西蘭\n特卡波湖",
                        "路易斯湖_(艾伯塔)", "11"},
                //加拿大
                {"a401_005.jpg", "哪個景點？", "加拿大\n布查德花園", "array:gDatasOfPark", "布查德花園", "11"},
                //加拿大
                {"a401_006.jpg", "哪個景點？", "加拿大\n班夫國家公園", "array:gDatasOfPark", "班夫国家公园", "11"},
                //美國
                {"a402_001.jpg", "哪個景點？", "美國\n紐約", "array:gDatasOfCounty", "纽约", "11"},
                //美國
                {"a402_002.jpg", "哪個景點？", "美國\n自由女神像",
                        "俄羅斯\n祖國母親像、丹麥\n美人魚雕像、印度\n團結雕像、埃及\n獅身人面像、巴西\n救世基督像",
                        "自由女神像", "11"},
                //美國
                {"a402_003.jpg", "哪個景點？", "美國\n世貿一號樓",
                        "新加坡\n金沙酒店、阿聯酋\n杜拜帆船飯店、美國\n五角大廈、巴哈馬\n亞特蘭提斯",
                        "世界貿易中心一號大樓", "11"},
                //美國
                {"a402_004.jpg", "哪個景點？", "美國\n時報廣場",
                        "俄羅斯\n紅場、加拿大\n科學世界、美國\n中央廣場、美國\n拉斯維加斯、阿根廷\n五月廣場",
                        "時報廣場", "11"},
                //美國
                {"a402_005.jpg", "哪個景點？", "美國\n中央公園", "array:gDatasOfPark", "中央公园", "11"},
                //美國
                {"a402_006.jpg", "哪個景點？", "美國\n白宮", "array:gDatasOfPalace", "白宮", "11"},
                //美國
                {"a402_007.jpg", "哪個景點？", "美國\n五角大廈",
                        "新加坡\n金沙酒店、阿聯酋\n杜拜帆船飯店、美國\n世貿一號樓、巴哈馬\n亞特蘭提斯",
                        "五角大楼", "11"},
                //美國
                {"a402_008.jpg", "哪個景點？", "美國\n華盛頓紀念碑",
                        "美國\n世貿一號樓、美國\n泛美金字塔、美國\n紀念碑谷",
                        "華盛頓紀念碑", "11"},
                //美國
                {"a402_009.jpg", "哪個景點？", "美國\n大都會博物館",
                        "法國\n羅浮宮、英國\n大英博物館、西班牙\n普拉多博物館、柬埔寨\n國家博物館、巴西\n明日博物館、巴西\n尼泰羅伊博物館",
                        "大都會藝術博物館", "11"},
                //美國
                {"a402_010.jpg", "哪個景點？", "美國\n拉什莫爾山", "array:gDatasOfMountain", "拉什莫尔山", "11"},
                //美國
                {"a402_011.jpg", "哪個景點？", "美國\n芝加哥海軍碼頭",
                        "新加坡\n濱海灣、阿聯酋\n亞特蘭提斯、紐西蘭\n米爾福德峽灣、美國\n塞班島、巴西\n科帕卡瓦納",
                        "海军码头", "11"},
                //美國
                {"a402_012.jpg", "哪個景點？", "美國\n金門大橋",
                        "法國\n米約大橋、英國\n倫敦塔橋、英國\n劍橋、美國\n科羅拉多大橋、澳大利亞\n海港大橋",
                        "金门大桥", "11"},
                //美國
                {"a402_013.jpg", "哪個景點？", "美國\n泛美金字塔", "array:gDatasOfTower", "泛美金字塔", "11"},
                //美國
                {"a402_014.jpg", "哪個景點？", "美國\n拉斯維加斯", "array:gDatasOfCounty", "拉斯维加斯", "11"},
                //美國
                {"a402_015.jpg", "哪個景點？", "美國\n加州迪士尼樂園", "array:gDatasOfPark", "迪士尼樂園", "11"},
                //美國
                {"a402_016.jpg", "哪個景點？", "美國\n佛州迪士尼樂園", "array:gDatasOfPark", "神奇王國", "11"},
                //美國
                {"a402_017.jpg", "哪個景點？", "美國\n夏威夷檀香山", "array:gDatasOfCounty", "檀香山", "11"},
                //美國
                {"a402_018.jpg", "哪個景點？", "美國\n夏威夷鑽石頭山", "array:gDatasOfMountain", "钻石头山", "11"},
                //美國
                {"a402_019.jpg", "哪個景點？", "美國\n夏威夷考艾島", "array:gDatasOfBeach", "考艾岛", "11"},
                //美國
                {"a402_020.jpg", "哪個景點？", "美國\n紀念碑谷",
                        "法國\n聖米歇爾山、捷克\n萊德尼采、印尼\n婆羅浮屠、馬來西亞\n蘭卡威、南非\n桌山、澳大利亞\n艾爾斯岩",
                        "紀念碑谷", "11"},
                //美國
                {"a402_021.jpg", "哪個景點？", "美國\n科羅拉多大峽谷",
                        "法國\n聖米歇爾山、捷克\n萊德尼采、印尼\n婆羅浮屠、馬來西亞\n蘭卡威、南非\n桌山、澳大利亞\n艾爾斯岩",
                        "大峽谷", "11"},
                //美國
                {"a402_022.jpg", "哪個景點？", "美國\n黃石公園", "array:gDatasOfPark", "黃石國家公園", "11"},
                //美國
                {"a402_023.jpg", "哪個景點？", "美國\n塞班島", "array:gDatasOfBeach", "塞班岛", "11"},
                //墨西哥
                {"a403_001.jpg", "哪個景點？", "墨西哥\n契琴伊薩", "array:gDatasOfOldTower", "奇琴伊察", "11"},
                {"a403_002.jpg", "哪個景點？", "墨西哥\n帕倫克", "array:gDatasOfOldTower", "帕伦克", "11"},
                {"a403_003.jpg", "哪個景點？", "墨西哥\n特奧蒂瓦坎", "array:gDatasOfRemains", "特奧蒂瓦坎", "11"},
                {"a403_004.jpg", "哪個景點？", "墨西哥\n太陽金字塔", "array:gDatasOfOldTower", "太陽金字塔", "11"},
                //尼加拉瀑布
                {"a491_001.jpg", "哪個景點？", "尼加拉瀑布",
                        "冰島\n塞里雅蘭瀑布、賴索托\n塞蒙康瀑布、維多利亞瀑布、伊瓜蘇瀑布",
                        "尼亚加拉瀑布", "11"},
                //巴哈馬
                {"a501_001.jpg", "哪個景點？", "巴哈馬\n天堂島", "array:gDatasOfBeach", "天堂島", "13"},
                //巴哈馬
                {"a501_002.jpg", "哪個景點？", "巴哈馬\n亞特蘭提斯",
                        "新加坡\n金沙酒店、阿聯酋\n杜拜帆船飯店、美國\n世貿一號樓、美國\n五角大廈",
                        "亞特蘭蒂斯度假中心", "13"},
                //巴西
                {"a511_001.jpg", "哪個景點？", "巴西\n里約熱內盧", "array:gDatasOfCounty", "里约热内卢", "12"},
                //巴西
                {"a511_002.jpg", "哪個景點？", "巴西\n救世基督像",
                        "俄羅斯\n祖國母親像、丹麥\n美人魚雕像、印度\n團結雕像、埃及\n獅身人面像、美國\n自由女神像",
                        "救世基督像", "12"},
                //巴西
                {"a511_003.jpg", "哪個景點？", "巴西\n糖麵包山", "array:gDatasOfMountain", "糖麵包山", "12"},
                //巴西
                {"a511_004.jpg", "哪個景點？", "巴西\n科帕卡瓦納", "array:gDatasOfBeach", "科帕卡瓦纳_(里约热内卢)", "12"},
                //巴西
                {"a511_005.jpg", "哪個景點？", "巴西\n明日博物館",
                        "法國\n羅浮宮、英國\n大英博物館、西班牙\n普拉多博物館、美國\n大都會博物館、柬埔寨\n國家博物館、巴西\n尼泰羅伊博物館",
                        "https://en.wikipedia.org/wiki/Museum_of_Tomorrow", "12"},
                //巴西
                {"a511_006.jpg", "哪個景點？", "巴西\n尼泰羅伊博物館",
                        "法國\n羅浮宮、英國\n大英博物館、西班牙\n普拉多博物館、美國\n大都會博物館、柬埔寨\n國家博物館、巴西\n明日博物館",
                        "https://en.wikipedia.org/wiki/Niter%C3%B3i_Contemporary_Art_Museum", "12"},
                //巴西
                {"a511_007.jpg", "哪個景點？", "巴西\n卡里奧卡高架渠",
                        "法國\n巴黎凱旋門、德國\n布蘭登堡門、英國\n倫敦塔橋、印度\n孟買印度門、加拿大\n布查德花園",
                        "卡里奥卡高架渠", "12"},
                //秘魯
                {"a512_001.jpg", "哪個景點？", "秘魯\n馬丘比丘", "array:gDatasOfRemains", "马丘比丘", "12"},
                //玻利維亞
                {"a513_001.jpg", "哪個景點？", "玻利維亞\n烏尤尼鹽沼",
                        "泰國\n芭提雅、美國\n黃石公園、巴哈馬\n天堂島、巴西\n科帕卡瓦納、秘魯\n馬丘比丘",
                        "烏尤尼鹽沼", "12"},
                //委內瑞拉
                {"a514_001.jpg", "哪個景點？", "委內瑞拉\n奧揚山", "array:gDatasOfMountain", "奧揚山", "12"},
                //厄瓜多
                {"a515_001.jpg", "哪個景點？", "厄瓜多\n基多", "array:gDatasOfCounty", "基多", "12"},
                {"a515_002.jpg", "哪個景點？", "厄瓜多\n基多大教堂", "array:gDatasOfChurch", "国家誓言圣殿", "12"},
                {"a515_003.jpg", "哪個景點？", "厄瓜多\n欽博拉索山", "array:gDatasOfMountain", "钦博拉索山", "12"},
                //阿根廷
                {"a516_001.jpg", "哪個景點？", "阿根廷\n烏斯懷亞", "array:gDatasOfCounty", "乌斯怀亚", "12"},
                {"a516_002.jpg", "哪個景點？", "阿根廷\n五月廣場", "俄羅斯\n紅場、美國\n時報廣場、美國\n中央廣場",
                        "五月广场", "12"},
                //智利
                {"a517_001.jpg", "哪個景點？", "智利\n聖地亞哥", "array:gDatasOfCounty", "圣地亚哥_(智利)", "12"},
                {"a517_002.jpg", "哪個景點？", "智利\n復活節島", "array:gDatasOfRemains", "復活節島", "12"},
                //伊瓜蘇瀑布
                {"a591_001.jpg", "哪個景點？", "伊瓜蘇瀑布", "冰島\n塞里雅蘭瀑布、賴索托\n塞蒙康瀑布、維多利亞瀑布、尼加拉瀑布",
                        "伊瓜苏瀑布", "12"}
        };
    }

    /**
     * Builds the choices for question row answerLoc. Rows with a fixed option list are left
     * entirely to the base version. For "array:" rows, each slot of gAnswerTextView gets a text:
     * the slot equal to gAnswerLoc gets the row's answer, and every other slot gets a random label
     * from the named pool that differs from the answer and from the other wrong choices.
     * gAnswerLoc is read but not set here, so it must already hold this question's correct slot
     * when the loop starts.
     */
    @Override
    public  void generateAnswerData(int answerLoc){
        // Runs for every row before the pool logic; for "array:" rows, the slots it fills in
        // gTopicAnswerList are written again below whenever the pool name matches one of the ten.
        super.generateAnswerData(answerLoc);

        // 選項來自指定陣列時, 隨機挑出與正解不同且不重複的選項
        if(gDatas[answerLoc][3].startsWith("array:") ){
            // Drops the six-character "array:" prefix: "array:gDatasOfTower" becomes
            // "gDatasOfTower".
            String sArrayName = gDatas[answerLoc][3].substring( 6 );

            // Holds the pool index of the last draw; it is shared by the while loop and the lookup
            // after it, so the lookup must use the same pool as the draw.
            int iIndex = 0;
            // Emptied per question so indexes taken by an earlier question do not block this one;
            // it ends up holding only the pool indexes used for wrong slots.
            gExistIndex.clear();
            // One pass per choice view; gTopicAnswerList is written at the same index, so it must
            // be at least as long as gAnswerTextView.
            for(int j = 0 ; j < gAnswerTextView.length ; j++){
                // Becomes true only when a draw passes both the answer check and the repeat check.
                boolean bDiff = false;
                // The correct slot takes the answer text from column 2 and also stores it in
                // gAnswer. Its pool index is not added to gExistIndex, so the answer stays out of
                // wrong slots through the text comparison in each branch.
                if( j == gAnswerLoc ){
                    gAnswer = gDatas[answerLoc][2];
                    gTopicAnswerList[j] = gAnswer;
                    iIndex = answerLoc;
                }else{
                    // Redraws until an index is both not the answer and not yet used. This ends
                    // only if the pool has at least as many non-answer labels as there are wrong
                    // slots. For example, with 4 slots and gDatasOfOldTower (8 labels, answer
                    // inside), 3 of the 7 other labels are needed, so the loop finishes.
                    while( !bDiff ){
                        // Assumes success; either check below resets it to force another draw.
                        bDiff = true;

                        // The name must match one of these ten branches; no branch handles any
                        // other text.
                        if( sArrayName.equals("gDatasOfCounty") ){
                            // (int)(Math.random() * length) yields 0 to length - 1: for the 43
                            // city labels, a random value of 0.999 gives 42.957, truncated to 42.
                            iIndex = (int)(Math.random() * gDatasOfCounty.length);
                            // The comparison is by text, so it rejects the answer wherever it sits
                            // in the pool. When a row's answer is absent from its pool, as with
                            // the two Disney rows naming gDatasOfPark, this check never fires and
                            // any label may be drawn.
                            if( gDatasOfCounty[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfBeach") ){
                            // Same draw over the 17 beach labels.
                            iIndex = (int)(Math.random() * gDatasOfBeach.length);
                            if( gDatasOfBeach[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfPalace") ){
                            // Same draw over the 16 palace labels.
                            iIndex = (int)(Math.random() * gDatasOfPalace.length);
                            if( gDatasOfPalace[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfChurch") ){
                            // Same draw over the 11 church labels.
                            iIndex = (int)(Math.random() * gDatasOfChurch.length);
                            if( gDatasOfChurch[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfPark") ){
                            // Park draw; for the 9-label pool a random value of 0.5 gives index 4.
                            iIndex = (int)(Math.random() * gDatasOfPark.length);
                            if( gDatasOfPark[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfTemple") ){
                            // Same draw over the 10 temple labels.
                            iIndex = (int)(Math.random() * gDatasOfTemple.length);
                            if( gDatasOfTemple[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfTower") ){
                            // Tower draw; if the answer is "法國\n巴黎鐵塔" at index 0, a draw of 0 is
                            // rejected here and repeated.
                            iIndex = (int)(Math.random() * gDatasOfTower.length);
                            if( gDatasOfTower[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfOldTower") ){
                            // Same draw over the 8 older tower labels.
                            iIndex = (int)(Math.random() * gDatasOfOldTower.length);
                            if( gDatasOfOldTower[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfRemains") ){
                            // Same draw over the 13 ancient site labels.
                            iIndex = (int)(Math.random() * gDatasOfRemains.length);
                            if( gDatasOfRemains[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }else if( sArrayName.equals("gDatasOfMountain") ){
                            // Same draw over the 11 mountain labels.
                            iIndex = (int)(Math.random() * gDatasOfMountain.length);
                            if( gDatasOfMountain[iIndex].equals( gDatas[answerLoc][2] ) )
                                bDiff = false;
                        }

                        // Only a draw that already passed the answer check is tested for repeats,
                        // so a rejected draw never scans the list.
                        if( bDiff ){
                            // Linear scan of indexes already given to earlier wrong slots of this
                            // question; with a handful of slots this costs little.
                            for(int i = 0; i < gExistIndex.size() ; i++){
                                // Repeats are detected by pool index, which equals detecting
                                // repeated text only because labels inside one pool are distinct.
                                if(iIndex == gExistIndex.get(i)){
                                    bDiff = false;
                                    break;
                                }
                            }
                        }
                    }

                    // Records the accepted index so later slots of this question cannot reuse it.
                    gExistIndex.add(iIndex);

                    // Turns the accepted index into text by choosing the same pool again by name;
                    // this chain must list the same ten names as the draw chain, or a slot would
                    // read from a pool the index did not come from.
                    if( sArrayName.equals("gDatasOfCounty") ){
                        // Index is in range here because the draw was taken from this same pool's
                        // length.
                        gTopicAnswerList[j] = gDatasOfCounty[iIndex];
                    }else if( sArrayName.equals("gDatasOfBeach") ){
                        gTopicAnswerList[j] = gDatasOfBeach[iIndex];
                    }else if( sArrayName.equals("gDatasOfPalace") ){
                        gTopicAnswerList[j] = gDatasOfPalace[iIndex];
                    }else if( sArrayName.equals("gDatasOfChurch") ){
                        gTopicAnswerList[j] = gDatasOfChurch[iIndex];
                    }else if( sArrayName.equals("gDatasOfPark") ){
                        // A label from the park pool; the slot shows country and place on two
                        // lines because of the embedded newline.
                        gTopicAnswerList[j] = gDatasOfPark[iIndex];
                    }else if( sArrayName.equals("gDatasOfTemple") ){
                        gTopicAnswerList[j] = gDatasOfTemple[iIndex];
                    }else if( sArrayName.equals("gDatasOfTower") ){
                        gTopicAnswerList[j] = gDatasOfTower[iIndex];
                    }else if( sArrayName.equals("gDatasOfOldTower") ){
                        gTopicAnswerList[j] = gDatasOfOldTower[iIndex];
                    }else if( sArrayName.equals("gDatasOfRemains") ){
                        gTopicAnswerList[j] = gDatasOfRemains[iIndex];
                    }else if( sArrayName.equals("gDatasOfMountain") ){
                        // If no branch matched, gTopicAnswerList[j] keeps whatever the base call
                        // put there.
                        gTopicAnswerList[j] = gDatasOfMountain[iIndex];
                    }

                }
            }
        }

    }

    /**
     * Defines the region tabs for study mode as key and label pairs and then hands over to the
     * base implementation.
     */
    @Override
    public void GetStudyDatas(){
        // The first value of each pair is a key used in the last column of gDatas, the second the
        // tab label. Each of the 16 keys used in the table appears here once. Key "99" gathers
        // rows with no single country, such as 聖母峰, 吉力馬札羅山 and 維多利亞瀑布.
        String[][] sSubjects = {
                {"4", "東亞"},
                {"5", "東南亞"},
                {"6", "南亞"},
                {"7", "西亞"},
                {"2", "北歐"},
                {"0", "西歐"},
                {"14", "中歐"},
                {"1", "東歐"},
                {"3", "南歐"},
                {"8", "北非"},
                {"9", "南非"},
                {"11", "北美洲"},
                {"13", "中美-加勒比"},
                {"12", "南美洲"},
                {"10", "大洋洲"},
                {"99", "其他"},
        };

        // Assigned before the super call, so the base method runs with these pairs already in
        // place.
        gStudyTabNames = sSubjects;

        // Called last; anything it reads from gStudyTabNames sees this quiz's regions rather than
        // a default.
        super.GetStudyDatas();
    }


}

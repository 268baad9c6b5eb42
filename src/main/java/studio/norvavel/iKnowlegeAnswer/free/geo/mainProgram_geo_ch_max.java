/*
 * A multiple-choice quiz on Chinese geography superlatives, built on a shared answer-list screen.
 * initialData fills three local name pools and the question table gDatas. generateAnswerData first
 * lets the parent prepare a question, then handles rows whose column 3 starts with "array:" by
 * filling every slot other than gAnswerLoc with random picks from the named pool. GetStudyDatas
 * sets the tab labels keyed by the codes in column 5. initialData must have run before
 * generateAnswerData meets an "array:" row, since the pools are only assigned there.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Depends on state inherited from the parent: gDatas, gExistIndex, gAnswerTextView, gAnswerLoc,
 * gAnswer, gTopicAnswerList and gStudyTabNames are all read or written here but declared above
 * this class.
 */
public class mainProgram_geo_ch_max extends mainProgram_general_answerList {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Distractor pool for rows tagged "array:gDatasOfCounty". When a row's answer is not in this
     * pool, as with 那曲市, the equality test in generateAnswerData never fires, so any of the 13
     * entries can be drawn.
     */
    private String[] gDatasOfCounty;
    /**
     * Distractor pool for rows tagged "array:gDatasOfRiver". It holds 8 names, so a river question
     * can get at most 7 distinct wrong choices that differ from its answer.
     */
    private String[] gDatasOfRiver;
    /**
     * Distractor pool for rows tagged "array:gDatasOfLake". It also holds 8 names, and every lake
     * question's column 2 value appears in it, so one entry is always excluded per question.
     */
    private String[] gDatasOfLake;

    @Override
    public void initialData() {
        super.initialData();

        //地理資料庫
        //County	縣市
        gDatasOfCounty = new String[]{"上海市", "北京市", "天津市", "重慶市", "武漢市", "南京市", "廣州市", "哈爾濱市", "撫遠市", "拉薩市", "香港", "澳門", "三沙市"};
        //River	河流
        gDatasOfRiver = new String[]{"長江", "黃河", "黑龍江", "珠江", "雅魯藏布江", "瀾滄江", "怒江", "塔里木河"};
        //Lake	湖泊
        gDatasOfLake = new String[]{"青海湖", "鄱陽湖", "洞庭湖", "太湖", "納木錯", "色林錯", "瑪旁雍錯", "長白山天池"};

        // This prefix must match the literal "array:" that generateAnswerData tests with
        // startsWith and strips with substring. The remainder must be exactly one of the three
        // pool field names, because the name is compared with equals.
        final String arrayRef = "array:";
        // Column 3 takes one of two forms: a list of choices separated by "、", or arrayRef plus a
        // pool name. Embedded "\n" appears in columns 2 and 3, while column 4 carries the unbroken
        // form. Columns 2 and 4 can also differ outright, for example 聖母峰 versus 珠穆朗瑪峰. For pool
        // rows, generateAnswerData places column 2 in the correct slot. Column 5 holds "0" to "4",
        // matching the keys in GetStudyDatas.
        gDatas =
                new String[][]{
                /*
                gDatas[][0]	答案字串 (answerString)
                gDatas[][1] 題目
                gDatas[][2] 問答案內容 (answerContent)
                gDatas[][3] 其他選項,或以 "array:" 指定選項陣列
                gDatas[][4] 正確答案 (rightAnswer)
                gDatas[][5] 相關標籤
                */
                        {"", "中國「最高山脈」", "喜馬拉雅山脈", "阿爾金山脈、阿爾泰山脈、長白山脈、大興安嶺山脈、峨眉山脈、喀喇崑崙山脈、太行山脈、天山山脈", "喜馬拉雅山脈", "0"},
                        {"", "中國「最高山峰」", "聖母峰", "喬戈里峰、洛子峰、馬卡魯峰、卓奧友峰、布洛阿特峰", "珠穆朗瑪峰", "0"},
                        {"", "中國「海拔最高地」", "聖母峰", "喬戈里峰、洛子峰、馬卡魯峰、卓奧友峰、布洛阿特峰", "珠穆朗瑪峰", "0"},
                        {"", "中國「海拔最低地」", "艾丁湖", "坎兒井、納木錯、瑪旁雍錯、湯遜湖、吐魯番、托克遜、北極村、曾母暗沙", "艾丁湖", "0"},
                        {"", "中國「最高高原」", "青藏高原", "內蒙古高原、黃土高原、雲貴高原、壩上高原", "青藏高原", "0"},
                        {"", "中國「最大盆地」", "塔里木盆地", "準噶爾盆地、柴達木盆地、四川盆地、陝甘寧盆地、吐魯番盆地", "塔里木盆地", "0"},
                        {"", "中國「最二大盆地」", "準噶爾盆地", "塔里木盆地、柴達木盆地、四川盆地、陝甘寧盆地、吐魯番盆地", "準噶爾盆地", "0"},
                        {"", "中國「最高盆地」", "柴達木盆地", "準噶爾盆地、塔里木盆地、四川盆地、陝甘寧盆地、吐魯番盆地", "柴達木盆地", "0"},
                        {"", "中國「最低盆地」", "吐魯番盆地", "塔里木盆地、準噶爾盆地、柴達木盆地、四川盆地、陝甘寧盆地", "吐魯番盆地", "0"},
                        {"", "中國「最高峽谷」", "雅魯藏布\n大峽谷", "金沙江\n虎跳峽、長江三峽、怒江大峽、瀾滄江\n梅里大峽谷、黃河晉陝\n大峽谷、太行山\n大峡谷", "雅魯藏布大峽谷", "0"},
                        {"", "中國「最大峽谷」", "雅魯藏布\n大峽谷", "金沙江\n虎跳峽、長江三峽、怒江大峽、瀾滄江\n梅里大峽谷、黃河晉陝\n大峽谷、太行山\n大峡谷", "雅魯藏布大峽谷", "0"},
                        {"", "中國「最深峽谷」", "雅魯藏布\n大峽谷", "金沙江\n虎跳峽、長江三峽、怒江大峽、瀾滄江\n梅里大峽谷、黃河晉陝\n大峽谷、太行山\n大峡谷", "雅魯藏布大峽谷", "0"},
                        {"", "中國「最長」河流", "長江", arrayRef + "gDatasOfRiver", "長江", "0"},
                        {"", "中國「第二長」河流", "黃河", arrayRef + "gDatasOfRiver", "黃河", "0"},
                        {"", "中國「第三長」河流", "黑龍江", arrayRef + "gDatasOfRiver", "黑龍江", "0"},
                        {"", "中國「最大」河流", "長江", arrayRef + "gDatasOfRiver", "長江", "0"},
                        {"", "中國「含沙量最大」河流", "黃河", arrayRef + "gDatasOfRiver", "黃河", "0"},
                        {"", "中國「海拔最高」河流", "雅魯藏布江", arrayRef + "gDatasOfRiver", "雅魯藏布江", "0"},
                        {"", "中國「坡降最陡」河流", "雅魯藏布江", arrayRef + "gDatasOfRiver", "雅魯藏布江", "0"},
                        {"", "中國「最長內流河」", "塔里木河", "疏勒河、布哈河、格爾木河、黑河", "塔里木河", "0"},
                        {"", "中國「最長地下河」", "坎兒井", "連州\n地下河、梅山龍宮\n地下河、都安地蘇\n地下河", "坎兒井", "0"},
                        {"", "中國「最大的海」", "南海", "東海、黃海、渤海", "南海", "0"},
                        {"", "中國「最淺的海」", "渤海", "東海、黃海、南海", "渤海", "0"},
                        {"", "中國「最大」湖泊", "青海湖", arrayRef + "gDatasOfLake", "青海湖", "0"},
                        {"", "中國「第二大」湖泊", "鄱陽湖", arrayRef + "gDatasOfLake", "鄱陽湖", "0"},
                        {"", "中國「第三大」湖泊", "洞庭湖", arrayRef + "gDatasOfLake", "洞庭湖", "0"},
                        {"", "中國「最大」鹹水湖", "青海湖", arrayRef + "gDatasOfLake", "青海湖", "0"},
                        {"", "中國「第二大」鹹水湖", "色林錯", arrayRef + "gDatasOfLake", "色林錯", "0"},
                        {"", "中國「第三大」鹹水湖", "納木錯", arrayRef + "gDatasOfLake", "納木錯", "0"},
                        {"", "中國「最大」淡水湖", "鄱陽湖", arrayRef + "gDatasOfLake", "鄱陽湖", "0"},
                        {"", "中國「第二大」淡水湖", "洞庭湖", arrayRef + "gDatasOfLake", "洞庭湖", "0"},
                        {"", "中國「第三大」淡水湖", "太湖", arrayRef + "gDatasOfLake", "太湖", "0"},
                        {"", "中國「海拔最高」湖泊", "納木錯", arrayRef + "gDatasOfLake", "納木錯", "0"},
                        {"", "中國「海拔最高」淡水湖", "瑪旁雍錯", arrayRef + "gDatasOfLake", "瑪旁雍錯", "0"},
                        {"", "中國「最深」湖泊", "長白山天池", arrayRef + "gDatasOfLake", "天池_(長白山)", "0"},
                        {"", "中國「最大城中湖」", "武漢湯遜湖", "杭州西湖、武漢東湖、南京玄武湖、濟南大明湖、北京昆明湖", "湯遜湖", "0"},
                        {"", "中國「最大流量」瀑布", "壺口瀑布", "黃果樹瀑布、德天瀑布、諾日朗瀑布、大疊水瀑布、三峽大瀑布", "壺口瀑布", "0"},
                        {"", "中國「第二大流量」瀑布", "黃果樹瀑布", "壺口瀑布、德天瀑布、諾日朗瀑布、大疊水瀑布、三峽大瀑布", "黃果樹瀑布", "0"},
                        {"", "中國「最寬」瀑布", "德天瀑布", "壺口瀑布、黃果樹瀑布、諾日朗瀑布、大疊水瀑布、三峽大瀑布", "德天瀑布", "0"},
                        {"", "中國「最大平原」", "東北平原", "華北平原、長江中下游平原、珠江三角洲平原、關中平原", "東北平原", "0"},
                        {"", "中國「最大黃土地」", "黃土高原", "青藏高原、內蒙古高原、雲貴高原", "黄土高原", "0"},
                        {"", "中國「最大沙漠」", "塔克拉瑪干\n沙漠", "古爾班通古特\n沙漠、巴丹吉林\n沙漠、騰格里\n沙漠、烏蘭布和\n沙漠、庫布齊\n沙漠、戈壁", "塔克拉瑪干沙漠", "0"},
                        {"", "中國「第二大沙漠」", "古爾班通古特\n沙漠", "塔克拉瑪干\n沙漠、巴丹吉林\n沙漠、騰格里\n沙漠、烏蘭布和\n沙漠、庫布齊\n沙漠、戈壁", "古爾班通古特沙漠", "0"},
                        {"", "中國「第三大沙漠」", "巴丹吉林\n沙漠", "塔克拉瑪干\n沙漠、古爾班通古特\n沙漠、騰格里\n沙漠、烏蘭布和\n沙漠、庫布齊\n沙漠、戈壁", "巴丹吉林沙漠", "0"},
                        {"", "中國「距離北京最近的沙漠」", "庫布齊\n沙漠", "塔克拉瑪干\n沙漠、古爾班通古特\n沙漠、巴丹吉林\n沙漠、騰格里\n沙漠、烏蘭布和\n沙漠、戈壁", "庫布齊沙漠", "0"},
                        {"", "中國「最大丘陵」", "江南丘陵", "遼東丘陵、山東丘陵、東南丘陵、兩廣丘陵、浙閩丘陵", "江南丘陵", "0"},
                        {"", "中國「最優質草原」", "呼倫貝爾草原", "錫林郭勒草原、伊犁草原、祁連山草原、那曲高寒草原", "呼倫貝爾草原", "0"},
                        {"", "中國「最大島」", "海南島", "崇明島、舟山島、海壇島、東山島、香港島、廈門島", "海南島", "0"},
                        {"", "中國「最大沖積島」", "崇明島", "海南島、舟山島、海壇島、東山島、香港島、廈門島", "崇明島", "0"},
                        {"", "中國「最大群島」", "舟山群島", "萬山群島、香港群島、川山群島、長山群島", "舟山群島", "0"},
                        {"", "中國「最熱」地方", "吐魯番", "戈壁、庫布齊、漠河市、塔河縣、呼瑪縣", "吐魯番窪地", "0"},
                        {"", "中國「最冷」地方", "漠河市", "嫩江縣、呼瑪縣、塔河縣、託克遜、庫布齊", "漠河市", "0"},
                        {"", "中國「年降雨量最少」地方", "託克遜縣", "戈壁、庫布齊、漠河市、塔河縣、呼瑪縣", "託克遜縣", "0"},
                        {"", "中國「最北」地方", "北紅村", "北極村、黑瞎子島、洛古河村、鄂倫春族民族村", "北紅村", "0"},
                        {"", "中國「最東」地方", "黑瞎子島", "北紅村、北極村、阿木爾鎮、洛古河村", "黑瞎子島", "0"},
                        {"", "中國「最西」地方", "烏恰縣", "烏魯木齊、吐魯番、北紅村、西林吉鎮、阿木爾鎮", "烏恰縣", "0"},
                        {"", "中國「最大」省級行政單位", "新疆", "西藏、內蒙古、青海省、四川省、黑龍江省", "新疆維吾爾自治區", "1"},
                        {"", "中國「第二大」省級行政單位", "西藏", "新疆、內蒙古、青海省、四川省、黑龍江省", "西藏自治區", "1"},
                        {"", "中國「第三大」省級行政單位", "內蒙古", "新疆、西藏、青海省、四川省、黑龍江省", "內蒙古自治區", "1"},
                        {"", "中國「最小」省級行政單位", "澳門", "香港、上海市、北京市、廣東省、廣西省、福建省、海南省", "澳門", "1"},
                        {"", "中國「最北」省級行政單位", "黑龍江省", "內蒙古、吉林省、遼寧省", "黑龍江省", "1"},
                        {"", "中國「最南」省級行政單位", "海南省", "澳門、香港、廣東省、廣西省、雲南省", "海南省", "1"},
                        {"", "中國「最東」省級行政單位", "黑龍江省", "吉林省、遼寧省、山東省、浙江省", "黑龍江省", "1"},
                        {"", "中國「最西」省級行政單位", "新疆", "西藏、內蒙古、青海省", "新疆維吾爾自治區", "1"},
                        {"", "中國「最大」省份", "青海省", "新疆、西藏、內蒙古、四川省、黑龍江省", "青海省", "1"},
                        {"", "中國「第二大」省份", "四川省", "新疆、西藏、內蒙古、青海省、黑龍江省", "四川省", "1"},
                        {"", "中國「第三大」省份", "黑龍江省", "新疆、西藏、內蒙古、青海省、四川省", "黑龍江省", "1"},
                        {"", "中國「最小」省份", "海南省", "廣東省、廣西省、福建省、香港、澳門", "海南省", "1"},
                        {"", "中國「最西」省份", "青海省", "新疆、西藏、四川省", "青海省", "1"},
                        {"", "中國「最早成立」的民族自治區", "內蒙古", "新疆、西藏、廣西壯族\n自治區、寧夏回族\n自治區", "內蒙古自治區", "1"},
                        {"", "中國「人口最多」省級行政單位", "廣東省", "山東省、河南省、江蘇省、河北省、新疆、上海市、北京市", "廣東省", "1"},
                        {"", "中國「人口最少」省級行政單位", "澳門", "香港、新疆、西藏、內蒙古、青海省", "澳門", "1"},
                        {"", "中國「人口密度最高」省級行政單位", "澳門", "香港、上海市、北京市、江蘇省、山東省、廣東省", "澳門", "1"},
                        {"", "中國「人口密度最低」省級行政單位", "西藏", "新疆、內蒙古、青海省、四川省、黑龍江省", "西藏自治區", "1"},
                        {"", "中國「海拔最低」省級行政單位", "江蘇省", "浙江省、福建省、廣東省、香港、澳門、上海市", "江蘇省", "1"},
                        {"", "中國「海岸線最曲折」省級行政單位", "福建省", "山東省、江蘇省、浙江省、廣東省", "福建省", "1"},
                        {"", "中國「邊界線最長」省級行政單位", "新疆", "西藏、內蒙古、黑龍江省、青海省、四川省", "新疆維吾爾自治區", "1"},
                        {"", "中國「煤炭資源最豐富」省級行政單位", "山西省", "山東省、廣東省、廣西省、青海省、四川省", "山西省", "1"},
                        {"", "中國「最早」的縣", "甘谷縣", "若羌縣、烏恰縣、高邑縣、昌黎縣、曲周縣、成安縣、臨城縣、河曲縣", "甘谷縣", "2"},
                        {"", "中國「最大」的縣", "若羌縣", "甘谷縣、烏恰縣、高邑縣、昌黎縣、曲周縣、成安縣、臨城縣、河曲縣", "若羌縣", "2"},
                        {"", "中國「最北」村莊", "北紅村", "北極村、洛古河村、鄂倫春族民族村", "北紅村", "2"},
                        {"", "中國「最北」縣市", "漠河市", "呼瑪縣、塔河縣、甘谷縣、若羌縣、烏恰縣、撫遠市、佳木斯市、哈爾濱市、那曲市", "漠河市", "2"},
                        {"", "中國「最南」縣市", "三沙市", "三亞市、海口市、儋州市、瓊海市、甘谷縣、若羌縣、烏恰縣、那曲市", "三沙市", "2"},
                        {"", "中國「最東」縣市", "撫遠市", "漠河市、呼瑪縣、塔河縣、甘谷縣、若羌縣、烏恰縣、佳木斯市、哈爾濱市、那曲市", "撫遠市", "2"},
                        {"", "中國「最西」縣市", "烏恰縣", "甘谷縣、若羌縣、高邑縣、昌黎縣、曲周縣、成安縣、臨城縣", "烏恰縣", "2"},
                        {"", "中國「年降雨量最少」縣市", "託克遜縣", "甘谷縣、若羌縣、漠河市、塔河縣、呼瑪縣、三沙市、烏恰縣、那曲市", "託克遜縣", "0"},
                        {"", "中國「面積最大」城市", "那曲市", arrayRef + "gDatasOfCounty", "那曲市", "2"},
                        {"", "中國「最大山城」", "重慶市", arrayRef + "gDatasOfCounty", "重慶市", "2"},
                        {"", "中國「最大江城」", "武漢市", arrayRef + "gDatasOfCounty", "武漢市", "2"},
                        {"", "中國「海拔最高」城市", "拉薩市", arrayRef + "gDatasOfCounty", "拉薩市", "2"},
                        {"", "中國「最繁華」城市", "上海市", arrayRef + "gDatasOfCounty", "上海市", "2"},
                        {"", "中國「人口最多」城市", "重慶市", arrayRef + "gDatasOfCounty", "重慶市", "2"},
                        {"", "中國「人口最少」城市", "三沙市", arrayRef + "gDatasOfCounty", "三沙市", "2"},
                        {"", "中國「人口密度最高」城市", "澳門", arrayRef + "gDatasOfCounty", "澳門", "2"},
                        {"", "中國「最年輕」城市", "三沙市", arrayRef + "gDatasOfCounty", "三沙市", "2"},
                        {"", "中國「最南」城市", "三沙市", arrayRef + "gDatasOfCounty", "三沙市", "2"},
                        {"", "中國「人口最多」民族", "漢族", "壯族、回族、滿族、維吾爾族、苗族、藏族、蒙古族", "漢族", "3"},
                        {"", "中國「人口最多」少數民族", "壯族", "漢族、回族、滿族、維吾爾族、苗族、藏族、蒙古族、塔塔爾族", "壯族", "3"},
                        {"", "中國「最早成立」的民族自治區", "內蒙古", "新疆、西藏、廣西壯族\n自治區、寧夏回族\n自治區", "內蒙古自治區", "3"},
                        {"", "中國現存「最大宮殿」", "故宮", "布達拉宮、仁壽宮、太初宮、上陽宮、阿房宮", "故宮", "4"},
                        {"", "中國「海拔最高宮殿」", "布達拉宮", "故宮、仁壽宮、太初宮、上陽宮、阿房宮", "布達拉宮", "4"},
                        {"", "中國「最大廣場」", "北京\n天安門廣場", "上海\n人民廣場、成都\n天府廣場、天津\n馬可波羅廣場、廣州\n海珠廣場、重慶\n三峽廣場、香港\n愛丁堡廣場", "天安門廣場", "4"},
                        {"", "中國「最長跨海大橋」", "港珠澳大橋", "膠州灣大橋、杭州灣大橋、東海大橋、金塘大橋", "港珠澳大橋", "4"},
                        {"", "中國「最大漁場」", "舟山漁場", "呂四漁場、海州灣漁場、長江口漁場、大沙漁場", "舟山漁場", "4"}};
    }

    /**
     * Calls the parent first, and changes slot contents only when column 3 names a pool. Inside
     * that branch it walks every answer slot. The slot at gAnswerLoc gets the row's column 2 text.
     * Every other slot gets a random pool entry that is not equal to the answer and whose index
     * has not already been used for this question.
     */
    @Override
    public void generateAnswerData(int answerGroup) {
        // Everything below reads gAnswerLoc and the length of gAnswerTextView as they stand after
        // this parent call, so the call must stay first.
        super.generateAnswerData(answerGroup);
        //取得問題答案組
        if (gDatas[answerGroup][3].startsWith("array:")) {
            //組成其他錯誤答案
            String arrayTag = gDatas[answerGroup][3].substring("array:".length());
            // Clears the indices from the previous question. Without this, entries shown earlier
            // would stay blocked, and a small pool could run out of picks.
            gExistIndex.clear();
            //建立索引:index
            int index = 0;
            // One pass per answer slot, so the number of distractors drawn is the slot count minus
            // one.
            for (int i = 0; i < gAnswerTextView.length; i++) {
                if (i == gAnswerLoc)//正確答案
                {
                    // gAnswer and the correct slot take column 2 of the row, not column 4. Column
                    // 2 is the text that appears in the pool, which the duplicate test below
                    // compares against.
                    gAnswer = gDatas[answerGroup][2];
                    gTopicAnswerList[gAnswerLoc] = gAnswer;//預設將問題的答案填入該題該位置
                    index = answerGroup;
                } else {
                    //考慮該字串已在此題出現過
                    while (true) {
                        boolean isRepeat = false;
                        if (arrayTag.equals("gDatasOfCounty")) {
                            // Scales Math.random() in [0,1) to an index in 0..length-1. For
                            // example, 0.99 × 13 = 12.87 truncates to 12, the last county entry.
                            index = (int) (Math.random() * gDatasOfCounty.length);
                            // Compares by text, so a pool entry equal to column 2 is rejected
                            // regardless of its position in the pool.
                            if (gDatasOfCounty[index].equals(gDatas[answerGroup][2]))//與答案重覆
                            {
                                isRepeat = true;
                            }
                        } else if (arrayTag.equals("gDatasOfRiver")) {
                            index = (int) (Math.random() * gDatasOfRiver.length);
                            if (gDatasOfRiver[index].equals(gDatas[answerGroup][2]))//與答案重覆
                            {
                                isRepeat = true;
                            }
                        } else if (arrayTag.equals("gDatasOfLake")) {
                            index = (int) (Math.random() * gDatasOfLake.length);
                            if (gDatasOfLake[index].equals(gDatas[answerGroup][2]))//與答案重覆
                            {
                                isRepeat = true;
                            }
                        }
                        // Only checked when the answer test passed. preIndex is unboxed for the ==
                        // comparison, so this compares the number values rather than object
                        // identity.
                        if (isRepeat == false) {//題目無此答案
                            //與已出現的重覆
                            for (Integer preIndex : gExistIndex) {
                                if (index == preIndex) {
                                    isRepeat = true;
                                }
                            }
                        }
                        if (isRepeat == false)//與已出現的不重覆
                        {
                            break;//跳出迴圈
                        }
                    }
                    // Recording the accepted index here keeps later slots in the same question
                    // from drawing it again.
                    gExistIndex.add(index);//索引放入清單
                    String anotherAnswerFromAnswerList = "";
                    // The tag is tested a second time because index refers to a position in
                    // whichever pool was sampled above. The same tag selects the same pool, so the
                    // drawn index is always within its bounds.
                    if (arrayTag.equals("gDatasOfCounty")) {
                        anotherAnswerFromAnswerList = gDatasOfCounty[index];
                        gTopicAnswerList[i] = anotherAnswerFromAnswerList;
                    } else if (arrayTag.equals("gDatasOfRiver")) {
                        anotherAnswerFromAnswerList = gDatasOfRiver[index];
                        gTopicAnswerList[i] = anotherAnswerFromAnswerList;
                    } else if (arrayTag.equals("gDatasOfLake")) {
                        anotherAnswerFromAnswerList = gDatasOfLake[index];
                        gTopicAnswerList[i] = anotherAnswerFromAnswerList;
                    }
                }
            }
        }//end if (array)
    }

    /**
     * Builds the category tabs for study mode. The table is assigned before delegating, so the
     * parent call runs with these five entries already in place.
     */
    @Override
    public void GetStudyDatas() {
        // Each pair is a key and a label. The keys "0" to "4" are the same strings stored in
        // column 5 of every gDatas row, which links questions to these categories.
        gStudyTabNames = new String[][]
                {
                        {"0", "自然地理"},
                        {"1", "省級行政單位"},
                        {"2", "縣市"},
                        {"3", "民族"},
                        {"4", "其他"}
                };

        // Called last, after gStudyTabNames has been replaced. Moving it above the assignment
        // would run the parent with whatever value the field held before.
        super.GetStudyDatas();
    }
}

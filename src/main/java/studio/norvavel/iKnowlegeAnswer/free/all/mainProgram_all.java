/*
 * Supplies the mixed-subject question table to the shared answer-list screen and adds no behaviour
 * of its own: both lifecycle methods only call the superclass, and initialData then replaces
 * gDatas. Each row follows the six-column layout described above the table, and every row carries
 * tab "0". The row whose choices are .jpg names puts file names in both its answer and
 * wrong-answer columns. The ordering row holds its four items in the answer column, in the correct
 * order and tab separated, and leaves the wrong-answer column empty.
 */
package studio.norvavel.iKnowlegeAnswer.free.all;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Mixed quiz screen (level all_total): questions from every subject in one table. Text, picture
 * and drag questions are all played by mainProgram_general_answerList. The level has no study or
 * export mode.
 */
public class mainProgram_all extends mainProgram_general_answerList {
    /**
     * This is a pass-through; all of the screen's setup is done by the superclass.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The superclass call must stay first, because the assignment after it replaces gDatas as a
     * whole. Whatever the table held before, from the superclass or otherwise, is discarded rather
     * than merged.
     */
    @Override
    public void initialData() {
        super.initialData();
        // {image, question, answer (tab separated for a drag question), wrong answers joined by
        // "、", link title, tab}
        gDatas = new String[][]{
                // 國文
                {"", "「畫蛇添足」比喻什麼？", "多此一舉", "有始有終、兩全其美、畫技高超", "畫蛇添足", "0"},
                {"", "《西遊記》的作者是誰？", "吳承恩", "羅貫中、施耐庵、曹雪芹", "西遊記", "0"},
                {"", "「床前明月光」出自哪一位詩人的作品？", "李白", "杜甫、白居易、王維", "靜夜思", "0"},
                {"", "《論語》記錄的是哪一位的言行？", "孔子", "孟子、老子、荀子", "論語", "0"},
                {"", "「人之初，性本善」出自哪一本書？", "三字經", "千字文、弟子規、百家姓", "三字經", "0"},
                // 英文
                {"", "apple 的中文是？", "蘋果", "香蕉、葡萄、檸檬", "", "0"},
                {"", "「星期三」的英文是？", "Wednesday", "Tuesday、Thursday、Saturday", "", "0"},
                {"", "go 的過去式是？", "went", "goed、gone、goes", "", "0"},
                {"", "哪一張圖是 Apple？", "apple.jpg", "banana.jpg、lemon.jpg、grapes.jpg", "", "0"},
                // 數學
                {"", "三角形的內角和是幾度？", "180 度", "90 度、270 度、360 度", "三角形", "0"},
                {"", "12 × 12 = ？", "144", "124、132、154", "", "0"},
                {"", "1 公尺等於幾公分？", "100 公分", "10 公分、60 公分、1000 公分", "公尺", "0"},
                {"", "最小的質數是？", "2", "0、1、3", "質數", "0"},
                // 自然
                {"", "太陽系中最大的行星是？", "木星", "土星、地球、海王星", "木星", "0"},
                {"", "在一大氣壓下，水的沸點是攝氏幾度？", "100 度", "0 度、50 度、212 度", "沸點", "0"},
                {"", "植物行光合作用時吸收哪一種氣體？", "二氧化碳", "氧氣、氮氣、氫氣", "光合作用", "0"},
                {"", "水的化學式是？", "H2O", "CO2、O2、NaCl", "水", "0"},
                {"", "提出相對論的科學家是誰？", "愛因斯坦", "牛頓、伽利略、達爾文", "相對論", "0"},
                // 地理
                {"", "台灣最高的山是？", "玉山", "雪山、合歡山、阿里山", "玉山", "0"},
                {"", "世界面積最大的海洋是？", "太平洋", "大西洋、印度洋、北冰洋", "太平洋", "0"},
                {"", "日本的首都是？", "東京", "大阪、京都、名古屋", "東京", "0"},
                {"", "台灣最長的河流是？", "濁水溪", "高屏溪、淡水河、大甲溪", "濁水溪", "0"},
                {"", "澳洲的首都是？", "坎培拉", "雪梨、墨爾本、布里斯本", "坎培拉", "0"},
                // 歷史
                {"", "中國第一位皇帝是誰？", "秦始皇", "漢武帝、唐太宗、周武王", "秦始皇", "0"},
                {"", "中華民國在哪一年成立？", "1912 年", "1895 年、1911 年、1949 年", "中華民國", "0"},
                {"", "北宋發明活字印刷術的是誰？", "畢昇", "蔡倫、張衡、祖沖之", "畢昇", "0"},
                {"", "第二次世界大戰在哪一年結束？", "1945 年", "1918 年、1939 年、1950 年", "第二次世界大戰", "0"},
                {"", "美國第一任總統是誰？", "華盛頓", "林肯、傑佛遜、羅斯福", "喬治·華盛頓", "0"},
                {"", "將下列朝代依先後順序排列", "秦\t漢\t唐\t宋", "", "中國朝代", "0"},
        };
    }
}

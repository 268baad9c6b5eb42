/*
 * Builds a picture quiz of Taiwanese sights on top of mainProgram_general_answerList by supplying
 * the question table, the pools of wrong options and the study tabs. initialData fills seven
 * category pools of "region\nplace" labels and the gDatas table, whose rows name an image, the
 * correct label, where the wrong options come from, a link key and a region code.
 * generateAnswerData runs the superclass version first. For rows tagged "array:", it then rewrites
 * every option slot, putting the correct label at gAnswerLoc and distinct random picks from the
 * named pool everywhere else. GetStudyDatas installs six region tabs keyed by the same codes as
 * the last gDatas column, and QueryDataProcess turns substring matches on labels into result maps
 * for the study list.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

public class mainProgram_geo_pic_taiwan extends mainProgram_general_answerList {
    /**
     * Wrong-option pools, one per category. Each entry uses the same "region\nplace" text as the
     * correct-answer column of gDatas, because generateAnswerData compares them with String.equals
     * to keep the correct label out of the wrong options. No pool repeats a label, so the
     * index-based duplicate check in generateAnswerData also yields distinct texts.
     */
    private String[] gDatasOfMountain, gDatasOfSeaLake, gDatasOfStone;
    /**
     * A label may sit in more than one pool; for example "台中\n美術館" is in both gDatasOfBuildingNew
     * and gDatasOfLandscape. The pool a row names therefore decides which set of distractors it
     * gets.
     */
    private String[] gDatasOfBuildingNew, gDatasOfBuildingOld, gDatasOfTemple, gDatasOfLandscape;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        // The superclass setup runs before anything is assigned here, so the image size of 140 by
        // 100, the pools and gDatas set below replace whatever it left in those fields.
        super.initialData();
        gTopicImageW = 140;
        gTopicImageH = 100;

        this.gDatasOfMountain = new String[]{
                "台北\n陽明山小油坑", "台北\n陽明山擎天崗", "新北\n烏來",
                "桃園\n石門水庫", "新竹\n內灣",
                "南投\n清境農場", "屏東\n墾丁森林遊樂區", "花蓮\n鯉魚潭",
                "台東\n伯朗大道"
        };
        this.gDatasOfSeaLake = new String[]{
                "新北\n淡水漁人碼頭", "新北\n野柳", "新北\n烏來", "新竹\n南寮漁港",
                "南投\n日月潭", "嘉義\n布袋漁人碼頭",
                "高雄\n西子灣", "高雄\n旗津海水浴場", "高雄\n哨船頭", "高雄\n蓮池潭",
                "屏東\n墾丁","屏東\n小琉球","宜蘭\n龜山島", "宜蘭\n蘇澳",
                "花蓮\n鯉魚潭", "花蓮\n清水斷崖"
        };
        this.gDatasOfStone = new String[]{
                "新北\n野柳女王頭", "新北\n老梅綠石槽", "新北\n烏來",  "台南\n水火同源",
                "屏東\n墾丁船帆石"};
        this.gDatasOfBuildingNew = new String[]{
                "台北 101", "台北\n國父紀念館", "台北\n中正紀念堂", "台北\n故宮博物院", "台北\n中國文化大學", "台北車站",
                "桃園\n小人國", "台中\n市政府", "台中\n科博館", "台中\n美術館", "台中\n國家歌劇院",
                "台南\n奇美博物館",
                "高雄\n85大樓", "高雄\n夢時代",
                "屏東\n海生館",
                "宜蘭\n蘭陽博物館"
        };
        this.gDatasOfBuildingOld = new String[]{
                "苗栗\n草莓文化館", "彰化鹿港\n桂花巷藝術村",
                "南投\n九族文化村", "南投\n溪頭妖怪村", "南投\n埔里酒廠",
                "雲林\n雅聞峇里海岸", "嘉義\n新港板陶窯",
                "台南\n赤嵌樓", "台南\n白河碧雲寺",
                "花蓮\n太魯閣牌樓"
        };
        this.gDatasOfTemple = new String[]{
                "台中\n大甲鎮瀾宮", "彰化\n八卦山大佛", "彰化\n鹿港天后宮", "彰化\n鹿港龍山寺",
                "南投\n日月潭文武廟", "南投\n中台禪寺",
                "台南\n白河碧雲寺",
                "高雄\n佛陀紀念館",
                "花蓮\n太魯閣長春祠"
        };
        this.gDatasOfLandscape = new String[]{
                "台北\n陽明山花鐘",
                "台中\n秋紅谷公園", "台中\n科博館植物園", "台中\n美術館",
                "南投\n日月潭纜車站",
                "嘉義\n高跟鞋教堂",
                "高雄\n旗津風車公園", "高雄\n蓮池潭龍虎塔", "高雄\n蓮池潭五里亭",
                "屏東\n鵝鑾鼻",
                "屏東\n海生館",
                "宜蘭\n冬山河親水公園",
                "台東\n三仙台"
        };

        // Each row holds [0] image file, [1] question text and [2] correct label. [3] is either
        // "array:" plus the exact name of one pool field, or a literal list of wrong options
        // joined by "、". [4] is a page title or full URL handed to GetLinkInfoUrl, and [5] is a
        // region code from "0" to "5" matching gStudyTabNames. Rows with a literal list in [3] are
        // not changed by this class's generateAnswerData. Some places have two rows with different
        // images, for example 南投\n日月潭 with b003_204.jpg and b003_210.jpg.
        gDatas = new String[][]{
                //北北基
                {"b001_001.jpg", "哪個景點？", "台北 101", "array:gDatasOfBuildingNew", "台北101", "0"},
                {"b001_002.jpg", "哪個景點？", "台北\n國父紀念館", "array:gDatasOfBuildingNew", "國立國父紀念館", "0"},
                {"b001_003.jpg", "哪個景點？", "台北\n中正紀念堂", "array:gDatasOfBuildingNew", "中正紀念堂" , "0"},
                {"b001_004.jpg", "哪個景點？", "台北\n故宮博物院", "array:gDatasOfBuildingNew", "國立故宮博物院", "0"},
                {"b001_005.jpg", "哪個景點？", "台北\n中國文化大學", "array:gDatasOfBuildingNew", "中國文化大學", "0"},
                {"b001_006.jpg", "哪個景點？", "台北\n陽明山花鐘", "array:gDatasOfLandscape", "陽明山國家公園", "0"},
                {"b001_007.jpg", "哪個景點？", "台北\n陽明山小油坑", "array:gDatasOfMountain", "小油坑", "0"},
                {"b001_008.jpg", "哪個景點？", "台北\n陽明山擎天崗", "array:gDatasOfMountain", "擎天崗", "0"},
                {"b001_009.jpg", "哪個景點？", "台北車站", "array:gDatasOfBuildingNew", "臺北車站", "0"},

                {"b001_101.jpg", "哪個景點？", "新北\n淡水漁人碼頭", "array:gDatasOfSeaLake", "淡水漁人碼頭", "0"},
                {"b001_103.jpg", "哪個景點？", "新北\n野柳女王頭", "array:gDatasOfStone", "女王頭", "0"},
                {"b001_104.jpg", "哪個景點？", "新北\n野柳", "array:gDatasOfSeaLake", "野柳風景特定區", "0"},
                {"b001_105.jpg", "哪個景點？", "新北\n老梅綠石槽", "array:gDatasOfStone", "https://newtaipei.travel/zh-tw/attractions/detail/110378", "0"},
                {"b001_106.jpg", "哪個景點？", "新北\n烏來", "array:gDatasOfSeaLake", "烏來區", "0"},

                {"b002_001.jpg", "哪個景點？", "桃園\n小人國", "array:gDatasOfBuildingNew", "小人國主題樂園", "1" },
                {"b002_003.jpg", "哪個景點？", "桃園\n石門水庫", "array:gDatasOfMountain", "石門水庫_(臺灣)", "1"},

                {"b002_101.jpg", "哪個景點？", "新竹\n南寮漁港", "array:gDatasOfSeaLake", "新竹漁港", "1", },
                {"b002_102.jpg", "哪個景點？", "新竹\n內灣", "array:gDatasOfMountain", "內灣老街", "1", },

                {"b002_201.jpg", "哪個景點？", "苗栗\n草莓文化館", "array:gDatasOfBuildingOld", "大湖鄉_(台灣)", "1", },
                {"b002_203.jpg", "哪個景點？", "苗栗\n勝興車站", "南投\n集集火車站、新竹\n內灣火車站、台中\n追分火車站、台中\n日南火車站、台東\n多良火車站", "勝興車站", "1"}  ,

                //中彰投
                {"b003_003.jpg", "哪個景點？", "台中\n市政府", "array:gDatasOfBuildingNew", "臺中市政府", "2", },
                {"b003_004.jpg", "哪個景點？", "台中\n秋紅谷公園", "array:gDatasOfLandscape", "秋紅谷廣場", "2", },
                {"b003_005.jpg", "哪個景點？", "台中\n科博館", "array:gDatasOfBuildingNew", "國立自然科學博物館", "2", },
                {"b003_006.jpg", "哪個景點？", "台中\n科博館植物園", "array:gDatasOfLandscape", "國立自然科學博物館植物園", "2", },
                {"b003_007.jpg", "哪個景點？", "台中\n美術館", "array:gDatasOfBuildingNew", "國立臺灣美術館", "2", },
                {"b003_008.jpg", "哪個景點？", "台中\n國家歌劇院", "array:gDatasOfBuildingNew", "臺中國家歌劇院", "2", },

                {"b003_101.jpg", "哪個景點？", "彰化\n八卦山大佛", "array:gDatasOfTemple", "大佛風景區", "2"},
                {"b003_102.jpg", "哪個景點？", "彰化\n鹿港天后宮", "array:gDatasOfTemple", "鹿港天后宮", "2"},
                {"b003_103.jpg", "哪個景點？", "彰化\n鹿港龍山寺", "array:gDatasOfTemple", "鹿港龍山寺", "2"},
                {"b003_104.jpg", "哪個景點？", "彰化鹿港\n桂花巷藝術村", "array:gDatasOfBuildingOld", "https://zh-tw.facebook.com/lukangartistvillage/", "2"},

                {"b003_201.jpg", "哪個景點？", "南投\n九族文化村", "array:gDatasOfBuildingOld", "九族文化村", "2"},
                {"b003_202.jpg", "哪個景點？", "南投\n日月潭文武廟", "array:gDatasOfTemple", "日月潭文武廟", "2"},
                {"b003_203.jpg", "哪個景點？", "南投\n日月潭纜車站", "array:gDatasOfLandscape", "日月潭纜車", "2"},
                {"b003_204.jpg", "哪個景點？", "南投\n日月潭", "array:gDatasOfSeaLake", "日月潭", "2"},
                {"b003_210.jpg", "哪個景點？", "南投\n日月潭", "array:gDatasOfSeaLake", "日月潭", "2"},
                {"b003_205.jpg", "哪個景點？", "南投\n埔里酒廠", "array:gDatasOfBuildingOld", "埔里酒廠", "2"},
                {"b003_209.jpg", "哪個景點？", "南投\n中台禪寺", "array:gDatasOfTemple", "中台山", "2"},

                {"b003_206.jpg", "哪個景點？", "南投\n清境農場", "array:gDatasOfMountain", "清境農場", "2"},
                {"b003_208.jpg", "哪個景點？", "南投\n溪頭妖怪村", "array:gDatasOfBuildingOld", "http://www.xitou-kuma.tw/", "2"},

                //嘉雲南
                {"b004_001.jpg", "哪個景點？", "雲林\n雅聞峇里海岸", "array:gDatasOfBuildingOld", "https://www.arwin.com/store-detail/130", "3"},

                {"b004_101.jpg", "哪個景點？", "嘉義\n布袋漁人碼頭", "array:gDatasOfSeaLake", "布袋港", "3"},
                {"b004_102.jpg", "哪個景點？", "嘉義\n高跟鞋教堂", "array:gDatasOfLandscape", "高跟鞋教堂", "3"},
                {"b004_103.jpg", "哪個景點？", "嘉義\n新港板陶窯", "array:gDatasOfBuildingOld", "交趾陶", "3"},

                {"b004_201.jpg", "哪個景點？", "台南\n奇美博物館", "array:gDatasOfBuildingNew", "奇美博物館", "3"},
                {"b004_202.jpg", "哪個景點？", "台南\n赤嵌樓", "array:gDatasOfBuildingOld", "赤崁樓", "3"},
                {"b004_203.jpg", "哪個景點？", "台南\n白河碧雲寺", "array:gDatasOfTemple", "火山碧雲寺", "3"},
                {"b004_204.jpg", "哪個景點？", "台南\n水火同源", "array:gDatasOfStone", "水火同源", "3"},



                //高屏
                {"b005_001.jpg", "哪個景點？", "高雄\n西子灣", "array:gDatasOfSeaLake", "西子灣", "4"},
                {"b005_002.jpg", "哪個景點？", "高雄\n旗津風車公園", "array:gDatasOfLandscape", "https://khh.travel/zh-tw/attractions/detail/231", "4"},
                {"b005_003.jpg", "哪個景點？", "高雄\n旗津海水浴場", "array:gDatasOfSeaLake", "https://khh.travel/zh-tw/attractions/detail/7", "4"},
                {"b005_004.jpg", "哪個景點？", "高雄\n佛陀紀念館", "array:gDatasOfTemple", "佛光山佛陀紀念館", "4"},
                {"b005_005.jpg", "哪個景點？", "高雄\n佛陀紀念館", "array:gDatasOfTemple", "佛光山佛陀紀念館", "4"},
                {"b005_006.jpg", "哪個景點？", "高雄\n85大樓", "array:gDatasOfBuildingNew", "高雄85大樓", "4"},
                {"b005_007.jpg", "哪個景點？", "高雄\n哨船頭", "array:gDatasOfSeaLake", "哨船町", "4"},
                {"b005_008.jpg", "哪個景點？", "高雄\n夢時代", "array:gDatasOfBuildingNew", "統一夢時代購物中心", "4"},
                {"b005_009.jpg", "哪個景點？", "高雄\n蓮池潭龍虎塔", "array:gDatasOfLandscape", "蓮池潭", "4"},
                {"b005_010.jpg", "哪個景點？", "高雄\n蓮池潭五里亭", "array:gDatasOfLandscape", "蓮池潭", "4"},
                {"b005_101.jpg", "哪個景點？", "屏東\n鵝鑾鼻", "array:gDatasOfLandscape", "鵝鑾鼻", "4"},
                {"b005_102.jpg", "哪個景點？", "屏東\n墾丁", "array:gDatasOfSeaLake", "墾丁國家公園", "4"},
                {"b005_103.jpg", "哪個景點？", "屏東\n墾丁船帆石", "array:gDatasOfStone", "https://factpedia.org/index.php?title=船帆石", "4"},
                {"b005_104.jpg", "哪個景點？", "屏東\n墾丁森林遊樂區", "array:gDatasOfMountain", "墾丁國家森林遊樂區", "4"},
                {"b005_105.jpg", "哪個景點？", "屏東\n海生館", "array:gDatasOfBuildingNew", "國立海洋生物博物館", "4"},
                {"b005_106.jpg", "哪個景點？", "屏東\n海生館", "array:gDatasOfLandscape", "國立海洋生物博物館", "4"},
                {"b005_107.jpg", "哪個景點？", "屏東\n小琉球", "array:gDatasOfSeaLake", "琉球嶼", "4"},

                //宜花東
                {"b006_001.jpg", "哪個景點？", "宜蘭\n冬山河", "新北\n烏來、新竹\n內灣、高雄\n蓮池潭、屏東\n海生館、花蓮\n鯉魚潭、花蓮\n秀姑巒溪", "冬山河", "5"},
                {"b006_002.jpg", "哪個景點？", "宜蘭\n冬山河親水公園", "array:gDatasOfLandscape", "https://factpedia.org/wiki/冬山河親水公園", "5"},
                {"b006_003.jpg", "哪個景點？", "宜蘭\n龜山島", "array:gDatasOfSeaLake", "龜山島", "5"},
                {"b006_004.jpg", "哪個景點？", "宜蘭\n蘇澳", "array:gDatasOfSeaLake", "蘇澳港", "5"},
                {"b006_005.jpg", "哪個景點？", "宜蘭\n蘭陽博物館", "array:gDatasOfBuildingNew", "宜蘭縣立蘭陽博物館", "5"},

                {"b006_101.jpg", "哪個景點？", "花蓮\n太魯閣牌樓", "array:gDatasOfBuildingOld", "太魯閣牌樓", "5"},
                {"b006_102.jpg", "哪個景點？", "花蓮\n太魯閣長春祠", "array:gDatasOfTemple", "長春祠", "5"},
                {"b006_103.jpg", "哪個景點？", "花蓮\n秀姑巒溪", "新北\n烏來、新竹\n內灣、宜蘭\n冬山河、花蓮\n鯉魚潭", "秀姑巒溪", "5"},
                {"b006_104.jpg", "哪個景點？", "花蓮\n清水斷崖", "array:gDatasOfSeaLake", "清水斷崖", "5"},
                {"b006_105.jpg", "哪個景點？", "花蓮\n鯉魚潭", "array:gDatasOfMountain", "鯉魚潭_(花蓮縣)", "5"},

                {"b006_201.jpg", "哪個景點？", "台東\n三仙台", "array:gDatasOfLandscape", "三仙台", "5"},
                {"b006_202.jpg", "哪個景點？", "台東\n伯朗大道", "array:gDatasOfMountain", "https://tour.taitung.gov.tw/zh-tw/attraction/details/430", "5"},
                {"b006_203.jpg", "哪個景點？", "台東\n多良火車站", "苗栗\n勝興車站、南投\n集集火車站、新竹\n內灣火車站、台中\n追分火車站、台中\n日南火車站", "https://tour.taitung.gov.tw/zh-tw/attraction/details/429", "5"},
        };
    }

    @Override
    public void generateAnswerData(int i) {
        super.generateAnswerData(i);
        // Only rows tagged "array:" are rebuilt; other rows keep the options that
        // super.generateAnswerData(i) produced. substring(6) drops the six characters of "array:",
        // so "array:gDatasOfStone" gives "gDatasOfStone", which must equal one of the seven names
        // tested below.
        if(this.gDatas[i][3].startsWith("array:")) {
            String arrayName = this.gDatas[i][3].substring(6);

            // gExistIndex holds the pool indexes already used for this question. Clearing it on
            // each call keeps picks from an earlier question from blocking this one.
            gExistIndex.clear();
            int r = 0;
            // One pass runs per option view: slot gAnswerLoc gets the correct label and every
            // other slot gets a distractor. Since distractors never equal the correct label, it
            // appears exactly once among the filled slots.
            for (int j = 0; j < gAnswerTextView.length; j++) {
                if (j == gAnswerLoc) {
                    gAnswer = this.gDatas[i][2];
                    gTopicAnswerList[j] = gAnswer;
                    r = i;
                } else {
                    boolean isNew = true;
                    // Rejection sampling: draw an index, reject it if its text equals the correct
                    // label or it is already in gExistIndex, then draw again. The loop ends only
                    // while the pool still has an unused entry that differs from the correct
                    // label. A pool that contains the correct label therefore needs at least as
                    // many entries as there are option views; gDatasOfStone, with 5 entries,
                    // covers at most 5 views.
                    do {
                        if (arrayName.equals("gDatasOfMountain")) {
                            // Math.random() lies in [0,1), so (int)(length * Math.random()) is a
                            // uniform index from 0 to length-1. For gDatasOfStone, 5 × 0.7 = 3.5
                            // truncates to 3, which gives "台南\n水火同源".
                            r = (int) (this.gDatasOfMountain.length * Math.random());
                            isNew =! this.gDatasOfMountain[r].equals(this.gDatas[i][2]);
                        }
                        else if (arrayName.equals("gDatasOfSeaLake")) {
                            r = (int) (this.gDatasOfSeaLake.length * Math.random());
                            isNew =! this.gDatasOfSeaLake[r].equals(this.gDatas[i][2]);
                        }
                        else if (arrayName.equals("gDatasOfStone")) {
                            r = (int) (this.gDatasOfStone.length * Math.random());
                            isNew =! this.gDatasOfStone[r].equals(this.gDatas[i][2]);
                        }
                        else if (arrayName.equals("gDatasOfBuildingNew")) {
                            r = (int) (this.gDatasOfBuildingNew.length * Math.random());
                            isNew =! this.gDatasOfBuildingNew[r].equals(this.gDatas[i][2]);
                        }
                        else if (arrayName.equals("gDatasOfBuildingOld")) {
                            r = (int) (this.gDatasOfBuildingOld.length * Math.random());
                            isNew =! this.gDatasOfBuildingOld[r].equals(this.gDatas[i][2]);
                        }
                        else if (arrayName.equals("gDatasOfTemple")) {
                            r = (int) (this.gDatasOfTemple.length * Math.random());
                            isNew =! this.gDatasOfTemple[r].equals(this.gDatas[i][2]);
                        }
                        else if (arrayName.equals("gDatasOfLandscape")) {
                            r = (int) (this.gDatasOfLandscape.length * Math.random());
                            isNew =! this.gDatasOfLandscape[r].equals(this.gDatas[i][2]);
                        }

                        // 不可有重複的答案
                        if(isNew) {
                            // Duplicates are detected by index rather than by text. This is enough
                            // because each pool's labels are distinct.
                            for (int k : gExistIndex) {
                                if (r == k) {
                                    isNew = false;
                                }
                            }
                        }
                    }
                    while(!isNew);
                    // r is recorded only after it is accepted, so later slots in the same question
                    // skip it. The correct slot never adds to gExistIndex; the equality test above
                    // keeps the correct label out instead.
                    gExistIndex.add(r);

                    // Uses the same name dispatch as the loop to copy the accepted pool entry into
                    // this option slot.
                    if (arrayName.equals("gDatasOfMountain")) {
                        gTopicAnswerList[j] = this.gDatasOfMountain[r];
                    }
                    else if (arrayName.equals("gDatasOfSeaLake")) {
                        gTopicAnswerList[j] = this.gDatasOfSeaLake[r];
                    }
                    else if (arrayName.equals("gDatasOfStone")) {
                        gTopicAnswerList[j] = this.gDatasOfStone[r];
                    }
                    else if (arrayName.equals("gDatasOfBuildingNew")) {
                        gTopicAnswerList[j] = this.gDatasOfBuildingNew[r];
                    }
                    else if (arrayName.equals("gDatasOfBuildingOld")) {
                        gTopicAnswerList[j] = this.gDatasOfBuildingOld[r];
                    }
                    else if (arrayName.equals("gDatasOfTemple")) {
                        gTopicAnswerList[j] = this.gDatasOfTemple[r];
                    }
                    else if (arrayName.equals("gDatasOfLandscape")) {
                        gTopicAnswerList[j] = this.gDatasOfLandscape[r];
                    }
                }
            }
        }
    }

    @Override
    public void GetStudyDatas() {
        // Tab codes "0" to "5" are the region codes in the last column of gDatas, in the order of
        // the group comments there. The table is assigned before super.GetStudyDatas() so that
        // call runs with these six tabs in place.
        gStudyTabNames = new String[][] {
                { "0", "北北基" }, { "1", "桃竹苗" }, { "2", "中彰投" }, { "3", "雲嘉南" }, { "4", "高屏" }, { "5", "宜花東" }
        };

        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String strQuery) {
        // QueryKeyword turns the raw query into the search string. If it comes back empty,
        // indexOf("") returns 0 and every row matches.
        String src = QueryKeyword(strQuery);

        // Rows are scanned in table order. A place with several rows, such as 高雄\n佛陀紀念館, adds one
        // result per row, each with its own image.
        for (int i = 0; i < gDatas.length; i++) {
            // Plain substring match on the answer with "\n" removed, as shown in the result list,
            // so a query like "台北陽明山" matches "台北\n陽明山小油坑".
            if(gDatas[i][2].replace("\n", "").indexOf(src)>=0) {
                // In each result map, "descImg" is the row's image file and "answer" is the label
                // with "\n" removed. "link" comes from GetLinkInfoUrl applied to column 4, which
                // holds either a page title or a full URL. "desc" stays empty and "type" is always
                // "text".
                Map<String, String> item = new HashMap<>();
                item.put("desc", "");
                item.put("descImg", gDatas[i][0]);
                item.put("type", "text");
                item.put("answer", gDatas[i][2].replace("\n", ""));
                item.put("link", GetLinkInfoUrl(gDatas[i][4], "", false));
                gStudyQueryResults.add(item);
            }
        }
    }
}

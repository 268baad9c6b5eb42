/*
 * Supplies the Taiwan geography level: initialData fills three option pools and the question table
 * gDatas, generateAnswerData turns a chosen row into a question, and GetStudyDatas names the study
 * tabs that column 5 of each row points to. For rows whose column 3 is "array:" plus a pool name,
 * the wrong options come from that pool; other rows carry their own list. The pools are assigned
 * in initialData and stay null until it runs, so generateAnswerData relies on initialData having
 * been called first.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * 台灣地理 (level tw_geo). Each row of gDatas is one question; rows whose column 3 starts with
 * "array:" draw their wrong options from one of the pools below instead of a fixed list.
 */
public class mainProgram_geo_tw extends mainProgram_general_answerList {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //選項陣列 (字串不可重複)
    private String[] gDatasOfCounty;
    private String[] gDatasOfRiver;
    private String[] gDatasOfMountain;

    @Override
    public void initialData() {
        // gDatas is assigned after this call, so the table below is the one in place when the
        // method returns, whatever the base call set.
        super.initialData();

        //County	縣市
        gDatasOfCounty = new String[]{"基隆市", "台北市", "新北市", "桃園市", "新竹市", "新竹縣", "苗栗縣", "台中市", "彰化縣",
                "南投縣", "雲林縣", "嘉義縣", "台南市", "高雄市", "屏東縣", "宜蘭縣", "花蓮縣", "台東縣"};
        //River	河流
        gDatasOfRiver = new String[]{"濁水溪", "高屏溪", "淡水河", "曾文溪", "大甲溪", "秀姑巒溪", "卑南溪", "蘭陽溪"};
        //Mountain	山
        gDatasOfMountain = new String[]{"玉山", "雪山", "秀姑巒山", "南湖大山", "北大武山", "合歡山", "大霸尖山", "阿里山"};

        // The prefix is joined with a pool field's name as plain text, e.g. "array:gDatasOfRiver".
        // generateAnswerData later cuts that name off and compares it with the field names, so
        // renaming a pool field means renaming it in these strings too.
        final String arrayRef = "array:";
        // Column 5 must be one of the tab ids "0" to "3" set in GetStudyDatas. The national park
        // rows break the answer and every option with \n in the same place, so the right answer is
        // laid out like the others.
        gDatas =
                new String[][]{
                /*
                gDatas[][0]	圖片
                gDatas[][1] 題目
                gDatas[][2] 答案
                gDatas[][3] 其他選項,或以 "array:" 指定選項陣列
                gDatas[][4] 連結 (維基條目)
                gDatas[][5] 頁籤
                */
                        {"", "台灣「最高」山峰", "玉山", arrayRef + "gDatasOfMountain", "玉山", "0"},
                        {"", "台灣「第二高」山峰", "雪山", arrayRef + "gDatasOfMountain", "雪山", "0"},
                        {"", "台灣「最長」山脈", "中央山脈", "雪山山脈、玉山山脈、阿里山山脈、海岸山脈", "中央山脈", "0"},
                        {"", "台灣「最東邊」的山脈", "海岸山脈", "中央山脈、雪山山脈、玉山山脈、阿里山山脈", "海岸山脈", "0"},
                        {"", "台灣「最長」河流", "濁水溪", arrayRef + "gDatasOfRiver", "濁水溪", "0"},
                        {"", "台灣「第二長」河流", "高屏溪", arrayRef + "gDatasOfRiver", "高屏溪", "0"},
                        {"", "台灣「流域面積最大」河流", "高屏溪", arrayRef + "gDatasOfRiver", "高屏溪", "0"},
                        {"", "切出「太魯閣峽谷」的河流", "立霧溪", "秀姑巒溪、大甲溪、濁水溪、蘭陽溪", "立霧溪", "0"},
                        {"", "台灣「最大」平原", "嘉南平原", "屏東平原、蘭陽平原、花東縱谷平原", "嘉南平原", "0"},
                        {"", "台灣「最大」天然湖泊", "日月潭", "澄清湖、鯉魚潭、蓮池潭、翠峰湖", "日月潭", "0"},
                        {"", "台灣「蓄水量最大」的水庫", "曾文水庫", "石門水庫、翡翠水庫、德基水庫、烏山頭水庫", "曾文水庫", "0"},
                        {"", "台灣本島「最北端」", "富貴角", "鵝鑾鼻、三貂角、國聖港燈塔、貓鼻頭", "富貴角", "0"},
                        {"", "台灣本島「最南端」", "鵝鑾鼻", "富貴角、三貂角、國聖港燈塔、野柳", "鵝鑾鼻", "0"},
                        {"", "台灣本島「最東端」", "三貂角", "富貴角、鵝鑾鼻、國聖港燈塔、貓鼻頭", "三貂角", "0"},
                        {"", "台灣本島「最西端」", "國聖港燈塔", "富貴角、鵝鑾鼻、三貂角、貓鼻頭", "國聖港燈塔", "0"},
                        {"", "台灣與中國大陸之間的海峽", "台灣海峽", "巴士海峽、對馬海峽、麻六甲海峽", "台灣海峽", "0"},
                        {"", "台灣與菲律賓之間的海峽", "巴士海峽", "台灣海峽、對馬海峽、麻六甲海峽", "巴士海峽", "0"},
                        {"", "台灣「面積最大」縣市", "花蓮縣", arrayRef + "gDatasOfCounty", "花蓮縣", "1"},
                        {"", "台灣「面積第二大」縣市", "南投縣", arrayRef + "gDatasOfCounty", "南投縣", "1"},
                        {"", "台灣「面積最小」縣市", "嘉義市", arrayRef + "gDatasOfCounty", "嘉義市", "1"},
                        {"", "台灣「人口最多」縣市", "新北市", arrayRef + "gDatasOfCounty", "新北市", "1"},
                        {"", "台灣「人口密度最高」縣市", "台北市", arrayRef + "gDatasOfCounty", "臺北市", "1"},
                        {"", "台灣本島「唯一不臨海」的縣", "南投縣", arrayRef + "gDatasOfCounty", "南投縣", "1"},
                        {"", "「蘭嶼」屬於哪個縣市", "台東縣", arrayRef + "gDatasOfCounty", "蘭嶼", "2"},
                        {"", "「綠島」屬於哪個縣市", "台東縣", arrayRef + "gDatasOfCounty", "綠島", "2"},
                        {"", "「小琉球」屬於哪個縣市", "屏東縣", arrayRef + "gDatasOfCounty", "琉球嶼", "2"},
                        {"", "「龜山島」屬於哪個縣市", "宜蘭縣", arrayRef + "gDatasOfCounty", "龜山島", "2"},
                        {"", "台灣「第一座」國家公園", "墾丁\n國家公園", "玉山\n國家公園、陽明山\n國家公園、太魯閣\n國家公園、雪霸\n國家公園", "墾丁國家公園", "3"},
                        {"", "以「火山地形」為主的國家公園", "陽明山\n國家公園", "墾丁\n國家公園、玉山\n國家公園、太魯閣\n國家公園、雪霸\n國家公園", "陽明山國家公園", "3"},
                        {"", "台灣「最大」港口", "高雄港", "基隆港、台中港、花蓮港、蘇澳港", "高雄港", "3"},
                        {"", "台灣「最大」國際機場", "桃園\n國際機場", "松山機場、高雄\n國際機場、台中\n國際機場", "臺灣桃園國際機場", "3"}};
    }

    /**
     * Only "array:" rows are handled here; the answer is column 2, and the wrong options are
     * drawn from the named pool without the answer and without repeats.
     */
    @Override
    public void generateAnswerData(int answerGroup) {
        // The base step runs for every row; the pool step below follows only for tagged rows,
        // whose column 3 holds a pool tag instead of options.
        super.generateAnswerData(answerGroup);
        //取得問題答案組
        if (gDatas[answerGroup][3].startsWith("array:")) {
            // "array:".length() is 6, so "array:gDatasOfCounty" yields "gDatasOfCounty".
            String arrayTag = gDatas[answerGroup][3].substring("array:".length());
            // Any name other than the county and river pools falls through to gDatasOfMountain, so
            // an unknown tag picks mountains instead of raising an error.
            String[] answerArray = arrayTag.equals("gDatasOfCounty") ? gDatasOfCounty :
                    arrayTag.equals("gDatasOfRiver") ? gDatasOfRiver : gDatasOfMountain;
            generateAnswerDataFromPool(answerGroup, answerArray);
        }//end if (array)
    }

    @Override
    public void GetStudyDatas() {
        // Assigned before super.GetStudyDatas() so that call sees these names; ids 0 to 3 match
        // column 5: natural geography, counties, outlying islands, other.
        gStudyTabNames = new String[][]
                {
                        {"0", "自然地理"},
                        {"1", "縣市"},
                        {"2", "離島"},
                        {"3", "其他"}
                };

        super.GetStudyDatas();
    }
}

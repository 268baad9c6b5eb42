/*
 * Runs a picture quiz of Chinese scenic sites on top of mainProgram_general_answerList.
 * initialData fills six named pools of "province\nsite" strings and the gDatas question table.
 * generateAnswerData builds the option list for one row, GetStudyDatas names the region tabs, and
 * QueryDataProcess searches the table. Column 3 of a row links these parts: "array:" plus a pool
 * field name makes generateAnswerData draw the wrong options from that pool at random, while any
 * other text is a fixed "、"-separated list that this class never reads itself. Column 5 holds the
 * region tab id, and column 4 is the term given to GetLinkInfoUrl for a search hit.
 */
package studio.norvavel.iKnowlegeAnswer.free.geo;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

public class mainProgram_geo_pic_china extends mainProgram_general_answerList{

    /**
     * Distractor pools, filled in initialData. Each entry uses the same "province\nsite" form as
     * the correct answers in column 2 of gDatas, so generateAnswerData can spot the correct answer
     * in a pool with plain equals. A site may sit in more than one pool, as "重慶\n瞿塘峽" does in both
     * the mountain and lake pools.
     */
    private String[] gDatasOfMountain;
    private String[] gDatasOfLake;
    private String[] gDatasOfTown;
    private String[] gDatasOfBuildingOld;
    private String[] gDatasOfBuildingNatural;
    private String[] gDatasOfBuildingNew;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }


    @Override
    public void initialData(){

        // The superclass runs first, so the image size, pools and gDatas assigned after it are the
        // values left in place when initialData returns.
        super.initialData();

        gTopicImageW = 140;
        gTopicImageH = 100;

        // A pool is only read when some row names it after "array:". Its text must match the
        // correct-answer string exactly, newline included, or that answer is not recognised and
        // may be drawn a second time as a distractor.
        gDatasOfMountain = new String[] {"山東\n泰山",
                "山西\n五台山",
                "安徽\n黃山",
                "安徽\n九華山",
                "安徽\n天柱山",
                "江西\n盧山",
                "福建\n武夷山",
                "湖北\n武當山",
                "湖北\n神農架",
                "湖南\n張家界武陵源",
                "陝西\n華山",
                "青海\n長江源",
                "重慶\n瞿塘峽",
                "重慶\n小寨天坑",
                "四川\n峨眉山",
                "貴州\n梵淨山"
                };

        gDatasOfLake = new String[] {
                "吉林\n長白山天池",
                "江蘇\n揚州瘦西湖",
                "浙江\n杭州西湖",
                "廣西\n灕江",
                "甘肅\n敦煌月牙泉",
                "青海\n茶卡鹽湖",
                "新疆\n天山天池",
                "重慶\n瞿塘峽",
                "四川\n九寨溝",
                "四川\n都江堰",
                };

        gDatasOfTown = new String[] {
                        "上海\n朱家角鎮",
                        "江蘇\n蘇州古城",
                        "浙江\n烏鎮",
                        "安徽\n宏村",
                        "山西\n平遙古城",
                        "湖南\n鳳凰古城",
                        "雲南\n麗江古城",
                        "雲南\n大理古城"
        };

        gDatasOfBuildingOld = new String[] {
                "北京\n天壇",
                "北京\n故宮",
                "北京\n故宮角樓",
                "北京\n頤和園",
                "北京\n圓明園",
                "河北\n承德避暑山莊",
                "河北\n普寧寺",
                "內蒙古\n成吉思汗陵",
                "遼寧\n昭陵",
                "江蘇\n揚州瘦西湖",
                "江蘇\n蘇州啟園",
                "江蘇\n蘇州虎丘",
                "浙江\n杭州西湖",
                "山東\n曲阜孔府",
                "福建\n土樓",
                "河南\n清明上河園",
                "湖北\n黃鶴樓",
                "廣東\n開平碉樓",
                "海南\n三亞南山寺",
                "香港\n天壇大佛",
                "西藏\n布達拉宮"
        };

        gDatasOfBuildingNatural = new String[] {
                "山西\n雲岡石窟",
                "山西\n恆山懸空寺",
                "河南\n龍門石窟",
                "陝西\n華山長空棧道",
                "陝西\n秦陵兵馬俑",
                "甘肅\n敦煌莫高窟",
                "甘肅\n嘉峪關",
                "四川\n樂山大佛",
                "雲南\n石林",
        };

        gDatasOfBuildingNew = new String[] {
                "北京\n鳥巢",
                "北京\n水立方",
                "北京\n奧林匹克塔",
                "天津\n天津之眼",
                "上海\n東方明珠塔",
                "上海\n環球金融中心",
                "上海\n迪士尼樂園",
                "海南\n三亞鳳凰島"
        };

        // Row layout: 0 image file, 1 question text, 2 correct answer, 3 distractor spec, 4 link
        // term for the study list, 5 region tab id matching the ids in GetStudyDatas. For example,
        // row c035_001 has answer "廣西\n灕江" and draws its distractors from gDatasOfLake, which
        // holds that same string, so it is never offered twice.
        gDatas = new String[][]{
                {"c011_001.jpg","哪個景點？","北京\n天壇","array:gDatasOfBuildingOld","天坛","0"},
                {"c011_002.jpg","哪個景點？","北京\n故宮","array:gDatasOfBuildingOld","北京故宫","0"},
                {"c011_003.jpg","哪個景點？","北京\n故宮角樓","array:gDatasOfBuildingOld","角楼","0"},
                {"c011_004.jpg","哪個景點？","北京\n頤和園","array:gDatasOfBuildingOld","颐和园","0"},
                {"c011_005.jpg","哪個景點？","北京\n頤和園","array:gDatasOfBuildingOld","颐和园","0"},
                {"c011_006.jpg","哪個景點？","北京\n圓明園","array:gDatasOfBuildingOld","圆明园","0"},
                {"c011_007.jpg","哪個景點？","北京\n鳥巢","array:gDatasOfBuildingNew","国家体育场_(北京)","0"},
                {"c011_008.jpg","哪個景點？","北京\n水立方","array:gDatasOfBuildingNew","国家游泳中心","0"},
                {"c011_009.jpg","哪個景點？","北京\n奧林匹克塔","array:gDatasOfBuildingNew","北京奥林匹克塔","0"},
                {"c012_001.jpg","哪個景點？","天津\n天津之眼","array:gDatasOfBuildingNew","天津之眼","0"},
                {"c013_001.jpg","哪個景點？","河北\n承德避暑山莊","array:gDatasOfBuildingOld","承德避暑山庄及其周围寺庙","0"},
                {"c013_002.jpg","哪個景點？","河北\n普寧寺","array:gDatasOfBuildingOld","普宁寺","0"},
                {"c014_001.jpg","哪個景點？","山西\n平遙古城","array:gDatasOfTown","平遥古城","0"},
                {"c014_002.jpg","哪個景點？","山西\n雲岡石窟","array:gDatasOfBuildingNatural","雲岡石窟","0"},
                {"c014_003.jpg","哪個景點？","山西\n五台山","array:gDatasOfMountain","五台山","0"},
                {"c014_004.jpg","哪個景點？","山西\n恆山懸空寺","array:gDatasOfBuildingNatural","恒山","0"},
                {"c015_001.jpg","哪個景點？","內蒙古\n成吉思汗陵","array:gDatasOfBuildingOld","成吉思汗陵","0"},
                {"c021_001.jpg","哪個景點？","上海","北京、天津、廣州、深圳、杭州、香港、澳門","上海市","1"},
                {"c021_002.jpg","哪個景點？","上海\n東方明珠塔","array:gDatasOfBuildingNew","东方明珠广播电视塔","1"},
                {"c021_003.jpg","哪個景點？","上海\n環球金融中心","array:gDatasOfBuildingNew","上海环球金融中心","1"},
                {"c021_004.jpg","哪個景點？","上海\n迪士尼樂園","array:gDatasOfBuildingNew","上海迪士尼樂園","1"},
                {"c021_005.jpg","哪個景點？","上海\n朱家角鎮","array:gDatasOfTown","朱家角镇","1"},
                {"c022_001.jpg","哪個景點？","江蘇\n揚州瘦西湖","array:gDatasOfBuildingOld","瘦西湖","1"},
                {"c022_002.jpg","哪個景點？","江蘇\n蘇州虎丘","array:gDatasOfBuildingOld","虎丘","1"},
                {"c022_003.jpg","哪個景點？","江蘇\n蘇州啟園","array:gDatasOfBuildingOld","启园","1"},
                {"c022_004.jpg","哪個景點？","江蘇\n蘇州古城","array:gDatasOfTown","苏州市#苏州古城","1"},
                {"c023_001.jpg","哪個景點？","浙江\n杭州西湖","array:gDatasOfBuildingOld","西湖","1"},
                {"c023_002.jpg","哪個景點？","浙江\n烏鎮","array:gDatasOfTown","乌镇镇","1"},
                {"c024_001.jpg","哪個景點？","山東\n泰山","array:gDatasOfMountain","泰山","1"},
                {"c024_002.jpg","哪個景點？","山東\n曲阜孔府","array:gDatasOfBuildingOld","孔府","1"},
                {"c025_001.jpg","哪個景點？","安徽\n黃山","array:gDatasOfMountain","黄山","1"},
                {"c025_002.jpg","哪個景點？","安徽\n黃山","array:gDatasOfMountain","黄山","1"},
                {"c025_003.jpg","哪個景點？","安徽\n九華山","array:gDatasOfMountain","九华山","1"},
                {"c025_004.jpg","哪個景點？","安徽\n天柱山","array:gDatasOfMountain","天柱山","1"},
                {"c025_005.jpg","哪個景點？","安徽\n宏村","array:gDatasOfTown","宏村","1"},
                {"c026_001.jpg","哪個景點？","江西\n盧山","array:gDatasOfMountain","庐山","1"},
                {"c027_001.jpg","哪個景點？","福建\n武夷山","array:gDatasOfMountain","武夷山风景名胜区","1"},
                {"c027_002.jpg","哪個景點？","福建\n土樓","array:gDatasOfBuildingOld","福建土楼","1"},
                {"c031_001.jpg","哪個景點？","河南\n龍門石窟","array:gDatasOfBuildingNatural","龙门石窟","2"},
                {"c031_002.jpg","哪個景點？","河南\n清明上河園","array:gDatasOfBuildingOld","清明上河园","2"},
                {"c032_001.jpg","哪個景點？","湖北\n黃鶴樓","array:gDatasOfBuildingOld","黄鹤楼","2"},
                {"c032_002.jpg","哪個景點？","湖北\n武當山","array:gDatasOfMountain","武当山","2"},
                {"c032_003.jpg","哪個景點？","湖北\n神農架","array:gDatasOfMountain","神农架林区","2"},
                {"c033_001.jpg","哪個景點？","湖南\n張家界武陵源","array:gDatasOfMountain","武陵源","2"},
                {"c033_002.jpg","哪個景點？","湖南\n鳳凰古城","array:gDatasOfTown","凤凰县","2"},
                {"c034_001.jpg","哪個景點？","廣東\n開平碉樓","array:gDatasOfBuildingOld","开平碉楼","2"},
                {"c035_001.jpg","哪個景點？","廣西\n灕江","array:gDatasOfLake","漓江","2"},
                {"c036_001.jpg","哪個景點？","海南\n三亞南山寺","array:gDatasOfBuildingOld","南山海上观音圣像","2"},
                {"c036_002.jpg","哪個景點？","海南\n三亞鳳凰島","array:gDatasOfBuildingNew","凤凰岛","2"},
                {"c037_001.jpg","哪個景點？","香港","北京、天津、上海、廣州、深圳、杭州、澳門","維多利亞港","2"},
                {"c037_002.jpg","哪個景點？","香港\n天壇大佛","array:gDatasOfBuildingOld","天坛大佛","2"},
                {"c038_001.jpg","哪個景點？","澳門\n大三巴牌坊","北京\n頤和園、北京\n圓明園、江蘇\n蘇州啟園、江蘇\n蘇州虎丘、海南\n三亞南山寺","大三巴牌坊","2"},
                {"c001_001.jpg","哪個景點？","吉林\n長白山天池","array:gDatasOfLake","天池_(长白山)","3"},
                {"c002_001.jpg","哪個景點？","遼寧\n鴨綠江大橋","遼寧\n星海灣大橋、江蘇\n長江公路大橋、山東\n膠州灣大橋、港珠澳大橋、杭州灣\n跨海大橋","中朝友谊桥","3"},
                {"c002_002.jpg","哪個景點？","遼寧\n昭陵","array:gDatasOfBuildingOld","清昭陵","3"},
                {"c041_001.jpg","哪個景點？","陝西\n華山","array:gDatasOfMountain","华山","4"},
                {"c041_002.jpg","哪個景點？","陝西\n華山長空棧道","array:gDatasOfBuildingNatural","华山","4"},
                {"c041_003.jpg","哪個景點？","陝西\n秦陵兵馬俑","array:gDatasOfBuildingNatural","秦始皇兵马俑","4"},
                {"c042_001.jpg","哪個景點？","甘肅\n敦煌莫高窟","array:gDatasOfBuildingNatural","莫高窟","4"},
                {"c042_002.jpg","哪個景點？","甘肅\n敦煌月牙泉","array:gDatasOfLake","月牙泉","4"},
                {"c042_003.jpg","哪個景點？","甘肅\n嘉峪關","array:gDatasOfBuildingNatural","嘉峪关","4"},
                {"c043_001.jpg","哪個景點？","青海\n長江源","array:gDatasOfMountain","长江源","4"},
                {"c043_002.jpg","哪個景點？","青海\n茶卡鹽湖","array:gDatasOfLake","茶卡盐湖","4"},
                {"c044_001.jpg","哪個景點？","新疆\n天山天池","array:gDatasOfLake","天池_(天山)","4"},
                {"c051_001.jpg","哪個景點？","重慶\n瞿塘峽","array:gDatasOfMountain","瞿塘峡","5"},
                {"c051_002.jpg","哪個景點？","重慶\n小寨天坑","array:gDatasOfMountain","天坑地缝","5"},
                {"c052_001.jpg","哪個景點？","四川\n九寨溝","array:gDatasOfLake","九寨沟风景名胜区","5"},
                {"c052_002.jpg","哪個景點？","四川\n樂山大佛","array:gDatasOfBuildingNatural","乐山大佛","5"},
                {"c052_003.jpg","哪個景點？","四川\n峨眉山","array:gDatasOfMountain","峨眉山","5"},
                {"c052_004.jpg","哪個景點？","四川\n都江堰","array:gDatasOfLake","都江堰","5"},
                {"c052_005.jpg","哪個景點？","四川\n大熊貓棲息地","雲南\n大熊貓棲息地、廣東\n大熊貓棲息地、廣西\n大熊貓棲息地、山西\n大熊貓棲息地、陝西\n大熊貓棲息地","四川大熊猫栖息地","5"},
                {"c053_001.jpg","哪個景點？","貴州\n梵淨山","array:gDatasOfMountain","梵净山","5"},
                {"c053_002.jpg","哪個景點？","貴州\n黃果樹瀑布","重慶\n黃果樹瀑布、雲南\n黃果樹瀑布、四川\n黃果樹瀑布、廣西\n黃果樹瀑布、湖南\n黃果樹瀑布、安徽\n黃果樹瀑布","黄果树瀑布","5"},
                {"c054_001.jpg","哪個景點？","雲南\n麗江古城","array:gDatasOfTown","丽江古城","5"},
                {"c054_002.jpg","哪個景點？","雲南\n大理古城","array:gDatasOfTown","大理市","5"},
                {"c054_003.jpg","哪個景點？","雲南\n石林","array:gDatasOfBuildingNatural","石林风景名胜区","5"},
                {"c055_001.jpg","哪個景點？","西藏\n布達拉宮","array:gDatasOfBuildingOld","布达拉宫","5"},
                {"c061_001.jpg","哪個景點？","萬里長城","百里長城、千里長城、十萬里長城、億里長城","长城","6"},
        };

    }

    @Override
    public void generateAnswerData(int iLoc){

        // The superclass runs first; this method only rewrites gTopicAnswerList when column 3
        // names a pool, so for fixed-list rows only the superclass call has any effect here.
        super.generateAnswerData(iLoc);

        //============= 选项答案 ==============
        if (gDatas[iLoc][3].startsWith("array:")) {

            // Strips the six-character "array:" prefix, turning "array:gDatasOfLake" into
            // "gDatasOfLake". The rest must equal one of the six field names exactly, because it
            // is matched by string in the chains below.
            String iArray = gDatas[iLoc][3].substring(6);
            int i = 0;

            // Cleared on each call so that pool indices used for the previous question do not
            // block picks for this one. The list only ever receives indices of wrong options drawn
            // below.
            gExistIndex.clear();
            for(int iCount=0;iCount<gAnswerTextView.length;iCount++){

                // gAnswerLoc picks which option slot holds the correct answer; every other slot
                // gets a random distractor.
                if (iCount==gAnswerLoc) {
                    gAnswer = gDatas[iLoc][2];
                    gTopicAnswerList[iCount] =  gAnswer;
                    i = iLoc;
                } else {

                    boolean isOK;
                    // Retry loop: draw a pool index, reject it if its text equals the correct
                    // answer or if an earlier slot already used that index. It only ends when an
                    // acceptable index exists, so the named pool must hold at least as many
                    // entries other than the answer as there are wrong slots. For example, with
                    // "山西\n五台山" from the 16-entry mountain pool, index 1 is always rejected, and
                    // the other slots each take a distinct index from the remaining 15.
                    do {
                        isOK = true;
                        if(iArray.equals("gDatasOfMountain")) {
                            // Math.random() is in [0,1), so the cast gives an index from 0 to
                            // length-1. For the 16 mountains that is 0 to 15.
                            i = (int) (Math.random() * gDatasOfMountain.length);
                            if (gDatasOfMountain[i].equals(gDatas[iLoc][2]))
                                isOK = false;
                        }else if (iArray.equals("gDatasOfLake")) {
                            i = (int) (Math.random() * gDatasOfLake.length);
                            if (gDatasOfLake[i].equals(gDatas[iLoc][2]))
                                isOK = false;
                        }else if (iArray.equals("gDatasOfTown")) {
                            i = (int) (Math.random() * gDatasOfTown.length);
                            if (gDatasOfTown[i].equals(gDatas[iLoc][2]))
                                isOK = false;
                        }else if (iArray.equals("gDatasOfBuildingOld")) {
                            i = (int) (Math.random() * gDatasOfBuildingOld.length);
                            if (gDatasOfBuildingOld[i].equals(gDatas[iLoc][2]))
                                isOK = false;
                        }else if (iArray.equals("gDatasOfBuildingNatural")) {
                            i = (int) (Math.random() * gDatasOfBuildingNatural.length);
                            if (gDatasOfBuildingNatural[i].equals(gDatas[iLoc][2]))
                                isOK = false;
                        }else if (iArray.equals("gDatasOfBuildingNew")) {
                            i = (int) (Math.random() * gDatasOfBuildingNew.length);
                            if (gDatasOfBuildingNew[i].equals(gDatas[iLoc][2]))
                                isOK = false;
                        }

                        // Duplicates are checked by index, not text, so two equal strings at
                        // different indices of one pool could both appear.
                        if(isOK){
                            for (Integer n : gExistIndex) {
                                if (i == n.intValue()) {
                                    isOK = false;
                                    break;
                                }
                            }
                        }

                    }while(!isOK);
                    // Recorded only after a successful draw, so later slots in this question
                    // cannot reuse the same pool entry.
                    gExistIndex.add(Integer.valueOf(i));

                    // This second lookup must list the same pool names as the chain inside the
                    // loop, since i is an index into whichever pool was chosen there.
                    if(iArray.equals("gDatasOfMountain")) {
                        gTopicAnswerList[iCount] =  gDatasOfMountain[i];
                    }else if(iArray.equals("gDatasOfLake")) {
                        gTopicAnswerList[iCount] =  gDatasOfLake[i];
                    }else if(iArray.equals("gDatasOfTown")) {
                        gTopicAnswerList[iCount] =  gDatasOfTown[i];
                    }else if(iArray.equals("gDatasOfBuildingOld")) {
                        gTopicAnswerList[iCount] =  gDatasOfBuildingOld[i];
                    }else if(iArray.equals("gDatasOfBuildingNatural")) {
                        gTopicAnswerList[iCount] =  gDatasOfBuildingNatural[i];
                    }else if(iArray.equals("gDatasOfBuildingNew")) {
                        gTopicAnswerList[iCount] =  gDatasOfBuildingNew[i];
                    }
                }
            }
        }

    }

    @Override
    public void GetStudyDatas(){

        // The ids "0" to "6" are the values stored in column 5 of each gDatas row. Assigning the
        // array before the super call means it is already set while that call runs.
        gStudyTabNames = new String[][]{

                {"0", "華北地區"},
                {"1", "華東地區"},
                {"2", "中南地區"},
                {"3", "東北地區"},
                {"4", "西北地區"},
                {"5", "西南地區"},
                {"6", "不分區"}
        };

        // Called last, after gStudyTabNames is filled, so the superclass sees this class's region
        // names.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String keyword){

        // The keyword is replaced by whatever QueryKeyword returns before any row is tested.
        keyword = QueryKeyword(keyword);
        // A plain substring test on the correct-answer text with its "\n" removed, as shown in the
        // result list, so a keyword may span the newline. If the keyword is empty, indexOf returns
        // 0 and every row matches.
        for(int i=0;i<gDatas.length;i++){
            if(gDatas[i][2].replace("\n","").indexOf(keyword)>=0){

                Map<String, String> map = new HashMap<String, String>();

                // Each hit becomes one result map: no description text, the row's image file, type
                // "text", and the answer with its newline removed so it reads as one line.
                map.put("desc", "");
                map.put("descImg", gDatas[i][0]);
                map.put("type", "text");
                map.put("answer", gDatas[i][2].replace("\n",""));
                // The link is built from column 4, a search term that can differ from the
                // displayed answer. For example, "山西\n恆山懸空寺" links with "恒山".
                map.put("link", GetLinkInfoUrl(gDatas[i][4], "", false));

                gStudyQueryResults.add(map);
            }
        }
    }

}

/*
 * Builds the solar-system quiz on top of a general answer-list screen: initialData fills six name
 * and image pools plus the question table gDatas, and generateAnswerData fills the option slots
 * for rows whose option column names a pool. For such a row, the correct answer goes in slot
 * gAnswerLoc and every other slot gets a random pool entry that differs from the answer and from
 * entries already chosen for this question. GetStudyDatas declares the eleven study tabs that
 * column 5 of each gDatas row refers to by key. initialData must run before generateAnswerData,
 * because the pools stay null until initialData assigns them.
 */
package studio.norvavel.iKnowlegeAnswer.free.science;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Pools are looked up only by the text after "array:" in a row, so renaming a pool field also
 * means changing every row that names it and both if-chains in generateAnswerData.
 */
public class mainProgram_solaris extends mainProgram_general_answerList {
    // 【專用陣列】題目選項以「array:陣列名稱」指定時，從下列陣列中隨機挑選錯誤選項。
    // 陣列內容於 initialData 中初始化，並於 generateAnswerData 中依名稱取用。
    private String[] gDatasOfObject, gDatasOfObjectImage, gDatasOfPlanet, gDatasOfPlanetSmall, gDatasOfSatellite, gDatasOfComet; // 星名、星圖、行星、矮行星、衛星、彗星

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Adds no behaviour of its own; startup is handled entirely by the base class.
        super.onCreate(savedInstanceState);	// studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList.onCreate
    }

    @Override
    public void initialData() {
        // The base setup runs first, so the pools and the gDatas table assigned below overwrite
        // anything that call left in those fields.
        super.initialData();	// studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList.initialData

        // [單獨選項用] 星名
        gDatasOfObject = new String[]{
                // 0	星體名稱
                "水星", "金星", "地球", "火星",
                "木星", "土星", "天王星", "海王星", "冥王星",
                "鬩神星", "穀神星", "鳥神星", "月球",
                "木衛一", "木衛二", "木衛三", "木衛四",
                "土衛一", "土衛二", "土衛五", "土衛六"
        };
        // [單獨選項用] 行星圖片
        gDatasOfObjectImage = new String[]{
                // 0	星體圖片
                "planet01.jpg", "planet02.jpg", "planet03.jpg", "planet04.jpg",
                "planet05.jpg", "planet06.jpg", "planet07.jpg", "planet08.jpg",
                "planet09.jpg", "moon.jpg",
        };
        // [陣列選項用] 行星
        gDatasOfPlanet = new String[] {
                "水星","金星","地球","火星"
                ,"木星","土星","天王星","海王星","冥王星"
        };
        // [陣列選項用] 矮行星
        gDatasOfPlanetSmall = new String[] {
                "冥王星","鬩神星","穀神星","鳥神星","妊神星","創神星","\u6f6b神星","賽德娜"
        };
        // [陣列選項用] 衛星
        gDatasOfSatellite = new String[]{
                "月球","火衛一","火衛二","木衛一","木衛二","木衛三","木衛四"
                ,"土衛一","土衛二","土衛三","土衛四","土衛五","土衛六"
                ,"天衛一","天衛二"
                ,"海衛一","海衛二","冥衛一"
        };
        // [陣列選項用] 彗星
        gDatasOfComet = new String[] {
                "哈雷彗星"
                ,"舒梅克-李維\n九號彗星"
                ,"海爾-博普彗星"
                ,"池谷-關彗星"
                ,"阿蘭德-羅蘭彗星"
                ,"百武二號彗星"
                ,"柯侯德彗星"
                ,"恩克彗星"
                ,"艾桑彗星"
                ,"霍姆斯彗星"
                ,"哈特雷二號彗星"
                ,"洛弗喬伊彗星"
                ,"賽丁泉彗星"
        };

        // A row whose column 3 is "array:X" takes its options from pool X. Column 2 is compared
        // with pool entries by exact string equality, so a comet answer has to keep the same "\n"
        // as its pool entry to be excluded from the wrong options. When the answer is not in the
        // pool, as with 土衛三 against gDatasOfObject, nothing is excluded and every pool entry can
        // be drawn. For the "哪一張" rows, the answer is an image file name and gDatasOfObjectImage
        // supplies file names as options. Column 5 must match a key in gStudyTabNames, so every
        // dwarf planet uses "8", and the Moon and other satellites use "9".
        gDatas = new String[][] {
                // 欄位：題目圖片（可留空）、題目文字、答案、選項（array: 開頭為專用陣列，否則以「、」分隔）、相關頁簽、學習頁簽索引

                // 水星
                {"","最靠近太陽的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","太陽系中，【體積最小】的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","太陽系中，【公轉速度最快】的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","太陽系中，【日夜溫差最大】的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","太陽系中，【軸傾斜最小】的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","太陽系中，【軌道偏心率最大】的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","太陽系中，【唯一受到太陽潮汐影響】的行星","水星","array:gDatasOfPlanet","水星","0"},
                {"","以羅馬神話中的【墨丘利】命名的天體","水星","array:gDatasOfObject","水星","0"},
                {"","古代中國稱之為【辰星】的天體","水星","array:gDatasOfObject","水星","0"},
                {"planet01.jpg","這是哪個行星的圖片","水星","array:gDatasOfPlanet","水星","0"},
                {"","哪一張是【水星】的圖片","planet01.jpg","array:gDatasOfObjectImage","水星","0"},
                // 金星
                {"","從太陽向外，位列【第二位置】的行星","金星","array:gDatasOfPlanet","金星","1"},
                {"","在夜空中，【亮度為第二亮】的天體（僅次於月球）","金星","array:gDatasOfObject","金星","1"},
                {"","太陽系中，【最熱】的行星","金星","array:gDatasOfPlanet","金星","1"},
                {"","太陽系中，【唯一順時針自轉】的行星","金星","array:gDatasOfPlanet","金星","1"},
                {"","太陽系中，受到失控的溫室效應而成為最熱的行星","金星","array:gDatasOfPlanet","金星","1"},
                {"","以羅馬神話中的【維納斯】命名的天體","金星","array:gDatasOfObject","金星","1"},
                {"","古代中國稱之為【太白】的天體","金星","array:gDatasOfObject","金星","1"},
                {"planet02.jpg","這是哪個行星的圖片","金星","array:gDatasOfPlanet","金星","1"},
                {"","哪一張是【金星】的圖片","planet02.jpg","array:gDatasOfObjectImage","金星","1"},
                // 地球
                {"","從太陽向外，位列【第三位置】的行星","地球","array:gDatasOfPlanet","地球","2"},
                {"","太陽系中，【密度最大】的行星","地球","array:gDatasOfPlanet","地球","2"},
                {"","太陽系的【類地行星】中，【體積最大】的行星","地球","array:gDatasOfPlanet","地球","2"},
                {"","太陽系的【類地行星】中，【質量最大】的行星","地球","array:gDatasOfPlanet","地球","2"},
                {"","太陽系中，擁有【密度第二高衛星】的行星","地球","array:gDatasOfPlanet","地球","2"},
                {"","全宇宙中，目前已知有生命體的行星","地球","array:gDatasOfPlanet","地球","2"},
                {"planet03.jpg","這是哪個行星的圖片","地球","array:gDatasOfPlanet","地球","2"},
                {"","哪一張是【地球】的圖片","planet03.jpg","array:gDatasOfObjectImage","地球","2"},
                // 月球
                {"","地球的衛星","月球","array:gDatasOfSatellite","月球","9"},
                {"","哪一張是【月球】的圖片","moon.jpg","planet01.jpg、planet02.jpg、planet04.jpg、planet09.jpg","月球","9"},
                // 火星
                {"","從太陽向外，位列【第四位置】的行星","火星","array:gDatasOfPlanet","火星","3"},
                {"","太陽系中，【體積第二小】的行星","火星","array:gDatasOfPlanet","火星","3"},
                {"","太陽系中，擁有【最大火山】的行星","火星","array:gDatasOfPlanet","火星","3"},
                {"","以羅馬神話中的【瑪爾斯】命名的天體","火星","array:gDatasOfObject","火星","3"},
                {"","古代中國稱之為【熒惑】的天體","火星","array:gDatasOfObject","火星","3"},
                {"planet04.jpg","這是哪個行星的圖片","火星","array:gDatasOfPlanet","火星","3"},
                {"","哪一張是【火星】的圖片","planet04.jpg","array:gDatasOfObjectImage","火星","3"},
                // 木星
                {"","從太陽向外，位列【第五位置】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","太陽系中，【體積最大】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","太陽系中，【質量最大】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","太陽系中，【磁場最強】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","在夜空中，【亮度為第三亮】的天體","木星","array:gDatasOfObject","木星","4"},
                {"","太陽系中，擁有著名【大紅班風暴】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","太陽系中，擁有【體積最大衛星】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","太陽系中，擁有【密度最高衛星】的行星","木星","array:gDatasOfPlanet","木星","4"},
                {"","以羅馬神話中的【邱比特】命名的天體","木星","array:gDatasOfObject","木星","4"},
                {"","古代中國稱之為【歲星】的天體","木星","array:gDatasOfObject","木星","4"},
                {"planet05.jpg","這是哪個行星的圖片","木星","array:gDatasOfPlanet","木星","4"},
                {"","哪一張是【木星】的圖片","planet05.jpg","array:gDatasOfObjectImage","木星","4"},
                // 土星
                {"","從太陽向外，位列【第六位置】的行星","土星","array:gDatasOfPlanet","土星","5"},
                {"","太陽系中，【體積第二大】的行星","土星","array:gDatasOfPlanet","土星","5"},
                {"","太陽系中，【質量第二大】的行星","土星","array:gDatasOfPlanet","土星","5"},
                {"","太陽系中，擁有【最多衛星數】的行星","土星","array:gDatasOfPlanet","土星","5"},
                {"","太陽系中，擁有【最大行星環】的行星","土星","array:gDatasOfPlanet","土星","5"},
                {"","以羅馬神話中的【薩圖爾努斯】命名的天體","土星","array:gDatasOfObject","土星","5"},
                {"","古代中國稱之為【鎮星】的天體","土星","array:gDatasOfObject","土星","5"},
                {"planet06.jpg","這是哪個行星的圖片","土星","array:gDatasOfPlanet","土星","5"},
                {"","哪一張是【土星】的圖片","planet06.jpg","array:gDatasOfObjectImage","土星","5"},
                // 天王星
                {"","從太陽向外，位列【第七位置】的行星","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","太陽系中，【體積第三大】的行星","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","太陽系中，【質量第四大】的行星","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","太陽系中，第一個使用【望遠鏡】發現的行星","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","太陽系中，唯一【自轉軸呈現近 90° 平躺】的行星","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","太陽系中，唯一以【希臘神祇】命名的行星","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","以希臘神話中的【烏拉諾斯】命名的天體","天王星","array:gDatasOfObject","天王星","6"},
                {"planet07.jpg","這是哪個行星的圖片","天王星","array:gDatasOfPlanet","天王星","6"},
                {"","哪一張是【天王星】的圖片","planet07.jpg","array:gDatasOfObjectImage","天王星","6"},
                // 海王星
                {"","從太陽向外，位列【第八位置】的行星","海王星","array:gDatasOfPlanet","海王星","7"},
                {"","太陽系中，【體積第四大】的行星","海王星","array:gDatasOfPlanet","海王星","7"},
                {"","太陽系中，【質量第三大】的行星","海王星","array:gDatasOfPlanet","海王星","7"},
                {"","太陽系中，【溫度最低】的行星","海王星","array:gDatasOfPlanet","海王星","7"},
                {"","太陽系中，第一個利用【數學預測】而發現的行星","海王星","array:gDatasOfPlanet","海王星","7"},
                {"","以羅馬神話中的【尼普頓】命名的天體","海王星","array:gDatasOfObject","海王星","7"},
                {"planet08.jpg","這是哪個行星的圖片","海王星","array:gDatasOfPlanet","海王星","7"},
                {"","哪一張是【海王星】的圖片","planet08.jpg","array:gDatasOfObjectImage","海王星","7"},
                // 冥王星
                {"","太陽系中，從【行星】降級為【矮行星】的天體","冥王星","水星、金星、天王星、海王星","冥王星","8"},
                {"","太陽系的【矮行星】中，【體積最大】的天體",            "冥王星","array:gDatasOfPlanetSmall","冥王星","8"},
                {"","太陽系的【矮行星】中，【質量第二大】的天體",          "冥王星","array:gDatasOfPlanetSmall","冥王星","8"},
                {"","太陽系中，第一顆被發現的古柏帶天體",                 "冥王星","array:gDatasOfPlanetSmall","冥王星","8"},
                {"","以羅馬神話中的【普路托】命名的天體",     "冥王星","array:gDatasOfObject","冥王星","8"},
                {"planet09.jpg","這是哪個行星的圖片","冥王星","array:gDatasOfPlanet","冥王星","8"},
                {"","哪一張是【冥王星】的圖片","planet09.jpg","array:gDatasOfObjectImage","冥王星","8"},
                // 鬩神星
                {"","太陽系的【矮行星】中，【體積第二大】的天體",            "鬩神星","array:gDatasOfPlanetSmall","鬩神星","8"},
                {"","太陽系的【矮行星】中，【質量最大】的天體",            "鬩神星","array:gDatasOfPlanetSmall","鬩神星","8"},
                {"","因發現哪個天體，而導致冥王星被降級為矮行星",                 "鬩神星","穀神星、鳥神星、妊神星、賽德娜","鬩神星","8"},
                {"","以希臘神話中的【厄里斯】命名的天體",     "鬩神星","array:gDatasOfObject","鬩神星","8"},
                // 穀神星
                {"","在海王星軌道以內，唯一的矮行星",  "穀神星","array:gDatasOfPlanetSmall","穀神星","8"},
                {"","在【主小行星帶】中，【體積最大】的天體",     "穀神星","array:gDatasOfPlanetSmall","穀神星","8"},
                {"","在【主小行星帶】中，【最亮】的天體",       "穀神星","array:gDatasOfPlanetSmall","穀神星","8"},
                // 鳥神星
                {"","太陽系的【矮行星】中，【體積第三大】的天體",         "鳥神星","array:gDatasOfPlanetSmall","鳥神星","8"},
                // 月球
                {"","太陽系中，【體積第五大】的衛星","月球","array:gDatasOfSatellite","月球","9"},
                {"","太陽系中，【密度第二高】的衛星","月球","array:gDatasOfSatellite","月球","9"},
                {"","太陽系中，與對應行星的大小相比，最大的衛星","月球","array:gDatasOfSatellite","月球","9"},
                {"","古代中國稱之為【太陰】的天體","月球","水星、金星、火星、木星、土星","月球","9"},
                // 木衛一
                {"","太陽系中，命名為【埃歐】的天體",             "木衛一","array:gDatasOfObject","木卫一","9"},
                {"","太陽系中，【體積第四大】的衛星",            "木衛一","array:gDatasOfSatellite","木卫一","9"},
                {"","太陽系中，【密度最高】的衛星",            "木衛一","array:gDatasOfSatellite","木卫一","9"},
                {"","太陽系中，地質活動最活躍的天體",   "木衛一","array:gDatasOfObject","木卫一","9"},
                // 木衛二
                {"","太陽系中，命名為【歐羅巴】的天體",              "木衛二","array:gDatasOfObject","木卫二","9"},
                {"","太陽系中，擁有最光滑表面的已知天體",     "木衛二","array:gDatasOfObject","木卫二","9"},
                // 木衛三
                {"","太陽系中，命名為【蓋尼米德】的天體",             "木衛三","array:gDatasOfObject","木卫三","9"},
                {"","太陽系中，【體積最大】的衛星",            "木衛三","array:gDatasOfSatellite","木卫三","9"},
                {"","太陽系中，唯一擁有磁圈的衛星",           "木衛三","array:gDatasOfSatellite","木卫三","9"},
                // 木衛四
                {"","太陽系中，命名為【卡利斯多】的天體",              "木衛四","array:gDatasOfObject","木卫四","9"},
                {"","太陽系中，【體積第三大】的衛星",            "木衛四","array:gDatasOfSatellite","木卫四","9"},
                // 土衛一
                {"","太陽系中，命名為【彌瑪斯】的天體",             "土衛一","array:gDatasOfObject","土卫一","9"},
                {"","太陽系中，已知最小的球狀天體", "土衛一","水星、月球、木衛一、木衛二、土衛二、天衛一、海衛一","土卫一","9"},
                // 土衛二
                {"","太陽系中，命名為【恩克拉多斯】的天體",             "土衛二","array:gDatasOfObject","土卫二","9"},
                {"","太陽系中，反射率最大的天體", "土衛二","array:gDatasOfObject","土卫二","9"},
                // 土衛三
                {"","太陽系中，命名為【忒堤斯】的天體",             "土衛三","array:gDatasOfObject","土卫三","9"},
                // 土衛四
                {"","太陽系中，命名為【狄俄涅】的天體",             "土衛四","array:gDatasOfObject","土卫四","9"},
                // 土衛五
                {"","太陽系中，命名為【瑞亞】的天體",             "土衛五","array:gDatasOfObject","土卫五","9"},
                {"","太陽系中，人類首次發現【衛星環】的衛星", "土衛五","木衛一、木衛三、木衛四、土衛一、土衛六、天衛一、海衛一","土卫五","9"},
                {"","太陽系中，除了地球之外，人類首次發現大氣以氧氣為主的天體", "土衛五","天王星、海王星、木衛一、木衛二、土衛一、土衛二","土卫五","9"},
                // 土衛六
                {"","太陽系中，命名為【泰坦】的天體",             "土衛六","array:gDatasOfObject","土卫六","9"},
                {"","太陽系中，【體積第二大】的衛星",            "土衛六","array:gDatasOfSatellite","土卫六","9"},
                {"","太陽系中，除了地球之外，唯一擁有濃厚氮氣的天體", "土衛六","木星、土星、天王星、海王星、木衛一、木衛二、土衛一、土衛二","土卫六","9"},
                // 海衛一
                {"","太陽系中，命名為【特里同】的天體",             "海衛一","array:gDatasOfObject","海卫一","9"},
                {"","太陽系中，唯一擁有行星質量的不規則衛星（非原生衛星）","海衛一","木衛一、木衛二、木衛三、木衛四、土衛一、土衛二、土衛五、土衛六、天衛一","海卫一","9"},
                {"","以下哪個衛星，是由行星捕獲而來，而非行星的原生衛星","海衛一","array:gDatasOfSatellite","海卫一","9"},
                  // 哈雷彗星
                  {"","太陽系中，每隔 75~76 年造訪地球的的彗星","哈雷彗星","array:gDatasOfComet","哈雷彗星","10"},
                   {"","太陽系中，第一顆【被確認周期】的彗星","哈雷彗星","array:gDatasOfComet","哈雷彗星","10"},
                   // 舒梅克-李維\n九號彗星
                   {"","太陽系中，人類首次直接觀測到的彗星撞擊事件","舒梅克-李維\n九號彗星","array:gDatasOfComet","苏梅克－列维9号彗星","10"},
                  {"","1994 年，撞擊木星的彗星","舒梅克-李維\n九號彗星","array:gDatasOfComet","苏梅克－列维9号彗星","10"},
                  // 海爾-博普彗星
                  {"","有【可用肉眼觀測最久時間】紀錄的彗星","海爾-博普彗星","array:gDatasOfComet","海爾-博普彗星","10"},
                 // 池谷-關彗星
                   {"","1965 年以來，最亮的彗星","池谷-關彗星","array:gDatasOfComet","池谷－關彗星","10"},
                   // 阿蘭德-羅蘭彗星
                   {"","第一顆【天文學家試圖用無線電頻率觀測】的彗星","阿蘭德-羅蘭彗星","array:gDatasOfComet","阿蘭德-羅蘭彗星","10"},
                    // 百武二號彗星
                    {"","第一顆【探測到發射 X 射線】的彗星","百武二號彗星","array:gDatasOfComet","百武二號彗星","10"},
                    // 柯侯德彗星
                     {"","第一顆【被太空人觀測】的彗星","柯侯德彗星","array:gDatasOfComet","柯侯德彗星","10"},
                   // 恩克彗星
                      {"","週期最短的彗星","恩克彗星","array:gDatasOfComet","恩克彗星","10"},
                 {"","第二顆【按計算推測，回歸到地球】的彗星","恩克彗星","array:gDatasOfComet","恩克彗星","10"},

        };
    }

    @Override
    public void generateAnswerData(int currentQuestion) {
        // The base method runs first, and fixed-list rows are left as it built them. Only rows
        // whose option column starts with "array:" have their slots overwritten here.
        super.generateAnswerData(currentQuestion);	// studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList.generateAnswerData

        // Holds the index of the candidate being tested. After each accepted draw it is the index
        // recorded in gExistIndex and read back to fill the slot.
        int intPosAnswer = 0;	// 選項在專用陣列中的位置
        // True means the current candidate is usable: it is not the correct answer and has not
        // been used for this question. Any failed check sets it to false, and the do-while then
        // draws again.
        boolean isNotExist = false;

        // 【可變題組】選項欄位以 "array:" 開頭時，從對應的專用陣列產生選項
        if (gDatas[currentQuestion][3].startsWith("array:")) {
            // Drops the six-character "array:" prefix, so "array:gDatasOfComet" becomes
            // "gDatasOfComet". The result must equal one of the six names tested below exactly.
            String arrayName = (gDatas[currentQuestion][3]).substring(6);
            gExistIndex.clear(); // 每次都要清除【已經存在】的紀錄，因為是動態產生選項，不是固定答案。
            // 產生選項清單
            for (int i=0; i<gAnswerTextView.length;i++) { // 該題的選項數為 gAnswerTextView.length 個。
                if (i == gAnswerLoc) { // gAnswerLoc 為答案鈕顯示正確答案的位置
                    // gAnswer and slot i both get column 2, so the correct text sits at
                    // gAnswerLoc. Because drawn entries equal to it are rejected, it appears only
                    // once among the options.
                    gAnswer = gDatas[currentQuestion][2]; // 該題目指定的答案
                    gTopicAnswerList[i] = gAnswer;
                    // The answer's position is never added to gExistIndex. The answer is kept out
                    // of the other slots only by the string comparison inside the draw loop.
                    intPosAnswer = currentQuestion;
                } else {
                    // Rejection sampling: draw a random index, test it, and repeat until it
                    // passes. The loop ends only if the named pool holds at least as many entries
                    // different from the answer as there are wrong slots to fill. For example,
                    // gDatasOfPlanet has 9 entries, and with the answer among them 8 remain, so at
                    // most 8 wrong slots can be filled.
                    do {
                        // Each new draw starts out accepted. Only the answer match or a repeated
                        // index below can reject it.
                        isNotExist = true;
                        if (arrayName.equals("gDatasOfObject")) {
                            double n = Math.random();
                            // Math.random() returns a value in [0,1), and the int cast truncates,
                            // so the index is always in range. For gDatasOfObject's 21 entries, n
                            // = 0.5 gives 10.5, which becomes index 10 (冥王星).
                            intPosAnswer = (int)(gDatasOfObject.length * n);
                            // Rejects a draw that would duplicate the correct answer already
                            // placed at gAnswerLoc.
                            if (gDatasOfObject[intPosAnswer].equals(gDatas[currentQuestion][2]))
                                isNotExist = false;
                        } else if (arrayName.equals("gDatasOfObjectImage")) {
                            double n = Math.random();
                            intPosAnswer = (int)(gDatasOfObjectImage.length * n);
                            // Image rows compare file names, so "planet03.jpg" is skipped when it
                            // is the answer to the 地球 image question.
                            if (gDatasOfObjectImage[intPosAnswer].equals(gDatas[currentQuestion][2]))
                                isNotExist = false;
                        } else if (arrayName.equals("gDatasOfPlanet")) {
                            double n = Math.random();
                            intPosAnswer = (int)(gDatasOfPlanet.length * n);
                            // With gDatasOfPlanet, n = 0.73 gives 9 × 0.73 = 6.57, which becomes
                            // index 6 (天王星). If that is the row's answer, the draw is rejected.
                            if (gDatasOfPlanet[intPosAnswer].equals(gDatas[currentQuestion][2]))
                                isNotExist = false;
                        } else if (arrayName.equals("gDatasOfPlanetSmall")) {
                            double n = Math.random();
                            intPosAnswer = (int)(gDatasOfPlanetSmall.length * n);
                            // Rows whose answer is an eight-entry dwarf-planet name, such as 冥王星,
                            // leave seven entries to draw from.
                            if (gDatasOfPlanetSmall[intPosAnswer].equals(gDatas[currentQuestion][2]))
                                isNotExist = false;
                        } else if (arrayName.equals("gDatasOfSatellite")) {
                            double n = Math.random();
                            intPosAnswer = (int)(gDatasOfSatellite.length * n);
                            // gDatasOfSatellite has 18 entries, so satellite rows have the widest
                            // choice of wrong options among the name pools.
                            if (gDatasOfSatellite[intPosAnswer].equals(gDatas[currentQuestion][2]))
                                isNotExist = false;
                        } else if (arrayName.equals("gDatasOfComet")) {
                            double n = Math.random();
                            intPosAnswer = (int)(gDatasOfComet.length * n);
                            // Comet names are compared with their embedded "\n", so the 舒梅克-李維
                            // rows match only because their column 2 holds the same escaped text.
                            if (gDatasOfComet[intPosAnswer].equals(gDatas[currentQuestion][2]))
                                isNotExist = false;
                        }

                        // 檢查是否重複使用
                        if (isNotExist) {
                            // Scans every index already accepted for this question. Checking
                            // indices stands in for checking text because the entries within each
                            // pool are all distinct.
                            for (Integer existIndex : gExistIndex) {
                                // A repeated index makes the draw fail, so the same wrong option
                                // never fills two slots of one question.
                                if (intPosAnswer == existIndex) {
                                    isNotExist = false;
                                }
                            }
                        }

                    } while (!isNotExist); // 不重複才接受
                    // 記錄已使用的位置，確保同題組不會重複使用相同選項。
                    gExistIndex.add(intPosAnswer);

                    // 實際產生內容，若要新增專用陣列，請一併加在下方
                    if (arrayName.equals("gDatasOfObject")) {
                        // The index accepted above is read from the same pool here. This chain
                        // must test the same six names as the one in the draw loop, or a draw
                        // would be sized and checked against one array but read from another.
                        gTopicAnswerList[i] = gDatasOfObject[intPosAnswer];
                    } else if (arrayName.equals("gDatasOfObjectImage")) {
                        // Image options are stored as file names in gTopicAnswerList, just as the
                        // answer slot holds the file name from column 2.
                        gTopicAnswerList[i] = gDatasOfObjectImage[intPosAnswer];
                    } else if (arrayName.equals("gDatasOfPlanet")) {
                        gTopicAnswerList[i] = gDatasOfPlanet[intPosAnswer];
                    } else if (arrayName.equals("gDatasOfPlanetSmall")) {
                        gTopicAnswerList[i] = gDatasOfPlanetSmall[intPosAnswer];
                    } else if (arrayName.equals("gDatasOfSatellite")) {
                        gTopicAnswerList[i] = gDatasOfSatellite[intPosAnswer];
                    } else if (arrayName.equals("gDatasOfComet")) {
                        // Each branch fills slot i only, and the outer loop then moves on to the
                        // next slot, redrawing as needed.
                        gTopicAnswerList[i] = gDatasOfComet[intPosAnswer];
                    }

                } // End Else
            } // End For
        } // End If

    }

    /**
     * Defines the study tabs before delegating, so the base method has this subject's tab list
     * when it runs.
     */
    @Override
    public void GetStudyDatas() {
        // 可用頁簽清單
        gStudyTabNames = new String[][]{
                {"0","水星"},
                {"1","金星"},
                {"2","地球"},
                {"3","火星"},
                {"4","木星"},
                {"5","土星"},
                {"6","天王星"},
                {"7","海王星"},
                {"8","矮行星"},
                {"9","衛星"},
                {"10","彗星"}

        };
        // gStudyTabNames is assigned before this call, so any use of it inside the base method
        // sees these eleven entries, keyed "0" to "10" as used in column 5 of gDatas.
        super.GetStudyDatas();
    }
}

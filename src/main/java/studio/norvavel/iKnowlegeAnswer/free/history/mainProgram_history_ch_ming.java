/*
 * Supplies the Ming-dynasty question bank for a multiple-choice quiz screen whose flow is run by
 * the parent answer-list class. It also supplies the wrong answers for rows that point at a name
 * pool. initialData fills five candidate-name pools and the gDatas table. Each gDatas row holds a
 * question, its correct answer, either a 、-separated list of wrong answers or an "array:" pool
 * reference, a keyword and a category number. generateAnswerData runs after the parent's version
 * and refills every option slot, but only for "array:" rows, by drawing distinct pool entries.
 * GetStudyDatas sets the category tab labels before handing off to the parent.
 */
package studio.norvavel.iKnowlegeAnswer.free.history;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Overrides three hooks of the parent class. The shared fields used below (gDatas,
 * gAnswerTextView, gAnswerLoc, gAnswer, gTopicAnswerList, gExistIndex and gStudyTabNames) are
 * declared there, not here.
 */
public class mainProgram_history_ch_ming extends mainProgram_general_answerList{
    /**
     * Pool for rows whose column 3 reads "array:gDatasOfKing". Entries must match the
     * correct-answer strings in gDatas character for character, including the newline before the
     * parenthesised name, or the text check in generateAnswerData cannot exclude the right answer.
     */
    private String[] gDatasOfKing;
    /**
     * Pool for rows whose column 3 reads "array:gDatasOfGeneral". Its entries are unique, so
     * distinct indices always give distinct wrong answers.
     */
    private String[] gDatasOfGeneral;
    /**
     * Pool for rows whose column 3 reads "array:gDatasOfOfficer". Its entries are unique, which
     * the index-based duplicate check relies on.
     */
    private String[] gDatasOfOfficer;
    /**
     * Pool for rows whose column 3 reads "array:gDatasOfWriter". Some names also appear in other
     * pools, which is harmless because each question draws from one pool only.
     */
    private String[] gDatasOfWriter;
    /**
     * Pool for rows whose column 3 reads "array:gDatasOfPerson". It mixes people from the other
     * pools, so that questions about figures of different kinds still get plausible wrong answers.
     */
    private String[] gDatasOfPerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        // The parent's initialData runs first, then this class fills its pools and replaces
        // gDatas. Rows refer to pools only by name strings, so build order inside this method does
        // not matter. All pools must be filled before generateAnswerData is called.
        super.initialData();

        //資料

        gDatasOfKing = new String[] {
                "明太祖\n(朱元璋)"
                ,"明成祖\n(朱棣)"
                ,"明仁宗\n(朱高熾)"
                ,"明宣宗\n(朱瞻基)"
                ,"明英宗\n(朱祁鎮)"
                ,"明憲宗\n(朱見深)"
                ,"明孝宗\n(朱祐樘)"
                ,"明世宗\n(朱厚熜)"
                ,"明神宗\n(朱翊鈞)" };

        gDatasOfGeneral = new String[] {
                "徐達"
                ,"常遇春"
                ,"鄭和"
                ,"汪鋐"
                ,"俞大猷"
                ,"戚繼光"
                ,"鄭成功"
                ,"孫武"
                ,"吳起"
                ,"韓信"
                ,"衛青"
                ,"班超"
                ,"李靖"
                ,"薛仁貴"
                ,"郭子儀"
                ,"狄青"
                ,"岳飛"
                ,"韓世忠"
                ,"文天祥"
                ,"陸秀夫"};

        gDatasOfOfficer = new String[] {
                "劉伯溫"
                ,"宋濂"
                ,"方孝儒"
                ,"胡惟庸"
                ,"于謙"
                ,"張居正"
                ,"張良"
                ,"董仲舒"
                ,"狄仁傑"
                ,"范仲淹"
                ,"歐陽修"
                ,"司馬光"
                ,"王安石" };

        gDatasOfWriter = new String[] {
                "劉伯溫"
                ,"宋濂"
                ,"方孝孺"
                ,"王守仁"
                ,"徐光啟"
                ,"顧炎武"
                ,"黃宗羲"
                ,"王夫之"
                ,"吳承恩"
                ,"司馬相如"
                ,"韓愈"
                ,"歐陽修"
                ,"司馬光"
                ,"朱熹" };

        gDatasOfPerson = new String[] {
                "劉伯溫"
                ,"鄭和"
                ,"于謙"
                ,"王守仁"
                ,"徐光啟"
                ,"顧炎武"
                ,"李時珍"
                ,"張居正"
                ,"戚繼光"
                ,"鄭成功"
                ,"司馬遷"
                ,"司馬相如"
                ,"狄仁傑"
                ,"歐陽修"
                ,"司馬光"
                ,"王安石"
                ,"狄青"
                ,"蘇軾"
                ,"朱熹"
                ,"岳飛"};

        // Each row has six columns: [0] empty, [1] question text, [2] correct answer, [3] wrong
        // answers joined by 、 or "array:" plus a pool field name, [4] a topic keyword, and [5] a
        // category number matching the first column of gStudyTabNames. Category "0" rows put a
        // tab-separated sequence in column 2 and leave column 3 empty, so the "array:" branch in
        // generateAnswerData never touches them.
        gDatas = new String[][]{
                {"","以下朝代，由先到後的順序","隋	唐	宋	元	明	清","","明朝","0"},
                {"","以下歷史皇帝，由先到後的順序","明太祖 (朱元璋)\t明成祖 (朱棣)\t明仁宗 (朱高熾)\t明宣宗 (朱瞻基)","","明朝","0"},
                {"","以下歷史人物，由先到後的順序","朱元璋	鄭和	王守仁	李時珍	戚繼光	鄭成功","","明朝","0"},
                {"","以下歷史人物，由先到後的順序","管仲	張良	狄仁傑	包拯	鄭和	王守仁","","明朝","0"},
                {"","以下歷史武將，由先到後的順序","孫武	韓信	薛仁貴	狄青	戚繼光	鄭成功","","明朝","0"},
                {"","以下歷史事件，由先到後的順序","洪武之治	永樂盛世	仁宣之治	弘治中興	嘉靖中興","","明朝","0"},
                {"","以下歷史事件，由先到後的順序","靖難之役	土木之變	屯門海戰	東林黨爭	甲申之變","","明朝","0"},
                {"","元末爆發農民起義，朱元璋加入哪個之後乘勢崛起","紅巾軍","黃巾軍、黃巢軍、大順軍、義和團","紅巾軍","1"},
                {"","明朝的開國者","明太祖\n(朱元璋)","array:gDatasOfKing","朱元璋","1"},
                {"","明朝國祚共幾年","276 年","176 年、226 年、326 年、376 年","明朝","1"},
                {"","【朱洪武】是指哪一位皇帝","明太祖\n(朱元璋)","array:gDatasOfKing","朱元璋","1"},
                {"","開創明朝【洪武之治】時期的皇帝","明太祖\n(朱元璋)","array:gDatasOfKing","洪武之治","1"},
                {"","【明太祖】開創明朝哪個興盛時期","洪武之治","永樂盛世、仁宣之治、弘治中興、嘉靖中興、萬曆中興","洪武之治","1"},
                {"","【明太祖】設定的特務機構","錦衣衛","東廠、西廠、內廠、南廠、北廠","錦衣衛指揮使司","1"},
                {"","明朝設立【錦衣衛】的皇帝","明太祖\n(朱元璋)","array:gDatasOfKing","錦衣衛指揮使司","1"},
                {"","哪位皇帝廢除自秦朝開始的丞相制度","明太祖\n(朱元璋)","array:gDatasOfKing","朱元璋","1"},
                {"","朱元璋多次稱哪一位為：「吾之子房也」","劉伯溫","array:gDatasOfOfficer","刘伯温","1"},
                {"","【明初四大案】之一","胡惟庸案","陳友諒案、錦衣衛案、東廠案、魏忠賢案、李自成案、吳三桂案","胡惟庸案","1"},
                {"","【明太祖】因哪個事件而廢除丞相制度，集君權與相權於一身","胡惟庸案","郭桓案、空印案、藍玉案、靖難之役、土木之變、南巡之爭、東林黨爭","胡惟庸案","1"},
                {"","中國最後一位丞相","胡惟庸","array:gDatasOfOfficer","胡惟庸","1"},
                {"","【明初四大案】之一","郭桓案","陳友諒案、錦衣衛案、東廠案、魏忠賢案、李自成案、吳三桂案","郭桓案","1"},
                {"","明初爆發的官吏貪汙與盜賣官糧的重大事件","郭桓案","胡惟庸案、空印案、藍玉案、靖難之役、土木之變、南巡之爭、東林黨爭","郭桓案","1"},
                {"","【明初四大案】之一","空印案","陳友諒案、錦衣衛案、東廠案、魏忠賢案、李自成案、吳三桂案","空印案","1"},
                {"","明初因空白蓋印公務文書而引發的重大事件","空印案","胡惟庸案、郭桓案、藍玉案、靖難之役、土木之變、南巡之爭、東林黨爭","空印案","1"},
                {"","【明初四大案】之一","藍玉案","陳友諒案、錦衣衛案、東廠案、魏忠賢案、李自成案、吳三桂案","藍玉案","1"},
                {"","明太祖藉口涼國公藍玉謀反，株殺功臣宿將的重大事件","藍玉案","胡惟庸案、郭桓案、空印案、靖難之役、土木之變、南巡之爭、東林黨爭","藍玉案","1"},
                {"","明朝發動【靖難之變】而後當上皇帝的人","明成祖\n(朱棣)","array:gDatasOfKing","靖难之役","1"},
                {"","開創明朝【永樂盛世】時期的皇帝","明成祖\n(朱棣)","array:gDatasOfKing","永乐盛世","1"},
                {"","哪位皇帝在位期間的盛世，被史學家稱為：「遠邁漢唐」","明成祖\n(朱棣)","array:gDatasOfKing","永乐盛世","1"},
                {"","【明成祖】開創明朝哪個興盛時期","永樂盛世","洪武之治、仁宣之治、弘治中興、嘉靖中興、萬曆中興","永乐盛世","1"},
                {"","被史學家稱為：「遠邁漢唐」的盛世","永樂盛世","洪武之治、仁宣之治、成康之治、貞觀之治、開元之治、仁宗盛治","永乐盛世","1"},
                {"","明朝設立【東廠】的皇帝","明成祖\n(朱棣)","array:gDatasOfKing","东厂","1"},
                {"","【明成祖】設定的特務機構","東廠","錦衣衛、西廠、內廠、南廠、北廠","东厂","1"},
                {"","哪位皇帝遷都，被史學家稱為：「天子守國門」之舉","明成祖\n(朱棣)","array:gDatasOfKing","永乐盛世","1"},
                {"","【內閣】中文詞，源自哪位皇帝時期","明成祖\n(朱棣)","array:gDatasOfKing","內閣","1"},
                {"","【北京紫禁城】在哪位皇帝時期建立","明成祖\n(朱棣)","array:gDatasOfKing","故宫","1"},
                {"","【永樂盛世】下一個的興盛時期","仁宣之治","洪武之治、成康之治、貞觀之治、開元之治","仁宣之治","1"},
                {"","開創明朝【弘治中興】時期的皇帝","明孝宗\n(朱祐樘)","array:gDatasOfKing","弘治中兴","1"},
                {"","【明孝宗】開創明朝哪個興盛時期","弘治中興","洪武之治、永樂盛世、仁宣之治、嘉靖中興、萬曆中興","弘治中兴","1"},
                {"","開創明朝【嘉靖中興】時期的皇帝","明世宗\n(朱厚熜)","array:gDatasOfKing","嘉靖中兴","1"},
                {"","【明世宗】開創明朝哪個興盛時期","嘉靖中興","洪武之治、永樂盛世、仁宣之治、弘治中興、萬曆中興","嘉靖中兴","1"},
                {"","明朝著名的黨派之爭","東林黨爭","黨錮之禍、牛李黨爭、新舊黨爭、南北黨爭","東林黨爭","1"},
                {"","開創明朝【萬曆中興】時期的皇帝","明神宗\n(朱翊鈞)","array:gDatasOfKing","万历中兴","1"},
                {"","【明神宗】開創明朝哪個興盛時期","萬曆中興","洪武之治、永樂盛世、仁宣之治、弘治中興、嘉靖中興","万历中兴","1"},
                {"","明朝【萬曆中興】又稱之為","張居正改革","劉伯溫改革、李善長改革、嚴嵩改革、徐階改革","万历中兴","1"},
                {"","明朝【萬曆中興】主要推行者","張居正","array:gDatasOfOfficer","張居正","1"},
                {"","明朝【萬曆中興】又稱之為","張居正改革","劉伯溫改革、李善長改革、嚴嵩改革、徐階改革","万历中兴","1"},
                {"","【東林黨爭】，發生在哪一位皇帝時期","明神宗\n(朱翊鈞)","array:gDatasOfKing","東林黨爭","1"},
                {"","明朝閹黨以誰為主，禍亂朝綱","魏忠賢","秦檜、嚴嵩、李自成、張獻忠、吳三桂、和珅","魏忠賢","1"},
                {"","剷除禍亂朝綱的閹黨，是哪一位皇帝","明思宗\n(朱由檢)","array:gDatasOfKing","明思宗","1"},
                {"","明朝在哪位領軍攻破北京後而滅","李自成","魏忠賢、嚴嵩、張獻忠、吳三桂、和珅","李自成","1"},
                {"","李自成率領哪個軍隊攻破北京而滅明朝","大順軍","黃巾軍、黃巢軍、紅巾軍、義和團","大順_(政權)","1"},
                {"","鎮守山海關，而後引清兵入關，是哪一位","吳三桂","魏忠賢、嚴嵩、李自成、張獻忠、和珅","吴三桂","1"},
                {"","【鄭和下西洋】開始於哪一位皇帝時期","明成祖\n(朱棣)","array:gDatasOfKing","郑和下西洋","2"},
                {"","【鄭和下西洋】，共有幾次大規模遠洋航海","7 次","5 次、6 次、8 次、9 次","郑和下西洋","2"},
                {"","【鄭和下西洋】在【明成祖】時期，共有幾次大規模遠洋航海","6 次","5 次、7 次、8 次、9 次","郑和下西洋","2"},
                {"","【鄭和下西洋】總航程","7 萬多海哩","5 萬多海哩、6 萬多海哩、8 萬多海哩、9 萬多海哩","郑和下西洋","2"},
                {"","【鄭和下西洋】最遠到達哪裡","非洲東岸","非洲西岸、麻六甲海峽、阿拉伯半島、南美洲東岸","郑和下西洋","2"},
                {"","中國【航海節】是為了紀念哪一位","鄭和","array:gDatasOfPerson","郑和下西洋","2"},
                {"","明滅元之戰，朱元璋任命哪位為征虜大將軍","徐達","常遇春、李文忠、鄧愈、馮勝、湯和、胡大海、沐英","徐達","3"},
                {"","明朝【開國五虎將】之首","徐達","常遇春、李文忠、鄧愈、馮勝、湯和、胡大海、沐英","徐達","3"},
                {"","明朝【開國五虎將】之一","徐達","孫武、吳起、韓信、衛青、李靖、薛仁貴、郭子儀、狄青","徐達","3"},
                {"","明朝【開國五虎將】之一","常遇春","孫武、吳起、韓信、衛青、李靖、薛仁貴、郭子儀、狄青","常遇春","3"},
                {"","明朝【開國五虎將】之一","李文忠","孫武、吳起、韓信、衛青、李靖、薛仁貴、郭子儀、狄青","李文忠_(明朝)","3"},
                {"","明朝【開國五虎將】之一","鄧愈","孫武、吳起、韓信、衛青、李靖、薛仁貴、郭子儀、狄青","鄧愈","3"},
                {"","明朝【開國五虎將】之一","馮勝","孫武、吳起、韓信、衛青、李靖、薛仁貴、郭子儀、狄青","馮勝","3"},
                {"","明朝【屯門海戰】的指揮將領","汪鋐","array:gDatasOfGeneral","汪鋐","3"},
                {"","明朝與【戚繼光】齊名的抗倭名將","俞大猷","衛青、狄青、岳飛、徐達、常遇春、汪鋐、鄭和、鄭成功","俞大猷","3"},
                {"","明朝與【俞大猷】齊名的抗倭名將","戚繼光","衛青、狄青、岳飛、徐達、常遇春、汪鋐、鄭和、鄭成功","戚继光","3"},
                {"","明朝唯一獲封少保的布衣官員","戚繼光","衛青、狄青、岳飛、徐達、常遇春、汪鋐、鄭和、鄭成功","戚继光","3"},
                {"","戚繼光著作的兵書","紀效新書","戚子兵法、資治通鑑、通典、古文觀止","纪效新书","3"},
                {"","【紀效新書】作者","戚繼光","array:gDatasOfGeneral","戚继光","3"},
                {"","後人稱之為【國姓爺】是哪一位","鄭成功","array:gDatasOfGeneral","鄭成功","3"},
                {"","率軍擊退荷蘭人，收復台灣的人","鄭成功","array:gDatasOfGeneral","鄭成功","3"},
                {"","鄭成功率軍擊退哪一國，進而收復台灣","荷蘭","葡萄牙、英國、法國、德國、日本","鄭成功","3"},
                {"","確立明朝對全中國的統治是哪個戰役","徐達北伐","西草灣之戰、寧夏之役、岳飛北伐、好水川之戰、倉亭之戰、潼關之戰、漢中之戰","徐达北伐","4"},
                {"","明滅元之戰，是指哪個戰役","徐達北伐","西草灣之戰、寧夏之役、岳飛北伐、好水川之戰、倉亭之戰、潼關之戰、漢中之戰","徐达北伐","4"},
                {"","明朝由【前期】進入【中期】的轉折點，是指哪個戰役","土木之變","徐達北伐、屯門海戰、西草灣之戰、寧夏之役、好水川之戰、潼關之戰、漢中之戰","土木之变","4"},
                {"","明朝【土木之變】發生在哪一位皇帝時期","明英宗\n(朱祁鎮)","array:gDatasOfKing","土木之变","1"},
                {"","中國第一次與歐洲國家武裝商船對抗的戰役","屯門海戰","茜草灣戰役、寧夏之役、崖山海戰、好水川之戰、潼關之戰","屯門海戰","4"},
                {"","中國第一次與歐洲國家的武裝商船發生戰役，是指現今的哪個國家","葡萄牙","西班牙、英國、法國、德國、荷蘭","屯門海戰","4"},
                {"","明朝【屯門海戰】是與現今哪個國家發生的戰役","葡萄牙","西班牙、英國、法國、德國、荷蘭、日本","屯門海戰","4"},
                {"","明朝【屯門海戰】發生在哪一位皇帝時期","明世宗\n(朱厚熜)","array:gDatasOfKing","屯門海戰","4"},
                {"","明朝【茜草灣戰役】發生在哪一位皇帝時期","明世宗\n(朱厚熜)","array:gDatasOfKing","茜草灣戰役","4"},
                {"","明朝【茜草灣戰役】是與現今哪個國家發生的戰役","葡萄牙","西班牙、英國、法國、德國、荷蘭、日本","茜草灣戰役","4"},
                {"","明朝【萬曆朝鮮之役】是粉碎哪一位攻占朝鮮進而入明計畫","豐臣秀吉","織田信長、德川家康、武田信玄","萬曆朝鮮之役","4"},
                {"","明朝【萬曆朝鮮之役】是哪位皇帝粉碎【豐臣秀吉】攻占朝鮮進而入明計畫","明神宗\n(朱翊鈞)","array:gDatasOfKing","萬曆三大征","4"},
                {"","明朝在哪個事件被李自成率軍攻破北京而滅","甲申之變","靖難之役、土木之變、南巡之爭、屯門海戰、西草灣之戰、寧夏之役","甲申之變","4"},
                {"","後人稱之為【正學先生】是哪一位","方孝孺","array:gDatasOfWriter","方孝孺","5"},
                {"","後人稱之為【陽明先生】是哪一位","王守仁","array:gDatasOfWriter","王守仁","5"},
                {"","提出【知行合一，知行並進】思想的人","王守仁","array:gDatasOfWriter","王守仁","5"},
                {"","【破山中賊易，破心中賊難】是誰的名言","王守仁","array:gDatasOfWriter","王守仁","5"},
                {"","【心即理也】是誰的名言","王守仁","array:gDatasOfWriter","王守仁","5"},
                {"","中國向西方尋找思想的第一人","徐光啟","array:gDatasOfWriter","徐光啟","5"},
                {"","【明末清初三大思想家】之一","顧炎武","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、董仲舒、范仲淹、歐陽修、司馬光","顾炎武","5"},
                {"","【明末清初三大思想家】之一","黃宗羲","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、董仲舒、范仲淹、歐陽修、司馬光","黄宗羲","5"},
                {"","【明末清初三大思想家】之一","王夫之","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、董仲舒、范仲淹、歐陽修、司馬光","王夫之","5"},
                {"","提出以【實學】代替【理學】的思想家","顧炎武","array:gDatasOfWriter","顾炎武","5"},
                {"","提倡【保天下者，匹夫之賤，與有責焉】的人","顧炎武","array:gDatasOfWriter","顾炎武","5"},
                {"","清代【考據學】的開山始祖","顧炎武","array:gDatasOfWriter","顾炎武","5"},
                {"","後人稱之為【亭林先生】是哪一位","顧炎武","array:gDatasOfWriter","顾炎武","5"},
                {"","有【中國思想啟蒙之父】之譽，是指哪一位","黃宗羲","array:gDatasOfWriter","黄宗羲","5"},
                {"","後人稱之為【船山先生】是哪一位","王夫之","array:gDatasOfWriter","王夫之","5"},
                {"","【明初散文三大家】之一","劉伯溫","高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、吳承恩、董仲舒、歐陽修、司馬光","刘伯温","6"},
                {"","【明初散文三大家】之一","宋濂","高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、吳承恩、董仲舒、歐陽修、司馬光","宋濂","6"},
                {"","【明初散文三大家】之一","方孝儒","高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、吳承恩、董仲舒、歐陽修、司馬光","方孝儒","6"},
                {"","【明初詩文三大家】之一","劉伯溫","方孝儒、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、吳承恩、董仲舒、歐陽修、司馬光","刘伯温","6"},
                {"","【明初詩文三大家】之一","宋濂","方孝儒、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、吳承恩、董仲舒、歐陽修、司馬光","宋濂","6"},
                {"","【明初詩文三大家】之一","高啟","方孝儒、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、吳承恩、董仲舒、歐陽修、司馬光","高启","6"},
                {"","中國著名民間預言書【燒餅歌】流傳是哪一位著作","劉伯溫","array:gDatasOfWriter","刘伯温","6"},
                {"","【郁離子】作者","劉伯溫","array:gDatasOfWriter","刘伯温","6"},
                {"","【西遊記】作者","吳承恩","array:gDatasOfWriter","吴承恩","6"},
                {"","【吳承恩】著作","西遊記","水滸傳、三國演義、金瓶梅、紅樓夢","西游记","6"},
                {"","明朝著名的藥物醫學家","李時珍","array:gDatasOfPerson","李時珍","7"},
                {"","【李時珍】作品","本草綱目","青囊書、傷寒雜病論、內經、外經、醫林改錯","本草綱目","7"},
                {"","【本草綱目】作者","李時珍","array:gDatasOfPerson","李時珍","7"},
                {"","【明四家】之一","沈周","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、歐陽修、司馬光","沈周","8"},
                {"","【明四家】之一","唐伯虎","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、歐陽修、司馬光","唐寅","8"},
                {"","【明四家】之一","文徵明","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、歐陽修、司馬光","文徵明","8"},
                {"","【明四家】之一","仇英","宋濂、方孝儒、高啟、張居正、王守仁、徐光啟、顧炎武、黃宗羲、王夫之、歐陽修、司馬光","仇英","8"},
                {"","【吳門畫派】創始人","沈周","唐伯虎、文徵明、仇英、黃宗羲、王夫之","沈周","8"},
                {"","創作中多幅春宮圖而有【風流才子】稱號的人","唐伯虎","沈周、文徵明、仇英、黃宗羲、王夫之","唐寅","8"},
                {"","明朝【順天府】是現今的哪個城市","北京","南京、天津、上海、廣州、承德、太原、武漢、長沙、成都、西安","順天府","9"},
                {"","明朝【應天府】是現今的哪個城市","南京","北京、天津、上海、廣州、承德、太原、武漢、長沙、成都、西安","应天府_(明朝)","9"},
                {"","明朝所稱的【佛朗機】是現今的哪個國家","葡萄牙","西班牙、英國、法國、德國、美國、日本","葡萄牙","9"},
                {"","中國天主教【聖教三柱石】之首","徐光啟","array:gDatasOfWriter","徐光啟","9"},
                {"","與【利瑪竇】合譯【歐幾里得】之【幾何原本】的人","徐光啟","array:gDatasOfWriter","徐光啟","9"},
                {"","與【利瑪竇】合譯【測量法義】的人","徐光啟","array:gDatasOfWriter","徐光啟","9"}
        };

    }


    @Override
    public void generateAnswerData(int gQuestionNum){
        // The parent's version runs first. For rows whose column 3 lacks the "array:" prefix, its
        // result is left exactly as produced there.
        super.generateAnswerData(gQuestionNum);

        // Only rows whose wrong answers come from a named pool take this branch, and it overwrites
        // every slot of gTopicAnswerList.
        if(gDatas[gQuestionNum][3].startsWith("array:")){
            // Drops the six-character "array:" prefix, so "array:gDatasOfKing" yields
            // "gDatasOfKing". That name must equal one of the literals in both if-chains below, so
            // renaming a pool field means updating every row and both chains.
            String sArrayName=gDatas[gQuestionNum][3].substring(6);
            // Holds the pool indices already used for this question. Clearing it stops picks from
            // an earlier question from blocking indices now.
            gExistIndex.clear();
            // One option slot per answer view, so the slot count equals gAnswerTextView.length.
            for(int i=0;i<gAnswerTextView.length;i++){
                // The slot at gAnswerLoc receives the correct answer from column 2, which is also
                // stored in gAnswer. All other slots get pool entries.
                if(i==gAnswerLoc){
                    gAnswer=gDatas[gQuestionNum][2];
                    gTopicAnswerList[i]=gAnswer;

                }else{
                    //檢查產生的答案是否重複
                    int	iRandomNum=0;	//隨機產生的陣列位置
                    // Inside the loop, true means the current draw is accepted, and either
                    // rejection rule sets it to false.
                    boolean bAnswerRepeat;
                    // Redraws until an index is neither the correct answer's entry nor one used by
                    // an earlier slot. For example, when the answer is 明成祖, index 1 of the 9 kings
                    // is always rejected, and so is every index taken by earlier slots. The pool
                    // must hold at least as many entries other than the correct answer as there
                    // are wrong slots, or this loop never ends.
                    do{
                        bAnswerRepeat=true;
                        if(sArrayName.equals("gDatasOfKing")){
                            // Math.random() returns a value in [0,1), so the truncated product
                            // spans 0 to length-1. With 9 kings, 0.95 gives 8.55, which becomes
                            // index 8.
                            iRandomNum = (int) (Math.random()*gDatasOfKing.length);
                            // Compares by text rather than index, so the correct answer is
                            // excluded wherever it sits in the pool. If the answer is absent from
                            // the pool, no entry is excluded by this check.
                            if (gDatasOfKing[iRandomNum].equals(gDatas[gQuestionNum][2])){
                                bAnswerRepeat=false;
                            }
                        }else if(sArrayName.equals("gDatasOfGeneral")){
                            // Same draw and text check as for kings, applied to the generals pool.
                            iRandomNum = (int) (Math.random()*gDatasOfGeneral.length);
                            if (gDatasOfGeneral[iRandomNum].equals(gDatas[gQuestionNum][2])){
                                bAnswerRepeat=false;
                            }
                        }else if(sArrayName.equals("gDatasOfOfficer")){
                            // Same draw and text check, applied to the officers pool.
                            iRandomNum = (int) (Math.random()*gDatasOfOfficer.length);
                            if (gDatasOfOfficer[iRandomNum].equals(gDatas[gQuestionNum][2])){
                                bAnswerRepeat=false;
                            }
                        }else if(sArrayName.equals("gDatasOfWriter")){
                            // Same draw and text check, applied to the writers pool.
                            iRandomNum = (int) (Math.random()*gDatasOfWriter.length);
                            if (gDatasOfWriter[iRandomNum].equals(gDatas[gQuestionNum][2])){
                                bAnswerRepeat=false;
                            }
                        }else if(sArrayName.equals("gDatasOfPerson")){
                            // Same draw and text check, applied to the persons pool.
                            iRandomNum = (int) (Math.random()*gDatasOfPerson.length);
                            if (gDatasOfPerson[iRandomNum].equals(gDatas[gQuestionNum][2])){
                                bAnswerRepeat=false;
                            }
                        }


                        // The used-index scan runs only when the text check passed, so an already
                        // rejected draw is not scanned again.
                        if(bAnswerRepeat) {
                            for (int j : gExistIndex) {
                                if (iRandomNum == j) {
                                    // A match with any index taken by an earlier slot forces
                                    // another draw. This keeps the wrong answers distinct from
                                    // each other.
                                    bAnswerRepeat = false;
                                }
                            }
                        }


                    } while (bAnswerRepeat==false);

                    // Recording the accepted index makes later slots reject it. The correct
                    // answer's index is never added, because the text check already keeps it out.
                    gExistIndex.add(iRandomNum);

                    //將不重複的字串放置到陣列
                    if(sArrayName.equals("gDatasOfKing")){
                        // Repeats the name-to-array chain used in the loop, so the accepted index
                        // is read from the same pool it was drawn from.
                        gTopicAnswerList[i]=gDatasOfKing[iRandomNum];
                    }else if(sArrayName.equals("gDatasOfGeneral")){
                        gTopicAnswerList[i]=gDatasOfGeneral[iRandomNum];
                    }else if(sArrayName.equals("gDatasOfOfficer")){
                        gTopicAnswerList[i]=gDatasOfOfficer[iRandomNum];
                    }else if(sArrayName.equals("gDatasOfWriter")){
                        gTopicAnswerList[i]=gDatasOfWriter[iRandomNum];
                    }else if(sArrayName.equals("gDatasOfPerson")){
                        gTopicAnswerList[i]=gDatasOfPerson[iRandomNum];
                    }

                }
            }

        }

    }

    /**
     * Sets the category tab labels, then lets the parent build the study data from them.
     */
    @Override
    public void GetStudyDatas() {
        // Each pair links a category number, matching column 5 of gDatas rows, to its tab title.
        // Numbers run 0 to 9 in order, with one entry for each category used in gDatas.
        gStudyTabNames = new String[][]{
                {"0","順序"}
                ,{"1","政治"}
                ,{"2","鄭和下西洋"}
                ,{"3","武將"}
                ,{"4","戰役"}
                ,{"5","思想"}
                ,{"6","文學"}
                ,{"7","醫學"}
                ,{"8","繪畫"}
                ,{"9","其他"}
        };

        // Called last so the parent reads gStudyTabNames after it has been set here.
        super.GetStudyDatas();
    }
}

/*
 * Runs a multiple-choice quiz on the Song dynasty on top of the shared answer-list screen of
 * mainProgram_general_answerList. initialData builds the question table gDatas and five name
 * pools, and GetStudyDatas names three study tabs whose ids match the last column of every row.
 * generateAnswerData first lets the parent set up the question. Then, for rows whose wrong-answer
 * column reads "array:<pool>", it replaces each non-correct slot of gTopicAnswerList with a
 * random, non-repeating entry from that pool. The pools are filled only in initialData, so it has
 * to run before any such row is answered.
 */
package studio.norvavel.iKnowlegeAnswer.free.history;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

public class mainProgram_history_ch_song extends mainProgram_general_answerList {

    /**
     * Pool of king labels in the form "temple name\n(personal name)", spelled exactly as the
     * correct answers in gDatas so the string equality test in generateAnswerData can leave the
     * right king out of the wrong choices.
     */
    private String[] gDatasOfKing;
    /**
     * Generals pool; rows such as the 岳飛 questions point here with "array:gDatasOfGeneral".
     */
    private String[] gDatasOfGeneral;
    /**
     * Officials pool, used by rows pointing to "array:gDatasOfOfficer"; each name appears once,
     * which the index-based duplicate check relies on.
     */
    private String[] gDatasOfOfficer;
    /**
     * Writers pool; each name appears once, so picking distinct indices also gives distinct names.
     */
    private String[] gDatasOfWriter;
    /**
     * Widest pool of people; rows whose correct answer is a king label (such as 宋真宗) still point
     * here, and then no pool entry matches the answer, so none is excluded on that ground.
     */
    private String[] gDatasOfPerson;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        // The parent's setup runs before the tables below are assigned.
        super.initialData();

        gDatasOfKing	= new String[]
                {
                        "宋太祖\n(趙匡胤)",
                        "宋太宗\n(趙光義)",
                        "宋真宗\n(趙恆)",
                        "宋仁宗\n(趙禎)",
                        "宋英宗\n(趙曙)",
                        "宋神宗\n(趙頊)",
                        "宋徽宗\n(趙佶)",
                        "宋高宗\n(趙構)",
                        "宋孝宗\n(趙眘)"

                };
        // All four name pools hold no repeated entry within themselves, although the same name can
        // sit in several pools.
        gDatasOfGeneral	= new String[]{"狄青","岳飛","韓世忠","文天祥","陸秀夫","張世傑","孫武","吳起","韓信","衛青","霍去病","班超","李靖","薛仁貴","郭子儀","戚繼光","鄭成功"};
        gDatasOfOfficer	= new String[]{"范仲淹","包拯","歐陽修","司馬光","王安石","管仲","范蠡","藺相如","商鞅","張良","董仲舒","狄仁傑"};
        gDatasOfWriter	= new String[]{"范仲淹","歐陽修","司馬光","蘇洵","蘇軾","蘇轍","王安石","朱熹","司馬遷","司馬相如","班固","陳壽","韓愈","王守仁"};
        gDatasOfPerson	= new String[]{"范仲淹","包拯","歐陽修","司馬光","王安石","狄青","蘇洵","蘇軾","蘇轍","朱熹","岳飛","文天祥","陸秀夫","張世傑","司馬遷","司馬相如","祖沖之","顧愷之","狄仁傑","李時珍","王守仁"};

        // Each row has six columns: an empty first field, the question, the correct answer, the
        // wrong answers, a short term, and a tab id "0", "1" or "2". Column 3 takes one of three
        // shapes: wrong answers joined by "、", the text "array:" plus one of the five pool field
        // names, or empty. Rows with an empty column 3 hold a tab-separated sequence in column 2,
        // earliest first, as their question text asks.
        gDatas	= new String[][]
                {
                        {"","以下朝代，由先到後的順序","隋	唐	宋	元	明	清","","宋朝","0"},
                        {"","宋朝國祚共幾年","319 年","219 年、269 年、369 年、419 年","宋朝","0"},
                        {"","宋朝分兩時期，按時間依序為","北宋，\n南宋。","南宋，\n北宋。、西宋，\n東宋。、東宋，\n西宋。","宋朝","0"},
                        {"","以下歷史皇帝，由先到後的順序","宋太祖 (趙匡胤)	宋太宗 (趙光義)	宋真宗 (趙恆)	宋仁宗 (趙禎)	宋英宗 (趙曙)","","宋朝","0"},
                        {"","以下歷史人物，由先到後的順序","趙匡胤	包拯	王安石	岳飛	朱熹	文天祥","","宋朝","0"},
                        {"","以下歷史人物，由先到後的順序","管仲	張良	董仲舒	包拯	王安石	朱熹","","宋朝","0"},
                        {"","以下歷史武將，由先到後的順序","孫武	韓信	衛青	狄青	岳飛	文天祥","","宋朝","0"},
                        {"","以下歷史事件，由先到後的順序","陳橋兵變	澶淵之盟	靖康之變	岳飛北伐	紹興和議	崖山海戰","","宋朝","0"},
                        {"","以下歷史事件，由先到後的順序","陳橋兵變	好水川之戰	靖康之變	岳飛北伐	崖山海戰","","宋朝","0"},
                        {"","以下歷史事件，由先到後的順序","澶淵之盟	慶曆和議	紹興和議	隆興和議","","宋朝","0"},
                        {"","以下歷史事件，由先到後的順序","咸平之治	仁宗盛治	乾淳之治","","宋朝","0"},
                        {"","【杯酒釋兵權】發生在哪個時期","北宋初","北宋末、南宋初、南宋末","宋朝","0"},
                        {"","【靖康之變】發生在哪個時期","北宋末","北宋初、南宋初、南宋末","宋朝","0"},
                        {"","【岳飛北伐】發生在哪個時期","南宋初","北宋初、北宋末、南宋末","宋朝","0"},
                        {"","【崖山海戰】發生在哪個時期","南宋末","北宋初、北宋末、南宋初","宋朝","0"},
                        {"","西方學者認為中國歷史上的【文藝復興、經濟改革】時期是在哪個朝代","宋","周、秦、漢、唐、明、清","宋朝","0"},
                        {"","中國最早出現的紙幣，也是世界上最早紙幣","交子","會子、飛錢、快錢、輕錢、薄錢","交子","0"},
                        {"","北宋開始於","陳橋兵變","澶淵之盟、慶曆和議、靖康之變、紹興和議、崖山海戰","陈桥兵变","1"},
                        {"","北宋的開國者","宋太祖\n(趙匡胤)","array:gDatasOfKing","赵匡胤","1"},
                        {"","北宋定都於","汴梁","鎬京、洛陽、晉陽、長安、開封、臨安、天津、建康","宋朝","1"},
                        {"","北宋因採用何種政策，而導致武力積弱","重文抑武","獨尊儒術、重農抑商、尊王攘夷、無為而治、中央集權","重文抑武","1"},
                        {"","奪取【五代後周】政權，而建立宋朝的皇帝","宋太祖\n(趙匡胤)","array:gDatasOfKing","赵匡胤","1"},
                        {"","【陳橋兵變，黄袍加身】，是指哪一位皇帝","宋太祖\n(趙匡胤)","array:gDatasOfKing","赵匡胤","1"},
                        {"","【杯酒釋兵權】，是指哪一位皇帝","宋太祖\n(趙匡胤)","array:gDatasOfKing","赵匡胤","1"},
                        {"","【燭影斧聲】典故，是指哪一位","宋太祖\n(趙匡胤)","宋真宗\n(趙恆)、宋仁宗\n(趙禎)、宋英宗\n(趙曙)、宋高宗\n(趙構)、宋孝宗\n(趙眘)","赵匡胤","1"},
                        {"","開創北宋【咸平之治】時期的皇帝","宋真宗\n(趙恆)","array:gDatasOfKing","咸平之治","1"},
                        {"","與【遼國】定【澶淵之盟】的皇帝","宋真宗\n(趙恆)","array:gDatasOfKing","宋真宗","1"},
                        {"","諺語【書中自有黃金屋，書中自有顏如玉】的作者","宋真宗\n(趙恆)","array:gDatasOfPerson","宋真宗","1"},
                        {"","與【西夏】達成【慶曆和議】的皇帝","宋仁宗\n(趙禎)","array:gDatasOfKing","宋仁宗","1"},
                        {"","民間流傳的【狸貓換太子】，裡面描述的太子，後成為哪位皇帝","宋仁宗\n(趙禎)","array:gDatasOfKing","宋仁宗","1"},
                        {"","包拯、狄青兩人一文一武輔佐的皇帝","宋仁宗\n(趙禎)","array:gDatasOfKing","宋仁宗","1"},
                        {"","【包公】本名","包拯","包文正、包青天、包龍圖、包黑子","包拯","1"},
                        {"","體察民情、平反冤獄、清廉公正、鐵面無私，被後人譽為【青天】的人","包拯","array:gDatasOfOfficer","包拯","1"},
                        {"","中國民間信仰中的【地獄森羅殿主】","包拯","array:gDatasOfPerson","包拯","1"},
                        {"","與【包拯】一文一武輔佐【宋仁宗】的武將","狄青","array:gDatasOfGeneral","狄青","1"},
                        {"","【斷虀畫粥】典故，是指哪一位","范仲淹","array:gDatasOfPerson","范仲淹","1"},
                        {"","【慶曆新政】的政治改革，主要推動者是哪一位","范仲淹","array:gDatasOfOfficer","范仲淹","1"},
                        {"","范仲淹【慶曆新政】的政治改革，是在哪一位皇帝時期","宋仁宗\n(趙禎)","array:gDatasOfKing","宋仁宗","1"},
                        {"","【唐宋八大家】有幾位是宋朝人物","六","一、二、三、四、五、七","唐宋八大家","1"},
                        {"","【唐宋八大家】中，宋朝人物之一","歐陽修","韓愈、柳宗元、范仲淹、包拯、狄青、司馬光、朱熹、岳飛、文天祥","唐宋八大家","1"},
                        {"","【唐宋八大家】中，宋朝人物之一","蘇洵","韓愈、柳宗元、范仲淹、包拯、狄青、司馬光、朱熹、岳飛、文天祥","唐宋八大家","1"},
                        {"","【唐宋八大家】中，宋朝人物之一","蘇軾","韓愈、柳宗元、范仲淹、包拯、狄青、司馬光、朱熹、岳飛、文天祥","唐宋八大家","1"},
                        {"","【唐宋八大家】中，宋朝人物之一","蘇轍","韓愈、柳宗元、范仲淹、包拯、狄青、司馬光、朱熹、岳飛、文天祥","唐宋八大家","1"},
                        {"","【唐宋八大家】中，宋朝人物之一","曾鞏","韓愈、柳宗元、范仲淹、包拯、狄青、司馬光、朱熹、岳飛、文天祥","唐宋八大家","1"},
                        {"","【唐宋八大家】中，宋朝人物之一","王安石","韓愈、柳宗元、范仲淹、包拯、狄青、司馬光、朱熹、岳飛、文天祥","唐宋八大家","1"},
                        {"","【唐宋八大家】中的宋朝人物，以哪位居首","歐陽修","array:gDatasOfWriter","欧阳修","1"},
                        {"","【六一居士】是指哪一位","歐陽修","array:gDatasOfPerson","欧阳修","1"},
                        {"","【新五代史】的作者","歐陽修","array:gDatasOfWriter","新五代史","1"},
                        {"","【畫荻教子】典故，是指哪一位","歐陽修","array:gDatasOfPerson","欧阳修","1"},
                        {"","北宋【三蘇】中的老蘇，是指哪位","蘇洵","蘇序、蘇軾、蘇轍","三苏","1"},
                        {"","北宋【三蘇】中的大蘇，是指哪位","蘇軾","蘇序、蘇洵、蘇轍","三苏","1"},
                        {"","北宋【三蘇】中的小蘇，是指哪位","蘇轍","蘇序、蘇洵、蘇軾","三苏","1"},
                        {"","北宋詩、詞、賦、散文、書法、繪畫皆絕的文學奇才","蘇軾","array:gDatasOfWriter","苏轼","1"},
                        {"","東坡居士","蘇軾","array:gDatasOfWriter","苏轼","1"},
                        {"","蘇東坡，是指哪位","蘇軾","蘇序、蘇洵、蘇轍","苏轼","1"},
                        {"","【前赤壁賦】的作者","蘇軾","array:gDatasOfWriter","苏轼","1"},
                        {"","天下第三行書【寒食帖】的作者","蘇軾","array:gDatasOfWriter","寒食帖","1"},
                        {"","著名【明月幾時有，把酒問青天】的作者","蘇軾","array:gDatasOfWriter","苏轼","1"},
                        {"","【資治通鑑】的作者","司馬光","array:gDatasOfWriter","司马光","1"},
                        {"","中國第一部【編年體通史】的作者","司馬光","array:gDatasOfWriter","司马光","1"},
                        {"","中國第一部【編年體通史】","資治通鑑","史記、戰國策、漢書、論語、中庸、大學、孫子兵法、通典、三國志、世說新語、通志、文獻通考、古文觀止、四庫全書","資治通鑑","1"},
                        {"","【涑水先生】是指哪一位","司馬光","array:gDatasOfPerson","司马光","1"},
                        {"","北宋時期，希望將【財政稅收大規模商業化】的改革家","王安石","array:gDatasOfOfficer","王安石","1"},
                        {"","北宋時期，推行【青苗法、農田水利法、募役法、保甲制度】的改革家","王安石","array:gDatasOfOfficer","王安石","1"},
                        {"","王安石變法，又稱","熙寧變法","慶曆變法、商鞅變法、戊戌變法、至正變法、永貞變法","熙寧變法","1"},
                        {"","【王安石變法】的政治改革，是在哪一位皇帝時期","宋神宗\n(趙頊)","array:gDatasOfKing","宋神宗","1"},
                        {"","北宋【新舊黨爭】的起因","王安石變法","慶曆變法、陳橋兵變、澶淵之盟、靖康之變","新舊黨爭","1"},
                        {"","北宋【新舊黨爭】的保守派領袖","司馬光","范仲淹、包拯、歐陽修、王安石、韓琦、蘇軾","新舊黨爭","1"},
                        {"","北宋【新舊黨爭】的改革派領袖","王安石","范仲淹、包拯、歐陽修、司馬光、韓琦、蘇軾","新舊黨爭","1"},
                        {"","哪位皇帝將【孫臏】尊為【武清伯】，位列宋武廟七十二將之一","宋徽宗\n(趙佶)","array:gDatasOfKing","宋徽宗","1"},
                        {"","哪位皇帝將【吳起】尊為【廣宗伯】，位列宋武廟七十二將之一","宋徽宗\n(趙佶)","array:gDatasOfKing","宋徽宗","1"},
                        {"","靖康之變中，被擄走的兩位皇帝之一","宋徽宗\n(趙佶)","宋仁宗\n(趙禎)、宋英宗\n(趙曙)、宋神宗\n(趙頊)、宋高宗\n(趙構)、宋孝宗\n(趙眘)、宋理宗\n(趙昀)","靖康之变","1"},
                        {"","靖康之變中，被擄走的兩位皇帝之一","宋欽宗\n(趙桓)","宋仁宗\n(趙禎)、宋英宗\n(趙曙)、宋神宗\n(趙頊)、宋高宗\n(趙構)、宋孝宗\n(趙眘)、宋理宗\n(趙昀)","靖康之变","1"},
                        {"","【南宋】與【北宋】的分界","靖康之變","陳橋兵變、澶淵之盟、慶曆和議、紹興和議、隆興和議、崖山海戰","靖康之变","2"},
                        {"","南宋的開國者","宋高宗\n(趙構)","array:gDatasOfKing","宋高宗","2"},
                        {"","南宋定都，由先到後的順序","南京	建康	臨安","","南宋","2"},
                        {"","南宋最後定都於","臨安","鎬京、洛陽、晉陽、長安、開封、天津、汴梁、建康","南宋","2"},
                        {"","【精忠報國】的民族英雄","岳飛","array:gDatasOfGeneral","岳飞","2"},
                        {"","被【十二道金牌】被迫班師回朝的將領","岳飛","array:gDatasOfGeneral","岳飞","2"},
                        {"","【岳飛】被幾道金牌要求班師回朝","十二","九、十、十一、十三、十四","岳飞","2"},
                        {"","以【莫須有】罪名遭陷害的將領","岳飛","array:gDatasOfGeneral","岳飞","2"},
                        {"","賜死【岳飛】的皇帝","宋高宗\n(趙構)","array:gDatasOfKing","岳飞","2"},
                        {"","為【岳飛】平反的皇帝","宋孝宗\n(趙眘)","array:gDatasOfKing","岳飞","2"},
                        {"","開創南宋【乾淳之治】時期的皇帝","宋孝宗\n(趙眘)","array:gDatasOfKing","乾淳之治","2"},
                        {"","與【金國】達成【隆興和議】的皇帝","宋孝宗\n(趙眘)","array:gDatasOfKing","宋孝宗","2"},
                        {"","開創【宋代研究哲理學風 (理學)】的人","朱熹","array:gDatasOfWriter","朱熹","2"},
                        {"","將【論語、孟子、大學、中庸】合稱【四書】的人","朱熹","array:gDatasOfWriter","朱熹","2"},
                        {"","提出【「理」乃是天地萬物之根】的人","朱熹","array:gDatasOfWriter","朱熹","2"},
                        {"","【紫陽先生】是指哪一位","朱熹","array:gDatasOfPerson","朱熹","2"},
                        {"","【雲谷老人】是指哪一位","朱熹","array:gDatasOfPerson","朱熹","2"},
                        {"","【留取丹心照汗青】的愛國者","文天祥","array:gDatasOfGeneral","文天祥","2"},
                        {"","【人生自古誰無死，留取丹心照汗青】是誰的名言","文天祥","array:gDatasOfGeneral","文天祥","2"},
                        {"","【正氣歌】的作者","文天祥","array:gDatasOfPerson","文天祥","2"},
                        {"","【宋末三傑】之一","文天祥","范仲淹、包拯、狄青、歐陽修、司馬光、王安石、蘇軾、岳飛、朱熹","文天祥","2"},
                        {"","【宋末三傑】之一","陸秀夫","范仲淹、包拯、狄青、歐陽修、司馬光、王安石、蘇軾、岳飛、朱熹","陸秀夫","2"},
                        {"","【宋末三傑】之一","張世傑","范仲淹、包拯、狄青、歐陽修、司馬光、王安石、蘇軾、岳飛、朱熹","张世杰","2"},
                        {"","南宋滅於哪場戰役","崖山海戰","陳橋兵變、好水川之戰、靖康之變、采石之戰、襄樊之戰","崖门海战","2"}

                };





    }

    @Override
    public void generateAnswerData(int index) {
        // The parent runs first, so gAnswerLoc and gTopicAnswerList are read below only after it
        // has filled them for this index.
        super.generateAnswerData(index);

        // Entries marked "array:<name>" draw their wrong answers from the named list
        if(gDatas[index][3].startsWith("array:")){

            // Strips the six characters of "array:", e.g. "array:gDatasOfKing" becomes
            // "gDatasOfKing"; the rest must equal one of the five field names exactly for the
            // branches below to pick from a pool.
            String arrayName = gDatas[index][3].substring(6);

            // gExistIndex collects the pool indices already used for this question; clearing it
            // keeps picks from an earlier question from blocking choices now.
            gExistIndex.clear();

            // The slot the parent chose for the correct answer; every other slot gets a pool
            // entry.
            int correctAnswerPosition = gAnswerLoc;
            // Starts false and is reset to false after each wrong slot, so the while loop below
            // always draws at least once per slot.
            boolean isAvailable = false;
            int tempIndex = 0;

            // One pass per answer view, so the number of choices equals gAnswerTextView.length.
            for(int i=0;i<gAnswerTextView.length;i++){

                if (i==correctAnswerPosition){

                    // The correct slot takes column 2 verbatim. tempIndex = index is neither added
                    // to gExistIndex nor used to read a pool, since both happen only for the other
                    // slots.
                    gAnswer = gDatas[index][2];
                    gTopicAnswerList[i] = gAnswer;
                    tempIndex = index;

                }else{

                    // Draws again until the pick is neither the correct answer nor an index
                    // already used. The pool therefore needs at least as many entries differing
                    // from the correct answer as there are wrong slots, or this loop never ends.
                    // With the king pool's 9 entries and a correct answer among them, 8 candidates
                    // remain.
                    while(isAvailable==false){

                        isAvailable = true;

                        if (arrayName.equals("gDatasOfKing")) {
                            // Math.random() is in [0, 1), so the cast yields 0 to length−1; e.g.
                            // 0.5 × 9 = 4.5 gives 4, the label 宋英宗\n(趙曙).
                            tempIndex = (int)(Math.random()*gDatasOfKing.length);
                            // The comparison is exact, including the "\n(…)" part, so only an
                            // identically spelled entry is excluded.
                            if (gDatasOfKing[tempIndex].equals(gDatas[index][2])) {
                                isAvailable = false;
                            }
                        }else if (arrayName.equals("gDatasOfGeneral")) {
                            tempIndex = (int)(Math.random()*gDatasOfGeneral.length);
                            if (gDatasOfGeneral[tempIndex].equals(gDatas[index][2])) {
                                isAvailable = false;
                            }
                        }else if (arrayName.equals("gDatasOfOfficer")) {
                            tempIndex = (int)(Math.random()*gDatasOfOfficer.length);
                            if (gDatasOfOfficer[tempIndex].equals(gDatas[index][2])) {
                                isAvailable = false;
                            }
                        }else if (arrayName.equals("gDatasOfWriter")) {
                            tempIndex = (int)(Math.random()*gDatasOfWriter.length);
                            if (gDatasOfWriter[tempIndex].equals(gDatas[index][2])) {
                                isAvailable = false;
                            }
                        }else if (arrayName.equals("gDatasOfPerson")) {
                            tempIndex = (int)(Math.random()*gDatasOfPerson.length);
                            if (gDatasOfPerson[tempIndex].equals(gDatas[index][2])) {
                                isAvailable = false;
                            }
                        }

                        // Duplicates are checked by index rather than text. That is enough here
                        // because no pool repeats a name.
                        if (isAvailable) {
                            for (Integer integer : gExistIndex) {
                                if (tempIndex == integer) {
                                    isAvailable = false;
                                    break;
                                }
                            }
                        }
                    }
                    // Re-arms the loop for the next wrong slot before recording the accepted
                    // index.
                    isAvailable = false;
                    gExistIndex.add(tempIndex);
                }

                // Reads the text for the index accepted above; the same name test must choose the
                // same pool as in the drawing step, or the index could point into a different
                // array.
                if (i!=correctAnswerPosition) {

                    if (arrayName.equals("gDatasOfKing")) {
                        gTopicAnswerList[i] = gDatasOfKing[tempIndex];
                    }else if (arrayName.equals("gDatasOfGeneral")) {
                        gTopicAnswerList[i] = gDatasOfGeneral[tempIndex];
                    }else if (arrayName.equals("gDatasOfOfficer")) {
                        gTopicAnswerList[i] = gDatasOfOfficer[tempIndex];
                    }else if (arrayName.equals("gDatasOfWriter")) {
                        gTopicAnswerList[i] = gDatasOfWriter[tempIndex];
                    }else if (arrayName.equals("gDatasOfPerson")) {
                        gTopicAnswerList[i] = gDatasOfPerson[tempIndex];
                    }
                }

            }

        }

    }

    @Override
    public void GetStudyDatas() {
        // Set before calling the parent so the tab ids and titles are in place when it runs; the
        // ids "0", "1" and "2" are the values found in the last column of gDatas rows, for
        // overview, Northern Song and Southern Song.
        gStudyTabNames = new String[][]{{"0","概略"},{"1","北宋"},{"2","南宋"}};
        super.GetStudyDatas();


    }


}

/*
 * Supplies the question bank for a multiple-choice quiz on the Three Kingdoms era, and fills the
 * answer slots for questions whose wrong options come from shared name pools. initialData builds
 * two pools, one of people and one of battles, and then the gDatas table, in which each row holds
 * a question, its correct answer, its wrong options, a related term and a category code.
 * generateAnswerData runs the parent's slot filling first. Then, only for rows whose wrong-option
 * column starts with "array:", it sets every slot again: the answer goes at gAnswerLoc and each
 * other slot gets a distinct random pool entry that differs from the answer. GetStudyDatas sets
 * the category tab names, whose codes match the last column of each row, before the parent's
 * version runs.
 */
package studio.norvavel.iKnowlegeAnswer.free.history;

import android.os.Bundle;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * gDatas, gExistIndex, gAnswerTextView, gAnswerLoc, gAnswer, gTopicAnswerList and gStudyTabNames
 * are not declared here, so they come from the parent; this class adds the two pools, the question
 * table and the pool-based option filling.
 */
public class mainProgram_history_ch_three extends mainProgram_general_answerList
{
    /**
     * Pool of 26 distinct names, used by rows whose wrong-option column is "array:gDatasOfPerson".
     * Picks are tracked by index, not by text, so the entries must stay unique, or one name could
     * fill two slots.
     */
    private String[] gDatasOfPerson;  //可供出题用的人物
    /**
     * Pool of 7 battle names, used by rows marked "array:gDatasOfWar". After the answer is
     * excluded, it must still hold at least as many entries as there are wrong-option slots, or
     * the draw loop in generateAnswerData cannot finish.
     */
    private String[] gDatasOfWar;  //可供出题用的历史战役



    /**
     * Adds nothing to the parent's onCreate; the override only forwards the saved state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Both pools are assigned here rather than where they are declared, so they stay null until
     * this method has run; generateAnswerData reads them whenever a row carries an "array:"
     * marker.
     */
    @Override
    public void initialData() {
        super.initialData();

        //设置出题用的关键资料
        gDatasOfPerson=new String[]{"孫武","孫堅","孫權","孫策","周瑜","魯肅","呂蒙","陸遜","劉備","關羽","張飛","趙雲","馬超"
                                    ,"黃忠","諸葛亮","龐統","曹操","曹植","曹丕","張遼","司馬懿","司馬昭","司馬炎"
                                    ,"呂布","袁紹","董卓"};
        // 濡須之戰, the answer to row 72, is not in this pool, so for that row all seven entries are
        // eligible wrong options.
        gDatasOfWar=new String[]{"官渡之戰","倉亭之戰","赤壁之戰","潼關之戰","漢中之戰","樊城之戰","夷陵之戰"};
        // Each row has six strings: [0] is empty in every row, [1] is the question, [2] is the
        // correct answer, [3] holds the wrong options, [4] is a related term that can differ in
        // wording from the answer, and [5] is a category code matching gStudyTabNames. Column [3]
        // takes three forms: options joined by 、, an "array:" marker naming a pool, or an empty
        // string on ordering rows. On ordering rows, [2] lists the items in correct order
        // separated by tabs. Rows are grouped by code 0 to 7 in order, and a newline inside an
        // option, as in rows 2 and 16, is part of that option's text.
        gDatas=new String[][]{
                //0 概略
                {
                    "",
                    "以下朝代，由先到後的順序",
                    "西周\t東周\t秦\t西漢\t東漢\t三國","","三国","0"
                },
                //1
                {
                    "",
                    "導致【東漢滅亡，揭開三國序幕】的事件",
                    "黃巾之亂","諸呂之亂、七國之亂、巫蠱之禍、王莽篡位","黃巾之亂","0"
                },
                //2
                {
                    "",
                    "三國，是指哪三個",
                    "曹魏，\n蜀漢，\n孫吳。","晉，\n蜀漢，\n孫吳。、曹魏，\n晉，\n孫吳。、曹魏，\n蜀漢，\n晉。","三国","0"
                },
                //3
                {
                    "",
                    "哪場戰役後，形成中國歷史上【曹魏、蜀漢、孫吳三國鼎立】的局面",
                    "赤壁之戰","array:gDatasOfWar","赤壁之戰","0"
                },
                //4
                {
                    "",
                    "三國建立，由先到後的順序",
                    "曹魏\t蜀漢\t孫吳","","三国","0"
                },
                //5
                {
                    "",
                    "三國滅亡，由先到後的順序",
                    "蜀漢\t曹魏\t孫吳","","三国","0"
                },
                //6
                {
                    "",
                    "【蜀漢】開國者",
                    "劉備","劉邦、劉徹、劉秀","蜀汉","0"
                },
                //7
                {
                    "",
                    "【蜀漢】定都於",
                    "成都","長安、晉陽、開封、鎬京、天津、洛陽、建業","蜀汉","0"
                },
                //8
                {
                    "",
                    "【蜀漢】滅於",
                    "司馬昭","array:gDatasOfPerson","魏滅蜀之戰","0"
                },
                //9
                {
                    "",
                    "【曹魏】開國者",
                    "曹丕","曹操、曹植、曹叡","曹魏","0"
                },
                //10
                {
                    "",
                    "【曹魏】定都於",
                    "洛陽","長安、晉陽、開封、鎬京、天津、成都、建業","曹魏","0"
                },
                //11
                {
                    "",
                    "【曹魏】滅於",
                    "司馬炎","array:gDatasOfPerson","司馬炎","0"
                },
                //12
                {
                    "",
                    "【孫吳】開國者",
                    "孫權","孫武、孫臏、孫堅、孫策、孫匡","孫吳","0"
                },
                //13
                {
                    "",
                    "【孫吳】定都於",
                    "建業","長安、晉陽、開封、鎬京、天津、成都、洛陽","孫吳","0"
                },
                //14
                {
                    "",
                    "【孫吳】滅於",
                    "司馬炎","array:gDatasOfPerson","晉滅吳之戰","0"
                },
                //15
                {
                    "",
                    "結束三國局面，一統天下，開啟晉朝時代",
                    "司馬炎","array:gDatasOfPerson","司馬炎","0"
                },
                //16 蜀漢
                {
                    "",
                    "桃園三結義，是指哪三位",
                    "劉備，\n關羽，\n張飛。","孫策，\n周瑜，\n魯肅。、曹操，\n曹丕，\n曹植。、諸葛亮，\n龐統，\n徐庶。、呂布，\n袁紹，\n董卓。","桃園三結義","1"
                },
                //17
                {
                    "",
                    "成語【義薄雲天】，是指哪一位",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //18
                {
                    "",
                    "成語【大意失荊州】，是指哪一位的故事",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //19
                {
                    "",
                    "關羽敗於哪場戰役，而成為其最後戰役",
                    "樊城之戰","array:gDatasOfWar","樊城之戰","1"
                },
                //20
                {
                    "",
                    "武聖",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //21
                {
                    "",
                    "恩主公",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //22
                {
                    "",
                    "關聖帝君",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //23
                {
                    "",
                    "中國佛教界尊為【伽藍菩薩】",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //24
                {
                    "",
                    "道教尊為【協天大帝、伏魔大帝】",
                    "關羽","array:gDatasOfPerson","关羽","1"
                },
                //25
                {
                    "",
                    "有【臥龍】之稱的人",
                    "諸葛亮","array:gDatasOfPerson","诸葛亮","1"
                },
                //26
                {
                    "",
                    "劉備【三顧茅廬】的對象",
                    "諸葛亮","孫武、孫權、孫策、周瑜、關羽、張飛、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","诸葛亮","1"
                },
                //27
                {
                    "",
                    "【鞠躬盡瘁，死而後已】的蜀漢一代賢相",
                    "諸葛亮","array:gDatasOfPerson","诸葛亮","1"
                },
                //28
                {
                    "",
                    "提出與魯肅【榻上策】相似計策的【隆中對（三分天下之計）】，是哪一位",
                    "諸葛亮","孫武、孫策、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","隆中對","1"
                },
                //29
                {
                    "",
                    "諸葛亮提出的【三分天下之計】",
                    "隆中對","榻上策、空城計、借東風","隆中對","1"
                },
                //30
                {
                    "",
                    "【出師表】的作者",
                    "諸葛亮","array:gDatasOfPerson","诸葛亮","1"
                },
                //31
                {
                    "",
                    "【三顧茅廬】請【諸葛孔明】的，是哪一位",
                    "劉備","孫武、孫權、孫策、周瑜、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","刘备","1"
                },
                //32
                {
                    "",
                    "向【劉備】推薦【諸葛孔明】的，是哪一位",
                    "徐庶","孫武、孫權、孫策、周瑜、關羽、張飛、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","徐庶","1"
                },
                //33
                {
                    "",
                    "有【鳳雛】之稱的人",
                    "龐統","array:gDatasOfPerson","庞统","1"
                },
                //34
                {
                    "",
                    "與【臥龍 諸葛亮】齊名的人",
                    "龐統","孫武、孫權、孫策、周瑜、劉備、關羽、趙雲、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","庞统","1"
                },
                //35
                {
                    "",
                    "在【三國演義】小說中，蜀漢【五虎上將】之首",
                    "關羽","孫武、孫權、孫策、周瑜、劉備、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","关羽","1"
                },
                //36
                {
                    "",
                    "在【三國演義】小說中，與【張飛、趙雲、馬超、黃忠】合稱【五虎上將】",
                    "關羽","孫武、孫權、孫策、周瑜、劉備、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","关羽","1"
                },
                //37
                {
                    "",
                    "在【三國演義】小說中，與【關羽、趙雲、馬超、黃忠】合稱【五虎上將】",
                    "張飛","孫武、孫權、孫策、周瑜、劉備、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","张飞","1"
                },
                //38
                {
                    "",
                    "在【三國演義】小說中，與【關羽、張飛、馬超、黃忠】合稱【五虎上將】",
                    "趙雲","孫武、孫權、孫策、周瑜、劉備、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","赵云","1"
                },
                //39
                {
                    "",
                    "在【三國演義】小說中，與【關羽、張飛、趙雲、黃忠】合稱【五虎上將】",
                    "馬超","孫武、孫權、孫策、周瑜、劉備、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","马超","1"
                },
                //40
                {
                    "",
                    "在【三國演義】小說中，與【關羽、張飛、趙雲、馬超】合稱【五虎上將】",
                    "黃忠","孫武、孫權、孫策、周瑜、劉備、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","黄忠","1"
                },
                //41
                {
                    "",
                    "在【三國演義】小說中，用【空城計】擊退敵軍的人",
                    "諸葛亮","array:gDatasOfPerson","空城計","1"
                },
                //42
                {
                    "",
                    "三國時期，真正用【空城計】擊退敵軍的人",
                    "趙雲","array:gDatasOfPerson","空城計","1"
                },
                //43 孫吳
                {
                    "",
                    "在【三國演義】小說中，用【草船借箭】計策的人",
                    "諸葛亮","array:gDatasOfPerson","濡须之战_(213年)","2"
                },
                //44
                {
                    "",
                    "三國時期，真正用【草船借箭】計策的人",
                    "孫權","array:gDatasOfPerson","濡须之战_(213年)","2"
                },
                //45
                {
                    "",
                    "有【孫破虜】之稱的人",
                    "孫堅","孫武、孫臏、孫策、孫權","孙坚","2"
                },
                //46
                {
                    "",
                    "有【孫討逆】之稱的人",
                    "孫策","孫武、孫臏、孫堅、孫權","孙策","2"
                },
                //47
                {
                    "",
                    "三國時期有【孫郎】之稱的人",
                    "孫策","孫武、孫臏、孫堅、孫權","孙策","2"
                },
                //48
                {
                    "",
                    "有【小霸王】之稱的人",
                    "孫策","array:gDatasOfPerson","孙策","2"
                },
                //49
                {
                    "",
                    "與【魯肅、呂蒙、陸遜】合稱【四大都督】",
                    "周瑜","孫武、孫權、孫策、劉備、關羽、張飛、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","周瑜","2"
                },
                //50
                {
                    "",
                    "【既生瑜、何生亮】是誰的名言",
                    "周瑜","array:gDatasOfPerson","周瑜","2"
                },
                //51
                {
                    "",
                    "周瑜最著名的戰役",
                    "赤壁之戰","array:gDatasOfWar","赤壁之戰","2"
                },
                //52
                {
                    "",
                    "與【周瑜、呂蒙、陸遜】合稱【四大都督】",
                    "魯肅","孫武、孫權、孫策、劉備、關羽、張飛、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","鲁肃","2"
                },
                //53
                {
                    "",
                    "提出與諸葛亮【隆中對（三分天下之計）】相似計策的【榻上策】，是哪一位",
                    "魯肅","孫武、孫權、孫策、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","鲁肃","2"
                },
                //54
                {
                    "",
                    "魯肅提出的【三分天下之計】",
                    "榻上策","隆中對、空城計、借東風","榻上策","2"
                },
                //55
                {
                    "",
                    "與【周瑜、魯肅、陸遜】合稱【四大都督】",
                    "呂蒙","孫武、孫權、孫策、劉備、關羽、張飛、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","吕蒙","2"
                },
                //56
                {
                    "",
                    "以【白衣渡江】計策偷襲荊州，擊敗關羽",
                    "呂蒙","孫武、孫權、孫策、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","吕蒙","2"
                },
                //57
                {
                    "",
                    "成語【士別三日，刮目相看】，是指哪一位的故事",
                    "呂蒙","array:gDatasOfPerson","吕蒙","2"
                },
                //58
                {
                    "",
                    "成語【非吳下阿蒙】，是指哪一位的故事",
                    "呂蒙","array:gDatasOfPerson","吕蒙","2"
                },
                //59
                {
                    "",
                    "與【周瑜、魯肅、呂蒙】合稱【四大都督】",
                    "陸遜","孫武、孫權、孫策、劉備、關羽、張飛、諸葛亮、龐統、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","陸遜","2"
                },
                //60
                {
                    "",
                    "於【夷陵之戰】大敗劉備的將領",
                    "陸遜","孫武、孫權、孫策、周瑜、魯肅、呂蒙、曹操、曹丕、張遼、司馬懿、呂布、袁紹、董卓","陸遜","2"
                },
                //61
                {
                    "",
                    "【陸遜】於哪場戰役中擊敗【劉備】，使蜀漢元氣大傷",
                    "夷陵之戰","array:gDatasOfWar","夷陵之战","2"
                },
                //62 曹魏
                {
                    "",
                    "東漢末年的治世之能臣、亂世奸雄",
                    "曹操","array:gDatasOfPerson","曹操","3"
                },
                //63
                {
                    "",
                    "【挾天子以令諸侯】，是指哪一位",
                    "曹操","array:gDatasOfPerson","曹操","3"
                },
                //64
                {
                    "",
                    "【寧我負人，毋人負我】是誰的名言",
                    "曹操","array:gDatasOfPerson","曹操","3"
                },
                //65
                {
                    "",
                    "奠定曹操一統中國北方的基礎，是哪場戰役",
                    "官渡之戰","array:gDatasOfWar","官渡之战","3"
                },
                //66
                {
                    "",
                    "【曹操擊敗袁紹】的最後戰役",
                    "倉亭之戰","array:gDatasOfWar","倉亭之戰","3"
                },
                //67
                {
                    "",
                    "曹魏【五子良將】之首",
                    "張遼","樂進、于禁、張郃、徐晃","張遼","3"
                },
                //68
                {
                    "",
                    "有【冢虎】之稱的人",
                    "司馬懿","array:gDatasOfPerson","司马懿","3"
                },
                //69 戰役
                {
                    "",
                    "三國最著名的戰役",
                    "赤壁之戰","array:gDatasOfWar","赤壁之戰","4"
                },
                //70
                {
                    "",
                    "中國歷史上，第一次在【長江流域】進行的大規模戰役",
                    "赤壁之戰","array:gDatasOfWar","赤壁之戰","4"
                },
                //71
                {
                    "",
                    "三國著名的【火燒連環船】，是發生在哪個戰役",
                    "赤壁之戰","array:gDatasOfWar","赤壁之戰","4"
                },
                //72
                {
                    "",
                    "三國著名的【草船借箭】，是發生在哪個戰役",
                    "濡須之戰","array:gDatasOfWar","濡须之战_(213年)","4"
                },
                //73
                {
                    "",
                    "與【赤壁之戰、夷陵之戰】合稱【三國三大戰役】",
                    "官渡之戰","倉亭之戰、潼關之戰、漢中之戰、樊城之戰","官渡之战","4"
                },
                //74
                {
                    "",
                    "與【官渡之戰、夷陵之戰】合稱【三國三大戰役】",
                    "赤壁之戰","倉亭之戰、潼關之戰、漢中之戰、樊城之戰","赤壁之戰","4"
                },
                //75
                {
                    "",
                    "與【官渡之戰、赤壁之戰】合稱【三國三大戰役】",
                    "夷陵之戰","倉亭之戰、潼關之戰、漢中之戰、樊城之戰","夷陵之战","4"
                },
                //76
                {
                    "",
                    "以下歷史戰役，由先到後的順序",
                    "官渡之戰\t倉亭之戰\t赤壁之戰\t樊城之戰\t夷陵之戰","","三国","4"
                },
                //77
                {
                    "",
                    "以下歷史戰役，由先到後的順序",
                    "官渡之戰\t赤壁之戰\t潼關之戰\t樊城之戰\t夷陵之戰","","三国","4"
                },
                //78
                {
                    "",
                    "以下歷史戰役，由先到後的順序",
                    "官渡之戰\t赤壁之戰\t潼關之戰\t漢中之戰\t樊城之戰","","三国","4"
                },
                //79 文學
                {
                    "",
                    "紀載三國時期的史書\n（著作時期：西晉）",
                    "三國志","三國演義、三國傳、三國記","三國志","5"
                },
                //80
                {
                    "",
                    "【三國志】的作者\n（著作時期：西晉）",
                    "陳壽","司馬遷、班固、司馬光、范曄、房玄齡、魏徵、羅貫中","陈寿","5"
                },
                //81
                {
                    "",
                    "描述三國時期的改編小說\n（著作時期：元末明初）",
                    "三國演義","三國志、三國傳、三國記","三国演义","5"
                },
                //82
                {
                    "",
                    "【三國演義】的作者\n（著作時期：元末明初）",
                    "羅貫中","司馬遷、班固、司馬光、范曄、陳壽、房玄齡、魏徵","罗贯中","5"
                },

                //83
                {
                    "",
                    "書聖",
                    "王羲之","華佗、張仲景、董奉、范蠡、魯班、李冰","王羲之","5"
                },
                //84
                {
                    "",
                    "【蘭亭序】的作者",
                    "王羲之","華佗、張仲景、董奉、范蠡、魯班、李冰","王羲之","5"
                },
                //85
                {
                    "",
                    "有【天下第一行書】之稱",
                    "蘭亭序","論語、道德經、南華經、史記、資治通鑑、本草綱目、古文觀止、四庫全書","蘭亭集序","5"
                },

                //86 醫學
                {
                    "",
                    "與【扁鵲、張仲景、李時珍】合稱【中國古代四大名醫】",
                    "華佗","董奉、公孫光、淳于意、吳普、魯班","华佗","6"
                },
                //87
                {
                    "",
                    "與【張仲景、董奉】合稱【建安三神醫】",
                    "華佗","扁鵲、李時珍、公孫光、淳于意、吳普、魯班","华佗","6"
                },
                //88
                {
                    "",
                    "中國第一位使用【麻醉藥】進行外科手術的人",
                    "華佗","張仲景、董奉、扁鵲、李時珍、公孫光、淳于意、吳普、魯班","华佗","6"
                },
                //89
                {
                    "",
                    "中國第一位【使用手術小刀之前，用火來殺菌消毒】的人",
                    "華佗","張仲景、董奉、扁鵲、李時珍、公孫光、淳于意、吳普、魯班","华佗","6"
                },
                //90
                {
                    "",
                    "醫聖",
                    "張仲景","華佗、董奉、扁鵲、李時珍、公孫光、淳于意、吳普、魯班","張仲景","6"
                },
                //91
                {
                    "",
                    "與【扁鵲、華佗、李時珍】合稱【中國古代四大名醫】",
                    "張仲景","董奉、公孫光、淳于意、吳普、魯班","張仲景","6"
                },
                //92
                {
                    "",
                    "與【華佗、董奉】合稱【建安三神醫】",
                    "張仲景","扁鵲、李時珍、公孫光、淳于意、吳普、魯班","張仲景","6"
                },
                //93
                {
                    "",
                    "【傷寒雜病論】的作者",
                    "張仲景","華佗、董奉、扁鵲、李時珍、公孫光、淳于意、吳普、魯班","張仲景","6"
                },
                //94
                {
                    "",
                    "中醫歷史中，第一部【理、法、方、藥】具備的書籍",
                    "傷寒雜病論","南華經、通典、資治通鑑、蘭亭序、本草綱目","傷寒雜病論","6"
                },
                //95
                {
                    "",
                    "與【華佗、張仲景】合稱【建安三神醫】",
                    "董奉","扁鵲、李時珍、公孫光、淳于意、吳普、魯班","董奉","6"
                },
                //96 其他
                {
                    "",
                    "納【大喬】為妾的是哪一位",
                    "孫策","array:gDatasOfPerson","孙策","7"
                },
                //97
                {
                    "",
                    "娶【小喬】為妻的是哪一位",
                    "周瑜","array:gDatasOfPerson","周瑜","7"
                },
                //98
                {
                    "",
                    "被【孫策】納為妾的絕世美女",
                    "大喬","西施、虞姬、王昭君、趙飛燕、小喬、楊玉環","大喬","7"
                },
                                //99
                {
                    "",
                    "被【周瑜】娶為妻的絕世美女",
                    "小喬","西施、虞姬、王昭君、趙飛燕、大喬、楊玉環","小乔","7"
                },
                //100
                {
                    "",
                    "哪一位是三國時期的絕世美女",
                    "大喬","西施、虞姬、王昭君、趙飛燕、楊玉環、褒姒、妲己","大喬","7"
                },
                                               //101
                {
                    "",
                    "哪一位是三國時期的絕世美女",
                    "小喬","西施、虞姬、王昭君、趙飛燕、楊玉環、褒姒、妲己","小乔","7"
                }
        };
    }

    /**
     * Fills the answer slots for row dataPos. The parent's version always runs first. When column
     * [3] names one of the two pools, every slot from 0 to gAnswerTextView.length-1 is written
     * again here, which replaces the parent's choices for that row. Rows without the marker keep
     * whatever the parent produced.
     */
    @Override
    public void generateAnswerData(int dataPos)
    {
        super.generateAnswerData(dataPos);  //呼叫父類的方法

        /*答案為array-->面板其他選項
         *     gDatas[dataPos][3] ==　array:gDatasX    [X表示所存取的資料陣列]   */
        if(gDatas[dataPos][3].startsWith("array:"))
        {
            // "array:" is six characters long, so substring(6) turns "array:gDatasOfWar" into
            // "gDatasOfWar". That name is then compared with the two pool names below; a name
            // matching neither pool falls through both branches.
            String arrayName=gDatas[dataPos][3].substring(6);  //獲得陣列的名稱
            // gExistIndex holds the pool indexes already used for the current question. Clearing
            // it stops picks from the previous question from blocking valid indexes, which could
            // otherwise exhaust the pool and leave the draw loop spinning.
            gExistIndex.clear();  //先清空利用的資料
            // randomPos carries its value across slots; each wrong-option slot draws a fresh value
            // before using it.
            int randomPos = 0;
            boolean useAble = true;
            // One pass per answer slot, with the slot count taken from gAnswerTextView. With four
            // slots, for example, three distinct wrong options are needed: 25 candidates remain in
            // the person pool, and 6 or 7 remain in the war pool, depending on whether the answer
            // is in it.
            for(int j=0;j<gAnswerTextView.length;j++){

                //設定答案
                if(j==gAnswerLoc) //將答案設定在題目下方的TextView
                {
                    // The correct answer is always column [2] of the row; it is kept in gAnswer as
                    // well as in the slot.
                    gAnswer=gDatas[dataPos][2];
                    gTopicAnswerList[j]=gAnswer;
                    // This index is not added to gExistIndex, because that call is only in the
                    // else branch, and the next wrong-option draw overwrites it.
                    randomPos=dataPos;
                }
                //設定其它選項
                else
                {
                    // Rejection sampling: draws repeat until an index passes two checks, a pool
                    // string different from the answer and an index not yet used for this
                    // question. The loop has no draw limit, so it ends only if such an index still
                    // exists.
                    do
                    {
                        // Reset on each attempt so that a rejection from the previous draw does
                        // not carry over.
                        useAble = true;
                        //直到所得到的亂數有可用為止
                        if(arrayName.equals("gDatasOfPerson"))
                        {
                            // Math.random() returns a value in [0,1), so multiplying by 26 and
                            // truncating gives an index from 0 to 25; a draw of 0.5 gives 13,
                            // which is 黃忠.
                            randomPos=(int)(Math.random()*gDatasOfPerson.length);  //獲得亂數
                            // The answer is excluded by string comparison. For row 8 the answer
                            // 司馬昭 sits at index 21, so a draw of 21 is rejected and the loop tries
                            // again.
                            if(gDatasOfPerson[randomPos].equals(gDatas[dataPos][2]))useAble = false;  //與答案重覆，不可用
                        }
                        else if(arrayName.equals("gDatasOfWar"))
                        {
                            // With seven entries the index runs from 0 to 6; a draw of 0.99 gives
                            // 6, which is 夷陵之戰.
                            randomPos=(int)(Math.random()*gDatasOfWar.length);  //獲得亂數
                            // For row 61 the answer 夷陵之戰 is at index 6, so that index is rejected.
                            // For row 72 the answer is absent from the pool, so nothing is
                            // rejected here and only the repeat check below applies.
                            if(gDatasOfWar[randomPos].equals(gDatas[dataPos][2]))useAble = false;  //與答案重覆，不可用
                        }

                        //檢查是否與其它的亂數重複
                        if(useAble)
                        {
                            // Repeats are detected by index, not by text, so two equal strings at
                            // different indexes could both be shown.
                            for(Integer posVal : gExistIndex)
                            {
                                if(randomPos==posVal)  //有重覆
                                {
                                    // One match is enough to reject the draw; break skips the
                                    // remaining indexes.
                                    useAble = false;
                                    break;
                                }
                            }
                        }
                    }while (!useAble);

                    //將可用的亂數，加入不可用集合
                    gExistIndex.add(randomPos);

                    //設定選項
                    if(arrayName.equals("gDatasOfPerson"))
                    {
                        // The index and the text come from the same pool that was sampled, so the
                        // index just recorded in gExistIndex identifies exactly this option.
                        gTopicAnswerList[j]=gDatasOfPerson[randomPos];
                    }
                    else if(arrayName.equals("gDatasOfWar"))
                    {
                        gTopicAnswerList[j]=gDatasOfWar[randomPos];
                    }
                }
            } //for(int j=0;j<gAnswerTextView.length;j++){
        }
    }

    /**
     * Each tab is a pair of a type code and a display name. The codes are strings matching column
     * [5] of the gDatas rows; for example, code "4" (戰役) covers rows 69 to 78, and code "7" (其他)
     * covers rows 96 to 101.
     */
    @Override
    public void GetStudyDatas()
    {
        /**語法：{"類型編號","類型中文名稱"},
         * ex： {"0","生活用語"},  //0是類型編號，生活用語是顯示的名稱
         */

        gStudyTabNames=new String[][]{
                {"0","概略"},
                {"1","蜀漢"},
                {"2","孫吳"},
                {"3","曹魏"},
                {"4","戰役"},
                {"5","文學"},
                {"6","醫學"},
                {"7","其他"},
        };
        // gStudyTabNames is assigned before this call, so the tab list is already in place when
        // the parent's version runs.
        super.GetStudyDatas();  //呼叫父類的方法
    }
}

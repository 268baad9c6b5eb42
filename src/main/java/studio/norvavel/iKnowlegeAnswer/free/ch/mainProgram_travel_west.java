/*
 * Runs a Chinese-language multiple-choice quiz about the novel Journey to the West (西遊記) on top of
 * the shared answer-list screen it extends. initialData fills the question table gDatas and six
 * named pools of candidate answers. In each gDatas row, column 3 holds either a 、-separated list
 * of wrong answers or an "array:" marker that names one of the pools. After the superclass
 * prepares a question, generateAnswerData rewrites the choice slots in gTopicAnswerList for
 * pool-backed rows, using the inherited gAnswerLoc and gExistIndex. GetStudyDatas fills the study
 * tabs and a list of 100 chapter entries, then hands over to the superclass.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import android.os.Bundle;

import java.util.ArrayList;

import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general_answerList;

/**
 * Only the quiz data and the drawing of choices are defined here; onCreate adds nothing, so screen
 * setup comes from the superclass.
 */
public class mainProgram_travel_west extends mainProgram_general_answerList
{
  /**
   * These are the candidate-answer pools for rows whose column 3 reads "array:" plus a field name.
   * generateAnswerData matches that text against these exact names as string literals, so renaming
   * a field means changing both the marker strings in gDatas and the comparisons there.
   */
  private String[] gDatasOfGoodMan ;
  private String[] gDatasOfBadMan ;
  private String[] gDatasOfTrouble ;
  private String[] gDatasOfObject ;
  private String[] gDatasOfDeity;
  private String[] gDatasOfPlace;

  /**
   * Adds nothing to the superclass setup.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initialData()
  {
    // The superclass setup runs first, and then this method assigns the pools and gDatas.
    // generateAnswerData reads both, so this must have run before any question is drawn.
    super.initialData();

    // The deity pool has 13 entries, so a draw from it picks an index from 0 to 12. Some rows
    // expect answers that are not listed here, such as 孫悟空 or 二十七星宿; then no entry equals the
    // answer and every entry can be drawn as a wrong choice.
    gDatasOfDeity = new String[]{
      "如來佛祖", "觀世音菩薩", "地藏王菩薩", "彌勒菩薩", "毗藍婆菩薩", "靈吉菩薩", "須菩提祖師",
      "女媧", "玉皇大帝", "關聖帝君", "媽祖", "太上老君","太乙天尊"};
    // With the correct answer among its four entries, three remain as other choices. So this pool
    // can fill at most three non-answer slots before the draw loop has nothing left to accept.
    gDatasOfGoodMan = new String[]{
        "孫悟空", "豬八戒", "沙悟淨", "西海龍王三太子"};
    gDatasOfBadMan = new String[]{
            "混世魔王","黃風怪","白骨精","黃袍怪","金角與銀角大王","紅孩兒","靈感大王","獨角兕大王",
            "六耳獼猴","牛魔王","鐵扇公主","黃眉大王","蜘蛛精","百眼魔君","大鵬金翅鳥","九靈元聖"};
    // "烏斯藏國\n高老莊" contains a line break, and the rows that use it as an answer spell it the same
    // way. The answer is kept out of the wrong choices by exact string equality, so the two
    // spellings must stay identical.
    gDatasOfPlace = new String[]{
       "花果山","五行山","天山","泰山","太行山","蛇盤山",
       "烏斯藏國\n高老莊","流沙河","黃風嶺","白虎嶺","寶象國","平頂山","枯松澗火雲洞","通天河","金兜山","火燄山","假雷音寺","盤絲嶺","獅駝嶺","玉華國竹節山"};
    gDatasOfObject = new String[]{
       "如意金箍棒","九齒釘耙","降妖寶杖","紫金紅葫蘆","七星劍","火尖槍","竹節鋼鞭","金剛琢","芭蕉扇","金鈸","人種袋","陰陽二氣瓶"
    };
    // "金剛琢" also appears in the object pool, but each question draws from only one pool, so this
    // cannot put the same text in two slots.
    gDatasOfTrouble = new String[]{
      "三摩地風","分化離間","三昧真火","金剛琢","真假悟空","火燄山","動彈不得的金光","金鈸與人種袋"
    };

    // Each row has six columns: an empty first cell, the question, the correct answer, the
    // wrong-answer source, a lookup term (sometimes a full web address or a term with an anchor
    // suffix), and a group id from "0" to "5" that matches the ids in gStudyTabNames. Ordering
    // questions give their answer as tab-separated items and leave column 3 empty.
    gDatas = new String[][]{
        {"", "西遊記著作時間，約在", "明朝", "漢朝、唐朝、北宋、南宋、清朝", "西游记","0"},
        {"", "西遊記作者，一般認為是哪一位", "吳承恩", "司馬遷、班固、陳壽、韓愈、杜佑、劉向、歐陽修、司馬光、蘇軾", "吴承恩","0"},
        {"", "西遊記是改編哪位佛學大師的經歷而成的", "玄奘", "達摩、惠能、惠普、慧遠、善導", "西游记","0"},
        {"", "中國【四大名著】之一", "三國演義", "史記、戰國策、漢書、論語、孫子兵法、資治通鑑、世說新語、古文觀止、四庫全書", "四大名著","0"},
        {"", "中國【四大名著】之一", "西遊記", "史記、戰國策、漢書、論語、孫子兵法、資治通鑑、世說新語、古文觀止、四庫全書", "四大名著","0"},
        {"", "中國【四大名著】之一", "水滸傳", "史記、戰國策、漢書、論語、孫子兵法、資治通鑑、世說新語、古文觀止、四庫全書", "四大名著","0"},
        {"", "中國【四大名著】之一", "紅樓夢", "史記、戰國策、漢書、論語、孫子兵法、資治通鑑、世說新語、古文觀止、四庫全書", "四大名著","0"},
        {"","【孫悟空】是吸收天地精華而生的","石猴","金猴、木猴、水猴、火猴、鐵猴","孙悟空","1"},
        {"","孕育【孫悟空】的仙石，是哪一位神仙遺留下來的",
         "女媧","array:gDatasOfDeity","孙悟空","1"},
        {"","【孫悟空】出生於","花果山","array:gDatasOfPlace","孙悟空","1"},
        {"","【花果山】位於","東勝神洲","西牛賀洲、南贍部洲、北俱盧洲","東勝神洲","1"},
        {"","【孫悟空】是混世四猴中的哪位","靈明石猴","六耳獼猴、通臂猿猴、赤尻馬猴","孙悟空","1"},
        {"","【孫悟空】拜哪一位為師而學會法術","須菩提祖師","array:gDatasOfDeity","菩提祖师","1"},
        {"","【觔斗雲】是哪一位授予【孫悟空】","須菩提祖師","array:gDatasOfDeity","觔斗雲","1"},
        {"","【孫悟空】學會法術後，共會多少變","７２變","２４變、３６變、４８變、６０變、８４變、９６變","孙悟空","1"},
        {"","【孫悟空】的武器","如意金箍棒","array:gDatasOfObject","如意金箍棒","1"},
        {"","【孫悟空】的【如意金箍棒】是從何得來的","東海龍王","西海龍王、南海龍王、北海龍王、須菩提祖師、太上老君","如意金箍棒","1"},
        {"","【孫悟空】第一次受天界招安，擔任何種職位","弼馬溫","弼牛溫、天蓬元帥、捲廉將軍、托塔天王","孙悟空","1"},
        {"","【孫悟空】自稱為","齊天大聖","平天大聖、混天大聖、梵天大聖、覆海大聖、移山大聖、通風大聖","孙悟空","1"},
        {"","【孫悟空】的【火眼金睛】練就於何處","八卦爐","火燄山、火雲洞、東海龍宮","孙悟空","1"},
        {"","【孫悟空】被封在八卦爐四十九天後，而得到","火眼金睛","觔斗雲、如意金箍棒、７２變","孙悟空","1"},
        {"","【孫悟空】大鬧天宮後，最後被誰降伏","如來佛祖","array:gDatasOfDeity","孙悟空","1"},
        {"","【孫悟空】被如來佛祖壓在哪個地方，等候唐三藏出現","五行山","array:gDatasOfPlace","五行山","1"},
        {"","【孫悟空】被壓在五行山多少年","５００年","１００年、２００年、３００年、７５０年、１０００年、１５００年","孙悟空","1"},
        {"","【孫悟空】在取經後，被如來佛祖封為","鬥戰勝佛","旃檀功德佛、淨壇使者、金身羅漢","孙悟空","1"},
        {"","唐三藏的前世","金蟬子","金燕子、九頭金鵰、大鵬金翅鳥、九靈元聖","西游记","2"},
        {"","唐三藏往西天取經，【西天】是指何處","天竺","吐蕃、波斯、朝鮮、東瀛","西天","2"},
        {"","唐三藏收徒弟，由先到後依序為","孫悟空\t豬八戒\t沙悟淨\t西海龍王三太子","","西游记","2"},
        {"","唐三藏在何處收【孫悟空】為徒弟","五行山","array:gDatasOfPlace","西游记","2"},
        {"","唐三藏在【五行山】收哪位為徒弟","孫悟空","array:gDatasOfGoodMan","孙悟空","2"},
        {"","唐三藏在何處收【豬八戒】為徒弟","烏斯藏國\n高老莊","array:gDatasOfPlace","西游记","2"},
        {"","唐三藏在【烏斯藏國高老莊】收哪位為徒弟","豬八戒","array:gDatasOfGoodMan","猪八戒","2"},
        {"","唐三藏在何處收【沙悟淨】為徒弟","流沙河","array:gDatasOfPlace","西游记","2"},
        {"","唐三藏在【流沙河】收哪位為徒弟","沙悟淨","array:gDatasOfGoodMan","沙僧","2"},
        {"","唐三藏在何處收【西海龍王三太子】為徒弟","蛇盤山","array:gDatasOfPlace","西游记","2"},
        {"","唐三藏在【蛇盤山】收哪位為徒弟","西海龍王三太子","array:gDatasOfGoodMan","西游记","2"},
        {"","唐三藏的白龍馬是何人所化","西海龍王\n三太子","東海龍王\n三太子、南海龍王\n三太子、北海龍王\n三太子","西游记","2"},
        {"","【唐三藏】在取經後，被如來佛祖封為","旃檀功德佛","鬥戰勝佛、淨壇使者、金身羅漢","西游记","2"},
        {"","【豬八戒】原本在天界擔任何種職位","天蓬元帥","弼馬溫、弼牛溫、捲廉將軍、托塔天王","猪八戒","3"},
        {"","【豬八戒】因調戲哪位仙女兒被貶下凡","嫦娥","織女、輝夜、紫薇仙子","猪八戒","3"},
        {"","【豬八戒】在哪個地方，等候唐三藏出現","烏斯藏國\n高老莊","array:gDatasOfPlace","猪八戒","3"},
        {"","【豬八戒】的武器","九齒釘耙","array:gDatasOfObject","猪八戒#.E6.AD.A6.E5.99.A8","3"},
        {"","【豬八戒】在取經後，被如來佛祖封為","淨壇使者","鬥戰勝佛、旃檀功德佛、金身羅漢","猪八戒","3"},
        {"","【沙悟淨】原本在天界擔任何種職位","捲廉將軍","弼馬溫、弼牛溫、天蓬元帥、托塔天王","沙僧","4"},
        {"","【沙悟淨】在哪個地方，等候唐三藏出現","流沙河","array:gDatasOfPlace","沙僧","4"},
        {"","【沙悟淨】的武器","降妖寶杖","array:gDatasOfObject","沙僧#.E6.AD.A6.E5.99.A8","4"},
        {"","【沙悟淨】在取經後，被如來佛祖封為","金身羅漢","鬥戰勝佛、旃檀功德佛、淨壇使者","沙僧","4"},
        {"","西天取經路上降妖伏魔，由先到後依序為",
         "黃風怪\t白骨精\t黃袍怪\t金角與銀角大王\t紅孩兒", "", "西游记","5"},
        {"","西天取經路上降妖伏魔，由先到後依序為",
         "紅孩兒\t靈感大王\t獨角兕大王\t六耳獼猴\t鐵扇公主與牛魔王", "", "西游记","5"},
        {"","西天取經路上降妖伏魔，由先到後依序為",
         "鐵扇公主與牛魔王\t黃眉大王\t盤絲洞蜘蛛精\t大鵬金翅鳥\t九靈元聖", "", "西游记","5"},
        {"","孫悟空第一個打敗的妖魔","混世魔王","array:gDatasOfBadMan","混世魔王#.E3.80.8A.E8.A5.BF.E6.B8.B8.E8.AE.B0.E3.80.8B.E4.B8.AD.E7.9A.84.E6.B7.B7.E4.B8.96.E9.AD.94.E7.8E.8B","5"},
        {"","會【三摩地風】法術的妖魔", "黃風怪","array:gDatasOfBadMan", "http://www.twwiki.com/wiki/黃風怪","5"},
        {"","唐三藏師徒在哪裡遇到【黃風怪】", "黃風嶺","array:gDatasOfPlace", "http://www.twwiki.com/wiki/黃風怪","5"},
        {"","唐三藏師徒遇到【黃風怪】的最大難題", "三摩地風","array:gDatasOfTrouble", "http://www.twwiki.com/wiki/黃風怪","5"},
        {"","【黃風怪】的法術", "三摩地風","三味真火、三昧真火、定身術、分身術、捆仙術", "http://www.twwiki.com/wiki/黃風怪","5"},
        {"","孫悟空向誰借【定風珠】才收服【黃風怪】", "靈吉菩薩","array:gDatasOfDeity", "http://www.twwiki.com/wiki/黃風怪","5"},
        {"","三次分化離間唐三藏與孫悟空的妖魔","白骨精", "array:gDatasOfBadMan", "白骨精","5"},
        {"","唐三藏師徒在哪裡遇到【白骨精】","白虎嶺","array:gDatasOfPlace", "白骨精","5"},
        {"","唐三藏師徒遇到【白骨精】的最大難題","分化離間","array:gDatasOfTrouble", "白骨精","5"},
        {"","【白骨精】幾次分化離間唐三藏與孫悟空","３次","１次、２次、４次、５次", "白骨精","5"},
        {"","【白骨精】三次分化離間唐三藏與哪一位","孫悟空","array:gDatasOfGoodMan","白骨精","5"},
        {"","【白骨精】分別幻化成哪些人來離間唐三藏與孫悟空","1)少婦\n2)老太婆\n3)老伯伯",
         "1)少婦\n2)老伯伯\n3)老太婆、1)老太婆\n2)老伯伯\n3)少婦、1)老伯伯\n2)老太婆\n3)少婦、1)小孩\n2)少婦\n3)老太婆、1)少婦\n2)小孩\n3)老太婆、1)老太婆\n2)少婦\n3)小孩、1)老太婆\n2)小孩\n3)少婦","白骨精","5"},
        {"","【白骨精】最後被誰收服","孫悟空","array:gDatasOfDeity","白骨精","5"},
        {"","原本是【二十八星宿之一的奎木狼】，後下凡為妖魔，是哪位", "黃袍怪","array:gDatasOfBadMan", "http://www.twwiki.com/wiki/黃袍怪","5"},
        {"","唐三藏師徒在哪裡遇到【黃袍怪】", "寶象國","array:gDatasOfPlace", "http://www.twwiki.com/wiki/黃袍怪","5"},
        {"","【黃袍怪】最後被誰收服", "二十七星宿","array:gDatasOfDeity", "http://www.twwiki.com/wiki/黃袍怪","5"},
        {"","原本是【替太上老君看管爐火的童子】，後下凡為妖魔，是哪位", "金角與銀角大王","array:gDatasOfBadMan", "http://www.twwiki.com/wiki/銀角大王","5"},
        {"","擁有【紫金紅葫蘆】法寶的妖魔", "金角與銀角大王","array:gDatasOfBadMan", "http://www.twwiki.com/wiki/銀角大王","5"},
        {"","唐三藏師徒在哪裡遇到【金角與銀角大王】", "平頂山","array:gDatasOfPlace", "http://www.twwiki.com/wiki/銀角大王","5"},
        {"","【金角與銀角大王】的法寶", "紫金紅葫蘆","如意金箍棒、火尖槍、竹節鋼鞭、金剛琢", "http://www.twwiki.com/wiki/銀角大王","5"},
        {"","【金角與銀角大王】最後被誰收服", "孫悟空","array:gDatasOfDeity","http://www.twwiki.com/wiki/銀角大王","5"},
        {"","會【三昧真火】法術的妖魔", "紅孩兒","array:gDatasOfBadMan", "紅孩兒","5"},
        {"","唐三藏師徒在哪裡遇到【紅孩兒】", "枯松澗火雲洞","array:gDatasOfPlace", "紅孩兒","5"},
        {"","唐三藏師徒遇到【紅孩兒】的最大難題","三昧真火","array:gDatasOfTrouble", "紅孩兒","5"},
        {"","【紅孩兒】的法術","三昧真火","三味真火、三摩地風、定身術、分身術、捆仙術", "紅孩兒","5"},
        {"","【紅孩兒】的武器", "火尖槍","array:gDatasOfObject", "火尖槍","5"},
        {"","【紅孩兒】最後被誰收服", "觀世音菩薩","array:gDatasOfDeity", "紅孩兒","5"},
        {"","原本是【觀世音菩薩養在蓮花池的金魚】，後下凡為妖魔，是哪一位", "靈感大王","array:gDatasOfBadMan", "灵感大王","5"},
        {"","唐三藏師徒在哪裡遇到【靈感大王】", "通天河","array:gDatasOfPlace", "灵感大王","5"},
        {"","【靈感大王】最後被誰收服", "觀世音菩薩","array:gDatasOfDeity", "灵感大王","5"},
        {"","原本是【太上老君的坐騎】，後下凡為妖魔，是哪一位", "獨角兕大王","array:gDatasOfBadMan", "青牛怪","5"},
        {"","擁有【金剛琢】法寶的妖魔", "獨角兕大王","array:gDatasOfBadMan", "青牛怪","5"},
        {"","唐三藏師徒在哪裡遇到【獨角兕大王】", "金兜山","array:gDatasOfPlace", "青牛怪","5"},
        {"","唐三藏師徒遇到【獨角兕大王】的最大難題","金剛琢","array:gDatasOfTrouble", "青牛怪","5"},
        {"","【獨角兕大王】的武器","金剛琢","array:gDatasOfObject", "青牛怪","5"},
        {"","【獨角兕大王】最後被誰收服","太上老君","array:gDatasOfDeity", "青牛怪","5"},
        {"","假扮孫悟空，讓眾人分不清的神猴","六耳獼猴", "靈明石猴、通臂猿猴、赤尻馬猴","六耳獼猴","5"},
        {"","唐三藏師徒遇到【六耳獼猴】的最大難題","真假悟空" , "array:gDatasOfTrouble", "六耳獼猴","5"},
        {"","【六耳獼猴】假扮孫悟空，最後由誰辨識出來" , "如來佛祖", "array:gDatasOfDeity", "六耳獼猴","5"},
        {"","擁有【芭蕉扇】法寶的妖魔","鐵扇公主","array:gDatasOfBadMan","鐵扇公主","5"},
        {"","唐三藏師徒在哪裡遇到【鐵扇公主】","火燄山","array:gDatasOfPlace","鐵扇公主","5"},
        {"","唐三藏師徒需哪個法寶來滅火燄山的火","芭蕉扇" , "array:gDatasOfObject", "鐵扇公主","5"},
        {"","孫悟空有幾次向【鐵扇公主】借芭蕉扇", "３次","１次、２次、４次、５次", "鐵扇公主","5"},
        {"","孫悟空假扮誰向【鐵扇公主】借芭蕉扇", "牛魔王","紅孩兒、混世魔王、黃袍怪、靈感大王、獨角兕大王、六耳獼猴、黃眉大王、九靈元聖","牛魔王","5"},
        {"","【鐵扇公主】是哪位的老婆","牛魔王","混世魔王、黃袍怪、靈感大王、獨角兕大王、六耳獼猴、黃眉大王、九靈元聖","鐵扇公主","5"},
        {"","【鐵扇公主】是哪位的媽媽","紅孩兒","混世魔王、黃袍怪、靈感大王、獨角兕大王、六耳獼猴、黃眉大王、九靈元聖","鐵扇公主","5"},
        {"","跟孫悟空是結拜兄弟的妖魔","牛魔王","array:gDatasOfBadMan","牛魔王","5"},
        {"","【牛魔王】自稱為", "平天大聖","齊天大聖、混天大聖、梵天大聖、覆海大聖、移山大聖、通風大聖","牛魔王","5"},
        {"","西遊記中，有幾位【大聖】","７位","１位、２位、３位、４位、５位、６位","大圣","5"},
        {"","西遊記中，位居【七大聖之首】是哪位","平天大聖\n牛魔王","齊天大聖\n美猴王、覆海大聖\n蛟魔王、混天大聖\n鵬魔王、移山大聖\n獅駝王、通風大聖\n獼猴王、驅神大聖\n\u7327狨王","大圣","5"},
        {"","牛魔王假扮誰向【孫悟空】拿回芭蕉扇", "豬八戒","如來佛祖、觀世音菩薩、太上老君、土地公、唐三藏、沙悟淨","牛魔王","5"},
        {"","原本是【替彌勒菩薩奏樂的童子】，後下凡為妖魔，是哪一位", "黃眉大王","array:gDatasOfBadMan","http://www.twwiki.com/wiki/黃眉大王","5"},
        {"","擁有【金鈸】法寶的妖魔","黃眉大王","array:gDatasOfBadMan","http://www.twwiki.com/wiki/黃眉大王","5"},
        {"","擁有【人種袋】法寶的妖魔","黃眉大王","array:gDatasOfBadMan","http://www.twwiki.com/wiki/黃眉大王","5"},
        {"","唐三藏師徒在哪裡遇到【黃眉大王】","假雷音寺","array:gDatasOfPlace","http://www.twwiki.com/wiki/黃眉大王","5"},
        {"","唐三藏師徒遇到【黃眉大王】的最大難題","金鈸與人種袋","array:gDatasOfTrouble","http://www.twwiki.com/wiki/黃眉大王","5"},
        {"","【黃眉大王】最後被誰收服","彌勒菩薩","array:gDatasOfDeity","http://www.twwiki.com/wiki/黃眉大王","5"},
        {"","唐三藏師徒在哪裡遇到【蜘蛛精】","盤絲嶺","array:gDatasOfPlace","http://www.twwiki.com/wiki/蜘蛛精","5"},
        {"","西遊記中，有幾位【蜘蛛精】","７位","１位、２位、３位、４位、５位、６位","http://www.twwiki.com/wiki/蜘蛛精","5"},
        {"","【蜘蛛精】最後都被誰收服","孫悟空","array:gDatasOfDeity","http://www.twwiki.com/wiki/蜘蛛精","5"},
        {"","【蜘蛛精】的師兄","百眼魔君","array:gDatasOfBadMan","http://www.twwiki.com/wiki/蜈蚣精","5"},
        {"","唐三藏師徒在哪裡遇到【百眼魔君】","黃花觀","array:gDatasOfPlace","http://www.twwiki.com/wiki/蜈蚣精","5"},
        {"","唐三藏師徒遇到【百眼魔君】的最大難題","動彈不得的金光","array:gDatasOfTrouble","http://www.twwiki.com/wiki/蜈蚣精","5"},
        {"","【百眼魔君】最後被誰收服","毗藍婆菩薩","array:gDatasOfDeity","http://www.twwiki.com/wiki/蜈蚣精","5"},
        {"","原本是【孔雀明王的兄弟】，後下凡為妖魔，是哪一位","大鵬金翅鳥","array:gDatasOfBadMan","http://www.twwiki.com/wiki/金翅大鵬雕","5"},
        {"","擁有【陰陽二氣瓶】法寶的妖魔","大鵬金翅鳥","array:gDatasOfBadMan","http://www.twwiki.com/wiki/金翅大鵬雕","5"},
        {"","唐三藏師徒在哪裡遇到【大鵬金翅鳥】","獅駝嶺","array:gDatasOfPlace","http://www.twwiki.com/wiki/金翅大鵬雕","5"},
        {"","【大鵬金翅鳥】的法器","陰陽二氣瓶","array:gDatasOfObject","http://www.twwiki.com/wiki/金翅大鵬雕","5"},
        {"","【大鵬金翅鳥】最後被誰收服","如來佛祖","array:gDatasOfDeity","http://www.twwiki.com/wiki/金翅大鵬雕","5"},
        {"","原本是【太乙天尊的坐騎】，後下凡為妖魔，是哪一位", "九靈元聖","array:gDatasOfBadMan","http://www.twwiki.com/wiki/九靈元聖","5"},
        {"","唐三藏師徒在哪裡遇到【九靈元聖】","玉華國竹節山","array:gDatasOfPlace","http://www.twwiki.com/wiki/九靈元聖","5"},
        {"","【九靈元聖】最後被誰收服","太乙天尊","array:gDatasOfDeity","http://www.twwiki.com/wiki/九靈元聖","5"},

    };

  }

  /**
   * When the row's wrong-answer source is a pool marker, this overrides the superclass's choice
   * slots. The slot at gAnswerLoc gets the correct answer, and every other slot gets a distinct
   * random pool entry whose text differs from it. Rows with a plain list keep the choices that
   * super.generateAnswerData left.
   */
  @Override
  public void generateAnswerData(int nowGameIndex)
  {
    // This runs first, so whatever it puts in gTopicAnswerList stays for list-backed rows and is
    // overwritten below only for pool-backed ones.
    super.generateAnswerData(nowGameIndex);

    // Only column 3 is checked. For a row such as the one answered by 女媧 with
    // "array:gDatasOfDeity", the test passes and nowArrayName becomes "gDatasOfDeity".
    if(gDatas[nowGameIndex][3].startsWith("array:"))
    {
      String nowArrayName = gDatas[nowGameIndex][3].substring(6); //去掉前6個字 "array:" 後方的即為 array的名稱
      boolean tNotContain ;
      int tNowArrayIndex = 0;

      // gExistIndex holds the pool indexes already used in this question. It is cleared so that
      // indexes drawn for the previous question do not block choices now. It stores indexes, not
      // texts, so slots clash only by index within the chosen pool.
      int tt;
      //gDatas的答案以外的題目要有不同的答案
      gExistIndex.clear();

      for(int nowAreaIndex=0; nowAreaIndex<gAnswerTextView.length; nowAreaIndex++){  //對gTopicAnswerList的每個答案(solution object)做處理
        // The correct slot is filled directly and its index is not added to gExistIndex. Keeping
        // the answer out of the other slots depends instead on the text comparison against column
        // 2 below.
        if(nowAreaIndex == gAnswerLoc)
        {
          gAnswer = gDatas[nowGameIndex][2]; //將 gDatas[nowGameIndex][2] 的值給 gAnswer
          gTopicAnswerList[nowAreaIndex]= gAnswer;
          tNowArrayIndex = nowGameIndex;
        }
        else
        {
          // The loop repeats until a draw is accepted. It cannot end unless the pool holds at
          // least gAnswerTextView.length - 1 entries that differ from the correct answer.
          do    //系統亂數取得不重複的答案選項
          {
            if (nowArrayName.equals("gDatasOfDeity"))
            {
              // Math.random() is below 1, so the cast index always stays in range; for 13 deities,
              // 0.999 × 13 = 12.98 gives 12. If the draw lands on the entry equal to column 2, for
              // example index 7 "女媧" when the answer is 女媧, it is rejected and drawn again.
              tNowArrayIndex = (int) (Math.random() * gDatasOfDeity.length);
              if(gDatasOfDeity[tNowArrayIndex].equals(gDatas[nowGameIndex][2])) tNotContain = false;
              else  tNotContain = true;
            }
            else if (nowArrayName.equals("gDatasOfGoodMan"))
            {
              tNowArrayIndex = (int) (Math.random() * gDatasOfGoodMan.length);
              if(gDatasOfGoodMan[tNowArrayIndex].equals(gDatas[nowGameIndex][2])) tNotContain = false;
              else  tNotContain = true;
            }
            else if (nowArrayName.equals("gDatasOfBadMan"))
            {
              tNowArrayIndex = (int) (Math.random() * gDatasOfBadMan.length);
              if(gDatasOfBadMan[tNowArrayIndex].equals(gDatas[nowGameIndex][2])) tNotContain = false;
              else  tNotContain = true;
            }
            else if (nowArrayName.equals("gDatasOfPlace"))
            {
              tNowArrayIndex = (int) (Math.random() * gDatasOfPlace.length);
              if(gDatasOfPlace[tNowArrayIndex].equals(gDatas[nowGameIndex][2])) tNotContain = false;
              else  tNotContain = true;
            }
            else if (nowArrayName.equals("gDatasOfObject"))
            {
              tNowArrayIndex = (int) (Math.random() * gDatasOfObject.length);
              if(gDatasOfObject[tNowArrayIndex].equals(gDatas[nowGameIndex][2])) tNotContain = false;
              else  tNotContain = true;
            }
            else if (nowArrayName.equals("gDatasOfTrouble"))
            {
              tNowArrayIndex = (int) (Math.random() * gDatasOfTrouble.length);
              if(gDatasOfTrouble[tNowArrayIndex].equals(gDatas[nowGameIndex][2])) tNotContain = false;
              else  tNotContain = true;
            }
            else
            {
              tNotContain = true;
            }

            if(tNotContain)
            {
              // An entry that differs from the answer is still rejected if an earlier slot already
              // took its index, so the slots of one question never repeat a pool entry.
              for (Integer integer : gExistIndex) {  //逐一比對，避免亂數取得相同的選項
                tt = integer;  //Java會自動unbox,所以不用寫成(Integer)integer.intValue()
                if (tNowArrayIndex == tt) {
                  tNotContain = false;
                }
              }
            }
          }while(!tNotContain);

          // Recording the accepted index is what lets later slots in the same question reject it.
          gExistIndex.add(tNowArrayIndex);

          // The same name test picks the pool to read from. It must follow the same branches as
          // the draw above, so that the index is read from the pool it was drawn against.
          if (nowArrayName.equals("gDatasOfDeity"))
          {
            gTopicAnswerList[nowAreaIndex]= gDatasOfDeity[tNowArrayIndex];
          }
          else if (nowArrayName.equals("gDatasOfGoodMan"))
          {
            gTopicAnswerList[nowAreaIndex]= gDatasOfGoodMan[tNowArrayIndex];
          }
          else if (nowArrayName.equals("gDatasOfBadMan"))
          {
            gTopicAnswerList[nowAreaIndex]= gDatasOfBadMan[tNowArrayIndex];
          }
          else if (nowArrayName.equals("gDatasOfPlace"))
          {
            gTopicAnswerList[nowAreaIndex]= gDatasOfPlace[tNowArrayIndex];
          }
          else if (nowArrayName.equals("gDatasOfObject"))
          {
            gTopicAnswerList[nowAreaIndex]= gDatasOfObject[tNowArrayIndex];
          }
          else if (nowArrayName.equals("gDatasOfTrouble"))
          {
            gTopicAnswerList[nowAreaIndex]= gDatasOfTrouble[tNowArrayIndex];
          }

        }
      }
    }
  }

  /**
   * Fills the study screen data: a description line, one tab per group id used in the last column
   * of gDatas, and one entry per chapter. The superclass continues after that.
   */
  @Override
  public void GetStudyDatas() {

    gStudyAdditionDesc =  "以下文章連結到維基文庫";

    // Each pair is a group id and its tab label; ids "0" to "5" are the values used in the last
    // column of gDatas rows.
    gStudyTabNames = new String[][]{
            {"0", "著作"},
            {"1", "孫悟空"},
            {"2", "唐三藏"},
            {"3", "豬八戒"},
            {"4", "沙悟淨"},
            {"5", "西天取經"},
    };
    // The chapter titles are in order, so entry i-1 belongs to chapter i. The loop below reads 100
    // of them, so the array must keep at least 100 entries.
    String[] gDatasOfChapterDesc = new String[]{
            "靈根育孕源流出　心性修持大道生",
            "悟徹菩提真妙理　斷魔歸本合元神",
            "四海千山皆拱伏　九幽十類盡除名",
            "官封弼馬心何足　名注齊天意未寧",
            "亂蟠桃大聖偷丹　反天宮諸神捉怪",
            "觀音赴會問原因　小聖施威降大聖",
            "八卦爐中逃大聖　五行山下定心猿",
            "我佛造經傳極樂　觀音奉旨上長安",
            "陳光蕊赴任逢災　江流僧復讎報本",
            "老龍王拙計犯天條　魏丞相遺書託冥吏",
            "遊地府太宗還魂　進瓜果劉全續配",
            "唐王秉誠修大會　觀音顯聖化金蟬",
            "陷虎穴金星解厄　雙叉嶺伯欽留僧",
            "心猿歸正　六賊無蹤",
            "蛇盤山諸神暗佑　鷹愁澗意馬收韁",
            "觀音院僧謀寶貝　黑風山怪竊袈裟",
            "孫行者大鬧黑風山　觀世音收伏熊羆怪",
            "觀音院唐僧脫難　高老莊行者降魔",
            "雲棧洞悟空收八戒　浮屠山玄奘受心經",
            "黃風嶺唐僧有難　半山中八戒爭先",
            "護法設莊留大聖　須彌靈吉定風魔",
            "八戒大戰流沙河　木叉奉法收悟淨",
            "三藏不忘本　四聖試禪心",
            "萬壽山大仙留故友　五莊觀行者竊人參",
            "鎮元仙趕捉取經僧　孫行者大鬧五莊觀",
            "孫悟空三島求方　觀世音甘泉活樹",
            "屍魔三戲唐三藏　聖僧恨逐美猴王",
            "花果山群妖聚義　黑松林三藏逢魔",
            "脫難江流來國土　承恩八戒轉山林",
            "邪魔侵正法　意馬憶心猿",
            "豬八戒義激猴王　孫行者智降妖怪",
            "平頂山功曹傳信　蓮花洞木母逢災",
            "外道迷真性　元神助本心",
            "魔王巧算困心猿　大聖騰那騙寶貝",
            "外道施威欺正性　心猿獲寶伏邪魔",
            "心猿正處諸緣伏　劈破旁門見月明",
            "鬼王夜謁唐三藏　悟空神化引嬰兒",
            "嬰兒問母知邪正　金木參玄見假真",
            "一粒金丹天上得　三年故主世間生",
            "嬰兒戲化禪心亂　猿馬刀歸木母空",
            "心猿遭火敗　木母被魔擒",
            "大聖慇勤拜南海　觀音慈善縛紅孩",
            "黑河妖孽擒僧去　西洋龍子捉鼉回",
            "法身元運逢車力　心正妖邪度脊關",
            "三清觀大聖留名　車遲國猴王顯法",
            "外道弄強欺正法　心猿顯聖滅諸邪",
            "聖僧夜阻通天水　金木垂慈救小童",
            "魔弄寒風飄大雪　僧思拜佛履層冰",
            "三藏有災沉水宅　觀音救難現魚籃",
            "情亂性從因愛慾　神昏心動遇魔頭",
            "心猿空用千般計　水火無功難煉魔",
            "悟空大鬧金兜洞　如來暗示主人公",
            "禪主吞餐懷鬼孕　黃婆運水解邪胎",
            "法性西來逢女國　心猿定計脫煙花",
            "色邪淫戲唐三藏　性正修持不壞身",
            "神狂誅草寇　道昧放心猿",
            "真行者落伽山訴苦　假猴王水簾洞謄文",
            "二心攪亂大乾坤　一體難修真寂滅",
            "唐三藏路阻火焰山　孫行者一調芭蕉扇",
            "牛魔王罷戰赴華筵　孫行者二調芭蕉扇",
            "豬八戒助力敗魔王　孫行者三調芭蕉扇",
            "滌垢洗心惟掃塔　縛魔歸正乃修身",
            "二僧蕩怪鬧龍宮　群聖除邪獲寶貝",
            "荊棘嶺悟能努力　木仙庵三藏談詩",
            "妖邪假設小雷音　四眾皆遭大厄難",
            "諸神遭毒手　彌勒縛妖魔",
            "拯救駝羅禪性穩　脫離穢污道心清",
            "朱紫國唐僧論前世　孫行者施為三折肱",
            "心主夜間修藥物　君王筵上論妖邪",
            "妖魔寶放煙沙火　悟空計盜紫金鈴",
            "行者假名降怪犼　觀音現象伏妖王",
            "盤絲洞七情迷本　濯垢泉八戒忘形",
            "情因舊恨生災毒　心主遭魔幸破光",
            "長庚傳報魔頭狠　行者施為變化能",
            "心猿鑽透陰陽竅　魔王還歸大道真",
            "心神居舍魔歸性　木母同降怪體真",
            "群魔欺本性　一體拜真如",
            "比丘憐子遣陰神　金殿識魔談道德",
            "尋洞擒妖逢老壽　當朝正主救嬰兒",
            "奼女育陽求配偶　心猿護主識妖邪",
            "鎮海寺心猿知怪　黑松林三眾尋師",
            "奼女求陽　元神護道",
            "心猿識得丹頭　奼女還歸本性",
            "難滅伽持圓大覺　法王成正體天然",
            "心猿妒木母　魔主計吞禪",
            "木母助威徵怪物　金公施法滅妖邪",
            "鳳仙郡冒天止雨　孫大聖勸善施霖",
            "禪到玉華施法會　心猿木母授門人",
            "黃獅精虛設釘鈀宴　金木土計鬧豹頭山",
            "師獅授受同歸一　盜道纏禪靜九靈",
            "金平府元夜觀燈　玄英洞唐僧供狀",
            "三僧大戰青龍山　四星挾捉犀牛怪",
            "給孤園問古談因　天竺國朝王遇偶",
            "四僧宴樂御花園　一怪空懷情慾喜",
            "假合真形擒玉兔　真陰歸正會靈元",
            "寇員外喜待高僧　唐長老不貪富貴",
            "金酬外護遭魔毒　聖顯幽魂救本原",
            "猿熟馬馴方脫殼　功成行滿見真如",
            "九九數完魔剗盡　三三行滿道歸根",
            "徑回東土　五聖成真"
    };

    gStudyAdditionList = new ArrayList<>();
    // i runs from 1 to 100 inclusive, giving one entry per chapter.
    for(int i=1;i<=100;i++){
      // Zero-pads to three digits, so 7 becomes "007" and 100 stays "100". The padded number is
      // used in both the visible label and the chapter page path.
      String tNoFormat = String.format("%03d",i);
      gStudyAdditionList.add("第 "+tNoFormat+" 回<br><small>"+gDatasOfChapterDesc[i-1]+
              "</small>：https://zh.wikisource.org/wiki/西遊記/第"+tNoFormat+"回");
    }

    // This is called after gStudyAdditionDesc, gStudyTabNames and gStudyAdditionList are set, so
    // the superclass's version runs with this data already in place.
    super.GetStudyDatas();
  }
}

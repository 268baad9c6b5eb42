package studio.norvavel.iKnowlegeAnswer.free.ch;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.model.baseModel;

/**
 * 1. 弟子規，聖人訓 (1.htm)
 * 2. 首孝悌，次謹信 (1.htm)
 * 3. 汎愛眾，而親仁 (1.htm)
 * 4. 有餘力，則學文 (1.htm)
 * &nbsp;  
 * 5. 父母呼，應勿緩 (2.htm)
 * 6. 父母命，行勿懶 (2.htm)
 * 7. 父母教，須敬聽 (2.htm)
 * 8. 父母責，須順承 (2.htm)
 * &nbsp;  
 * 9. 冬則溫，夏則凊 (3.htm)
 * 10. 晨則省，昏則定 (3.htm)
 * 11. 出必告，反必面 (3.htm)
 * 12. 居有常，業無變 (3.htm)
 * &nbsp;  
 * 13. 事雖小，勿擅為 (4.htm)
 * 14. 苟擅為，子道虧 (4.htm)
 * 15. 物雖小，勿私藏 (4.htm)
 * 16. 苟私藏，親心傷 (4.htm)
 * &nbsp;  
 * 17. 親所好，力為具 (5.htm)
 * 18. 親所惡，謹為去 (5.htm)
 * 19. 身有傷，貽親憂 (5.htm)
 * 20. 德有傷，貽親羞 (5.htm)
 * &nbsp;  
 * 21. 親愛我，孝何難 (6.htm)
 * 22. 親憎我，孝方賢 (6.htm)
 * 23. 親有過，諫使更 (7.htm)
 * 24. 怡吾色，柔吾聲 (7.htm)
 * &nbsp;  
 * 25. 諫不入，悅復諫 (7.htm)
 * 26. 號泣隨，撻無怨 (7.htm)
 * 27. 親有疾，藥先嘗 (8.htm)
 * 28. 晝夜侍，不離床 (8.htm)
 * &nbsp;  
 * 29. 喪三年，常悲咽 (8.htm)
 * 30. 居處變，酒肉絕 (8.htm)
 * &nbsp;  
 * 31. 喪盡禮，祭盡誠 (8.htm)
 * 32. 事死者，如事生 (8.htm)
 * &nbsp;  
 * 33. 兄道友，弟道恭 (9.htm)
 * 34. 兄弟睦，孝在中 (9.htm)
 * 35. 財物輕，怨何生 (9.htm)
 * 36. 言語忍，忿自泯 (9.htm)
 * &nbsp;  
 * 37. 或飲食，或坐走 (10.htm)
 * 38. 長者先，幼者後 (10.htm)
 * 39. 長呼人，即代叫 (10.htm)
 * 40. 人不在，己即到 (10.htm)
 * &nbsp;  
 * 41. 稱尊長，勿呼名 (11.htm)
 * 42. 對尊長，勿見能 (11.htm)
 * 43. 路遇長，疾趨揖 (11.htm)
 * 44. 長無言，退恭立 (11.htm)
 * &nbsp;  
 * 45. 騎下馬，乘下車 (11.htm)
 * 46. 過猶待，百步餘 (11.htm)
 * 47. 長者立，幼勿坐 (12.htm)
 * 48. 長者坐，命乃坐 (12.htm)
 * &nbsp;  
 * 49. 尊長前，聲要低 (12.htm)
 * 50. 低不聞，卻非宜 (12.htm)
 * 51. 進必趨，退必遲 (12.htm)
 * 52. 問起對，視勿移 (12.htm)
 * &nbsp;  
 * 53. 事諸父，如事父 (12.htm)
 * 54. 事諸兄，如事兄 (12.htm)
 * 55. 朝起早，夜眠遲 (13.htm)
 * 56. 老易至，惜此時 (13.htm)
 * &nbsp;  
 * 57. 晨必盥，兼漱口 (13.htm)
 * 58. 便溺回，輒淨手 (13.htm)
 * 59. 冠必正，紐必結 (13.htm)
 * 60. 襪與履，俱緊切 (13.htm)
 * &nbsp;  
 * 61. 置冠服，有定位 (13.htm)
 * 62. 勿亂頓，致污穢 (13.htm)
 * 63. 衣貴潔，不貴華 (14.htm)
 * 64. 上循分，下稱家 (14.htm)
 * &nbsp;  
 * 65. 對飲食，勿揀擇 (14.htm)
 * 66. 食適可，勿過則 (14.htm)
 * 67. 年方少，勿飲酒 (14.htm)
 * 68. 飲酒醉，最為醜 (14.htm)
 * &nbsp;  
 * 69. 步從容，立端正 (14.htm)
 * 70. 揖深圓，拜恭敬 (14.htm)
 * 71. 勿踐閾，勿跛倚 (14.htm)
 * 72. 勿箕踞，勿搖髀 (14.htm)
 * &nbsp;  
 * 73. 緩揭簾，勿有聲 (15.htm)
 * 74. 寬轉彎，勿觸稜 (15.htm)
 * 75. 執虛器，如執盈 (15.htm)
 * 76. 入虛室，如有人 (15.htm)
 * &nbsp;  
 * 77. 事勿忙，忙多錯 (15.htm)
 * 78. 勿畏難，勿輕略 (15.htm)
 * 79. 鬥鬧場，絕勿近 (15.htm)
 * 80. 邪僻事，絕勿問 (15.htm)
 * &nbsp;  
 * 81. 將入門，問孰存 (16.htm)
 * 82. 將上堂，聲必揚 (16.htm)
 * 83. 人問誰，對以名 (16.htm)
 * 84. 吾與我，不分明 (16.htm)
 * &nbsp;  
 * 85. 用人物，須明求 (16.htm)
 * 86. 倘不問，即為偷 (16.htm)
 * 87. 借人物，及時還 (16.htm)
 * 88. 後有急，借不難 (16.htm)
 * &nbsp;  
 * 89. 凡出言，信為先 (17.htm)
 * 90. 詐與妄，奚可焉 (17.htm)
 * 91. 話說多，不如少 (17.htm)
 * 92. 惟其是，勿佞巧 (17.htm)
 * &nbsp;  
 * 93. 奸巧語，穢污詞 (17.htm)
 * 94. 市井氣，切戒之 (17.htm)
 * 95. 見未真，勿輕言 (18.htm)
 * 96. 知未的，勿輕傳 (18.htm)
 * &nbsp;  
 * 97. 事非宜，勿輕諾 (18.htm)
 * 98. 茍輕諾，進退錯 (18.htm)
 * 99. 凡道字，重且舒 (18.htm)
 * 100. 勿急疾，勿模糊 (18.htm)
 * &nbsp;  
 * 101. 彼說長，此說短 (18.htm)
 * 102. 不關己，莫閒管 (18.htm)
 * 103. 見人善，即思齊 (19.htm)
 * 104. 縱去遠，以漸躋 (19.htm)
 * &nbsp;  
 * 105. 見人惡，即內省 (19.htm)
 * 106. 有則改，無加警 (19.htm)
 * 107. 唯德學，唯才藝 (19.htm)
 * 108. 不如人，當自礪 (19.htm)
 * &nbsp;  
 * 109. 若衣服，若飲食 (19.htm)
 * 110. 不如人，勿生慼 (19.htm)
 * 111. 聞過怒，聞譽樂 (20.htm)
 * 112. 損友來，益友卻 (20.htm)
 * &nbsp;  
 * 113. 聞譽恐，聞過欣 (20.htm)
 * 114. 直諒士，漸相親 (20.htm)
 * 115. 無心非，名為錯 (20.htm)
 * 116. 有心非，名為惡 (20.htm)
 * &nbsp;  
 * 117. 過能改，歸於無 (20.htm)
 * 118. 倘掩飾，增一辜 (20.htm)
 * 119. 凡是人，皆須愛 (21.htm)
 * 120. 天同覆，地同載 (21.htm)
 * &nbsp;  
 * 121. 行高者，名自高 (21.htm)
 * 122. 人所重，非貌高 (21.htm)
 * 123. 才大者，望自大 (21.htm)
 * 124. 人所服，非言大 (21.htm)
 * &nbsp;  
 * 125. 己有能，勿自私 (22.htm)
 * 126. 人有能，勿輕訾 (22.htm)
 * 127. 勿諂富，勿驕貧 (22.htm)
 * 128. 勿厭故，勿喜新 (22.htm)
 * &nbsp;  
 * 129. 人不閒，勿事攪 (23.htm)
 * 130. 人不安，勿話擾 (23.htm)
 * 131. 人有短，切莫揭 (23.htm)
 * 132. 人有私，切莫說 (23.htm)
 * &nbsp;  
 * 133. 道人善，即是善 (23.htm)
 * 134. 人知之，愈思勉 (23.htm)
 * 135. 揚人惡，即是惡 (23.htm)
 * 136. 疾之甚，禍且作 (23.htm)
 * &nbsp;  
 * 137. 善相勸，德皆建 (23.htm)
 * 138. 過不規，道兩虧 (23.htm)
 * 139. 凡取與，貴分曉 (24.htm)
 * 140. 與宜多，取宜少 (24.htm)
 * &nbsp;  
 * 141. 將加人，先問己 (24.htm)
 * 142. 己不欲，即速已 (24.htm)
 * 143. 恩欲報，怨欲忘 (24.htm)
 * 144. 報怨短，報恩長 (24.htm)
 * &nbsp;  
 * 145. 待婢僕，身貴端 (25.htm)
 * 146. 雖貴端，慈而寬 (25.htm)
 * 147. 勢服人，心不然 (25.htm)
 * 148. 理服人，方無言 (25.htm)
 * &nbsp;  
 * 149. 同是人，類不齊 (26.htm)
 * 150. 流俗眾，仁者希 (26.htm)
 * 151. 果仁者，人多畏 (26.htm)
 * 152. 言不諂，色不媚 (26.htm)
 * &nbsp;  
 * 153. 能親仁，無限好 (26.htm)
 * 154. 德日進，過日少 (26.htm)
 * 155. 不親仁，無限害 (26.htm)
 * 156. 小人進，百事壞 (26.htm)
 * &nbsp;  
 * 157. 不力行，但學文 (27.htm)
 * 158. 長浮華，成何人 (27.htm)
 * 159. 但力行，不學文 (27.htm)
 * 160. 任己見，昧理真 (27.htm)
 * &nbsp;  
 * 161. 讀書法，有三到 (28.htm)
 * 162. 心眼口，信皆要 (28.htm)
 * 163. 方讀此，勿慕彼 (28.htm)
 * 164. 此未終，彼勿起 (28.htm)
 * &nbsp;  
 * 165. 寬為限，緊用功 (28.htm)
 * 166. 工夫到，滯塞通 (28.htm)
 * 167. 心有疑，隨札記 (28.htm)
 * 168. 就人問，求確義 (28.htm)
 * &nbsp;  
 * 169. 房室清，牆壁淨 (29.htm)
 * 170. 几案潔，筆硯正 (29.htm)
 * 171. 墨磨偏，心不端 (29.htm)
 * 172. 字不敬，心先病 (29.htm)
 * &nbsp;  
 * 173. 列典籍，有定處 (29.htm)
 * 174. 讀看畢，還原處 (29.htm)
 * 175. 雖有急，卷束齊 (29.htm)
 * 176. 有缺壞，就補之 (29.htm)
 * &nbsp;  
 * 177. 非聖書，屏勿視 (30.htm)
 * 178. 蔽聰明，壞心志 (30.htm)
 * 179. 勿自暴，勿自棄 (30.htm)
 * 180. 聖與賢，可馴致 (30.htm)
 */
public class mainProgram_disciple_rule extends mainProgram_general
{
    /** 遊戲題目模式
     *<br>0:回答下一句
     *<br>1:題目4句的拖曳
     */
    private int gTopicMode;
    /** 弟子規集合
     */
    private final String[][] gDatas =
    {
            {"弟子規，聖人訓","1.htm"}, {"首孝悌，次謹信","1.htm"}, {"汎愛眾，而親仁","1.htm"},

            {"有餘力，則學文","1.htm"},

            {"父母呼，應勿緩","2.htm"}, {"父母命，行勿懶","2.htm"},    {"父母教，須敬聽","2.htm"},

            {"父母責，須順承","2.htm"},

            {"冬則溫，夏則凊","3.htm"}, {"晨則省，昏則定","3.htm"},    {"出必告，反必面","3.htm"},

            {"居有常，業無變","3.htm"},

            {"事雖小，勿擅為","4.htm"}, {"苟擅為，子道虧","4.htm"},    {"物雖小，勿私藏","4.htm"},

            {"苟私藏，親心傷","4.htm"},

            {"親所好，力為具","5.htm"}, {"親所惡，謹為去","5.htm"},    {"身有傷，貽親憂","5.htm"},

            {"德有傷，貽親羞","5.htm"},

            {"親愛我，孝何難","6.htm"}, {"親憎我，孝方賢","6.htm"},    {"親有過，諫使更","7.htm"},

            {"怡吾色，柔吾聲","7.htm"},

            {"諫不入，悅復諫","7.htm"}, {"號泣隨，撻無怨","7.htm"},    {"親有疾，藥先嘗","8.htm"},

            {"晝夜侍，不離床","8.htm"},

            {"喪三年，常悲咽","8.htm"}, {"居處變，酒肉絕","8.htm"},

            {"喪盡禮，祭盡誠","8.htm"},    {"事死者，如事生","8.htm"},

            {"兄道友，弟道恭","9.htm"}, {"兄弟睦，孝在中","9.htm"},    {"財物輕，怨何生","9.htm"},

            {"言語忍，忿自泯","9.htm"},

            {"或飲食，或坐走","10.htm"},    {"長者先，幼者後","10.htm"},    {"長呼人，即代叫","10.htm"},

            {"人不在，己即到","10.htm"},

            {"稱尊長，勿呼名","11.htm"},    {"對尊長，勿見能","11.htm"},    {"路遇長，疾趨揖","11.htm"},

            {"長無言，退恭立","11.htm"},

            {"騎下馬，乘下車","11.htm"},    {"過猶待，百步餘","11.htm"},    {"長者立，幼勿坐","12.htm"},

            {"長者坐，命乃坐","12.htm"},

            {"尊長前，聲要低","12.htm"},    {"低不聞，卻非宜","12.htm"},    {"進必趨，退必遲","12.htm"},

            {"問起對，視勿移","12.htm"},

            {"事諸父，如事父","12.htm"},    {"事諸兄，如事兄","12.htm"},    {"朝起早，夜眠遲","13.htm"},

            {"老易至，惜此時","13.htm"},

            {"晨必盥，兼漱口","13.htm"},    {"便溺回，輒淨手","13.htm"},    {"冠必正，紐必結","13.htm"},

            {"襪與履，俱緊切","13.htm"},

            {"置冠服，有定位","13.htm"},    {"勿亂頓，致污穢","13.htm"},    {"衣貴潔，不貴華","14.htm"},

            {"上循分，下稱家","14.htm"},

            {"對飲食，勿揀擇","14.htm"},    {"食適可，勿過則","14.htm"},    {"年方少，勿飲酒","14.htm"},

            {"飲酒醉，最為醜","14.htm"},

            {"步從容，立端正","14.htm"},    {"揖深圓，拜恭敬","14.htm"},    {"勿踐閾，勿跛倚","14.htm"},

            {"勿箕踞，勿搖髀","14.htm"},

            {"緩揭簾，勿有聲","15.htm"},    {"寬轉彎，勿觸稜","15.htm"},    {"執虛器，如執盈","15.htm"},

            {"入虛室，如有人","15.htm"},

            {"事勿忙，忙多錯","15.htm"},    {"勿畏難，勿輕略","15.htm"},    {"鬥鬧場，絕勿近","15.htm"},

            {"邪僻事，絕勿問","15.htm"},

            {"將入門，問孰存","16.htm"},    {"將上堂，聲必揚","16.htm"},    {"人問誰，對以名","16.htm"},

            {"吾與我，不分明","16.htm"},

            {"用人物，須明求","16.htm"},    {"倘不問，即為偷","16.htm"},    {"借人物，及時還","16.htm"},

            {"後有急，借不難","16.htm"},

            {"凡出言，信為先","17.htm"},    {"詐與妄，奚可焉","17.htm"},    {"話說多，不如少","17.htm"},

            {"惟其是，勿佞巧","17.htm"},

            {"奸巧語，穢污詞","17.htm"},    {"市井氣，切戒之","17.htm"},    {"見未真，勿輕言","18.htm"},

            {"知未的，勿輕傳","18.htm"},

            {"事非宜，勿輕諾","18.htm"},    {"茍輕諾，進退錯","18.htm"},    {"凡道字，重且舒","18.htm"},

            {"勿急疾，勿模糊","18.htm"},

            {"彼說長，此說短","18.htm"},    {"不關己，莫閒管","18.htm"},    {"見人善，即思齊","19.htm"},

            {"縱去遠，以漸躋","19.htm"},

            {"見人惡，即內省","19.htm"},    {"有則改，無加警","19.htm"},    {"唯德學，唯才藝","19.htm"},

            {"不如人，當自礪","19.htm"},

            {"若衣服，若飲食","19.htm"},    {"不如人，勿生慼","19.htm"},    {"聞過怒，聞譽樂","20.htm"},

            {"損友來，益友卻","20.htm"},

            {"聞譽恐，聞過欣","20.htm"},    {"直諒士，漸相親","20.htm"},    {"無心非，名為錯","20.htm"},

            {"有心非，名為惡","20.htm"},

            {"過能改，歸於無","20.htm"},    {"倘掩飾，增一辜","20.htm"},    {"凡是人，皆須愛","21.htm"},

            {"天同覆，地同載","21.htm"},

            {"行高者，名自高","21.htm"},    {"人所重，非貌高","21.htm"},    {"才大者，望自大","21.htm"},

            {"人所服，非言大","21.htm"},

            {"己有能，勿自私","22.htm"},    {"人有能，勿輕訾","22.htm"},    {"勿諂富，勿驕貧","22.htm"},

            {"勿厭故，勿喜新","22.htm"},

            {"人不閒，勿事攪","23.htm"},    {"人不安，勿話擾","23.htm"},    {"人有短，切莫揭","23.htm"},

            {"人有私，切莫說","23.htm"},

            {"道人善，即是善","23.htm"},    {"人知之，愈思勉","23.htm"},    {"揚人惡，即是惡","23.htm"},

            {"疾之甚，禍且作","23.htm"},

            {"善相勸，德皆建","23.htm"},    {"過不規，道兩虧","23.htm"},    {"凡取與，貴分曉","24.htm"},

            {"與宜多，取宜少","24.htm"},

            {"將加人，先問己","24.htm"},    {"己不欲，即速已","24.htm"},    {"恩欲報，怨欲忘","24.htm"},

            {"報怨短，報恩長","24.htm"},

            {"待婢僕，身貴端","25.htm"},    {"雖貴端，慈而寬","25.htm"},    {"勢服人，心不然","25.htm"},

            {"理服人，方無言","25.htm"},

            {"同是人，類不齊","26.htm"},    {"流俗眾，仁者希","26.htm"},    {"果仁者，人多畏","26.htm"},

            {"言不諂，色不媚","26.htm"},

            {"能親仁，無限好","26.htm"},    {"德日進，過日少","26.htm"},    {"不親仁，無限害","26.htm"},

            {"小人進，百事壞","26.htm"},

            {"不力行，但學文","27.htm"},    {"長浮華，成何人","27.htm"},    {"但力行，不學文","27.htm"},

            {"任己見，昧理真","27.htm"},

            {"讀書法，有三到","28.htm"},    {"心眼口，信皆要","28.htm"},    {"方讀此，勿慕彼","28.htm"},

            {"此未終，彼勿起","28.htm"},

            {"寬為限，緊用功","28.htm"},    {"工夫到，滯塞通","28.htm"},    {"心有疑，隨札記","28.htm"},

            {"就人問，求確義","28.htm"},

            {"房室清，牆壁淨","29.htm"},    {"几案潔，筆硯正","29.htm"},    {"墨磨偏，心不端","29.htm"},

            {"字不敬，心先病","29.htm"},

            {"列典籍，有定處","29.htm"},    {"讀看畢，還原處","29.htm"},    {"雖有急，卷束齊","29.htm"},

            {"有缺壞，就補之","29.htm"},

            {"非聖書，屏勿視","30.htm"},    {"蔽聰明，壞心志","30.htm"},    {"勿自暴，勿自棄","30.htm"},

            {"聖與賢，可馴致","30.htm"}
    };
    /** 遊戲題目集合
     * <br>已被撈過，存放每次要顯示的題目Index
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    /**
     * 遊戲初始設定
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }
    /**
     * 提供遊戲題目名稱或是產生什麼樣的遊戲功能資訊
     * @param pTopic 傳進來的題目名稱
     */
    @Override
    public void getTopic(String pTopic)
    {
        super.getTopic(pTopic);
        // gTopicNum is one-based. Within the table it picks line gTopicNum-1 in order, e.g. 1
        // gives index 0. Past the end a line is picked at random.
        if (gTopicNum <= gDatas.length)
        {
            gTopicLoc = gTopicNum - 1;
        }
        else
        {
            // Math.random is below 1, so the index stays within 0 to gDatas.length-1.
            gTopicLoc = (int)(Math.random() * gDatas.length);
        }
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][1],"弟子規："+gDatas[gTopicLoc][0], false);
        //每8句的前4句及最後3句為回答下一句，其餘為題目4句的拖曳
        if ((gTopicLoc%8>=0 && gTopicLoc%8<=3) || (gTopicLoc>= gDatas.length-3))
        {
            gTopicMode = 0;//回答下一句
            setAnswerType("text");
        }
        else
        {
            gTopicMode = 1;//題目4句的拖曳
            setAnswerType("drag");
        }
        View row = findViewById(R.id.topicRow);
        // The first line has no previous line to quote, so a fixed label is shown instead of
        // reading gDatas[-1].
        if (gTopicLoc==0)
        {
            gTopicDesc = getString(R.string.label_disciple_rule_first);
            ((TextView)row.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        else
        {
            if (gTopicMode ==0)
            {
                // The previous line is quoted in brackets as the cue for the next line.
                gTopicDesc = "【"+ gDatas[gTopicLoc -1][0]+"】"+ getString(R.string.label_topic_words_next);
            }
            else
            {
                gTopicDesc = "【"+ gDatas[gTopicLoc -1][0]+"】"+ getString(R.string.label_topic_words_sort);
            }
            ((TextView)row.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        // gTopicLoc, gTopicMode and gTopicDesc are all set before this call, and setAnswerView
        // reads the first two.
        getAnswer();
    }

    /**
     * 產生題目資料，為覆蓋父親的函式
     */
    @Override
    public void generateTopicData(int pTopicLoc,int pTopicMode)
    {
        // -1 keeps the mode already chosen in getTopic. Any other value replaces it.
        if (pTopicMode!=-1)
            gTopicMode = pTopicMode;//0:回答下一句，1:題目4句的拖曳
    }

    /**
     * 産生主題： 有關主題方面公用的作業程序，其它在子類別實作
     */
    @Override
    public void getAnswer()
    {
        super.getAnswer();
    }
    /**
     * 設定主題： 每一種遊戲都不一樣，還是主題主要是由各自遊戲去產生
     */
    @Override
    public void setAnswerView()
    {
        super.setAnswerView();
        if (gTopicMode==0)//0:回答下一句
        {
            // Cleared for each question, so duplicates are only checked among this question's own
            // options.
            gExistIndex.clear();
            for (int i=0;i< gAnswerTextView.length;i++)
            {
                int idx;
                if (i==gAnswerLoc)
                {
                    idx = gTopicLoc;
                }
                else
                {
                    boolean ok;
                    do
                    {
                        idx = (int)(Math.random() * gDatas.length);
                        // The line before the answer is already shown in the prompt, so it is
                        // excluded along with the answer itself. At gTopicLoc 0 this is -1 and
                        // excludes nothing. The loop only ends while gDatas holds at least two
                        // more lines than there are wrong options.
                        ok = (idx!= gTopicLoc) && (idx!= (gTopicLoc -1));//不等於正確答案，排除正確答案前一句
                        if (ok)//有沒有重覆
                        {
                            for (Integer I : gExistIndex)
                            {
                                if (idx== I)
                                    ok=false;
                            }
                        }
                    }
                    while(!ok);
                    gExistIndex.add(idx);
                }
                if (i==gAnswerLoc)
                {
                    gAnswer = gDatas[idx][0];
                    // The full-width comma becomes a line break, so each half-line gets its own
                    // row. gAnswer keeps the original text with the comma.
                    gAnswerTextView[i].setText(gDatas[idx][0].replace("，", "\n"));
                }
                else
                {
                    // Only wrong options are stored in gTopicAnswerList. The slot at gAnswerLoc is
                    // not written here.
                    gTopicAnswerList[i] = gDatas[idx][0];
                    gAnswerTextView[i].setText(gDatas[idx][0].replace("，", "\n"));
                }
            }
        }
        else//1:題目4句的拖曳
        {
            // The expected answer is the four lines in table order, joined by newlines.
            gAnswer = gDatas[gTopicLoc][0]+"\n"+ gDatas[gTopicLoc +1][0]+"\n"+ gDatas[gTopicLoc +2][0]+"\n"+ gDatas[gTopicLoc +3][0];
            List<Map> topics = new ArrayList<Map>();
            for (int i=0;i<4;i++)
            {
                Map<String,Object> topicMap = new HashMap<String,Object>();
                // id is the line's position in the correct order, 0 to 3.
                topicMap.put("id",i);
                topicMap.put("data", gDatas[gTopicLoc +i][0]);
                topics.add(topicMap);
            }
            convertDatasToDragListView(topics);
            gTopicNum+=3;//多加3題,要跟拖曳的題目個數一致
       }
    }

    /**
     * 資料庫欄位初始化，由各子類別實作
     */
    @Override
    public void GetStudyDatas()
    {
        gStudyTabNames = new String[][]{{"1","弟子規"},{"2","父母呼"},{"3","冬則溫"},{"4","事雖小"},{"5","親所好"},{"6","親愛我"},{"7","親有過"},{"8","親有疾"},{"9","兄道友"},{"10","或飲食"},
                {"11","稱尊長"},{"12","長者立"},{"13","朝起早"},{"14","衣貴潔"},{"15","緩揭簾"},{"16","將入門"},{"17","凡出言"},{"18","見未真"},{"19","見人善"},{"20","聞過怒"},{"21","凡是人"},
                {"22","己有能"},{"23","人不閒"},{"24","凡取與"},{"25","待婢僕"},{"26","同是人"},{"27","不力行"},{"28","讀書法"},{"29","房室清"},{"30","非聖書"}
        };
        gTabs = new ArrayList<Map>();
        gStudyDatas = new ArrayList<Map<String,String>>();
        int rowsCnt=0,rowIdx;
        Map<String,Object> tabRecord;
        for (int year=0; year<gStudyTabNames.length;year++)
        {
            tabRecord = new HashMap<String,Object>();
            tabRecord.put("name", gStudyTabNames[year][1]);
            // rowsCnt grows by one per tab, so startIndex equals the tab's position; e.g. the
            // third tab gets 2.
            tabRecord.put("startIndex", rowsCnt);
            gTabs.add(tabRecord);
            rowsCnt++;
            rowIdx=-1;
            // If a code matched no line, gTopicDesc would keep the text of the previous tab. Every
            // code in gStudyTabNames must therefore have at least one line in gDatas.
            for (int i=0;i< gDatas.length;i++)
            {
                // The dot after the code stops tab "1" from also matching "10.htm" to "19.htm".
                // Each tab collects only the lines of its own file.
                if (gDatas[i][1].startsWith(gStudyTabNames[year][0]+"."))
                {
                    rowIdx++;
                    if (rowIdx==0)
                    {
                        gTopicDesc = gDatas[i][0];
                    }
                    else
                    {
                        gTopicDesc+= "\n"+ gDatas[i][0];
                    }
                }
            }
            // These fields are shared with the quiz, so they are reset before each study row is
            // built.
            gTopicImageFileName = "";
            gAnswerType = "text";
            gAnswer = "";
            // The code has no extension, so ".htm" is added after the call. This gives the same
            // file name used in gDatas, e.g. code "1" ends in "1.htm".
            gAnswerLinkInfo = GetLinkInfoUrl(gStudyTabNames[year][0], "弟子規："+ gDatas[year][0], false)+ ".htm";
            Map<String,String> studyData = new HashMap<String,String>();
            studyData.put("desc", gTopicDesc);
            studyData.put("descImg", gTopicImageFileName);
            studyData.put("type", gAnswerType);
            studyData.put("answer", gAnswer);
            studyData.put("link", gAnswerLinkInfo);
            gStudyDatas.add(studyData);
        }
        super.GetStudyDatas();
    }

    /**
     * 進行查詢欲回答的題目
     * @param pKeyword 搜尋關鍵字
     */
    @Override
    public void QueryDataProcess(String pKeyword)
    {
        pKeyword= QueryKeyword(pKeyword);
        Map<String,Object> queryResult;
        for (int i=0;i< gDatas.length;i++)
        {
            // This is a plain substring match on the line text. Results are appended to
            // gStudyQueryResults, which is not cleared here.
            if (gDatas[i][0].indexOf(pKeyword)>=0)
            {
                queryResult = new HashMap<String,Object>();
                queryResult.put("desc", gDatas[i][0]);
                queryResult.put("type","text");
                queryResult.put("link", GetLinkInfoUrl(gDatas[i][1], "弟子規："+ gDatas[i][0], false));
                gStudyQueryResults.add(queryResult);
            }
        }
    }

    /**
     * 將查詢出來的全部資料匯出
     * @param iSortSet 匯出資料排序
     * @param iQuestionSet 匯出資料問題類型設定
     */
    @Override
    public void ExportTopicProcess(int iSortSet,int iQuestionSet)
    {
        File exportFile=ExportNewFile();
        BufferedWriter exportWriter=ExportWriter(exportFile);
        // If either the file or the writer could not be made, a dialog is shown and nothing is
        // written.
        if ((exportFile==null)||(exportWriter==null))
        {
            baseModel.showDialog(cts,getString(R.string.dialog_title_info),"建立匯出檔案失敗, 則不進行後續處理");
            return;
        }
        ExportWriteTitle(exportWriter,null);
        ExportClose(exportWriter, exportFile);

    }

    /**
     * 從欄位值取得連結網址，由各子類別實作
     */
    @Override
    protected  String GetLinkInfoUrl(String pDatabaseField,String pDesc,boolean pByQ)
    {
        // An empty field with pByQ false falls back to a web search on pDesc, or to "" when pDesc
        // is empty too. Any other field is appended to a fixed base. Every call in this class
        // passes false and a non-empty field.
        if (pDatabaseField.equals("") && pByQ==false)
        {
            if (!pDesc.equals(""))
            {
                return "https://www.google.com.tw/search?q="+ Uri.encode(pDesc);
            }
            return "";
        }
        return "http://www.minlun.org.tw/3pt/3pt-2-2/"+pDatabaseField;
    }

    @Override
    public void generateAnswerData(int pTopicLoc)
    {
    }
}

/*
 * Runs a multiple-choice quiz that shows a description and asks for the matching idiom, plus a
 * study list and a keyword search, all read from the fixed gDatas table. getTopic draws an unused
 * row at random and stores its index in gTopicLoc. It shows the description and then calls
 * getAnswer. setAnswerView reads gTopicLoc, so getTopic must run first. It fills the gAnswerLoc
 * slot with an idiom from that row and fills the other slots with idioms from rows of a different
 * group code. GetStudyDatas and QueryDataProcess turn every row, or every matching row, into map
 * entries that the inherited screens use, with links from GetLinkInfoUrl.
 */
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

public class mainProgram_ch_proverb extends mainProgram_general
{
    /**
     * Each row holds three strings: a group code, a description, and one or more idioms joined by
     * "、". Rows with the same code are treated as one group, so none of them appears as a wrong
     * option for another. The codes are not in order ("002" appears twice, far apart). They are
     * compared as whole strings, so "307" and "307_1" are different groups.
     */
    private final String gDatas[][] = {
        {"001","譏誚人極端吝嗇、自私", "一毛不拔"},
        {"001","斤斤計較", "錙銖必較"},
        {"002","形容秉公理財，不占公家便宜", "涓滴歸公"},
        {"003","比喻自欺欺人", "掩耳盜鈴"},
        {"004","比喻陰謀已被揭發", "東窗事發"},
        {"005","比喻人不自量力，驕矜自大", "夜郎自大、井蛙語海、鷽鳩笑鵬"},
        {"005","驕矜自大，自命不凡", "妄自尊大"},
        {"005","形容自傲自大，瞧不起他人", "目中無人"},
        {"005","自視甚高，一切都瞧不起", "目空一切"},
        {"005","依仗本身有才幹而驕傲，目空一切", "恃才傲物"},
        {"005","形容狂妄自大已達極點", "不可一世"},
        {"005","形容驕傲自滿、得意忘形的樣子", "趾高氣揚"},
        {"005","用傲慢的氣勢壓迫別人", "盛氣凌人"},
        {"005","形容盛氣凌人，使人驚懼", "咄咄逼人"},
        {"005","意氣舉動灑脫，不受常軌約束", "飛揚跋扈"},
        {"005","炫耀武力，誇示威風。形容得意誇張的樣子。", "耀武揚威"},
        {"005","比喻自命清高，自我欣賞", "孤芳自賞、自命不凡、自我陶醉"},
        {"006","過於自卑而不知自重", "妄自菲薄、自卑過甚"},
        {"007","形容為人謙虛，能接納他人的意見", "虛懷若谷"},
        {"008","共患難或處於同樣困境的人", "難兄難弟"},
        {"008","用以誚稱兩人為差不多的貨色，有貶斥的意味", "難兄難弟"},
        {"008","比喻彼此同樣低劣，並無差異", "一丘之貉"},
        {"008","原指性質相近的東西常聚集在一起，後多比喻壞人互相勾結", "物以類聚"},
        {"008","比喻氣味相投，後多用於貶義", "沆瀣一氣"},
        {"008","比喻彼此勾結做壞事", "狼狽為奸、朋比為奸、同流合污"},
        {"009","比喻協助壞人做壞事", "為虎作倀、助桀為虐、助紂為虐、為虎傅翼"},
        {"010","趨附權貴，以求晉升", "攀龍附鳳、攀龍趨鳳、攀高接貴、攀高結貴、接貴攀高"},
        {"010","比喻奉承、依附權勢", "趨炎附勢"},
        {"010","比喻待人勢利，態度轉變迅速", "前倨後恭"},
        {"010","形容人有所請求，卑躬屈膝向人討好", "搖尾乞憐"},
        {"010","迎合他人的愛好", "投其所好"},
        {"010","話說得很動聽，臉色裝得很和善，可是一點也不誠懇", "巧言令色"},
        {"010","比喻陰險狡猾，耍兩面手法，挑撥是非的作風", "兩面三刀"},
        {"011","比喻不知利用時運以求通達", "不識時務"},
        {"012","比喻人無自知之明，不能看見自己的過失", "目不見睫"},
        {"012","堅持錯誤的觀念而不醒悟", "執迷不悟"},
        {"012","愚昧頑固而不通靈性", "冥頑不靈"},
        {"012","性情倔強，固執己見，不接納別人的意見", "剛愎自用、一意孤行"},
        {"012","自認為自己的觀點與做法皆正確，不肯虛心的接受別人意見", "自以為是、師心自用"},
        {"012","形容故意不理會或不願聽取別人的意見", "充耳不聞、置之不聞、置若罔聞"},
        {"013","憂傷時局多變，哀憐百姓疾苦", "悲天憫人"},
        {"014","為維護正義真理而不惜犧牲生命", "捨生取義、捨身取義"},
        {"015","比喻乘人危難時，加以陷害", "落井下石、打落水狗、乘人之危"},
        {"016","非常乾淨，一點灰塵都沒有", "一塵不染"},
        {"017","比喻天下平定之後便遺棄功臣", "兔死狗烹、鳥盡弓藏"},
        {"017","受人恩惠而不知報答，反而做出對不起恩人的事情", "忘恩負義、恩將仇報、過河拆橋、得魚忘筌、兔死狗烹、鳥盡弓藏"},
        {"017","比喻人在成功後就忘本背恩", "忘恩負義、恩將仇報、過河拆橋、得魚忘筌、兔死狗烹、鳥盡弓藏"},
        {"017","比喻忘本", "數典忘祖、數典忘宗"},
        {"018","比喻不忘本", "飲水思源"},
        {"018","比喻至死不忘感恩圖報", "結草銜環"},
        {"019","比喻貪得無厭，不知滿足", "得寸進尺、得隴望蜀"},
        {"019","得到一些利益，即想進而獲得更多利益。比喻貪得無厭", "得寸進尺、得隴望蜀"},
        {"020","懷藏詭計，圖謀害人", "包藏禍心、心懷叵測、心存不軌"},
        {"020","謀反背叛，罪惡重大。或行為嚴重違反常理", "大逆不道"},
        {"020","行為違背天理，泯滅人性", "傷天害理"},
        {"020","比喻人心腸狠毒，毫無良心", "狼心狗肺"},
        {"020","空有外表而行同禽獸。比喻品德敗壞的人。", "衣冠禽獸"},
        {"020","比喻人虛有表象，卻不脫粗鄙的本質", "沐猴而冠"},
        {"021","比喻誘人陷入已設計好的圈套", "請君入甕"},
        {"022","及時回頭醒悟", "懸崖勒馬、回頭是岸"},
        {"023","比喻容易引起懷疑的場合", "瓜田李下"},
        {"024","比喻外貌和善可親，內心卻陰險", "笑裡藏刀、口蜜腹劍"},
        {"024","嘴巴說的和心裡想的不一樣", "言不由衷、口是心非"},
        {"024","心裡想的和嘴裡說的不一樣。形容為人虛偽。", "心口不一"},
        {"025","美名流傳後世而不朽", "流芳百世、流芳萬古、千古留名、千載揚名、永垂不朽"},
        {"025","歌頌功績和恩德", "歌功頌德"},
        {"025","形容心地坦蕩清白無私", "光明磊落"},
        {"025","指年紀大而有德望", "年高德劭"},
        {"025","稱頌人品德高尚，且有很好的聲望", "德高望重"},
        {"025","比喻人品高潔，垂範久遠", "山高水長"},
        {"025","比喻情誼或恩德深厚", "山高水長"},
        {"026","一分一毫也不苟取。形容人的操守清廉。", "一介不取"},
        {"027","比喻有某種卑下技能的人，或卑微的技能", "雞鳴狗盜"},
        {"028","比喻表裡不一，似是而非的假象", "葉公好龍"},
        {"028","比喻空有壯麗的外表，而缺乏實力", "羊質虎皮"},
        {"028","外表剛強嚴厲而內心軟弱", "色厲內荏、外強內弱、外強中乾"},
        {"029","惡名永遠流傳下去，遭人唾罵", "遺臭萬年"},
        {"030","趁人不備，用狡詐陰險的手段傷害人", "暗箭傷人"},
        {"030","比喻間接地詆毀、陷害別人", "含沙射影"},
        {"030","深歷世情而極奸詐狡猾的人", "老奸巨猾"},
        {"031","比喻有多處藏身的地方或多種避禍的準備", "狡兔三窟"},
        {"032","比喻玩弄手段，暗中作弊", "上下其手"},
        {"032","對人做肢體上的碰觸、騷擾", "上下其手"},
        {"033","被利慾迷惑，使得理智昏亂", "利令智昏、利慾薰心、財迷心竅"},
        {"034","恣意運用兵力，發動戰爭", "窮兵黷武"},
        {"035","形容羞愧到極點", "無地自容"},
        {"036","有過惡卻不肯悔改", "怙惡不悛"},
        {"037","犯了過錯卻安然不以為羞恥", "恬不知恥"},
        {"037","厚臉皮、不知羞恥", "厚顏無恥"},
        {"037","沒有操守，不知廉恥", "寡廉鮮恥"},
        {"037","指文人不顧操守，毫無廉恥", "斯文掃地"},
        {"038","比喻將困難和災禍推到別人身上", "以鄰為壑、嫁禍他人"},
        {"039","比喻危害群體的人", "害群之馬"},
        {"040","形容女子容貌清秀，內心聰慧", "秀外慧中"},
        {"041","指舊時婦女必須具備的德性", "三從四德"},
        {"042","比喻競鬥心機，互相排擠", "鉤心鬥角、勾心鬥角、明爭暗鬥"},
        {"042","形容人與人之間的互相詐騙", "爾虞我詐"},
        {"042","比喻用假象欺騙、蒙蔽他人", "掩人耳目"},
        {"043","比喻真心誠意對待他人", "推心置腹"},
        {"043","比喻坦誠相待，忠貞不二", "披肝瀝膽"},
        {"043","比喻赤誠相處", "肝膽相照"},
        {"043","真心誠意待人", "推誠相見"},
        {"043","形容誠懇待人，坦白無私", "開誠布公"},
        {"043","發自內心的真話", "肺腑之言"},
        {"043","所說的話全都出自肺腑，毫不虛假", "情詞懇切"},
        {"044","掌握時機，立刻做出決斷", "當機立斷"},
        {"045","行事猶豫不決，不能當機立斷", "優柔寡斷"},
        {"045","形容躊躇不決，瞻前顧後的樣子", "首鼠兩端"},
        {"045","形容猶豫不決、意志不堅", "三心二意、心猿意馬"},
        {"045","本指拿著棋子，不能決定下一步怎麼走。比喻猶豫不決，拿不定主意", "舉棋不定"},
        {"045","見到新奇的事物就改變心意。比喻意志不堅定", "見異思遷"},
        {"045","比喻心意不定、反覆無常", "朝三暮四、朝秦暮楚"},
        {"045","比喻反覆無常", "翻雲覆雨"},
        {"046","形容男子行事端正，雖與女子同處而不淫亂", "坐懷不亂"},
        {"047","原指雨過天晴後的明淨景象。後比喻政治清明，時世太平的局面。", "光風霽月"},
        {"048","形容極為忠誠", "忠心耿耿"},
        {"048","竭盡忠誠報效國家", "盡忠報國、精忠報國"},
        {"049","高尚的品格，堅貞的氣節", "高風亮節"},
        {"050","比喻只顧自己而漠視他人的權益", "獨善其身"},
        {"050","明達事理、洞見時勢的人，不參與會帶給自己危險的事", "明哲保身"},
        {"050","保持自身清白純潔，而不與人同流合污", "潔身自愛"},
        {"051","形容向對方承認錯，請求責罰和原諒", "負荊請罪"},
        {"052","質問別人的過錯，並嚴加譴責", "興師問罪"},
        {"053","比喻逆來順受，寬容忍讓。亦用來罵人不知羞恥。", "唾面自乾"},
        {"100","比喻在行家面前賣弄本事，不自量力", "班門弄斧"},
        {"100","比喻微不足道的技能", "雕蟲小技"},
        {"101","比喻經歷豐富練達的人", "老馬識途"},
        {"101","形容做事順利或技藝純熟", "得心應手"},
        {"101","熟練了自然能領悟出竅門", "熟能生巧"},
        {"101","比喻學問、技術、功夫等到達精純完美的境地", "爐火純青"},
        {"101","比喻達到極點或造詣高深精絕", "登峰造極"},
        {"101","形容技藝已到達高超絕妙的境界", "出神入化"},
        {"102","心裡想做某事，力量卻無法達到", "力不從心"},
        {"102","比喻力量有所不及", "鞭長莫及"},
        {"103","比喻年幼無知", "乳臭未乾"},
        {"103","比喻初入社會，缺乏歷練", "初出茅廬"},
        {"103","比喻勢力或能力學識淺薄，尚不足以獨當一面", "羽毛未豐"},
        {"104","比喻人昏昧不明事理，或對某事完全不懂", "一竅不通"},
        {"104","什麼也不知道", "一無所知"},
        {"104","比喻眼界狹小，所見有限", "井底之蛙、坐井觀天、管中窺豹、井蛙之見、以蠡測海"},
        {"104","比喻以偏概全，而未能洞明真相", "盲人摸象"},
        {"104","比喻人拙劣的技能已經使完，而終至露出虛弱的本質", "黔驢技窮"},
        {"104","比喻文思枯竭，無法再寫出好的作品", "江郎才盡"},
        {"104","學識淺薄，見聞不廣泛", "孤陋寡聞"},
        {"104","比喻不識字或毫無學問", "目不識丁"},
        {"104","沒有學問，也沒有才幹", "不學無術"},
        {"104","比喻人學識淺陋", "吳下阿蒙"},
        {"104","胸中沒有一滴墨水。比喻人毫無學識", "胸無點墨"},
        {"104","譏稱只會吃喝，而不會辦事的無能之人", "酒囊飯袋"},
        {"104","才能駑下，學識淺薄。多用作自謙之詞。", "才疏學淺"},
        {"105","形容人才識豐富，具有處理大事的才能", "滿腹經綸"},
        {"105","形容人書讀很多，學識廣博", "學富五車"},
        {"105","比喻才學極高", "才高八斗"},
        {"106","比喻閱讀迅速", "一目十行"},
        {"107","形容才能特出，超越眾人", "出類拔萃、脫穎而出、鶴立雞群"},
        {"107","比喻超越他人，獨露頭角", "出人頭地"},
        {"107","形容擺脫長期壓抑或欺辱後的興奮神情", "揚眉吐氣"},
        {"108","比喻沒有真才實學的人，混在行家中充數；或比喻以不好的東西冒充場面", "濫竽充數"},
        {"108","才能平庸而毫無成就", "碌碌無為"},
        {"108","比喻以假亂真", "魚目混珠"},
        {"109","比喻被埋沒的人才或珍貴的事物", "滄海遺珠"},
        {"110","比喻進步神速或事業發展得很快", "一日千里、突飛猛進"},
        {"110","每天每月都有新的發展和進步", "日新月異"},
        {"111","比喻遠遠落後", "望塵莫及、瞠乎其後"},
        {"111","自認不如人，表示心悅誠服", "甘拜下風"},
        {"111","指內心喜悅而真誠的服從", "心悅誠服"},
        {"111","比喻非常欽佩", "五體投地"},
        {"112","不甘心表現得比別人差", "不甘示弱"},
        {"112","急起直追，向前趕上", "迎頭趕上、奮起直追"},
        {"113","才能相當，不相上下", "伯仲之間"},
        {"113","比喻彼此不相上下", "半斤八兩"},
        {"113","各有長處和特色", "各有千秋"},
        {"113","各有各的長處、優點", "各有所長"},
        {"114","比喻人等待機會，為世所用", "待價而沽"},
        {"114","一個人的成就較晚", "大器晚成"},
        {"115","在事業功名上沒有任何成就", "一事無成"},
        {"116","比喻少見多怪", "蜀犬吠日、越犬吠雪"},
        {"116","比喻見到曾受其害的類似事物而過分害怕驚懼", "吳牛喘月"},
        {"117","比喻經常看到，不足為奇", "司空見慣"},
        {"117","養成習慣後，便成為常規", "習以為常"},
        {"118","名聲與實際相符", "名不虛傳"},
        {"119","比喻要求標準高，而實際執行能力卻很低", "眼高手低"},
        {"120","比喻能洞察一切，看出極細微的地方", "明察秋毫"},
        {"120","觀察事物非常清楚透澈", "洞若觀火"},
        {"121","比喻射箭技術高超或技藝高強", "百步穿楊"},
        {"121","比喻射擊技藝高妙，絕無虛發", "百發百中"},
        {"121","比喻料事如神，所謀皆中", "百發百中"},
        {"122","比喻前程遠大，不可限量", "鵬程萬里"},
        {"122","比喻志向遠大，前途無量", "長風萬里"},
        {"122","比喻人未來的成就有如錦繡般的美好遠大", "前途似錦"},
        {"123","比喻老年得子", "老蚌生珠"},
        {"124","比喻人才外流", "楚材晉用"},
        {"125","比喻平時默默無聞，潛藏才華，一旦有機會施展時，果真令人驚訝、佩服", "一鳴驚人"},
        {"125","比喻聲名陡起，舊時常用以比喻科舉中試", "平地一聲雷"},
        {"125","比喻才華一經施展，即有非凡表現", "一飛沖天"},
        {"125","舊指一次科舉便及第成名。今泛稱做成一件事就因此聲名遠播。", "一舉成名"},
        {"200","比喻處事有定見", "胸有成竹、胸有定見"},
        {"201","棄文從軍，以衛國立功", "投筆從戎"},
        {"202","比喻人做事缺乏恆心，時常中斷", "一暴十寒、半途而廢"},
        {"202","比喻做事不澈底，有頭無尾", "虎頭蛇尾"},
        {"202","形容做事不能貫徹到底", "有頭無尾"},
        {"202","有開頭而無結尾。比喻做事不能貫徹到底，半途而廢。", "有始無終"},
        {"202","比喻不能堅持到底而功敗垂成。多表示惋惜。", "功虧一簣"},
        {"202","將以往辛苦建立的功勞，全部廢棄", "前功盡棄"},
        {"202","事情在即將成功時失敗了", "功敗垂成"},
        {"203","形容做事貫徹到底", "有頭有尾、有始有終"},
        {"203","意志剛強，雖受盡挫折，仍能堅持不變，奮鬥到底", "百折不撓"},
        {"203","勇往奮進、繼續努力而不退卻", "再接再厲"},
        {"203","比喻不畏艱難，奮勇前進", "乘風破浪"},
        {"203","比喻克服種種困難", "披荊斬棘"},
        {"203","比喻持之以恆，事必有成", "滴水穿石、磨鐵成針"},
        {"203","比喻努力不懈，不畏艱難，自能成事", "愚公移山"},
        {"204","圓滿完成艱鉅、偉大的事務", "大功告成"},
        {"205","比喻刻苦自勵", "臥薪嘗膽"},
        {"205","能夠忍受屈辱毀謗而承擔重責大任", "忍辱負重"},
        {"206","比喻文章或繪畫的氣勢流暢，首尾貫通；或工作安排緊湊、不間斷。", "一氣呵成"},
        {"206","比喻做事時要趁著初起時的勇氣去做才容易成功", "一鼓作氣"},
        {"206","比喻做事必須把握時機、因勢利導", "打鐵趁熱"},
        {"206","努力求取上進", "力爭上游"},
        {"207","年紀雖大而志氣更加豪壯", "老當益壯"},
        {"208","比喻曾受打擊或驚嚇，往後稍有動靜就特別害怕的人", "驚弓之鳥"},
        {"208","形容危險不安的事情雖然已經過去，但回想起來心裡仍緊張、害怕", "心有餘悸"},
        {"209","用以稱膽大敢為，無所畏懼的年輕人", "初生之犢"},
        {"210","形容失敗到無法收拾的地步", "一敗塗地"},
        {"210","形容軍隊打敗仗，全軍覆沒", "片甲不留"},
        {"210","形容零落殘敗、亂七八糟的景象", "落花流水"},
        {"211","多次戰爭都不失敗。形容百戰百勝。", "百戰不殆"},
        {"211","比喻於競賽中掌握絕對的優勢", "不敗之地"},
        {"212","比喻緊張、恐懼，疑神疑鬼", "草木皆兵"},
        {"212","形容沒將事情弄清楚就暗自驚慌害怕", "杯弓蛇影"},
        {"212","形容非常惶恐疑懼，自相驚擾", "風聲鶴唳"},
        {"213","遇到事情時態度鎮定，神色自若", "處之泰然"},
        {"214","痛恨、怨恨到極點", "痛心疾首"},
        {"214","形容非常憤恨的樣子", "咬牙切齒"},
        {"215","因欣賞美好的事物而心情舒暢", "賞心悅目"},
        {"216","比喻孤立無助，難以成事", "孤掌難鳴"},
        {"216","比喻事情非常重大，非一人之力所能支持", "獨木難支、獨力難持"},
        {"217","比喻大家的力量集合起來，容易把事情做好", "眾擎易舉"},
        {"217","比喻眾人一心，堅固如城", "眾志成城"},
        {"217","千萬個人同一條心。形容團結一致。", "萬眾一心"},
        {"300","比喻一味榨取，不留餘地", "竭澤而漁"},
        {"300","比喻貪圖眼前微小的好處而損害更大的利益", "殺雞取卵"},
        {"301","比喻顛倒是非", "指鹿為馬、顛倒黑白"},
        {"302","比喻多此一舉而於事無補", "畫蛇添足"},
        {"302","本想取巧，卻反而敗事。有枉費心機的意思。", "弄巧成拙"},
        {"002","比喻用空想來安慰自己", "望梅止渴、畫餅充飢"},
        {"303","比喻做事切實穩健", "腳踏實地"},
        {"303","做事切實，力求真確", "實事求是"},
        {"304","憑著權勢，欺侮壓榨他人", "仗勢欺人、狗仗人勢"},
        {"304","比喻憑恃有權者的威勢恐嚇他人、作威作福", "狐假虎威、驢蒙虎皮"},
        {"305","比喻自作自受", "作法自斃"},
        {"306","比喻對不懂道理的人講道理或講話不看對象", "對牛彈琴"},
        {"307","爬到樹上捉魚。比喻用錯方法，徒勞無功", "緣木求魚"},
        {"307","比喻拘泥固執，不知變通", "刻舟求劍"},
        {"307","比喻一味守舊而不知變通", "食古不化"},
        {"307","比喻墨守成規，不知變通", "一成不變"},
        {"307","比喻一味模仿，毫無創見", "依樣葫蘆"},
        {"307","比喻後任的人依循前任所訂的規章行事", "蕭規曹隨"},
        {"307","比喻墨守成規，安於現狀，不求進取", "故步自封"},
        {"307","比喻思想保守，固守舊有的規矩而不肯改變", "墨守成規"},
        {"307","停止腳步，不往前行。比喻有所顧忌，不願去做。", "裹足不前"},
        {"307","原指按照圖象尋求好馬。後指根據資料線索以尋找、探求。", "按圖索驥"},
        {"307_1","臨事能跟著情況的改變而採取靈活的處置", "隨機應變"},
        {"307_1","根據不同時期的情況，採取合宜的措施應對", "因時制宜"},
        {"307_1","根據環境的實際情況制定相應的辦法", "因地制宜"},
        {"308","做事沒有蹤跡可以尋求。指做事不著痕跡。", "無跡可尋"},
        {"309","比喻做事有所顧忌，不敢下手", "投鼠忌器"},
        {"310","比喻自己和別人犯同樣的缺點或錯誤，只是程度上輕些，可是卻譏笑別人", "五十步笑百步"},
        {"311","比喻程度與之接近", "望其項背"},
        {"312","比喻弟子勝於老師，或後輩優於前輩", "青出於藍"},
        {"312","讚揚後來之人的成就，超越前人", "後來居上、後發先至"},
        {"313","矯正缺失流弊，卻超過了適當的程度", "矯枉過正"},
        {"313","指凡事要恰當適中即可，超過或不足都不適當", "過猶不及"},
        {"314","比喻借用他人的東西來作人情", "借花獻佛"},
        {"315","形容謹慎小心的樣子", "戰戰兢兢、小心翼翼"},
        {"315","好像走在薄冰上。比喻處事極為謹慎小心", "如履薄冰"},
        {"315","好像走到深水潭的邊上。比喻行事十分小心謹慎", "如臨深淵"},
        {"316","比喻在別人艱困危急時，給予適時的援助", "雪中送炭"},
        {"317","比喻遇到實力很強的對手，為避免正面衝突折損太多，乃主動讓步，不與人爭", "退避三舍"},
        {"318","比喻危急時投入全部力量，作最後的冒險行動", "孤注一擲"},
        {"318","比喻抱著必死的決心，奮戰取勝", "背水一戰"},
        {"318","比喻做事果決、義無反顧", "破釜沉舟"},
        {"319","比喻無謂的憂慮", "杞人憂天"},
        {"319","無端自尋煩惱、自找麻煩", "庸人自擾"},
        {"319","懷恨上天，責怪他人", "怨天尤人"},
        {"320","順應天意，安於性命，怡然自得", "樂天知命、樂天安命"},
        {"320","安守本分，而不越軌", "安分守己"},
        {"320","形容人做事熱心負責，不辭勞苦、不怕嫌怨", "任勞任怨"},
        {"321","比喻拘泥守成，不知變通或妄想不勞而獲", "守株待兔"},
        {"322","比喻所處環境艱難困頓，危急無援，進退失據", "四面楚歌、八方受敵"},
        {"323","比喻粗略知道事物的表面，而不詳加研究其內容涵意", "走馬看花"},
        {"323","比喻事物稍縱即逝，難以把握", "浮光掠影"},
        {"324","比喻樂而忘返或樂而忘本", "樂不思蜀"},
        {"324","歡樂無比而忘了返回", "樂而忘返"},
        {"324","形容徘徊、留戀而不忍離去", "流連忘返"},
        {"325","比喻行事不謹慎，使對方察覺而有所防備", "打草驚蛇"},
        {"326","比喻為求速成而未循序漸進，結果不但無益，反而有害", "揠苗助長"},
        {"326","想要求快反而不能達到目的", "欲速不達"},
        {"326","結果與原先的期望恰好相反", "適得其反"},
        {"326","事情的發展和願望相違背", "事與願違"},
        {"327","按照一定的次序與步驟逐漸推進", "循序漸進"},
        {"327","形容做事依照一定的層次、條理", "按部就班"},
        {"328","比喻輕易達到極高的地位或境界", "一步登天"},
        {"329","符合心意，達到願望", "稱心如意"},
        {"329","理想得以實現", "如願以償"},
        {"330","凡事先下手取得主動權，而制伏對方", "先發制人"},
        {"331","先讓一步，靜觀其優劣，然後再攻其弱點，一舉制伏對方", "後發制人"},
        {"332","比喻事先預備，防患未然", "未雨綢繆、曲突徙薪"},
        {"332","在禍患沒有發生之前就加以防備", "防患未然"},
        {"332","事先有準備，即可免除急需時不就手的困難", "有備無患"},
        {"333","比喻事到臨頭才想辦法解決，為時已晚", "臨渴掘井"},
        {"333","比喻事有缺失不先預防，臨時才補救，但為時已晚", "江心補漏"},
        {"334","比喻只憑主觀想法行事，不問是否切合實際", "閉門造車"},
        {"334","私自設想，完全沒有依據", "憑空杜撰"},
        {"334","毫無根據的擅加偽做", "憑空捏造"},
        {"335","不與仇人同在一個天底下生活，後用來形容仇恨極深", "不共戴天"},
        {"336","比喻只求解救眼前困難，而不顧將來的大禍患", "飲鴆止渴"},
        {"337","比喻東西雖不好，卻因為是自己的，仍然非常珍視。", "敝帚自珍"},
        {"338","自謙之詞，比喻先以自己較不好的意見或行為，來引起別人更為優秀的表現", "拋磚引玉"},
        {"339","平等對待，毫無歧視", "一視同仁"},
        {"339","將不同的事物同等看待", "等量齊觀"},
        {"339","不畫分界限。形容感情融洽，同心協力。", "不分畛域"},
        {"340","優待某一方而冷落另一方", "厚此薄彼"},
        {"340","對人或事不能同等看待，有所偏頗", "厚此薄彼"},
        {"340","以異於一般的眼光或態度來看待人或事物，表示重視或歧視", "另眼看待"},
        {"400","比喻能言善道，說話時有如流水傾瀉一般，滔滔不絕", "口若懸河"},
        {"400","形容說話連續而不間斷", "滔滔不絕"},
        {"400","說話從容不迫的樣子", "侃侃而談"},
        {"401","形容恐懼慌張，或理屈說不出話的樣子", "張口結舌"},
        {"401","性情沉靜，很少說話", "沉默寡言"},
        {"402","比喻不合實際的空談、議論", "紙上談兵"},
        {"403","比喻不顧事情真相，隨意批評", "信口雌黃"},
        {"403","指說話誇大而不切實際", "天花亂墜"},
        {"403","不加思索的隨意亂說", "信口開河"},
        {"403","說話隨便，言詞未經考慮即脫口而出", "口不擇言"},
        {"403","胡言亂語，信口批評", "言三語四"},
        {"404","比喻言語謹慎或閉口不說話", "三緘其口"},
        {"405","說話不講信用", "言而無信"},
        {"405","隨便答應他人的請求，往往難以實踐諾言", "輕諾寡信"},
        {"405","比喻行事或言語先後不相應、互相抵觸", "自相矛盾"},
        {"405","比喻人的言行前後反覆，自相矛盾", "出爾反爾"},
        {"406","形容承諾信用高，一旦許諾別人，必定做到", "一諾千金"},
        {"406","比喻事情既然已經談妥，便信守諾言，不再改變", "一言為定"},
        {"406","說的和做的相符合", "言行一致"},
        {"407","形容說話很有分量", "一言九鼎"},
        {"408","因為地位低微，言論主張不受重視，多用於自謙之詞", "人微言輕"},
        {"409","形容風雨布滿全城的景色", "滿城風雨"},
        {"409","指事情一經傳出，流言四起，到處議論紛紛", "滿城風雨"},
        {"410","比喻刻意挑剔過失或缺點", "吹毛求疵"},
        {"410","挑剔別人的缺點或過失", "尋瑕索瘢"},
        {"411","隱藏他人的過失，宣揚他人的善行", "隱惡揚善"},
        {"500","比喻生活非常艱辛困苦，如身處深水熱火中", "水深火熱"},
        {"501","比喻天下太平", "海晏河清"},
        {"501","人民生活安定和樂，且都有自己喜好的工作", "安居樂業"},
        {"600","比喻風景優美而人跡罕至的地方", "世外桃源"},
        {"600","形容景色優美，有如仙界一般", "人間仙境"}
    };

    /**
     * Pool of row indexes not yet used as a topic in the current cycle. getTopic removes one index
     * per call and refills the pool only when it is empty. This way each row is asked once before
     * any row repeats.
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();

    /**
     * Rows already chosen as wrong options for the current question. setAnswerView clears it each
     * time it runs, so the check for repeats covers only the options of one question.
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getTopic(String topic)
    {
        super.getTopic(topic);

        // The pool starts empty, so the first call fills it with 0 to gDatas.length-1. After
        // gDatas.length calls it is empty again and gets refilled here.
        if (gDatasIndex.size() == 0)
            for (int i = 0; i < gDatas.length; i++)
                gDatasIndex.add(i);

        // Math.random() is in [0,1), so the position is always a valid index. For example, with a
        // pool size of 5 and a random value of 0.93, this gives 4.
        int randomPos = (int)(Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(randomPos);
        // randomPos is a primitive int, so this calls the List.remove(int) overload. It removes
        // the entry at that position, not an entry equal to that value. Because of this, the drawn
        // row cannot be drawn again until the pool is refilled.
        gDatasIndex.remove(randomPos);

        View vRoot = findViewById(R.id.topicRow);
        // The description is kept in the inherited gTopicDesc field as well as shown, so other
        // inherited code can read it.
        gTopicDesc = gDatas[gTopicLoc][1];
        TextView tvTopic = (TextView)vRoot.findViewById(R.id.topicDesc);

        tvTopic.setText(gTopicDesc);

        // Called only after gTopicLoc and the description are set, because the answer side depends
        // on the row that was chosen.
        getAnswer();
    }

    @Override
    public void getAnswer()
    {
        super.getAnswer();
    }

    @Override
    public void setAnswerView()
    {
        super.setAnswerView();

        gExistIndex.clear();

        // One pass per answer slot. The slot at gAnswerLoc gets the topic row itself. Every other
        // slot gets a different row picked by the retry loop below.
        for (int i = 0; i < gAnswerTextView.length; i++)
        {
            int idx = 0;
            boolean isExist = true;

            if (i == gAnswerLoc)
                idx = gTopicLoc;
            else
            {
                // Retry sampling: it draws random rows until one passes three checks. The row must
                // not be the topic row, must not share the topic's group code, and must not
                // already be in gExistIndex. The loop ends only when enough rows outside the
                // topic's group remain to fill the other slots.
                do
                {
                    idx = (int)(Math.random() * gDatas.length);

                    isExist = true;
                    if (idx == gTopicLoc)
                        isExist = false;
                    if (isExist)
                    {
                        // Compares by code text, not by position. If the topic is the first "002"
                        // row, the later "002" row is rejected too, even though the two rows are
                        // far apart in the table.
                        if (gDatas[idx][0].equals(gDatas[gTopicLoc][0]))
                            isExist = false;

                        if (isExist)
                        {
                            for (Integer ei : gExistIndex)
                            {
                                if (idx == ei)
                                {
                                    isExist = false;
                                    break;
                                }
                            }
                        }
                    }
                }
                while (!isExist);

                // The row is recorded so that later slots of the same question cannot pick it
                // again.
                gExistIndex.add(idx);
            }

            if (i == gAnswerLoc)
            {
                // A row can list several idioms, and one is shown at random. For "夜郎自大、井蛙語海、鷽鳩笑鵬"
                // the list has 3 entries and ansLoc is 0, 1 or 2. A row with a single idiom always
                // shows that idiom.
                List<String> ansList = getStringList(gDatas[idx][2], "、");
                int ansLoc = (int)(Math.random() * ansList.size());

                // gAnswer holds the exact idiom shown in the correct slot, not the full row text.
                // Any idiom in the row is therefore accepted only as this chosen one.
                gAnswer = ansList.get(ansLoc);
                gAnswerTextView[i].setText(gAnswer);
                // value is not empty and forOutterSearch is false, so GetLinkInfoUrl returns the
                // entry URL for this idiom.
                gAnswerLinkInfo = GetLinkInfoUrl(gAnswer, "", false);
            }
            else
            {
                List<String> ansList = getStringList(gDatas[idx][2], "、");
                int ansLoc = (int)(Math.random() * ansList.size());

                // Wrong options are stored per slot in gTopicAnswerList. The gAnswerLoc slot of
                // that array is not written in this pass.
                gTopicAnswerList[i] = ansList.get(ansLoc);
                gAnswerTextView[i].setText(gTopicAnswerList[i]);
            }
        }
    }

    @Override
    public void GetStudyDatas()
    {
        // value is empty but forOutterSearch is true, so the first branch of GetLinkInfoUrl is
        // skipped. The result is the entry URL with an empty title.
        gStudyQueryOutterUrl = GetLinkInfoUrl("", "", true);
        gStudyQueryHint = "請輸入成語 ...";
        // A single tab that covers the whole table, with startIndex 0 set below.
        gStudyTabNames = new String[][]{
            {"0","全部"}
        };
        gTabs = new ArrayList<Map<String, Object>>();
        gStudyDatas = new ArrayList<Map<String, String>>();

        for (int i = 0; i < gStudyTabNames.length; i++)
        {
            Map<String, Object>  mapObj = new HashMap<String, Object>();
            mapObj.put("name", gStudyTabNames[i][1]);
            mapObj.put("startIndex", 0);

            gTabs.add(mapObj);

            // Every row becomes one study entry, so gStudyDatas ends up with gDatas.length entries
            // per tab. This loop writes into the inherited fields gTopicDesc, gAnswer, gAnswerType
            // and gAnswerLinkInfo. After it finishes, they hold the values of the last row.
            for (int j = 0; j < gDatas.length; j++)
            {
                gTopicDesc = gDatas[j][1];
                gTopicImageFileName = "";
                gAnswerType = "text";
                gAnswer = "";
                String ttsData = "";
                List<String> ansList = getStringList(gDatas[j][2], "、");
                for (String ans : ansList)
                {
                    // Each idiom is wrapped in its own anchor that points to its own entry URL.
                    // For a row with two idioms, the answer text holds two links, each surrounded
                    // by newlines.
                    gAnswer += "\n<a href='" + GetLinkInfoUrl(ans, "", false) + "'>" + ans + "</a>\n";
                    // A plain-text copy of the same idioms, joined by newlines and without markup,
                    // is stored under "answerTTS".
                    ttsData += "\n" + ans;
                }
                gAnswerLinkInfo = "";

                Map<String, String> mapObj2 = new HashMap<String, String>();
                mapObj2.put("desc", gTopicDesc);
                mapObj2.put("descImg", gTopicImageFileName);
                mapObj2.put("type", gAnswerType);
                mapObj2.put("answer", gAnswer);
                mapObj2.put("link", gAnswerLinkInfo);
                mapObj2.put("answerTTS", ttsData);

                gStudyDatas.add(mapObj2);
            }
        }

        // Called last, once gTabs and gStudyDatas are fully built for the inherited study screen.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String query)
    {
        query = QueryKeyword(query);

        for (int i = 0; i < gDatas.length; i++)
        {
            // Matches when the keyword is a substring of the description or of the raw joined
            // idiom string. If the keyword is empty at this point, indexOf returns 0 for every
            // row, so the whole table matches.
            if (0 <= gDatas[i][1].indexOf(query) ||
                0 <= gDatas[i][2].indexOf(query))
            {
                // A matching row adds one result per idiom. A row with three idioms gives three
                // results that share the same description. Results are appended to
                // gStudyQueryResults, which is not cleared here.
                List<String> ansList = getStringList(gDatas[i][2], "、");
                for (String ans : ansList)
                {
                    Map<String, String> mapObj = new HashMap<String, String>();
                    mapObj.put("desc", gDatas[i][1]);
                    mapObj.put("type", "text");
                    mapObj.put("answer", ans);
                    mapObj.put("link", GetLinkInfoUrl(ans, "", false));

                    gStudyQueryResults.add(mapObj);
                }
            }
        }
    }

    @Override
    public void ExportTopicProcess(int startIndex, int count)
    {
        // Both the file and its writer must exist before anything is written. If either is null, a
        // dialog is shown and the method returns without writing.
        BufferedWriter bw = null;
        File file = ExportNewFile();
        bw = ExportWriter(file);

        if (file == null || bw == null)
        {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
            return;
        }

        // 寫入匯出檔標題
        ExportWriteTitle(bw, null);

        // Only the title is written before the file is closed. The startIndex and count arguments
        // are not read.
        ExportClose(bw, file);
    }

    private List<String> getStringList(String src, String splitter)
    {
        // String.split takes a regular expression, but "、" has no special meaning in one, so it
        // splits on the literal character. Input with no separator gives a single-element list.
        // Trailing empty pieces are dropped by split.
        String tmp[] = src.split(splitter);
        List<String> slist = new ArrayList<String>();
        for (int i = 0; i < tmp.length; i++)
            slist.add(tmp[i]);
        return slist;
    }

    @Override
    protected String GetLinkInfoUrl(String value, String add, boolean forOutterSearch)
    {
        // There are three results. An empty value with a non-empty add gives a web search URL with
        // add passed through Uri.encode. An empty value with an empty add gives "". Any other
        // case, including forOutterSearch true, gives the entry URL with value appended as is,
        // without encoding.
        if (value.equals("") && !forOutterSearch)
        {
            if (!add.equals(""))
                return "https://www.google.com.tw/search?q=" + Uri.encode(add);
            else
                return "";
        }
        else
            return "https://pedia.cloud.edu.tw/Entry/Detail/?title=" + value;
    }

    @Override
    public void generateTopicData(int topicCount, int topicLevel)
    {
    }

    @Override
    public void generateAnswerData(int topicCount)
    {
    }
}

/*
 * Runs a Chinese idiom quiz that shows one idiom and asks for either a synonym or an antonym. All
 * content comes from one table whose rows hold a group code, a synonym list and an antonym list,
 * with the lists joined by "、". getTopic picks the mode and a row, sets the question text and the
 * correct answer, and shows the question before calling getAnswer. setAnswerView reads the
 * gTopicLoc, gTopicData, gAnswer and gRandomGameSubType values that getTopic leaves behind, and
 * fills every other slot with an idiom from a row of a different group. GetStudyDatas builds one
 * study entry per row, QueryDataProcess turns a keyword into synonym and antonym result entries,
 * and GetLinkInfoUrl supplies the reference link for each idiom.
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

// 成語同義詞、反義詞題目
public class mainProgram_ch_same_reverse extends mainProgram_general {
	// {分類編號, 同義成語(以「、」分隔), 反義成語(以「、」分隔)}
	private final String gDatas[][] = new String[][] {
			{ "001", "掩耳盜鈴、自欺欺人", "" },

			{ "002", "充耳不聞、置之不聞、置若罔聞",
					"洗耳恭聽" },

			{ "002", "執迷不悟、頑固不化",
					"迷途知返、浪子回頭、回頭是岸" },

			{ "002",
					"剛愎自用、師心自用、自以為是、一意孤行",
					"從善如流、言聽計從" },

			{ "003",
					"孤芳自賞、自命不凡、自命清高、自我陶醉",
					"曲學阿世" },

			{ "003", "耀武揚威、飛揚跋扈、橫行霸道",
					"棄甲曳兵、垂頭喪氣" },

			{ "003", "夜郎自大、井蛙語海、鷽鳩笑鵬",
					"虛懷若谷、妄自菲薄" },

			{ "003",
					"目中無人、目空一切、恃才傲物、不可一世、趾高氣揚、旁若無人、妄自尊大、盛氣凌人",
					"虛懷若谷、平易近人、和藹可親、妄自菲薄、自慚形穢" },

			{ "004", "虛懷若谷",
					"目中無人、目空一切、恃才傲物、不可一世、旁若無人、妄自尊大、盛氣凌人、咄咄逼人、趾高氣揚" },

			{ "004", "妄自菲薄、自卑過甚",
					"夜郎自大、妄自尊大、目中無人、不可一世、目空一切、恃才傲物、趾高氣揚" },

			{ "005", "物以類聚、臭味相投", "" },

			{ "005", "沆瀣一氣", "各懷鬼胎、涇渭嚴分" },

			{ "005", "狼狽為奸、朋比為奸、同流合汙",
					"明哲保身、潔身自愛" },

			{ "005",
					"為虎作倀、助桀為虐、助紂為虐、為虎傅翼",
					"為民除害、捕蛇去齒、為民除患" },

			{ "006", "明哲保身、潔身自愛",
					"狼狽為奸、朋比為奸、同流合汙" },

			{ "007", "歌功頌德", "怨聲載道" },

			{ "007",
					"德高望重、德隆望尊、年高德劭、山高水長",
					"老奸巨猾" },

			{ "007",
				"捨生取義、捨身取義",
				"自私自利、損人利己" },

			{ "007",
					"流芳百世、流芳萬古、千古留名、千載揚名、永垂不朽、名垂青史",
					"遺臭萬年" },

			{ "008", "遺臭萬年",
					"流芳百世、流芳萬古、千古留名、千載揚名、永垂不朽、名垂青史" },

			{ "009",
				"一毛不拔、愛財如命、錙銖必較、斤斤計較",
				"慷慨解囊、罄其所有、揮霍無度、揮金如土、一擲千金" },

			{ "010", "得隴望蜀、得寸進尺、貪得無厭",
					"知足不辱" },

			{ "011", "搖尾乞憐", "昂頭挺立、昂首挺立" },

			{ "011", "巧言令色",
					"疾言厲色、聲色俱厲、義正辭嚴" },

			{ "011",
					"攀龍附鳳、攀龍趨鳳、攀高接貴、攀高結貴、接貴攀高",
					"伏櫪守株、安貧樂道" },

			{ "011", "趨炎附勢、阿諛奉承、阿諛奉迎", "" },

			{ "011", "暗箭傷人、含沙射影",
					"光明正大、光明磊落" },

			{ "011",
					"老奸巨猾",
					"正人君子、德高望重、德隆望尊、年高德劭" },

			{ "011", "寡廉鮮恥、恬不知恥、厚顏無恥",
					"高風亮節、廉潔奉公、冰清玉潔" },

			{ "011", "斯文掃地", "冠蓋高舉" },

			{ "012", "光明磊落、光明正大",
					"別有用心、偷偷摸摸、心懷叵測、暗箭傷人、含沙射影" },

			{ "013", "落井下石、打落水狗、乘人之危",
					"濟困扶危、錦上添花、雪中送炭" },

			{ "013_1", "雪中送炭、濟困扶危",
					"落井下石、打落水狗、乘人之危、趁火打劫、雪上加霜" },

			{ "014",
					"忘恩負義、恩將仇報、過河拆橋、得魚忘筌、兔死狗烹、鳥盡弓藏",
					"沒齒難忘、感恩圖報、知恩圖報、崇功報德、結草銜環、飲水思源" },

			{ "014", "數典忘祖、數典忘宗", "飲水思源" },

			{ "015", "飲水思源、慎終追遠",
					"數典忘祖、數典忘宗、恩將仇報、忘恩負義" },

			{ "015", "結草銜環、感恩圖報、知恩圖報",
					"忘恩負義、恩將仇報、過河拆橋、得魚忘筌、兔死狗烹、鳥盡弓藏" },

			{ "016", "包藏禍心、心懷叵測、心存不軌", "" },

			{ "017", "懸崖勒馬、回頭是岸", "" },

			{ "018", "笑裡藏刀、口蜜腹劍", "" },

			{ "018", "言不由衷、心口不一、口是心非",
					"肺腑之言、情詞懇切" },

			{ "019",
					"利令智昏、見利忘義、利慾薰心、財迷心竅",
					"見利思義、輕財好義、臨財不苟" },

			{ "020", "怙惡不悛、惡性難改",
					"改過自新、洗心革面" },

			{ "021", "窮兵黷武、好戰成性",
					"偃武修文、解甲釋兵、偃旗息鼓" },

			{ "022", "羊質虎皮", "渾金璞玉" },

			{ "022", "色厲內荏、外強內弱、外強中乾",
					"外柔內剛、外圓內方" },

			{ "023", "衣冠禽獸、沐猴而冠", "秀外惠中" },

			{ "023", "狼心狗肺、蛇蠍心腸", "" },

			{ "024", "以鄰為壑、嫁禍他人", "" },

			{ "025", "鉤心鬥角、明爭暗鬥、爾虞我詐",
					"披肝瀝膽、推心置腹、推誠相見、同心協力、肝膽相照、開誠佈公" },

			{ "026",
					"披肝瀝膽、推心置腹、推誠相見、同心協力、肝膽相照、開誠佈公",
					"鉤心鬥角、明爭暗鬥、爾虞我詐" },

			{ "027", "反覆無常、反覆不定、翻雲覆雨",
					"始終如一、自始至終" },

			{ "027", "朝三暮四、朝秦暮楚",
					"始終如一、自始至終" },

			{ "027",
					"三心二意、心猿意馬、猶豫不決、優柔寡斷、首鼠兩端、見異思遷",
					"全神貫注、一心一意" },

			{ "027",
					"優柔寡斷、舉棋不定、猶豫不決、首鼠兩端",
					"當機立斷、剛毅果決、斬釘截鐵" },

			{ "028",
					"悲天憫人、己飢己溺、民胞物與、惻隱之心",
					"幸災樂禍、殘民以逞、漠然置之" },

			{ "029", "光風霽月、冰壺秋月", "" },

			{ "030", "忠心耿耿、赤膽忠心", "見異思遷" },

			{ "031", "高風亮節",
					"卑鄙無恥、寡廉鮮恥、厚顏無恥" },

			{ "032", "涓滴歸公", "大飽私囊" },

			{ "033", "坐懷不亂", "拈花惹草、心術不正" },

			{ "034", "負荊請罪", "興師問罪" },

			{ "100", "班門弄斧", "程門立雪" },

			{ "101", "爐火純青、出神入化", "羽毛未豐" },

			{ "101", "登峰造極、至高無上", "" },

			{ "102", "乳臭未乾、少不更事、初出茅廬",
					"後生可畏、老成持重、老馬識途" },

			{ "102",
					"初出茅廬、初試啼聲、初露頭角、初露鋒芒、涉世未深",
					"老成持重、老馬識途" },

			{ "102", "羽毛未豐", "羽翼已成" },

			{ "103", "一竅不通、一無所知",
					"遊刃有餘、無所不知" },

			{ "103",
					"井底之蛙、坐井觀天、管中窺豹、以蠡測海、孤陋寡聞",
					"見多識廣、見聞廣博" },

			{ "103",
					"不學無術、才疏學淺、胸無點墨、目不識丁",
					"博學多才、才高八斗、學富五車、滿腹經綸" },

			{ "103", "吳下阿蒙、蘆中窮士", "" },

			{ "103", "黔驢技窮、黔驢之技、無計可施",
					"神通廣大、層出不窮" },

			{ "103", "酒囊飯袋", "精明強幹" },

			{ "104",
					"滿腹經綸、博學多才、才高八斗、學富五車",
					"不學無術、才疏學淺、胸無點墨、目不識丁" },

			{ "105",
					"出類拔萃、出人頭地、鶴立雞群、卓絕群倫",
					"濫竽充數、碌碌無為" },

			{ "106", "濫竽充數、碌碌無為、魚目混珠", "" },

			{ "107", "懷才不遇、滄海遺珠、卞和泣壁",
					"蛟龍得水、珊瑚在網、野無遺賢" },

			{ "108", "突飛猛進、一日千里、日新月異",
					"每況愈下、江河日下" },

			{ "109", "得心應手、熟能生巧、心手相應",
					"力不從心、心有餘而力不足" },

			{ "110", "力不從心、心有餘而力不足",
					"得心應手、隨心所欲" },

			{ "110", "鞭長莫及", "近水樓臺、如臂使指" },

			{ "111", "望塵莫及、瞠乎其後",
					"迎頭趕上、奮起直追" },

			{ "111", "甘拜下風、心悅誠服、五體投地",
					"不甘示弱" },

			{ "112", "迎頭趕上、奮起直追",
					"望塵莫及、瞠乎其後" },

			{ "112",
					"伯仲之間、平分秋色、不分軒輊、勢均力敵",
					"天壤之別、雲泥之差、相去甚遠" },

			{ "112", "半斤八兩、各有千秋", "相去懸殊" },

			{ "113",
					"少見多怪、蜀犬吠日、越犬吠雪、吳牛喘月",
					"習以為常、不足為奇、司空見慣" },

			{ "114", "習以為常、不足為奇、司空見慣",
					"少見多怪、蜀犬吠日、越犬吠雪、吳牛喘月" },

			{ "115", "名不虛傳、名副其實",
					"名不副實、名過其實、徒負虛名、徒有其名、有名無實" },

			{ "116", "一目十行、十行俱下、一揮而就",
					"慢條斯理、老牛破車、蝸行牛步" },

			{ "117", "待價而沽、平買平賣",
					"待價藏珠、蘊奇待價、奇貨可居" },

			{ "118", "明察秋毫", "鼠目寸光" },

			{ "118", "洞若觀火、了如指掌", "" },

			{ "119", "百發百中、百步穿楊、彈無虛發", "" },

			{ "120", "鵬程萬里、長風萬里、前途似錦", "" },

			{ "121",
					"一鳴驚人、平地一聲雷、一飛沖天、一舉成名",
					"" },

			{ "200", "胸有成竹、胸有定見、心中有數",
					"不知所措、束手無策" },

			{ "201", "投筆從戎、棄文就武", "" },

			{ "202",
					"一暴十寒、半途而廢、功虧一簣、前功盡棄",
					"鍥而不捨、持之以恆" },

			{ "202", "前功盡棄、功敗垂成", "大功告成" },

			{ "202", "虎頭蛇尾、有頭無尾、有始無終",
					"有頭有尾、有始有終" },

			{ "203", "有頭有尾、有始有終",
					"虎頭蛇尾、有頭無尾、有始無終" },

			{ "203", "百折不撓、不屈不撓、堅忍不拔",
					"一蹶不振、半途而廢" },

			{ "203", "乘風破浪、披荊斬棘",
					"畏縮不前、胸無大志、裹足不前" },

			{ "203", "滴水穿石、磨鐵成針、愚公移山", "" },

			{ "204", "臥薪嘗膽、忍辱負重", "忍無可忍" },

			{ "205", "一氣呵成、一鼓作氣、打鐵趁熱",
					"斷斷續續" },

			{ "206", "老當益壯", "未老先衰" },

			{ "207", "驚弓之鳥、心有餘悸",
					"初生之犢" },

			{ "208", "一敗塗地、片甲不留、落花流水",
					"百戰不殆、不敗之地" },

			{ "209", "草木皆兵、杯弓蛇影、風聲鶴唳",
					"處之泰然" },

			{ "210", "痛心疾首、咬牙切齒", "賞心悅目" },

			{ "211", "孤掌難鳴、獨木難支、獨力難持",
					"眾擎易舉、眾志成城" },

			{ "212", "眾擎易舉、眾志成城",
					"孤掌難鳴、獨木難支、獨力難持" },

			{ "300", "竭澤而漁、不留餘地、殺雞取卵", "" },

			{ "301", "指鹿為馬、顛倒是非、顛倒黑白",
					"循名責實" },

			{ "302", "畫蛇添足、多此一舉、弄巧成拙",
					"恰到好處" },

			{ "303", "望梅止渴、畫餅充飢", "腳踏實地" },

			{ "304", "腳踏實地、實事求是",
					"好高騖遠、華而不實" },

			{ "305", "仗勢欺人、狗仗人勢", "鋤強扶弱" },

			{ "305",
					"狐假虎威、驢蒙虎皮、仗勢欺人、狗仗人勢",
					"" },

			{ "306", "作法自斃、自作自受", "嫁禍他人" },

			{ "307", "緣木求魚、刻舟求劍", "" },

			{ "307", "食古不化、刻舟求劍、一成不變",
					"推陳出新、日新又新、因地制宜、因時制宜" },

			{ "307", "一成不變、蕭規曹隨、依樣葫蘆", "" },

			{ "307", "故步自封、墨守成規", "" },

			{ "307", "按圖索驥", "無跡可尋" },

			{ "308", "無跡可尋", "按圖索驥" },

			{ "308", "因地制宜、因時制宜、隨機應變",
					"食古不化、刻舟求劍、一成不變" },

			{ "309", "投鼠忌器、有所顧忌", "肆無忌憚" },

			{ "310", "後來居上、後發先至、青出於藍",
					"望其項背" },

			{ "311", "矯枉過正、過猶不及", "" },

			{ "312",
					"小心翼翼、戰戰兢兢、如履薄冰、如臨深淵",
					"" },

			{ "313", "孤注一擲、背水一戰、破釜沉舟", "" },

			{ "314", "杞人憂天", "樂天知命" },

			{ "314", "庸人自擾、杞人憂天", "" },

			{ "315", "樂天知命", "杞人憂天、怨天尤人" },

			{ "315", "安分守己、任勞任怨", "怨天尤人" },

			{ "315", "安分守己", "胡作非為、為非作歹" },

			{ "316", "四面楚歌、八方受敵", "" },

			{ "317", "走馬看花、浮光掠影", "" },

			{ "318", "樂不思蜀、樂而忘返、流連忘返", "" },

			{ "319", "揠苗助長、欲速不達、適得其反",
					"循序漸進" },

			{ "319", "適得其反、事與願違",
					"稱心如意、如願以償" },

			{ "320", "循序漸進、按部就班", "一步登天" },

			{ "321", "先發制人", "後發制人" },

			{ "322", "後發制人", "先發制人" },

			{ "323",
					"未雨綢繆、曲突徙薪、防患未然、有備無患",
					"臨渴掘井、江心補漏" },

			{ "324", "臨渴掘井、江心補漏",
					"未雨綢繆、曲突徙薪、防患未然、有備無患" },

			{ "325", "閉門造車、憑空杜撰、憑空捏造", "" },

			{ "326", "不共戴天、誓不兩立、勢不兩立", "" },

			{ "326", "不共戴天", "言歸於好、不念舊惡" },

			{ "327", "飲鴆止渴、挖肉補瘡", "" },

			{ "328", "一視同仁、等量齊觀", "厚此薄彼" },

			{ "328", "不分畛域", "厚此薄彼" },

			{ "329", "厚此薄彼", "一視同仁、等量齊觀" },

			{ "329", "厚此薄彼", "不分畛域" },

			{ "400", "口若懸河、滔滔不絕、侃侃而談",
				"張口結舌、瞠目結舌、沉默寡言" },

			{ "401", "沉默寡言", "口若懸河、滔滔不絕、侃侃而談" },

			{ "401", "張口結舌、瞠目結舌",
					"口若懸河、滔滔不絕、侃侃而談" },

			{ "402", "紙上談兵、空言無補", "" },

			{ "403",
					"一諾千金、言而有信",
					"言而無信、輕諾寡信、信口開河、出爾反爾、食言而肥" },

			{ "403", "三緘其口、一言為定",
					"信口雌黃、天花亂墜、口不擇言、言三語四" },

			{ "403", "言行一致", "自相矛盾" },

			{ "404", "自相矛盾", "言行一致" },

			{ "404", "出爾反爾、反覆無常、朝三暮四", "" },

			{ "405", "一言九鼎", "人微言輕" },

			{ "406", "人微言輕", "一言九鼎" },

			{ "407", "吹毛求疵、尋瑕索瘢", "隱惡揚善" },

			{ "500", "水深火熱", "海晏河清、安居樂業" },

			{ "501", "安居樂業、海晏河清",
					"水深火熱、兵荒馬亂" },

			{ "501", "安居樂業",
					"水深火熱、兵荒馬亂、顛沛流離、流離失所" },

			{ "501", "安居樂業、安身立命", "" },

			{ "600", "人間地獄", "世外桃源、人間仙境、蓬萊仙境" },

			{ "601", "世外桃源、人間仙境、蓬萊仙境",
					"人間地獄" }

	};

	// ---
	private String gTopicData; // 題目成語
	/**
	 * Set by getTopic and read again by setAnswerView, so both methods work in the same mode for
	 * one question.
	 */
	private String gRandomGameSubType; // same 或 reverse

	/**
	 * The pool is refilled with every row index 0..gDatas.length-1 whenever it is empty. Each row
	 * is therefore drawn at most once per cycle, and rows skipped because they lack synonyms or
	 * antonyms are also removed for the rest of that cycle.
	 */
	private List<Integer> gDatasIndex = new ArrayList<>(); // 出過資料會被剔除
	/**
	 * Cleared at the start of each setAnswerView call. It holds row indices, not idiom text, so
	 * two wrong choices never come from the same row.
	 */
	private List<Integer> gExistIndex = new ArrayList<>(); // 在產生答案時會記錄在這裡，以利後續判斷有無重覆

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void getTopic(String paramRandomGameSubType) {
		// The base call runs first, before this class overwrites gTopicDesc, gAnswer and
		// gAnswerLinkInfo for the new question.
		super.getTopic(paramRandomGameSubType);

		// "same_reverse" picks the mode at random: floor(random*2) is 0 or 1, for example 0.73*2 =
		// 1.46, which gives 1 and the antonym mode. Any other value is used unchanged.
		if (paramRandomGameSubType.equals("same_reverse")) {
			// 0-同義詞，1-反義詞
			int subType = (int) Math.floor(Math.random() * 2);
			gRandomGameSubType = subType == 0 ? "same" : "reverse";
		} else {
			gRandomGameSubType = paramRandomGameSubType;
		}

		// Each mode's draw loop below refills the pool whenever it runs empty.
		if (gRandomGameSubType.equals("same")) {
			// Repeats until a row with at least two synonyms is drawn. Every drawn row leaves the
			// pool, whether it is accepted or skipped.
			while (true) {
				if (gDatasIndex.size() == 0) {
					for (int i = 0; i < gDatas.length; i++) {
						gDatasIndex.add(i);
					}
				}
				// loc is a position in the pool, not a row number. For example, pool [4, 9, 12]
				// with random 0.5 gives floor(1.5) = 1, and gTopicLoc becomes row 9.
				int loc = (int) Math.floor(Math.random() * gDatasIndex.size());

				gTopicLoc = gDatasIndex.get(loc);
				
				// A topic row in "same" mode needs at least two synonyms (a "、" in column 1) so
				// the question and the answer can differ. Rows with one synonym are dropped from
				// gDatasIndex when drawn, and the pool is refilled once it runs out.
				if (gDatas[gTopicLoc][1].indexOf("、") != -1) {
					gDatasIndex.remove(loc);
					break;
				}
				gDatasIndex.remove(loc);
			}

			// The loop above guarantees that this list has two or more entries.
			List<String> lFuDatas = getStringList(gDatas[gTopicLoc][1], "、");

			// The topic idiom is removed from the list before the answer is drawn, so the answer
			// is always a different synonym from the same row. For example, row "掩耳盜鈴、自欺欺人" with
			// topic 自欺欺人 always gives the answer 掩耳盜鈴.
			int lTopicLoc = (int) Math.floor(Math.random() * lFuDatas.size());

			gTopicData = lFuDatas.get(lTopicLoc); // 問題

			gTopicDesc = "【" + gTopicData + "】" + getString(R.string.label_idiom_same);

			lFuDatas.remove(lTopicLoc);
			gAnswer = lFuDatas.get((int) Math.floor(Math.random() * lFuDatas.size())); // 答案

			// An empty imgKeyword with a non-empty idiom makes GetLinkInfoUrl return the
			// encyclopedia entry link for the answer.
			gAnswerLinkInfo = GetLinkInfoUrl(gAnswer, "", false);
		} else if (gRandomGameSubType.equals("reverse")) {
			// Declared outside the loop because the accepted pool position is still needed to
			// remove it after the loop ends.
			int loc;
			while (true) {
					if (gDatasIndex.size() == 0) {
						for (int i = 0; i < gDatas.length; i++) {
							gDatasIndex.add(i);
						}
					}
					loc = (int) Math.floor(Math.random() * gDatasIndex.size());
					gTopicLoc = gDatasIndex.get(loc);

					// Only the antonym column must be non-empty here. The synonym column may hold
					// a single idiom, which then becomes the topic.
					if (!gDatas[gTopicLoc][2].equals("") ) {
						break;
					}
					gDatasIndex.remove(loc);
			}

			// In "reverse" mode a drawn row without antonyms is dropped from the pool, and the
			// chosen row is removed once a row with a non-empty antonym column is found.
			gDatasIndex.remove(loc);

			// The topic is any synonym of the row, and the answer below is any antonym of that
			// row, so the pair always crosses columns.
			List<String> lFuDatas = getStringList(gDatas[gTopicLoc][1], "、");
			
			gTopicData = lFuDatas.get((int) Math.floor(Math.random() * lFuDatas.size())); // 問題

			gTopicDesc = "【" + gTopicData + "】" + getString(R.string.label_idiom_reverse);

			lFuDatas = getStringList(gDatas[gTopicLoc][2], "、");
			gAnswer = lFuDatas.get((int) Math.floor(Math.random() * lFuDatas.size())); // 答案

			gAnswerLinkInfo = GetLinkInfoUrl(gAnswer, "", false);
		}

		// The question text goes into the topicDesc view inside the topicRow layout before the
		// answer step runs.
		View v = findViewById(R.id.topicRow);
		TextView t1 = ((TextView) v.findViewById(R.id.topicDesc));
		t1.setText(gTopicDesc);

		getAnswer();
	}

	@Override
	public void getAnswer() {
		super.getAnswer();
	}

	@Override
	public void setAnswerView() {
		// The base call runs first. The loop below then overwrites every slot's text, including
		// the correct one at gAnswerLoc.
		super.setAnswerView();

		gExistIndex.clear();

		// Holds the idiom most recently accepted for a wrong slot. The display step at the end of
		// the same iteration reads it.
		String fuAnswerData = ""; // 答案

		// 依題型產生答案
		for (int i = 0; i < gAnswerTextView.length; i++) {
			// 錯誤選項
			if (i != gAnswerLoc) {
				// 產生「不會重覆」 或 「不與題目相同」 的隨機位置
				boolean hit = false;
				int loc = 0;

				// Draws random rows until every rule holds: not the topic row, a different group
				// code, a usable list for the mode, an idiom that differs from both the topic and
				// the answer, and a row not already used. Each failed rule sets hit to false, and
				// the loop draws again.
				while (true) {
					// 產生隨機位置
					loc = (int) Math.floor(Math.random() * gDatas.length);

					// 題號
					hit = loc != gTopicLoc;

					if (hit) {
						// 不可與題目同一分類
						hit = !gDatas[loc][0].equals(gDatas[gTopicLoc][0]);
						if (hit) {
							if (gRandomGameSubType.equals("same")) {
								// Matches the topic rule for synonym mode: only rows with two or
								// more synonyms are candidates.
								if (gDatas[loc][1].indexOf("、") == -1) {
									hit = false;
									continue;
								}
								List<String> lFuDatas = getStringList(gDatas[loc][1], "、");

								fuAnswerData = lFuDatas.get((int) Math.floor(Math.random() * lFuDatas.size())); // 答案

								// 不可與題目相同
								if (fuAnswerData.equals(gTopicData) || fuAnswerData.equals(gAnswer)) {
									hit = false;
									continue;
								}
							} else if (gRandomGameSubType.equals("reverse")) {
								// Rows with an empty antonym column are skipped, because splitting
								// "" would give a single empty choice.
								if (gDatas[loc][2].equals("")) {
									hit = false;
									continue;
								}

								List<String> lFuDatas = getStringList(gDatas[loc][2], "、");
								fuAnswerData = lFuDatas.get((int) Math.floor(Math.random() * lFuDatas.size())); // 答案

								// 不可與題目相同
								if (fuAnswerData.equals(gTopicData) || fuAnswerData.equals(gAnswer)) {
									hit = false;
									continue;
								}
							}

							// 不可重覆
							for (Integer t : gExistIndex) {
								if (loc == t) {
									hit = false;
									break;
								}
							}
						}
					}

					if (hit) {
						break;
					}
				}

				// 記錄已使用的位置
				gExistIndex.add(loc);
			}

			// Only wrong slots are stored in gTopicAnswerList. The correct slot gets only its text
			// view set. The two mode branches store the same value.
			if (i == gAnswerLoc) {
				gAnswerTextView[i].setText(gAnswer);
			} else {
				if (gRandomGameSubType.equals("same")) {
					gTopicAnswerList[i] = fuAnswerData;
					gAnswerTextView[i].setText(gTopicAnswerList[i]);
				} else if (gRandomGameSubType.equals("reverse")) {
					gTopicAnswerList[i] = fuAnswerData;
					gAnswerTextView[i].setText(gTopicAnswerList[i]);
				}
			}
		}
	}

	@Override
	public void GetStudyDatas() {
		// With b_ set to true, GetLinkInfoUrl skips its empty-title branch and returns the
		// encyclopedia entry link with an empty title.
		gStudyQueryOutterUrl = GetLinkInfoUrl("", "", true);
		gStudyQueryHint = "請輸入成語 ...";

		// A single tab covers all rows, so the tab loop below runs once and its startIndex stays
		// 0.
		gStudyTabNames = new String[][] { { "0", "全部" } };

		gTabs = new ArrayList<>();

		gStudyDatas = new ArrayList<>();
		for (int tabLoc = 0; tabLoc < gStudyTabNames.length; tabLoc++) {
			// --- 標籤

			Map<String, Object> hash = new HashMap<>();
			hash.put("name", gStudyTabNames[tabLoc][1]);
			hash.put("startIndex", 0);

			gTabs.add(hash);

			// - 依table產生<題庫>資料

			String topicDescTTS = "";
			// Each row becomes one study entry. gTopicDesc, gAnswer and the related base fields
			// serve as scratch space here, so after the loop they hold the values for the last
			// row.
			for (int i = 0; i < gDatas.length; i++) {

				int lIndex = 0;
				List<String> lFuDatas = getStringList(gDatas[i][1], "、");
				for (String s : lFuDatas) {
					lIndex++;

					// For "充耳不聞、置之不聞、置若罔聞", the first idiom becomes a linked heading, the
					// synonym-label banner comes before the second idiom, and the third idiom is
					// simply appended. A row with a single synonym gets no synonym banner.
					if (lIndex == 1) {
						gTopicDesc = "<a href='" + GetLinkInfoUrl(s, "", false) + "'>" + s + "</a>";
						topicDescTTS = s;
					} else if (lIndex == 2) {
						gTopicDesc += "\n\n" + "★★★ " + getString(R.string.label_idiom_same) + " ★★★";
						gTopicDesc += "\n\n" + "<a href='" + GetLinkInfoUrl(s, "", false) + "'>" + s + "</a>";

						topicDescTTS += "\n" + getString(R.string.label_idiom_same);
						topicDescTTS += "\n" + s;
					} else {
						gTopicDesc += "\n\n<a href='" + GetLinkInfoUrl(s, "", false) + "'>" + s + "</a>";
						topicDescTTS += "\n" + s;
					}
				}

				// reverse
				if (!gDatas[i][2].equals("")) {
					// The antonym banner and its links are added only when the antonym column is
					// non-empty. descTTS receives the same words as plain text, without the
					// anchors.
					gTopicDesc += "\n\n" + "★★★ " + getString(R.string.label_idiom_reverse) + " ★★★";

					topicDescTTS += "\n" + getString(R.string.label_idiom_reverse);

					lFuDatas = getStringList(gDatas[i][2], "、");
					for (String s2 : lFuDatas) {
						gTopicDesc += "\n\n" + "<a href='" + GetLinkInfoUrl(s2, "", false) + "'>" + s2 + "</a>";

						topicDescTTS += "\n" + s2;
					}
				}

				// 無圖庫，所以只為文字
				// Image
				gTopicImageFileName = "";

				// There is no image for any row, and the answer and link stay empty. Every entry
				// is therefore a text-only page.
				gAnswerType = "text";

				gAnswer = "";

				// LinkInfo
				gAnswerLinkInfo = "";

				Map<String, String> hash2 = new HashMap<>();
				hash2.put("desc", gTopicDesc);

				hash2.put("descImg", gTopicImageFileName);

				hash2.put("type", gAnswerType);
				hash2.put("answer", gAnswer);

				// LinkInfo
				hash2.put("link", gAnswerLinkInfo);

				hash2.put("descTTS", topicDescTTS);

				gStudyDatas.add(hash2);

			}
		}

		// Runs only after gTabs and gStudyDatas are fully built.
		super.GetStudyDatas();
	}

	@Override
	public void QueryDataProcess(String input) {
		// Each row is searched first in its synonym column and then, only if nothing matched, in
		// its antonym column. s0 is the first idiom in the matching column that contains the
		// keyword, and it labels every result entry from that row.
		String keyword = QueryKeyword(input);

		for (int i = 0; i < gDatas.length; i++) {
			String s0 = null;
			// Checking the whole column with indexOf filters the row before any splitting happens.
			int s0Loc = gDatas[i][1].indexOf(keyword);
			
			if (s0Loc >= 0) {
				List<String> lFuDatas = getStringList(gDatas[i][1], "、");

				for (String s : lFuDatas) {
					if (s0 == null) {
						s0Loc = s.indexOf(keyword);
						if (s0Loc >= 0) {
							s0 = s;
						}
					}
				}

				// Every other synonym in the row becomes a result labelled as a synonym of s0.
				for (String s : lFuDatas) {
					if (!s.equals(s0)) {
						Map<String, Object> hash = new HashMap<>();
						hash.put("desc", "【" + s0 + "】" + getString(R.string.label_idiom_same));
						hash.put("type", "text");
						hash.put("answer", s);
						hash.put("link", GetLinkInfoUrl(s, "", false));

						gStudyQueryResults.add(hash);
					}
				}

				// reverse
				if (!gDatas[i][2].equals("")) {
					// lFuDatas is replaced with a new list of antonyms, and each antonym becomes a
					// result labelled as an antonym of s0.
					lFuDatas.clear();
					lFuDatas = getStringList(gDatas[i][2], "、");

					for (String s : lFuDatas) {
						Map<String, Object> hash = new HashMap<>();
						hash.put("desc", "【" + s0 + "】" + getString(R.string.label_idiom_reverse));
						hash.put("type", "text");
						hash.put("answer", s);
						hash.put("link", GetLinkInfoUrl(s, "", false));

						gStudyQueryResults.add(hash);
					}

				}
			}
			
			// Reached for the antonym column only when no synonym in this row matched. A row found
			// through its synonyms is therefore not listed a second time.
			if (s0 == null) {
				s0Loc = gDatas[i][2].indexOf(keyword);
				if (s0Loc >= 0) {
					List<String> lFuDatas = getStringList(gDatas[i][2], "、");
					
					for (String s : lFuDatas) {
						if (s0 == null) {
							s0Loc = s.indexOf(keyword);
							if (s0Loc >= 0) {
								s0 = s;
							}
						}
					}

					// The other antonyms in the row are added with the synonym label, and the
					// row's synonyms follow below with the antonym label.
					for (String s : lFuDatas) {
						if (!s.equals(s0)) {
							Map<String, Object> hash = new HashMap<>();
							hash.put("desc", "【" + s0 + "】" + getString(R.string.label_idiom_same));
							hash.put("type", "text");
							hash.put("answer", s);
							hash.put("link", GetLinkInfoUrl(s, "", false));

							gStudyQueryResults.add(hash);
						}
					}
				
					// normal
					if (!gDatas[i][1].equals("")) {
						lFuDatas.clear();
						lFuDatas = getStringList(gDatas[i][1], "、");

						for (String s : lFuDatas) {
							Map<String, Object> hash = new HashMap<>();
							hash.put("desc", "【" + s0 + "】" + getString(R.string.label_idiom_reverse));
							hash.put("type", "text");
							hash.put("answer", s);
							hash.put("link", GetLinkInfoUrl(s, "", false));

							gStudyQueryResults.add(hash);
						}

					}

				}

			}
		}
	}

	@Override
	public void ExportTopicProcess(int lTableIndex, int gTopicCount) {
		// Both the file and its writer must exist. Otherwise a dialog is shown and the method
		// returns before writing anything.
		File file = ExportNewFile();
		BufferedWriter bWriter = ExportWriter(file);

		if (file == null || bWriter == null) {
		    baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");

			return;
		}

		// --- 標題

		ExportWriteTitle(bWriter, null);

		ExportClose(bWriter, file);
	}

	/**
	 * Overrides with empty bodies, so calling these methods on this quiz does nothing.
	 */
	@Override
	public void generateAnswerData(int lCount) {
	}

	@Override
	public void generateTopicData(int lTableIndex, int gTopicCount) {
	}

	// 字串分解
	private List<String> getStringList(String string, String split) {
		// String.split takes a regular expression. "、" has no special meaning in one, so it is
		// matched literally. An empty input gives a one-element list [""], which is why callers
		// test for "" before splitting the antonym column.
		String[] arr = string.split(split);
		List<String> list = new ArrayList<>();

		for (int i = 0; i < arr.length; i++) {
			list.add(arr[i]);
		}

		return list;
	}

	// 教育百科連結；無詞條且非查詢外部連結時，改用 Google 搜尋關鍵字
	@Override
	protected String GetLinkInfoUrl(String t, String imgKeyword, boolean b_) {
		// When both t is empty and b_ is false, the result depends on imgKeyword: an empty keyword
		// gives "", and anything else gives a search URL with the keyword passed through
		// Uri.encode. In every other case t is appended to the encyclopedia entry URL without
		// encoding.
		if (t.equals("") && !b_) {
			return imgKeyword.equals("") ? "" : "https://www.google.com.tw/search?q=" + Uri.encode(imgKeyword);
		}
		return "https://pedia.cloud.edu.tw/Entry/Detail/?title=" + t;
	}
}

/*
 * Runs a fill-in-the-blank quiz and a study list over a fixed table of quoted sentences, each
 * grouped into a chapter. getTopic draws a row not yet asked, blanks one phrase chosen by
 * getWords, and then calls getAnswer. setAnswerView puts that phrase in the slot at gAnswerLoc and
 * fills every other slot with a different phrase from another row. GetStudyDatas builds chapter
 * tabs and their rows before handing off to the superclass, and QueryDataProcess collects rows
 * whose sentence contains the keyword. Most state, such as gTopicLoc, gAnswerLoc and
 * gAnswerTextView, is held in fields inherited from mainProgram_general.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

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

public class mainProgram_filial extends mainProgram_general {
	/**
	 * The phrase blanked out of the current topic, set in getTopic; setAnswerView shows it as the
	 * right answer and rejects decoys whose phrase equals it.
	 */
	private String gWords;
	/**
	 * Each row holds the sentence at [0], the link at [1], and a chapter key at [2] that must
	 * equal a key in gStudyTabNames, or the row shows under no tab. An optional [3] becomes
	 * descTTS. A row's position is what gTopicLoc stores.
	 */
	private final String[][] gDatas = {
		{"子曰：「先王有至德要道，以順天下，民用和睦，上下無怨。汝知之乎？」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-1.htm",  "0"},
		{"子曰：「夫孝，德之本也，教之所由生也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-1.htm",  "0"},
		{"子曰：「身體發膚，受之父母，不敢毀傷，孝之始也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-1.htm",  "0", "子曰：「身體髮膚，受之父母，不敢毀傷，孝之始也。」"},
		{"子曰：「立身行道，揚名於後世，以顯父母，孝之終也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-1.htm",  "0"},
		{"子曰：「夫孝，始於事親，中於事君，終於立身。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-1.htm",  "0"},
		{"大雅云：『無念爾祖，聿脩厥德。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-1.htm",  "0"},
		{"子曰：「愛親者，不敢惡於人；敬親者，不敢慢於人。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-2.htm",  "1"},
		{"子曰：「愛敬盡於事親，而德教加於百姓，刑于四海，蓋天子之孝也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-2.htm",  "1"},
		{"《甫刑》云：『一人有慶，兆民賴之。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-2.htm",  "1"},
		{"在上不驕，高而不危；制節謹度，滿而不溢。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-3.htm",  "2"},
		{"高而不危，所以長守貴也；滿而不溢，所以長守富也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-3.htm",  "2"},
		{"富貴不離其身，然後能保其社稷，而和其民人，蓋諸侯之孝也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-3.htm",  "2"},
		{"《詩》云：『戰戰兢兢，如臨深淵，如履薄冰。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-3.htm",  "2"},
		{"非先王之法服不敢服，非先王之法言不敢道，非先王之德行不敢行。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-4.htm",  "3"},
		{"是故非法不言，非道不行。口無擇言，身無擇行，言滿天下無口過，行滿天下無怨惡。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-4.htm",  "3"},
		{"三者備矣，然後能守其宗廟，蓋卿、大夫之孝也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-4.htm",  "3"},
		{"《詩》云：『夙夜匪懈，以事一人。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-4.htm",  "3"},
		{"資於事父以事母而愛同，資於事父以事君而敬同。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-5.htm",  "4"},
		{"故母取其愛，而君取其敬，兼之者父也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-5.htm",  "4"},
		{"故以孝事君，則忠。以敬事長，則順。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-5.htm",  "4"},
		{"忠順不失，以事其上，然後能保其祿位，而守其祭祀，蓋士之孝也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-5.htm",  "4"},
		{"《詩》云：『夙興夜寐，無忝爾所生。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-5.htm",  "4"},
		{"用天之道，分地之利，謹身節用，以養父母，此庶人之孝也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-6.htm",  "5"},
		{"故自天子至於庶人，孝無終始，而患不及者，未之有也。", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-6.htm",  "5"},
		{"子曰：「夫孝，天之經也，地之義也，民之行也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-7.htm",  "6"},
		{"子曰：「天地之經，而民是則之；則天之明，因地之利，以順天下。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-7.htm",  "6"},
		{"子曰：「先王見教之可以化民也，是故先之以博愛，而民莫遺其親；陳之於德義，而民興行。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-7.htm",  "6"},
		{"子曰：「先之以敬讓，而民不爭；導之以禮樂，而民和睦；示之以好惡，而民知禁。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-7.htm",  "6"},
		{"《詩》云：『赫赫師尹，民具爾瞻。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-7.htm",  "6"},
		{"子曰：「昔者明王之以孝治天下也，不敢遺小國之臣，而況於公、侯、伯、子、 男乎？故得萬國之歡心，以事其先王。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-8.htm",  "7"},
		{"子曰：「治國者不敢侮於鰥寡，而況於士民乎？故得百姓之歡心，以事其先君。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-8.htm",  "7"},
		{"子曰：「治家者不敢失於臣妾，而況於妻子乎？故得人之歡心，以事其親。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-8.htm",  "7"},
		{"子曰：「夫然，故生則親安之，祭則鬼享之，是以天下和平，災害不生，禍亂不作。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-8.htm",  "7"},
		{"《詩》云：『有覺德行，四國順之。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-8.htm",  "7"},
		{"子曰：「天地之性，人為貴。人之行，莫大於孝。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「孝莫大於嚴父，嚴父莫大於配天，則周公其人也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「故親生之膝下，以養其父母日嚴。聖人因嚴以教敬，因親以教愛。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「聖人之教，不肅而成，其政不嚴而治，其所因者本也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「父子之道，天性也，君臣之義也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「父母生之，續莫大焉；君親臨之，厚莫重焉。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「不愛其親，而愛他人者，謂之悖德。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「不敬其親，而敬他人者，謂之悖禮。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「言思可道，行思可樂，德義可尊，作事可法，容止可觀。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「進退可度，以臨其民，是以其民畏而愛之，則而象之。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"《詩》云：『淑人君子，其儀不忒。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-9.htm",  "8"},
		{"子曰：「孝子之事親也，居則致其敬，養則致其樂，病則致其憂。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-10.htm",  "9"},
		{"子曰：「事親者，居上不驕，為下不亂，在醜不爭。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-10.htm",  "9"},
		{"子曰：「居上而驕則亡，為下而亂則刑，在醜而爭則兵。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-10.htm",  "9"},
		{"子曰：「五刑之屬三千，而罪莫大於不孝。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-11.htm",  "10"},
		{"子曰：「要君者，無上；非聖人者，無法；非孝者，無親，此大亂之道也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-11.htm",  "10"},
		{"子曰：「教民親愛，莫善於孝；教民禮順，莫善於悌；」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-12.htm",  "11"},
		{"子曰：「移風易俗，莫善於樂；安上治民，莫善於禮。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-12.htm",  "11"},
		{"子曰：「敬其父則子悅，敬其兄則弟悅，敬其君則臣悅，敬一人而千萬人悅。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-12.htm",  "11"},
		{"子曰：「所敬者寡，而悅者眾，此之謂要道也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-12.htm",  "11"},
		{"子曰：「君子之教以孝也，非家至而日見之也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-13.htm",  "12"},
		{"子曰：「教以孝，所以敬天下之為人父者也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-13.htm",  "12"},
		{"子曰：「教以悌，所以敬天下之為人兄者也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-13.htm",  "12"},
		{"子曰：「教以臣，所以敬天下之為人君者也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-13.htm",  "12"},
		{"《詩》云：『愷悌君子，民之父母。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-13.htm",  "12"},
		{"子曰：「君子之事親孝，故忠可移於君。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-14.htm",  "13"},
		{"子曰：「事兄悌，故順可移於長。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-14.htm",  "13"},
		{"子曰：「居家理，故治可移於官。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-14.htm",  "13"},
		{"曾子曰：「若夫慈愛、恭敬、安親、揚名，則聞命矣！敢問子從父之令，可謂孝乎？」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-15.htm",  "14"},
		{"子曰：「昔者天子有爭臣七人，雖無道，不失其天下。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-15.htm",  "14"},
		{"子曰：「諸侯有爭臣五人，雖無道，不失其國。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-15.htm",  "14"},
		{"子曰：「大夫有爭臣三人，雖無道，不失其家。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-15.htm",  "14"},
		{"子曰：「士有爭友，則身不離於令名；父有爭子，則身不陷於不義。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-15.htm",  "14"},
		{"子曰：「昔者明王事父孝，故事天明；事母孝，故事地察；長幼順，故上下治；天地明察，神明彰矣。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-16.htm",  "15"},
		{"子曰：「故雖天子，必有尊也，言有父也；必有先也，言有兄也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-16.htm",  "15"},
		{"子曰：「宗廟致敬，不忘親也；修身慎行，恐辱先也；宗廟致敬，鬼神著矣。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-16.htm",  "15"},
		{"子曰：「孝悌之至，通於神明，光于四海，無所不通。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-16.htm",  "15"},
		{"《詩》云：『自西自東，自南自北，無思不服。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-16.htm",  "15"},
		{"子曰：「君子之事上也，進思盡忠，退思補過，將順其美，匡救其惡，故上下能相親也。」", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-17.htm",  "16"},
		{"《詩》云：『心乎愛矣！遐不謂矣！中心藏之，何日忘之。』", "http://www.dfg.cn/big5/chengjing/jxkch/xj/xj-17.htm",  "16"}
	};
	/**
	 * Pool of row positions not yet asked in this round; getTopic removes each one as it asks it
	 * and refills the pool once it is empty, so no row repeats until all have been asked.
	 */
	private List<Integer> gDatasIndex = new ArrayList<Integer>();
	/**
	 * Rows already used as decoys during the current setAnswerView call, so that no two slots show
	 * the same row.
	 */
	private List<Integer> gExistIndex = new ArrayList<Integer>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void initialData() {
		super.initialData();
	}
	@Override
	public void getTopic(String keyword) {
		super.getTopic(keyword);
		
    	// An empty pool, on the first call or after the last row was drawn, starts a new round
    	// holding every row position.
    	if (this.gDatasIndex.size() == 0) {
    		for (int i = 0; i < this.gDatas.length; i++) {
    			this.gDatasIndex.add(i);
    		}
    	}
		// Math.random() is in [0,1), so temp runs from 0 to size-1; with 5 entries left, a draw of
		// 0.99 gives 4.
		int temp = (int) (Math.random() * this.gDatasIndex.size());
    	this.gTopicLoc = this.gDatasIndex.get(temp);
    	// temp is an int, so this removes by position in the pool, not the Integer value equal to
    	// temp.
    	this.gDatasIndex.remove(temp);
    	
		this.gAnswerLinkInfo = this.gDatas[this.gTopicLoc][1];
    	View topicRow = findViewById(R.id.topicRow);
    	// The phrase must be chosen before the blank is made. For "子曰：「夫孝，德之本也，教之所由生也。」" a draw of
    	// "德之本也" gives "子曰：「夫孝，＿＿＿，教之所由生也。」"; replace blanks every occurrence of the phrase.
    	this.gWords = this.getWords(this.gDatas[this.gTopicLoc][0]);
    	this.gTopicDesc = this.gDatas[this.gTopicLoc][0].replace(this.gWords, "＿＿＿");
		((TextView) topicRow.findViewById(R.id.topicDesc)).setText(this.gTopicDesc);
    	// Runs only after gTopicLoc, gWords and the topic text are set.
    	this.getAnswer();
	}	
	@Override
	public void getAnswer() {
		super.getAnswer();
	}
	@Override
	public void setAnswerView() {
		super.setAnswerView();
		// Must be cleared each call, or decoys from the last question would block rows for this
		// one.
		this.gExistIndex.clear();
    	for (int i = 0; i < this.gAnswerTextView.length; i++) {
	    	int temp = -1;
	    	String words = "";
	    	// The right slot takes the topic row and skips the draw below.
	    	if (i == this.gAnswerLoc) {
	    		temp = this.gTopicLoc;
	    	}
	    	else {
	    		boolean flag;
		        // Draws a random row until it is not the topic, not already a decoy, and its
		        // random phrase differs from gWords. A row rejected for its phrase can come up
		        // again and draw a new phrase. The loop ends only when enough rows pass these
		        // tests to fill every slot.
		        do {
		        	temp = (int) (Math.random() * this.gDatas.length);
		        	flag = true;
		        	if (temp == this.gTopicLoc) {
		        		flag = false;
		        	}
		        	if (flag) {
		        		for (Integer index : this.gExistIndex) {
		        			if (temp == index) {
		        				flag = false;
		        			}
		        		}
		        	}
		        	if (flag) {
		        		words = this.getWords(this.gDatas[temp][0]);
		        		flag = !words.equals(this.gWords);
		        	}
		        } while (!flag);
		        // Only decoy rows are recorded; the topic row is kept out by the check against
		        // gTopicLoc instead.
		        this.gExistIndex.add(temp);
	    	}
	    	if (i == this.gAnswerLoc) {
				// The right slot also sets gAnswer, while decoy text goes into gTopicAnswerList at
				// the same slot index.
				this.gAnswer = this.gWords;
				this.gAnswerTextView[i].setText(this.gAnswer);
	    	}
	    	else {
	    		this.gTopicAnswerList[i] = words;
	    		this.gAnswerTextView[i].setText(this.gTopicAnswerList[i]);
	    	}
    	}
	}
	// Picks one random phrase from the quoted part of the sentence
	private String getWords(String sentence) {
		List<String> list = new ArrayList<String>();
		
		// The opening 「 is looked up first, and 『 is used only when no 「 exists, so for
		// "《詩》云：『...』" rows the 『 pair is used. The closing mark is found the same way.
		int bracketBegin = sentence.indexOf("「");
		if (bracketBegin < 0) {
			bracketBegin = sentence.indexOf("『");
		}
		int bracketEnd = sentence.indexOf("」");
		if (bracketEnd < 0) {
			bracketEnd = sentence.indexOf("』");
		}
		// With no brackets, as in "在上不驕，高而不危；制節謹度，滿而不溢。", the whole sentence is split.
		if (bracketBegin >= 0 && bracketEnd >= 0) {
			sentence = sentence.substring(bracketBegin + 1, bracketEnd);
		}
		// Splits in turn on ，。？；！, each level splitting the pieces from the level above. With
		// limit 0, trailing empty strings are dropped, so "夫孝，德之本也，教之所由生也。" yields three phrases
		// and no empty one.
		for (String item_1 : sentence.split("，", 0)) {
			for (String item_2 : item_1.split("。", 0)) {
				for (String item_3 : item_2.split("？", 0)) {
					for (String item_4 : item_3.split("；", 0)) {
						for (String item_5 : item_4.split("！", 0)) {
							list.add(item_5);
						}
					}
				}
			}
		}
		// Each phrase has the same chance; the same Math.random() scaling as in getTopic keeps the
		// index below list.size().
		return list.get((int) (Math.random() * list.size()));
	}

	@Override
	public void GetStudyDatas() {
		// テーマの設定
		this.gStudyTabNames = new String[][]{
				{"0", "開宗明義章第一"},
				{"1", "天子章第二"},
				{"2", "諸侯章第三"},
				{"3", "卿大夫章第四"},
				{"4", "士章第五"},
				{"5", "庶人章第六"},
				{"6", "三才章第七"},
				{"7", "孝治章第八"},
				{"8", "聖治章第九"},
				{"9", "紀孝行章第十"},
				{"10", "五刑章第十一"},
				{"11", "廣要道章第十二"},
				{"12", "廣至德章第十三"},
				{"13", "廣揚名章第十四"},
				{"14", "諫諍章第十五"},
				{"15", "感應章第十六"},
				{"16", "事君章第十七"}
		};
		
		// テーマデータの設定
		this.gTabs = new ArrayList<Map<String, Object>>();
		// gTabs gets one entry per chapter, and gStudyDatas gets the rows in tab order.
		this.gStudyDatas = new ArrayList<Map<String, String>>();
		Map<String, Object> studyMap_Tab;
		Map<String, String> studyMap_Data;
		// Running count of rows already placed, which gives each tab its startIndex; chapter "0"
		// has 6 rows, so tab "1" starts at 6, and with 3 rows in chapter "1", tab "2" starts at 9.
		int count = 0;
		// Scans all of gDatas once per tab.
		for (int i = 0; i < this.gStudyTabNames.length; i++) {
			studyMap_Tab = new HashMap<String, Object>();
			studyMap_Tab.put("name", this.gStudyTabNames[i][1]);
			studyMap_Tab.put("startIndex", count);
			this.gTabs.add(studyMap_Tab);
			for (int j = 0; j < this.gDatas.length; j++) {
				// The list is grouped in tab order, not gDatas order. A row is placed under its
				// chapter's tab wherever it stands in gDatas.
				if (this.gDatas[j][2].equals(this.gStudyTabNames[i][0])) {
					count++;
					// Uses the inherited topic fields as scratch, so after the loop they hold the
					// values of the last row placed.
					this.gTopicDesc = this.gDatas[j][0];
					this.gTopicImageFileName = "";
					this.gAnswerType = "text";
					this.gAnswer = "";
					// An empty link stays empty rather than being left over from the previous row.
					if (!this.gDatas[j][1].equals("")) {
						this.gAnswerLinkInfo = this.gDatas[j][1];
					}
					else {
						this.gAnswerLinkInfo = "";
					}
					String descTTS;
					// Only rows with a fourth column get a descTTS text; in the shown table that
					// is the 身體發膚 row.
					if (this.gDatas[j].length >= 4) {
						descTTS = this.gDatas[j][3];
					}
					else {
						descTTS = "";
					}
		        	studyMap_Data = new HashMap<String, String>();
		        	studyMap_Data.put("desc", this.gTopicDesc);
		        	studyMap_Data.put("descImg", this.gTopicImageFileName);
		        	studyMap_Data.put("type", this.gAnswerType);
		        	studyMap_Data.put("answer", this.gAnswer);
		        	studyMap_Data.put("link", this.gAnswerLinkInfo);
		        	studyMap_Data.put("descTTS", descTTS);
		        	this.gStudyDatas.add(studyMap_Data);
				}
			}
		}
		// スタディーのデータ参照を初期化
		super.GetStudyDatas();
	}
	/**
	 * 検索の処理
	 * @param keyword
	 */
	@Override
	public void QueryDataProcess(String keyword) {
		// The keyword is first passed through QueryKeyword, and the result is used for the match
		// below.
		keyword = this.QueryKeyword(keyword);
		Map<String, String> studyMap_Data;
		for (int i = 0; i < this.gDatas.length; i++) {
			// Plain substring match on the sentence only; an empty keyword matches every row,
			// since indexOf("") returns 0.
			if (this.gDatas[i][0].indexOf(keyword) >= 0) {
	        	// Results carry only desc, type and link, with no descImg, answer or descTTS, and
	        	// are appended to gStudyQueryResults without clearing it here.
	        	studyMap_Data = new HashMap<String, String>();
	        	studyMap_Data.put("desc", this.gDatas[i][0]);
	        	studyMap_Data.put("type", "text");
	        	studyMap_Data.put("link", this.gDatas[i][1]);
	        	this.gStudyQueryResults.add(studyMap_Data);
			}
		}
	}
	/**
	 * エクスポートファイルを作成してタイトルを書き込む
	 * @param exportType
	 * @param itemNumber
	 */
	@Override
	public void ExportTopicProcess(int exportType, int itemNumber) {
		File file = ExportNewFile();
		BufferedWriter writer = ExportWriter(file);
		// Either a missing file or a missing writer stops the export after a dialog.
		if (file == null || writer == null) {
			baseModel.showDialog(this.cts, this.getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
			return;
		}
		// タイトルを書き込む
		ExportWriteTitle(writer, null);
		// Only the title is written before the writer and file are closed.
		ExportClose(writer, file);
	}
	/**
	 * Overridden with an empty body, so calls on this class run no superclass version.
	 */
	@Override
	public void generateTopicData(int AnswerType, int level) {
	}
	@Override
	public void generateAnswerData(int level) {
		// ダミーの関数
	}
}

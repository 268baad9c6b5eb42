/*
 * Runs an English vocabulary picture quiz and a study list over a fixed table of rows, each
 * holding an asset image file, an English word and a Chinese translation. getTopic draws a topic
 * row without repeats until every row has been used, and setAnswerView then fills each answer
 * image slot: the topic's picture goes at gAnswerLoc and distinct random rows go in the other
 * slots. In sub types starting with "hearing", the word is spoken through MyTTS instead of shown.
 * gTimerRunOtherFlag stays false until that speech finishes, and the speech uses the listener that
 * initialView creates. GetStudyDatas groups the table by first letter into one tab per letter
 * before handing off to the superclass.
 */
package studio.norvavel.iKnowlegeAnswer.free.eng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.UtteranceProgressListener;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.library.tts.MyTTS;
import studio.norvavel.model.baseModel;

public class mainProgram_eng_img extends mainProgram_general {

    // asset image file, English word, Chinese translation
    final private String[][] gDatas = {
            {"airplane.jpg", "Airplane", "飛機"},{"airport.jpg", "Airport", "機場"},{"apple.jpg", "Apple", "蘋果"},{"aurora.jpg", "Aurora", "極光"},
            {"baby.jpg", "Baby", "小嬰兒"},{"basketball.jpg", "Ball", "球"},{"banana.jpg", "Banana", "香蕉"},{"beach.jpg", "Beach", "海灘"},{"bear.jpg", "Bear", "熊"},
            {"bee.jpg", "Bee", "蜜蜂"},{"bell.jpg", "Bell", "鈴鐺"},{"bird.jpg", "Bird", "小鳥"},{"butterfly.jpg", "Butterfly", "蝴蝶"},{"cake.jpg", "Cake", "蛋糕"},
            {"camel.jpg", "Camel", "駱駝"},{"car.jpg", "Car", "車子"},{"cat-383399_1280.jpg", "Cat", "貓咪"},{"chair.jpg", "Chair", "椅子"},{"chick.jpg", "Chick", "小雞"},
            {"cows.jpg", "Cow", "牛"},{"crocodile.jpg", "Crocodile", "鱷魚"},{"deer.jpg", "Deer", "鹿"},{"dinosaur.jpg", "Dinosaur", "恐龍"},{"dog.jpg", "Dog", "小狗"},
            {"dolphin.jpg", "Dolphin", "海豚"},{"dragonfly.jpg", "Dragonfly", "蜻蜓"},{"duck.jpg", "Duck", "鴨子"},{"eagle.jpg", "Eagle", "老鷹"},{"egg.jpg", "Egg", "蛋"},
            {"eggplant.jpg", "Eggplant", "茄子"},{"elephant.jpg", "Elephant", "大象"},{"fairy.jpg", "Fairy", "仙子"},{"firework.jpg", "Firework", "煙火"},{"fish.jpg", "Fish", "魚"},
            {"flower.jpg", "Flower", "花"},{"frog.jpg", "Frog", "青蛙"},{"fruit.jpg", "Fruit", "水果"},{"grapes.jpg", "Grape", "葡萄"},{"grass.jpg", "Grass", "小草"},
            {"grasshopper.jpg", "Grasshopper", "蝗蟲"},{"hamburger.jpg", "Hamburger", "漢堡"},{"hand.jpg", "Hand", "手"},{"hat.jpg", "Hat", "帽子"},{"horse.jpg", "Horse", "馬"},
            {"icecream.jpg", "Ice cream", "冰淇淋"},{"island.jpg", "Island", "小島"},{"jacket.jpg", "Jacket", "夾克"},{"jellyfish.jpg", "Jellyfish", "水母"},{"kangaroo.jpg", "Kangaroo", "袋鼠"},
            {"key.jpg", "Key", "鑰匙"},{"keyboard.jpg", "Keyboard", "鍵盤"},{"koala-bear.jpg", "Koala Bear", "無尾熊"},{"ladybug.jpg", "Ladybug", "瓢蟲"},{"lavender.jpg", "Lavender", "薰衣草"},
            {"leaf.jpg", "Leaf", "葉子"},{"lemon.jpg", "Lemon", "檸檬"},{"lightning.jpg", "Lightning", "閃電"},{"lion.jpg", "Lion", "獅子"},{"mantis.jpg", "Mantis", "螳螂"},
            {"maple.jpg", "Maple", "楓葉"},{"marmot.jpg", "Marmot", "土撥鼠"},{"monkey.jpg", "Monkey", "猴子"},{"mouse.jpg", "Mouse", "老鼠"},{"nest.jpg", "Nest", "窩巢"},
            {"newspapers.jpg", "Newspapers", "報紙"},{"ocean.jpg", "Ocean", "海洋"},{"ostrich.jpg", "Ostrich", "鴕鳥"},{"owl.jpg", "Owl", "貓頭鷹"},{"panda.jpg", "Panda", "貓熊"},
            {"peacock.jpg", "Peacock", "孔雀"},{"pen.jpg", "Pen", "筆"},{"penguin.jpg", "Penguin", "企鵝"},{"piano.jpg", "Piano", "鋼琴"},{"qrcode.jpg", "QR Code", "二維條碼"},
            {"quiet.jpg", "Quiet", "安靜"},{"rabbit.jpg", "Rabbit", "兔子"},{"rain.jpg", "Rain", "下雨"},{"rainbow.jpg", "Rainbow", "彩虹"},{"rose.jpg", "Rose", "玫瑰花"},
            {"scissors.jpg", "Scissors", "剪刀"},{"shark.jpg", "Shark", "鯊魚"},{"sheep.jpg", "Sheep", "綿羊"},{"ship.jpg", "Ship", "船"},{"shoes.jpg", "Shoes", "鞋子"},
            {"snow.jpg", "Snow", "雪"},{"squirrel.jpg", "Squirrel", "松鼠"},{"strawberry.jpg", "Strawberry", "草莓"},{"swan.jpg", "Swan", "天鵝"},{"tiger.jpg", "Tiger", "老虎"},
            {"train.jpg", "Train", "火車"},{"turtle.jpg", "Turtle", "海龜"},{"universe.jpg", "Universe", "宇宙"},{"valley.jpg", "Valley", "山谷"},{"wallet.jpg", "Wallet", "皮夾"},
            {"watches.jpg", "Watches", "手錶"},{"water.jpg", "Water", "水"},{"waterfall.jpg", "Waterfall", "瀑布"},{"window.jpg", "Window", "窗戶"},{"xmas.jpg", "Xmas", "聖誕節"},
            {"yoyo.jpg", "Yoyo", "溜溜球"},{"zebra.jpg", "Zebra", "斑馬"},{"zipper.jpg", "Zipper", "拉鍊"}
    };

    /**
     * Pool of row indexes not yet used as topics. getTopic refills it with every row index when it
     * is empty, so each row is drawn once per full cycle.
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();
    /**
     * Row indexes already placed as distractors in the current answer set. setAnswerView clears it
     * at the start of each call so it can reject duplicates.
     */
    private List<Integer> gExistIndex = new ArrayList<Integer>();
    /**
     * Assigned only when the sub type starts with "hearing"; otherwise it stays null.
     */
    private UtteranceProgressListener gTTSprocessListener;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
        // Releases the speech engine before the superclass tears the activity down.
        MyTTS.SpeakShutdown();
		super.onDestroy();
	}

	@Override
	public void setMainView() {
		// Model types 0 and 2 use the image quiz layout, type 1 the study layout, and export the
		// base layout.
		if (this.gModelType == 0 || this.gModelType == 2) {
			setContentView(R.layout.main_eng_img);	
		}
		else if (this.gModelType == 1) {
			setContentView(R.layout.study_layout);	
		}
		else {
			super.setMainView();
		}
	}

    @Override
    public void initialView () {
        super.initialView();
        this.setAnswerType("image");

        // The "hearing" prefix selects listening mode, which shows the replay control and the
        // listening hint and sets up text to speech.
        if (gGameSubType.startsWith("hearing")) {
            findViewById(R.id.listenAgain).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.listenAgain)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replays the English word (column 1) of the current topic row.
                    MyTTS.speak(gDatas[gTopicLoc][1], gTTSprocessListener);
                }
            });

            TextView tv = (TextView) findViewById(R.id.listenDesc);
            tv.setVisibility(View.VISIBLE);
            tv.setText(Html.fromHtml(getString(R.string.message_hearing_starting)));
            // The hint text is white on background type 0, or on type 1 when the first entry of
            // gBackgroundAlphaMarkColor is 0; every other case uses dark grey 0xff555555.
            if (gBackgroundType == 0 || (gBackgroundType == 1 && gBackgroundAlphaMarkColor[0] == 0)) {
                tv.setTextColor(Color.WHITE);
            }
            else {
                tv.setTextColor(0xff555555);
            }

            MyTTS.SpeakInitialView(cts, null, 0,0,0,0);
            MyTTS.setSpeakLanguage("en");
            // Status -1 marks the engine as not yet confirmed. The first onStart or onError sets
            // it to 1 and dismisses the initial dialog, so later callbacks skip that branch.
            MyTTS.setSpeakInitialStatus(-1);

            gTTSprocessListener = new UtteranceProgressListener() {
                @Override
                public void onStart(final String utteranceId) {
                    if (MyTTS.getSpeakInitialStatus() != 1) {
                        MyTTS.setSpeakInitialStatus(1);
                        MyTTS.getSpeakInitialDialog().dismiss();
                    }
                    else {
                        // Once the engine is confirmed, each new utterance hides the progress bar
                        // after 100 ms, if one exists.
                        MyTTS.getHandler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (MyTTS.getSpeakProgressBar() != null) {
                                    MyTTS.getSpeakProgressBar().setVisibility(View.INVISIBLE);
                                }
                            }
                        }, 100);
                    }
                }

                @Override
                public void onDone(final String utteranceId) {
                    // Sets the flag that restart and checkGameStatus clear just before they speak,
                    // so it turns true only after the word has been heard.
                    gTimerRunOtherFlag = true;
                }

                @Override
                public void onError(final String utteranceId) {
                    // Captured before the status is changed. This lets the dialog choose between
                    // the initialization error message and the speaking error message.
                    final boolean initialFailed = MyTTS.getSpeakInitialStatus() != 1;
                    if (initialFailed) {
                        MyTTS.setSpeakInitialStatus(1);
                        MyTTS.getSpeakInitialDialog().dismiss();
                    }
                    // The dialog is posted 100 ms later through the MyTTS handler instead of being
                    // shown directly from the callback.
                    MyTTS.getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baseModel.showDialog(mainProgram_eng_img.this, getString(R.string.dialog_title_info), (!initialFailed) ? getString(R.string.message_tts_speack_error) : getString(R.string.message_tts_initial_error));
                        }
                    }, 100);
                }
            };
        }
        else {
            findViewById(R.id.listenAgain).setVisibility(View.GONE);
            findViewById(R.id.listenDesc).setVisibility(View.GONE);
        }
    }

    @Override
    public void restart(boolean clearTabQA, boolean clearUniqueDatas) {
        super.restart(clearTabQA, clearUniqueDatas);
        // In listening mode the flag is cleared before the new word is spoken; in other modes it
        // is set to true at once.
        if (gGameSubType.startsWith("hearing")) {
            gTimerRunOtherFlag = false;
            MyTTS.speak(gDatas[gTopicLoc][1], gTTSprocessListener);
        }
        else {
            gTimerRunOtherFlag = true;
        }
    }

    @Override
    public void checkGameStatus(int gameModel) {
        super.checkGameStatus(gameModel);
        // Only game models 1 and 2 speak the word or set the flag; other models leave both
        // untouched.
        if ((gameModel == 1 || gameModel == 2)) {
            if (gGameSubType.startsWith("hearing")) {
                gTimerRunOtherFlag = false;
                MyTTS.speak(gDatas[gTopicLoc][1], gTTSprocessListener);
            }
            else {
                gTimerRunOtherFlag = true;
            }
        }
    }

	@Override
	public void getTopic (String GameSubType) {
		super.getTopic(GameSubType);

        // Refills the pool once it is empty, starting a new cycle over all rows.
        if (gDatasIndex.size() == 0) {
            for (int i=0; i<gDatas.length; i++) gDatasIndex.add(i);
        }
        // Picks a pool position, not a row. For example, with a pool of 5, Math.random() 0.73
        // gives 3.65, which truncates to position 3; removing that position shrinks the pool to 4.
        int subIndex = (int) (Math.random() * (gDatasIndex.size()));
		gTopicLoc = gDatasIndex.get(subIndex);
        gDatasIndex.remove(subIndex);

        View view = findViewById(R.id.topicRow);

        // "wordToPic" shows the English word and "hearing" sub types show a fixed prompt. Any
        // other sub type leaves gTopicDesc and the topic text unchanged.
        if (GameSubType.equals("wordToPic")) {
            gTopicDesc = gDatas[gTopicLoc][1];
            ((TextView) view.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        else if (GameSubType.startsWith("hearing")) {
            gTopicDesc = getString(R.string.label_hearing_which_pic);
            ((TextView) view.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }

        // Called after gTopicLoc is set, so the answer step works on the newly drawn row.
        getAnswer();
	}
	
	@Override
	public void getAnswer() {
		super.getAnswer();
	}

	@Override
	public void setAnswerView () {
		super.setAnswerView();
		int index;
        gExistIndex.clear();
		// Runs once per answer image view. The slot at gAnswerLoc always shows the topic row.
		for (int i=0; i<gAnswerImageView.length; i++) {
			if (i == gAnswerLoc) {
                index = gTopicLoc;
			}
			else {
                // pick a random distractor that is neither the topic nor already shown
                do {
                    index = (int) (Math.random() * gDatas.length);

                    // A candidate is rejected if it equals the topic row or matches any row
                    // already in gExistIndex. The loop keeps drawing until it finds a candidate
                    // that passes both checks.
                    boolean pass = true;
                    if (index == gTopicLoc) {
                        pass = false;
                    }
                    if (pass) {
                        for (Integer oldidx : gExistIndex) {
                            if (index == oldidx) {
                                pass = false;
                            }
                        }
                    }

                    if (pass) break;
                } while (true);

                gExistIndex.add(index);
			}
			
			// The correct slot stores its file name in gAnswer and the other slots store theirs in
			// gTopicAnswerList, so every answer is identified by its asset file name.
			if (i == gAnswerLoc) {
				gAnswer = gDatas[index][0];
			}
			else {
				gTopicAnswerList[i] = gDatas[index][0];
			}
			
			Bitmap bitmap = null;
			try {
                // If decodeAsset throws, bitmap stays null, and the slot's image is set to null.
                bitmap = decodeAsset(gDatas[index][0]);
			} catch (IOException e) {
				
			}
			gAnswerImageView[i].setImageBitmap(bitmap);
		}
	}

	@Override
	public void GetStudyDatas() {
		// Each pair holds a tab index and the lowercase letter that the words in that tab must
		// start with.
		gStudyTabNames = new String[][]{{"0", "a"}, {"1", "b"}, {"2", "c"}, {"3", "d"}, {"4", "e"},
                {"5", "f"}, {"6", "g"}, {"7", "h"}, {"8", "i"}, {"9", "j"}, {"10", "k"},
                {"11", "l"}, {"12", "m"}, {"13", "n"}, {"14", "o"}, {"15", "p"}, {"16", "q"},
                {"17", "r"}, {"18", "s"}, {"19", "t"}, {"20", "u"}, {"21", "v"}, {"22", "w"},
                {"23", "x"}, {"24", "y"}, {"25", "z"}};
		
		gTabs = new ArrayList<Map<String, Object>>();
		gStudyDatas = new ArrayList<Map<String, String>>();
		
		int datasIndex = 0;
		// startIndex is the position in gStudyDatas where the current tab's entries begin.
		// goodIndex counts that tab's matches.
		int goodIndex=0, startIndex=0;

		// Each letter scans the whole table. For example, "a" matches Airplane, Airport, Apple and
		// Aurora, giving 4 entries, so tab "b" gets startIndex 4.
		for (int i=0; i<gStudyTabNames.length; i++) {
            goodIndex = 0;
            Map<String, Object> mapTabs = new HashMap<String, Object>();
            mapTabs.put("name", gStudyTabNames[i][1]);
            mapTabs.put("startIndex", startIndex);
            gTabs.add(mapTabs);

            for (int j=0; j<gDatas.length; j++) {
                datasIndex = j;

                // The check lowercases the English word, so "Koala Bear" falls under "k". Entries
                // within a tab keep the table's order.
                if (gDatas[datasIndex][1].toLowerCase().startsWith(gStudyTabNames[i][1])) {
                    goodIndex += 1;

                    // The shared fields are overwritten for every match, so after the loops they
                    // hold the values of the last matching row, the "Zipper" row.
                    gTopicDesc = "";
                    gTopicImageFileName = gDatas[datasIndex][0];
                    gAnswerType = "text";
                    // Study entries are text answers that join the English word and the
                    // translation with a space.
                    gAnswer = (gDatas[datasIndex][1] + " " + gDatas[datasIndex][2]);
                    gAnswerLinkInfo = "";

                    Map<String, String> mapString = new HashMap<String, String>();
                    mapString.put("desc", gTopicDesc);
                    mapString.put("descImg", gTopicImageFileName);
                    mapString.put("type", gAnswerType);
                    mapString.put("answer", gAnswer);
                    mapString.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(mapString);

                }
            }

            startIndex += goodIndex;
		}
		// The superclass is called only after gTabs and gStudyDatas are fully built.
		super.GetStudyDatas();
	}

}

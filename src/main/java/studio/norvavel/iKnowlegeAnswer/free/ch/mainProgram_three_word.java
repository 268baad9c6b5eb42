/*
 * Quizzes the 三字經 verses in text order for the first gDatas.length topics and at random after
 * that. Each question either picks the verse that follows a shown verse or drags four consecutive
 * verses into order. getTopic picks the verse and the mode, sets the answer type and prompt, then
 * calls getAnswer. setAnswerView builds the choices or the drag list for that mode. Study cards
 * group the verses four at a time, and the search matches single verses.
 */
package studio.norvavel.iKnowlegeAnswer.free.ch;

import android.os.Bundle;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;

/**
 * 三字經: the lines are asked in order, then at random. In each block of 8 lines the first 4 ask
 * for the next line and the 5th asks to sort 4 lines, the same game as mainProgram_thousand_char.
 */
public class mainProgram_three_word extends mainProgram_general {

    private int gTopicMode;

    /**
     * Forty verses in text order. Their positions drive the 8-verse blocks in getTopic and the
     * 4-verse cards in GetStudyDatas, which needs the count to be a multiple of 4.
     */
    private final String[] gDatas = {
        "人之初，性本善", "性相近，習相遠", "苟不教，性乃遷", "教之道，貴以專",
        "昔孟母，擇鄰處", "子不學，斷機杼", "竇燕山，有義方", "教五子，名俱揚",
        "養不教，父之過", "教不嚴，師之惰", "子不學，非所宜", "幼不學，老何為",
        "玉不琢，不成器", "人不學，不知義", "為人子，方少時", "親師友，習禮儀",
        "香九齡，能溫席", "孝於親，所當執", "融四歲，能讓梨", "弟於長，宜先知",
        "首孝弟，次見聞", "知某數，識某文", "一而十，十而百", "百而千，千而萬",
        "三才者，天地人", "三光者，日月星", "三綱者，君臣義", "父子親，夫婦順",
        "曰春夏，曰秋冬", "此四時，運不窮", "曰南北，曰西東", "此四方，應乎中",
        "曰水火，木金土", "此五行，本乎數", "曰仁義，禮智信", "此五常，不容紊",
        "稻粱菽，麥黍稷", "此六穀，人所食", "馬牛羊，雞犬豕", "此六畜，人所飼"
    };
    private List<Integer> gExistIndex = new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getTopic(String topic) {
        super.getTopic(topic);

        // While gTopicNum is within the table, the verse is gTopicNum - 1, so topic 1 asks verse
        // 0; after that any verse may be drawn, repeats included.
        if (gTopicNum <= gDatas.length) {
            gTopicLoc = gTopicNum - 1;
        } else {
            gTopicLoc = (int) (Math.random() * gDatas.length);
        }
        gAnswerLinkInfo = GetLinkInfoUrl("", "三字經：" + gDatas[gTopicLoc], false);
        // Positions 0–3 of each 8-verse block pick the next verse, and positions 4–7 sort four
        // verses. Verses 37–39 are forced to picking because a sort starting there would read past
        // the end; 36 is the last valid sort start, and it uses verses 36–39.
        if (gTopicLoc % 8 <= 3 || gTopicLoc >= (gDatas.length - 3)) {
            gTopicMode = 0; // 選句
            setAnswerType("text");
        } else {
            gTopicMode = 1; // 排句
            setAnswerType("drag");
        }

        // Verse 0 has no earlier verse to quote, so it gets its own label; every other prompt
        // quotes the verse just before gTopicLoc.
        if (gTopicLoc == 0) {
            gTopicDesc = getString(R.string.label_three_word_first);
        } else if (gTopicMode == 0) {
            gTopicDesc = "【" + gDatas[gTopicLoc - 1] + "】" + getString(R.string.label_topic_words_next);
        } else {
            gTopicDesc = "【" + gDatas[gTopicLoc - 1] + "】" + getString(R.string.label_topic_words_sort);
        }
        ((TextView) findViewById(R.id.topicRow).findViewById(R.id.topicDesc)).setText(gTopicDesc);

        getAnswer();
    }

    @Override
    public void generateTopicData(int topicNum, int qa_mode) {
        if (qa_mode != -1) {
            gTopicMode = qa_mode;
        }
    }

    @Override
    public void generateAnswerData(int topicNum) {
    }

    @Override
    public void setAnswerView() {
        super.setAnswerView();

        if (gTopicMode == 0) {
            // 選句: three other lines, neither the answer nor the prompt line, none twice.
            gExistIndex.clear();
            for (int i = 0; i < gAnswerTextView.length; i++) {
                int idx = gTopicLoc;
                // The answer slot keeps idx = gTopicLoc. Every other slot redraws until it avoids
                // the answer, the prompt verse gTopicLoc - 1 and earlier picks; with gTopicLoc 2,
                // for example, verses 1 and 2 never appear as wrong choices. For verse 0 the
                // excluded value -1 is never drawn.
                if (i != gAnswerLoc) {
                    do {
                        idx = (int) (Math.random() * gDatas.length);
                    } while (idx == gTopicLoc || idx == gTopicLoc - 1 || gExistIndex.contains(idx));
                    gExistIndex.add(idx);
                    gTopicAnswerList[i] = gDatas[idx];
                } else {
                    gAnswer = gDatas[idx];
                }
                // Turning the full-width comma into a newline shows each verse's two halves on
                // separate rows.
                gAnswerTextView[i].setText(gDatas[idx].replace("，", "\n"));
            }
        } else {
            // 排句: the four lines from gTopicLoc, ids in the right order.
            gAnswer = gDatas[gTopicLoc] + "\n" + gDatas[gTopicLoc + 1]
                    + "\n" + gDatas[gTopicLoc + 2] + "\n" + gDatas[gTopicLoc + 3];
            List<Map> dataList = new ArrayList<Map>();
            // ids 0–3 record the correct order of the four verses starting at gTopicLoc, matching
            // the newline-joined gAnswer.
            for (int i = 0; i < 4; i++) {
                Map<String, Object> anItem = new HashMap<String, Object>();
                anItem.put("id", i);
                anItem.put("data", gDatas[gTopicLoc + i]);
                dataList.add(anItem);
            }
            convertDatasToDragListView(dataList);
            // Moves gTopicNum past the three extra verses this sort covered, so the ordered pass
            // does not ask them again one by one.
            gTopicNum += 3;
        }
    }

    @Override
    public void GetStudyDatas() {
        // One tab, one page per four lines.
        gStudyTabNames = new String[][]{
                {"0", "不分類"}
        };
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();
        Map<String, Object> anTab = new HashMap<String, Object>();
        anTab.put("name", gStudyTabNames[0][1]);
        anTab.put("startIndex", 0);
        gTabs.add(anTab);
        // Steps by four, giving ten cards for forty verses; each card's link searches on its first
        // verse.
        for (int x = 0; x < gDatas.length; x += 4) {
            Map<String, String> anItem = new HashMap<>();
            anItem.put("desc", gDatas[x] + "\n" + gDatas[x + 1] + "\n" + gDatas[x + 2] + "\n" + gDatas[x + 3]);
            anItem.put("descImg", "");
            anItem.put("type", "text");
            anItem.put("answer", "");
            anItem.put("link", GetLinkInfoUrl("", "三字經：" + gDatas[x], false));
            gStudyDatas.add(anItem);
        }
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String keyword) {
        String text = QueryKeyword(keyword);
        // Plain substring match on each verse; an empty text matches every verse.
        for (int i = 0; i < gDatas.length; i++) {
            if (gDatas[i].indexOf(text) >= 0) {
                Map<String, String> anItem = new HashMap<>();
                anItem.put("desc", gDatas[i]);
                anItem.put("type", "text");
                anItem.put("link", GetLinkInfoUrl("", "三字經：" + gDatas[i], false));
                gStudyQueryResults.add(anItem);
            }
        }
    }
}

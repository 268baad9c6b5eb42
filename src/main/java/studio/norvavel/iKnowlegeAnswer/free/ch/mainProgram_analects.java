/*
 * Runs a fill-in-the-blank quiz, a grouped study list, a text search and an export over a fixed
 * table of Analects passages held in gDatas. getTopic draws a passage that has not been asked in
 * the current cycle, blanks one clause taken from inside its quotation marks, and stores that
 * clause in gWords. setAnswerView reads gWords and gTopicLoc to put the correct clause in slot
 * gAnswerLoc and clauses from other passages in the remaining slots, so it depends on the latest
 * getTopic. GetStudyDatas groups the rows into tabs by their third column, and QueryDataProcess
 * matches a keyword against the passage text.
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

/**
 * Each gDatas row's third column must equal one of the ids listed in GetStudyDatas, or the row
 * never appears in study mode. Only rows with a fourth column get TTS text; the others get an
 * empty string there.
 */
public class mainProgram_analects extends mainProgram_general {

    //each row: sentence, link, study tab id, optional TTS text
    private final String gDatas[][] = {

             {
                    "子曰：「學而時習之，不亦說乎？有朋自遠方來，不亦樂乎？人不知而不慍，不亦君子乎？」",
                     "http://www.minlun.org.tw/3pt/3pt-2-5/1-1.htm"
                    , "0"
                    , "子曰：「學而時習之，不亦悅乎？有朋自遠方來，不亦樂乎？人不知而不慍，不亦君子乎？」"

            },
            {
                    "有子曰：「其為人也孝弟，而好犯上者鮮矣。不好犯上而好作亂者，未之有也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-2.htm"
                    ,"1"

            },
            {
                    "有子曰：「君子務本，本立而道生，孝弟也者，其為仁之本與！」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-2.htm"
                    ,"1"

            },
            {
                    "曾子曰：「吾日三省吾身：為人謀而不忠乎？與朋友交而不信乎？傳不習乎？」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-4.htm"
                    ,"2"

            },
            {
                    "子曰：「弟子入則孝，出則弟，謹而信，汎愛眾而親仁；行有餘力，則以學文。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-6.htm"
                    ,"0"

            },
            {
                    "子夏曰：「賢賢易色，事父母能竭其力，事君能致其身，與朋友交言而有信，雖曰未學，吾必謂之學矣！」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-7.htm"
                    ,"3"

            },
            {
                    "子曰：「君子不重則不威，學則不固，主忠信。無友不如己者，過則勿憚改。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-8.htm"
                    ,"0"

            },
            {
                    "曾子曰：「慎終追遠，民德歸厚矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-9.htm"
                    ,"2"

            },
            {
                    "子曰：「父在觀其志，父沒觀其行，三年無改於父之道，可謂孝矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-11.htm"
                    ,"0"

            },
            {
                    "有子曰：「禮之用，和為貴，先王之道斯為美，小大由之。有所不行，知和而和，不以禮節之，亦不可行也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-12.htm"
                    ,"1"

            },
            {
                    "有子曰：「信近於義，言可復也；恭近於禮，遠恥辱也；因不失其親，亦可宗也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-13.htm"
                    ,"1"

            },
            {
                    "子曰：「君子食無求飽，居無求安，敏於事而慎於言，就有道而正焉，可謂好學也已。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-14.htm"
                    ,"0"

            },
            {
                    "子曰：「不患人之不己知，患不知人也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/1-16.htm"
                    ,"0"

            }
            ,
            {
                    "子曰：「為政以德，譬如北辰，居其所而眾星共之。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-1.htm"
                    ,"0"

            },
            {
                    "子曰：「道之以政，齊之以刑，民免而無恥；道之以德，齊之以禮，有恥且格。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-3.htm"
                    ,"0"

            },
            {
                    "子曰：「吾十有五而志於學，三十而立，四十而不惑，五十而知天命，六十而耳順，七十而從心所欲，不踰矩。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-4.htm"
                    ,"0"

            },
            {
                    "孟武伯問孝。子曰：「父母唯其疾之憂。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-6.htm"
                    ,"0"

            },
            {
                    "子游問孝。子曰：「今之孝者，是謂能養，至於犬馬皆能有養。不敬，何以別乎？」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-7.htm"
                    ,"0"

            },
            {
                    "子夏問孝。子曰：「色難。有事，弟子服其勞；有酒食[tts:飼]，先生饌，曾是以為孝乎？」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-8.htm"
                    ,"0"

            },
            {
                    "子曰：「吾與回言，終日不違如愚，退而省其私，亦足以發，回也不愚！」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-9.htm"
                    ,"0"

            },
            {
                    "子曰：「視其所以，觀其所由，察其所安，人焉廋哉！」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-10.htm"
                    ,"0"

            },
            {
                    "子曰：「溫故而知新，可以為師矣！」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-11.htm"
                    ,"0"

            },
            {
                    "子曰：「君子不器。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-12.htm"
                    ,"0"

            },
            {
                    "子貢問君子。子曰：「先行，其言而後從之。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-13.htm"
                    ,"0"

            },
            {
                    "子曰：「君子周而不比，小人比而不周。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-14.htm"
                    ,"0"

            },
            {
                    "子曰：「學而不思則罔，思而不學則殆。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-15.htm"
                    ,"0"

            },
            {
                    "子曰：「攻乎異端，斯害也已。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-16.htm"
                    ,"0"

            },
            {
                    "子曰：「由，誨女知之乎！知之為知之，不知為不知，是知也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-17.htm"
                    ,"0"

            },
            {
                    "子曰：「多聞闕疑，慎言其餘，則寡尤；多見闕殆，慎行其餘，則寡悔；言寡尤，行寡悔，祿在其中矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-18.htm"
                    ,"0"

            },
            {
                    "哀公問曰：何為則民服？孔子對曰：「舉直錯諸枉，則民服；舉枉錯諸直，則民不服。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-19.htm"
                    ,"0"

            },
            {
                    "子曰：「臨之以莊，則敬；孝、慈，則忠；舉善而教不能，則勸。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-20.htm"
                    ,"0"

            },
            {
                    "子曰：「人而無信，不知其可也。大車無輗，小車無軏，其何以行之哉？」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-22.htm"
                    ,"0"

            },
            {
                    "子曰：「非其鬼而祭之，諂也。見義不為，無勇也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/2-24.htm"
                    ,"0"

            },
            {
                    "孔子謂季氏：「八佾舞於庭，是可忍也。孰不可忍也？」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-1.htm"
                    ,"0"

            },
            {
                    "子曰：「人而不仁，如禮何。人而不仁，如樂何。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-3.htm"
                    ,"0"

            },
            {
                    "子曰：「夷狄之有君，不如諸夏之亡也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-5.htm"
                    ,"0"

            },
            {
                    "子曰：「君子無所爭。必也射乎！揖讓而升、下，而飲，其爭也君子！」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-7.htm"
                    ,"0"

            },
            {
                    "子曰：「夏禮吾能言之，杞不足徵也。殷禮吾能言之，宋不足徵也。文獻不足故也，足則吾能徵之矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-9.htm"
                    ,"0"

            },
            {
                    "子曰：「禘，自既灌而往者，吾不欲觀之矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-10.htm"
                    ,"0"

            },
            {
                    "或問：禘之說。子曰：「不知也。知其說者之於天下也，其如示諸斯乎？」指其掌。"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-11.htm"
                    ,"0"

            },
            {
                    "祭如在，祭神如神在。子曰：「吾不與祭，如不祭。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-12.htm"
                    ,"0"

            },
            {
                    "子曰︰「周監於二代，郁郁乎文哉！吾從周。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-14.htm"
                    ,"0"

            },
            {
                    "子曰：「射不主皮，為力不同科，古之道也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-16.htm"
                    ,"0"

            },
            {
                    "子貢欲去告朔之餼羊。子曰：「賜也！爾愛其羊，我愛其禮。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-17.htm"
                    ,"0"

            },
            {
                    "子曰：「事君盡禮，人以為諂也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-18.htm"
                    ,"0"

            },
            {
                    "子曰：「關雎樂而不淫，哀而不傷。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-20.htm"
                    ,"0"

            },
            {
                    "子語魯大師樂曰：「樂其可知也，始作，翕如也；從之，純如也，皦如也，繹如也，以成。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/3-23.htm"
                    ,"0"

            },
            {
                    "子曰：「里仁為美，擇不處仁，焉得知。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-1.htm"
                    ,"0"

            },
            {
                    "子曰：「不仁者，不可以久處約，不可以長處樂。仁者安仁，知者利仁。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-2.htm"
                    ,"0"

            },
            {
                    "子曰：「唯仁者，能好人，能惡人。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-3.htm"
                    ,"0"

            },
            {
                    "子曰：「苟志於仁矣，無惡也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-4.htm"
                    ,"0"

            },
            {
                    "子曰：「富與貴，是人之所欲也，不以其道得之，不處也；貧與賤，是人之所惡也，不以其道得之，不去也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-5.htm"
                    ,"0"

            },
            {
                    "子曰：「君子去仁，惡乎成名？君子無終食之間違仁，造次必於是，顛沛必於是。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-5.htm"
                    ,"0"

            },
            {
                    "子曰：「我未見好仁者，惡不仁者。好仁者，無以尚之。惡不仁者，其為仁矣，不使不仁者加乎其身。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-6.htm"
                    ,"0"

            },
            {
                    "子曰：「有能一日用其力於仁矣乎，我未見力不足者。蓋有之矣，我未之見也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-6.htm"
                    ,"0"

            },
            {
                    "子曰：「人之過也，各於其黨，觀過，斯知仁矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-7.htm"
                    ,"0"

            },
            {
                    "子曰：「朝聞道，夕死可矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-8.htm"
                    ,"0"

            },
            {
                    "子曰：「士志於道，而恥惡衣惡食者，未足與議也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-9.htm"
                    ,"0"

            },
            {
                    "子曰：「君子之於天下也，無適也，無莫也，義之與比。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-10.htm"
                    ,"0"

            },
            {
                    "子曰：「君子懷德，小人懷土；君子懷刑，小人懷惠。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-11.htm"
                    ,"0"

            },
            {
                    "子曰：「放於利而行，多怨。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-12.htm"
                    ,"0"

            },
            {
                    "子曰：「能以禮讓為國乎，何有？不能以禮讓為國，如禮何？」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-13.htm"
                    ,"0"

            },
            {
                    "子曰：「不患無位，患所以立；不患莫己知，求為可知也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-14.htm"
                    ,"0"

            },
            {
                    "子曰：「君子喻於義，小人喻於利。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-16.htm"
                    ,"0"

            },
            {
                    "子曰：「見賢思齊焉，見不賢而內自省也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-17.htm"
                    ,"0"

            },
            {
                    "子曰：「事父母幾諫，見志不從，又敬不違，勞而不怨。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-18.htm"
                    ,"0"

            },
            {
                    "子曰：「父母在，不遠遊，遊必有方。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-19.htm"
                    ,"0"

            },
            {
                    "子曰：「父母之年，不可不知也，一則以喜，一則以憂。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-21.htm"
                    ,"0"

            },
            {
                    "子曰：「古者，言之不出，恥躬之不逮也。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-22.htm"
                    ,"0"

            },
            {
                    "子曰：「以約失之者，鮮矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-23.htm"
                    ,"0"

            },
            {
                    "子曰：「君子欲納於言，而敏於行。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-24.htm"
                    ,"0"

            },
            {
                    "子曰：「德不孤，必有鄰。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-25.htm"
                    ,"0"

            },
            {
                    "子游曰：「事君數，斯辱矣。朋友數，斯疏矣。」"
                    ,"http://www.minlun.org.tw/3pt/3pt-2-5/4-26.htm"
                    ,"4"

            }

    };

    /**
     * This list persists across questions, so passages are drawn without replacement. Once it is
     * empty it is refilled with every row index 0..gDatas.length-1, so each passage is asked once
     * per cycle before any repeats.
     */
    private List<Integer> gDatasIndex = new ArrayList<>();  //topic indexes not yet asked
    /**
     * This list is cleared at the start of each setAnswerView call, so it only keeps the wrong
     * choices of one question apart. The correct passage is kept out by the separate gTopicLoc
     * check rather than by this list.
     */
    private List<Integer> gExistIndex = new ArrayList<>();     //topic indexes already used as wrong answers
    /**
     * getTopic writes this value and setAnswerView reads it. setAnswerView uses it as the correct
     * choice and also rejects any wrong choice whose clause equals it.
     */
    private String gWords; //blanked-out phrase of the current topic

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData(){
        super.initialData();
    }

    @Override
    public void getTopic(String AnswerMode){
        // The base class runs first, and then this method chooses and displays the passage for
        // this question.
        super.getTopic(AnswerMode);

        //存放題目
        if(gDatasIndex.size()==0){
            //refill when every topic has been asked
            for (int co=0; co<gDatas.length;co++){
                // The refill happens before the random draw, so the draw below always has at least
                // one index to choose from, as long as gDatas is not empty.
                gDatasIndex.add(co);
            }
        }
        // Math.random() is below 1, so the result lies in 0..size-1. For example, with 5 indexes
        // left, 0.93*5 truncates to 4, the last position.
        int BankIndex = (int)(Math.random() * gDatasIndex.size());
        gTopicLoc =gDatasIndex.get(BankIndex);
        // BankIndex is an int, so this removes the entry at that position, not the entry whose
        // value equals it. That keeps the index just stored in gTopicLoc from being drawn again
        // this cycle.
        gDatasIndex.remove(BankIndex);
        // The link is taken from the same row chosen above, so it stays paired with the question
        // on screen.
        gAnswerLinkInfo=gDatas[gTopicLoc][1];
        View ViewTopicRow = findViewById(R.id.topicRow);

        //部分選題挖空
        gWords = getWords(gDatas[gTopicLoc][0]);
        // replace blanks every occurrence of the clause, not only the first. For
        // "人而不仁，如禮何。人而不仁，如樂何。", picking "人而不仁" turns both copies into "＿＿＿".
        gTopicDesc = gDatas[gTopicLoc][0].replace(gWords, "＿＿＿");

        // The text view is looked up inside the topic row view, not across the whole window.
        TextView tvTopicDesc = (TextView) ViewTopicRow.findViewById(R.id.topicDesc);
        tvTopicDesc.setText(gTopicDesc);

        // getAnswer is called only after gTopicLoc, gWords and gTopicDesc are set, since the
        // answer slots are built from them.
        getAnswer();

    }

    @Override
    public void getAnswer(){
        super.getAnswer();
    }

    @Override
    public void setAnswerView(){
        // The base class runs first. After that, this loop fills every entry of gAnswerTextView,
        // placing the correct clause at gAnswerLoc and a distractor clause in each other slot.
        super.setAnswerView();

        // Clearing here lets passages used as distractors for the previous question be used again.
        gExistIndex.clear();

        for (int co = 0; co < gAnswerTextView.length; co++) {
            boolean boolValid = true;
            int intTopicLoc = 0;
            String strWords = "";
            // The correct slot reuses the current passage, so it skips the search loop and the
            // bookkeeping in gExistIndex.
            if (co == gAnswerLoc) {
                intTopicLoc = gTopicLoc;
            } else {
                //pick another topic that is neither the current one nor already used
                do {
                    // The flag is reset on each retry. A candidate must pass all three checks in
                    // one pass of the loop to be accepted.
                    boolValid = true;
                    // The candidate is drawn from all rows, not from gDatasIndex, so passages
                    // already asked this cycle can still appear as wrong choices.
                    intTopicLoc = (int) (Math.random() * gDatas.length);
                    // The passage being asked is rejected here, so none of its clauses can show up
                    // as a wrong choice.
                    if (intTopicLoc == gTopicLoc) {
                        boolValid = false;
                    }
                    if (boolValid) {
                        for (Integer val : gExistIndex) {
                            if (intTopicLoc == val) {
                                boolValid = false;
                            }
                        }
                    }
                    // getWords picks a random clause, so the same passage can yield a different
                    // clause on each try. Only a clause that differs from gWords is accepted, and
                    // the loop keeps drawing until one passes.
                    if (boolValid) {
                        strWords = getWords(gDatas[intTopicLoc][0]);
                        if (strWords.equals(gWords)) {
                            boolValid = false;
                        }
                    }
                } while (!boolValid);
                // Only accepted distractors are recorded here. Later slots in the same question
                // then skip this passage.
                gExistIndex.add(intTopicLoc);
            }

            // The correct slot shows gWords, which is the exact text blanked out of the question.
            if (co == gAnswerLoc) {
                // gAnswer is set only in this branch, so it holds the clause of the current
                // passage, never a distractor.
                gAnswer = gWords;
                gAnswerTextView[co].setText(gAnswer);
            } else {
                //wrong answer: a random phrase from another topic
                gTopicAnswerList[co] = strWords;
                // Distractors are stored in gTopicAnswerList at the same position as their text
                // view. The correct slot writes gAnswer instead and leaves its entry in
                // gTopicAnswerList untouched.
                gAnswerTextView[co].setText(gTopicAnswerList[co]);
            }

        }
    }

    //從句取得，用來挖空用
    private String getWords(String inputString){
        //取得「」或『』之內的字眼，再以逗號、句號、問號、分號、驚嘆號來分割
        List<String> lstWords = new ArrayList();
        // Each bracket style is tried separately. If a passage has no 「, the start falls back to
        // 『, and the end falls back to 』 when there is no 」. Both searches find the first
        // occurrence, so only the first quotation is used.
        int staLoc = inputString.indexOf("「");
        if (staLoc <0)
        { staLoc = inputString.indexOf("『"); }
        int endLoc = inputString.indexOf("」");
        if (endLoc <0)
        { endLoc = inputString.indexOf("』"); }
        // Trimming happens only when both a start mark and an end mark were found. Otherwise the
        // whole sentence, including the speaker prefix, is split into clauses.
        if ((staLoc >=0)&&(endLoc >=0)){
            inputString = inputString.substring(staLoc+1, endLoc);
        }
        // The split runs in five nested stages on ，。？；！. For "溫故而知新，可以為師矣！" the comma gives
        // "溫故而知新" and "可以為師矣！". The exclamation split then leaves "可以為師矣", because String.split
        // drops trailing empty strings. That gives two candidates.
        String[] sarrWords_comma = inputString.split("，");
        for (int co1=0;co1 < sarrWords_comma.length; co1++){
            String[] sarrWords_comma2 = sarrWords_comma[co1].split("。");
            for (int co2=0;co2 < sarrWords_comma2.length; co2++){
                String[] sarrWords_comma3 = sarrWords_comma2[co2].split("？");
                for (int co3=0;co3 < sarrWords_comma3.length; co3++){
                    String[] sarrWords_comma4 = sarrWords_comma3[co3].split("；");
                    for (int co4=0;co4 < sarrWords_comma4.length; co4++){
                        String[] sarrWords_comma5 = sarrWords_comma4[co4].split("！");
                        for (int co5=0;co5 < sarrWords_comma5.length; co5++){
                            // Every piece from the innermost split is collected, so a passage with
                            // k clauses gives a list of k candidates.
                            lstWords.add(sarrWords_comma5[co5]);
                        }
                    }
                }
            }
        }
        // Every clause has the same chance of being chosen. Calling the method twice on the same
        // sentence can return different clauses.
        int ranNum = (int)(Math.random() * lstWords.size());
        String Return =  lstWords.get(ranNum);
        return Return;
    }

    @Override
    public void GetStudyDatas() {
        // The first column of each pair is matched as a string against column 2 of gDatas. The
        // second column is the tab label shown to the user.
        gStudyTabNames = new String[][]{
                {"0", "子曰"},
                {"1", "有子曰"},
                {"2","曾子曰"},
                {"3","子夏曰"},
                {"4","子游曰"}
        };

        // Both lists are rebuilt from scratch on each call, so entries from an earlier call are
        // dropped.
        gTabs = new ArrayList<Map<String, Object>>();

        gStudyDatas = new ArrayList<>();
        int curIndex = 0;

        // Tabs are filled in the order listed here, so gStudyDatas ends up grouped by tab even
        // though gDatas mixes the ids.
        for (int co=0; co<gStudyTabNames.length; co++){
            Map<String, Object> mapRnd = new HashMap<String, Object>();
            mapRnd.put("name", gStudyTabNames[co][1]);
            // startIndex is the number of rows appended for earlier tabs. Tab "1" starts at the
            // count of rows tagged "0". Tab "2" starts 4 later because four rows carry "1", tab
            // "3" 2 after that, and tab "4" 1 after that.
            mapRnd.put("startIndex", curIndex);
            gTabs.add(mapRnd);

            for (int co2=0; co2<gDatas.length; co2++){
                // A row is added only under the tab whose id equals its third column. A row with
                // an unlisted id is skipped and does not move any startIndex.
                if (gDatas[co2][2].equals(gStudyTabNames[co][0]+"")) {
                    curIndex++;

                    // These shared fields are used as scratch space for each row. After the loop
                    // they hold the values of the last row appended, not those of the current quiz
                    // question.
                    gTopicDesc = gDatas[co2][0];
                    gTopicImageFileName = "";
                    gAnswerType="text";
                    gAnswer="";
                    if (gDatas[co2][1].equals("")==false){
                        gAnswerLinkInfo=gDatas[co2][1];
                    }
                    else {
                        gAnswerLinkInfo="";
                    }

                    String descTTS="";
                    // Only rows that carry a fourth column supply TTS text. For example, the first
                    // row's spoken text differs from its displayed text by one character.
                    if (gDatas[co2].length >=4){
                        descTTS = gDatas[co2][3];
                    }

                    Map<String, String> mapRow = new HashMap<String, String>();
                    mapRow.put("desc", gTopicDesc);
                    mapRow.put("descImg", gTopicImageFileName);
                    mapRow.put("type", gAnswerType);
                    mapRow.put("answer", gAnswer);
                    mapRow.put("link", gAnswerLinkInfo);
                    mapRow.put("descTTS",descTTS);

                    gStudyDatas.add(mapRow);
                }
            }
        }

        // The base method is called only after gTabs and gStudyDatas are fully built for every
        // tab.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String input_QueryStr) {

        // The raw input is first passed through QueryKeyword, and its result is used as the search
        // string.
        String finalStr = QueryKeyword(input_QueryStr);
        for (int co2=0; co2<gDatas.length; co2++){
            // The match is a plain substring test against the passage text only. Links and TTS
            // text are not searched.
            if (gDatas[co2][0].indexOf(finalStr) >=0) {
                Map<String, String> mapRow = new HashMap<String, String>();
                mapRow.put("desc", gDatas[co2][0]);
                mapRow.put("type", "text");
                mapRow.put("link", gDatas[co2][1]);
                // Results are appended to gStudyQueryResults without clearing it here. The entries
                // carry only desc, type and link keys, unlike the rows built in GetStudyDatas.
                gStudyQueryResults.add(mapRow);
            }
        }
    }

    @Override
    public void ExportTopicProcess(int input_TOPIC_COUNT, int input_Mode) {

        // The file and the writer are created in separate steps, and each may come back null, so
        // both are checked before anything is written.
        File f = ExportNewFile();
        BufferedWriter bw = ExportWriter(f);
        // When both succeed, only the title is written and the file is closed; no topic rows are
        // written here.
        if (f != null && bw != null) {
            ExportWriteTitle(bw, null);
            ExportClose(bw, f);
        } else {
            // On failure, an info dialog tells the user the export file could not be created and
            // that nothing further will be done.
            String fileTitle = getString(R.string.dialog_title_info);
            String showText = "建立匯出檔案失敗, 則不進行後續處理";
            baseModel.showDialog(cts, fileTitle, showText);
        }
    }

    /**
     * The body is empty, so this override replaces the base behaviour and generates nothing.
     * Topics for this screen come from getTopic.
     */
    @Override
    public void generateTopicData(int curCategoryIndex, int Mode) {

    }

    /**
     * The body is empty, so no answer data is generated here. Answer choices for this screen are
     * built in setAnswerView.
     */
    @Override
    public void generateAnswerData(int Mode) {

    }

}

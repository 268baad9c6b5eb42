/*
 * Supplies one classical text to the shared quiz and study screens of mainProgram_general, as a
 * table of lines tagged with chapter numbers 0 to 32. getTopic draws a line not yet asked, hides
 * one phrase of it behind a blank and then calls getAnswer. setAnswerView fills the answer slots
 * with that phrase and with phrases cut from other lines. getWords is the one place phrases are
 * cut, so the blank and the wrong choices follow the same punctuation rules. GetStudyDatas and
 * QueryDataProcess turn the same table into chapter tabs and search hits, while gTopicLoc, gWords
 * and the two index lists carry state from one call to the next.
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

public class mainProgram_zhongyong extends mainProgram_general {
    /**
     * The chapter column must equal a first-column key in gStudyTabNames, or the row never shows
     * in the study tabs. The link column is empty in every row and is passed unchanged to
     * GetLinkInfoUrl. Row order sets the order of lines inside a chapter and the numbers stored in
     * gTopicLoc.
     */
    private final String[][] gDatas=new String[][] {
            // text(item 0), link info(item 1), chapter(item 2)
            {"天命之謂性，率性之謂道，修道之謂教。", "", "0"},
            {"道也者不可須臾離也，可離非道也。是故君子戒慎乎其所不睹，恐懼乎其所不聞。",
                    "", "0"},
            {"莫見乎隱，莫顯乎微，故君子慎其獨也。", "", "0"},
            {"喜怒哀樂之未發，謂之中；發而皆中節，謂之和。", "", "0"},
            {"中也者，天下之大本也；和也者，天下之達道也。", "", "0"},
            {"致中和，天地位焉，萬物育焉。", "", "0"},
            {"仲尼曰：「君子中庸，小人反中庸。」", "",
                    "1"},
            {"仲尼曰：「君子之中庸也，君子而時中；小人之中庸也，小人而無忌憚也。」", "",
                    "1"},
            {"子曰：「中庸其至矣乎，民鮮能久矣。」", "",
                    "2"},
            {"子曰：「道之不行也，我知之矣；知者過之，愚者不及也。道之不明也，我知之矣；賢者過之，不肖者不及也。」", "", "3"},
            {"子曰：「人莫不飲食也，鮮能知味也。」", "",
                    "3"},
            {"子曰：「道其不行矣夫！」", "", "4"},
            {"子曰：「舜其大知也與！舜好問而好察爾言，隱惡而揚善，執其兩端，用其中於民，其斯以為舜乎！」",
                    "", "5"},
            {"子曰：「人皆曰予知；驅而納諸罟擭陷阱之中，而莫知之辟也。人皆曰予知，擇乎中庸，而不能期月守也。」", "",
                    "6"},
            {"子曰：「回之為人也，擇乎中庸，得一善，則拳拳服膺而弗失之矣。」", "",
                    "7"},
            {"子曰：「天下國家可均也，爵祿可辭也，白刃可蹈也，中庸不可能也。」", "",
                    "8"},
            {"子路問強。子曰：「南方之強與？北方之強與？抑而強與？」", "",
                    "9"},
            {"子曰：「寬柔以教，不報無道，南方之強也，君子居之。」", "",
                    "9"},
            {"子曰：「衽金革，死而不厭，北方之強也，而強者居之。」", "",
                    "9"},
            {"子曰：「故君子和而不流，強哉矯；中立而不倚，強哉矯；國有道，不變塞焉，強哉矯；國無道，至死不變，強哉矯。」", "",
                    "9"},
            {"子曰：「素隱行怪，後世有述焉，吾弗為之矣。」", "",
                    "10"},
            {"子曰：「君子遵道而行，半途而廢，吾弗能已矣。」", "",
                    "10"},
            {"子曰：「君子依乎中庸，遯世不見，知而不悔，唯聖者能之。」", "",
                    "10"},
            {"君子之道廢而隱。夫婦之愚，可以與知焉；及其至也，雖聖人亦有所不知焉。", "",
                    "11"},
            {"夫婦之不肖，可以能行焉；及其至也，雖聖人亦有所不能焉。", "",
                    "11"},
            {"天地之大也，人猶有所憾。", "",
                    "11"},
            {"君子語大，天下莫能載焉；語小，天下莫能破焉。", "",
                    "11"},
            {"詩云：「鳶飛戾天，魚躍于淵。」言其上下察也。", "",
                    "11"},
            {"君子之道，造端乎夫婦；及其至也，察乎天地。", "",
                    "11"},
            {"子曰：「道不遠人。」人之為道而遠人，不可以為道。", "",
                    "12"},
            {"詩云：「伐柯伐柯，其則不遠。」執柯以伐柯，睨而視之，猶以為遠。", "",
                    "12"},
            {"君子以人治人，改而止。忠恕違道不遠，施諸己而不願，亦勿施於人。", "",
                    "12"},
            {"君子之道四，丘未能一焉：所求乎子以事父，未能也；所求乎臣以事君，未能也；所求乎弟以事兄，未能也；所求乎朋友先施之，未能也。", "",
                    "12"},
            {"庸德之行，庸言之謹，有所不足，不敢不勉，有餘不敢盡。", "",
                    "12"},
            {"言顧行，行顧言，君子胡不慥慥爾。", "",
                    "12"},
            {"君子素其位而行，不願乎其外。", "",
                    "13"},
            {"素富貴，行乎富貴；素貧賤，行乎貧賤；素夷狄，行乎夷狄；素患難，行乎患難，君子無入而不自得焉。", "",
                    "13"},
            {"在上位，不陵下；在下位，不援上。正己而不求於人，則無怨。上不怨天，下不尤人。", "",
                    "13"},
            {"君子居易以俟命，小人行險以徼幸。", "",
                    "13"},
            {"子曰：「射有似乎君子，失者正鵠，反求諸其身。」", "",
                    "13"},
            {"君子之道，譬如行遠，必自邇，譬如登高，必自卑。", "",
                    "14"},
            {"詩曰：「妻子好合，如鼓瑟琴，兄弟既翕，和樂且耽。宜爾室家，樂爾妻帑。」", "",
                    "14"},
            {"子曰：「鬼神之為德，其盛矣乎！」", "",
                    "15"},
            {"視之而弗見，聽之而弗聞，體物而不可遺。", "",
                    "15"},
            {"使天下之人，齊明盛服，以承祭祀：洋洋乎，如在其上，如在其左右。", "",
                    "15"},
            {"詩曰：「神之格思，不可度思，矧可射思。」", "",
                    "15"},
            {"夫微之顯，誠之不可揜如此夫！", "",
                    "15"},
            {"子曰：「舜其大孝也與！德為聖人，尊為天子，富有四海之內，宗廟饗之，子孫保之。」", "",
                    "16"},
            {"大德，必得其位，必得其祿，必得其名，必得其壽。", "",
                    "16"},
            {"天之生物，必因其材而篤焉，故栽者培之，傾者覆之。", "",
                    "16"},
            {"詩曰：「嘉樂君子，憲憲令德，宜民宜人，受祿于天。保佑命之，自天申之。」", "",
                    "16"},
            {"子曰：「無憂者，其惟文王乎！以王季為父，以武王為子。父作之，子述之。」", "",
                    "17"},
            {"武王纘大王﹑王季﹑文王之緒，壹戎衣，而有天下，身不失天下之顯名，尊為天子，富有四海之內，宗廟饗之，子孫保之。", "",
                    "17"},
            {"武王末受命，周公成文武之德，追王大王﹑王季﹑文王，上祀先公，以天子之禮。", "",
                    "17"},
            {"子曰：「武王﹑周公，其達孝矣乎！」", "",
                    "18"},
            {"子曰：「夫孝者，善繼人之志，善述人之事者也。」", "",
                    "18"},
            {"子曰：「春秋，修其祖廟，陳其宗器，設其裳衣，薦其時食。」", "",
                    "18"},
            {"宗廟之禮，所以序昭穆也；序爵，所以辨貴賤也；序事，所以辨賢也；旅酬址為上，所以逮賤也；燕毛，所以序齒也。", "",
                    "18"},
            {"踐其位，行其禮，奏其樂，敬其所尊，愛其所親，事死如事生，事亡如事存，孝之至也。", "",
                    "18"},
            {"郊社之禮，所以事上帝也。宗廟之禮，所以祀乎其先也。明乎郊社之禮，禘嘗之義，治國其如示諸掌乎！", "",
                    "18"},
            {"哀公問政。子曰：「文武之政，布在方策，其人存，則其政舉；其人亡，則其政息。」", "",
                    "19"},
            {"子曰：「人道敏政，地道敏樹。夫政也者，蒲盧也。」", "",
                    "19"},
            {"為政在人，取人以身，修身以道，修道以仁。", "",
                    "19"},
            {"仁者，人也，親親為大；義者，宜也，尊賢為大。親親之殺，尊賢之等，禮所生也。", "",
                    "19"},
            {"或生而知之，或學而知之，或困而知之，及其知之，一也。", "",
                    "19"},
            {"子日：「好學近乎知，利行近乎仁，知恥近乎勇。」", "",
                    "19"},
            {"知斯三者，則知所以修身；知所以修身，則知所以治人；知所以治人，則知所以治天下國家矣。", "",
                    "19"},
            {"凡為天下國家有九經，曰：修身也﹑尊賢也﹑親親也﹑敬大臣也，體群臣也，子庶民也，來百工也，柔遠人也，懷諸侯也。", "",
                    "19"},
            {"修身則道立；尊賢則不惑；親親，則諸父昆弟不怨；近大臣，則不眩；體群臣，則士之報禮重；", "",
                    "19"},
            {"子庶民，則百姓勸；來百工，則財用足；柔遠人，則四方歸之；懷諸侯，則天下畏之。", "",
                    "19"},
            {"凡事豫則立，不豫則廢。言前定，則不跲；事前定，則不困；行前定，則不疚；道前定，則不窮。", "",
                    "19"},
            {"在下位，不獲乎上，民不可得而治矣。", "",
                    "19"},
            {"獲乎上有道，不信乎朋友，不獲乎上矣；信乎朋友有道，不順乎親，不信乎朋友矣；順乎親有道，反諸身不誠，不順乎親矣。", "",
                    "19"},
            {"誠身有道，不明乎善，不誠乎身矣。", "", "19"},
            {"誠者，天之道也。誠之者，人之道也。誠者，不勉而中，不思而得，從容中道，聖人也。誠之者，擇善而固執之者也。", "", "19"},
            {"博學之，審問之，慎思之，明辨之，篤行之。", "",
                    "19"},
            {"有弗學，學之弗能，弗措也。有弗問，問之弗知，弗措也。", "",
                    "19"},
            {"有弗思，思之弗得，弗措也。有弗辨，辨之弗明，弗措也。有弗行，行之弗篤，弗措也。", "",
                    "19"},
            {"人一能之己百之，人十能之己千之。果能此道矣，雖愚必明，雖柔必強。",
                    "", "19"},
            {"自誠明，謂之性；自明誠，謂之教。誠則明矣，明則誠矣。",
                    "", "20"},
            {"唯天下至誠，為能盡其性。", "", "21"},
            {"能盡其性，則能盡人之性；能盡人之性，則能盡物之性；能盡物之性，則可以贊天地之化育。",
                    "", "21"},
            {"可以贊天地之化育，則可以與天地參矣。",
                    "", "21"},
            {"其次致曲。曲能有誠，誠則形，形則著，著則明，明則動，動則變，變則化。唯天下至誠為能化。", "",
                    "22"},
            {"至誠之道可以前知。國家將興，必有禎祥；國家將亡，必有妖孽。", "",
                    "23"},
            {"見乎蓍龜，動乎四體，禍福將至。善，必先知之；不善，必先知之。", "",
                    "23"},
            {"誠者，自成也，而道自道也。", "", "24"},
            {"誠者，物之終始，不誠無物。是故君子誠之為貴。", "",
                    "24"},
            {"誠者，非自成己而已也，所以誠物也。", "",
                    "24"},
            {"成己仁也，成物知也，性之德也，合內外之道也，故時措之宜也。", "",
                    "24"},
            {"至誠無息，不息則久，久則徵，徵則悠遠，悠遠則博厚，博厚則高明。", "",
                    "25"},
            {"博厚，所以載物也；高明，所以覆物也；悠久，所以誠物也。", "",
                    "25"},
            {"博厚配地，高明配天，悠久無彊。如此者，不見而章，不動而變，無為而成。", "",
                    "25"},
            {"天地之道，博也，厚也，高也，明也，悠也，久也。", "",
                    "25"},
            {"今夫天，斯昭昭之多，及其無窮也，日月星辰繫焉，萬物覆焉。", "",
                    "25"},
            {"今夫地，一撮土之多，及其廣厚，載華嶽而不重，振河海而不洩，萬物載焉。", "",
                    "25"},
            {"今夫山，一卷石之多，及其廣大，草木生之，禽獸居之，寶藏興焉。", "",
                    "25"},
            {"今夫水，一勺之多，及其不測，黿鼉蛟龍魚鱉生焉，貨財殖焉。", "",
                    "25"},
            {"大哉聖人之道！洋洋乎，發育萬物，峻極于天。", "",
                    "26"},
            {"苟不至德，至道不凝焉。", "", "26"},
            {"君子尊德行而道問學，致廣大而盡精微，極高明而道中庸，溫故而知新，敦厚以崇禮。", "",
                    "26"},
            {"居上不驕，為下不倍。國有道，其言足以興，國無道，其默足以容。", "",
                    "26"},
            {"詩曰：「既明且哲，以保其身。」", "",
                    "26"},
            {"子曰：「愚而好自用﹑賤而好自專﹑生乎今之世，反古之道。如此者，災及其身者也。」", "",
                    "27"},
            {"今天下，車同軌，書同文，行同倫。", "",
                    "27"},
            {"雖有其位，苟無其德，不敢作禮樂焉；雖有其德，苟無其位，亦不敢作禮樂焉。", "",
                    "27"},
            {"子曰：「吾說夏禮，杞不足徵也；吾學殷禮，有宋存焉；吾學周禮。今用之，吾從周。」", "",
                    "27"},
            {"王天下有三重焉，其寡過矣乎！上焉者，雖善無徵，無徵不信，不信民弗從。下焉者，雖善不尊，不尊不信，不信民弗從。", "",
                    "28"},
            {"君子之道，本諸身，徵諸庶民，考諸三王而不謬，建諸天地而不悖，質諸鬼神而無疑，百世以俟聖人而不惑。", "",
                    "28"},
            {"質諸鬼神而無疑，知天也；百世以俟聖人而不惑，知人也。", "",
                    "28"},
            {"君子動而世為天下道，行而世為天下法，言而世為天下則。遠之則有望，近之則不厭。", "",
                    "28"},
            {"詩曰：「在彼無惡，在此無射，庶幾夙夜，以永終譽。」君子未有不如此而蚤有譽於天下者也。", "",
                    "28"},
            {"上律天時，下襲水土，辟如天地之無不持載，無不覆幬，辟如四時之錯行，如日月之代明。", "",
                    "29"},
            {"萬物並育而不相害，道並行而不相悖，小德川流，大德敦化，此天地之所以為大也。", "",
                    "29"},
            {"惟天下至聖，為能聰明睿知，足以有臨也。寬裕溫柔，足以有容也。發強剛毅，足以有執也。", "",
                    "30"},
            {"齊莊中正，足以有敬也。文理密察，足以有別也。", "",
                    "30"},
            {"溥博如天，淵泉如淵，見而民莫不敬，言而民莫不信，行而民莫不說。", "",
                    "30"},
            {"唯天下至聖為能經綸天下之大經，立天下之大本，知天地之化育。夫焉有所倚。", "",
                    "31"},
            {"肫肫其仁，淵淵其淵，浩浩其天。", "", "31"},
            {"苟不固聰明聖知達天德者，其孰能知之。", "",
                    "31"},
            {"詩曰：「衣錦尚絅，惡其文之著也。」故君子之道，闇然而日章，小人之道，的然而日亡。", "",
                    "32"},
            {"君子之道，淡而不厭，簡而文，溫而理，知遠之近，知風之自，知微之顯，可與入德矣。", "",
                    "32"},
            {"詩云：「潛雖伏矣，亦孔之昭。」故君子內省不疚，無惡於志。君子之所不可及者，其唯人之所不見乎！", "",
                    "32"},
            {"詩云：「相在爾室，尚不愧於屋漏。」故君子不動而敬，不言而信。", "",
                    "32"},
            {"詩曰：「奏假無言，時靡有爭。」是故君子不賞而民勸，不怒而民威於鈇鉞。", "",
                    "32"},
            {"詩曰：「不顯惟德，百辟其刑之。」是故君子篤恭而天下平。", "",
                    "32"},
            {"詩曰：「予懷明德，不大聲以色。」子曰：「聲色之於以化民，末也。」", "",
                    "32"},
            {"詩云：「德輶如毛，毛猶有倫。上天之載，無聲無臭。」至矣。", "",
                    "32"},
    };
    /**
     * Pool of row indices not yet used as a topic. getTopic removes one index per question and
     * refills the pool only when it is empty, so each row is asked once per round before any row
     * repeats.
     */
    private List<Integer> gDatasIndex=new ArrayList<>();
    /**
     * Rows already taken as wrong choices for the current question, so no row fills two slots.
     * setAnswerView clears it before each new set of answers.
     */
    private List<Integer> gExistIndex=new ArrayList<>();
    /**
     * Phrase hidden in the current topic, set by getTopic. setAnswerView shows it in the correct
     * slot and rejects any wrong choice with the same text, so getTopic must run before
     * setAnswerView.
     */
    private String gWords;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData() {
        super.initialData();
    }

    @Override
    public void getTopic(String mode) {
        super.getTopic(mode);
        // Refills with every index 0 to gDatas.length-1 on the first call and again after the last
        // unused row has been drawn.
        if (gDatasIndex.size()==0) {
            for(int loop=0;loop<gDatas.length;loop++)
                gDatasIndex.add(loop);
        }
        // pick a topic that has not been used yet
        int strpos=(int)(Math.random()*gDatasIndex.size());
        gTopicLoc=gDatasIndex.get(strpos);
        // Example: with 3 indices left and Math.random() returning 0.7, strpos is 2. The third
        // remaining row becomes the topic and drops out of the pool.
        gDatasIndex.remove(strpos);

        // The link is built from the row's link column plus its full text with the "中庸：" prefix,
        // before any phrase is blanked out.
        gAnswerLinkInfo=GetLinkInfoUrl(gDatas[gTopicLoc][1],"中庸："+gDatas[gTopicLoc][0],false);

        View v=(View)findViewById(R.id.topicRow);
        gWords=getWords(gDatas[gTopicLoc][0]);
        // String.replace blanks every copy of the phrase. In the row that says 人皆曰予知 twice,
        // drawing that phrase puts ＿＿＿ in both places.
        gTopicDesc=gDatas[gTopicLoc][0].replace(gWords,"＿＿＿");
        ((TextView)(v.findViewById(R.id.topicDesc))).setText(gTopicDesc);

        // Runs only after gTopicLoc, gWords and gTopicDesc hold the new question.
        getAnswer();
    }
    @Override
    public void getAnswer() {
        super.getAnswer();
    }
    @Override
    public void setAnswerView() {
        // The base step runs first. gAnswerLoc, gAnswerTextView and gTopicAnswerList are read only
        // after it returns.
        super.setAnswerView();
        gExistIndex.clear();
        for (int loop=0;loop<gAnswerTextView.length;loop++) {
            int strpos;
            String words="";
            // The correct slot reuses the topic row and skips the random search.
            if (loop==gAnswerLoc)
                strpos= gTopicLoc;
            else {
                boolean flg = false;
                // Retries until the row is neither the topic row nor an earlier wrong choice, and its
                // phrase differs from the answer. gDatas must hold more rows than there are answer
                // slots, or this never ends. 君子之道 and 及其至也 each open more than one row, so a
                // wrong choice can still repeat another wrong choice.
                do {
                    strpos= (int) (Math.random() * gDatas.length);
                    flg = (strpos != gTopicLoc);
                    if (flg) {
                        for (int i : gExistIndex) {
                            if (strpos == i)
                                flg = false;
                        }
                    }
                    if (flg) {
                        // A fresh random phrase is cut on every try, so the same row can be
                        // rejected on one try and accepted on a later one.
                        words=getWords(gDatas[strpos][0]);
                        flg = !words.equals(gWords);
                    }
                } while (!flg);
                // Only wrong choices are recorded. The topic row is kept out by the strpos !=
                // gTopicLoc test instead.
                gExistIndex.add(strpos);
            }
            if (loop==gAnswerLoc) {
                // The correct slot shows gWords and stores it in gAnswer. Its gTopicAnswerList
                // entry is not written here.
                gAnswer=gWords;
                gAnswerTextView[loop].setText(gAnswer);
            }
            else {
                // The last words accepted by the loop belong to this slot, since every rejected
                // try was overwritten.
                gTopicAnswerList[loop]=words;
                gAnswerTextView[loop].setText(gTopicAnswerList[loop]);
            }
        }
    }
    // picks a random phrase, taken from the quoted part if there is one
    private String getWords(String content) {
        // Collects the pieces that remain after splitting on five full-width marks, then returns
        // one of them at random.
        List<String> arr=new ArrayList<>();
        int frompos,topos;
        // Each opening mark is searched for on its own, falling back from 「 to 『, and the same is
        // done for the closing marks. Only the first occurrence counts, so in the row that holds
        // two quotations only the first quotation is used.
        frompos=content.indexOf("「");
        if (frompos<0)
            frompos=content.indexOf("『");
        topos=content.indexOf("」");
        if (topos<0)
            topos=content.indexOf("』");
        // Example: 仲尼曰：「君子中庸，小人反中庸。」 is trimmed to 君子中庸，小人反中庸。 and text outside the marks is
        // dropped. In 詩云：「鳶飛戾天，魚躍于淵。」言其上下察也。 the phrase 言其上下察也 can never be chosen.
        if (frompos>=0 && topos >=0) {
            content=content.substring(frompos+1,topos);
        }
        // Splits on ， then 。 then ？ then ； then ！ in turn. String.split drops trailing empty
        // pieces, so 小人反中庸。 yields only 小人反中庸. Marks such as ： and ﹑ are not split, so 武王﹑周公 stays
        // one phrase.
        String[] ll=content.split("，");
        for (int loop=0;loop<ll.length;loop++) {
            String[] l2=ll[loop].split("。");
            for (int loop2=0;loop2<l2.length;loop2++) {
                String[] l3=l2[loop2].split("？");
                for (int loop3=0;loop3<l3.length;loop3++) {
                    String[] l4=l3[loop3].split("；");
                    for (int loop4=0;loop4<l4.length;loop4++) {
                        String[] l5=l4[loop4].split("！");
                        for (int loop5=0;loop5<l5.length;loop5++)
                            arr.add(l5[loop5]);
                    }
                }
            }
        }
        // Each piece is equally likely, whatever its length or how often its text repeats in the
        // line.
        return arr.get((int)(Math.random()*arr.size()));
    }
    @Override
    public void GetStudyDatas() {
        // Running count of study entries added so far. It gives each tab the position where its
        // first line starts in gStudyDatas.
        int studyloc=0;

        //0	第 1 章
        //1	第 2 章
        //2	第 3 章
        //3	第 4 章
        //4	第 5 章
        //5	第 6 章
        //6	第 7 章
        //7	第 8 章
        //8	第 9 章
        //9	第 10 章
        //10	第 11 章
        //11	第 12 章
        //12	第 13 章
        //13	第 14 章
        //14	第 15 章
        //15	第 16 章
        //16	第 17 章
        //17	第 18 章
        //18	第 19 章
        //19	第 20 章
        //20	第 21 章
        //21	第 22 章
        //22	第 23 章
        //23	第 24 章
        //24	第 25 章
        //25	第 26 章
        //26	第 27 章
        //27	第 28 章
        //28	第 29 章
        //29	第 30 章
        //30	第 31 章
        //31	第 32 章
        //32	第 33 章

        gStudyTabNames=new String[][]{
                {"0","第 1 章"}
                ,{"1","第 2 章"}
                ,{"2","第 3 章"}
                ,{"3","第 4 章"}
                ,{"4","第 5 章"}
                ,{"5","第 6 章"}
                ,{"6","第 7 章"}
                ,{"7","第 8 章"}
                ,{"8","第 9 章"}
                ,{"9","第 10 章"}
                ,{"10","第 11 章"}
                ,{"11","第 12 章"}
                ,{"12","第 13 章"}
                ,{"13","第 14 章"}
                ,{"14","第 15 章"}
                ,{"15","第 16 章"}
                ,{"16","第 17 章"}
                ,{"17","第 18 章"}
                ,{"18","第 19 章"}
                ,{"19","第 20 章"}

                ,{"20","第 21 章"}
                ,{"21","第 22 章"}
                ,{"22","第 23 章"}
                ,{"23","第 24 章"}
                ,{"24","第 25 章"}
                ,{"25","第 26 章"}
                ,{"26","第 27 章"}
                ,{"27","第 28 章"}
                ,{"28","第 29 章"}
                ,{"29","第 30 章"}
                ,{"30","第 31 章"}
                ,{"31","第 32 章"}
                ,{"32","第 33 章"}
        };

        // Fresh lists replace any earlier ones, so repeated calls do not duplicate tabs or
        // entries.
        gTabs=new ArrayList<>();
        gStudyDatas=new ArrayList<>();
        // A raw Map is used because each tab mixes a String name with an Integer startIndex.
        Map item;
        Map<String,String> item2;
        for (int loop=0;loop<gStudyTabNames.length;loop++) {
            item=new HashMap<>();
            item.put("name",gStudyTabNames[loop][1]);
            // Example: chapter "0" has 6 rows and chapter "1" has 2, so the first three tabs start
            // at 0, 6 and 8.
            item.put("startIndex",studyloc);//Starting index of the cell
            gTabs.add(item);
            // The whole table is scanned once per tab, which keeps entries grouped by chapter even
            // if rows were out of order. A row whose chapter matches no tab key is never added.
            for (int loop2=0;loop2<gDatas.length;loop2++) {
                if (gDatas[loop2][2].equals(gStudyTabNames[loop][0])) {
                    studyloc++;
                    // These lines write the shared topic fields as scratch values. After the loop
                    // they hold the last row of the final chapter, with an empty answer and the
                    // text type.
                    gTopicDesc=gDatas[loop2][0];
                    gTopicImageFileName="";
                    gAnswerType="text";
                    gAnswer="";
                    gAnswerLinkInfo=GetLinkInfoUrl(gDatas[loop2][1],"中庸："+gDatas[loop2][0],false);

                    item2 = new HashMap<>();
                    item2.put("desc", gTopicDesc);
                    item2.put("descImg", gTopicImageFileName);
                    item2.put("type", gAnswerType);
                    item2.put("answer", gAnswer);
                    item2.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(item2);
                }
            }
        }
        // The base step runs last, once gTabs and gStudyDatas hold every chapter.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String queryStr0) {
        // Matching uses the string QueryKeyword returns, not the raw input.
        String queryStr=QueryKeyword(queryStr0);
        Map filterData;
        for(int loop=0;loop<gDatas.length;loop++) {
            String mStrList=gDatas[loop][0];

            // A plain substring test on the text column only, so a chapter number never matches.
            // Hits are added in table order.
            if(mStrList.indexOf(queryStr)>=0) {
                filterData=new HashMap<>();
                filterData.put("desc",gDatas[loop][0]);
                filterData.put("type","text");
                filterData.put("link",GetLinkInfoUrl(gDatas[loop][1],"中庸："+gDatas[loop][0],false));
                // Results are appended without clearing the list here. Unlike study entries they
                // carry no answer or descImg key.
                gStudyQueryResults.add(filterData);
            }
        }
    }
    @Override
    public void ExportTopicProcess(int exportGOCount,int exportAMT) {
        File f=ExportNewFile();
        BufferedWriter bw = ExportWriter(f);

        // If either the file or its writer could not be created, a dialog is shown and nothing is
        // written.
        if (f == null || bw==null) {
            baseModel.showDialog(cts,getString(R.string.dialog_title_info),"建立匯出檔案失敗, 則不進行後續處理");
        } else {
            // Only the header goes between opening the writer and closing it, and the two count
            // arguments are not read.
            ExportWriteTitle(bw,null); //write the header

            // Closing runs only on the success path, with the same writer and file that were just
            // opened.
            ExportClose(bw, f);
        }
    }
    @Override
    public void generateAnswerData(int idx) {
    }
    @Override
    public void generateTopicData(int intQuestionId, int OutputAMT) {
    }
}

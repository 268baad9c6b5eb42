/*
 * Runs a fill-in-the-blank quiz over a fixed table of classical passages held in gDatas. getTopic
 * draws a passage without repeats, blanks out one random clause picked by getWords, and shows the
 * result. setAnswerView then fills the answer views: slot gAnswerLoc gets that clause, and every
 * other slot gets a clause taken from a different passage. setAnswerView reads gTopicLoc and
 * gWords, so getTopic must run first for each question. The same table also feeds the study list
 * (GetStudyDatas) and keyword search (QueryDataProcess); both attach a link built by
 * GetLinkInfoUrl.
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

public class mainProgram_university extends mainProgram_general
{
        /**
         * Column 0 of each row is the passage text. Column 1 is passed to GetLinkInfoUrl together
         * with the passage prefixed by "大學：". Rows are addressed by index everywhere (gTopicLoc,
         * gDatasIndex, gExistIndex), so inserting or reordering rows changes which index means
         * which passage.
         */
        private final String[][] gDatas = {
                {"大學之道，在明明德，在親民，在止於至善。",""},
                {"知止而后有定， 定而后能靜， 靜而后能安， 安而后能慮， 慮而后能得。",""},
                {"物有本末，事有始終，知所先後，則近道矣。",""},
                {"古之欲明明德於天下者，先治其國；欲治其國者，先齊其家",""},
                {"欲齊其家者，先修其身； 欲修其身者，先正其心",""},
                {"欲正其心者，先誠其意； 欲誠其意者，先致其知；致知在格物。",""},
                {"物格而后知至，知至而后意誠，意誠而后心正",""},
                {"心正而后身修，身修而后家齊， 家齊而后國治，國治而后天下平。",""},
                {"自天子以至於庶人，壹是皆以修身為本。其本亂而末治者否矣。",""},
                {"其所厚者薄，而其所薄者厚，未之有也。",""},
                {"康誥曰：「克明德。」大甲曰：「顧諟天之明命。」帝典曰：「克明峻德。」皆自明也。",""},
                {"湯之盤銘曰：「茍日新，日日新，又日新」康誥曰：「作新民。」詩曰：「周雖舊邦，其命維新。」",""},
                {"詩云：「民畿千里，惟民所止。」",""},
                {"詩云：「緡蠻黃鳥，止于丘隅。」",""},
                {"子曰：「於止，知其所止，可以人而不如鳥乎。」",""},
                {"為人君，止於仁；為人臣，止於敬；為人子，止於孝；為人父，止於慈；與國人交，止於信。",""},
                {"詩云：「瞻彼淇澳，菉竹猗猗；有斐君子，如切如磋，如琢如磨；瑟兮僩兮，赫兮喧兮；有斐君子；終不可諠兮。」",""},
                {"如切如磋者，道學也；如琢如磨者，自修也；瑟兮僩兮者，恂慄也；赫兮喧兮者，威儀也。",""},
                {"有斐君子，終不可諠兮者，道盛德至善，民之不能忘也。",""},
                {"君子賢其賢而親其親；小人樂其樂而利其利； 此以沒世不忘也。",""},
                {"子曰：「聽訟，吾猶人也。必也，使無訟乎！」無情者不得盡其辭，大畏民志：此謂知本。",""},
                {"所謂致知在格物者，言欲致吾之知，在即物而窮其理也。",""},
                {"蓋人心之靈，莫不有知；而天下之物，莫不有理；惟於理有未窮，故知其有不盡也。",""},
                {"是以大學始教，必使學者即凡天下之物，莫不因其己知之理而益窮之，以求至乎其極。",""},
                {"至於用力之久，而一旦豁然貫通焉， 則眾物之表裏精粗無不到， 而吾心之全體大用無不明矣。",""},
                {"所謂誠其意者，毋自欺也。 如惡惡臭，如好好色，此之謂自謙。故君子必慎其獨也。",""},
                {"小人閒居為不善，無所不至； 見君子而后厭然，揜其不善，而著其善。人之視己，如見其肺肝然，則何益矣？",""},
                {"曾子曰：「十目所視，十手所指，其嚴乎！」",""},
                {"富潤屋，德潤身，心廣體胖。故君子必誠其意。",""},
                {"身有所忿懥，則不得其正；有所恐懼，則不得其正；有所好樂，則不得其正；有所憂患，則不得其正。",""},
                {"心不在焉，視而不見，聽而不聞，食而不知其味。",""},
                {"人之其所親愛而辟焉，人之其所賤惡而辟焉，人之其所畏敬而辟焉，人之其所哀矜而辟焉，人之其所敖惰而辟焉。",""},
                {"好而之其惡，惡而之其美者，天下鮮矣。",""},
                {"諺有之曰：「人莫知其子之惡，莫知其苗之碩。」此謂身不修，不可以齊其家。",""},
                {"所謂「治國必先齊其家」者， 其家不可教，而能教人者，無之。故君子不出家，而成教於國。",""},
                {"孝者，所以事君也；弟者，所以事長也；慈者，所以使眾也。",""},
                {"康誥曰：「如保赤子」。心誠求之，雖不中，不遠矣。",""},
                {"一家仁，一國興仁；一家讓，一國興讓； 一人貪戾，一國作亂，其機如此。此謂一言僨事，一人定國。",""},
                {"堯舜帥天下以仁，而民從之；桀紂帥天下以暴，而民從之。其所令，反其所好，而民不從。",""},
                {"君子有諸己，而后求諸人；無諸己，而后非諸人。",""},
                {"所藏乎身不恕，而能喻諸人者，未之有也。",""},
                {"詩云：「桃之夭夭，其葉蓁蓁，之子于歸，宜其家人」。宜其家人，而后可以教國人。",""},
                {"詩云：「宜兄宜弟」。 宜兄宜弟，而后可以教國人。",""},
                {"詩云：「其儀不忒，正是四國。」 其為父子兄弟足法，而后民法之也。",""},
                {"所謂平天下在治其國者，上老老，而民興孝；上長長，而民興弟；上恤孤，而民不倍。是以君子有絜矩之道也。",""},
                {"所惡於上，毋以使下。所惡於下，毋以事上。",""},
                {"所惡於前，毋以先後。所惡於後，毋以從前。",""},
                {"所惡於右，毋以交以左。所惡於左，毋以交於右。",""},
                {"詩云：「 樂只君子，民之父母。」民之所好好之，民之所惡惡之。此之謂民之父母。",""},
                {"詩云：「節彼南山，維石巖巖；赫赫師尹，民具爾瞻。」有國者不可以不慎，辟，則為天下僇矣！",""},
                {"詩云：「殷之未喪師，克配上帝；儀監于殷，峻命不易。」一道得眾，則得國；失眾，則失國。",""},
                {"君子先慎乎德； 有德此有人，有人此有土，有土此有才，有才此有用。",""},
                {"德者，本也；財者，末也。外本內末，爭民施奪。",""},
                {"是故財聚則民散，財散則民聚。是故言悖而出者，亦悖而入；貨悖而入者，亦悖而出。",""},
                {"康誥曰：「惟命不于常。」道善則得之。不善則失之矣。",""},
                {"若有一個臣，斷斷兮，無他技；其心休休焉，其如有容焉。",""},
                {"人之有技，若己有之；人之彥聖，其心好之；不啻若自其口出，實而容之，以能保我子孫黎民，尚亦有利哉！",""},
                {"人之有技，媢嫉以惡之；人之彥聖，而違之俾不通；實不能容，以不能保我子孫黎民，亦曰殆哉！",""},
                {"見賢而不能舉，舉而不能先，命也； 見不善而不能退，退而不能遠，過也。",""},
                {"好人之所惡，惡人之所好，是謂拂人之性，菑必逮夫身。",""},
                {"是故君子有大道，必忠信以得之，驕泰以失之。",""},
                {"生財有大道：生之者眾，食之者寡；為之者疾，用之者舒；則財恆足矣。",""},
                {"仁者以財發身，不仁者以身發財。",""},
                {"未有上好仁，而下不好義者也；未有好義，其事不終者也；未有府庫財，非其財者也。",""},
                {"孟獻子曰：「畜馬乘，不察於雞豚；伐冰之家，不畜牛羊；百乘之家，不畜聚斂之臣；與其有聚歛之臣，寧有盜臣。」",""},
                {"長國家而務財用者，必自小人矣；彼為善之，小人之使為國家，菑害並至，雖有善者，亦無如之何矣。",""},
                {"國不以利為利，以義為利。",""},
        };
        /**
         * Pool of row indices not yet used as a topic. getTopic removes each index it draws and
         * refills the pool only when it is empty, so every row is asked once before any row
         * repeats.
         */
        private List<Integer> gDatasIndex = new ArrayList<Integer>();
        /**
         * Rows already used as distractors in the current question. setAnswerView clears it before
         * filling the slots, so options are kept distinct only within one question.
         */
        private List<Integer> gExistIndex = new ArrayList<Integer>();

        @Override
        public void onCreate(Bundle savedInstanceState)
        {
                super.onCreate(savedInstanceState);
        }

        @Override
        public void initialData()
        {
                super.initialData();
        }

        /**
         * The clause blanked out of the current topic. setAnswerView shows it as the correct
         * option and rejects any distractor whose clause trims to the same text.
         */
        private String gWords;
        @Override
        public void getTopic(String topicLineage)
        {
                super.getTopic(topicLineage);

                //不重複取得出題題目
                if (gDatasIndex.size() == 0) {
                    for (int i=0; i<gDatas.length; i++) {
                        gDatasIndex.add(i);
                    }
                }
                // loc is a position in the pool, not a row index. With a pool of [3, 7, 9] and loc
                // 1, row 7 becomes the topic and the pool shrinks to [3, 9].
                int loc  = (int)(Math.random() * gDatasIndex.size());
                gTopicLoc = gDatasIndex.get(loc);
                gDatasIndex.remove(loc);

                //題目文字說明
                gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][1], "大學："+gDatas[gTopicLoc][0], false);
                View topicRowObj = (View)findViewById(R.id.topicRow);
                // For "詩云：「民畿千里，惟民所止。」", getWords may return "民畿千里". replace then swaps every
                // occurrence for the blank marker, giving "詩云：「＿＿＿，惟民所止。」". The clause keeps any
                // leading space, so it still matches the passage text exactly.
                gWords = getWords(gDatas[gTopicLoc][0]);
                gTopicDesc = gDatas[gTopicLoc][0].replace(gWords, "＿＿＿");;
                ((TextView)topicRowObj.findViewById(R.id.topicDesc)).setText(gTopicDesc);
                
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
                // Each slot gets one option: slot gAnswerLoc gets the blanked clause, and every
                // other slot gets a clause drawn from some other row.
                for (int i=0; i<gAnswerTextView.length; i++) {
                    int j=0;
                    String words = null;
                    // This do/while(false) runs its body exactly once.
                    do {
                        if (i == gAnswerLoc) {

                            j = gTopicLoc;
                            
                        } else {

                            j=0;
                            //排除相同的選項儘量選取不重複
                            do {
                                j = (int)(Math.random() * gDatas.length);
                                boolean ok=true;
                                if (j == gTopicLoc) ok = false;
                                if (ok) {
                                    for (int k : gExistIndex) {
                                        if (j == k) ok = false;
                                    }
                                }
                                // Runs on every attempt, including rejected ones. Because getWords
                                // picks at random, the same row can give a different clause each
                                // time; the clause checked here is the one that gets shown.
                                words = getWords(gDatas[j][0]);
                                if (ok && words.trim().equals(gWords.trim())) ok = false;
                                if (ok) {
                                    gExistIndex.add(j);
                                    break;
                                }
                            } while (true);

                        }

                    } while (false);

                    if (i == gAnswerLoc) {
                        gAnswer = gWords;

                        gAnswerTextView[i].setText(gAnswer);
                        
                    } else {
                        // Distractors are kept per slot in gTopicAnswerList, while the correct
                        // text goes to gAnswer.
                        gTopicAnswerList[i] = words;

                        gAnswerTextView[i].setText(gTopicAnswerList[i]);

                    }
                }
        }
        
        /**
         * Returns one random clause of a passage, narrowed first to the first quoted span if the
         * passage has one.
         */
        private String getWords(String words)
        {
            List<String> tmpWords = new ArrayList<String>();
            // The opening mark is 「, or 『 if 「 is absent, and the closing mark is found the same
            // way independently. For "康誥曰：「克明德。」大甲曰…", the text narrows to "克明德。". Splitting that
            // gives the single clause "克明德", because String.split drops trailing empty strings.
            int s = words.indexOf("「");
            if (s < 0) {
                s = words.indexOf("『");
            }
            int e = words.indexOf("」");
            if (e < 0) {
                e = words.indexOf("』");
            }
            // If either mark is missing, the whole passage is split.
            if (s >= 0 && e >= 0) {

                words= words.substring(s+1, e);
            }

            // Together the nested splits cut the text at any of ，。？；！ and collect the pieces in
            // order into one flat list. Surrounding spaces are kept in each piece.
            String[] datasRow = words.split("，");
                    for (int j=0; j<datasRow.length; j++) {
                        String[] datasRow1 = datasRow[j].split("。");
                        for (int k=0; k<datasRow1.length; k++) {
                            String[] datasRow2 = datasRow1[k].split("？");
                            for (int l=0; l<datasRow2.length; l++) {
                                String[] datasRow3 = datasRow2[l].split("；");
                                for (int m=0; m<datasRow3.length; m++) {
                                    String[] datasRow4 = datasRow3[m].split("！");
                                    for (int n=0; n<datasRow4.length; n++) {
                                        tmpWords.add(datasRow4[n]);
                                    }
                                }
                            }
                        }
                    }
            // Every collected piece is equally likely to be chosen.
            return tmpWords.get((int)(Math.random() * tmpWords.size()));
        }

        //處理學習資料內容函式
        @Override
        public void GetStudyDatas()
        {
                // A single tab with id "0" holds all passages.
                String[][] tmpStudyTabNames = {
                        {"0", "不分類"},
                };
                gStudyTabNames = tmpStudyTabNames;

                gTabs = new ArrayList<>();
                gStudyDatas = new ArrayList<>();

                // offset counts the rows added so far, so each tab's startIndex is the position of
                // its first row in gStudyDatas. With the one tab here, that position is 0.
                int offset = 0;
                for (int i=0; i<gStudyTabNames.length; i++) {
                        Map item = new HashMap();
                        item.put("name", gStudyTabNames[i][1]);
                        item.put("startIndex", offset);
                        gTabs.add(item);

                        for (int j=0; j<gDatas.length; j++) {
                                offset++;

                                // The shared topic fields serve as scratch space for each row.
                                // After the loop they still hold the last passage's values.
                                gTopicDesc = gDatas[j][0];
                                gTopicImageFileName = "";
                                gAnswerType = "text";
                                // Study rows are plain text with an empty answer and no image;
                                // only the passage and its link carry content.
                                gAnswer = "";
                                gAnswerLinkInfo = GetLinkInfoUrl(gDatas[j][1], "大學："+gDatas[j][0], false);

                                Map<String, String> itemRow = new HashMap<String, String>();
                                itemRow.put("desc", gTopicDesc);
                                itemRow.put("descImg", gTopicImageFileName);
                                itemRow.put("type", gAnswerType);
                                itemRow.put("answer", gAnswer);
                                itemRow.put("link", gAnswerLinkInfo);
                                gStudyDatas.add(itemRow);
                        }
                }
                // Called after gTabs and gStudyDatas are fully built.
                super.GetStudyDatas();
        }

        //處理站內搜尋處理函式
        @Override
        public void QueryDataProcess(String strQuery)
        {
                // A passage matches when the processed keyword appears anywhere in it as a
                // substring. Matches are appended to gStudyQueryResults, which this method does
                // not clear.
                String realQueryKey = QueryKeyword(strQuery);

                for (int j=0; j<gDatas.length; j++) {

                    if (gDatas[j][0].indexOf(realQueryKey) >= 0) {
                        Map itemRow = new HashMap();
                        itemRow.put("desc", gDatas[j][0]);
                        itemRow.put("type", "text");
                        itemRow.put("link", GetLinkInfoUrl(gDatas[j][1], "大學："+gDatas[j][0], false));
                        gStudyQueryResults.add(itemRow);
                    }
                }
        }


    @Override
    public void generateTopicData(int topicLoc, int answerLoc)
    {

    }

    @Override
    public void generateAnswerData(int topicLoc)
    {

    }

    @Override
    public void ExportTopicProcess(int topicLoc, int answerLoc)
    {
        // Proceeds only if both the file and its writer were created. It writes just a title, with
        // null as the second argument, and then closes them; otherwise it shows an info dialog and
        // writes nothing.
        File exportFile = ExportNewFile();
        BufferedWriter fileWriter = ExportWriter(exportFile);

        if (exportFile != null && fileWriter !=null) {
            ExportWriteTitle(fileWriter, null);

            ExportClose(fileWriter, exportFile);
        } else {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
        }
    }



}

/*
 * Runs a multiple-choice history quiz on top of mainProgram_general, using one table, gDatas,
 * whose rows hold the answer [0], description [1], category code [2], link key [3] and study-tab
 * key [4]. getTopic picks an unasked row, shows its description and calls getAnswer; setAnswerView
 * then runs generateAnswerData, which puts the row's answer in slot gAnswerLoc and fills every
 * other slot with a distinct wrong answer from the array kept for that row's category. The same
 * table also builds the grouped study list, the keyword search results and the export file.
 * gTopicMode is written by generateTopicData and read by generateAnswerData, so a row's topic data
 * must be generated before its answers.
 */
package studio.norvavel.iKnowlegeAnswer.free.history;

import android.os.Bundle;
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

public class mainProgram_history extends mainProgram_general {
    /**
     * Set by generateTopicData; only mode 0 fills the description and the correct answer, so any
     * other mode leaves them as they were.
     */
    private int gTopicMode;
    /**
     * Pool of gDatas row indexes not yet asked: getTopic takes one per call and refills it with
     * 0..length-1 once it is empty, so no row repeats until every row has been used.
     */
    private List<Integer> gDatasIndex = new ArrayList<>();
    /**
     * Indexes already used as wrong answers for the current question; they index the category
     * array, or gDatas for uncategorized rows, not the row list itself.
     */
    private List<Integer> gExistIndex = new ArrayList<>();

    protected String[][] gDatas;
    protected String[] gDatasOfGoodMan, gDatasOfWoman, gDatasOfKing, gDatasOfKingChina, gDatasOfKingChinaTang, gDatasOfGeneral;
    protected String[] gDatasOfBook, gDatasOfWar, gDatasOfWarList, gDatasOfCountry, gDatasOfNational, gDatasOfOldNational, gDatasOfTime, gDatasOfOldTime, gDatasOfYear, gDatasOfPeopleChina;

    @Override public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
    }

    @Override public void initialData() {
        super.initialData();
    }

    @Override public void getTopic(String from) {
        super.getTopic(from);

        //題目索引用完時重新填入，避免重覆出題
        if (gDatasIndex.size() == 0) for (int i = 0; i < gDatas.length; i++) gDatasIndex.add(i);

        // Picks a position in the pool, not a row: with 3 indexes left, Math.random()*3 truncates
        // to 0, 1 or 2; because tempIndex is an int, remove drops the entry at that position.
        int tempIndex = (int)(Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(tempIndex);
        gDatasIndex.remove(tempIndex);

        // The link comes from column 3 of the chosen row and is set before the description and
        // answers are generated.
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][3], "", false);

        // Passing -1 always selects mode 0, so the description is column 1 of the row.
        generateTopicData(gTopicLoc, -1);
        // The description view is found inside the topicRow layout, not directly on the activity.
        TextView ttvDesc = findViewById(R.id.topicRow).findViewById(R.id.topicDesc);
        ttvDesc.setText(gTopicDesc);

        getAnswer();
    }

    /**
     * Any mode other than -1 is stored unchanged, but only mode 0 writes gTopicDesc, so other
     * modes keep the previous question's text.
     */
    @Override public void generateTopicData(int topicLoc, int mode) {
        if (mode != -1) {
            gTopicMode = mode;
        } else {
            gTopicMode = 0;
        }

        if (gTopicMode == 0) {
            gTopicDesc = gDatas[topicLoc][1];
        }
    }

    @Override public void getAnswer() {
        super.getAnswer();
    }

    /**
     * Fills gTopicAnswerList once per answer view: slot gAnswerLoc gets the row's own answer and
     * every other slot gets a random pick from the row's category that is redrawn until it differs
     * from that answer and was not already picked.
     */
    @Override public void generateAnswerData(int topicLoc) {
        int tempIndex = 0;
        boolean tempCheck;
        // Clearing here keeps one question's wrong answers from blocking the next question's
        // picks.
        gExistIndex.clear();
        for (int i = 0; i < gAnswerTextView.length; i++) {
            if (i == gAnswerLoc) {
                /***正確答案***/
                if (gTopicMode == 0) {
                    gAnswer = gDatas[topicLoc][0];
                    gTopicAnswerList[i] = gAnswer;
                }
                // The correct answer's index is not recorded in gExistIndex, so only wrong answers
                // are checked against each other.
                tempIndex = topicLoc;
            } else {
                /***隨機從同類別中取出與正確答案不同的項目***/
                do {
                    tempCheck = true;
                    if (gTopicMode == 0) {
                        // Wrong answers are rejected by matching text, not index, so the loop can
                        // only finish if the category array holds enough entries that differ from
                        // the correct answer to fill every other slot.
                        if (gDatas[topicLoc][2].equals("GM")) {
                            /***賢人***/
                            tempIndex = (int)(Math.random() * gDatasOfGoodMan.length);
                            if (gDatasOfGoodMan[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("K")) {
                            /***帝王***/
                            tempIndex = (int)(Math.random() * gDatasOfKing.length);
                            if (gDatasOfKing[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("KC")) {
                            /***中國帝王***/
                            tempIndex = (int)(Math.random() * gDatasOfKingChina.length);
                            if (gDatasOfKingChina[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("KCT")) {
                            /***唐朝帝王***/
                            tempIndex = (int)(Math.random() * gDatasOfKingChinaTang.length);
                            if (gDatasOfKingChinaTang[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("G")) {
                            /***大將***/
                            tempIndex = (int)(Math.random() * gDatasOfGeneral.length);
                            if (gDatasOfGeneral[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("F")) {
                            /***女性***/
                            tempIndex = (int)(Math.random() * gDatasOfWoman.length);
                            if (gDatasOfWoman[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("PC")) {
                            /***中國人物***/
                            tempIndex = (int)(Math.random() * gDatasOfPeopleChina.length);
                            if (gDatasOfPeopleChina[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("")) {
                            /***未分類：從題庫中取出，排除其他類別***/
                            tempIndex = (int)(Math.random() * gDatas.length);
                            if (gDatas[tempIndex][0].equals(gDatas[topicLoc][0])
                                    || gDatas[tempIndex][2].equals("B")
                                    || gDatas[tempIndex][2].equals("W")
                                    || gDatas[tempIndex][2].equals("WL")
                                    || gDatas[tempIndex][2].equals("C")
                                    || gDatas[tempIndex][2].equals("N")
                                    || gDatas[tempIndex][2].equals("ON")
                                    || gDatas[tempIndex][2].equals("T")
                                    || gDatas[tempIndex][2].equals("OT")
                                    || gDatas[tempIndex][2].equals("Y")) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("B")) {
                            /***書籍***/
                            tempIndex = (int)(Math.random() * gDatasOfBook.length);
                            if (gDatasOfBook[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("W")) {
                            /***戰爭***/
                            tempIndex = (int)(Math.random() * gDatasOfWar.length);
                            if (gDatasOfWar[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("WL")) {
                            /***戰爭列表***/
                            tempIndex = (int)(Math.random() * gDatasOfWarList.length);
                            if (gDatasOfWarList[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("C")) {
                            /***國家(Country)***/
                            tempIndex = (int)(Math.random() * gDatasOfCountry.length);
                            if (gDatasOfCountry[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("N")) {
                            /***國家(National)***/
                            tempIndex = (int)(Math.random() * gDatasOfNational.length);
                            if (gDatasOfNational[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("ON")) {
                            /***古國***/
                            tempIndex = (int)(Math.random() * gDatasOfOldNational.length);
                            if (gDatasOfOldNational[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("T")) {
                            /***時期***/
                            tempIndex = (int)(Math.random() * gDatasOfTime.length);
                            if (gDatasOfTime[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("OT")) {
                            /***古代時期***/
                            tempIndex = (int)(Math.random() * gDatasOfOldTime.length);
                            if (gDatasOfOldTime[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        } else if (gDatas[topicLoc][2].equals("Y")) {
                            /***年份***/
                            tempIndex = (int)(Math.random() * gDatasOfYear.length);
                            if (gDatasOfYear[tempIndex].equals(gDatas[topicLoc][0])) {
                                tempCheck = false;
                            }
                        }
                    }

                    //排除已存在的答案索引
                    if (tempCheck) for (int extI : gExistIndex) if (tempIndex == extI) tempCheck = false;
                } while (!tempCheck);
                //記錄現在取到的答案索引
                gExistIndex.add(tempIndex);

                // Turns the chosen tempIndex into text with a second chain on the same code; each
                // code handled in the chain above needs a matching branch here, or the slot keeps
                // whatever text it held before.
                if (gDatas[topicLoc][2].equals("GM")) {
                    gTopicAnswerList[i] = gDatasOfGoodMan[tempIndex];
                } else if (gDatas[topicLoc][2].equals("K")) {
                    gTopicAnswerList[i] = gDatasOfKing[tempIndex];
                } else if (gDatas[topicLoc][2].equals("KC")) {
                    gTopicAnswerList[i] = gDatasOfKingChina[tempIndex];
                } else if (gDatas[topicLoc][2].equals("KCT")) {
                    gTopicAnswerList[i] = gDatasOfKingChinaTang[tempIndex];
                } else if (gDatas[topicLoc][2].equals("G")) {
                    gTopicAnswerList[i] = gDatasOfGeneral[tempIndex];
                } else if (gDatas[topicLoc][2].equals("F")) {
                    gTopicAnswerList[i] = gDatasOfWoman[tempIndex];
                } else if (gDatas[topicLoc][2].equals("PC")) {
                    gTopicAnswerList[i] = gDatasOfPeopleChina[tempIndex];
                } else if (gDatas[topicLoc][2].equals("")) {
                    // For uncategorized rows, tempIndex is a gDatas row, so the answer text is
                    // taken from column 0.
                    gTopicAnswerList[i] = gDatas[tempIndex][0];
                } else if (gDatas[topicLoc][2].equals("B")) {
                    gTopicAnswerList[i] = gDatasOfBook[tempIndex];
                } else if (gDatas[topicLoc][2].equals("W")) {
                    gTopicAnswerList[i] = gDatasOfWar[tempIndex];
                } else if (gDatas[topicLoc][2].equals("WL")) {
                    gTopicAnswerList[i] = gDatasOfWarList[tempIndex];
                } else if (gDatas[topicLoc][2].equals("C")) {
                    gTopicAnswerList[i] = gDatasOfCountry[tempIndex];
                } else if (gDatas[topicLoc][2].equals("N")) {
                    gTopicAnswerList[i] = gDatasOfNational[tempIndex];
                } else if (gDatas[topicLoc][2].equals("ON")) {
                    gTopicAnswerList[i] = gDatasOfOldNational[tempIndex];
                } else if (gDatas[topicLoc][2].equals("T")) {
                    gTopicAnswerList[i] = gDatasOfTime[tempIndex];
                } else if (gDatas[topicLoc][2].equals("OT")) {
                    gTopicAnswerList[i] = gDatasOfOldTime[tempIndex];
                } else if (gDatas[topicLoc][2].equals("Y")) {
                    gTopicAnswerList[i] = gDatasOfYear[tempIndex];
                }
            }
        }
    }

    /**
     * The base setup runs first, then the answers are generated and each view gets the text of the
     * slot with the same index.
     */
    @Override public void setAnswerView() {
        super.setAnswerView();

        generateAnswerData(gTopicLoc);

        for (int i = 0; i < gAnswerTextView.length; i++) {
            gAnswerTextView[i].setText(gTopicAnswerList[i]);
        }
    }

    /**
     * Builds the study list grouped by tab: rows whose column 4 equals a tab's key
     * (gStudyTabNames[i][0]) follow in table order, and each tab records its name ([i][1]) and the
     * position of its first row.
     */
    @Override public void GetStudyDatas() {
        gTabs = new ArrayList<Map<String, Object>>();
        Map<String, Object> row;
        gStudyDatas = new ArrayList<Map<String, String>>();
        Map<String, String> cRow;
        int tempRowIndex = 0;
        for (int i = 0; i < gStudyTabNames.length; i++) {
            row = new HashMap<String, Object>();
            row.put("name", gStudyTabNames[i][1]);
            // startIndex is the number of rows added for earlier tabs: if the first tab matches 3
            // rows, the second tab starts at 3; a row whose key matches no tab is never listed.
            row.put("startIndex", tempRowIndex);
            gTabs.add(row);

            for (int j = 0; j < gDatas.length; j++) {
                if (gDatas[j][4].equals(gStudyTabNames[i][0])) {
                    tempRowIndex++;

                    // The shared topic fields are used as scratch space, so after this loop they
                    // hold the values of the last listed row.
                    gTopicDesc = gDatas[j][1];
                    gTopicImageFileName = "";
                    gAnswerType = "text";
                    // Line breaks are removed and tabs become line breaks, so "A\tB\n" is shown as
                    // "A" and "B" on two lines.
                    gAnswer = gDatas[j][0].replaceAll("\n", "").replaceAll("\t", "\n");
                    gAnswerLinkInfo = GetLinkInfoUrl(gDatas[j][3], "", false);

                    cRow = new HashMap<String, String>();
                    cRow.put("desc", gTopicDesc);
                    cRow.put("descImg", gTopicImageFileName);
                    cRow.put("type", gAnswerType);
                    cRow.put("answer", gAnswer);
                    cRow.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(cRow);
                }
            }
        }
        // The base method runs only after gTabs and gStudyDatas are fully built.
        super.GetStudyDatas();
    }

    /**
     * Adds every row whose answer or description contains the keyword returned by QueryKeyword;
     * the match is an exact substring test, and results are appended to gStudyQueryResults without
     * clearing it first.
     */
    @Override public void QueryDataProcess(String query) {
        query = QueryKeyword(query);
        Map<String, String> row;
        for (int i = 0; i < gDatas.length; i++) {
            if (gDatas[i][0].indexOf(query) >= 0 || gDatas[i][1].indexOf(query) >= 0) {
                row = new HashMap<String, String>();
                row.put("desc", gDatas[i][1]);
                row.put("type", "text");
                // Answer text gets the same line-break and tab handling as the study list, so both
                // show rows alike.
                row.put("answer", gDatas[i][0].replaceAll("\n", "").replaceAll("\t", "\n"));
                row.put("link", GetLinkInfoUrl(gDatas[i][3], "", false));
                gStudyQueryResults.add(row);
            }
        }
    }

    /**
     * Writes every row of the table to a new export file, in table order, as a standard question
     * with its description, answer list and correct slot; the asked-question pool is left
     * untouched.
     */
    @Override public void ExportTopicProcess(int type, int mode) {
        BufferedWriter oWrite;
        File oExportFile = ExportNewFile();
        oWrite = ExportWriter(oExportFile);
        // Nothing is written unless both the file and its writer were created; otherwise a dialog
        // reports that creating the export file failed and processing stops.
        if (oExportFile != null && oWrite != null) {
            ExportWriteTitle(oWrite, null);
            for (int i = 0; i < gDatas.length; i++) {
                // Follows the same order as getTopic: generateTopicData, then getAnswer, then
                // generateAnswerData, so gTopicMode is set before the answers read it.
                generateTopicData(i, -1);
                getAnswer();
                generateAnswerData(i);
                ExportWriteStandardTopic(oWrite, i, gTopicDesc, gTopicAnswerList, gAnswerLoc);
            }
            // The writer is only closed on the success path, after the last row has been written.
            ExportClose(oWrite, oExportFile);
        } else {
            baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
        }
    }
}

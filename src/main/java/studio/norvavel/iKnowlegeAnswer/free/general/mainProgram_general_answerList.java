/*
 * Runs a quiz built from a table of string rows, gDatas, where each row holds a topic image name,
 * a description, the answer, a 、-separated pool of other choices, link info, a study-tab key and
 * optionally a speech text. getTopic draws a random row not yet asked and generateTopicData
 * classifies that row's answer as text, image or drag (matching). setAnswerView then fills the
 * choice views, calling generateAnswerData, which puts the answer at gAnswerLoc and random
 * distinct pool entries in the other slots. The same row table also feeds the grouped study list,
 * keyword search and a file export. The inherited g-prefixed fields act as shared scratch state
 * that each step overwrites.
 */
package studio.norvavel.iKnowlegeAnswer.free.general;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.model.baseModel;

public class mainProgram_general_answerList extends mainProgram_general {
  /**
   * 0 means text choices, 1 image choices and 2 a drag matching answer; set by generateTopicData
   * and read by getTopic, setAnswerView and the export.
   */
  protected int gTopicMode;

  protected String[][] gDatas;
  /**
   * Row indices not yet asked in the current round; getTopic removes each one it draws, so no row
   * repeats until every row has been asked.
   */
  private List<Integer> gDatasIndex = new ArrayList<Integer>();
  /**
   * Indices into the distractor pool already placed in the current answer set, cleared at the
   * start of each fill.
   */
  protected List<Integer> gExistIndex = new ArrayList<Integer>();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void getTopic(String setCategory) {
    super.getTopic(setCategory);

    // Refilled only when empty, that is on first use or once every row has been drawn, which
    // starts a new round over all rows.
    if (this.gDatasIndex.size() == 0) {
      //初始化全部的題目編號index
      for (int idx = 0; idx < gDatas.length; idx++) {
        this.gDatasIndex.add(idx);
      }
    }

    //隨機出題
    int mixId = (int)(Math.random() * gDatasIndex.size());
    // mixId ranges over 0 to size-1; e.g. with 3 indices left, Math.random()*3 truncates to 0, 1
    // or 2, and the drawn entry is then removed by that position.
    gTopicLoc = gDatasIndex.get(mixId);
    gDatasIndex.remove(mixId);

    // Column 4 is read only when the row has at least five columns.
    if (gDatas[gTopicLoc].length >= 5) {
      gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][4], "", false);
    }

    generateTopicData(gTopicLoc, -1);

    // Mode 2 gives drag answers, 0 text, and any other value image.
    if (gTopicMode == 2) {
      setAnswerType("drag");
    } else {
      if (gTopicMode == 0) {
        setAnswerType("text");
      } else {
        setAnswerType("image");
      }
    }
    // An empty image name makes a text-only topic and clears gTopicImageFileName.
    if (this.gDatas[gTopicLoc][0].equals("")) {
      setTopicType(false, true);
      gTopicImageFileName = "";
    } else {
      setTopicType(true, true);
      gTopicImageFileName = this.gDatas[gTopicLoc][0];

      Bitmap bitmap = null;
      // If decoding throws, bitmap stays null and the view is set with null.
      try {
        bitmap = decodeAsset(gTopicImageFileName);
      } catch (IOException e) {
      }
      ImageView imgView = (ImageView)findViewById(R.id.topicImage);
      imgView.setImageBitmap(bitmap);
    }

    TextView topicDescView = (TextView)findViewById(R.id.topicRow).findViewById(R.id.topicDesc);
    topicDescView.setText(gTopicDesc);

    //產生答案選項資料
    this.getAnswer();
  }

  @Override
  public void generateTopicData(int dataLoc, int setMode) {
    // -1 asks for the mode to be inferred from the answer column; any other value is used as
    // given. The tab test comes first, so an answer with tabs is a drag topic even if it names
    // .jpg or .png files.
    if (setMode == -1) {
      if (this.gDatas[dataLoc][2].indexOf("\t") != -1) {
        this.gTopicMode = 2;//連連看
      } else {
        if (this.gDatas[dataLoc][2].indexOf(".jpg") == -1 && this.gDatas[dataLoc][2].indexOf(".png") == -1) {
          this.gTopicMode = 0;//文字選項
        } else {
          this.gTopicMode = 1;//圖片選項
        }
      }
    } else {
      this.gTopicMode = setMode;
    }

    gTopicDesc = this.gDatas[dataLoc][1];
  }

  @Override
  public void getAnswer() {
    super.getAnswer();
  }

  @Override
  public void generateAnswerData(int dataLoc) {
    //先去看是否有以、分隔的答案選項
    if (this.gDatas[dataLoc][3].indexOf("、") > 0) {
      String[] answerAry = this.gDatas[dataLoc][3].split("、");
      //依選項數量, 隨機產生答案選項
      //為了確保不會重複, 所以先將用過的編號記錄到existIndex內
      gExistIndex.clear();
      for (int i = 0; i < gAnswerTextView.length; i++) {
        if (i == gAnswerLoc) {
          //正確答案
          gAnswer = this.gDatas[dataLoc][2];
          gTopicAnswerList[i] = gAnswer;
        } else {
          //錯誤答案
          boolean ok = false;
          int pickAnswer = 0;
          // Redraws until the index is unused, so the loop ends only if answerAry has at least as
          // many entries as there are wrong slots; entries equal to the answer are not excluded.
          // Example: four slots with gAnswerLoc 2 and five pool entries give slots 0, 1 and 3
          // three distinct pool indices.
          while (ok == false) {
            pickAnswer = (int)(Math.random() * answerAry.length);

            boolean okTemp = true;
            for (Integer exist : gExistIndex) {
              if (pickAnswer == exist) {
                okTemp = false;
              }
            }
            ok = okTemp;
          }
          gExistIndex.add(pickAnswer);
          gTopicAnswerList[i] = answerAry[pickAnswer];
        }
      }
    } else {
      if (this.gDatas[dataLoc][3].startsWith("array:")) {

      }
    }
  }

  /**
   * Fills the answer slots of row dataLoc: its answer at gAnswerLoc, and in every other slot a
   * distinct entry of pool that differs from the answer.
   */
  protected void generateAnswerDataFromPool(int dataLoc, String[] pool) {
    gExistIndex.clear();
    for (int i = 0; i < gAnswerTextView.length; i++) {
      if (i == gAnswerLoc) {
        gAnswer = gDatas[dataLoc][2];
        gTopicAnswerList[i] = gAnswer;
      } else {
        //與答案相同或已用過的項目重新抽取
        int tempIndex;
        // Rejects an entry equal to the answer as well as a used index, so pool must hold at least
        // one entry differing from the answer for each wrong slot or the loop never ends.
        do {
          tempIndex = (int) (Math.random() * pool.length);
        } while (pool[tempIndex].equals(gDatas[dataLoc][2]) || gExistIndex.contains(tempIndex));
        gExistIndex.add(tempIndex);
        gTopicAnswerList[i] = pool[tempIndex];
      }
    }
  }

  @Override
  public void setAnswerView() {
    super.setAnswerView();

    // Modes 0 and 1 fill the choice slots; mode 2 instead splits the answer into drag items.
    if (gTopicMode == 0 || gTopicMode == 1) {
      generateAnswerData(gTopicLoc);
      for (int i = 0; i < gAnswerTextView.length; i++) {
        if (gTopicMode == 0) {
          gAnswerTextView[i].setText(gTopicAnswerList[i]);
        } else {
          Bitmap bitmap = null;
          try {
            bitmap = decodeAsset(gTopicAnswerList[i]);
          } catch (IOException e) {
          }
          gAnswerImageView[i].setImageBitmap(bitmap);
        }
      }
    } else {
      //產生並設定連連看所需要的資料
      List<Map> listDatas = GetAnswerDragDatas(gDatas[gTopicLoc][2]);
      convertDatasToDragListView(listDatas);
    }
  }

  /*
   *產生所有待讀取的資料內容.
   */
  @Override
  public void GetStudyDatas() {
    gTabs = new ArrayList<Map>();
    gStudyDatas = new ArrayList<>();

    // Counts rows added so far, so each tab's startIndex is the position of its first row in
    // gStudyDatas; e.g. tabs with 3 and 2 rows get startIndex 0 and 3.
    int cntId = 0;
    for (int t = 0; t < gStudyTabNames.length; t++) {
      Map<String, Object> currentTab = new HashMap<String, Object>();
      currentTab.put("name", gStudyTabNames[t][1]);
      currentTab.put("startIndex", cntId);
      gTabs.add(currentTab);
      for (int i = 0; i < gDatas.length; i++) {
        // Rows are matched by column 5 against each tab key; a row whose key matches no tab is
        // left out.
        if (gDatas[i][5].equals(gStudyTabNames[t][0])) {
          cntId++;

          this.gTopicDesc = gDatas[i][1];
          this.gTopicImageFileName = gDatas[i][0];
          if (gDatas[i][2].indexOf(".jpg") == -1 && gDatas[i][2].indexOf(".png") == -1) {
            gAnswerType = "text";
          } else {
            gAnswerType = "image";
          }

          // Answers starting with 以上 refer to the other choices, so those choices are joined in
          // front of the answer.
          if (!gDatas[i][2].startsWith("以上")) {
            gAnswer = GetAnswerData(gDatas[i][2]);
          } else {
            //以上答案是其他答案的集合, 所以需要把其他答案的詳細資料也加入
            String[] combine = gDatas[i][3].split("、");
            String combineContent = "";
            for (String c : combine) {
              if (!c.startsWith("以上")) {
                combineContent += "、"  + c;
              }
            }
            // Drops the leading 、 added before the first kept choice; e.g. column 3 "甲、乙、以上皆是"
            // with answer "以上皆是" gives "甲、乙\n以上皆是".
            combineContent = combineContent.substring(1);
            gAnswer = combineContent + "\n" + gDatas[i][2];
          }
          gAnswerLinkInfo = GetLinkInfoUrl(gDatas[i][4], "", false);

          Map<String , String > dataMap = new HashMap<String, String>();
          dataMap.put("desc", this.gTopicDesc);
          dataMap.put("descImg", this.gTopicImageFileName);
          dataMap.put("type", this.gAnswerType);
          dataMap.put("answer", this.gAnswer);
          dataMap.put("link", this.gAnswerLinkInfo);
          // Speech text is added only for rows with a seventh column.
          if (this.gDatas[i].length >= 7) {
            dataMap.put("descTTS", this.gDatas[i][6]);
          }
          gStudyDatas.add(dataMap);
        }
      }
    }

    // Runs after gTabs and gStudyDatas are fully built.
    super.GetStudyDatas();
  }

  @Override
  public void QueryDataProcess(String inputKeyword) {
    String keyword = QueryKeyword(inputKeyword);
    for (int i = 0; i < this.gDatas.length; i++) {
      // Plain substring match on the description or the raw answer column; results are appended to
      // gStudyQueryResults, which this method does not clear.
      if (this.gDatas[i][1].indexOf(keyword) >= 0 || this.gDatas[i][2].indexOf(keyword) >= 0) {
        Map<String, String> resultData = new HashMap<String, String>();
        resultData.put("desc", this.gDatas[i][1]);
        if (!this.gDatas[i][0].equals("")) {
          resultData.put("descImg", this.gDatas[i][0]);
        }
        //get answer
        if (this.gDatas[i][2].indexOf(".jpg") >= 0 || this.gDatas[i][2].indexOf(".png") >= 0) {
          resultData.put("type", "image");
        } else {
          resultData.put("type", "text");
        }
        resultData.put("answer", GetAnswerData(this.gDatas[i][2]));
        //link
        resultData.put("link", GetLinkInfoUrl(this.gDatas[i][4], "", false));
        gStudyQueryResults.add(resultData);
      }
    }
  }

  @Override
  public void ExportTopicProcess(int directlyPrintLoc, int directlyPrintIndex) {
    File exportFile = ExportNewFile();
    BufferedWriter exportWriter = ExportWriter(exportFile);
    if (exportFile != null && exportWriter != null) {
      ExportWriteTitle(exportWriter, null);

      //依照題庫的內容, 包括題目, 答案逐筆產生到檔案中.
      for (int i = 0; i < gDatas.length; i++) {
        // Mode is inferred per row, so each row is exported in its own format; the loop leaves the
        // shared topic fields holding the last row.
        generateTopicData(i, -1);
        if (gTopicMode == 0 || gTopicMode == 1) {
          // getAnswer runs before generateAnswerData(i) fills gTopicAnswerList, which is then
          // written with gAnswerLoc marking the answer.
          getAnswer();
          generateAnswerData(i);
          ExportWriteStandardTopic(exportWriter, i, gTopicDesc, gTopicAnswerList, gAnswerLoc);
        } else {
          List<Map> dragDatas = GetAnswerDragDatas(gDatas[i][2]);
          ExportWriteDragTopic(exportWriter, i, gTopicDesc, dragDatas);
        }
      }

      ExportClose(exportWriter, exportFile);
    } else {
      // Nothing is written when either the file or its writer could not be created.
      baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
    }
  }

  //去掉換行, 以tab分隔的項目改為換行
  public String GetAnswerData(String input) {
    // Newlines are removed first so that only tabs become line breaks; e.g. "a\tb\n" becomes
    // "a\nb".
    return input.replaceAll("\n", "").replaceAll("\t", "\n");
  }

  //將以tab分隔的連連看資料轉為清單
  private List<Map> GetAnswerDragDatas(String input) {
    // Sets gAnswer to the items one per line as a side effect, besides returning the list.
    this.gAnswer = input.replaceAll("\t", "\n");

    String[] inputAry = input.split("\t");
    List<Map> listDatas = new ArrayList<Map>();
    for (int i = 0; i < inputAry.length; i++) {
      Map<String, Object> data = new HashMap<String, Object>();
      // Each item gets its position as id, so "x\ty" yields ids 0 and 1.
      data.put("id", i);
      data.put("data", inputAry[i]);
      listDatas.add(data);
    }
    return listDatas;
  }
}

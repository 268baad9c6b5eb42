package studio.norvavel.iKnowlegeAnswer.free.eng;

import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import java.io.BufferedWriter;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.model.baseModel;

/**
 * Verb-forms quiz screen (level verbThree): the past tense, the past participle, or all three
 * forms of an irregular English verb. Every question, choice and study card comes from gDatas.
 */
public class mainProgram_eng_verb extends mainProgram_general {
    /**
     * Each row is {base form, past tense, past participle, Chinese}, sorted by base form. Only
     * verbs with one accepted past tense and one accepted participle are listed, so a look-alike
     * wrong choice is never also right.
     */
    private final String[][] gDatas = {
            {"arise","arose","arisen","出現、升起"},
            {"be","was/were","been","是"},
            {"become","became","become","變成"},
            {"begin","began","begun","開始"},
            {"bend","bent","bent","彎曲"},
            {"bite","bit","bitten","咬"},
            {"bleed","bled","bled","流血"},
            {"blow","blew","blown","吹"},
            {"break","broke","broken","打破"},
            {"bring","brought","brought","帶來"},
            {"build","built","built","建造"},
            {"buy","bought","bought","買"},
            {"catch","caught","caught","抓住"},
            {"choose","chose","chosen","選擇"},
            {"come","came","come","來"},
            {"cost","cost","cost","花費(金錢)"},
            {"cut","cut","cut","切、剪"},
            {"dig","dug","dug","挖"},
            {"do","did","done","做"},
            {"draw","drew","drawn","畫"},
            {"drink","drank","drunk","喝"},
            {"drive","drove","driven","駕駛"},
            {"eat","ate","eaten","吃"},
            {"fall","fell","fallen","落下"},
            {"feed","fed","fed","餵"},
            {"feel","felt","felt","感覺"},
            {"fight","fought","fought","打架"},
            {"find","found","found","找到"},
            {"fly","flew","flown","飛"},
            {"forgive","forgave","forgiven","原諒"},
            {"freeze","froze","frozen","結冰"},
            {"give","gave","given","給"},
            {"go","went","gone","去"},
            {"grow","grew","grown","成長"},
            {"have","had","had","有"},
            {"hear","heard","heard","聽到"},
            {"hide","hid","hidden","躲藏"},
            {"hit","hit","hit","打、擊"},
            {"hold","held","held","握住、舉行"},
            {"hurt","hurt","hurt","傷害"},
            {"keep","kept","kept","保持"},
            {"know","knew","known","知道"},
            {"lay","laid","laid","放置、下蛋"},
            {"lead","led","led","帶領"},
            {"leave","left","left","離開"},
            {"lend","lent","lent","借出"},
            {"let","let","let","讓"},
            {"lose","lost","lost","遺失"},
            {"make","made","made","製作"},
            {"mean","meant","meant","意思是"},
            {"meet","met","met","遇見"},
            {"pay","paid","paid","付款"},
            {"put","put","put","放"},
            {"read","read","read","讀"},
            {"ride","rode","ridden","騎"},
            {"rise","rose","risen","上升"},
            {"run","ran","run","跑"},
            {"say","said","said","說"},
            {"see","saw","seen","看見"},
            {"seek","sought","sought","尋找"},
            {"sell","sold","sold","賣"},
            {"send","sent","sent","寄送"},
            {"set","set","set","設定、放置"},
            {"shake","shook","shaken","搖動"},
            {"shoot","shot","shot","射擊"},
            {"shut","shut","shut","關上"},
            {"sing","sang","sung","唱歌"},
            {"sit","sat","sat","坐"},
            {"sleep","slept","slept","睡覺"},
            {"speak","spoke","spoken","說話"},
            {"spend","spent","spent","花費(時間、金錢)"},
            {"stand","stood","stood","站立"},
            {"steal","stole","stolen","偷"},
            {"sweep","swept","swept","掃"},
            {"swim","swam","swum","游泳"},
            {"take","took","taken","拿"},
            {"teach","taught","taught","教"},
            {"tear","tore","torn","撕破"},
            {"tell","told","told","告訴"},
            {"think","thought","thought","想"},
            {"throw","threw","thrown","丟、擲"},
            {"understand","understood","understood","了解"},
            {"wear","wore","worn","穿、戴"},
            {"win","won","won","贏"},
            {"write","wrote","written","寫"}
    };
    /**
     * Indices into gDatas not yet used as a topic. getTopic refills it once it is empty, so every
     * verb is asked once before any verb repeats.
     */
    private List<Integer> gDatasIndex = new ArrayList<Integer>();
    /**
     * 0 asks the past tense, 1 the past participle, 2 all three forms of the topic verb.
     */
    private int gTopicMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getTopic(String getSubType){
        super.getTopic(getSubType);
        if (gDatasIndex.size() == 0){
            for (int i=0;i<gDatas.length;i++){
                gDatasIndex.add(i);
            }
        }
        int loc = (int)(Math.random() * gDatasIndex.size());
        gTopicLoc = gDatasIndex.get(loc);
        gDatasIndex.remove(loc);

        // 解釋其他資訊連結資料
        gAnswerLinkInfo = GetLinkInfoUrl(gDatas[gTopicLoc][0],"英文：" + gDatas[gTopicLoc][0],false);

        gTopicMode = (int)(Math.random() * 3);
        // 三態的選項較長, 每個選項各佔一行
        setAnswerType("textLong");
        generateTopicData(gTopicLoc, gTopicMode);
        ((TextView)findViewById(R.id.topicRow).findViewById(R.id.topicDesc)).setText(gTopicDesc);
        getAnswer();
    }

    @Override
    public void setAnswerView(){
        super.setAnswerView();
        generateAnswerData(gTopicLoc);
        for (int i=0;i<gAnswerTextView.length;i++){
            gAnswerTextView[i].setText(gTopicAnswerList[i]);
        }
    }

    // 題目內容: 原形動詞與中文, 問過去式、過去分詞或三態
    @Override
    public void generateTopicData(int dataLoc, int topicMode) {
        gTopicMode = topicMode;
        if (gTopicMode == 0){
            gTopicDesc = gDatas[dataLoc][0] + "（" + gDatas[dataLoc][3] + "）的過去式是？";
        } else if (gTopicMode == 1){
            gTopicDesc = gDatas[dataLoc][0] + "（" + gDatas[dataLoc][3] + "）的過去分詞是？";
        } else {
            gTopicDesc = "「" + gDatas[dataLoc][3] + "」的動詞三態是？";
        }
    }

    /**
     * Fills gAnswer and gTopicAnswerList (slot gAnswerLoc is the answer). Wrong choices are first
     * the verb's own other forms and its regular "-ed" form, then the same form of other verbs.
     * Mode 2 mixes those forms into the past and participle slots, e.g. "go - goed - gone".
     */
    @Override
    public void generateAnswerData(int dataLoc) {
        String[] row = gDatas[dataLoc];
        String regular = row[0] + (row[0].endsWith("e") ? "d" : "ed");
        String[] near = {row[0], row[1], row[2], regular};
        List<String> wrongList = new ArrayList<String>();
        if (gTopicMode == 2){
            gAnswer = row[0] + " - " + row[1] + " - " + row[2];
            for (int p=1;p<near.length;p++){
                for (int q=1;q<near.length;q++){
                    String forms = row[0] + " - " + near[p] + " - " + near[q];
                    if (!forms.equals(gAnswer) && !wrongList.contains(forms)){
                        wrongList.add(forms);
                    }
                }
            }
        } else {
            gAnswer = row[gTopicMode + 1];
            for (String form : near){
                if (!form.equals(gAnswer) && !wrongList.contains(form)){
                    wrongList.add(form);
                }
            }
            // 字形相近的選項不足三個時, 取其他動詞的同一型態
            while (wrongList.size() < 3){
                String form = gDatas[(int)(Math.random() * gDatas.length)][gTopicMode + 1];
                if (!form.equals(gAnswer) && !wrongList.contains(form)){
                    wrongList.add(form);
                }
            }
        }
        // Random wrong choices are dropped until three are left.
        while (wrongList.size() > 3){
            wrongList.remove((int)(Math.random() * wrongList.size()));
        }
        for (int i=0, w=0;i<gTopicAnswerList.length;i++){
            gTopicAnswerList[i] = (i == gAnswerLoc) ? gAnswer : wrongList.get(w++);
        }
    }

    /**
     * One study card per verb, one tab per first letter that has verbs.
     */
    @Override
    public void GetStudyDatas(){
        gStudyQueryOutterUrl = GetLinkInfoUrl("","",true);
        gStudyQueryHint = "請輸入英文動詞或中文 ...";
        gTabs = new ArrayList<>();
        gStudyDatas = new ArrayList<>();
        String letter = null;
        for (int j=0;j<gDatas.length;j++){
            // gDatas is sorted, so a new first letter starts a new tab at this card.
            if (letter == null || !gDatas[j][0].startsWith(letter)){
                letter = gDatas[j][0].substring(0,1);
                Map<String,Object> tab = new HashMap<>();
                tab.put("name", letter);
                tab.put("startIndex", j);
                gTabs.add(tab);
            }
            gStudyDatas.add(getVerbItem(j));
        }
        super.GetStudyDatas();
    }

    /**
     * Matches the keyword in any form or in the Chinese meaning.
     */
    @Override
    public void QueryDataProcess(String keyWord){
        keyWord = QueryKeyword(keyWord);
        for (int i=0;i<gDatas.length;i++){
            for (String s : gDatas[i]){
                if (s.indexOf(keyWord) >= 0){
                    gStudyQueryResults.add(getVerbItem(i));
                    break;
                }
            }
        }
    }

    private Map<String,String> getVerbItem(int i){
        Map<String,String> item = new HashMap<>();
        item.put("desc", gDatas[i][3]);
        item.put("descImg", "");
        item.put("type", "text");
        item.put("answer", gDatas[i][0] + " - " + gDatas[i][1] + " - " + gDatas[i][2]);
        item.put("link", GetLinkInfoUrl(gDatas[i][0], "英文：" + gDatas[i][0], false));
        return item;
    }

    /**
     * Writes every verb as a three-forms question with four choices, in table order or shuffled.
     */
    @Override
    public void ExportTopicProcess(final int tabPos,final int itemPos){
        File exportFile = ExportNewFile();
        BufferedWriter bw = ExportWriter(exportFile);
        if (exportFile == null || bw == null){
            baseModel.showDialog(cts,getString(R.string.dialog_title_info),"建立匯出檔案失敗, 則不進行後續處理");
            return;
        }
        ExportWriteTitle(bw,null);
        List<Integer> order = new ArrayList<>();
        for (int i=0;i<gDatas.length;i++){
            order.add(i);
        }
        if (itemPos == 1){
            Collections.shuffle(order);
        }
        for (int i=0;i<order.size();i++){
            generateTopicData(order.get(i), 2);
            getAnswer();
            generateAnswerData(order.get(i));
            ExportWriteStandardTopic(bw, i, gTopicDesc, gTopicAnswerList, gAnswerLoc);
        }
        ExportClose(bw, exportFile);
    }

    // 取得答案資訊網址
    @Override
    protected String GetLinkInfoUrl(final String strWord, final String str, final boolean isStudyUrl){
        if (strWord.equals("") && !isStudyUrl){
            return str.equals("") ? "" : "https://www.google.com.tw/search?q=" + Uri.encode(str);
        } else {
            return "https://tw.dictionary.search.yahoo.com/search?ei=UTF-8" + "&p=" + strWord;
        }
    }
}

/*
 * Runs a multiple-choice quiz and a browsable study list over a fixed table of chemical elements,
 * on top of the shared quiz flow in mainProgram_general. getTopic draws an element from a pool
 * filtered by the level in gGameClassic, without repeats, then picks a question mode, shows the
 * prompt and hands off to getAnswer. setAnswerView fills the choice views with the correct value
 * and distinct distractors for that mode, using the gTopicLoc and gTopicMode that getTopic left
 * behind. GetStudyDatas groups the same rows into category tabs, QueryDataProcess searches them,
 * and ExportTopicProcess writes only a title to a new export file.
 */
package studio.norvavel.iKnowlegeAnswer.free.science;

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

public class mainProgram_comp_period extends mainProgram_general {
    /**
     * Each row holds the symbol, the Chinese name, the atomic number, the atomic weight, the
     * category, a level number compared against gGameClassic, and a study-tab code. The tab code
     * is the position of the row's category in gDataTypes, so 鹵素 rows carry 8 and 鹼金屬 rows carry
     * 0. Every cell is a string, so answers are compared as text, not as numbers.
     */
    final private String[][] gDatas={
        {"H","氫","1","1.008","非金屬","1","7"},
        {"He","氦","2","4.003","稀有氣體","1","9"},
        {"Li","鋰","3","6.941","鹼金屬","1","0"},
        {"Be","鈹","4","9.012","鹼土金屬","2","1"},
        {"B","硼","5","10.81","類金屬","1","6"},
        {"C","碳","6","12.01","非金屬","1","7"},
        {"N","氮","7","14.01","非金屬","1","7"},
        {"O","氧","8","16.00","非金屬","1","7"},
        {"F","氟","9","19.00","鹵素","1","8"},
        {"Ne","氖","10","20.18","稀有氣體","2","9"},
        {"Na","鈉","11","22.99","鹼金屬","1","0"},
        {"Mg","鎂","12","24.31","鹼土金屬","1","1"},
        {"Al","鋁","13","26.98","內過渡金屬","1","5"},
        {"Si","矽","14","28.09","類金屬","1","6"},
        {"P","磷","15","30.97","非金屬","1","7"},
        {"S","硫","16","32.07","非金屬","1","7"},
        {"Cl","氯","17","35.45","鹵素","1","8"},
        {"Ar","氬","18","39.95","稀有氣體","2","9"},
        {"K","鉀","19","39.10","鹼金屬","1","0"},
        {"Ca","鈣","20","40.08","鹼土金屬","1","1"},
        {"Sc","鈧","21","44.96","過渡金屬","2","4"},
        {"Ti","鈦","22","47.88","過渡金屬","2","4"},
        {"V","釩","23","50.94","過渡金屬","2","4"},
        {"Cr","鉻","24","52.00","過渡金屬","2","4"},
        {"Mn","錳","25","54.94","過渡金屬","2","4"},
        {"Fe","鐵","26","55.85","過渡金屬","1","4"},
        {"Co","鈷","27","58.93","過渡金屬","2","4"},
        {"Ni","鎳","28","58.69","過渡金屬","2","4"},
        {"Cu","銅","29","63.55","過渡金屬","1","4"},
        {"Zn","鋅","30","65.39","過渡金屬","1","4"},
        {"Ga","鎵","31","69.72","內過渡金屬","2","5"},
        {"Ge","鍺","32","72.59","類金屬","2","6"},
        {"As","砷","33","74.92","類金屬","2","6"},
        {"Se","硒","34","78.96","非金屬","2","7"},
        {"Br","溴","35","79.90","鹵素","1","8"},
        {"Kr","氪","36","83.80","稀有氣體","2","9"},
        {"Rb","銣","37","85.47","鹼金屬","2","0"},
        {"Sr","鍶","38","87.62","鹼土金屬","2","1"},
        {"Y","釔","39","88.91","過渡金屬","2","4"},
        {"Zr","鋯","40","91.22","過渡金屬","2","4"},
        {"Nb","鈮","41","92.91","過渡金屬","2","4"},
        {"Mo","鉬","42","95.94","過渡金屬","2","4"},
        {"Tc","鎝","43","97.91","過渡金屬","2","4"},
        {"Ru","釕","44","101.1","過渡金屬","2","4"},
        {"Rh","銠","45","102.9","過渡金屬","2","4"},
        {"Pd","鈀","46","106.4","過渡金屬","2","4"},
        {"Ag","銀","47","107.9","過渡金屬","1","4"},
        {"Cd","鎘","48","112.4","過渡金屬","2","4"},
        {"In","銦","49","114.8","內過渡金屬","2","5"},
        {"Sn","錫","50","118.7","內過渡金屬","1","5"},
        {"Sb","銻","51","121.8","類金屬","2","6"},
        {"Te","碲","52","127.6","類金屬","2","6"},
        {"I","碘","53","126.9","鹵素","1","8"},
        {"Xe","氙","54","131.3","稀有氣體","2","9"},
        {"Cs","銫","55","132.9","鹼金屬","2","0"},
        {"Ba","鋇","56","137.3","鹼土金屬","2","1"},
        {"La","鑭","57","138.9","鑭系元素","2","2"},
        {"Ce","鈰","58","140.1","鑭系元素","2","2"},
        {"Pr","鐠","59","140.9","鑭系元素","2","2"},
        {"Nd","釹","60","144.2","鑭系元素","2","2"},
        {"Pm","鉕","61","144.9","鑭系元素","2","2"},
        {"Sm","釤","62","150.4","鑭系元素","2","2"},
        {"Eu","銪","63","152.0","鑭系元素","2","2"},
        {"Gd","釓","64","157.3","鑭系元素","2","2"},
        {"Tb","鋱","65","158.9","鑭系元素","2","2"},
        {"Dy","鏑","66","162.5","鑭系元素","2","2"},
        {"Ho","鈥","67","164.9","鑭系元素","2","2"},
        {"Er","鉺","68","167.3","鑭系元素","2","2"},
        {"Tm","銩","69","168.9","鑭系元素","2","2"},
        {"Yb","鐿","70","173.0","鑭系元素","2","2"},
        {"Lu","鎦","71","175.0","鑭系元素","2","2"},
        {"Hf","鉿","72","178.5","過渡金屬","2","4"},
        {"Ta","鉭","73","180.9","過渡金屬","2","4"},
        {"W","鎢","74","183.9","過渡金屬","2","4"},
        {"Re","錸","75","186.2","過渡金屬","2","4"},
        {"Os","鋨","76","190.2","過渡金屬","2","4"},
        {"Ir","銥","77","192.2","過渡金屬","2","4"},
        {"Pt","鉑","78","195.1","過渡金屬","1","4"},
        {"Au","金","79","197.0","過渡金屬","1","4"},
        {"Hg","汞","80","200.6","過渡金屬","1","4"},
        {"Tl","鉈","81","204.4","內過渡金屬","2","5"},
        {"Pb","鉛","82","207.2","內過渡金屬","1","5"},
        {"Bi","鉍","83","209.0","內過渡金屬","2","5"},
        {"Po","釙","84","209.0","內過渡金屬","2","5"},
        {"At","砈","85","210.0","鹵素","2","8"},
        {"Rn","氡","86","222.0","稀有氣體","2","9"},
        {"Fr","鍅","87","223.0","鹼金屬","2","0"},
        {"Ra","鐳","88","226.0","鹼土金屬","2","1"},
        {"Ac","錒","89","227.0","錒系元素","2","3"},
        {"Th","釷","90","232.0","錒系元素","2","3"},
        {"Pa","鏷","91","231.0","錒系元素","2","3"},
        {"U","鈾","92","238.0","錒系元素","1","3"},
        {"Np","錼","93","237.1","錒系元素","2","3"},
        {"Pu","鈽","94","244.1","錒系元素","2","3"},
        {"Am","鋂","95","243.1","錒系元素","2","3"},
        {"Cm","鋦","96","247.1","錒系元素","2","3"},
        {"Bk","鉳","97","247.1","錒系元素","2","3"},
        {"Cf","鉲","98","252.1","錒系元素","2","3"},
        {"Es","鑀","99","252.1","錒系元素","2","3"},
        {"Fm","鐨","100","257.1","錒系元素","2","3"},
        {"Md","鍆","101","258.1","錒系元素","2","3"},
        {"No","鍩","102","259.1","錒系元素","2","3"},
        {"Lr","鐒","103","262.1","錒系元素","2","3"},
        {"Rf","鑪","104","265.1","過渡金屬","2","4"},
        {"Db","𨧀","105","268.1","過渡金屬","2","4"},
        {"Sg","𨭎","106","271.1","過渡金屬","2","4"},
        {"Bh","𨨏","107","270.1","過渡金屬","2","4"},
        {"Hs","𨭆","108","277.2","過渡金屬","2","4"},
        {"Cn","鎶","112","285.2","過渡金屬","2","4"},
        {"Fl","鈇","114","289.2","內過渡金屬","2","5"}
    };

    /**
     * Category names in tab-code order. Mode 3 draws its choices from this list instead of from
     * gDatas, so each choice is a category rather than an element.
     */
    final private String[] gDataTypes={"鹼金屬","鹼土金屬","鑭系元素","錒系元素","過渡金屬","內過渡金屬","類金屬","非金屬","鹵素","稀有氣體"};
    /**
     * Row indices not yet asked at the current level. getTopic refills it when it is empty and
     * removes each index it draws, so no element repeats until the whole pool has been used.
     */
    private List<Integer> gDatasIndex=new ArrayList<Integer>();
    /**
     * gTopicMode is the question kind, 0 to 6, shared by getTopic and setAnswerView.
     * gPreviousTopicGameClassic remembers the level the pool was built for.
     */
    private int gTopicMode,gPreviousTopicGameClassic=0;
    /**
     * Picks already placed as distractors in the current question. These are gDatas rows, or
     * gDataTypes positions in mode 3. The correct pick is never added, because the same-value test
     * keeps it out.
     */
    private List<Integer> gExistIndex=new ArrayList<Integer>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public void initialData() {
        super.initialData();
        // Clearing the pool and recording the level together make the next getTopic rebuild the
        // pool for the current gGameClassic.
        gDatasIndex.clear();
        gPreviousTopicGameClassic=gGameClassic;        
    }

    @Override
    public void getTopic(String pCode) {
        super.getTopic(pCode);
        // A level change since the pool was built discards the pool, so elements from the old
        // level are not asked.
        if (gPreviousTopicGameClassic!=gGameClassic) initialData();
        // Example: at level 1 only rows whose level column is "1" enter the pool, such as H, Li
        // and C. Be, with "2", waits for level 2 or higher.
        if (gDatasIndex.size()==0) {
            for (int i=0;i<gDatas.length;i++) {
                // The level column is parsed as an int, so a higher gGameClassic also includes
                // every lower-level row.
                if (Integer.parseInt(gDatas[i][5])<=gGameClassic)
                    gDatasIndex.add(i);
            }
        }
        // Math.random() is below 1, so loc runs from 0 to size-1. Removing the drawn entry shrinks
        // the pool by one per question.
        int loc=(int) (Math.random()*gDatasIndex.size());
        gTopicLoc=gDatasIndex.get(loc);
        gDatasIndex.remove(loc);
        // The link is built from the name column, whichever mode is chosen next.
        gAnswerLinkInfo=GetLinkInfoUrl(gDatas[gTopicLoc][1],"",false);
        // Math.random()*7 truncates to 0..6, and the loop redraws on 1 and 5, leaving 0, 2, 3, 4
        // and 6 about equally likely. Modes 0 to 3 show the name and ask for the symbol, number,
        // weight or category. Modes 4 to 6 show the symbol, number or category and ask for the
        // name.
        do {
            gTopicMode=(int) (Math.random()*7);
        } while ((gTopicMode==1) || (gTopicMode==5));  //排除原子序題型
        View vg=(View) findViewById(R.id.topicRow);
        if (gTopicMode==0) {
            gTopicDesc=getString(R.string.label_comp_name_signle, gDatas[gTopicLoc][1]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode==1) {
            gTopicDesc=getString(R.string.label_comp_name_seq, gDatas[gTopicLoc][1]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode==2) {
            gTopicDesc=getString(R.string.label_comp_name_num, gDatas[gTopicLoc][1]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode==3) {
            gTopicDesc=getString(R.string.label_comp_name_type, gDatas[gTopicLoc][1]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode==4) {
            gTopicDesc=getString(R.string.label_comp_signle_name, gDatas[gTopicLoc][0]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode==5) {
            gTopicDesc=getString(R.string.label_comp_seq_name, gDatas[gTopicLoc][2]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        } else if (gTopicMode==6) {
            gTopicDesc=getString(R.string.label_comp_type_name, gDatas[gTopicLoc][4]);
            ((TextView) vg.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }
        getAnswer();        
    }

    @Override
    public void generateTopicData(int pCode, int pCode1) {
        // A pCode1 of -1 keeps the mode chosen in getTopic. Any other value replaces it, including
        // 1 or 5, which the random draw never yields.
        if (pCode1!=-1) gTopicMode=pCode1;
    }

    @Override
    public void generateAnswerData(int pCode) {
        //已在setAnswerView()實作
    }
    
    @Override
    public void getAnswer() {
        super.getAnswer();
    }    

    @Override
    public void setAnswerView() {
        // Runs the base setup first. The loop below relies on gAnswerLoc, gAnswerTextView and
        // gTopicAnswerList as they stand after that call.
        super.setAnswerView();    
        // Cleared for each question, so distractors only need to be distinct within one set of
        // choices.
        gExistIndex.clear();
        int loc=0;
        for (int i=0;i < gAnswerTextView.length;i++) {
            if (i == gAnswerLoc) {
                // In mode 3, loc is a gDataTypes position found by matching the element's category
                // text, stopping at the first match. In every other mode, loc is the gDatas row
                // itself.
                if (gTopicMode==3) {
                    for (int j=0;j<gDataTypes.length;j++) {
                        if (gDataTypes[j].equals(gDatas[gTopicLoc][4])) {
                            loc=j;
                            break;
                        }
                    }
                } else loc=gTopicLoc;
            } else {
                boolean valid;
                // Redraws until the candidate shows a value different from the correct answer and
                // has not been used already. Matching is by displayed text, not by row: in mode 2,
                // Po is rejected when Bi is asked, since both weigh "209.0".
                do {
                    if (gTopicMode!=3) loc=(int) (Math.random()*gDatas.length);
                    else loc=(int) (Math.random()*gDataTypes.length);
                    boolean same=false;
                    if (gTopicMode==0) {    //單字
                        if (gDatas[loc][0].equals(gDatas[gTopicLoc][0])) same=true;
                    } else if (gTopicMode==1) { //原子序
                        if (gDatas[loc][2].equals(gDatas[gTopicLoc][2])) same=true;
                    } else if (gTopicMode==2) { //原子量
                        if (gDatas[loc][3].equals(gDatas[gTopicLoc][3])) same=true;
                    } else if (gTopicMode==3) { //類型
                        if (gDataTypes[loc].equals(gDatas[gTopicLoc][4])) same=true;
                    } else if (gTopicMode==4) {
                        if (gDatas[loc][1].equals(gDatas[gTopicLoc][1])) same=true;
                    } else if (gTopicMode==5) {
                        if (gDatas[loc][1].equals(gDatas[gTopicLoc][1])) same=true;
                    } else if (gTopicMode==6) {
                        // For a category-to-name question, every distractor must come from another
                        // category, or it would also be a right answer. For example, with Cl
                        // asked, F and Br are redrawn.
                        if (gDatas[loc][1].equals(gDatas[gTopicLoc][1]) || gDatas[loc][4].equals(gDatas[gTopicLoc][4])) same=true;
                    }
                    valid=!same;
                    if (valid) {
                        for (Integer element : gExistIndex) {
                            // In mode 2, two distractors with the same weight text would look
                            // identical, so a repeated weight is rejected as well as a repeated
                            // row.
                            if ((loc==element) || ((gTopicMode==2) && gDatas[loc][3].equals(gDatas[element][3]))) valid=false;
                        }
                    }            
                } while (!valid);
                gExistIndex.add(loc);
            }
            // The correct slot sets gAnswer, and the other slots fill gTopicAnswerList at the same
            // index. Modes 4 to 6 all display the name column.
            if (gTopicMode==0) {    //單字
                if (i==gAnswerLoc) gAnswer=gDatas[loc][0];
                else gTopicAnswerList[i]=gDatas[loc][0];
                gAnswerTextView[i].setText(gDatas[loc][0]);
            } else if (gTopicMode==1) { //原子序
                if (i==gAnswerLoc) gAnswer=gDatas[loc][2];
                else gTopicAnswerList[i]=gDatas[loc][2];
                gAnswerTextView[i].setText(gDatas[loc][2]);                    
            } else if (gTopicMode==2) { //原子量
                if (i==gAnswerLoc) gAnswer=gDatas[loc][3];
                else gTopicAnswerList[i]=gDatas[loc][3];
                gAnswerTextView[i].setText(gDatas[loc][3]);
            } else if (gTopicMode==3) { //類型
                if (i==gAnswerLoc) gAnswer=gDataTypes[loc];
                else gTopicAnswerList[i]=gDataTypes[loc];
                gAnswerTextView[i].setText(gDataTypes[loc]);
            } else if (gTopicMode==4) {  //單字反解
                if (i==gAnswerLoc) gAnswer=gDatas[loc][1];
                else gTopicAnswerList[i]=gDatas[loc][1];
                gAnswerTextView[i].setText(gDatas[loc][1]);
            } else if (gTopicMode==5) {  //原子序反解
                if (i==gAnswerLoc) gAnswer=gDatas[loc][1];
                else gTopicAnswerList[i]=gDatas[loc][1];
                gAnswerTextView[i].setText(gDatas[loc][1]);                
            } else if (gTopicMode==6) {  //類型反解
                if (i==gAnswerLoc) gAnswer=gDatas[loc][1];
                else gTopicAnswerList[i]=gDatas[loc][1];
                gAnswerTextView[i].setText(gDatas[loc][1]);                
            }
        }
    }

    @Override
    public void GetStudyDatas() {
        // The tab codes match gDatas column 6, and the tab names follow the order of gDataTypes.
        gStudyTabNames=new String[][] {{"0","鹼金屬"},{"1","鹼土金屬"},{"2","鑭系元素"},{"3","錒系元素"},
            {"4","過渡金屬"},{"5","內過渡金屬"},{"6","類金屬"},{"7","非金屬"},{"8","鹵素"},{"9","稀有氣體"}};
        gTabs=new ArrayList<Map<String, Object>>();
        gStudyDatas=new ArrayList<Map<String, String>>();
        int n=0;
        for (int i=0;i<gStudyTabNames.length;i++) {
            Map<String, Object> map=new HashMap<String, Object>();
            map.put("name", gStudyTabNames[i][1]);
            // startIndex counts the entries added for earlier tabs, so entries are grouped by
            // category rather than by atomic number. The six 鹼金屬 rows give tab 1 a startIndex of
            // 6, and the six 鹼土金屬 rows give tab 2 a startIndex of 12.
            map.put("startIndex", n);
            gTabs.add(map);
            for (int j=0;j<gDatas.length;j++) {
                if (gDatas[j][6].equals(gStudyTabNames[i][0])) {            
                    Map<String, String> map1=new HashMap<String, String>();
                    n++;
                    // Each entry is composed in the shared gTopicDesc, gAnswer and gAnswerLinkInfo
                    // fields before being copied into map1. After the loop, those fields hold the
                    // last element's text.
                    gTopicDesc=getString(R.string.label_comp_name_signle_title)+gDatas[j][0]+"\n"+getString(R.string.label_comp_name_title)+gDatas[j][1];
                    gTopicImageFileName="";
                    gAnswerType="text";
                    gAnswer=getString(R.string.label_comp_name_seq_title)+gDatas[j][2]+"\n"+getString(R.string.label_comp_name_num_title)+gDatas[j][3]+"\n";
                    gAnswer+=getString(R.string.label_comp_name_type_title)+gDatas[j][4];
                    // An empty name leaves the link blank instead of building a URL from it.
                    if (!gDatas[j][1].equals("")) gAnswerLinkInfo=GetLinkInfoUrl(gDatas[j][1],"",false);
                    else gAnswerLinkInfo="";
                    map1.put("desc", gTopicDesc);
                    map1.put("descImg", gTopicImageFileName);
                    map1.put("type", gAnswerType);
                    map1.put("answer", gAnswer);
                    map1.put("link", gAnswerLinkInfo);
                    gStudyDatas.add(map1);
                }
            }
        } 
        // Called last, once gTabs and gStudyDatas are filled.
        super.GetStudyDatas();
    }
    
    @Override
    public void QueryDataProcess(String pCode) {
        // Matches by substring on the symbol, name, atomic number or category, but not the weight,
        // and appends to gStudyQueryResults without clearing it. A query of "1" matches H and also
        // every atomic number containing a 1, such as 10 or 21.
        String QueryText=QueryKeyword(pCode);
        for (int i=0;i<gDatas.length;i++) {
            // Each hit gets the symbol as its description and the remaining fields, joined by
            // newlines, as its answer text.
            if ((gDatas[i][0].indexOf(QueryText)>=0) || (gDatas[i][1].indexOf(QueryText)>=0) || (gDatas[i][2].indexOf(QueryText)>=0) || (gDatas[i][4].indexOf(QueryText)>=0)) {
                Map<String, String> map=new HashMap<String, String>();
                map.put("desc", getString(R.string.label_comp_name_signle_title)+gDatas[i][0]);
                map.put("type", "text");
                map.put("answer", getString(R.string.label_comp_name_title)+gDatas[i][1]+"\n"+getString(R.string.label_comp_name_seq_title)+gDatas[i][2]+"\n"+getString(R.string.label_comp_name_num_title)+gDatas[i][3]+"\n"+getString(R.string.label_comp_name_type_title)+gDatas[i][4]);
                map.put("link", GetLinkInfoUrl(gDatas[i][1],"",false));
                gStudyQueryResults.add(map);
            }
        }
    }    
    
@Override
public void ExportTopicProcess(int pCode, int pCode1) {
    // Writes only the title through ExportWriteTitle with null, then closes the file; no element
    // rows are written. If the file or the writer could not be made, a dialog reports that the
    // export stops.
    File file = ExportNewFile();
    BufferedWriter bw = ExportWriter(file);
    if ((file!=null) && (bw!=null)) {
        ExportWriteTitle(bw, null);
        ExportClose(bw, file);
    } else baseModel.showDialog(cts, getString(R.string.dialog_title_info), "建立匯出檔案失敗, 則不進行後續處理");
    }      
}

/*
 * Runs a multiple-choice quiz on perimeter, area, surface-area and volume formulas for plane
 * shapes and solids, all driven by the table built in initialData. getTopic picks a row, either in
 * sequence or at random depending on gGameClassic, and shows its image. It then either asks for
 * the formula itself or draws random values for the row's variables and asks for the computed
 * result, and calls getAnswer. setAnswerView fills the choices from the row's correct and wrong
 * formulas, evaluating them with exp4j in numeric mode from the values getTopic stored, so
 * getTopic must run before it. GetStudyDatas and QueryDataProcess reuse the same table for a study
 * list grouped by measure type and for a keyword search.
 */
package studio.norvavel.iKnowlegeAnswer.free.math;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;

public class mainProgram_math_volumn extends mainProgram_general {
    /**
     * Row layout: [0] shape, [1] measure, [2] image asset, [3] correct formula, [4] wrong formulas
     * joined by "、", [5] variable names joined by "、" in the order values are drawn, [6] measure
     * code. Formulas write "x" for multiply and "PI" for pi, and getExpressResult rewrites both
     * before parsing.
     */
    private String[][] gDatas;

    /**
     * 0 asks for the formula text, 1 asks for a numeric result computed from drawn values.
     */
    private int gTopicMode;
    private ImageView gTopicImageView=null;
    /**
     * Holds the current row's variable values in the same order as the column 5 names, because
     * getExpressResult pairs them by position.
     */
    private List<Double> gVariableValues=new ArrayList<Double>();
    private DecimalFormat df = new DecimalFormat();
    /**
     * Used both to replace PI in formulas and to convert the triangle angle from degrees, so every
     * result carries this five-digit approximation.
     */
    private final double PI=3.14159d;
    /**
     * Starts at 0, so the first getTopic call in modes 1 to 4 resets the sequence position.
     */
    private int gPreviousTopicGameClassic=0;
    /**
     * Wrong-formula positions already used in the current round, so no wrong formula is shown
     * twice.
     */
    private List<Integer> gExistIndex=new ArrayList<Integer>();

    public mainProgram_math_volumn() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData(){
        super.initialData();
        //用于显示topic数值
        gDatas =new String[][]{
                {"正方形", "周長", "sharp_area_square.png", "4x長","2x長、6x長、長x長、長x長/2","長","0"},
                {"正方形", "面積", "sharp_area_square.png", "長x長","長x長/2、4x長、2x長","長","1"},
                {"正方體", "表面積", "sharp_volumn_square.png", "6x長x長","長x長x長、4x長x長、長+長+長","長","2"},
                {"正方體", "體積", "sharp_volumn_square.png", "長x長x長","6x長x長、4x長x長、長+長+長","長","3"},
                {"長方形", "周長", "sharp_area_rectangle.png", "(長+寬)x2","長x寬、長x寬/2、長x寬x2、長+寬","長、寬","0"},
                {"長方形", "面積", "sharp_area_rectangle.png", "長x寬","長x寬/2、(長+寬)x2、長+寬","長、寬","1"},
                {"長方體", "體積", "sharp_volumn_rectangle.png", "長x寬x高","長x寬x高/2、(長+寬)x高x2、長+寬+高","長、寬、高","3"},
                {"平行四邊形", "面積", "sharp_area_paralle.png", "底x高","底x高/2、(底+高)x2、底+高","底、高","1"},
                {"三角形", "面積", "sharp_area_triangle.png", "底x高/2","底x高、(底+高)x2、底+高","底、高","1"},
                {"梯形", "面積", "sharp_area_trapezoid.png", "(上底+下底)x高/2","(上底+下底)x高、(上底+下底+高)/2、上底x下底x高","上底、下底、高","1"},
                {"菱形", "面積", "sharp_area_rhombus.png", "AxB/2","AxB/4、AxB、A+B","A、B","1"},
                {"箏形", "面積", "sharp_area_geometrickite.png", "AxB/2","AxB/4、AxB、A+B","A、B","1"},
                {"三角錐", "體積", "sharp_volumn_pyramide_tri.png", "底面積x高/3","底面積x高/2、底面積x高/4、底面積x高","底面積、高","3"},
                {"三角形", "面積", "sharp_area_triangle2.png", "AxBxsin(C)/2","AxBxsin(C)、AxBxcos(C)/2、AxBxcos(C)","A、B、C","1"},
                {"圓形", "周長", "sharp_area_circle.png", "2xPIxR","4xPIxRxR、PIxRxR、PIxR","R","0"},
                {"圓形", "面積", "sharp_area_circle.png","PIxRxR","4xPIxRxR、2xPIxR、2xPIxRxR","R","1"},
                {"球體", "表面積", "sharp_volumn_circle.png","4xPIxRxR","PIxRxR、2xPIxRxR、2xPIxR、PIxRxRxRx4/3","R","2"},
                {"球體", "體積", "sharp_volumn_circle.png","PIxRxRxRx4/3","PIxRxRxR、PIxRxRxRx2/3、PIxRxRxR/3","R","3"},
                {"圓柱體", "表面積", "sharp_volumn_cylinder.png","2xPIxRx高","4xPIxRx高、PIxRxRx高、PIxRx高","R、高","2"},
                {"圓柱體", "體積", "sharp_volumn_cylinder.png","PIxRxRx高","4xPIxRxRx高、2xPIxRx高、2xPIxRxRx高","R、高","3"},
                {"圓錐體", "體積", "sharp_volumn_pyramide.png","PIxRxRx高/3","PIxRxRx高/2、PIxRxRx高/4、2xPIxRx高","R、高","3"},
                {"圓錐體", "體積", "sharp_volumn_pyramide2.png","底面積x高/3","底面積x高/2、底面積x高/4、底面積x高","底面積、高","3"},
                {"圓錐體", "表面積", "sharp_volumn_pyramide3.png","PIxRx斜邊長","PIxRx斜邊長x2、PIxRx斜邊長/2、PIxRx斜邊長/3","R、斜邊長","2"},
                {"橢圓形", "周長", "sharp_area_ecllipse.png","2xPIxA+4x(B-A)","2xPIxA+3x(B-A)、PIxA+4x(B-A)、PIxA+3x(B-A)","A、B","0"},
                {"橢圓形", "面積", "sharp_area_ecllipse.png","PIxAxB","2xPIxAxB、2xPIx(A+B)、PIx(A+B)、PIxAxB/2","A、B","1"},
                {"橢圓體", "體積", "sharp_volumn_ecllipse.png","PIxAxBxCx4/3","PIxAxBxC、PIxAxBxCx2/3、PIxAxBxC/3","A、B、C","3"},
        };
    }

    @Override
    public void initialView() {
        super.initialView();

        //判定是否有配對的按比例畫面topic
        setTopicType(true,true);

        View topicRow=findViewById(R.id.topicRow);


        gTopicImageView=((ImageView)topicRow.findViewById(R.id.topicImage));
        // Makes the topic image a square a quarter of the screen width on each side.
        gTopicImageView.setLayoutParams(new LinearLayout.LayoutParams((int)((gScreenWidth)/4), (int)((gScreenWidth)/4)));

        // At most two decimals with trailing zeros dropped, e.g. 12.0 shows "12" and 28.274 shows
        // "28.27". The duplicate checks in setAnswerView compare these formatted strings, not raw
        // doubles.
        df.applyPattern("#.##");
    }

    @Override
    public void getTopic(String CamelCode){
        super.getTopic(CamelCode);
        // The reset happens only when the mode changes, so repeated calls in one mode keep
        // advancing through the rows.
        if(gPreviousTopicGameClassic!=gGameClassic){
            gPreviousTopicGameClassic=gGameClassic;
            if(gGameClassic==1||gGameClassic==2){
                gTopicLoc=-1;   //因為下面會先+1所以設定-1
            }else if(gGameClassic==3||gGameClassic==4){
                // The increment below then makes row 13, the triangle given two sides and an
                // angle, the first topic.
                gTopicLoc=12;    //設定為公式的地方，那按比例不會從頭開始
            }
        }

        // Modes 1 to 4 step through rows one at a time, while higher modes pick any row uniformly.
        if(gGameClassic<=4){//以ABCD順序來
            gTopicLoc++;
        } else{
            gTopicLoc=(int)(Math.random()*gDatas.length);
        }

        // Once a sequential mode passes the end, every later call stays on the last row.
        if(gTopicLoc>=gDatas.length){//防呆
            gTopicLoc=gDatas.length-1;
        }

        String strTopicDescOfLink=gDatas[gTopicLoc][0]+"的【"+gDatas[gTopicLoc][1]+"】公式";
        gAnswerLinkInfo=GetLinkInfoUrl("",strTopicDescOfLink,false);


        // Modes 1 and 3 ask for the formula, modes 2 and 4 for the value, and any other mode picks
        // 0 or 1 at random.
        if(gGameClassic==1||gGameClassic==3)    //順面積/周長
            gTopicMode=0;
        else if(gGameClassic==2||gGameClassic==4)   //按比例
            gTopicMode=1;
        else
            gTopicMode=(int)(Math.random()*2);

        View topicRow=findViewById(R.id.topicRow);


        gTopicImageFileName=gDatas[gTopicLoc][2];
        Bitmap bitmapImage = null;
        try {
            // If the asset cannot be read, the bitmap stays null and the image view is cleared.
            bitmapImage = decodeAsset(gTopicImageFileName);
        } catch (IOException e) {
        }
        gTopicImageView.setImageBitmap(bitmapImage);


        String[] strVariablesTmp;
        String strTmp="";
        if(gTopicMode==0){   //順面積/周長
            gTopicDesc=gDatas[gTopicLoc][0]+"的【"+gDatas[gTopicLoc][1]+"】公式";
            ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }else if(gTopicMode==1){    //按比例
            strVariablesTmp=gDatas[gTopicLoc][5].split("、");
            // Cleared before drawing so only this row's values remain, and each add must follow
            // the column 5 name order.
            gVariableValues.clear();
            //特別處理,橢圓周長，是非單一解
            if(gDatas[gTopicLoc][0].equals("橢圓形")&&gDatas[gTopicLoc][1].equals("周長")){
                //隨機找到a的數值
                int intA=(int)(Math.random()*4+1);
                gVariableValues.add((double)intA);
                strTmp="A="+intA;
                //再取b，并且b>a (截長補短要分成多種)
                int intB=(int)(Math.random()*5+intA+1);
                gVariableValues.add((double)intB);
                strTmp+="， b="+intB;
            }else if(gDatas[gTopicLoc][0].equals("三角形")&&gDatas[gTopicLoc][1].equals("面積")&&gDatas[gTopicLoc][2].equals("sharp_area_triangle2.png")){//已知兩邊與夾角
                //隨機找到A、B的數值，固定1~9
                int intA=(int)(Math.random()*9+1);
                gVariableValues.add((double)intA);
                strTmp="A="+intA;
                int intB=(int)(Math.random()*9+1);
                gVariableValues.add((double)intB);
                strTmp+="， B="+intB;
                //夾角，設定為能算出的範圍
                int intC=(int)(Math.random()*3+2)*15;
                gVariableValues.add(intC*PI/180d);
                strTmp+="， C="+intC+"度";
            }else{
                //每個變數各取一個1~9的隨機值
                for(int i=0;i<strVariablesTmp.length;i++){
                    if(i!=0)
                        strTmp+="， ";
                    int intTmp=(int)(Math.random()*9+1);
                    gVariableValues.add((double)intTmp);
                    strTmp+=strVariablesTmp[i]+"="+intTmp;
                }
            }

            gTopicDesc=gDatas[gTopicLoc][0]+"："+strTmp+"，\n求【"+gDatas[gTopicLoc][1]+"】";
            ((TextView) topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
        }


        getAnswer();
    }

    @Override
    public void getAnswer(){
        super.getAnswer();
    }

    @Override
    public void setAnswerView(){
        //下面設定答案選項
        super.setAnswerView();

        // Candidate wrong formulas for this row. The set declares the variable names to exp4j and
        // is built only in numeric mode, the only mode that evaluates anything.
        String[] strFormulaList=gDatas[gTopicLoc][4].split("、");
        String[] strVariableValues=null;
        Set set=null;   //變數名稱集合
        if(gTopicMode==1){
            strVariableValues=gDatas[gTopicLoc][5].split("、");
            set=new HashSet<String>();
            for(int i=0;i<strVariableValues.length;i++){
                set.add(strVariableValues[i]);
            }
        }

        //取答案
        double answer=-99999d;
        Set<String> setShown=new HashSet<String>();
        if(gTopicMode==1){
            // Example: rectangle area with 長=3 and 寬=4 gives 12, while its wrong formulas give 6,
            // 14 and 7.
            answer=getExpressResult(gDatas[gTopicLoc][3], strVariableValues,set);
            // The correct value is recorded first, so no wrong choice can display the same number.
            setShown.add(df.format(answer));
        }


        String strAnswerToShow;
        int intTmpLoc;
        gExistIndex.clear();
        boolean booDuplicate;
        for (int i=0;i<gAnswerTextView.length;i++){ //目前固定

            if(i==gAnswerLoc) { //正解的地方
                intTmpLoc=gTopicLoc;
            }else{  //產生錯誤答案
                // Redraws until the position is not already in gExistIndex. Here booDuplicate true
                // means the position is unused. Every row lists at least three wrong formulas, and
                // the loop ends only while wrong slots do not outnumber them.
                do{
                    booDuplicate=true;
                    intTmpLoc=(int)(Math.random()*strFormulaList.length);
                    for(Integer index:gExistIndex){
                        if(intTmpLoc==index){
                            booDuplicate=false;
                        }
                    }
                }while(!booDuplicate);

                gExistIndex.add(intTmpLoc);
            }

            if(i==gAnswerLoc){
                // For the correct slot intTmpLoc is a gDatas row index, and for the others it is a
                // position in strFormulaList.
                strAnswerToShow=gDatas[intTmpLoc][3];
            }else{
                strAnswerToShow=strFormulaList[intTmpLoc];
            }


            if(gTopicMode==0){  //順面積/周長
                if(i==gAnswerLoc) {
                    // gAnswer holds the correct text, and each wrong text is stored in
                    // gTopicAnswerList at its own slot index.
                    gAnswer =  strAnswerToShow;
                }else{
                    gTopicAnswerList[i]=strAnswerToShow;
                }
                gAnswerTextView[i].setText(strAnswerToShow);

            }else if(gTopicMode==1){    //按比例：算出的答案值
                //運算公式
                if(i==gAnswerLoc) {
                    gAnswer =  df.format(answer);
                    gAnswerTextView[i].setText(gAnswer);
                }else{
                    double ansResultTmp=getExpressResult(strAnswerToShow,strVariableValues,set);
                    // A wrong formula that shows the same number as a choice already shown is pushed up
                    // by the ceiling of 10%, e.g. 4.5 becomes 5.5, so two choices never show the
                    // same value.
                    while(setShown.contains(df.format(ansResultTmp)))//答案與別的項目一樣？
                        ansResultTmp+=Math.ceil(ansResultTmp*0.1d);
                    // Recorded so that later choices also avoid this value. Example: square
                    // perimeter with 長=2 gives 8 as the answer, then 長x長 gives 4 and 2x長 also
                    // gives 4, which becomes 4+ceil(0.4)=5.
                    setShown.add(df.format(ansResultTmp));
                    gTopicAnswerList[i]=df.format(ansResultTmp);
                    gAnswerTextView[i].setText(gTopicAnswerList[i]);

                }
            }
        }
    }

    private double getExpressResult(String strProcess,String[] strVariableValues,Set set){
        //算問題結果
        strProcess=strProcess.replaceAll("x","*").replaceAll("π", "3.14159").replaceAll("PI", PI+"");
        Expression expression = new ExpressionBuilder(strProcess)
                .variables(set)
                .build();

        //只要set上去而已
        int intTmpIndex=0;
        // Binds the drawn values to the names by position, so gVariableValues and
        // strVariableValues must list the same variables in the same order.
        for(double strValue:gVariableValues) {
            expression.setVariable(strVariableValues[intTmpIndex], strValue);
            intTmpIndex++;
        }
        return expression.evaluate();
    }

    /*
    各科單元學習必須插入下列函式
     */
    @Override
    public void GetStudyDatas() {
        //分頁：資料最後一項對應的類別 0：周長；1：面積；2：表面積；3：體積
        gStudyTabNames =new String[][]{{"0","周長"}, {"1","面積"}, {"2","表面積"}, {"3","體積"}};
        gTabs=new ArrayList<>();
        gStudyDatas =new ArrayList<>();

        // Running count of rows added so far, so each tab's startIndex equals the number of rows
        // in the earlier tabs. For example, the four perimeter rows make the area tab start at 4.
        int tmpNo=0;
        for(int i=0;i<gStudyTabNames.length;i++){
            Map<String, Object> gTabsItem=new HashMap<String, Object>();
            gTabsItem.put("name", gStudyTabNames[i][1]);
            gTabsItem.put("startIndex",tmpNo);
            gTabs.add(gTabsItem);

            for(int j=0;j<gDatas.length;j++){
                if(gDatas[j][6].equals(gStudyTabNames[i][0])){
                    tmpNo+=1;
                    // These writes reuse the shared topic fields, which are left holding the last
                    // matching row's values after the loop.
                    gTopicDesc="【"+gDatas[j][0]+"】的"+gDatas[j][1]+"公式";
                    gTopicImageFileName=gDatas[j][2];
                    gAnswerType="text";
                    gAnswer=gDatas[j][3];
                    gAnswerLinkInfo=GetLinkInfoUrl("",gDatas[j][0]+"的【"+gDatas[j][1]+"】公式",false);
                    Map<String, String> TmpgStudyDatasItem = new HashMap<String, String>();
                    TmpgStudyDatasItem.put("desc",gTopicDesc);
                    TmpgStudyDatasItem.put("descImg", gTopicImageFileName);
                    TmpgStudyDatasItem.put("type",gAnswerType);
                    TmpgStudyDatasItem.put("answer",gAnswer);
                    TmpgStudyDatasItem.put("link",gAnswerLinkInfo);
                    gStudyDatas.add(TmpgStudyDatasItem);
                }
            }
        }

        // Called only after gTabs and gStudyDatas are fully filled.
        super.GetStudyDatas();
    }

    @Override
    public void QueryDataProcess(String sourceQuery){
        String query=QueryKeyword(sourceQuery);
        // A row matches when the keyword is a substring of its shape, measure or correct formula.
        // Matches are appended to gStudyQueryResults, which this method does not clear.
        for(int j=0;j<gDatas.length;j++){
            if(gDatas[j][0].indexOf(query)>=0
                    ||gDatas[j][1].indexOf(query)>=0
                    ||gDatas[j][3].indexOf(query)>=0) {   //查詢
                String strQueryDesc="【"+gDatas[j][0]+"】的"+gDatas[j][1]+"公式";
                Map<String, String> TmpgStudyQueryResultItem = new HashMap<String,String>();
                TmpgStudyQueryResultItem.put("desc",strQueryDesc);
                TmpgStudyQueryResultItem.put("descImg", gDatas[j][2]);
                TmpgStudyQueryResultItem.put("type","text");
                TmpgStudyQueryResultItem.put("answer", gDatas[j][3]);
                TmpgStudyQueryResultItem.put("link",GetLinkInfoUrl("",strQueryDesc,false));
                gStudyQueryResults.add(TmpgStudyQueryResultItem);
            }
        }

    }
}

/*
 * Math quiz screen built on the general quiz screen. It draws one arithmetic equation as four
 * cells, first number, operator, second number and result, and hides one of them as the blank to
 * fill. getTopic chooses the operation and operands, then calls getAnswer, which writes the
 * question text and the expected answer. setAnswerView fills the four choices. changeTopicStyle
 * colours the blank cell and hides its text after a restart and after checkGameStatus with type 1
 * or 2.
 */
package studio.norvavel.iKnowlegeAnswer.free.math;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;

public class mainProgram_math extends mainProgram_general {

    /**
     * Index 0 holds a plain colour, not a drawable. The random choice in changeTopicStyle starts
     * at 1, so it only picks from the six background drawables.
     */
    private final int[] gTopicColor = new int[] {Color.WHITE,R.drawable.topic_current_bg_blue,R.drawable.topic_current_bg_red,
            R.drawable.topic_current_bg_yellow,R.drawable.topic_current_bg_pink,
            R.drawable.topic_current_bg_green, R.drawable.topic_current_bg_blue_light};

    /**
     * Operation index used throughout: 0 add, 1 subtract, 2 multiply, 3 divide. It also gives the
     * order of the operator choices.
     */
    private int gTopicMode;
    private TextView[] gTopicView = new TextView[4];
    private TextView gTopicEqual = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMainView(){
        // Model types 0 and 2 share the math layout and 1 uses the study layout; any other value
        // (export) takes the general layout.
        if(gModelType == 0 || gModelType == 2){
            setContentView(R.layout.main_math);
        } else if(gModelType == 1){
            setContentView(R.layout.study_layout);
        } else {
            super.setMainView();
        }
    }

    @Override
    public void initialView(){
        super.initialView();
        View topicView = findViewById(R.id.topic1);
        // The four cells are stored in on-screen order. The blank position gTopicLoc indexes this
        // array directly, so the order must not change.
        gTopicView[0] = topicView.findViewById(R.id.number1);
        gTopicView[1] = topicView.findViewById(R.id.operation);
        gTopicView[2] = topicView.findViewById(R.id.number2);
        gTopicView[3] = topicView.findViewById(R.id.result);
        gTopicEqual = topicView.findViewById(R.id.equal);

        for(int i=0; i<gTopicView.length; i++){
            // Sizes scale with screen width. For example, at 1080 px each cell is 180 px wide with
            // 54 px text, answer choices use 72 px text, and the equals sign is 196 px wide.
            gTopicView[i].setLayoutParams(new LinearLayout.LayoutParams(gScreenWidth/6,ViewGroup.LayoutParams.WRAP_CONTENT));
            gTopicView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)(gScreenWidth/20));
        }
        for(int i=0; i<4; i++){
            gAnswerTextView[i].setTextSize(TypedValue.COMPLEX_UNIT_PX,(float)(gScreenWidth/15));
        }
        gTopicEqual.setLayoutParams(new LinearLayout.LayoutParams((int)(gScreenWidth/5.5),ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void restart(boolean qRetry, boolean isMsg) {
        super.restart(qRetry,isMsg);
        changeTopicStyle();
    }

    @Override
    public void checkGameStatus(int typ){
        super.checkGameStatus(typ);

        if(typ == 1 || typ == 2){
            changeTopicStyle();
        }
    }

    @Override
    public void getTopic(String oTyp){
        super.getTopic(oTyp);

        int oTyp_N1 = 1;
        int oTyp_N2 = 1;

        //選擇題型
        if(oTyp.equals("complex")){
            // "complex" picks any of the four operations at random. An unrecognised oTyp leaves
            // gTopicMode as it was from the previous question.
            gTopicMode = (int)(Math.random()*4);
        } else if(oTyp.equals("add")){
            gTopicMode = 0;
        } else if(oTyp.equals("minus")){
            gTopicMode = 1;
        } else if(oTyp.equals("multi")){
            gTopicMode = 2;
        } else if(oTyp.equals("div")){
            gTopicMode = 3;
        }

        //選擇空格位置，如果不是複合型為填空題，就不可是運算符號做為填空題
        do{
            // The operator cell (index 1) can be the blank only in "complex" mode; for a single
            // operation the loop draws again until it gets 0, 2 or 3.
            gTopicLoc = (int)(Math.random()*4);
        } while(!oTyp.equals("complex") && gTopicLoc==1);

        //選擇數字1，如果題型為除法，除數不可為1
        do{
            // Difficulty ranges for the first number: levels 1–2 give 1..9, levels 3–4 give
            // 10..19, level 5 gives 10..99. A divisor of 1 is drawn again.
            if(gGameClassic == 1 || gGameClassic == 2){
                oTyp_N1 = (int)(Math.random()*9) + 1;
            } else if(gGameClassic == 3 || gGameClassic == 4){
                oTyp_N1 = (int)(Math.random()*10) + 10;
            } else if(gGameClassic == 5){
                oTyp_N1 = (int)(Math.random()*90) + 10;
            }
        } while(oTyp_N1==0 || (gTopicMode == 3 && oTyp_N1 == 1));

        //選擇數字2
        do{
            // Second-number ranges: level 1 gives 1..9, levels 2–3 give 10..19, levels 4–5 give
            // 10..99.
            if(gGameClassic == 1) {
                oTyp_N2 = (int) (Math.random() * 9) + 1;
            } else if(gGameClassic == 2 || gGameClassic == 3) {
                oTyp_N2 = (int)(Math.random()*10) + 10;
            } else if(gGameClassic == 4 || gGameClassic == 5) {
                oTyp_N2 = (int)(Math.random()*90) + 10;
            }

            if(oTyp_N2==0) {
                continue;
            }
            //如果題型為加法或乘法，就不可出現二+二與二×二
            if((gTopicMode==0 || gTopicMode==2) && oTyp_N1==2 && oTyp_N2==2 ) {
                continue;
            }
            //如果題型為乘法，就不可出現乘一
            if(gTopicMode==2 && oTyp_N2==1 ) {
                continue;
            }
            //如果題型為減法，就不可出現四-二
            if(gTopicMode==1 && oTyp_N1==4 && oTyp_N2==2 ) {
                continue;
            }
            //如果題型為除法，就不可出現四÷二
            if(gTopicMode==3 && oTyp_N1==2 && oTyp_N2==2 ) {
                continue;
            }
            break;
        }while(true);

        if(gTopicMode==0){
            gTopicView[0].setText(""+oTyp_N1);
            gTopicView[1].setText("+");
            gTopicView[2].setText(""+oTyp_N2);
            gTopicView[3].setText(""+(oTyp_N1+oTyp_N2));
            getAnswer();
        } else if(gTopicMode == 1){
            gTopicView[0].setText(""+oTyp_N1);
            gTopicView[1].setText("-");
            gTopicView[2].setText(""+oTyp_N2);
            gTopicView[3].setText(""+(oTyp_N1-oTyp_N2));
            getAnswer();
        } else if(gTopicMode == 2){
            gTopicView[0].setText(""+oTyp_N1);
            gTopicView[1].setText("x");
            gTopicView[2].setText(""+oTyp_N2);
            gTopicView[3].setText(""+(oTyp_N1*oTyp_N2));
            getAnswer();
        } else if(gTopicMode == 3){
            // Division is built backwards from a product so the quotient is always whole. For
            // example, N1=3 and N2=7 display 21 / 3 = 7.
            gTopicView[1].setText("/");
            gTopicView[2].setText(""+oTyp_N1);
            gTopicView[3].setText(""+oTyp_N2);
            gTopicView[0].setText(""+(oTyp_N1*oTyp_N2));
            getAnswer();
        }
    }

    @Override
    public void getAnswer(){
        super.getAnswer();

        //定義題目說明
        if(gTopicLoc==3){
            // The blank cell is replaced by "___" in the question text. For example, with blank 2
            // and cells 5, +, 3, 8 the text is "5 + ___ = 8" followed by the fill-in prompt.
            gTopicDesc = gTopicView[0].getText() + " " + gTopicView[1].getText() + " " +
                    gTopicView[2].getText() + " = ___";
        } else if(gTopicLoc==2){
            gTopicDesc = gTopicView[0].getText() + " " + gTopicView[1].getText() + " ___ = "
                    + gTopicView[3].getText();
        } else if(gTopicLoc==1){
            gTopicDesc = gTopicView[0].getText() + "___ " + gTopicView[2].getText() + " = "
                    + gTopicView[3].getText();
        } else if(gTopicLoc==0){
            gTopicDesc = "___ " + gTopicView[1].getText() + " " + gTopicView[2].getText() + " = "
                    + gTopicView[3].getText();
        }
        gTopicDesc += "，空白處應填";

        //選擇解題答案
        if(gTopicLoc==0){
            gAnswer = gTopicView[0].getText().toString();
        } else if(gTopicLoc==1){
            // For an operator blank the correct choice's index equals the operation index, because
            // setAnswerView lists the operators as + - x / in that order.
            gAnswerLoc = gTopicMode;
            if(gTopicMode==0){
                gAnswer = "+";
            } else if(gTopicMode==1){
                gAnswer = "-";
            } else if(gTopicMode==2){
                gAnswer = "x";
            } else if(gTopicMode==3){
                gAnswer = "/";
            }
        } else if(gTopicLoc==2){
            gAnswer = gTopicView[2].getText().toString();
        } else if(gTopicLoc==3){
            gAnswer = gTopicView[3].getText().toString();
        }
    }

    @Override
    public void setAnswerView(){
        super.setAnswerView();

        //選擇填空
        if(gTopicLoc==1) {
            //運算子號
            gTopicAnswerList[0] = "+";
            gTopicAnswerList[1] = "-";
            gTopicAnswerList[2] = "x";
            gTopicAnswerList[3] = "/";
            for(int i=0; i<gAnswerTextView.length; i++) {
                gAnswerTextView[i].setText(gTopicAnswerList[i]);
            }
        } else {
            //數值
            int tmpAn = Integer.parseInt(gAnswer);
            int tmpAnn = 1;
            if(gGameClassic == 3){
                tmpAnn = 5;
            } else if(gGameClassic == 4 || gGameClassic == 5){
                tmpAnn = 10;
            }
            for(int i=0; i<gAnswerTextView.length; i++) {
                gTopicAnswerList[i] = "" + (tmpAn - (gAnswerLoc - i) * tmpAnn);
                gAnswerTextView[i].setText(gTopicAnswerList[i]);
            }
        }
    }

    private void changeTopicStyle(){
        // A value of -1 means no colour has been chosen yet. The chosen colour then stays for
        // later questions, and a gColor of 0 asks for a random one.
        if(gActualColor == -1){
            //隨機產生題目背景顏色
            gActualColor = gColor;
            if(gActualColor == 0){
                gActualColor = (int) (Math.random() * (gTopicColor.length-1)) + 1;
            }
        }
        for(int i=0; i<gTopicView.length; i++) {
            if(i==gTopicLoc){
                // The blank cell gets the coloured background. Its text, which still holds the
                // answer, is drawn fully transparent, and every other cell is reset to the plain
                // style.
                gTopicView[i].setBackgroundResource(gTopicColor[gActualColor]);
                //fully transparent white, the blank's text is not shown
                gTopicView[i].setTextColor(0x00FFFFFF);
            } else {
                gTopicView[i].setBackgroundResource(R.drawable.topic_none_bg);
                gTopicView[i].setTextColor(Color.BLACK);
            }
        }
    }

}

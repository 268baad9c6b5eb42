/*
 * Runs a picture quiz with three subtypes, "mirror", "rotate" and "loss", all built from the PNG
 * assets listed in gLogicPics. getTopic picks a group, weighted by group size, and then an entry
 * within it. It draws the question image and records gTopicMode, gTopicLoc and gLossLoc.
 * setAnswerView and the bitmap helpers read that state to draw four image options, so getTopic
 * must run before setAnswerView. initialData must run before getTopic, because it sizes the random
 * pick, and initialView must run before any drawing, because it binds the question ImageView.
 */
package studio.norvavel.iKnowlegeAnswer.free.math;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

import studio.norvavel.iKnowlegeAnswer.free.R;
import studio.norvavel.iKnowlegeAnswer.free.general.mainProgram_general;
import studio.norvavel.model.Bitmap.MirrorImage;
import studio.norvavel.model.Bitmap.RotateImage;

public class mainProgram_math_complex extends mainProgram_general {
	/**
	 * Three groups, one per shape family (three, four, five). Each entry holds an asset base name
	 * and a similarity tag. Tag "0" marks an entry with no look-alike. Entries in one group that
	 * share a nonzero tag serve as hard distractors for each other.
	 */
	public static String[][][] gLogicPics={
			{
				{"three_in_1","0"},
				{"three_in_2","0"},
				{"three_in_3","0"},
				{"three_out_1","0"},
				{"three_out_2","0"},
				{"three_out_3","0"},
				{"three_in_1_out_1","0"},
				{"three_in_1_out_2","0"},
				{"three_in_2_out_1","0"},
			},
			{
				{"four_in_1","0"},
				{"four_in_2","1"},
				{"four_in_2_2","1"},
				{"four_in_3","0"},
				{"four_in_4","0"},
				{"four_out_1","0"},
				{"four_out_2","2"},
				{"four_out_2_2","2"},
				{"four_out_3","0"},
				{"four_out_4","0"},
				{"four_in_1_out_1","3"},
				{"four_in_1_out_1_2","3"},
				{"four_in_1_out_2","4"},
				{"four_in_1_out_2_2","4"},
				{"four_in_2_out_1","5"},
				{"four_in_2_2_out_1","5"},
				{"four_in_2_out_2","6"},
				{"four_in_2_2_out_2","6"},
				{"four_in_3_out_1","0"},
			},
			{
				{"five_in_1","0"},
				{"five_in_2","7"},
				{"five_in_2_2","7"},
				{"five_in_3","8"},
				{"five_in_3_2","8"},
				{"five_in_4","0"},
				{"five_in_5","0"},
				{"five_out_1","0"},
				{"five_out_2","9"},
				{"five_out_2_2","9"},
				{"five_out_3","10"},
				{"five_out_3_2","10"},
				{"five_out_4","0"},
				{"five_out_5","0"},
				{"five_in_1_out_1","11"},
				{"five_in_1_out_1_2","11"},
				{"five_in_1_out_2","12"},
				{"five_in_1_out_2_2","12"},
				{"five_in_1_out_2_3","12"},
				{"five_in_1_out_3","0"},
				{"five_in_2_out_1","13"},
				{"five_in_2_out_1_2","13"},
				{"five_in_2_2_out_1","13"},
				{"five_in_2_2_out_1_2","13"},
				{"five_in_2_out_2","14"},
				{"five_in_2_out_2_2","14"},
				{"five_in_2_2_out_2","14"},
				{"five_in_2_2_out_2_2","14"},
				{"five_in_2_out_3","15"},
				{"five_in_2_2_out_3","15"},
				{"five_in_3_out_1","16"},
				{"five_in_3_2_out_1","16"},
				{"five_in_3_out_2","17"},
				{"five_in_3_2_out_2","17"},
				{"five_in_4_out_1","0"},
			},
	};
	/**
	 * Square question image; its background colour is set by changeTopicStyle.
	 */
	private ImageView gTopicImageView=null;
	/**
	 * Index 0 holds -1 rather than a drawable; the random branch of changeTopicStyle only picks
	 * indexes 1 to 6.
	 */
	private final int[] gTopicColor={
		-1,
		R.drawable.topic_current_bg_blue,
		R.drawable.topic_current_bg_red,
    	R.drawable.topic_current_bg_yellow,
    	R.drawable.topic_current_bg_pink,
    	R.drawable.topic_current_bg_green,
    	R.drawable.topic_current_bg_blue_light,
	};
	
	/**
	 * gTopicMode indexes a group of gLogicPics. gPicsNum is the entry count over all groups.
	 */
	private int gTopicMode,gPicsNum;
	/**
	 * Quadrant (0 to 3) left blank in a "loss" question; getLossBitmap flips the correct option to
	 * match it.
	 */
	private int gLossLoc;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void initialData(){
		super.initialData();
		//logicPics内容计数
		for (int i=0;i<gLogicPics.length;i++){
			// With the table as shown, gPicsNum sums 9 + 19 + 35 = 63.
			gPicsNum+=gLogicPics[i].length;
		}
	}
	
	@Override
	public void initialView(){
		super.initialView();
		//设置题目样式
		setTopicType(true,true);
		//选项样式：图片
		setAnswerType("image");
		//题目图片框变量指定
		gTopicImageView=(ImageView)findViewById(R.id.topicRow).findViewById(R.id.topicImage);
		// The side is a quarter of the screen width, e.g. 1080 px gives 270 px; the loss composite
		// uses the same size.
		gTopicImageView.setLayoutParams(new LinearLayout.LayoutParams((int)(gScreenWidth/4.0f),(int)(gScreenWidth/4.0f)));
	}
	
	@Override
	//重启函数
	public void restart(boolean correctFlag,boolean newTopicFlag){
		super.restart(correctFlag,newTopicFlag);
		
		// Runs after the base restart so the colour applies to the newly shown question image.
		changeTopicStyle();
	}
	
	@Override
	//设置题目内容
	public void getTopic(String gameSubType){
		super.getTopic(gameSubType);
		
		//通过系数和数组长度计算当前组
		int nowNum=(int)(Math.random()*gPicsNum);
		int countPicNum=0;
		for (int i=0;i<gLogicPics.length;i++){
			countPicNum+=gLogicPics[i].length;
			if (nowNum<countPicNum){
				gTopicMode=i;
				break;
			}
		}
		//计算组中项目值
		gTopicLoc=(int)(Math.random()*gLogicPics[gTopicMode].length);
		
		//设置题目描述
		View topicRow=(View)findViewById(R.id.topicRow);
	    if (gGameSubType.equals("mirror")){
	    	gTopicDesc=getString(R.string.label_which_mirror);
	    	((TextView)topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
	    }else
	    if (gGameSubType.equals("rotate")){
	    	gTopicDesc=getString(R.string.label_which_rotate);
	    	((TextView)topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
	    }else
	    if (gGameSubType.equals("loss")){
	    	gTopicDesc=getString(R.string.label_which_find);
	    	((TextView)topicRow.findViewById(R.id.topicDesc)).setText(gTopicDesc);
	    }
	    
	    //设置题目内容
	    InputStream input=null;
	    int picWidth=0,picHeight=0;
	    Bitmap resultBitmap;
	    // Mirror and rotate show the untransformed asset; the options show transformed copies.
	    if (gameSubType.equals("mirror")||gameSubType.equals("rotate")){
	    	//题目加载题目图片
	    	try {
	    		input=getAssets().open(gLogicPics[gTopicMode][gTopicLoc][0]+".png");
	    	} catch (IOException e) {}
	    	resultBitmap=BitmapFactory.decodeStream(input);
	    	closeInput(input);
	    	gTopicImageView.setImageBitmap(resultBitmap);
	    }else{
	    	// Loss questions build a 2x2 grid of half-size copies of the asset, each flipped
	    	// differently, and leave the quadrant at gLossLoc empty.
	    	int resultWidth=(int)(gScreenWidth/4.0f),resultHeight=(int)(gScreenWidth/4.0f);
	    	Bitmap resultLossBitmap=Bitmap.createBitmap(resultWidth,resultHeight,Bitmap.Config.ARGB_4444);
	    	Canvas resultLossCanvas=new Canvas(resultLossBitmap);
			Bitmap lossBitmap=null;
			gLossLoc=(int)(Math.random()*4.0f);
	    	for (int i=0;i<4;i++){
	    		//缺失位不绘图
	    		if (i!=gLossLoc){
	    			//载入位图
					try {
						input=getAssets().open(gLogicPics[gTopicMode][gTopicLoc][0]+".png");
					} catch (IOException e) {}
					lossBitmap=BitmapFactory.decodeStream(input);
					closeInput(input);
					//生成镜像位图
					if (i==0) lossBitmap=MirrorImage.getMirrorBitmap(lossBitmap,lossBitmap.getWidth(),lossBitmap.getHeight(),true,false);
					else
					if (i==1) lossBitmap=MirrorImage.getMirrorBitmap(lossBitmap,lossBitmap.getWidth(),lossBitmap.getHeight(),true,true);
					else
					if (i==2) lossBitmap=MirrorImage.getMirrorBitmap(lossBitmap,lossBitmap.getWidth(),lossBitmap.getHeight(),false,true);
					//计算位图新宽高
					resultWidth=(int)(gScreenWidth/4.0f);
			    	resultHeight=(int)(gScreenWidth/4.0f);
			    	//重设位图尺寸
			    	lossBitmap=Bitmap.createScaledBitmap(lossBitmap,resultWidth/2,resultHeight/2,true);
			    	//绘图
	    			if (i==0) resultLossCanvas.drawBitmap(lossBitmap,0.0f,0.0f,null);
			    	else
			    	if (i==1) resultLossCanvas.drawBitmap(lossBitmap,0.0f,resultWidth/2,null);
			    	else
			    	if (i==2) resultLossCanvas.drawBitmap(lossBitmap,resultWidth/2,resultWidth/2,null);
			    	else
			    	if (i==3) resultLossCanvas.drawBitmap(lossBitmap,resultWidth/2,0.0f,null);
	    			// Drawing has already copied the tile's pixels into resultLossBitmap, so each
	    			// tile can be freed inside the loop.
	    			lossBitmap.recycle();
	    		}
	    	}
	    	gTopicImageView.setImageBitmap(resultLossBitmap);
	    }
	    
	    //选项生成
	    getAnswer();
	}
	
	@Override
	//设置答案内容
	public void getAnswer(){
		super.getAnswer();
	}
	
	@Override
	//加载生成的内容到实际显示结构中
	public void setAnswerView(){
		super.setAnswerView();
		
		//升级才使用近似选项
		int trickLoc=0;
		// Hard distractors appear only when gTopicNum exceeds 10 and the entry has a look-alike
		// tag. The loop rerolls until trickLoc lands on a slot other than the answer.
		if (gTopicNum>10&&Integer.parseInt(gLogicPics[gTopicMode][gTopicLoc][1])>0){
			//设置干扰项位置
			do{
				trickLoc=(int)(Math.random()*4.0f);
			}while(trickLoc==gAnswerLoc);
		}
		
		Bitmap decodeBitmap;
		for (int i=0;i<4;i++){
			if (i==gAnswerLoc){
				//设置正确答案
				gAnswer="";
				//答案加载
				if (gGameSubType.equals("mirror")){
					decodeBitmap=getMirrorBitmap(true,gTopicLoc);
					gAnswerImageView[i].setImageBitmap(decodeBitmap);
				}else
				if (gGameSubType.equals("rotate")){
					decodeBitmap=getRotateBitmap(gTopicLoc);
					gAnswerImageView[i].setImageBitmap(decodeBitmap);
				}else
			    if (gGameSubType.equals("loss")){
			       	decodeBitmap=getLossBitmap(gTopicLoc);
			       	gAnswerImageView[i].setImageBitmap(decodeBitmap);
			    }
			}else{
				int randNum=0;
				//设置错误答案
				if (gTopicNum>10&&Integer.parseInt(gLogicPics[gTopicMode][gTopicLoc][1])!=0&&i==trickLoc){
					//寻找近似题目
					for (int k=0;k<gLogicPics[gTopicMode].length;k++){						
						if ((gLogicPics[gTopicMode][k][1]==gLogicPics[gTopicMode][gTopicLoc][1])
							&&k!=gTopicLoc){
							randNum=k;
							break;
						}
					}
				}else{
					//获取随机题目在数组中的位置
					do{
						// Rerolls until it picks any entry except the question's; separate wrong
						// slots may end up with the same entry.
						randNum=(int)(Math.random()*gLogicPics[gTopicMode].length);
					}while(randNum==gTopicLoc);
				}
				if (gGameSubType.equals("mirror")){
					// A wrong mirror option uses a different shape with random flips, which may be
					// none.
					decodeBitmap=getMirrorBitmap(false,randNum);
					gAnswerImageView[i].setImageBitmap(decodeBitmap);
				}else
				if (gGameSubType.equals("rotate")){
					decodeBitmap=getRotateBitmap(randNum);
					gAnswerImageView[i].setImageBitmap(decodeBitmap);
				}else
			    if (gGameSubType.equals("loss")){
			    	decodeBitmap=getLossBitmap(randNum);
			    	gAnswerImageView[i].setImageBitmap(decodeBitmap);
			    }
			}
		}
	}
	
	private Bitmap getMirrorBitmap(boolean rightAnswerFlag,int nowLoc){
		InputStream input=null;
		Bitmap mirrorBitmap=null;
		boolean verticalFlag,horizenFlag;
		if (rightAnswerFlag){
			//正确答案至少翻转一次
			verticalFlag=((int)(Math.random()*2.0f)==1)?true:false;
			horizenFlag=!verticalFlag||((int)(Math.random()*2.0f)==1)?true:false;
			try{
				input=getAssets().open(gLogicPics[gTopicMode][nowLoc][0]+".png");
			}catch(IOException e){}
			Bitmap baseBitmap=BitmapFactory.decodeStream(input);
			closeInput(input);
			mirrorBitmap=MirrorImage.getMirrorBitmap(baseBitmap,baseBitmap.getWidth(),baseBitmap.getHeight(),verticalFlag,horizenFlag);
		}else{
			try{
				input=getAssets().open(gLogicPics[gTopicMode][nowLoc][0]+".png");
			}catch(IOException e){}
			Bitmap baseBitmap=BitmapFactory.decodeStream(input);
			closeInput(input);
			mirrorBitmap=MirrorImage.getMirrorBitmap(baseBitmap,baseBitmap.getWidth(),baseBitmap.getHeight(),(int)(Math.random()*2.0f)==1,(int)(Math.random()*2.0f)==1);
		}
		return mirrorBitmap;
	}
	
	private Bitmap getRotateBitmap(int nowLoc){
		InputStream input=null;
		Bitmap rotateBitmap;
		// (int)(random*7) gives 0 to 6, so the angle is 45 to 315 in steps of 45 and never 0.
		// Correct and wrong options both use this, so only the shape tells them apart.
		int rotateDegree=((int)(Math.random()*7.0f)+1)*45;
		try {
			input=getAssets().open(gLogicPics[gTopicMode][nowLoc][0]+".png");
		} catch (IOException e) {}
		Bitmap baseBitmap=BitmapFactory.decodeStream(input);
		closeInput(input);
		rotateBitmap=RotateImage.getRotateBitmap(baseBitmap,baseBitmap.getWidth(),baseBitmap.getHeight(),rotateDegree);
		return rotateBitmap;
	}
	
	private Bitmap getLossBitmap(int nowLoc){
		InputStream input=null;
		Bitmap lossBitmap=null;
		try {
			input=getAssets().open(gLogicPics[gTopicMode][nowLoc][0]+".png");
		} catch (IOException e) {}
		lossBitmap=BitmapFactory.decodeStream(input);
		closeInput(input);
		// Uses the same flip mapping as the quadrant tiles in getTopic, so the correct option
		// matches the blank cell. The result is not scaled here.
		if (gLossLoc==0) lossBitmap=MirrorImage.getMirrorBitmap(lossBitmap,lossBitmap.getWidth(),lossBitmap.getHeight(),true,false);
		else
		if (gLossLoc==1) lossBitmap=MirrorImage.getMirrorBitmap(lossBitmap,lossBitmap.getWidth(),lossBitmap.getHeight(),true,true);
		else
		if (gLossLoc==2) lossBitmap=MirrorImage.getMirrorBitmap(lossBitmap,lossBitmap.getWidth(),lossBitmap.getHeight(),false,true);

		return lossBitmap;
	}
	
	private void closeInput(InputStream input){
		// Tolerates a null stream left by a failed asset open, and ignores errors on close.
		if (input==null) return;
		try {
			input.close();
		} catch (IOException e) {}
	}
	
	//改变题目颜色显示
    private void changeTopicStyle(){
    	// -1 means no colour has been fixed yet. Once set, later restarts reuse gActualColor.
    	if (gActualColor==-1){
    		gActualColor=gColor;
    		//如果当前颜色模式为全随机模式，则随机换颜色
    		if (gActualColor==0) gActualColor=(int)(Math.random()*(gTopicColor.length-1))+1;
    	}
    	//设置题目背景颜色
    	gTopicImageView.setBackgroundResource(gTopicColor[gActualColor]);
    }
}

/*
 * Stores the app's settings, per-level scores, star counts, player records, saved read-mode
 * entries and custom questions in six SQLite tables, and brings older databases up to the current
 * schema. onCreate builds each table with IF NOT EXISTS. onUpgrade adds the columns an older
 * version lacks and fills in defaults, then calls onCreate so that tables which never existed get
 * created. The insert, update and delete helpers each open the database and work on one table,
 * using where text supplied by the caller as raw SQL.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Android's SQLiteOpenHelper calls onCreate when the database file is new, and onUpgrade when the
 * version stored in the file is lower than the version given to the constructor.
 */
public class dbPreferenceAdapter extends SQLiteOpenHelper {
	/**
	 * Name of the main settings table, shared by onCreate, every ALTER in onUpgrade and the
	 * insert, update and delete helpers that carry no table suffix.
	 */
	private static String gTableName = "preferenceSetup";
	/**
	 * The caller chooses the file name and version; a version higher than the one stored in the
	 * file makes the helper run onUpgrade with the stored value as oldVersion.
	 */
	public dbPreferenceAdapter (Context context, String name, SQLiteDatabase.CursorFactory factory, int version)
	{
		 super(context, name, factory, version);
	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
	     // Column list for the settings table; insert writes every column here except music_file
	     // and player_voice_enable, which stay NULL in rows it adds.
	     db.execSQL("CREATE TABLE IF NOT EXISTS " + gTableName + " (" +
	     		"   time                   int " +
	     		", get_admob_date         text" +
	     		", admob_keyword          text" +
	     		", background_type        int" +
	     		", background_alpha       int" +
	     		", background_alpha_mark  int" +
	     		", music_type             int" +
	     		", music_file             text" +
	     		", sound_enable           int" +
	     		", player_voice_enable    int" +
	     		", snow_enable            int" +
	     		", snow_autostart_year    int" +
	     		", ch_new_year_autostart_year int" +
	     		", flip_animator_enable   int" +
	     		", switch_animator        int" +
	     		", cover_ads_type         int" +
	     		", answer_limit_time      int" +
	     		", answer_error_times     int" +
	     		", show_total_score       int" +
	     		", study_need_pass        int" +	     		
	     		", lastest_stars          int" +
	     		", answer_list_include_right  int" +
	     		", load_url_with_webview  int" +
	     		", free_version_no_ads    int" +
	     		", show_interstitial_per  int" +
	     		", people_exam_num        int" +
	     		", people_id_1            int" +
	     		", people_id_2            int" +
	     		", people_id_3            int" +
	     		", people_id_4            int" +
	     		")");
		
		// One row per level is expected, but no PRIMARY KEY or UNIQUE is declared, so several rows
		// can share a game_level_id; the version 88 step reads only the first of them.
		db.execSQL("CREATE TABLE IF NOT EXISTS gameTypeLevelStatus (" +
	     		"   game_type              text" +
	     		", game_level_id          text" +
	     		", score                  int" +
	     		", score_record_time      text" +
	     		", best_score             int" +
	     		", best_score_record_time text" +
	     		", is_pass                int" +
	     		")");
		
		// othersSetup has no key column, so updateOthersSetup and the version 119 step act on
		// whatever rows the where clause or the table holds.
		db.execSQL("CREATE TABLE IF NOT EXISTS othersSetup (" +
	     		"   star_num         int" +
	     		", add_star_num     int" +
	     		", clear_button_loc int" +
	     		")");
		
		// peopleInfo is also created in the version 33 step of onUpgrade; IF NOT EXISTS keeps this
		// second creation from failing.
		db.execSQL("CREATE TABLE IF NOT EXISTS peopleInfo (" +
	     		"   people_id        int" +
	     		", people_name      text" +
	     		", win_num          int" +
	     		")");
		
		// deleteReadModeInfo finds rows by game_level_id and record_last_time together, so that
		// pair serves as a row's identity.
		db.execSQL("CREATE TABLE IF NOT EXISTS readModeInfo (" +
	     		"   game_level_id         text" +
	     		", record_last_time      text" +
	     		", record_type           text" +
	     		", topic_desc            text" +
	     		", topic_image_file_name text" +
	     		", answer_type           text" +
	     		", answer                text" +
	     		", answer_error          text" +
	     		", answer_link_info      text" +
	     		")");	
		
		// topic_id is written only by insertCustomTopic; updateCustomTopic has no parameter for
		// it.
		db.execSQL("CREATE TABLE IF NOT EXISTS customTopicInfo (" +
	     		"   topic_id        int" +
	     		", topic_text      text" +
	     		", answer_right    text" +
	     		", answer_error1   text" +
	     		", answer_error2   text" +
	     		", answer_error3   text" +
	     		")");
	}				
				

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Version 0 drops only the settings table and keeps the other five; onCreate at the end
		// rebuilds it with no rows.
		if (oldVersion == 0)
		{
		 db.execSQL("DROP TABLE IF EXISTS " + gTableName);
		}
		else
		{	
			// Each step below is a separate if rather than an else-if, so an old database runs
			// every step whose threshold it is at or under, in ascending order. Example:
			// oldVersion 100 runs the 105, 109, 117, 119 and 121 steps and skips the earlier ones.
			if (oldVersion <= 2)
			{
			db.execSQL("ALTER TABLE " + gTableName + " ADD answer_limit_time int");
			ContentValues cv = new ContentValues();
			cv.put("answer_limit_time", 20);//for update old version
			// An empty where clause adds no WHERE, so every existing settings row gets the
			// default; the later steps follow the same pattern.
			db.update(gTableName, cv, "", null);
			}
		    if (oldVersion <= 6)
		    {
		    db.execSQL("ALTER TABLE " + gTableName + " ADD answer_error_times int");
		    ContentValues cv = new ContentValues();
		    cv.put("answer_error_times", 2);//for update old version
		    db.update(gTableName, cv, "", null);
		    }
		   
		    if (oldVersion <= 13)
		    {
		    db.execSQL("ALTER TABLE " + gTableName + " ADD free_version_no_ads int");
		    ContentValues cv = new ContentValues();
		    cv.put("free_version_no_ads", 0);//for update old version
		    db.update(gTableName, cv, "", null);
		    }
		    
		    if (oldVersion <= 33)
		    {
		    db.execSQL("ALTER TABLE " + gTableName + " ADD people_exam_num int");
		    db.execSQL("ALTER TABLE " + gTableName + " ADD people_id_1 int");
		    db.execSQL("ALTER TABLE " + gTableName + " ADD people_id_2 int");
		    db.execSQL("ALTER TABLE " + gTableName + " ADD people_id_3 int");
		    db.execSQL("ALTER TABLE " + gTableName + " ADD people_id_4 int");
		    ContentValues cv = new ContentValues();
		    cv.put("people_exam_num", 2);   //for update old version
		    cv.put("people_id_1", -1);      //for update old version
		    cv.put("people_id_2", -1);      //for update old version
		    cv.put("people_id_3", -1);      //for update old version
		    cv.put("people_id_4", -1);      //for update old version
		    db.update(gTableName, cv, "", null);
		    db.execSQL("CREATE TABLE IF NOT EXISTS peopleInfo (" +
		     		"   people_id        int" +
		     		", people_name      text" +
		     		", win_num          int" +
		     		")");					    
		    }
		    
			if (oldVersion <= 66)
			{
	         // Unlike the other added columns, study_need_pass gets no default, so rows older than
	         // this step hold NULL until an update writes the column.
	         db.execSQL("ALTER TABLE " + gTableName + " ADD study_need_pass int");  					    				    
			}			
			
			if (oldVersion <= 70)
			{
	         db.execSQL("ALTER TABLE " + gTableName + " ADD ch_new_year_autostart_year int");  					    
	         ContentValues cv = new ContentValues();
	         cv.put("ch_new_year_autostart_year", 2012);   //for update old version
	         db.update(gTableName, cv, "", null);				    
			}			
			
			if (oldVersion <= 71)
			{
	         db.execSQL("ALTER TABLE " + gTableName + " ADD answer_list_include_right int");  					    
	         ContentValues cv = new ContentValues();
	         cv.put("answer_list_include_right", 0);   //for update old version
	         db.update(gTableName, cv, "", null);
			}				  
			
			if (oldVersion <= 87)
			{
	         db.execSQL("ALTER TABLE " + gTableName + " ADD cover_ads_type int");
	         ContentValues cv = new ContentValues();
	         cv.put("cover_ads_type", 0);   //for update old version
	         db.update(gTableName, cv, "", null);
			}				  				  		
			
			if (oldVersion <= 88)
			{
				// Adds is_pass and then works it out for existing levels from their stored best
				// score, instead of leaving it NULL.
				db.execSQL("ALTER TABLE gameTypeLevelStatus ADD is_pass int");
				  // baseData.gGameLevelData is walked as [group][level][field]: field 0 is matched
				  // against game_level_id, and field 3 is parsed as the whole-number score needed
				  // to pass.
				  for(int i = 0; i < baseData.gGameLevelData.length; i++)
					{
					  for(int j = 0; j < baseData.gGameLevelData[i].length; j++)
						{	
						  // Only the first matching row's best_score is read, but the update below
						  // sets is_pass on every row with that level id.
						  Cursor levelStatusCursor = db.rawQuery("SELECT best_score FROM gameTypeLevelStatus where " + 
								"game_level_id = '" + baseData.gGameLevelData[i][j][0] + "'", null);			
							// -1 marks a level with no stored row; such levels are skipped and
							// keep a NULL is_pass. A stored best_score of -1 is skipped the same
							// way.
							int bestScore = -1;
							if(levelStatusCursor != null)
							{							
								if (levelStatusCursor.getCount() > 0)
								{
									levelStatusCursor.moveToFirst();
									bestScore = levelStatusCursor.getInt(levelStatusCursor.getColumnIndexOrThrow("best_score"));						
								}							
							}
						  levelStatusCursor.close();	
						  if (bestScore != -1)
						  {
							  int isPassUpdate = 0;
							  // Example: best_score 80 with field 3 equal to "60" gives is_pass 1,
							  // and best_score 50 gives 0. If field 3 is not a whole number,
							  // parseInt throws and the upgrade stops there.
							  if (bestScore >= Integer.parseInt(baseData.gGameLevelData[i][j][3]))
							  {
								  isPassUpdate = 1;			  
							  }
							  
							  String strUpdate = "update gameTypeLevelStatus set is_pass = " + isPassUpdate + " where game_level_id = '" + baseData.gGameLevelData[i][j][0] + "'";
							  db.execSQL(strUpdate);
						  }
						}
					}				
			}				  				  					
			
			if (oldVersion <= 105)
			{
	         db.execSQL("ALTER TABLE " + gTableName + " ADD show_total_score int");
	         ContentValues cv = new ContentValues();
	         cv.put("show_total_score", 1);   //for update old version
	         db.update(gTableName, cv, "", null);
			}
			
			if (oldVersion <= 109)
			{
		     db.execSQL("ALTER TABLE " + gTableName + " ADD show_interstitial_per int");
	         ContentValues cv = new ContentValues();
	         cv.put("show_interstitial_per", 0);   //for update old version
	         db.update(gTableName, cv, "", null);
			}
			
			if (oldVersion <= 117)
			{
		     db.execSQL("ALTER TABLE " + gTableName + " ADD lastest_stars int");
	         ContentValues cv = new ContentValues();
	         cv.put("lastest_stars", 2);   //for update old version
	         db.update(gTableName, cv, "", null);
			}
			
			if (oldVersion <= 119)
			{
			 // Adds three stars to every othersSetup row; a NULL star_num stays NULL, because NULL
			 // plus 3 is NULL in SQL.
			 String sqlStar = "update " + "othersSetup set star_num = (star_num+3)";
			 db.execSQL(sqlStar);
			}
			
			if (oldVersion <= 121)
			{
		     db.execSQL("ALTER TABLE " + gTableName + " ADD load_url_with_webview int");
	         ContentValues cv = new ContentValues();
	         cv.put("load_url_with_webview", 1);   //for update old version
	         db.update(gTableName, cv, "", null);
			}
		}
		// Runs for every oldVersion, after the column steps. It recreates the settings table
		// dropped for version 0 and adds any other table the old file lacked. Tables that already
		// exist are left untouched, which is why the columns above have to be added with ALTER.
		onCreate(db);
	}
	
	/**
	 * Runs the migration steps on demand for a version the caller names, outside the helper's own
	 * version check; newVersion is passed on but onUpgrade never reads it. The caller must pass a
	 * version whose steps have not run yet, because SQLite rejects an ALTER TABLE ADD for a column
	 * that already exists.
	 */
	public void upgrade(int oldVersion, int newVersion) {		
		SQLiteDatabase db = getReadableDatabase();		
		onUpgrade(db, oldVersion, newVersion);
    }	
			
	/**
	 * Adds a full settings row and returns its row id, or -1 if SQLite rejects the insert. Unlike
	 * update, each argument is stored as given, so -1 and null are written as real values; only
	 * flipAnimatorEnable treats -1 specially.
	 */
	public long insert(int time, String getAdmobDate, String admobKeyword, int backgroundType, int backgroundAlpha, int backgroundAlphaMark,
			int musicType, int soundEnable, int snowEnable, int snowAutostartYear, int chNewYearAutostartYear, int flipAnimatorEnable, 
			int switchAnimator, int coverAdsType, int answerLimitTime, int anserErrorTimes, int showTotalScore, int studyNeedPass, 
			int latestStars,  int answerListIncludeRight, int loadUrlWithWebview, int freeVersionNoAds, int showInterstitialPer, 
			int peopleExamNum, int peopleId1, int peopleId2, int peopleId3, int peopleId4) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues initialValues = new ContentValues();
		
		initialValues.put("time", time);
		initialValues.put("get_admob_date", getAdmobDate);
		initialValues.put("admob_keyword", admobKeyword);
		initialValues.put("background_type", backgroundType);
		initialValues.put("background_alpha", backgroundAlpha);
		initialValues.put("background_alpha_mark", backgroundAlphaMark);
		initialValues.put("music_type", musicType);
		initialValues.put("sound_enable", soundEnable);
		initialValues.put("snow_enable", snowEnable);
		initialValues.put("snow_autostart_year", snowAutostartYear);
		initialValues.put("ch_new_year_autostart_year", chNewYearAutostartYear);
		initialValues.put("switch_animator", switchAnimator);
		initialValues.put("cover_ads_type", coverAdsType);
		initialValues.put("answer_limit_time", answerLimitTime);
		initialValues.put("answer_error_times", anserErrorTimes);
		initialValues.put("show_total_score", showTotalScore);
		initialValues.put("study_need_pass", studyNeedPass);
		initialValues.put("lastest_stars", latestStars);
		initialValues.put("answer_list_include_right", answerListIncludeRight);
		initialValues.put("load_url_with_webview", loadUrlWithWebview);
		initialValues.put("free_version_no_ads", freeVersionNoAds);
		initialValues.put("show_interstitial_per", showInterstitialPer);
		initialValues.put("people_exam_num", peopleExamNum);
		initialValues.put("people_id_1", peopleId1);
		initialValues.put("people_id_2", peopleId2);
		initialValues.put("people_id_3", peopleId3);
		initialValues.put("people_id_4", peopleId4);
		// -1 becomes 0 here, so this method never stores -1 in flip_animator_enable.
		if (flipAnimatorEnable != -1)
		{
		initialValues.put("flip_animator_enable", flipAnimatorEnable);
		}
		else
		{
		initialValues.put("flip_animator_enable", 0);
		}
		return db.insert(gTableName, null, initialValues);
	}

	/**
	 * Changes only those settings columns whose argument is not -1 (numbers) or null (strings), in
	 * the rows matched by where, and returns how many rows changed. Example: with every argument
	 * -1 or null except soundEnable 1, only sound_enable is set. Because of these markers, this
	 * method cannot set a column to -1 or NULL.
	 */
	public long update(String where, int time, String getAdmobDate, String admobKeyword,
			int backgroundType, int backgroundAlpha, int backgroundAlphaMark, 
			int musicType, int soundEnable, int snowEnable, int snowAutostartYear, int chNewYearAutostartYear, int flipAnimatorEnable, int switchAnimator,
			int coverAdsType, int answerLimitTime, int anserErrorTimes, int showTotalScore, int studyNeedPass, 
			int latestStars, int answerListIncludeRight, int loadUrlWithWebview, int freeVersionNoAds, int showInterstitialPer, 
			int peopleExamNum, int peopleId1, int peopleId2, int peopleId3, int peopleId4) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues updateValues = new ContentValues();
        if (time != -1)
        {
        	updateValues.put("time", time);        	
        }
        if (getAdmobDate != null)
        {	
        	updateValues.put("get_admob_date", getAdmobDate);        	
        }
        if (admobKeyword != null)
        {	
        	updateValues.put("admob_keyword", admobKeyword);        	
        }
        if (backgroundType != -1)
        {	
        	updateValues.put("background_type", backgroundType);        	
        }
        if (backgroundAlpha != -1)
        {	
        	updateValues.put("background_alpha", backgroundAlpha);        	
        }
        if (backgroundAlphaMark != -1)
        {	
        	updateValues.put("background_alpha_mark", backgroundAlphaMark);        	
        }
        if (musicType != -1)
        {	
        	updateValues.put("music_type", musicType);        	
        }
        if (soundEnable != -1)
        {	
        	updateValues.put("sound_enable", soundEnable);        	
        }
        if (snowEnable != -1)
        {	
        	updateValues.put("snow_enable", snowEnable);        	
        }
        if (snowAutostartYear != -1)
        {	
        	updateValues.put("snow_autostart_year", snowAutostartYear);        	
        }
        if (chNewYearAutostartYear != -1)
        {	
        	updateValues.put("ch_new_year_autostart_year", chNewYearAutostartYear);        	
        }        
        if (flipAnimatorEnable != -1)
        {	
        	updateValues.put("flip_animator_enable", flipAnimatorEnable);        	
        }
        if (switchAnimator != -1)
        {	
        	updateValues.put("switch_animator", switchAnimator);        	
        }
        if (coverAdsType != -1)
        {	
        	updateValues.put("cover_ads_type", coverAdsType);        	
        }
        if (answerLimitTime != -1)
        {
        	updateValues.put("answer_limit_time", answerLimitTime);
        }
        if (anserErrorTimes != -1)
        {
        	updateValues.put("answer_error_times", anserErrorTimes);
        }
        if (showTotalScore != -1)
        {	
        	updateValues.put("show_total_score", showTotalScore);        	
        }
        if (studyNeedPass != -1)
        {	
        	updateValues.put("study_need_pass", studyNeedPass);        	
        }         
        if (latestStars != -1)
        {	
        	updateValues.put("lastest_stars", latestStars);        	
        }        
        if (answerListIncludeRight != -1)
        {	
        	updateValues.put("answer_list_include_right", answerListIncludeRight);        	
        }
        if (loadUrlWithWebview != -1)
        {	
        	updateValues.put("load_url_with_webview", loadUrlWithWebview);        	
        }
        if (freeVersionNoAds != -1)
        {	
        	updateValues.put("free_version_no_ads", freeVersionNoAds);        	
        }
        if (showInterstitialPer != -1)
        {	
        	updateValues.put("show_interstitial_per", showInterstitialPer);        	
        }
        if (peopleExamNum != -1)
        {	
        	updateValues.put("people_exam_num", peopleExamNum);        	
        }   
        if (peopleId1 != -1)
        {	
        	updateValues.put("people_id_1", peopleId1);        	
        }
        if (peopleId2 != -1)
        {	
        	updateValues.put("people_id_2", peopleId2);        	
        }
        if (peopleId3 != -1)
        {	
        	updateValues.put("people_id_3", peopleId3);        	
        }
        if (peopleId4 != -1)
        {	
        	updateValues.put("people_id_4", peopleId4);        	
        }
		// If every argument was a marker, updateValues is empty and SQLiteDatabase.update throws
		// IllegalArgumentException. A null where updates every row, and the where text is used as
		// raw SQL with no bound arguments.
		return db.update(gTableName, updateValues, where, null);
	}	
	
	/**
	 * Deletes the settings rows that match the raw where text, or all of them when where is null,
	 * and returns how many were removed.
	 */
	public long delete(String where) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete(gTableName, where, null);
	}
	
	/**
	 * Stores every argument as given, including -1 and null, and returns the new row id, or -1 if
	 * the insert fails.
	 */
	public long insertTypeLevelStatus(String gameType, String gameLevelID, int score, String scoreRecordTime,
			int bestScore, String bestScoreRecordTime, int isPass) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues initialValues = new ContentValues();
		
		initialValues.put("game_type", gameType);
		initialValues.put("game_level_id", gameLevelID);
		initialValues.put("score", score);
		initialValues.put("score_record_time", scoreRecordTime);
		initialValues.put("best_score", bestScore);
		initialValues.put("best_score_record_time", bestScoreRecordTime);
		initialValues.put("is_pass", isPass);
		return db.insert("gameTypeLevelStatus", null, initialValues);
	}
	
	/**
	 * Follows the same marker rules as update: -1 or null leaves a column unchanged, so is_pass
	 * cannot be set to -1 here, and the empty-values exception applies when every argument is a
	 * marker.
	 */
	public long updateTypeLevelStatus(String where, String gameType, String gameLevelID, int score, String scoreRecordTime,
			int bestScore, String bestScoreRecordTime, int isPass) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues updateValues = new ContentValues();
        if (gameType != null)
        {
        	updateValues.put("game_type", gameType);        	
        }
        if (gameLevelID != null)
        {	
        	updateValues.put("game_level_id", gameLevelID);        	
        }
        if (score != -1)
        {	
        	updateValues.put("score", score);        	
        }
        if (scoreRecordTime != null)
        {	
        	updateValues.put("score_record_time", scoreRecordTime);        	
        }
        if (bestScore != -1)
        {	
        	updateValues.put("best_score", bestScore);        	
        }
        if (bestScoreRecordTime != null)
        {	
        	updateValues.put("best_score_record_time", bestScoreRecordTime);        	
        }
        if (isPass != -1)
        {	
        	updateValues.put("is_pass", isPass);        	
        }
		return db.update("gameTypeLevelStatus", updateValues, where, null);
	}	
	
	/**
	 * Removes the level rows that match the raw where text; a null where removes every row.
	 */
	public long deleteTypeLevelStatus(String where) {
		SQLiteDatabase db = this.getWritableDatabase();
		return db.delete("gameTypeLevelStatus", where, null);
	}
	
	/**
	 * Values are stored as given; only the update methods treat -1 as a marker.
	 */
	public long insertOthersSetup(int starNum, int addStarNum, int clearButtonLoc) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues initialValues = new ContentValues();		
		initialValues.put("star_num", starNum);
		initialValues.put("add_star_num", addStarNum);
		initialValues.put("clear_button_loc", clearButtonLoc);
		return db.insert("othersSetup", null, initialValues);
	}
	
	/**
	 * A starNum of -1 leaves star_num unchanged; any other value, including 0, replaces the stored
	 * count outright.
	 */
	public long updateOthersSetup(String where, int starNum, int addStarNum, int clearButtonLoc) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues updateValues = new ContentValues();
        if (starNum != -1)
        {
        	updateValues.put("star_num", starNum);        	
        }
        if (addStarNum != -1)
        {	
        	updateValues.put("add_star_num", addStarNum);        	
        }
        if (clearButtonLoc != -1)
        {	
        	updateValues.put("clear_button_loc", clearButtonLoc);        	
        }
		return db.update("othersSetup", updateValues, where, null);
	}	
	
	public long insertPeopleInfo(int peopleId, String peopleName, int winNum) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues initialValues = new ContentValues();		
		initialValues.put("people_id", peopleId);
		initialValues.put("people_name", peopleName);
		initialValues.put("win_num", winNum);
		return db.insert("peopleInfo", null, initialValues);
	}
	
	/**
	 * peopleId -1 and peopleName null leave those columns as they are; where alone decides which
	 * rows change.
	 */
	public long updatePeopleInfo(String where, int peopleId, String peopleName, int winNum) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues updateValues = new ContentValues();
        if (peopleId != -1)
        {
        	updateValues.put("people_id", peopleId);        	
        }
        if (peopleName != null)
        {	
        	updateValues.put("people_name", peopleName);        	
        }
        if (winNum != -1)
        {	
        	updateValues.put("win_num", winNum);        	
        }
		return db.update("peopleInfo", updateValues, where, null);
	}	
	
	/**
	 * Stores all nine values as given; deleteReadModeInfo later finds the row by gameLevelID and
	 * recordLastTime together.
	 */
	public long insertReadModeInfo(String gameLevelID, String recordLastTime, String recordType, String topicDesc, String topicImageFileName, 
			String answerType, String answer, String answerError, String answerLinkInfo) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues initialValues = new ContentValues();		
		initialValues.put("game_level_id", gameLevelID);
		initialValues.put("record_last_time", recordLastTime);
		initialValues.put("record_type", recordType);
		initialValues.put("topic_desc", topicDesc);
		initialValues.put("topic_image_file_name", topicImageFileName);
		initialValues.put("answer_type", answerType);
		initialValues.put("answer", answer);
		initialValues.put("answer_error", answerError);
		initialValues.put("answer_link_info", answerLinkInfo);
		return db.insert("readModeInfo", null, initialValues);
	}
	
	/**
	 * String.valueOf turns a null argument into the text "null", so a null matches only rows
	 * holding that literal text, never NULL columns. Returns the number of rows removed.
	 */
	public long deleteReadModeInfo(String gameLevelID, String recordLastTime) {
		SQLiteDatabase db = this.getWritableDatabase();
		String whereClauses = "game_level_id = ? and " + "record_last_time = ?";
		// bound as arguments so quotes in the values cannot alter the statement
		String[] whereArgs = new String[] { String.valueOf(gameLevelID), String.valueOf(recordLastTime) };
		return db.delete("readModeInfo", whereClauses, whereArgs);
	}
	
	public long insertCustomTopic(int topicID, String topicText, String answerRight, String answerError1, String answerError2, 
			String answerError3) {
		SQLiteDatabase db = this.getWritableDatabase();
		ContentValues initialValues = new ContentValues();		
		initialValues.put("topic_id", topicID);
		initialValues.put("topic_text", topicText);
		initialValues.put("answer_right", answerRight);
		initialValues.put("answer_error1", answerError1);
		initialValues.put("answer_error2", answerError2);
		initialValues.put("answer_error3", answerError3);
		return db.insert("customTopicInfo", null, initialValues);
	}
	
	/**
	 * The row is found only through where; a null string leaves its column unchanged, and topic_id
	 * cannot be changed here.
	 */
	public long updateCustomTopic(String where, String topicText, String answerRight, String answerError1, String answerError2, 
			String answerError3) {
	    SQLiteDatabase db = this.getWritableDatabase();
		ContentValues updateValues = new ContentValues();
        if (topicText != null)
        {
        	updateValues.put("topic_text", topicText);        	
        }
        if (answerRight != null)
        {	
        	updateValues.put("answer_right", answerRight);        	
        }
        if (answerError1 != null)
        {	
        	updateValues.put("answer_error1", answerError1);        	
        }
        if (answerError2 != null)
        {	
        	updateValues.put("answer_error2", answerError2);        	
        }
        if (answerError3 != null)
        {	
        	updateValues.put("answer_error3", answerError3);        	
        }
		return db.update("customTopicInfo", updateValues, where, null);
	}
	
	/**
	 * where is raw SQL; a null where removes every custom topic.
	 */
	public long deleteCustomTopic(String where) {
	    SQLiteDatabase db = this.getWritableDatabase();
		return db.delete("customTopicInfo", where, null);
	}
	
	/**
	 * Runs any query the caller builds, with no bound arguments, on the readable database; the
	 * caller owns the returned Cursor and must close it.
	 */
	public Cursor select(final String sql)
	{
		SQLiteDatabase db = this.getReadableDatabase();		
		return db.rawQuery(sql, null);
	}
}

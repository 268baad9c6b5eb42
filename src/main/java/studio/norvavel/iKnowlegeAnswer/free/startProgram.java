/*
 * Launcher activity whose only work is to hand itself, the homeProgram class, an ad unit string,
 * -1, the about text and two false flags to StartAppProcess.run.
 */
package studio.norvavel.iKnowlegeAnswer.free;

import android.app.Activity;
import android.os.Bundle;

import studio.norvavel.library.data.StartAppProcess;

public class startProgram extends Activity {
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {    	
        super.onCreate(savedInstanceState);        
		StartAppProcess.run(this, homeProgram.class, false, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", -1, 
				this.getString(R.string.about), false);
    }    
}

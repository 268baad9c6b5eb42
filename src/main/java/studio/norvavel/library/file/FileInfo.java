package studio.norvavel.library.file;

import android.content.Context;

import java.io.File;

public class FileInfo {

	/**
	 * The app's folder on shared storage (Android/data/<package>/files), where exported files
	 * can be reached from outside the app; no permission is needed to write there.
	 */
	public static File getExternalAccessDir(Context context) {
		return context.getExternalFilesDir(null);
	}
}

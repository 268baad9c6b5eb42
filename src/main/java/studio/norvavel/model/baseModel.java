package studio.norvavel.model;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;

import studio.norvavel.library.R;
import studio.norvavel.library.network.Network;

public class baseModel {

	// Heights in px of the top cutout and the bottom navigation bar; 0 means not measured yet.
	public static int gCutoutHeight = 0;
	public static int gBottomNavigatorHeight = 0;

	/**
	 * A plain information dialog with one OK button.
	 */
	public static void showDialog(Context context, String title, String message) {
		new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setPositiveButton(android.R.string.ok, null)
				.show();
	}

	/**
	 * Lists the maker's apps (library_all_app_names, with the store ids in
	 * library_all_app_packages); a tap opens that app's store page when a network is connected.
	 * type 0 is the whole list, the only kind there is.
	 */
	public static void myViewAllApp(final Context context, int type) {
		final String[] packages = context.getResources().getStringArray(R.array.library_all_app_packages);
		new AlertDialog.Builder(context)
				.setTitle(context.getString(R.string.library_all_app_title))
				.setItems(context.getResources().getStringArray(R.array.library_all_app_names),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
								if (!Network.checkNetworkStatusDialog(context, cm,
										context.getString(android.R.string.dialog_alert_title),
										context.getString(R.string.message_need_network_open_app)))
									return;
								Intent intent = new Intent(Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/details?id=" + packages[which]));
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								context.startActivity(intent);
							}
						})
				.setNegativeButton(android.R.string.cancel, null)
				.show();
	}
}

package studio.norvavel.library.network;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {

	// True when the active network is connected.
	public static boolean checkNetworkStatus(ConnectivityManager cm) {
		NetworkInfo info = (cm == null) ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	// As checkNetworkStatus; when offline it also shows title and msg in a dialog.
	public static boolean checkNetworkStatusDialog(Context context, ConnectivityManager cm, String title, String msg) {
		boolean connected = checkNetworkStatus(cm);
		if (!connected) {
			new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
					.setPositiveButton(android.R.string.ok, null).show();
		}
		return connected;
	}
}

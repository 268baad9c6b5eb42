package studio.norvavel.library.data;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public class StartAppProcess {

	/**
	 * The launcher step: starts homeClass with the app settings it reads at start and closes the
	 * launcher. payment is handed on as given; the paid edition's package is this package without
	 * its ".free" ending. aboutText goes unused: this app shows no about screen.
	 */
	public static void run(Activity activity, Class<?> homeClass, boolean payment, String adMobKeyword,
			int adMobNotShowScore, String aboutText, boolean sMarketVersion) {
		String packageName = activity.getPackageName();
		Intent intent = new Intent(activity, homeClass);
		intent.putExtra("admobKeyword", adMobKeyword);
		intent.putExtra("paymentPackage", packageName.endsWith(".free")
				? packageName.substring(0, packageName.length() - ".free".length()) : packageName);
		intent.putExtra("appTestMode", false);
		intent.putExtra("appPayment", payment);
		intent.putExtra("admobNotShowScore", adMobNotShowScore);
		intent.putExtra("vSMarketVersion", sMarketVersion);
		activity.startActivity(intent);
		activity.finish();
	}

	/** Fills the banner slot with a plain light-grey ground until an ad is shown over it. */
	public static void setAdMobBackground(ImageView image) {
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		image.setImageDrawable(new ColorDrawable(Color.rgb(0xDD, 0xDD, 0xDD)));
	}
}

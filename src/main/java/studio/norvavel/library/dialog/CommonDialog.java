package studio.norvavel.library.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;

import studio.norvavel.library.R;

public class CommonDialog {

	/**
	 * Gives the buttons of a shown dialog their button pictures: the positive one the "ok"
	 * picture, the negative and neutral ones the "cancel" picture, with white text.
	 */
	public static void setDialogButtonImage(Context context, AlertDialog dialog) {
		setButtonImage(dialog.getButton(AlertDialog.BUTTON_POSITIVE), R.drawable.library_dialog_button_ok);
		setButtonImage(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), R.drawable.library_dialog_button_cancel);
		setButtonImage(dialog.getButton(AlertDialog.BUTTON_NEUTRAL), R.drawable.library_dialog_button_cancel);
	}

	private static void setButtonImage(Button button, int res) {
		if (button == null)
			return;
		button.setBackgroundResource(res);
		button.setTextColor(Color.WHITE);
	}
}

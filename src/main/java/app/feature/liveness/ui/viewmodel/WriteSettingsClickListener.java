/*
 * Dialog button handler that dismisses the dialog, clears the fragment's BzUHPOcts7h8WJXs5psrsU2V
 * field, and opens the system screen for managing permission to modify system settings.
 */
package app.feature.liveness.ui.viewmodel;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class WriteSettingsClickListener implements DialogInterface.OnClickListener {
	public final SNSLiveness3dFaceFragment fragment;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();

		fragment.BzUHPOcts7h8WJXs5psrsU2V = null;

		// The new-task flag launches the settings screen in its own task.
		Intent intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		fragment.startActivity(intent);
	}

	public WriteSettingsClickListener(SNSLiveness3dFaceFragment fragment) {
		this.fragment = fragment;
	}
}

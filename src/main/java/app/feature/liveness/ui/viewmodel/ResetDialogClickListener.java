/*
 * Dialog button handler that clears the fragment's BzUHPOcts7h8WJXs5psrsU2V field and then
 * dismisses the dialog.
 */
package app.feature.liveness.ui.viewmodel;

import android.content.DialogInterface;

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment;

public final class ResetDialogClickListener implements DialogInterface.OnClickListener {
	public final SNSLiveness3dFaceFragment fragment;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// WriteSettingsClickListener clears the same field, but only after it dismisses the
		// dialog.
		fragment.BzUHPOcts7h8WJXs5psrsU2V = null;

		dialog.dismiss();
	}

	public ResetDialogClickListener(SNSLiveness3dFaceFragment fragment) {
		this.fragment = fragment;
	}
}

/*
 * Dialog click handler that dismisses the dialog, clears the fragment's BzUHPOcts7h8WJXs5psrsU2V,
 * and saves the don't-show choice in settings storage.
 */
package app.feature.liveness.ui.viewmodel

import android.content.DialogInterface

import androidx.lifecycle.viewModelScope

import com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment

import kotlinx.coroutines.launch

internal class DontShowAgainClickListener(
    private val fragment: SNSLiveness3dFaceFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        fragment.BzUHPOcts7h8WJXs5psrsU2V = null
        val viewModel = fragment.viewModel
        // The storage write runs in viewModelScope, so it is cancelled if the view model is
        // cleared first.
        viewModel.viewModelScope.launch {
            viewModel.settingsStorage.setDontShowSettingsDialog()
        }
    }
}

/*
 * Shows a bottom sheet with a title, a description taken from a server error's message, and one
 * button that opens a fixed map web page. Callers build it through newInstance, which writes the
 * texts and an optional listener into plain fields before the fragment is shown. onViewCreated
 * then copies those fields into the inflated layout. The listener runs when the user cancels the
 * sheet.
 */
package com.zalsavel.feature.stateemployee.presentation.statement

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.feature.stateemployee.databinding.DialogStatementAvailableByHandBinding
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.presentation.extensions.inflate
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.uicomponent.button.ActionButtonViewState

class StatementAvailableByHandBottomSheetDialog: BottomSheetDialogFragment() {

    private lateinit var binding: DialogStatementAvailableByHandBinding

    /**
     * Set only in newInstance and not saved, so a dialog the system recreates has none of them
     * and closes.
     */
    private var title: String = ""
    private var description: String = ""
    private var buttonText: String = ""
    private var dismissListener: (() -> Unit)? = null

    /**
     * Runs only when the user cancels, such as with back or a tap outside; a dismiss() call,
     * including the one for a recreated sheet, does not reach here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissListener?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = inflate(DialogStatementAvailableByHandBinding::class, inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The texts and the listener are not saved, so a sheet the system recreates after a
        // rotation or a process restore closes rather than show nothing.
        if (savedInstanceState != null) dismiss()

        binding.apply {
            dialogTitle.text = title
            dialogDescription.text = description
            dialogButton.setState(ActionButtonViewState(text = buttonText))
            // Tapping the button only opens the map page; the sheet stays open and the listener is
            // not called.
            dialogButton.clickListener = {
                openUrl(MAP_URL)
            }
        }
    }

    companion object {

        const val EXCEPTION_AVAILABLE_ONLY_HAND_FORMATION = "EXCEPTION_AVAILABLE_ONLY_HAND_FORMATION"

        private const val MAP_URL = "https://www.bank.example/map?show_atms=false"

        const val AVAILABLE_BY_HAND_DIALOG = "available_by_hand_dialog"

        /**
         * The listener defaults to null, so a cancel then does nothing beyond closing the sheet.
         */
        fun newInstance(
            title: String,
            error: ServerException,
            buttonText: String,
            listener: (() -> Unit)? = null,
        ): StatementAvailableByHandBottomSheetDialog {
            return StatementAvailableByHandBottomSheetDialog().apply {
                this.title = title
                // A null error message leaves the description empty.
                this.description = error.message ?: ""
                this.buttonText = buttonText
                this.dismissListener = listener
            }
        }
    }
}

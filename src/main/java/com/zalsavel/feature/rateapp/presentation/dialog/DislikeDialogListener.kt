/*
 * Callbacks for the dislike dialog's email, chat and dismiss buttons.
 */
package com.zalsavel.feature.rateapp.presentation.dialog

interface DislikeDialogListener {

    fun onDismiss(neverAsk: Boolean)

    fun onWriteChat()

    fun onWriteEmail()
}

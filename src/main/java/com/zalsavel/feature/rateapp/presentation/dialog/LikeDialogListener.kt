/*
 * Callbacks for the like dialog's rate and dismiss buttons.
 */
package com.zalsavel.feature.rateapp.presentation.dialog

interface LikeDialogListener {

    fun onDismiss(neverAsk: Boolean)

    fun onRate()
}

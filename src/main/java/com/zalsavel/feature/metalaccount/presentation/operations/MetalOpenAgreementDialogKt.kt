/*
 * Defines a module-internal string constant for the open agreement dialog.
 */
package com.zalsavel.feature.metalaccount.presentation.operations

internal const val ASK_AGREEMENT_METAL_DIALOG = "ASK_AGREEMENT_DIALOG_TAG"

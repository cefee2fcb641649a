package com.zalsavel.base.presentation.fragment

import androidx.annotation.RawRes
import androidx.fragment.app.DialogFragment

/**
 * Implementers supply the progress dialog, which may be null, and the raw resource for its
 * animation.
 */
interface ProgressProvider {
    /**
     * Dialog used to show progress
     */
    val progressDialog: DialogFragment?

    /**
     * Raw resource of the progress animation
     */
    @get:RawRes
    val progressAnimationRes: Int

    /**
     * Updates the progress style
     */
    fun updateProgressStyle()
}

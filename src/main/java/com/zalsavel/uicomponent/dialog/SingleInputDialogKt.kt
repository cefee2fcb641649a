/*
 * Builds a SingleInputDialog with the fragment's context; requireContext throws when detached.
 */
@file:JvmName("SingleInputDialogKt")

package com.zalsavel.uicomponent.dialog

import androidx.fragment.app.Fragment

fun Fragment.createSingleInputDialog(init: SingleInputDialog.Builder.() -> Unit): SingleInputDialog {
    return SingleInputDialog.Builder.build(requireContext(), init)
}

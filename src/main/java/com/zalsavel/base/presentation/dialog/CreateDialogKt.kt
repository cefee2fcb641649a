/*
 * Builds a CommonDialog through CommonDialog.Builder.build. The Fragment version uses
 * requireContext() and throws if the fragment is not attached, while the Activity version passes
 * itself.
 */
@file:JvmName("CreateDialogKt")

package com.zalsavel.base.presentation.dialog

import android.app.Activity

import androidx.fragment.app.Fragment

fun Fragment.createDialog(init: CommonDialog.Builder.() -> Unit): CommonDialog =
    CommonDialog.Builder.build(requireContext(), init)
fun Activity.createDialog(init: CommonDialog.Builder.() -> Unit): CommonDialog =
    CommonDialog.Builder.build(this, init)

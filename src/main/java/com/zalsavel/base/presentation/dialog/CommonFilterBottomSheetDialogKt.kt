/*
 * Creates a CommonFilterBottomSheetDialog by passing a context and the builder block to
 * CommonFilterBottomSheetDialog.Builder.build. The Fragment version uses requireContext(), so it
 * throws if the fragment is not attached.
 */
@file:JvmName("CommonFilterBottomSheetDialogKt")

package com.zalsavel.base.presentation.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.createBottomSheetFilterDialog(
    init: CommonFilterBottomSheetDialog.Builder.() -> Unit
): CommonFilterBottomSheetDialog = CommonFilterBottomSheetDialog.Builder.build(requireContext(), init)

fun FragmentActivity.createBottomSheetFilterDialog(
    init: CommonFilterBottomSheetDialog.Builder.() -> Unit
): CommonFilterBottomSheetDialog = CommonFilterBottomSheetDialog.Builder.build(this, init)

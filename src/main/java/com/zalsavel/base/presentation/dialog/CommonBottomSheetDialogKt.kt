/*
 * Three ways to build a CommonBottomSheetDialog through its Builder DSL, differing only in the
 * context source: a fragment's required context, an activity, or an explicit context.
 */
package com.zalsavel.base.presentation.dialog

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

fun Fragment.createBottomSheetDialog(init: CommonBottomSheetDialog.Builder.() -> Unit) =
    CommonBottomSheetDialog.Builder.build(requireContext(), init)

fun FragmentActivity.createBottomSheetDialog(init: CommonBottomSheetDialog.Builder.() -> Unit) =
    CommonBottomSheetDialog.Builder.build(this, init)

fun createBottomSheetDialog(context: Context, init: CommonBottomSheetDialog.Builder.() -> Unit) =
    CommonBottomSheetDialog.Builder.build(context, init)

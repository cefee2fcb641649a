/*
 * Closes the dialog fragment with the given tag, even after state is saved, ignoring tags that
 * match no DialogFragment.
 */
package com.zalsavel.base.presentation.extensions

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.dismissDialogByTag(tag: String) {
  (supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)
    ?.dismissAllowingStateLoss()
}

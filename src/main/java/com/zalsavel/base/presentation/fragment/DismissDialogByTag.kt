/*
 * Dismisses the child DialogFragment with this tag, even after state is saved; otherwise does
 * nothing.
 */
package com.zalsavel.base.presentation.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

internal fun Fragment.dismissDialogByTag(tag: String) {
    (childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dismissAllowingStateLoss()
}

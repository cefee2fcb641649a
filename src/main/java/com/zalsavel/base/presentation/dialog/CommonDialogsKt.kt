/*
 * Dismisses every dialog fragment in a fragment manager tree, and shows a browser-confirmation
 * dialog from an activity, a BaseFragment or a BaseBottomSheetDialogFragment. The three variants
 * build the same dialog: a title, a description, an open button that opens the URL and then runs
 * onAccept, and a decline button that runs onDismiss, stacked vertically and shown under
 * BROWSER_DIALOG_TAG.
 */
@file:JvmName("CommonDialogsKt")

package com.zalsavel.base.presentation.dialog

import androidx.fragment.app.DialogFragment
import com.zalsavel.base.presentation.view.show
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.library.presentation.intent.openUrl

/**
 * One tag is shared by all three variants, so the dialog has the same fragment tag whichever host
 * shows it.
 */
const val BROWSER_DIALOG_TAG = "open_browser_dialog"


/**
 * Walks the tree depth-first. Dialogs are dismissed with state loss allowed, so the call still
 * works after the host's state is saved.
 */
fun dismissAllDialogs(fragmentManager: FragmentManager) {
    fragmentManager.fragments.forEach { fragment ->
        if (fragment is DialogFragment) {
            fragment.dismissAllowingStateLoss()
        }

        // Only added fragments are searched, because reading childFragmentManager on a fragment
        // with no host throws.
        if (fragment.isAdded) {
            dismissAllDialogs(fragment.childFragmentManager)
        }
    }
}


fun FragmentActivity.showOpenBrowserDialog(
    url: String,
    onAccept: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    createDialog {
        title(R.string.dialog_browser)
        description(R.string.dialog_go_to_browser)
        // The URL is opened before onAccept runs.
        button(R.string.dialog_open) {
            openUrl(url)
            onAccept()
        }
        button(R.string.dialog_no_thanks, action = onDismiss)
        verticalButtonsOrientation()
    }.show(supportFragmentManager, BROWSER_DIALOG_TAG)
}

fun BaseFragment.showOpenBrowserDialog(
    url: String,
    onAccept: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    show(createDialog {
        title(R.string.dialog_browser)
        description(R.string.dialog_go_to_browser)
        button(R.string.dialog_open) {
            openUrl(url)
            onAccept()
        }
        button(R.string.dialog_no_thanks, action = onDismiss)
        verticalButtonsOrientation()
    }, BROWSER_DIALOG_TAG)
}

fun BaseBottomSheetDialogFragment.showOpenBrowserDialog(
    url: String,
    onAccept: () -> Unit = {},
    onDismiss: () -> Unit = {}
) {
    show(createDialog {
        title(R.string.dialog_browser)
        description(R.string.dialog_go_to_browser)
        button(R.string.dialog_open) {
            openUrl(url)
            onAccept()
        }
        button(R.string.dialog_no_thanks, action = onDismiss)
        verticalButtonsOrientation()
    }, BROWSER_DIALOG_TAG)
}

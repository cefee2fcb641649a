/*
 * Declares how a screen shows feedback: success, error and neutral messages, each offered as one
 * overload taking a string resource id and one taking ready text. Every overload defaults its
 * container to android.R.id.content and its duration to Snackbar.LENGTH_LONG, so a caller may pass
 * only the message; only the success and error variants accept an onDismiss callback.
 */
package com.zalsavel.base.presentation.view

import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar

interface BaseView {

    /**
     * Resource-id overload, where the text behind messageTextId is resolved by the implementation.
     */
    fun showSuccess(
        @StringRes messageTextId: Int,
        rootView: View? = null,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        onDismiss: (() -> Unit)? = null
    )


    /**
     * Text overload of the above, yet actionTitleId is still a resource id.
     */
    fun showSuccess(
        messageText: String,
        rootView: View? = null,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        onDismiss: (() -> Unit)? = null
    )


    fun showError(
        @StringRes messageTextId: Int,
        rootView: View? = null,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        onDismiss: (() -> Unit)? = null
    )


    fun showError(
        messageText: String,
        rootView: View? = null,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG,
        onDismiss: (() -> Unit)? = null
    )


    /**
     * Unlike showSuccess and showError, this takes no onDismiss callback.
     */
    fun showMessage(
        @StringRes messageTextId: Int,
        rootView: View? = null,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG
    )


    fun showMessage(
        messageText: String,
        rootView: View? = null,
        @StringRes actionTitleId: Int? = null,
        action: ((View) -> Unit)? = null,
        containerResId: Int = android.R.id.content,
        duration: Int = Snackbar.LENGTH_LONG
    )


    /**
     * As a member extension, this is callable on a DialogFragment only where a BaseView is in
     * scope.
     */
    fun DialogFragment.show(tag: String)

}

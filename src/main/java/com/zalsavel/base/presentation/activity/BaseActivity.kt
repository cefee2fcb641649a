/*
 * Base screen that inflates the layout passed to its constructor and runs a scope-installing hook
 * before the superclass onCreate. It marks itself visible between onStart and onStop, and gives
 * activity and permission results to an ActivityDelegate before the superclass sees them. It also
 * shows error, message and success snackbars. The resource-id overloads resolve the text and call
 * the String overloads. These look up a container view, build a styled Snackbar, attach an
 * optional action and dismiss callback, and then show it.
 */
package com.zalsavel.base.presentation.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.google.android.material.snackbar.Snackbar
import com.zalsavel.base.presentation.activity.delegate.ActivityDelegate
import com.zalsavel.base.presentation.extensions.decorate
import com.zalsavel.base.presentation.view.BaseView
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.resources.extensions.dpToPxPrecisely
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import timber.log.Timber

@SuppressLint(
    "Registered",
    "TooManyFunctions"
)
open class BaseActivity(
    @LayoutRes screenLayoutId: Int
) : AppCompatActivity(screenLayoutId), BaseView {
    protected open fun installScope() = Unit // Hook for subclasses to install their scope before onCreate

    /**
     * Public so that code outside the activity can reach the delegate that gets first pick of
     * results.
     */
    val activityDelegate = ActivityDelegate()
    var isActivityVisible: Boolean = false
    /**
     * The window decor view, obtained through androidLazy; it is the default root searched for
     * snackbar containers.
     */
    private val mainView: View by androidLazy { window.decorView }

    /**
     * The root of the inflated screen layout, which is the first child of the android.R.id.content
     * frame, read again on every access.
     */
    protected val contentView: View
        get() = (mainView.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        // A non-null bundle means the activity is being restored after recreation.
        Timber.i("onCreate() isRecreated = ${savedInstanceState != null}")
        // Running the hook first lets anything the superclass recreates during onCreate, such as
        // restored fragments, resolve from the scope already.
        installScope()
        super.onCreate(savedInstanceState) // onCreate happens after scope is installed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The delegate returns true when it consumed the result; the superclass and its fragments
        // then never receive it.
        if (activityDelegate.onActivityResult(requestCode, resultCode, data)) {
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Same rule as onActivityResult: a result the delegate handles stops here.
        if (activityDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)) {
            return
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        isActivityVisible = true
    }

    override fun onStop() {
        // Cleared before super.onStop so that code run during the superclass stop already sees the
        // activity as hidden.
        isActivityVisible = false
        super.onStop()
    }

    override fun DialogFragment.show(tag: String) {
        // Any fragment already under this tag is dismissed if it is a DialogFragment, with state
        // loss allowed, before the new one is added under the same tag.
        supportFragmentManager.findFragmentByTag(tag)?.let {
            (it as? DialogFragment)?.dismissAllowingStateLoss()
        }
        // With two arguments this resolves to DialogFragment's own show, not to this extension, so
        // it does not recurse.
        this.show(supportFragmentManager, tag)
    }

    override fun showError(
        @StringRes messageTextId: Int,
        rootView: View?,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // Only the message is resolved here; actionTitleId stays a resource id for setAction.
        showError(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showMessage(
        @StringRes messageTextId: Int,
        rootView: View?,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int
    ) {
        showMessage(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration)
    }

    override fun showSuccess(
        @StringRes messageTextId: Int,
        rootView: View?,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        showSuccess(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showError(
        messageText: String,
        rootView: View?,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // With no rootView the whole window is searched, so containerResId may sit anywhere in it.
        val actualRootView = rootView ?: mainView
        val snackbar = createSnackbar(
            actualRootView,
            messageText,
            requireColorResFromAttr(com.zalsavel.base.presentation.R.attr.colorError),
            requireColorResFromAttr(com.zalsavel.base.presentation.R.attr.colorOnError),
            containerResId,
            duration
        )
        // A button is set only when actionTitleId is given; with a title but no action, Snackbar
        // gets a null listener and shows no button.
        actionTitleId?.let { snackbar?.setAction(it, action?.let { View.OnClickListener { view -> invokeErrorAction(it, view) } }) }
        // onDismiss runs on any dismissal, whether by timeout, swipe or action click.
        snackbar?.addCallback(ErrorDismissCallback(onDismiss))
        // When the container is not found the snackbar is null, so nothing shows and onDismiss
        // never runs.
        snackbar?.show()
    }

    override fun showMessage(
        messageText: String,
        rootView: View?,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int
    ) {
        val actualRootView = rootView ?: mainView
        // Plain messages use fixed black and white color resources and take no dismiss callback.
        val snackbar = createSnackbar(
            actualRootView,
            messageText,
            com.zalsavel.base.presentation.R.color.black,
            com.zalsavel.base.presentation.R.color.white,
            containerResId,
            duration
        )
        actionTitleId?.let { snackbar?.setAction(it, action?.let { View.OnClickListener { view -> invokeMessageAction(it, view) } }) }
        snackbar?.show()
    }

    override fun showSuccess(
        messageText: String,
        rootView: View?,
        @StringRes actionTitleId: Int?,
        action: ((View) -> Unit)?,
        @IdRes containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        val actualRootView = rootView ?: mainView
        // Success colors come from the colorSuccess and colorOnSuccess theme attributes.
        val snackbar = createSnackbar(
            actualRootView,
            messageText,
            requireColorResFromAttr(com.zalsavel.base.presentation.R.attr.colorSuccess),
            requireColorResFromAttr(com.zalsavel.base.presentation.R.attr.colorOnSuccess),
            containerResId,
            duration
        )
        actionTitleId?.let { snackbar?.setAction(it, action?.let { View.OnClickListener { view -> invokeSuccessAction(it, view) } }) }
        snackbar?.addCallback(SuccessDismissCallback(onDismiss))
        snackbar?.show()
    }

    /**
     * Each snackbar kind routes its click through its own private method, which just passes the
     * clicked view to the action.
     */
    private fun invokeErrorAction(action: (View) -> Unit, view: View) {
        action.invoke(view)
    }

    private fun invokeMessageAction(action: (View) -> Unit, view: View) {
        action.invoke(view)
    }

    private fun invokeSuccessAction(action: (View) -> Unit, view: View) {
        action.invoke(view)
    }

    private fun createSnackbar(
        rootView: View,
        messageText: String,
        @ColorRes backgroundColorRes: Int,
        @ColorRes textColorRes: Int,
        @IdRes containerResId: Int,
        duration: Int
    ): Snackbar? {
        // A missing container returns null instead of throwing, which turns every show call into a
        // no-op.
        val containerView = rootView.findViewById<ViewGroup>(containerResId) ?: return null
        // decorate applies the background and text colors plus 16 dp converted to pixels by
        // dpToPxPrecisely.
        return Snackbar.make(containerView, messageText, duration)
            .decorate(
                backgroundColorRes,
                textColorRes,
                dpToPxPrecisely(16)
            )
    }
}

/*
 * Gives screens a shared base that forwards messages, errors and success notices to the host
 * activity when it implements BaseView, and shows modal progress in a dialog taken from a
 * ProgressProvider activity or a default ProgressDialog. Rx subscriptions registered with
 * autoDispose go into one CompositeDisposable, which is cleared both when the view is created and
 * when it is destroyed. Lifecycle callbacks drive the rest: onAttach runs installScope first,
 * onResume applies status bar icons and the navigation view, and onPause hides the keyboard.
 * View-model events reach the screen through onEvent, and every dialog is shown on
 * childFragmentManager under a tag after any dialog with that tag is dismissed.
 */
package com.zalsavel.base.presentation.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.activity.BaseActivity
import com.zalsavel.base.presentation.browser.showInAppBrowser
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.suggestions.ImeSuggestionsProvider
import com.zalsavel.base.presentation.view.BaseView
import com.zalsavel.base.presentation.view.NavigationViewOwner
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.FullscreenErrorEvent
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.view.init as toolbarInit
import com.zalsavel.library.resources.getString
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

@SuppressWarnings("TooManyFunctions")
abstract class BaseFragment(
    @LayoutRes protected val layoutId: Int
) : Fragment(layoutId), BaseView {

    /**
     * Null unless a subclass overrides it; renderNavigationView and the navigation log both read
     * it.
     */
    open val navigationArguments: NavArgs? = null

    /**
     * View id passed as containerResId for the messages raised from onEvent; defaults to the
     * window content frame.
     */
    @IdRes
    protected open val messagesContainer: Int = android.R.id.content

    /**
     * Read on every onResume: true sets the light-status-bar flag so icons are drawn dark, and
     * false clears it.
     */
    protected open var isDarkStatusBarIcons: Boolean = false

    /** The function form of the showModalProgress setter, which the screens call. */
    @JvmName("changeShowModalProgress")
    protected fun setShowModalProgress(show: Boolean) {
        showModalProgress = show
    }

    protected var showModalProgress: Boolean = false
        set(value) {
            // Repeated values are ignored, so setting true twice opens only one progress dialog,
            // and setting false when already false dismisses nothing.
            if (value == field) return
            field = value

            if (value) showProgressDialog() else dismissProgressDialog()
        }

    /**
     * The activity is cast when first needed rather than at construction; when it does not
     * implement BaseView the value is null and every show method below does nothing.
     */
    private val baseViewLazy by androidLazy { activity as? BaseView }
    private val progressProviderLazy by androidLazy { activity as? ProgressProvider }

    private val disposables = CompositeDisposable()
    protected val progressDialogProvider: ProgressProvider? get() = progressProviderLazy

    private val baseView get() = baseViewLazy
    /**
     * Read fresh on each access so single bits can be set or cleared without losing the other
     * flags already on the decor view.
     */
    private val systemUiFlags get() = requireWindow().decorView.systemUiVisibility
    private fun requireWindow() = requireActivity().window

    private fun dismissProgressDialog() {
        dismissDialogByTag("progress_dialog")
    }

    private fun logNavigation() {
        Timber.v("        \u250c\u2500\u2500\u2500\u2500\u2500\u2500 Navigation \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        Timber.v("        | Resuming ${javaClass.simpleName}.")
        Timber.v("        | Arguments: $arguments.")
        Timber.v("        | Navigation arguments: $navigationArguments.")
        Timber.v("        \u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
    }

    private fun openBrowser(event: OpenBrowserEvent) {
        // In-app links open a browser whose toolbar takes its colour from the theme attribute; all
        // other links go through a dialog that offers to open the browser.
        if (event.inApp){
            return showInAppBrowser(event.url) {
                defaultColorSchemeParams {
                    toolbarColor = requireColorFromAttr(R.attr.color_bg_primary)
                }
            }
        }
        return showOpenBrowserDialog(event.url)
    }

    private fun setSystemUiFlags(flags: Int) {
        requireWindow().decorView.systemUiVisibility = flags
    }

    protected open fun installScope() {
        // No dependencies provided by default
    }

    private fun showFullScreenError(
        title: String,
        description: String,
        onErrorAction: () -> Unit = {},
        onDismiss: () -> Unit = {}
    ) {
        // Any error dialog already shown is dismissed first, so at most one is shown under this
        // tag.
        dismissDialogByTag("error_dialog")
        CommonErrorFragment()
            .apply {
                // Both listeners dismiss the dialog before running the caller's callback.
                backNavigationListener = {
                    dismiss()
                    onDismiss()
                }
                errorActionListener = {
                    dismiss()
                    onErrorAction()
                }
                this.title = title
                this.description = description
            }
            .show("error_dialog")
    }

    private fun showProgressDialog() {
        // Any existing progress dialog is removed first; showNow commits at once, so a later
        // dismiss by tag can find it immediately.
        dismissProgressDialog()
        val dialog = progressDialogProvider?.progressDialog
            ?: ProgressDialog.newInstance()
        dialog.showNow(childFragmentManager, "progress_dialog")
    }

    private fun updateStatusBarIcons() {
        if (isDarkStatusBarIcons) {
            setDarkStatusBarIcon()
        } else {
            setLightStatusBarIcon()
        }
    }

    /**
     * Returns the same Disposable, so it can end a subscription chain.
     */
    protected fun Disposable.autoDispose() = apply { disposables.add(this) }

    fun clearSubscriptions() {
        // clear disposes every held subscription but keeps the container usable, so new
        // subscriptions can be added when the view is created again.
        disposables.clear()
    }

    protected fun disableResizingWhenKeyboardShow() {
        // Soft input mode is set on the activity window, so it stays in effect for other screens
        // until changed again.
        requireWindow()
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }

    protected fun enableResizingWhenKeyboardShow() {
        requireWindow()
            .setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
            )
    }

    protected fun Toolbar.init(
        title: String?,
        @DrawableRes iconRes: Int? = R.drawable.icon_back,
        @ColorInt tintColor: Int? = null,
        subtitle: String? = null,
        @ColorInt titleColor: Int? = null,
        @ColorInt backgroundColor: Int? = null,
        @ColorInt subtitleColor: Int? = null,
        onNavigationClick: () -> Unit = requireActivity()::onBackPressed,
    ) {
        // Each colour is applied only when given; null leaves the toolbar's current value.
        titleColor?.let(::setTitleTextColor)
        subtitleColor?.let(::setSubtitleTextColor)
        backgroundColor?.let(::setBackgroundColor)
        // The navigation click hides the keyboard before running the callback, which by default
        // presses back on the activity.
        toolbarInit(title, subtitle, iconRes, tintColor) {
            requireActivity().hideKeyboard()
            onNavigationClick()
        }
    }

    /**
     * A missing key or a null arguments bundle both give false.
     */
    fun isShowBottomNavigation() = arguments?.getBoolean("show_bottom_navigation") == true

    override fun onAttach(context: Context) {
        Timber.i("onAttach() fragmentName = ${javaClass.simpleName}")

        // Runs before super.onAttach, so anything a subclass installs is in place before the
        // Fragment's own attach work.
        installScope()

        super.onAttach(context)
    }

    @Suppress("ComplexMethod", "ReturnCount")
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // When this fragment exits while its parent is not resumed, a fixed animation resource
        // replaces the default one.
        if (!enter && parentFragment?.isResumed == false) {
            return AnimationUtils.loadAnimation(context, R.anim.nested_fragment_hack)
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onDestroyView() {
        // Subscriptions are dropped before the view goes away, so callbacks do not reach a
        // destroyed view.
        clearSubscriptions()
        super.onDestroyView()
    }

    /**
     * This method collects known events which extend [Event] class.
     */
    @CallSuper
    open fun onEvent(event: Event) {
        // Event types not listed are ignored. A full-screen error passes only title, description
        // and the action callback, so its dismiss callback stays empty.
        when (event) {
            is MessageEvent ->
                showMessage(
                    messageText = getString(event.messageResource),
                    containerResId = messagesContainer
                )

            is SuccessMessageEvent ->
                showSuccess(
                    messageText = getString(event.successMessageResource),
                    containerResId = messagesContainer
                )

            is ErrorMessageEvent ->
                showError(
                    messageText = getString(event.errorMessageResource),
                    containerResId = messagesContainer
                )
            is FullscreenErrorEvent -> showFullScreenError(
                event.title, event.description, event.onErrorAction
            )
            is OpenBrowserEvent -> openBrowser(event)
        }
    }

    override fun onPause() {
        // The activity may already be gone, so the keyboard is hidden only when it is present.
        activity?.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        updateStatusBarIcons()
        renderNavigationView()
        logNavigation()
    }

    override fun onStop() {
        // When the host BaseActivity is not visible, views still animating out of the parent
        // container are cleared at once.
        if (activity is BaseActivity && (activity as BaseActivity).isActivityVisible.not()) {
            (view?.parent as? ViewGroup)?.clearDisappearingChildren()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.i("onViewCreated() isRecreated = ${savedInstanceState != null}")
        super.onViewCreated(view, savedInstanceState)

        // A new view starts with no subscriptions, so anything registered with autoDispose before
        // this point, for example in onCreate, is disposed here.
        clearSubscriptions()
        progressDialogProvider?.updateProgressStyle()
    }

    protected open fun renderNavigationView() {
        // With no navigationArguments and a non-empty bundle, for example one holding a single id,
        // the navigation view is left unchanged; with no bundle at all it is rendered with bottom
        // navigation hidden.
        if (navigationArguments == null && arguments?.isEmpty == false) {
            return
        }
        val showBottomNavigation = isShowBottomNavigation()
        (baseView as? NavigationViewOwner)?.renderNavigationView(showBottomNavigation)
    }

    @Suppress("DEPRECATION")
    protected fun setDarkStatusBarIcon() {
        // Below API 23 the flag does not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // OR sets only this bit: flags 0x400 become 0x2400 with 0x2000 added.
            setSystemUiFlags(systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    protected fun setImeSuggestionListener(suggestionClickListener: (String) -> Unit) {
        (activity as? ImeSuggestionsProvider)?.let { provider ->
            provider.imeSuggestionClickListener = {
                activity?.hideKeyboard()
                provider.isImeSuggestionsVisible = false
                suggestionClickListener(it)
            }
        }
    }

    @Suppress("DEPRECATION")
    protected fun setLightStatusBarIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // AND with the inverted bit clears only it: 0x2400 becomes 0x400, and flags without
            // the bit stay as they were.
            setSystemUiFlags(systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv())
        }
    }

    /** The function form of [show] on a dialog, which the screens call. */
    @JvmName("showDialog")
    fun show(dialog: DialogFragment, tag: String) = dialog.show(tag)

    override fun DialogFragment.show(tag: String) {
        // The qualified receivers make the dialog use this fragment's childFragmentManager rather
        // than its own.
        this@BaseFragment.dismissDialogByTag(tag)
        show(this@BaseFragment.childFragmentManager, tag)
    }

    override fun showError(
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // Resource-id variants resolve the string and delegate to the text variants below.
        showError(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showMessage(
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int
    ) {
        showMessage(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration)
    }

    override fun showSuccess(
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        showSuccess(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showError(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // The text variants forward to the activity, and when it does not implement BaseView
        // nothing is shown.
        baseView?.showError(messageText, rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showMessage(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int
    ) {
        baseView?.showMessage(messageText, rootView, actionTitleId, action, containerResId, duration)
    }

    override fun showSuccess(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        baseView?.showSuccess(messageText, rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }
}

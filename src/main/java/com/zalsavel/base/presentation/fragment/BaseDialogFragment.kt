/*
 * A base DialogFragment that places each subclass layout inside a shared wrapper layout and routes
 * message, error and success display to the host activity when that activity is a BaseView. It
 * also shows and hides a modal progress dialog in its child fragment manager and ties Rx
 * subscriptions to the view lifecycle. On each resume it sets the status bar icon style on the
 * activity window and logs the screen's arguments. The lifecycle runs in this order: onAttach
 * calls installScope before super, then onCreateView builds the wrapper, then onViewCreated and
 * onDestroyView each clear the subscriptions.
 */
package com.zalsavel.base.presentation.fragment

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import androidx.viewbinding.ViewBinding
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.view.BaseView
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.view.init
import com.zalsavel.library.resources.getString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Used both to look up and to dismiss the progress dialog, so the show and dismiss steps act on
 * the same child fragment.
 */
private const val TAG_PROGRESS_DIALOG = "progress_dialog"

abstract class BaseDialogFragment(
    @LayoutRes protected val layoutId: Int
) : DialogFragment(), BaseView {

    /**
     * Null when the activity is not a BaseView, which makes every show* method below do nothing.
     */
    private val baseViewLazy = androidLazy { activity as? BaseView }
    /**
     * When this is null or has no dialog, showProgressDialog falls back to
     * ProgressDialog.newInstance().
     */
    private val progressProviderLazy = androidLazy { activity as? ProgressProvider }
    /**
     * Filled through autoDispose and cleared in both onViewCreated and onDestroyView.
     */
    private val disposables = CompositeDisposable()
    private var darkStatusBarIcons: Boolean = false
    /**
     * Read only by logNavigation.
     */
    open val navigationArguments: NavArgs? = null
    /** The function form of the showModalProgress setter, which the screens call. */
    @JvmName("changeShowModalProgress")
    protected fun setShowModalProgress(show: Boolean) {
        // Goes through the property setter, so the same value twice is ignored. The @JvmName keeps
        // this function from clashing on the JVM with the property's own generated setter.
        showModalProgress = show
    }

    protected var showModalProgress = false
        set(value) {
            // Setting true twice shows one dialog, and setting false while already false skips the
            // dismiss.
            if (value == field) return
            field = value
            if (value) showProgressDialog() else dismissProgressDialog()
        }
    /**
     * The container id handed to showMessage and showError from onEvent.
     */
    @IdRes protected open val messagesContainer: Int = R.id.container_dialog_content
    /**
     * Read only in onResume, so a change made through setDarkStatusBarIcons takes effect on the
     * next resume.
     */
    protected open val isDarkStatusBarIcons: Boolean get() = darkStatusBarIcons
    private val baseView get() = baseViewLazy.value

    //region Get Delegates
    private val progressDialogProvider get() = progressProviderLazy.value
    /**
     * The subclass layout is appended to the wrapper, so this is that layout's root only when the
     * wrapper has no children of its own. It is null while there is no view.
     */
    val originalView: View?
        get() = (view as? ViewGroup)?.children?.firstOrNull()
    //endregion

    //region Set Delegates
    private val activityWindow: Window get() = requireActivity().window
    /**
     * Acts on the activity's decor view rather than the dialog window, so it changes the status
     * bar of the whole activity.
     */
    private var decorViewFlags: Int
        get() = activityWindow.decorView.systemUiVisibility
        set(value) {
            activityWindow.decorView.systemUiVisibility = value
        }
    //endregion

    //region Open
    protected open fun setDarkStatusBarIcons(value: Boolean) {
        darkStatusBarIcons = value
    }
    //endregion

    //region Protected
    protected fun setLightStatusBarIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // -X - 1 equals the bitwise inverse of X, so the and clears only the light-status-bar
            // bit and gives light icons. For example, 0x2000 becomes -0x2001, which is ~0x2000.
            // Below API M nothing changes.
            decorViewFlags = decorViewFlags and (-View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR - 1)
        }
    }
    protected fun setDarkStatusBarIcon() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decorViewFlags = decorViewFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
    /**
     * The delegate binds to originalView rather than the wrapper, so the binding covers the
     * subclass layout.
     */
    protected inline fun <reified T : ViewBinding> Fragment.viewBinding(): ViewBindingDelegate<T> =
        ViewBindingDelegate(this, T::class) { originalView }

    /**
     * Returns the same Disposable so it can end a chain, and it is disposed at the next
     * clearSubscriptions.
     */
    protected fun Disposable.autoDispose(): Disposable = apply { disposables.add(this) }
    protected fun disableResizingWhenKeyboardShow() {
        // This sets the activity window's mode, which stays in force after the dialog closes,
        // since nothing here restores it.
        activityWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
    }
    protected fun enableResizingWhenKeyboardShow() {
        activityWindow.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )
    }

    /**
     * Sets up the toolbar; the keyboard is hidden before [onNavigationClick] runs.
     */
    protected fun Toolbar.init(
        title: String?,
        @DrawableRes iconRes: Int = R.drawable.icon_back,
        @ColorInt tintColor: Int? = null,
        subtitle: String? = null,
        onNavigationClick: () -> Unit = this@BaseDialogFragment::dismiss
    ) {
        // Hides the keyboard before the caller's callback runs. By default that callback dismisses
        // this dialog.
        init(title, subtitle, iconRes, tintColor) {
            requireActivity().hideKeyboard()
            onNavigationClick()
        }
    }

    /**
     * Hook for injecting dependencies, called from [onAttach] before [onCreateView] is invoked.
     */
    protected open fun installScope() {
    }
    //endregion

    //region Lifecycle
    override fun onAttach(context: Context) {
        // Runs before super.onAttach, so whatever it installs is present for every later lifecycle
        // callback.
        installScope()
        super.onAttach(context)
    }
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val wrapper = inflater.inflate(R.layout.dialog_fragment_wrapper, container, false) as ViewGroup
        return when {
            // With attachToRoot true, inflate returns the wrapper, not the layout root, so the
            // fragment's view is the wrapper in both branches.
            layoutId != 0 -> inflater.inflate(layoutId, wrapper, true)
            else -> wrapper
        }
    }
    override fun onDestroyView() {
        clearSubscriptions()
        super.onDestroyView()
    }

    /**
     * Shows the message carried by a [MessageEvent] or an [ErrorMessageEvent].
     *
     * @param event the [Event] to handle.
     */
    @CallSuper protected open fun onEvent(event: Event) {
        // Other Event types are ignored. Subclasses must call super so that message and error
        // events still show.
        when (event) {
            is MessageEvent -> {
                showMessage(
                    messageText = getString(event.messageResource),
                    rootView = view,
                    containerResId = messagesContainer
                )
            }
            is ErrorMessageEvent -> showError(
                messageText = getString(event.errorMessageResource),
                rootView = view,
                containerResId = messagesContainer
            )
        }
    }

    override fun onPause() {
        // Uses activity? because the fragment may already be detached here.
        activity?.hideKeyboard()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The flags live on the shared activity window, so each resume reapplies this dialog's
        // choice.
        if (isDarkStatusBarIcons) setDarkStatusBarIcon()
        else setLightStatusBarIcon()
        logNavigation()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Drops anything added with autoDispose before this view existed. Subscriptions a subclass
        // adds after calling super are kept.
        clearSubscriptions()
    }
    //endregion

    //region BaseView Implementation
    override fun DialogFragment.show(tag: String) {
        // Removes any dialog under the same tag first, then shows this one in this fragment's
        // child manager.
        this@BaseDialogFragment.dismissDialogByTag(tag)
        show(this@BaseDialogFragment.childFragmentManager, tag)
    }
    /**
     * Resolves the string id and delegates to the String overload. The message and success pairs
     * below work the same way.
     */
    override fun showError(
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) = showError(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration, onDismiss)
    override fun showError(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // Does nothing when the host activity is not a BaseView.
        baseView?.showError(messageText, rootView, actionTitleId, action, containerResId, duration, onDismiss)
    }
    override fun showMessage(
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int
    ) = showMessage(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration)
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
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: ((View) -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) = showSuccess(getString(messageTextId), rootView, actionTitleId, action, containerResId, duration, onDismiss)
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
    //endregion

    //region Extensions
    private fun showProgressDialog() {
        // showNow commits at once, so a quick second call finds this tag and does not add a second
        // dialog.
        if (childFragmentManager.findFragmentByTag(TAG_PROGRESS_DIALOG) == null) {
            // A dialog from the activity's provider takes precedence over the default.
            val dialog = progressDialogProvider?.progressDialog ?: ProgressDialog.newInstance()
            dialog.showNow(childFragmentManager, TAG_PROGRESS_DIALOG)
        }
    }
    private fun dismissProgressDialog() = dismissDialogByTag(TAG_PROGRESS_DIALOG)
    private fun logNavigation() {
        // Logs the class name, arguments and navigation arguments at verbose level on every
        // resume.
        Timber.v("        \u250c\u2500\u2500\u2500\u2500\u2500\u2500 Navigation \u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
        Timber.v("        | Resuming ${this.javaClass.simpleName}.")
        Timber.v("        | Arguments: $arguments.")
        Timber.v("        | Navigation arguments: $navigationArguments.")
        Timber.v("        \u2514\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500\u2500")
    }
    /**
     * Public so callers can drop subscriptions early. clear disposes them all but leaves the
     * container usable for later additions.
     */
    fun clearSubscriptions() = disposables.clear()
    //endregion
}

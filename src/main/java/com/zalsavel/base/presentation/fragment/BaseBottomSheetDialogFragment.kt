/*
 * A bottom sheet dialog fragment that other sheets extend. It inflates an optional layout, keeps
 * Rx subscriptions for as long as its view exists, shows a modal progress dialog and turns
 * view-model events into messages, browser openings or success notices. Messages are not drawn
 * here: the hosting activity draws them, if it implements BaseView, against this dialog's window
 * so they appear over the sheet. Overloads that take a string resource look up the text and pass
 * it to the matching overload that takes a string.
 */
package com.zalsavel.base.presentation.fragment

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.CallSuper
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalsavel.base.presentation.R
import com.zalsavel.base.presentation.browser.showInAppBrowser
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.view.BaseView
import com.zalsavel.base.presentation.viewmodel.ErrorMessageEvent
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.viewmodel.MessageEvent
import com.zalsavel.base.presentation.viewmodel.OpenBrowserEvent
import com.zalsavel.base.presentation.viewmodel.SuccessMessageEvent
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import com.zalsavel.library.resources.getString
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Базовый [BottomSheetDialogFragment].
 *
 * @param layoutId Идентификатор Layout'а.
 */
@Suppress("TooManyFunctions")
public abstract class BaseBottomSheetDialogFragment(
    @LayoutRes private val layoutId: Int = Resources.ID_NULL
) : BottomSheetDialogFragment(), BaseView {

    /**
     * Аргументы навигации.
     */
    public open val navigationArguments: NavArgs? = null

    /**
     * Отображение модального окна прогресса.
     */
    /** The function form of the showModalProgress setter, which the screens call. */
    @JvmName("changeShowModalProgress")
    protected fun setShowModalProgress(show: Boolean) {
        showModalProgress = show
    }

    protected var showModalProgress: Boolean = false
        set(value) {
            // Repeated writes of the same value do nothing, so setting true twice shows one
            // progress dialog, and setting false while it is hidden makes no dismiss call.
            if (value == field) return
            field = value
            if (value) showProgressDialog() else dismissProgressDialog()
        }

    /**
     * Контейнер для отображения всплывающих сообщений.
     */
    @IdRes
    private val messagesContainerId: Int = com.google.android.material.R.id.design_bottom_sheet

    /**
     * [CompositeDisposable].
     */
    private var disposables: CompositeDisposable? = null

    /**
     * If the activity does not implement BaseView, this is null and every string-based show call
     * below does nothing.
     */
    private val hostView: BaseView? by androidLazy { activity as? BaseView }

    /**
     * Поведение [BottomSheetBehavior] для диалогового окна.
     */
    public val behavior: BottomSheetBehavior<FrameLayout> get() = (dialog as BottomSheetDialog).behavior

    /**
     * Контейнер для отображения всплывающих сообщений.
     */
    @IdRes
    protected open fun getMessagesContainer(): Int = messagesContainerId

    /**
     * Установка scope зависимостей.
     */
    protected open fun installScope() {}

    /**
     * Скрытие modal-окна загрузки.
     */
    private fun dismissProgressDialog() = dismissDialogByTag("progress_dialog")

    /**
     * Отображение modal-окна загрузки.
     */
    private fun showProgressDialog() {
        // Removing any dialog already under the tag first means at most one progress dialog exists
        // under that tag; showNow commits at once, so a later dismiss by tag can find it.
        dismissProgressDialog()
        ProgressDialog.newInstance().showNow(childFragmentManager, "progress_dialog")
    }

    /**
     * Открытие ссылки.
     */
    private fun openBrowser(event: OpenBrowserEvent) {
        // inApp picks an in-app browser tinted with the theme's primary background colour;
        // otherwise a dialog is shown for the URL.
        if (event.inApp) {
            showInAppBrowser(event.url) {
                defaultColorSchemeParams {
                    toolbarColor = requireColorFromAttr(R.attr.color_bg_primary)
                }
            }
        } else {
            showOpenBrowserDialog(event.url)
        }
    }

    /**
     * Добавление подписки.
     */
    protected fun Disposable.autoDispose(): Disposable = this.also { disposables?.add(it) }

    /**
     * Удаление подписок.
     */
    protected fun clearSubscriptions(): Unit? = disposables?.clear()

    /**
     * Установка слушателя для View с закрытием диалога.
     *
     * @param action Действие, которое надо выполнить при нажатии.
     */
    protected fun View.onClickDismissAction(isActionBeforeDismiss: Boolean = false, action: () -> Unit) {
        setOnSingleClickListener {
            // By default the sheet closes before the action runs; with isActionBeforeDismiss set
            // to true, the action runs while the sheet is still shown and the sheet closes
            // afterwards.
            if (!isActionBeforeDismiss) dismiss()
            action()
            if (isActionBeforeDismiss) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The subclass scope is installed before super.onCreate, so its dependencies already exist
        // while the fragment runs its own creation and state restoration.
        installScope()
        super.onCreate(savedInstanceState)
    }

    /**
     * With no layout id this returns null. A subclass that does not override it then has no view,
     * onViewCreated is not called, and disposables stays null, so autoDispose returns
     * subscriptions without tracking them.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = layoutId
        .takeIf { it != Resources.ID_NULL }
        ?.let { inflater.inflate(it, container, false) }

    override fun onDestroyView() {
        // Clearing ends this view's subscriptions but keeps the composite, so later autoDispose
        // calls still add to it.
        clearSubscriptions()
        super.onDestroyView()
    }

    @CallSuper
    public open fun onEvent(event: Event) {
        // Success notices go straight to the host without a container id. Messages and errors use
        // this fragment's container, the bottom sheet unless getMessagesContainer is overridden.
        // Other event types are ignored here, so subclasses handle them after calling super.
        when (event) {
            is MessageEvent -> showMessage(getString(event.messageResource), containerResId = getMessagesContainer())
            is ErrorMessageEvent -> showError(getString(event.errorMessageResource), containerResId = getMessagesContainer())
            is SuccessMessageEvent -> hostView?.showSuccess(getString(event.successMessageResource))
            is OpenBrowserEvent -> openBrowser(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each view gets a fresh composite, and disposing the old one ends any subscriptions still
        // held from an earlier view.
        disposables?.dispose() //на всякий случай
        disposables = CompositeDisposable()
    }

    override fun DialogFragment.show(tag: String) {
        // A dialog already showing under the same tag is removed first, so repeated calls replace
        // it instead of stacking; the child fragment manager makes the new dialog belong to this
        // sheet.
        this@BaseBottomSheetDialogFragment.dismissDialogByTag(tag)
        show(this@BaseBottomSheetDialogFragment.childFragmentManager, tag)
    }

    override fun showError(
        @StringRes
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: (View.() -> Unit)?,
        @IdRes
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        val message: String = getString(messageTextId)
        // The caller's rootView is replaced by the dialog window's decor view.
        val decorView: View? = dialog?.window?.decorView
        showError(message, decorView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showMessage(
        @StringRes
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: (View.() -> Unit)?,
        @IdRes
        containerResId: Int,
        duration: Int
    ) {
        val message: String = getString(messageTextId)
        // rootView is passed on here, but the string overload replaces it with the decor view
        // anyway.
        showMessage(message, rootView, actionTitleId, action, containerResId, duration)
    }

    override fun showSuccess(
        @StringRes
        messageTextId: Int,
        rootView: View?,
        actionTitleId: Int?,
        action: (View.() -> Unit)?,
        @IdRes
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        val message: String = getString(messageTextId)
        val decorView: View? = dialog?.window?.decorView
        showSuccess(message, decorView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showMessage(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: (View.() -> Unit)?,
        @IdRes
        containerResId: Int,
        duration: Int
    ) {
        // The host draws the message against this dialog's decor view, and the rootView argument
        // is ignored; nothing shows if the activity is not a BaseView or the dialog has no window.
        hostView?.showMessage(messageText, dialog?.window?.decorView, actionTitleId, action, containerResId, duration)
    }

    override fun showError(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: (View.() -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // Same delegation as for messages, with onDismiss also passed to the host.
        hostView?.showError(messageText, dialog?.window?.decorView, actionTitleId, action, containerResId, duration, onDismiss)
    }

    override fun showSuccess(
        messageText: String,
        rootView: View?,
        actionTitleId: Int?,
        action: (View.() -> Unit)?,
        containerResId: Int,
        duration: Int,
        onDismiss: (() -> Unit)?
    ) {
        // Same delegation to the host, against the dialog's decor view.
        hostView?.showSuccess(messageText, dialog?.window?.decorView, actionTitleId, action, containerResId, duration, onDismiss)
    }
}

/*
 * Fragment screen for turning SMS notifications on and off. It gets its view model from a scope
 * installed with the navigation arguments, then builds the list and state views, and then
 * subscribes to the view model. smsInfo sets which of the content, loading, stub or error
 * containers is visible, scheme feeds the Epoxy list, and eventsQueue opens either a confirmation
 * sheet or a browser dialog. Every user action, such as a status toggle, a dialog choice or a
 * reload, goes back to the view model as a callback.
 */
package com.zalsavel.feature.smsinfo.activation.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentNotificationsActivationBinding
import com.zalsavel.feature.smsinfo.activation.di.NotificationsActivationScope
import com.zalsavel.feature.smsinfo.activation.presentation.entity.SmsInfoUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

/**
 * Страница включения управления SMS-оповещениями.
 */
internal class NotificationsActivationFragment @Inject constructor(
    private val scope: NotificationsActivationScope
) : BaseFragment(R.layout.fragment_notifications_activation) {

    private val binding by ViewBindingDelegate(this, FragmentNotificationsActivationBinding::class) { view }

    private lateinit var viewModel: NotificationsActivationViewModel

    override val navigationArguments: NotificationsActivationFragmentArgs by navArgs()

    private lateinit var epoxyController: NotificationsActivationEpoxyController

    private lateinit var stateDelegate: ViewStateDelegate

    override var isDarkStatusBarIcons = true

    override fun installScope() {
        // viewModel is only assigned inside this block, so every later access to the lateinit
        // property depends on the block having run.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(NotificationsActivationViewModel::class.java)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews must run before the observers below, because their render callbacks read the
        // lateinit epoxyController and stateDelegate that it creates.
        initViews()
        bindReloadClick()

        // The emitted value is destructured into the UI scheme and the loading state, so
        // visibility is decided from both together.
        viewModel.smsInfo.observe(viewLifecycleOwner) { (scheme, smsInfoState) ->
            renderSmsInfoState(scheme, smsInfoState)
        }

        viewModel.showModalProgress.observe(viewLifecycleOwner, ::setModalProgress)
        viewModel.scheme.observe(viewLifecycleOwner, ::renderViewState)
        // Events that this fragment does not handle fall through to the base implementation in
        // onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun setModalProgress(show: Boolean) = setShowModalProgress(show)

    private fun renderViewState(state: NotificationsActivationViewState) = epoxyController.setData(state)

    private fun renderSmsInfoState(scheme: SmsInfoUiEntity?, smsInfoState: LcenState<Unit>) {
        when {
            smsInfoState == LcenState.None -> stateDelegate.showStub()
            smsInfoState == LcenState.Loading -> stateDelegate.showLoading()
            smsInfoState is LcenState.Error -> stateDelegate.showError()
            // Content with a null scheme matches no branch. For example, if Loading is followed by
            // Content with a null scheme, the skeleton stays visible until a later emission.
            smsInfoState is LcenState.Content && scheme != null -> stateDelegate.showContent()
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is NotificationsActivationEvent.ShowDisableNotificationsDialog -> showDisableNotificationsDialog()
            is OpenUrlEvent -> showOpenBrowserDialog(event.url)
            else -> super.onEvent(event)
        }
    }

    private fun showDisableNotificationsDialog() {
        // The sheet is shown under the tag "disable_notifications_dialog".
        show(createBottomSheetDialog {
            title(R.string.disable_notifications_dialog_title)
            description(R.string.disable_notifications_dialog_text)
            // The negative button confirms disabling. The positive button and dismissing the sheet
            // both report cancellation, so the view model always hears one of the two outcomes.
            negativeButton(
                R.string.disable_notifications_dialog_disable_button,
                R.drawable.icon_off
            ) { viewModel.onDisableNotificationsConfirmed() }
            positiveButton(
                R.string.disable_notifications_dialog_cancel_button,
                R.drawable.icon_close_blue_48dp
            ) { viewModel.onDisableNotificationsCanceled() }
            onCancel(viewModel::onDisableNotificationsCanceled)
        }, "disable_notifications_dialog")
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.init(
            title = getString(R.string.notifications_fragment_title),
            iconRes = R.drawable.icon_back,
            titleColor = getColor(R.color.black)
        )
        // The controller callbacks are method references bound to viewModel, so this needs the
        // scope to be installed first.
        epoxyController = NotificationsActivationEpoxyController(
            viewModel::onStatusChanged,
            viewModel::smsPriceRequested,
            viewModel::offerRequested
        ).also {
            binding.list.setController(it)
        }
        // Skeleton views are listed apart from the loading container, so the delegate can handle
        // the placeholders on their own.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(binding.list),
            loadingViews = listOf(binding.skeletonContainer),
            stubViews = listOf(binding.containerStub),
            errorViews = listOf(binding.containerError),
            skeletonViews = listOf(binding.firstSkeleton, binding.secondSkeleton)
        )
    }

    private fun bindReloadClick() {
        // A reload only notifies the view model. The new state comes back through the smsInfo
        // observer.
        binding.buttonReload.setOnSingleClickListener { viewModel.onReloadClick() }
    }
}

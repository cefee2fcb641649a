/*
 * Hosts the worldwide transfer screen. It installs a DI scope to obtain its view model, then
 * builds an Epoxy controller whose callbacks forward to that view model or to this fragment's own
 * scroll helper, and renders the scheme fields from the view model's live data. One-off events
 * from the view model's queue become dialogs and bottom sheets, whose buttons call back into the
 * view model. The view model and controller are lateinit, so each must be assigned before anything
 * reads it.
 */
package com.zalsavel.feature.worldwidetransfer.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.presentation.scheme.entity.ContentFieldsDescriptionUiEntity
import com.zalsavel.feature.presentation.scheme.entity.ErrorFieldsDescriptionUiEntity
import com.zalsavel.feature.transferworldwide.R
import com.zalsavel.feature.transferworldwide.databinding.FragmentWorldwideTransferBinding
import com.zalsavel.feature.worldwidetransfer.di.WorldwideTransferScope
import com.zalsavel.library.presentation.extensions.doOnNextModelsBuilt
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.feature.payment.info.showPaymentInfoDialog
import javax.inject.Inject

internal class WorldwideTransferFragment @Inject constructor(
    private val scope: WorldwideTransferScope,
) : BaseFragment(R.layout.fragment_worldwide_transfer) {

    override var isDarkStatusBarIcons: Boolean = true

    override val navigationArguments: WorldwideTransferFragmentArgs by navArgs()

    private val binding: FragmentWorldwideTransferBinding by viewBinding()

    /**
     * Assigned only inside the installScope block; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: WorldwideTransferViewModel
    private lateinit var epoxyController: WorldwideTransferSchemeFieldsEpoxyController

    override fun installScope() {
        // The scope receives this fragment and its navigation arguments, and the block resolves
        // the view model from that scope.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(WorldwideTransferViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, not at registration, so it does
        // not touch viewModel during onAttach itself.
        addOnBackPressedCallback { viewModel.backRequested() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Arguments are positional and must match the controller's constructor order;
        // ::scrollToPosition is passed in two separate slots.
        epoxyController = WorldwideTransferSchemeFieldsEpoxyController(
            viewModel::fieldChanged,
            viewModel::fieldUnfocused,
            viewModel::fieldFocused,
            viewModel::amountChanged,
            viewModel::amountFocused,
            viewModel::amountUnfocused,
            viewModel::chooseCountryRequested,
            viewModel::keyboardDonePressed,
            viewModel::toggleSourceSelectionRequested,
            ::scrollToPosition,
            viewModel::sourceSelected,
            viewModel::reloadSourcesRequested,
            viewModel::reloadSchemeRequested,
            viewModel::expandCollapseDropdownRequested,
            ::scrollToPosition,
            viewModel::onServiceInfoRequested,
            viewModel::transferRequested,
        )

        // Observing with viewLifecycleOwner ties these updates to the view, so none arrive after
        // it is destroyed.
        viewModel.showModalProgressLive.observe(viewLifecycleOwner, ::renderModalProgress)
        observe(viewModel.eventsQueue, ::onEvent)
        // The emitted value is destructured into loading flag, content and error, which reach the
        // controller unchanged.
        viewModel.schemeContentLive.observe(viewLifecycleOwner) { (isLoading, content, error) ->
            renderSchemeContent(
                isLoading,
                content,
                error,
            )
        }

        initViews()

        setupToolbar()
    }

    private fun renderSchemeContent(
        isLoading: Boolean,
        content: ContentFieldsDescriptionUiEntity?,
        error: ErrorFieldsDescriptionUiEntity?,
    ) {
        epoxyController.setData(isLoading, content, error)
    }

    /**
     * Any event type not matched here falls through to the base fragment's handling.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is WorldwideTransferEvent.ShowConfirmationAlert -> showConfirmationAlertDialog(
                text = event.text,
                onCancel = viewModel::reloadSchemeRequested,
                onConfirm = viewModel::confirmTransferRequested,
            )

            is WorldwideTransferEvent.ShowErrorDialog -> showErrorDialog(
                message = event.message,
            )

            is WorldwideTransferEvent.ShowGroupInfo -> showPaymentInfoDialog(
                title = event.title,
                fields = event.fields,
            )

            is WorldwideTransferEvent.ShowSafetyWarning -> {
                showSafetyWarningBottomSheet(
                    text = event.text,
                    onAccept = viewModel::safetyWarningAccepted,
                )
            }

            is WorldwideTransferEvent.ShowServiceInfo ->
                showServiceInfoBottomSheet(
                    links = event.links,
                    openLinkListener = viewModel::serviceLinkRequested,
                    openSafetyWarningListener = viewModel::safetyWarningRequested,
                )

            is WorldwideTransferEvent.OpenUrl -> {
                // The URL is shown in a dialog first instead of launching a browser directly.
                showOpenBrowserDialog(event.url)
            }

            else -> super.onEvent(event)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.init(
            title = resources.getString(R.string.worldwide_transfers_title),
            titleColor = getColor(R.color.black),
        )
    }

    /**
     * Attaches the controller to the list and applies window insets: the top inset to the toolbar
     * and the bottom inset to the container.
     */
    private fun initViews() = with(binding) {
        listSchemeFields.setController(epoxyController)
        toolbar.addTopSystemWindowInset()
        container.addBottomSystemWindowInset()
    }

    private fun renderModalProgress(show: Boolean) {
        // Delegates to the base fragment's showModalProgress property.
        showModalProgress = show
    }

    /**
     * The scroll waits for the controller's next model build, so the position indexes the rebuilt
     * list rather than the models currently shown.
     */
    private fun scrollToPosition(position: Int) {
        epoxyController.doOnNextModelsBuilt {
            binding.listSchemeFields.scrollToPositionSafe(position)
        }
    }
}

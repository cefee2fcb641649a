/*
 * Shows the Esia data items that the view model publishes, collects four consent checkboxes, and
 * sends confirm, retry, change-data and link clicks back to the view model. The lateinit viewModel
 * is set inside the scope installed by installScope, and onViewCreated reads it, so it must be
 * assigned by then or the read throws. LiveData from the view model drive the confirm button's
 * enabled state, the list, modal progress and the switch between error and content. One-off events
 * from eventsQueue open either the change-data bottom sheet or a dialog that asks before opening a
 * URL in the browser.
 */
package com.zalsavel.feature.registration.remote.esia.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.registration.R
import com.zalsavel.feature.registration.databinding.FragmentConfirmEsiaClientInfoBinding
import com.zalsavel.feature.registration.remote.esia.di.ConfirmEsiaClientInfoScope
import com.zalsavel.feature.registration.remote.esia.presentation.entity.EsiaDataItemUiEntity
import com.zalsavel.feature.registration.remote.esia.presentation.view.EsiaDataItemViewModel_
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject
import toothpick.Scope

class ConfirmEsiaClientInfoFragment @Inject constructor(
    private val confirmEsiaClientInfoScope: ConfirmEsiaClientInfoScope
) : BaseFragment(R.layout.fragment_confirm_esia_client_info) {

    /**
     * The binding is built from the fragment's view, so it is usable only while that view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentConfirmEsiaClientInfoBinding::class) { view }
    private val binding: FragmentConfirmEsiaClientInfoBinding by bindingDelegate

    /**
     * Starts in CONTENT; the concrete ViewStateDelegate over real views is attached in initViews,
     * once the binding views exist.
     */
    private val viewStateDelegate = LazyViewStateDelegate(ViewState.CONTENT)

    private lateinit var viewModel: ConfirmEsiaClientInfoViewModel

    override fun installScope() {
        confirmEsiaClientInfoScope.install(this) {
            // Resolves the view model from the scope just installed, with no name qualifier.
            viewModel = getInstance(ConfirmEsiaClientInfoViewModel::class.java, null)
        }
    }

    /**
     * Handles only the two screen-specific events; any other event goes to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ConfirmEsiaClientInfoEvent.ShowChangeUserDataDialog -> {
                showChangeUserDataDialog()
            }
            is ConfirmEsiaClientInfoEvent.OpenUrl -> {
                showOpenBrowserDialog(event.url)
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses the view lifecycle, so updates stop when the view is destroyed and
        // restart with a new view.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.confirmButtonEnabled.observe(viewLifecycleOwner, ::setConfirmButtonEnabled)
        viewModel.dataItems.observe(viewLifecycleOwner, ::renderEsiaData)
        viewModel.showModalProgress.observe(viewLifecycleOwner) { showModalProgress = it }
        viewModel.showError.observe(viewLifecycleOwner, ::applyErrorState)

        // Runs after the observers are registered.
        initViews()
    }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        toolbar.init(
            title = getString(R.string.confirm_esia_screen_title),
            tintColor = getColor(R.color.white)
        )

        // The scroll view and confirm button form the content group, and viewError forms the error
        // group; applyErrorState switches between these two groups.
        viewStateDelegate.attach(
            ViewStateDelegate(
                contentViews = listOf(scrollView, buttonConfirm),
                errorViews = listOf(viewError)
            )
        )

        viewError.setErrorButtonListener(viewModel::retryRequested)

        // Each checkbox reports its new checked state to its own view model callback, which drives
        // confirmButtonEnabled.
        checkBoxConfirmEsiaProcessingPersonalData.checkedChangeListener = viewModel::processingPersonalDataAgreementChanged
        checkBoxConfirmEsiaReceivingCommercialOffers.checkedChangeListener = viewModel::receivingCommercialOffersAgreementChanged
        checkBoxConfirmEsiaTransferElectronicDocuments.checkedChangeListener = viewModel::transferElectronicDocumentsAgreementChanged
        checkBoxConfirmEsiaUseElectronicSignature.checkedChangeListener = viewModel::useSimpleElectronicSignatureAgreementChanged

        // One handler is shared by all four checkboxes; a tapped link opens the
        // browser-confirmation dialog rather than the browser directly.
        val clickListener: ((link: String) -> Unit) = { link -> this@ConfirmEsiaClientInfoFragment.showOpenBrowserDialog(link) }
        checkBoxConfirmEsiaProcessingPersonalData.clickListener = clickListener
        checkBoxConfirmEsiaReceivingCommercialOffers.clickListener = clickListener
        checkBoxConfirmEsiaTransferElectronicDocuments.clickListener = clickListener
        checkBoxConfirmEsiaUseElectronicSignature.clickListener = clickListener

        textChangeData.setOnSingleClickListener(viewModel::changeUserDataRequested)
        buttonConfirm.setOnSingleClickListener(viewModel::confirmRequested)
    }

    private fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.buttonConfirm.isEnabled = isEnabled
    }

    /**
     * Rebuilds the whole model list on each emission; setVertical is also applied again every
     * time.
     */
    private fun renderEsiaData(data: List<EsiaDataItemUiEntity>) = with(binding.recyclerViewEsiaData) {
        setVertical()

        withModels {
            // Ids depend only on position, so a list of three gets item_0, item_1, item_2, and an
            // item at the same index keeps its id when its values change.
            data.forEachIndexed { index, itemData ->
                add(
                    EsiaDataItemViewModel_()
                        .id("item_$index")
                        .title(itemData.titleRes)
                        .text(itemData.value)
                )
            }
        }
    }

    /**
     * A true value shows the error group, and a false one restores the content group.
     */
    private fun applyErrorState(show: Boolean) {
        if (show) {
            viewStateDelegate.showError()
        } else {
            viewStateDelegate.showContent()
        }
    }

    /**
     * Both sheet actions call back into the view model; the sheet is shown with the tag
     * change_user_data.
     */
    private fun showChangeUserDataDialog() {
        ChangeUserDataBottomSheetDialog
            .newInstance(
                changeDataClickListener = viewModel::esiaSettingsRequested,
                orderCardClickListener = viewModel::orderCardRequested
            )
            .show("change_user_data")
    }
}

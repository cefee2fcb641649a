/*
 * Hosts the UK account-opening screen: a list built by OpenUkEpoxyController from the view state,
 * plus a next button whose state also comes from that view state. Most list callbacks go straight
 * to OpenUkViewModel, while the description and mandatory-info dialogs are shown by the fragment
 * itself. The view model reaches the fragment as view state, modal progress and an event queue.
 * viewModel is lateinit and assigned only in installScope, so that must run before onViewCreated
 * and before epoxyController is first read.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.open

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.investment.R
import com.zalsavel.feature.investment.databinding.FragmentOpenUkBinding
import com.zalsavel.feature.investment.openaccount.common.event.InvestmentEvent
import com.zalsavel.feature.investment.openaccount.common.presentation.showDetailsDialog
import com.zalsavel.feature.investment.openaccount.uk.di.OpenUkScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

/** Fragment for display UK investment flow */
class OpenUkFragment @Inject constructor(
    private val scope: OpenUkScope
) : BaseFragment(R.layout.fragment_open_uk) {

    private val binding: FragmentOpenUkBinding by ViewBindingDelegate(this, FragmentOpenUkBinding::class) { view }

    /**
     * Reading this before installScope assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OpenUkViewModel

    private val navArgs: OpenUkFragmentArgs by navArgs<OpenUkFragmentArgs>()

    /**
     * Built on first access, in initViews, so the method references bind to the viewModel instance
     * present at that moment.
     */
    private val epoxyController by androidLazy {
        OpenUkEpoxyController(
            onRetryClick = viewModel::getDetailsRequested,
            selectedUkChanged = viewModel::changeSelectedUkRequested,
            showDescriptionRequested = { showDetailsDialog(it) },
            changeIncomeDetailsExpanded = viewModel::changeIncomeDetailsExpanded,
            changeAdditionalDescriptionExpanded = viewModel::changeAdditionalDescriptionExpanded,
            showFaqRequested = viewModel::showFaqRequested,
            showTermRequested = viewModel::showTermRequested,
            showAboutIiaRequested = viewModel::showAboutIiaRequested,
            showMandatoryInfo = ::pushMandatoryInfoScreenRequested,
            showConsultationRequested = viewModel::showConsultationRequested
        )
    }

    override val navigationArguments get() = navArgs

    override fun installScope() {
        // The navigation arguments are passed into the scope, and the view model is taken from
        // that installed scope.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(OpenUkViewModel::class.java, null)
        }
    }

    /**
     * Only OpenUrlEvent is handled here; every other event falls through to BaseFragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is InvestmentEvent.OpenUrlEvent -> {
                openUrl(event.url)
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observe(viewModel.eventsQueue, ::onEvent)
        // Observers use viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getViewState().observe(viewLifecycleOwner, ::renderState)
        viewModel.getShowModalProgress().observe(viewLifecycleOwner, ::setShowModalProgress)
        initViews()
    }

    private fun initViews() {
        initToolbar()

        binding.contentView.setController(epoxyController)
    }

    private fun initToolbar() {
        with(binding) {
            toolbar.init(
                title = getString(R.string.open_uk_account_title),
                titleColor = getColorFromAttr(R.attr.color_text_inverted)
            )

            // The toolbar is padded for the top system inset and the root for the bottom one, so
            // content clears both system bars.
            toolbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()
        }
    }

    private fun renderState(viewState: OpenUkViewState) {
        // The controller receives the whole state each time and rebuilds the list from it.
        epoxyController.setData(viewState)
        with(binding) {
            buttonNext.setState(viewState.actionButtonViewState)
            // The listener is reassigned on every render, always to the same view model method.
            buttonNext.clickListener = viewModel::calculationRequested
        }
    }

    private fun pushMandatoryInfoScreenRequested() {
        show(
            createBottomSheetDialog {
                title(R.string.open_investment_mandatory_info_title)
                // The text is requested from the view model each time the dialog is built, not
                // cached.
                description(viewModel.requestMandatoryInfo())
            },
            MANDATORY_DIALOG_TAG
        )
    }

    companion object {
        /**
         * Tag under which the mandatory-info bottom sheet is shown.
         */
        private const val MANDATORY_DIALOG_TAG = "MANDATORY_DIALOG_TAG"
    }
}

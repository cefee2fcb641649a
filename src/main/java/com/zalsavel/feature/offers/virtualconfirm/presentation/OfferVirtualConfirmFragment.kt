/*
 * Shows a virtual card offer for confirmation and passes user actions to
 * OfferVirtualConfirmViewModel. The view model comes from a scope installed with the offer id from
 * the navigation arguments, and it must be assigned before onViewCreated subscribes to its offer,
 * event queue and state. Offer data fills the text fields and decides which commission row gets an
 * info icon. State data drives the progress, error and button views. Events open the terms link or
 * a commission bottom sheet, and declining goes through a confirmation sheet before reaching the
 * view model.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation

import com.zalsavel.library.presentation.extensions.setClickListener
import toothpick.ktp.extension.getInstance
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.offers.R
import com.zalsavel.feature.offers.databinding.FragmentOfferVirtualConfirmBinding
import com.zalsavel.feature.offers.virtualconfirm.di.OfferVirtualConfirmScope
import com.zalsavel.feature.offers.virtualconfirm.presentation.model.CardCodeType
import com.zalsavel.feature.offers.virtualconfirm.presentation.model.OfferVirtualUiEntity
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setDrawables
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class OfferVirtualConfirmFragment @Inject constructor(
    private val scope: OfferVirtualConfirmScope,
) : BaseFragment(R.layout.fragment_offer_virtual_confirm) {

    /**
     * Typed navigation arguments; their offerId is handed to the scope in installScope.
     */
    private val navArgs by navArgs<OfferVirtualConfirmFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentOfferVirtualConfirmBinding::class) { view }

    override val navigationArguments: OfferVirtualConfirmFragmentArgs
        get() = navArgs

    /**
     * Assigned only in the installScope block; reading it before that block runs throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: OfferVirtualConfirmViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda reads viewModel only when back is pressed, so registering it here does not
        // require the view model to exist yet.
        addOnBackPressedCallback { viewModel.onBackPressed() }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Each of the three streams feeds its own render or dispatch method, and these observers
        // are bound to the view lifecycle rather than the fragment.
        viewModel.offer.observe(viewLifecycleOwner) { renderOffer(it) }
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.liveState.observe(viewLifecycleOwner) { renderState(it) }
    }

    private fun initViews() =
        with(binding) {
            appbar.addTopSystemWindowInset()
            root.addBottomSystemWindowInset()

            buttonAction.setClickListener {
                viewModel.onReadContract()
            }
            textTerms.setOnSingleClickListener {
                viewModel.termsRequested()
            }
            buttonRefuse.setOnSingleClickListener {
                showRefuseDialog()
            }
        }

    private fun renderOffer(entity: OfferVirtualUiEntity) =
        with(binding) {
            // The state container is visible only when rate is non-null; a null rate hides it
            // while the remaining text fields are still filled.
            containerState.isVisible = entity.rate != null
            toolbar.init(
                entity.title,
                R.drawable.icon_close,
                getColor(R.color.white),
                entity.subTitle,
                onNavigationClick = viewModel::onBackPressed,
            )
            textRate.text = entity.rate
            textCreditLimit.text = entity.money
            textPaySystem.text = entity.paySystem
            textExpiredDate.text = entity.expiredDate
            textAnnualCommission.text = entity.annualCommission
            textCardIssueCommission.text = entity.cardIssueCommission

            // Exactly one commission row gets the blue info icon and a tap handler: DAYS_120 puts
            // it on the annual commission and clears it from the card issue row, OPEN_CARD does
            // the reverse, and any other type leaves both rows untouched.
            when (entity.cardCodeType) {
                CardCodeType.DAYS_120 -> {
                    textCardIssueCommission.setDrawables(end = 0)
                    textAnnualCommission.setDrawables(end = R.drawable.icon_info_blue)
                    textAnnualCommission.setOnSingleClickListener {
                        viewModel.issueAnnualRequested()
                    }
                }

                CardCodeType.OPEN_CARD -> {
                    textAnnualCommission.setDrawables(end = 0)
                    textCardIssueCommission.setDrawables(end = R.drawable.icon_info_blue)
                    textCardIssueCommission.setOnSingleClickListener {
                        viewModel.issueCommissionRequested()
                    }
                }

                else -> Unit
            }
        }

    private fun renderState(state: OfferVirtualConfirmViewState) =
        with(binding) {
            setShowModalProgress(state.showModalProgress)
            errorView.isVisible = state.showError
            // Refusing is disabled for as long as the error view is visible, so the offer cannot
            // be declined from the error state.
            buttonRefuse.isEnabled = !state.showError
            buttonAction.setState(state.actionButton)
        }

    override fun onEvent(event: Event) {
        // Only terms URLs and commission sheets are handled here; every other event goes to the
        // BaseFragment handler.
        when (event) {
            is ShowTermsUrl -> {
                openUrl(event.url)
            }

            is ShowAnnualCommission -> {
                showCommissionSheet(event.title, event.message)
            }

            else -> super.onEvent(event)
        }
    }

    private fun showCommissionSheet(
        commissionTitle: String,
        commissionMessage: String,
    ) {
        // The title and message come straight from the ShowAnnualCommission event, and the tag
        // identifies the sheet when it is shown.
        createBottomSheetDialog {
            title(commissionTitle)
            description(commissionMessage)
        }.show(COMMISSION_BOTTOM_SHEET_TAG)
    }

    private fun showRefuseDialog() =
        createBottomSheetDialog {
            title(getString(R.string.dialog_offer_decline_title))
            description(getString(R.string.dialog_offer_decline_description))

            // Only this first button calls onDeclineOffer; the cancel button below is given no
            // action at all.
            positiveButton(R.string.dialog_offer_decline_button, R.drawable.icon_cancel_red) {
                viewModel.onDeclineOffer()
            }
            positiveButton(R.string.common_cancel, R.drawable.icon_close_blue_48dp)
        }.show(CONFIRM_VIRTUAL_REFUSE_BOTTOM_SHEET_TAG)

    companion object {
        private const val CONFIRM_VIRTUAL_REFUSE_BOTTOM_SHEET_TAG = "confirm_virtual_refuse_bottom_sheet_tag"
        private const val COMMISSION_BOTTOM_SHEET_TAG = "commission_bottom_sheet_tag"
    }

    override fun installScope() {
        // Installs the scope for this fragment with the offer id from the navigation arguments;
        // the block pulls the view model out of that scope, and it is the only place viewModel
        // gets assigned.
        scope.install(
            fragment = this,
            offerId = navigationArguments.offerId,
            block = {
                viewModel = getInstance(OfferVirtualConfirmViewModel::class.java, null)
            },
        )
    }
}

/*
 * Shows a bottom sheet listing cards a bonus compensation can be paid to, and passes the user's
 * choice on to the view model. A tap on a card calls compensationRequested. The view model replies
 * through its event queue, and a Compensate event opens a confirmation dialog whose confirm action
 * calls compensateConfirmed. Card list state goes from cardsState straight into the epoxy
 * controller, while Loading events drive the modal progress.
 */
package com.zalsavel.feature.spendbonuses.presentation.selectCard

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsavel.base.presentation.extensions.getErrorMessage
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentSelectCompensationCardBinding
import com.zalsavel.feature.spendbonuses.di.SelectCompensationCardScope
import com.zalsavel.feature.spendbonuses.presentation.CardInfoUiEntity
import com.zalsavel.feature.spendbonuses.presentation.entity.CompensationTransactionUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import javax.inject.Inject

class SelectCompensationCardBottomSheetDialogFragment @Inject constructor(private val scope: SelectCompensationCardScope) :
    BaseBottomSheetDialogFragment(R.layout.fragment_select_compensation_card) {
    /**
     * Assigned only inside installScope; since it is lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SelectCompensationCardViewModel
    private val binding by ViewBindingDelegate(this, FragmentSelectCompensationCardBinding::class) { view }
    private val navArgs by navArgs<SelectCompensationCardBottomSheetDialogFragmentArgs>()
    /**
     * Built on first access, which happens in initViews once the view exists, so requireContext is
     * safe to call there.
     */
    private val controller by androidLazy {
        // For each tap, the click lambda reads the card number part and payment system from the
        // tapped item's additionalInfo.asContent().
        CompensationCardEpoxyController(
            { viewModel.compensationRequested(it, it.additionalInfo.asContent().cardNumberPart, it.additionalInfo.asContent().paymentSystem) },
            requireContext().resources.getDimensionPixelSize(R.dimen.rate_app_button_margin_20dp),
        )
    }

    private fun showCompensateConfirm(
        cardInfo: CardInfoUiEntity,
        builder: SpannableStringBuilder,
        transaction: CompensationTransactionUiEntity,
    ) {
        // The confirm lambda captures the card and transaction from the event, so confirming sends
        // back exactly the pair the view model proposed.
        val dialog = SpendCompensationConfirmDialog.confirmCompensationDialog(builder) {
            viewModel.compensateConfirmed(cardInfo, transaction)
        }
        // The dialog is shown on the activity's fragment manager, not a child manager of this
        // sheet, under this tag.
        dialog.show(requireActivity().supportFragmentManager, "SpendCompensationConfirmDialog")
    }

    private fun initViews() {
        binding.recyclerCompensationCards.layoutManager = LinearLayoutManager(context)
        binding.recyclerCompensationCards.setController(controller)
    }

    override fun installScope() {
        super.installScope()
        // The parsed navigation arguments go into the scope, and the view model is fetched from it
        // inside the install block.
        scope.install(this, navArgs) {
            viewModel = getInstance(SelectCompensationCardViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is SelectCardEvent.Compensate -> showCompensateConfirm(event.card, event.description, event.transaction)
            is SelectCardEvent.CompensateSuccess -> Unit
            is SelectCardEvent.CompensateError -> showError(getErrorMessage(event.error))
            else -> super.onEvent(event)
        }
        // This runs after every event, including those passed to super, so any event other than
        // Loading turns the modal progress off.
        showModalProgress = event is SelectCardEvent.Loading
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Each new cards state replaces the controller's data in full.
        viewModel.cardsState.observe(viewLifecycleOwner, controller::setData)
        observe(viewModel.eventsQueue, ::onEvent)
    }
}

/*
 * Shows the outcome of a refinance money operation and lets the user act on it: create a template
 * or autopayment, repeat the operation, open a chat or receipt, go back, or rate the app.
 * installScope pulls both view models out of the injected scope. onViewCreated then builds the
 * rate-app helper, wires the click listeners and the autopayment label, and starts observing the
 * two state streams and event queues. Taps only forward intents to a view model. State updates
 * redraw the result. Events either open the template dialog or dialer, and every event is also
 * passed on to the rate-app helper and the base fragment.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.FragmentMoneyOperationRefinanceResultBinding
import com.zalsavel.feature.moneyoperations.refinace.di.MoneyOperationResultScope
import com.zalsavel.feature.moneyoperations.refinace.presentation.model.MoneyOperationResultUiEntity
import com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp.RateAppAction
import com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp.RateAppFragmentPart
import com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp.RateAppViewModel
import com.zalsavel.feature.moneyoperations.refinace.presentation.rateapp.RateAppViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setTextWithHtmlLinks
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.intent.callPhone
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.dialog.createSingleInputDialog
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

class MoneyOperationResultRefinanceFragment @Inject constructor(
    private val scope: MoneyOperationResultScope
) : BaseFragment(R.layout.fragment_money_operation_refinance_result) {

    /**
     * The navigation arguments are exposed through navigationArguments so installScope can hand
     * them to the scope that builds the view models.
     */
    private val navArgs by navArgs<MoneyOperationResultRefinanceFragmentArgs>()
    override val navigationArguments: MoneyOperationResultRefinanceFragmentArgs
        get() = navArgs

    /**
     * Assigned only inside installScope; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: MoneyOperationResultViewModel
    private lateinit var rateAppViewModel: RateAppViewModel
    private lateinit var rateAppDelegate: RateAppFragmentPart

    private val binding by viewBinding<FragmentMoneyOperationRefinanceResultBinding>()

    override fun installScope() {
        // The block runs with the installed scope as receiver, so getInstance resolves the view
        // models from it; the null second argument is passed as is.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(MoneyOperationResultViewModel::class.java, null)
            rateAppViewModel = getInstance(RateAppViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Pressing back goes through the same returnRequested call as tapping returnContainer, so
        // both exits behave alike; viewModel is read only when back is actually pressed.
        addOnBackPressedCallback {
            viewModel.returnRequested()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Created before initViews starts observing the event queues, because onEvent reads this
        // lateinit property for every event.
        rateAppDelegate = RateAppFragmentPart(this, rateAppViewModel)
        bindActionClicks()
        bindAutopaymentText()
        initViews()
    }

    private fun initViews() = with(binding) {
        // Lets links in the title react to taps
        resultTitle.movementMethod = LinkMovementMethod.getInstance()

        // Both state streams are tied to viewLifecycleOwner, so rendering stops when the view is
        // destroyed, even if the fragment itself lives on.
        viewModel.getState().observe(viewLifecycleOwner, ::renderState)
        rateAppViewModel.state.observe(viewLifecycleOwner, ::renderRateApp)
        observe(viewModel.eventsQueue, ::onEvent)
        observe(rateAppViewModel.eventsQueue, ::onEvent)
    }

    private fun bindActionClicks() = with(binding) {
        createCommonTemplateActionOverlay.setOnSingleClickListener {
            viewModel.createCommonTemplateRequested()
        }
        openChatActionOverlay.setOnSingleClickListener {
            viewModel.chatRequested()
        }
        repeatOperationActionOverlay.setOnSingleClickListener {
            viewModel.repeatRequested()
        }
        createAutopaymentActionOverlay.setOnSingleClickListener {
            viewModel.createAutopaymentRequested()
        }
        openCheckActionOverlay.setOnSingleClickListener {
            viewModel.checkRequested()
        }
        returnContainer.setOnSingleClickListener {
            viewModel.returnRequested()
        }
        rateAppDislike.setOnSingleClickListener {
            rateAppViewModel.actionRequested(RateAppAction.DislikeRequested)
        }
        rateAppText.setOnSingleClickListener {
            rateAppViewModel.actionRequested(RateAppAction.DoYouLikeRequested)
        }
        rateAppLike.setOnSingleClickListener {
            rateAppViewModel.actionRequested(RateAppAction.LikeRequested)
        }
    }

    private fun renderRateApp(state: RateAppViewState) = with(binding) {
        // The rating prompt and the status name share the spot: when showRateApp is true the
        // container shows and statusName is hidden, and the reverse when false.
        rateAppContainer.isVisible = state.showRateApp
        statusName.isGone = state.showRateApp
    }

    private fun renderResult(result: MoneyOperationResultUiEntity) = with(binding) {
        // The loop only switches groups on; a group whose action is absent keeps whatever
        // visibility it already had.
        result.actions.forEach { action ->
            when (action) {
                is MoneyOperationResultUiEntity.Action.Chat -> openChatGroup.isVisible = true
                is MoneyOperationResultUiEntity.Action.CreateCommonTemplate -> createCommonTemplateGroup.isVisible = true
                is MoneyOperationResultUiEntity.Action.CreateAutopayment -> createAutopaymentGroup.isVisible = true
                is MoneyOperationResultUiEntity.Action.Check -> openCheckGroup.isVisible = true
                is MoneyOperationResultUiEntity.Action.Repeat -> {
                    repeatOperationGroup.isVisible = true
                    // Only the repeat action carries its own label, given as a string resource id.
                    repeatOperationAction.text = getString(action.actionNameRes)
                }
            }
        }
        sbpMessage.isVisible = result.showSbpMessage
        resultAmountValue.text = result.balance ?: ""
        resultAmountContainer.isGone = result.balance.isNullOrEmpty()
        resultTitle.text = result.title
        resultTitle.isGone = result.title.isNullOrEmpty()
        // When status is null the status views keep their previous content.
        result.status?.let { status ->
            renderStatus(status)
        }
    }

    private fun renderState(state: MoneyOperationResultViewState) {
        // A state without a result leaves the previously rendered result untouched while the
        // return label and progress still update.
        state.result?.let { renderResult(it) }
        binding.returnName.text = state.returnText
        setShowModalProgress(state.showModalProgress)
    }

    private fun renderStatus(status: MoneyOperationResultUiEntity.Status) = with(binding) {
        containerTransactionDetailsBackground.setBackgroundColor(getColor(status.backgroundColorRes))
        statusIcon.setImageResource(status.iconRes)
        statusName.text = status.name
        statusDescription.text = status.description
        status.annotation?.let { annotation ->
            statusAnnotation.setTextWithHtmlLinks(annotation) {
                viewModel.annotationActionRequested(it)
            }
        }
        statusAnnotation.isGone = status.annotation.isNullOrEmpty()
    }

    private fun showCreateTemplateDialog(title: String) {
        // Holds the latest text reported by the change callback. While it is null, both the
        // keyboard action and the create button skip createCommonTemplateConfirmed.
        var input: CharSequence? = null
        show(createSingleInputDialog {
            title(R.string.money_operation_result_template_create_title)
            description(R.string.money_operation_result_template_create_text)
            // The arguments are the prefilled text (the template title from the event), the change
            // callback, the keyboard action callback and the accent colour.
            input(
                title,
                { input = it },
                { input?.let { viewModel.createCommonTemplateConfirmed(it.toString()) } },
                R.color.brand_blue
            )
            // The cancel button has no handler, so it only closes the dialog.
            button(R.string.money_operation_result_template_create_cancel)
            button(R.string.money_operation_result_template_create_create) {
                input?.let { viewModel.createCommonTemplateConfirmed(it.toString()) }
            }
        }, "create_common_template_dialog")
    }

    /**
     * Events not matched here are not dropped: every event, matched or not, still reaches the
     * rate-app helper and then the base fragment.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowCreateCommonTemplate -> showCreateTemplateDialog(title = event.title)
            is ShowPhoneCaller -> callPhone(event.phone)
        }
        rateAppDelegate.onEvent(event)
        super.onEvent(event)
    }

    private fun bindAutopaymentText() {
        // The feature flag is read once per view creation, so the autopayment label changes only
        // when the view is rebuilt.
        binding.createAutopaymentAction.text = if (Features.createAutopaymentFeature.flipperPointIsEnabled()) {
            getString(R.string.money_operation_result_create_autopayment)
        } else {
            getString(R.string.money_operation_result_plan_payment)
        }
    }
}

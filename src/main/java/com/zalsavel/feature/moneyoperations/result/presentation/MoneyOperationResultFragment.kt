/*
 * Shows the outcome screen of a money operation. It draws state from MoneyOperationResultViewModel
 * and a rate-app block from RateAppViewModel, and turns clicks and one-off events into view-model
 * calls, dialogs, phone calls and browser prompts. installScope takes both view models from the
 * injected scope, and everything else reads them through lateinit fields, so it must run before
 * onAttach's back callback fires and before onViewCreated. onViewCreated creates
 * RateAppFragmentPart, observes both states and both event queues, and binds click listeners. Each
 * result redraws the header, amounts, promotion block and action row, and success or failure
 * decides colors and which details are filled.
 */
package com.zalsavel.feature.moneyoperations.result.presentation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.feature.moneyoperations.R
import com.zalsavel.feature.moneyoperations.databinding.FragmentMoneyOperationResultBinding
import com.zalsavel.feature.moneyoperations.result.di.MoneyOperationResultScope
import com.zalsavel.feature.moneyoperations.result.presentation.model.Icon
import com.zalsavel.feature.moneyoperations.result.presentation.model.MoneyOperationResultUiEntity
import com.zalsavel.feature.moneyoperations.result.presentation.rateapp.RateAppAction
import com.zalsavel.feature.moneyoperations.result.presentation.rateapp.RateAppFragmentPart
import com.zalsavel.feature.moneyoperations.result.presentation.rateapp.RateAppViewModel
import com.zalsavel.feature.moneyoperations.result.presentation.rateapp.RateAppViewState
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.image.loader.loadImageDeprecated
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.presentation.intent.callPhone
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.dialog.createSingleInputDialog
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

/**
 * The injected scope is used only in installScope, where it resolves both view models for this
 * fragment and its navigation arguments.
 */
class MoneyOperationResultFragment @Inject constructor(
    private val scope: @JvmSuppressWildcards MoneyOperationResultScope
) : BaseFragment(R.layout.fragment_money_operation_result) {
    /**
     * Passed to scope.install, so the view models are built from these arguments.
     */
    override val navigationArguments: MoneyOperationResultFragmentArgs by navArgs()
    /**
     * The binding is built from the fragment's current view, returned by the lambda, so it is only
     * usable between view creation and destruction.
     */
    private val binding: FragmentMoneyOperationResultBinding by ViewBindingDelegate(
        this,
        FragmentMoneyOperationResultBinding::class
    ) { view }
    /**
     * Set only in installScope; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: MoneyOperationResultViewModel
    private lateinit var rateAppViewModel: RateAppViewModel
    /**
     * Created in onViewCreated before any event queue is observed, because onEvent forwards every
     * event to it.
     */
    private lateinit var rateAppDelegate: RateAppFragmentPart

    /**
     * LinkMovementMethod is needed for links in the description text to react to taps; without it
     * they render but do nothing.
     */
    private fun initViews() {
        binding.containerTransactionDetailsBackground.addVerticalSystemWindowInsets()
        binding.textDescription.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Inflates with attachToRoot false, so the container only supplies layout params and
     * renderActionButtons adds the returned view itself.
     */
    private fun createActionButton(
        binding: FragmentMoneyOperationResultBinding,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        onClick: () -> Unit
    ): View {
        val view = layoutInflater.inflate(
            R.layout.view_money_operation_details_button,
            binding.containerActionButtons,
            false
        )
        view.findViewById<ImageView>(R.id.button_icon).setImageDrawable(view.getDrawable(iconRes))
        view.findViewById<TextView>(R.id.button_text).setText(textRes)
        view.setOnSingleClickListener {
            onClick()
        }
        return view
    }

    /**
     * Maps one action to its button, each bound to a different view-model method. Check is matched
     * by equality rather than by type, unlike the other branches.
     */
    private fun createActionView(
        binding: FragmentMoneyOperationResultBinding,
        action: MoneyOperationResultUiEntity.Action
    ): View = when (action) {
        is MoneyOperationResultUiEntity.Action.CreateCommonTemplate -> {
            createActionButton(
                binding = binding,
                iconRes = R.drawable.icon_star,
                textRes = R.string.money_operation_details_create_template,
                onClick = viewModel::createCommonTemplateRequested
            )
        }
        is MoneyOperationResultUiEntity.Action.Repeat -> {
            createActionButton(
                binding = binding,
                iconRes = R.drawable.icon_repeat,
                textRes = R.string.money_operation_details_repeat_payment,
                onClick = viewModel::repeatRequested
            )
        }
        is MoneyOperationResultUiEntity.Action.CreateAutopayment -> {
            // Only the label depends on the feature flag. Either way the click goes to
            // createAutopaymentRequested.
            createActionButton(
                binding = binding,
                iconRes = R.drawable.icon_autopay,
                textRes = if (flipperPointIsEnabled(Features.createAutopaymentFeature)) {
                    R.string.money_operation_details_create_autopayment
                } else {
                    R.string.money_operation_details_plan_payment
                },
                onClick = viewModel::createAutopaymentRequested
            )
        }
        is MoneyOperationResultUiEntity.Action.Chat -> {
            createActionButton(
                binding = binding,
                iconRes = R.drawable.icon_chat_rectangle,
                textRes = R.string.money_operation_details_chat,
                onClick = viewModel::chatRequested
            )
        }
        is MoneyOperationResultUiEntity.Action.Cancel -> {
            createActionButton(
                binding = binding,
                iconRes = R.drawable.icon_cancel,
                textRes = R.string.money_operation_details_cancel,
                onClick = viewModel::cancelTransferRequested
            )
        }
        MoneyOperationResultUiEntity.Action.Check -> {
            createActionButton(
                binding = binding,
                iconRes = R.drawable.icon_receipt,
                textRes = R.string.money_operation_result_see_check,
                onClick = viewModel::checkRequested
            )
        }
    }

    /**
     * The three rate-app views send three different actions to the same actionRequested entry
     * point. The return container calls the same method as the system back press registered in
     * onAttach.
     */
    private fun bindClickListeners() {
        binding.imageRateAppDislike.setOnSingleClickListener {
            rateAppViewModel.actionRequested(RateAppAction.DislikeRequested)
        }
        binding.textRateApp.setOnSingleClickListener {
            rateAppViewModel.actionRequested(RateAppAction.DoYouLikeRequested)
        }
        binding.imageRateAppLike.setOnSingleClickListener {
            rateAppViewModel.actionRequested(RateAppAction.LikeRequested)
        }
        binding.containerReturn.setOnSingleClickListener {
            viewModel.returnRequested()
        }
        binding.buttonPromotionNo.setOnSingleClickListener {
            viewModel.promotionDeclineRequested()
        }
        // A single "yes" handler serves both promotions. renderResult only changes the prompt
        // text, and the view model decides between template and autopayment.
        binding.buttonPromotionYes.setOnSingleClickListener {
            viewModel.createTemplateOrAutopayment()
        }
    }

    /**
     * Visibility is set from the url, but the load is issued even when the url is null or empty,
     * so the view is hidden yet still handed to the loader.
     */
    private fun loadIcon(
        view: ImageView,
        url: String?,
    ) {
        view.isVisible = !url.isNullOrEmpty()
        view.loadImageDeprecated(url)
            .placeholder(R.drawable.money_operation_details_skeleton_icon)
            .centerInside()
            .fallback(R.drawable.icon_default_operation)
            .into(view)
    }

    /**
     * On failure only the header title is filled; balances, commission and description keep
     * whatever earlier states set, and the description background is hidden.
     */
    private fun renderFailure(entity: MoneyOperationResultUiEntity) {
        binding.backgroundDescription.isVisible = false
        binding.textHeaderProductTitle.text = entity.productTitle
    }

    private fun renderRateApp(state: RateAppViewState) {
        binding.rateAppContainer.isVisible = state.showRateApp
    }

    /**
     * beginDelayedTransition is called before any view change so that every visibility and
     * background change below animates together. Example: isSuccessful true gives light_green with
     * the balance-before text and direction arrow shown; false gives secondary_red with both
     * hidden.
     */
    private fun renderResult(entity: MoneyOperationResultUiEntity) {
        TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
        with(binding) {
            val colorId = if (entity.isSuccessful) R.color.light_green else R.color.secondary_red
            root.setBackgroundResource(colorId)
            containerHeader.setBackgroundResource(colorId)
            // An empty or null productTitle hides the whole header, including the title filled
            // later by renderSuccessDetails or renderFailure.
            containerHeader.isVisible = !entity.productTitle.isNullOrEmpty()

            // The rate and payer amount use isNullOrBlank, so a value of only spaces also hides
            // them, unlike the header check.
            textExchangeRate.isVisible = !entity.rate.isNullOrBlank()
            textWriteOff.isVisible = !entity.payerAmount.isNullOrBlank()
            textBalanceBefore.isVisible = entity.isSuccessful
            imageTransferDirection.isVisible = entity.isSuccessful

            when (val icon = entity.icon) {
                is Icon.Url -> {
                    loadIcon(imageOperationType, icon.url)
                }
                is Icon.Resource -> {
                    imageOperationType.setImageResource(icon.resId)
                }
                // A null icon leaves the image from the previous state in place.
                null -> Unit
            }

            textTitle.text = entity.title
            // Turned on when the flag is set and reset otherwise, so a later state with the flag
            // off shows the full title again.
            if (entity.ellipsizeTitle) {
                textTitle.setSingleLine()
                textTitle.ellipsize = TextUtils.TruncateAt.END
            } else {
                textTitle.setSingleLine(false)
                textTitle.ellipsize = null
            }
            textSubtitle.setNonNullOrHide(entity.subTitle)
            textAmount.text = entity.amount

            textWriteOff.text = entity.payerAmount
            textExchangeRate.text = entity.rate

            // promoteTemplate takes priority. If both flags are true, the template prompt is shown
            // and the autopayment prompt is not.
            if (entity.promoteTemplate) {
                layoutPromotion.isVisible = true
                textPromotion.text = getString(R.string.money_operation_result_save_as_template)
            } else if (entity.promoteAutopayment) {
                layoutPromotion.isVisible = true
                textPromotion.text = getString(R.string.money_operation_result_enable_autopayment)
            } else {
                layoutPromotion.isGone = true
            }
            // The action row hides whenever the template prompt is shown, even with actions
            // present. promoteAutopayment alone does not hide it: autopayment true, template false
            // and two actions keeps the row visible.
            containerActionButtons.isVisible = !entity.promoteTemplate && entity.actions.isNotEmpty()

            // Buttons are rebuilt on every state, even when the row is hidden.
            renderActionButtons(binding, entity.actions)
            if (entity.isSuccessful) {
                renderSuccessDetails(entity)
            } else {
                renderFailure(entity)
            }
        }
    }

    /**
     * A null result skips rendering and leaves the last drawn result on screen, while the return
     * text and modal progress are always applied.
     */
    private fun renderState(state: MoneyOperationResultViewState) {
        state.result?.let {
            renderResult(it)
        }
        binding.textReturn.text = state.returnText
        setShowModalProgress(state.showModalProgress)
    }

    private fun renderSuccessDetails(entity: MoneyOperationResultUiEntity) {
        with(binding) {
            textHeaderProductTitle.text = entity.productTitle
            textBalanceBefore.text = entity.balanceBefore
            textBalanceAfter.text = entity.balanceAfter
            textCommission.text = entity.commission
            // setNonNullOrHide must run first: the next line copies textDescription's resulting
            // visibility to its background.
            textDescription.setNonNullOrHide(entity.description)
            backgroundDescription.isVisible = textDescription.isVisible
        }
    }

    /**
     * Clears previous buttons before adding new ones, so repeated states do not stack duplicates.
     * Button order follows the set's iteration order.
     */
    private fun renderActionButtons(
        binding: FragmentMoneyOperationResultBinding,
        set: Set<MoneyOperationResultUiEntity.Action>
    ) {
        with(binding.containerActionButtons) {
            removeAllViewsInLayout()
            set
                .asSequence()
                .map {
                    createActionView(binding, it)
                }
                .forEach {
                    addView(it)
                }
        }
    }

    /**
     * Only the confirm button reaches the view model; the other button runs an empty handler.
     */
    private fun showTemplateChangeDialog() {
        val dialog = createDialog {
            description(R.string.money_operation_result_confirm_template_change)
            button(R.string.money_operation_result_confirm_template_change_no) {
                // do nothing
            }
            button(R.string.money_operation_result_confirm_template_change_yes) {
                viewModel.templateChangeConfirmed()
            }
        }
        this@MoneyOperationResultFragment.show(dialog, "confirm_template_change_dialog")
    }

    private fun showCreateTemplateDialog(
        initialValue: CharSequence,
    ) {
        // Holds the latest text reported by the input's change callback. The keyboard done action
        // and the create button both send it as the template name when it is non-null.
        var input: CharSequence? = null
        val dialog = createSingleInputDialog {
            title(R.string.money_operation_result_template_create_title)
            description(R.string.money_operation_result_template_create_text)
            input(
                text = initialValue,
                change = { input = it },
                done = {
                    input?.let {
                        viewModel.createCommonTemplateConfirmed(templateName = it.toString())
                    }
                },
                underlineColor = R.color.brand_blue,
            )
            // Cancelling is reported explicitly so the view model can react, unlike the empty
            // handler in the template-change dialog.
            button(R.string.money_operation_result_template_create_cancel) {
                viewModel.createCommonTemplateCancelled()
            }
            button(R.string.money_operation_result_template_create_create) {
                input?.let {
                    viewModel.createCommonTemplateConfirmed(templateName = it.toString())
                }
            }
        }
        this@MoneyOperationResultFragment.show(dialog, "create_common_template_dialog")
    }

    /**
     * Both view models come from the scope installed with this fragment and its navigation
     * arguments. The rest of the class depends on these assignments.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel =
                getInstance(MoneyOperationResultViewModel::class.java, null)
            rateAppViewModel = getInstance(RateAppViewModel::class.java, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // System back is routed to returnRequested, the same as tapping the return container. The
        // lambda reads viewModel only when back is pressed.
        addOnBackPressedCallback {
            viewModel.returnRequested()
        }
    }

    /**
     * Events from both view models' queues arrive here. After the local cases, every event,
     * handled or not, is also passed to the rate-app part and then to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowCreateCommonTemplate -> {
                showCreateTemplateDialog(initialValue = event.title)
            }
            is ShowPhoneCaller -> {
                callPhone(event.phone)
            }
            is OpenUrl -> {
                showOpenBrowserDialog(event.url)
            }
            is ShowTemplateChangeDialog -> {
                showTemplateChangeDialog()
            }
        }
        rateAppDelegate.onEvent(event)
        super.onEvent(event)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be created before the event queues are observed below, since onEvent reads
        // rateAppDelegate for each event.
        rateAppDelegate = RateAppFragmentPart(this, rateAppViewModel)
        viewModel.stateLive.observe(viewLifecycleOwner) {
            renderState(it)
        }
        rateAppViewModel.state.observe(viewLifecycleOwner) {
            renderRateApp(it)
        }
        // Both queues feed the same onEvent, so screen and rate-app events share one dispatch
        // path.
        observe(viewModel.eventsQueue, ::onEvent)
        observe(rateAppViewModel.eventsQueue, ::onEvent)
        bindClickListeners()
        // Runs after the observers are registered, so it only sets up view behavior; it does not
        // render state.
        initViews()
    }
}

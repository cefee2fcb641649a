/*
 * Shows one product operation's details in a bottom sheet and relays user actions to
 * ProductOperationDetailsViewModel. The view model's state, bonuses, subscription info and event
 * queue are observed. Each state emission renders the short and the additional details separately,
 * chooses between the error view and the content, and then sizes the sheet once layout is done.
 * Action buttons arrive as integer ids and are inflated into a container on every render, while
 * bonuses go through an Epoxy controller. The view model is created only in installScope, so that
 * must run before any view or click code reads it.
 */
package com.zalsavel.feature.productdoperationdetails.presentation

import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.view.isGone
import androidx.core.view.isVisible
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseBottomSheetDialogFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentProductOperationDetailsBinding
import com.zalsavel.feature.databinding.LayoutProductOperationDetailsContentBinding
import com.zalsavel.feature.productdoperationdetails.di.ProductOperationDetailsScope
import com.zalsavel.feature.productdoperationdetails.presentation.model.AdditionalDetailsUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.BonusesUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.ShortDetailsUiEntity
import com.zalsavel.feature.productdoperationdetails.presentation.model.SubscriptionInfoUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.image.loader.fallback
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.recycler.setVertical
import com.zalsavel.library.presentation.statedelegate.LazyViewStateDelegate
import com.zalsavel.library.presentation.statedelegate.ViewState
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.library.resources.getStringOrNull
import com.zalsavel.uicomponent.dialog.createSingleInputDialog
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject

/**
 * Null or empty text hides the whole group and leaves the old text in place; any other text shows
 * the group and sets it. For example, "" fails takeIf, becomes null, and falls through to isGone.
 */
private fun bindOptionalText(view: TextView, group: Group, text: String?) {
    text
        ?.takeIf { it.isNotEmpty() }
        ?.let {
            group.isVisible = true
            view.text = it
        }
        ?: kotlin.run { group.isGone = true }
}

class ProductOperationDetailsFragment @Inject constructor(
    private val scope: ProductOperationDetailsScope
) : BaseBottomSheetDialogFragment(R.layout.fragment_product_operation_details) {

    /**
     * Assigned only in installScope; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: ProductOperationDetailsViewModel

    /**
     * Read lazily from the fragment arguments; the scope receives it too, and renderCategory reads
     * its canChangeCategory.
     */
    private val args: ProductOperationDetailsFragmentArgs by navArgs()
    private val binding: FragmentProductOperationDetailsBinding by ViewBindingDelegate(
        this,
        FragmentProductOperationDetailsBinding::class
    ) {
        // The lambda hands the fragment's root view to the delegate as the view to bind.
        view
    }

    /**
     * Starts out in LOADING; it is attached to real views only in attachViewStates.
     */
    private val viewStateDelegate = LazyViewStateDelegate(ViewState.LOADING)

    /**
     * The lambdas read viewModel only when clicked, so the controller can be built at field
     * initialisation, before installScope assigns the lateinit.
     */
    private val epoxyController = ProductOperationDetailsEpoxyController(
        { viewModel.bonusSummaryToggleRequested() },
        { viewModel.bonusDetailRequested() }
    )

    /**
     * Needs the dialog, so it is created in onViewCreated before any subscription info can be
     * rendered.
     */
    private lateinit var subscriptionDetailsIntroController: SubscriptionDetailsIntroController

    /**
     * Ids map as 0 create template, 1 repeat, 2 autopayment, 3 chat; for example, buttons [1, 3]
     * give repeat and then chat.
     */
    private fun buildActionButton(binding: FragmentProductOperationDetailsBinding, actionButtonId: Int): View {
        return when (actionButtonId) {
            0 -> inflateActionButton(
                binding = binding,
                iconRes = R.drawable.icon_star,
                textRes = R.string.product_operation_details_create_template,
                onClick = viewModel::createCommonTemplateRequested
            )
            1 -> inflateActionButton(
                binding = binding,
                iconRes = R.drawable.icon_repeat,
                textRes = R.string.product_operation_details_repeat_payment,
                onClick = viewModel::repeatRequested
            )
            2 -> inflateActionButton(
                binding = binding,
                iconRes = R.drawable.icon_autopay,
                textRes = if (flipperPointIsEnabled(Features.createAutopaymentFeature)) {
                    R.string.money_operation_details_create_autopayment
                } else {
                    R.string.money_operation_details_plan_payment
                },
                onClick = viewModel::createAutopaymentRequested
            )
            3 -> inflateActionButton(
                binding = binding,
                iconRes = R.drawable.icon_chat_rectangle,
                textRes = R.string.product_operation_details_chat,
                onClick = viewModel::chatRequested
            )
            else -> error("Unexpected actionButtonId: $actionButtonId")
        }
    }

    private fun inflateActionButton(
        binding: FragmentProductOperationDetailsBinding,
        @DrawableRes iconRes: Int,
        @StringRes textRes: Int,
        onClick: () -> Unit
    ): View {
        // Passing the container as parent with attachToRoot false gives the view the container's
        // layout params; renderButtons adds it afterwards.
        val buttonView = layoutInflater.inflate(
            R.layout.view_product_operation_details_button,
            binding.transactionContent.containerActionButtons,
            false
        )
        buttonView.findViewById<ImageView>(R.id.button_icon).setImageDrawable(buttonView.getDrawable(iconRes))
        buttonView.findViewById<TextView>(R.id.button_text).setText(textRes)
        // Each button runs only the action handed in; no state is kept on the view.
        buttonView.setOnSingleClickListener { onClick.invoke() }

        return buttonView
    }

    private fun bindClickListeners() {
        with(binding.transactionContent) {
            // Bound once per view creation; the receipt and category-change handlers stay the same
            // for the fragment's view lifetime.
            buttonReceipt.setOnSingleClickListener(viewModel::receiptRequested)
            buttonCategoryChange.setOnSingleClickListener(viewModel::changeCategoryRequested)
        }
    }

    private fun initViews() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            renderState(state)
        }
        viewModel.bonuses.observe(viewLifecycleOwner) { bonuses ->
            renderBonuses(bonuses)
        }
        // The emitted value is destructured into the intro-shown flag and the nullable
        // subscription info.
        viewModel.subscriptionInfo.observe(viewLifecycleOwner) { (subscriptionIntroShown, subscriptionInfo) ->
            renderSubscriptionInfo(subscriptionIntroShown, subscriptionInfo)
        }
        // Events go to onEvent, which handles template creation and Dismiss itself and passes
        // everything else to the base class.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun attachViewStates() {
        with(binding.transactionContent) {
            // The groups listed here are the views the delegate treats as content, and the three
            // skeletons are its loading views.
            viewStateDelegate.attach(
                ViewStateDelegate(
                    contentViews = listOf<View>(
                        containerActionButtons,
                        buttonReceipt,
                        groupStatus,
                        groupCategory,
                        groupMcc,
                        groupComment,
                        groupPayer,
                        groupBeneficiary,
                        groupGracePeriod
                    ),
                    loadingViews = listOf(
                        skeletonActionButtons,
                        skeletonButtonReceipt,
                        skeletonDetails
                    )
                )
            )
        }
    }

    private fun renderAdditionalDetails(
        binding: FragmentProductOperationDetailsBinding,
        state: LcenState<AdditionalDetailsUiEntity>
    ) {
        // Only Loading and Content change the view state; an error is handled by renderState,
        // which switches to the error view.
        when (state) {
            is LcenState.Loading -> viewStateDelegate.showLoading()
            is LcenState.Content -> {
                viewStateDelegate.showContent()
                renderDetails(binding, state.value)
            }
            else -> Unit
        }
    }

    private fun renderBonuses(entity: BonusesUiEntity?) {
        with(binding.transactionContent.listBonus) {
            // A null entity hides the list, and setData(null) below also builds no models.
            isVisible = entity != null
        }

        epoxyController.setData(entity)
    }

    private fun renderShortDetails(
        binding: FragmentProductOperationDetailsBinding,
        lcenState: LcenState<ShortDetailsUiEntity>
    ) {
        when (lcenState) {
            is LcenState.Loading -> Unit        // nothing is rendered until content arrives
            is LcenState.Content -> {
                with(binding.transactionContent) {
                    // The date sits on the outer binding, not in transactionContent like the other
                    // short details.
                    binding.textDate.text = lcenState.value.formattedDate
                    // Skipped once an icon is shown, so later Content emissions do not reload it
                    // or flash the placeholder.
                    loadIcon(this, lcenState)
                    imagePayIcon.isVisible = lcenState.value.isPayVisible
                    textTitle.text = lcenState.value.title
                    // The subtitle is resolved through getStringOrNull rather than set directly.
                    textSubtitle.text = getStringOrNull(lcenState.value.subtitle)
                    textAmount.text = lcenState.value.amount
                    imageProcessing.isVisible = lcenState.value.showProcessingIcon
                    textAmount.setTextColor(getColor(lcenState.value.amountColor))
                    // A null short or detailed error message hides its view.
                    textErrorMessage.setNonNullOrHide(lcenState.value.error?.short)
                    textErrorDescription.setNonNullOrHide(lcenState.value.error?.detailed)
                }
            }
            else -> Unit
        }
    }

    /**
     * Both sections render before the error switch, so an error in either one hides all the
     * content even if the other holds data.
     */
    private fun renderState(state: ProductOperationDetailsViewState) {
        renderShortDetails(binding, state.shortDetails)
        renderAdditionalDetails(binding, state.additionalDetails)
        
        if (state.shortDetails.isError || state.additionalDetails.isError) {
            binding.error.visibility = View.VISIBLE
            binding.transactionContent.root.visibility = View.GONE
        } else {
            binding.error.visibility = View.GONE
            binding.transactionContent.root.visibility = View.VISIBLE
        }
        
        // Adjust sheet position to the content
        binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // Each listener removes itself on the first callback, so it runs once; every
                // renderState call adds a new one.
                v.removeOnLayoutChangeListener(this)

                behavior.apply {
                    // The peek height must be measured after layout, because it uses the laid-out
                    // view bounds. While the error view is shown, the whole root height is used.
                    peekHeight = if (state.shortDetails.isError || state.additionalDetails.isError) {
                        binding.root.height
                    } else {
                        // The receipt and spacer bottoms are relative to transactionContent, so
                        // adding root.top moves them into sheet coordinates; a receipt bottom of
                        // 600 with root.top 120 gives a peek height of 720.
                        binding.transactionContent.run {
                            if (buttonReceipt.isVisible) {
                                buttonReceipt.bottom + root.top
                            } else {
                                spaceTopContentBottom.bottom + root.top
                            }
                        }
                    }

                    // this is required because state on its own means the renderState parameter,
                    // which shadows the behavior's state inside apply.
                    this.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        })
    }

    private fun renderSubscriptionInfo(subscriptionInfoIntroShown: Boolean, subscriptionInfo: SubscriptionInfoUiEntity?) {
        with(binding.transactionContent) {
            // Null info hides both subscription groups through bindOptionalText.
            bindOptionalText(textSubscriptionNextPayDay, groupSubscriptionNextPayDay, subscriptionInfo?.nextPayDay)
            bindOptionalText(textSubscriptionType, groupSubscriptionType, subscriptionInfo?.type)
        }

        // The intro animates only when the first flag is true and info exists; once it finishes,
        // the view model is told through setSubscriptionIntroShownRequested.
        if (subscriptionInfoIntroShown && subscriptionInfo != null) {
            subscriptionDetailsIntroController.runAnimations(subscriptionInfo) {
                viewModel.setSubscriptionIntroShownRequested()
            }
        }
    }

    private fun renderButtons(binding: FragmentProductOperationDetailsBinding, buttons: List<Int>, showReceiptButton: Boolean) {
        with(binding.transactionContent) {
            // Receipt visibility is set from the entity on every render, even when no action
            // buttons are present.
            buttonReceipt.isVisible = showReceiptButton

            if (buttons.isEmpty()) {
                containerActionButtons.isVisible = false
            } else {
                // Clears the buttons of an earlier render, so re-rendering does not stack
                // duplicates.
                containerActionButtons.removeAllViewsInLayout()

                buttons.asSequence()
                    .map { actionButtonId -> buildActionButton(binding, actionButtonId) }
                    .forEach(containerActionButtons::addView)
            }
        }
    }

    private fun renderCategory(binding: FragmentProductOperationDetailsBinding, category: String?, mcc: String?, canChangeCategory: Boolean) {
        with(binding.transactionContent) {
            // Null or empty category hides both the category and MCC groups together.
            if (category.isNullOrEmpty()) {
                groupCategory.isVisible = false
                groupMcc.isVisible = false
            } else {
                // The change button needs both the navigation argument and the entity to allow it.
                buttonCategoryChange.isVisible = args.canChangeCategory && canChangeCategory
                textCategory.text = category
                bindOptionalText(textMcc, groupMcc, mcc)
            }
        }
    }

    private fun renderDetails(binding: FragmentProductOperationDetailsBinding, entity: AdditionalDetailsUiEntity) {
        with(binding.transactionContent) {
            // The amount fields are touched only when an additional amount exists; otherwise the
            // values from the short details stay.
            if (entity.additionalAmount != null) {
                // the amount shown stays as is when none is given
                entity.amount?.let { textAmount.text = it }
                imageProcessing.isVisible = entity.showProcessingIcon
                textAmount.setTextColor(getColor(entity.amountColorRes))
                textAdditionalAmount.setNonNullOrHide(entity.additionalAmount)
                // With no additional colour given, the additional amount keeps its current colour.
                entity.additionalAmountColorRes?.let { textAdditionalAmount.setTextColor(getColor(it)) }
            }
            bindOptionalText(textStatus, groupStatus, entity.status)
            renderCategory(binding, entity.category, entity.mcc, entity.canChangeCategory)
            // The label id is resolved to text first, so a null id hides the grace-period group.
            bindOptionalText(textGracePeriod, groupGracePeriod, entity.gracePeriodLabelId?.let { getString(it) })
            // Comment and beneficiary titles are set from ids on every render, even when their
            // groups end up hidden.
            textCommentTitle.setText(entity.commentTitleId)
            bindOptionalText(textComment, groupComment, entity.comment)
            bindOptionalText(textPayer, groupPayer, entity.payer)
            textBeneficiaryTitle.setText(entity.beneficiaryTitleId)
            bindOptionalText(textBeneficiary, groupBeneficiary, entity.beneficiary)

            // Runs last, after the detail groups are bound.
            renderButtons(binding, entity.buttons, entity.showReceiptButton)
        }
    }

    private fun showCreateTemplateDialog(operationName: String) {
        // Holds the latest input text; it stays null until the input's change callback fires.
        var templateName: CharSequence? = null
        val dialog = createSingleInputDialog {
            title(R.string.product_operation_details_template_create_title)
            description(R.string.product_operation_details_template_create_text)
            // operationName fills the input first; the second callback stores each edit, and the
            // third confirms the stored text.
            input(
                operationName,
                { templateName = it },
                { templateName?.let { viewModel.createCommonTemplateConfirmed(it.toString()) } },
                R.color.brand_blue
            )
            button(R.string.product_operation_details_template_create_cancel)
            // Like the input's confirm callback, this sends only non-null captured text; the
            // cancel button has no action.
            button(R.string.product_operation_details_template_create_create) {
                templateName?.let { viewModel.createCommonTemplateConfirmed(it.toString()) }
            }
        }

        // The string is the tag this dialog is shown under.
        dialog.show("create_common_template_dialog")
    }

    private fun loadIcon(binding: LayoutProductOperationDetailsContentBinding, lcenState: LcenState.Content<ShortDetailsUiEntity>) {
        if (binding.image.drawable != null) return              // an icon is already shown

        // The placeholder is shown while loading; fallback gets the secondary URL and
        // icon_default_operation as the default drawable.
        loadImage(lcenState.value.iconUrl)
            .placeholder(R.drawable.product_operation_details_skeleton_icon)
            .fitCenter()
            .fallback(lcenState.value.fallbackIconUrl, R.drawable.icon_default_operation)
            .into(binding.image)
    }

    override fun installScope() {
        // The view model comes from the installed scope, which also receives args, with null as
        // the instance name.
        scope.install(this, args) {
            viewModel = getInstance(ProductOperationDetailsViewModel::class.java, null)
        }
    }

    /**
     * ShowCreateCommonTemplate opens the dialog with its title filled in; any unknown event is
     * passed on to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is ShowCreateCommonTemplate -> showCreateTemplateDialog(event.title)
            is Dismiss -> dismiss()
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created before the observers in initViews, because renderSubscriptionInfo reads this
        // lateinit.
        subscriptionDetailsIntroController = SubscriptionDetailsIntroController(requireDialog())

        bindClickListeners()
        initViews()
        // The view-state delegate is attached after the observers are registered.
        attachViewStates()

        with(binding.transactionContent.listBonus) {
            setVertical()
            // The Epoxy controller renders into listBonus with a vertical layout; renderBonuses
            // later supplies its data.
            setController(epoxyController)
        }
    }
}

/*
 * Confirms the closing of a deposit. The screen shows the payout amount, a picker for the
 * destination product and a confirm button. installScope gets the view model from the injected
 * scope, and onViewCreated then observes its LiveData streams and event queue. Each stream has its
 * own render method, and user actions go back to view model callbacks. The LCEN state picks which
 * view group the ViewStateDelegate shows, and it also enables the confirm button.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.feature.closedeposit.databinding.FragmentCloseMonoDepositConfirmationBinding
import com.zalsavel.feature.closedeposit.di.CloseMonoDepositConfirmationScope
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.presentation.statedelegate.ViewStateDelegate
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.selector.ProductPickerViewState
import javax.inject.Inject

class CloseMonoDepositConfirmationFragment @Inject internal constructor(
    private val scope: CloseMonoDepositConfirmationScope,
) : BaseFragment(R.layout.fragment_close_mono_deposit_confirmation) {

    /**
     * Assigned only inside installScope, so reading it before the scope is installed throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: CloseMonoDepositConfirmationViewModel
    /**
     * Created in initViews and used by renderLcenState, so it must exist before the first LCEN
     * state is rendered.
     */
    private lateinit var stateDelegate: ViewStateDelegate

    private val binding: FragmentCloseMonoDepositConfirmationBinding by viewBinding()
    private val navArgs: CloseMonoDepositConfirmationFragmentArgs by navArgs()

    /**
     * Hands the parsed navigation arguments to the base fragment and to scope installation.
     */
    override val navigationArguments: CloseMonoDepositConfirmationFragmentArgs
        get() = navArgs

    override fun installScope() {
        scope.install(
            fragment = this,
            arguments = navigationArguments,
        ) {
            // The view model instance comes from the installed scope, so this fragment never
            // constructs it directly.
            viewModel = getInstance(
                CloseMonoDepositConfirmationViewModel::class.java,
                null,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.lcenStateLive.observe(viewLifecycleOwner, ::renderLcenState)
        viewModel.accumulationTitleLive.observe(viewLifecycleOwner, ::renderAccumulationTitle)
        viewModel.paymentAmountLive.observe(viewLifecycleOwner, ::renderPayoutAmount)
        viewModel.productPickerStateLive.observe(viewLifecycleOwner, ::renderProductPicker)
        viewModel.showModalProgressLive.observe(viewLifecycleOwner, ::renderModalProgress)
        // One-off events go through onEvent, not through the LiveData render methods above.
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
        bindConfirmButton()
    }

    /**
     * The base class handles common events first, and this fragment only adds the browser-opening
     * case. Any other event type matches no branch here and does nothing more.
     */
    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event) {
            is CloseMonoDepositConfirmationEvent.OpenBrowserDialog -> openUrl(event.url)
        }
    }

    private fun initViews() = with(binding) {
        root.addBottomSystemWindowInset()
        toolbar.addTopSystemWindowInset()
        toolbar.init(
            title = getString(R.string.deposit_closing_fragment_title),
            backgroundColor = getColor(R.color.white),
        )
        // containerConfirmClosing appears in both the content and the skeleton lists, so it
        // belongs to both groups.
        stateDelegate = ViewStateDelegate(
            contentViews = listOf(
                textPayoutAmountTitle,
                textPayoutAmount,
                textPickerTitle,
                productPicker,
                textApplicationProcessing,
                containerConfirmClosing,
            ),
            errorViews = listOf(error),
            skeletonViews = listOf(
                containerPayoutAmountSkeleton,
                containerProductPickerSkeletons,
                containerConfirmClosing,
                skeletonPayoutAmount,
                skeletonPickerTitle,
                skeletonProductPicker,
                skeletonApplicationProcessing,
            ),
        )
        bindProductPicker()
    }

    private fun bindProductPicker() = with(binding) {
        // The picked product id is forwarded as the payout destination.
        productPicker.selectListener = { productId ->
            viewModel.onDestinationPicked(bankProductId = productId)
        }
        // Expand and collapse toggles go straight to the view model.
        productPicker.toggleListener = viewModel::onProductPickerToggle
    }

    /**
     * A null title passes null to setNonNullOrHide, so no styled text or click span is built.
     */
    private fun renderAccumulationTitle(title: String?) {
        // The "link" tag in the title opens the accumulation conditions
        binding.textNoProductError.setNonNullOrHide(title?.stylizeWithTags(
            styles = mapOf(
                "link" to ClickableSpan(false, onClick = viewModel::onOpenAccumulationConditionUrl)
            )
        ))
        // Without LinkMovementMethod, taps on the ClickableSpan are not delivered, and the link
        // would not open the conditions.
        binding.textNoProductError.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun renderModalProgress(show: Boolean) {
        setShowModalProgress(show)
    }

    private fun renderProductPicker(state: ProductPickerViewState?) {
        // A null state is ignored, so the picker keeps whatever it last showed.
        state?.let(binding.productPicker::setState)
    }

    private fun renderPayoutAmount(payoutAmount: Money?) {
        // A null amount clears the text. Otherwise cents are always shown, even for whole amounts.
        binding.textPayoutAmount.text = payoutAmount?.format(
            withCents = true
        )
    }

    private fun renderLcenState(state: LcenState<Unit>) {
        stateDelegate.apply(state)
        // Loading and Error states disable the button, so closing can only be confirmed while
        // content is shown.
        binding.buttonConfirmClosing.isEnabled = state is LcenState.Content
    }

    private fun bindConfirmButton() = with(binding) {
        // Each accepted tap asks the view model to close the deposit. Progress and results come
        // back through the observed streams.
        buttonConfirmClosing.setOnSingleClickListener {
            viewModel.onCloseDepositConfirmed()
        }
    }
}

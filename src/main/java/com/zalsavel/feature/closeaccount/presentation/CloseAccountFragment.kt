/*
 * Shows the close-account screen, driven entirely by LiveData from a CloseAccountViewModel that
 * each subclass supplies. onViewCreated subscribes each render method to its LiveData and to the
 * view model's event queue, then wires the toolbar, insets, close button and picker callbacks
 * through initViews. The screen covers the account being closed, its product design, the payout
 * amount and percent, a tariff link and a destination picker. User actions go back to the view
 * model only as calls (close, pick, toggle, refresh), and apart from the binding the fragment
 * keeps no screen state of its own.
 */
package com.zalsavel.feature.closeaccount.presentation

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toAmountStringOrZero
import com.zalsavel.feature.closeaccount.R
import com.zalsavel.feature.closeaccount.databinding.FragmentCloseAccountBinding
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.legacy.util.text.stylizeWithTags
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.presentation.span.ClickableSpan
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import com.zalsavel.uicomponent.selector.ProductPickerViewState

abstract class CloseAccountFragment : BaseFragment(R.layout.fragment_close_account) {

    /**
     * The binding is resolved from the fragment's view, so it works only while that view exists,
     * and every render method depends on this.
     */
    protected val binding: FragmentCloseAccountBinding by ViewBindingDelegate(
        this,
        FragmentCloseAccountBinding::class
    ) { view }

    /**
     * Subclasses provide the instance, and it is read in onViewCreated and in click listeners, so
     * it must be ready by then.
     */
    internal abstract val viewModel: CloseAccountViewModel

    private fun setDestinationVisible(visible: Boolean) {
        binding.groupDestination.isVisible = visible
    }

    /**
     * Picker callbacks go straight to the view model: selection uses a lambda, while toggle and
     * refresh use method references.
     */
    private fun initProductPicker() {
        binding.productPicker.apply {
            selectListener = { viewModel.onProductPickerPick(it) }
            toggleListener = viewModel::onProductPickerToggle
            reloadListener = viewModel::onProductPickerRefresh
        }
    }

    /**
     * A null state leaves the item that was rendered before in place and does not clear it.
     */
    private fun renderAccountItem(state: ProductPickerItemViewState?) {
        state?.let { binding.accountItem.setState(it) }
    }

    /**
     * A background image takes priority over the colour, and the colour drawable is used only when
     * backgroundImage is null. The toolbar tint always follows textColor, and a null design
     * changes nothing. requireNotNull is needed because the property cannot be smart-cast after
     * the null check.
     */
    private fun renderDesign(design: BankProductDesign?) {
        design?.apply {
            if (backgroundImage != null) {
                binding.imageBackground.setImageResource(requireNotNull(backgroundImage))
            } else {
                binding.imageBackground.setImageDrawable(getDrawable(backgroundColor))
            }
            binding.toolbar.updateTint(getColor(textColor))
        }
    }

    /**
     * A null money still renders: the amount falls back to the zero string and the currency to
     * empty, which leaves a trailing space after the amount.
     */
    private fun renderPaymentAmount(money: Money?) {
        val amount = money.toAmountStringOrZero()
        val currency = money?.currency?.char ?: ""
        binding.paymentAmount.text = "$amount $currency"
    }

    /**
     * When percent is null the info block is hidden, and orEmpty still clears the old text.
     */
    private fun renderPaymentPercent(percent: String?) {
        binding.infoContainer.isVisible = percent != null
        binding.textPaymentPercent.text = percent.orEmpty()
    }

    private fun renderDestinationPicker(state: ProductPickerViewState?) {
        state?.let { binding.productPicker.setState(it) }
    }

    /**
     * Modal progress shows while loading. The close button is enabled only in the content state,
     * so it stays disabled in every other state.
     */
    private fun renderCloseState(state: LcenState<Unit>) = binding.run {
        setShowModalProgress(state.isLoading)
        closeButton.isEnabled = state.isContent
    }

    /**
     * The span reads url when it is clicked. When url is null or empty the text is still set, but
     * the view is hidden, so the link cannot be tapped.
     */
    private fun renderTariffInfo(url: String?) {
        val clickableSpan = ClickableSpan(onClick = {
            url?.let { openUrl(it) }
        })
        val text = getString(R.string.account_close_tariff_info)
            .stylizeWithTags(mapOf("link" to clickableSpan))

        binding.tariffInfo.text = text
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.tariffInfo.movementMethod = LinkMovementMethod.getInstance()
        binding.tariffInfo.isVisible = !url.isNullOrEmpty()
    }

    /**
     * This is protected so subclasses can call it, and onViewCreated calls it once after all
     * observers are attached.
     */
    protected fun initViews() = binding.run {
        toolbar.init(getString(R.string.account_close_toolbar))

        toolbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()

        closeButton.setOnClickListener { viewModel.onCloseAccount() }

        initProductPicker()
    }

    //Life cycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-off events arrive here through onEvent, apart from the state LiveData below.
        observe(viewModel.eventsQueue, ::onEvent)

        // Using viewLifecycleOwner removes these observers when the view is destroyed, so a
        // recreated view does not get duplicate observers or touch a dead binding.
        viewModel.destinationPicker.observe(viewLifecycleOwner) { renderDestinationPicker(it) }
        viewModel.accountState.observe(viewLifecycleOwner) { renderAccountItem(it) }
        viewModel.bankProductDesign.observe(viewLifecycleOwner) { renderDesign(it) }
        viewModel.tariffInfoUrlLive.observe(viewLifecycleOwner) { renderTariffInfo(it) }
        viewModel.paymentAmountLive.observe(viewLifecycleOwner) { renderPaymentAmount(it) }
        viewModel.closeAccountState.observe(viewLifecycleOwner) { renderCloseState(it) }
        viewModel.paymentPercent.observe(viewLifecycleOwner) { renderPaymentPercent(it) }
        viewModel.destinationIsVisible.observe(viewLifecycleOwner) { setDestinationVisible(it) }

        // LiveData delivers stored values only once the lifecycle is started, so calling initViews
        // after registering the observers drops no state.
        initViews()
    }
}

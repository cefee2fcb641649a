/*
 * Renders a preview of closing a deposit: it shows a load state, a header note, a currency
 * switcher and a swipeable pager with one page of closing figures per entry. Data flows one way
 * from the view model's observed streams into the render methods. User input flows back through
 * bindListeners, where pager swipes, indicator taps and the confirm button all call the view
 * model. The view model can then push new switcher params, which move both the indicator and the
 * pager to the same position.
 */
package com.zalsavel.feature.closedeposit.presentation.overview

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.closedeposit.R
import com.zalsavel.feature.closedeposit.databinding.FragmentCloseDepositOverviewBinding
import com.zalsavel.feature.closedeposit.databinding.ViewDepositClosingDetailsBinding
import com.zalsavel.feature.closedeposit.di.CloseDepositScope
import com.zalsavel.feature.closedeposit.presentation.overview.entity.CurrencySwitcherParamsUiEntity
import com.zalsavel.feature.closedeposit.presentation.overview.entity.DepositClosingDetailsUiEntity
import com.zalsavel.library.money.format
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.formatPercent
import com.zalsavel.library.presentation.extensions.setNonNullOrHide
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.currencycircleindicator.CurrencyIndicatorElement
import com.zalsavel.uicomponent.loading.SkeletonView
import javax.inject.Inject

internal class CloseDepositOverviewFragment @Inject constructor(private val scope: CloseDepositScope) :
    BaseFragment(R.layout.fragment_close_deposit_overview) {

    /**
     * The binding is taken from the fragment's root view, so it is only usable while a view
     * exists.
     */
    private val binding: FragmentCloseDepositOverviewBinding by ViewBindingDelegate(
        this,
        FragmentCloseDepositOverviewBinding::class
    ) { view }

    private val navArgs: CloseDepositOverviewFragmentArgs by navArgs()

    /**
     * installScope must assign this before onViewCreated reads it, otherwise the lateinit access
     * throws.
     */
    private lateinit var viewModel: CloseDepositOverviewViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // even though the fragment itself may outlive the view.
        viewModel.lcenState.observe(viewLifecycleOwner) { renderLcenState(it) }
        viewModel.header.observe(viewLifecycleOwner) { renderNote(it.first, it.second) }
        viewModel.currencySwitcherParams.observe(viewLifecycleOwner) { renderCurrencySwitcher(it) }
        viewModel.closingInfo.observe(viewLifecycleOwner) { renderClosingInfo(it) }
        observe(viewModel.eventsQueue, ::onEvent)

        initViews()
        bindListeners()
    }

    override fun installScope() {
        // The scope gets the navigation arguments so that the view model it builds can be created
        // from them.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CloseDepositOverviewViewModel::class.java, null)
        }
    }

    private fun initViews() {
        binding.root.addBottomSystemWindowInset()
        binding.toolbar.apply {
            addTopSystemWindowInset()
            init(title = getString(R.string.deposit_closing_fragment_title), subtitleColor = getColor(R.color.white))
        }
        binding.skeletonHeader.setBackgroundColor(getColor(R.color.light_blue))
    }

    private fun renderClosingInfo(closingInfo: List<DepositClosingDetailsUiEntity>) {
        // A new adapter is set on every emission, so the pager is rebuilt each time rather than
        // updated in place; each list element becomes one page.
        binding.pager.adapter = itemsAdapter(closingInfo) { info ->
            bind<ViewDepositClosingDetailsBinding>(R.layout.view_deposit_closing_details) {
                textCurrentSum.text = info.currentSum.format()
                // A zero amount counts as no revenue. For example, an amount of 0L becomes null
                // here, so the revenue row is hidden just as when receivedRevenue itself is null.
                val receivedRevenue = info.receivedRevenue
                    ?.takeIf { it.amount != 0L }
                    ?.format()
                textCurrentDeptAmount.setNonNullOrHide(
                    value = receivedRevenue
                )
                // The title follows the value, so a label is never shown without its amount.
                textCurrentDeptAmountTitle.isVisible = !receivedRevenue.isNullOrEmpty()
                textPercent.text = info.percentOnPrematureClosing.formatPercent()
                textDeptAtClosing.text = info.prematureRevenue.format()
                textSumDeptAmount.text = info.paymentAmount.format()
            }
        }
    }

    private fun renderCurrencySwitcher(currencySwitcherParams: CurrencySwitcherParamsUiEntity?) {
        // Null params hide the indicator and leave the pager's position untouched.
        binding.currencyIndicator.isVisible = currencySwitcherParams != null
        if (currencySwitcherParams != null) {
            // An empty item map keeps whatever drawables the indicator already has and only
            // updates the selection.
            if (currencySwitcherParams.switcherItems.isNotEmpty()) {
                binding.currencyIndicator.setCustomDrawables(
                    currencySwitcherParams.switcherItems.map {
                        it.key to CurrencyIndicatorElement.CurrencyIndicator(
                            it.value.activeIconRes,
                            it.value.inactiveIconRes
                        )
                    }.toMap()
                )
            }
            binding.currencyIndicator.selectByPosition(currencySwitcherParams.selectedCurrencyPosition)
            // Moving the pager can fire onPageSelected, which reports the same position back to
            // the view model.
            binding.pager.setCurrentItem(currencySwitcherParams.selectedCurrencyPosition, true)
        }
    }

    private fun renderNote(@StringRes title: Int?, @StringRes subtitle: Int) {
        // A zero title resource leaves the title as it is; null hides it
        if (title != 0) {
            binding.textNoteTitle.setNonNullOrHide(title?.let { getString(it) })
        }

        // As with the title, a zero subtitle resource keeps the current text.
        if (subtitle != 0) {
            binding.textNoteSubtitle.setText(subtitle)
        }
    }

    private fun bindListeners() {
        // Both the pager and the indicator report into the same view model method, so a selection
        // made in either one can be pushed back to the other through currencySwitcherParams.
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    viewModel.onCurrencySelectedPositionChanged(position)
                }
            }
        )
        binding.currencyIndicator.onChangePositionListener = { position ->
            viewModel.onCurrencySelectedPositionChanged(position)
        }
        binding.buttonConfirmClosing.setOnSingleClickListener { viewModel.onClosingConfirmed() }
    }

    private fun startSkeletonLoading() {
        // This looks only at direct children and at one level inside FrameLayout children; a
        // SkeletonView nested any deeper is not started.
        binding.skeleton.children.forEach { view ->
            when (view) {
                is SkeletonView -> view.startLoading()
                is FrameLayout -> view.children.forEach {
                    if (it is SkeletonView) it.startLoading()
                }
            }
        }
    }

    /**
     * This walks the same two levels as startSkeletonLoading, so each view it started is stopped
     * here.
     */
    private fun stopSkeletonLoading() {
        binding.skeleton.children.forEach { view ->
            when (view) {
                is SkeletonView -> view.stopLoading()
                is FrameLayout -> view.children.forEach {
                    if (it is SkeletonView) it.stopLoading()
                }
            }
        }
    }

    /**
     * Content shows the content, the pager and an enabled confirm button. Loading shows the
     * skeleton with the confirm button visible but disabled. Error shows only the error view, and
     * any other state hides all of these. The skeleton animation runs only while Loading.
     */
    private fun renderLcenState(lcenState: LcenState<Unit>) {
        binding.containerContent.isVisible = lcenState is LcenState.Content
        binding.pager.isVisible = lcenState is LcenState.Content
        binding.buttonConfirmClosing.isEnabled = lcenState is LcenState.Content
        binding.buttonConfirmClosing.isVisible = lcenState is LcenState.Content || lcenState is LcenState.Loading
        binding.error.isVisible = lcenState is LcenState.Error
        val isLoading = lcenState is LcenState.Loading
        binding.skeleton.isVisible = isLoading
        if (isLoading) startSkeletonLoading() else stopSkeletonLoading()
    }

    /**
     * The getter resolves navArgs on each access, so it reads the fragment's arguments when
     * installScope passes it to the scope.
     */
    override val navigationArguments: CloseDepositOverviewFragmentArgs
        get() = navArgs
}

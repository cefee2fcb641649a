/*
 * Shows a deposit's details screen: each view model stream is observed with the view lifecycle and
 * drawn into the bound views by its own render method. The product design and the appbar's
 * collapsed flag are both cached, and either one changing calls updateToolbarTint, so the toolbar
 * colour always matches the latest pair. The title is an editable field. Pressing Done sends the
 * new name to the view model, whose rename state then drives the modal progress and the success
 * message. Queue events are routed to onEvent, which opens a bottom sheet when the deposit cannot
 * be closed.
 */
package com.zalsavel.feature.depositdetails.presentation.details

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.depositdetails.R
import com.zalsavel.feature.depositdetails.databinding.FragmentDepositDetailsBinding
import com.zalsavel.feature.depositdetails.di.DepositDetailsScope
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositDetailsActionUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.entity.DepositInformationCardUiEntity
import com.zalsavel.feature.depositdetails.presentation.details.entity.createDepositDetailsActionView
import com.zalsavel.legacy.model.other.Currency
import com.zalsavel.legacy.model.other.bpdesign.BankProductDesign
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.bind
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.itemsadapter.DEFAULT_VIEW_CREATOR
import com.zalsavel.library.presentation.itemsadapter.itemsAdapter
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.presentation.viewpager.setNeighboursVisiblePageTransformer
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import com.zalsavel.uicomponent.databinding.ItemBankProductUsefulBinding
import javax.inject.Inject

class DepositDetailsFragment @Inject constructor(
    private val scope: DepositDetailsScope
) : BaseFragment(R.layout.fragment_deposit_details), AppbarListenerBehavior.Listener {

    override val navigationArguments: DepositDetailsFragmentArgs by navArgs()

    /**
     * Assigned only inside installScope, so that must have run before onViewCreated reads it, or
     * the lateinit access throws.
     */
    internal lateinit var viewModel: DepositDetailsViewModel

    /**
     * Starts as false, so the expanded-state text colour is used until the first appbar callback
     * arrives.
     */
    private var appbarCollapsed = false
    /**
     * Stays null until a non-null design is emitted; while it is null, updateToolbarTint does
     * nothing.
     */
    private var productDesign: BankProductDesign? = null

    private val binding: FragmentDepositDetailsBinding by ViewBindingDelegate(
        this,
        FragmentDepositDetailsBinding::class
    ) { view }

    override fun installScope() {
        // The navigation arguments go to the scope, and the block fetches the view model from it
        // and tags it for analytics.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(DepositDetailsViewModel::class.java, null).apply {
                analyticsTag = "DepositDetailsFragment"
            }
        }
    }

    /**
     * Invoked through the behaviour registered in initViews. It stores the flag first, because
     * updateToolbarTint reads it.
     */
    override fun onAppbarChanged(collapsed: Boolean) {
        appbarCollapsed = collapsed
        updateToolbarTint()
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // Only one event type is handled here; every other event gets only the base class handling
        // above.
        when {
            event is DepositDetailsEvent.ShowCannotCloseInfoDialog -> {
                showCannotCloseDialog(event.currency)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.bankProductDesign.observe(viewLifecycleOwner) {
            bindProductDesign(it)
        }

        viewModel.actions.observe(viewLifecycleOwner) {
            renderActions(it)
        }

        viewModel.informationCards.observe(viewLifecycleOwner) {
            renderInformationCards(it.first, it.second)
        }

        viewModel.title.observe(viewLifecycleOwner) {
            renderTitle(it)
        }

        // The rename state and the closeable state both toggle the same modal progress, so the
        // later emission decides whether it shows.
        viewModel.renameLcenState.observe(viewLifecycleOwner) {
            renderRenameState(it)
        }

        viewModel.fetchLcenState.observe(viewLifecycleOwner) {
            renderFetchState(it)
        }

        viewModel.enabledRenaming.observe(viewLifecycleOwner) {
            setTitleEnabled(it)
        }

        viewModel.isDepositCloseableState.observe(viewLifecycleOwner) {
            renderCloseableState(it)
        }

        observe(viewModel.eventsQueue, this::onEvent)

        // initViews registers this fragment as the appbar listener, so collapse callbacks can only
        // start from here on.
        initViews()
        setupListeners()
    }

    private fun renderCloseableState(state: LcenState<Unit>) {
        // Modal progress is shown only while the check is Loading; any other state hides it.
        setShowModalProgress(state is LcenState.Loading)
    }

    private fun initViews() = with(binding) {
        appbar.addTopSystemWindowInset()
        root.addBottomSystemWindowInset()
        toolbar.init(title = getString(R.string.deposit_information_title))
        appbarChangeListener.setAppbarListenerBehavior(this@DepositDetailsFragment)
        viewPager.setNeighboursVisiblePageTransformer(16, 4)
    }

    private fun bindProductDesign(design: BankProductDesign?) = with(binding) {
        // A null design makes the apply chain yield null, so the let is skipped and the previous
        // design and visuals stay in place.
        design?.apply {
            // An explicit background image wins, and the colour drawable is used only when
            // backgroundImage is null.
            backgroundImage?.run { imageBackground.setImageResource(this) }
                ?: imageBackground.setImageDrawable(getDrawable(backgroundColor))
            collapsingToolbarLayout.contentScrim = getDrawable(toolbarCollapsedColor)
        }?.let {
            productDesign = it
            updateToolbarTint()
        }
    }

    private fun updateToolbarTint() {
        productDesign?.let {
            // For example, once the appbar collapses (true), the toolbar takes
            // toolbarTextCollapsedColor; expanded, it uses the design's textColor.
            val color = when (appbarCollapsed) {
                true -> it.toolbarTextCollapsedColor
                false -> it.textColor
            }
            binding.toolbar.updateTint(getColor(color))
        }
    }

    private fun renderFetchState(state: LcenState<Unit>) {
        // The card placeholder is visible only during Loading; Content or any other state hides
        // it.
        binding.detailsCardLoading.visibility = if (state is LcenState.Loading) View.VISIBLE else View.GONE
    }

    /**
     * The pair's first value enables the cards and its second holds them.
     */
    private fun renderInformationCards(isEnabled: Boolean, cards: List<DepositInformationCardUiEntity>) {
        // When disabled, nothing is touched, so the pager keeps whatever visibility and adapter it
        // had before.
        if (isEnabled) {
            binding.viewPager.isVisible = cards.isNotEmpty()
            if (cards.isNotEmpty()) {
                // Each emission installs a fresh adapter, replacing the previous list outright.
                binding.viewPager.adapter = itemsAdapter(cards) { item ->
                    bind<ItemBankProductUsefulBinding>(
                        R.layout.item_bank_product_useful,
                        DEFAULT_VIEW_CREATOR
                    ) {
                        imageIcon.setImageResource(item.iconRes)
                        textTitle.setText(item.title)
                        // The subtitle resource is resolved through the fragment, because this
                        // block's receiver is the item binding.
                        textSubtitle.text = this@DepositDetailsFragment.getString(item.subtitleRes)
                    }
                }
            }
        }
    }

    private fun renderTitle(title: String?) {
        binding.textProductTitle.setText(title)
        // Moves the cursor to the end of the text, e.g. "Savings" puts it at 7. Skipped when the
        // title is null.
        title?.run {
            binding.textProductTitle.setSelection(length)
        }
    }

    private fun renderActions(actions: List<DepositDetailsActionUiEntity>) {
        // Clearing first makes each emission replace the buttons rather than append duplicates.
        binding.containerUsefulButtons.removeAllViews()
        actions.forEach { action ->
            val target = when (action) {
                DepositDetailsActionUiEntity.About -> viewModel::onShowAboutProduct
                DepositDetailsActionUiEntity.Privacy -> viewModel::onShowPrivacy
                DepositDetailsActionUiEntity.Requisites -> viewModel::onShowRequisites
                DepositDetailsActionUiEntity.Close -> viewModel::closeDepositRequested
                DepositDetailsActionUiEntity.Statement -> viewModel::onShowStatementRequested
            }
            binding.containerUsefulButtons.addView(
                createDepositDetailsActionView(action, target)
            )
        }
    }

    private fun setupListeners() {
        // Only the Done action is consumed (returns true); any other action returns false so the
        // field's default handling runs.
        binding.textProductTitle.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Sends the raw field text unchanged; the result arrives later through
                // renameLcenState.
                viewModel.onNewNameEntered(binding.textProductTitle.text.toString())

                requireActivity().hideKeyboard()
                binding.textProductTitle.clearFocus()
                true
            } else {
                false
            }
        }
        // The underline turns brand blue while the title field has focus and returns to the
        // divider drawable when it loses focus.
        binding.textProductTitle.setOnFocusChangeListener { _, hasFocus ->
            binding.titleUnderline.setBackgroundResource(
                if (hasFocus) R.color.brand_blue else R.drawable.divider_05_pt
            )
        }
        // Tapping the edit icon focuses the title field, which then shows the focused underline.
        binding.imageProductTitleEdit.setOnSingleClickListener {
            binding.textProductTitle.gainFocus()
        }
    }

    private fun setTitleEnabled(enabled: Boolean) {
        // The field and its edit icon are enabled or disabled together, so the icon cannot focus a
        // disabled field.
        binding.textProductTitle.isEnabled = enabled
        binding.imageProductTitleEdit.isEnabled = enabled
    }

    private fun renderRenameState(state: LcenState<Unit>) {
        setShowModalProgress(state is LcenState.Loading)
        // The success message is shown only on Content; other non-loading states just hide the
        // progress.
        if (state is LcenState.Content) {
            showRenameSuccessMessage()
        }
    }

    private fun showRenameSuccessMessage() {
        showMessage(R.string.deposit_successfully_renamed_message)
    }

    private fun showCannotCloseDialog(currency: Currency) {
        createBottomSheetDialog {
            title(R.string.deposit_closing_result_error_title)
            // The currency's prepositional name is substituted into the description string.
            description(
                getString(
                    R.string.deposit_closing_result_error_description,
                    currency.prepositionalName
                )
            )
            positiveButton(R.string.deposit_closing_result_error_button_label)
        }.show(FRAGMENT_CANNOT_CLOSE_DIALOG_TAG)
    }

    companion object {
        private const val FRAGMENT_CANNOT_CLOSE_DIALOG_TAG = "cannot_close_dialog"
    }
}

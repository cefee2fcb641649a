/*
 * Shows the details of one card insurance product: a scrolling Epoxy list, a background image, a
 * collapsing app bar and one action button. The view model is set in installScope and must exist
 * before onViewCreated, because the lazy Epoxy controller and every observer reference it. Each
 * new view state goes to the controller, sets the button text and visibility, and stores the
 * insurance name that the toolbar shows on scroll. Row callbacks go straight to the view model,
 * except unplugging, which first asks for confirmation in a bottom sheet. One-off events from the
 * view model open browser dialogs or a hints sheet.
 */
package com.zalsavel.feature.insurance.details.presentation

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.request.target.ViewTarget
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.insurance.R
import com.zalsavel.feature.insurance.databinding.FragmentCardInsuranceDetailBinding
import com.zalsavel.feature.insurance.details.di.CardInsuranceDetailScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.image.loader.loadImage
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.system.getStatusBarHeight
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class CardInsuranceDetailFragment @Inject constructor(
    private val scope: CardInsuranceDetailScope
) : BaseFragment(R.layout.fragment_card_insurance_detail), AppbarListenerBehavior.Listener {

    /**
     * Also returned by navigationArguments, which is passed to the scope when it is installed.
     */
    private val navArgs by navArgs<CardInsuranceDetailFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentCardInsuranceDetailBinding::class) { view }

    private lateinit var viewModel: CardInsuranceDetailViewModel
    /**
     * Starts empty, so the scrolled toolbar title stays blank until a state with an insurance
     * arrives.
     */
    private var insuranceName = ""
    /**
     * Built on first access in initViews; the bound references read viewModel at that moment, so
     * the lateinit must already be set.
     */
    private val epoxyController by androidLazy {
        InsuranceDetailEpoxyController(
            viewModel::hintRequested,
            viewModel::advantagesToggleRequested,
            viewModel::conditionActionRequested,
            viewModel::productPickerToggleRequested,
            viewModel::productPickerSelectRequested,
            ::requestUnplugConfirmDialog
        )
    }

    private fun initViews() {
        binding.apply {
            coordinator.addBottomSystemWindowInset()

            toolbar.init(
                null,
                tintColor = getColor(R.color.white)
            )

            // Registers this fragment so onAppbarChanged is called when the app bar collapses or
            // expands.
            appbarChangeListener.setAppbarListenerBehavior(this@CardInsuranceDetailFragment)

            // Sized to the status bar so that, once visible in the collapsed state, it covers
            // exactly that strip.
            statusBarBg.updateLayoutParams { height = requireContext().getStatusBarHeight() }

            recyclerViewContent.setController(epoxyController)
            // Show the insurance name in the toolbar once the first item is scrolled away
            recyclerViewContent.doOnScrolled { _, _ ->
                toolbar.title = if ((recyclerViewContent.layoutManager as LinearLayoutManager)
                        .findFirstVisibleItemPosition() == 0)
                    ""
                else
                    insuranceName
            }

            // The single-click listener keeps rapid taps from sending repeated action requests.
            buttonAction.setOnSingleClickListener { viewModel.actionRequested() }
        }
    }

    /**
     * Returns the Glide target of the background image load, or null when the state carries no
     * insurance.
     */
    private fun bindState(state: InsuranceDetailsViewState): ViewTarget<ImageView, Drawable>? = with(binding) {
        epoxyController.setData(state)
        buttonAction.text = state.buttonText
        // && binds tighter than ||, so the button shows when there is no product and no plugged
        // cards, or an unplugged-cards picker exists, or an external link exists; for example,
        // noProduct with one plugged card and neither other value set hides it.
        buttonAction.isVisible =
            (state.noProduct
                    && state.pluggedCardsPickerItemViewStates.isEmpty()
                    || state.unpluggedCardsPickerViewState != null
                    || state.externalLink != null)

        // A state without an insurance keeps the previous name and image.
        state.insurance?.let {
            insuranceName = it.name
            loadImage(it.imageUrl).into(imageBackground)
        }
    }

    private fun requestUnplugConfirmDialog(cardId: String) {
        show(
            InsuranceUnplugConfirmBottomSheetDialog.newInstance {
                // The view model is asked to unplug only from the callback passed to the dialog,
                // which keeps the card id of the row that requested it.
                viewModel.unplugCardRequested(cardId)
            },
            "insurance_unplug_confirm   _bottom_sheet"
        )
    }

    override fun installScope() {
        // Installs the dependency scope with this screen's navigation arguments and resolves the
        // view model inside it.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardInsuranceDetailViewModel::class.java, null)
        }
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        binding.apply {
            // Collapsed uses a black tint over the shown status bar background, and expanded uses
            // a white tint over the image, matching the white tint set in initViews.
            val color = getColor(if (collapsed) R.color.black else R.color.white)
            toolbar.updateTint(color)
            statusBarBg.isVisible = collapsed
        }
    }

    override fun onEvent(event: Event) {
        when (event) {
            is InsuranceEvent -> {
                // Four of these events open a browser dialog with their URL, link or hint, while
                // condition hints open a bottom sheet. Any event that is not an InsuranceEvent
                // falls through to the base fragment.
                when (event) {
                    is NoProductEvent -> showOpenBrowserDialog(event.url)
                    is OpenExternalLink -> showOpenBrowserDialog(event.externalLink)
                    is ShowInsuranceHint -> showOpenBrowserDialog(event.hint)
                    is ShowConditionUrl -> showOpenBrowserDialog(event.url)
                    is ShowConditionHints -> show(
                        InsuranceConditionHintsBottomSheetDialog.newInstance(event.hints),
                        CONDITION_HINTS_BOTTOM_SHEET_TAG
                    )
                }
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up first so the controller is attached to the list before the first state
        // reaches it.
        initViews()
        viewModel.viewState.observe(viewLifecycleOwner, ::bindState)
        viewModel.enableInsuranceState.observe(viewLifecycleOwner) { state: LcenState<Unit> ->
            handleInsuranceEnabledState(state)
        }
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun handleInsuranceEnabledState(state: LcenState<Unit>) {
        // The modal progress is shown only while enabling is loading; any other state hides it.
        setShowModalProgress(state.isLoading())
    }

    override val navigationArguments: CardInsuranceDetailFragmentArgs get() = navArgs

    companion object {
        private const val CONDITION_HINTS_BOTTOM_SHEET_TAG = "insurance_condition_hints_bottom_sheet"
    }
}

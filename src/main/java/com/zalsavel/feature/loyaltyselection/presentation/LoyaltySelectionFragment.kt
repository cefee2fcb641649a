/*
 * Shows a paged loyalty-program selection screen with a swipeable header, an Epoxy list for the
 * selected page, change and cancel buttons, and an error view. The view model's state drives
 * render, which syncs the header, list and buttons to the fetch state and current page. Header
 * swipes are reported back to the view model, and a PageChanged event refreshes only the list and
 * buttons. Button taps lead to ChangeLoyalty or CancelLoyalty events, each answered with a
 * confirmation dialog whose Continue button calls the matching confirmed method, while a separate
 * action state toggles modal progress.
 */
package com.zalsavel.feature.loyaltyselection.presentation

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.zalsavel.base.presentation.dialog.createDialog
import com.zalsavel.base.presentation.extensions.handleDialogResult
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.loyaltyselection.R
import com.zalsavel.feature.loyaltyselection.databinding.FragmentLoyaltySelectionBinding
import com.zalsavel.feature.loyaltyselection.di.LoyaltySelectionScope
import com.zalsavel.feature.loyaltyselection.presentation.entities.AlertMessageSecondUiEntity
import com.zalsavel.feature.loyaltyselection.presentation.entities.LoyaltySelectionContentUiEntity
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.AppbarListenerBehavior
import com.zalsavel.library.presentation.view.setAppbarListenerBehavior
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.requireColorFromAttr
import javax.inject.Inject

internal class LoyaltySelectionFragment @Inject constructor(
    private val scope: LoyaltySelectionScope
) : BaseFragment(R.layout.fragment_loyalty_selection), AppbarListenerBehavior.Listener {

    private lateinit var viewModel: LoyaltySelectionViewModel
    private lateinit var epoxyController: LoyaltySelectionBodyEpoxyController
    private lateinit var binding: FragmentLoyaltySelectionBinding

    /**
     * viewModel is assigned only here, so this must run before onViewCreated reads it.
     */
    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(LoyaltySelectionViewModel::class.java)
        }
    }

    @Suppress("IncorrectResources")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentLoyaltySelectionBinding.bind(view)

        setupViews()
        // State, events and action state are observed separately, so a one-off event such as a
        // dialog request is not replayed by a state re-emission.
        viewModel.state.observe(viewLifecycleOwner) { render(it) }
        observe(viewModel.eventsQueue) { onEvent(it) }
        viewModel.actionState.observe(viewLifecycleOwner) { showActionState(it) }
        // Results of dialogs raised from this fragment's destination are forwarded to the view
        // model.
        handleDialogResult(
            fragmentId = R.id.loyaltySelectionFragment,
            onResult = viewModel::dialogResultRequested
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the page callback so the header stops reporting page changes to the view model
        // once the view is gone.
        binding.headerView.unregisterOnPageChangeCallback()
    }

    private fun setupViews() = with(binding) {
        appbar.addTopSystemWindowInset()
        coordinatorLayout.addBottomSystemWindowInset()

        toolbar.init(
            title = getString(R.string.loyalty_selection_title),
            tintColor = getColor(R.color.white),
        )

        viewAppbarChangeListener.setAppbarListenerBehavior(this@LoyaltySelectionFragment)
        // A new controller is built for every view, wired so item clicks ask the view model for
        // additional info.
        epoxyController = LoyaltySelectionBodyEpoxyController(viewModel::additionalInfoRequested)
        epoxyRecyclerViewContent.setController(epoxyController)

        buttonLoyaltyChange.setOnSingleClickListener {
            viewModel.changeLoyaltyRequested()
        }
        buttonLoyaltyCancel.setOnSingleClickListener {
            viewModel.cancelLoyaltyRequested()
        }
        headerView.registerOnPageChangeCallback { page ->
            viewModel.pageChanged(page)
        }
        errorView.setErrorButtonListener(viewModel::reloadContent)
    }

    private fun render(state: LoyaltySelectionViewState) = with(binding) {
        // On error the content and header are hidden and only the error view stays visible.
        val isError = state.fetchContentState is LcenState.Error

        epoxyRecyclerViewContent.isGone = isError
        headerView.isGone = isError
        errorView.isVisible = isError
        if (isError) {
            // Forces the same tint that onAppbarChanged applies when collapsed, which holds until
            // the app bar reports another change.
            updateToolbarTint(isColorful = true)
        }

        // The header gets the state even on error, so it is ready when a reload succeeds.
        headerView.setState(
            state = state.fetchContentState,
            selectedPageNumber = state.currentPage
        )
        updateContent(state.fetchContentState, state.currentPage)
    }

    private fun showActionState(state: LcenState<Unit>) {
        setShowModalProgress(state is LcenState.Loading)
    }

    private fun updateContent(
        state: LcenState<LoyaltySelectionContentUiEntity>,
        selectedPageNumber: Int
    ) {
        // The list and the buttons are always refreshed together for the same state and page.
        epoxyController.setData(state, selectedPageNumber)
        updateButtons(state, selectedPageNumber)
    }

    private fun updateButtons(
        state: LcenState<LoyaltySelectionContentUiEntity>,
        selectedPageNumber: Int
    ) = with(binding) {
        // Buttons change only in Content state with a description for the page; otherwise they
        // keep their previous visibility.
        val descriptionEntity = (state as? LcenState.Content)
            ?.value
            ?.descriptions
            ?.get(selectedPageNumber)
        descriptionEntity?.let {
            buttonLoyaltyChange.isVisible = it.hasSelectButton
            buttonLoyaltyCancel.isVisible = it.hasCancelButton
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        // The base class handles shared events first, and anything that is not a
        // LoyaltySelectionEvent stops here.
        if (event !is LoyaltySelectionEvent) return
        when (event) {
            is LoyaltySelectionEvent.PageChanged -> updateContent(
                state = event.fetchContentState,
                selectedPageNumber = event.selectedPageNumber
            )
            is LoyaltySelectionEvent.ChangeLoyalty -> showConfirmDialog(
                tag = REQUEST_CHANGE_LOYALTY_TAG,
                description = buildConfirmMessage(event.message, event.messageSecond)
            ) {
                viewModel.changeLoyaltyConfirmed()
            }
            is LoyaltySelectionEvent.CancelLoyalty -> showConfirmDialog(
                tag = REQUEST_CANCEL_LOYALTY_TAG,
                description = getString(R.string.loyalty_cancel_confirm_dialog_description)
            ) {
                viewModel.cancelLoyaltyConfirmed()
            }
        }
    }

    /**
     * Without messageSecond the result is just message. With it, for example message "A", title
     * "B", text "C", the text becomes "A", an empty line sized 24dp, bold "B", an empty line sized
     * 4dp, then "C". The builder is finally frozen into an immutable SpannedString.
     */
    private fun buildConfirmMessage(
        message: String,
        messageSecond: AlertMessageSecondUiEntity?
    ) = SpannableStringBuilder()
        .apply {
            append(message)
            messageSecond?.apply {
                append("\n")

                // Empty lines with fixed text sizes act as spacing around the bold title
                val spanSize = AbsoluteSizeSpan(24, true)
                // The span covers only the newline appended next, so the size applies to that
                // otherwise empty line and sets its height.
                val textSizeStart = length
                append("\n")
                setSpan(spanSize, textSizeStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)

                val spanTypeface = StyleSpan(Typeface.BOLD)
                val textTypefaceStart = length
                append(messageSecond.title)
                setSpan(spanTypeface, textTypefaceStart, length, SPAN_EXCLUSIVE_EXCLUSIVE)

                append("\n")

                // A smaller empty line keeps the gap between the bold title and the text tight.
                val spanSize2 = AbsoluteSizeSpan(4, true)
                val textSizeStart2 = length
                append("\n")
                setSpan(spanSize2, textSizeStart2, length, SPAN_EXCLUSIVE_EXCLUSIVE)

                append(messageSecond.text)
            }
        }
        .let { spannableString -> SpannedString(spannableString) }

    private fun showConfirmDialog(
        tag: String,
        description: CharSequence,
        callback: () -> Unit
    ) {
        // Each confirmation is shown under its own tag, keeping the change and cancel dialogs
        // distinct.
        show(
            createDialog {
                title(R.string.loyalty_selection_dialog_title)
                styledDescription(description)
                button(R.string.dialog_cancel)
                // Only the Continue button runs the callback; the Cancel button is given no
                // action.
                button(R.string.dialog_continue) { callback() }
            },
            tag
        )
    }

    override fun onAppbarChanged(collapsed: Boolean) {
        updateToolbarTint(collapsed)
    }

    /**
     * True picks the primary text colour attribute and false the primary background attribute,
     * resolved from the current theme.
     */
    private fun updateToolbarTint(isColorful: Boolean) {
        val barColor = requireColorFromAttr(
            if (isColorful) R.attr.color_text_primary else R.attr.color_bg_primary
        )
        binding.toolbar.updateTint(barColor)
    }

    private companion object {

        /**
         * Tags for the two confirmation dialogs, one for changing and one for cancelling the
         * loyalty program.
         */
        private const val REQUEST_CHANGE_LOYALTY_TAG = "change_loyalty_dialog"
        private const val REQUEST_CANCEL_LOYALTY_TAG = "cancel_loyalty_dialog"
    }
}

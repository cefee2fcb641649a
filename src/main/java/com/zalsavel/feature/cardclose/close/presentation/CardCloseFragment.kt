/*
 * Hosts the card-close screen and binds it to CardCloseViewModel. The view model is assigned only
 * inside installScope, so that call must run before onViewCreated and before the lazy controller
 * is first read. onViewCreated sets up the toolbar, the list and the close button, then observes
 * the content, the close-card state and the event queue. Each content emission decides whether the
 * close button, the list and the error view are visible, then passes the same three values to the
 * controller. While closing is loading, a modal progress indicator is shown.
 */
package com.zalsavel.feature.cardclose.close.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.domain.entity.lcen.isLoading
import com.zalsavel.feature.R
import com.zalsavel.feature.cardclose.close.di.CardCloseScope
import com.zalsavel.feature.cardclose.close.presentation.entity.CardCloseableUiEntity
import com.zalsavel.feature.databinding.FragmentCardCloseBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.uicomponent.selector.ProductPickerItemViewState
import javax.inject.Inject

class CardCloseFragment @Inject constructor(
    private val scope: CardCloseScope
) : BaseFragment(R.layout.fragment_card_close) {

    override val navigationArguments: CardCloseFragmentArgs by navArgs()

    private val binding by ViewBindingDelegate(this, FragmentCardCloseBinding::class) { view }

    /**
     * The controller is created on first access in initViews, and the bound reference reads
     * viewModel at that moment. An uninitialized lateinit viewModel would therefore throw.
     */
    private val epoxyController by androidLazy {
        CardCloseEpoxyController(
            onRelatedCardClick = viewModel::relatedCardDetailsRequested
        )
    }

    private lateinit var viewModel: CardCloseViewModel

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardCloseViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // The content is destructured into its three parts. A null card skips the whole emission,
        // so the screen keeps its previous state.
        viewModel.content.observe(viewLifecycleOwner) { (card, description, checkCardCloseableState) ->
            bindState(
                selectedCardState = card ?: return@observe,
                description = description,
                checkCardCloseableState = checkCardCloseableState,
            )
        }
        // Only the loading flag of the close state is used here.
        viewModel.closeCardState.observe(viewLifecycleOwner, ::updateCloseProgress)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun initViews() = with(binding) {
        root.addBottomSystemWindowInset()
        toolbar.addTopSystemWindowInset()

        toolbar.init(
            title = getString(R.string.card_close_title),
            tintColor = getColor(R.color.white)
        )

        epoxyRecyclerViewContent.setController(epoxyController)

        buttonCloseCard.setOnSingleClickListener { viewModel.closeCardRequested() }
    }

    private fun updateCloseProgress(closeCardState: LcenState<Unit>) {
        setShowModalProgress(closeCardState.isLoading)
    }

    private fun bindState(
        selectedCardState: ProductPickerItemViewState,
        description: String,
        checkCardCloseableState: LcenState<CardCloseableUiEntity>,
    ) = with(binding) {
        // The button shows only when the check state is content with canBeClosed true. For
        // example, Loading hides it, and content with canBeClosed false hides it too.
        val isCloseButtonVisible =
            checkCardCloseableState.isLoading.not()
                && checkCardCloseableState.isError.not()
                && checkCardCloseableState.asContentOrNull()?.canBeClosed == true
        buttonCloseCard.isVisible = isCloseButtonVisible

        // An error hides the list and shows the error view in its place.
        val isContentVisible = checkCardCloseableState.isError.not()
        epoxyRecyclerViewContent.isVisible = isContentVisible
        errorView.isVisible = checkCardCloseableState.isError
        if (checkCardCloseableState.isError) {
            errorView.title = getString(R.string.error_common)
            errorView.description = getString(R.string.card_close_check_card_closeable_error_description)
            // Retry asks the view model to run the closeable check again. The listener is set
            // again on every error emission.
            errorView.setErrorButtonListener { viewModel.checkCloseableRequested() }
        }

        // The controller gets data even on error while the list is hidden. Its check section adds
        // no rows for an Error state.
        epoxyController.setData(
            selectedCardState,
            description,
            checkCardCloseableState,
        )
    }
}

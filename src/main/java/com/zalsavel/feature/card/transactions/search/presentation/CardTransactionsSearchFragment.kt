/*
 * Shows a search screen over card transactions, where typed text is debounced before it reaches
 * the view model, and results arrive as view state rendered by an Epoxy controller. The view model
 * is assigned in installScope and must exist before onViewCreated wires its streams to renderState
 * and showQuery. Scrolling near the end of the list emits paging requests through
 * resettableScrollListener, which is created in setupListScrolling. Those requests are subscribed
 * at every resume and dropped while listEnabled is false, and listEnabled is false whenever the
 * state is an error.
 */
package com.zalsavel.feature.card.transactions.search.presentation

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.navArgs
import com.airbnb.epoxy.EpoxyController
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.card.transactions.R
import com.zalsavel.feature.card.transactions.databinding.FragmentCardTransactionsSearchBinding
import com.zalsavel.feature.card.transactions.search.di.CardTransactionsSearchScope
import com.zalsavel.library.extensions.mapToUnit
import com.zalsavel.library.extensions.subscribe
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.debounce
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.setTooltipTextCompat
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.extensions.Debounce
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.LifecycleDisposable
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import javax.inject.Inject

class CardTransactionsSearchFragment @Inject constructor(
    private val scope: CardTransactionsSearchScope
) : BaseFragment(R.layout.fragment_card_transactions_search) {

    private lateinit var viewModel: CardTransactionsSearchViewModel

    private val navArgsLazy: NavArgsLazy<CardTransactionsSearchFragmentArgs> = navArgs()

    private val onPauseDisposable: LifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    private val binding: FragmentCardTransactionsSearchBinding by ViewBindingDelegate(
        this,
        FragmentCardTransactionsSearchBinding::class,
    ) { view }

    /**
     * Typed text reaches the view model only through this debounce, built with DEBOUNCE_MILLIS, so
     * each keystroke does not start its own search.
     */
    private val queryDebounce: Debounce<String> = debounce(DEBOUNCE_MILLIS) { query: String ->
        viewModel.queryChanged(query)
    }

    private val epoxyController: CardTransactionsSearchEpoxyController =
        CardTransactionsSearchEpoxyController(
            onCategoryClick = { query ->
                if (queryDebounce.isIdle) {
                    viewModel.queryChanged(query)
                } else {
                    queryDebounce.onNext(query)
                }
            },
            onTransactionClick = { transaction ->
                binding.inputQuery.hideKeyboard()
                viewModel.showTransactionInfoRequested(transaction)
            },
            onRetryClick = { viewModel.reloadRequested() }
        )

    /**
     * A skeleton as the last model means another page is loading, so the list scrolls down to show
     * that placeholder.
     */
    private val interceptor = EpoxyController.Interceptor { models ->
        if (models.lastOrNull() is SkeletonViewModel_) {
            binding.recyclerTransactions.smoothScrollToPositionSafe(models.lastIndex)
        }
    }

    private var listEnabled: Boolean = true
        set(value) {
            // Resets paging only on a real change, for example when an error state clears and the
            // list becomes enabled, so the end of the list can trigger a request again.
            if (value != field) {
                resettableScrollListener.reset()
                field = value
            }
        }

    /**
     * Assigned in setupListScrolling; the listEnabled setter and the refresh listener both use it,
     * so they depend on that call having run.
     */
    private lateinit var resettableScrollListener: ResettableScrollListener

    private fun initViews() = with(binding) {
        containerHeader.addTopSystemWindowInset()

        recyclerTransactions.setController(epoxyController)
        // The controller is a fragment field that outlives each view, so removing the interceptor
        // first keeps a recreated view from registering it twice.
        epoxyController.removeInterceptor(interceptor)
        epoxyController.addInterceptor(interceptor)
        recyclerTransactions.addItemDecoration(
            HeaderItemDecoration(
                recyclerTransactions,
                epoxyController::isHeader
            )
        )

        buttonClear.setTooltipTextCompat(R.string.tooltip_clear_button)
        buttonClear.setOnSingleClickListener { inputQuery.clearText() }

        // Focus is requested after the first layout pass, once the field is attached and measured.
        inputQuery.doOnPreDraw { it.gainFocus() }
        inputQuery.setOnTextChangeListener(queryDebounce::onNext)

        containerHeader.addTopSystemWindowInset()
        imageCancel.setOnSingleClickListener { requireActivity().onBackPressed() }
    }

    private fun showQuery(query: String) = with(binding) {
        // A blank query disables pull-to-refresh, hides the clear button and empties the field.
        if (query.isBlank()) {
            refresh.isEnabled = false
            buttonClear.visibility = View.INVISIBLE
            inputQuery.clearText()
        } else {
            refresh.isEnabled = true
            buttonClear.visibility = View.VISIBLE

            val currentQuery = inputQuery.text.toString()
            // The field is rewritten only when its text does not already begin with the query. For
            // example, with "coff" in the field and query "cof", nothing changes, so a lagging
            // debounced value does not undo the user's typing; with "tea" and "coffee", the field
            // is set to "coffee".
            if (currentQuery != query && !currentQuery.startsWith(query)) {
                inputQuery.updateText(query)
            }
        }
    }

    private fun renderState(state: CardTransactionsSearchViewState) {
        if (state.hideRefresher) {
            binding.refresh.isRefreshing = false
        }
        epoxyController.setData(state)

        // While the state is an error the list counts as disabled, which filters out paging
        // requests in subscribeToPaging.
        listEnabled = state.lcenState.isError().not()
        if (state.lcenState.isError()) {
            binding.inputQuery.hideKeyboard()
        }
    }

    private fun setupListScrolling() {
        binding.recyclerTransactions.doOnScrolled { dx, dy ->
            if (dy != 0 || dx != 0) {
                binding.inputQuery.hideKeyboard()
            }
        }

        // Counts loaded items, leaving out skeleton placeholders
        resettableScrollListener = binding.recyclerTransactions.resettableScrollListener {
            epoxyController.adapter.copyOfModels.count { it !is SkeletonViewModel_ }
        }
    }

    private fun subscribeToPaging() {
        // The paging requests are dropped while the list is disabled. The subscription is disposed
        // at ON_PAUSE and made again at ON_RESUME.
        resettableScrollListener
            .asObservable()
            .filter { listEnabled }
            .mapToUnit()
            .subscribe(viewModel::moreTransactionsRequested, {
                // Errors raised by the paging stream are shown as a generic message.
                showError(R.string.error_something_went_wrong)
            })
            .autoDisposeWith(onPauseDisposable)
    }

    private fun setupRefresh() {
        with(binding) {
            refresh.setOnRefreshListener {
                viewModel.reloadRequested()
                // Resets the scroll listener after a reload so paging is counted from the reloaded
                // list.
                resettableScrollListener.reset()
            }
        }
    }

    /**
     * Runs the scope install with the navigation arguments and takes the view model from it; every
     * observer set up in onViewCreated reads this field.
     */
    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(CardTransactionsSearchViewModel::class.java, null)
        }
    }

    override fun onResume() {
        super.onResume()
        // The paging subscription is disposed at each pause, so it is made again here on every
        // resume.
        subscribeToPaging()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared element that enters with this screen moves into place using the platform move
        // transition.
        sharedElementEnterTransition = TransitionInflater.from(context).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One-off events from the view model are handled by onEvent, separately from the view
        // state that drives renderState.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
        viewModel.queryState.observe(viewLifecycleOwner, ::showQuery)

        initViews()
        setupListScrolling()
        setupRefresh()
    }

    override val navigationArguments: CardTransactionsSearchFragmentArgs
        get() = navArgsLazy.value

    private companion object {
        /**
         * Delay in milliseconds used by queryDebounce for typed queries.
         */
        const val DEBOUNCE_MILLIS = 400L
    }
}

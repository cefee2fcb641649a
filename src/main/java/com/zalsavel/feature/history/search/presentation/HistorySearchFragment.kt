/*
 * Drives a transaction-history search screen. Text typed into the query field goes to the view
 * model, and the view model's view state and query come back and are rendered into an Epoxy-backed
 * list and the input field. A resettable scroll listener turns scrolling into paging requests, but
 * only while content is shown. Its subscription is created in onResume and tied to a disposable
 * that clears at ON_PAUSE. Pull-to-refresh and changes between content and non-content states both
 * reset that listener.
 */
package com.zalsavel.feature.history.search.presentation

import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isInvisible
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.navArgs
import androidx.transition.Fade
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.databinding.FragmentHistorySearchBinding
import com.zalsavel.feature.history.search.di.HistorySearchScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.extensions.mapToUnit
import com.zalsavel.library.extensions.subscribe
import com.zalsavel.library.presentation.extensions.beginDelayedTransition
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.scrollToPositionSafe
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.setTooltipTextCompat
import com.zalsavel.library.presentation.extensions.smoothScrollToPositionSafe
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.lifecycle.autoDisposeWith
import com.zalsavel.library.presentation.lifecycle.lifecycleDisposable
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.ResettableScrollListener
import com.zalsavel.library.presentation.recycler.resettableScrollListener
import com.zalsavel.uicomponent.loading.SkeletonViewModel_
import javax.inject.Inject

class HistorySearchFragment @Inject constructor(
    private val scope: HistorySearchScope
) : BaseFragment(R.layout.fragment_history_search) {

    /**
     * Subscriptions added through autoDisposeWith are cleared when the fragment pauses, so
     * anything that must run while resumed has to be subscribed again in onResume.
     */
    private val lifecycleDisposable = lifecycleDisposable(Lifecycle.Event.ON_PAUSE)

    private val binding by viewBinding<FragmentHistorySearchBinding>()

    /**
     * The bound references capture viewModel when the controller is first built, so that first
     * access must come after installScope has set the lateinit field, or it throws.
     */
    private val epoxyController by androidLazy {
        HistorySearchEpoxyController(
            onCategoryClick = viewModel::categorySelected,
            onItemClick = { transactionId, productId ->
                binding.inputQuery.hideKeyboard()
                viewModel.showTransactionInfoRequested(transactionId, productId)
            },
            onRetryClick = viewModel::refreshRequested
        )
    }
    /**
     * Epoxy calls this with each newly built model list, which lets the list follow skeleton
     * placeholders as they appear.
     */
    private val interceptor = EpoxyController.Interceptor {
        scrollOnModelsChanged(it)
    }
    private lateinit var resettableScrollListener: ResettableScrollListener

    private lateinit var viewModel: HistorySearchViewModel

    /**
     * Starts true and records the last rendered content flag. It is used to detect transitions and
     * to gate paging requests.
     */
    private var isContent = true

    override val navigationArguments by navArgs<HistorySearchFragmentArgs>()

    /**
     * The block assigns the lateinit viewModel and registers it for lifecycle callbacks; any
     * earlier use of viewModel throws.
     */
    override fun installScope() = scope.install(this, navigationArguments) {
        viewModel = getInstance(HistorySearchViewModel::class.java, null)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedElementEnterTransition =
            TransitionInflater.from(context).inflateTransition(
                android.R.transition.move
            )
    }

    override fun onResume() {
        super.onResume()
        // Runs after onViewCreated has created resettableScrollListener. It is repeated on every
        // resume because the previous subscription was disposed at pause.
        subscribeToPaging()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupScrollListeners()
        setupRefresh()

        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner) { renderState(it) }
        viewModel.queryState.observe(viewLifecycleOwner) { renderQuery(it) }
    }

    private fun initViews() = with(binding) {
        recyclerTransactions.run {
            setController(epoxyController)
            addItemDecoration(HeaderItemDecoration(recyclerTransactions, epoxyController::isHeader))
            // Removing before adding keeps the interceptor registered once when the view is
            // recreated but the same lazily held controller is reused.
            epoxyController.removeInterceptor(interceptor)
            epoxyController.addInterceptor(interceptor)
        }
        buttonClear.setTooltipTextCompat(R.string.tooltip_clear_button)
        buttonClear.setOnSingleClickListener { binding.inputQuery.clearText() }
        // Focus is requested after the first pre-draw, once the field is laid out.
        OneShotPreDrawListener.add(inputQuery) { inputQuery.gainFocus() }
        inputQuery.setOnTextChangeListener(viewModel::queryChanged)
        containerHeader.addTopSystemWindowInset()
        imageCancel.setOnSingleClickListener { requireActivity().onBackPressed() }
    }

    // Keeps the skeleton placeholder in view when it is added at either end of the list
    private fun scrollOnModelsChanged(models: List<EpoxyModel<*>>) = when {
        // The first check wins. A list holding only a skeleton therefore jumps to position 0
        // rather than smooth-scrolling.
        models.firstOrNull() is SkeletonViewModel_ -> {
            binding.recyclerTransactions.scrollToPositionSafe(0)
        }
        models.lastOrNull() is SkeletonViewModel_ -> {
            // For example, with 20 models and a skeleton last, this smooth-scrolls to index 19.
            binding.recyclerTransactions.smoothScrollToPositionSafe(models.lastIndex)
        }
        else -> Unit
    }

    private fun renderQuery(query: String) {
        binding.apply {
            // A blank query disables pull-to-refresh and empties the field.
            if(query.isBlank()) {
                refresh.isEnabled = false
                inputQuery.clearText()
            } else {
                refresh.isEnabled = true
                val inputText = inputQuery.text.toString()
                // The field is left alone when it already begins with the query. With "coffee"
                // typed and query "cof", nothing changes, so typing is not overwritten. With query
                // "tea", the field is replaced.
                if (inputText != query && !inputText.startsWith(query)) {
                    inputQuery.updateText(query)
                }
            }
            containerSearch.beginDelayedTransition(Fade().addTarget(buttonClear))
            buttonClear.isInvisible = query.isBlank()
        }
    }

    private fun renderState(state: HistorySearchViewState) {
        // Any new state ends the refresh spinner.
        binding.refresh.isRefreshing = false
        epoxyController.setData(state)
        onContentChanged(state.lcenState.isContent())
        if (state.lcenState.isError()) binding.inputQuery.hideKeyboard()
    }

    private fun onContentChanged(content: Boolean) {
        // The listener is reset only when the flag flips, for example from a loading state to
        // content, not on every render.
        if (content != isContent) {
            resettableScrollListener.reset()
            isContent = content
        }
    }

    private fun setupScrollListeners() {
        // Any non-zero scroll in either direction hides the keyboard.
        binding.recyclerTransactions.doOnScrolled { dx, dy ->
            if (dy != 0 || dx != 0) binding.inputQuery.hideKeyboard()
        }

        // Item count excludes skeleton placeholders
        resettableScrollListener = binding.recyclerTransactions.resettableScrollListener {
            epoxyController.adapter.copyOfModels.count { it !is SkeletonViewModel_ }
        }
    }

    /**
     * Scroll signals are dropped unless the last rendered state was content. Each remaining signal
     * calls moreTransactionsRequested, and a stream error shows a generic message.
     */
    private fun subscribeToPaging() {
        // Disposed at ON_PAUSE and made again at ON_RESUME.
        resettableScrollListener.asObservable()
            .filter { isContent }
            .mapToUnit()
            .subscribe(viewModel::moreTransactionsRequested) {
                showError(R.string.error_something_went_wrong)
            }
            .autoDisposeWith(lifecycleDisposable)
    }

    private fun setupRefresh() = binding.refresh.run {
        setOnRefreshListener { onRefresh() }
    }

    private fun onRefresh() {
        viewModel.refreshRequested()
        // The listener is reset after the refresh request, so paging starts fresh against the
        // reloaded list.
        resettableScrollListener.reset()
    }
}

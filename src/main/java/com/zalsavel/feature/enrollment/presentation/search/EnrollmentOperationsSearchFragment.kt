/*
 * Search screen for enrollment operations. Typed text goes through a debounce before reaching the
 * view model. The view model's query, list state and one-off events are then rendered back into
 * the views. The view model exists only after installScope runs the scope.install callback. The
 * debounce callback and the controller listeners touch it only when they fire, but onViewCreated
 * reads it directly, so installScope must have run before the view is created. Because the query
 * state flows back into the input field, renderQuery avoids overwriting text the user is still
 * typing.
 */
package com.zalsavel.feature.enrollment.presentation.search

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentOperationsSearchBinding
import com.zalsavel.feature.enrollment.di.EnrollmentOperationsSearchScope
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentCategoryUiEntity
import com.zalsavel.feature.enrollment.presentation.operations.model.EnrollmentOperationUiEntity
import com.zalsavel.library.presentation.extensions.Debounce
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.clearText
import com.zalsavel.library.presentation.extensions.debounce
import com.zalsavel.library.presentation.extensions.doOnScrolled
import com.zalsavel.library.presentation.extensions.gainFocus
import com.zalsavel.library.presentation.extensions.hideKeyboard
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.extensions.setOnTextChangeListener
import com.zalsavel.library.presentation.extensions.setTooltipTextCompat
import com.zalsavel.library.presentation.extensions.updateText
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

/**
 * Время ожидания между вводом двух символом в поисковой запрос.
 */
private const val DEFAULT_DEBOUNCE = 400L

class EnrollmentOperationsSearchFragment @Inject constructor(
    private val scope: EnrollmentOperationsSearchScope
) : BaseFragment(R.layout.fragment_enrollment_operations_search) {

    /**
     * Assigned only inside the installScope callback; any read before that throws, since lateinit
     * has no fallback value.
     */
    private lateinit var viewModel: EnrollmentOperationsSearchViewModel

    private val binding by ViewBindingDelegate(this, FragmentEnrollmentOperationsSearchBinding::class) { view }

    /**
     * The input's text listener feeds every change in through onNext, and the handler forwards the
     * value to queryChanged after the DEFAULT_DEBOUNCE wait.
     */
    private val queryDebounce: Debounce<String> = debounce(DEFAULT_DEBOUNCE) {
        viewModel.queryChanged(it)
    }

    // Listeners read viewModel lazily: it is only injected in installScope().
    private val epoxyController = EnrollmentOperationsSearchEpoxyController(
        onCategoryClickListener = { viewModel.toggleCategoryRequested(it) },
        onOperationClickListener = { viewModel.selectOperationRequested(it) },
        onRetryClickListener = { viewModel.refreshRequested() }
    )

    /**
     * Resolved from the fragment arguments on first access, which happens when installScope hands
     * it to scope.install.
     */
    override val navigationArguments: EnrollmentOperationsSearchFragmentArgs by navArgs()

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentOperationsSearchViewModel::class.java, null)
        }
    }

    private fun initViews() {
        with(binding) {
            containerHeader.addTopSystemWindowInset()
            recycler.setController(epoxyController)
            // Any movement on either axis hides the keyboard; a callback with dx and dy both 0
            // leaves it open.
            recycler.doOnScrolled { dx, dy ->
                if (dy != 0 || dx != 0) {
                    binding.inputQuery.hideKeyboard()
                }
            }

            imageBack.setTooltipTextCompat(R.string.tooltip_navigation_back_button)
            imageBack.setOnSingleClickListener {
                requireActivity().onBackPressed()
            }

            imageClear.setTooltipTextCompat(R.string.tooltip_clear_button)
            imageClear.setOnSingleClickListener {
                binding.inputQuery.clearText()
            }

            // Waits until the field is about to be drawn, so focus is requested on a view that is
            // laid out and attached.
            inputQuery.doOnPreDraw { it.gainFocus() }
            inputQuery.setOnTextChangeListener { queryDebounce.onNext(it) }
        }
    }

    /**
     * For non-blank text, the field is rewritten only when its content neither equals nor starts
     * with the new value. For example, if the field holds "pass" and a delayed state arrives with
     * "pas", the prefix check skips the update, so the user's newer input is not reverted. If the
     * field holds "abc" and the state says "xyz", the field is updated.
     */
    private fun renderQuery(text: String) {
        with(binding) {
            if (text.isNotBlank()) {
                imageClear.isVisible = true
                val currentText = inputQuery.text.toString()
                val needUpdate = currentText != text && !currentText.startsWith(text)
                if (needUpdate) {
                    inputQuery.updateText(text)
                }
            } else {
                // Invisible, not gone, so the button keeps its space and the header layout does
                // not shift.
                imageClear.isInvisible = true
                inputQuery.clearText()
            }
        }
    }

    private fun renderState(
        state: LcenState<Unit>,
        categories: List<EnrollmentCategoryUiEntity>,
        operations: List<EnrollmentOperationUiEntity>
    ) {
        epoxyController.setData(state, categories, operations)
        // Only an error state dismisses the keyboard; loading or content states leave it as it is.
        if (state.isError) {
            binding.inputQuery.hideKeyboard()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue) { onEvent(it) }
        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed, even
        // though the fragment itself lives on.
        viewModel.queryState.observe(viewLifecycleOwner) { renderQuery(it) }
        viewModel.viewState.observe(viewLifecycleOwner) { (state, categories, operations) ->
            renderState(state, categories, operations)
        }
    }
}

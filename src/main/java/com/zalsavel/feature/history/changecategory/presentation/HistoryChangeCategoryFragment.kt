/*
 * Shows the screen for changing an operation's category. It installs a scope that supplies the
 * view model, connects the list controller and the apply button to that model, and renders the
 * model's state on the view. `installScope` must run before the view is created, because
 * `viewModel` is `lateinit` and the controller captures its methods. Each observer is tied to the
 * view lifecycle.
 */
package com.zalsavel.feature.history.changecategory.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.history.R
import com.zalsavel.feature.history.changecategory.di.HistoryChangeCategoryScope
import com.zalsavel.feature.history.databinding.FragmentHistoryChangeCategoryBinding
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColorFromAttr
import javax.inject.Inject

class HistoryChangeCategoryFragment @Inject constructor(private val scope: HistoryChangeCategoryScope) :
    BaseFragment(R.layout.fragment_history_change_category) {

    /**
     * The binding is resolved from the fragment's `view`, so it is only usable between view
     * creation and view destruction.
     */
    private val binding by ViewBindingDelegate(this, FragmentHistoryChangeCategoryBinding::class) { view }

    private val args by navArgs<HistoryChangeCategoryFragmentArgs>()

    /**
     * The controller is lazy because its bound references capture `viewModel` when it is first
     * built. If it were touched before `installScope` assigned the model, access would throw
     * `UninitializedPropertyAccessException`.
     */
    private val controller by androidLazy {
        HistoryChangeCategoryEpoxyController(
            viewModel::selectCategoryRequested,
            viewModel::refreshRequested
        )
    }

    private lateinit var viewModel: HistoryChangeCategoryViewModel

    /**
     * These arguments are passed into the scope, so they must be readable by the time
     * `installScope` runs.
     */
    override val navigationArguments get() = args

    override fun installScope() {
        scope.install(this, navigationArguments) {
            viewModel = getInstance()
            // Registering the view model as a lifecycle observer lets it react to this fragment's
            // lifecycle events.
            lifecycle.addObserver(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // One-off events come through a queue handled by `onEvent`. Persistent state is observed
        // separately through LiveData below.
        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with `viewLifecycleOwner` removes these observers when the view is destroyed,
        // so they never touch a stale binding.
        viewModel.viewState.observe(viewLifecycleOwner, Observer(::render))
        viewModel.isButtonEnabledState.observe(viewLifecycleOwner) { isEnabled ->
            setApplyEnabled(isEnabled)
        }
        viewModel.isButtonVisibilityState.observe(viewLifecycleOwner) { isVisible ->
            setApplyVisible(isVisible)
        }
        // The system back press is routed to the view model, which decides how to leave the
        // screen.
        addOnBackPressedCallback {
            viewModel.navigateBack(false)
        }
    }

    private fun initViews() {
        binding.toolbar.run {
            addTopSystemWindowInset()
            init(
                title = getString(R.string.history_transactions_category_change_title),
                iconRes = R.drawable.icon_escape,
                tintColor = getColorFromAttr(R.attr.color_text_primary)
            )
        }
        // The controller is first created here, after `installScope` has set `viewModel`.
        binding.recyclerCategories.setController(controller)
        binding.buttonApply.setOnSingleClickListener(viewModel::applyChangeRequested)
    }

    private fun setApplyEnabled(isEnabled: Boolean) {
        binding.buttonApply.isEnabled = isEnabled
    }

    private fun setApplyVisible(isVisible: Boolean) {
        binding.buttonApply.isVisible = isVisible
    }

    private fun render(state: HistoryChangeCategoryViewState) {
        // The whole state is handed to the controller on every emission, and the controller
        // rebuilds the list from it.
        controller.setData(state)
    }
}

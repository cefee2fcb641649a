/*
 * Hosts the operations list and connects it to its view model. installScope takes the view model
 * from the injected scope, and because viewModel is lateinit, that must happen before
 * onViewCreated or any callback touches it. onViewCreated sets up the toolbar and the recycler,
 * then starts observing. View-state updates go to the Epoxy controller, the search-button state
 * controls the menu item, and events go to onEvent. Row clicks, retry, search and back are all
 * sent to the view model as requests.
 */
package com.zalsavel.feature.enrollment.presentation.operations

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.fragment.addOnBackPressedCallback
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentOperationsBinding
import com.zalsavel.feature.enrollment.di.EnrollmentOperationsScope
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.withTint
import javax.inject.Inject

class EnrollmentOperationsFragment @Inject constructor(
    private val scope: EnrollmentOperationsScope
) : BaseFragment(R.layout.fragment_enrollment_operations) {

    private lateinit var viewModel: EnrollmentOperationsViewModel
    /**
     * This is assigned in initViews, which onViewCreated runs before it observes
     * searchButtonState, so setSearchButtonEnabled never reads it uninitialised.
     */
    private lateinit var menuSearchItem: MenuItem

    override val navigationArguments by navArgs<EnrollmentOperationsFragmentArgs>()

    private val binding by viewBinding<FragmentEnrollmentOperationsBinding>()

    /**
     * It is created with the fragment, before viewModel is set. This is fine because each lambda
     * reads viewModel only when it is invoked.
     */
    private val epoxyController = EnrollmentOperationsEpoxyController(
        onCategoryClickListener = { viewModel.toggleCategoryRequested(it) },
        onOperationClickListener = { viewModel.selectOperationRequested(it) },
        onRetryClickListener = { viewModel.refreshRequested() }
    )

    private fun initViews() = with(binding) {
        toolbar.apply {
            init(title = getString(R.string.enrollment_operations_title))
            updateTint(tintColor = getColor(R.color.black))
            menuSearchItem = menu.findItem(R.id.action_search)
            setOnMenuItemClickListener(::onMenuItemClicked)
        }
        root.addTopSystemWindowInset()
        // Binding the controller here means later setData calls fill this recycler.
        recycler.setController(epoxyController)
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.action_search -> viewModel.showSearchScreenRequested()
        }
        // Every item counts as handled, including ids other than search.
        return true
    }

    private fun setSearchButtonEnabled(isEnabled: Boolean) {
        menuSearchItem.isEnabled = isEnabled
        val tintColor = getColor(if (isEnabled == true) R.color.black else R.color.dark_gray)
        // The tinted drawable that withTint returns is assigned back to the icon, so the colour
        // change shows.
        menuSearchItem.icon = menuSearchItem.icon.withTint(tintColor)
    }

    private fun EnrollmentOperationsViewState.renderState() {
        // Each new state rebuilds all rows from the three fields through buildModels.
        epoxyController.setData(lcenState, categories, operations)
    }

    override fun installScope() {
        // The navigation arguments go into the scope, and the view model is fetched by class with
        // a null name.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(EnrollmentOperationsViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // The observer is tied to viewLifecycleOwner, so rendering stops when the view is
        // destroyed, even if the fragment lives on.
        viewModel.viewState.observe(viewLifecycleOwner) { state -> state.renderState() }
        viewModel.searchButtonState.observe(viewLifecycleOwner, ::setSearchButtonEnabled)
        // Back presses go to the view model, which decides where to navigate.
        addOnBackPressedCallback { viewModel.navigateBackRequested() }
    }

}

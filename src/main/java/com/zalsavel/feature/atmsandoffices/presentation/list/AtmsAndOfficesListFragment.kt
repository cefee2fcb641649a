/*
 * Shows a list of ATMs and offices and reacts to what the user does with it. The injected scope is
 * installed with the fragment's parameters and supplies the view model. The view model's live
 * state feeds both the Epoxy list and the error view. Its event queue can open a bank point
 * details bottom sheet. Tapping a list item calls detailsRequested on the view model, which may
 * send ShowBankPointDetails back through that queue. Create instances with newInstance, so the
 * parameters are set before installScope reads them.
 */
package com.zalsavel.feature.atmsandoffices.presentation.list

import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.domain.entity.geolocation.LocationPermissionNotGranted
import com.zalsavel.domain.entity.geolocation.LocationServiceDisabledException
import com.zalsavel.domain.entity.lcen.isError
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesListBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesListScope
import com.zalsavel.feature.atmsandoffices.domain.exception.BankPointsNotFoundException
import com.zalsavel.feature.atmsandoffices.presentation.ShowBankPointDetails
import com.zalsavel.feature.atmsandoffices.presentation.hideBankPointDetailsBottomSheet
import com.zalsavel.feature.atmsandoffices.presentation.showBankPointDetailsBottomSheet
import com.zalsavel.feature.geolocation.domain.exception.LocationApiUnavailableException
import com.zalsavel.legacy.domain.exception.ServerException
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.parcelable
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.recycler.HeaderItemDecoration
import com.zalsavel.library.presentation.recycler.setVertical
import io.reactivex.exceptions.CompositeException
import javax.inject.Inject

internal class AtmsAndOfficesListFragment @Inject constructor(
    private val scope: AtmsAndOfficesListScope
) : BaseFragment(R.layout.fragment_atms_and_offices_list) {

    private val binding by ViewBindingDelegate(this, FragmentAtmsAndOfficesListBinding::class) { view }

    /**
     * Kept in the fragment's arguments through the parcelable delegate; installScope reads it, so
     * it must be assigned first.
     */
    internal var parameters: AtmsAndOfficesListViewModel.Parameters by arguments.parcelable()

    private lateinit var viewModel: AtmsAndOfficesListViewModel

    private lateinit var epoxyController: AtmsAndOfficesListEpoxyController

    private var darkStatusBarIcons = true

    companion object {
        /**
         * Goes through the parent's child fragment factory instead of calling the constructor, so
         * the injected scope argument is supplied; the parameters are set on the new instance
         * before it is returned.
         */
        fun newInstance(
            parentFragment: Fragment,
            isSelectionOn: Boolean,
            filterOffices: Boolean
        ) = (parentFragment.childFragmentManager.fragmentFactory
            .instantiate(
                parentFragment.requireContext().classLoader,
                AtmsAndOfficesListFragment::class.java.name
            ) as AtmsAndOfficesListFragment).apply {
                this.parameters = AtmsAndOfficesListViewModel.Parameters(
                    isSelectionOn = isSelectionOn,
                    filterOffices = filterOffices
                )
            }
    }

    override fun installScope() {
        scope.install(parameters, this) {
            // The view model is taken from the installed scope; onViewCreated uses this lateinit
            // field, so installScope must have run by then.
            viewModel = getInstance(AtmsAndOfficesListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built again for each view, with the view model's detailsRequested as the item callback;
        // it must exist before initViews attaches it to the list.
        epoxyController = AtmsAndOfficesListEpoxyController(viewModel::detailsRequested)
        initViews()
        viewModel
            .liveState
            .observe(viewLifecycleOwner) { state -> renderState(state as AtmsAndOfficesListViewState) }
        // Events from the view model's queue go to onEvent below.
        observe(viewModel.eventsQueue, ::onEvent)
    }

    /**
     * Backed by a field that starts as true, so dark status bar icons are the default until
     * something sets another value.
     */
    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(darkStatusBarIcons) {
            this.darkStatusBarIcons = darkStatusBarIcons
        }

    override fun onResume() {
        // The view model is told about the resume before the base class handles it.
        viewModel.screenResumed()
        super.onResume()
    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowBankPointDetails -> showBankPointDetailsBottomSheet(
                scope = scope.parentScope,
                bankPointId = event.point.id,
                isSelectionOn = event.isSelectionOn
            )

            else -> super.onEvent(event)
        }
    }

    override fun onPause() {
        // Any open details sheet is hidden when the screen pauses.
        hideBankPointDetailsBottomSheet()
        super.onPause()
    }

    private fun initViews() = with(binding) {
        this.container.addTopSystemWindowInset()
        this.container.addBottomSystemWindowInset()
        this.listContent.setController(epoxyController)
        // The decoration asks the controller which items are headers.
        listContent.addItemDecoration(
            HeaderItemDecoration(
                parent = listContent,
                isHeaderAction = epoxyController::isHeader
            )
        )
        listContent.setVertical()
    }

    // Errors shown as the "not found" stub, without a retry button.
    private fun isUnavailableError(e: Throwable): Boolean = when (e) {
        is ServerException -> true
        is BankPointsNotFoundException -> true
        is LocationPermissionNotGranted -> true
        is LocationApiUnavailableException -> true
        is LocationServiceDisabledException -> true
        is CompositeException -> e.exceptions
            .any { exception -> isUnavailableError(exception) }
        else -> false
    }

    private fun showErrorState(isUnavailableError: Boolean) = with(binding.error) {
        // Unavailable errors get the not-found stub with a null button listener, so there is no
        // retry; other errors get the themed icon, error texts and a retry that calls
        // reloadRequested.
        if (isUnavailableError) {
            this.setIconRes(iconRes = R.drawable.icon_bank_point_error_328x128dp)
            this.title = getString(R.string.atms_and_offices_not_found_stub_title)
            this.description = getString(R.string.atms_and_offices_not_found_stub_message)
            this.setErrorButtonListener(listener = null)
        } else {
            this.setIconAttr()
            this.title = getString(R.string.atms_and_offices_not_found_error_title)
            this.description = getString(R.string.atms_and_offices_not_found_error_message)
            this.setErrorButtonListener(listener = viewModel::reloadRequested)
        }
    }

    private fun renderState(state: AtmsAndOfficesListViewState) {
        // The error view and the elevated space switch together: during an error the error view
        // shows and the space is gone, otherwise the reverse.
        binding.error.isVisible = state.lcenState.isError
        binding.viewElevatedSpace.isGone = state.lcenState.isError
        state.lcenState
            .asErrorOrNull()
            ?.also { exception -> showErrorState(isUnavailableError = isUnavailableError(exception)) }
        // The controller receives every state, including error states.
        epoxyController.setData(state)
    }
}

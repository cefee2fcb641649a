/*
 * Hosts the enrollment list screen. It gets its view model from an installed scope, sets up the
 * toolbar and recycler, and passes every view-state emission to the Epoxy controller. Row clicks
 * and the retry button go back to the view model as detail and refresh requests. viewModel is
 * lateinit and is assigned only in installScope, so installScope must run before onViewCreated or
 * any controller callback reads it.
 */
package com.zalsavel.feature.enrollment.presentation.list

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.enrollment.R
import com.zalsavel.feature.enrollment.databinding.FragmentEnrollmentListBinding
import com.zalsavel.feature.enrollment.di.EnrollmentListScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.resources.extensions.getColor
import dev.chrisbanes.insetter.applySystemWindowInsetsToMargin
import javax.inject.Inject

class EnrollmentListFragment @Inject constructor(
    private val scope: EnrollmentListScope
) : BaseFragment(R.layout.fragment_enrollment_list) {

    private lateinit var viewModel: EnrollmentListViewModel

    /**
     * The lambda hands the fragment's current view to the delegate, so binding is meant to be read
     * only while that view exists.
     */
    private val bindingDelegate = ViewBindingDelegate(this, FragmentEnrollmentListBinding::class) { view }
    private val binding: FragmentEnrollmentListBinding by bindingDelegate

    /**
     * The controller is created along with the fragment, but its lambdas read viewModel only when
     * a click happens, long after installScope.
     */
    private val epoxyController = EnrollmentListEpoxyController(
        onClickListener = { viewModel.showDetailsRequested(it.id) },
        onRetryClickListener = { viewModel.refreshRequested() },
    )

    private fun initViews() {
        with(binding) {
            // The toolbar's top margin takes the system window inset, so it sits below the status
            // bar.
            toolbar.applySystemWindowInsetsToMargin(top = true)
            toolbar.init(getString(R.string.enrollment_list_title), tintColor = getColor(R.color.black))
            recycler.setController(epoxyController)
        }
    }

    private fun renderState(state: LcenState<List<Enrollment>>) {
        epoxyController.setData(state)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(EnrollmentListViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        // Using viewLifecycleOwner stops rendering when the view is destroyed; on recreation,
        // LiveData redelivers the latest state to the new view.
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner) {
            renderState(
                state = it
            )
        }
    }
}

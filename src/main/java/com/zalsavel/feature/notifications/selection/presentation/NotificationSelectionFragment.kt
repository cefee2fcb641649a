/*
 * Shows a selectable list of notification items, built by an Epoxy controller under a back-arrow
 * toolbar. Taps on items go to the view model through itemSelected; the view model's listState
 * flows back into the controller with setData. initViews reads viewModel, which is set only in
 * installScope, so installScope must run before onViewCreated or the lateinit read throws.
 */
package com.zalsavel.feature.notifications.selection.presentation

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.notifications.R
import com.zalsavel.feature.notifications.databinding.FragmentNotificationSelectionBinding
import com.zalsavel.feature.notifications.selection.di.NotificationSelectionScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

import toothpick.Scope

class NotificationSelectionFragment @Inject constructor(
    private val scope: NotificationSelectionScope
) : BaseFragment(R.layout.fragment_notification_selection) {

    private val binding by ViewBindingDelegate(this, FragmentNotificationSelectionBinding::class) { view }

    private lateinit var viewModel: NotificationSelectionViewModel

    private lateinit var epoxyController: NotificationSelectionEpoxyController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        binding.toolbar.init(
            title = getString(R.string.notification_selection_title),
            iconRes = R.drawable.icon_back,
            titleColor = getColor(R.color.black)
        )

        binding.root.addVerticalSystemWindowInsets()

        // The controller gets only the view model's itemSelected callback and holds no selection
        // state of its own.
        epoxyController = NotificationSelectionEpoxyController(viewModel::itemSelected)

        binding.list.setController(epoxyController)

        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment instance survives.
        viewModel.showModalProgress.observe(viewLifecycleOwner, ::onShowModalProgress)
        viewModel.listState.observe(viewLifecycleOwner, epoxyController::setData)
        observe(viewModel.eventsQueue, ::onEvent)
    }

    private fun onShowModalProgress(show: Boolean) {
        showModalProgress = show
    }

    override fun installScope() {
        scope.install(this) {
            // A null name asks the scope for the unnamed binding of the view model.
            viewModel = getInstance(NotificationSelectionViewModel::class.java, null)
        }
    }

    companion object {
        /**
         * The fragment comes from the given scope, not a constructor call, so that scope must
         * provide NotificationSelectionScope for injection.
         */
        fun newInstance(scope: Scope): Fragment =
            scope.getInstance(NotificationSelectionFragment::class.java, null)
    }
}

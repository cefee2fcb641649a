/*
 * Shows the contacts list with a search field and a toolbar, rendering whatever state the view
 * model publishes. The view model is fetched from the injected scope in installScope. Each new
 * view then gets a fresh Epoxy controller wired to the selection callback, and the fragment
 * subscribes to state and one-off events. renderState passes the grouped, filtered contacts to the
 * controller and shows or hides the modal progress.
 */
package com.zalsavel.feature.contacts.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.contacts.R
import com.zalsavel.feature.contacts.databinding.FragmentContactsBinding
import com.zalsavel.feature.contacts.di.ContactsScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.initialize
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.requireColorResFromAttr
import javax.inject.Inject

class ContactsFragment @Inject constructor(
    private val scope: ContactsScope
) :
    BaseFragment(R.layout.fragment_contacts) {

    // Binds to the fragment's current root view
    private val binding by ViewBindingDelegate(this, FragmentContactsBinding::class) { view }
    /**
     * Lateinit and assigned only inside installScope, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ContactsViewModel
    private lateinit var epoxyController: ContactsEpoxyController

    /**
     * Backing value for isDarkStatusBarIcons, starting as true; the setter only stores it and
     * applies nothing itself.
     */
    private var darkStatusBarIcons = true

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(ContactsViewModel::class.java, null)
        }
    }

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(darkStatusBarIcons) {
            this.darkStatusBarIcons = darkStatusBarIcons
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on every view creation, so the controller never outlives a view; a tapped
        // contact goes straight to the view model.
        epoxyController =
            ContactsEpoxyController(viewModel::contactSelected)

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; liveState skips
        // states equal to the last one, so renderState runs only on real changes.
        viewModel.liveState.observe(viewLifecycleOwner, Observer { renderState(it) })
        observe(viewModel.eventsQueue) { onEvent(it) }

        binding.root.addTopSystemWindowInset()
        binding.content.addBottomSystemWindowInset()

        binding.content.setController(epoxyController)
        // A plain linear layout manager would not pin the sticky headers that the controller's
        // models provide.
        binding.content.layoutManager = StickyHeaderLinearLayoutManager(requireContext())

        // Each text change goes to the view model, which refilters; the hint colour comes from the
        // theme attribute.
        binding.searchView.initialize(
            viewModel::onSearchChanged,
            requireColorResFromAttr(android.R.attr.textColorHint)
        )

        binding.toolbar.init(
            title = getString(R.string.contacts_title),
            iconRes = R.drawable.icon_close_blue_48dp,
            onNavigationClick = viewModel::navigateBackRequested
        )
    }

    private fun renderState(state: ContactsViewState) {
        // Replaces the controller's data with the current grouped subset, not the full contacts
        // list.
        epoxyController.setData(state.displayedContacts)
        showModalProgress = state.showModalProgress
    }
}

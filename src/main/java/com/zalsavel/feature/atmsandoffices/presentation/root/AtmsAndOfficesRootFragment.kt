/*
 * Hosts a two-page pager of map and list tabs under a toolbar, and wires both to a view model
 * obtained from the injected scope. The navigation arguments feed the scope install, each tab's
 * fragment and the toolbar's back behaviour. Once the view exists, LiveData from the view model
 * sets the toolbar title and the filter and menu state, and its event queue is routed to onEvent,
 * which opens the filters bottom sheet. The view model is lateinit, so installScope must assign it
 * before onViewCreated reads it.
 */
package com.zalsavel.feature.atmsandoffices.presentation.root

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.core.view.children
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.zalsavel.base.presentation.extensions.BaseFragmentStateAdapter
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.atmsandoffices.R
import com.zalsavel.feature.atmsandoffices.databinding.FragmentAtmsAndOfficesRootBinding
import com.zalsavel.feature.atmsandoffices.di.AtmsAndOfficesRootScope
import com.zalsavel.feature.atmsandoffices.presentation.showFiltersBottomSheet
import com.zalsavel.feature.atmsandoffices.presentation.root.entity.TabUiEntity
import com.zalsavel.feature.atmsandoffices.presentation.root.mapper.toFragment
import com.zalsavel.library.concurrent.TaskRunner
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setupWithTabLayout
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.withTint
import javax.inject.Inject

class AtmsAndOfficesRootFragment @Inject constructor(
    private val scope: AtmsAndOfficesRootScope
) : BaseFragment(R.layout.fragment_atms_and_offices_root) {

    /**
     * Parsed from the fragment's argument bundle via AtmsAndOfficesRootFragmentArgs.fromBundle, so
     * absent keys fall back to their defaults.
     */
    override val navigationArguments by navArgs<AtmsAndOfficesRootFragmentArgs>()

    private val binding by ViewBindingDelegate(this, FragmentAtmsAndOfficesRootBinding::class) { view }

    /**
     * A nullable copy of the binding's pager, kept so onDestroyView can unregister the page
     * callback and then drop the reference.
     */
    private var pager: ViewPager2? = null

    // Swiping between tabs is disabled while the first tab is shown
    private val pageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.pager.isUserInputEnabled = position != 0
        }
    }

    /**
     * Assigned only inside the scope install block; any read before installScope runs throws.
     */
    private lateinit var viewModel: AtmsAndOfficesRootViewModel

    override var isDarkStatusBarIcons = true

    override fun installScope() {
        // The instance is looked up from the installed scope with no name qualifier (null).
        scope.install(navigationArguments, this) {
            viewModel = getInstance(AtmsAndOfficesRootViewModel::class.java, null)
        }
    }

    private fun initViews() = with(binding) {
        this@AtmsAndOfficesRootFragment.pager = binding.pager
        setupTabs(
            listOf(
                TabUiEntity.OnMap,
                TabUiEntity.List
            )
        )
        toolbar.addVerticalSystemWindowInsets()
        binding.toolbar.inflateMenu(R.menu.atms_and_offices_menu)
        binding.toolbar.setOnMenuItemClickListener { menuItem -> onMenuItemClicked(menuItem) }
    }

    private fun setupTabs(tabs: List<TabUiEntity>) {
        with(binding) {
            // Each tab becomes its fragment with the selection flag and office id from the
            // arguments. List order fixes page positions: OnMap is position 0, so the callback
            // above turns swiping off on the map page and back on for List at position 1.
            pager.adapter = BaseFragmentStateAdapter(this@AtmsAndOfficesRootFragment, tabs.map { tabItem ->
                tabItem.toFragment(this@AtmsAndOfficesRootFragment, navigationArguments.isSelectionOn, navigationArguments.officeRdmId)
            })
            // Titles are mapped in the same order as the tabs, so tab i gets the title of page i.
            pager.setupWithTabLayout(tabLayout, tabs.map { it.titleRes })
            pager.registerOnPageChangeCallback(pageChangeCallback)
        }
    }

    /**
     * Returns true for every item, including ids not handled here, so each click counts as
     * consumed.
     */
    private fun onMenuItemClicked(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_filter -> viewModel.filterRequested()
            R.id.action_search -> viewModel.searchRequested()
        }
        return true
    }

    private fun updateMenuActions(menuInteractionEnabled: Boolean, showFilterAction: Boolean) {
        // Requires the menu to hold an action_filter item; first throws if it is missing.
        binding.toolbar.menu.children.first { it.itemId == R.id.action_filter }.setVisible(showFilterAction)
        with(binding.toolbar.menu) {
            val size = size()
            // Every item, including a hidden filter, gets the same enabled state and a tint of
            // black when enabled or dark gray when disabled.
            if (size > 0) {
                (0 until size)
                    .map { getItem(it) }
                    .forEach { menuItem ->
                        menuItem.isEnabled = menuInteractionEnabled
                        val textColor = if (menuInteractionEnabled) R.color.black else R.color.dark_gray
                        menuItem.icon = menuItem.icon.withTint(getColor(textColor))
                    }
            }
        }
    }

    /**
     * Called on each title change from the view model, so the toolbar is re-initialised every
     * time.
     */
    private fun updateToolbarTitle(@StringRes titleRes: Int) {
        binding.toolbar.init(
            getString(titleRes),
            if (navigationArguments.showBottomNavigation) {
                // With bottom navigation shown, icon resource 0 is passed instead of the back
                // icon.
                0
            } else {
                R.drawable.icon_back
            },
            getColor(R.color.black)
        ) {
            // The click handler navigates back only when bottom navigation is hidden, matching the
            // back icon case.
            if (!navigationArguments.showBottomNavigation) requireActivity().onBackPressed()
        }
    }

    override fun onDestroyView() {
        // Unregistering before clearing the field stops the callback from reaching the binding of
        // a destroyed view.
        pager?.unregisterOnPageChangeCallback(pageChangeCallback)
        pager = null
        super.onDestroyView()

    }

    override fun onEvent(event: Event) {
        when (event) {
            is ShowFilters -> {
                showFiltersBottomSheet()
            }
            else -> super.onEvent(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Rendering of the navigation view is deferred by 50 ms after every resume instead of
        // running at once.
        TaskRunner.runDelayed(50) {
            renderNavigationView()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are re-added with each new view.
        viewModel.toolbarTitleResLive.observe(viewLifecycleOwner, ::updateToolbarTitle)
        viewModel.menuActionsParamsLive.observe(viewLifecycleOwner) { (menuInteractionEnabled, showFiltersAction) ->
            updateMenuActions(menuInteractionEnabled, showFiltersAction)
        }
        // Events from the view model's queue go to onEvent, where anything other than ShowFilters
        // is passed to the base class.
        observe(this, viewModel.eventsQueue, ::onEvent)
    }
}

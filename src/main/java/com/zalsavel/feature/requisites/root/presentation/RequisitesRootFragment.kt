/*
 * Shows the requisites screen: a background, a toolbar and a pager of child pages, all styled from
 * the view model's state. The viewModel field is lateinit, so installScope must run before
 * onViewCreated; otherwise reading it throws. The design stream sets the background and the
 * toolbar tint. The Boolean requisitesScreens stream decides whether a card page comes before the
 * account page, and whether the tabs are shown and linked to the pager.
 */
package com.zalsavel.feature.requisites.root.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.zalsavel.app.requisites.entity.BankProductRequisitesDesign
import com.zalsavel.base.presentation.extensions.BaseFragmentStateAdapter
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.R
import com.zalsavel.feature.databinding.FragmentRequisitesRootBinding
import com.zalsavel.feature.requisites.account.presentation.RequisitesAccountFragment
import com.zalsavel.feature.requisites.card.presentation.RequisitesCardFragment
import com.zalsavel.feature.requisites.root.di.RequisitesRootScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.init
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class RequisitesRootFragment @Inject constructor(
    private val scope: RequisitesRootScope
) : BaseFragment(R.layout.fragment_requisites_root) {

    /**
     * Built lazily from the fragment's arguments bundle on first access, so a missing or null
     * required key throws at that point.
     */
    private val navArgs: RequisitesRootFragmentArgs by navArgs()
    private val binding: FragmentRequisitesRootBinding by ViewBindingDelegate(
        this,
        FragmentRequisitesRootBinding::class
    ) { view }

    private lateinit var viewModel: RequisitesRootViewModel

    override val navigationArguments: RequisitesRootFragmentArgs
        get() = navArgs

    override fun installScope() {
        // The installed scope gets the navigation arguments, and RequisitesRootViewModel takes
        // those same arguments as its constructor dependency.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(RequisitesRootViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both streams use distinctUntilChanged, so each binder reruns only on a new value. Tying
        // them to viewLifecycleOwner means a recreated view gets the current value again and
        // rebuilds its tabs.
        viewModel.design.observe(viewLifecycleOwner, ::bindDesign)
        viewModel.requisitesScreens.observe(viewLifecycleOwner, ::setupTabs)

        // LiveData delivers only once the view lifecycle is started, so bindDesign runs after this
        // and replaces the white toolbar tint set here.
        initViews()
    }

    private fun initViews() {
        with(binding) {
            toolbar.addTopSystemWindowInset()
            // Gives a white default until the design arrives.
            toolbar.init(
                title = getString(R.string.requisites_fragment_title),
                iconRes = R.drawable.icon_back,
                tintColor = getColor(R.color.white),
                onNavigationClick = { activity?.onBackPressed() }
            )
        }
    }

    private fun bindDesign(design: BankProductRequisitesDesign) {
        with(binding) {
            with(imageBackground) {
                // A background image resource wins; with none, backgroundColor is resolved as a
                // drawable.
                design.backgroundImage?.let { setImageResource(it) }
                    ?: run { setImageDrawable(getDrawable(design.backgroundColor)) }
            }

            toolbar.init(
                title = getString(R.string.requisites_fragment_title),
                iconRes = R.drawable.icon_back,
                tintColor = getColor(design.textColor),
                onNavigationClick = { activity?.onBackPressed() }
            )
        }
    }

    /**
     * The card page, when present, is always at position 0 and the account page is last, which
     * configureTabTitle relies on. Example: type CARD gives [card, account] with visible tabs; any
     * other type gives [account] with tabs hidden.
     */
    private fun setupTabs(isShowCardRequisites: Boolean) {
        val fragments = mutableListOf<BaseFragment>()

        if (isShowCardRequisites) {
            fragments.add(
                RequisitesCardFragment.newInstance(
                    parentFragment = this,
                    cardId = navigationArguments.id
                )
            )
        }

        fragments.add(
            RequisitesAccountFragment.newInstance(
                parentFragment = this,
                id = navigationArguments.id,
                type = navigationArguments.type
            )
        )

        with(binding) {
            // A new adapter is built on each call, replacing any earlier pages.
            pager.adapter = BaseFragmentStateAdapter(
                rootFragment = this@RequisitesRootFragment,
                fragments = fragments
            )

            if (isShowCardRequisites) {
                // The mediator is attached only when there are two pages.
                TabLayoutMediator(
                    tabsRequisites, pager
                ) { tab, position -> configureTabTitle(tab, position) }.attach()
            }

            tabsRequisites.isVisible = isShowCardRequisites
        }
    }

    private fun configureTabTitle(tab: TabLayout.Tab, position: Int) {
        // This is only reached through the mediator, so a card page exists and any position other
        // than 0 is the account page.
        tab.text = if (position == 0) {
            getString(R.string.requisites_title_card)
        } else {
            getString(R.string.requisites_title_account)
        }
    }
}

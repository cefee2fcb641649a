/*
 * Shows the premium status description screen as a list drawn by an Epoxy controller from the view
 * model's state. Clicks on premium buttons, text references and retry go straight back to the view
 * model. The view model answers through two channels: view state, which is handed to the
 * controller whole, and one-off events, of which only the browser event is handled here. The view
 * model is created in installScope, and every other member that reaches it needs that to have run
 * first.
 */
package com.zalsavel.feature.premiumadvantages.presentation.statusdescription

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.FragmentPremiumStatusDescriptionBinding
import com.zalsavel.feature.premiumadvantages.di.PremiumStatusInfoScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

internal class PremiumStatusDescriptionFragment @Inject constructor(
    private val scope: PremiumStatusInfoScope,
) : BaseFragment(R.layout.fragment_premium_status_description) {

    /**
     * Assigned only inside installScope; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PremiumStatusDescriptionViewModel

    private val binding by ViewBindingDelegate(this, FragmentPremiumStatusDescriptionBinding::class) { view }

    /**
     * The listeners are lambdas that read viewModel only when a click happens, so the controller
     * can be built at field init, before installScope has set viewModel.
     */
    private val epoxyController = PremiumStatusDescriptionEpoxyController(
        premiumButtonClickListener = {
            viewModel.redirectRequested(it)
        },
        textReferenceClickListener = {
            viewModel.referenceEventRequested(it)
        },
        onRetryClick = {
            viewModel.getInfo()
        },
    )

    private fun initToolbar() {
        // The title is empty and the escape icon is tinted white.
        binding.toolbar.init(
            title = "",
            iconRes = R.drawable.icon_escape,
            tintColor = getColor(R.color.white),
        )
    }

    private fun initViews() {
        binding.recyclerView.setController(epoxyController)
    }

    private fun bindState(state: PremiumStatusDescriptionViewState) {
        epoxyController.setData(state)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(PremiumStatusDescriptionViewModel::class.java, null)
        }
    }

    override fun onEvent(event: Event) {
        // The base handling runs first. Only ShowBrowserEvent is handled here, and an event with a
        // null url is ignored.
        super.onEvent(event)
        if (event is ShowBrowserEvent) {
            event.url?.let { openUrl(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insets go on the toolbar at the top and on the root at the bottom, so content clears
        // both system bars.
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()

        initToolbar()
        initViews()

        observe(viewModel.eventsQueue, ::onEvent)
        // Observed with viewLifecycleOwner so updates stop when the view is destroyed. Each
        // emission rebuilds the list from the full state.
        viewModel.viewState.observe(viewLifecycleOwner, ::bindState)
    }
}

/*
 * Shows a premium advantage description screen built from view model state. installScope creates
 * the view model, and onViewCreated then sets up the insets and the Epoxy list and starts
 * observing events and state. Each state is passed to the Epoxy controller, which also sets the
 * toolbar title. Clicks in the controller go back to the view model, and ShowBrowserEvent opens a
 * URL. viewModel is lateinit and set only in installScope, so that call must come before
 * onViewCreated or any click.
 */
package com.zalsavel.feature.premiumadvantages.presentation.advantagedescription

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.FragmentPremiumAdvantageDescriptionBinding
import com.zalsavel.feature.premiumadvantages.di.PremiumAdvantageDescriptionScope
import com.zalsavel.feature.premiumadvantages.presentation.statusdescription.ShowBrowserEvent
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.intent.openUrl
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AdvantageDescriptionFragment @Inject constructor(
    private val scope: PremiumAdvantageDescriptionScope,
) : BaseFragment(R.layout.fragment_premium_advantage_description) {
    private lateinit var viewModel: AdvantageDescriptionViewModel
    private val navArgs by navArgs<AdvantageDescriptionFragmentArgs>()
    private val binding by ViewBindingDelegate(this, FragmentPremiumAdvantageDescriptionBinding::class) { view }

    /**
     * The lambdas read viewModel only when a click fires, so the controller can be built during
     * construction, before installScope has set viewModel.
     */
    private val epoxyController = PremiumAdvantageDescriptionEpoxyController(
        { viewModel.redirectRequested(it) },
        { viewModel.redirectLinkRequested(it) },
    )

    override fun installScope() {
        // The scope receives navigationArguments, which are these navArgs, so the view model is
        // created with the screen's title argument.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(AdvantageDescriptionViewModel::class.java)
        }
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)

        // A ShowBrowserEvent with a null url is ignored, and every other event is handled only by
        // super.onEvent.
        when (event) {
            is ShowBrowserEvent -> event.url?.let { openUrl(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observe(viewModel.eventsQueue, ::onEvent)
        // The state is observed with viewLifecycleOwner, so rendering stops when the view is
        // destroyed, even if the fragment lives on.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState ->
            renderState(viewState)
        }
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        binding.recyclerView.setController(epoxyController)
    }

    /**
     * Each new state replaces all controller data and sets up the toolbar again, so a title change
     * in the state shows on the next render.
     */
    private fun renderState(viewState: AdvantageDescriptionViewState) {
        epoxyController.setData(viewState)
        initToolbar(viewState.title)
    }

    private fun initToolbar(title: String) {
        binding.toolbar.init(
            title,
            R.drawable.icon_escape,
            getColor(R.color.white),
        )
    }

    override val navigationArguments: AdvantageDescriptionFragmentArgs
        get() = navArgs
}

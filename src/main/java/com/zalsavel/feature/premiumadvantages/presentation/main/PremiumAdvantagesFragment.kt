/*
 * Shows the premium advantages screen as an Epoxy list driven by a view model. installScope must
 * run before onViewCreated: inside the DI scope, opened with the navigation arguments, it assigns
 * the lateinit viewModel, which every later step reads. onViewCreated applies window insets,
 * attaches the controller, then subscribes to the title, status segment, one-off events and full
 * view state. Each list interaction goes back to the view model through the callbacks given to the
 * controller. Premium-only header views are shown or hidden from each new state.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.databinding.FragmentPremiumAdvantagesBinding
import com.zalsavel.feature.premiumadvantages.di.PremiumAdvantagesScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class PremiumAdvantagesFragment @Inject internal constructor(
    private val scope: PremiumAdvantagesScope
) : BaseFragment(R.layout.fragment_premium_advantages) {

    /**
     * Lateinit: reading it before installScope has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: PremiumAdvantagesViewModel
    override val navigationArguments: PremiumAdvantagesFragmentArgs by navArgs()
    private val binding by ViewBindingDelegate(this, FragmentPremiumAdvantagesBinding::class) { view }

    // The view model is read only when a callback fires, after installScope has set it
    private val epoxyController = PremiumAdvantagesEpoxyController(
        advantageClickListener = { viewModel.advantageDescriptionRequested(it) },
        phoneClickListener = { viewModel.callRequested(it) },
        supportClickListener = { viewModel.supportScreenRequested() },
        personalManagerClickListener = { viewModel.personalManagerRequested() },
        switcherClickedListener = { viewModel.showBlockedAdvantagesStateChanged() },
        onItemSnappedCallback = { position, category ->
            viewModel.positionChanged(position, category)
        },
        onRetryClick = { viewModel.premiumAdvantagesRequested() }
    )

    override fun installScope() {
        // The view model is resolved from the installed scope, so it gets the dependencies that
        // scope provides, built with these navigation arguments.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(PremiumAdvantagesViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.title.observe(viewLifecycleOwner, ::updateTitle)
        viewModel.status.observe(viewLifecycleOwner, ::updateStatusIcon)
        observe(viewModel.eventsQueue, ::onEvent)
        viewModel.viewState.observe(viewLifecycleOwner, ::renderState)
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()
        binding.root.addBottomSystemWindowInset()
        // The controller is created once per fragment instance, so a view recreated later gets the
        // same controller and its current data.
        binding.recyclerView.setController(epoxyController)
    }

    private fun renderState(viewState: PremiumAdvantagesViewState) {
        // The black background is set only for premium states and never reset here, so a later
        // non-premium state on the same view keeps it.
        if (viewState.isPremium) binding.recyclerView.setBackgroundResource(R.color.black)
        binding.iconInfo.isVisible = viewState.isPremium
        binding.imagePremiumIcon.isVisible = viewState.isPremium
        // The whole state goes to the controller, which builds the list items from it.
        epoxyController.setData(viewState)
    }

    private fun updateStatusIcon(segment: ClientInfoSegment.Type) {
        // The three premium segments share one icon and the two private segments share another.
        val drawable = when (segment) {
            ClientInfoSegment.Type.LIGHT_PREMIUM,
            ClientInfoSegment.Type.PREMIUM_UP,
            ClientInfoSegment.Type.PREMIUM -> getDrawable(R.drawable.icon_premium_status_new)
            ClientInfoSegment.Type.PRIVATE,
            ClientInfoSegment.Type.LIGHT_PRIVATE -> getDrawable(R.drawable.icon_private_client)
            else -> null
        }
        // For any other segment the drawable is null, so the image keeps whatever it showed before
        // instead of being cleared.
        if (drawable != null) binding.imagePremiumIcon.setImageDrawable(drawable)
    }

    private fun updateTitle(title: String?) {
        // The toolbar's own title is blanked so the text appears only in the separate toolbarTitle
        // view.
        binding.toolbar.init(title = "", titleColor = getColor(R.color.white))
        binding.toolbarTitle.text = title
        // The listener is attached again on every title update.
        binding.iconInfo.setOnSingleClickListener {
            viewModel.statusDescriptionRequested()
        }
    }
}

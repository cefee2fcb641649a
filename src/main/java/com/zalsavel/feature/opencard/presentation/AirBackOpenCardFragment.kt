/*
 * Hosts the open-card screen. Installing the scope sets the view model; after that, onViewCreated
 * sets up the toolbar, insets and recycler. It then renders each emitted state through the Epoxy
 * controller and routes queued events to dialogs. The controller uses the view model as its click
 * receiver, so list clicks reach the view model directly.
 */
package com.zalsavel.feature.opencard.presentation

import android.os.Bundle
import android.view.View
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.dialog.showOpenBrowserDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.base.presentation.viewmodel.Event
import com.zalsavel.feature.R
import com.zalsavel.feature.cardorderv2.showcase.presentation.CardShowcaseEvent
import com.zalsavel.feature.databinding.FragmentAirbackOpenCardBinding
import com.zalsavel.feature.opencard.di.AirBackOpenCardScope
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.insets.addBottomSystemWindowInset
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.resources.extensions.getColor
import javax.inject.Inject

class AirBackOpenCardFragment @Inject constructor(
    private val scope: AirBackOpenCardScope,
) : BaseFragment(R.layout.fragment_airback_open_card) {

    /**
     * Lateinit and assigned only in installScope. Reading it earlier, including building the lazy
     * controller, throws.
     */
    private lateinit var viewModel: AirBackOpenCardViewModel

    private val binding: FragmentAirbackOpenCardBinding by ViewBindingDelegate(
        this, FragmentAirbackOpenCardBinding::class
    ) { view }

    /**
     * Built on first access in initViews, so viewModel must already be set by then.
     */
    private val epoxyController by androidLazy { AirBackOpenCardEpoxyController(viewModel) }

    private fun initViews() = with(binding) {
        toolbar.addTopSystemWindowInset()
        toolbar.init(
            title = getString(R.string.airback_open_card_title),
            iconRes = R.drawable.icon_back,
            tintColor = getColor(R.color.white),
        )

        root.addBottomSystemWindowInset()

        recyclerView.setController(epoxyController)
    }

    private fun renderState(state: AirBackOpenCardViewState) {
        // Passing the state to setData makes the controller run buildModels and update the list.
        epoxyController.setData(state)
    }

    override fun installScope() {
        scope.install(this) {
            viewModel = getInstance(AirBackOpenCardViewModel::class.java, null)
        }
    }

    /**
     * Only the browser and additional-info showcase events open dialogs. Other CardShowcaseEvent
     * subtypes are dropped, and non-showcase events go to the base class.
     */
    override fun onEvent(event: Event) {
        when (event) {
            is CardShowcaseEvent -> when (event) {
                is CardShowcaseEvent.ShowBrowserDialog -> showOpenBrowserDialog(event.url)
                is CardShowcaseEvent.ShowAdditionalDialog -> show(
                    createBottomSheetDialog {
                        title(event.title)
                        description(event.description)
                    },
                    "additional_info_dialog_tag"
                )
                else -> Unit
            }
            else -> super.onEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.viewState.observe(viewLifecycleOwner) { state -> renderState(state) }
        // Events are observed after views exist, since dialogs need an attached fragment.
        observe(viewModel.eventsQueue, ::onEvent)
    }

}

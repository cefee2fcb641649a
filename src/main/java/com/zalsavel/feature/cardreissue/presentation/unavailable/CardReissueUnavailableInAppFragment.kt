/*
 * Shows a screen saying card reissue is not available in the app, with a toolbar and a button for
 * showing offices. installScope fills the lateinit viewModel from the DI scope, and it must run
 * before onViewCreated, which reads that field. onViewCreated then subscribes to the view model's
 * event queue, sets up the toolbar and insets, and wires the button. A button tap only forwards a
 * request to the view model, which decides the navigation.
 */
package com.zalsavel.feature.cardreissue.presentation.unavailable

import android.os.Bundle
import android.view.View

import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.cardreissue.R
import com.zalsavel.feature.cardreissue.databinding.FragmentCardReissueUnavailableInAppBinding
import com.zalsavel.feature.cardreissue.di.CardReissueUnavailableInAppScope
import com.zalsavel.library.presentation.extensions.ViewBindingDelegate
import com.zalsavel.library.presentation.extensions.setOnSingleClickListener
import com.zalsavel.library.presentation.insets.addVerticalSystemWindowInsets
import com.zalsavel.library.resources.extensions.getColor

import javax.inject.Inject

/**
 * Status bar icons start dark, and the overriding property below reads and writes the field seeded
 * from this value.
 */
private const val INITIAL_DARK_STATUS_BAR_ICONS_APPEARANCE = true

/**
 * Экран о недоступности перевыпуска карты в приложении.
 */
internal class CardReissueUnavailableInAppFragment @Inject constructor(
    private val scope: CardReissueUnavailableInAppScope
) : BaseFragment(R.layout.fragment_card_reissue_unavailable_in_app) {

    private lateinit var viewModel: CardReissueUnavailableInAppViewModel

    private val binding: FragmentCardReissueUnavailableInAppBinding by ViewBindingDelegate(
        this,
        FragmentCardReissueUnavailableInAppBinding::class
    ) { view }

    private var darkStatusBarIcons: Boolean = INITIAL_DARK_STATUS_BAR_ICONS_APPEARANCE

    /* INSTALL SCOPE */

    override fun installScope() {
        scope.install(this) {
            // Sets the lateinit view model; any access to it before this line runs throws.
            viewModel = getInstance(CardReissueUnavailableInAppViewModel::class.java, null)
        }
    }

    /* STATUS & NAVIGATION BARS */

    override var isDarkStatusBarIcons: Boolean
        get() = darkStatusBarIcons
        set(value) {
            darkStatusBarIcons = value
        }

    /* EVENTS */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes before the views are wired, so events caused by a button tap reach onEvent.
        observe(viewModel.eventsQueue, ::onEvent)
        initViews()
        bindShowOfficesButton()
    }

    /* UI */

    private fun initViews() = with(binding) {
        // Pads the root vertically by the system window insets, so content clears the status and
        // navigation bars.
        root.addVerticalSystemWindowInsets()
        toolbar.init(
            title = getString(R.string.card_reissue_title),
            titleColor = getColor(R.color.black)
        )
    }

    private fun bindShowOfficesButton() = with(binding) {
        // The fragment does not navigate itself; it leaves that to the view model.
        buttonShowOffices.setOnSingleClickListener { viewModel.officesMapRequested() }
    }
}

/*
 * Shows the grace-period and debt screen for one product, with a list driven by the view model and
 * a toolbar and background that follow the card theme. The scope is installed with the parsed
 * navigation arguments and supplies the view model. Only after that can onViewCreated build the
 * list controller and subscribe to the view model's entities, card theme and event queue. Taps in
 * the list are passed back to the view model, except info taps, which open a bottom sheet in this
 * fragment.
 */
package com.zalsavel.feature.card.graceperiod.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.dialog.createBottomSheetDialog
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.card.R
import com.zalsavel.feature.card.databinding.FragmentGracePeriodAndDebtBinding
import com.zalsavel.feature.card.graceperiod.di.GracePeriodAndDebtScope
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodAndDebtEpoxyController
import com.zalsavel.feature.card.graceperiod.presentation.list.GracePeriodAndDebtUiEntity
import com.zalsavel.feature.card.presentation.entity.CardThemeUiEntity
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import com.zalsavel.library.presentation.view.updateTint
import com.zalsavel.library.resources.extensions.getColor
import com.zalsavel.library.resources.extensions.getDrawable
import javax.inject.Inject

class GracePeriodAndDebtFragment @Inject constructor(
    private val scope: GracePeriodAndDebtScope
) : BaseFragment(R.layout.fragment_grace_period_and_debt){

    private val binding: FragmentGracePeriodAndDebtBinding by viewBinding()

    override val navigationArguments: GracePeriodAndDebtFragmentArgs by navArgs()

    /**
     * Assigned only inside installScope; initViews reads it, so the scope must be installed before
     * the view is created, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GracePeriodAndDebtViewModel
    /**
     * Created in initViews; renderEntities depends on it, which is why initViews runs before
     * observeRequests.
     */
    private lateinit var epoxyController: GracePeriodAndDebtEpoxyController

    override fun installScope() {
        // The fragment and its arguments go into the scope, and the view model is fetched from it
        // in the block.
        scope.install(this, navigationArguments) {
            viewModel = getInstance(GracePeriodAndDebtViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        observeRequests()
    }

    private fun initViews() {
        with(binding) {
            appbar.addTopSystemWindowInset()
            // When isDebt is true the title is bank_product_debt, otherwise
            // bank_product_grace_period_and_debt; the icons are tinted white until a card theme
            // arrives.
            toolbar.init(
                title = getString(
                    if (navigationArguments.isDebt) R.string.bank_product_debt
                    else R.string.bank_product_grace_period_and_debt
                ),
                tintColor = getColor(R.color.white)
            )
            // Retry and head taps go to the view model, while info taps stay in the fragment to
            // show a bottom sheet.
            epoxyController = GracePeriodAndDebtEpoxyController(
                retryRequested = viewModel::retryRequested,
                onHeadClick = viewModel::headRequested,
                onInfoClick = ::showInfoBottom
            )
            recyclerView.setController(epoxyController)
        }
    }

    private fun observeRequests() {
        observe(viewModel.eventsQueue, ::onEvent)
        // Observing with viewLifecycleOwner ties these subscriptions to the current view, so they
        // end when it is destroyed and are made again in the next onViewCreated.
        viewModel.entities.observe(viewLifecycleOwner, Observer { renderEntities(it) })
        viewModel.cardTheme.observe(viewLifecycleOwner, Observer { renderCardTheme(it) })
    }

    private fun renderEntities(state: LcenState<List<GracePeriodAndDebtUiEntity>>) {
        epoxyController.setData(state)
    }

    /**
     * A null theme leaves the background and toolbar tint as they are.
     */
    private fun renderCardTheme(entity: CardThemeUiEntity?) {
        entity?.let {
            with(binding) {
                // An image resource wins; only when backgroundImageRes is null is the background
                // filled from backgroundColorRes.
                it.backgroundImageRes?.let { imageRes ->
                    bankProductBackground.setImageResource(imageRes)
                } ?: run {
                    bankProductBackground.setImageDrawable(this@GracePeriodAndDebtFragment.getDrawable(it.backgroundColorRes))
                }
                // The toolbar tint is applied from textColorRes whichever background branch ran.
                toolbar.updateTint(this@GracePeriodAndDebtFragment.getColor(it.textColorRes))
            }
        }
    }

    private fun showInfoBottom(title: String, description: String) {
        this.createBottomSheetDialog {
            this.title(title)
            // The description is set after htmlFormatted is enabled, so HTML markup in it can be
            // rendered.
            htmlFormatted()
            this.description(description)
        }.show("show_info_bottom")
    }

}

/*
 * Shows the loyalty screen as an Epoxy list fed by a view model. installScope installs the DI
 * scope with the navigation arguments and takes the view model from it. onViewCreated sets up the
 * toolbar and list, subscribes to content state and one-off events, then asks for the content to
 * load. Each state emission goes whole to the content controller, whose three delegates send every
 * click straight back to view model methods.
 */
package com.zalsavel.feature.loyalty.presentation

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.zalsavel.base.presentation.extensions.observe
import com.zalsavel.base.presentation.fragment.BaseFragment
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.databinding.FragmentLoyaltyBinding
import com.zalsavel.feature.loyalty.di.LoyaltyScope
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyActionBlockEpoxyControllerDelegate
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyConditionsEpoxyControllerDelegate
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyContentEpoxyController
import com.zalsavel.feature.loyalty.presentation.controllers.LoyaltyHeaderEpoxyControllerDelegate
import com.zalsavel.feature.loyalty.presentation.entities.LoyaltyContentUiEntity
import com.zalsavel.library.extensions.androidLazy
import com.zalsavel.library.presentation.extensions.setOnSingleMenuItemClickListener
import com.zalsavel.library.presentation.extensions.viewBinding
import com.zalsavel.library.presentation.insets.addTopSystemWindowInset
import javax.inject.Inject

/**
 * Экран "Лояльность".
 */
class LoyaltyFragment @Inject constructor(
    private val scope: LoyaltyScope
) : BaseFragment(R.layout.fragment_loyalty) {
    private val navArgs by navArgs<LoyaltyFragmentArgs>()
    private val binding by viewBinding<FragmentLoyaltyBinding>()

    /**
     * Assigned only inside installScope's block, so that must run before onViewCreated or any
     * controller access reads it.
     */
    private lateinit var viewModel: LoyaltyViewModel

    /**
     * Bound references such as viewModel::spendBonusesRequested read viewModel when the controller
     * is built, so this lazy block must first run after installScope has set it; here that happens
     * in initViews.
     */
    private val contentController by androidLazy {
        LoyaltyContentEpoxyController(
            headerDelegate = LoyaltyHeaderEpoxyControllerDelegate(
                spendBonusesClickListener = viewModel::spendBonusesRequested,
                refreshClickListener = viewModel::headerRefreshRequested
            ),
            conditionsDelegate = LoyaltyConditionsEpoxyControllerDelegate(
                conditionProgressItemClickListener = viewModel::showDetailsRequested,
                conditionsRefreshClickListener = viewModel::conditionsRefreshRequested,
                warningShownListener = viewModel::warningShownRequested
            ),
            actionBlockDelegate = LoyaltyActionBlockEpoxyControllerDelegate(
                loyaltyChangeClickListener = viewModel::loyaltyChangeRequested,
                loyaltyHistoryClickListener = viewModel::loyaltyExecutionHistoryRequested,
                cashbackFromPartnersClickListener = viewModel::cashbackFromPartnersRequested,
                loyaltyGuideClickListener = viewModel::showGuideRequested,
                travelPrivilegesClickListener = viewModel::travelPrivilegesRequested
            )
        )
    }

    fun getNavigationArguments(): LoyaltyFragmentArgs = navArgs

    override fun installScope() {
        // The block runs with the installed scope as receiver, which is where getInstance comes
        // from.
        scope.install(this, getNavigationArguments()) {
            viewModel = getInstance(LoyaltyViewModel::class.java, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        // Tied to viewLifecycleOwner, so rendering stops when the view is destroyed even if the
        // fragment remains.
        viewModel.loyaltyContentState.observe(viewLifecycleOwner, ::renderContent)
        observe(viewModel.eventsQueue, ::onEvent)
        // Called after both subscriptions so the screen is already listening when the load starts.
        viewModel.loadLoyaltyContent()
    }

    private fun initViews() {
        binding.toolbar.addTopSystemWindowInset()

        initToolbar()

        binding.listElements.setController(contentController)
    }

    private fun initToolbar() {
        binding.toolbar.init(
            title = getString(R.string.loyalty_title)
        )
        // The rules menu item opens the same guide as the action block's guide button.
        binding.toolbar.setOnSingleMenuItemClickListener {
            when (it.itemId) {
                R.id.action_show_rules -> {
                    viewModel.showGuideRequested()
                }
            }
            // Returns true for every item, including ids the when does not handle.
            return@setOnSingleMenuItemClickListener true
        }
    }

    private fun renderContent(entity: LoyaltyContentUiEntity) {
        contentController.setData(entity)
    }
}

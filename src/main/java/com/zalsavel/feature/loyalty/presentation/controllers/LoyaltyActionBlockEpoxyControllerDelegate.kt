/*
 * Adds the loyalty screen's action rows to a shared Epoxy controller, each row being one button
 * model followed by a small divider. The program-change row and the guide row are always added,
 * while the history, partners and travel privileges rows, each with its divider, are added only
 * inside their feature toggle blocks. The five click callbacks are fixed at construction and the
 * subtitle and badge data arrive with each build call, so the delegate keeps no state between
 * builds.
 */
package com.zalsavel.feature.loyalty.presentation.controllers

import com.airbnb.epoxy.EpoxyController
import com.zalsavel.feature.loyalty.R
import com.zalsavel.feature.loyalty.presentation.views.DecoratedText
import com.zalsavel.feature.loyalty.presentation.views.LoyaltyActionButtonViewModel_
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.decoration.buildSmallDivider
import com.redmadrobot.flipper.flipperPoint

/**
 * EpoxyController delegate responsible for building loyalty action section.
 *
 * Handles the button for selecting or changing the loyalty program,
 * the feature-toggled history, partners cashback and travel privileges buttons,
 * and the loyalty guide button.
 *
 * Delegated from the main [LoyaltyContentEpoxyController].
 *
 * @property loyaltyChangeClickListener invoked when user wants to switch loyalty program or category
 * @property loyaltyHistoryClickListener invoked when user opens loyalty program history screen
 */
internal class LoyaltyActionBlockEpoxyControllerDelegate(
    private val loyaltyChangeClickListener: () -> Unit,
    private val loyaltyHistoryClickListener: () -> Unit,
    private val cashbackFromPartnersClickListener: () -> Unit,
    private val loyaltyGuideClickListener: () -> Unit,
    private val travelPrivilegesClickListener: () -> Unit,
) {

    /**
     * Appends models to the given controller instead of returning them, so it must run during that
     * controller's buildModels, and its rows land after anything added earlier in the same pass. A
     * null description or history text is passed straight to the subtitle setter.
     */
    fun build(
        controller: EpoxyController,
        loyaltyCategoryDescription: DecoratedText?,
        newPartnersCount: Int?,
        historyBonuses: DecoratedText?
    ) {
        // Makes the controller the receiver, so the buildSmallDivider calls inside attach their
        // dividers to it.
        with(controller) {
            // The change row always comes first, whatever the toggles say.
            LoyaltyActionButtonViewModel_()
                .id(CARD_LOYALTY_CHANGE_BUTTON_ID)
                .actionText(R.string.loyalty_select_program)
                .subtitleText(loyaltyCategoryDescription)
                .actionIcon(R.drawable.icon_40_cashback_categories)
                .onClickListener(loyaltyChangeClickListener)
                .addTo(controller)
            // Each row gets its own divider with its own id, because Epoxy needs ids that are
            // unique within one build.
            buildSmallDivider(
                id = DIVIDER_AFTER_LOYALTY_CHANGE_ID,
            )

            // The history button and its divider share one toggle block, so turning the feature
            // off removes both and leaves no stray divider.
            flipperPoint(Features.loyaltyHistoryFeature) {
                LoyaltyActionButtonViewModel_()
                    .id(CARD_LOYALTY_HISTORY_BUTTON_ID)
                    .actionText(R.string.loyalty_history)
                    .subtitleText(historyBonuses)
                    .actionIcon(R.drawable.icon_40_history)
                    .onClickListener(loyaltyHistoryClickListener)
                    .addTo(controller)
                buildSmallDivider(
                    id = DIVIDER_AFTER_LOYALTY_HISTORY_ID,
                )
            }
            flipperPoint(Features.loyaltyPartnersFeature) {
                // The badge shows newPartnersCount with null mapped to 0, so null shows 0 and 3
                // shows 3.
                LoyaltyActionButtonViewModel_()
                    .id(CARD_LOYALTY_PARTNERS_BUTTON_ID)
                    .actionText(R.string.loyalty_cashback_from_partners)
                    .actionIcon(R.drawable.icon_40_cashback_parners)
                    .badgeNumber(newPartnersCount ?: 0)
                    .onClickListener(cashbackFromPartnersClickListener)
                    .addTo(controller)
                buildSmallDivider(
                    id = DIVIDER_PARTNERS_BUTTON_ID
                )
            }
            // Same pattern as history and partners: a button plus its divider, added only when
            // this toggle allows it.
            flipperPoint(Features.travelPrivileges) {
                LoyaltyActionButtonViewModel_()
                    .id(CARD_TRAVEL_PRIVILEGES_BUTTON_ID)
                    .actionText(R.string.travel_privileges_title)
                    .actionIcon(R.drawable.icon_40_airline)
                    .onClickListener(travelPrivilegesClickListener)
                    .addTo(controller)
                buildSmallDivider(
                    id = DIVIDER_TRAVEL_PRIVILEGES_BUTTON_ID
                )
            }
            // The guide row is always added last, so its divider closes the section.
            LoyaltyActionButtonViewModel_()
                .id(CARD_LOYALTY_GUIDE_BUTTON_ID)
                .actionText(R.string.loyalty_guide_title)
                .actionIcon(R.drawable.icon_40_question_faq)
                .onClickListener(loyaltyGuideClickListener)
                .addTo(controller)
            buildSmallDivider(
                id = DIVIDER_AFTER_LOYALTY_GUIDE_ID,
            )
        }
    }

    /**
     * Ids for every model this delegate adds. They stay the same between builds so Epoxy can match
     * rows when it diffs, and each one must differ from the others.
     */
    private companion object {

        private const val CARD_LOYALTY_HISTORY_BUTTON_ID = "container_loyalty_history_button"
        private const val CARD_LOYALTY_CHANGE_BUTTON_ID = "container_loyalty_change_button"
        private const val DIVIDER_AFTER_LOYALTY_CHANGE_ID = "divider_after_loyalty_change"
        private const val DIVIDER_AFTER_LOYALTY_HISTORY_ID = "divider_after_loyalty_history"
        private const val CARD_LOYALTY_PARTNERS_BUTTON_ID = "container_loyalty_partners_button"
        private const val DIVIDER_PARTNERS_BUTTON_ID = "divider_partners"
        private const val CARD_TRAVEL_PRIVILEGES_BUTTON_ID = "container_travel_privileges_button"
        private const val DIVIDER_TRAVEL_PRIVILEGES_BUTTON_ID = "divider_travel_privileges"
        private const val DIVIDER_AFTER_LOYALTY_GUIDE_ID = "divider_loyalty_guide"
        private const val CARD_LOYALTY_GUIDE_BUTTON_ID = "container_loyalty_guide_button"
    }
}

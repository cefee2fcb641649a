/*
 * Builds the main premium advantages screen from a load state: a skeleton while loading, an error
 * block with retry, or the content. For premium clients the content shows a support card and,
 * behind a feature flag, a personal manager button, followed by one horizontal carousel per
 * advantage category. Light-premium clients also get a switch that, when checked, limits the
 * carousels to enabled advantages. All user actions leave through the constructor lambdas. The
 * only state the controller keeps itself is the set of titles whose animation has already played.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import android.view.Gravity.START
import com.airbnb.epoxy.TypedEpoxyController
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.view.PersonalManagerButtonViewModel_
import com.zalsavel.featuretoggle.Features
import com.zalsavel.uicomponent.decoration.ExtendedTextViewModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchModel_
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.error.ErrorViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumAdvantagesCarouselViewModel_
import com.zalsavel.uicomponent.feature.premium.PremiumAdvantagesSkeletonViewModel_
import com.zalsavel.uicomponent.feature.premium.SupportViewModel_
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState
import com.zalsavel.uicomponent.feature.premium.entity.AnimationState
import com.zalsavel.uicomponent.feature.premium.entity.PremiumAdvantageItem_
import com.zalsavel.uicomponent.model.ViewSpaces
import com.redmadrobot.flipper.flipperPointIsEnabled

internal class PremiumAdvantagesEpoxyController(
    private val advantageClickListener: (AdvantagesCarouselViewState.PremiumAdvantageItemState) -> Unit,
    private val phoneClickListener: (String) -> Unit,
    private val supportClickListener: () -> Unit,
    private val personalManagerClickListener: () -> Unit,
    private val switcherClickedListener: () -> Unit,
    private val onItemSnappedCallback: (Int, String) -> Unit,
    private val onRetryClick: () -> Unit
) : TypedEpoxyController<PremiumAdvantagesViewState>() {

    /**
     * Holds the titles already shown as ACTIVE. It lives as long as the controller and is never
     * cleared here, so each title animates at most once across rebuilds. Because it is keyed only
     * by title, the same title in two categories shares one entry.
     */
    private val animatedItemsTitles: MutableList<String> = mutableListOf()

    private fun buildAdvantages(state: PremiumAdvantagesViewState) {
        if (state.isPremium) {
            ExtendedTextViewModel_()
                .id("advantages")
                .title(R.string.premium_advantages_title)
                .titleAppearance(R.style.TextAppearance_Openbank_H2N)
                .textColorRes(R.color.primary_black)
                .gravity(START)
                .backgroundResource(R.color.premium_advantages_background)
                .padding(ViewSpaces(16, 8))
                .addTo(this)
        }

        // The switch appears only for LIGHT_PREMIUM, and its checked state is read only for that
        // status, so a checked flag has no effect for any other status.
        if (state.status == ClientInfoSegment.Type.LIGHT_PREMIUM) {
            buildSwitcher(state.hideBlockedAdvantages)
        }
        val advantages = if (
            state.hideBlockedAdvantages.isChecked &&
            state.status == ClientInfoSegment.Type.LIGHT_PREMIUM
        ) {
            state.enabledAdvantages
        } else {
            state.advantages
        }
        advantages.forEach { advantage ->
            val models = advantage.advantages.mapIndexed { index, item ->
                val animationState = when {
                    animatedItemsTitles.contains(item.title) -> AnimationState.SEEN
                    index == advantage.currentPosition -> {
                        animatedItemsTitles.add(item.title)
                        AnimationState.ACTIVE
                    }
                    else -> AnimationState.NONE
                }
                PremiumAdvantageItem_()
                    .id("item_$index")
                    .title(item.title)
                    .disable(item.isDisabled)
                    .description(item.description ?: "")
                    .picture(item.picture ?: "")
                    .animationName(item.animationName)
                    .clickListener {
                        advantageClickListener(item)
                    }
                    .forDescription(item.elementForDescription)
                    .animationState(animationState)
            }
            // A category whose item list is empty adds no carousel at all.
            if (models.isNotEmpty()) {
                // The category name is used as both id and title, so category names must be
                // distinct within one build.
                PremiumAdvantagesCarouselViewModel_()
                    .id(advantage.category)
                    .title(advantage.category)
                    .models(models)
                    .position(advantage)
                    .snapHelperListener(onItemSnappedCallback)
                    .addTo(this)
            }
        }
    }

    private fun buildContent(state: PremiumAdvantagesViewState) {
        if (state.isPremium) {
            buildSupportCard(state)
            // The personal manager button needs premium status, the enabled feature flag and a
            // non-null manager. The support card above is added only when state.support is
            // non-null.
            if (flipperPointIsEnabled(Features.premiumManagerInfoFeature) && state.personalManager != null) {
                buildPersonalManagerButton(state.personalManager)
            }
        }
        // Carousels are built for every client, while the section title inside buildAdvantages
        // appears only for premium clients.
        buildAdvantages(state)
    }

    private fun buildError() {
        ErrorViewModel_()
            .id("error")
            .title(R.string.premium_advantages_error_title)
            .description(R.string.error_text_try_again_later)
            .errorButtonListener { onRetryClick() }
            .addTo(this)
    }

    private fun buildLoading(state: PremiumAdvantagesViewState) {
        // The skeleton follows the content layout, showing support and header placeholders only
        // for premium clients.
        PremiumAdvantagesSkeletonViewModel_()
            .id("loading")
            .showSupport(state.isPremium)
            .showAdvantagesHeader(state.isPremium)
            .addTo(this)
    }

    private fun buildPersonalManagerButton(contact: ContactUiEntity) {
        PersonalManagerButtonViewModel_()
            .id("personal_manager_button_view")
            .clickListener(personalManagerClickListener)
            .state(contact)
            .margin(ViewSpaces(16, 0, 16, 32))
            .addTo(this)
    }

    private fun buildSupportCard(state: PremiumAdvantagesViewState) {
        state.support?.let {
            SupportViewModel_()
                .id("common_support_view")
                .state(it)
                .supportPhoneClickListener(phoneClickListener)
                .supportCardClickListener(supportClickListener)
                .addTo(this)
        }
    }

    private fun buildSwitcher(hideBlockedAdvantages: LabledSwitchViewState) {
        LabledSwitchModel_()
            .id("switcher")
            .state(hideBlockedAdvantages)
            .clickListener(switcherClickedListener)
            .addTo(this)
    }

    override fun buildModels(state: PremiumAdvantagesViewState) {
        // The None state adds no models, which leaves the list empty.
        when (state.state) {
            is LcenState.Loading -> buildLoading(state)
            is LcenState.Error -> buildError()
            is LcenState.Content -> buildContent(state)
            is LcenState.None -> Unit
        }
    }
}

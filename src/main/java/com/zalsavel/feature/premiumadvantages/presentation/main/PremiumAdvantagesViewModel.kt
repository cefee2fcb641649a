/*
 * Drives the premium advantages screen by holding one immutable view state in a LiveData and
 * replacing it with copies as data arrives. On creation it may check whether to open the AirBack
 * onboarding, then subscribes to the client type and to the advantages list. The client type picks
 * the title and decides whether support details and a personal manager contact are shown. The
 * advantages stream fills both the full carousel list and a copy without disabled items, and the
 * switch chooses which one carousel positions are written to. User actions either change that
 * state or go to the navigator.
 */
package com.zalsavel.feature.premiumadvantages.presentation.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.lcen.LcenState
import com.zalsavel.domain.entity.lcen.mapContentUnit
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.feature.premiumadvantages.domain.GetAdvantagesInteractor
import com.zalsavel.feature.premiumadvantages.domain.GetAirBackCountInteractor
import com.zalsavel.feature.premiumadvantages.domain.ShouldShowAirbackOnboardingInteractor
import com.zalsavel.feature.premiumadvantages.presentation.personalmanager.info.ContactUiEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.legacy.domain.exception.OpenCardNotFoundException
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.decoration.LabledSwitchViewState
import com.zalsavel.uicomponent.decoration.setCheckedState
import com.zalsavel.uicomponent.feature.premium.entity.AdvantagesCarouselViewState
import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState
import com.zalsavel.uicomponent.model.ViewSpaces
import com.redmadrobot.flipper.flipperPointIsEnabled
import javax.inject.Inject
import timber.log.Timber

/**
 * Compared with an advantage's screenName to route its tap to the AirBack flow instead of the
 * generic description screen.
 */
private const val AIRBACK_SCREEN_NAME = "premium_lifestyle_airback"

internal class PremiumAdvantagesViewModel @Inject constructor(
    analytics: PremiumAdvantagesAnalytics,
    private val args: PremiumAdvantagesFragmentArgs,
    private val advantagesInteractor: GetAdvantagesInteractor,
    private val registrationFeature: RegistrationFeature,
    private val shouldShowAirbackOnboardingInteractor: ShouldShowAirbackOnboardingInteractor,
    private val airBackCountInteractor: GetAirBackCountInteractor,
    private val navigator: LocalPremiumAdvantagesNavigator,
    private val resourceReader: ResourceReader
) : BaseViewModel() {

    /**
     * Single source of truth: title, status and viewState all derive from it, and each emits only
     * when its mapped value differs from the last one.
     */
    private val mutableViewState = MutableLiveData(createInitialViewState())
    val title: LiveData<String?> = mutableViewState
        .map { it.title }.distinctUntilChanged()
    val status: LiveData<ClientInfoSegment.Type> = mutableViewState
        .map { it.status }.distinctUntilChanged()
    val viewState: LiveData<PremiumAdvantagesViewState> = mutableViewState
        .map { it }.distinctUntilChanged()
    /**
     * Reads and writes go through mutableViewState, so each assignment of a copy publishes a new
     * view state.
     */
    private var state: PremiumAdvantagesViewState by mutableViewState.delegate()

    /**
     * Steps run in this order on creation; analytics records the view once per ViewModel, not once
     * per reload.
     */
    init {
        if (flipperPointIsEnabled(Features.premiumUpStatusIntroFeature)) {
            showAirbackOnboardingIfEligible()
        }
        observeClientStatus()
        loadAdvantages()
        analytics.onPremiumAdvantagesViewed()
    }

    private fun showAirbackOnboardingIfEligible() {
        shouldShowAirbackOnboardingInteractor()
            .subscribe(
                { shouldShow ->
                    if (shouldShow) {
                        navigator.pushAirbackOnboardingScreen()
                    }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Only Content events change the state. Loading and Error events from the client type stream
     * are ignored, so the title stays empty and the status stays UNKNOWN until content arrives.
     */
    private fun observeClientStatus() {
        registrationFeature.clientType
            .toLcenEventObservable()
            .subscribe(
                { status ->
                    if (status is LcenState.Content) {
                        // A title passed in the arguments wins over the one from the client type.
                        // The status must be written before the two calls below, because both
                        // branch on state.status.
                        state = state.copy(
                            title = args.title ?: status.value.value,
                            status = status.value.type
                        )
                        showSupportForStatus()
                        showPersonalManagerContact()
                    }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * The switch starts unchecked, so the full advantages list is shown first. isPremium comes
     * from the arguments and is not updated later by the client type stream.
     */
    private fun createInitialViewState(): PremiumAdvantagesViewState {
        val padding = ViewSpaces(16, 12, 16, 12)
        return PremiumAdvantagesViewState(
            title = "",
            state = LcenState.Loading,
            advantages = emptyList(),
            enabledAdvantages = emptyList(),
            status = ClientInfoSegment.Type.UNKNOWN,
            isPremium = args.isPremiumStatus,
            support = null,
            hideBlockedAdvantages = LabledSwitchViewState(
                backgroundColorAttr = R.attr.color_bg_premium_advantages,
                titleTextColorAttr = R.attr.color_text_primary,
                titleMaxLines = Int.MAX_VALUE,
                padding = padding,
                title = resourceReader.getString(R.string.premium_show_blocked_advantages),
                isChecked = false
            ),
            personalManager = null
        )
    }

    /**
     * Positions reset to 0 because filtering shortens a section. For example, a section of 5 items
     * with 2 disabled keeps 3, so an old position of 4 would point past its end.
     */
    private fun List<AdvantagesCarouselViewState>.withoutBlockedAdvantages(): List<AdvantagesCarouselViewState> {
        return map { section ->
            section.copy(
                advantages = section.advantages.filter { !it.isDisabled },
                currentPosition = 0
            )
        }
    }

    /**
     * Called again by premiumAdvantagesRequested, and each call adds another auto-disposed
     * subscription.
     */
    private fun loadAdvantages() {
        advantagesInteractor()
            .subscribe(
                { status ->
                    state = state.copy(state = status.mapContentUnit())
                    if (status is LcenState.Content) {
                        state = state.copy(
                            advantages = status.value,
                            enabledAdvantages = status.value.withoutBlockedAdvantages()
                        )
                    }
                },
                { Timber.e(it) }
            )
            .autoDispose()
    }

    /**
     * Only a missing open card leads elsewhere; any other error still opens the AirBack screen.
     */
    private fun handleAirBackError(throwable: Throwable) {
        if (throwable is OpenCardNotFoundException) {
            navigator.pushOpenCardScreen()
        } else {
            navigator.pushAirBackScreen()
        }
    }

    private fun showPersonalManagerContact() {
        val contactUiEntity = ContactUiEntity(
            title = resourceReader.getString(R.string.premium_manager_title),
            type = null,
            description = resourceReader.getString(R.string.premium_manager_description),
            isArrowVisible = true,
            icon = R.drawable.icon_personal_manager_black_round_40dp
        )
        // Only the three premium types get the manager contact. For other types the field is left
        // unchanged, which is null unless it was set earlier.
        when (state.status) {
            ClientInfoSegment.Type.PREMIUM,
            ClientInfoSegment.Type.PREMIUM_UP,
            ClientInfoSegment.Type.LIGHT_PREMIUM ->
                state = state.copy(personalManager = contactUiEntity)
            else -> {}
        }
    }

    /**
     * Differs from the private variant only in title and phone; both share the description and
     * style.
     */
    private fun showSupportDetails() {
        state = state.copy(
            support = SupportDetailViewState(
                title = resourceReader.getString(R.string.premium_support_title),
                description = resourceReader.getString(R.string.premium_support_description_main),
                phone = resourceReader.getString(R.string.premium_support_phone),
                style = SupportDetailViewState.Style.Main
            )
        )
    }

    private fun showPrivateSupportDetails() {
        state = state.copy(
            support = SupportDetailViewState(
                title = resourceReader.getString(R.string.premium_support_private_title),
                description = resourceReader.getString(R.string.premium_support_description_main),
                phone = resourceReader.getString(R.string.premium_support_private_phone),
                style = SupportDetailViewState.Style.Main
            )
        )
    }

    /**
     * Types matched by neither branch, such as UNKNOWN, leave support unchanged, and it starts as
     * null.
     */
    private fun showSupportForStatus() {
        when (state.status) {
            ClientInfoSegment.Type.PREMIUM,
            ClientInfoSegment.Type.PREMIUM_UP,
            ClientInfoSegment.Type.LIGHT_PREMIUM -> showSupportDetails()
            ClientInfoSegment.Type.PRIVATE,
            ClientInfoSegment.Type.LIGHT_PRIVATE -> showPrivateSupportDetails()
            else -> {}
        }
    }

    fun advantageDescriptionRequested(
        advantage: AdvantagesCarouselViewState.PremiumAdvantageItemState
    ) {
        // AirBack routing needs both the feature flag and the matching screen name. Otherwise the
        // advantage title is passed to the description screen.
        val isAirBackEnabled = flipperPointIsEnabled(Features.airBackFeature)
        if (
            advantage.screenName == AIRBACK_SCREEN_NAME &&
            isAirBackEnabled
        ) {
            // A Content result opens AirBack and an Error goes to handleAirBackError. Loading is
            // ignored, and stream failures are only logged.
            airBackCountInteractor()
                .subscribe(
                    { airBackCount ->
                        if (airBackCount is LcenState.Content) {
                            navigator.pushAirBackScreen()
                        } else if (airBackCount is LcenState.Error) {
                            handleAirBackError(airBackCount.asError())
                        }
                    },
                    { Timber.e(it) }
                )
                .autoDispose()
        } else {
            navigator.pushAdvantageDescriptionScreen(advantage.title)
        }
    }

    fun callRequested(phone: String) {
        navigator.showCallDialog(phone)
    }

    fun personalManagerRequested() {
        navigator.pushPersonalManagerScreen()
    }

    /**
     * The position is saved only in the list the switch currently selects, so each list keeps its
     * own positions. The category is expected to match a section in that list.
     */
    fun positionChanged(position: Int, category: String) {
        // A checked switch means the carousel shows enabledAdvantages, so its positions must be
        // recorded there.
        if (state.hideBlockedAdvantages.isChecked) {
            val updatedAdvantages = state.enabledAdvantages.toMutableList()
            val index = updatedAdvantages.indexOfFirst { it.category == category }
            updatedAdvantages[index] = updatedAdvantages[index].copy(currentPosition = position)
            state = state.copy(enabledAdvantages = updatedAdvantages)
        } else {
            val updatedAdvantages = state.advantages.toMutableList()
            val index = updatedAdvantages.indexOfFirst { it.category == category }
            updatedAdvantages[index] = updatedAdvantages[index].copy(currentPosition = position)
            state = state.copy(advantages = updatedAdvantages)
        }
    }

    /**
     * Repeats the initial load, for example for a retry.
     */
    fun premiumAdvantagesRequested() {
        loadAdvantages()
    }

    /**
     * Flips only the switch state. Both lists are already computed, so no reload is needed to
     * change which one is shown.
     */
    fun showBlockedAdvantagesStateChanged() {
        state = state.copy(
            hideBlockedAdvantages = state.hideBlockedAdvantages.setCheckedState(
                isChecked = !state.hideBlockedAdvantages.isChecked
            )
        )
    }

    fun statusDescriptionRequested() {
        navigator.pushStatusDescriptionScreen()
    }

    fun supportScreenRequested() {
        navigator.pushSupportScreen()
    }
}

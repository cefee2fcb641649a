/*
 * Builds the support screen's state from the client's segment. It subscribes to the registration
 * feature's client type, and each content event selects either the main set of four support cards
 * or the private set of two, which is written into LiveData that the fragment observes.
 * Non-content events and unhandled segments leave the state as it was, and stream errors are only
 * logged. Phone taps come back through callRequested and go to the local navigator.
 */
package com.zalsavel.feature.premiumadvantages.presentation.support

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.zalsavel.base.domain.extensions.toLcenEventObservable
import com.zalsavel.base.presentation.extensions.delegate
import com.zalsavel.base.presentation.viewmodel.BaseViewModel
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment
import com.zalsavel.domain.entity.clientinfo.ClientInfoSegment.Type
import com.zalsavel.domain.entity.lcen.isContent
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.premiumadvantages.R
import com.zalsavel.legacy.app.analytics.premium.PremiumAdvantagesAnalytics
import com.zalsavel.library.resources.ResourceReader
import com.zalsavel.uicomponent.feature.premium.entity.SupportDetailViewState
import javax.inject.Inject
import timber.log.Timber

internal class PremiumSupportViewModel @Inject constructor(
    analytics: PremiumAdvantagesAnalytics,
    private val resourceReader: ResourceReader,
    private val navigator: LocalPremiumSupportNavigator,
    private val registrationFeature: RegistrationFeature
) : BaseViewModel() {

    private val mutableState: MutableLiveData<PremiumSupportViewState> = MutableLiveData()
    /**
     * The show methods publish a new screen by assigning this property, which is backed by
     * mutableState through delegate().
     */
    private var state by mutableState.delegate()

    /**
     * The identity map plus distinctUntilChanged drops any PremiumSupportViewState equal to the
     * last one. For example, repeated content events for the same segment cause no re-render.
     * Until the first handled segment arrives there is no value, so the fragment renders nothing.
     */
    val viewState: LiveData<PremiumSupportViewState> =
        Transformations.distinctUntilChanged(Transformations.map(mutableState) { it })

    init {
        observeClientType()
        // Reported once per view model instance, at creation, not each time the view is recreated.
        analytics.onPremiumAdvantagesSupportViewed()
    }

    private fun observeClientType() {
        registrationFeature.clientType
            .toLcenEventObservable()
            .subscribe(
                {
                    // Only content events reach handleSegment, and other event kinds are dropped
                    // without touching the state.
                    if (it.isContent) {
                        handleSegment(it.asContent())
                    }
                },
                {
                    // Errors are logged and not surfaced, so the screen keeps whatever state it
                    // last had.
                    Timber.e(it)
                }
            )
            .autoDispose()
    }

    /**
     * Four cards: the first uses the Main style with the general phone, and the other three keep
     * the default style. The last two cards also carry a schedule line.
     */
    private fun showMainSupport() {
        state = PremiumSupportViewState(
            listOf(
                SupportDetailViewState(
                    description = resourceReader.getString(R.string.premium_support_description_main),
                    phone = resourceReader.getString(R.string.premium_support_phone),
                    style = SupportDetailViewState.Style.Main
                ),
                SupportDetailViewState(
                    title = resourceReader.getString(R.string.premium_support_concierge_title),
                    description = resourceReader.getString(R.string.premium_support_concierge_description),
                    phone = resourceReader.getString(R.string.premium_support_concierge_phone)
                ),
                SupportDetailViewState(
                    title = resourceReader.getString(R.string.premium_support_otkritie_broker_title),
                    description = resourceReader.getString(R.string.premium_support_otkritie_broker_description),
                    schedule = resourceReader.getString(R.string.premium_support_otkritie_broker_schedule),
                    phone = resourceReader.getString(R.string.premium_support_otkritie_broker_phone)
                ),
                SupportDetailViewState(
                    title = resourceReader.getString(R.string.premium_support_uk_otkritie_title),
                    description = resourceReader.getString(R.string.premium_support_uk_otkritie_description),
                    schedule = resourceReader.getString(R.string.premium_support_uk_otkritie_schedule),
                    phone = resourceReader.getString(R.string.premium_support_uk_otkritie_phone)
                )
            ),
            title = resourceReader.getString(R.string.premium_support_title)
        )
    }

    /**
     * Same shape as showMainSupport but with only two cards, private phone numbers and the private
     * title. The first card reuses the main description.
     */
    private fun showPrivateSupport() {
        state = PremiumSupportViewState(
            listOf(
                SupportDetailViewState(
                    description = resourceReader.getString(R.string.premium_support_description_main),
                    phone = resourceReader.getString(R.string.premium_support_private_phone),
                    style = SupportDetailViewState.Style.Main
                ),
                SupportDetailViewState(
                    title = resourceReader.getString(R.string.premium_support_concierge_title),
                    description = resourceReader.getString(R.string.premium_support_concierge_description),
                    phone = resourceReader.getString(R.string.premium_support_concierge_private_phone)
                )
            ),
            title = resourceReader.getString(R.string.premium_support_private_title)
        )
    }

    private fun handleSegment(segment: ClientInfoSegment) {
        // Three segment types map to the main set and two to the private set. Any other type keeps
        // the current state, which stays empty if no handled type has arrived yet.
        when (segment.type) {
            Type.PREMIUM, Type.LIGHT_PREMIUM, Type.PREMIUM_UP -> showMainSupport()
            Type.PRIVATE, Type.LIGHT_PRIVATE -> showPrivateSupport()
            else -> {
                // Intentionally skip other segments
            }
        }
    }

    /**
     * Called by the fragment with the phone of the tapped card, which is passed on unchanged.
     */
    fun callRequested(phone: String) {
        navigator.showCallDialog(phone)
    }
}

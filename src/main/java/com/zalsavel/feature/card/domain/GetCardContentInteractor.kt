/*
 * Builds one live stream of everything a card screen shows for a given bank product by combining
 * seven sources: the card, its details, client info, insurance, insurance statuses, the
 * salary-card check and the set of viewed action elements. Each source is fetched through its own
 * interactor, and the combiner packs the latest value of each into a CardContent. The insurance
 * sources depend on a feature flag and fall back to a single None when it is off.
 */
package com.zalsavel.feature.card.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.feature.api.registration.RegistrationFeature
import com.zalsavel.feature.card.domain.entity.CardContent
import com.zalsavel.feature.card.insurance.domain.GetInsuranceLiveInteractor
import com.zalsavel.feature.card.insurance.domain.GetInsuranceStatusesLiveInteractor
import com.zalsavel.feature.card.insurance.domain.entity.Insurance
import com.zalsavel.feature.card.insurance.domain.entity.InsuranceStatus
import com.zalsavel.featuretoggle.Features
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Observable
import javax.inject.Inject

class GetCardContentInteractor @Inject constructor(
    private val getCardLive: GetCardLiveInteractor,
    private val getCardDetailsLive: GetCardDetailsLiveInteractor,
    private val canBeSalaryCardInteractor: CanBeSalaryCardInteractor,
    private val viewedCardActionElementInteractor: ViewedCardActionElementInteractor,
    private val registrationFeature: RegistrationFeature,
    private val getInsuranceLive: GetInsuranceLiveInteractor,
    private val getInsuranceStatusesLive: GetInsuranceStatusesLiveInteractor,
) {

    /**
     * combineLatest emits nothing until every source has emitted at least once, then emits again
     * whenever any source changes. An error from any source ends the combined stream. The two
     * insurance helpers read the feature flag here, while the stream is being built, so a flag
     * change affects only later invoke calls.
     */
    operator fun invoke(bankProductId: String) : Observable<CardContent> {
        return Observable.combineLatest(getCardLive.invoke(bankProductId),
            getCardDetailsLive.invoke(bankProductId),
            registrationFeature.getClientInfo().toObservable(),
            loadInsurance(),
            loadInsuranceStatuses(),
            canBeSalaryCardInteractor.invoke(bankProductId).toObservable(),
            viewedCardActionElementInteractor.live,
            { cardData, cardDetailsData, clientInfoData, cardInsuranceData, cardInsuranceStatuses, getCardData, idList ->
                CardContent(cardData, cardDetailsData, clientInfoData, cardInsuranceData, cardInsuranceStatuses, getCardData, idList
                )
            })
    }

    /**
     * When the flag is off, a one-shot None stands in for the insurance, so combineLatest can
     * still emit. Its completion does not end the combined stream, because the last value is kept.
     */
    private fun loadInsurance(): Observable<Optional<Insurance>> =
        if (flipperPointIsEnabled(Features.cardInsuranceFeature)) {
            getInsuranceLive("ins_card")
        } else {
            Observable.just(None)
        }

    /**
     * This uses the same flag and the same key as loadInsurance. The statuses list is wrapped in
     * Optional so both branches have one type.
     */
    private fun loadInsuranceStatuses(): Observable<Optional<List<InsuranceStatus>>> =
        if (flipperPointIsEnabled(Features.cardInsuranceFeature)) {
            getInsuranceStatusesLive("ins_card").map { it.toOptional() }
        } else {
            Observable.just(None)
        }
}

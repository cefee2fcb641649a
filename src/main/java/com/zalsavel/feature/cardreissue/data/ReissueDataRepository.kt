/*
 * Backs the card reissue feature by handing the city and office choice to a selected-point storage
 * and the cardholder names, keyed by bank product, to a name storage, and by sending the reissue
 * request through the API. The selection lives in those storages, so a city must be set before
 * setReissueCityOffice can succeed. Once the reissue request completes, the stored name and the
 * selected city are removed.
 */
package com.zalsavel.feature.cardreissue.data

import com.gojuno.koptional.Optional
import com.zalsavel.base.domain.extensions.andThenAction
import com.zalsavel.domain.entity.City
import com.zalsavel.feature.cardreissue.domain.ReissueRepository
import com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage
import com.zalsavel.feature.data.storage.card.CardReissueInfoStorage
import com.zalsavel.feature.data.storage.card.ReissueCardholderNameStorage
import com.zalsavel.legacy.data.entity.network.bankproduct.replacement.CardReplacementRequest
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convertOperationResult
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class ReissueDataRepository @Inject internal constructor(
    private val api: Api,
    private val selectedPointStorage: SelectedPointStorage,
    private val reissueCardholderNameStorage: ReissueCardholderNameStorage,
    private val cardReissueInfoStorage: CardReissueInfoStorage
) : ReissueRepository {

    override val reissueCityLive: Observable<Optional<City>>
        get() = selectedPointStorage.cityChanges()

    override fun setReissueCity(city: Optional<City>): Completable =
            selectedPointStorage.updateCity(city)

    override fun isOfficeSelected(): Observable<Boolean> =
            selectedPointStorage.isOfficeSelectedChanges()

    /**
     * Reads the currently selected city once through firstOrError. If no city is set, or no office
     * matches, checkNotNull throws, and the returned Completable fails with an
     * IllegalStateException. For example, rdmId 42 with no office whose id is "42" falls back to
     * the coordinate match.
     */
    override fun setReissueCityOffice(
        rdmId: Int?,
        latitude: Double?,
        longitude: Double?
    ): Completable =
            selectedPointStorage.cityChanges().firstOrError().flatMapCompletable { optionalCity ->
                val city = checkNotNull(optionalCity.toNullable())
                // Prefer lookup by RDM id, fall back to matching coordinates
                val office = rdmId?.let { city.findOfficeByRdmId(it) }
                        ?: city.findOfficeByCoordinates(latitude, longitude)
                selectedPointStorage.updateCityOffice(city, checkNotNull(office))
            }

    override fun getCardholderNameLive(bankProductId: String): Observable<String?> =
            reissueCardholderNameStorage.getLive(bankProductId)

    /**
     * fromAction holds back the storage write until the Completable is subscribed.
     */
    override fun setCardholderName(bankProductId: String, name: String): Completable =
            Completable.fromAction { reissueCardholderNameStorage.set(bankProductId, name) }

    override val cardReissueInfoLive: Observable<String>
        get() = cardReissueInfoStorage.getLive()

    /**
     * bankProductId is not part of the request body. It only keys the cardholder name that is
     * removed after the request succeeds.
     */
    override fun requestReissue(
        bankProductId: String,
        cardholderName: String,
        cardId: String,
        officeId: String,
        officeName: String
    ): Completable =
            api.requestCardReissue(
                    CardReplacementRequest(
                            cardholderName,
                            cardId,
                            officeId,
                            officeName
                    )
            ).convertOperationResult().andThenAction {
                // Runs only if the converted API result completes without error, so a failed
                // request leaves the saved name and city in place.
                reissueCardholderNameStorage.remove(bankProductId)
                selectedPointStorage.clearSelectedCity()
            }
}

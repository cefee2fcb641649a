/*
 * Declares the contract for card reissue data. It offers live streams for reissue info and the
 * selected city. Writes for the city, office and cardholder name return Completables, as does the
 * reissue request.
 */
package com.zalsavel.feature.cardreissue.domain

import com.gojuno.koptional.Optional
import com.zalsavel.domain.entity.City
import io.reactivex.Completable
import io.reactivex.Observable

interface ReissueRepository {

    val cardReissueInfoLive: Observable<String>
    val reissueCityLive: Observable<Optional<City>>

    fun setReissueCity(city: Optional<City>): Completable

    fun setReissueCityOffice(rdmId: Int?, latitude: Double?, longitude: Double?): Completable

    fun setCardholderName(bankProductId: String, name: String): Completable

    /**
     * Values may be null; ReissueCardInteractor sends a null name as an empty string.
     */
    fun getCardholderNameLive(bankProductId: String): Observable<String?>

    fun requestReissue(
        bankProductId: String,
        cardholderName: String,
        cardId: String,
        officeId: String,
        officeName: String
    ): Completable

    fun isOfficeSelected(): Observable<Boolean>
}

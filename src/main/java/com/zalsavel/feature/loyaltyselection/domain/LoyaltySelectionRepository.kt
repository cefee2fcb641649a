package com.zalsavel.feature.loyaltyselection.domain

import com.zalsavel.feature.loyaltyselection.data.LoyaltiesAvailableList
import com.zalsavel.feature.loyaltyselection.data.LoyaltyChangeDate
import io.reactivex.Single

/**
 * Both change calls return LoyaltyChangeDate, but the interactors drop it and return reloaded
 * current loyalty instead.
 */
interface LoyaltySelectionRepository {

    fun getAvailableLoyaltiesList(): Single<LoyaltiesAvailableList>

    /**
     * @param code - код новой программы лояльности
     */
    fun selectLoyalty(code: String, title: String): Single<LoyaltyChangeDate>

    /**
     * @param code - код программы лояльности, досрочно аннулируемой
     */
    fun cancelLoyalty(code: String): Single<LoyaltyChangeDate>
}

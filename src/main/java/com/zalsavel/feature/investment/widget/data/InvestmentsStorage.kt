/*
 * Contract for investment storage split into Uk, broker and insurance groups. Each group has an
 * emptiness check, a list getter, an Observable getter and a setter that takes the full list.
 * getAllInvestments joins all three groups.
 */
package com.zalsavel.feature.investment.widget.data

import com.zalsavel.domain.entity.investments.Investment
import io.reactivex.Observable

interface InvestmentsStorage {

    fun isUkEmpty(): Boolean

    fun isBrokerEmpty(): Boolean

    fun isInsuranceEmpty(): Boolean

    fun getAllUk(): List<Investment>

    fun getAllUkLive(): Observable<List<Investment>>

    fun getAllBrokers(): List<Investment>

    fun getAllBrokersLive(): Observable<List<Investment>>

    fun getAllInsurance(): List<Investment>

    fun getAllInsuranceLive(): Observable<List<Investment>>

    fun getAllInvestments(): List<Investment>

    fun setUkItems(ukItems: List<Investment>)

    fun setInsuranceItems(insuranceItems: List<Investment>)

    fun setBrokerItems(brokerItems: List<Investment>)
}

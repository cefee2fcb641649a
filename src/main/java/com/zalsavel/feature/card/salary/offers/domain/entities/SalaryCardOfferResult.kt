package com.zalsavel.feature.card.salary.offers.domain.entities

import com.zalsavel.domain.entity.cardsalary.VirtualSalaryScreens

/**
 * Outcome of loading the salary card offer; the widget shows no elements for Empty and Error.
 */
sealed class SalaryCardOfferResult {
    //getting all data
    data class Success(val screens: VirtualSalaryScreens): SalaryCardOfferResult()
    //empty response
    object Empty: SalaryCardOfferResult()
    //error getting data
    data class Error(val exception: Throwable): SalaryCardOfferResult()
}

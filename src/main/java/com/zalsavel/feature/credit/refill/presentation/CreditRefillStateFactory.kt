/*
 * Contract for building a CreditRefillViewState from the fragment arguments.
 */
package com.zalsavel.feature.credit.refill.presentation

interface CreditRefillStateFactory {

    operator fun invoke(args: CreditRefillFragmentArgs): CreditRefillViewState
}

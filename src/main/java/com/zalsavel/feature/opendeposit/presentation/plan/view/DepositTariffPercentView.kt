/*
 * Declares an empty class with no members or behaviour.
 */
package com.zalsavel.feature.opendeposit.presentation.plan.view

class DepositTariffPercentView

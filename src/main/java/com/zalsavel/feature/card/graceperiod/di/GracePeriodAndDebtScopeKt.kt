/*
 * Names the child scope that GracePeriodAndDebtScope opens.
 */
package com.zalsavel.feature.card.graceperiod.di

internal const val SCOPE_NAME = "grace_period_and_debt_scope"

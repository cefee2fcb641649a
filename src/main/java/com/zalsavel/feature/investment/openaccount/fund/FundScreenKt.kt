/*
 * Kept by hand as a plain constant; it equals the four FundScreen entries.
 */
package com.zalsavel.feature.investment.openaccount.fund

const val FUND_SCREENS_COUNT = 4

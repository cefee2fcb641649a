/*
 * Names the Toothpick sub-scope that CashbackFromPartnersScope opens for this screen.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.di

internal const val CASHBACK_FROM_PARTNERS_SCOPE = "cashback_from_partners"

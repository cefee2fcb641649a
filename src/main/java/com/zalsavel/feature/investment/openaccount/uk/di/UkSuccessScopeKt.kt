/*
 * Names the Toothpick child scope that UkSuccessScope opens under its parent.
 */
package com.zalsavel.feature.investment.openaccount.uk.di

internal const val UK_SUCCESS_SCOPE = "uk_success_scope"

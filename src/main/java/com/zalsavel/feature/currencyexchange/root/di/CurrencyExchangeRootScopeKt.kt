/*
 * The name under which the root screen's sub-scope is opened from its parent.
 */
package com.zalsavel.feature.currencyexchange.root.di

const val currencyExchangeRootScopeName = "currency_exchange_root"

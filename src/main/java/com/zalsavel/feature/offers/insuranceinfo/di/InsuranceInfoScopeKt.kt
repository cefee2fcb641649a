/*
 * Holds the name under which the insurance info child scope is opened.
 */
package com.zalsavel.feature.offers.insuranceinfo.di

internal const val InsuranceInfoScopeName = "insurance_info_scope"

/*
 * Name under which the feature's Toothpick child scope is opened.
 */
package com.zalsavel.feature.credit.insurance.di

internal const val CREDIT_INSURANCE_FEATURE_SCOPE = "credit_insurance_feature_scope"

/*
 * Minimum age in years; birthday picker restrictions are built from this constant.
 */
package com.zalsavel.feature.registration.byphone.presentation

internal const val MIN_CLIENT_YEARS = 16

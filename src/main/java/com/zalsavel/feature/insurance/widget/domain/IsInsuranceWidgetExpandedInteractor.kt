/*
 * Reads the insurance widget's expanded flag by returning whatever the injected storage currently
 * holds.
 */
package com.zalsavel.feature.insurance.widget.domain

import javax.inject.Inject

class IsInsuranceWidgetExpandedInteractor @Inject constructor(
    private val storage: InsuranceWidgetStateStorage
) {
    operator fun invoke(): Boolean = storage.isExpanded
}

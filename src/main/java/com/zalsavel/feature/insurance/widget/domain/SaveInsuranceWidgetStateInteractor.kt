/*
 * Persists the insurance widget's expanded flag by writing the given value straight into the
 * injected storage.
 */
package com.zalsavel.feature.insurance.widget.domain

import javax.inject.Inject

class SaveInsuranceWidgetStateInteractor @Inject constructor(
    private val storage: InsuranceWidgetStateStorage
) {
    operator fun invoke(isExpanded: Boolean) {
        storage.isExpanded = isExpanded
    }
}

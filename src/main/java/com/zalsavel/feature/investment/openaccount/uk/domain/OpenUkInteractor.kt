/*
 * Stores the chosen UkType in UkProductRepository and reads it back from there, so the value is
 * shared through the repository.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain

import com.zalsavel.feature.investment.openaccount.uk.data.repository.UkProductRepository
import com.zalsavel.feature.investment.openaccount.uk.domain.entity.UkType
import javax.inject.Inject

class OpenUkInteractor @Inject constructor(
    private val repository: UkProductRepository
) {

    /**
     * Reading the value before any type has been set throws IllegalArgumentException. Writes go
     * straight to setUkType.
     */
    var ukType: UkType
        get() = repository.getUkType()
            ?: throw IllegalArgumentException("Required value was null.")
        set(value) {
            repository.setUkType(value)
        }
}

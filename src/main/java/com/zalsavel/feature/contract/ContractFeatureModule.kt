/*
 * Toothpick module that binds ContractFeature to ContractFeatureImpl, so injecting the interface
 * yields that class.
 */
package com.zalsavel.feature.contract

import com.zalsavel.feature.api.contract.ContractFeature
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ContractFeatureModule: Module() {
    init {
        bind(ContractFeature::class).toClass(ContractFeatureImpl::class)
    }
}

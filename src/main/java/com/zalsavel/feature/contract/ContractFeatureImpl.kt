/*
 * Exposes the contract feature's count of new contracts through ContractFeature, taking the
 * interactor from the feature's Toothpick scope the first time it is needed.
 */
package com.zalsavel.feature.contract

import com.zalsavel.domain.entity.contract.ContractsCount
import com.zalsavel.feature.api.contract.ContractFeature
import com.zalsavel.feature.contract.di.ContractFeatureScope
import com.zalsavel.feature.contract.domain.GetNewContractsCountInteractor
import io.reactivex.Single
import javax.inject.Inject

class ContractFeatureImpl @Inject constructor(
    private val scope: ContractFeatureScope
) : ContractFeature {
    /**
     * Lazy, so the scope is installed and the interactor looked up only once, on the first
     * getNewContractsCount call. The lateinit local takes the value out of the install lambda;
     * reading it before the lambda assigns it would throw UninitializedPropertyAccessException.
     */
    private val newContractsCountInteractor: GetNewContractsCountInteractor by lazy {
        lateinit var getNewContractsCount: GetNewContractsCountInteractor
        scope.install {
            getNewContractsCount = getInstance(GetNewContractsCountInteractor::class.java, null)
        }
        getNewContractsCount
    }

    /**
     * Calls the interactor through its invoke operator, so each call returns a new Single from it.
     */
    override fun getNewContractsCount(): Single<ContractsCount> = newContractsCountInteractor()
}

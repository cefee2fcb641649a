/*
 * Returns the basic operation entity from the repository when the product operation details toggle
 * is on, and otherwise an UnsupportedOperationException converted with toSingle.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.zalsavel.feature.productdoperationdetails.domain.entity.GetOperationParameters
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.featuretoggle.Features
import com.zalsavel.library.extensions.toSingle
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Single
import javax.inject.Inject

class GetMoneyOperationInteractor @Inject constructor(
    private val repository: ProductOperationDetailsRepository
) {

    /**
     * Unlike the other interactors here, no scheduleIoToUi is applied; the repository Single is
     * returned unchanged.
     */
    operator fun invoke(params: GetOperationParameters): Single<ProductOperationDomainEntity> =
        if (flipperPointIsEnabled(Features.productOperationDetailsFeature)) {
            repository.getOperation(params)
        } else {
            UnsupportedOperationException("money operation details disabled").toSingle()
        }

}

/*
 * Pairs an operation with its subscription info, asking the repository only for subscription
 * operations that have a place.
 */
package com.zalsavel.feature.productdoperationdetails.domain

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import com.zalsavel.feature.productdoperationdetails.domain.entity.ProductOperationDomainEntity
import com.zalsavel.feature.productdoperationdetails.domain.entity.SubscriptionInfo
import com.zalsavel.library.extensions.toSingle
import io.reactivex.Single
import javax.inject.Inject

class GetSubscriptionInfoInteractor @Inject constructor(
    private val repository: ProductOperationDetailsRepository
) {
    /**
     * The returned Single does not fail on repository errors: they are replaced by the operation
     * paired with None.
     */
    operator fun invoke(
        operation: ProductOperationDomainEntity
    ): Single<Pair<ProductOperationDomainEntity, Optional<SubscriptionInfo>>> = when {
        // Any other category, or a missing place, returns the operation with None and makes no
        // repository call.
        operation.categoryCode != CATEGORY_CODE_SUBSCRIPTION || operation.place == null ->
            (operation to None).toSingle()
        else -> repository.getSubscriptionInfo(operation.id)
            .map { operation to it.toOptional() }
            .onErrorReturn { operation to None as Optional<SubscriptionInfo> }

    }
}

/*
 * Money-operation paginator whose page loader is a settable function of offset and limit; it is
 * null until one is assigned.
 */
package com.zalsavel.feature.domain.moneyoperations.paginator

import com.zalsavel.domain.entity.moneyoperations.MoneyOperationDomainEntity
import com.zalsavel.library.pagination.Paginator
import io.reactivex.Single

interface MoneyOperationsPaginator : Paginator<MoneyOperationDomainEntity, Void> {

    var fetcher: ((offset: Int, limit: Int) -> Single<List<MoneyOperationDomainEntity>>)?
}

/*
 * Declares a single-shot Rx source that emits the FAQ entries for a group id.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.data

import com.zalsavel.domain.entity.investments.uk.UkFaq
import io.reactivex.Single

interface UkFaqRepository {

    fun getFaq(groupId: Int): Single<List<UkFaq>>

}

/*
 * Declares a single asynchronous source that yields the list of questionnaire forms.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository

import com.zalsavel.domain.entity.investments.uk.UkForm
import io.reactivex.Single

interface UkFormRepository {
    fun getQuestionnaire(): Single<List<UkForm>>
}

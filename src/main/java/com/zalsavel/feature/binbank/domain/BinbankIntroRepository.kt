/*
 * Declares the data source that supplies migrated Binbank templates and records that the Binbank
 * intro was shown.
 */
package com.zalsavel.feature.binbank.domain

import com.zalsavel.domain.entity.templates.Template
import io.reactivex.Completable
import io.reactivex.Observable

interface BinbankIntroRepository {
    fun getMigratedBinbankTemplates(skipCache: Boolean): Observable<List<Template>>
    fun setBinBankIntroShown(): Completable
}

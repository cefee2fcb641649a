/*
 * Source of document categories: fetchDocuments refreshes them, and getDocuments streams the
 * current list.
 */
package com.zalsavel.feature.invoices.documents.list.domain.repository

import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import io.reactivex.Completable
import io.reactivex.Observable

interface DocumentsRepository {

    fun fetchDocuments(): Completable
    fun getDocuments(): Observable<List<DocumentType>>
}

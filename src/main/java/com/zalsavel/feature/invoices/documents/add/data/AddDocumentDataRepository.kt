/*
 * Serves the add-document screen from two network APIs and an in-memory cache of document types.
 * Category lookups read only the cache and never touch the network. Adding a document posts the
 * request first and, only after it succeeds, refetches the category list and writes it into the
 * cache, so later lookups see the refreshed types.
 */
package com.zalsavel.feature.invoices.documents.add.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.clientinfo.ClientInfo
import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.network.entity.toNetworkRequest
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentData
import com.zalsavel.feature.invoices.documents.common.domain.entity.AddDocumentResult
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentType
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.utils.convert
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single
import javax.inject.Inject

internal class AddDocumentDataRepository @Inject constructor(
  private val api: Api,
  private val documentsApi: DocumentsApi,
  private val documentCategoriesStorage: DocumentTypesStorage
) :
  AddDocumentRepository {
  /**
   * The lookup is deferred until subscription; under RxJava 2 a null from the callable, such as an
   * uncached code, makes the Single fail with a NullPointerException instead of emitting.
   */
  override fun getDocumentCategory(documentTypeCode: String): Single<DocumentType> =
    Single.fromCallable {
      getCachedDocumentType(documentTypeCode)
    }

  override fun getClientInfo(): Single<ClientInfo>  = api.getClientInfo().convert()

  /**
   * The field list depends on both the numeric type id and the action string passed to the API.
   */
  override fun getDocumentFields(typeCodeId: Int, action: String): Single<List<DocumentField>> =
    documentsApi.getDocumentFields(typeCodeId, action).convert()

  /**
   * If the add request fails, the error ends the Completable and the category refresh never runs.
   */
  override fun addDocument(data: AddDocumentData): Completable =
    documentsApi.addDocument(data.toNetworkRequest())
      .convert()
      .flatMapCompletable(::fetchDocumentsAfterAdd)

  /**
   * The add result is ignored, so the refresh runs whatever the server returned.
   */
  private fun fetchDocumentsAfterAdd(result: AddDocumentResult): CompletableSource {
    return fetchDocumentCategories()
  }

  /**
   * The fetched categories go to the storage's set, which is the same cache that
   * getCachedDocumentType reads.
   */
  private fun fetchDocumentCategories(): Completable {
    return documentsApi.getDocumentCategories().convert()
      .flatMapCompletableAction(
        documentCategoriesStorage::set
      )
  }

  private fun getCachedDocumentType(documentTypeCode: String): DocumentType? {
    return documentCategoriesStorage.getDocumentType(documentTypeCode)
  }
}

/*
 * Loads the field list for a document type, fixing the action name so callers pass only the type
 * code id.
 */
package com.zalsavel.feature.invoices.documents.details.domain.interactor

import com.zalsavel.feature.invoices.documents.common.domain.entity.DocumentField
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import io.reactivex.Single
import javax.inject.Inject

/**
 * Only action value this interactor passes to getDocumentFields, so it never asks for another
 * action's fields.
 */
private const val ACTION = "details"

class GetDocumentDetailsFieldsInteractor @Inject constructor(private val repository: DocumentDetailsRepository) {
    operator fun invoke(typeCodeId: Int): Single<List<DocumentField>> =
        repository.getDocumentFields(typeCodeId, ACTION)
}

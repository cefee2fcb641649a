/*
 * Repository for payment templates that uses a local templates storage as the source for reads and
 * the network API for loading, details and deletion. fetch fills the storage from a list endpoint
 * unless the storage already holds data. getAll streams the storage, and getDetails takes the
 * stored template and then asks the API for its details. Deletes go to the server first and change
 * the storage only on success, while reorder touches only the storage.
 */
package com.zalsavel.feature.templates.list.data

import com.zalsavel.base.domain.extensions.flatMapCompletableAction
import com.zalsavel.domain.entity.payments.SchemeParams
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage
import com.zalsavel.feature.templates.list.data.network.TemplatesApi
import com.zalsavel.feature.templates.list.domain.TemplatesRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.redmadrobot.flipper.flipperPointIsEnabled

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

internal class TemplatesDataRepository @Inject constructor(
    private val templatesApi: TemplatesApi,
    private val templatesStorage: TemplatesStorage,
    private val paymentSchemeParamsStorage: PaymentSchemeParamsStorage,
    private val detailedMoneyOperationsStorage: DetailedMoneyOperationsStorage
) : TemplatesRepository {

    override fun getAll(): Observable<List<Template>> = templatesStorage.getAllLive()

    /**
     * Takes the current stored template for the id and then loads its details over the network;
     * the Single errors if the live stream ends without emitting.
     */
    override fun getDetails(id: String): Single<DetailedTemplate> {
        return templatesStorage.getLive(id)
            .firstOrError()
            .flatMap(::loadDetailedTemplate)
    }

    /**
     * defer moves the cache check and the choice of request to subscription time, so each
     * subscriber sees the storage state at that moment.
     */
    override fun fetch(skipCache: Boolean): Completable =
        Completable.defer { fetchTemplates(skipCache) }

    override fun setPaymentSchemeParams(params: SchemeParams?) =
        paymentSchemeParamsStorage.set(params)

    override fun delete(id: String, isPlannable: Boolean): Completable {
        val deleteSingle = if (isPlannable) {
            templatesApi.deleteTemplate(id)
        } else {
            templatesApi.deleteTemplate(id)
        }
        // The local copy is removed only after the converted server result completes, so a failed
        // delete leaves the storage unchanged.
        return deleteSingle.convertOperationResult()
            .doOnComplete { deleteFromStorage(id) }
    }

    /**
     * fromAction runs the storage reorder only on subscription; no request is made to the server.
     */
    override fun reorder(fromId: String, toId: String) = Completable.fromAction {
        reorderInStorage(fromId, toId)
    }

    private fun fetchTemplates(skipCache: Boolean): Completable {
        // Example: with skipCache false and stored templates, this completes at once; with
        // skipCache true or an empty storage, a request is made and its templates are passed to
        // templatesStorage.set.
        if (!skipCache && !templatesStorage.isEmpty()) {
            return Completable.complete()
        }

        // The feature toggle picks the v1.2 list endpoint over v1.1; both use the same default
        // type filter.
        val request = if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
            templatesApi.getAllTemplates()
        } else {
            templatesApi.getTemplates()
        }

        return request
            .convert()
            .map(::extractTemplates)
            .flatMapCompletableAction(templatesStorage::set)
    }

    private fun extractTemplates(templates: Templates) =
        templates.templates

    /**
     * Common templates are looked up by their related operation id, and all others by template id.
     * The converted response is a function that builds the detailed template from the stored one,
     * and the result's related operation is then cached in detailed money operations storage.
     */
    private fun loadDetailedTemplate(template: Template): Single<DetailedTemplate> {
        val source = if (template is Template.Common) {
            templatesApi.getDetailedTemplate(idDigital = template.relatedOperation.id)
        } else {
            templatesApi.getDetailedTemplate(templateId = template.id)
        }
        return source
            .convert()
            .map { mapper -> mapper.invoke(template) }
            .doOnSuccess(::saveRelatedOperation)
    }

    private fun saveRelatedOperation(template: DetailedTemplate) {
        detailedMoneyOperationsStorage.set(template.relatedOperation)
    }

    private fun deleteFromStorage(id: String) {
        templatesStorage.delete(id)
    }

    private fun reorderInStorage(fromId: String, toId: String) {
        templatesStorage.reorder(fromId, toId)
    }
}

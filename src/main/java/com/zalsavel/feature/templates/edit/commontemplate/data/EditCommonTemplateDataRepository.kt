/*
 * Implements the edit-template repository on top of the template network API, an in-memory
 * template store and the bank products repository. Reading a template starts from the stored copy
 * and applies the server's detail response to it. Editing reloads the whole template list into the
 * store once the server accepts the change. Deleting removes just that entry from the store after
 * the server confirms.
 */
package com.zalsavel.feature.templates.edit.commontemplate.data

import com.zalsavel.domain.entity.money.Money
import com.zalsavel.domain.entity.money.toDouble
import com.zalsavel.domain.entity.templates.DetailedTemplate
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.feature.templates.edit.commontemplate.data.network.EditCommonTemplateApi
import com.zalsavel.feature.templates.edit.commontemplate.domain.EditCommonTemplateRepository
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.request.templates.EditTemplateRequest
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.convertOperationResult
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository
import com.zalsavel.legacy.model.app.bankproduct.BankProduct
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

internal class EditCommonTemplateDataRepository @Inject constructor(
    private val bankProductsRepository: BankProductsRepository,
    private val editCommonTemplateApi: EditCommonTemplateApi,
    private val templatesStorage: TemplatesStorage
) : EditCommonTemplateRepository {

    /**
     * Only the store's current value is taken, so an empty stream fails the Single. The converted
     * details response is a function from the stored template to a detailed one, so the result
     * merges stored and fetched fields. A null related operation leaves idDigital off the query.
     */
    override fun get(id: String): Single<DetailedTemplate> = templatesStorage.getLive(id).firstOrError().flatMap { template ->
        editCommonTemplateApi
            .getDetailedTemplate(template.relatedOperation?.id, template.id)
            .convert()
            .map { it(template) }
    }

    /**
     * andThen starts the list refresh only after the edit succeeds, and a failure in either step
     * fails the whole Completable.
     */
    override fun edit(id: String, name: String, money: Money): Completable = editCommonTemplateApi
        .editTemplate(EditTemplateRequest(id, name, money.toDouble()))
        .convertOperationResult()
        .andThen(refreshTemplates())

    /**
     * The store is changed only on success, so a failed delete leaves the local entry in place.
     */
    override fun delete(id: String): Completable = editCommonTemplateApi
        .deleteTemplate(id)
        .convertOperationResult()
        .doOnComplete { templatesStorage.delete(id) }

    override fun sources(): Single<List<BankProduct>> = bankProductsRepository.getProducts()

    /**
     * Loads every template from the server and hands the list to the store, so later reads through
     * get see the edited values.
     */
    private fun refreshTemplates(): Completable {
        // The feature flag picks the v1.2 list endpoint when enabled and v1.1 otherwise. Both use
        // the same response type, so the steps after this are shared.
        val getTemplatesRequest = if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
            editCommonTemplateApi.getAllTemplates()
        } else {
            editCommonTemplateApi.getTemplates()
        }
        return getTemplatesRequest
            .convert()
            .map { templates -> templates.templates }
            .doOnSuccess(templatesStorage::set)
            .ignoreElement()
    }
}

/*
 * Loads templates from the network when needed, writes them into the templates storage, and
 * streams back only those marked as migrated from binbank. The fetch step is chained before the
 * subscription to the storage's live list, so the list is read only after any fetch has finished.
 * The same fetch copies a flag about non-integrated templates into the session storage.
 */
package com.zalsavel.feature.binbank.data

import com.zalsavel.domain.entity.templates.Template
import com.zalsavel.domain.entity.templates.Templates
import com.zalsavel.feature.binbank.data.network.BinbankIntroApi
import com.zalsavel.feature.binbank.domain.BinbankIntroRepository
import com.zalsavel.feature.data.storage.templates.TemplatesStorage
import com.zalsavel.featuretoggle.Features
import com.zalsavel.legacy.data.network.api.Api
import com.zalsavel.legacy.data.network.api.request.client_info.ClientInfoParamsRequest
import com.zalsavel.legacy.data.storage.InMemorySessionStorage
import com.zalsavel.legacy.data.utils.convert
import com.zalsavel.legacy.data.utils.toCompletableIgnoreError
import com.zalsavel.library.extensions.filterList
import com.redmadrobot.flipper.flipperPointIsEnabled
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject

class BinbankIntroDataRepository @Inject internal constructor(
    private val api: Api,
    private val sessionStorage: InMemorySessionStorage,
    private val binbankIntroApi: BinbankIntroApi,
    private val templatesStorage: TemplatesStorage,
) : BinbankIntroRepository {

    override fun getMigratedBinbankTemplates(skipCache: Boolean): Observable<List<Template>> {
        // Worked out when the method is called, not on subscription: skipCache=true or an empty
        // storage triggers a network fetch.
        val shouldLoad = skipCache || templatesStorage.isEmpty()
        val completeIfFalse = true
        return Completable.defer {
            when {
                shouldLoad -> {
                    fetchTemplates()
                }

                // With no load needed, the chain completes at once and moves straight on to the
                // stored list.
                completeIfFalse -> Completable.complete()
                else -> error("Condition completable have false condition")
            }
        }.andThen(templatesStorage.getAllLive())
            .filterList { it.isMigrated == "binbank" }
    }

    /**
     * Marks the intro as shown by sending a ClientInfoParamsRequest built with false.
     */
    override fun setBinBankIntroShown(): Completable {
        return api
            .setClientInfoParams(ClientInfoParamsRequest(false))
            .toCompletableIgnoreError()
    }

    private fun fetchTemplates(): Completable {
        // The feature toggle picks the v1.2 endpoint over v1.1, and both calls use the default
        // SIMPLE type.
        val response = if (flipperPointIsEnabled(Features.originalTemplatesFeature)) {
            binbankIntroApi.getAllTemplates()
        } else {
            binbankIntroApi.getTemplates()
        }
        return response
            .convert()
            .doOnSuccess {
                // Storing is a side effect that runs before ignoreElement drops the value, so
                // callers only get a completion signal.
                storeTemplates(it)
            }
            .ignoreElement()
    }

    private fun storeTemplates(templates: Templates) {
        templatesStorage.set(templates.templates)
        // Written in the same step as the template list, so the session flag matches the stored
        // templates.
        sessionStorage.hasBinbankNotIntegratedTemplates =
            templates.hasBinbankNotIntegratedTemplates
    }
}

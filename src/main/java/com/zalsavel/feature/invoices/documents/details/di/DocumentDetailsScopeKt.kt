/*
 * Builds the Toothpick module for the document details screen. It binds a DocumentsApi created by
 * DocumentsApiProvider, the repository and in-memory type storage, the interactors, the scheme
 * validation objects and the local navigator. The scheme objects are constructed eagerly each time
 * this function runs. Every call therefore produces new validator and handler instances and looks
 * up ResourceReader in the "app" scope at that moment.
 */
@file:JvmName("DocumentDetailsScopeKt")

package com.zalsavel.feature.invoices.documents.details.di

import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesInMemoryStorage
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage
import com.zalsavel.feature.invoices.documents.details.data.DocumentDetailsDataRepository
import com.zalsavel.feature.invoices.documents.details.domain.interactor.DeleteDocumentInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.EditDocumentInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetClientInfoInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentCategoryInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsFieldsInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetDocumentDetailsInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.GetNoticeInteractor
import com.zalsavel.feature.invoices.documents.details.domain.interactor.UpdateNoticeInteractor
import com.zalsavel.feature.invoices.documents.details.domain.repository.DocumentDetailsRepository
import com.zalsavel.feature.invoices.documents.details.presentation.LocalDocumentDetailsNavigator
import com.zalsavel.feature.invoices.documents.details.presentation.LocalDocumentDetailsNavigatorImpl
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentHandler
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.SchemeFieldValidator
import com.zalsavel.library.resources.ResourceReader
import toothpick.Toothpick
import toothpick.config.Module
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal fun addDocumentModule(): Module {
    return module {
        // api
        bind<DocumentsApi>().toProvider(DocumentsApiProvider::class).providesSingleton()

        // data
        bind<DocumentDetailsRepository>().toClass<DocumentDetailsDataRepository>()
        bind<DocumentTypesStorage>().toClass<DocumentTypesInMemoryStorage>()

        // interactors
        bind<GetDocumentCategoryInteractor>()
        // Each bare bind<T>() binds the class to itself, so Toothpick creates it through its
        // @Inject constructor with dependencies from this scope.
        bind<GetDocumentDetailsFieldsInteractor>()
        bind<GetDocumentDetailsInteractor>()
        bind<GetClientInfoInteractor>()
        bind<DeleteDocumentInteractor>()
        bind<EditDocumentInteractor>()

        bind<GetNoticeInteractor>()
        bind<UpdateNoticeInteractor>()

        //scheme
        val messageReader = Toothpick.openScope("app")
            .getInstance(ResourceReader::class.java, null)

        // The validator and handler are built by hand here instead of by injection, so the
        // ResourceReader above must already be available when the module is built.
        val schemeFieldValidator = InternalSchemeFieldValidator(messageReader)
        // This single handler is bound below as both SchemeContentReducer and
        // SchemeContentNotifier, so code injecting either type receives the same object. That
        // object wraps the same validator bound as SchemeFieldValidator.
        val schemeHandler = SchemeContentHandler(schemeFieldValidator)
        bind<SchemeFieldValidator>().toInstance(schemeFieldValidator)
        bind<SchemeContentReducer>().toInstance(schemeHandler)
        bind<SchemeContentNotifier>().toInstance(schemeHandler)

        bind<LocalDocumentDetailsNavigator>().toClass<LocalDocumentDetailsNavigatorImpl>()
    }
}

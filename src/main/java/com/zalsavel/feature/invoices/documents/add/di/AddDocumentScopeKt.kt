/*
 * Defines the add-document module. The API is bound through a provider and the repository and
 * storage through implementation classes, while the three interactors are bound to themselves. The
 * scheme-form helpers are built by hand from the app scope's ResourceReader. A single
 * SchemeContentHandler backs both the reducer and the notifier.
 */
@file:JvmName("AddDocumentScopeKt")

package com.zalsavel.feature.invoices.documents.add.di

import com.zalsavel.feature.invoices.documents.add.data.AddDocumentDataRepository
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetAddDocumentFieldsInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetClientInfoInteractor
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetDocumentCategoryInteractor
import com.zalsavel.feature.invoices.documents.add.domain.repository.AddDocumentRepository
import com.zalsavel.feature.invoices.documents.add.presentation.LocalAddDocumentNavigator
import com.zalsavel.feature.invoices.documents.add.presentation.LocalAddDocumentNavigatorImpl
import com.zalsavel.feature.invoices.documents.common.data.network.DocumentsApi
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesInMemoryStorage
import com.zalsavel.feature.invoices.documents.common.data.storage.DocumentTypesStorage
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentHandler
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator
import com.zalsavel.feature.presentation.scheme.validation.SchemeFieldValidator
import com.zalsavel.library.resources.ResourceReader
import toothpick.Toothpick
import toothpick.ktp.binding.bind
import toothpick.ktp.binding.module

internal fun addDocumentModule() = module {
  bind<DocumentsApi>()
    .toProvider<DocumentsApiProvider>()
    .providesSingleton()

  bind<AddDocumentRepository>()
    .toClass<AddDocumentDataRepository>()

  bind<DocumentTypesStorage>()
    .toClass<DocumentTypesInMemoryStorage>()

  // A bare bind binds the class to itself, so Toothpick creates each interactor through its own
  // injectable constructor.
  bind<GetDocumentCategoryInteractor>()
  bind<GetAddDocumentFieldsInteractor>()
  bind<GetClientInfoInteractor>()

  // Only the ResourceReader is taken from the "app" scope; the bind calls inside this block still
  // add bindings to this module.
  with(Toothpick.openScope("app")) {
    val resourceReader = getInstance(ResourceReader::class.java, null)
    // Because these objects are created each time addDocumentModule() is called, every install
    // gets its own validator and handler.
    val validator = InternalSchemeFieldValidator(resourceReader)
    val content = SchemeContentHandler(validator)
    bind<SchemeFieldValidator>().toInstance(validator)
    // The reducer and notifier bindings point at one object, so anything injected as either
    // interface shares its state.
    bind<SchemeContentReducer>().toInstance(content)
    bind<SchemeContentNotifier>().toInstance(content)
    bind<LocalAddDocumentNavigator>().toClass<LocalAddDocumentNavigatorImpl>()
  }
}

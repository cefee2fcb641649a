/*
 * Assembles an AddDocumentViewModel for Toothpick from eleven dependencies resolved in the
 * requesting scope: the AddDocumentFragmentArgs, four add-document interactors, the scheme field
 * validator, reducer and notifier, a LocalAddDocumentNavigator, a ResourceReader and a
 * ThreadScheduler. Every one must be obtainable from that scope or its parents, and all of them
 * are fetched before the constructor runs.
 */
package com.zalsavel.feature.invoices.documents.add.presentation;

import com.zalsavel.feature.invoices.documents.add.domain.interactor.AddDocumentInteractor;
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetAddDocumentFieldsInteractor;
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetClientInfoInteractor;
import com.zalsavel.feature.invoices.documents.add.domain.interactor.GetDocumentCategoryInteractor;
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentNotifier;
import com.zalsavel.feature.presentation.scheme.schemeHandler.SchemeContentReducer;
import com.zalsavel.feature.presentation.scheme.validation.InternalSchemeFieldValidator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentViewModel__Factory implements Factory<AddDocumentViewModel> {
  @Override
  public AddDocumentViewModel createInstance(Scope scope) {
    // The scope is fetched once, so all eleven lookups run against the same scope and its parents.
    Scope targetScope = getTargetScope(scope);
    // AddDocumentFragmentArgs must be available in that scope; like the other lookups it runs
    // before construction, so any missing binding fails the request and no view model is created.
    AddDocumentFragmentArgs args = targetScope.getInstance(AddDocumentFragmentArgs.class);
    GetDocumentCategoryInteractor getDocumentCategoryInteractor = targetScope.getInstance(GetDocumentCategoryInteractor.class);
    GetAddDocumentFieldsInteractor getAddDocumentFieldsInteractor = targetScope.getInstance(GetAddDocumentFieldsInteractor.class);
    GetClientInfoInteractor getClientInfoInteractor = targetScope.getInstance(GetClientInfoInteractor.class);
    AddDocumentInteractor addDocumentInteractor = targetScope.getInstance(AddDocumentInteractor.class);
    InternalSchemeFieldValidator internalSchemeFieldValidator = targetScope.getInstance(InternalSchemeFieldValidator.class);
    SchemeContentReducer schemeContentReducer = targetScope.getInstance(SchemeContentReducer.class);
    SchemeContentNotifier schemeContentNotifier = targetScope.getInstance(SchemeContentNotifier.class);
    // The navigator is requested by the LocalAddDocumentNavigator type; if the scope maps that
    // type to LocalAddDocumentNavigatorImpl, that class's factory defers the NavController lookup,
    // so resolving the navigator here does not yet need a NavController.
    LocalAddDocumentNavigator localAddDocumentNavigator = targetScope.getInstance(LocalAddDocumentNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Each call builds a separate view model, and the factory keeps no reference to it or to its
    // dependencies.
    return new AddDocumentViewModel(args, getDocumentCategoryInteractor, getAddDocumentFieldsInteractor, getClientInfoInteractor, addDocumentInteractor, internalSchemeFieldValidator, schemeContentReducer, schemeContentNotifier, localAddDocumentNavigator, resourceReader, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}

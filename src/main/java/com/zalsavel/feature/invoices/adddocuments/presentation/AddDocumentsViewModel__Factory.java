/*
 * Assembles an AddDocumentsViewModel from five dependencies taken from the requesting scope: the
 * documents loader, the fragment arguments, the save-and-check interactor, the resource reader and
 * the local navigator. Each is resolved eagerly in constructor order. The view model is not
 * cached, so every request produces a new one with freshly resolved unscoped dependencies.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation;

import com.zalsavel.feature.invoices.adddocuments.domain.GetDocumentsInteractor;
import com.zalsavel.feature.invoices.adddocuments.domain.SaveAndCheckDocumentsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AddDocumentsViewModel__Factory implements Factory<AddDocumentsViewModel> {
  @Override
  public AddDocumentsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDocumentsInteractor getDocumentsInteractor = targetScope.getInstance(GetDocumentsInteractor.class);
    // AddDocumentsFragmentArgs is looked up like any other dependency, so the arguments object
    // must already be bound in this scope or a parent before the view model is requested.
    AddDocumentsFragmentArgs args = targetScope.getInstance(AddDocumentsFragmentArgs.class);
    SaveAndCheckDocumentsInteractor saveAndCheckDocumentsInteractor = targetScope.getInstance(SaveAndCheckDocumentsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    LocalAddDocumentsNavigator navigator = targetScope.getInstance(LocalAddDocumentsNavigator.class);
    return new AddDocumentsViewModel(getDocumentsInteractor, args, saveAndCheckDocumentsInteractor, resourceReader, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

/*
 * Builds an AvailableDocumentsViewModel from the requesting scope, gathering the screen's fragment
 * arguments, the product design and available documents interactors, a local navigator and a
 * resource reader. Because every flag returns false, each lookup makes a new view model. The
 * interactors it receives are also new each time unless the scope binds them otherwise.
 */
package com.zalsavel.feature.documents.presentation.available;

import com.zalsavel.feature.documents.domain.available.GetAvailableDocumentsInteractor;
import com.zalsavel.feature.documents.domain.available.GetBankProductDesignInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AvailableDocumentsViewModel__Factory implements Factory<AvailableDocumentsViewModel> {
  @Override
  public AvailableDocumentsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must be resolvable from this scope, so they have to be bound before
    // the view model is requested.
    com.zalsavel.feature.documents.presentation.available.AvailableDocumentsFragmentArgs param0 = targetScope.getInstance(com.zalsavel.feature.documents.presentation.available.AvailableDocumentsFragmentArgs.class);
    GetBankProductDesignInteractor param1 = targetScope.getInstance(GetBankProductDesignInteractor.class);
    LocalAvailableDocumentsNavigator param2 = targetScope.getInstance(LocalAvailableDocumentsNavigator.class);
    GetAvailableDocumentsInteractor param3 = targetScope.getInstance(GetAvailableDocumentsInteractor.class);
    ResourceReader param4 = targetScope.getInstance(ResourceReader.class);
    // Arguments are passed in the constructor's order.
    return new AvailableDocumentsViewModel(param0, param1, param2, param3, param4);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

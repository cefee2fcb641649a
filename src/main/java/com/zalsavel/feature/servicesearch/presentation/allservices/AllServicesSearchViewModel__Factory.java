/*
 * Creates the AllServicesSearchViewModel for the Toothpick injector from five dependencies in the
 * requesting scope: the fragment arguments, the service search and payment category interactors, a
 * ResourceReader and a local navigator. Since the interactor factories set no singleton flag, each
 * view model receives interactors of its own unless the scope binds shared ones. This factory is
 * also unflagged, so every request builds a new view model.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices;

import com.zalsavel.feature.servicesearch.domain.GetPaymentCategoryInteractor;
import com.zalsavel.feature.servicesearch.domain.ServiceSearchInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AllServicesSearchViewModel__Factory implements Factory<AllServicesSearchViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public AllServicesSearchViewModel createInstance(Scope scope) {
    // All five lookups go through this one scope, so the fragment arguments and navigator must be
    // bound there before the view model is requested.
    Scope targetScope = getTargetScope(scope);
    AllServicesSearchFragmentArgs allServicesSearchFragmentArgs = (AllServicesSearchFragmentArgs) targetScope.getInstance(AllServicesSearchFragmentArgs.class);
    ServiceSearchInteractor serviceSearchInteractor = (ServiceSearchInteractor) targetScope.getInstance(ServiceSearchInteractor.class);
    GetPaymentCategoryInteractor getPaymentCategoryInteractor = (GetPaymentCategoryInteractor) targetScope.getInstance(GetPaymentCategoryInteractor.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    LocalAllServicesSearchNavigator localAllServicesSearchNavigator = (LocalAllServicesSearchNavigator) targetScope.getInstance(LocalAllServicesSearchNavigator.class);
    // The argument order must mirror the constructor exactly, from the fragment arguments through
    // to the navigator.
    return new AllServicesSearchViewModel(allServicesSearchFragmentArgs
        ,serviceSearchInteractor
        ,getPaymentCategoryInteractor
        ,resourceReader
        ,localAllServicesSearchNavigator
    );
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

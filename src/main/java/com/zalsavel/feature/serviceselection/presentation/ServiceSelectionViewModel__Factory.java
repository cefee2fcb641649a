/*
 * Supplies ServiceSelectionViewModel to Toothpick by resolving six dependencies from the given
 * scope: the fragment arguments, the category and provider fetch interactors, the payments
 * availability interactor, a LocalServiceSelectionNavigator and the reset interactor. They are
 * fetched in constructor order and passed straight through. The target scope is the caller's, and
 * every flag is false, so the ViewModel is not cached here and each request gets a new one.
 */
package com.zalsavel.feature.serviceselection.presentation;

import com.zalsavel.feature.serviceselection.domain.FetchCategoriesInteractor;
import com.zalsavel.feature.serviceselection.domain.FetchCategoryProvidersInteractor;
import com.zalsavel.feature.serviceselection.domain.IsPaymentsAvailableInteractor;
import com.zalsavel.feature.serviceselection.domain.ResetSelectionInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceSelectionViewModel__Factory implements Factory<ServiceSelectionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceSelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ServiceSelectionFragmentArgs must be bound in this scope or a parent, or construction cannot
    // go on.
    ServiceSelectionFragmentArgs args = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.presentation.ServiceSelectionFragmentArgs.class);
    // Unless the scope binds them, each interactor comes from its own unscoped factory, so this
    // ViewModel holds instances no other request shares.
    FetchCategoriesInteractor fetchCategoriesInteractor = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.domain.FetchCategoriesInteractor.class);
    FetchCategoryProvidersInteractor fetchCategoryProvidersInteractor = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.domain.FetchCategoryProvidersInteractor.class);
    IsPaymentsAvailableInteractor isPaymentsAvailableInteractor = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.domain.IsPaymentsAvailableInteractor.class);
    // The navigator is resolved eagerly, unlike the Lazy NavController used by the service
    // navigators in this package.
    LocalServiceSelectionNavigator navigator = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.presentation.LocalServiceSelectionNavigator.class);
    ResetSelectionInteractor resetSelectionInteractor = targetScope.getInstance(/* class = */ com.zalsavel.feature.serviceselection.domain.ResetSelectionInteractor.class);
    return new ServiceSelectionViewModel(args, fetchCategoriesInteractor, fetchCategoryProvidersInteractor, isPaymentsAvailableInteractor, navigator, resetSelectionInteractor);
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

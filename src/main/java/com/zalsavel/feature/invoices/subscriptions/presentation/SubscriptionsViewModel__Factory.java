/*
 * Lets Toothpick build a SubscriptionsViewModel from four dependencies fetched from one scope: a
 * GetDocumentsInteractor, a ReloadDocumentsInteractor, a LocalSubscriptionsNavigator and a
 * ResourceReader. The lookups run in constructor-argument order, and each call to createInstance
 * returns a new view model. Every annotation flag returns false, so the factory reports no
 * singleton, releasable or scope marking for the type.
 */
package com.zalsavel.feature.invoices.subscriptions.presentation;

/**
 * Factory for {@link SubscriptionsViewModel}.
 */
@SuppressWarnings("all")
public final class SubscriptionsViewModel__Factory implements toothpick.Factory<com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsViewModel> {

  @Override
  public com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsViewModel createInstance(toothpick.Scope scope) {
    com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsViewModel targetInstance = null;
    toothpick.Scope targetScope = getTargetScope(scope);
    // Getting GetDocumentsInteractor from the scope may in turn run
    // GetDocumentsInteractor__Factory, which pulls the repository and the thread scheduler from
    // this same scope.
    com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor getDocumentsInteractor = (com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor)targetScope.getInstance(com.zalsavel.feature.invoices.subscriptions.domain.GetDocumentsInteractor.class);
    com.zalsavel.feature.invoices.common.domain.ReloadDocumentsInteractor reloadDocumentsInteractor = (com.zalsavel.feature.invoices.common.domain.ReloadDocumentsInteractor)targetScope.getInstance(com.zalsavel.feature.invoices.common.domain.ReloadDocumentsInteractor.class);
    // The navigator is requested by its interface, so the scope needs a binding from
    // LocalSubscriptionsNavigator to an implementation such as LocalSubscriptionsNavigatorImpl.
    com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigator localSubscriptionsNavigator = (com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigator)targetScope.getInstance(com.zalsavel.feature.invoices.subscriptions.presentation.LocalSubscriptionsNavigator.class);
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader)targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    targetInstance = new com.zalsavel.feature.invoices.subscriptions.presentation.SubscriptionsViewModel(getDocumentsInteractor, reloadDocumentsInteractor, localSubscriptionsNavigator, resourceReader);
    return targetInstance;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}

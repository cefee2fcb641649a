/*
 * Assembles a ManageSubscriptionsViewModel from eight dependencies looked up in the requesting
 * Toothpick scope. These are the fragment arguments, four subscription interactors (create,
 * rename, delete, get), the local navigator, a resource reader and a document interactor. Each
 * dependency is resolved eagerly, one after another, and then all of them are passed positionally
 * to the constructor. Every annotation flag is false, so each request yields a new view model.
 */
package com.zalsavel.feature.invoices.managesubscriptions.presentation;

import com.zalsavel.feature.invoices.managesubscriptions.domain.CreateSubscriptionInteractor;
import com.zalsavel.feature.invoices.managesubscriptions.domain.DeleteSubscriptionInteractor;
import com.zalsavel.feature.invoices.managesubscriptions.domain.GetDocumentInteractor;
import com.zalsavel.feature.invoices.managesubscriptions.domain.GetSubscriptionInteractor;
import com.zalsavel.feature.invoices.managesubscriptions.domain.UpdateSubscriptionNameInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ManageSubscriptionsViewModel__Factory implements Factory<ManageSubscriptionsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ManageSubscriptionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments come from the scope rather than from the fragment, so they have to be
    // bound into this scope before the view model is requested.
    ManageSubscriptionsFragmentArgs manageSubscriptionsFragmentArgs = (ManageSubscriptionsFragmentArgs) targetScope.getInstance(ManageSubscriptionsFragmentArgs.class);
    CreateSubscriptionInteractor createSubscriptionInteractor = (CreateSubscriptionInteractor) targetScope.getInstance(CreateSubscriptionInteractor.class);
    UpdateSubscriptionNameInteractor updateSubscriptionNameInteractor = (UpdateSubscriptionNameInteractor) targetScope.getInstance(UpdateSubscriptionNameInteractor.class);
    DeleteSubscriptionInteractor deleteSubscriptionInteractor = (DeleteSubscriptionInteractor) targetScope.getInstance(DeleteSubscriptionInteractor.class);
    // The navigator is requested by its interface type, so which implementation arrives depends on
    // the binding in the scope, not on this factory.
    LocalManageSubscriptionsNavigator localManageSubscriptionsNavigator = (LocalManageSubscriptionsNavigator) targetScope.getInstance(LocalManageSubscriptionsNavigator.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    GetSubscriptionInteractor getSubscriptionInteractor = (GetSubscriptionInteractor) targetScope.getInstance(GetSubscriptionInteractor.class);
    GetDocumentInteractor getDocumentInteractor = (GetDocumentInteractor) targetScope.getInstance(GetDocumentInteractor.class);
    // Each argument has a distinct type, so a mismatch with the constructor's parameter order
    // fails to compile instead of silently miswiring a dependency.
    return new ManageSubscriptionsViewModel(manageSubscriptionsFragmentArgs, createSubscriptionInteractor, updateSubscriptionNameInteractor, deleteSubscriptionInteractor, localManageSubscriptionsNavigator, resourceReader, getSubscriptionInteractor, getDocumentInteractor);
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
}

/*
 * Builds an AllInvoicesViewModel from seven dependencies resolved in the requesting scope:
 * interactors for the invoice list, the last update date, reloading and payment details, plus the
 * fragment arguments, the resource reader and the local navigator. Lookups run one after another
 * in constructor order, and the first unresolvable type throws and stops the rest. No caching flag
 * is set, so each request creates a separate view model.
 */
package com.zalsavel.feature.invoices.allinvoices.presentation;

import com.zalsavel.feature.invoices.common.domain.GetAllInvoicesInteractor;
import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor;
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor;
import com.zalsavel.feature.invoices.common.domain.ReloadInvoicesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class AllInvoicesViewModel__Factory implements Factory<AllInvoicesViewModel> {
  @Override
  public AllInvoicesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetAllInvoicesInteractor getAllInvoicesInteractor = targetScope.getInstance(GetAllInvoicesInteractor.class);
    GetInvoicesUpdateDateInteractor getInvoicesUpdateDateInteractor = targetScope.getInstance(GetInvoicesUpdateDateInteractor.class);
    // AllInvoicesFragmentArgs must be bound in this scope or an ancestor before the view model is
    // requested, since it is resolved like any service.
    AllInvoicesFragmentArgs args = targetScope.getInstance(AllInvoicesFragmentArgs.class);
    ReloadInvoicesInteractor reloadInvoicesInteractor = targetScope.getInstance(ReloadInvoicesInteractor.class);
    GetInvoicePaymentDetailsInteractor getInvoicePaymentDetailsInteractor = targetScope.getInstance(GetInvoicePaymentDetailsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The navigator is requested as the LocalAllInvoicesNavigator type, so which implementation
    // arrives depends on that type's binding.
    LocalAllInvoicesNavigator navigator = targetScope.getInstance(LocalAllInvoicesNavigator.class);
    return new AllInvoicesViewModel(getAllInvoicesInteractor, getInvoicesUpdateDateInteractor, args, reloadInvoicesInteractor, getInvoicePaymentDetailsInteractor, resourceReader, navigator);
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

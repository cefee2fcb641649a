/*
 * Wires a ServiceInvoicesViewModel from seven dependencies found in the requesting Toothpick
 * scope. These are the fragment arguments, interactors for reloading invoices, fetching payment
 * details, fetching service invoices and reading the invoices update date, plus the local
 * navigator and a resource reader. The lookups happen in sequence before the constructor runs. The
 * result is never cached, because every annotation flag is false.
 */
package com.zalsavel.feature.invoices.serviceinvoices.presentation;

import com.zalsavel.feature.invoices.common.domain.GetInvoicePaymentDetailsInteractor;
import com.zalsavel.feature.invoices.common.domain.GetInvoicesUpdateDateInteractor;
import com.zalsavel.feature.invoices.common.domain.ReloadInvoicesInteractor;
import com.zalsavel.feature.invoices.serviceinvoices.domain.GetServiceInvoicesInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ServiceInvoicesViewModel__Factory implements Factory<ServiceInvoicesViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ServiceInvoicesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be bound in this scope; they are not read from the
    // fragment here.
    ServiceInvoicesFragmentArgs serviceInvoicesFragmentArgs = (ServiceInvoicesFragmentArgs) targetScope.getInstance(ServiceInvoicesFragmentArgs.class);
    ReloadInvoicesInteractor reloadInvoicesInteractor = (ReloadInvoicesInteractor) targetScope.getInstance(ReloadInvoicesInteractor.class);
    GetInvoicePaymentDetailsInteractor getInvoicePaymentDetailsInteractor = (GetInvoicePaymentDetailsInteractor) targetScope.getInstance(GetInvoicePaymentDetailsInteractor.class);
    LocalServiceInvoicesNavigator localServiceInvoicesNavigator = (LocalServiceInvoicesNavigator) targetScope.getInstance(LocalServiceInvoicesNavigator.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // When no explicit binding overrides it, GetServiceInvoicesInteractor is built by its own
    // factory, so requesting it here in turn looks up an InvoicesRepository and a ThreadScheduler
    // in the same scope.
    GetServiceInvoicesInteractor getServiceInvoicesInteractor = (GetServiceInvoicesInteractor) targetScope.getInstance(GetServiceInvoicesInteractor.class);
    GetInvoicesUpdateDateInteractor getInvoicesUpdateDateInteractor = (GetInvoicesUpdateDateInteractor) targetScope.getInstance(GetInvoicesUpdateDateInteractor.class);
    return new ServiceInvoicesViewModel(serviceInvoicesFragmentArgs, reloadInvoicesInteractor, getInvoicePaymentDetailsInteractor, localServiceInvoicesNavigator, resourceReader, getServiceInvoicesInteractor, getInvoicesUpdateDateInteractor);
  }

  /**
   * Returning the given scope means all seven dependencies are resolved from wherever this view
   * model was requested.
   */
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

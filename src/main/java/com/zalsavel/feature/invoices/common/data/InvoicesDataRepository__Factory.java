/*
 * Builds an InvoicesDataRepository for Toothpick by taking its four collaborators from the scope
 * it is asked in and passing them to the constructor. The collaborators are the invoices API, the
 * invoice storage, the payment scheme parameter storage and a resource reader. Every annotation
 * flag reports false, so the factory declares no scope, singleton or releasable behaviour for the
 * repository.
 */
package com.zalsavel.feature.invoices.common.data;

import com.zalsavel.feature.data.storage.invoices.InvoicesStorage;
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.invoices.common.data.network.InvoicesApi;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InvoicesDataRepository__Factory implements Factory<InvoicesDataRepository> {
  @Override
  public InvoicesDataRepository createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so all four dependencies must be
    // resolvable from the scope that requested the repository. They are fetched in the same order
    // as the constructor takes them.
    Scope targetScope = getTargetScope(scope);
    InvoicesApi invoicesApi = targetScope.getInstance(com.zalsavel.feature.invoices.common.data.network.InvoicesApi.class);
    InvoicesStorage invoicesStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.invoices.InvoicesStorage.class);
    PaymentSchemeParamsStorage paymentParamsStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage.class);
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new InvoicesDataRepository(invoicesApi, invoicesStorage, paymentParamsStorage, resourceReader);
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

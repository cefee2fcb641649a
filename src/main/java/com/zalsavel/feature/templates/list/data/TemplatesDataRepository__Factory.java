/*
 * Builds a TemplatesDataRepository for Toothpick by resolving its four constructor dependencies
 * from the scope it is asked for and passing them straight to the constructor. Every lookup goes
 * through getTargetScope, which returns that same scope. Every flag method reports false, so
 * Toothpick treats the result as an unscoped, non-singleton object.
 */
package com.zalsavel.feature.templates.list.data;

import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;
import com.zalsavel.feature.data.storage.templates.TemplatesStorage;
import com.zalsavel.feature.data.storage.transfer.DetailedMoneyOperationsStorage;
import com.zalsavel.feature.templates.list.data.network.TemplatesApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class TemplatesDataRepository__Factory implements Factory<TemplatesDataRepository> {

  @Override
  public TemplatesDataRepository createInstance(Scope scope) {
    // The arguments are resolved left to right in the constructor's parameter order. If one lookup
    // throws, the later lookups and the constructor call are skipped.
    TemplatesDataRepository templatesDataRepository = new TemplatesDataRepository(
        getTargetScope(scope).getInstance(TemplatesApi.class),
        getTargetScope(scope).getInstance(TemplatesStorage.class),
        getTargetScope(scope).getInstance(PaymentSchemeParamsStorage.class),
        getTargetScope(scope).getInstance(DetailedMoneyOperationsStorage.class)
    );
    return templatesDataRepository;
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

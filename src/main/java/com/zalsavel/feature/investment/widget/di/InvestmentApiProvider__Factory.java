/*
 * Supplies InvestmentApiProvider objects to Toothpick: createInstance resolves an ApiFactory from
 * the scope it receives and hands it to the constructor. All five flag methods return false and
 * getTargetScope returns its argument unchanged, so the provider is built in the caller's scope
 * and nothing in this factory keeps it.
 */
package com.zalsavel.feature.investment.widget.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class InvestmentApiProvider__Factory implements Factory<InvestmentApiProvider> {
  @Override
  public InvestmentApiProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    ApiFactory apiFactory = scope.getInstance(ApiFactory.class);
    return new InvestmentApiProvider(apiFactory);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

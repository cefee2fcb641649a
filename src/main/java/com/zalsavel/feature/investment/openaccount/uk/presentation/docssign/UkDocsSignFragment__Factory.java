package com.zalsavel.feature.investment.openaccount.uk.presentation.docssign;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of UkDocsSignFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UkDocsSignFragment__Factory implements Factory<UkDocsSignFragment> {
  @Override
  public UkDocsSignFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.uk.di.UkDocsSignScope param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.di.UkDocsSignScope.class);
    return new UkDocsSignFragment(param1);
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
  public boolean hasScopeAnnotation() {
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
}

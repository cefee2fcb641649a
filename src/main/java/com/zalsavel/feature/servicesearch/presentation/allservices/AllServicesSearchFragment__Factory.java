/*
 * Creates AllServicesSearchFragment through constructor injection: createInstance asks the
 * requesting scope for an AllServicesSearchScope and hands it to the fragment. With no explicit
 * binding, that object comes from AllServicesSearchScope__Factory, which in turn needs the Scope
 * binding. All flags are false, so each request yields a new fragment.
 */
package com.zalsavel.feature.servicesearch.presentation.allservices;

import com.zalsavel.feature.servicesearch.di.AllServicesSearchScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AllServicesSearchFragment__Factory implements Factory<AllServicesSearchFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public AllServicesSearchFragment createInstance(Scope scope) {
    AllServicesSearchScope allServicesSearchScope = (AllServicesSearchScope) getTargetScope(scope).getInstance(AllServicesSearchScope.class);
    return new AllServicesSearchFragment(allServicesSearchScope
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

/*
 * Creates a MyFamilyFeatureImpl for Toothpick and passes its constructor the MyFamilyFeatureScope
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.myfamily;

import com.zalsavel.feature.myfamily.di.MyFamilyFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyFeatureImpl__Factory implements Factory<MyFamilyFeatureImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public MyFamilyFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature scope is looked up in the requesting scope and then its parents, and if none can
    // supply a MyFamilyFeatureScope, creation fails before the constructor runs.
    MyFamilyFeatureScope featureScope = (com.zalsavel.feature.myfamily.di.MyFamilyFeatureScope) targetScope.getInstance(com.zalsavel.feature.myfamily.di.MyFamilyFeatureScope.class);
    return new MyFamilyFeatureImpl(featureScope);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the argument is returned as is, lookups always happen in the scope that asked for
    // the instance.
    return scope;
  }
}

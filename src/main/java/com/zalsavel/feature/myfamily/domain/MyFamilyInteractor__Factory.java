/*
 * Supplies Toothpick with MyFamilyInteractor objects, each built from a MyFamilyRepository looked
 * up in the scope being injected. All annotation flags report false, so no scoping or singleton
 * marking is declared for the type.
 */
package com.zalsavel.feature.myfamily.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class MyFamilyInteractor__Factory implements Factory<MyFamilyInteractor> {
  @Override
  public MyFamilyInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups happen in the scope Toothpick passed in.
    Scope targetScope = getTargetScope(scope);
    MyFamilyRepository myFamilyRepository = targetScope.getInstance(MyFamilyRepository.class);
    // Each call yields a fresh instance.
    return new MyFamilyInteractor(myFamilyRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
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
}

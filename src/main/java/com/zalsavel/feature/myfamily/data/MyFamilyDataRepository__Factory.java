/*
 * Creates MyFamilyDataRepository instances for Toothpick. createInstance asks the target scope for
 * a FamilyApi and then a MyFamilyStorage, and passes both to the constructor. All five annotation
 * flags return false, so the factory declares no scope, singleton or releasable handling, and
 * createInstance builds a new repository on every call.
 */
package com.zalsavel.feature.myfamily.data;

import com.zalsavel.feature.myfamily.data.network.FamilyApi;
import com.zalsavel.feature.myfamily.domain.MyFamilyStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class MyFamilyDataRepository__Factory implements Factory<MyFamilyDataRepository> {
  @Override
  public MyFamilyDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FamilyApi familyApi = targetScope.getInstance(FamilyApi.class);
    MyFamilyStorage myFamilyStorage = targetScope.getInstance(MyFamilyStorage.class);
    return new MyFamilyDataRepository(familyApi, myFamilyStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in the requesting scope itself, because this returns the scope it is given.
    return scope;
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

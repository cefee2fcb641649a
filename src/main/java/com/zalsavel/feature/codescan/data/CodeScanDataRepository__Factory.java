/*
 * Builds CodeScanDataRepository from five dependencies resolved in the given Toothpick scope:
 * CodeScanApi, CodeServicesStorage, ScenariosStorage, CodeScanStorage and
 * PaymentSchemeParamsStorage. They are fetched one by one and passed by position to the
 * constructor. The factory reports no scope or singleton markers, so the repository is not shared
 * across lookups.
 */
package com.zalsavel.feature.codescan.data;

import com.zalsavel.feature.betafeatures.data.ScenariosStorage;
import com.zalsavel.feature.codescan.network.CodeScanApi;
import com.zalsavel.feature.data.storage.codescan.CodeScanStorage;
import com.zalsavel.feature.data.storage.codescan.CodeServicesStorage;
import com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CodeScanDataRepository__Factory implements Factory<CodeScanDataRepository> {
  @Override
  public CodeScanDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every lookup targets the scope returned by getTargetScope, which is the caller's scope
    // unchanged. All five types must therefore be resolvable there.
    CodeScanApi param1 = (targetScope.getInstance(com.zalsavel.feature.codescan.network.CodeScanApi.class));
    CodeServicesStorage param2 = (targetScope.getInstance(com.zalsavel.feature.data.storage.codescan.CodeServicesStorage.class));
    ScenariosStorage param3 = (targetScope.getInstance(com.zalsavel.feature.betafeatures.data.ScenariosStorage.class));
    CodeScanStorage param4 = (targetScope.getInstance(com.zalsavel.feature.data.storage.codescan.CodeScanStorage.class));
    PaymentSchemeParamsStorage param5 = (targetScope.getInstance(com.zalsavel.feature.data.storage.payment.PaymentSchemeParamsStorage.class));
    return new CodeScanDataRepository(param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick builds a new repository and new dependency lookups on each
   * request, unless those dependencies are bound as singletons elsewhere.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
}

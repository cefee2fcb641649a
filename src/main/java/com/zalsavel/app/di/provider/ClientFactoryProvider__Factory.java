/*
 * Builds a ClientFactoryProvider by pulling its four collaborators out of the scope that asks for
 * it and passing them to the constructor in order: a build config, two request interceptors and a
 * test host selection feature. Lookups run again on every createInstance call, and the false
 * annotation flags below leave the result unscoped and unshared.
 */
package com.zalsavel.app.di.provider;

import com.zalsavel.app.network.CommonRequestInterceptor;
import com.zalsavel.app.network.interceptors.AttachDeviceInfoInterceptor;
import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;
import com.zalsavel.feature.api.testhostselection.TestHostSelectionFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class ClientFactoryProvider__Factory implements Factory<ClientFactoryProvider> {
  @Override
  public ClientFactoryProvider createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency below is searched in the caller's
    // scope and then its parents.
    Scope targetScope = (Scope) getTargetScope(scope);
    GlobalBuildConfig globalBuildConfig = (GlobalBuildConfig) targetScope.getInstance(GlobalBuildConfig.class);
    CommonRequestInterceptor commonRequestInterceptor = (CommonRequestInterceptor) targetScope.getInstance(CommonRequestInterceptor.class);
    // Both interceptor types have their own factories in this document, so resolving them here may
    // in turn look up a SessionStorage, a GlobalBuildConfig and a DeviceInfoRepository.
    AttachDeviceInfoInterceptor attachDeviceInfoInterceptor = (AttachDeviceInfoInterceptor) targetScope.getInstance(AttachDeviceInfoInterceptor.class);
    TestHostSelectionFeature testHostSelectionFeature = (TestHostSelectionFeature) targetScope.getInstance(TestHostSelectionFeature.class);
    // Arguments are positional, and if any lookup above throws, this constructor is never reached.
    return new ClientFactoryProvider(globalBuildConfig, commonRequestInterceptor, attachDeviceInfoInterceptor, testHostSelectionFeature
    );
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

/*
 * Builds an AttachDeviceInfoInterceptor around a DeviceInfoRepository looked up in the requesting
 * scope; it is one of the interceptor types that ClientFactoryProvider__Factory requests.
 */
package com.zalsavel.app.network.interceptors;

import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AttachDeviceInfoInterceptor__Factory implements Factory<AttachDeviceInfoInterceptor> {
  @Override
  public AttachDeviceInfoInterceptor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The repository is the single dependency, and because the factory declares no scope or
    // singleton annotation, every createInstance call fetches it again and wraps it in a new
    // interceptor.
    DeviceInfoRepository deviceInfoRepository = (DeviceInfoRepository) targetScope.getInstance(DeviceInfoRepository.class);
    return new AttachDeviceInfoInterceptor(deviceInfoRepository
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

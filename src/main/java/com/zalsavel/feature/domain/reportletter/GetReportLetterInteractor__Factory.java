/*
 * Builds a GetReportLetterInteractor for the Toothpick injector by resolving a resource reader and
 * the user and device info repositories from the given scope and handing them to the constructor.
 * The flag methods report no scope, singleton or releasable marking, so the injector builds a new
 * interactor on each request instead of caching one.
 */
package com.zalsavel.feature.domain.reportletter;

import com.zalsavel.legacy.domain.repository.DeviceInfoRepository;
import com.zalsavel.legacy.domain.repository.UserInfoRepository;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class GetReportLetterInteractor__Factory implements Factory<GetReportLetterInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public GetReportLetterInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    UserInfoRepository userInfoRepository = targetScope.getInstance(UserInfoRepository.class);
    DeviceInfoRepository deviceInfoRepository = targetScope.getInstance(DeviceInfoRepository.class);
    // The three dependencies have distinct types, so the compiler checks this order against the
    // constructor.
    return new GetReportLetterInteractor(resourceReader, userInfoRepository, deviceInfoRepository);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}

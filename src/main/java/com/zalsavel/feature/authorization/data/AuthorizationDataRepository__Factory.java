/*
 * Assembles an AuthorizationDataRepository for Toothpick from seven collaborators resolved in one
 * scope: the SSO API, session storage, registration storage, legacy card reissue info storage, the
 * device info repository, the info messages feature and in-memory app storage. The lookups run top
 * to bottom in the same order as the constructor's parameters. If any lookup throws, creation
 * stops before the repository exists. The scope is used unchanged and every annotation flag is
 * false, so the factory declares no singleton or scope of its own; any caching depends on how the
 * scope binds the type.
 */
package com.zalsavel.feature.authorization.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "MissingJavadoc", "deprecation", "UnnecessaryLocalVariable", "UnnecessaryQualifier"})
public final class AuthorizationDataRepository__Factory implements Factory<AuthorizationDataRepository> {
  @Override
  public AuthorizationDataRepository createInstance(Scope scope) {
    // All seven lookups share this scope, so each collaborator is whatever this scope binds for
    // its type.
    Scope current_scope = getTargetScope(scope);
    com.zalsavel.feature.authorization.data.AuthorizationSsoApi _authorizationSsoApi = (com.zalsavel.feature.authorization.data.AuthorizationSsoApi) current_scope.getInstance(com.zalsavel.feature.authorization.data.AuthorizationSsoApi.class);
    com.zalsavel.feature.data.storage.session.SessionStorage _sessionStorage = (com.zalsavel.feature.data.storage.session.SessionStorage) current_scope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class);
    com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage _registrationStorage = (com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage) current_scope.getInstance(com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage.class);
    com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage _legacyCardReissueInfoStorage = (com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage) current_scope.getInstance(com.zalsavel.legacy.data.storage.LegacyCardReissueInfoStorage.class);
    com.zalsavel.legacy.domain.repository.DeviceInfoRepository _deviceInfoRepository = (com.zalsavel.legacy.domain.repository.DeviceInfoRepository) current_scope.getInstance(com.zalsavel.legacy.domain.repository.DeviceInfoRepository.class);
    com.zalsavel.feature.api.infomessages.InfoMessagesFeature _infoMessagesFeature = (com.zalsavel.feature.api.infomessages.InfoMessagesFeature) current_scope.getInstance(com.zalsavel.feature.api.infomessages.InfoMessagesFeature.class);
    com.zalsavel.legacy.data.storage.InMemoryAppStorage _inMemoryAppStorage = (com.zalsavel.legacy.data.storage.InMemoryAppStorage) current_scope.getInstance(com.zalsavel.legacy.data.storage.InMemoryAppStorage.class);
    // The seven values are passed by position in the order they were resolved, which matches the
    // constructor's parameter list; a new constructor parameter needs a matching lookup added
    // above.
    return new AuthorizationDataRepository(_authorizationSsoApi, _sessionStorage, _registrationStorage, _legacyCardReissueInfoStorage, _deviceInfoRepository, _infoMessagesFeature, _inMemoryAppStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}

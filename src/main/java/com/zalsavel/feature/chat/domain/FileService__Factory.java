/*
 * Builds a FileService for Toothpick from a FileSaver, three network APIs and the in-memory
 * session storage, all resolved from the requesting scope and passed to the constructor in lookup
 * order.
 */
package com.zalsavel.feature.chat.domain;

import com.zalsavel.feature.chat.data.SessionInMemoryStorage;
import com.zalsavel.feature.chat.data.network.FileManagementApi;
import com.zalsavel.feature.chat.data.network.HistoryApi;

import toothpick.Factory;
import toothpick.Scope;

public final class FileService__Factory implements Factory<FileService> {
  @Override
  public FileService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FileSaver fileSaver = targetScope.getInstance(FileSaver.class);
    // FileManagementApi and HistoryApi are distinct types, so reordering these constructor
    // arguments would fail to compile rather than silently swap them.
    FileManagementApi fileManagementApi = targetScope.getInstance(FileManagementApi.class);
    HistoryApi historyApi = targetScope.getInstance(HistoryApi.class);
    com.zalsavel.feature.chat.data.network.CustomFileLimitsApi customFileLimitsApi = targetScope.getInstance(com.zalsavel.feature.chat.data.network.CustomFileLimitsApi.class);
    // The session dependency here is SessionInMemoryStorage from the chat data package, not the
    // SessionStorage used by other factories in this package; the two are separate types and are
    // resolved separately.
    SessionInMemoryStorage sessionStorage = targetScope.getInstance(SessionInMemoryStorage.class);
    return new FileService(fileSaver, fileManagementApi, historyApi, customFileLimitsApi, sessionStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}

/*
 * Supplies Toothpick with ChatAttachmentViewModel instances. createInstance resolves five
 * dependencies from the requesting scope: a MediaManager, a LocalChatAttachmentNavigator, a
 * ThreadScheduler, a FileService and the Android Context. It hands them to the constructor in that
 * order. getTargetScope returns its argument unchanged, and all annotation flags are false, so
 * instances are unscoped.
 */
package com.zalsavel.feature.chat.presentation.attachment;

import android.content.Context;

import com.zalsavel.feature.chat.domain.FileService;
import com.zalsavel.feature.chat.presentation.util.media.MediaManager;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatAttachmentViewModel__Factory implements Factory<ChatAttachmentViewModel> {

@Override
  public ChatAttachmentViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MediaManager mediaManager = targetScope.getInstance(MediaManager.class);
    LocalChatAttachmentNavigator localChatAttachmentNavigator = targetScope.getInstance(LocalChatAttachmentNavigator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    FileService fileService = targetScope.getInstance(FileService.class);
    // The Android Context is looked up like any other dependency, so a Context binding must be
    // reachable from this scope.
    Context context = targetScope.getInstance(Context.class);
    return new ChatAttachmentViewModel(mediaManager, localChatAttachmentNavigator, threadScheduler, fileService, context);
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
}

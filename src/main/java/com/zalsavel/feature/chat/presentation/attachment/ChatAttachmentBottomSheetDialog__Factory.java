/*
 * Lets Toothpick build a ChatAttachmentBottomSheetDialog through its constructor. createInstance
 * resolves a ChatAttachmentScope from the scope given by getTargetScope, which is the caller's own
 * scope, and passes it in. Because every annotation flag is false, no scope keeps the dialog as a
 * singleton.
 */
package com.zalsavel.feature.chat.presentation.attachment;

import com.zalsavel.feature.chat.di.ChatAttachmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatAttachmentBottomSheetDialog__Factory implements Factory<ChatAttachmentBottomSheetDialog> {

@Override
  public ChatAttachmentBottomSheetDialog createInstance(Scope scope) {
    // Resolving through getTargetScope keeps lookup and reported scope consistent.
    Scope targetScope = getTargetScope(scope);
    ChatAttachmentScope chatAttachmentScope = targetScope.getInstance(ChatAttachmentScope.class);
    return new ChatAttachmentBottomSheetDialog(chatAttachmentScope);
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

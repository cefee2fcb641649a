/*
 * Lets Toothpick build a LocalChatAttachmentNavigatorImpl around a ChatAttachmentBottomSheetDialog
 * taken from the requesting scope. getTargetScope returns that same scope, and every annotation
 * flag is false, so the navigator is not cached as a singleton.
 */
package com.zalsavel.feature.chat.presentation.attachment;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalChatAttachmentNavigatorImpl__Factory implements Factory<LocalChatAttachmentNavigatorImpl> {

@Override
  public LocalChatAttachmentNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dialog itself comes from the scope, so whatever binding or factory the scope has for it
    // decides how it is built.
    ChatAttachmentBottomSheetDialog chatAttachmentBottomSheetDialog = targetScope.getInstance(ChatAttachmentBottomSheetDialog.class);
    return new LocalChatAttachmentNavigatorImpl(chatAttachmentBottomSheetDialog);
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

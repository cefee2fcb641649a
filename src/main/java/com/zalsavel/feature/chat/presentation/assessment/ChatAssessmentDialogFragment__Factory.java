/*
 * Lets Toothpick build a ChatAssessmentDialogFragment through its constructor. createInstance asks
 * the scope returned by getTargetScope, which is the requesting scope itself, for a
 * ChatAssessmentScope and passes it in. Each annotation flag is false, so the fragment is neither
 * a singleton nor held by any scope.
 */
package com.zalsavel.feature.chat.presentation.assessment;

import com.zalsavel.feature.chat.di.ChatAssessmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatAssessmentDialogFragment__Factory implements Factory<ChatAssessmentDialogFragment> {

@Override
  public ChatAssessmentDialogFragment createInstance(Scope scope) {
    // Resolving through getTargetScope keeps the dependency lookup in step with the scope this
    // factory reports.
    Scope targetScope = getTargetScope(scope);
    ChatAssessmentScope chatAssessmentScope = targetScope.getInstance(ChatAssessmentScope.class);
    return new ChatAssessmentDialogFragment(chatAssessmentScope);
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

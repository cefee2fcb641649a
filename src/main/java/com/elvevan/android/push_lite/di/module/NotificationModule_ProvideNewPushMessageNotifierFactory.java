/*
 * Builds the NewPushMessageNotifier through NotificationModule from a Context and a
 * NotificationGenerator. Both inputs are resolved from their providers on each get() call and
 * passed to the module in that order, and a null result is turned into a NullPointerException.
 * Unlike the mapper and the click consumer, this binding depends on another notification object,
 * so constructing it also constructs or fetches a NotificationGenerator.
 */
package com.elvevan.android.push_lite.di.module;

import android.content.Context;

import com.elvevan.android.push_lite.notification.NotificationGenerator;
import com.elvevan.android.push_lite.notification.creator.NewPushMessageNotifier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationModule_ProvideNewPushMessageNotifierFactory
    implements Factory<NewPushMessageNotifier> {
  private final NotificationModule module;

  private final Provider<Context> contextProvider;

  // Resolved after the Context; an exception thrown while obtaining the generator leaves no
  // notifier built.
  private final Provider<NotificationGenerator> notificationGeneratorProvider;

  public NotificationModule_ProvideNewPushMessageNotifierFactory(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationGeneratorProvider = notificationGeneratorProvider;
  }

  @Override
  public NewPushMessageNotifier get() {
    return provideNewPushMessageNotifier(
        module, contextProvider.get(), notificationGeneratorProvider.get());
  }

  public static NotificationModule_ProvideNewPushMessageNotifierFactory create(
      NotificationModule module,
      Provider<Context> contextProvider,
      Provider<NotificationGenerator> notificationGeneratorProvider) {
    return new NotificationModule_ProvideNewPushMessageNotifierFactory(
        module, contextProvider, notificationGeneratorProvider);
  }

  // Static variant for callers that already hold both inputs; it skips the providers but keeps the
  // null check.
  public static NewPushMessageNotifier provideNewPushMessageNotifier(
      NotificationModule instance,
      Context context,
      NotificationGenerator notificationGenerator) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideNewPushMessageNotifier(context, notificationGenerator));
  }
}

/*
 * Builds an EdnaPushHandler for Toothpick by resolving its eight collaborators from the scope it
 * is called with and passing them straight to the constructor. All five annotation queries answer
 * false, so the handler carries no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.notifications.push;

import toothpick.Factory;
import toothpick.Scope;

public final class EdnaPushHandler__Factory implements Factory<com.zalsavel.feature.notifications.push.EdnaPushHandler> {

    @Override
    public com.zalsavel.feature.notifications.push.EdnaPushHandler createInstance(Scope scope) {
        // Resolved once so all eight lookups run against the same scope.
        Scope targetScope = getTargetScope(scope);
        // Argument order must match EdnaPushHandler's constructor parameters; adding a dependency
        // needs both a new parameter and a matching lookup here.
        return new com.zalsavel.feature.notifications.push.EdnaPushHandler(targetScope.getInstance(android.content.Context.class), targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class), targetScope.getInstance(com.zalsavel.feature.api.deeplink.DeeplinkFeature.class), targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class), targetScope.getInstance(com.zalsavel.feature.push.NotificationController.class), targetScope.getInstance(com.elvevan.android.push_lite.PushSender.class), targetScope.getInstance(com.zalsavel.feature.push.data.repository.NotifiedNotificationsRepository.class), targetScope.getInstance(com.zalsavel.feature.notifications.common.domain.NotificationsAnalytics.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Identity mapping: dependencies come from the requesting scope, not an ancestor.
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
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
    public boolean hasSingletonAnnotation() {
        return false;
    }

}

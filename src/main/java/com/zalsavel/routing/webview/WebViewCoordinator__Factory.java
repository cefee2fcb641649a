/*
 * Creates the WebViewCoordinator for the Toothpick dependency-injection container and hands it a
 * NavController that is resolved lazily from the scope the request comes from. All five annotation
 * queries return false, so this factory declares no scope, singleton or releasable binding.
 */
package com.zalsavel.routing.webview;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class WebViewCoordinator__Factory implements Factory<com.zalsavel.routing.webview.WebViewCoordinator> {
    @Override
    public com.zalsavel.routing.webview.WebViewCoordinator createInstance(Scope scope) {
        // A Lazy defers the NavController lookup until the coordinator first calls get(), so the
        // coordinator can be created before a NavController is bound.
        Lazy<NavController> navControllerProvider = getTargetScope(scope).getLazy(NavController.class);
        return new com.zalsavel.routing.webview.WebViewCoordinator(navControllerProvider);
    }

    @Override
    public Scope getTargetScope(final Scope scope) {
        // The caller's scope is returned unchanged, so the NavController is resolved from that
        // same scope.
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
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
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}

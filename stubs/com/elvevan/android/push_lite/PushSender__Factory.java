// Toothpick factory of the PushSender stand-in (see PushSender.java): each request builds a new
// sender from the calling scope's Context.
package com.elvevan.android.push_lite;

import android.content.Context;
import toothpick.Factory;
import toothpick.Scope;

public final class PushSender__Factory implements Factory<PushSender> {
    @Override
    public PushSender createInstance(Scope scope) {
        return new PushSender(getTargetScope(scope).getInstance(Context.class));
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
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}

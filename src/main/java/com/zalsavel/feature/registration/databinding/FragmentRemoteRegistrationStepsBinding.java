/*
 * Binds fragment_remote_registration_steps, whose ConstraintLayout root holds a next button, an
 * ErrorView from the shared uicomponent package, a ScrollView, a toolbar and a divider view.
 * inflate creates the tree and delegates to bind. bind resolves the five children in declaration
 * order, stops at the first absent id and throws a NullPointerException that names it. A
 * successful bind yields final references that stay tied to that one tree.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.error.ErrorView;

/**
 * A view binding class for the 'fragment_remote_registration_steps' layout file.
 * <p>
 * Provides access to view references in remote registration steps fragment.
 */
public final class FragmentRemoteRegistrationStepsBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Typed only as View, so any view class in the layout satisfies the lookup, and callers get no
     * subclass methods through this field.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Reachable only through bind, so every argument has already passed a null check.
     */
    private FragmentRemoteRegistrationStepsBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonNext, @NonNull ErrorView errorView,
            @NonNull ScrollView scrollView, @NonNull MaterialToolbar toolbar,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.errorView = errorView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteRegistrationStepsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteRegistrationStepsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the returned view is this layout's root; attaching
        // happens below, if asked.
        View root = inflater.inflate(R.layout.fragment_remote_registration_steps, parent, false);
        // Requires a non-null parent when attachToParent is true; otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be this layout's root, a ConstraintLayout. Children are searched below
     * it, never the root itself.
     */
    @NonNull
    public static FragmentRemoteRegistrationStepsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_next;
            MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.error_view;
            // The view at error_view must be an ErrorView or a subclass, or the assignment throws
            // ClassCastException.
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed. The root cast is the last check that
            // can fail.
            return new FragmentRemoteRegistrationStepsBinding((ConstraintLayout) rootView,
                    buttonNext, errorView, scrollView, toolbar, viewDivider);
        }
        // Reports the resource name of the id that broke out, for example one ending in
        // id/scroll_view if only the scroll view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_remote_registration_form layout: a ConstraintLayout root holding an accept
 * button, an Epoxy recycler view and a Material toolbar. Both inflate overloads funnel into bind.
 * bind resolves the three children by id in a fixed order, then either builds the binding or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zalsavel.feature.registration.R;

/**
 * A view binding class for the 'fragment_remote_registration_form' layout file.
 * <p>
 * Provides access to view references in remote registration form fragment.
 */
public final class FragmentRemoteRegistrationFormBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonAccept;

    @NonNull
    public final EpoxyRecyclerView recyclerView;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentRemoteRegistrationFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonAccept, @NonNull EpoxyRecyclerView recyclerView,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRemoteRegistrationFormBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRemoteRegistrationFormBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout's own root, not the parent,
        // which is what bind must receive.
        View root = inflater.inflate(R.layout.fragment_remote_registration_form, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRemoteRegistrationFormBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_accept;
            MaterialButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonAccept == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // The view with this id must be an EpoxyRecyclerView or a subclass. A plain
            // RecyclerView here would fail the implicit cast with ClassCastException.
            EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // The search is confined to rootView, so other layouts that use the same toolbar id
            // cannot be matched by mistake.
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root's type is checked only here, after all three children are found. A
            // non-ConstraintLayout root therefore throws ClassCastException rather than the
            // missing-view exception.
            return new FragmentRemoteRegistrationFormBinding((ConstraintLayout) rootView,
                    buttonAccept, recyclerView, toolbar);
        }
        // Full resource name of the failed id, for example ending in id/button_accept when the
        // first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

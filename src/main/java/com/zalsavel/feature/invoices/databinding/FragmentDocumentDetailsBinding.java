package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.zalsavel.feature.invoices.R;

/**
 * A view binding class for the layout {@code R.layout.fragment_document_details}.
 *
 * @see FragmentDocumentDetailsBinding#inflate
 * @see FragmentDocumentDetailsBinding#bind
 */
public final class FragmentDocumentDetailsBinding implements ViewBinding {
    /**
     * Holds the views of fragment_document_details. The root must be a LinearLayout with content
     * and toolbar children.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EpoxyRecyclerView content;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentDocumentDetailsBinding(@NonNull LinearLayout root,
            @NonNull EpoxyRecyclerView content, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.content = content;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflate a new {@code FragmentDocumentDetailsBinding} instance from {@link LayoutInflater}. The
     * new instance will be set with a specific root layout.
     */
    @NonNull
    public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code FragmentDocumentDetailsBinding} instance from {@link LayoutInflater}. The
     * new instance will be set with a specific root layout.
     *
     * @param parent The parent to which the new instance should be attached to.
     * @param attachToParent Whether the parent should be used as the attachment point.
     */
    @NonNull
    public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added only when requested. In that case parent
        // must be non-null.
        View root = inflater.inflate(R.layout.fragment_document_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind an existing layout to a new {@code FragmentDocumentDetailsBinding} instance which will be
     * set with a specific root layout.
     */
    @NonNull
    public static FragmentDocumentDetailsBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the ID being looked up, so a missing view is reported by its resource name.
        missingId: {
            id = R.id.content;
            EpoxyRecyclerView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root that is not a LinearLayout causes a ClassCastException here.
            return new FragmentDocumentDetailsBinding((LinearLayout) rootView, content, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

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
 * A view binding class for the layout {@code R.layout.fragment_documents}.
 *
 * @see FragmentDocumentsBinding#inflate
 * @see FragmentDocumentsBinding#bind
 */
public final class FragmentDocumentsBinding implements ViewBinding {
    /**
     * Holds the views of fragment_documents. The root must be a LinearLayout with documents and
     * toolbar children.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EpoxyRecyclerView documents;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentDocumentsBinding(@NonNull LinearLayout root,
            @NonNull EpoxyRecyclerView documents, @NonNull MaterialToolbar toolbar) {
        this.root = root;
        this.documents = documents;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflate a new {@code FragmentDocumentsBinding} instance from {@link LayoutInflater}. The new
     * instance will be set with a specific root layout.
     */
    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code FragmentDocumentsBinding} instance from {@link LayoutInflater}. The new
     * instance will be set with a specific root layout.
     *
     * @param parent The parent to which the new instance should be attached to.
     * @param attachToParent Whether the parent should be used as the attachment point.
     */
    @NonNull
    public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added only when attachToParent is true. That
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind an existing layout to a new {@code FragmentDocumentsBinding} instance which will be set
     * with a specific root layout.
     */
    @NonNull
    public static FragmentDocumentsBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID of the lookup that failed, which the thrown message names.
        missingId: {
            id = R.id.documents;
            EpoxyRecyclerView documents = ViewBindings.findChildViewById(rootView, id);
            if (documents == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // A root of any type other than LinearLayout causes a ClassCastException.
            return new FragmentDocumentsBinding((LinearLayout) rootView, documents, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

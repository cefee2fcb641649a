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
 * A view binding class for the layout {@code R.layout.fragment_add_document}.
 *
 * @see FragmentAddDocumentBinding#inflate
 * @see FragmentAddDocumentBinding#bind
 */
public final class FragmentAddDocumentBinding implements ViewBinding {
    /**
     * Holds the views of fragment_add_document. The root must be a LinearLayout with content and
     * toolbar children.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EpoxyRecyclerView content;

    @NonNull
    public final MaterialToolbar toolbar;

    private FragmentAddDocumentBinding(@NonNull LinearLayout root,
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
     * Inflate a new {@code FragmentAddDocumentBinding} instance from {@link LayoutInflater}. The new
     * instance will be set with a specific root layout.
     */
    @NonNull
    public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code FragmentAddDocumentBinding} instance from {@link LayoutInflater}. The new
     * instance will be set with a specific root layout.
     *
     * @param parent The parent to which the new instance should be attached to.
     * @param attachToParent Whether the parent should be used as the attachment point.
     */
    @NonNull
    public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added by hand when requested. In that case
        // parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_add_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind an existing layout to a new {@code FragmentAddDocumentBinding} instance which will be set
     * with a specific root layout.
     */
    @NonNull
    public static FragmentAddDocumentBinding bind(@NonNull View rootView) {
        int id;
        // On the first lookup that fails, id still holds that view's ID, and the thrown message
        // uses it.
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

            // A root of any other type than LinearLayout causes a ClassCastException.
            return new FragmentAddDocumentBinding((LinearLayout) rootView, content, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds fragment_showcase, a layout whose root element is itself an EpoxyRecyclerView with no
 * bound children. bind does no id lookups: it casts the given root, so rootView and recyclerView
 * end up as the same object. inflate simply produces that root and passes it to bind.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.zalsavel.feature.registration.R;

/**
 * A view binding class for the 'fragment_showcase' layout file.
 * <p>
 * Provides access to view references in showcase fragment.
 */
public final class FragmentShowcaseBinding implements ViewBinding {

    @NonNull
    private final EpoxyRecyclerView rootView;

    /**
     * Same instance as rootView, offered as a named field alongside getRoot.
     */
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    private FragmentShowcaseBinding(@NonNull EpoxyRecyclerView rootView,
            @NonNull EpoxyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public EpoxyRecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentShowcaseBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentShowcaseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the recycler view itself, not the parent, is handed to bind.
        View root = inflater.inflate(R.layout.fragment_showcase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentShowcaseBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the recycler view, so it is cast rather than searched for. A root of any
        // other class throws ClassCastException here.
        EpoxyRecyclerView recyclerView = (EpoxyRecyclerView) rootView;

        return new FragmentShowcaseBinding((EpoxyRecyclerView) rootView, recyclerView);
    }
}

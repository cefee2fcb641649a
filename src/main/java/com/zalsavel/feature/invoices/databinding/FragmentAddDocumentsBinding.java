package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalsavel.feature.invoices.R;
import com.zalsavel.uicomponent.button.ActionButton;
import com.zalsavel.uicomponent.error.ErrorView;

/**
 * A view binding class for the layout {@code R.layout.fragment_add_documents}.
 *
 * @see FragmentAddDocumentsBinding#inflate
 * @see FragmentAddDocumentsBinding#bind
 */
public final class FragmentAddDocumentsBinding implements ViewBinding {
    /**
     * Holds the views of fragment_add_documents. The root must be a LinearLayout containing an
     * action button, divider, error view, tabs, toolbar and view pager.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ActionButton buttonAction;

    @NonNull
    public final View divider;

    @NonNull
    public final ErrorView errorView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentAddDocumentsBinding(@NonNull LinearLayout root,
            @NonNull ActionButton buttonAction, @NonNull View divider,
            @NonNull ErrorView errorView, @NonNull TabLayout tabs, @NonNull Toolbar toolbar,
            @NonNull ViewPager2 viewPager) {
        this.root = root;
        this.buttonAction = buttonAction;
        this.divider = divider;
        this.errorView = errorView;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflate a new {@code FragmentAddDocumentsBinding} instance from {@link LayoutInflater}. The new
     * instance will be set with a specific root layout.
     */
    @NonNull
    public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the layout file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code FragmentAddDocumentsBinding} instance from {@link LayoutInflater}. The new
     * instance will be set with a specific root layout.
     *
     * @param parent The parent to which the new instance should be attached to.
     * @param attachToParent Whether the parent should be used as the attachment point.
     */
    @NonNull
    public static FragmentAddDocumentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and then added only if attachToParent is true. A null
        // parent with true throws.
        View root = inflater.inflate(R.layout.fragment_add_documents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind an existing layout to a new {@code FragmentAddDocumentsBinding} instance which will be set
     * with a specific root layout.
     */
    @NonNull
    public static FragmentAddDocumentsBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in a fixed order. id keeps the one being checked, so the error names
        // the first absent view and those after it are not checked.
        missingId: {
            id = R.id.button_action;
            // ActionButton and ErrorView come from the shared UI component module. The IDs must
            // match views of those types.
            ActionButton buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so a layout with another root type fails here.
            return new FragmentAddDocumentsBinding((LinearLayout) rootView, buttonAction, divider,
                    errorView, tabs, toolbar, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

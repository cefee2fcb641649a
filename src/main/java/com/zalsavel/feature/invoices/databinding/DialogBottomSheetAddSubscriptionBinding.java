package com.zalsavel.feature.invoices.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.invoices.R;

/**
 * A view binding class for the layout {@code R.layout.dialog_bottom_sheet_add_subscription}.
 *
 * @see DialogBottomSheetAddSubscriptionBinding#inflate
 * @see DialogBottomSheetAddSubscriptionBinding#bind
 */
public final class DialogBottomSheetAddSubscriptionBinding implements ViewBinding {
    /**
     * Holds the views of dialog_bottom_sheet_add_subscription. The root must be a LinearLayout
     * that contains buttons_container, divider and title.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialTextView title;

    private DialogBottomSheetAddSubscriptionBinding(@NonNull LinearLayout root,
            @NonNull LinearLayout buttonsContainer, @NonNull View divider,
            @NonNull MaterialTextView title) {
        this.root = root;
        this.buttonsContainer = buttonsContainer;
        this.divider = divider;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflate a new {@code DialogBottomSheetAddSubscriptionBinding} instance from {@link LayoutInflater}.
     * The new instance will be set with a specific root layout.
     */
    @NonNull
    public static DialogBottomSheetAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated without a parent, so the root's layout parameters from the layout
        // file are not applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new {@code DialogBottomSheetAddSubscriptionBinding} instance from {@link LayoutInflater}.
     * The new instance will be set with a specific root layout.
     *
     * @param parent The parent to which the new instance should be attached to.
     * @param attachToParent Whether the parent should be used as the attachment point.
     */
    @NonNull
    public static DialogBottomSheetAddSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.dialog_bottom_sheet_add_subscription, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Bind an existing layout to a new {@code DialogBottomSheetAddSubscriptionBinding} instance
     * which will be set with a specific root layout.
     */
    @NonNull
    public static DialogBottomSheetAddSubscriptionBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID looked up, so the error names the first required view that is
        // missing.
        missingId: {
            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.title;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // A root that is not a LinearLayout causes a ClassCastException here.
            return new DialogBottomSheetAddSubscriptionBinding((LinearLayout) rootView,
                    buttonsContainer, divider, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

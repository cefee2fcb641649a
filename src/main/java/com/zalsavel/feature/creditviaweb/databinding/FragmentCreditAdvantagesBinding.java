/*
 * Holds typed references to the views of the fragment_credit_advantages layout so callers avoid
 * repeated lookups. The inflate overloads create the view tree and hand it to bind, which finds
 * each required child by ID and either builds the binding or throws an error naming the first
 * absent view. Once built, the public fields are fixed, and getRoot returns the ConstraintLayout
 * at the top of the layout.
 */
package com.zalsavel.feature.creditviaweb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.creditviaweb.R;
import com.zalsavel.uicomponent.error.ErrorView;
import com.zalsavel.uicomponent.feature.bankproduct.BankProductAdvantageView;
import com.zalsavel.uicomponent.loading.SkeletonView;

/**
 * View binding for the fragment_credit_advantages layout
 */
public final class FragmentCreditAdvantagesBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which ViewBinding requires; bind casts the
     * inflated root to this type, so the layout's top element must be a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialButton buttonNext;

    @NonNull
    public final ErrorView errorView;

    /**
     * A ConstraintLayout Group references other views by ID, so changing its visibility shows or
     * hides all of them together.
     */
    @NonNull
    public final Group groupContent;

    @NonNull
    public final ScrollView scrollContent;

    @NonNull
    public final SkeletonView skeletonView;

    @NonNull
    public final MaterialTextView textSubtitle;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final BankProductAdvantageView viewAdvantagePercent;

    private FragmentCreditAdvantagesBinding(
        @NonNull ConstraintLayout rootLayout,
        @NonNull MaterialButton buttonNext,
        @NonNull ErrorView errorView,
        @NonNull Group groupContent,
        @NonNull ScrollView scrollContent,
        @NonNull SkeletonView skeletonView,
        @NonNull MaterialTextView textSubtitle,
        @NonNull MaterialToolbar toolbar,
        @NonNull BankProductAdvantageView viewAdvantagePercent
    ) {
        this.rootLayout = rootLayout;
        this.buttonNext = buttonNext;
        this.errorView = errorView;
        this.groupContent = groupContent;
        this.scrollContent = scrollContent;
        this.skeletonView = skeletonView;
        this.textSubtitle = textSubtitle;
        this.toolbar = toolbar;
        this.viewAdvantagePercent = viewAdvantagePercent;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static FragmentCreditAdvantagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreditAdvantagesBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The layout is always inflated with attach set to false and added by hand afterward, so
        // the returned root is the layout itself rather than the parent; passing parent still lets
        // the inflater build matching layout params. If attachToParent is true, parent must be
        // non-null or addView throws a NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_credit_advantages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreditAdvantagesBinding bind(@NonNull View root) {
        int id;
        // Each break leaves this labeled block early and skips the constructor call; control
        // reaches the return only if all eight lookups succeed.
        missingId: {
            id = R.id.button_next;
            // findChildViewById searches the root's descendants for the ID and returns null when
            // nothing matches, which is the signal to stop.
            MaterialButton buttonNext = ViewBindings.findChildViewById(root, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.error_view;
            ErrorView errorView = ViewBindings.findChildViewById(root, id);
            if (errorView == null) {
                break missingId;
            }

            id = R.id.group_content;
            Group groupContent = ViewBindings.findChildViewById(root, id);
            if (groupContent == null) {
                break missingId;
            }

            id = R.id.scroll_content;
            ScrollView scrollContent = ViewBindings.findChildViewById(root, id);
            if (scrollContent == null) {
                break missingId;
            }

            id = R.id.skeleton_view;
            SkeletonView skeletonView = ViewBindings.findChildViewById(root, id);
            if (skeletonView == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            MaterialTextView textSubtitle = ViewBindings.findChildViewById(root, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(root, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_advantage_percent;
            BankProductAdvantageView viewAdvantagePercent = ViewBindings.findChildViewById(root, id);
            if (viewAdvantagePercent == null) {
                break missingId;
            }

            return new FragmentCreditAdvantagesBinding((ConstraintLayout) root, buttonNext, errorView, groupContent, scrollContent, skeletonView, textSubtitle, toolbar, viewAdvantagePercent);
        }
        // Reached only after a break; id still holds the lookup that failed, so if error_view were
        // absent, the message would end with that resource's full name in package:id/error_view
        // form.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

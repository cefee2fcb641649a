/*
 * Gives typed access to a layout's root view and its three required children, one image view and
 * two text views. bind() looks each child up by ID and builds the binding only when all three
 * exist; otherwise it throws with the first missing ID. inflate() adds the layout's views to the
 * given parent and then binds the parent itself, so the parent becomes the root that getRoot()
 * returns.
 */
package com.zalsavel.feature.premiumadvantages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.premiumadvantages.R;

public final class ViewPersonalManagerBinding implements ViewBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView imagePersonalManager;

    @NonNull
    public final MaterialTextView textPmDesc;

    @NonNull
    public final MaterialTextView textPmTitle;

    private ViewPersonalManagerBinding(@NonNull View rootView, @NonNull AppCompatImageView imagePersonalManager, @NonNull MaterialTextView textPmDesc, @NonNull MaterialTextView textPmTitle) {
        this.rootView = rootView;
        this.imagePersonalManager = imagePersonalManager;
        this.textPmDesc = textPmDesc;
        this.textPmTitle = textPmTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewPersonalManagerBinding bind(@NonNull View rootView) {
        // i always holds the ID being looked up, so when a lookup returns null the code falls
        // through with i still naming it; e.g. if the image is found but the description is not, i
        // is R.id.text_pm_desc.
        int i = R.id.image_personal_manager;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, i);
        if (appCompatImageView != null) {
            i = R.id.text_pm_desc;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
            if (textView != null) {
                i = R.id.text_pm_title;
                MaterialTextView textView2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, i);
                if (textView2 != null) {
                    return new ViewPersonalManagerBinding(rootView, appCompatImageView, textView, textView2);
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message names the
        // view readably.
        String missingId = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ViewPersonalManagerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The explicit check is needed because @NonNull is not enforced at runtime, and the parent
        // both receives the inflated views and becomes the binding's root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind can
        // then find them as its children.
        inflater.inflate(R.layout.view_personal_manager, parent);
        return bind(parent);
    }
}

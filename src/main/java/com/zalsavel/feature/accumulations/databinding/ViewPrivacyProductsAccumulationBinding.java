/*
 * Holds typed references to the four child views of the privacy-products accumulation layout: an
 * arrow, an icon, an amount text and a name text. inflate attaches that layout to a given parent
 * and hands the parent to bind, which looks up each child by id in a fixed order and either builds
 * the holder or throws with the name of the first id it could not find. The constructor is
 * private, so bind is the only path that creates an instance.
 */
package com.zalsavel.feature.accumulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulations.R;
import com.zalsavel.uicomponent.decoration.RotatableArrow;

import java.util.Objects;

public final class ViewPrivacyProductsAccumulationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final RotatableArrow arrow;

    @NonNull
    public final AppCompatImageView iconAccumulation;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final MaterialTextView textName;

    private ViewPrivacyProductsAccumulationBinding(@NonNull View rootView, @NonNull RotatableArrow arrow,
                                                   @NonNull AppCompatImageView iconAccumulation,
                                                   @NonNull TextView textAmount, @NonNull MaterialTextView textName) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.iconAccumulation = iconAccumulation;
        this.textAmount = textAmount;
        this.textName = textName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPrivacyProductsAccumulationBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @NonNull ViewGroup parent) {
        // A null parent fails right here with the message "parent", before anything is inflated.
        Objects.requireNonNull(parent, "parent");
        // With no attach flag given, the two-argument inflate adds the inflated views to parent,
        // so bind then searches parent for them and getRoot returns parent itself.
        inflater.inflate(R.layout.view_privacy_products_accumulation, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewPrivacyProductsAccumulationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.arrow;
            RotatableArrow arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.icon_accumulation;
            AppCompatImageView iconAccumulation = ViewBindings.findChildViewById(rootView, id);
            if (iconAccumulation == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_name;
            MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // Reached only when all four lookups found a view; the constructor takes them in the
            // same order as the lookups.
            return new ViewPrivacyProductsAccumulationBinding(rootView, arrow, iconAccumulation, textAmount,
                    textName);
        }
        // Reached only through a break, since the successful path returns inside the block. For
        // example, if arrow and icon_accumulation exist but text_amount does not, id holds
        // R.id.text_amount, text_name is never looked up, and getResourceName turns that id into
        // the full resource name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the view_airback_coupon layout, which is merged straight into a
 * caller-supplied parent instead of getting a root of its own. inflate adds the layout's children
 * to the parent and then binds against that parent, so the binding's root is the parent. bind can
 * also be called on its own with any view that already contains these ids. Every field is filled
 * before construction, and a missing id ends in an exception.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.airback.R;

import java.util.Objects;

public final class ViewAirbackCouponBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, which after inflate is the caller's parent. The bound views
     * sit somewhere beneath it and may share it with children the parent already had.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout containerCoupon;

    @NonNull
    public final ImageView imageCoupon;

    @NonNull
    public final ImageView imageDisable;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textCouponPrice;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    private ViewAirbackCouponBinding(@NonNull View rootView,
            @NonNull ConstraintLayout containerCoupon, @NonNull ImageView imageCoupon,
            @NonNull ImageView imageDisable, @NonNull TextView textAmount,
            @NonNull TextView textCouponPrice, @NonNull TextView textDate,
            @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.containerCoupon = containerCoupon;
        this.imageCoupon = imageCoupon;
        this.imageDisable = imageDisable;
        this.textAmount = textAmount;
        this.textCouponPrice = textCouponPrice;
        this.textDate = textDate;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAirbackCouponBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        // Inflating with a non-null parent and no attach flag attaches the new children to that
        // parent, and the inflater returns the parent itself. There is no separate root to hand
        // out, which is why parent cannot be null and why bind receives parent.
        inflater.inflate(R.layout.view_airback_coupon, parent);
        return bind(parent);
    }

    /**
     * Looks up the eight children in the listed order and stops at the first absent one. For
     * example, a layout missing both image_disable and text_date is reported as missing
     * image_disable.
     */
    @NonNull
    public static ViewAirbackCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.container_coupon;
            ConstraintLayout containerCoupon = ViewBindings.findChildViewById(rootView, id);
            if (containerCoupon == null) {
                break missingId;
            }

            id = R.id.image_coupon;
            ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imageCoupon == null) {
                break missingId;
            }

            id = R.id.image_disable;
            ImageView imageDisable = ViewBindings.findChildViewById(rootView, id);
            if (imageDisable == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_coupon_price;
            TextView textCouponPrice = ViewBindings.findChildViewById(rootView, id);
            if (textCouponPrice == null) {
                break missingId;
            }

            id = R.id.text_date;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            TextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // All eight lookups succeeded, so each field passed here is non-null.
            return new ViewAirbackCouponBinding(rootView, containerCoupon, imageCoupon, imageDisable,
                    textAmount, textCouponPrice, textDate, textSubtitle, textTitle);
        }
        // id still holds the failed lookup's id, which is turned into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the coupon image and four text views of the view_airback_used_coupon layout, merged into a
 * caller's parent that becomes the binding's root. inflate merges the layout, then calls bind on
 * the parent. bind finds each view by id in a fixed order and builds the binding only when all
 * five are present; otherwise it throws with the missing id's name.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalsavel.feature.airback.R;

import java.util.Objects;

public final class ViewAirbackUsedCouponBinding implements ViewBinding {
    /**
     * After inflate this is the parent, not a view from the layout, so getRoot hands back a
     * container that may hold other children besides the five bound views.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageCoupon;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final TextView textCouponPrice;

    @NonNull
    public final TextView textSubtitle;

    @NonNull
    public final TextView textTitle;

    private ViewAirbackUsedCouponBinding(@NonNull View rootView, @NonNull ImageView imageCoupon,
            @NonNull TextView textAmount, @NonNull TextView textCouponPrice,
            @NonNull TextView textSubtitle, @NonNull TextView textTitle) {
        this.rootView = rootView;
        this.imageCoupon = imageCoupon;
        this.textAmount = textAmount;
        this.textCouponPrice = textCouponPrice;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAirbackUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Fails before inflating, with a message naming parent, because the inflated views are
        // attached to parent and bound through it.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_airback_used_coupon, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewAirbackUsedCouponBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Order matters for the message only: if both text_amount and text_title are absent,
            // text_amount is reported because it is checked first.
            id = R.id.image_coupon;
            ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imageCoupon == null) {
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

            return new ViewAirbackUsedCouponBinding(rootView, imageCoupon, textAmount,
                    textCouponPrice, textSubtitle, textTitle);
        }
        // Converts the failing id into its resource name so the exception names the view rather
        // than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

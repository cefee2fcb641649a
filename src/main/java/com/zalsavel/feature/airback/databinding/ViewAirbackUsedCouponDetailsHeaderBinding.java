/*
 * Binds the header of the used-coupon details view: an image and four text views from
 * view_airback_used_coupon_details_header, merged into a parent the caller supplies. inflate
 * attaches the layout to parent and binds from there, so getRoot yields the parent. bind walks the
 * five ids in order and either returns a fully populated binding or throws, naming the first id it
 * could not find.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.airback.R;

import java.util.Objects;

public final class ViewAirbackUsedCouponDetailsHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageCoupon;

    @NonNull
    public final MaterialTextView textCouponHeaderCashback;

    @NonNull
    public final MaterialTextView textCouponHeaderCategory;

    @NonNull
    public final MaterialTextView textCouponHeaderName;

    @NonNull
    public final MaterialTextView textCouponHeaderUsedBonusAmount;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null
     * before this runs.
     */
    private ViewAirbackUsedCouponDetailsHeaderBinding(@NonNull View rootView,
            @NonNull ImageView imageCoupon, @NonNull MaterialTextView textCouponHeaderCashback,
            @NonNull MaterialTextView textCouponHeaderCategory,
            @NonNull MaterialTextView textCouponHeaderName,
            @NonNull MaterialTextView textCouponHeaderUsedBonusAmount) {
        this.rootView = rootView;
        this.imageCoupon = imageCoupon;
        this.textCouponHeaderCashback = textCouponHeaderCashback;
        this.textCouponHeaderCategory = textCouponHeaderCategory;
        this.textCouponHeaderName = textCouponHeaderName;
        this.textCouponHeaderUsedBonusAmount = textCouponHeaderUsedBonusAmount;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAirbackUsedCouponDetailsHeaderBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Throws NullPointerException with the message parent before inflating, since the inflated
        // children are attached to parent and bind needs it as root.
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_airback_used_coupon_details_header, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewAirbackUsedCouponDetailsHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // image_coupon is also looked up by the used-coupon binding; ids are matched by R.id
            // value only, so bind does not check which layout the view came from.
            id = R.id.image_coupon;
            ImageView imageCoupon = ViewBindings.findChildViewById(rootView, id);
            if (imageCoupon == null) {
                break missingId;
            }

            id = R.id.text_coupon_header_cashback;
            MaterialTextView textCouponHeaderCashback = ViewBindings.findChildViewById(rootView, id);
            if (textCouponHeaderCashback == null) {
                break missingId;
            }

            id = R.id.text_coupon_header_category;
            MaterialTextView textCouponHeaderCategory = ViewBindings.findChildViewById(rootView, id);
            if (textCouponHeaderCategory == null) {
                break missingId;
            }

            id = R.id.text_coupon_header_name;
            MaterialTextView textCouponHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (textCouponHeaderName == null) {
                break missingId;
            }

            id = R.id.text_coupon_header_used_bonus_amount;
            // This is the last lookup. If it fails, the four views found above are discarded and
            // the exception names text_coupon_header_used_bonus_amount.
            MaterialTextView textCouponHeaderUsedBonusAmount = ViewBindings.findChildViewById(rootView, id);
            if (textCouponHeaderUsedBonusAmount == null) {
                break missingId;
            }

            return new ViewAirbackUsedCouponDetailsHeaderBinding(rootView, imageCoupon,
                    textCouponHeaderCashback, textCouponHeaderCategory, textCouponHeaderName,
                    textCouponHeaderUsedBonusAmount);
        }
        // Reached only through a break, so id still holds the failed lookup's value when
        // getResourceName turns it into a name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

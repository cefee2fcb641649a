/*
 * Binds the views of the fragment_airback_reimburse layout to typed fields so callers can reach
 * them without doing their own lookups. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * each required child by id and builds the instance through the private constructor. An instance
 * holds no state besides these view references, and bind throws rather than return a partly filled
 * binding.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.airback.R;

public final class FragmentAirbackReimburseBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries archer_view in the
     * layout.
     */
    @NonNull
    public final View archerView;

    @NonNull
    public final MaterialCardView cardErrorResult;

    @NonNull
    public final RelativeLayout cardSuccessResultLink;

    @NonNull
    public final MaterialCardView cardSuccessResultMain;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * those views can be shown or hidden as one. The same holds for groupSuccess below.
     */
    @NonNull
    public final Group groupError;

    @NonNull
    public final Group groupSuccess;

    @NonNull
    public final ImageView imageAmountBonus;

    @NonNull
    public final ImageView imageError;

    @NonNull
    public final ImageView imageOperationType;

    @NonNull
    public final LinearLayout layoutReturn;

    @NonNull
    public final MaterialTextView textAmount;

    @NonNull
    public final MaterialTextView textBonusLink;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final MaterialTextView textErrorDescription;

    @NonNull
    public final MaterialTextView textErrorTitle;

    @NonNull
    public final MaterialTextView textReturn;

    @NonNull
    public final MaterialTextView textTitle;

    /**
     * Only bind calls this, and only after every lookup found its view, so each public field is
     * non-null for the life of the binding.
     */
    private FragmentAirbackReimburseBinding(@NonNull ConstraintLayout rootView, @NonNull View archerView,
            @NonNull MaterialCardView cardErrorResult, @NonNull RelativeLayout cardSuccessResultLink,
            @NonNull MaterialCardView cardSuccessResultMain, @NonNull Group groupError,
            @NonNull Group groupSuccess, @NonNull ImageView imageAmountBonus, @NonNull ImageView imageError,
            @NonNull ImageView imageOperationType, @NonNull LinearLayout layoutReturn,
            @NonNull MaterialTextView textAmount, @NonNull MaterialTextView textBonusLink,
            @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textErrorDescription,
            @NonNull MaterialTextView textErrorTitle, @NonNull MaterialTextView textReturn,
            @NonNull MaterialTextView textTitle) {
        this.rootView = rootView;
        this.archerView = archerView;
        this.cardErrorResult = cardErrorResult;
        this.cardSuccessResultLink = cardSuccessResultLink;
        this.cardSuccessResultMain = cardSuccessResultMain;
        this.groupError = groupError;
        this.groupSuccess = groupSuccess;
        this.imageAmountBonus = imageAmountBonus;
        this.imageError = imageError;
        this.imageOperationType = imageOperationType;
        this.layoutReturn = layoutReturn;
        this.textAmount = textAmount;
        this.textBonusLink = textBonusLink;
        this.textDescription = textDescription;
        this.textErrorDescription = textErrorDescription;
        this.textErrorTitle = textErrorTitle;
        this.textReturn = textReturn;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a parent and stays
     * detached; the caller must add it to the view tree.
     */
    @NonNull
    public static FragmentAirbackReimburseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAirbackReimburseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, because with true the inflater
        // would return the parent instead of the new layout, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.fragment_airback_reimburse, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAirbackReimburseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.archer_view;
            // findChildViewById searches the views beneath rootView, not rootView itself.
            View archerView = ViewBindings.findChildViewById(rootView, id);
            if (archerView == null) {
                break missingId;
            }

            id = R.id.card_error_result;
            MaterialCardView cardErrorResult = ViewBindings.findChildViewById(rootView, id);
            if (cardErrorResult == null) {
                break missingId;
            }

            id = R.id.card_success_result_link;
            RelativeLayout cardSuccessResultLink = ViewBindings.findChildViewById(rootView, id);
            if (cardSuccessResultLink == null) {
                break missingId;
            }

            id = R.id.card_success_result_main;
            MaterialCardView cardSuccessResultMain = ViewBindings.findChildViewById(rootView, id);
            if (cardSuccessResultMain == null) {
                break missingId;
            }

            id = R.id.group_error;
            Group groupError = ViewBindings.findChildViewById(rootView, id);
            if (groupError == null) {
                break missingId;
            }

            id = R.id.group_success;
            Group groupSuccess = ViewBindings.findChildViewById(rootView, id);
            if (groupSuccess == null) {
                break missingId;
            }

            id = R.id.image_amount_bonus;
            ImageView imageAmountBonus = ViewBindings.findChildViewById(rootView, id);
            if (imageAmountBonus == null) {
                break missingId;
            }

            id = R.id.image_error;
            ImageView imageError = ViewBindings.findChildViewById(rootView, id);
            if (imageError == null) {
                break missingId;
            }

            id = R.id.image_operation_type;
            ImageView imageOperationType = ViewBindings.findChildViewById(rootView, id);
            if (imageOperationType == null) {
                break missingId;
            }

            id = R.id.layout_return;
            LinearLayout layoutReturn = ViewBindings.findChildViewById(rootView, id);
            if (layoutReturn == null) {
                break missingId;
            }

            id = R.id.text_amount;
            MaterialTextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_bonus_link;
            MaterialTextView textBonusLink = ViewBindings.findChildViewById(rootView, id);
            if (textBonusLink == null) {
                break missingId;
            }

            id = R.id.text_description;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_error_description;
            MaterialTextView textErrorDescription = ViewBindings.findChildViewById(rootView, id);
            if (textErrorDescription == null) {
                break missingId;
            }

            id = R.id.text_error_title;
            MaterialTextView textErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (textErrorTitle == null) {
                break missingId;
            }

            id = R.id.text_return;
            MaterialTextView textReturn = ViewBindings.findChildViewById(rootView, id);
            if (textReturn == null) {
                break missingId;
            }

            id = R.id.text_title;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups succeeded; the cast throws
            // ClassCastException if rootView is some other layout type.
            return new FragmentAirbackReimburseBinding((ConstraintLayout) rootView, archerView,
                    cardErrorResult, cardSuccessResultLink, cardSuccessResultMain, groupError,
                    groupSuccess, imageAmountBonus, imageError, imageOperationType, layoutReturn,
                    textAmount, textBonusLink, textDescription, textErrorDescription, textErrorTitle,
                    textReturn, textTitle);
        }
        // Runs only after a break, with id still naming the lookup that failed. For example, if
        // archer_view through group_success are found but image_amount_bonus is not, id holds
        // R.id.image_amount_bonus, the message ends with that resource name, and no later ids are
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying the readable resource name
        // rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

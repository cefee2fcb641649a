/*
 * Holds typed references to the seven child views of the product accumulation layout: an action
 * button, an icon, a goal progress bar, and texts for the amount, goal date, goal progress and
 * name. inflate attaches the layout to a parent and then calls bind on that parent, so the parent
 * becomes the binding's root. bind looks each child up by id in a fixed order and stops at the
 * first one absent, throwing a NullPointerException that names it. The private constructor leaves
 * bind as the only way to obtain an instance, so every public field is non-null once one exists.
 */
package com.zalsavel.feature.accumulations.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.accumulations.R;

import java.util.Objects;

public final class ViewProductAccumulationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MaterialButton buttonAction;

    @NonNull
    public final AppCompatImageView iconAccumulation;

    @NonNull
    public final ProgressBar progressGoal;

    @NonNull
    public final TextView textAmount;

    @NonNull
    public final MaterialTextView textGoalDate;

    @NonNull
    public final MaterialTextView textGoalProgress;

    @NonNull
    public final MaterialTextView textName;

    private ViewProductAccumulationBinding(@NonNull View rootView, @NonNull MaterialButton buttonAction,
                                           @NonNull AppCompatImageView iconAccumulation,
                                           @NonNull ProgressBar progressGoal, @NonNull TextView textAmount,
                                           @NonNull MaterialTextView textGoalDate,
                                           @NonNull MaterialTextView textGoalProgress,
                                           @NonNull MaterialTextView textName) {
        this.rootView = rootView;
        this.buttonAction = buttonAction;
        this.iconAccumulation = iconAccumulation;
        this.progressGoal = progressGoal;
        this.textAmount = textAmount;
        this.textGoalDate = textGoalDate;
        this.textGoalProgress = textGoalProgress;
        this.textName = textName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewProductAccumulationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // The null check comes before inflating, so a null parent fails at once with the message
        // "parent".
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent, which is why bind receives
        // parent and not a separately returned view.
        inflater.inflate(R.layout.view_product_accumulation, parent);
        return bind(parent);
    }

    /**
     * Each lookup assigns id before searching, so when a check breaks out, id names the view that
     * was missing.
     */
    @NonNull
    public static ViewProductAccumulationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId:
        {
            id = R.id.button_action;
            MaterialButton buttonAction = ViewBindings.findChildViewById(rootView, id);
            if (buttonAction == null) {
                break missingId;
            }

            id = R.id.icon_accumulation;
            AppCompatImageView iconAccumulation = ViewBindings.findChildViewById(rootView, id);
            if (iconAccumulation == null) {
                break missingId;
            }

            id = R.id.progress_goal;
            ProgressBar progressGoal = ViewBindings.findChildViewById(rootView, id);
            if (progressGoal == null) {
                break missingId;
            }

            id = R.id.text_amount;
            TextView textAmount = ViewBindings.findChildViewById(rootView, id);
            if (textAmount == null) {
                break missingId;
            }

            id = R.id.text_goal_date;
            MaterialTextView textGoalDate = ViewBindings.findChildViewById(rootView, id);
            if (textGoalDate == null) {
                break missingId;
            }

            id = R.id.text_goal_progress;
            MaterialTextView textGoalProgress = ViewBindings.findChildViewById(rootView, id);
            if (textGoalProgress == null) {
                break missingId;
            }

            id = R.id.text_name;
            MaterialTextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // Reached only when all seven lookups found a view; the arguments follow the same
            // order as the lookups.
            return new ViewProductAccumulationBinding(rootView, buttonAction, iconAccumulation, progressGoal,
                    textAmount, textGoalDate, textGoalProgress, textName);
        }
        // For example, if button_action, icon_accumulation and progress_goal are present but
        // text_amount is absent, the fourth check breaks out with id equal to R.id.text_amount and
        // the last three lookups are skipped. getResourceName converts that id into its full
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

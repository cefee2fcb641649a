/*
 * Binds layout_check_documents_timer_completed, a ConstraintLayout holding three MaterialTextViews
 * (hint, timer label and title) and a Lottie animation view. Either inflate overload creates the
 * tree and passes it to bind. bind looks the four children up in a fixed order and returns a
 * binding only if all are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

/**
 * A view binding class for the 'layout_check_documents_timer_completed' layout file.
 * <p>
 * Provides access to view references in check documents timer completed state.
 */
public final class LayoutCheckDocumentsTimerCompletedBinding implements ViewBinding {

    /**
     * Private root, returned by getRoot as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView textHint;

    @NonNull
    public final MaterialTextView textTimerLabel;

    @NonNull
    public final MaterialTextView textTitle;

    @NonNull
    public final LottieAnimationView viewLoading;

    /**
     * Called only from bind, after each of the four children has been found.
     */
    private LayoutCheckDocumentsTimerCompletedBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView textHint, @NonNull MaterialTextView textTimerLabel,
            @NonNull MaterialTextView textTitle, @NonNull LottieAnimationView viewLoading) {
        this.rootView = rootView;
        this.textHint = textHint;
        this.textTimerLabel = textTimerLabel;
        this.textTitle = textTitle;
        this.viewLoading = viewLoading;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCheckDocumentsTimerCompletedBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCheckDocumentsTimerCompletedBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false so the inflater returns this layout's root; attaching, if requested,
        // is done separately below.
        View root = inflater.inflate(R.layout.layout_check_documents_timer_completed, parent,
                false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be this layout's root. Children are searched below it, and the root
     * itself must be a ConstraintLayout.
     */
    @NonNull
    public static LayoutCheckDocumentsTimerCompletedBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.text_hint;
            MaterialTextView textHint = ViewBindings.findChildViewById(rootView, id);
            if (textHint == null) {
                break missingId;
            }

            // text_timer_label also appears in fragment_validate_otp. The search is confined to
            // this root, so the shared id name cannot pick up the other layout's view.
            id = R.id.text_timer_label;
            MaterialTextView textTimerLabel = ViewBindings.findChildViewById(rootView, id);
            if (textTimerLabel == null) {
                break missingId;
            }

            id = R.id.text_title;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = R.id.view_loading;
            // view_loading must be a LottieAnimationView or a subclass, or the implicit cast
            // throws ClassCastException.
            LottieAnimationView viewLoading = ViewBindings.findChildViewById(rootView, id);
            if (viewLoading == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The root cast is the last check that can
            // fail.
            return new LayoutCheckDocumentsTimerCompletedBinding((ConstraintLayout) rootView,
                    textHint, textTimerLabel, textTitle, viewLoading);
        }
        // Gives the full resource name, so a missing title yields a message ending in
        // id/text_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds fragment_validate_otp, a ConstraintLayout tree holding a phone text, timer texts, a resend
 * button, a toolbar, an OtpView for the code and a KeyboardView. bind resolves nine children by id
 * and takes a tenth reference, container, from the root itself, so container and rootView are the
 * same object. The first child id that cannot be found stops the lookup and is named in a
 * NullPointerException. Both inflate overloads route through the same bind.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;
import com.zalsavel.uicomponent.keyboard.KeyboardView;
import com.zalsavel.uicomponent.otp.OtpView;

/**
 * A view binding class for the 'fragment_validate_otp' layout file.
 * <p>
 * Provides access to view references in OTP validation fragment.
 */
public final class FragmentValidateOtpBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonResend;

    /**
     * Refers to the same ConstraintLayout as rootView, so callers can reach the root through this
     * public field as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * A separate ConstraintLayout found by its own id under the root, distinct from container.
     */
    @NonNull
    public final ConstraintLayout containerContent;

    @NonNull
    public final FrameLayout containerKeyboard;

    @NonNull
    public final MaterialTextView textPhone;

    @NonNull
    public final MaterialTextView textTimer;

    @NonNull
    public final MaterialTextView textTimerLabel;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Custom OtpView; the view at view_code must be of that class, or the lookup's cast throws
     * ClassCastException.
     */
    @NonNull
    public final OtpView viewCode;

    /**
     * Custom KeyboardView, found independently of containerKeyboard, so both ids must be present
     * in the layout.
     */
    @NonNull
    public final KeyboardView viewKeyboard;

    private FragmentValidateOtpBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonResend, @NonNull ConstraintLayout container,
            @NonNull ConstraintLayout containerContent,
            @NonNull FrameLayout containerKeyboard, @NonNull MaterialTextView textPhone,
            @NonNull MaterialTextView textTimer, @NonNull MaterialTextView textTimerLabel,
            @NonNull MaterialToolbar toolbar, @NonNull OtpView viewCode,
            @NonNull KeyboardView viewKeyboard) {
        this.rootView = rootView;
        this.buttonResend = buttonResend;
        this.container = container;
        this.containerContent = containerContent;
        this.containerKeyboard = containerKeyboard;
        this.textPhone = textPhone;
        this.textTimer = textTimer;
        this.textTimerLabel = textTimerLabel;
        this.toolbar = toolbar;
        this.viewCode = viewCode;
        this.viewKeyboard = viewKeyboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentValidateOtpBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentValidateOtpBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return this layout's root rather than the parent,
        // so bind gets the right view.
        View root = inflater.inflate(R.layout.fragment_validate_otp, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentValidateOtpBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is written before every lookup except container's, which needs no lookup, so a break
        // always reports a child id.
        missingId: {
            id = R.id.button_resend;
            MaterialButton buttonResend = ViewBindings.findChildViewById(rootView, id);
            if (buttonResend == null) {
                break missingId;
            }

            // The root's own id cannot be found by findChildViewById, which looks only below the
            // root, so the root is cast instead. If button_resend is missing, the
            // NullPointerException comes first. Otherwise a non-ConstraintLayout root throws
            // ClassCastException here, before any later child is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.container_content;
            ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            id = R.id.container_keyboard;
            FrameLayout containerKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (containerKeyboard == null) {
                break missingId;
            }

            id = R.id.text_phone;
            MaterialTextView textPhone = ViewBindings.findChildViewById(rootView, id);
            if (textPhone == null) {
                break missingId;
            }

            id = R.id.text_timer;
            MaterialTextView textTimer = ViewBindings.findChildViewById(rootView, id);
            if (textTimer == null) {
                break missingId;
            }

            id = R.id.text_timer_label;
            MaterialTextView textTimerLabel = ViewBindings.findChildViewById(rootView, id);
            if (textTimerLabel == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.view_code;
            OtpView viewCode = ViewBindings.findChildViewById(rootView, id);
            if (viewCode == null) {
                break missingId;
            }

            id = R.id.view_keyboard;
            KeyboardView viewKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (viewKeyboard == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside container, giving the constructor two
            // references to one object.
            return new FragmentValidateOtpBinding((ConstraintLayout) rootView, buttonResend,
                    container, containerContent, containerKeyboard, textPhone, textTimer,
                    textTimerLabel, toolbar, viewCode, viewKeyboard);
        }
        // Names the first missing child, for example a message ending in id/view_keyboard when
        // only the keyboard view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the eleven named views of the fragment_registration_remote layout,
 * whose root is a ConstraintLayout. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up each child by id. It fails fast with a NullPointerException naming the first absent id, and
 * otherwise hands every view to the private constructor. All fields are final, so one binding
 * instance reflects exactly one inflated view tree, and a new tree needs a new binding.
 */
package com.zalsavel.feature.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.registration.R;

/**
 * A view binding class for the 'fragment_registration_remote' layout file.
 * <p>
 * Provides access to view references in remote registration fragment.
 */
public final class FragmentRegistrationRemoteBinding implements ViewBinding {

    /**
     * Root of the inflated tree; kept private and exposed only through getRoot, which returns it
     * typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton buttonOrderCard;

    @NonNull
    public final MaterialButton buttonRegister;

    @NonNull
    public final ScrollView containerContent;

    /**
     * A ConstraintLayout Group, which applies its visibility and elevation to the views it
     * references. It is looked up by id like the other children, so the layout must declare it
     * under the root.
     */
    @NonNull
    public final Group groupRemoteRegistration;

    @NonNull
    public final ImageView iconGosuslugi;

    @NonNull
    public final ImageView imagePromoCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MaterialTextView textOrderCard;

    @NonNull
    public final MaterialTextView textRemoteSubtitle;

    @NonNull
    public final MaterialTextView textRemoteTitle;

    @NonNull
    public final View viewDivider;

    /**
     * Private, so instances come only from bind, which has already checked every child reference
     * for null.
     */
    private FragmentRegistrationRemoteBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonOrderCard, @NonNull MaterialButton buttonRegister,
            @NonNull ScrollView containerContent, @NonNull Group groupRemoteRegistration,
            @NonNull ImageView iconGosuslugi, @NonNull ImageView imagePromoCard,
            @NonNull ProgressBar progressBar, @NonNull MaterialTextView textOrderCard,
            @NonNull MaterialTextView textRemoteSubtitle,
            @NonNull MaterialTextView textRemoteTitle, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.buttonOrderCard = buttonOrderCard;
        this.buttonRegister = buttonRegister;
        this.containerContent = containerContent;
        this.groupRemoteRegistration = groupRemoteRegistration;
        this.iconGosuslugi = iconGosuslugi;
        this.imagePromoCard = imagePromoCard;
        this.progressBar = progressBar;
        this.textOrderCard = textOrderCard;
        this.textRemoteSubtitle = textRemoteSubtitle;
        this.textRemoteTitle = textRemoteTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container, and the caller
     * must attach getRoot() to a hierarchy itself.
     */
    @NonNull
    public static FragmentRegistrationRemoteBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegistrationRemoteBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, because with true LayoutInflater returns the parent
        // instead of the inflated root, and bind would search the wrong view. Passing parent still
        // lets the root's layout params be built from it.
        View root = inflater.inflate(R.layout.fragment_registration_remote, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, for example by a fragment from its layout id. The
     * root must be a ConstraintLayout, or the cast in the return statement throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentRegistrationRemoteBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // Each step stores its id before the lookup, so when a check breaks out, id holds exactly
        // the id that was not found. Views already found are then discarded.
        missingId: {
            id = R.id.button_order_card;
            // findChildViewById searches the root's descendants but not the root itself, and
            // returns null when nothing matches. Its generic result is cast to the local's
            // declared type, so a view of another class under this id throws ClassCastException.
            MaterialButton buttonOrderCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonOrderCard == null) {
                break missingId;
            }

            id = R.id.button_register;
            MaterialButton buttonRegister = ViewBindings.findChildViewById(rootView, id);
            if (buttonRegister == null) {
                break missingId;
            }

            id = R.id.container_content;
            ScrollView containerContent = ViewBindings.findChildViewById(rootView, id);
            if (containerContent == null) {
                break missingId;
            }

            id = R.id.group_remote_registration;
            Group groupRemoteRegistration = ViewBindings.findChildViewById(rootView, id);
            if (groupRemoteRegistration == null) {
                break missingId;
            }

            id = R.id.icon_gosuslugi;
            ImageView iconGosuslugi = ViewBindings.findChildViewById(rootView, id);
            if (iconGosuslugi == null) {
                break missingId;
            }

            id = R.id.image_promo_card;
            ImageView imagePromoCard = ViewBindings.findChildViewById(rootView, id);
            if (imagePromoCard == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.text_order_card;
            MaterialTextView textOrderCard = ViewBindings.findChildViewById(rootView, id);
            if (textOrderCard == null) {
                break missingId;
            }

            id = R.id.text_remote_subtitle;
            MaterialTextView textRemoteSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textRemoteSubtitle == null) {
                break missingId;
            }

            id = R.id.text_remote_title;
            MaterialTextView textRemoteTitle = ViewBindings.findChildViewById(rootView, id);
            if (textRemoteTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned a view.
            return new FragmentRegistrationRemoteBinding((ConstraintLayout) rootView,
                    buttonOrderCard, buttonRegister, containerContent, groupRemoteRegistration,
                    iconGosuslugi, imagePromoCard, progressBar, textOrderCard, textRemoteSubtitle,
                    textRemoteTitle, viewDivider);
        }
        // Turns the numeric id into its full resource name, so a missing text_remote_title gives a
        // message ending in id/text_remote_title rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

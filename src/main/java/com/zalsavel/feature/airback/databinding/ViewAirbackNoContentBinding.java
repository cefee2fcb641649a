/*
 * Binds the image and two text views of the view_airback_no_content layout, which is merged into a
 * caller's parent. inflate attaches the layout to parent and binds against parent, so getRoot
 * returns that parent. bind can also be used on an existing container that holds the three ids,
 * and it throws when any of them is missing.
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

public final class ViewAirbackNoContentBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageNoContent;

    @NonNull
    public final MaterialTextView textDescription;

    @NonNull
    public final MaterialTextView textTitle;

    private ViewAirbackNoContentBinding(@NonNull View rootView, @NonNull ImageView imageNoContent,
            @NonNull MaterialTextView textDescription, @NonNull MaterialTextView textTitle) {
        this.rootView = rootView;
        this.imageNoContent = imageNoContent;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * parent is required: the layout is merged into it, and the inflater's return value is the
     * parent, not a new root.
     */
    @NonNull
    public static ViewAirbackNoContentBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_airback_no_content, parent);
        return bind(parent);
    }

    /**
     * Checks image_no_content, then text_description, then text_title; the first missing one ends
     * the search and is named in the exception.
     */
    @NonNull
    public static ViewAirbackNoContentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.image_no_content;
            ImageView imageNoContent = ViewBindings.findChildViewById(rootView, id);
            if (imageNoContent == null) {
                break missingId;
            }

            id = R.id.text_description;
            MaterialTextView textDescription = ViewBindings.findChildViewById(rootView, id);
            if (textDescription == null) {
                break missingId;
            }

            id = R.id.text_title;
            MaterialTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            return new ViewAirbackNoContentBinding(rootView, imageNoContent, textDescription,
                    textTitle);
        }
        // Only reached through a break, so id is the id of the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

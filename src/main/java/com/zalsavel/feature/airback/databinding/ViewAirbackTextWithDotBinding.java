/*
 * Binds an image and a text view from the view_airback_text_with_dot layout after merging it into
 * a caller's parent, which then serves as the binding's root. bind looks up the two ids under the
 * given root and throws, naming the first one absent.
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

public final class ViewAirbackTextWithDotBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageNoContent;

    @NonNull
    public final MaterialTextView textDescription;

    private ViewAirbackTextWithDotBinding(@NonNull View rootView, @NonNull ImageView imageNoContent,
            @NonNull MaterialTextView textDescription) {
        this.rootView = rootView;
        this.imageNoContent = imageNoContent;
        this.textDescription = textDescription;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAirbackTextWithDotBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        Objects.requireNonNull(parent, "parent");
        inflater.inflate(R.layout.view_airback_text_with_dot, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewAirbackTextWithDotBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // These are the same R.id constants the no-content binding uses, so lookup matches by
            // id only. bind succeeds on any container that holds both views, whichever layout
            // supplied them.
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

            return new ViewAirbackTextWithDotBinding(rootView, imageNoContent, textDescription);
        }
        // id is image_no_content if the first lookup failed, or text_description if only the
        // second did.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

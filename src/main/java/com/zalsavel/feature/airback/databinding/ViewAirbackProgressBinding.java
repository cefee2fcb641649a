/*
 * Wraps the root of the view_airback_progress layout without binding any child views, so the
 * binding is just a typed holder for that root.
 */
package com.zalsavel.feature.airback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalsavel.feature.airback.R;

public final class ViewAirbackProgressBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewAirbackProgressBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAirbackProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAirbackProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the result by hand, so root is the layout's own view rather
        // than the parent the inflater would return with attachToRoot true. When attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_airback_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAirbackProgressBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ViewAirbackProgressBinding(rootView);
    }
}

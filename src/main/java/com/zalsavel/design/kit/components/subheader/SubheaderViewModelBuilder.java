package com.zalsavel.design.kit.components.subheader;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.design.kit.components.recycler.KeyedClickListener;

import org.jetbrains.annotations.Nullable;

/**
 * Chainable setters for the subheader list model; each returns the builder so calls can be strung
 * together. Of all these properties only the start text is required: a textStart or
 * textStartQuantityRes call must happen before the model is added to a controller, or adding it
 * throws. End text, colors, visibility flags, listeners and ids are all optional and keep their
 * defaults when not called.
 */
public interface SubheaderViewModelBuilder {

    /**
     * Each id overload forwards to EpoxyModel's id of the same shape. The id is what identifies
     * this row across rebuilds when the list is diffed, so it should stay stable for the same
     * logical row.
     */
    SubheaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Combines a string key with a numeric secondary key, for rows that share a label but differ
     * by a number.
     */
    SubheaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    /**
     * Combines a first key with any number of further keys into one id, so a row can be keyed by
     * several strings at once.
     */
    SubheaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Combines any number of numbers into one id.
     */
    SubheaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * Uses the given long directly as the id.
     */
    SubheaderViewModelBuilder id(long id);

    /**
     * Combines two longs into one id.
     */
    SubheaderViewModelBuilder id(long key1, long key2);

    /**
     * Set element clickListener
     * @param clickListener KeyedClickListener to be called when user click on the element
     */
    SubheaderViewModelBuilder clickListener(@Nullable
            KeyedClickListener clickListener);

    /**
     * Set click listener for text end
     * @param listener KeyedClickListener to be called when user clicks on endTextValue
     */
    SubheaderViewModelBuilder endTextClickListener(@Nullable
            KeyedClickListener listener);

    /**
     * Set background color attribute
     * @param attr attribute with color
     */
    SubheaderViewModelBuilder backgroundColorAttr(@AttrRes
            int attr);

    /**
     * Set title text appearance
     * @param textAppearance text appearance resource
     */
    SubheaderViewModelBuilder titleTextAppearance(@StyleRes
            int textAppearance);

    /**
     * Set title text color attribute
     * @param attr attribute with color that will be applied to title
     */
    SubheaderViewModelBuilder titleTextColorAttr(@AttrRes
            int attr);

    /**
     * Set text end color attribute
     * @param attr attribute with color that will be applied to text end
     */
    SubheaderViewModelBuilder textEndColorAttr(@AttrRes
            int attr);

    /**
     * Set text start visibility setting
     * @param visible true if text start should be visible; otherwise false
     */
    SubheaderViewModelBuilder textStartVisibility(boolean visible);

    /**
     * Set text end visibility setting
     * @param visible true if text end should be visible; otherwise false
     */
    SubheaderViewModelBuilder textEndVisibility(boolean visible);

    /**
     * Set visibility setting of arrow at start of element
     * @param visible true if icon should be visible; otherwise false
     */
    SubheaderViewModelBuilder arrowStartVisibility(boolean visible);

    /**
     * Set visibility setting of arrow at end of element
     * @param visible true if icon should be visible; otherwise false
     */
    SubheaderViewModelBuilder arrowEndVisibility(boolean visible);

    /**
     * Set visibility setting of loading indicator at end of element
     * @param visible true if indicator should be visible; otherwise false
     */
    SubheaderViewModelBuilder loadingVisibility(boolean visible);

    /**
     * Set whether layout should be clickable
     * @param clickable true if layout should be clickable; otherwise false
     */
    SubheaderViewModelBuilder rootClickable(boolean clickable);

    /**
     * Set layout toggle state
     * @param toggled toggle state passed to the view
     */
    SubheaderViewModelBuilder toggle(boolean toggled);

    /**
     * Text that will be shown at start of element
     */
    SubheaderViewModelBuilder textStart(@NonNull
            CharSequence text);

    /**
     * Text that will be shown at start of element
     */
    SubheaderViewModelBuilder textStart(@StringRes
            int stringRes);

    /**
     * Text that will be shown at start of element
     */
    SubheaderViewModelBuilder textStart(@StringRes
            int stringRes, Object... formatArgs);

    /**
     * Text that will be shown at end of element
     */
    SubheaderViewModelBuilder textEnd(@androidx.annotation.Nullable
            CharSequence text);

    /**
     * Text that will be shown at end of element
     */
    SubheaderViewModelBuilder textEnd(@StringRes
            int stringRes);

    /**
     * Text that will be shown at end of element
     */
    SubheaderViewModelBuilder textEnd(@StringRes
            int stringRes, Object... formatArgs);

    /**
     * Text that will be shown at start of element
     */
    SubheaderViewModelBuilder textStartQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    /**
     * Text that will be shown at end of element
     */
    SubheaderViewModelBuilder textEndQuantityRes(@PluralsRes
            int pluralRes, int quantity, Object... formatArgs);

    /**
     * Add a callback to be executed when the visibility state of the model changes.
     */
    SubheaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SubheaderViewModel_, SubheaderView> listener);

    /**
     * Add a callback to be executed when the visibility of the model changes.
     */
    SubheaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SubheaderViewModel_, SubheaderView> listener);

    /**
     * Set a fixed span size for this model.
     * <p>
     * See {@link EpoxyModel#spanSizeOverride(SpanSizeOverrideCallback)}
     */
    SubheaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable
            EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Add a callback to be executed when the model is bound to a view.
     */
    SubheaderViewModelBuilder onBind(OnModelBoundListener<SubheaderViewModel_, SubheaderView> listener);

    /**
     * Add a callback to be executed when the model is unbound from a view.
     */
    SubheaderViewModelBuilder onUnbind(OnModelUnboundListener<SubheaderViewModel_, SubheaderView> listener);
}

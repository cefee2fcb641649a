/*
 * Epoxy model that describes one full-width footer row and pushes its four properties onto a
 * TariffBlockBulletedListFooterView built in code. Setters store values and call onMutation, so
 * changes made after the model joins a controller can be caught. Epoxy calls buildView to create a
 * view, then handlePreBind, bind and handlePostBind to show it, and unbind to recycle it. equals
 * and hashCode decide whether a rebind is needed, and the two-argument bind uses the previous
 * model to push only the properties that changed. Listeners and the click callback count only by
 * whether they are set.
 */
package com.zalsavel.feature.cardshowcase.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TariffBlockBulletedListFooterViewModel_ extends EpoxyModel<TariffBlockBulletedListFooterView>
        implements GeneratedModel<TariffBlockBulletedListFooterView>, TariffBlockBulletedListFooterViewModelBuilder {

    /**
     * Optional lifecycle listeners; each is invoked only when non-null, and reset clears all of
     * them.
     */
    private OnModelBoundListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> onBindListener;
    private OnModelUnboundListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> onVisibilityChangedListener;

    /**
     * These initial values match what reset restores, so reset returns the fields to the state a
     * new instance starts with.
     */
    private @ColorInt int containerBackgroundColor = 0;

    private @Nullable String footerTitle = null;

    private boolean hasBottomSeparator = false;

    private @Nullable Function0<Unit> onMinimalConditionsClick = null;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Captures the model's state at the moment it is added;
        // validateStateHasNotChangedSinceAdded later compares against this snapshot before and
        // after binding.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof TariffBlockBulletedListFooterViewModel_)) {
            return false;
        }
        // super.equals covers the base model state, such as the id, before the subclass fields are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        TariffBlockBulletedListFooterViewModel_ that = (TariffBlockBulletedListFooterViewModel_) o;
        // Listeners are compared only by presence, so two models with different non-null listeners
        // are equal, and replacing one listener with another does not by itself trigger a rebind.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (containerBackgroundColor != that.containerBackgroundColor) {
            return false;
        }
        // Null-safe title comparison: two nulls count as equal, and one null against a non-null
        // counts as different.
        if (footerTitle != null ? !footerTitle.equals(that.footerTitle) : that.footerTitle != null) {
            return false;
        }
        if (hasBottomSeparator != that.hasBottomSeparator) {
            return false;
        }
        // Same presence-only rule as the listeners, mirrored in hashCode and in the diffing bind.
        if ((onMinimalConditionsClick == null) != (that.onMinimalConditionsClick == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes each field in with the usual multiply-by-31 scheme and uses 1 or 0 for the
        // presence of listeners and the callback, so the hash agrees with equals. For example,
        // setting hasBottomSeparator to true adds 1 at its step. The final multiply by 31 for the
        // callback step then makes the total larger by 31, with int overflow wrapping.
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + containerBackgroundColor;
        _result = 31 * _result + (footerTitle != null ? footerTitle.hashCode() : 0);
        _result = 31 * _result + (hasBottomSeparator ? 1 : 0);
        _result = 31 * _result + (onMinimalConditionsClick != null ? 1 : 0);
        return _result;
    }

    @Override
    public String toString() {
        // Lists only the three plain properties; the listeners and the click callback are left
        // out.
        return "TariffBlockBulletedListFooterViewModel_{"
                + "containerBackgroundColor_Int=" + containerBackgroundColor
                + ", footerTitle_String=" + footerTitle
                + ", hasBottomSeparator_Boolean=" + hasBottomSeparator
                + "}"
                + super.toString();
    }

    @Override
    public TariffBlockBulletedListFooterView buildView(ViewGroup parent) {
        // The view is constructed in code from the parent's context rather than inflated, which is
        // why getDefaultLayout and layout throw.
        TariffBlockBulletedListFooterView v = new TariffBlockBulletedListFooterView(parent.getContext());
        // The view fills the parent's width, and its height wraps its content.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ containerBackgroundColor(
            @ColorInt int containerBackgroundColor) {
        // onMutation runs before the write, so a change to a model already added to a controller
        // can be reported before the field is altered.
        onMutation();
        this.containerBackgroundColor = containerBackgroundColor;
        return this;
    }

    public @ColorInt int containerBackgroundColor() {
        return containerBackgroundColor;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ footerTitle(@Nullable String footerTitle) {
        onMutation();
        this.footerTitle = footerTitle;
        return this;
    }

    public @Nullable String footerTitle() {
        return footerTitle;
    }

    @Override
    public void handlePostBind(final TariffBlockBulletedListFooterView object, int position) {
        // Runs after bind has set every property, so the listener sees the view in its final state
        // for this position.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }

        // Checking after the listener catches a listener that changed this model during binding.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // useProps is called last, after all setters and the bind listener have run.
        object.useProps();
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TariffBlockBulletedListFooterView object,
            final int position) {
        // Compares the current state against the snapshot taken in addTo, before any property
        // reaches the view.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returns the full span count, so with a span count of 3 this returns 3 and the footer
        // takes a whole row of the grid.
        return totalSpanCount;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ hasBottomSeparator(boolean hasBottomSeparator) {
        onMutation();
        this.hasBottomSeparator = hasBottomSeparator;
        return this;
    }

    public boolean hasBottomSeparator() {
        return hasBottomSeparator;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ onBind(
            OnModelBoundListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ onMinimalConditionsClick(
            @Nullable Function0<Unit> onMinimalConditionsClick) {
        onMutation();
        this.onMinimalConditionsClick = onMinimalConditionsClick;
        return this;
    }

    public @Nullable Function0<Unit> onMinimalConditionsClick() {
        return onMinimalConditionsClick;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ onUnbind(
            OnModelUnboundListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    /**
     * Clears every listener and property back to its initial value, then lets the base model reset
     * its own state.
     */
    @Override
    public TariffBlockBulletedListFooterViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        containerBackgroundColor = 0;
        footerTitle = null;
        hasBottomSeparator = false;
        onMinimalConditionsClick = null;
        super.reset();
        return this;
    }

    @Override
    public void unbind(TariffBlockBulletedListFooterView object) {
        // The unbind listener runs after the base unbind and before the click callback is cleared.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Drops the callback from the view so a recycled view neither keeps this model's click
        // handler nor fires it for another item.
        object.setOnMinimalConditionsClick(null);
    }

    @Override
    public void bind(TariffBlockBulletedListFooterView object) {
        // Full bind pushes all four properties unconditionally, in the order separator, background
        // color, click callback, title.
        super.bind(object);
        object.setHasBottomSeparator(hasBottomSeparator);
        object.setContainerBackgroundColor(containerBackgroundColor);
        object.setOnMinimalConditionsClick(onMinimalConditionsClick);
        object.setFooterTitle(footerTitle);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TariffBlockBulletedListFooterView object) {
        // The listener hears the event before the base model handles it; visibility state changes
        // below use the same order.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TariffBlockBulletedListFooterView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TariffBlockBulletedListFooterViewModel_, TariffBlockBulletedListFooterView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void bind(final TariffBlockBulletedListFooterView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every property is
        // bound.
        if (!(previousModel instanceof TariffBlockBulletedListFooterViewModel_)) {
            bind(object);
            return;
        }
        TariffBlockBulletedListFooterViewModel_ that = (TariffBlockBulletedListFooterViewModel_) previousModel;
        super.bind(object);
        // Each property is pushed only when it differs from the previous model, using the same
        // comparisons as equals.
        if (hasBottomSeparator != that.hasBottomSeparator) {
            object.setHasBottomSeparator(hasBottomSeparator);
        }
        if (containerBackgroundColor != that.containerBackgroundColor) {
            object.setContainerBackgroundColor(containerBackgroundColor);
        }
        // This step fires only when the callback goes from null to non-null or back; a different
        // non-null callback replacing a non-null one is not pushed here.
        if ((onMinimalConditionsClick == null) != (that.onMinimalConditionsClick == null)) {
            object.setOnMinimalConditionsClick(onMinimalConditionsClick);
        }
        if (footerTitle != null ? !footerTitle.equals(that.footerTitle) : that.footerTitle != null) {
            object.setFooterTitle(footerTitle);
        }
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ id(long id) {
        // The id overloads forward to the base model and return this type for chaining.
        super.id(id);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public TariffBlockBulletedListFooterViewModel_ id(@androidx.annotation.Nullable CharSequence key, long key2) {
        super.id(key, key2);
        return this;
    }

    @Override
    protected int getViewType() {
        // Every instance reports the same fixed view type.
        return 0;
    }
}

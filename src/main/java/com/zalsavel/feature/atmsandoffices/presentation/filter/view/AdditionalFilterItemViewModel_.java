/*
 * Epoxy model that turns toggle, enabled, label and toggle-callback state into a full-width,
 * programmatically built AdditionalFilterItemView. Each chainable setter calls onMutation before
 * writing a field, so the base class can catch changes made after addTo has added the model to a
 * controller. When the model is bound, bind(view, previousModel) pushes only the values that
 * differ from the previous model, and bind(view) pushes every value. After binding, handlePostBind
 * checks that nothing changed in between; unbind and reset clear the callbacks and return the
 * model to its defaults.
 */
package com.zalsavel.feature.atmsandoffices.presentation.filter.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * Model representation for the additional filter item.
 */
public class AdditionalFilterItemViewModel_ extends EpoxyModel<AdditionalFilterItemView> implements GeneratedModel<AdditionalFilterItemView>, AdditionalFilterItemViewModelBuilder {
    /**
     * <p>Whether the toggle is on, default is off</p>
     */
    private boolean toggledOnFlag;

    /**
     * <p>Whether the item is enabled, default is disabled</p>
     */
    private boolean enabledFlag;

    /**
     * <p>Label text of the item</p>
     */
    private StringAttributeData labelAttribute;

    /**
     * <p>Listener handed to the view's toggle</p>
     */
    @Nullable
    private Function0<Unit> toggleListenerCallback;

    /**
     * The lifecycle and visibility listeners are counted in equals and hashCode only by whether
     * they are set, never by which instance they are.
     */
    private OnModelBoundListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> onBindListener;
    private OnModelUnboundListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> onVisibilityChangedListener;

    /**
     * These defaults (off, disabled, empty label, no callback) match the values that reset
     * restores, so a new model and a reset model compare equal.
     */
    public AdditionalFilterItemViewModel_() {
        super();
        this.toggledOnFlag = false;
        this.enabledFlag = false;
        this.labelAttribute = new StringAttributeData(null);
        this.toggleListenerCallback = null;
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation records the model's state as it is added, which is what
        // validateStateHasNotChangedSinceAdded later compares against during binding.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AdditionalFilterItemViewModel_)) return false;
        if (!super.equals(o)) return false;
        AdditionalFilterItemViewModel_ that = (AdditionalFilterItemViewModel_) o;
        // Listeners and the toggle callback are compared only by null-ness, so two models whose
        // non-null callbacks are different lambdas still count as equal and diffing will not
        // rebind for that alone.
        if ((onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (toggledOnFlag != that.toggledOnFlag) {
            return false;
        }
        if (enabledFlag != that.enabledFlag) {
            return false;
        }
        // The label is compared by its StringAttributeData value, so a literal label and a
        // resource label count as different even if they resolve to the same text.
        if (labelAttribute != null ? !labelAttribute.equals(that.labelAttribute) : that.labelAttribute != null) {
            return false;
        }
        if ((toggleListenerCallback == null) != (that.toggleListenerCallback == null)) {
            return false;
        }
        return true;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This model has no layout resource, so the view is always created in buildView.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically."
        );
    }

    @Nullable
    public CharSequence getLabel(Context context) {
        // The label is resolved against the given Context, because it may be a string or plurals
        // resource that needs formatting.
        return labelAttribute.toString(context);
    }

    @Override
    public int hashCode() {
        // Each term mirrors a check in equals, with 1 or 0 for whether a listener is present, so
        // equal models always give equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (toggledOnFlag ? 1 : 0);
        result = 31 * result + (enabledFlag ? 1 : 0);
        result = 31 * result + (labelAttribute != null ? labelAttribute.hashCode() : 0);
        result = 31 * result + (toggleListenerCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AdditionalFilterItemViewModel_{"
                + "toggledOn_Boolean=" + toggledOnFlag
                + ", enabled_Boolean=" + enabledFlag
                + ", label_StringAttributeData=" + labelAttribute
                + "}" + super.toString();
    }

    @Override
    public AdditionalFilterItemView buildView(ViewGroup parent) {
        final AdditionalFilterItemView view = new AdditionalFilterItemView(parent.getContext());
        // The view fills the parent's width and is as tall as its content needs.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    public AdditionalFilterItemViewModel_ toggledOn(boolean toggledOn) {
        onMutation();
        this.toggledOnFlag = toggledOn;
        return this;
    }

    public boolean toggledOn() {
        return toggledOnFlag;
    }

    public AdditionalFilterItemViewModel_ enabled(boolean enabled) {
        onMutation();
        this.enabledFlag = enabled;
        return this;
    }

    public boolean enabled() {
        return enabledFlag;
    }

    /**
     * All four label setters write into the same StringAttributeData, so whichever is called last
     * decides the label; for example, label("ATM") followed by label(res) shows the resource text.
     */
    public AdditionalFilterItemViewModel_ label(@Nullable CharSequence label) {
        onMutation();
        this.labelAttribute.setValue(label);
        return this;
    }

    public AdditionalFilterItemViewModel_ label(@StringRes int stringRes) {
        onMutation();
        this.labelAttribute.setValue(stringRes);
        return this;
    }

    public AdditionalFilterItemViewModel_ label(@StringRes int stringRes, Object... formatArgs) {
        onMutation();
        this.labelAttribute.setValue(stringRes, formatArgs);
        return this;
    }

    /**
     * The quantity chooses the plural form and formatArgs fill its placeholders; both are kept
     * until the label is resolved against a Context.
     */
    public AdditionalFilterItemViewModel_ labelQuantityRes(@PluralsRes int pluralRes, int quantity,
                                                           Object... formatArgs) {
        onMutation();
        this.labelAttribute.setValue(pluralRes, quantity, formatArgs);
        return this;
    }

    public AdditionalFilterItemViewModel_ toggleListener(@Nullable Function0<Unit> toggleListener) {
        onMutation();
        this.toggleListenerCallback = toggleListener;
        return this;
    }

    @Nullable
    public Function0<Unit> toggleListener() {
        return toggleListenerCallback;
    }

    /**
     * Unlike the other setters, this one always throws, because views are built in code.
     */
    public AdditionalFilterItemViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    public AdditionalFilterItemViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> visibilityStateChangedListener
    ) {
        onMutation();
        this.onVisibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    public AdditionalFilterItemViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> visibilityChangedListener
    ) {
        onMutation();
        this.onVisibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * This method does not call onMutation; it only forwards the callback to the base class and
     * returns this model so calls can be chained.
     */
    public AdditionalFilterItemViewModel_ spanSizeOverride(
            @Nullable SpanSizeOverrideCallback spanSizeOverride
    ) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans the whole row; for example, with 3 columns this returns 3 whatever
        // the position or item count.
        return totalSpanCount;
    }

    @Override
    public AdditionalFilterItemViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ id(@Nullable CharSequence key1,
                                             @Nullable CharSequence... key2s) {
        super.id(key1, key2s);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ id(@Nullable CharSequence key, long id2) {
        super.id(key, id2);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ onBind(
            OnModelBoundListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> listener
    ) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ onUnbind(
            OnModelUnboundListener<AdditionalFilterItemViewModel_, AdditionalFilterItemView> listener
    ) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public AdditionalFilterItemViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(final AdditionalFilterItemView object, int position) {
        // The bound listener runs before the check, so if it changes the model, the check that
        // follows reports it for this position.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder,
                              final AdditionalFilterItemView object, final int position) {
        // Any setter called between addTo and this bind fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void unbind(AdditionalFilterItemView object) {
        // The unbound listener sees the view before its toggle listener is cleared.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        // Clearing the callback keeps a recycled view from calling the toggle listener of the
        // model it was last bound to.
        object.setToggleListener(null);
    }

    @Override
    public AdditionalFilterItemViewModel_ reset() {
        // Every field, listeners included, goes back to its constructor value; the label gets a
        // new StringAttributeData rather than having its old one cleared.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.toggledOnFlag = false;
        this.enabledFlag = false;
        this.labelAttribute = new StringAttributeData(null);
        this.toggleListenerCallback = null;
        super.reset();
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, AdditionalFilterItemView object) {
        // The listener is called before the base class handles the same event; the same order is
        // used for visibility state changes below.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, AdditionalFilterItemView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void bind(AdditionalFilterItemView object, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so every
        // value is pushed by the full bind.
        if (!(previousModel instanceof AdditionalFilterItemViewModel_)) {
            bind(object);
            return;
        }
        AdditionalFilterItemViewModel_ that = (AdditionalFilterItemViewModel_) previousModel;
        super.bind(object);
        // Only the values that differ from the previous model are pushed; for example, if only
        // enabledFlag changed from false to true, then setEnabled(true) is the only view call.
        if (toggledOnFlag != that.toggledOnFlag) {
            object.setToggledOn(toggledOnFlag);
        }
        if (enabledFlag != that.enabledFlag) {
            object.setEnabled(enabledFlag);
        }
        // The callback is pushed only when it goes from unset to set or back, so a new non-null
        // callback that replaces another non-null one is not passed to the view here.
        if ((toggleListenerCallback == null) != (that.toggleListenerCallback == null)) {
            object.setToggleListener(toggleListenerCallback);
        }
        if (labelAttribute != null ? !labelAttribute.equals(that.labelAttribute) : that.labelAttribute != null) {
            // The label is resolved with the view's own Context at bind time, so resource labels
            // follow that Context's configuration.
            object.setLabel(labelAttribute.toString(object.getContext()));
        }
    }

    @Override
    public void bind(AdditionalFilterItemView object) {
        super.bind(object);
        // A full bind sets all four view values, including a null toggle listener when none was
        // set.
        object.setToggledOn(toggledOnFlag);
        object.setEnabled(enabledFlag);
        object.setToggleListener(toggleListenerCallback);
        object.setLabel(labelAttribute.toString(object.getContext()));
    }

    @Override
    protected int getViewType() {
        // Every instance reports the same view type, 0.
        return 0;
    }
}

/*
 * Holds the data for one full-width header row in an Epoxy list and pushes it onto a
 * PrivacyProductsHeaderView built in code. Setters record the header state, two click callbacks
 * and optional lifecycle listeners. Each setter calls onMutation first, so a change made after the
 * model joins a controller is caught by the checks in handlePreBind and handlePostBind. When
 * binding, the list either applies every field or, given a previously bound model of this class,
 * applies only the fields that differ. equals and hashCode compare the state by value but the
 * callbacks and listeners only by presence, so replacing one non-null callback with another does
 * not count as a change.
 */
package com.zalsavel.uicomponent.feature.privacyproducts;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.zalsavel.uicomponent.feature.products.ProductsHeaderViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * An Epoxy model for displaying a {@link PrivacyProductsHeaderView}
 */
public class PrivacyProductsHeaderViewModel_ extends EpoxyModel<PrivacyProductsHeaderView>
        implements GeneratedModel<PrivacyProductsHeaderView>,
        PrivacyProductsHeaderViewModelBuilder {
    /**
     * Optional lifecycle listeners. Each is invoked by its matching hook below only when non-null,
     * and reset clears all four.
     */
    private OnModelBoundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onBindListener;
    private OnModelUnboundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> onVisibilityChangedListener;
    /**
     * Stays null until state is set. The full bind hands it to the view even when it is null.
     */
    @Nullable
    private ProductsHeaderViewState productsHeaderState = null;
    /**
     * Both click callbacks are removed from the view in unbind, so a recycled view does not keep
     * the previous row's callbacks.
     */
    @Nullable
    private Function0<Unit> onHeaderClickCallback = null;
    @Nullable
    private Function0<Unit> onActionClickCallback = null;


    /**
     * super.addTo must run first. addWithDebugValidation then lets the controller record this
     * model's state, which the later validateStateHasNotChangedSinceAdded calls compare against.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }


    /**
     * As in every setter here, onMutation runs before the field is written. A change made after
     * the model has been added to a controller is therefore reported rather than silently missed.
     */
    @Override
    public PrivacyProductsHeaderViewModel_ state(
            @Nullable ProductsHeaderViewState state) {
        onMutation();
        productsHeaderState = state;
        return this;
    }

    @Nullable
    public ProductsHeaderViewState state() {
        return productsHeaderState;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onHeaderClick(
            @Nullable Function0<Unit> onHeaderClick) {
        onMutation();
        onHeaderClickCallback = onHeaderClick;
        return this;
    }

    @Nullable
    public Function0<Unit> onHeaderClick() {
        return onHeaderClickCallback;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onActionClick(
            @Nullable Function0<Unit> onActionClick) {
        onMutation();
        onActionClickCallback = onActionClick;
        return this;
    }

    @Nullable
    public Function0<Unit> onActionClick() {
        return onActionClickCallback;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onBind(
            OnModelBoundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onUnbind(
            OnModelUnboundListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<PrivacyProductsHeaderViewModel_, PrivacyProductsHeaderView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Runs before the view receives values. If any field changed after addTo recorded the model,
     * the check fails with this message and the position.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final PrivacyProductsHeaderView object,
                              final int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    /**
     * The bind listener runs after the view has its values. The check comes after the listener, so
     * a listener that changes this model is caught here.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void handlePostBind(final PrivacyProductsHeaderView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * After the optional unbind listener runs, both click callbacks are cleared from the view. The
     * state is left on the view as it is.
     */
    @Override
    public void unbind(PrivacyProductsHeaderView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setOnHeaderClick(null);
        object.setOnActionClick(null);
    }

    /**
     * Clears listeners as well as data back to null, then lets the base class reset its own
     * fields. The same instance is returned for chaining.
     */
    @Override
    public PrivacyProductsHeaderViewModel_ reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        productsHeaderState = null;
        onHeaderClickCallback = null;
        onActionClickCallback = null;
        super.reset();
        return this;
    }


    /**
     * The optional listener sees the new visibility state before the base class handles it. The
     * same order applies to the percentage callback below.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PrivacyProductsHeaderView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PrivacyProductsHeaderView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Partial bind. If the previous model is of another class, or null, it falls back to the full
     * bind. Otherwise it pushes only what differs: the state by equals, and each callback only
     * when exactly one side is null. For example, if both models hold a non-null header callback,
     * setOnHeaderClick is not called, so the view keeps the earlier function.
     */
    @SuppressWarnings({"unchecked", "MissingSuper"})
    @Override
    public void bind(PrivacyProductsHeaderView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof PrivacyProductsHeaderViewModel_)) {
            bind(object);
            return;
        }
        PrivacyProductsHeaderViewModel_ that = (PrivacyProductsHeaderViewModel_) previousModel;
        super.bind(object);
        if ((onHeaderClickCallback == null) != (that.onHeaderClickCallback == null)) {
            object.setOnHeaderClick(onHeaderClickCallback);
        }
        // The comparison is null-safe. Two null states count as equal and skip setState, while
        // null against non-null calls setState.
        if (productsHeaderState != null ? !productsHeaderState.equals(that.productsHeaderState) : that.productsHeaderState != null) {
            object.setState(productsHeaderState);
        }
        if ((onActionClickCallback == null) != (that.onActionClickCallback == null)) {
            object.setOnActionClick(onActionClickCallback);
        }
    }

    /**
     * The full bind pushes all three values, nulls included: header click, then state, then action
     * click.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void bind(final PrivacyProductsHeaderView object) {
        super.bind(object);
        object.setOnHeaderClick(onHeaderClickCallback);
        object.setState(productsHeaderState);
        object.setOnActionClick(onActionClickCallback);
    }


    /**
     * The view is created with the parent's context. MATCH_PARENT width and WRAP_CONTENT height
     * make the header span the row and size to its content.
     */
    @Override
    public PrivacyProductsHeaderView buildView(ViewGroup parent) {
        PrivacyProductsHeaderView v = new PrivacyProductsHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;

    }

    @Override
    public PrivacyProductsHeaderViewModel_ show(boolean animated) {
        super.show(animated);
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public PrivacyProductsHeaderViewModel_ hide() {
        super.hide();
        return this;
    }

    /**
     * No layout resource backs this model, so both layout paths throw. buildView is the only way
     * this view is created.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PrivacyProductsHeaderViewModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    /**
     * The models are unequal if their states differ by equals, or if any listener or callback is
     * present on one side only. super.equals covers the base fields such as the id.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrivacyProductsHeaderViewModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PrivacyProductsHeaderViewModel_ that = (PrivacyProductsHeaderViewModel_) o;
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
        if (productsHeaderState != null ? !productsHeaderState.equals(that.productsHeaderState) : that.productsHeaderState != null) {
            return false;
        }
        if ((onHeaderClickCallback == null) != (that.onHeaderClickCallback == null)) {
            return false;
        }
        if ((onActionClickCallback == null) != (that.onActionClickCallback == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener or callback adds 1 or 0, and the state adds its own hashCode.
     * For example, with a base hash h, every listener and callback null and a null state, each
     * step multiplies by 31 and adds 0, giving h times 31 to the seventh power, wrapped to int.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (productsHeaderState != null ? productsHeaderState.hashCode() : 0);
        result = 31 * result + (onHeaderClickCallback != null ? 1 : 0);
        result = 31 * result + (onActionClickCallback != null ? 1 : 0);
        return result;
    }

    /**
     * Only the state appears in the text, followed by the base class's description.
     */
    @Override
    public String toString() {
        return "PrivacyProductsHeaderViewModel_{" +
                "state_ProductsHeaderViewState=" + productsHeaderState +
                "}" + super.toString();
    }

    /**
     * Always returns the full spanCount, so in a grid the header takes an entire row.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        return spanCount;
    }

    /**
     * A fixed value is returned because this model has no layout resource to derive a view type
     * from.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Each id overload delegates to the base id method and returns this, so chained calls keep
     * this subclass's type.
     */
    public PrivacyProductsHeaderViewModel_ id(long id) {
        super.id(id);
        return this;
    }

    public PrivacyProductsHeaderViewModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    public PrivacyProductsHeaderViewModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    public PrivacyProductsHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    public PrivacyProductsHeaderViewModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    public PrivacyProductsHeaderViewModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * The callback is stored by the base class, and this is returned so chaining continues with
     * the subclass type.
     */
    public PrivacyProductsHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}

/*
 * Describes one full-width ProductPicker row for an Epoxy list. A controller sets the view state,
 * elevation, content description and three Kotlin callbacks through chained setters, then adds the
 * model. The adapter later builds the view in code and binds these values onto it. Each setter
 * calls onMutation first so the base class can catch changes made after the model is added, and
 * addTo refuses a model whose state was never set. When a view is rebound from an earlier model of
 * this class, only values that differ are pushed to it, using the same comparisons as equals;
 * unbind strips the callbacks before the view is recycled.
 */
package com.zalsavel.uicomponent.selector;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.DimenRes;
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductPickerModel_ extends EpoxyModel<ProductPicker> implements GeneratedModel<ProductPicker>, ProductPickerModelBuilder {
    /**
     * Bit 0 records whether state(...) has been called; addTo reads it and reset clears it.
     */
    private final BitSet requiredFlags = new BitSet(6);
    private OnModelBoundListener<ProductPickerModel_, ProductPicker> boundListener;
    private OnModelUnboundListener<ProductPickerModel_, ProductPicker> unboundListener;
    private OnModelVisibilityChangedListener<ProductPickerModel_, ProductPicker> visibilityListener;
    private OnModelVisibilityStateChangedListener<ProductPickerModel_, ProductPicker> visibilityStateListener;
    @NotNull
    private ProductPickerViewState viewState;
    @DimenRes
    private int elevationResId = 0;
    /**
     * Starts with no value and can later hold either a literal sequence or a string or plurals
     * resource, resolved against a Context only at bind time.
     */
    private StringAttributeData contentDescAttr = new StringAttributeData(null);
    @Nullable
    private Function1<? super String, Unit> selectCallback = null;
    @Nullable
    private Function0<Unit> toggleCallback = null;
    @Nullable
    private Function0<Unit> reloadCallback = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The base registration runs before the required-state check, so a missing state is
        // reported only after the controller has already been handed the model.
        super.addTo(controller);
        addWithDebugValidation(controller);
        // Fails when state(...) was never called, or was not called again after reset().
        if (!requiredFlags.get(0)) {
            throw new IllegalStateException("A value is required for setState");
        }
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come from buildView instead, so this model has no layout resource to inflate.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public ProductPicker buildView(@NotNull ViewGroup parent) {
        ProductPicker v = new ProductPicker(parent.getContext());
        // Fills the parent's width and wraps its content height; MarginLayoutParams leaves room
        // for margins to be applied later.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void bind(ProductPicker object) {
        // Pushes every value unconditionally, because the view may have been recycled from any
        // earlier model.
        super.bind(object);
        object.setElevationResource(elevationResId);
        object.setToggleListener(toggleCallback);
        object.setState(viewState);
        // Resolves a resource-backed description with the view's own Context, so the text follows
        // that context's locale and resources.
        object.setContentDesc(contentDescAttr.toString(object.getContext()));
        object.setReloadListener(reloadCallback);
        object.setSelectListener(selectCallback);
    }

    @Override
    public void bind(ProductPicker object, EpoxyModel previousModel) {
        // With no earlier model of this class to compare against, nothing can be skipped, so the
        // full bind runs.
        if (!(previousModel instanceof ProductPickerModel_)) {
            bind(object);
            return;
        }
        ProductPickerModel_ that = (ProductPickerModel_) previousModel;
        // Calls the base bind directly rather than bind(object), which would push every value and
        // defeat the diff below.
        super.bind(object);
        if (elevationResId != that.elevationResId) {
            object.setElevationResource(elevationResId);
        }
        // Callbacks are compared only by whether they are null, matching equals. Replacing one
        // non-null callback with another therefore does not reach the view here.
        if ((toggleCallback == null) != (that.toggleCallback == null)) {
            object.setToggleListener(toggleCallback);
        }
        // Null-safe comparison: a change from state A to an equal state A' skips setState, while a
        // change to or from null always calls it.
        if ((viewState != null) ? !viewState.equals(that.viewState) : that.viewState != null) {
            object.setState(viewState);
        }
        if ((contentDescAttr != null) ? !contentDescAttr.equals(that.contentDescAttr) : that.contentDescAttr != null) {
            object.setContentDesc(contentDescAttr.toString(object.getContext()));
        }
        if ((reloadCallback == null) != (that.reloadCallback == null)) {
            object.setReloadListener(reloadCallback);
        }
        if ((selectCallback == null) != (that.selectCallback == null)) {
            object.setSelectListener(selectCallback);
        }
    }

    @Override
    public void unbind(ProductPicker object) {
        // The unbound listener runs while the view still carries this model's callbacks. They are
        // cleared afterwards so a recycled view keeps no reference to them.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setSelectListener(null);
        object.setToggleListener(null);
        object.setReloadListener(null);
    }

    @Override
    protected int getViewType() {
        // Replaces the base view type, which is derived from the layout and would reach
        // getDefaultLayout and throw.
        return 0;
    }

    @Override
    public ProductPickerModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProductPickerModel_ id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ProductPickerModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProductPickerModel_ id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProductPickerModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProductPickerModel_ id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProductPickerModel_ layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ProductPickerModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row, for example 3 of 3 spans in a three-column grid, whatever
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public ProductPickerModel_ onBind(OnModelBoundListener<ProductPickerModel_, ProductPicker> listener) {
        // Setters call onMutation before storing, so a change to a model that is already added is
        // caught before it lands.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ProductPickerModel_ onUnbind(OnModelUnboundListener<ProductPickerModel_, ProductPicker> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ProductPickerModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProductPickerModel_, ProductPicker> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public ProductPickerModel_ onVisibilityChanged(OnModelVisibilityChangedListener<ProductPickerModel_, ProductPicker> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }

    @Override
    public ProductPickerModel_ state(@NotNull ProductPickerViewState state) {
        // The annotation alone does not stop a null argument at run time, so it is rejected here.
        // That keeps bit 0 from ever marking a null state as set.
        if (state == null) {
            throw new IllegalArgumentException("state cannot be null");
        }
        this.requiredFlags.set(0);
        onMutation();
        this.viewState = state;
        return this;
    }

    @NotNull
    public ProductPickerViewState state() {
        return this.viewState;
    }

    @Override
    public ProductPickerModel_ elevationResource(@DimenRes int resId) {
        onMutation();
        this.elevationResId = resId;
        return this;
    }

    @DimenRes
    public int elevationResource() {
        return this.elevationResId;
    }

    @Override
    public ProductPickerModel_ contentDesc(@Nullable CharSequence contentDesc) {
        onMutation();
        // The three contentDesc overloads and the plurals variant each overwrite the same holder,
        // so the last call wins. For example, contentDesc("x") followed by contentDesc(resId)
        // binds the resource text.
        this.contentDescAttr.setValue(contentDesc);
        return this;
    }

    @Override
    public ProductPickerModel_ contentDesc(@StringRes int contentDescRes) {
        onMutation();
        this.contentDescAttr.setValue(contentDescRes);
        return this;
    }

    @Override
    public ProductPickerModel_ contentDesc(@StringRes int contentDescRes, Object... formatArgs) {
        onMutation();
        this.contentDescAttr.setValue(contentDescRes, formatArgs);
        return this;
    }

    @Override
    public ProductPickerModel_ contentDescQuantityRes(@PluralsRes int contentDescRes, int quantity, Object... formatArgs) {
        onMutation();
        this.contentDescAttr.setValue(contentDescRes, quantity, formatArgs);
        return this;
    }

    @Nullable
    public CharSequence getContentDesc(Context context) {
        // Resolves with the caller's Context, so the result can differ from what bind produced
        // with the view's Context.
        return this.contentDescAttr.toString(context);
    }

    @Override
    public ProductPickerModel_ selectListener(@Nullable Function1<? super String, Unit> listener) {
        onMutation();
        this.selectCallback = listener;
        return this;
    }

    @Nullable
    public Function1<? super String, Unit> selectListener() {
        return this.selectCallback;
    }

    @Override
    public ProductPickerModel_ toggleListener(@Nullable Function0<Unit> listener) {
        onMutation();
        this.toggleCallback = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> toggleListener() {
        return this.toggleCallback;
    }

    @Override
    public ProductPickerModel_ reloadListener(@Nullable Function0<Unit> listener) {
        onMutation();
        this.reloadCallback = listener;
        return this;
    }

    @Nullable
    public Function0<Unit> reloadListener() {
        return this.reloadCallback;
    }

    @Override
    public ProductPickerModel_ show() {
        // The show and hide variants only forward to the base visibility flag and return this for
        // chaining.
        super.show();
        return this;
    }

    @Override
    public ProductPickerModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProductPickerModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    public ProductPickerModel_ reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        // Clearing the flags means state must be set again before the next addTo.
        this.requiredFlags.clear();
        this.viewState = null;
        this.elevationResId = 0;
        // A new holder replaces the old one instead of clearing it, since setValue has no path
        // back to the empty value.
        this.contentDescAttr = new StringAttributeData(null);
        this.selectCallback = null;
        this.toggleCallback = null;
        this.reloadCallback = null;
        super.reset();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProductPicker view) {
        if (visibilityStateListener != null) {
            // The caller's listener sees the event before the base class handles it;
            // onVisibilityChanged below keeps the same order.
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProductPicker view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ProductPicker object, final int position) {
        // Runs before the view is bound and fails if any setter changed the model after it was
        // added to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final ProductPicker object, int position) {
        if (boundListener != null) {
            // The bound listener runs before the check, so a listener that mutates this model is
            // reported as a change during bind.
            boundListener.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ProductPickerModel_)) return false;
        if (!super.equals(o)) return false;
        ProductPickerModel_ that = (ProductPickerModel_) o;
        // Listeners and callbacks count only by presence, so two models that differ only in lambda
        // instances are equal and the adapter does not rebind.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
        if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
        if ((viewState != null) ? !viewState.equals(that.viewState) : that.viewState != null) return false;
        if (elevationResId != that.elevationResId) return false;
        if ((contentDescAttr != null) ? !contentDescAttr.equals(that.contentDescAttr) : that.contentDescAttr != null) return false;
        if ((selectCallback == null) != (that.selectCallback == null)) return false;
        if ((toggleCallback == null) != (that.toggleCallback == null)) return false;
        if ((reloadCallback == null) != (that.reloadCallback == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes each field into the base hash with the usual 31 multiplier. Listeners add 1 when
        // present and 0 when null, so swapping one lambda for another leaves the hash unchanged,
        // consistent with equals.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
        result = 31 * result + elevationResId;
        result = 31 * result + (contentDescAttr != null ? contentDescAttr.hashCode() : 0);
        result = 31 * result + (selectCallback != null ? 1 : 0);
        result = 31 * result + (toggleCallback != null ? 1 : 0);
        result = 31 * result + (reloadCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists only state, elevation and content description; listeners and callbacks are left
        // out of the text.
        return "ProductPickerModel_{" +
                "state_ProductPickerViewState=" + viewState +
                ", elevationResource_Int=" + elevationResId +
                ", contentDesc_StringAttributeData=" + contentDescAttr +
                "}" + super.toString();
    }
}

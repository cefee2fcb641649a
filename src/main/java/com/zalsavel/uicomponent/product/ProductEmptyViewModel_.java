/*
 * Describes an Epoxy list item whose view is a ProductEmptyView built in code, carrying a required
 * ProductEmptyViewState and an optional click callback. Each setter calls onMutation, stores the
 * value and returns this so calls can be chained. state also marks bit 0 of the assigned-attribute
 * set, and addTo requires that bit. Binding copies state and callback onto the view, while the
 * two-argument bind reapplies only what differs from the previous model. equals and hashCode
 * compare the state by value but every listener only by whether it is null, and the diffing bind
 * uses the same rule.
 */
package com.zalsavel.uicomponent.product;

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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProductEmptyViewModel_ extends EpoxyModel<ProductEmptyView>
		implements GeneratedModel<ProductEmptyView>, ProductEmptyViewModelBuilder {
	/**
	 * Optional callback run from handlePostBind after each bind; null means none, and reset sets
	 * it back to null.
	 */
	private OnModelBoundListener<ProductEmptyViewModel_, ProductEmptyView> onModelBoundListener_epoxyGeneratedModel;
	/**
	 * Optional callback run from unbind before the view's click callback is cleared.
	 */
	private OnModelUnboundListener<ProductEmptyViewModel_, ProductEmptyView> onModelUnboundListener_epoxyGeneratedModel;
	private OnModelVisibilityStateChangedListener<ProductEmptyViewModel_, ProductEmptyView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
	private OnModelVisibilityChangedListener<ProductEmptyViewModel_, ProductEmptyView> onModelVisibilityChangedListener_epoxyGeneratedModel;
	/**
	 * Bit 0 records that state has been set: state sets it, addTo checks it and reset clears it.
	 */
	private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);
	/**
	 * Despite the annotation, this stays null until state is called and is null again after reset.
	 */
	@NotNull
	private ProductEmptyViewState state_ProductEmptyViewState;
	/**
	 * Handed to the view in bind and replaced with null in unbind, so a recycled view does not
	 * keep this callback.
	 */
	@Nullable
	private Function0<Unit> clickListener_Function0 = null;

	@Override
	public void addTo(EpoxyController controller) {
		// The model is passed to the controller before the check below, so a missing state is
		// reported as an IllegalStateException only after super.addTo has run.
		super.addTo(controller);
		addWithDebugValidation(controller);
		if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
			throw new IllegalStateException("A value is required for setState");
		}
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ state(@NotNull ProductEmptyViewState viewState) {
		// A null state is rejected here before bit 0 is set, so a set bit always means a non-null
		// value was given.
		if (viewState == null) {
			throw new IllegalArgumentException("state cannot be null");
		}
		assignedAttributes_epoxyGeneratedModel.set(0);
		// onMutation runs before the assignment so Epoxy can flag a change made after the model
		// was added to a controller.
		onMutation();
		this.state_ProductEmptyViewState = viewState;
		return this;
	}

	@NotNull
	public ProductEmptyViewState state() {
		return state_ProductEmptyViewState;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ onClick(@Nullable() Function0<Unit> clickListener) {
		onMutation();
		this.clickListener_Function0 = clickListener;
		return this;
	}

	@Nullable
	public Function0<Unit> onClick() {
		return clickListener_Function0;
	}

	/**
	 * Full bind, used for a fresh view or when no comparable previous model exists: state first,
	 * then the click callback.
	 */
	@Override
	public void bind(ProductEmptyView object) {
		super.bind(object);
		object.setState(state_ProductEmptyViewState);
		object.setOnClick(this.clickListener_Function0);
	}

	@Override
	@SuppressWarnings({ "unchecked", "EqualsWhichDoesntCheckParameterClass" })
	public void bind(ProductEmptyView object, EpoxyModel previousModel) {
		// A previous model of another type gives nothing to diff against, so everything is applied
		// by the full bind.
		if (!(previousModel instanceof ProductEmptyViewModel_)) {
			bind(object);
			return;
		}
		ProductEmptyViewModel_ that = (ProductEmptyViewModel_) previousModel;
		super.bind(object);
		// State is reapplied when exactly one side is null or when equals reports a difference;
		// two equal states skip setState entirely.
		if ((state_ProductEmptyViewState == null) != (that.state_ProductEmptyViewState == null)) {
			object.setState(state_ProductEmptyViewState);
		} else if (state_ProductEmptyViewState != null
				&& !state_ProductEmptyViewState.equals(that.state_ProductEmptyViewState)) {
			object.setState(state_ProductEmptyViewState);
		}
		// Callbacks are compared only by nullness, as in equals, so only a change between null and
		// non-null calls setOnClick; a different non-null callback counts as unchanged.
		if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
			object.setOnClick(clickListener_Function0);
		}
	}

	/**
	 * Runs before binding and fails with this message if the model was changed between addTo and
	 * this bind at the given position.
	 */
	@Override
	public void handlePreBind(final EpoxyViewHolder holder, ProductEmptyView object, final int position) {
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
				position);
	}

	/**
	 * The bound listener runs before the check, so a listener that changes this model is caught by
	 * the validation below.
	 */
	@Override
	public void handlePostBind(ProductEmptyView object, int position) {
		if (onModelBoundListener_epoxyGeneratedModel != null) {
			onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	/**
	 * The unbound listener still sees the view before its click callback is cleared.
	 */
	@Override
	@SuppressWarnings({ "unchecked" })
	public void unbind(ProductEmptyView object) {
		super.unbind(object);
		if (onModelUnboundListener_epoxyGeneratedModel != null) {
			onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
		}
		object.setOnClick(null);
	}

	/**
	 * Layout resources cannot be used because buildView creates the view directly.
	 */
	@Override
	public ProductEmptyViewModel_ layout(@LayoutRes int layoutRes) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ onBind(OnModelBoundListener<ProductEmptyViewModel_, ProductEmptyView> onModelBoundListener) {
		onMutation();
		this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
		return this;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ onUnbind(
			OnModelUnboundListener<ProductEmptyViewModel_, ProductEmptyView> onModelUnboundListener) {
		onMutation();
		this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
		return this;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ProductEmptyViewModel_, ProductEmptyView> onModelVisibilityStateChangedListener) {
		onMutation();
		this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
		return this;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<ProductEmptyViewModel_, ProductEmptyView> onModelVisibilityChangedListener) {
		onMutation();
		this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
		return this;
	}

	/**
	 * Forwards the callback to the base class and returns this so the call fits in a builder
	 * chain.
	 */
	@Override
	public ProductEmptyViewModel_ spanSizeOverride(
			@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
		super.spanSizeOverride(spanSizeOverrideCallback);
		return this;
	}

	/**
	 * The item always takes every span, so in a grid of 3 spans this returns 3 and the item fills
	 * its row.
	 */
	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		return totalSpanCount;
	}

	/**
	 * The registered listener is told first, then the base class handles the same visibility
	 * state.
	 */
	@Override
	public void onVisibilityStateChanged(int visibilityState, ProductEmptyView object) {
		if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, object);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
			int visibleWidth, ProductEmptyView object) {
		if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
			onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight,
					percentVisibleWidth, visibleHeight, visibleWidth);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
	}

	/**
	 * Clears every field and the assigned-attribute bits, so state must be set again before the
	 * model can pass addTo.
	 */
	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ reset() {
		onModelBoundListener_epoxyGeneratedModel = null;
		onModelUnboundListener_epoxyGeneratedModel = null;
		onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
		onModelVisibilityChangedListener_epoxyGeneratedModel = null;
		assignedAttributes_epoxyGeneratedModel.clear();
		state_ProductEmptyViewState = null;
		this.clickListener_Function0 = null;
		super.reset();
		return this;
	}

	/**
	 * show, show(boolean) and hide only forward to the base class and return this typed as this
	 * model.
	 */
	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ show() {
		super.show();
		return this;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	@SuppressWarnings({ "unchecked" })
	public ProductEmptyViewModel_ hide() {
		super.hide();
		return this;
	}

	/**
	 * Only the state is printed, followed by the base class text; callbacks and listeners are left
	 * out.
	 */
	@Override
	public String toString() {
		return "ProductEmptyViewModel_{" +
				"state_ProductEmptyViewState=" + state_ProductEmptyViewState +
				"}" +
				super.toString();
	}

	/**
	 * Throws because the view is built in buildView rather than inflated from a layout.
	 */
	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	/**
	 * Creates the view with the parent's context; width matches the parent and height wraps its
	 * content.
	 */
	@Override
	public ProductEmptyView buildView(ViewGroup parent) {
		ProductEmptyView v = new ProductEmptyView(parent.getContext());
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
				ViewGroup.MarginLayoutParams.WRAP_CONTENT));
		return v;
	}

	/**
	 * Mirrors equals: state adds its own hashCode, while each listener and the click callback adds
	 * only 1 when present or 0 when null, so models with different non-null callbacks hash the
	 * same.
	 */
	@Override
	public int hashCode() {
		int result = super.hashCode();
		result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
		result = 31 * result + (state_ProductEmptyViewState != null ? state_ProductEmptyViewState.hashCode() : 0);
		result = 31 * result + (clickListener_Function0 != null ? 1 : 0);
		return result;
	}

	/**
	 * Two models are equal when base fields match, the states are equal or both null, and each
	 * listener and callback is null on both or set on both.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof ProductEmptyViewModel_)) {
			return false;
		}
		if (!super.equals(o)) {
			return false;
		}
		ProductEmptyViewModel_ that = (ProductEmptyViewModel_) o;
		if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
				!= (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null)
				!= (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
			return false;
		}
		if (state_ProductEmptyViewState != null ? !state_ProductEmptyViewState.equals(that.state_ProductEmptyViewState) : that.state_ProductEmptyViewState != null) {
			return false;
		}
		if ((clickListener_Function0 == null) != (that.clickListener_Function0 == null)) {
			return false;
		}
		return true;
	}

	/**
	 * Each id overload forwards to the base class and returns this typed as this model so chained
	 * builder calls keep working.
	 */
	@Override
	public ProductEmptyViewModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public ProductEmptyViewModel_ id(@androidx.annotation.Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public ProductEmptyViewModel_ id(long id1, long id2) {
		super.id(id1, id2);
		return this;
	}

	@Override
	public ProductEmptyViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
		super.id(key);
		return this;
	}

	@Override
	public ProductEmptyViewModel_ id(@androidx.annotation.Nullable CharSequence key,
			@androidx.annotation.Nullable CharSequence... otherKeys) {
		super.id(key, otherKeys);
		return this;
	}

	@Override
	public ProductEmptyViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
		super.id(key, id);
		return this;
	}

	@Override
	protected int getViewType() {
		return 0;
	}
}

/*
 * Epoxy model that creates a CardDeliveryInfoView in code, holds a required CardDeliveryUiEntity
 * state and an optional click callback, and pushes both onto the view when it is bound. Each
 * setter calls onMutation before changing a field and returns this, so calls can be chained. addTo
 * rejects a model whose state was never set. The two-argument bind compares against the previous
 * model so that only changed values reach the view. equals and hashCode compare state by value but
 * compare listeners only by whether they are null, and Epoxy's diffing relies on that result.
 */
package com.zalsavel.feature.cards.presentation.view;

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
import com.zalsavel.feature.cards.presentation.entity.CardDeliveryUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CardDeliveryInfoViewModel_ extends EpoxyModel<CardDeliveryInfoView>
		implements GeneratedModel<CardDeliveryInfoView>, CardDeliveryInfoViewModelBuilder {

	private OnModelBoundListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> boundListener;
	private OnModelUnboundListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> unboundListener;
	private OnModelVisibilityStateChangedListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> visibilityStateListener;
	private OnModelVisibilityChangedListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> visibilityListener;
	/**
	 * Bit 0 is set by state(...) and read by addTo, which is how a missing required state is
	 * detected; reset clears it.
	 */
	private final BitSet setFlags = new BitSet(2);
	@NotNull
	private CardDeliveryUiEntity state;
	@Nullable
	private Function0<Unit> clickListener;

	public CardDeliveryInfoViewModel_() {
		super();
		// Starting as null means bind hands the view a null callback unless onClick(...) was
		// called.
		this.clickListener = null;
	}

	@Override
	public void addTo(EpoxyController controller) {
		super.addTo(controller);
		// Debug validation runs before the required-state check, so a model lacking state throws
		// IllegalStateException after it has already been passed to super.addTo.
		addWithDebugValidation(controller);
		if (!setFlags.get(0)) {
			throw new IllegalStateException("A value is required for setState");
		}
	}

	/**
	 * Not supported: the view of this model is created programmatically.
	 */
	@Override
	public CardDeliveryInfoViewModel_ layout(@LayoutRes int arg0) {
		throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
	}

	@Override
	public CardDeliveryInfoViewModel_ state(@NotNull CardDeliveryUiEntity state) {
		// The @NotNull annotation is not enforced at runtime for Java callers, so null is rejected
		// here explicitly.
		if (state == null) {
			throw new IllegalArgumentException("state cannot be null");
		}
		// The flag and onMutation come before the assignment, so the base class can refuse the
		// change before the field is altered.
		setFlags.set(0);
		onMutation();
		this.state = state;
		return this;
	}

	@NotNull
	public CardDeliveryUiEntity state() {
		return state;
	}

	@Override
	public CardDeliveryInfoViewModel_ onClick(@Nullable Function0<Unit> onClick) {
		onMutation();
		this.clickListener = onClick;
		return this;
	}

	@Nullable
	public Function0<Unit> onClick() {
		return this.clickListener;
	}

	@Override
	public CardDeliveryInfoView buildView(ViewGroup parent) {
		CardDeliveryInfoView v = new CardDeliveryInfoView(parent.getContext());
		// Full width and content height; together with getSpanSize returning the whole span count,
		// the card fills its own row.
		v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return v;
	}

	@Override
	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	public void bind(CardDeliveryInfoView holder) {
		super.bind(holder);
		holder.setState(state);
		holder.setOnClick(clickListener);
	}

	@Override
	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	public void bind(CardDeliveryInfoView holder, EpoxyModel previousModel) {
		// With no comparable previous model, nothing can be diffed, so the full bind applies every
		// value.
		if (!(previousModel instanceof CardDeliveryInfoViewModel_)) {
			bind(holder);
			return;
		}
		CardDeliveryInfoViewModel_ that = (CardDeliveryInfoViewModel_) previousModel;
		super.bind(holder);
		// Either state may be null after reset(). setState runs when exactly one side is null, or
		// when both are present and not equal by equals; identical states skip the call.
		if ((state == null) != (that.state == null)) {
			holder.setState(state);
		} else if (state != null && !state.equals(that.state)) {
			holder.setState(state);
		}
		// Only a switch between null and non-null calls setOnClick here; two non-null callbacks
		// count as unchanged, matching how equals treats them.
		if ((clickListener == null) != (that.clickListener == null)) {
			holder.setOnClick(clickListener);
		}
	}

	@Override
	@SuppressWarnings({
			"unchecked",
			"rawtypes"
	})
	public void handlePreBind(EpoxyViewHolder holder, CardDeliveryInfoView view,
                              int position) {
		// Compares the model against its snapshot from addTo and reports the adapter position if a
		// setter ran in between.
		validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
	}

	@Override
	public CardDeliveryInfoViewModel_ id(long id) {
		super.id(id);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ id(long arg0, long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ id(@androidx.annotation.Nullable CharSequence arg0) {
		super.id(arg0);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
                                         long arg1) {
		super.id(arg0, arg1);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ id(@androidx.annotation.Nullable CharSequence arg0,
                                         @androidx.annotation.Nullable CharSequence... args) {
		super.id(arg0, args);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ id(@androidx.annotation.Nullable Number... ids) {
		super.id(ids);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ onBind(
			OnModelBoundListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener) {
		onMutation();
		this.boundListener = listener;
		return this;
	}

	@Override
	@SuppressWarnings("unchecked")
	public void handlePostBind(CardDeliveryInfoView object, int position) {
		if (boundListener != null) {
			// The bound listener runs before the check below, so a listener that mutates the model
			// is reported as a change during bind.
			boundListener.onModelBound(this, object,  position);
		}
		validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
	}

	@Override
	public CardDeliveryInfoViewModel_ onUnbind(
			OnModelUnboundListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener) {
		onMutation();
		this.unboundListener = listener;
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener) {
		onMutation();
		this.visibilityStateListener = listener;
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ onVisibilityChanged(
			OnModelVisibilityChangedListener<CardDeliveryInfoViewModel_, CardDeliveryInfoView> listener) {
		onMutation();
		this.visibilityListener = listener;
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback arg0) {
		super.spanSizeOverride(arg0);
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ reset() {
		// Clears every listener, the state and the required-state flag, so state(...) must be
		// called again before the model can pass addTo.
		boundListener = null;
		unboundListener = null;
		visibilityStateListener = null;
		visibilityListener = null;
		setFlags.clear();
		state = null;
		this.clickListener = null;
		super.reset();
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ hide() {
		super.hide();
		return this;
	}

	@Override
	public void onVisibilityStateChanged(int visibilityState,
                                         CardDeliveryInfoView view) {
		// The user listener is told about the change first, then the base class handles it.
		if (visibilityStateListener != null) {
			visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
		}
		super.onVisibilityStateChanged(visibilityState, view);
	}

	@Override
	public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleWidth, int visibleHeight, CardDeliveryInfoView view) {
		if (visibilityListener != null) {
			visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
		}
		super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, view);
	}

	@Override
	public void unbind(CardDeliveryInfoView holder) {
		// Clearing the callback on unbind keeps a recycled view from invoking a lambda that
		// belongs to a model no longer shown.
		super.unbind(holder);
		if (unboundListener != null) {
			unboundListener.onModelUnbound(this, holder);
		}
		holder.setOnClick(null);
	}

	@Override
	public CardDeliveryInfoViewModel_ show() {
		super.show();
		return this;
	}

	@Override
	public CardDeliveryInfoViewModel_ show(boolean show) {
		super.show(show);
		return this;
	}

	@Override
	public int getSpanSize(int totalSpanCount, int position, int itemCount) {
		// Always returns the full span count, e.g. 3 of 3 in a three-column grid, so the view
		// never shares a row.
		return totalSpanCount;
	}

	@Override
	protected int getViewType() {
		return 0;
	}

	@Override
	@LayoutRes
	protected int getDefaultLayout() {
		throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (!(o instanceof CardDeliveryInfoViewModel_)) return false;
		if (!super.equals(o)) return false;
		CardDeliveryInfoViewModel_ that = (CardDeliveryInfoViewModel_) o;
		// Listeners are compared only by presence, so two models with equal state and different
		// non-null lambdas are equal and are not rebound for that difference alone.
		if ((boundListener == null) != (that.boundListener == null)) {
			return false;
		}
		if ((unboundListener == null) != (that.unboundListener == null)) {
			return false;
		}
		if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
			return false;
		}
		if ((visibilityListener == null) != (that.visibilityListener == null)) {
			return false;
		}
		// State is the only field compared by value; a null state equals only another null state.
		if (state != null ? !state.equals(that.state) : that.state != null) {
			return false;
		}
		if ((clickListener == null) != (that.clickListener == null)) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = super.hashCode();
		// Each listener adds 1 or 0, which keeps the hash consistent with equals: models that
		// differ only in which non-null lambda they hold get the same hash.
		result = 31 * result + (boundListener != null ? 1 : 0);
		result = 31 * result + (unboundListener != null ? 1 : 0);
		result = 31 * result + (visibilityStateListener != null ? 1 : 0);
		result = 31 * result + (visibilityListener != null ? 1 : 0);
		result = 31 * result + (state != null ? state.hashCode() : 0);
		result = 31 * result + (clickListener != null ? 1 : 0);
		return result;
	}

	@Override
	public String toString() {
		// Only state is printed; the listeners are left out and the base class's text is appended.
		return "CardDeliveryInfoViewModel_{" +
				"state_CardDeliveryUiEntity" + "=" + state +
				"}" + super.toString();
	}
}

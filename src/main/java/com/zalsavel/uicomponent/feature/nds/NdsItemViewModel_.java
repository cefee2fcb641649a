/*
 * Describes one NdsItemView row for an Epoxy list. Callers chain id, state and listener setters,
 * then add the model to an EpoxyController; Epoxy later builds the view in code and binds the
 * stored state and rate listener onto it. addTo rejects a model whose state was never set. Each
 * setter calls onMutation before writing, and the pre- and post-bind checks report any change made
 * after the model was added. equals and hashCode compare the state by value but the callbacks only
 * by presence, and the diffing bind path uses the same comparison to push only what changed.
 */
package com.zalsavel.uicomponent.feature.nds;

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
import com.zalsavel.domain.entity.transfers.nds.NdsRate;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NdsItemViewModel_ extends EpoxyModel<NdsItemView> implements GeneratedModel<NdsItemView>, NdsItemViewModelBuilder {
  /**
   * Bit 0 records that state(...) has been called; reset clears it and addTo reads it.
   */
  private final BitSet setFlags = new BitSet(2);
  private OnModelBoundListener<NdsItemViewModel_, NdsItemView> onBindListener;
  private OnModelUnboundListener<NdsItemViewModel_, NdsItemView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<NdsItemViewModel_, NdsItemView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NdsItemViewModel_, NdsItemView> onVisibilityChangedListener;
  /**
   * Null until state(...) is first called and again after reset, despite the annotation.
   */
  private @NotNull NdsItemViewState viewState;
  /**
   * Wherever models are compared, this counts only as null or non-null.
   */
  private @Nullable Function1<? super NdsRate, Unit> rateListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // The base add and debug validation run first, then this check; a model whose state was never
    // set, or was cleared by reset, fails with IllegalStateException.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(NdsItemView holder) {
    // Full bind, used for a fresh view or when the previous model has another class; it pushes the
    // state and the rate listener unconditionally.
    super.bind(holder);
    holder.setState(viewState);
    holder.setListener(rateListener);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(NdsItemView holder, EpoxyModel previousModel) {
    // A previous model of another class has no matching fields to compare, so everything is
    // rebound.
    if (!(previousModel instanceof NdsItemViewModel_)) {
      bind(holder);
      return;
    }
    NdsItemViewModel_ that = (NdsItemViewModel_) previousModel;
    super.bind(holder);
    // State is compared with equals, so setState is skipped when an equal state arrives in a new
    // instance.
    if ((viewState != null ? !viewState.equals(that.viewState) : that.viewState != null)) {
      holder.setState(viewState);
    }
    // Only a switch between null and non-null reaches the view here, matching how equals treats
    // this field.
    if ((rateListener == null) != (that.rateListener == null)) {
      holder.setListener(rateListener);
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void unbind(NdsItemView holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
    // Clearing the listener after the unbind callback leaves the recycled view without this
    // model's callback; the state stays on the view until the next bind.
    holder.setListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NdsItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    NdsItemViewModel_ that = (NdsItemViewModel_) o;
    // Callbacks count only by presence, so two models built with fresh lambda instances still
    // compare equal and do not force a rebind.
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
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((rateListener == null) != (that.rateListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals: each callback adds 1 or 0 and the state adds its own hash. With base hash h,
    // state hash s and no callbacks the result is h·31^6 + s·31, wrapping on int overflow.
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (rateListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only the state is printed; the callbacks are left out.
    return "NdsItemViewModel_{" +
        "state_NdsItemViewState=" + viewState +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NdsItemView holder) {
    // The user callback runs before the base implementation.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NdsItemView holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes every span, so in a grid this row fills the full width.
    return totalSpanCount;
  }

  @Override
  public NdsItemViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this as NdsItemViewModel_, so
    // chained calls keep the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public NdsItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NdsItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NdsItemViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public NdsItemViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NdsItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NdsItemViewModel_ onBind(OnModelBoundListener<NdsItemViewModel_, NdsItemView> listener) {
    // onMutation runs before each write so the base class can report a change to a model that is
    // already added to a controller.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public NdsItemViewModel_ onUnbind(OnModelUnboundListener<NdsItemViewModel_, NdsItemView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public NdsItemViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NdsItemViewModel_, NdsItemView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public NdsItemViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<NdsItemViewModel_, NdsItemView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  public NdsItemViewModel_ state(@NotNull NdsItemViewState viewState) {
    // The annotation is not enforced for Java callers, so null is rejected here explicitly.
    if (viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks state as supplied for the check in addTo.
    setFlags.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public NdsItemViewState state() {
    return viewState;
  }

  public NdsItemViewModel_ listener(@Nullable Function1<? super NdsRate, Unit> listener) {
    onMutation();
    this.rateListener = listener;
    return this;
  }

  @Nullable
  public Function1<? super NdsRate, Unit> listener() {
    return rateListener;
  }

  @Override
  public NdsItemViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NdsItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NdsItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NdsItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NdsItemViewModel_ reset() {
    // Every field and the set flag go back to their initial values, so state must be set again
    // before the model is added.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    viewState = null;
    rateListener = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NdsItemView object,
      final int position) {
    // Throws with this message if the model's state changed after it was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NdsItemView object, int position) {
    // The bind callback runs before the check, so a callback that changes the model is reported
    // with the during-bind message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NdsItemView buildView(@NotNull ViewGroup parent) {
    // The view is created in code, filling the parent's width and wrapping its content;
    // MarginLayoutParams lets margins apply.
    NdsItemView v = new NdsItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists for this view; buildView creates it, so this and layout(int) both
    // throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // A fixed value stands in for a layout-derived view type, since getDefaultLayout throws here.
    return 0;
  }

  @Override
  public NdsItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}

/*
 * Describes one NdsView block for an Epoxy list, holding its state plus two callbacks: a rate
 * listener that takes an NdsRate and a no-argument expand/collapse callback. Callers chain setters
 * and add the model to an EpoxyController, and addTo rejects it if state was never set. Epoxy then
 * builds the view in code and binds in a fixed order (expand/collapse callback, state, rate
 * listener) in both the full and the diffing path, and unbind clears both callbacks from the view.
 * Comparison uses the state by value and every callback only by presence, and onMutation plus the
 * pre- and post-bind checks report changes made after adding.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class NdsViewModel_ extends EpoxyModel<NdsView> implements GeneratedModel<NdsView>, NdsViewModelBuilder {
  /**
   * Bit 0 is set by state(...), cleared by reset and read by addTo.
   */
  private final BitSet setFlags = new BitSet(3);
  private OnModelBoundListener<NdsViewModel_, NdsView> onBindListener;
  private OnModelUnboundListener<NdsViewModel_, NdsView> onUnbindListener;
  private OnModelVisibilityStateChangedListener<NdsViewModel_, NdsView> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<NdsViewModel_, NdsView> onVisibilityChangedListener;
  /**
   * Null before the first state(...) call and after reset, whatever the annotation says.
   */
  private @NotNull NdsViewState viewState;
  private @Nullable Function1<? super NdsRate, Unit> rateListener = null;
  /**
   * Passed to the view as its expand/collapse listener; like the rate listener, it is compared
   * only by presence.
   */
  private @Nullable Function0<Unit> expandCollapseCallback = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Runs after the base add and debug validation; a model with no state, whether never set or
    // cleared by reset, throws IllegalStateException here.
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(NdsView holder) {
    super.bind(holder);
    // The expand/collapse callback goes to the view before the state, and the diffing bind keeps
    // the same order.
    holder.setExpandCollapseListener(expandCollapseCallback);
    holder.setState(viewState);
    holder.setListener(rateListener);
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void bind(NdsView holder, EpoxyModel previousModel) {
    // When the previous model is not an NdsViewModel_ there is nothing to diff against, so a full
    // bind is done.
    if (!(previousModel instanceof NdsViewModel_)) {
      bind(holder);
      return;
    }
    NdsViewModel_ that = (NdsViewModel_) previousModel;
    super.bind(holder);
    // Re-sent only when the callback appears or disappears; a swap between two non-null callbacks
    // counts as no change, as it does in equals.
    if ((expandCollapseCallback == null) != (that.expandCollapseCallback == null)) {
      holder.setExpandCollapseListener(expandCollapseCallback);
    }
    // setState runs only when the states differ by equals, not merely by identity.
    if ((viewState != null ? !viewState.equals(that.viewState) : that.viewState != null)) {
      holder.setState(viewState);
    }
    if ((rateListener == null) != (that.rateListener == null)) {
      holder.setListener(rateListener);
    }
  }

  @SuppressWarnings({"unchecked", "MismatchedReadAndWriteOfArray"})
  @Override
  public void unbind(NdsView holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
    // Both callbacks are detached after the unbind callback has run, so the recycled view keeps no
    // reference to them; the state is left in place.
    holder.setListener(null);
    holder.setExpandCollapseListener(null);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof NdsViewModel_)) return false;
    if (!super.equals(o)) return false;
    NdsViewModel_ that = (NdsViewModel_) o;
    // Presence-only checks let models rebuilt with new lambda instances stay equal, so diffing
    // does not treat them as changed.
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
    if ((expandCollapseCallback == null) != (that.expandCollapseCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each callback adds 1 or 0, matching equals. Worked case: base hash h, state hash s, only the
    // rate listener set gives h·31^7 + s·31^2 + 31, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (rateListener != null ? 1 : 0);
    result = 31 * result + (expandCollapseCallback == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The printout shows the state only.
    return "NdsViewModel_{" +
        "state_NdsViewState=" + viewState +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, NdsView holder) {
    // The user callback is notified first, then the base implementation runs.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, NdsView holder) {
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the block occupies a whole row.
    return totalSpanCount;
  }

  @Override
  public NdsViewModel_ id(long id) {
    // The id overloads delegate to the base class and return NdsViewModel_ so chaining keeps this
    // type.
    super.id(id);
    return this;
  }

  @Override
  public NdsViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NdsViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NdsViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public NdsViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NdsViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NdsViewModel_ onBind(
      OnModelBoundListener<NdsViewModel_, NdsView> listener) {
    // Every setter calls onMutation before writing, letting the base class detect changes to a
    // model already added to a controller.
    onMutation();
    this.onBindListener = listener;
    return this;
  }

  @Override
  public NdsViewModel_ onUnbind(
      OnModelUnboundListener<NdsViewModel_, NdsView> listener) {
    onMutation();
    this.onUnbindListener = listener;
    return this;
  }

  @Override
  public NdsViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NdsViewModel_, NdsView> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public NdsViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NdsViewModel_, NdsView> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  public NdsViewModel_ state(@NotNull NdsViewState viewState) {
    if (viewState == null) {
      // Java callers are not stopped by the annotation, hence the explicit
      // IllegalArgumentException on null.
      throw new IllegalArgumentException("state cannot be null");
    }
    // Lets addTo see that state was supplied.
    setFlags.set(0);
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public NdsViewState state() {
    return viewState;
  }

  public NdsViewModel_ listener(@Nullable Function1<? super NdsRate, Unit> listener) {
    onMutation();
    this.rateListener = listener;
    return this;
  }

  @Nullable
  public Function1<? super NdsRate, Unit> listener() {
    return rateListener;
  }

  public NdsViewModel_ expandCollapseListener(@Nullable Function0<Unit> expandcallback) {
    // Null is accepted and, once bound, clears the view's expand/collapse listener.
    onMutation();
    this.expandCollapseCallback = expandcallback;
    return this;
  }

  @Nullable
  public Function0<Unit> expandCollapseListener() {
    return expandCollapseCallback;
  }

  @Override
  public NdsViewModel_ spanSizeOverride(@Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public NdsViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public NdsViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public NdsViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NdsViewModel_ reset() {
    // All fields, both callbacks and the set flag are cleared, so state must be set again before
    // the next addTo.
    onBindListener = null;
    onUnbindListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    setFlags.clear();
    viewState = null;
    rateListener = null;
    expandCollapseCallback = null;
    super.reset();
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NdsView object, final int position) {
    // Fails with this message if the model changed between being added and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NdsView object, int position) {
    // The bind callback fires before validation, so a mutation made inside it is caught with the
    // during-bind message.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NdsView buildView(@NotNull ViewGroup parent) {
    // Built in code at full parent width and content height; MarginLayoutParams allows margins on
    // the view.
    NdsView v = new NdsView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, not a layout resource, so this method and layout(int) throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a constant instead of a view type derived from a layout, since getDefaultLayout
    // throws for this model.
    return 0;
  }

  @Override
  public NdsViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}

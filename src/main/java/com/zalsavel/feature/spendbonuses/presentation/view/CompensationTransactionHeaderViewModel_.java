/*
 * Epoxy model for one header row in a RecyclerView list. It stores a required transactionDay and
 * optional bind, unbind and visibility listeners, builds a CompensationTransactionHeaderView in
 * code, and copies the date onto that view when bound. Setters call onMutation before changing
 * state so Epoxy can detect edits made after the model was added, and addTo refuses a model whose
 * date was never set. equals and hashCode compare the date but only whether each listener is
 * present; they drive Epoxy's diffing, and bind with a previous model pushes the date only when it
 * differs.
 */
package com.zalsavel.feature.spendbonuses.presentation.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.joda.time.DateTime;

/**
 * Listener fields count only by being null or not in equals and hashCode. Swapping one non-null
 * listener for another therefore does not make Epoxy see a changed model.
 */
public class CompensationTransactionHeaderViewModel_ extends EpoxyModel<CompensationTransactionHeaderView> implements GeneratedModel<CompensationTransactionHeaderView>, CompensationTransactionHeaderViewModelBuilder {
  private OnModelBoundListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> boundListener;

  private OnModelUnboundListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> unboundListener;

  private OnModelVisibilityStateChangedListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> visibilityListener;

  /**
   * Null before transactionDay(...) is first called and after reset. Both bind methods pass it to
   * the view as is.
   */
  @NotNull
  private DateTime transactionDay;

  /**
   * Bit 0 records that transactionDay was set. reset clears it and addTo checks it.
   */
  private final BitSet requiredFlags = new BitSet(1);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Throws when transactionDay was never set, for example on a model given only id(1L) and then
    // added. This check reads the flag, not the field.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTransactionDay");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CompensationTransactionHeaderViewModel_)) return false;
    if (!super.equals(o)) return false;
    CompensationTransactionHeaderViewModel_ that = (CompensationTransactionHeaderViewModel_) o;
    // Listeners match when both are set or both are null; the listener objects themselves are not
    // compared.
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
    // Null-safe date comparison. Joda DateTime.equals also compares chronology and zone, so the
    // same instant in another zone counts as a change.
    if (transactionDay != null ? !transactionDay.equals(that.transactionDay) : that.transactionDay != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is created in code by buildView, so no layout id exists and asking for one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which checks only whether it is present. With
    // only boundListener set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (transactionDay != null ? transactionDay.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CompensationTransactionHeaderViewModel_{"
        + "transactionDay_DateTime=" + transactionDay
        + "}" + super.toString();
  }

  @Override
  public CompensationTransactionHeaderView buildView(ViewGroup parent) {
    // Creates the header view from the parent's context with full width and wrapped height;
    // nothing is inflated from a layout.
    CompensationTransactionHeaderView v = new CompensationTransactionHeaderView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final CompensationTransactionHeaderView object, int position) {
    // The bound listener runs first, then the check that the model was not changed during binding.
    // A listener that edits the model can make that check fail.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CompensationTransactionHeaderView object, final int position) {
    // Before binding, this confirms the model has not been edited since it was added to the
    // controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public CompensationTransactionHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Any layout id is rejected, because this model's view is built programmatically.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CompensationTransactionHeaderViewModel_ onBind(
      OnModelBoundListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> listener) {
    // onMutation comes before the assignment, so an edit to an already-added model is reported
    // before any state changes; the other setters follow the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ onUnbind(
      OnModelUnboundListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    // Clears the required flag along with the date and all listeners. After a reset the model must
    // get transactionDay again before addTo will accept it.
    requiredFlags.clear();
    this.transactionDay = null;
    super.reset();
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ transactionDay(@NotNull DateTime transactionDay) {
    // Null is rejected here, so a missing date fails at the caller rather than when the view
    // binds.
    if (transactionDay == null) {
      throw new IllegalArgumentException("transactionDay cannot be null");
    }
    // The flag is set before the field is assigned, and addTo looks only at this bit.
    requiredFlags.set(0);
    onMutation();
    this.transactionDay = transactionDay;
    return this;
  }

  @Override
  public void unbind(CompensationTransactionHeaderView object) {
    // The base unbind runs before the unbound listener fires.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(final CompensationTransactionHeaderView view) {
    super.bind(view);
    // A full bind always pushes the date, unlike the diff-aware bind below.
    view.setTransactionDay(transactionDay);

  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CompensationTransactionHeaderView object) {
    // The listener sees the event before the base class handles it. onVisibilityStateChanged uses
    // the same order.
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CompensationTransactionHeaderView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CompensationTransactionHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void bind(final CompensationTransactionHeaderView view, EpoxyModel previousModel) {
    // Without a previous header model to compare against, it falls back to a full bind.
    if (!(previousModel instanceof CompensationTransactionHeaderViewModel_)) {
      bind(view);
      return;
    }
    CompensationTransactionHeaderViewModel_ that = (CompensationTransactionHeaderViewModel_) previousModel;
    super.bind(view);
    // Only a changed date reaches the view. Rebinding with an equal DateTime leaves the view
    // untouched, while a change from null to a date still calls setTransactionDay.
    if (transactionDay != null ? !transactionDay.equals(that.transactionDay) : that.transactionDay != null) {
      view.setTransactionDay(transactionDay);
    }
  }

  @Override
  public CompensationTransactionHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> visibilityChangedListener) {
    onMutation();
    this.visibilityListener = visibilityChangedListener;
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CompensationTransactionHeaderViewModel_, CompensationTransactionHeaderView> visibilityStateChangedListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateChangedListener;
    return this;
  }

  /**
   * Returns null until transactionDay(...) has been called, and again after reset.
   */
  @NotNull
  public DateTime transactionDay() {
    return transactionDay;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this concrete type so chained calls keep
   * access to its setters.
   */
  @Override
  public CompensationTransactionHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... key2Args) {
    super.id(key1, key2Args);
    return this;
  }

  @Override
  public CompensationTransactionHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * This default returns the grid's full span count regardless of position or item count, e.g. 3
   * in a three-column grid, so the header fills the row.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * A fixed 0 that is the same for every instance of this model.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}

/*
 * Epoxy model that builds a BonusBalanceView in code and pushes a single title into it. Each
 * setter calls onMutation() before storing its title or listener, so Epoxy's validation can report
 * changes made after the model was added. equals and hashCode cover the title and whether each
 * listener is set; they drive both that validation and the partial rebind in bind(view,
 * previousModel). On bind the title is resolved against the view's context, and the four listeners
 * are called from the matching bind, unbind and visibility callbacks.
 */
package com.zalsavel.feature.accumulation.presentation.loyalty.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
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

public class BonusBalanceViewModel_ extends EpoxyModel<BonusBalanceView> implements GeneratedModel<BonusBalanceView>, BonusBalanceViewModelBuilder {
  /**
   * The four listener fields stay null until set and are cleared by reset(). Only their presence,
   * not their identity, counts toward equals and hashCode.
   */
  private OnModelBoundListener<BonusBalanceViewModel_, BonusBalanceView> onModelBoundListener_;

  private OnModelUnboundListener<BonusBalanceViewModel_, BonusBalanceView> onModelUnboundListener_;

  private OnModelVisibilityStateChangedListener<BonusBalanceViewModel_, BonusBalanceView> onModelVisibilityStateChangedListener_;

  private OnModelVisibilityChangedListener<BonusBalanceViewModel_, BonusBalanceView> onModelVisibilityChangedListener_;

  /**
   * Holds the title as plain text, a string resource, a formatted string resource or a plurals
   * resource. It starts empty and is resolved only when a Context is supplied.
   */
  private StringAttributeData title = new StringAttributeData(null);

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This pairs with the validateStateHasNotChangedSinceAdded checks in handlePreBind and
    // handlePostBind, which report a model changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof BonusBalanceViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    BonusBalanceViewModel_ that = (BonusBalanceViewModel_) o;
    // Listeners are compared by presence only, so two models holding different non-null listeners
    // are still equal, and swapping one listener for another is not seen as a change.
    if ((onModelBoundListener_ == null) != (that.onModelBoundListener_ == null)) {
      return false;
    }
    if ((onModelUnboundListener_ == null) != (that.onModelUnboundListener_ == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_ == null) != (that.onModelVisibilityStateChangedListener_ == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_ == null) != (that.onModelVisibilityChangedListener_ == null)) {
      return false;
    }
    // A differing title makes the models unequal, which is also what makes bind(view,
    // previousModel) reset the text.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view comes from buildView, so there is no layout to inflate; layout() throws for the
    // same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Nullable
  public CharSequence getTitle(Context context) {
    return title.toString(context);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with only the bound listener set,
    // the four steps fold in 1, 0, 0, 0 before the title hash.
    result = 31 * result + (onModelBoundListener_ != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_ != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_ != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BonusBalanceViewModel_{"
        + "title_StringAttributeData=" + title
        + "}"
        + super.toString();
  }

  @Override
  public BonusBalanceView buildView(ViewGroup parent) {
    // The row spans the parent's width and takes the height of its content.
    final BonusBalanceView view =new BonusBalanceView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePostBind(final BonusBalanceView object, int position) {
    if (onModelBoundListener_ != null) {
      // The listener runs before the check, so a listener that changes this model during the bind
      // is reported.
      onModelBoundListener_.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BonusBalanceView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BonusBalanceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public BonusBalanceViewModel_ layout(@LayoutRes int layoutRes) {
     throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public BonusBalanceViewModel_ onBind(
      OnModelBoundListener<BonusBalanceViewModel_, BonusBalanceView> listener) {
    // onMutation() comes before the assignment, so a change to a model already added is caught;
    // the other setters follow the same order.
    onMutation();
    this.onModelBoundListener_ = listener;
    return this;
  }

  @Override
  public BonusBalanceViewModel_ onUnbind(
      OnModelUnboundListener<BonusBalanceViewModel_, BonusBalanceView> listener) {
    onMutation();
    this.onModelUnboundListener_ = listener;
    return this;
  }

  @Override
  public BonusBalanceViewModel_ reset() {
    // Clears every listener and swaps in an empty title holder before super.reset(), so nothing
    // carries over when the model is reused.
    onModelBoundListener_ = null;
    onModelUnboundListener_ = null;
    onModelVisibilityStateChangedListener_ = null;
    onModelVisibilityChangedListener_ = null;
    this.title = new StringAttributeData(null);
    super.reset();
    return this;
  }

  @Override
  public BonusBalanceViewModel_ titleQuantityRes(@PluralsRes int pluralsRes, int quantity,
      Object... formatArgs) {
    onMutation();
    // The quantity picks the plural form at bind time, and formatArgs are filled into the chosen
    // string.
    this.title.setValue(pluralsRes, quantity, formatArgs);
    return this;
  }

  @Override
  public void unbind(BonusBalanceView object) {
    // The base unbind runs first; only then is the unbound listener told which view was released.
    super.unbind(object);
    if (onModelUnboundListener_ != null) {
      onModelUnboundListener_.onModelUnbound(this, object);
    }
  }

  @Override
  public void bind(BonusBalanceView object) {
    super.bind(object);
    // A full bind always sets the title, resolving any resource against the view's own context.
    object.setTitle(title.toString(object.getContext()));
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BonusBalanceView object) {
    if (onModelVisibilityChangedListener_ != null) {
      onModelVisibilityChangedListener_.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BonusBalanceView object) {
    if (onModelVisibilityStateChangedListener_ != null) {
      onModelVisibilityStateChangedListener_.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BonusBalanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BonusBalanceViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ title(@Nullable CharSequence title) {
    onMutation();
    this.title.setValue(title);
    return this;
  }

  @Override
  public void bind(BonusBalanceView object, EpoxyModel previousModel) {
    // With no previous model of this class there is nothing to compare against, so the full bind
    // runs instead.
    if (!(previousModel instanceof BonusBalanceViewModel_)) {
      bind(object);
      return;
    }
    BonusBalanceViewModel_ that = (BonusBalanceViewModel_) previousModel;
    super.bind(object);
    // Only a changed title is pushed. For example, if the previous and current titles are both
    // "Bonus", setTitle is skipped and the view keeps its text.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      object.setTitle(title.toString(object.getContext()));
    }
  }

  @Override
  public BonusBalanceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BonusBalanceViewModel_, BonusBalanceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_ = listener;
    return this;
  }

  @Override
  public BonusBalanceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BonusBalanceViewModel_, BonusBalanceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_ = listener;
    return this;
  }

  @Override
  public BonusBalanceViewModel_ title(@StringRes int stringRes) {
    onMutation();
    this.title.setValue(stringRes);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ title(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.title.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BonusBalanceViewModel_ id(@Nullable CharSequence key, long secondaryId) {
    super.id(key, secondaryId);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The row always takes the whole width: in a grid with totalSpanCount 3 it gets 3 spans,
    // whatever its position or the item count.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns zero instead of a layout id, because this model has no layout resource.
    return 0;
  }
}

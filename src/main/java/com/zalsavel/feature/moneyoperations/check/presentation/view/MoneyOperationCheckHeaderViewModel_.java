/*
 * Describes one full-width header row for an Epoxy list. It holds a required
 * MoneyOperationCheckHeaderUiEntity, builds a MoneyOperationCheckHeaderView in code, and pushes
 * the header into that view on bind. Setters call onMutation first, write the field and return
 * this for chaining. addTo refuses a model whose header was never set. equals and hashCode cover
 * the header plus whether each of the four listeners is present, and Epoxy uses them to decide
 * whether a row needs rebinding.
 */
package com.zalsavel.feature.moneyoperations.check.presentation.view;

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
import com.zalsavel.feature.moneyoperations.check.presentation.model.MoneyOperationCheckHeaderUiEntity;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class MoneyOperationCheckHeaderViewModel_ extends EpoxyModel<MoneyOperationCheckHeaderView> implements GeneratedModel<MoneyOperationCheckHeaderView>, MoneyOperationCheckHeaderViewModelBuilder {
  private OnModelBoundListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  @NotNull
  private MoneyOperationCheckHeaderUiEntity header;
  /**
   * Holds one bit per required property: bit 0 records that header(...) has been called, and
   * reset() clears it.
   */
  private final BitSet assignedProps = new BitSet(1);

  @NotNull
  public MoneyOperationCheckHeaderUiEntity header() {
    return header;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-property check comes after the base class addTo and the debug validation, so
    // the exception is thrown only once those have already run.
    addWithDebugValidation(controller);
    if (!assignedProps.get(0)) {
      throw new IllegalStateException("A value is required for setHeader");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because the view is made in buildView, so any path that would
    // inflate a layout fails loudly.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @SuppressWarnings({"unchecked", "DoNotCallSuper"})
  @Override
  public void bind(MoneyOperationCheckHeaderView object) {
    super.bind(object);
    // A full bind always pushes the header, whatever the view showed before.
    object.setHeader(header);
  }

  @SuppressWarnings({"unchecked", "DoNotCallSuper"})
  @Override
  public void bind(MoneyOperationCheckHeaderView object, EpoxyModel previousModel) {
    // With no previous header model to compare against, this falls back to a full bind that always
    // sets the header.
    if (!(previousModel instanceof MoneyOperationCheckHeaderViewModel_)) {
      bind(object);
      return;
    }
    MoneyOperationCheckHeaderViewModel_ that = (MoneyOperationCheckHeaderViewModel_) previousModel;
    super.bind(object);
    // Only a changed header is pushed to the view. For example, if the old and new models carry
    // equal entities, setHeader is skipped and the view keeps its current content.
    if (header != null ? !header.equals(that.header) : that.header != null) {
      object.setHeader(header);
    }
  }

  @Override
  public MoneyOperationCheckHeaderView buildView(ViewGroup parent) {
    MoneyOperationCheckHeaderView v = new MoneyOperationCheckHeaderView(parent.getContext());
    // Rows fill the parent's width and size their height to their content, and margin-aware params
    // let the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ header(@NotNull MoneyOperationCheckHeaderUiEntity header) {
    // The NotNull annotation alone does not stop null at run time, so the setter checks explicitly
    // and leaves the model unchanged on null.
    if (header == null) {
      throw new IllegalArgumentException("header cannot be null");
    }
    // Setting this bit is what lets addTo pass, and setting the same header twice is harmless.
    assignedProps.set(0);
    onMutation();
    this.header = header;
    return this;
  }

  @Override
  public void handlePostBind(MoneyOperationCheckHeaderView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The listener runs first and the check follows, so a listener that changes this model during
    // bind triggers the failure.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MoneyOperationCheckHeaderView object,
      int position) {
    // Fails if any setter changed the model after it was added but before it was bound, since the
    // view must show what was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ onBind(
      OnModelBoundListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationCheckHeaderViewModel_, MoneyOperationCheckHeaderView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MoneyOperationCheckHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    // The caller's listener sees the state change before the base class handles it.
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyOperationCheckHeaderView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bit means a reused model must have its header set again before it can be added.
    this.assignedProps.clear();
    header = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(MoneyOperationCheckHeaderView object) {
    // The base class unbinds first, then the listener is notified with the same view.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ id(@Nullable CharSequence key1,
      @Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ id(@Nullable CharSequence key, long id1) {
    super.id(key, id1);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // As with getDefaultLayout, any attempt to give this model a layout resource is rejected.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoneyOperationCheckHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MoneyOperationCheckHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoneyOperationCheckHeaderViewModel_ that = (MoneyOperationCheckHeaderViewModel_) o;
    // Listeners are compared only by presence, not identity, so replacing one listener with a new
    // instance leaves the models equal and does not force a rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (header == null ? that.header != null : !header.equals(that.header)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals. For example, two models with equal headers and
    // only an unbind listener hash the same even when their listener objects differ.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (header != null ? header.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MoneyOperationCheckHeaderViewModel_{" +
        "header_MoneyOperationCheckHeaderUiEntity=" + header +
        "}" + super.toString();
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans every column, so in a grid the header takes a full row, for example 3 of 3
    // spans.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    // Returns view type 0 rather than a layout id, since this model has no layout.
    return 0;
  }
}

/*
 * Describes one full-width row holding a MoneyOperationHeaderView and the single String it shows
 * as a title. A title must be set before the model goes to an EpoxyController: title records this
 * in a BitSet, and addTo throws when that bit is clear. Epoxy builds the view in code and binds
 * the title, either fully or, against a previous model of the same type, only when it differs, and
 * it calls unbind when the view is released. equals and hashCode cover the title's value but only
 * whether each listener is present. Setters call onMutation first, and the bind hooks check that
 * nothing changed after the model was added.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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

public class MoneyOperationHeaderViewModel_ extends EpoxyModel<MoneyOperationHeaderView> implements GeneratedModel<MoneyOperationHeaderView>, MoneyOperationHeaderViewModelBuilder {
  /**
   * Optional callbacks for bind, unbind and visibility events; equality and hashing look only at
   * whether each one is set.
   */
  private OnModelBoundListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  // Bit 0 records whether a title has been set
  private final BitSet assignedAttributes = new BitSet(1);

  /**
   * Starts null and is set back to null by reset, despite the annotation, which is why equals,
   * hashCode and the partial bind all test for null.
   */
  @NotNull
  private String title_String;

  @Override
  public void addTo(EpoxyController controller) {
    // The title check runs after the model has been passed to the controller and its debug checks,
    // so the exception comes out of addTo itself.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoneyOperationHeaderViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoneyOperationHeaderViewModel_ that = (MoneyOperationHeaderViewModel_) o;
    // Listeners compare by presence only, so swapping one non-null listener for another leaves the
    // models equal.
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
    // Titles compare by value with a null-safe test: two nulls match, but null against "Fees" does
    // not.
    if (title_String != null ? !title_String.equals(that.title_String) : that.title_String != null) {
      return false;
    }
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists, because buildView creates the view in code.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null title contributes 0, and a set title contributes its String hash, so models with
    // equal titles and the same listener presence hash alike.
    result = 31 * result + (title_String != null ? title_String.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The title is included in the text, while the listeners are left out.
    return "MoneyOperationHeaderViewModel_{" +
        "title_String=" + title_String +
        "}" + super.toString();
  }

  @Override
  public MoneyOperationHeaderView buildView(ViewGroup parent) {
    MoneyOperationHeaderView v = new MoneyOperationHeaderView(parent.getContext());
    // The row fills the parent's width and wraps its content's height, and the margin params let a
    // parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(MoneyOperationHeaderView object, int position) {
    // The bound listener runs before the validation, so any change it makes to the model is caught
    // right after.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, MoneyOperationHeaderView object, int position) {
    // Fails if a setter changed the model between its addition to the controller and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MoneyOperationHeaderViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MoneyOperationHeaderViewModel_ onBind(
      OnModelBoundListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelBoundListener) {
    // onMutation runs before the write so that Epoxy can refuse a change to a model that is
    // already added; every setter here keeps this order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ onUnbind(
      OnModelUnboundListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ reset() {
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // The title flag is cleared together with the field, so a reset model must be given a title
    // again before addTo accepts it.
    assignedAttributes.clear();
    this.title_String = null;
    super.reset();
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ title(@NotNull String title) {
    // A null title is rejected before the flag is set or the model is marked as changed.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes.set(0);
    onMutation();
    this.title_String = title;
    return this;
  }

  @Override
  public void unbind(MoneyOperationHeaderView object) {
    // Only the unbound listener is called; the view keeps the last title set on it until the next
    // bind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: with a grid of 2 spans it returns 2, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public void bind(MoneyOperationHeaderView object) {
    super.bind(object);
    // Once addTo has passed, the stored title is non-null, since the flag is only set alongside a
    // non-null value.
    object.setTitle(title_String);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MoneyOperationHeaderView object) {
    // The model's own listener is notified before the base class handles the event;
    // onVisibilityStateChanged keeps the same order.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MoneyOperationHeaderView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoneyOperationHeaderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getViewType() {
    // Returns 0 in place of a layout id, since this model has no layout resource.
    return 0;
  }

  @NotNull
  public String title() {
    // Returns null if called before title or after reset, despite the annotation.
    return title_String;
  }

  @Override
  public MoneyOperationHeaderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoneyOperationHeaderViewModel_, MoneyOperationHeaderView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void bind(MoneyOperationHeaderView object, EpoxyModel previousModel) {
    // A previous model of another type cannot be compared, so the title is bound in full.
    if (!(previousModel instanceof MoneyOperationHeaderViewModel_)) {
      bind(object);
      return;
    }
    MoneyOperationHeaderViewModel_ that = (MoneyOperationHeaderViewModel_) previousModel;
    super.bind(object);
    // Uses the same null-safe test as equals: from "Income" to "Income" no call is made, while
    // from "Income" to "Fees" setTitle("Fees") is called.
    if ((title_String != null ? !title_String.equals(that.title_String) : that.title_String != null)) {
      object.setTitle(title_String);
    }
  }

  @Override
  public MoneyOperationHeaderViewModel_ id(long id) {
    // Each id overload delegates to the base class and returns this typed as
    // MoneyOperationHeaderViewModel_, so a chain can continue with title.
    super.id(id);
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MoneyOperationHeaderViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

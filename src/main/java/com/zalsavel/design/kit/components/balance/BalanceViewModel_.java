/*
 * An Epoxy model that holds four display values (title, balance, currency and contentMode) and
 * pushes them onto a BalanceView built in code. Each fluent setter rejects null, marks its value
 * in a bit set and calls onMutation(); addTo() then refuses a model missing any of the four.
 * bind(view) copies every value to the view, while bind(view, previousModel) re-sets only the
 * values that differ from a previous model of this class. equals and hashCode combine the four
 * values with whether each listener is present, not which listener it is.
 */
package com.zalsavel.design.kit.components.balance;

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
import com.zalsavel.library.resources.DrawableResource;
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

public class BalanceViewModel_ extends EpoxyModel<BalanceView> implements GeneratedModel<BalanceView>, BalanceViewModelBuilder {
  private OnModelBoundListener<BalanceViewModel_, BalanceView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BalanceViewModel_, BalanceView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks title as set, bit 1 balance, bit 2 currency and bit 3 contentMode; reset() clears
   * all four bits.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  @NotNull
  private TextResource title;
  @NotNull
  private TextResource balance;
  @NotNull
  private DrawableResource currency;
  @NotNull
  private ContentMode contentMode;

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo runs before the checks below, so a missing value throws only after that step.
    // Checks run in the order title, balance, contentMode, currency: with both balance and
    // currency unset, the message names balance.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setTitle");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setBalance");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setContentMode");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setCurrency");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof BalanceViewModel_)) return false;
    if (!super.equals(o)) return false;
    BalanceViewModel_ that = (BalanceViewModel_) o;
    // Listeners count only by being null or non-null, so swapping one listener instance for
    // another does not by itself make two models unequal.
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
    // Nulls are tolerated here because reset() nulls the values, even though every setter rejects
    // null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (balance != null ? !balance.equals(that.balance) : that.balance != null) {
      return false;
    }
    if (currency != null ? !currency.equals(that.currency) : that.currency != null) {
      return false;
    }
    if (contentMode != null ? !contentMode.equals(that.contentMode) : that.contentMode != null) {
      return false;
    }
    return true;
  }

  @Override
  public void bind(BalanceView object) {
    super.bind(object);
    // Every value is applied in the order title, balance, contentMode, currency; the diffing
    // overload below keeps that same order.
    object.setTitle(title);
    object.setBalance(balance);
    object.setContentMode(contentMode);
    object.setCurrency(currency);
  }

  @Override
  public void bind(BalanceView object, EpoxyModel previousModel) {
    // A previous model of another class, or null, gives nothing to compare against, so the view
    // gets a full bind.
    if (!(previousModel instanceof BalanceViewModel_)) {
      bind(object);
      return;
    }
    BalanceViewModel_ that = (BalanceViewModel_) previousModel;
    // super.bind is called directly, because this.bind(object) would re-apply all four values and
    // undo the per-value checks.
    super.bind(object);
    // Only values that changed reach the view. For example, if only balance differs from the
    // previous model, setBalance is the only setter called.
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      object.setTitle(title);
    }
    if ((balance != null ? !balance.equals(that.balance) : that.balance != null)) {
      object.setBalance(balance);
    }
    if ((contentMode != null ? !contentMode.equals(that.contentMode) : that.contentMode != null)) {
      object.setContentMode(contentMode);
    }
    if ((currency != null ? !currency.equals(that.currency) : that.currency != null)) {
      object.setCurrency(currency);
    }
  }

  @Override
  public void unbind(BalanceView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public BalanceView buildView(ViewGroup parent) {
    // The view is built in code at full width and content height. There is no layout resource,
    // which is why getDefaultLayout() and layout() throw.
    BalanceView v = new BalanceView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public void handlePostBind(final BalanceView object, int position) {
    // The bound listener runs before the check, so a listener that changes this model makes
    // validateStateHasNotChangedSinceAdded report a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final BalanceView object,
      final int position) {
    // The check runs before any value reaches the view, catching changes made between addTo() and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The model always fills the whole row; in a grid of 3 spans, it returns 3.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field: each listener adds 1 or 0, and each value adds its own hash,
    // so models that are equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (balance != null ? balance.hashCode() : 0);
    result = 31 * result + (currency != null ? currency.hashCode() : 0);
    result = 31 * result + (contentMode != null ? contentMode.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out; only the four values and the base description are printed.
    return "BalanceViewModel_{" +
        "title_TextResource=" + title +
        ", balance_TextResource=" + balance +
        ", currency_DrawableResource=" + currency +
        ", contentMode_ContentMode=" + contentMode +
        "}" + super.toString();
  }

  @Override
  public BalanceViewModel_ hide() {
    // hide(), show() and show(boolean) defer to the base class and return this, so chained calls
    // keep the BalanceViewModel_ type.
    super.hide();
    return this;
  }

  @Override
  public BalanceViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * These getters return the last value set, or null before a setter runs or after reset().
   */
  @NotNull
  public TextResource balance() {
    return balance;
  }

  @Override
  public BalanceViewModel_ onBind(OnModelBoundListener<BalanceViewModel_, BalanceView> listener)
      {
    // Each listener setter calls onMutation() before storing the listener, so listener changes
    // pass through the same mutation hook as value changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalanceViewModel_ onUnbind(OnModelUnboundListener<BalanceViewModel_, BalanceView> listener)
      {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalanceViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BalanceViewModel_, BalanceView> listener)
      {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public BalanceViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<BalanceViewModel_, BalanceView> listener)
      {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BalanceView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // The listener receives the visibility figures before the base class handles them; the state
      // callback below follows the same order.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BalanceView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @NotNull
  public ContentMode contentMode() {
    return contentMode;
  }

  @NotNull
  public DrawableResource currency() {
    return currency;
  }

  @Override
  public BalanceViewModel_ reset() {
    // The bit set is cleared along with the values, so after reset() all four setters must run
    // again before addTo() accepts the model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.title = null;
    this.balance = null;
    this.currency = null;
    this.contentMode = null;
    super.reset();
    return this;
  }

  @Override
  public BalanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public BalanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BalanceViewModel_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback)
      {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public BalanceViewModel_ title(@NotNull TextResource title) {
    // Null is rejected before anything is recorded, so a failed call leaves both the bit set and
    // the value as they were. The other three setters follow the same pattern with their own bits.
    if (title == null) {
      throw new IllegalArgumentException("title cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.title = title;
    return this;
  }

  @NotNull
  public TextResource title() {
    return title;
  }

  @Override
  public BalanceViewModel_ balance(@NotNull TextResource balance) {
    if (balance == null) {
      throw new IllegalArgumentException("balance cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.balance = balance;
    return this;
  }

  @Override
  public BalanceViewModel_ currency(@NotNull DrawableResource currency) {
    if (currency == null) {
      throw new IllegalArgumentException("currency cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.currency = currency;
    return this;
  }

  @Override
  public BalanceViewModel_ contentMode(@NotNull ContentMode contentMode) {
    if (contentMode == null) {
      throw new IllegalArgumentException("contentMode cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.contentMode = contentMode;
    return this;
  }

  @Override
  public BalanceViewModel_ id(long id) {
    // Each id overload hands its arguments to the base class and returns this as
    // BalanceViewModel_, so a chain of builder calls keeps its type.
    super.id(id);
    return this;
  }

  @Override
  public BalanceViewModel_ id(@Nullable Number... other) {
    super.id(other);
    return this;
  }

  @Override
  public BalanceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BalanceViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BalanceViewModel_ id(@Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public BalanceViewModel_ id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }
}

/*
 * Epoxy model for a MyBonusBalanceView row that shows an amount and an optional image. Each
 * builder setter calls onMutation before storing its value, so Epoxy can reject changes made after
 * the model was added to a controller. bind pushes the stored values onto the view, while the
 * two-argument bind pushes only values that differ from the previously bound model. The row always
 * spans the full grid width and builds its view in code rather than from a layout resource. equals
 * and hashCode compare the amount, the URL and whether each listener is present.
 */
package com.zalsavel.feature.myfamily.bonus.sendbonus.presentation.view;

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

import org.jetbrains.annotations.Nullable;

public class MyBonusBalanceViewModel_ extends EpoxyModel<MyBonusBalanceView> implements GeneratedModel<MyBonusBalanceView>, MyBonusBalanceViewModelBuilder {

  /**
   * Each listener is optional; a null field means the matching callback is skipped.
   */
  private OnModelBoundListener<MyBonusBalanceViewModel_, MyBonusBalanceView> boundListener;
  private OnModelUnboundListener<MyBonusBalanceViewModel_, MyBonusBalanceView> unboundListener;
  private OnModelVisibilityStateChangedListener<MyBonusBalanceViewModel_, MyBonusBalanceView> visibilityStateListener;
  private OnModelVisibilityChangedListener<MyBonusBalanceViewModel_, MyBonusBalanceView> visibilityListener;
  // Bit 1 marks that imageUrl was set explicitly
  private final BitSet setFlags = new BitSet(2);

  /**
   * 0.0 is what bind shows when amount was never set; reset restores it.
   */
  private double amountValue = 0.0;
  /**
   * Null alone cannot tell an explicit null from never set; setFlags bit 1 makes that choice,
   * which decides the setImageUrl overload bind calls.
   */
  @Nullable
  private String imageUrlValue = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Lets the later validateStateHasNotChangedSinceAdded checks detect changes made to the model
    // after it was added.
    addWithDebugValidation(controller);
  }

  /**
   * Sets the model properties on the given view.
   */
  @Override
  public void bind(MyBonusBalanceView object) {
    super.bind(object);
    // An explicit URL, null included, goes to setImageUrl(String); otherwise the no-argument
    // setImageUrl is called instead.
    if (setFlags.get(1)) {
      object.setImageUrl(imageUrlValue);
    } else {
      object.setImageUrl();
    }

    object.setAmount(amountValue);
  }

  /**
   * Sets only the properties that differ from the previously bound model.
   */
  @Override
  public void bind(MyBonusBalanceView object, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare against, so everything is bound
    // from scratch.
    if (!(previousModel instanceof MyBonusBalanceViewModel_)) {
      bind(object);
      return;
    }
    MyBonusBalanceViewModel_ that = (MyBonusBalanceViewModel_) previousModel;
    super.bind(object);

    // Both set with equal URLs skips the call, and both set with different URLs pushes the new
    // one. Only this model set pushes its URL. Only the previous one set calls the no-argument
    // setter to replace the old explicit value, and neither set does nothing. For example,
    // previous "a" and current "a" makes no call.
    if (setFlags.get(1)) {
      if (that.setFlags.get(1)) {
        if ((imageUrlValue != null) ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
          object.setImageUrl(imageUrlValue);
        }
      } else {
        object.setImageUrl(imageUrlValue);
      }
    } else if (that.setFlags.get(1)) {
      object.setImageUrl();
    }

    // Double.compare treats two NaNs as equal and 0.0 as different from -0.0, so moving from -0.0
    // to 0.0 still calls setAmount.
    if (Double.compare(that.amountValue, amountValue) != 0) {
      object.setAmount(amountValue);
    }
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row fill a whole grid line, e.g. all 3 spans in a
    // 3-column layout.
    return totalSpanCount;
  }

  /**
   * Sets the value for {@link MyBonusBalanceView#setAmount(double) }
   */
  @Override
  public MyBonusBalanceViewModel_ amount(double amount) {
    onMutation();
    this.amountValue = amount;
    return this;
  }

  public double amount() {
    return amountValue;
  }

  /**
   * Sets the value for {@link MyBonusBalanceView#setImageUrl(String) }
   */
  @Override
  public MyBonusBalanceViewModel_ imageUrl(@Nullable String imageUrl) {
    // The flag is set even for a null argument, so imageUrl(null) binds via setImageUrl(String)
    // with null rather than the no-argument overload.
    setFlags.set(1);
    onMutation();
    this.imageUrlValue = imageUrl;
    return this;
  }

  @Nullable
  public String imageUrl() {
    return imageUrlValue;
  }

  /**
   * Sets the listener called after the model is bound to a view.
   */
  @Override
  public MyBonusBalanceViewModel_ onBind(OnModelBoundListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Sets the listener called when the model is unbound from a view.
   */
  @Override
  public MyBonusBalanceViewModel_ onUnbind(OnModelUnboundListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Sets the listener called when the view's visibility state changes.
   */
  @Override
  public MyBonusBalanceViewModel_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Sets the listener called when the visible part of the view changes.
   */
  @Override
  public MyBonusBalanceViewModel_ onVisibilityChanged(OnModelVisibilityChangedListener<MyBonusBalanceViewModel_, MyBonusBalanceView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyBonusBalanceView object,
      final int position) {
    // Checks the current state against the state recorded by addTo, so a setter call between
    // adding and binding is reported with this position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyBonusBalanceView object, int position) {
    // The bound listener runs after bind; if it changes the model, the check that follows reports
    // it.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(MyBonusBalanceView object) {
    // The unbound listener runs after the base class unbind.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyBonusBalanceView object) {
    // The listener is notified before the base class handles the new state.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyBonusBalanceView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyBonusBalanceViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    // Clearing the flags returns imageUrl to the never-set state, so the next bind calls the
    // no-argument setImageUrl.
    setFlags.clear();
    amountValue = 0.0;
    imageUrlValue = null;
    super.reset();
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ layout(@LayoutRes int layoutRes) {
    // Views come from buildView, so a layout resource cannot apply and this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public MyBonusBalanceViewModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ id(@Nullable CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyBonusBalanceViewModel_ id(@Nullable CharSequence key1, @Nullable CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public String toString() {
    return "MyBonusBalanceViewModel_{"
        + "amount_Double=" + amountValue
        + ", imageUrl_String=" + imageUrlValue
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyBonusBalanceViewModel_)) return false;
    if (!super.equals(o)) return false;
    MyBonusBalanceViewModel_ that = (MyBonusBalanceViewModel_) o;
    // Listeners are compared only by presence, not identity, so swapping one non-null listener for
    // another does not by itself make the models unequal.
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
    // Uses Double.compare, not ==, so equality agrees with the amount check in the two-argument
    // bind.
    if (Double.compare(that.amountValue, amountValue) != 0) {
      return false;
    }
    if (imageUrlValue != null ? !imageUrlValue.equals(that.imageUrlValue) : that.imageUrlValue != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    long temp;
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, which checks presence alone.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    // Folds the 64-bit pattern of the amount into an int by XOR of its high and low halves, so
    // amounts equal under Double.compare hash alike.
    temp = Double.doubleToLongBits(amountValue);
    result = 31 * result + (int) (temp ^ (temp >>> 32));
    result = 31 * result + (imageUrlValue != null ? imageUrlValue.hashCode() : 0);
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public MyBonusBalanceView buildView(ViewGroup parent) {
    MyBonusBalanceView v = new MyBonusBalanceView(parent.getContext());
    // Full width and wrap-content height; MarginLayoutParams lets the parent apply margins to the
    // row.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }
}

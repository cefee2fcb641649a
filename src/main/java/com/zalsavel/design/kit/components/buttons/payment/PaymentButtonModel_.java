/*
 * Describes one payment button row for an Epoxy list. Callers set text, the enabled flag, margins,
 * mode, the click action and listeners through chained setters, and the model is added to a
 * controller. Epoxy then builds a PaymentButton in code and binds the stored values onto it. A bit
 * set records which attributes were assigned, so addTo can demand the required ones and bind can
 * tell an explicit enabled flag from the view's default. equals and hashCode decide when a row
 * counts as changed, and the two-argument bind uses the same comparisons to update only the view
 * properties that differ from the previous model.
 */
package com.zalsavel.design.kit.components.buttons.payment;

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
import com.zalsavel.library.resources.TextResource;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for PaymentButton.
 */
public class PaymentButtonModel_ extends EpoxyModel<PaymentButton> implements GeneratedModel<PaymentButton>, PaymentButtonModelBuilder {
  /**
   * Listener fields affect equals and hashCode only by being null or not, so swapping one non-null
   * listener for another does not count as a change.
   */
  private OnModelBoundListener<PaymentButtonModel_, PaymentButton> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PaymentButtonModel_, PaymentButton> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PaymentButtonModel_, PaymentButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PaymentButtonModel_, PaymentButton> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Assigned-attribute flags: bit 0 is button text, 1 the enabled flag, 2 margins and 3 mode.
   * Reset clears them all.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

  /**
   * Defaults to false, but it reaches the view only when bit 1 is set; otherwise bind calls the
   * view's no-argument setter.
   */
  private boolean buttonEnabled;

  private TextResource buttonText;

  private Function0<Unit> clickListener;

  private Margins margins;

  private PaymentButtonMode mode;

  /**
   * The click action is optional, has no assigned bit and starts as null.
   */
  public PaymentButtonModel_() {
    this.clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Required attributes are checked in the order margins, text, mode, so a model with none of
    // them set reports the margins message. The enabled flag and click action may be left unset.
    if (!assignedAttributes_epoxyGeneratedModel.get(2)) {
      throw new IllegalStateException("A value is required for setMargins");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setButtonText");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(3)) {
      throw new IllegalStateException("A value is required for setMode");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PaymentButtonModel_)) return false;
    if (!super.equals(o)) return false;
    PaymentButtonModel_ that = (PaymentButtonModel_) o;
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
    // Text, margins and mode are compared by value with null-safe checks.
    if (this.buttonText != null ? !this.buttonText.equals(that.buttonText) : that.buttonText != null) {
      return false;
    }
    if (this.buttonEnabled != that.buttonEnabled) {
      return false;
    }
    if (this.margins != null ? !this.margins.equals(that.margins) : that.margins != null) {
      return false;
    }
    if (this.mode != null ? !this.mode.equals(that.mode) : that.mode != null) {
      return false;
    }
    // Like the listeners, the click action counts only by whether it is null.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public PaymentButton buildView(ViewGroup parent) {
    final PaymentButton paymentButton = new PaymentButton(parent.getContext());
    // The row fills the parent's width and takes the height of its content.
    paymentButton.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return paymentButton;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always spans the full row: in a grid of 3 spans it returns 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int hashCode() {
    // Mixes the same fields as equals with the multiply-by-31 pattern. Listeners and the click
    // action contribute 1 when set and 0 when null, so models that are equal also hash alike.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
    result = 31 * result + (buttonEnabled ? 1 : 0);
    result = 31 * result + (margins != null ? margins.hashCode() : 0);
    result = 31 * result + (mode != null ? mode.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the value attributes; listeners and the click action are left out.
    return "PaymentButtonModel_{" +
        "buttonText_TextResource=" + buttonText +
        ", buttonEnabled_Boolean=" + buttonEnabled +
        ", margins_Margins=" + margins +
        ", mode_PaymentButtonMode=" + mode +
        "}" + super.toString();
  }

  @Override
  public PaymentButtonModel_ buttonEnabled(boolean buttonEnabled) {
    // Marks the flag as assigned even when it is set to false, so bind pushes the explicit value
    // instead of the view default.
    this.assignedAttributes_epoxyGeneratedModel.set(1);
    // onMutation is called before each field write, giving Epoxy's check against changing an
    // already added model a chance to run first.
    onMutation();
    this.buttonEnabled = buttonEnabled;
    return this;
  }

  public boolean buttonEnabled() {
    return buttonEnabled;
  }

  @Override
  public PaymentButtonModel_ buttonText(@NotNull TextResource buttonText) {
    // Null is rejected before any bit or field changes, so a failed call leaves the model
    // untouched.
    if (buttonText == null) {
      throw new IllegalArgumentException("buttonText cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.buttonText = buttonText;
    return this;
  }

  @NotNull
  public TextResource buttonText() {
    return buttonText;
  }

  @Override
  public PaymentButtonModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // No bit is set here, because the click action is optional and its absence is represented by
    // null.
    onMutation();

    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public PaymentButtonModel_ margins(@NotNull Margins margins) {
    if (margins == null) {
      throw new IllegalArgumentException("margins cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(2);
    onMutation();
    this.margins = margins;
    return this;
  }

  @NotNull
  public Margins margins() {
    return margins;
  }

  @Override
  public PaymentButtonModel_ mode(@NotNull PaymentButtonMode mode) {
    if (mode == null) {
      throw new IllegalArgumentException("mode cannot be null");
    }
    this.assignedAttributes_epoxyGeneratedModel.set(3);
    onMutation();
    this.mode = mode;
    return this;
  }

  @NotNull
  public PaymentButtonMode mode() {
    return mode;
  }

  @Override
  public PaymentButtonModel_ onBind(
      OnModelBoundListener<PaymentButtonModel_, PaymentButton> onModelBoundListener) {
    // Setting a listener is a mutation too, since equality tracks whether it is present.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public PaymentButtonModel_ onUnbind(
      OnModelUnboundListener<PaymentButtonModel_, PaymentButton> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public PaymentButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PaymentButtonModel_, PaymentButton> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public PaymentButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PaymentButtonModel_, PaymentButton> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void unbind(PaymentButton object) {
    super.unbind(object);
    // The unbound listener sees the view before its click action is cleared, so a recycled view no
    // longer holds this model's action.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setClickListener(null);
  }

  @Override
  public void bind(PaymentButton object) {
    super.bind(object);
    // Bit 1 chooses between the caller's value and the view's own default. The other attributes
    // are always pushed, margins first and mode last.
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setButtonEnabled(buttonEnabled);
    } else {
      object.setButtonEnabled();
    }
    object.setMargins(margins);
    object.setButtonText(buttonText);
    object.setClickListener(clickListener);
    object.setMode(mode);
  }

  @Override
  public void bind(PaymentButton object, EpoxyModel previousModel) {
    // Only a previous model of the same class can be diffed; anything else gets a full bind.
    if (!(previousModel instanceof PaymentButtonModel_)) {
      bind(object);
      return;
    }

    PaymentButtonModel_ that = (PaymentButtonModel_) previousModel;
    super.bind(object);
    // If the flag is set here, it is pushed only when it differs from the previous value. If it is
    // unset here but was set before, the view default is restored; if it is unset in both, the
    // view is left alone. Example: previous true and current explicit false calls
    // setButtonEnabled(false).
    if (assignedAttributes_epoxyGeneratedModel.get(1)) {
      if (buttonEnabled != that.buttonEnabled) {
        object.setButtonEnabled(buttonEnabled);
      }
    } else if (that.assignedAttributes_epoxyGeneratedModel.get(1)) {
      object.setButtonEnabled();
    }
    // Each remaining attribute is re-applied only when it differs, using the same null-safe
    // comparisons as equals.
    if (this.margins != null ? !this.margins.equals(that.margins) : that.margins != null) {
      object.setMargins(this.margins);
    }
    if (this.buttonText != null ? !this.buttonText.equals(that.buttonText) : that.buttonText != null) {
      object.setButtonText(this.buttonText);
    }
    // Only null-ness is compared, so replacing one non-null click action with another makes no
    // call here and the view keeps the earlier action.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if (this.mode != null ? !this.mode.equals(that.mode) : that.mode != null) {
      object.setMode(this.mode);
    }
  }

  @Override
  public PaymentButtonModel_ reset() {
    // Returns every field to its constructor state and clears all assigned bits. A reused model
    // must therefore have text, margins and mode set again before addTo passes.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.assignedAttributes_epoxyGeneratedModel.clear();
    buttonText = null;
    buttonEnabled = false;
    margins = null;
    mode = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PaymentButton object) {
    // The model's own listener runs before the base class handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Views are created in buildView and no layout resource is ever used, so this method and
    // layout both throw.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PaymentButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PaymentButtonModel_ hide() {
    // Delegates to the base class and returns this model's own type, so chained calls keep access
    // to the payment button setters.
    super.hide();
    return this;
  }

  @Override
  public PaymentButtonModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public PaymentButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PaymentButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, PaymentButton object, int position) {
    // Fails if the model changed between being added to the controller and this bind. The position
    // is included in the failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(PaymentButton object, int position) {
    // The bound listener runs once the view is bound. The check afterwards catches any change made
    // to the model during the bind call, including one made by that listener.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PaymentButtonModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PaymentButtonModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model for chaining.
    super.id(id);
    return this;
  }

  @Override
  public PaymentButtonModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PaymentButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PaymentButtonModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PaymentButtonModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PaymentButtonModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }
}

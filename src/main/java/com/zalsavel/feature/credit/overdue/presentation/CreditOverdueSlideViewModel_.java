/*
 * Epoxy model for one overdue-credit slide, backed by a CreditOverdueSlideView built in code that
 * fills its parent in both directions. Callers set a required credit entity and an optional
 * pay-off-debt callback through the builder methods, and each setter calls onMutation so Epoxy can
 * detect changes made after the model was added. bind pushes both values into the view, the
 * two-argument bind pushes only those that differ from the previous model, and unbind clears the
 * callback and the view's listener. equals and hashCode compare the credit by value, but the
 * callback and the four listeners only by whether they are set.
 */
package com.zalsavel.feature.credit.overdue.presentation;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreditOverdueSlideViewModel_ extends EpoxyModel<CreditOverdueSlideView> implements GeneratedModel<CreditOverdueSlideView>, CreditOverdueSlideViewModelBuilder {
  /**
   * Optional lifecycle listeners; each is invoked only when non-null, and equals and hashCode look
   * only at whether it is present.
   */
  private OnModelBoundListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records whether credit() has been called since construction or the last reset; addTo
   * throws while it is clear.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  @NotNull
  private CreditOverdueUiEntity credit;

  @Nullable
  private Function0<Unit> onPayOffDebtClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered and its state recorded for later validation before the credit check,
    // so a missing credit throws IllegalStateException only after the add has happened.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCredit");
    }
  }

  @Override
  public CreditOverdueSlideViewModel_ credit(@NotNull CreditOverdueUiEntity credit) {
    // The annotation is not enforced at run time, so null is rejected explicitly here.
    if (credit == null) {
      throw new IllegalArgumentException("credit cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    // Called before the field changes so Epoxy can notice a setter used after the model was added.
    onMutation();
    this.credit = credit;
    return this;
  }

  @NotNull
  public CreditOverdueUiEntity credit() {
    return credit;
  }

  @Override
  public CreditOverdueSlideViewModel_ onPayOffDebtClick(
      @org.jetbrains.annotations.Nullable Function0<Unit> onPayOffDebtClick) {
    // Unlike credit, no bit is set and null is allowed, which makes this property optional.
    onMutation();
    this.onPayOffDebtClick = onPayOffDebtClick;
    return this;
  }

  @org.jetbrains.annotations.Nullable
  public Function0<Unit> onPayOffDebtClick() {
    return onPayOffDebtClick;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final CreditOverdueSlideView object,
      final int position) {
    // Throws if any setter changed the model between addTo and binding; the adapter position goes
    // into the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(final CreditOverdueSlideView object, int position) {
    // The bound listener runs before the second validation, so a listener that mutates the model
    // is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CreditOverdueSlideViewModel_ reset() {
    // Clears the required bit too, so credit() must be called again before the next addTo.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    credit = null;
    onPayOffDebtClick = null;
    super.reset();
    return this;
  }

  @Override
  public void unbind(CreditOverdueSlideView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Dropping the callback keeps a recycled view from invoking the callback of the model it last
    // displayed.
    object.setOnPayOffDebtClick(null);
    object.clearListener();
  }

  @Override
  public void bind(CreditOverdueSlideView object) {
    super.bind(object);
    // Full bind: both values are always pushed, used when there is no comparable previous model.
    object.setOnPayOffDebtClick(onPayOffDebtClick);
    object.setCredit(credit);
  }

  @Override
  public CreditOverdueSlideView buildView(ViewGroup parent) {
    CreditOverdueSlideView v = new CreditOverdueSlideView(parent.getContext());
    // MATCH_PARENT in both directions makes the slide fill its parent.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditOverdueSlideView object) {
    // User listeners are notified before the superclass hook runs.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditOverdueSlideView object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is constructed in buildView, so there is no layout resource and asking for one
    // throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CreditOverdueSlideViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreditOverdueSlideViewModel_ onBind(
      OnModelBoundListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ onUnbind(
      OnModelUnboundListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditOverdueSlideViewModel_, CreditOverdueSlideView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // The slide always spans the whole row: with totalSpanCount 3 it takes all 3 spans, whatever
    // the position or item count.
    return totalSpanCount;
  }

  @Override
  public CreditOverdueSlideViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIdHashCodes) {
    // Every id overload delegates to EpoxyModel and returns this so it can be chained.
    super.id(_epoxyIdHashCodes);
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ id(long id1) {
    super.id(id1);
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditOverdueSlideViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public String toString() {
    // Only the credit is printed, followed by the superclass's own text.
    return "CreditOverdueSlideViewModel_{"
        + "credit_CreditOverdueUiEntity=" + credit
        + "}" 
        + super.toString();
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public void bind(CreditOverdueSlideView object, EpoxyModel previousModel) {
    // instanceof is false for null as well as for other model classes, so both cases fall back to
    // the full bind.
    if (!(previousModel instanceof CreditOverdueSlideViewModel_)) {
      bind(object);
      return;
    }
    CreditOverdueSlideViewModel_ that = (CreditOverdueSlideViewModel_) previousModel;
    super.bind(object);
    // Only null versus non-null is compared: when both models hold a callback, the view keeps the
    // one set earlier even if the new model holds a different function.
    if ((onPayOffDebtClick == null) != (that.onPayOffDebtClick == null)) {
      object.setOnPayOffDebtClick(onPayOffDebtClick);
    }
    // The credit is compared with equals and pushed only when it differs, so an equal entity skips
    // setCredit.
    if (credit != null ? !credit.equals(that.credit) : that.credit != null) {
      object.setCredit(credit);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreditOverdueSlideViewModel_)) return false;
    // Superclass state is compared first; any mismatch there ends the check.
    if (!super.equals(o)) return false;
    CreditOverdueSlideViewModel_ that = (CreditOverdueSlideViewModel_) o;
    // Listeners count as equal whenever both are set or both are null, regardless of which
    // instance.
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
    if (credit != null ? !credit.equals(that.credit) : that.credit != null) {
      return false;
    }
    // Presence only, so two models differing just in callback instance are equal and Epoxy treats
    // them as unchanged.
    if ((onPayOffDebtClick == null) != (that.onPayOffDebtClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each optional field adds 1 when set, 0 otherwise. With superclass hash r,
    // only credit set and credit hash h, the result is r·31^6 + 31·h, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (credit != null ? credit.hashCode() : 0);
    result = 31 * result + (onPayOffDebtClick == null ? 0 : 1);
    return result;
  }
}

/*
 * Epoxy model for one full-width slide that shows an overdue credit. It builds its view in code,
 * holds the credit entity and an optional pay-off click callback, and pushes both onto the view
 * when the list binds it. Setters call onMutation so Epoxy can flag edits made after the model was
 * added to a controller, and a bit set records whether credit was supplied before addTo accepts
 * the model. equals and hashCode compare credit by value but the callback and listeners only by
 * whether they are present, and Epoxy diffing uses these to decide whether to rebind.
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

public class CreditOverdueSlideViewNewDesignModel_ extends EpoxyModel<CreditOverdueSlideViewNewDesign> implements GeneratedModel<CreditOverdueSlideViewNewDesign>, CreditOverdueSlideViewNewDesignModelBuilder {
  private OnModelBoundListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0 is used here: credit() sets it, addTo requires it and reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(2);

  /**
   * Starts out null despite the annotation and is null again after reset, so it holds a value only
   * once credit() has been called.
   */
  @NotNull
  private CreditOverdueUiEntity credit;

  /**
   * Passed to the view as is; null is valid here and is also what unbind pushes to detach the
   * handler.
   */
  @Nullable
  private Function0<kotlin.Unit> payOffDebtClick = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-attribute check runs after the model is registered, so a missing credit fails
    // as soon as the model is added, not later at bind time.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCredit");
    }
  }

  @Override
  public CreditOverdueSlideViewNewDesign buildView(ViewGroup parent) {
    // Each new view takes the parent's context and is sized to match the parent in both
    // directions.
    CreditOverdueSlideViewNewDesign v = new CreditOverdueSlideViewNewDesign(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void handlePreBind(final EpoxyViewHolder holder,
      final CreditOverdueSlideViewNewDesign object, final int position) {
    // Checks that the model has not changed since it was added, which catches a setter called
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void handlePostBind(final CreditOverdueSlideViewNewDesign object, int position) {
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs again after the bound listener, so a listener that changes the model during
    // bind is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public void unbind(CreditOverdueSlideViewNewDesign object) {
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Both the callback and the view's listener are cleared, so a recycled view keeps no handler
    // from the model it last showed.
    object.setOnPayOffDebtClick(null);
    object.clearListener();
  }

  @Override
  public void bind(CreditOverdueSlideViewNewDesign object) {
    super.bind(object);
    object.setOnPayOffDebtClick(payOffDebtClick);
    object.setCredit(credit);
  }

  @Override
  public void bind(CreditOverdueSlideViewNewDesign object, EpoxyModel<?> previousModel) {
    // With no comparable earlier model of this class, every value is pushed through the full bind.
    if (!(previousModel instanceof CreditOverdueSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    CreditOverdueSlideViewNewDesignModel_ that = (CreditOverdueSlideViewNewDesignModel_) previousModel;
    super.bind(object);

    // Only push values that differ from the previously bound model
    if ((payOffDebtClick == null) != (that.payOffDebtClick == null)) {
      object.setOnPayOffDebtClick(payOffDebtClick);
    }

    // Credit is compared with equals, so a new but equal entity does not call setCredit again.
    if (credit != null ? !credit.equals(that.credit) : that.credit != null) {
      object.setCredit(credit);
    }
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CreditOverdueSlideViewNewDesignModel_)) return false;
    if (!super.equals(o)) return false;
    CreditOverdueSlideViewNewDesignModel_ that = (CreditOverdueSlideViewNewDesignModel_) o;
    // Listeners count only by presence, matching hashCode, so two models holding different lambdas
    // of the same kinds are still equal.
    if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // A null-safe equals check, so two models that both lack credit compare as equal here.
    if (credit != null ? !credit.equals(that.credit) : that.credit != null) {
      return false;
    }
    if ((payOffDebtClick == null) != (that.payOffDebtClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = super.hashCode();
    // Each optional listener or callback adds 1 or 0, so the hash changes only when one is added
    // or removed, which keeps it consistent with equals.
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (credit != null ? credit.hashCode() : 0);
    result = 31 * result + (payOffDebtClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only credit appears in the text; callbacks and listeners are left out.
    return "CreditOverdueSlideViewNewDesignModel_{" +
        "credit_CreditOverdueUiEntity=" + credit +
        "}" + super.toString();
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, CreditOverdueSlideViewNewDesign object) {
    // The custom listener runs before the base class handles the visibility change.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditOverdueSlideViewNewDesign object) {
    // As with onVisibilityChanged, the custom listener is called before the base class.
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ credit(@NotNull CreditOverdueUiEntity credit) {
    // The annotation is not enforced at runtime, so null is rejected here explicitly.
    if (credit == null) {
      throw new IllegalArgumentException("credit cannot be null");
    }
    // The bit is set before onMutation and the field write, so a successful call always leaves
    // credit recorded as assigned.
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.credit = credit;
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ onPayOffDebtClick(
      @Nullable Function0<kotlin.Unit> payOffDebtClick) {
    // No bit is set because this attribute is optional and addTo does not check it.
    onMutation();
    this.payOffDebtClick = payOffDebtClick;
    return this;
  }

  @Nullable
  public Function0<kotlin.Unit> onPayOffDebtClick() {
    return payOffDebtClick;
  }

  @NotNull
  public CreditOverdueUiEntity credit() {
    return credit;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onModelBoundListener) {
    onMutation();
    this.onBindListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onModelUnboundListener) {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditOverdueSlideViewNewDesignModel_, CreditOverdueSlideViewNewDesign> onModelVisibilityChangedListener) {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ reset() {
    // Returns the model to its empty state; since the bit set is cleared, credit must be set again
    // before the next addTo.
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    this.credit = null;
    this.payOffDebtClick = null;
    super.reset();
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, so in a grid the slide fills the whole row.
    return totalSpanCount;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ id(long id) {
    // These id overloads only delegate and return this typed as this model, so builder chains keep
    // access to credit and onPayOffDebtClick.
    super.id(id);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    // The view is built in buildView, so a layout resource can never apply and setting one throws.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ spanSizeOverride(
      @Nullable SpanSizeOverrideCallback spanSizeCallback) {
    // Delegates to the base class and returns this so the builder chain keeps its type.
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ hide() {
    // hide and both show variants only delegate and return this for chaining.
    super.hide();
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditOverdueSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout to fall back to, so asking for one throws, as layout() does.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns 0 instead of a layout id, because getDefaultLayout cannot supply one.
    return 0;
  }
}

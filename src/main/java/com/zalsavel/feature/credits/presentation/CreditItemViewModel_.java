/*
 * Describes one credit row for an Epoxy list and drives a CreditItemView built in code. The credit
 * entry is required, while the insurance entry, content description and three click callbacks are
 * optional. Each chained setter calls onMutation and returns this, and addTo rejects a model whose
 * credit was never set. A full bind pushes every value to the view, and a bind with a previous
 * model of the same class re-sends only what differs. Callbacks count only by whether they are
 * null, in the diffing bind, in equals and in hashCode. unbind clears every callback from the view
 * so that a recycled view does not keep them.
 */
package com.zalsavel.feature.credits.presentation;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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
import com.zalsavel.feature.credits.presentation.model.CreditUiEntity;
import com.zalsavel.feature.credits.presentation.model.InsuranceUiEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CreditItemViewModel_ extends EpoxyModel<CreditItemView> implements GeneratedModel<CreditItemView>, CreditItemViewModelBuilder {

  private OnModelBoundListener<CreditItemViewModel_, CreditItemView> boundListener;

  private OnModelUnboundListener<CreditItemViewModel_, CreditItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<CreditItemViewModel_, CreditItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<CreditItemViewModel_, CreditItemView> visibilityListener;

  /**
   * Only bit 0 is read or written here; credit(...) sets it and reset clears it, and addTo checks
   * it.
   */
  private final BitSet setFlags = new BitSet(6);

  /**
   * Marked not-null, but it is null until credit(...) is called and becomes null again after
   * reset.
   */
  @NotNull
  private CreditUiEntity creditEntity;

  @Nullable
  private InsuranceUiEntity insuranceEntity = null;

  /**
   * Holds either literal text or a string or plural resource with its arguments, and is turned
   * into text only at bind time with the view's Context.
   */
  private StringAttributeData contentDescData = new StringAttributeData(null);

  @Nullable
  private Function1<? super String, Unit> clickListener = null;

  @Nullable
  private Function2<? super String, ? super String, Unit> insuranceClickListener = null;

  @Nullable
  private Function2<? super String, ? super String, Unit> insuranceCloseClickListener = null;

  /**
   * Checks the credit flag only after the model has been handed to the controller, so a row built
   * without credit(...) fails here with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setCredit");
    }
  }

  /**
   * Creates the view in code, so no layout resource is involved; the row fills the parent's width
   * and wraps its content's height.
   */
  @Override
  public CreditItemView buildView(ViewGroup parent) {
    CreditItemView v = new CreditItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Applies every field with no comparison; the diffing overload below falls back to this when it
   * has no usable previous model.
   */
  @Override
  public void bind(CreditItemView object) {
    super.bind(object);
    object.setInsurance(insuranceEntity);
    object.setCredit(creditEntity);
    object.setContentDesc(contentDescData.toString(object.getContext()));
    object.setOnInsuranceClick(insuranceClickListener);
    object.setOnInsuranceCloseClick(insuranceCloseClickListener);
    object.setOnClick(clickListener);
  }

  /**
   * Re-applies only the values that changed since previousModel was bound to this view, which
   * saves work on updates.
   */
  @Override
  public void bind(CreditItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CreditItemViewModel_)) {
      bind(object);
      return;
    }
    CreditItemViewModel_ that = (CreditItemViewModel_) previousModel;
    super.bind(object);
    // Covers nullness changes as well as equals: for example, a previous insurance X and a current
    // null make the first test true, so setInsurance(null) runs and the insurance is cleared.
    if ((insuranceEntity == null) != (that.insuranceEntity == null) || (insuranceEntity != null && !insuranceEntity.equals(that.insuranceEntity))) {
      object.setInsurance(insuranceEntity);
    }
    if ((creditEntity == null) != (that.creditEntity == null) || (creditEntity != null && !creditEntity.equals(that.creditEntity))) {
      object.setCredit(creditEntity);
    }
    if ((contentDescData == null) != (that.contentDescData == null) || (contentDescData != null && !contentDescData.equals(that.contentDescData))) {
      object.setContentDesc(contentDescData.toString(object.getContext()));
    }
    // The three callbacks are compared only by nullness, so replacing one non-null function with
    // another non-null one skips the setter, and the view keeps the function it already holds.
    if ((insuranceClickListener == null) != (that.insuranceClickListener == null)) {
      object.setOnInsuranceClick(insuranceClickListener);
    }
    if ((insuranceCloseClickListener == null) != (that.insuranceCloseClickListener == null)) {
      object.setOnInsuranceCloseClick(insuranceCloseClickListener);
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setOnClick(clickListener);
    }
  }

  /**
   * Runs before bind and reports any setter called after addTo, since every setter goes through
   * onMutation.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, CreditItemView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Validates after the bound listener has run, so a change made inside bind or inside that
   * listener is also reported.
   */
  @Override
  public void handlePostBind(CreditItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Detaches all three click functions and calls clearListener, so a view reused for another row
   * cannot fire this row's callbacks.
   */
  @Override
  public void unbind(CreditItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnInsuranceClick(null);
    object.setOnInsuranceCloseClick(null);
    object.clearListener();
  }

  /**
   * Always takes the full span count, so in a grid this row spans the whole width.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 because there is no layout resource id to serve as the view type.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * This setter and the three after it call onMutation before storing the listener, like the data
   * setters do.
   */
  @Override
  public CreditItemViewModel_ onBind(
      OnModelBoundListener<CreditItemViewModel_, CreditItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public CreditItemViewModel_ onUnbind(
      OnModelUnboundListener<CreditItemViewModel_, CreditItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public CreditItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreditItemViewModel_, CreditItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public CreditItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreditItemViewModel_, CreditItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * The registered listener is told first, then the base class handles the event.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Both layout paths throw because buildView constructs the view directly.
   */
  @LayoutRes
  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public CreditItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Null is rejected before the flag is set; a successful call marks bit 0, which satisfies the
   * check in addTo.
   */
  @Override
  public CreditItemViewModel_ credit(@NotNull CreditUiEntity credit) {
    if (credit == null) {
      throw new IllegalArgumentException("credit cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.creditEntity = credit;
    return this;
  }

  @NotNull
  public CreditUiEntity credit() {
    return creditEntity;
  }

  /**
   * Null is allowed and is passed to the view as is on the next bind.
   */
  @Override
  public CreditItemViewModel_ insurance(@Nullable InsuranceUiEntity insurance) {
    onMutation();
    this.insuranceEntity = insurance;
    return this;
  }

  @Nullable
  public InsuranceUiEntity insurance() {
    return insuranceEntity;
  }

  /**
   * This overload and the three after it all overwrite the same StringAttributeData, so the last
   * call wins whether it gave text, a string resource or a plural resource.
   */
  @Override
  public CreditItemViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence value) {
    onMutation();
    this.contentDescData.setValue(value);
    return this;
  }

  @Override
  public CreditItemViewModel_ contentDesc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.contentDescData.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public CreditItemViewModel_ contentDesc(@StringRes int stringRes) {
    onMutation();
    this.contentDescData.setValue(stringRes);
    return this;
  }

  /**
   * Holds the plural resource id, the quantity and the format arguments; the quantity form is
   * chosen only when the text is resolved with a Context.
   */
  @Override
  public CreditItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.contentDescData.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Resolves the stored description with the caller's Context, the same way bind does with the
   * view's Context.
   */
  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDescData.toString(context);
  }

  @Override
  public CreditItemViewModel_ onClick(@Nullable Function1<? super String, Unit> onClick) {
    onMutation();
    this.clickListener = onClick;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return clickListener;
  }

  @Override
  public CreditItemViewModel_ onInsuranceClick(
      @Nullable Function2<? super String, ? super String, Unit> onInsuranceClick) {
    onMutation();
    this.insuranceClickListener = onInsuranceClick;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> onInsuranceClick() {
    return insuranceClickListener;
  }

  @Override
  public CreditItemViewModel_ onInsuranceCloseClick(
      @Nullable Function2<? super String, ? super String, Unit> onInsuranceCloseClick) {
    onMutation();
    this.insuranceCloseClickListener = onInsuranceCloseClick;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super String, Unit> onInsuranceCloseClick() {
    return insuranceCloseClickListener;
  }

  /**
   * Every id overload and the visibility and span helpers below only delegate to the base class
   * and narrow the return type, so chained calls keep this model type.
   */
  @Override
  public CreditItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreditItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreditItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CreditItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CreditItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Clears the credit flag along with every field, so credit(...) must be called again before
   * addTo. The description holder is replaced with a new instance rather than cleared in place.
   */
  @Override
  public CreditItemViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    creditEntity = null;
    insuranceEntity = null;
    contentDescData = new StringAttributeData(null);
    clickListener = null;
    insuranceClickListener = null;
    insuranceCloseClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public CreditItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * Data fields are compared with equals, but listeners are compared only by nullness. Two rows
   * with equal entities and description, each with some non-null onClick, therefore count as equal
   * even if the functions differ.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreditItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreditItemViewModel_ that = (CreditItemViewModel_) o;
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
    if (creditEntity != null ? !creditEntity.equals(that.creditEntity) : that.creditEntity != null) {
      return false;
    }
    if (insuranceEntity != null ? !insuranceEntity.equals(that.insuranceEntity) : that.insuranceEntity != null) {
      return false;
    }
    if (contentDescData != null ? !contentDescData.equals(that.contentDescData) : that.contentDescData != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((insuranceClickListener == null) != (that.insuranceClickListener == null)) {
      return false;
    }
    return (insuranceCloseClickListener == null) == (that.insuranceCloseClickListener == null);
  }

  /**
   * Agrees with equals: each listener adds 1 if set and 0 if not, and each data field adds its own
   * hash. For example, with every field null the result is super.hashCode() multiplied by 31 ten
   * times.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (creditEntity != null ? creditEntity.hashCode() : 0);
    result = 31 * result + (insuranceEntity != null ? insuranceEntity.hashCode() : 0);
    result = 31 * result + (contentDescData != null ? contentDescData.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (insuranceClickListener != null ? 1 : 0);
    result = 31 * result + (insuranceCloseClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints only the credit, the insurance and the description, then the base class's text;
   * listeners are left out.
   */
  @Override
  public String toString() {
    return "CreditItemViewModel_{"
        + "credit_CreditUiEntity=" + creditEntity
        + ", insurance_InsuranceUiEntity=" + insuranceEntity
        + ", contentDesc_StringAttributeData=" + contentDescData
        + "}"
        + super.toString();
  }
}

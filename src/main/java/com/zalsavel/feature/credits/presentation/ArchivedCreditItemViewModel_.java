/*
 * Describes one archived-credit row in an Epoxy list: it holds a required CreditUiEntity, an
 * optional content description and an optional click callback, builds an ArchivedCreditItemView in
 * code and pushes those values into it when bound. Each chained setter calls onMutation before
 * changing state, and addTo refuses a model whose credit was never set. The two-argument bind
 * compares against the previous model so only changed values reach the view, while equals and
 * hashCode, which Epoxy uses to decide whether a row changed, look at listeners only by presence.
 * reset and unbind clear state so models and views can be reused.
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ArchivedCreditItemViewModel_ extends EpoxyModel<ArchivedCreditItemView> implements GeneratedModel<ArchivedCreditItemView>, ArchivedCreditItemViewModelBuilder {
  private OnModelBoundListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that credit(...) was called; it is set only after the null check passes and
   * cleared by reset, and addTo reads it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);
  /**
   * Marked non-null but holds null until credit(...) is called and again after reset, which is why
   * addTo checks the bit rather than trusting the annotation.
   */
  @NotNull
  private CreditUiEntity credit;
  /**
   * Holds whichever form of description was set last, a plain CharSequence, a string resource with
   * format args or a plural resource, and turns it into text only when a Context is at hand.
   */
  private StringAttributeData contentDesc = new StringAttributeData(null);
  @Nullable
  private Function1<? super String, Unit> clickListener;

  public ArchivedCreditItemViewModel_() {
    this.clickListener = null;
  }

  /**
   * The credit check runs after the model has registered with the controller, so a model built
   * without credit(...) fails with IllegalStateException while the list is being built rather than
   * later at bind time.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setCredit");
    }
  }

  /**
   * Lets Epoxy detect a setter call made after the model was added, which would make the view show
   * data the diff never saw.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArchivedCreditItemView object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The view is created in code with full width and wrapped height, which is why getDefaultLayout
   * and layout(...) both throw.
   */
  @Override
  public ArchivedCreditItemView buildView(ViewGroup parent) {
    ArchivedCreditItemView view = new ArchivedCreditItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(ArchivedCreditItemView dataBindingHolder) {
    super.bind(dataBindingHolder);
    dataBindingHolder.setCredit(credit);
    // The description is resolved with the view's own Context, so string and plural resources
    // follow that view's configuration.
    dataBindingHolder.setContentDesc(contentDesc.toString(dataBindingHolder.getContext()));
    dataBindingHolder.setOnClick(clickListener);
  }

  /**
   * Used when Epoxy rebinds a view that last showed previousModel; if that model was another type,
   * nothing can be compared and a full bind runs.
   */
  @Override
  public void bind(ArchivedCreditItemView dataBindingHolder, EpoxyModel previousModel) {
    if (!(previousModel instanceof ArchivedCreditItemViewModel_)) {
      bind(dataBindingHolder);
      return;
    }
    ArchivedCreditItemViewModel_ that = (ArchivedCreditItemViewModel_) previousModel;
    super.bind(dataBindingHolder);
    // Example: old and new models both hold an equal credit and only the description changed, so
    // only setContentDesc is called and the credit is not pushed again.
    if ((credit != null ? !credit.equals(that.credit) : that.credit != null)) {
      dataBindingHolder.setCredit(credit);
    }
    if ((contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null)) {
      dataBindingHolder.setContentDesc(contentDesc.toString(dataBindingHolder.getContext()));
    }
    // Listeners are compared only by whether they are null, so swapping one non-null callback for
    // another does not reach the view here.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBindingHolder.setOnClick(clickListener);
    }
  }

  /**
   * The bound listener sees the view after all values are set; the check runs after it, so a
   * listener that changes this model trips validation.
   */
  @Override
  public void handlePostBind(final ArchivedCreditItemView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * @param id A stable, unique ID for this model. Default behavior assigns IDs automatically based
   * on the order the models are added.
   * <p>
   * <p>
   * If a model with the same ID is added or removed from a list the previous model and the new
   * model that replaced it will mismatch, resulting in lost state and possibly crashes.
   * <p>
   * <p>
   * If the model's ID changes {@link #onBind} will be called again with the new model.
   */
  @Override
  public ArchivedCreditItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Each id overload passes its keys to EpoxyModel and returns this type so calls can keep
   * chaining.
   */
  @Override
  public ArchivedCreditItemViewModel_ id(@Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ id(@Nullable CharSequence key,
      @Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ id(@Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ArchivedCreditItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * A null credit throws before the bit is set, leaving the model still unable to pass addTo.
   */
  @Override
  public ArchivedCreditItemViewModel_ credit(@NotNull CreditUiEntity credit) {
    if (credit == null) {
      throw new IllegalArgumentException("credit cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(0);
    onMutation();
    this.credit = credit;
    return this;
  }

  @NotNull
  public CreditUiEntity credit() {
    return credit;
  }

  /**
   * All four contentDesc setters write into the same holder, so only the last call counts, whether
   * text, string or plural resource.
   */
  @Override
  public ArchivedCreditItemViewModel_ contentDesc(@Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDesc.setValue(contentDesc);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ contentDesc(@StringRes int stringRes) {
    onMutation();
    this.contentDesc.setValue(stringRes);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ contentDesc(@StringRes int stringRes,
      Object... formatArgs) {
    onMutation();
    this.contentDesc.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes, int quantity,
      Object... formatArgs) {
    onMutation();
    this.contentDesc.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Returns null when no description was ever set, since the holder starts with a null default.
   */
  @Nullable
  public CharSequence getContentDesc(Context context) {
    return this.contentDesc.toString(context);
  }

  @Override
  public ArchivedCreditItemViewModel_ onClick(@Nullable Function1<? super String, Unit> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onClick() {
    return this.clickListener;
  }

  /**
   * Register a listener for when this model is bound to a view.
   * <p>
   * The listener will be reset when the model is unbound from the view.
   *
   * @param listener Model will be bound when this listener's onBind method is called.
   */
  @Override
  public ArchivedCreditItemViewModel_ onBind(
      OnModelBoundListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener for when this model is unbound from a view.
   * <p>
   * The listener will be reset when the model is unbound from the view.
   *
   * @param listener Model will be unbound when this listener's onUnbind method is called.
   */
  @Override
  public ArchivedCreditItemViewModel_ onUnbind(
      OnModelUnboundListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Register a listener for when a view for this model is visible on screen.
   * <p>
   * The listener will be reset when the model is unbound from the view.
   *
   * @param listener Model's visibility will be tracked when this listener's onVisibilityChanged
   * method is called.
   */
  @Override
  public ArchivedCreditItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The registered listener gets the measurements before the superclass handles them.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArchivedCreditItemView view) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * Register a listener for when a view for this model goes off screen.
   * <p>
   * The listener will be reset when the model is unbound from the view.
   *
   * @param listener Model's visibility will be tracked when this listener's onVisibilityStateChanged
   * method is called.
   */
  @Override
  public ArchivedCreditItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArchivedCreditItemViewModel_, ArchivedCreditItemView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int newState, ArchivedCreditItemView view) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, newState);
    }
    super.onVisibilityStateChanged(newState, view);
  }

  @Override
  public ArchivedCreditItemViewModel_ spanSizeOverride(
      @Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArchivedCreditItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Clears every field and the assigned bit, so a reset model must get credit(...) again before
   * addTo will accept it; the description holder is replaced, not cleared, so no earlier value
   * survives.
   */
  @Override
  public ArchivedCreditItemViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    credit = null;
    contentDesc = new StringAttributeData(null);
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * After the unbound listener runs, the click callback and the view's listener are removed so a
   * recycled view cannot call back into this model's data.
   */
  @Override
  public void unbind(ArchivedCreditItemView view) {
    super.unbind(view);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, view);
    }
    view.setOnClick(null);
    view.clearListener();
  }

  /**
   * credit and contentDesc are compared by value but listeners only by presence, so two models
   * differing only in which non-null callback they hold count as equal and Epoxy sees no change.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArchivedCreditItemViewModel_)) return false;
    if (!super.equals(o)) return false;
    ArchivedCreditItemViewModel_ that = (ArchivedCreditItemViewModel_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (credit != null ? !credit.equals(that.credit) : that.credit != null) return false;
    if (contentDesc != null ? !contentDesc.equals(that.contentDesc) : that.contentDesc != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  /**
   * Uses the same fields and rules as equals, with each listener adding 1 or 0 instead of its own
   * hash so equal models keep equal hashes.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (credit != null ? credit.hashCode() : 0);
    result = 31 * result + (contentDesc != null ? contentDesc.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Listeners are left out; only credit, description and the superclass text are shown.
   */
  @Override
  public String toString() {
    return "ArchivedCreditItemViewModel_{" +
        "credit_CreditUiEntity=" + credit +
        ", contentDesc_StringAttributeData=" + contentDesc +
        "}" + super.toString();
  }

  /**
   * Always takes the whole row: in a grid of 2 spans this returns 2, so each archived credit fills
   * both columns.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}

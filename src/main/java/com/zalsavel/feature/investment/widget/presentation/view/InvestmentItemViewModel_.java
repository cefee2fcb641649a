/*
 * Describes one investment row for an Epoxy list. Callers chain setters to fill in the header
 * state, the content description and two click callbacks, then add the model to a controller. The
 * controller binds it to an InvestmentItemView built in code. Each setter calls onMutation first,
 * and the hashCode computed over the same fields is checked before and after binding, so the model
 * must not change once it is added. On a rebind only the fields that differ from the previous
 * model are pushed to the view, and unbind strips the callbacks again so a recycled view keeps
 * none of them.
 */
package com.zalsavel.feature.investment.widget.presentation.view;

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
import com.zalsavel.feature.investment.details.presentation.view.InvestmentHeaderViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the row's state between a controller build and the bind calls. Every field that bind
 * pushes to the view also feeds equals and hashCode, which Epoxy uses both to diff models and to
 * detect changes after adding.
 */
public class InvestmentItemViewModel_ extends EpoxyModel<InvestmentItemView> implements GeneratedModel<InvestmentItemView>, InvestmentItemViewModelBuilder {
  /**
   * The four listeners count only by being set or not: equals and hashCode look at whether each
   * one is null, never at which object it is.
   */
  private OnModelBoundListener<InvestmentItemViewModel_, InvestmentItemView> boundListener;

  private OnModelUnboundListener<InvestmentItemViewModel_, InvestmentItemView> unboundListener;

  private OnModelVisibilityStateChangedListener<InvestmentItemViewModel_, InvestmentItemView> visibilityStateListener;

  private OnModelVisibilityChangedListener<InvestmentItemViewModel_, InvestmentItemView> visibilityListener;

  /**
   * Bit 0 marks that investment(...) was called; addTo refuses the model without it, and reset
   * clears it. Only bit 0 is read here.
   */
  private final BitSet requiredFieldsSet = new BitSet(4);

  /**
   * Stays null until investment(...) is called, despite the NotNull mark, and goes back to null on
   * reset.
   */
  @NotNull
  private InvestmentHeaderViewState investmentState;

  /**
   * Holds the content description as plain text, a string resource with arguments, or a plural
   * resource. Nothing is turned into text until a Context is supplied at bind or in
   * getContentDesc.
   */
  private StringAttributeData contentDescAttribute = new StringAttributeData(null);

  /**
   * Both callbacks are compared by null-ness only, so one non-null callback in place of another
   * counts as no change.
   */
  @Nullable
  private Function0<Unit> clickCallback = null;

  @Nullable
  private Function0<Unit> actionClickCallback = null;

  /**
   * Registers the model first and then checks the required field, so a row added without
   * investment(...) fails here with IllegalStateException rather than later at bind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Ties the model to the controller's change checks, which later compare hashCode with its
    // value at this point.
    addWithDebugValidation(controller);
    if (!requiredFieldsSet.get(0)) {
      throw new IllegalStateException("A value is required for setInvestment");
    }

  }

  /**
   * Two models match when the base fields match, the header state and content description are
   * equal, and the same set of listeners and callbacks is non-null. Two rows with equal state
   * where only one has an onClick are unequal, but two with different onClick lambdas are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof InvestmentItemViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    InvestmentItemViewModel_ that = (InvestmentItemViewModel_) o;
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
    if (investmentState != null ? !investmentState.equals(that.investmentState) : that.investmentState != null) {
      return false;
    }
    if (contentDescAttribute != null ? !contentDescAttribute.equals(that.contentDescAttribute) : that.contentDescAttribute != null) {
      return false;
    }
    if ((clickCallback == null) != (that.clickCallback == null)) {
      return false;
    }
    if ((actionClickCallback == null) != (that.actionClickCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Resolves the stored description against the given Context; the resource forms need it to be
   * turned into text.
   */
  @androidx.annotation.Nullable
  public CharSequence getContentDesc(Context context) {
    return contentDescAttribute.toString(context);
  }

  /**
   * Rows are built in code by buildView, so asking for a layout resource throws.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always takes the whole row in a grid: with 3 spans the item spans all 3, whatever its position
   * or the item count.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Mixes in the same fields equals compares, in the same order, with the usual 31 multiplier;
   * each listener or callback adds 1 if set and 0 if not. Because the bind checks compare this
   * value with the one taken at add time, any new bound field must go in here too, or edits to it
   * pass unseen.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (investmentState != null ? investmentState.hashCode() : 0);
    result = 31 * result + (contentDescAttribute != null ? contentDescAttribute.hashCode() : 0);
    result = 31 * result + (clickCallback != null ? 1 : 0);
    result = 31 * result + (actionClickCallback != null ? 1 : 0);
    return result;
  }

  /**
   * Only the header state and content description appear; listeners and callbacks are left out.
   */
  @Override
  public String toString() {
    return "InvestmentItemViewModel_{"
        + "investment_InvestmentHeaderViewState=" + investmentState
        + ", contentDesc_StringAttributeData=" + contentDescAttribute
        + "}"
        + super.toString();
  }

  /**
   * Creates the view with the parent's Context, full parent width and wrapping height, since no
   * layout resource exists for it.
   */
  @Override
  public InvestmentItemView buildView(ViewGroup parent) {
    InvestmentItemView v = new InvestmentItemView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Stores a plural resource with its count and format arguments. The text is chosen and formatted
   * at bind, so a quantity of 1 and a quantity of 5 can select different plural forms.
   */
  @Override
  public InvestmentItemViewModel_ contentDescQuantityRes(@PluralsRes int pluralRes,
      int quantity, Object... formatArgs) {
    onMutation();
    contentDescAttribute.setValue(pluralRes, quantity, formatArgs);
    return this;
  }

  /**
   * Runs the bound listener first and then checks the state, so a listener that edits this model
   * during bind makes the check fail.
   */
  @Override
  public void handlePostBind(final InvestmentItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Fails if any field changed between addTo and this bind, judged by hashCode.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final InvestmentItemView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public InvestmentItemViewModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns null on a fresh or reset model until investment(...) is called.
   */
  @NotNull
  public InvestmentHeaderViewState investment() {
    return this.investmentState;
  }

  /**
   * Rejects null up front, then marks the required bit and calls onMutation before storing, so a
   * model already added fails there without taking the new state.
   */
  @Override
  public InvestmentItemViewModel_ investment(@NotNull InvestmentHeaderViewState investment) {
    if (investment == null) {
      throw new IllegalArgumentException("investment cannot be null");
    }
    this.requiredFieldsSet.set(0);
    onMutation();
    this.investmentState = investment;
    return this;
  }

  @Override
  public InvestmentItemViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Nullable
  public Function0<Unit> onActionClick() {
    return actionClickCallback;
  }

  /**
   * Like every setter here, calls onMutation before storing, so a change to a model already added
   * is caught.
   */
  @Override
  public InvestmentItemViewModel_ onActionClick(@Nullable Function0<Unit> actionClickCallback) {
    onMutation();
    this.actionClickCallback = actionClickCallback;
    return this;
  }

  @Override
  public InvestmentItemViewModel_ onBind(
      OnModelBoundListener<InvestmentItemViewModel_, InvestmentItemView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> onClick() {
    return clickCallback;
  }

  @Override
  public InvestmentItemViewModel_ onClick(@Nullable Function0<Unit> clickCallback) {
    onMutation();
    this.clickCallback = clickCallback;
    return this;
  }

  @Override
  public InvestmentItemViewModel_ onUnbind(
      OnModelUnboundListener<InvestmentItemViewModel_, InvestmentItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * Puts every field, including the required bit, back to its starting value so the model can be
   * refilled. The description gets a fresh holder rather than a cleared one, and the base fields
   * are reset last.
   */
  @Override
  public InvestmentItemViewModel_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    requiredFieldsSet.clear();
    investmentState = null;
    contentDescAttribute = new StringAttributeData(null);
    clickCallback = null;
    actionClickCallback = null;
    super.reset();
    return this;
  }

  /**
   * Calls the base and the unbound listener, then nulls both click callbacks on the view and calls
   * clearListener, so a recycled view does not keep calling this model's lambdas.
   */
  @Override
  public void unbind(InvestmentItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setOnClick(null);
    object.setOnActionClick(null);
    object.clearListener();
  }

  /**
   * Full bind: pushes every field to the view, resolving the content description to text with the
   * view's Context.
   */
  @Override
  public void bind(InvestmentItemView object) {
    super.bind(object);
    object.setInvestment(investmentState);
    object.setContentDesc(contentDescAttribute.toString(object.getContext()));
    object.setOnClick(clickCallback);
    object.setOnActionClick(actionClickCallback);
  }

  /**
   * Reports to the listener before the base handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, InvestmentItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, InvestmentItemView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public InvestmentItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public InvestmentItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ contentDesc(@androidx.annotation.Nullable CharSequence contentDesc) {
    onMutation();
    this.contentDescAttribute.setValue(contentDesc);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ contentDesc(@StringRes int stringRes, Object... formatArgs) {
    onMutation();
    this.contentDescAttribute.setValue(stringRes, formatArgs);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ contentDesc(@StringRes int contentDescStringRes) {
    onMutation();
    this.contentDescAttribute.setValue(contentDescStringRes);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<InvestmentItemViewModel_, InvestmentItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public InvestmentItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<InvestmentItemViewModel_, InvestmentItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  /**
   * Diff bind, used when the view last showed previousModel. If that was another model type, it
   * falls back to the full bind; otherwise it sets only what differs. If only the content
   * description changed, setInvestment is skipped and only setContentDesc runs.
   */
  @Override
  public void bind(InvestmentItemView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof InvestmentItemViewModel_)) {
      bind(object);
      return;
    }
    InvestmentItemViewModel_ that = (InvestmentItemViewModel_) previousModel;
    super.bind(object);
    if (investmentState != null ? !investmentState.equals(that.investmentState) : that.investmentState != null) {
      object.setInvestment(investmentState);
    }
    if (contentDescAttribute != null ? !contentDescAttribute.equals(that.contentDescAttribute) : that.contentDescAttribute != null) {
      object.setContentDesc(contentDescAttribute.toString(object.getContext()));
    }
    // A callback is re-set only when one side is null and the other is not; a new non-null
    // callback replacing an old non-null one does not reach setOnClick.
    if ((clickCallback == null) != (that.clickCallback == null)) {
      object.setOnClick(clickCallback);
    }
    if ((actionClickCallback == null) != (that.actionClickCallback == null)) {
      object.setOnActionClick(actionClickCallback);
    }
  }

  /**
   * The id overloads forward to the base and return this for chaining; the id is what Epoxy uses
   * to match this model with earlier ones when diffing.
   */
  @Override
  public InvestmentItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public InvestmentItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }
}

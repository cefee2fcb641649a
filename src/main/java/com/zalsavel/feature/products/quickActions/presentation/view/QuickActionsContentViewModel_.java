/*
 * Describes one full-width list item for a RecyclerView driven by the Epoxy library: a controller
 * sets a required QuickActionsState and up to fifteen optional callbacks through chained setters,
 * then adds the model. Each setter calls onMutation so that Epoxy can catch changes made after the
 * model was added. When Epoxy binds, the values are pushed into a QuickActionsContentView: all of
 * them on a first bind, and only the changed ones when a previous model of this class is given.
 * Unbind sets every callback on the view back to null. Equality and hashing look at the state's
 * value, but only at whether each callback or listener is present, so swapping one lambda for
 * another does not count as a change.
 */
package com.zalsavel.feature.products.quickActions.presentation.view;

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
import com.zalsavel.feature.products.presentation.QuickActionsState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface, so every setter returns this same instance for chaining.
 */
public class QuickActionsContentViewModel_ extends EpoxyModel<QuickActionsContentView> implements GeneratedModel<QuickActionsContentView>, QuickActionsContentViewModelBuilder {
  private OnModelBoundListener<QuickActionsContentViewModel_, QuickActionsContentView> onBoundListener;
  private OnModelUnboundListener<QuickActionsContentViewModel_, QuickActionsContentView> onUnboundListener;
  private OnModelVisibilityStateChangedListener<QuickActionsContentViewModel_, QuickActionsContentView> visibilityStateListener;
  private OnModelVisibilityChangedListener<QuickActionsContentViewModel_, QuickActionsContentView> visibilityListener;

  /**
   * Required value: addTo fails unless state(...) has been called since construction or the last
   * reset.
   */
  @NotNull
  private QuickActionsState state;

  /**
   * Bit 0 is set by state(...), read by addTo and cleared by reset; the size passed here is only
   * the initial capacity.
   */
  private final BitSet setFlags = new BitSet(16);

  /**
   * Callbacks of type Function1 receive a String argument and those of type Function0 receive
   * none; any of them may stay null, and null is passed to the view as is.
   */
  @Nullable
  private Function1<? super String, Unit> templatePaymentRequested = null;
  @Nullable
  private Function0<Unit> createTemplateRequested = null;
  @Nullable
  private Function0<Unit> allTemplatesRequested = null;
  @Nullable
  private Function0<Unit> refreshTemplatesRequested = null;
  @Nullable
  private Function1<? super String, Unit> invoicePaymentRequested = null;
  @Nullable
  private Function0<Unit> allInvoicesRequested = null;
  @Nullable
  private Function0<Unit> refreshInvoicesRequested = null;
  @Nullable
  private Function1<? super String, Unit> editAutopaymentRequested = null;
  @Nullable
  private Function0<Unit> allAutopaymentsRequested = null;
  @Nullable
  private Function0<Unit> createAutopaymentRequested = null;
  @Nullable
  private Function1<? super String, Unit> editExchangeRequested = null;
  @Nullable
  private Function0<Unit> allExchangesRequested = null;
  @Nullable
  private Function0<Unit> refreshExchangesRequested = null;
  @Nullable
  private Function0<Unit> refreshAutopaymentsRequested = null;
  /**
   * Unlike the other one-argument callbacks, this one takes an Integer.
   */
  @Nullable
  private Function1<? super Integer, Unit> saveFirstVisibleItemPositionRequested = null;

  /**
   * The base class registers the model first, and the state check runs after that. For example, a
   * model given only an id and callbacks throws IllegalStateException here when it is added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!setFlags.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Listeners and callbacks are compared only by whether each is null, so two models holding
   * different non-null lambdas but equal states are equal. The list diff can then treat the item
   * as unchanged and skip rebinding it, so the view keeps its earlier lambdas.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof QuickActionsContentViewModel_)) return false;
    if (!super.equals(o)) return false;
    QuickActionsContentViewModel_ that = (QuickActionsContentViewModel_) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) return false;
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // Null-safe value comparison; it is the only field compared by content.
    if (state != null ? !state.equals(that.state) : that.state != null) return false;
    if ((templatePaymentRequested == null) != (that.templatePaymentRequested == null)) return false;
    if ((createTemplateRequested == null) != (that.createTemplateRequested == null)) return false;
    if ((allTemplatesRequested == null) != (that.allTemplatesRequested == null)) return false;
    if ((refreshTemplatesRequested == null) != (that.refreshTemplatesRequested == null)) return false;
    if ((invoicePaymentRequested == null) != (that.invoicePaymentRequested == null)) return false;
    if ((allInvoicesRequested == null) != (that.allInvoicesRequested == null)) return false;
    if ((refreshInvoicesRequested == null) != (that.refreshInvoicesRequested == null)) return false;
    if ((editAutopaymentRequested == null) != (that.editAutopaymentRequested == null)) return false;
    if ((allAutopaymentsRequested == null) != (that.allAutopaymentsRequested == null)) return false;
    if ((createAutopaymentRequested == null) != (that.createAutopaymentRequested == null)) return false;
    if ((editExchangeRequested == null) != (that.editExchangeRequested == null)) return false;
    if ((allExchangesRequested == null) != (that.allExchangesRequested == null)) return false;
    if ((refreshExchangesRequested == null) != (that.refreshExchangesRequested == null)) return false;
    if ((refreshAutopaymentsRequested == null) != (that.refreshAutopaymentsRequested == null)) return false;
    if ((saveFirstVisibleItemPositionRequested == null) != (that.saveFirstVisibleItemPositionRequested == null)) return false;
    return true;
  }

  /**
   * The view is built in code rather than inflated from a layout. It fills the parent's width and
   * wraps its content's height, which is why getDefaultLayout and layout(int) throw.
   */
  @Override
  public QuickActionsContentView buildView(ViewGroup parent) {
    QuickActionsContentView view = new QuickActionsContentView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  /**
   * Fails if any setter ran between addTo and this bind, because each setter calls onMutation.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, QuickActionsContentView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first, and the check after it catches changes to the model made during
   * bind or by that listener.
   */
  @Override
  public void handlePostBind(QuickActionsContentView object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Full bind: pushes the state and all fifteen callbacks, including nulls, so the view holds
   * nothing left over from the model it last showed.
   */
  @Override
  public void bind(QuickActionsContentView object) {
    super.bind(object);
    object.setCreateTemplateRequested(createTemplateRequested);
    object.setAllTemplatesRequested(allTemplatesRequested);
    object.setRefreshAutopaymentsRequested(refreshAutopaymentsRequested);
    object.setRefreshInvoicesRequested(refreshInvoicesRequested);
    object.setAllInvoicesRequested(allInvoicesRequested);
    object.setAllAutopaymentsRequested(allAutopaymentsRequested);
    object.setRefreshExchangesRequested(refreshExchangesRequested);
    object.setRefreshTemplatesRequested(refreshTemplatesRequested);
    object.setEditExchangeRequested(editExchangeRequested);
    object.setSaveFirstVisibleItemPositionRequested(saveFirstVisibleItemPositionRequested);
    object.setAllExchangesRequested(allExchangesRequested);
    object.setTemplatePaymentRequested(templatePaymentRequested);
    object.setInvoicePaymentRequested(invoicePaymentRequested);
    object.setState(state);
    object.setEditAutopaymentRequested(editAutopaymentRequested);
    object.setCreateAutopaymentRequested(createAutopaymentRequested);
  }

  /**
   * Partial bind used when the view last showed previousModel. A model of any other class gets a
   * full bind. For this class a callback is re-set only when its presence differs. Example: the
   * old model had a lambda and the new one has a different non-null lambda, so no setter runs and
   * the view keeps the old lambda. If the old model had one and the new has null, the view
   * receives null.
   */
  @Override
  public void bind(QuickActionsContentView object, EpoxyModel previousModel) {
    if (!(previousModel instanceof QuickActionsContentViewModel_)) {
      bind(object);
      return;
    }
    QuickActionsContentViewModel_ that = (QuickActionsContentViewModel_) previousModel;
    // The base bind still runs here because the branch above returned early without it.
    super.bind(object);
    if ((createTemplateRequested == null) != (that.createTemplateRequested == null)) {
      object.setCreateTemplateRequested(createTemplateRequested);
    }
    if ((allTemplatesRequested == null) != (that.allTemplatesRequested == null)) {
      object.setAllTemplatesRequested(allTemplatesRequested);
    }
    if ((refreshAutopaymentsRequested == null) != (that.refreshAutopaymentsRequested == null)) {
      object.setRefreshAutopaymentsRequested(refreshAutopaymentsRequested);
    }
    if ((refreshInvoicesRequested == null) != (that.refreshInvoicesRequested == null)) {
      object.setRefreshInvoicesRequested(refreshInvoicesRequested);
    }
    if ((allInvoicesRequested == null) != (that.allInvoicesRequested == null)) {
      object.setAllInvoicesRequested(allInvoicesRequested);
    }
    if ((allAutopaymentsRequested == null) != (that.allAutopaymentsRequested == null)) {
      object.setAllAutopaymentsRequested(allAutopaymentsRequested);
    }
    if ((refreshExchangesRequested == null) != (that.refreshExchangesRequested == null)) {
      object.setRefreshExchangesRequested(refreshExchangesRequested);
    }
    if ((refreshTemplatesRequested == null) != (that.refreshTemplatesRequested == null)) {
      object.setRefreshTemplatesRequested(refreshTemplatesRequested);
    }
    if ((editExchangeRequested == null) != (that.editExchangeRequested == null)) {
      object.setEditExchangeRequested(editExchangeRequested);
    }
    if ((saveFirstVisibleItemPositionRequested == null) != (that.saveFirstVisibleItemPositionRequested == null)) {
      object.setSaveFirstVisibleItemPositionRequested(saveFirstVisibleItemPositionRequested);
    }
    if ((allExchangesRequested == null) != (that.allExchangesRequested == null)) {
      object.setAllExchangesRequested(allExchangesRequested);
    }
    if ((templatePaymentRequested == null) != (that.templatePaymentRequested == null)) {
      object.setTemplatePaymentRequested(templatePaymentRequested);
    }
    if ((invoicePaymentRequested == null) != (that.invoicePaymentRequested == null)) {
      object.setInvoicePaymentRequested(invoicePaymentRequested);
    }
    // State is re-pushed only when its value differs by equals, so equal states cause no call to
    // setState.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      object.setState(state);
    }
    if ((editAutopaymentRequested == null) != (that.editAutopaymentRequested == null)) {
      object.setEditAutopaymentRequested(editAutopaymentRequested);
    }
    if ((createAutopaymentRequested == null) != (that.createAutopaymentRequested == null)) {
      object.setCreateAutopaymentRequested(createAutopaymentRequested);
    }
  }

  /**
   * No layout resource exists because buildView creates the view directly.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Matches equals: each listener and callback adds 1 or 0 by presence, and only state adds its
   * own hash, so models that are equal hash alike.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (templatePaymentRequested != null ? 1 : 0);
    result = 31 * result + (createTemplateRequested != null ? 1 : 0);
    result = 31 * result + (allTemplatesRequested != null ? 1 : 0);
    result = 31 * result + (refreshTemplatesRequested != null ? 1 : 0);
    result = 31 * result + (invoicePaymentRequested != null ? 1 : 0);
    result = 31 * result + (allInvoicesRequested != null ? 1 : 0);
    result = 31 * result + (refreshInvoicesRequested != null ? 1 : 0);
    result = 31 * result + (editAutopaymentRequested != null ? 1 : 0);
    result = 31 * result + (allAutopaymentsRequested != null ? 1 : 0);
    result = 31 * result + (createAutopaymentRequested != null ? 1 : 0);
    result = 31 * result + (editExchangeRequested != null ? 1 : 0);
    result = 31 * result + (allExchangesRequested != null ? 1 : 0);
    result = 31 * result + (refreshExchangesRequested != null ? 1 : 0);
    result = 31 * result + (refreshAutopaymentsRequested != null ? 1 : 0);
    result = 31 * result + (saveFirstVisibleItemPositionRequested != null ? 1 : 0);
    return result;
  }

  /**
   * Only the state is printed; callbacks and listeners are left out.
   */
  @Override
  public String toString() {
    return "QuickActionsContentViewModel_{"
        + "state_QuickActionsState=" + state
        + "}" + super.toString();
  }

  /**
   * The unbound listener runs before the view's callbacks are set to null, so it still sees the
   * view as bound. The state stays on the view; only the fifteen callbacks are cleared.
   */
  @Override
  public void unbind(QuickActionsContentView object) {
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
    object.setTemplatePaymentRequested(null);
    object.setCreateTemplateRequested(null);
    object.setAllTemplatesRequested(null);
    object.setRefreshTemplatesRequested(null);
    object.setInvoicePaymentRequested(null);
    object.setAllInvoicesRequested(null);
    object.setRefreshInvoicesRequested(null);
    object.setEditAutopaymentRequested(null);
    object.setAllAutopaymentsRequested(null);
    object.setCreateAutopaymentRequested(null);
    object.setEditExchangeRequested(null);
    object.setAllExchangesRequested(null);
    object.setRefreshExchangesRequested(null);
    object.setRefreshAutopaymentsRequested(null);
    object.setSaveFirstVisibleItemPositionRequested(null);
  }

  /**
   * Returns 0 instead of a layout id, since this model has no layout resource.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Always takes the whole row in a grid; with 3 spans per row it returns 3 at any position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  /**
   * Listener setters call onMutation like the value setters, so setting one after addTo fails the
   * next bind check.
   */
  @Override
  public QuickActionsContentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<QuickActionsContentViewModel_, QuickActionsContentView> visibilityStateListener) {
    onMutation();
    this.visibilityStateListener = visibilityStateListener;
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<QuickActionsContentViewModel_, QuickActionsContentView> visibilityListener) {
    onMutation();
    this.visibilityListener = visibilityListener;
    return this;
  }

  /**
   * The stored listener is called before the base class handles the same event.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, QuickActionsContentView view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged to the listener, then to the base
   * class.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, QuickActionsContentView view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  /**
   * A null argument throws IllegalArgumentException before the flag or the field changes, so a
   * failed call leaves the model as it was. The flag is set before onMutation and the assignment.
   */
  @Override
  public QuickActionsContentViewModel_ state(@NotNull QuickActionsState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    setFlags.set(0);
    onMutation();
    this.state = state;
    return this;
  }

  /**
   * Returns the stored value without checking the flag.
   */
  @NotNull
  public QuickActionsState state() {
    return state;
  }

  /**
   * Same pattern as every callback setter below: onMutation first, then store the value; passing
   * null removes the callback at the next full bind.
   */
  @Override
  public QuickActionsContentViewModel_ templatePaymentRequested(
      @Nullable Function1<? super String, Unit> templatePaymentRequested) {
    onMutation();
    this.templatePaymentRequested = templatePaymentRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> templatePaymentRequested() {
    return templatePaymentRequested;
  }

  @Override
  public QuickActionsContentViewModel_ createTemplateRequested(@Nullable Function0<Unit> createTemplateRequested) {
    onMutation();
    this.createTemplateRequested = createTemplateRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> createTemplateRequested() {
    return createTemplateRequested;
  }

  @Override
  public QuickActionsContentViewModel_ allTemplatesRequested(@Nullable Function0<Unit> allTemplatesRequested) {
    onMutation();
    this.allTemplatesRequested = allTemplatesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allTemplatesRequested() {
    return allTemplatesRequested;
  }

  @Override
  public QuickActionsContentViewModel_ refreshTemplatesRequested(
      @Nullable Function0<Unit> refreshTemplatesRequested) {
    onMutation();
    this.refreshTemplatesRequested = refreshTemplatesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshTemplatesRequested() {
    return refreshTemplatesRequested;
  }

  @Override
  public QuickActionsContentViewModel_ invoicePaymentRequested(
      @Nullable Function1<? super String, Unit> invoicePaymentRequested) {
    onMutation();
    this.invoicePaymentRequested = invoicePaymentRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> invoicePaymentRequested() {
    return invoicePaymentRequested;
  }

  @Override
  public QuickActionsContentViewModel_ allInvoicesRequested(@Nullable Function0<Unit> allInvoicesRequested) {
    onMutation();
    this.allInvoicesRequested = allInvoicesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allInvoicesRequested() {
    return allInvoicesRequested;
  }

  @Override
  public QuickActionsContentViewModel_ refreshInvoicesRequested(
      @Nullable Function0<Unit> refreshInvoicesRequested) {
    onMutation();
    this.refreshInvoicesRequested = refreshInvoicesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshInvoicesRequested() {
    return refreshInvoicesRequested;
  }

  @Override
  public QuickActionsContentViewModel_ editAutopaymentRequested(
      @Nullable Function1<? super String, Unit> editAutopaymentRequested) {
    onMutation();
    this.editAutopaymentRequested = editAutopaymentRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> editAutopaymentRequested() {
    return editAutopaymentRequested;
  }

  @Override
  public QuickActionsContentViewModel_ allAutopaymentsRequested(
      @Nullable Function0<Unit> allAutopaymentsRequested) {
    onMutation();
    this.allAutopaymentsRequested = allAutopaymentsRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allAutopaymentsRequested() {
    return allAutopaymentsRequested;
  }

  @Override
  public QuickActionsContentViewModel_ createAutopaymentRequested(
      @Nullable Function0<Unit> createAutopaymentRequested) {
    onMutation();
    this.createAutopaymentRequested = createAutopaymentRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> createAutopaymentRequested() {
    return createAutopaymentRequested;
  }

  @Override
  public QuickActionsContentViewModel_ editExchangeRequested(
      @Nullable Function1<? super String, Unit> editExchangeRequested) {
    onMutation();
    this.editExchangeRequested = editExchangeRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> editExchangeRequested() {
    return editExchangeRequested;
  }

  @Override
  public QuickActionsContentViewModel_ allExchangesRequested(
      @Nullable Function0<Unit> allExchangesRequested) {
    onMutation();
    this.allExchangesRequested = allExchangesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allExchangesRequested() {
    return allExchangesRequested;
  }

  @Override
  public QuickActionsContentViewModel_ refreshExchangesRequested(
      @Nullable Function0<Unit> refreshExchangesRequested) {
    onMutation();
    this.refreshExchangesRequested = refreshExchangesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshExchangesRequested() {
    return refreshExchangesRequested;
  }

  @Override
  public QuickActionsContentViewModel_ refreshAutopaymentsRequested(
      @Nullable Function0<Unit> refreshAutopaymentsRequested) {
    onMutation();
    this.refreshAutopaymentsRequested = refreshAutopaymentsRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshAutopaymentsRequested() {
    return refreshAutopaymentsRequested;
  }

  /**
   * The stored callback is handed to the view on bind; this model never calls it itself.
   */
  @Override
  public QuickActionsContentViewModel_ saveFirstVisibleItemPositionRequested(
      @Nullable Function1<? super Integer, Unit> saveFirstVisibleItemPositionRequested) {
    onMutation();
    this.saveFirstVisibleItemPositionRequested = saveFirstVisibleItemPositionRequested;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> saveFirstVisibleItemPositionRequested() {
    return saveFirstVisibleItemPositionRequested;
  }

  /**
   * Bound and unbound listeners count in equals and hashCode only by presence.
   */
  @Override
  public QuickActionsContentViewModel_ onBind(
      OnModelBoundListener<QuickActionsContentViewModel_, QuickActionsContentView> onBoundListener) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ onUnbind(
      OnModelUnboundListener<QuickActionsContentViewModel_, QuickActionsContentView> onUnboundListener) {
    onMutation();
    this.onUnboundListener = onUnboundListener;
    return this;
  }

  /**
   * Clears every field and the flag, so addTo throws again until state(...) is called. The base
   * reset runs last.
   */
  @Override
  public QuickActionsContentViewModel_ reset() {
    onBoundListener = null;
    onUnboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    setFlags.clear();
    state = null;
    templatePaymentRequested = null;
    createTemplateRequested = null;
    allTemplatesRequested = null;
    refreshTemplatesRequested = null;
    invoicePaymentRequested = null;
    allInvoicesRequested = null;
    refreshInvoicesRequested = null;
    editAutopaymentRequested = null;
    allAutopaymentsRequested = null;
    createAutopaymentRequested = null;
    editExchangeRequested = null;
    allExchangesRequested = null;
    refreshExchangesRequested = null;
    refreshAutopaymentsRequested = null;
    saveFirstVisibleItemPositionRequested = null;
    super.reset();
    return this;
  }

  /**
   * hide and the show overloads below only narrow the return type so chained calls keep this
   * class.
   */
  @Override
  public QuickActionsContentViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  /**
   * Always throws; this model cannot use a layout resource.
   */
  @Override
  public QuickActionsContentViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The id overloads forward to the base class and return this. The id identifies the item across
   * list updates.
   */
  @Override
  public QuickActionsContentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public QuickActionsContentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * A callback set here can change the full-row span that getSpanSize gives by default.
   */
  @Override
  public QuickActionsContentViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }
}

/*
 * Describes one full-width item of an Epoxy RecyclerView list that shows a HeaderContentView. It
 * holds a required MoneyOperationsViewState and twelve optional Kotlin callbacks, copies them onto
 * the view when Epoxy binds it, and sets the callbacks back to null when the view is unbound. A
 * controller builds the model through chained setters, each of which calls onMutation first so
 * Epoxy can detect a change made after the model was added. addTo then rejects a model whose state
 * was never set. Equality and hashing look at the state's value but only at whether each callback
 * and listener is present, and the partial bind uses that same test to decide which setters to
 * call on a reused view.
 */
package com.zalsavel.feature.moneyoperations.list.presentation.view;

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
import com.zalsavel.feature.moneyoperations.list.presentation.MoneyOperationsViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the HeaderContentViewModelBuilder setters with this concrete return type, so a chain
 * of calls keeps access to every method below.
 */
public class HeaderContentViewModel_ extends EpoxyModel<com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> implements GeneratedModel<com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView>, HeaderContentViewModelBuilder {
  /**
   * Bit 0 records that state(...) was called; addTo tests it and reset clears it.
   */
  private final BitSet assignedFields = new BitSet(13);

  /**
   * Optional hooks called from handlePostBind, unbind and the two visibility methods; equals and
   * hashCode only note whether each one is set.
   */
  private OnModelBoundListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> boundListener;

  private OnModelUnboundListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> unboundListener;

  private OnModelVisibilityStateChangedListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> visibilityStateListener;

  private OnModelVisibilityChangedListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> visibilityListener;

  /**
   * Stays null until state(...) is called. It is the one field whose value, not just its presence,
   * drives equals, hashCode and the partial bind.
   */
  @NotNull
  private MoneyOperationsViewState viewState;

  /**
   * The callbacks below are handed to the view on bind and set to null on unbind. Three take a
   * String argument, one takes an Integer and the other eight take none.
   */
  @Nullable
  private Function1<? super String, Unit> templatePaymentCallback = null;

  @Nullable
  private Function0<Unit> createTemplateCallback = null;

  @Nullable
  private Function0<Unit> allTemplatesCallback = null;

  @Nullable
  private Function0<Unit> refreshTemplatesCallback = null;

  @Nullable
  private Function1<? super String, Unit> invoicePaymentCallback = null;

  @Nullable
  private Function0<Unit> allInvoicesCallback = null;

  @Nullable
  private Function0<Unit> refreshInvoicesCallback = null;

  @Nullable
  private Function1<? super String, Unit> editAutopaymentCallback = null;

  @Nullable
  private Function0<Unit> allAutopaymentsCallback = null;

  @Nullable
  private Function0<Unit> createAutopaymentCallback = null;

  @Nullable
  private Function0<Unit> refreshAutopaymentsCallback = null;

  @Nullable
  private Function1<? super Integer, Unit> saveFirstVisibleItemPositionCallback = null;

  /**
   * Adds this model to the controller and runs Epoxy's debug validation. It then fails with
   * IllegalStateException when state(...) was never called, for example right after reset().
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  /**
   * Two models holding different non-null lambdas for the same callback compare equal, because
   * only null versus non-null is checked. Epoxy's diff therefore treats swapping one lambda for
   * another as no change. A viewState that differs by its own equals, or a callback turning null
   * or non-null, does count as a change.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof HeaderContentViewModel_)) {
      return false;
    }
    // The base EpoxyModel fields are compared first, before any field of this model.
    if (!super.equals(o)) {
      return false;
    }
    HeaderContentViewModel_ that = (HeaderContentViewModel_) o;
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
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      return false;
    }
    if ((templatePaymentCallback == null) != (that.templatePaymentCallback == null)) {
      return false;
    }
    if ((createTemplateCallback == null) != (that.createTemplateCallback == null)) {
      return false;
    }
    if ((allTemplatesCallback == null) != (that.allTemplatesCallback == null)) {
      return false;
    }
    if ((refreshTemplatesCallback == null) != (that.refreshTemplatesCallback == null)) {
      return false;
    }
    if ((invoicePaymentCallback == null) != (that.invoicePaymentCallback == null)) {
      return false;
    }
    if ((allInvoicesCallback == null) != (that.allInvoicesCallback == null)) {
      return false;
    }
    if ((refreshInvoicesCallback == null) != (that.refreshInvoicesCallback == null)) {
      return false;
    }
    if ((editAutopaymentCallback == null) != (that.editAutopaymentCallback == null)) {
      return false;
    }
    if ((allAutopaymentsCallback == null) != (that.allAutopaymentsCallback == null)) {
      return false;
    }
    if ((createAutopaymentCallback == null) != (that.createAutopaymentCallback == null)) {
      return false;
    }
    if ((refreshAutopaymentsCallback == null) != (that.refreshAutopaymentsCallback == null)) {
      return false;
    }
    if ((saveFirstVisibleItemPositionCallback == null) != (that.saveFirstVisibleItemPositionCallback == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals. Each listener and callback adds 1 if set and 0 if not, viewState adds its own
   * hash, and every step multiplies the running value by 31. For example, going from no callbacks
   * to only saveFirstVisibleItemPositionCallback set raises the result by exactly 1, since it is
   * the last term and is not multiplied again.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (templatePaymentCallback != null ? 1 : 0);
    result = 31 * result + (createTemplateCallback != null ? 1 : 0);
    result = 31 * result + (allTemplatesCallback != null ? 1 : 0);
    result = 31 * result + (refreshTemplatesCallback != null ? 1 : 0);
    result = 31 * result + (invoicePaymentCallback != null ? 1 : 0);
    result = 31 * result + (allInvoicesCallback != null ? 1 : 0);
    result = 31 * result + (refreshInvoicesCallback != null ? 1 : 0);
    result = 31 * result + (editAutopaymentCallback != null ? 1 : 0);
    result = 31 * result + (allAutopaymentsCallback != null ? 1 : 0);
    result = 31 * result + (createAutopaymentCallback != null ? 1 : 0);
    result = 31 * result + (refreshAutopaymentsCallback != null ? 1 : 0);
    result = 31 * result + (saveFirstVisibleItemPositionCallback != null ? 1 : 0);
    return result;
  }

  /**
   * Shows only the state, followed by the base model's text; no callback or listener appears.
   */
  @Override
  public String toString() {
    return "HeaderContentViewModel_{"
        + "state_" + "MoneyOperationsViewState" + "=" + viewState
        + "}"
        + super.toString();
  }

  /**
   * Runs the unbind listener while the view still holds its callbacks, then nulls all twelve.
   */
  @Override
  public void unbind(com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object) {
    super.unbind( object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clearing every callback leaves a recycled view with no reference to this model's lambdas
    // until the next bind sets new ones.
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
    object.setRefreshAutopaymentsRequested(null);
    object.setSaveFirstVisibleItemPositionRequested(null);
  }

  /**
   * Full bind: sets the state and all twelve callbacks, null ones included, so nothing left on the
   * view from an earlier binding survives.
   */
  @Override
  public void bind(com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object) {
    super.bind(object);
    object.setCreateTemplateRequested(createTemplateCallback);
    object.setAllTemplatesRequested(allTemplatesCallback);
    object.setRefreshAutopaymentsRequested(refreshAutopaymentsCallback);
    object.setRefreshInvoicesRequested(refreshInvoicesCallback);
    object.setAllInvoicesRequested(allInvoicesCallback);
    object.setAllAutopaymentsRequested(allAutopaymentsCallback);
    object.setRefreshTemplatesRequested(refreshTemplatesCallback);
    object.setSaveFirstVisibleItemPositionRequested(saveFirstVisibleItemPositionCallback);
    object.setTemplatePaymentRequested(templatePaymentCallback);
    object.setInvoicePaymentRequested(invoicePaymentCallback);
    object.setState(viewState);
    object.setEditAutopaymentRequested(editAutopaymentCallback);
    object.setCreateAutopaymentRequested(createAutopaymentCallback);
  }

  /**
   * Used when the view was last bound to previousModel. A previous model of another class falls
   * back to the full bind. Otherwise a setter is called only where the fields differ by the same
   * test as equals. If the old and new createTemplateCallback are both non-null, the view keeps
   * the old lambda. setState runs only when the new viewState is not equal to the previous one.
   */
  @Override
  public void bind(com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object,
      EpoxyModel previousModel) {
    if (!(previousModel instanceof HeaderContentViewModel_)) {
      bind(object);
      return;
    }
    HeaderContentViewModel_ that = (HeaderContentViewModel_) previousModel;
    // super.bind is called directly, because bind(object) would reapply every field and undo the
    // point of the comparisons below.
    super.bind(object);
    if ((createTemplateCallback == null) != (that.createTemplateCallback == null)) {
      object.setCreateTemplateRequested(createTemplateCallback);
    }
    if ((allTemplatesCallback == null) != (that.allTemplatesCallback == null)) {
      object.setAllTemplatesRequested(allTemplatesCallback);
    }
    if ((refreshAutopaymentsCallback == null) != (that.refreshAutopaymentsCallback == null)) {
      object.setRefreshAutopaymentsRequested(refreshAutopaymentsCallback);
    }
    if ((refreshInvoicesCallback == null) != (that.refreshInvoicesCallback == null)) {
      object.setRefreshInvoicesRequested(refreshInvoicesCallback);
    }
    if ((allInvoicesCallback == null) != (that.allInvoicesCallback == null)) {
      object.setAllInvoicesRequested(allInvoicesCallback);
    }
    if ((allAutopaymentsCallback == null) != (that.allAutopaymentsCallback == null)) {
      object.setAllAutopaymentsRequested(allAutopaymentsCallback);
    }
    if ((refreshTemplatesCallback == null) != (that.refreshTemplatesCallback == null)) {
      object.setRefreshTemplatesRequested(refreshTemplatesCallback);
    }
    if ((saveFirstVisibleItemPositionCallback == null) != (that.saveFirstVisibleItemPositionCallback == null)) {
      object.setSaveFirstVisibleItemPositionRequested(saveFirstVisibleItemPositionCallback);
    }
    if ((templatePaymentCallback == null) != (that.templatePaymentCallback == null)) {
      object.setTemplatePaymentRequested(templatePaymentCallback);
    }
    if ((invoicePaymentCallback == null) != (that.invoicePaymentCallback == null)) {
      object.setInvoicePaymentRequested(invoicePaymentCallback);
    }
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    if ((editAutopaymentCallback == null) != (that.editAutopaymentCallback == null)) {
      object.setEditAutopaymentRequested(editAutopaymentCallback);
    }
    if ((createAutopaymentCallback == null) != (that.createAutopaymentCallback == null)) {
      object.setCreateAutopaymentRequested(createAutopaymentCallback);
    }
  }

  /**
   * Creates the view in code from the parent's context, with no layout inflation. The width fills
   * the parent and the height wraps the content, and MarginLayoutParams also carries margins.
   */
  @Override
  public com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView buildView(
      ViewGroup parent) {
    com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView v = new com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  /**
   * Returning the full span count makes the item take a whole row in a grid, for example all 3
   * columns when spanCount is 3.
   */
  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    return spanCount;
  }

  /**
   * There is no layout resource for this model because buildView makes the view. This throws if
   * one is asked for, and layout(...) below throws the same way.
   */
  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Overridden so the view type does not come from a layout id, which getDefaultLayout cannot
   * provide.
   */
  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * The id overloads only delegate to EpoxyModel and return this, so the chain keeps the concrete
   * model type.
   */
  @Override
  public HeaderContentViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HeaderContentViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HeaderContentViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HeaderContentViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HeaderContentViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HeaderContentViewModel_ id(@androidx.annotation.Nullable CharSequence key, long idSuffix) {
    super.id(key, idSuffix);
    return this;
  }

  @Override
  public HeaderContentViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * The listener setters, like every setter here, call onMutation before storing, so Epoxy can
   * report a change made after the model was added to a controller.
   */
  @Override
  public HeaderContentViewModel_ onBind(
      OnModelBoundListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public HeaderContentViewModel_ onUnbind(
      OnModelUnboundListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public HeaderContentViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public HeaderContentViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HeaderContentViewModel_, com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @Override
  public HeaderContentViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * Checks that the model's hash has not changed since it was added. Since hashCode ignores which
   * lambda is stored, replacing one non-null callback with another is not caught here.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object,
      int position) {
    // The bound listener runs before the second check, so a listener that changes the model makes
    // that check fail for this position.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The model's own listener is told first, then the base class handles the same visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      com.zalsavel.feature.moneyoperations.list.presentation.view.HeaderContentView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Rejects null at run time despite the annotation, then marks bit 0 so addTo will accept the
   * model.
   */
  @Override
  public HeaderContentViewModel_ state(
      @NotNull MoneyOperationsViewState state) {
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    assignedFields.set(0);
    onMutation();
    this.viewState = state;
    return this;
  }

  @NotNull
  public MoneyOperationsViewState state() {
    return viewState;
  }

  /**
   * Each callback setter accepts null, which the view receives on the next bind. None of them
   * marks assignedFields, so every callback is optional for addTo.
   */
  @Override
  public HeaderContentViewModel_ templatePaymentRequested(
      @Nullable Function1<? super String, Unit> templatePaymentRequested) {
    onMutation();
    this.templatePaymentCallback = templatePaymentRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> templatePaymentRequested() {
    return templatePaymentCallback;
  }

  @Override
  public HeaderContentViewModel_ createTemplateRequested(
      @Nullable Function0<Unit> createTemplateRequested) {
    onMutation();
    this.createTemplateCallback = createTemplateRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> createTemplateRequested() {
    return createTemplateCallback;
  }

  @Override
  public HeaderContentViewModel_ allTemplatesRequested(
      @Nullable Function0<Unit> allTemplatesRequested) {
    onMutation();
    this.allTemplatesCallback = allTemplatesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allTemplatesRequested() {
    return allTemplatesCallback;
  }

  @Override
  public HeaderContentViewModel_ refreshTemplatesRequested(
      @Nullable Function0<Unit> refreshTemplatesRequested) {
    onMutation();
    this.refreshTemplatesCallback = refreshTemplatesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshTemplatesRequested() {
    return refreshTemplatesCallback;
  }

  @Override
  public HeaderContentViewModel_ invoicePaymentRequested(
      @Nullable Function1<? super String, Unit> invoicePaymentRequested) {
    onMutation();
    this.invoicePaymentCallback = invoicePaymentRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> invoicePaymentRequested() {
    return invoicePaymentCallback;
  }

  @Override
  public HeaderContentViewModel_ allInvoicesRequested(
      @Nullable Function0<Unit> allInvoicesRequested) {
    onMutation();
    this.allInvoicesCallback = allInvoicesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allInvoicesRequested() {
    return allInvoicesCallback;
  }

  @Override
  public HeaderContentViewModel_ refreshInvoicesRequested(
      @Nullable Function0<Unit> refreshInvoicesRequested) {
    onMutation();
    this.refreshInvoicesCallback = refreshInvoicesRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshInvoicesRequested() {
    return refreshInvoicesCallback;
  }

  @Override
  public HeaderContentViewModel_ editAutopaymentRequested(
      @Nullable Function1<? super String, Unit> editAutopaymentRequested) {
    onMutation();
    this.editAutopaymentCallback = editAutopaymentRequested;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> editAutopaymentRequested() {
    return editAutopaymentCallback;
  }

  @Override
  public HeaderContentViewModel_ allAutopaymentsRequested(
      @Nullable Function0<Unit> allAutopaymentsRequested) {
    onMutation();
    this.allAutopaymentsCallback = allAutopaymentsRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> allAutopaymentsRequested() {
    return allAutopaymentsCallback;
  }

  @Override
  public HeaderContentViewModel_ createAutopaymentRequested(
      @Nullable Function0<Unit> createAutopaymentRequested) {
    onMutation();
    this.createAutopaymentCallback = createAutopaymentRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> createAutopaymentRequested() {
    return createAutopaymentCallback;
  }

  @Override
  public HeaderContentViewModel_ refreshAutopaymentsRequested(
      @Nullable Function0<Unit> refreshAutopaymentsRequested) {
    onMutation();
    this.refreshAutopaymentsCallback = refreshAutopaymentsRequested;
    return this;
  }

  @Nullable
  public Function0<Unit> refreshAutopaymentsRequested() {
    return refreshAutopaymentsCallback;
  }

  /**
   * The only callback whose argument is an Integer; bind passes it on through
   * setSaveFirstVisibleItemPositionRequested.
   */
  @Override
  public HeaderContentViewModel_ saveFirstVisibleItemPositionRequested(
      @Nullable Function1<? super Integer, Unit> saveFirstVisibleItemPositionRequested) {
    onMutation();
    this.saveFirstVisibleItemPositionCallback = saveFirstVisibleItemPositionRequested;
    return this;
  }

  @Nullable
  public Function1<? super Integer, Unit> saveFirstVisibleItemPositionRequested() {
    return saveFirstVisibleItemPositionCallback;
  }

  /**
   * Returns the model to its empty state, including clearing bit 0, so state(...) must be called
   * again before addTo. super.reset runs last to reset the base fields.
   */
  @Override
  public HeaderContentViewModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    assignedFields.clear();
    viewState = null;
    templatePaymentCallback = null;
    createTemplateCallback = null;
    allTemplatesCallback = null;
    refreshTemplatesCallback = null;
    invoicePaymentCallback = null;
    allInvoicesCallback = null;
    refreshInvoicesCallback = null;
    editAutopaymentCallback = null;
    allAutopaymentsCallback = null;
    createAutopaymentCallback = null;
    refreshAutopaymentsCallback = null;
    saveFirstVisibleItemPositionCallback = null;
    super.reset();
    return this;
  }

  /**
   * show, show(boolean) and hide delegate to EpoxyModel and only narrow the return type for
   * chaining.
   */
  @Override
  public HeaderContentViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public HeaderContentViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HeaderContentViewModel_ hide() {
    super.hide();
    return this;
  }
}

/*
 * Epoxy model for one full-width ShowCaseProductView row built in code: it holds a required
 * ShowCaseProductViewState, two optional String callbacks and four optional lifecycle listeners,
 * and pushes them onto the view when Epoxy binds it. Every setter calls onMutation before storing
 * its value, and addTo checks that state was set, so state() must be called before the model is
 * added to an EpoxyController. Binding against a previous model of this class re-applies state
 * only when it is not equal, and a callback only when exactly one side is null. Equality and
 * hashing compare state by value but callbacks and listeners only by whether they are present.
 */
package com.zalsavel.feature.investment.openaccount.showcase.presentation.view;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model View for ShowCaseProductView
 */
public class ShowCaseProductViewModel_ extends EpoxyModel<ShowCaseProductView> implements GeneratedModel<ShowCaseProductView>, ShowCaseProductViewModelBuilder {
  /**
   * Invoked from handlePostBind after each bind; like the other three listeners it counts in
   * equals and hashCode only as present or absent.
   */
  private OnModelBoundListener<ShowCaseProductViewModel_, ShowCaseProductView> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShowCaseProductViewModel_, ShowCaseProductView> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShowCaseProductViewModel_, ShowCaseProductView> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShowCaseProductViewModel_, ShowCaseProductView> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Only bit 0, for state, is set here, by state(), and read, by addTo; reset clears it.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(3);

  /**
   * Required; null until state() is called and set back to null by reset.
   */
  @NotNull
  private ShowCaseProductViewState state;

  /**
   * Handed to the view on bind and cleared from it on unbind; the other callback below is handled
   * the same way.
   */
  @Nullable
  private Function1<? super String, Unit> actionClickCallback = null;

  @Nullable
  private Function1<? super String, Unit> productChangedCallback = null;

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // The view is built in buildView instead of being inflated, so the layout-id path is refused.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public ShowCaseProductView buildView(@NotNull ViewGroup parent) {
    // A new view per call, sized to the parent's full width and to its own content height.
    ShowCaseProductView view_epoxyGeneratedModel = new ShowCaseProductView(parent.getContext());
    view_epoxyGeneratedModel.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view_epoxyGeneratedModel;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder_epoxyGeneratedModel,
      final ShowCaseProductView view_epoxyGeneratedModel, final int position) {
    // Checks that the model still matches what was recorded when it was added to the controller,
    // failing with this message otherwise.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The required-state check comes last, after the model is already handed to the controller, so
    // a missing state() call surfaces as an IllegalStateException from addTo.
    addWithDebugValidation(controller);
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  public ShowCaseProductViewModel_ state(@NotNull ShowCaseProductViewState state) {
    // Rejects null explicitly, because the @NotNull annotation does not stop Java callers from
    // passing it.
    if (state == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    // Marks state as assigned for addTo; onMutation runs before the field changes, giving the base
    // class a chance to refuse the change.
    assignedAttributes_epoxyGeneratedModel.set(0);
    this.onMutation();
    this.state = state;
    return this;
  }

  @NotNull
  public ShowCaseProductViewState state() {
    return state;
  }

  public ShowCaseProductViewModel_ onActionClick(
      @Nullable Function1<? super String, Unit> actionClickCallback) {
    this.onMutation();
    this.actionClickCallback = actionClickCallback;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onActionClick() {
    return actionClickCallback;
  }

  public ShowCaseProductViewModel_ onProductChanged(
      @Nullable Function1<? super String, Unit> productChangedCallback) {
    this.onMutation();
    this.productChangedCallback = productChangedCallback;
    return this;
  }

  @Nullable
  public Function1<? super String, Unit> onProductChanged() {
    return productChangedCallback;
  }

  /**
   * The id overloads only narrow the return type to this class, so chained calls keep this model's
   * own setters; the id itself comes from EpoxyModel.
   */
  @Override
  public ShowCaseProductViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ layout(@LayoutRes int layoutRes) {
    // Refused for the same reason as getDefaultLayout: only views created in buildView are
    // supported.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ShowCaseProductViewModel_ onBind(
      OnModelBoundListener<ShowCaseProductViewModel_, ShowCaseProductView> listener) {
    // Listener setters also go through onMutation, since whether a listener is present takes part
    // in equals and hashCode.
    this.onMutation();
    onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ onUnbind(
      OnModelUnboundListener<ShowCaseProductViewModel_, ShowCaseProductView> listener) {
    this.onMutation();
    onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowCaseProductViewModel_, ShowCaseProductView> listener) {
    this.onMutation();
    onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowCaseProductViewModel_, ShowCaseProductView> listener) {
    this.onMutation();
    onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ reset() {
    // Returns every field to its unset value and clears the assigned bits, so after reset the
    // model needs state again before addTo will accept it.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    state = null;
    actionClickCallback = null;
    productChangedCallback = null;
    super.reset();
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowCaseProductViewModel_ spanSizeOverride(@androidx.annotation.Nullable
      SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void bind(ShowCaseProductView view_epoxyGeneratedModel) {
    super.bind(view_epoxyGeneratedModel);
    // Order matters if setState invokes callbacks: the product-changed callback is in place before
    // setState, the action callback only after it.
    view_epoxyGeneratedModel.setOnProductChanged(productChangedCallback);
    view_epoxyGeneratedModel.setState(state);
    view_epoxyGeneratedModel.setOnActionClick(actionClickCallback);
  }

  @Override
  public void bind(ShowCaseProductView view_epoxyGeneratedModel, EpoxyModel previousModel_epoxyGeneratedModel) {
    // With no previous model of this class there is nothing to compare, so every value is applied
    // through the full bind.
    if (!(previousModel_epoxyGeneratedModel instanceof ShowCaseProductViewModel_)) {
      bind(view_epoxyGeneratedModel);
      return;
    }
    ShowCaseProductViewModel_ that = (ShowCaseProductViewModel_) previousModel_epoxyGeneratedModel;
    // Only the base bind is reused here; each field below is pushed to the view only if it differs
    // from the previous model.
    super.bind(view_epoxyGeneratedModel);
    // Callbacks are compared only by presence: the setter runs when exactly one is null, e.g.
    // previous null and current set gives true != false.
    if ((productChangedCallback == null) != (that.productChangedCallback == null)) {
      view_epoxyGeneratedModel.setOnProductChanged(productChangedCallback);
    }
    // Null-safe equals on state, so equal states, or both null, skip setState.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      view_epoxyGeneratedModel.setState(state);
    }
    if ((actionClickCallback == null) != (that.actionClickCallback == null)) {
      view_epoxyGeneratedModel.setOnActionClick(actionClickCallback);
    }
  }

  @Override
  public void unbind(ShowCaseProductView view_epoxyGeneratedModel) {
    // The unbind listener runs after the base unbind but before the callbacks are cleared, so it
    // still sees the view with both callbacks attached.
    super.unbind(view_epoxyGeneratedModel);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view_epoxyGeneratedModel);
    }
    // Clearing both callbacks leaves a recycled view with nothing pointing back at this model's
    // callbacks; state stays on the view.
    view_epoxyGeneratedModel.setOnActionClick(null);
    view_epoxyGeneratedModel.setOnProductChanged(null);
  }

  @Override
  public void handlePostBind(final ShowCaseProductView object, int position) {
    // The bind listener runs before the second validation, so a listener that changes the model
    // fails that check with the during-bind message.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }


  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShowCaseProductView view_epoxyGeneratedModel) {
    // The custom listener runs first, then the base handler; the visibility-state hook below
    // follows the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
        onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view_epoxyGeneratedModel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view_epoxyGeneratedModel);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ShowCaseProductView view_epoxyGeneratedModel) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
        onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view_epoxyGeneratedModel, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view_epoxyGeneratedModel);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row, e.g. all 4 spans in a four-span grid.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    // Only state is printed, followed by the base description.
    return "ShowCaseProductViewModel_{" +
        "state_ShowCaseProductViewState=" + state +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ShowCaseProductViewModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ShowCaseProductViewModel_ that = (ShowCaseProductViewModel_) o;
    // Listeners and callbacks are compared by presence only, matching the 1-or-0 terms in
    // hashCode, so models with different non-null callbacks are equal.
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if ((actionClickCallback == null) != (that.actionClickCallback == null)) {
      return false;
    }
    if ((productChangedCallback == null) != (that.productChangedCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next term: 1 or 0 for each listener and callback by
    // presence, and state's own hash, so models equal by equals hash alike.
    int _result = super.hashCode();
    _result = 31 * _result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (actionClickCallback != null ? 1 : 0);
    _result = 31 * _result + (productChangedCallback != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int getViewType() {
    // Returns 0 because there is no layout id to serve as the view type.
    return 0;
  }
}

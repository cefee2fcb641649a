/*
 * Configures a recycler list item that shows a PhoneNumberInput view: it holds one required view
 * state, three optional Kotlin callbacks and four optional Epoxy lifecycle listeners. Each setter
 * calls onMutation before storing its value and returns the model so calls can chain, and addTo
 * refuses a model whose state was never set. The single-argument bind pushes every value onto the
 * view, the two-argument bind reapplies only what differs from the previous model, and unbind
 * detaches the callbacks so a recycled view stops calling into this model. equals and hashCode
 * compare the view state by value but the callbacks and listeners only by whether they are
 * present.
 */
package com.zalsavel.uicomponent.input;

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
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PhoneNumberInputModel_ extends EpoxyModel<PhoneNumberInput> implements GeneratedModel<PhoneNumberInput>, PhoneNumberInputModelBuilder {
  /**
   * Records which required values were set; only bit 0 (the view state) is ever set, read or
   * cleared in this class.
   */
  private final BitSet requiredFields = new BitSet(4);

  private OnModelBoundListener<PhoneNumberInputModel_, PhoneNumberInput> boundListener;

  private OnModelUnboundListener<PhoneNumberInputModel_, PhoneNumberInput> unboundListener;

  private OnModelVisibilityStateChangedListener<PhoneNumberInputModel_, PhoneNumberInput> visibilityStateListener;

  private OnModelVisibilityChangedListener<PhoneNumberInputModel_, PhoneNumberInput> visibilityListener;

  @Nullable
  private Function2<? super String, ? super Boolean, Unit> formattedChangeCallback = null;

  @Nullable
  private Function2<? super String, ? super Boolean, Unit> extractedChangeCallback = null;

  @Nullable
  private Function0<Unit> clickCallback = null;

  /**
   * Stays null until state(...) is called and is set back to null by reset, which is why addTo
   * checks bit 0 rather than trusting the annotation.
   */
  @NotNull
  private PhoneNumberInputViewState viewState;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Fails when state(...) was never called since construction or since the last reset.
    if (!requiredFields.get(0)) {
      throw new IllegalStateException("A value is required for setState");
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PhoneNumberInputModel_)) return false;
    if (!super.equals(o)) return false;
    PhoneNumberInputModel_ that = (PhoneNumberInputModel_) o;
    // Listeners and callbacks count only by presence, so two models holding different non-null
    // lambdas are still equal, and replacing one lambda with another does not count as a change.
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
    if ((formattedChangeCallback == null) != (that.formattedChangeCallback == null)) {
      return false;
    }
    if ((extractedChangeCallback == null) != (that.extractedChangeCallback == null)) {
      return false;
    }
    if ((clickCallback == null) != (that.clickCallback == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each callback or listener adds 1 when present and 0 when absent, so equal
    // models always hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (viewState != null ? viewState.hashCode() : 0);
    result = 31 * result + (formattedChangeCallback != null ? 1 : 0);
    result = 31 * result + (extractedChangeCallback != null ? 1 : 0);
    result = 31 * result + (clickCallback != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the view state is printed; callbacks and listeners are left out.
    return "PhoneNumberInputModel_{"
        + "state_PhoneNumberInputViewState=" + viewState
        + "}" + super.toString();
  }

  @Override
  public void bind(PhoneNumberInput object) {
    super.bind(object);
    // Every value is set, nulls included, so a recycled view never keeps a callback from an
    // earlier model.
    object.setClickListener(clickCallback);
    object.setExtractedChangeListener(extractedChangeCallback);
    object.setState(viewState);
    object.setFormattedChangeListener(formattedChangeCallback);
  }

  @Override
  public void bind(PhoneNumberInput object, EpoxyModel model) {
    // Without a previous model of this type there is nothing to diff against, so a full bind runs.
    if (!(model instanceof PhoneNumberInputModel_)) {
      bind(object);
      return;
    }
    PhoneNumberInputModel_ that = (PhoneNumberInputModel_) model;
    super.bind(object);
    // The view is updated only when nullness flips; for example, old non-null and new non-null
    // leaves the old callback on the view, while old null and new non-null sets the new one.
    if ((clickCallback == null) != (that.clickCallback == null)) {
      object.setClickListener(clickCallback);
    }
    if ((extractedChangeCallback == null) != (that.extractedChangeCallback == null)) {
      object.setExtractedChangeListener(extractedChangeCallback);
    }
    // The view state is compared by value, so the view is only re-rendered when the state really
    // differs.
    if (viewState != null ? !viewState.equals(that.viewState) : that.viewState != null) {
      object.setState(viewState);
    }
    if ((formattedChangeCallback == null) != (that.formattedChangeCallback == null)) {
      object.setFormattedChangeListener(formattedChangeCallback);
    }
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhoneNumberInput object,
      final int position) {
    // Epoxy throws with this message if the model was mutated after being added but before this
    // bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(PhoneNumberInput object) {
    super.unbind(object);
    // The unbound listener runs while the callbacks are still attached; the view state itself is
    // not cleared.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    object.setFormattedChangeListener(null);
    object.setExtractedChangeListener(null);
    object.setClickListener(null);
  }

  @Override
  public PhoneNumberInputModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhoneNumberInput buildView(final ViewGroup parent) {
    // The view is built in code rather than inflated, as full width with height wrapping its
    // content.
    PhoneNumberInput v = new PhoneNumberInput(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @Override
  public PhoneNumberInputModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PhoneNumberInputModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public PhoneNumberInputModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhoneNumberInputModel_ state(@NotNull PhoneNumberInputViewState viewState) {
    // The annotation is not enforced at runtime, so a null state is rejected here before any flag
    // is set.
    if (viewState == null) {
      throw new IllegalArgumentException("state cannot be null");
    }
    requiredFields.set(0);
    // onMutation runs before the field changes so Epoxy can refuse an edit to a model that is
    // already added.
    onMutation();
    this.viewState = viewState;
    return this;
  }

  @NotNull
  public PhoneNumberInputViewState state() {
    return viewState;
  }

  @Override
  public PhoneNumberInputModel_ formattedChangeListener(
      @Nullable
      Function2<? super String, ? super Boolean, Unit> formattedChangeListener) {
    // A null listener is accepted and later clears the view's listener when bound.
    onMutation();
    this.formattedChangeCallback = formattedChangeListener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Boolean, Unit> formattedChangeListener() {
    return formattedChangeCallback;
  }

  @Override
  public PhoneNumberInputModel_ extractedChangeListener(
      @Nullable
      Function2<? super String, ? super Boolean, Unit> extractedChangeListener) {
    onMutation();
    this.extractedChangeCallback = extractedChangeListener;
    return this;
  }

  @Nullable
  public Function2<? super String, ? super Boolean, Unit> extractedChangeListener() {
    return extractedChangeCallback;
  }

  @Override
  public PhoneNumberInputModel_ clickListener(
      @Nullable
      Function0<Unit> clickListener) {
    onMutation();
    this.clickCallback = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickCallback;
  }

  @Override
  public PhoneNumberInputModel_ onBind(
      OnModelBoundListener<PhoneNumberInputModel_, PhoneNumberInput> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public PhoneNumberInputModel_ onUnbind(
      OnModelUnboundListener<PhoneNumberInputModel_, PhoneNumberInput> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public PhoneNumberInputModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhoneNumberInputModel_, PhoneNumberInput> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @Override
  public PhoneNumberInputModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhoneNumberInputModel_, PhoneNumberInput> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  /**
   * The model's own listener is told first, then EpoxyModel's default handling runs.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhoneNumberInput view) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PhoneNumberInput view) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, view);
  }

  @Override
  public void handlePostBind(PhoneNumberInput object, int position) {
    // The bound listener runs before the post-bind check, so a listener that mutates the model is
    // caught by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row in a grid, whatever the total span count.
    return totalSpanCount;
  }

  @Override
  public PhoneNumberInputModel_ reset() {
    // Clears the required bit too, so a reused model must get a new state before addTo accepts it.
    boundListener = null;
    unboundListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    requiredFields.clear();
    viewState = null;
    formattedChangeCallback = null;
    extractedChangeCallback = null;
    clickCallback = null;
    super.reset();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource; buildView creates the view, and layout(...) below throws for
    // the same reason.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public PhoneNumberInputModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }
}

/*
 * Holds the state for one auto-advancing slider row (current slide index, indicator state and
 * three click/pause callbacks) and pushes it onto an AirbackClickableSliderView that is built in
 * code rather than inflated from a layout. Callers chain the builder setters, each of which calls
 * onMutation before writing and returns this, then add the model to an EpoxyController, where
 * addTo rejects it unless renderIndicator was set. During binding, the single-argument bind pushes
 * every value, while the two-argument bind pushes only values that differ from the previous model.
 * unbind detaches the callbacks, and equals/hashCode treat callbacks and listeners only by whether
 * they are null.
 */
package com.zalsavel.feature.loyalty.airback.presentation.onboarding.view;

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
import com.zalsavel.uicomponent.indicator.AutoSliderIndicatorViewState;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AirbackClickableSliderViewModel_ extends EpoxyModel<AirbackClickableSliderView> implements GeneratedModel<AirbackClickableSliderView>, AirbackClickableSliderViewModelBuilder {
  private OnModelBoundListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> onBindListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> onUnbindListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> onVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> onVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Tracks which required attributes have been set; only bit 1 is used, set by renderIndicator,
   * checked in addTo and cleared by reset.
   */
  private final BitSet requiredFlags_ = new BitSet(5);
  /**
   * Starts at 0 and returns to 0 on reset, so a model that never calls renderCurrentSlide renders
   * slide 0.
   */
  private int currentSlide_Int = 0;

  @Nullable
  private Function0<Unit> previousSlideClicked_Function0 = null;

  @Nullable
  private Function0<Unit> nextSlideClicked_Function0 = null;

  @Nullable
  private Function1<? super Boolean, Unit> pauseSlide_Function1 = null;

  /**
   * Has no initializer, so it stays null until renderIndicator is called; addTo refuses a model in
   * that state.
   */
  @NotNull
  private AutoSliderIndicatorViewState renderIndicator_AutoSliderIndicatorViewState;

  public AirbackClickableSliderViewModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is handed to the controller first, and only then is the required indicator
    // checked, so a missing renderIndicator surfaces as an IllegalStateException at the point the
    // model is added.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!requiredFlags_.get(1)) {
      throw new IllegalStateException("A value is required for renderIndicator");
    }
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Because there is no layout resource, the view comes from buildView instead, and asking for a
    // layout id is an error.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // Returns a fixed 0 rather than a layout id, since getDefaultLayout cannot supply one.
    return 0;
  }

  @Override
  public AirbackClickableSliderView buildView(ViewGroup parent) {
    AirbackClickableSliderView v = new AirbackClickableSliderView(parent.getContext());
    // The slider fills the parent's width and takes only the height its content needs;
    // MarginLayoutParams lets the parent apply margins.
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return v;
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void handlePostBind(final AirbackClickableSliderView object, int position) {
    // The bind listener runs after the view has received all values, so it sees the fully bound
    // view.
    if (onBindListener_epoxyGeneratedModel != null) {
      onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Re-checks the model after the listener, so a listener that mutates the model during binding
    // is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AirbackClickableSliderView object,
      int position) {
    // Runs before any value reaches the view, catching changes made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public AirbackClickableSliderViewModel_ hide() {
    // Returns this typed as the concrete model so hide can sit inside a setter chain; show and the
    // id overloads below do the same.
    super.hide();
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ layout(@LayoutRes int layoutRes) {
    // Any attempt to swap in a layout resource fails, for the same reason as getDefaultLayout.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Sets the callback for a click on the next slide element.
   */
  @Override
  public AirbackClickableSliderViewModel_ nextSlideClicked(
      @Nullable() Function0<Unit> nextSlideClicked) {
    // onMutation precedes every write so the base model's change validation sees the mutation
    // before the field changes; the other setters follow the same order.
    onMutation();
    this.nextSlideClicked_Function0 = nextSlideClicked;
    return this;
  }

  @Nullable()
  public Function0<Unit> nextSlideClicked() {
    return nextSlideClicked_Function0;
  }

  @Override
  public AirbackClickableSliderViewModel_ onBind(
      OnModelBoundListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener)
  {
    // Listener setters also count as mutations, because equals and hashCode include whether each
    // listener is set.
    onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ onUnbind(
      OnModelUnboundListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener)
  {
    onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener)
  {
    onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AirbackClickableSliderViewModel_, AirbackClickableSliderView> listener)
  {
    onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the callback that tells the slider whether its automatic sliding should be paused.
   */
  @Override
  public AirbackClickableSliderViewModel_ pauseSlide(
      @Nullable() Function1<? super Boolean, Unit> pauseSlide) {
    onMutation();
    this.pauseSlide_Function1 = pauseSlide;
    return this;
  }

  @Nullable()
  public Function1<? super Boolean, Unit> pauseSlide() {
    return pauseSlide_Function1;
  }

  /**
   * Sets the callback for a click on the previous slide element.
   */
  @Override
  public AirbackClickableSliderViewModel_ previousSlideClicked(
      @Nullable() Function0<Unit> previousSlideClicked) {
    onMutation();
    this.previousSlideClicked_Function0 = previousSlideClicked;
    return this;
  }

  @Nullable()
  public Function0<Unit> previousSlideClicked() {
    return previousSlideClicked_Function0;
  }

  @Override
  public AirbackClickableSliderViewModel_ renderCurrentSlide(int renderCurrentSlide) {
    onMutation();
    this.currentSlide_Int = renderCurrentSlide;
    return this;
  }

  public int renderCurrentSlide() {
    return currentSlide_Int;
  }

  @Override
  public AirbackClickableSliderViewModel_ renderIndicator(
      @NotNull() AutoSliderIndicatorViewState renderIndicator) {
    // The NotNull annotation is not enforced at runtime, so null is rejected explicitly with
    // IllegalArgumentException before the required flag is recorded.
    if (renderIndicator == null) {
      throw new IllegalArgumentException("renderIndicator cannot be null");
    }
    // Marks the required attribute as present; addTo checks this bit.
    requiredFlags_.set(1);
    onMutation();
    this.renderIndicator_AutoSliderIndicatorViewState = renderIndicator;
    return this;
  }

  @NotNull()
  public AutoSliderIndicatorViewState renderIndicator() {
    return renderIndicator_AutoSliderIndicatorViewState;
  }

  @Override
  public AirbackClickableSliderViewModel_ reset() {
    // Clears every listener, callback and value and the required flags, so after reset the model
    // needs renderIndicator again before it can be added.
    onBindListener_epoxyGeneratedModel = null;
    onUnbindListener_epoxyGeneratedModel = null;
    onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onVisibilityChangedListener_epoxyGeneratedModel = null;
    requiredFlags_.clear();
    currentSlide_Int = 0;
    renderIndicator_AutoSliderIndicatorViewState = null;
    previousSlideClicked_Function0 = null;
    nextSlideClicked_Function0 = null;
    pauseSlide_Function1 = null;
    super.reset();
    return this;
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void unbind(AirbackClickableSliderView object) {
    // The unbind listener runs after the base unbind but before the callbacks are cleared, so it
    // still sees the view with its callbacks attached.
    super.unbind(object);
    if (onUnbindListener_epoxyGeneratedModel != null) {
      onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // Setting the three callbacks to null stops a recycled view from invoking this model's lambdas
    // after it is unbound.
    object.setPreviousSlideClicked(null);

    object.setNextSlideClicked(null);

    object.setPauseSlide(null);
  }

  @SuppressWarnings({
      "unchecked",
      "UnnecessaryLocalVariable"
  })
  @Override
  public void bind(AirbackClickableSliderView object) {
    // Pushes every value unconditionally, in this order: previous-click, indicator, pause,
    // next-click, then the current slide index last.
    super.bind(object);
    object.setPreviousSlideClicked(previousSlideClicked_Function0);

    object.renderIndicator(renderIndicator_AutoSliderIndicatorViewState);

    object.setPauseSlide(pauseSlide_Function1);

    object.setNextSlideClicked(nextSlideClicked_Function0);

    object.renderCurrentSlide(currentSlide_Int);
  }

  /**
   * Rebinds only the properties that differ from the previously bound model.
   */
  @Override
  public void bind(AirbackClickableSliderView object, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to compare against, so a full bind is done
    // instead.
    if (!(previousModel instanceof AirbackClickableSliderViewModel_)) {
      bind(object);
      return;
    }
    AirbackClickableSliderViewModel_ that = (AirbackClickableSliderViewModel_) previousModel;
    super.bind(object);

    // Callbacks are compared only by null-ness: for example, previous null and now set calls the
    // setter, while set in both models does not, so the view keeps whatever callback it already
    // has.
    if ((previousSlideClicked_Function0 == null) != (that.previousSlideClicked_Function0 == null)) {
      object.setPreviousSlideClicked(previousSlideClicked_Function0);
    }

    // Null-safe equality: the indicator is re-rendered only when the two states are not equal, or
    // when exactly one of them is null.
    if (renderIndicator_AutoSliderIndicatorViewState != null ? !renderIndicator_AutoSliderIndicatorViewState.equals(that.renderIndicator_AutoSliderIndicatorViewState) : that.renderIndicator_AutoSliderIndicatorViewState != null) {
      object.renderIndicator(renderIndicator_AutoSliderIndicatorViewState);
    }

    if ((pauseSlide_Function1 == null) != (that.pauseSlide_Function1 == null)) {
      object.setPauseSlide(pauseSlide_Function1);
    }

    if ((nextSlideClicked_Function0 == null) != (that.nextSlideClicked_Function0 == null)) {
      object.setNextSlideClicked(nextSlideClicked_Function0);
    }

    // Plain int comparison; previous 2 and current 3 calls renderCurrentSlide(3), while 3 and 3
    // skips the call.
    if (currentSlide_Int != that.currentSlide_Int) {
      object.renderCurrentSlide(currentSlide_Int);
    }
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, AirbackClickableSliderView object) {
    // The listener is notified before the base class handles the visibility change;
    // onVisibilityStateChanged below uses the same order.
    if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
      onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AirbackClickableSliderView object) {
    if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public AirbackClickableSliderViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Stores the override in the base model and returns the concrete type for chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the full row width: in a 4-span grid this returns 4, whatever the position or
    // item count.
    return totalSpanCount;
  }

  @Override
  public AirbackClickableSliderViewModel_ id(long id) {
    // Every id overload only delegates to the base id logic and narrows the return type for
    // chaining.
    super.id(id);
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public AirbackClickableSliderViewModel_ id(@androidx.annotation.Nullable Number... keys) {
    super.id(keys);
    return this;
  }

  @Override
  public String toString() {
    // Only the slide index and indicator state are printed; callbacks and listeners are left out.
    return "AirbackClickableSliderViewModel_{" +
        "renderCurrentSlide_Int=" + currentSlide_Int +
        ", renderIndicator_AutoSliderIndicatorViewState=" + renderIndicator_AutoSliderIndicatorViewState +
        "}" + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AirbackClickableSliderViewModel_)) {
      return false;
    }
    // Base-class equality, which covers the id and other base state, must hold before any field of
    // this model is compared.
    if (!super.equals(o)) {
      return false;
    }
    AirbackClickableSliderViewModel_ that = (AirbackClickableSliderViewModel_) o;
    // Listeners and callbacks count as equal whenever both are null or both are set, so two models
    // with different non-null lambdas but equal slide and indicator compare equal.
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
    if (currentSlide_Int != that.currentSlide_Int) {
      return false;
    }
    // The indicator state is the only object field compared with equals; the same null-safe check
    // is used in the diff bind.
    if (renderIndicator_AutoSliderIndicatorViewState != null ? !renderIndicator_AutoSliderIndicatorViewState.equals(that.renderIndicator_AutoSliderIndicatorViewState) : that.renderIndicator_AutoSliderIndicatorViewState != null) {
      return false;
    }
    if ((previousSlideClicked_Function0 == null) != (that.previousSlideClicked_Function0 == null)) {
      return false;
    }
    if ((nextSlideClicked_Function0 == null) != (that.nextSlideClicked_Function0 == null)) {
      return false;
    }
    if ((pauseSlide_Function1 == null) != (that.pauseSlide_Function1 == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 if set and 0 if null, so models that equals
    // treats as equal also get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // The slide index is folded in directly; for example, index 3 adds 3 after the running result
    // is multiplied by 31.
    result = 31 * result + currentSlide_Int;
    result = 31 * result + (renderIndicator_AutoSliderIndicatorViewState != null ? renderIndicator_AutoSliderIndicatorViewState.hashCode() : 0);
    result = 31 * result + (previousSlideClicked_Function0 != null ? 1 : 0);
    result = 31 * result + (nextSlideClicked_Function0 != null ? 1 : 0);
    result = 31 * result + (pauseSlide_Function1 != null ? 1 : 0);
    return result;
  }
}

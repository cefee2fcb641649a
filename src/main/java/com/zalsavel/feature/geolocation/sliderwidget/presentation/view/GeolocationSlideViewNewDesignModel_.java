/*
 * Describes one full-width list row in an Epoxy RecyclerView: a GeolocationSlideViewNewDesign
 * showing a positive and a negative text, each with a click callback. Builder-style setters record
 * each value, call onMutation first, and mark bits 0 (positive text) and 1 (negative text) in a
 * BitSet. addTo then refuses to add the model unless both texts were set. bind pushes callbacks
 * and resolved texts into the view; the two-argument bind compares with the previous model and
 * pushes only what differs; unbind clears the callbacks. equals and hashCode compare texts by
 * value but listeners and callbacks only by whether they are null, and the diffed bind follows the
 * same rule.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation.view;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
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

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

/**
 * The view is built in code by buildView rather than inflated, so the layout-based methods below
 * throw instead of returning a resource.
 */
public class GeolocationSlideViewNewDesignModel_ extends EpoxyModel<GeolocationSlideViewNewDesign> implements GeneratedModel<GeolocationSlideViewNewDesign>, GeolocationSlideViewNewDesignModelBuilder {
  private OnModelBoundListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 records that positiveText was set and bit 1 that negativeText was set; these are the
   * only bits the shown code sets or reads, and reset clears them.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);
  /**
   * Holds a string resource with format args, a plural resource with a count, or a literal
   * CharSequence, and resolves it to text only when a Context is given at bind time.
   */
  private StringAttributeData positiveText_StringAttributeData = new StringAttributeData();
  private StringAttributeData negativeText_StringAttributeData = new StringAttributeData();
  /**
   * A null callback is passed to the view as null, which is also what unbind sets.
   */
  @Nullable
  private Function0<Unit> positiveClickListener_Function0 = null;
  @Nullable
  private Function0<Unit> negativeClickListener_Function0 = null;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class adds the model first; the required-text checks then run, so a missing text
    // throws from inside the controller's build.
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Negative text is checked before positive, so a model with neither text set fails with the
    // setNegativeText message; one with only negativeText set fails with the setPositiveText
    // message.
    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setNegativeText");
    }
    if (!assignedAttributes_epoxyGeneratedModel.get(0)) {
      throw new IllegalStateException("A value is required for setPositiveText");
    }
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ negativeText(@StringRes int negativeTextStringRes,
      Object... negativeTextFormatArgs) {
    // onMutation runs before any field changes, so a change made after the model was added to a
    // controller is caught before it takes effect.
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The format args are kept with the resource id and applied only when the text is resolved
    // with a Context.
    negativeText_StringAttributeData.setValue(negativeTextStringRes, negativeTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ negativeText(@StringRes int negativeTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    negativeText_StringAttributeData.setValue(negativeTextStringRes);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ negativeTextQuantityRes(
      @PluralsRes int negativeTextPluralRes, int pluralCount, Object... negativeTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The count chooses the plural form, and the format args then fill that form.
    negativeText_StringAttributeData.setValue(negativeTextPluralRes, pluralCount, negativeTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ negativeText(@NonNull CharSequence negativeText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(1);
    // The @NonNull annotation is not checked at run time, so this explicit check is what rejects a
    // null literal with IllegalArgumentException.
    if (negativeText == null) {
      throw new IllegalArgumentException("negativeText cannot be null");
    }
    negativeText_StringAttributeData.setValue(negativeText);
    return this;
  }

  /**
   * Resolves the stored resource or literal with the caller's Context, the same way bind does with
   * the view's Context.
   */
  public CharSequence getNegativeText(Context context) {
    return negativeText_StringAttributeData.toString(context);
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ positiveText(@StringRes int positiveTextStringRes,
      Object... positiveTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    positiveText_StringAttributeData.setValue(positiveTextStringRes, positiveTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ positiveText(@StringRes int positiveTextStringRes) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    positiveText_StringAttributeData.setValue(positiveTextStringRes);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ positiveTextQuantityRes(
      @PluralsRes int positiveTextPluralRes, int pluralCount, Object... positiveTextFormatArgs) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    positiveText_StringAttributeData.setValue(positiveTextPluralRes, pluralCount, positiveTextFormatArgs);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ positiveText(@NonNull CharSequence positiveText) {
    onMutation();
    assignedAttributes_epoxyGeneratedModel.set(0);
    if (positiveText == null) {
      throw new IllegalArgumentException("positiveText cannot be null");
    }
    // As with the negative text, a later call to any positiveText overload replaces the earlier
    // value, whatever its kind.
    positiveText_StringAttributeData.setValue(positiveText);
    return this;
  }

  public CharSequence getPositiveText(Context context) {
    return positiveText_StringAttributeData.toString(context);
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ onPositiveClickListener(
      @Nullable Function0<Unit> listener) {
    onMutation();
    // Passing null removes the callback; it reaches the view only at the next bind.
    this.positiveClickListener_Function0 = listener;
    return this;
  }

  /**
   * This no-argument overload is a getter and returns the stored callback without changing the
   * model.
   */
  @Nullable
  public Function0<Unit> onPositiveClickListener() {
     return positiveClickListener_Function0;}

  @Override
  public GeolocationSlideViewNewDesignModel_ onNegativeClickListener(
      @Nullable Function0<Unit> listener) {
    onMutation();
    this.negativeClickListener_Function0 = listener;
    return this;
  }

  @Nullable
  public Function0<Unit> onNegativeClickListener() {
     return negativeClickListener_Function0;}

  @Override
  public void handlePreBind(EpoxyViewHolder holder, GeolocationSlideViewNewDesign dataBindingHolder,
      int position) {
    // Fails the bind if the model's state differs from when it was added to the controller, for
    // example after a setter call on an already added model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(GeolocationSlideViewNewDesign object, int position) {
    // The bound listener runs before the check on the next line, so a listener that changes this
    // model during bind fails that check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ id(long id) {
    // Each id overload delegates to the base class and returns this, so it can be chained with the
    // other setters.
    super.id(id);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ id(@androidx.annotation.Nullable Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ id(@androidx.annotation.Nullable CharSequence key, long id2) {
    super.id(key, id2);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view comes from buildView and no layout resource exists for it.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Throws for the same reason as layout; getViewType below is overridden so no layout id is
    // needed.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ onBind(
      OnModelBoundListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ onUnbind(
      OnModelUnboundListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GeolocationSlideViewNewDesignModel_, GeolocationSlideViewNewDesign> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public void unbind(GeolocationSlideViewNewDesign dataBindingHolder) {
    // The unbound listener runs after the base unbind but before the callbacks are cleared, so it
    // still sees them on the view.
    super.unbind(dataBindingHolder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, dataBindingHolder);
    }
    // Clearing both callbacks keeps a recycled view from firing the previous model's actions.
    dataBindingHolder.setOnPositiveClickListener(null);
    dataBindingHolder.setOnNegativeClickListener(null);
  }

  @Override
  public GeolocationSlideViewNewDesignModel_ reset() {
    // reset returns the model to its freshly created state: listeners and callbacks nulled,
    // assigned bits cleared, and new empty text holders.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    // Fresh text holders are created rather than cleared in place, so another model holding the
    // old ones is not affected.
    positiveText_StringAttributeData = new StringAttributeData();
    negativeText_StringAttributeData = new StringAttributeData();
    positiveClickListener_Function0 = null;
    negativeClickListener_Function0 = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof GeolocationSlideViewNewDesignModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GeolocationSlideViewNewDesignModel_ that = (GeolocationSlideViewNewDesignModel_) o;
    // Listeners count only by presence: two models with different non-null listeners still compare
    // equal here.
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
    // Texts are compared by value through StringAttributeData, so a changed resource id, format
    // arg or literal makes the models unequal.
    if (positiveText_StringAttributeData != null ? !positiveText_StringAttributeData.equals(that.positiveText_StringAttributeData) : that.positiveText_StringAttributeData != null) {
      return false;
    }
    if (negativeText_StringAttributeData != null ? !negativeText_StringAttributeData.equals(that.negativeText_StringAttributeData) : that.negativeText_StringAttributeData != null) {
      return false;
    }
    // Callbacks, like listeners, matter only as null or non-null, so swapping one lambda for
    // another keeps the models equal.
    if ((positiveClickListener_Function0 == null) != (that.positiveClickListener_Function0 == null)) {
      return false;
    }
    return (negativeClickListener_Function0 == null) == (that.negativeClickListener_Function0 == null);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or callback adds 1 if present and 0 if not, and each text adds
    // its own hash. For example, a model whose only difference from another is a non-null positive
    // callback instead of null gets a hash 31 higher.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (positiveText_StringAttributeData != null ? positiveText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (negativeText_StringAttributeData != null ? negativeText_StringAttributeData.hashCode() : 0);
    result = 31 * result + (positiveClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (negativeClickListener_Function0 != null ? 1 : 0);
    return result;
  }

  @Override
  public GeolocationSlideViewNewDesign buildView(ViewGroup parent) {
    // The view takes the parent's Context and fills the parent in both directions.
    GeolocationSlideViewNewDesign v = new GeolocationSlideViewNewDesign(parent.getContext());
    v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    return v;
  }

  @Override
  public void bind(GeolocationSlideViewNewDesign dataBindingHolder) {
    // Callbacks are set before the texts; the texts are resolved here against the view's own
    // Context.
    super.bind(dataBindingHolder);
    dataBindingHolder.setOnPositiveClickListener(positiveClickListener_Function0);
    dataBindingHolder.setOnNegativeClickListener(negativeClickListener_Function0);
    // Negative text is set before positive text, the same order the diffed bind below uses.
    dataBindingHolder.setNegativeText(negativeText_StringAttributeData.toString(dataBindingHolder.getContext()));
    dataBindingHolder.setPositiveText(positiveText_StringAttributeData.toString(dataBindingHolder.getContext()));
  }

  @Override
  public void bind(GeolocationSlideViewNewDesign object, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof GeolocationSlideViewNewDesignModel_)) {
      bind(object);
      return;
    }
    GeolocationSlideViewNewDesignModel_ that = (GeolocationSlideViewNewDesignModel_) previousModel;
    // Only the base bind runs unconditionally; each field below is pushed only if it differs from
    // the previous model.
    super.bind(object);
    // A callback is pushed only when one side is null and the other is not; if both are non-null,
    // setOnPositiveClickListener is not called even when the lambdas differ.
    if ((positiveClickListener_Function0 == null) != (that.positiveClickListener_Function0 == null)) {
      object.setOnPositiveClickListener(positiveClickListener_Function0);
    }
    if ((negativeClickListener_Function0 == null) != (that.negativeClickListener_Function0 == null)) {
      object.setOnNegativeClickListener(negativeClickListener_Function0);
    }
    // Text is compared by stored value, not by resolved string, so a change in format args re-sets
    // the text even if it would resolve to the same words.
    if (negativeText_StringAttributeData != null ? !negativeText_StringAttributeData.equals(that.negativeText_StringAttributeData) : that.negativeText_StringAttributeData != null) {
      object.setNegativeText(negativeText_StringAttributeData.toString(object.getContext()));
    }
    if (positiveText_StringAttributeData != null ? !positiveText_StringAttributeData.equals(that.positiveText_StringAttributeData) : that.positiveText_StringAttributeData != null) {
      object.setPositiveText(positiveText_StringAttributeData.toString(object.getContext()));
    }
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      GeolocationSlideViewNewDesign dataBindingHolder) {
    // The model's listener is told first, then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GeolocationSlideViewNewDesign dataBindingHolder) {
    // The listener gets the visible fractions and pixel sizes first, in that order, before the
    // base class handles the change.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning the total span count makes the row take the full width of a grid; for 3 spans it
    // returns 3, whatever the position.
    return totalSpanCount;
  }

  @Override
  public String toString() {
    // Only the two texts are printed; listeners and callbacks are left out, followed by the base
    // class's own text.
    return "GeolocationSlideViewNewDesignModel_{"
        + "positiveText_StringAttributeData=" + positiveText_StringAttributeData
        + ", negativeText_StringAttributeData=" + negativeText_StringAttributeData
        + "}" + super.toString();
  }

  @Override
  protected int getViewType() {
    // Returns a fixed view type, so no layout resource is looked up for it.
    return 0;
  }
}

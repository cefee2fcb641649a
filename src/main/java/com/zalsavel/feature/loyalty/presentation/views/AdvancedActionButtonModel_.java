/*
 * Epoxy model that describes one AdvancedActionButton row, a view built in code rather than from a
 * layout resource. Each setter records the property in a BitSet, calls onMutation and stores the
 * value. bind pushes stored values onto the view, using the view's no-argument setters for
 * properties that were never assigned, and the two-argument bind compares against the previously
 * bound model so only changed properties are pushed. Text is mandatory, enforced when the model is
 * added to a controller. equals and hashCode compare property values but compare listeners only by
 * whether they are null.
 */
package com.zalsavel.feature.loyalty.presentation.views;

import android.view.ViewGroup;

import androidx.annotation.AttrRes;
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

public class AdvancedActionButtonModel_ extends EpoxyModel<AdvancedActionButton> implements GeneratedModel<AdvancedActionButton>, AdvancedActionButtonModelBuilder {
  /**
   * The four lifecycle listeners are set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged, and equals and hashCode look only at whether each is null.
   */
  private OnModelBoundListener<AdvancedActionButtonModel_, AdvancedActionButton> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<AdvancedActionButtonModel_, AdvancedActionButton> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<AdvancedActionButtonModel_, AdvancedActionButton> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<AdvancedActionButtonModel_, AdvancedActionButton> onModelVisibilityChangedListener_epoxyGeneratedModel;
  /**
   * Bit 0 marks text, 1 paddingDp, 2 enabled and 3 contentBackgroundColorAttr; clickListener sets
   * no bit. The bits separate an explicit null or false from a value never set: paddingDp(null)
   * sets bit 1, so bind calls setPaddingDp(null) rather than the default setPaddingDp().
   */
  private final BitSet assignedFields = new BitSet(5);
  @NotNull
  private String text;
  @Nullable
  private AdvancedActionButton.PaddingDp paddingDp;
  private boolean enabled;
  @AttrRes
  @Nullable
  private Integer contentBackgroundColorAttr;
  @Nullable
  private Function0<Unit> clickListener;

  /**
   * The nullable properties start as null; text stays null until text(...) is called, which addTo
   * insists on.
   */
  public AdvancedActionButtonModel_() {
    paddingDp = null;
    contentBackgroundColorAttr = null;
    clickListener = null;
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The text check runs after the model has been handed to the controller, so a model built
    // without text fails while the controller builds its models rather than later when the view
    // binds.
    super.addTo(controller);
    addWithDebugValidation(controller);
    if (!assignedFields.get(0)) {
      throw new IllegalStateException("A value is required for setText");
    }
  }

  @Override
  @SuppressWarnings({"unchecked", "MixedMutableAndImmutable"})
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof AdvancedActionButtonModel_)) return false;
    // The base comparison covers the model's own state, such as its id, before the button-specific
    // properties are checked.
    if (!super.equals(o)) return false;
    AdvancedActionButtonModel_ that = (AdvancedActionButtonModel_) o;
    // Listeners are compared only by presence, because two lambdas with the same behaviour are
    // never equal objects.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (text != null ? !text.equals(that.text) : that.text != null) return false;
    if (paddingDp != null ? !paddingDp.equals(that.paddingDp) : that.paddingDp != null) return false;
    if (enabled != that.enabled) return false;
    if (contentBackgroundColorAttr != null ? !contentBackgroundColorAttr.equals(that.contentBackgroundColorAttr) : that.contentBackgroundColorAttr != null) return false;
    // A model that replaces one non-null click lambda with another still equals the old model, so
    // diffing treats the row as unchanged.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // Always throws: the view comes from buildView, so no layout resource exists.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals checks, and in the same way (listeners as 1 or 0), so
    // models that are equal also have equal hashes.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (paddingDp != null ? paddingDp.hashCode() : 0);
    result = 31 * result + (enabled ? 1 : 0);
    result = 31 * result + (contentBackgroundColorAttr != null ? contentBackgroundColorAttr.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and the click listener are left out of the text, and the base model's description
    // is appended.
    return "AdvancedActionButtonModel_{" +
        "text_String=" + text +
        ", paddingDp_PaddingDp=" + paddingDp +
        ", enabledButton_Boolean=" + enabled +
        ", contentBackgroundColorAttr_Integer=" + contentBackgroundColorAttr +
        "}" + super.toString();
  }

  @Override
  public AdvancedActionButton buildView(ViewGroup parent) {
    AdvancedActionButton view = new AdvancedActionButton(parent.getContext());
    // The button fills the parent's width and wraps its content's height; MarginLayoutParams
    // leaves room for margins to be set later.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final AdvancedActionButton object,
      final int position) {
    // Fails if any setter ran after the model was added to the controller, which onMutation lets
    // the base model detect.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final AdvancedActionButton object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs before the second check, so a listener that mutates the model
      // during binding trips that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(AdvancedActionButton object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    // The click listener is cleared on unbind so a recycled view does not keep invoking the
    // callback of a model it no longer shows.
    object.setClickListener(null);
  }

  @Override
  public void bind(AdvancedActionButton object) {
    super.bind(object);
    // Set even when null, since clickListener has no assigned bit to tell null from unset.
    object.setClickListener(clickListener);
    // An unassigned property gets the view's no-argument setter, resetting a recycled view to its
    // default instead of leaving a previous row's value.
    if (assignedFields.get(3)) {
      object.setContentBackgroundColorAttr(contentBackgroundColorAttr);
    } else {
      object.setContentBackgroundColorAttr();
    }
    if (assignedFields.get(1)) {
      object.setPaddingDp(paddingDp);
    } else {
      object.setPaddingDp();
    }
    if (assignedFields.get(2)) {
      object.setEnabledButton(enabled);
    } else {
      object.setEnabledButton();
    }
    // Text goes on last and is non-null here, because addTo rejected models without it.
    object.setText(text);
  }

  /**
   * Bind only changed attributes for the case that there is a previous model. Otherwise if there is
   * no previous model or it is a different type then it should just do a full bind.
   */
  @Override
  public void bind(AdvancedActionButton object, EpoxyModel previousModel) {
    // Without a previous model of this same class there is nothing to compare against, so every
    // property is pushed.
    if (!(previousModel instanceof AdvancedActionButtonModel_)) {
      bind(object);
      return;
    }
    AdvancedActionButtonModel_ that = (AdvancedActionButtonModel_) previousModel;
    super.bind(object);
    // Only a change between null and non-null is pushed; with two different non-null lambdas the
    // view keeps the previous model's listener.
    if ((clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    // Four cases: both models assigned and values differ, push the new value; only this model
    // assigned, push it; only the previous one assigned, reset to the default; neither assigned,
    // do nothing.
    if (assignedFields.get(3)) {
      if (that.assignedFields.get(3)) {
        if (contentBackgroundColorAttr != null ? !contentBackgroundColorAttr.equals(that.contentBackgroundColorAttr) : that.contentBackgroundColorAttr != null) {
          object.setContentBackgroundColorAttr(contentBackgroundColorAttr);
        }
      } else {
        object.setContentBackgroundColorAttr(contentBackgroundColorAttr);
      }
    } else if (that.assignedFields.get(3)) {
      object.setContentBackgroundColorAttr();
    }
    // Same four-case rule as the background attribute, applied to bit 1.
    if (assignedFields.get(1)) {
      if (that.assignedFields.get(1)) {
        if (paddingDp != null ? !paddingDp.equals(that.paddingDp) : that.paddingDp != null) {
          object.setPaddingDp(paddingDp);
        }
      } else {
        object.setPaddingDp(paddingDp);
      }
    } else if (that.assignedFields.get(1)) {
      object.setPaddingDp();
    }
    // enabled is compared with the previous value only when the previous model assigned it.
    if (assignedFields.get(2)) {
      // Example: previous model assigned true and this one assigns true, no call; previous never
      // assigned it, setEnabledButton(true) is called even though the values seem equal.
      if (!that.assignedFields.get(2) || enabled != that.enabled) {
        object.setEnabledButton(enabled);
      }
    } else if (that.assignedFields.get(2)) {
      object.setEnabledButton();
    }
    // Text is required, so it is compared and pushed without consulting a bit.
    if (text != null ? !text.equals(that.text) : that.text != null) {
      object.setText(text);
    }
  }

  @Override
  public int getSpanSize(int spanCount, int position, int itemCount) {
    // Always returns the full span count, so in a grid the button takes a whole row.
    return spanCount;
  }

  @Override
  public AdvancedActionButtonModel_ id(long id) {
    // Each id overload passes through to the base model and returns this so calls can be chained.
    super.id(id);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... other) {
    super.id(key, other);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ text(@NotNull String text) {
    // Rejects null at runtime as well, because the annotation alone does not stop a null argument.
    if (text == null) {
      throw new IllegalArgumentException("text cannot be null");
    }
    assignedFields.set(0);
    // onMutation is called before the field changes, so the base model can flag a change made
    // after the model was added.
    onMutation();
    this.text = text;
    return this;
  }

  @NotNull
  public String text() {
    return text;
  }

  @Override
  public AdvancedActionButtonModel_ paddingDp(@Nullable AdvancedActionButton.PaddingDp paddingDp) {
    // Passing null still marks the property assigned, so bind sends null instead of the view's
    // default.
    assignedFields.set(1);
    onMutation();
    this.paddingDp = paddingDp;
    return this;
  }

  @Nullable
  public AdvancedActionButton.PaddingDp paddingDp() {
    return paddingDp;
  }

  @Override
  public AdvancedActionButtonModel_ enabledButton(boolean enabled) {
    assignedFields.set(2);
    onMutation();
    this.enabled = enabled;
    return this;
  }

  public boolean enabledButton() {
    return enabled;
  }

  @Override
  public AdvancedActionButtonModel_ contentBackgroundColorAttr(@AttrRes @Nullable Integer contentBackgroundColorAttr) {
    assignedFields.set(3);
    onMutation();
    this.contentBackgroundColorAttr = contentBackgroundColorAttr;
    return this;
  }

  @AttrRes
  @Nullable
  public Integer contentBackgroundColorAttr() {
    return contentBackgroundColorAttr;
  }

  @Override
  public AdvancedActionButtonModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // No bit is set, so both bind paths treat clickListener purely by its value or null-ness.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public AdvancedActionButtonModel_ spanSizeOverride(
      @androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
    // Passes through to the base model and returns this for chaining.
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ onBind(
      OnModelBoundListener<AdvancedActionButtonModel_, AdvancedActionButton> listener) {
    // Setting a listener counts as a mutation but marks no property bit.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ onUnbind(
      OnModelUnboundListener<AdvancedActionButtonModel_, AdvancedActionButton> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<AdvancedActionButtonModel_, AdvancedActionButton> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<AdvancedActionButtonModel_, AdvancedActionButton> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, AdvancedActionButton object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The registered listener sees the change before the base model handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, AdvancedActionButton object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Layout resources are not supported, the view is created programmatically.
   */
  @Override
  public AdvancedActionButtonModel_ layout(@LayoutRes int layoutRes) {
    // Always throws, because the view is built in code.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  /**
   * Reset all of the model fields, setters, and any other data stored in this object.
   */
  @Override
  public AdvancedActionButtonModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Clearing the bits makes every property count as unset again; text becomes null, so addTo
    // fails until text is set again.
    assignedFields.clear();
    this.text = null;
    this.paddingDp = null;
    this.enabled = false;
    this.contentBackgroundColorAttr = null;
    this.clickListener = null;
    // Base state is reset after the button's own fields, and this is returned for chaining.
    super.reset();
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ hide() {
    // hide and show pass through to the base model and return this for chaining.
    super.hide();
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ show() {
    super.show();
    return this;
  }

  @Override
  public AdvancedActionButtonModel_ show(boolean show) {
    super.show(show);
    return this;
  }
}

/*
 * Holds the state for one TemplateQuickActionView (a required template and an optional click
 * callback that receives a TemplateUi) and pushes it onto the view when the list binds it.
 * Controller code chains the setters, and addTo throws unless template was set, which it tracks in
 * bit 0 of requiredFlags. When a previous model of the same class is available, the two-argument
 * bind updates only what changed. equals, hashCode and the partial bind share one rule: template
 * compares by value and listeners compare only by presence. reset clears everything, including the
 * required bit.
 */
package com.zalsavel.feature.templates.list.presentation.view;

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
import com.zalsavel.feature.templates.list.presentation.model.TemplateUi;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on TemplateQuickActionView and implementing TemplateQuickActionViewModelBuilder, so each
 * setter returns this for chaining.
 */
public class TemplateQuickActionViewModel_ extends EpoxyModel<TemplateQuickActionView> implements GeneratedModel<TemplateQuickActionView>, TemplateQuickActionViewModelBuilder {
  private OnModelBoundListener<TemplateQuickActionViewModel_, TemplateQuickActionView> boundListener;
  private OnModelUnboundListener<TemplateQuickActionViewModel_, TemplateQuickActionView> unboundListener;
  private OnModelVisibilityStateChangedListener<TemplateQuickActionViewModel_, TemplateQuickActionView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TemplateQuickActionViewModel_, TemplateQuickActionView> visibilityListener;
  /**
   * Only bit 0 is read: it records that template was supplied, and reset clears it.
   */
  private final BitSet requiredFlags = new BitSet(2);
  private @NotNull
  TemplateUi template;
  /**
   * Optional and null by default; when set, the view receives it and calls it with a TemplateUi.
   */
  private @Nullable
  Function1<? super TemplateUi, Unit> templateClickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // template is the only required value, so a model with no click callback still passes.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTemplate");
    }
  }

  @SuppressWarnings("unchecked")
  public void handlePostBind(final TemplateQuickActionView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final TemplateQuickActionView object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ onBind(
      OnModelBoundListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener) {
    // onMutation precedes each assignment so that a change the base model refuses never reaches
    // the field.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ onUnbind(
      OnModelUnboundListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TemplateQuickActionViewModel_, TemplateQuickActionView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, TemplateQuickActionView object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TemplateQuickActionView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ template(@NotNull TemplateUi template) {
    // The field is declared non-null, so null is rejected before the required bit is set.
    if (template == null) {
      throw new IllegalArgumentException("template cannot be null");
    }
    // Marks template as supplied so addTo passes.
    this.requiredFlags.set(0);
    onMutation();
    this.template = template;
    return this;
  }

  @NotNull
  public TemplateUi template() {
    return template;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ onTemplateClick(
      @Nullable Function1<? super TemplateUi, Unit> templateClickListener) {
    // Null is allowed here and clears any callback previously set on the model.
    onMutation();
    this.templateClickListener = templateClickListener;
    return this;
  }

  @Nullable
  public Function1<? super TemplateUi, Unit> onTemplateClick() {
    return templateClickListener;
  }

  @Override
  public TemplateQuickActionView buildView(ViewGroup parent) {
    // The view is built in code, taking its content's width and the parent's full height, the
    // opposite of TemplateItemView's row sizing.
    TemplateQuickActionView view = new TemplateQuickActionView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.MATCH_PARENT));
    return view;
  }

  @Override
  public void bind(TemplateQuickActionView object) {
    // Full bind: the template and the callback, even when null, are both written to the view.
    super.bind(object);
    object.setTemplate(template);
    object.setOnTemplateClick(templateClickListener);
  }

  @Override
  public void bind(TemplateQuickActionView object, EpoxyModel previousModel) {
    // Without a same-class previous model there is nothing to diff, so every property is set.
    if (!(previousModel instanceof TemplateQuickActionViewModel_)) {
      bind(object);
      return;
    }
    TemplateQuickActionViewModel_ that = (TemplateQuickActionViewModel_) previousModel;
    super.bind(object);
    // A null on exactly one side, or unequal values, triggers setTemplate. Equal templates skip
    // the call.
    if ((template == null) != (that.template == null)) {
      object.setTemplate(this.template);
    } else if(template != null && !template.equals(that.template)) {
      object.setTemplate(this.template);
    }
    // Only a change in presence re-sets the callback. Swapping one non-null lambda for another
    // leaves the view's callback untouched on this path.
    if ((this.templateClickListener == null) != (that.templateClickListener == null)) {
      object.setOnTemplateClick(templateClickListener);
    }
  }

  @SuppressWarnings({"unchecked", "DefaultLocale"})
  @Override
  public void unbind(TemplateQuickActionView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view does not fire it after this model is unbound.
    object.setOnTemplateClick(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // No layout resource exists because buildView creates the view, so this always throws.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TemplateQuickActionViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Fills the whole row of a grid; with 4 spans, the item takes all 4.
    return totalSpanCount;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TemplateQuickActionViewModel_ reset() {
    // Clearing requiredFlags means template must be set again before the model can be added.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFlags.clear();
    this.template = null;
    this.templateClickListener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIds) {
    // The id, show, hide and span overloads forward to the base model and return this class to
    // keep chaining typed.
    super.id(_epoxyIds);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... last) {
    super.id(key1, last);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateQuickActionViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TemplateQuickActionViewModel_)) return false;
    if (!super.equals(o)) return false;
    TemplateQuickActionViewModel_ that = (TemplateQuickActionViewModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // template compares by value, treating two nulls as equal; the click callback counts only by
    // presence.
    if (template != null ? !template.equals(that.template) : that.template != null) return false;
    if ((templateClickListener == null) != (that.templateClickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The 31-multiplier fold uses 1 or 0 for each listener, so models that are equal under equals
    // hash alike.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (template != null ? template.hashCode() : 0);
    result = 31 * result + (templateClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only template appears; the listeners are left out of the text.
    return "TemplateQuickActionViewModel_{" +
        "template_TemplateUi=" + template +
        "}" + super.toString();
  }
}

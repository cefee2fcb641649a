/*
 * Holds the display state for one TemplateItemView row (a template, a right-icon type, a
 * next-repayment flag and an optional click callback) and copies it onto the view when the list
 * binds it. Callers chain the fluent setters, then add the model to an EpoxyController. addTo
 * rejects the model unless both template and rightIcon were set, which it tracks through the
 * requiredFlags bits. On rebinding, the two-argument bind compares against the previous model and
 * touches only the view properties that differ. equals and hashCode use the same fields, so the
 * library's diffing and the partial bind agree on what counts as a change.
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
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on TemplateItemView and implementing the builder interface, so controller code can chain
 * the setters below; each setter returns this.
 */
public class TemplateItemViewModel_ extends EpoxyModel<TemplateItemView> implements GeneratedModel<TemplateItemView>, TemplateItemViewModelBuilder {
  /**
   * The four lifecycle listeners are optional, and equals and hashCode count each one only by
   * whether it is null, so two models holding different non-null listeners compare equal.
   */
  private OnModelBoundListener<TemplateItemViewModel_, TemplateItemView> boundListener;
  private OnModelUnboundListener<TemplateItemViewModel_, TemplateItemView> unboundListener;
  private OnModelVisibilityStateChangedListener<TemplateItemViewModel_, TemplateItemView> visibilityStateListener;
  private OnModelVisibilityChangedListener<TemplateItemViewModel_, TemplateItemView> visibilityListener;
  /**
   * Bit 0 records that template was supplied and bit 1 that rightIcon was supplied; addTo reads
   * them and reset clears them.
   */
  private final BitSet requiredFlags = new BitSet(4);
  private @NotNull
  TemplateUi template;
  private @NotNull
  TemplateItemView.RightIconType rightIcon;
  /**
   * Optional and false by default, so it has no required bit and addTo never checks it.
   */
  private boolean nextRepaymentVisible = false;
  private @Nullable
  Function0<Unit> clickListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
    // Required values are checked after the model has been handed to the controller. For example,
    // a model given only template(...) passes the first check and throws at the rightIcon check.
    if (!requiredFlags.get(0)) {
      throw new IllegalStateException("A value is required for setTemplate");
    }
    if (!requiredFlags.get(1)) {
      throw new IllegalStateException("A value is required for setRightIcon");
    }
  }

  @SuppressWarnings("unchecked")
  public void handlePostBind(final TemplateItemView object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @SuppressWarnings("unchecked")
  public void handlePreBind(final EpoxyViewHolder holder, final TemplateItemView object,
      final int position) {
    // Before binding, it confirms that nothing modified the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ onBind(
      OnModelBoundListener<TemplateItemViewModel_, TemplateItemView> listener) {
    // onMutation runs before the assignment, so if the base model refuses changes to an
    // already-added model, the new listener is never stored.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ onUnbind(
      OnModelUnboundListener<TemplateItemViewModel_, TemplateItemView> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TemplateItemViewModel_, TemplateItemView> listener) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TemplateItemViewModel_, TemplateItemView> listener) {
    onMutation();
    this.visibilityListener = listener;
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityStateChanged(int visibilityState, TemplateItemView object) {
    // The optional listener sees the change first; the base model's own handling then runs either
    // way.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TemplateItemView object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ template(@NotNull TemplateUi template) {
    // The field is declared non-null, so a null argument is rejected here instead of reaching the
    // view.
    if (template == null) {
      throw new IllegalArgumentException("template cannot be null");
    }
    // Marks template as supplied so addTo passes its first check.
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
  public TemplateItemViewModel_ rightIcon(@NotNull TemplateItemView.RightIconType rightIcon) {
    if (rightIcon == null) {
      throw new IllegalArgumentException("rightIcon cannot be null");
    }
    // Marks rightIcon as supplied so addTo passes its second check.
    this.requiredFlags.set(1);
    onMutation();
    this.rightIcon = rightIcon;
    return this;
  }

  @NotNull
  public TemplateItemView.RightIconType rightIcon() {
    return rightIcon;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ nextRepaymentVisible(boolean nextRepaymentVisible) {
    onMutation();
    this.nextRepaymentVisible = nextRepaymentVisible;
    return this;
  }

  public boolean nextRepaymentVisible() {
    return nextRepaymentVisible;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ clickListener(@Nullable Function0<Unit> clickListener) {
    // A null callback is accepted and is passed to the view as is during bind.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Nullable
  public Function0<Unit> clickListener() {
    return clickListener;
  }

  @Override
  public TemplateItemView buildView(ViewGroup parent) {
    // The view is built in code instead of inflated, filling the parent's width and sizing its
    // height to its content.
    TemplateItemView view = new TemplateItemView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void bind(TemplateItemView object) {
    // Full bind, used for a fresh view or when the previous model is another type. It pushes all
    // four properties, including a null click callback.
    super.bind(object);
    object.setTemplate(template);
    object.setClickListener(clickListener);
    object.setRightIcon(rightIcon);
    object.setNextRepaymentVisible(nextRepaymentVisible);
  }

  @Override
  public void bind(TemplateItemView object, EpoxyModel previousModel) {
    // A model of another type gives nothing to compare against, so every property is set.
    if (!(previousModel instanceof TemplateItemViewModel_)) {
      bind(object);
      return;
    }
    TemplateItemViewModel_ that = (TemplateItemViewModel_) previousModel;
    super.bind(object);
    // The first test catches a null on exactly one side and the else branch compares values. For
    // example, with the same template and a changed rightIcon, only setRightIcon is called.
    if ((template == null) != (that.template == null)) {
      object.setTemplate(this.template);
    } else if(template != null && !template.equals(that.template)) {
      object.setTemplate(this.template);
    }
    // The callback is compared only by presence, so replacing one non-null lambda with another
    // does not call setClickListener on this path.
    if ((this.clickListener == null) != (that.clickListener == null)) {
      object.setClickListener(clickListener);
    }
    if ((rightIcon == null) != (that.rightIcon == null)) {
      object.setRightIcon(this.rightIcon);
    } else if(rightIcon != null && !rightIcon.equals(that.rightIcon)) {
      object.setRightIcon(this.rightIcon);
    }
    // Booleans compare directly, so the view is only updated when the flag flips.
    if (nextRepaymentVisible != that.nextRepaymentVisible) {
      object.setNextRepaymentVisible(nextRepaymentVisible);
    }
  }

  @SuppressWarnings({"unchecked", "DefaultLocale"})
  @Override
  public void unbind(TemplateItemView object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
    // Clears the callback so a recycled view does not keep invoking this model's lambda after
    // unbinding.
    object.setClickListener(null);
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    // There is no layout resource because views come from buildView, so a request for one fails.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  public TemplateItemViewModel_ layout(@LayoutRes int layoutRes) {
    // Setting a layout is rejected for the same reason: buildView is the only source of the view.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Takes the whole row in a grid; with 3 spans, the item occupies all 3.
    return totalSpanCount;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TemplateItemViewModel_ reset() {
    // Returns the model to its initial state. Because the required bits are cleared too, template
    // and rightIcon must be set again before the next addTo.
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateListener = null;
    this.visibilityListener = null;
    this.requiredFlags.clear();
    this.template = null;
    this.rightIcon = null;
    this.nextRepaymentVisible = false;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ id(@androidx.annotation.Nullable Number... _epoxyIds) {
    // Each id and visibility overload only forwards to the base model and narrows the return type
    // so chaining keeps this class.
    super.id(_epoxyIds);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ id(@androidx.annotation.Nullable CharSequence key1,
      @androidx.annotation.Nullable CharSequence... last) {
    super.id(key1, last);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ hide() {
    super.hide();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public TemplateItemViewModel_ spanSizeOverride(
      @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TemplateItemViewModel_)) return false;
    // The base model's fields must match before the subclass fields are compared.
    if (!super.equals(o)) return false;
    TemplateItemViewModel_ that = (TemplateItemViewModel_) o;
    // Listeners count only by presence, matching the nullness checks in the partial bind.
    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) return false;
    if ((visibilityListener == null) != (that.visibilityListener == null)) return false;
    // template and rightIcon compare by value and treat two nulls as equal.
    if (template != null ? !template.equals(that.template) : that.template != null) return false;
    if (rightIcon != null ? !rightIcon.equals(that.rightIcon) : that.rightIcon != null) return false;
    if (nextRepaymentVisible != that.nextRepaymentVisible) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Folds each field in with multiplier 31. Listeners contribute only 1 or 0, so the hash agrees
    // with equals.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (template != null ? template.hashCode() : 0);
    result = 31 * result + (rightIcon != null ? rightIcon.hashCode() : 0);
    result = 31 * result + (nextRepaymentVisible ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text lists the data fields only and leaves the listeners out.
    return "TemplateItemViewModel_{" +
        "template_TemplateUi=" + template +
        ", rightIcon_RightIconType=" + rightIcon +
        ", nextRepaymentVisible_Boolean=" + nextRepaymentVisible +
        "}" + super.toString();
  }
}

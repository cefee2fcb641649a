/*
 * Holds the state for one ToggleWithHintView row in an Epoxy list: a checked flag, a required
 * name, optional hint and more texts, and two Kotlin callbacks. Chained setters store each value
 * after calling onMutation. addTo refuses the model if name was never set. bind pushes every value
 * onto the view, while bind with a previous model pushes only the values that differ. equals and
 * hashCode compare the texts and the flag by value but the listeners only by whether they are
 * null, and the diffing and the bind-time state checks rely on that.
 */
package com.zalsavel.feature.offers.confirm.presentation.view.togglehint;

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
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ToggleWithHintViewModel_ extends EpoxyModel<ToggleWithHintView> implements GeneratedModel<ToggleWithHintView>, ToggleWithHintViewModelBuilder {
  private OnModelBoundListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 is set by name(String) and cleared by reset; addTo reads it to enforce that a name was
   * given, and no other bit is touched in this class.
   */
  private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(6);

  private boolean checked_Boolean;

  @NotNull
  private String name_String;

  @Nullable
  private String hint_String;

  @Nullable
  private String more_String;

  @Nullable
  private Function0<Unit> linkClickListener_Function0;

  @Nullable
  private Function1<? super Boolean, Unit> toggleListener_Function1;

  /**
   * Calls the base class first, so the model is handed to the controller before the name check
   * runs; a model whose name was never set, including one that was reset afterwards, fails here
   * with IllegalStateException.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);

    if (!assignedAttributes_epoxyGeneratedModel.get(1)) {
      throw new IllegalStateException("A value is required for setName");
    }
  }

  /**
   * Checks that the model's hash still matches the one taken when it was added, so a setter called
   * between adding and binding is reported together with the adapter position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, ToggleWithHintView object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the second check, so a listener that changes this model during
   * binding makes that check fail.
   */
  @Override
  public void handlePostBind(ToggleWithHintView object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ToggleWithHintViewModel_)) return false;
    if (!super.equals(o)) return false;
    ToggleWithHintViewModel_ that = (ToggleWithHintViewModel_) o;
    // Each of the four lifecycle listeners counts only as present or absent; two models holding
    // different non-null listeners still compare equal here.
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
    if (checked_Boolean != that.checked_Boolean) {
      return false;
    }
    // Texts are compared with String.equals, and two null texts count as equal.
    if (name_String == null ? that.name_String != null : !name_String.equals(that.name_String)) {
      return false;
    }
    if (hint_String == null ? that.hint_String != null : !hint_String.equals(that.hint_String)) {
      return false;
    }
    if (more_String == null ? that.more_String != null : !more_String.equals(that.more_String)) {
      return false;
    }
    if ((linkClickListener_Function0 == null) != (that.linkClickListener_Function0 == null)) {
      return false;
    }
    if ((toggleListener_Function1 == null) != (that.toggleListener_Function1 == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into 31 * result in the same order as equals; with super hash h and only the
   * bound listener set, the first four steps give 31^4*h + 31^3, and each callback adds only 1 or
   * 0.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked_Boolean ? 1 : 0);
    result = 31 * result + (name_String != null ? name_String.hashCode() : 0);
    result = 31 * result + (hint_String != null ? hint_String.hashCode() : 0);
    result = 31 * result + (more_String != null ? more_String.hashCode() : 0);
    result = 31 * result + (linkClickListener_Function0 != null ? 1 : 0);
    result = 31 * result + (toggleListener_Function1 != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the flag and the three texts followed by the base description; listeners are left out.
   */
  @Override
  public String toString() {
    return "ToggleWithHintViewModel_{" +
        "checked_Boolean=" + checked_Boolean +
        ", name_String=" + name_String +
        ", hint_String=" + hint_String +
        ", more_String=" + more_String +
        "}" + super.toString();
  }

  /**
   * Clears both view callbacks so that a recycled view cannot call back into this model's lambdas
   * after it is unbound.
   */
  @Override
  public void unbind(ToggleWithHintView object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
    object.setLinkClickListener(null);

    object.setToggleChangeListener(null);

  }

  /**
   * Sets every field on the view on each call, in the order name, hint, link listener, checked,
   * more, toggle listener, including null values.
   */
  @Override
  public void bind(ToggleWithHintView object) {
    super.bind(object);
    object.setName(name_String);

    object.setHint(hint_String);

    object.setLinkClickListener(linkClickListener_Function0);

    object.setChecked(checked_Boolean);

    object.setMore(more_String);

    object.setToggleChangeListener(toggleListener_Function1);

  }

  @SuppressWarnings("unchecked")
  @Override
  public void bind(ToggleWithHintView object, EpoxyModel previousModel) {
    // A null previous model or one of another class also fails this test, so the full bind runs.
    if (!(previousModel instanceof ToggleWithHintViewModel_)) {
      bind(object);
      return;
    }
    ToggleWithHintViewModel_ that = (ToggleWithHintViewModel_) previousModel;
    super.bind(object);
    // Example: previous name "A" with hint null, new name "A" with hint "B"; only setHint runs and
    // the other setters are skipped.
    if (name_String == null ? that.name_String != null : !name_String.equals(that.name_String)) {
      object.setName(name_String);
    }
    if (hint_String == null ? that.hint_String != null : !hint_String.equals(that.hint_String)) {
      object.setHint(hint_String);
    }
    // A callback is pushed only when it goes from null to non-null or back; when one non-null
    // callback replaces another, this path leaves the view's current callback in place.
    if ((linkClickListener_Function0 == null) != (that.linkClickListener_Function0 == null)) {
      object.setLinkClickListener(linkClickListener_Function0);
    }
    if (checked_Boolean != that.checked_Boolean) {
      object.setChecked(checked_Boolean);
    }
    if (more_String == null ? that.more_String != null : !more_String.equals(that.more_String)) {
      object.setMore(more_String);
    }
    if ((toggleListener_Function1 == null) != (that.toggleListener_Function1 == null)) {
      object.setToggleChangeListener(toggleListener_Function1);
    }
  }

  /**
   * Creates the view in code from the parent's context, with full width and content height; no
   * layout resource is inflated, which is why layout and getDefaultLayout throw.
   */
  @Override
  public ToggleWithHintView buildView(ViewGroup parent) {
    ToggleWithHintView result = new ToggleWithHintView(parent.getContext());
    result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return result;
  }

  @Override
  public ToggleWithHintViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public ToggleWithHintViewModel_ onBind(
      OnModelBoundListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelBoundListener) {
    // Each listener setter calls onMutation before storing, which lets the base class reject a
    // change to a model already added to a controller; setting or clearing a listener also changes
    // equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ onUnbind(
      OnModelUnboundListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ToggleWithHintViewModel_, ToggleWithHintView> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ToggleWithHintView object) {
    // The model's own listener is told about the change before the base class handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ToggleWithHintView object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * checked, hint, more and both callbacks need no assignment bit: if never set they stay false or
   * null and are passed to the view that way.
   */
  @Override
  public ToggleWithHintViewModel_ checked(boolean checked) {
    onMutation();
    this.checked_Boolean = checked;
    return this;
  }

  public boolean checked() {
    return checked_Boolean;
  }

  @NotNull
  public String name() {
    return name_String;
  }

  /**
   * Rejects null with IllegalArgumentException before changing anything, so a failed call sets
   * neither the bit nor the field.
   */
  @Override
  public ToggleWithHintViewModel_ name(@NotNull String name) {
    if (name == null) {
      throw new IllegalArgumentException("name cannot be null");
    }
    assignedAttributes_epoxyGeneratedModel.set(1);
    onMutation();
    this.name_String = name;
    return this;
  }

  @Nullable
  public String hint() {
    return hint_String;
  }

  @Override
  public ToggleWithHintViewModel_ hint(@Nullable String hint) {
    onMutation();
    this.hint_String = hint;
    return this;
  }

  @Nullable
  public Function0<Unit> linkClickListener() {
    return linkClickListener_Function0;
  }

  @Override
  public ToggleWithHintViewModel_ linkClickListener(@Nullable Function0<Unit> linkClickListener) {
    onMutation();
    this.linkClickListener_Function0 = linkClickListener;
    return this;
  }

  @Nullable
  public String more() {
    return more_String;
  }

  @Override
  public ToggleWithHintViewModel_ more(@Nullable String more) {
    onMutation();
    this.more_String = more;
    return this;
  }

  @Nullable
  public Function1<? super Boolean, Unit> toggleChangeListener() {
    return toggleListener_Function1;
  }

  @Override
  public ToggleWithHintViewModel_ toggleChangeListener(@Nullable Function1<? super Boolean, Unit> toggleChangeListener) {
    onMutation();
    this.toggleListener_Function1 = toggleChangeListener;
    return this;
  }

  /**
   * Returns every field to its default, clears the bit set, and then resets the base class, so
   * name must be set again before the next addTo.
   */
  @Override
  public ToggleWithHintViewModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    assignedAttributes_epoxyGeneratedModel.clear();
    checked_Boolean = false;
    name_String = null;
    hint_String = null;
    more_String = null;
    linkClickListener_Function0 = null;
    toggleListener_Function1 = null;
    super.reset();
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ToggleWithHintViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  /**
   * Always takes the whole row: in a grid with 3 spans per row the item occupies all 3, whatever
   * its position.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  protected int getViewType() {
    return 0;
  }
}

/*
 * Holds the settings for one caption-message row in an Epoxy list and applies them to a
 * CaptionMessage view that it builds in code. Chained setters store an optional image resource, an
 * icon gravity and a message. Each setter calls onMutation before changing anything, so edits made
 * after the model joins a controller can be detected. A bit set records whether a gravity was
 * given. Epoxy runs handlePreBind, then one of the bind variants, then handlePostBind; the
 * two-argument bind pushes only the values that differ from the previous model. equals and
 * hashCode compare listeners only by presence, and that comparison decides whether a rebind
 * happens.
 */
package com.zalsavel.uicomponent.decoration;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CaptionMessageModel_ extends EpoxyModel<CaptionMessage>
    implements GeneratedModel<CaptionMessage>, CaptionMessageModelBuilder {
  private OnModelBoundListener<CaptionMessageModel_, CaptionMessage> onBindListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CaptionMessageModel_, CaptionMessage> onUnbindListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CaptionMessageModel_, CaptionMessage> onVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CaptionMessageModel_, CaptionMessage> onVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Bit 1 is set once iconGravity(...) is called and cleared by reset; bind reads it to choose
   * between the given gravity and the view's no-argument default. No other bit is used here.
   */
  private final BitSet setAttributes = new BitSet(3);

  @Nullable
  private Integer imageRes = (Integer) null;

  /**
   * Stays null until iconGravity(...) is called, and again after reset; it is pushed to the view
   * only when bit 1 of setAttributes is set.
   */
  @NotNull
  private CaptionMessage.IconGravity gravity;

  /**
   * Holds whichever message form was set last (plain text, string resource, formatted resource or
   * plural), left unresolved until a Context is available.
   */
  private StringAttributeData messageAttr = new StringAttributeData(null);

  /**
   * Returning the full span count makes the item fill a whole row in a grid; for example, it takes
   * all 3 columns when the grid has 3.
   */
  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    return totalSpanCount;
  }

  @Override
  public CaptionMessageModel_ imageResId(@Nullable Integer imageResId) {
    this.onMutation();
    this.imageRes = imageResId;
    return this;
  }

  @Nullable
  public Integer imageResId() {
    return this.imageRes;
  }

  /**
   * Null is rejected at runtime rather than stored. Marking bit 1 lets a gravity chosen by the
   * caller be told apart from the view's default.
   */
  @Override
  public CaptionMessageModel_ iconGravity(@NotNull CaptionMessage.IconGravity iconGravity) {
    if (iconGravity == null) {
      throw new IllegalArgumentException("iconGravity cannot be null");
    } else {
      this.setAttributes.set(1);
      this.onMutation();
      this.gravity = iconGravity;
      return this;
    }
  }

  @NotNull
  public CaptionMessage.IconGravity iconGravity() {
    return this.gravity;
  }

  @Override
  public CaptionMessageModel_ message(@StringRes int messageStringRes) {
    this.onMutation();
    this.messageAttr.setValue(messageStringRes);
    return this;
  }

  @Override
  public CaptionMessageModel_ messageQuantityRes(@PluralsRes int messagePluralStringRes, int quantity,
      Object... formatArgs) {
    this.onMutation();
    this.messageAttr.setValue(messagePluralStringRes, quantity, formatArgs);
    return this;
  }

  @Override
  public CaptionMessageModel_ message(@StringRes int messageStringRes, Object... formatArgs) {
    this.onMutation();
    this.messageAttr.setValue(messageStringRes, formatArgs);
    return this;
  }

  @Override
  public CaptionMessageModel_ message(@androidx.annotation.Nullable CharSequence message) {
    this.onMutation();
    this.messageAttr.setValue(message);
    return this;
  }

  /**
   * Resolves the stored message against the given Context, so a string or plural resource id
   * becomes its text.
   */
  @androidx.annotation.Nullable
  public CharSequence getMessage(Context context) {
    return this.messageAttr.toString(context);
  }

  /**
   * The view is created in code by buildView, so a layout resource is never accepted.
   */
  @Override
  public CaptionMessageModel_ layout(@LayoutRes int layoutRes) {
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public CaptionMessageModel_ onBind(
      OnModelBoundListener<CaptionMessageModel_, CaptionMessage> listener) {
    this.onMutation();
    this.onBindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CaptionMessageModel_ onUnbind(
      OnModelUnboundListener<CaptionMessageModel_, CaptionMessage> listener) {
    this.onMutation();
    this.onUnbindListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CaptionMessageModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CaptionMessageModel_, CaptionMessage> listener) {
    this.onMutation();
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CaptionMessageModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CaptionMessageModel_, CaptionMessage> listener) {
    this.onMutation();
    this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CaptionMessageModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CaptionMessageModel_ id(@androidx.annotation.Nullable Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CaptionMessageModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CaptionMessageModel_ id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CaptionMessageModel_ id(@androidx.annotation.Nullable CharSequence key,
      @androidx.annotation.Nullable CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CaptionMessageModel_ id(@androidx.annotation.Nullable CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CaptionMessageModel_ show() {
    super.show();
    return this;
  }

  @Override
  public CaptionMessageModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CaptionMessageModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  public CaptionMessageModel_ spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * After the base add, addWithDebugValidation lets Epoxy check later that the model was not
   * changed once it was added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    this.addWithDebugValidation(controller);
  }

  /**
   * The full bind pushes every attribute, even a null image, so a recycled view keeps nothing from
   * the item it showed before.
   */
  @Override
  public void bind(final CaptionMessage object) {
    super.bind(object);
    object.setImageResId(this.imageRes);
    object.setMessage(this.messageAttr.toString(object.getContext()));
    if (this.setAttributes.get(1)) {
      object.setIconGravity(this.gravity);
    } else {
      // With no explicit gravity, the view's no-argument setter applies its own default.
      object.setIconGravity();
    }
  }

  /**
   * Partial rebind. A previous model of any other type falls back to the full bind; otherwise each
   * setter runs only when its value differs from the previous model's.
   */
  @Override
  public void bind(final CaptionMessage object, EpoxyModel previousModel) {
    if (!(previousModel instanceof CaptionMessageModel_)) {
      this.bind(object);
    } else {
      CaptionMessageModel_ that = (CaptionMessageModel_)previousModel;
      super.bind(object);
      // Example: if the previous image was 5 and this one is null, the first branch is skipped,
      // that.imageRes is non-null, and setImageResId(null) clears the image; if both are null,
      // nothing is called.
      if (this.imageRes != null) {
        if (!this.imageRes.equals(that.imageRes)) {
          object.setImageResId(this.imageRes);
        }
      } else if (that.imageRes != null) {
        object.setImageResId(this.imageRes);
      }

      if (this.messageAttr != null) {
        if (!this.messageAttr.equals(that.messageAttr)) {
          object.setMessage(this.messageAttr.toString(object.getContext()));
        }
      } else if (that.messageAttr != null) {
        object.setMessage(this.messageAttr.toString(object.getContext()));
      }

      // Gravity is pushed again when this model has one and the previous model had none or a
      // different one. If only the previous model had one, the no-argument setter restores the
      // default.
      if (this.setAttributes.get(1)) {
        if (!that.setAttributes.get(1) || !(this.gravity != null ? this.gravity.equals(that.gravity) : that.gravity == null)) {
          object.setIconGravity(this.gravity);
        }
      } else if (that.setAttributes.get(1)) {
        object.setIconGravity();
      }

    }
  }

  /**
   * The unbind listener runs after the base unbind and receives this model and the view being
   * released.
   */
  @Override
  public void unbind(CaptionMessage object) {
    super.unbind(object);
    if (this.onUnbindListener_epoxyGeneratedModel != null) {
      this.onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }

  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CaptionMessage object,
      final int position) {
    // Runs before bind and fails if any setter changed the model after it was added to the
    // controller.
    this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Runs after bind. The bound listener goes first, then the check confirms that the listener did
   * not change the model, and updateIconGravity runs last, after every value from bind and the
   * listener is in place.
   */
  @Override
  public void handlePostBind(final CaptionMessage object, int position) {
    if (this.onBindListener_epoxyGeneratedModel != null) {
      this.onBindListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }

    this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    object.updateIconGravity();
  }

  /**
   * Returns the model to its freshly built state: listeners are dropped, bit 1 is cleared so the
   * next bind uses the default gravity, and a new empty message holder replaces the old one.
   */
  @Override
  public CaptionMessageModel_ reset() {
    this.onBindListener_epoxyGeneratedModel = null;
    this.onUnbindListener_epoxyGeneratedModel = null;
    this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onVisibilityChangedListener_epoxyGeneratedModel = null;
    this.setAttributes.clear();
    this.imageRes = (Integer)null;
    this.gravity = null;
    this.messageAttr = new StringAttributeData(null);
    super.reset();
    return this;
  }

  /**
   * The registered listener is told before the base class handles the change.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, CaptionMessage object) {
    if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }

    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CaptionMessage object) {
    if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
      this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }

    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Width -1 is MATCH_PARENT and height -2 is WRAP_CONTENT, so the caption spans its parent and
   * grows with its text.
   */
  @Override
  public CaptionMessage buildView(ViewGroup parent) {
    CaptionMessage view = new CaptionMessage(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
    return view;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  /**
   * Listeners count only as set or unset, so swapping one listener for another leaves two models
   * equal and Epoxy does not rebind for that change. The image, gravity and message are compared
   * by value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof CaptionMessageModel_)) {
      return false;
    } else if (!super.equals(o)) {
      return false;
    } else {
      CaptionMessageModel_ that = (CaptionMessageModel_)o;
      if ((this.onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null)) {
        return false;
      } else if ((this.onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null)) {
        return false;
      } else if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
        return false;
      } else if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
        return false;
      } else {
        checkImageRes: {
          if (this.imageRes != null) {
            if (this.imageRes.equals(that.imageRes)) {
              break checkImageRes;
            }
          } else if (that.imageRes == null) {
            break checkImageRes;
          }

          return false;
        }

        if (this.gravity != null) {
          if (!this.gravity.equals(that.gravity)) {
            return false;
          }
        } else if (that.gravity != null) {
          return false;
        }

        if (this.messageAttr != null) {
          if (!this.messageAttr.equals(that.messageAttr)) {
            return false;
          }
        } else if (that.messageAttr != null) {
          return false;
        }

        return true;
      }
    }
  }

  /**
   * Mirrors equals: each listener adds only 1 or 0, so models that are equal always produce the
   * same hash.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (this.imageRes != null ? this.imageRes.hashCode() : 0);
    result = 31 * result + (this.gravity != null ? this.gravity.hashCode() : 0);
    result = 31 * result + (this.messageAttr != null ? this.messageAttr.hashCode() : 0);
    return result;
  }

  /**
   * Lists the three attributes ahead of the base description, for debugging output.
   */
  @Override
  public String toString() {
    return "CaptionMessageModel_{imageResId_Integer=" + this.imageRes + ", iconGravity_IconGravity=" + this.gravity + ", message_StringAttributeData=" + this.messageAttr + "}" + super.toString();
  }
}

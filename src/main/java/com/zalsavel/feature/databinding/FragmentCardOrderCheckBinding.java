/*
 * Gives typed access to the views of the card order check layout. Both inflate overloads end in
 * bind. bind looks up each required child id in a fixed order, passes every view it finds to the
 * private constructor, and throws at the first id it cannot find. Because of that order, an
 * instance only exists once every field holds a found view. The fields are final and never change
 * afterward, and getRoot returns the outer FrameLayout that bind was given.
 */
package com.zalsavel.feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.zalsavel.feature.R;

public final class FragmentCardOrderCheckBinding implements ViewBinding {
  /**
   * Top view of the layout. It stays private, can only be read through getRoot, and holds the same
   * object that bind cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton buttonCardOrderCheckSendRequest;

  @NonNull
  public final LinearLayout containerCardOrderCheckBankCall;

  @NonNull
  public final LinearLayout containerCardOrderCheckTariffDetails;

  @NonNull
  public final FrameLayout containerCardReissueAcceptedCard;

  /**
   * The email, name and phone fields are declared as MaterialTextView, so without a cast they
   * offer only text view methods.
   */
  @NonNull
  public final MaterialTextView editCardOrderCheckEmail;

  @NonNull
  public final MaterialTextView editCardOrderCheckName;

  @NonNull
  public final MaterialTextView editCardOrderCheckPhone;

  @NonNull
  public final AppCompatImageView imageCardOrderCheckBackground;

  @NonNull
  public final AppCompatImageView imageCardReissueAcceptedCardImage;

  @NonNull
  public final AppCompatImageView imageCardReissueAcceptedLogo;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialTextView textCardOrderCheckTariffDescription;

  @NonNull
  public final MaterialTextView textCardOrderCheckTitle;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Declared as a plain View, so only generic View methods such as visibility or background are
   * reachable without a cast.
   */
  @NonNull
  public final View underlineEditCardOrderEmail;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all fifteen
   * lookups have succeeded. Each argument is stored unchanged in the field of the same name.
   */
  private FragmentCardOrderCheckBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton buttonCardOrderCheckSendRequest,
      @NonNull LinearLayout containerCardOrderCheckBankCall,
      @NonNull LinearLayout containerCardOrderCheckTariffDetails,
      @NonNull FrameLayout containerCardReissueAcceptedCard,
      @NonNull MaterialTextView editCardOrderCheckEmail,
      @NonNull MaterialTextView editCardOrderCheckName,
      @NonNull MaterialTextView editCardOrderCheckPhone,
      @NonNull AppCompatImageView imageCardOrderCheckBackground,
      @NonNull AppCompatImageView imageCardReissueAcceptedCardImage,
      @NonNull AppCompatImageView imageCardReissueAcceptedLogo, @NonNull ScrollView scrollView,
      @NonNull MaterialTextView textCardOrderCheckTariffDescription,
      @NonNull MaterialTextView textCardOrderCheckTitle, @NonNull MaterialToolbar toolbar,
      @NonNull View underlineEditCardOrderEmail) {
    this.rootView = rootView;
    this.buttonCardOrderCheckSendRequest = buttonCardOrderCheckSendRequest;
    this.containerCardOrderCheckBankCall = containerCardOrderCheckBankCall;
    this.containerCardOrderCheckTariffDetails = containerCardOrderCheckTariffDetails;
    this.containerCardReissueAcceptedCard = containerCardReissueAcceptedCard;
    this.editCardOrderCheckEmail = editCardOrderCheckEmail;
    this.editCardOrderCheckName = editCardOrderCheckName;
    this.editCardOrderCheckPhone = editCardOrderCheckPhone;
    this.imageCardOrderCheckBackground = imageCardOrderCheckBackground;
    this.imageCardReissueAcceptedCardImage = imageCardReissueAcceptedCardImage;
    this.imageCardReissueAcceptedLogo = imageCardReissueAcceptedLogo;
    this.scrollView = scrollView;
    this.textCardOrderCheckTariffDescription = textCardOrderCheckTariffDescription;
    this.textCardOrderCheckTitle = textCardOrderCheckTitle;
    this.toolbar = toolbar;
    this.underlineEditCardOrderEmail = underlineEditCardOrderEmail;
  }

  /**
   * Returns the root that bind received, already typed as FrameLayout, so callers can add it to
   * the screen without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and no attach. The root then
   * gets no layout params from any parent.
   */
  @NonNull
  public static FragmentCardOrderCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params for the root.
   * When attachToParent is true, addView attaches the root afterward, which means parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentCardOrderCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_card_order_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. If a required id is missing, the exception is thrown while
    // the root is already a child of parent.
    return bind(root);
  }

  /**
   * Looks up fifteen child ids in the order they appear below. The first id that cannot be found
   * ends the search, and the ids after it are never looked up.
   */
  @NonNull
  public static FragmentCardOrderCheckBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed.
      // The code after the block relies on this.
      id = R.id.button_card_order_check_send_request;
      MaterialButton buttonCardOrderCheckSendRequest = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardOrderCheckSendRequest == null) {
        break missingId;
      }

      id = R.id.container_card_order_check_bank_call;
      LinearLayout containerCardOrderCheckBankCall = ViewBindings.findChildViewById(rootView, id);
      if (containerCardOrderCheckBankCall == null) {
        break missingId;
      }

      id = R.id.container_card_order_check_tariff_details;
      LinearLayout containerCardOrderCheckTariffDetails = ViewBindings.findChildViewById(rootView, id);
      if (containerCardOrderCheckTariffDetails == null) {
        break missingId;
      }

      id = R.id.container_card_reissue_accepted_card;
      FrameLayout containerCardReissueAcceptedCard = ViewBindings.findChildViewById(rootView, id);
      if (containerCardReissueAcceptedCard == null) {
        break missingId;
      }

      id = R.id.edit_card_order_check_email;
      MaterialTextView editCardOrderCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (editCardOrderCheckEmail == null) {
        break missingId;
      }

      id = R.id.edit_card_order_check_name;
      MaterialTextView editCardOrderCheckName = ViewBindings.findChildViewById(rootView, id);
      if (editCardOrderCheckName == null) {
        break missingId;
      }

      id = R.id.edit_card_order_check_phone;
      MaterialTextView editCardOrderCheckPhone = ViewBindings.findChildViewById(rootView, id);
      if (editCardOrderCheckPhone == null) {
        break missingId;
      }

      id = R.id.image_card_order_check_background;
      AppCompatImageView imageCardOrderCheckBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageCardOrderCheckBackground == null) {
        break missingId;
      }

      id = R.id.image_card_reissue_accepted_card_image;
      AppCompatImageView imageCardReissueAcceptedCardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageCardReissueAcceptedCardImage == null) {
        break missingId;
      }

      id = R.id.image_card_reissue_accepted_logo;
      AppCompatImageView imageCardReissueAcceptedLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageCardReissueAcceptedLogo == null) {
        break missingId;
      }

      // Example: if every view up to this point was found but the scroll view is missing, id
      // equals R.id.scroll_view at the break. The exception names it even if the title and toolbar
      // are also absent.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_card_order_check_tariff_description;
      MaterialTextView textCardOrderCheckTariffDescription = ViewBindings.findChildViewById(rootView, id);
      if (textCardOrderCheckTariffDescription == null) {
        break missingId;
      }

      id = R.id.text_card_order_check_title;
      MaterialTextView textCardOrderCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCardOrderCheckTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.underline_edit_card_order_email;
      View underlineEditCardOrderEmail = ViewBindings.findChildViewById(rootView, id);
      if (underlineEditCardOrderEmail == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null views. The cast throws
      // ClassCastException if rootView is not a FrameLayout.
      return new FragmentCardOrderCheckBinding((FrameLayout) rootView,
          buttonCardOrderCheckSendRequest, containerCardOrderCheckBankCall,
          containerCardOrderCheckTariffDetails, containerCardReissueAcceptedCard,
          editCardOrderCheckEmail, editCardOrderCheckName, editCardOrderCheckPhone,
          imageCardOrderCheckBackground, imageCardReissueAcceptedCardImage,
          imageCardReissueAcceptedLogo, scrollView, textCardOrderCheckTariffDescription,
          textCardOrderCheckTitle, toolbar, underlineEditCardOrderEmail);
    }
    // getResourceName returns the full package:type/entry name of the failed id, so the message
    // points to the exact layout id. It throws Resources.NotFoundException if the id is not known
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

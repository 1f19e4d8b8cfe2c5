package com.ralretia.phone.tracker.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Data-binding class for R.layout.fragment_edit_profile (no variables): the header, the avatar
 * with its initial and edit button, the name field and the save button.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final LayoutHeaderBinding layoutHeader;

  @NonNull
  public final TextView tvChooseAvatar;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final TextView tvInitial;

  @NonNull
  public final ImageView ivEditAvatar;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TextView tvSave;

  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutHeaderBinding layoutHeader, TextView tvChooseAvatar, RoundedImageView ivAvatar,
      TextView tvInitial, ImageView ivEditAvatar, EditText etName, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHeader = layoutHeader;
    this.tvChooseAvatar = tvChooseAvatar;
    this.ivAvatar = ivAvatar;
    this.tvInitial = tvInitial;
    this.ivEditAvatar = ivEditAvatar;
    this.etName = etName;
    this.tvSave = tvSave;
  }
}

package com.ralretia.phone.tracker.ui.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

/**
 * Arguments of historyFragment, as Home writes them (HomeFragmentDirections.ToHistoryFragment):
 * idCode and name of the device, its avatar (may be null).
 */
public class HistoryFragmentArgs implements NavArgs {
  private final String idCode;

  private final String name;

  private final String avatar;

  private HistoryFragmentArgs(String idCode, String name, String avatar) {
    this.idCode = idCode;
    this.name = name;
    this.avatar = avatar;
  }

  @NonNull
  public static HistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(HistoryFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("idCode")) {
      throw new IllegalArgumentException("Required argument \"idCode\" is missing and does not have an android:defaultValue");
    }
    String idCode = bundle.getString("idCode");
    if (idCode == null) {
      throw new IllegalArgumentException("Argument \"idCode\" is marked as non-null but was passed a null value.");
    }
    if (!bundle.containsKey("name")) {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    String name = bundle.getString("name");
    if (name == null) {
      throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
    }
    return new HistoryFragmentArgs(idCode, name, bundle.getString("avatar"));
  }

  @NonNull
  public String getIdCode() {
    return idCode;
  }

  @NonNull
  public String getName() {
    return name;
  }

  @Nullable
  public String getAvatar() {
    return avatar;
  }
}

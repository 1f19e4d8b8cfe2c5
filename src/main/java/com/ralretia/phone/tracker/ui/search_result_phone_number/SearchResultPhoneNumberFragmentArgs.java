package com.ralretia.phone.tracker.ui.search_result_phone_number;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

/**
 * Arguments of searchResultPhoneNumberFragment: phoneNumber, the digits of the number searched,
 * calling code first and without the plus sign.
 */
public class SearchResultPhoneNumberFragmentArgs implements NavArgs {
  private final String phoneNumber;

  private SearchResultPhoneNumberFragmentArgs(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  @NonNull
  public static SearchResultPhoneNumberFragmentArgs fromBundle(@NonNull Bundle bundle) {
    bundle.setClassLoader(SearchResultPhoneNumberFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("phoneNumber")) {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    String phoneNumber = bundle.getString("phoneNumber");
    if (phoneNumber == null) {
      throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
    }
    return new SearchResultPhoneNumberFragmentArgs(phoneNumber);
  }

  @NonNull
  public String getPhoneNumber() {
    return phoneNumber;
  }
}

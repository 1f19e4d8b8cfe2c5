package com.ralretia.phone.tracker.ui.number_locator;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ralretia.phone.tracker.R;

/**
 * The actions of numberLocatorFragment; each carries the number searched as phoneNumber.
 */
public class NumberLocatorFragmentDirections {
  private NumberLocatorFragmentDirections() {
  }

  @NonNull
  public static PhoneNumberAction actionNumberLocatorFragmentToHistoryPhoneFragment(@NonNull String phoneNumber) {
    return new PhoneNumberAction(R.id.action_numberLocatorFragment_to_historyPhoneFragment, phoneNumber);
  }

  @NonNull
  public static PhoneNumberAction actionNumberLocatorFragmentToSearchFragment(@NonNull String phoneNumber) {
    return new PhoneNumberAction(R.id.action_numberLocatorFragment_to_searchResultPhoneNumberFragment, phoneNumber);
  }

  public static class PhoneNumberAction implements NavDirections {
    private final int actionId;

    private final String phoneNumber;

    private PhoneNumberAction(int actionId, @NonNull String phoneNumber) {
      if (phoneNumber == null) {
        throw new IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.");
      }
      this.actionId = actionId;
      this.phoneNumber = phoneNumber;
    }

    @Override
    public int getActionId() {
      return actionId;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle result = new Bundle();
      result.putString("phoneNumber", phoneNumber);
      return result;
    }

    @NonNull
    public String getPhoneNumber() {
      return phoneNumber;
    }
  }
}

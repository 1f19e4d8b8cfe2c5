/*
 * Data-binding adapters for AutoCompleteTextView. The class annotation maps four XML attributes
 * directly to view setters. The two static methods build a listener or a validator from optional
 * handlers. Each adapter accepts any subset of its attributes. It clears the view's listener or
 * validator when every handler is null. Otherwise it installs one wrapper that supplies a default
 * for whichever handler is missing.
 */
package staq;

import android.widget.AutoCompleteTextView;

import androidx.annotation.RestrictTo;

@RestrictTo(
   value = {RestrictTo.Scope.LIBRARY}
)
@ViewBindingMethods({@ViewBindingMethod(
   attribute = "android:completionThreshold",
   method = "setThreshold",
   type = AutoCompleteTextView.class
), @ViewBindingMethod(
   attribute = "android:popupBackground",
   method = "setDropDownBackgroundDrawable",
   type = AutoCompleteTextView.class
), @ViewBindingMethod(
   attribute = "android:onDismiss",
   method = "setOnDismissListener",
   type = AutoCompleteTextView.class
), @ViewBindingMethod(
   attribute = "android:onItemClick",
   method = "setOnItemClickListener",
   type = AutoCompleteTextView.class
)})
public class AutoCompleteTextViewBindingAdapter {
   @ViewBindingAdapter(
      requireAll = false,
      value = {"android:onItemSelected", "android:onNothingSelected"}
   )
   public static void bindOnItemSelected(AutoCompleteTextView view, AdapterViewBindingHelpers.ItemSelectedHandler selectedHandler, AdapterViewBindingHelpers.NothingSelectedHandler nothingSelectedHandler) {
      // When both handlers are null, neither attribute is set, so the previous listener is removed
      // instead of being replaced by one that does nothing.
      if (selectedHandler == null && nothingSelectedHandler == null) {
         view.setOnItemSelectedListener(null);
      } else {
         view.setOnItemSelectedListener(new AdapterViewBindingHelpers.ItemSelectionListener(selectedHandler, nothingSelectedHandler, null));
      }
   }

   @ViewBindingAdapter(
      requireAll = false,
      value = {"android:fixText", "android:isValid"}
   )
   public static void bindValidator(AutoCompleteTextView view, TextFixer fixer, AutoCompleteTextViewBindingAdapter.TextValidator validator) {
      if (fixer == null && validator == null) {
         view.setValidator(null);
      } else {
         // The anonymous validator captures both fixer and validator. When only one is supplied,
         // the other method falls back to a pass-through default.
         view.setValidator(new AutoCompleteTextView.Validator() {
            @Override
            public CharSequence fixText(CharSequence text) {
               TextFixer currentFixer = fixer;
               CharSequence result;
               if (currentFixer != null) {
                  result = currentFixer.fixText(text);
               } else {
                  // With no fixer, the text comes back unchanged.
                  result = text;
               }

               return result;
            }

            @Override
            public boolean isValid(CharSequence text) {
               TextValidator currentValidator = validator;
               boolean result;
               if (currentValidator != null) {
                  result = currentValidator.isValid(text);
               } else {
                  // With no validator, every text counts as valid.
                  result = true;
               }

               return result;
            }
         });
      }
   }

   public interface TextFixer {
      CharSequence fixText(CharSequence text);
   }

   public interface TextValidator {
      boolean isValid(CharSequence text);
   }
}

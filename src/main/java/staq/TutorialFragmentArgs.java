/*
 * Holds one required navigation argument, "TypeHowToUse", in a map, and converts it to and from a
 * Bundle or a SavedStateHandle. The two factory methods throw when the key is missing or its value
 * is null, so parsed args always carry a value. Builder creates instances in code. equals and
 * hashCode compare only that one entry.
 */
package staq;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.ralretia.phone.tracker.ui.step_how_to.TypeHowToUse;

import java.io.Serializable;
import java.util.HashMap;

public class TutorialFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Keyed by argument name; "TypeHowToUse" is the only key any method reads or writes.
     */
    public final HashMap arguments;

    public TutorialFragmentArgs() {
        this.arguments = new HashMap();
    }

    public TutorialFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into a new map, so later changes to the passed map, such as a reused
        // Builder's, don't reach this instance.
        this.arguments = new HashMap();
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static TutorialFragmentArgs fromBundle(@NonNull Bundle bundle) {
        TutorialFragmentArgs __result = new TutorialFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the app's own value class when the
        // value is read.
        bundle.setClassLoader(TutorialFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("TypeHowToUse")) {
            // The check is on the declared class, not the value: if the class implements neither
            // interface, parsing fails even when the key is present.
            if (Parcelable.class.isAssignableFrom(TypeHowToUse.class) || Serializable.class.isAssignableFrom(TypeHowToUse.class)) {
                TypeHowToUse typeHowToUse = (TypeHowToUse) bundle.get("TypeHowToUse");
                if (typeHowToUse == null) {
                    throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("TypeHowToUse", typeHowToUse);
            } else {
                throw new UnsupportedOperationException(TypeHowToUse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"TypeHowToUse\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public static TutorialFragmentArgs fromSavedStateHandle(@NonNull androidx.lifecycle.SavedStateHandle savedStateHandle) {
        TutorialFragmentArgs __result = new TutorialFragmentArgs();
        // Unlike fromBundle, this path does no Parcelable or Serializable check and casts the
        // stored value directly.
        if (savedStateHandle.contains("TypeHowToUse")) {
            TypeHowToUse typeHowToUse = (TypeHowToUse) savedStateHandle.get("TypeHowToUse");
            if (typeHowToUse == null) {
                throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("TypeHowToUse", typeHowToUse);
        } else {
            throw new IllegalArgumentException("Required argument \"TypeHowToUse\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public TypeHowToUse getTypeHowToUse() {
        // Returns null when the instance came from the no-argument constructor and nothing was
        // put.
        return (TypeHowToUse) arguments.get("TypeHowToUse");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("TypeHowToUse")) {
            TypeHowToUse typeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
            // A null value takes the Parcelable branch, where casting null gives null, so the key
            // is written with a null value.
            if (Parcelable.class.isAssignableFrom(TypeHowToUse.class) || typeHowToUse == null) {
                __result.putParcelable("TypeHowToUse", (Parcelable) Parcelable.class.cast(typeHowToUse));
            } else if (Serializable.class.isAssignableFrom(TypeHowToUse.class)) {
                __result.putSerializable("TypeHowToUse", (Serializable) Serializable.class.cast(typeHowToUse));
            } else {
                throw new UnsupportedOperationException(TypeHowToUse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // With no argument present, the bundle is empty.
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public androidx.lifecycle.SavedStateHandle toSavedStateHandle() {
        androidx.lifecycle.SavedStateHandle __result = new androidx.lifecycle.SavedStateHandle();
        if (arguments.containsKey("TypeHowToUse")) {
            TypeHowToUse typeHowToUse = (TypeHowToUse) arguments.get("TypeHowToUse");
            if (Parcelable.class.isAssignableFrom(TypeHowToUse.class) || typeHowToUse == null) {
                // Mirrors toBundle, but writes into a fresh SavedStateHandle.
                __result.set("TypeHowToUse", (Parcelable) Parcelable.class.cast(typeHowToUse));
            } else if (Serializable.class.isAssignableFrom(TypeHowToUse.class)) {
                __result.set("TypeHowToUse", (Serializable) Serializable.class.cast(typeHowToUse));
            } else {
                throw new UnsupportedOperationException(TypeHowToUse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TutorialFragmentArgs that = (TutorialFragmentArgs) object;
        // Presence is compared first, so an instance without the key never equals one that has it.
        if (arguments.containsKey("TypeHowToUse") != that.arguments.containsKey("TypeHowToUse")) {
            return false;
        }
        return getTypeHowToUse() == null ? that.getTypeHowToUse() == null : getTypeHowToUse().equals(that.getTypeHowToUse());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: no value gives 31 * 1 + 0 = 31; otherwise it is 31 plus the value's hashCode.
        result = 31 * result + (getTypeHowToUse() != null ? getTypeHowToUse().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "NewTutorialFragmentArgs{"
                + "TypeHowToUse=" + getTypeHowToUse()
                + "}";
    }

    /**
     * Starts either from an existing args object's entries or from a required value, and build
     * hands over a copy each time.
     */
    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder(@NonNull TutorialFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull TypeHowToUse TypeHowToUse) {
            // The annotation doesn't stop a null at runtime, so it is rejected here with the same
            // message the factory methods use.
            if (TypeHowToUse == null) {
                throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("TypeHowToUse", TypeHowToUse);
        }

        @NonNull
        public TutorialFragmentArgs build() {
            // The constructor copies the map, so changes to the builder after build don't affect
            // the returned args.
            TutorialFragmentArgs result = new TutorialFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTypeHowToUse(@NonNull TypeHowToUse TypeHowToUse) {
            if (TypeHowToUse == null) {
                throw new IllegalArgumentException("Argument \"TypeHowToUse\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("TypeHowToUse", TypeHowToUse);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public TypeHowToUse getTypeHowToUse() {
            return (TypeHowToUse) arguments.get("TypeHowToUse");
        }
    }
}

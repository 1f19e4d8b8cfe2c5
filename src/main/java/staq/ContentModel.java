/*
 * Holds mutable plain-field content: a title, an optional Badge count, a primary Choice, and three
 * final lists of items, options and attributes. The lists start empty and can be filled but never
 * replaced.
 */
package staq;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class ContentModel {
    @NonNull
    public final List<Item> items = new ArrayList<>();
    @NonNull
    public final List<Option> options = new ArrayList<>();
    @NonNull
    public final List<Attribute> attributes = new ArrayList<>();
    public String title;
    @Nullable
    public Badge badge;
    public Choice primaryAction;

    public static final class Item {
        /**
         * Bit 16 of flags; isDisplayed tests only this bit, so flags 0x10001 reports true and
         * 0x00001 reports false.
         */
        public static final int FLAG_DISPLAYED = 0x10000;

        public int kind;
        public String text;
        public int flags;

        public boolean isDisplayed() {
            return (flags & FLAG_DISPLAYED) != 0;
        }
    }

    public static final class Badge {
        public int count;
    }

    public static final class Option {
        public String label;
        public boolean selected;
    }

    public static final class Choice {
        public String label;
        public boolean selected;
    }

    public static final class Attribute {
        public String name;
        public String value;
    }
}

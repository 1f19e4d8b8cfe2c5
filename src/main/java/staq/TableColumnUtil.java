/*
 * Applies the collapseColumns, shrinkColumns and stretchColumns attribute strings to a
 * TableLayout. Each value is a comma-separated list of column indices, and parseColumnSet turns it
 * into a SparseBooleanArray. Shrink and stretch also accept a leading '*' meaning every column.
 * Collapse sets the state of each column in a fixed window, while shrink and stretch clear the
 * all-columns flag and then mark only the listed columns.
 */
package staq;

import android.util.SparseBooleanArray;
import android.widget.TableLayout;

import androidx.annotation.RestrictTo;

import java.util.regex.Pattern;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class TableColumnUtil
{
    public static Pattern COMMA_PATTERN = Pattern.compile("\\s*,\\s*");
    /**
     * Only the collapse handling uses this cap, visiting columns 0 to 19; shrink and stretch pass
     * on any non-negative index.
     */
    public static final int MAX_COLUMNS = 20;

    public static SparseBooleanArray parseColumnSet(CharSequence value)
    {
        SparseBooleanArray set = new SparseBooleanArray();
        // A null value yields an empty set, which the callers treat as no columns listed.
        if (value == null) return set;

        // Only whitespace around commas is dropped. "0, 2 ,x,-1" splits into "0", "2", "x", "-1"
        // and yields {0, 2}, while " 0" or "*" fails to parse and is skipped.
        String[] columns = COMMA_PATTERN.split(value);
        for (String columnStr : columns)
        {
            try
            {
                int column = Integer.parseInt(columnStr);
                if (column >= 0)
                {
                    set.put(column, true);
                }
            }
            catch (NumberFormatException e)
            {
            }
        }
        return set;
    }

    @XmlAttribute("android:collapseColumns")
    public static void applyCollapseColumns(TableLayout layout, CharSequence value)
    {
        SparseBooleanArray columnSet = parseColumnSet(value);
        for (int i = 0; i < MAX_COLUMNS; i++)
        {
            boolean isCollapsed = columnSet.get(i, false);
            // Only columns whose state differs get a call, so unlisted columns in range end up
            // expanded.
            if (isCollapsed == layout.isColumnCollapsed(i)) {
                continue;
            }

            layout.setColumnCollapsed(i, isCollapsed);
        }
    }

    @XmlAttribute("android:shrinkColumns")
    public static void applyShrinkColumns(TableLayout layout, CharSequence shrinkColumns)
    {
        // Only the first character is tested, so "*,3" also means every column; the same holds for
        // stretch below.
        if (shrinkColumns != null &&
                shrinkColumns.length() > 0 &&
                shrinkColumns.charAt(0) == '*')
        {
            // The caller specified that all columns can shrink.
            layout.setShrinkAllColumns(true);
        }
        else
        {
            // Disable all shrinkable columns and enable only those
            // specified by the user.
            layout.setShrinkAllColumns(false);

            SparseBooleanArray columnSet = parseColumnSet(shrinkColumns);
            for (int i = 0, n = columnSet.size(); i < n; i++)
            {
                boolean isCollapsed = columnSet.valueAt(i);
                if (isCollapsed != true)
                    continue;

                layout.setColumnShrinkable(columnSet.keyAt(i), isCollapsed);
            }
        }
    }

    @XmlAttribute("android:stretchColumns")
    public static void applyStretchColumns(TableLayout layout, CharSequence stretchColumns)
    {
        if (stretchColumns != null &&
                stretchColumns.length() > 0 &&
                stretchColumns.charAt(0) == '*')
        {
            // The caller specified that all columns can stretch.
            layout.setStretchAllColumns(true);
        }
        else
        {
            // Disable all stretchable columns and enable only those
            // specified by the user.
            layout.setStretchAllColumns(false);

            SparseBooleanArray columnSet = parseColumnSet(stretchColumns);
            for (int i = 0, n = columnSet.size(); i < n; i++)
            {
                boolean isCollapsed = columnSet.valueAt(i);
                if (isCollapsed != true)
                    continue;

                layout.setColumnStretchable(columnSet.keyAt(i), isCollapsed);
            }
        }
    }
}

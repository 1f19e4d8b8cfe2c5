/*
 * Extends kk0 with a cursor adapter that builds each row by inflating a layout resource, keeping
 * one id for normal rows and one for drop-down rows. Every constructor sets both ids to the same
 * layout and fetches a LayoutInflater from the context. The setters can later give drop-down rows
 * a different layout.
 */
package staq;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutCursorAdapter extends kk0 {
    public LayoutInflater inflater;

    public int layoutId;

    public int dropDownLayoutId;

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c) {
        super(context, c);
        layoutId = layout;
        dropDownLayoutId = layout;
        // Fetched once here and reused by i and j for every new row view.
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Deprecated
    public LayoutCursorAdapter(Context context, int layout, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        layoutId = layout;
        dropDownLayoutId = layout;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public LayoutCursorAdapter(Context context, int layout, Cursor c, int flags) {
        super(context, c, flags);
        layoutId = layout;
        dropDownLayoutId = layout;
        inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View i(Context context, Cursor cursor, ViewGroup parent) {
        // Inflates layoutId with parent used only for layout parameters, leaving attachment to the
        // caller; changing layoutId affects only views created afterwards.
        return inflater.inflate(layoutId, parent, false);
    }

    @Override
    public View j(Context context, Cursor cursor, ViewGroup parent) {
        return inflater.inflate(dropDownLayoutId, parent, false);
    }

    public void setLayoutId(int id) {
        layoutId = id;
    }

    public void setDropDownLayoutId(int id) {
        // Only views that j builds after this call use the new layout.
        dropDownLayoutId = id;
    }
}

/*
 * Gives a model's grid span size and binds that model to a view.
 */
package staq;

import android.view.View;

import com.airbnb.epoxy.i;

public interface ModelViewBinder<T extends i> {

    int getSpanSize(T model, int totalSpanCount);

    void bindView(T model, View view);
}

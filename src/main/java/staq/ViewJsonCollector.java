package staq;

import android.view.View;

import org.json.JSONObject;

/**
 * Collects information about views in a UI tree into JSONObjects.
 */
public interface ViewJsonCollector {

    /**
     * Invoked during collectViewTree for each visited view, with the collector, that view's JSON
     * object and whether the visit is part of a recursive pass.
     */
    interface Callback {
        void onVisit(View view, ViewJsonCollector collector, JSONObject json, boolean isRecursive);
    }

    /**
     * Creates a JSONObject that contains information about a view in a UI tree.
     * @param view the view to collect information about
     * @return a JSONObject containing the information about view
     */
    JSONObject collectViewJson(View view);

    /**
     * Collects the UI tree rooted at {@code view}.
     * @param view the root of the UI hierarchy to read
     * @param postprocessJson the JSONObject for the root of the tree
     * @param callback callback used while traversing the UI tree
     */
    void collectViewTree(
        View view,
        JSONObject postprocessJson,
        Callback callback,
        boolean onlyVisibleViews, boolean includeScreenshot
    );

}

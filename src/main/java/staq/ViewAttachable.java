package staq;

import android.view.View;

// Builder that takes a View and creates the component scoped to it.
@ComponentDefinition.Builder
public interface ViewAttachable {
  /**
   * Returns the builder so calls can chain. The view is bound into the component.
   */
  ViewAttachable attachView(@BoundInstance View targetView);

  ViewScopeComponent getDelegate();
}

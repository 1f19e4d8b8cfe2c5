/*
 * A deprecated loader of InputStream data that passes its delegate loader straight to the base
 * class; its nested factory adds nothing.
 */
package staq;

import java.io.InputStream;

@Deprecated
public class DeprecatedStreamLoader extends BaseStreamLoader<InputStream> {
  @Deprecated
  public static class DeprecatedStreamLoaderFactory extends BaseStreamLoader.Factory {
    // Do nothing.
  }

  public DeprecatedStreamLoader(DelegateLoader<ModelKey, InputStream> concreteLoader) {
    super(concreteLoader);
  }
}

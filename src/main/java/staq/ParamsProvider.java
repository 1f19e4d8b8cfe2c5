/*
 * A supplier of a string-to-string parameter map, with a deprecated constant that returns an
 * immutable empty map and a default built by DefaultParamsProvider's builder.
 */
package staq;

import java.util.Collections;
import java.util.Map;

public interface ParamsProvider {

  @Deprecated
  ParamsProvider EMPTY =
          new ParamsProvider() {
            @Override
            public Map<String, String> getParams() {
              return Collections.emptyMap();
            }
          };

  ParamsProvider DEFAULT = new DefaultParamsProvider.Builder().build();

  public abstract Map<String, String> getParams();
}

/*
 * Factory whose get and static keySet both return the string from
 * KeyedViewModelModules.KeyModule.provide, passed through NullChecks.checkNotNullFromProvides. The
 * one shared instance is created when the nested Holder class is first used.
 */
package staq;

@ScopeInfo
@QualifierInfo("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@GeneratedCode
public final class HiltViewModelKeySet implements ValueFactory<String> {
  public static HiltViewModelKeySet getInstance() {
    return Holder.getInstance();
  }

  public static String keySet() {
    return NullChecks.checkNotNullFromProvides(KeyedViewModelModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return keySet();
  }

  public static final class Holder {
    public static final HiltViewModelKeySet INSTANCE = new HiltViewModelKeySet();

    public static HiltViewModelKeySet getInstance() {
      return INSTANCE;
    }
  }
}

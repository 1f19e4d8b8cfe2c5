/*
 * Provider whose get returns the key-set string from the key module, checked non-null on each
 * call. create hands back one shared instance held by the nested holder class.
 */
package staq;

@HiltScopeAnnotation
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@GeneratedCode
public final class ViewModelKeySetProvider implements ViewModelProvider<String> {
  public static ViewModelKeySetProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String keySetName() {
    return ProvisionChecks.checkNotNullFromProvides(ViewModelKeyModules.KeyModule.provide());
  }

  @Override
  public String get() {
    return keySetName();
  }

  public static final class SingletonHolder {
    /**
     * Created eagerly when the holder class is loaded.
     */
    public static final ViewModelKeySetProvider instance = new ViewModelKeySetProvider();

    public static ViewModelKeySetProvider getInstance() {
      return instance;
    }
  }
}

/*
 * Factory for ItemIntroViewModel with no dependencies: create() returns one shared factory held in
 * a nested holder class, while get() and newInstance() build a new view model on every call.
 */
package staq;

import com.ralretia.phone.tracker.ui.onboard.intro.ItemIntroViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemIntroViewModelFactory implements Factory<ItemIntroViewModel> {
  @Override
  public ItemIntroViewModel get() {
    return newInstance();
  }

  public static ItemIntroViewModelFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ItemIntroViewModel newInstance() {
    return new ItemIntroViewModel();
  }

  public static final class InstanceHolder {
    public static final ItemIntroViewModelFactory INSTANCE = new ItemIntroViewModelFactory();

    public static ItemIntroViewModelFactory getInstance() {
      return INSTANCE;
    }
  }
}

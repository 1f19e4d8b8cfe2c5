/*
 * Groups two nested holders keyed to NewTutorialViewModel. One returns that view model's fully
 * qualified class name as a string, and the other declares an abstract factory method that takes
 * the view model.
 */
package staq;

import com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel;

@uw3(topLevelClass = NewTutorialViewModel.class)
public final class NewTutorialBindings {
  @ie3
  @lb2(x6.class)
  public static final class TutorialClassName {
    @wz1.a
    @pe4
    @re2
    public static String tutorialClassName() {
      return "com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel";
    }
  }

  @ie3
  @lb2(h36.class)
  public abstract static class ViewModelFactory {
    @ps
    @qe2
    @wz1
    @x95("com.ralretia.phone.tracker.ui.new_tutorial.NewTutorialViewModel")
    public abstract g36 create(NewTutorialViewModel viewmodel);
  }
}

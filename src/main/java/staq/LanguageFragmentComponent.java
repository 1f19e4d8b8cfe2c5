/*
 * Entry point in the fragment-scoped component that exposes one method for injecting a
 * LanguageFragment.
 */
package staq;

import com.ralretia.phone.tracker.ui.language.LanguageFragment;

@GeneratedEntryPointMarker
@InstallInComponent(FragmentScopeComponent.class)
@OriginatingElementOf(topLevelClass = LanguageFragment.class)
public interface LanguageFragmentComponent {
  void inject(LanguageFragment fragment);

}

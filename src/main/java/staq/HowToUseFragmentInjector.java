/*
 * Generated entry point, installed in the fragment component, that injects a HowToUseFragment's
 * members.
 */
package staq;

import com.ralretia.phone.tracker.ui.how_to_use.HowToUseFragment;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HowToUseFragment.class)
public interface HowToUseFragmentInjector {
    void inject(HowToUseFragment fragment);
}

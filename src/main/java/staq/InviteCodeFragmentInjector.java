/*
 * Declares a marker-annotated interface installed in FragmentLevelComponent, with one method that
 * takes an InviteCodeBeLocatedFragment.
 */
package staq;

import com.ralretia.phone.tracker.ui.invite_code_be_located.InviteCodeBeLocatedFragment;

@InstallInComponent(FragmentLevelComponent.class)
@ComponentMarker
@OriginatingClass(topLevelClass = InviteCodeBeLocatedFragment.class)
public interface InviteCodeFragmentInjector {
    void injectFragment(InviteCodeBeLocatedFragment fragment);
}

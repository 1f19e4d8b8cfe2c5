/*
 * Ties AdsFullScreenViewModel to its fully qualified class name in two places. A nested holder
 * returns that name as a string. An abstract nested module maps an AdsFullScreenViewModel to g36
 * under the same name.
 */
package staq;

import com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenViewModel;

@uw3(topLevelClass = AdsFullScreenViewModel.class)
public final class AdsFullScreenViewModelModule {
    @lb2(x6.class)
    @ie3
    public static final class ViewModelClassNameHolder {
        @re2
        @pe4
        @wz1.a
        public static String viewModelClassName() {
            // Must stay identical to the string on bindAdsFullScreenViewModel and to the class's
            // real package and name, since both entries name the same class.
            return "com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenViewModel";
        }
    }

    @lb2(h36.class)
    @ie3
    public static abstract class ViewModelBindingModule {
        @ps
        @wz1
        @x95("com.ralretia.phone.tracker.ui.onboard.ads.AdsFullScreenViewModel")
        @qe2
        public abstract g36 bindAdsFullScreenViewModel(AdsFullScreenViewModel adsFullScreenViewModel);
    }
}

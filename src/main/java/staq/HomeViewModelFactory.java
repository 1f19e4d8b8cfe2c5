/*
 * Produces HomeViewModel instances from two providers, one giving a TrackingUseCase and one giving
 * a Context. The constructor and create only store the providers, and get passes one value from
 * each to newInstance, which calls the HomeViewModel constructor.
 */
package staq;

import android.content.Context;

import com.ralretia.phone.tracker.ui.home.HomeViewModel;

@HiltScopeAnnotation
@QualifierNames("dagger.hilt.android.qualifiers.ApplicationContext")
@HiltProvidesAnnotation
public final class HomeViewModelFactory implements ValueFactory<HomeViewModel> {
    public final ProviderSource<TrackingUseCase> viewModelProvider;

    public final ProviderSource<Context> contextProvider;

    public HomeViewModelFactory(ProviderSource<TrackingUseCase> viewModelProvider,
            ProviderSource<Context> contextProvider) {
        this.viewModelProvider = viewModelProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public HomeViewModel get() {
        // Both providers are read on every call rather than at construction, so each get builds a
        // new view model from the current provider values.
        return newInstance(viewModelProvider.get(), contextProvider.get());
    }

    public static HomeViewModelFactory create(ProviderSource<TrackingUseCase> viewModelProvider,
            ProviderSource<Context> contextProvider) {
        return new HomeViewModelFactory(viewModelProvider, contextProvider);
    }

    public static HomeViewModel newInstance(TrackingUseCase viewModel, Context context) {
        return new HomeViewModel(viewModel, context);
    }
}

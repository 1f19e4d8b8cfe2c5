/*
 * Dagger-style factory for the history view model: it keeps a provider of the tracking use case,
 * and each get pulls a use case from it and passes it to a newly built view model.
 */
package staq;

import com.ralretia.phone.tracker.ui.history.HistoryViewModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HistoryViewModelFactory implements ViewModelProvider<HistoryViewModel> {
  public final ProviderSource<TrackingUseCase> provider;

  public HistoryViewModelFactory(ProviderSource<TrackingUseCase> provider) {
    this.provider = provider;
  }

  @Override
  public HistoryViewModel get() {
    // The provider is queried on every call, so each view model receives whatever instance that
    // provider returns at that moment.
    return newInstance(provider.get());
  }

  public static HistoryViewModelFactory create(ProviderSource<TrackingUseCase> provider) {
    return new HistoryViewModelFactory(provider);
  }

  public static HistoryViewModel newInstance(TrackingUseCase arg0) {
    return new HistoryViewModel(arg0);
  }
}

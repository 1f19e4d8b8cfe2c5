/*
 * Factory that builds a ViewModelFactoryProvider.Factory from a set of string keys and an i36
 * value. Each input comes from its own ProviderSource. get reads both providers on each call and
 * passes the results to the static provide, so each call returns a new Factory. create is a static
 * shorthand for the constructor.
 */
package staq;

import java.util.Set;

@gr4
@QualifierInfo("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ProvidesMetadata
public final class ViewModelKeySetFactory implements ae1<ViewModelFactoryProvider.Factory> {

    public final ProviderSource<Set<String>> keySetProvider;

    public final ProviderSource<i36> viewModelComponentBuilderProvider;

    public ViewModelKeySetFactory(ProviderSource<Set<String>> keySetProvider,
            ProviderSource<i36> viewModelComponentBuilderProvider) {
        this.keySetProvider = keySetProvider;
        this.viewModelComponentBuilderProvider = viewModelComponentBuilderProvider;
    }

    @Override
    public ViewModelFactoryProvider.Factory get() {
        // The providers are queried here on each call, not at construction.
        return provide(keySetProvider.get(), viewModelComponentBuilderProvider.get());
    }

    public static ViewModelKeySetFactory create(
            ProviderSource<Set<String>> keySetProvider,
            ProviderSource<i36> viewModelComponentBuilderProvider) {
        return new ViewModelKeySetFactory(keySetProvider, viewModelComponentBuilderProvider);
    }

    public static ViewModelFactoryProvider.Factory provide(
            Set<String> keySet,
            i36 viewModelComponentBuilder) {
        return new ViewModelFactoryProvider.Factory(keySet, viewModelComponentBuilder);
    }
}

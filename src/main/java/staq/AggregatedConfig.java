package staq;

/**
 * Marker class carrying component wiring metadata.
 */
@SourceElement(topLevelClass = AppComponents.class)
@InstallTarget(AppComponent.class)
@ModuleConfig(includes = AppComponents.IncludedModules.class)
public final class AggregatedConfig { }

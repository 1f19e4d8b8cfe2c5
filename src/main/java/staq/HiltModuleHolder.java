package staq;

/**
 * Holder for the Hilt module.
 */
@Module(includes = WrappedModule.class)
@InstallIn(ModuleComponent.class)
@OriginatingElement(topLevelClass = WrappedModule.class)
public final class HiltModuleHolder {
}

/*
 * Dagger factory for AppDatabase. Each get call takes the Application from its provider and passes
 * it to DatabaseModule's provideDatabase, and checkNotNullFromProvides throws if that returns
 * null.
 */
package staq;

import android.app.Application;

import com.ralretia.vn.data.database.db.AppDatabase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppDatabaseFactory implements Factory<AppDatabase> {
  public final Provider<Application> applicationProvider;

  public AppDatabaseFactory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideAppDatabase(applicationProvider.get());
  }

  public static AppDatabaseFactory create(Provider<Application> applicationProvider) {
    return new AppDatabaseFactory(applicationProvider);
  }

  public static AppDatabase provideAppDatabase(Application application) {
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideDatabase(application));
  }
}

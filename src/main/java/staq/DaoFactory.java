/*
 * Supplies InfoDeviceDao instances by taking an AppDatabase from the held provider and asking
 * DatabaseModule for the DAO built from it.
 */
package staq;

import com.ralretia.vn.data.database.db.AppDatabase;

@FactoryScope
@FactoryQualifiers
@GeneratedFactory
public final class DaoFactory implements InstanceFactory<InfoDeviceDao> {
    public final InstanceProvider<AppDatabase> databaseProvider;

    public DaoFactory(InstanceProvider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public InfoDeviceDao get() {
        // The database is fetched from the provider on every call rather than stored, so this
        // factory keeps no instance of its own.
        return provideDao(databaseProvider.get());
    }

    public static DaoFactory create(InstanceProvider<AppDatabase> databaseProvider) {
        return new DaoFactory(databaseProvider);
    }

    public static InfoDeviceDao provideDao(AppDatabase database) {
        return ProvisionChecks.requireProvided(DatabaseModule.INSTANCE.provideInfoDeviceDao(database));
    }
}

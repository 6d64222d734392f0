/*
 * Builds and opens the Room SQLite database with four tables (IE, Cargos, Transportistas,
 * Distribuciones) and hands out one DAO per table. createOpenHelper installs a RoomOpenHelper
 * callback that creates the schema on a fresh file. On open, that callback stores the database and
 * starts the invalidation tracker. The one __tables list drives dropping, clearing and change
 * tracking, so it must name the same tables the CREATE statements build. Each DAO is created
 * lazily on first request, then shared, and is constructed with this database so its writes use
 * this database's transactions.
 */
package com.garnobex.kukadismat.Database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.garnobex.kukadismat.Interfaces.CargosDao;
import com.garnobex.kukadismat.Interfaces.CargosDao_Impl;
import com.garnobex.kukadismat.Interfaces.DistribucionesDao;
import com.garnobex.kukadismat.Interfaces.DistribucionesDao_Impl;
import com.garnobex.kukadismat.Interfaces.IEDao;
import com.garnobex.kukadismat.Interfaces.IEDao_Impl;
import com.garnobex.kukadismat.Interfaces.TransportistasDao;
import com.garnobex.kukadismat.Interfaces.TransportistasDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // Shared by dropAllTables, clearAllTables and the InvalidationTracker; a table added to
    // createAllTables but not here would be neither dropped, cleared nor watched for changes.
    private static final String[] __tables = {"IE", "Cargos", "Transportistas", "Distribuciones"};

    // Lazily created DAO; volatile so a thread reading it outside the lock sees a fully
    // constructed object.
    private volatile IEDao _iEDao;

    private volatile TransportistasDao _transportistasDao;

    private volatile DistribucionesDao _distribucionesDao;

    private volatile CargosDao _cargosDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Schema version 1 is given to the delegate; Room compares it and the two hash strings at
        // the end with what the database file records, to decide whether to create, migrate or
        // reject it.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every table keys on an autoincrement _id and all other columns are nullable
                // TEXT, so numbers, coordinates and dates are stored as strings.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `IE` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cmodular` TEXT, `direccion` TEXT, `id` TEXT, `idred` TEXT, `nivel` TEXT, `nombre` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Cargos` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `estado` TEXT, `id` TEXT, `nombre` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Transportistas` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` TEXT, `dni` TEXT, `nombre` TEXT, `apellido` TEXT, `usuario` TEXT, `clave` TEXT, `pin` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Distribuciones` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idacompanante` TEXT, `idtipocargo` TEXT, `idinstitucion` TEXT, `codigo` TEXT, `pecosa` TEXT, `nombreencargado` TEXT, `latitud` TEXT, `longitud` TEXT, `fecha` TEXT, `comentario` TEXT, `imagen` TEXT, `gpsuno` TEXT, `fechauno` TEXT, `estado` TEXT, `checkeddocente` TEXT)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops in __tables order; the CREATE statements declare no foreign keys, so the
                // order does not matter here.
                for (String _table : __tables) {
                    _db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // Kept so the base class can run queries on this connection; the tracker is set up
                // only once the database is actually open.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes full-text-search sync triggers before any migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }
        }, "6f1c3e2a9b0d4c58a7e1f2b3c4d5e6f7", "6f1c3e2a9b0d4c58a7e1f2b3c4d5e6f7");
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory from the configuration picks the SQLite implementation; the helper opens the
        // file only when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Watches the same four tables, so observers are told when DAO writes change them.
        return new InvalidationTracker(this, __tables);
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, since the deletes and VACUUM below can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes run in one transaction: either every table is emptied or, on an
            // exception, none is.
            super.beginTransaction();
            for (String _table : __tables) {
                _db.execSQL("DELETE FROM `" + _table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs even if a delete failed: the checkpoint moves write-ahead-log pages into the
            // main file, then VACUUM shrinks it; SQLite forbids VACUUM inside a transaction, hence
            // the check for a caller's outer transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation requires; Room
        // checks these against the converters given to the database builder.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(IEDao.class, IEDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(TransportistasDao.class, TransportistasDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(DistribucionesDao.class, DistribucionesDao_Impl.getRequiredConverters());
        _typeConvertersMap.put(CargosDao.class, CargosDao_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public IEDao ieDao() {
        // Double-checked locking: the unsynchronized read is the fast path once set, and the
        // second check inside the lock stops two threads from both creating an IEDao_Impl.
        if (_iEDao != null) {
            return _iEDao;
        } else {
            synchronized(this) {
                if(_iEDao == null) {
                    _iEDao = new IEDao_Impl(this);
                }
                return _iEDao;
            }
        }
    }

    @Override
    public TransportistasDao transportistasDao() {
        // Same lazy single-instance pattern as ieDao, locking on this database.
        if (_transportistasDao != null) {
            return _transportistasDao;
        } else {
            synchronized(this) {
                if(_transportistasDao == null) {
                    _transportistasDao = new TransportistasDao_Impl(this);
                }
                return _transportistasDao;
            }
        }
    }

    @Override
    public DistribucionesDao distribucionesDao() {
        if (_distribucionesDao != null) {
            return _distribucionesDao;
        } else {
            synchronized(this) {
                if(_distribucionesDao == null) {
                    _distribucionesDao = new DistribucionesDao_Impl(this);
                }
                return _distribucionesDao;
            }
        }
    }

    @Override
    public CargosDao cargosDao() {
        if (_cargosDao != null) {
            return _cargosDao;
        } else {
            synchronized(this) {
                if(_cargosDao == null) {
                    _cargosDao = new CargosDao_Impl(this);
                }
                return _cargosDao;
            }
        }
    }
}

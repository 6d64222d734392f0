/*
 * Declares the Room database type, with one DAO accessor each for IE, Transportistas,
 * Distribuciones and Cargos records. Callers build instances through Room.databaseBuilder and
 * reach the stored data through these accessors.
 */
package com.garnobex.kukadismat.Database;

import androidx.room.RoomDatabase;

import com.garnobex.kukadismat.Interfaces.CargosDao;
import com.garnobex.kukadismat.Interfaces.DistribucionesDao;
import com.garnobex.kukadismat.Interfaces.IEDao;
import com.garnobex.kukadismat.Interfaces.TransportistasDao;

public abstract class AppDatabase extends RoomDatabase {
    private static AppDatabase sInstance;
    public abstract IEDao ieDao();
    public abstract TransportistasDao transportistasDao();
    public abstract DistribucionesDao distribucionesDao();
    public abstract CargosDao cargosDao();

}

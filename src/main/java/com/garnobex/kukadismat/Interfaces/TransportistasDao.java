/*
 * Room access interface for the Transportistas table: look up one carrier by user and key or by
 * pin, insert, empty the table and count rows.
 */
package com.garnobex.kukadismat.Interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garnobex.kukadismat.Modelos.Transportistas;

@Dao
public interface TransportistasDao {
    // CONDITIONS...
    /**
     * Returns null when no carrier has that user and key.
     */
    @Query("SELECT * FROM Transportistas WHERE usuario = :usuario AND clave = :clave")
    Transportistas Login(String usuario, String clave);

    /**
     * Returns null when no row has the pin; with several matches only the first row is returned.
     */
    @Query("SELECT * FROM Transportistas WHERE pin = :pin")
    Transportistas SelectByPin(String pin);

    // CRUD
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long Insert(Transportistas obj);

    /**
     * Removes every row; the AUTOINCREMENT counter is not reset.
     */
    @Query("DELETE FROM Transportistas ")
    void DeleteAll();

    // functions
    @Query("SELECT COUNT(*) FROM Transportistas")
    int Count();
}

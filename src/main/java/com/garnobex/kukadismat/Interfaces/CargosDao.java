/*
 * Room access interface for the Cargos table: read every row, count them, insert one and empty the
 * table.
 */
package com.garnobex.kukadismat.Interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garnobex.kukadismat.Modelos.Cargos;

import java.util.List;

@Dao
public interface CargosDao {
    // SELECT
    @Query("SELECT * FROM Cargos")
    List<Cargos> getAll();

    // CRUD
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long Insert(Cargos obj);

    /**
     * Removes every row; the AUTOINCREMENT counter is kept, so new ids continue past the old ones.
     */
    @Query("DELETE FROM Cargos ")
    void DeleteAll();

    // functions
    @Query("SELECT COUNT(*) FROM Cargos")
    int Count();
}

/*
 * Room access interface for the Distribuciones table: list all rows or only those with a given
 * idacompanante, insert, update, delete by _id and count.
 */
package com.garnobex.kukadismat.Interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garnobex.kukadismat.Modelos.Distribuciones;

import java.util.List;

@Dao
public interface DistribucionesDao {
    // SELECT
    @Query("SELECT * FROM Distribuciones")
    List<Distribuciones> getAll();

    /**
     * Exact string match; a null argument finds no row, since = NULL is never true in SQL.
     */
    @Query("SELECT * FROM Distribuciones WHERE idacompanante = :idacompanante")
    List<Distribuciones> getAllbyUser(String idacompanante);

    // CRUD
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long Insert(Distribuciones obj);

    /**
     * Matches on the _id primary key and returns the number of rows changed, 0 when no row has
     * that key.
     */
    @Update
    int Update(Distribuciones obj);

    /**
     * Returns 1 when the row existed, otherwise 0.
     */
    @Query("DELETE FROM Distribuciones WHERE _id = :id")
    int DeleteById(long id);

    // functions
    @Query("SELECT COUNT(*) FROM Distribuciones")
    int Count();
}

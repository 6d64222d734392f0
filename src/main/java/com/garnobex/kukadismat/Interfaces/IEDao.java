/*
 * Declares Room queries for the IE table: lookups by _id or by cmodular, a full listing, insert,
 * update, deletes and a row count.
 */
package com.garnobex.kukadismat.Interfaces;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.garnobex.kukadismat.Modelos.IE;

import java.util.List;

@Dao
public interface IEDao {
    // SELECT
    @Query("SELECT * FROM IE")
    List<IE> getAll();
    @Query("SELECT * FROM IE WHERE _id = :id")
    IE getIEById(long id);
    // CONDITIONS...
    @Query("SELECT * FROM IE WHERE cmodular = :cmodular")
    IE getIEByCM(String cmodular);


    // CRUD
    @Insert(onConflict = OnConflictStrategy.ABORT)
    long Insert(IE obj);

    @Update
    int Update(IE obj);

    @Query("DELETE FROM IE WHERE _id = :id")
    int DeleteById(long id);

    /**
     * Removes every IE row at once and returns nothing, unlike DeleteById, which reports how many
     * rows it removed.
     */
    @Query("DELETE FROM IE ")
    void DeleteAll();


    // functions
    @Query("SELECT COUNT(*) FROM IE")
    int Count();
}

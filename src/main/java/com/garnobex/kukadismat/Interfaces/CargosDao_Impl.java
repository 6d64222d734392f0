/*
 * Implements CargosDao with Room's helpers over the Cargos table. Writes go through a reusable
 * insertion adapter or a shared DELETE statement and run inside a database transaction. Reads take
 * a pooled RoomSQLiteQuery, run it through DBUtil.query, and in finally close the cursor and
 * release the query. Rows map to Cargos objects by column name.
 */
package com.garnobex.kukadismat.Interfaces;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnobex.kukadismat.Modelos.Cargos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CargosDao_Impl implements CargosDao {
    private final RoomDatabase __db;

    // Prepared once per DAO and reused by every Insert call.
    private final EntityInsertionAdapter<Cargos> __insertionAdapterOfCargos;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CargosDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCargos = new EntityInsertionAdapter<Cargos>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an idtable of 0 into NULL so SQLite assigns the next
                // autoincrement id; a new Cargos with idtable 0 gets a fresh _id, while idtable 5
                // is stored as 5 and aborts with a constraint exception if row 5 exists.
                return "INSERT OR ABORT INTO `Cargos` (`_id`,`estado`,`id`,`nombre`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Cargos value) {
                // Values fill slots 1 to 4 in the column order of the query above; a null getter
                // binds NULL.
                SimpleSQLiteQuery.bind(stmt, new Object[]{value.idtable, value.getEstado(), value.getId(), value.getNombre()});
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Cargos ";
                return _query;
            }
        };
    }

    @Override
    public long Insert(final Cargos obj) {
        // Fails fast when a coroutine transaction is active but this thread is not inside it,
        // since this blocking call would not join it.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id; if the insert throws, the success mark is skipped and
            // endTransaction rolls the write back.
            long _result = __insertionAdapterOfCargos.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void DeleteAll() {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared statement, which must be handed back by release in finally even if
        // the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public int Count() {
        final String _sql = "SELECT COUNT(*) FROM Cargos";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) yields one row; 0 is returned if the cursor is nonetheless empty.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public List<Cargos> getAll() {
        final String _sql = "SELECT * FROM Cargos";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indexes are looked up once before the loop; a missing column throws
            // IllegalArgumentException.
            final int _cursorIndexOfIdtable = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
            // Presized to the row count; an empty table gives an empty list, never null.
            final List<Cargos> _result = new ArrayList<Cargos>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Cargos _item = new Cargos();
                // _id is read into the public idtable field, so inserting the same object again
                // reuses that id and aborts on the duplicate key.
                _item.idtable = _cursor.getLong(_cursorIndexOfIdtable);
                _item.setEstado(_cursor.getString(_cursorIndexOfEstado));
                _item.setId(_cursor.getString(_cursorIndexOfId));
                _item.setNombre(_cursor.getString(_cursorIndexOfNombre));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements TransportistasDao over Room for the Transportistas table. Insert binds eight values
 * through an insertion adapter, and DeleteAll reuses one shared statement, each inside a
 * transaction. Login and SelectByPin bind their arguments into a pooled query and pass it to
 * queryOne. queryOne maps at most one row to a Transportistas object and then releases the cursor
 * and the query.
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

import com.garnobex.kukadismat.Modelos.Transportistas;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransportistasDao_Impl implements TransportistasDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Transportistas> __insertionAdapterOfTransportistas;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public TransportistasDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTransportistas = new EntityInsertionAdapter<Transportistas>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) lets an idtable of 0 be replaced by a new autoincrement id; a
                // nonzero idtable already in the table aborts the insert with a constraint
                // exception.
                return "INSERT OR ABORT INTO `Transportistas` (`_id`,`id`,`dni`,`nombre`,`apellido`,`usuario`,`clave`,`pin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Transportistas value) {
                // Order must match the column list: idtable, id, dni, nombre, apellido, usuario,
                // clave and pin fill slots 1 to 8.
                SimpleSQLiteQuery.bind(stmt, new Object[]{value.idtable, value.getId(), value.getDni(),
                        value.getNombre(), value.getApellido(), value.getUsuario(), value.getClave(), value.getPin()});
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Transportistas ";
                return _query;
            }
        };
    }

    @Override
    public long Insert(final Transportistas obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row id; if the insert throws, no success mark is set and
            // endTransaction rolls the write back.
            long _result = __insertionAdapterOfTransportistas.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void DeleteAll() {
        __db.assertNotSuspendingTransaction();
        // The shared statement is borrowed here and given back in finally, after the transaction
        // ends.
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
        final String _sql = "SELECT COUNT(*) FROM Transportistas";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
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
    public Transportistas Login(final String usuario, final String clave) {
        final String _sql = "SELECT * FROM Transportistas WHERE usuario = ? AND clave = ?";
        // Two slots, for usuario then clave; the array order below must match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null argument binds NULL, and since = NULL never matches, a null usuario or clave
        // makes Login return null.
        SimpleSQLiteQuery.bind(_statement, new Object[]{usuario, clave});
        return queryOne(_statement);
    }

    @Override
    public Transportistas SelectByPin(final String pin) {
        final String _sql = "SELECT * FROM Transportistas WHERE pin = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null pin likewise finds no row and yields null.
        SimpleSQLiteQuery.bind(_statement, new Object[]{pin});
        return queryOne(_statement);
    }

    // The first row of the query, or null when there is none.
    private Transportistas queryOne(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Only the first row is mapped; with several rows sharing usuario and clave, or pin,
            // the one SQLite returns first wins.
            if(!_cursor.moveToFirst()) {
                return null;
            }
            final Transportistas _result = new Transportistas();
            // Columns are found by name, so the mapping does not depend on the table's column
            // order; a missing column throws IllegalArgumentException.
            _result.idtable = _cursor.getLong(CursorUtil.getColumnIndexOrThrow(_cursor, "_id"));
            _result.setId(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "id")));
            _result.setDni(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "dni")));
            _result.setNombre(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "nombre")));
            _result.setApellido(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "apellido")));
            _result.setUsuario(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "usuario")));
            _result.setClave(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "clave")));
            _result.setPin(_cursor.getString(CursorUtil.getColumnIndexOrThrow(_cursor, "pin")));
            return _result;
        } finally {
            _cursor.close();
            // Runs on every path, including the early null return.
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

/*
 * Implements IEDao, the Room access layer for the IE table: insert, update by _id, delete one row
 * or all, count, and read all rows or one row by _id or cmodular. The insert and update adapters
 * share columns() for their first seven slots, so the INSERT column list and the UPDATE SET list
 * must keep the same order. Every write runs in a transaction. Single-row reads go through
 * queryOne, and every row is built by the cursor converter, which finds columns by name.
 */
package com.garnobex.kukadismat.Interfaces;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnobex.kukadismat.Modelos.IE;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IEDao_Impl implements IEDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<IE> __insertionAdapterOfIE;

    // Binds eight slots: the seven column values, then the _id for the WHERE clause.
    private final EntityDeletionOrUpdateAdapter<IE> __updateAdapterOfIE;

    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public IEDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfIE = new EntityInsertionAdapter<IE>(__db) {
            @Override
            protected String createQuery() {
                // An idtable of 0 becomes NULL through nullif, so SQLite picks a fresh _id; any
                // other value is used as given and aborts on a duplicate.
                return "INSERT OR ABORT INTO `IE` (`_id`,`cmodular`,`direccion`,`id`,`idred`,`nivel`,`nombre`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final IE value) {
                SimpleSQLiteQuery.bind(stmt, columns(value));
            }
        };
        this.__updateAdapterOfIE = new EntityDeletionOrUpdateAdapter<IE>(__db) {
            @Override
            protected String createQuery() {
                // _id is also set, but slot 1 and slot 8 both hold idtable, so the key itself
                // never changes.
                return "UPDATE OR ABORT `IE` SET `_id` = ?,`cmodular` = ?,`direccion` = ?,`id` = ?,`idred` = ?,`nivel` = ?,`nombre` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final IE value) {
                SimpleSQLiteQuery.bind(stmt, columns(value));
                // Slot 8 is the WHERE _id; an IE with idtable 3 updates only row 3, and an idtable
                // with no row changes nothing.
                stmt.bindLong(8, value.idtable);
            }
        };
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM IE WHERE _id = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM IE ";
                return _query;
            }
        };
    }

    // Slots 1 to 7 of both the INSERT and the UPDATE, in the column order of the table.
    private static Object[] columns(final IE value) {
        // idtable is boxed to Long and bound as an integer; a null getter binds NULL.
        return new Object[]{value.idtable, value.getCodigomodular(), value.getDireccion(), value.getId(),
                value.getIdred(), value.getNivel(), value.getNombre()};
    }

    @Override
    public long Insert(final IE obj) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfIE.insertAndReturnId(obj);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int Update(final IE obj) {
        __db.assertNotSuspendingTransaction();
        // Accumulates the rows changed by handle, 0 or 1 for a single entity.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfIE.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public int DeleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        // The id is bound before the transaction starts; the outer finally releases the statement
        // whether the delete succeeds or throws.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        try {
            __db.beginTransaction();
            try {
                // Rows deleted: 1 if the _id existed, otherwise 0.
                final int _result = _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt);
        }
    }

    @Override
    public void DeleteAll() {
        __db.assertNotSuspendingTransaction();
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
        final String _sql = "SELECT COUNT(*) FROM IE";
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
    public List<IE> getAll() {
        final String _sql = "SELECT * FROM IE";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // An empty table yields an empty list; each row goes through the cursor converter,
            // which looks up all seven column indexes again per row.
            final List<IE> _result = new ArrayList<IE>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                _result.add(__entityCursorConverter_comGarnobexKukadismatModelosIE(_cursor));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public IE getIEById(final long id) {
        final String _sql = "SELECT * FROM IE WHERE _id = ?";
        // One bind slot, filled with the id below; queryOne returns the query to Room's pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        return queryOne(_statement);
    }

    @Override
    public IE getIEByCM(final String cmodular) {
        final String _sql = "SELECT * FROM IE WHERE cmodular = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code binds NULL, and since cmodular = NULL is never true, the lookup then returns
        // null.
        if (cmodular == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, cmodular);
        }
        return queryOne(_statement);
    }

    // The first row of the query, or null when there is none.
    private IE queryOne(final RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final IE _result;
            // Only the first row is used; if several IE rows share a cmodular, the query has no
            // ORDER BY, so which one SQLite returns first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = __entityCursorConverter_comGarnobexKukadismatModelosIE(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Release returns the query to Room's shared pool; it must not be used afterwards.
            _statement.release();
        }
    }

    private IE __entityCursorConverter_comGarnobexKukadismatModelosIE(Cursor cursor) {
        final IE _entity = new IE();
        // Reads by column name, so it works for SELECT * whatever the column order; a missing
        // column throws IllegalArgumentException.
        _entity.idtable = cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "_id"));
        _entity.setCodigomodular(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "cmodular")));
        _entity.setDireccion(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "direccion")));
        _entity.setId(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "id")));
        _entity.setIdred(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "idred")));
        _entity.setNivel(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nivel")));
        _entity.setNombre(cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "nombre")));
        return _entity;
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

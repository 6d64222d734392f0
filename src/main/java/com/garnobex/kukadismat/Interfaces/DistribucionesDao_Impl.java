/*
 * Stores and reads Distribuciones records in the SQLite table of the same name, using Room's
 * statement helpers. Writes go through three statement holders built once in the constructor: an
 * insert adapter and an update adapter that bind the sixteen columns in a fixed order, and a
 * shared delete-by-id statement. Reads take pooled queries, walk the cursor and copy each column
 * into a fresh Distribuciones, keeping SQL NULL as Java null. Each write runs in its own
 * transaction, which is discarded when the statement throws. Every read or write first checks that
 * it is not running inside a suspending transaction.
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garnobex.kukadismat.Modelos.Distribuciones;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every instance works against the one RoomDatabase given to its constructor. All its write
 * helpers are built there, so later calls reuse them instead of preparing the SQL again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DistribucionesDao_Impl implements DistribucionesDao {
    // Database shared by every method here; it supplies the transactions, runs the queries and
    // owns the compiled statements.
    private final RoomDatabase __db;

    // Holds the INSERT statement; Insert hands each object to it and gets back the new row id.
    private final EntityInsertionAdapter<Distribuciones> __insertionAdapterOfDistribuciones;

    // Holds the UPDATE statement keyed on _id; Update uses it and reads back how many rows
    // changed.
    private final EntityDeletionOrUpdateAdapter<Distribuciones> __updateAdapterOfDistribuciones;

    // Cached DELETE statement: acquire lends it out and release returns it. Every acquire must be
    // matched by a release, or later calls have to compile a fresh copy.
    private final SharedSQLiteStatement __preparedStmtOfDeleteById;

    public DistribucionesDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfDistribuciones = new EntityInsertionAdapter<Distribuciones>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, leaving the key for SQLite to assign.
                // Any other id, for example 5, is stored as given, and OR ABORT stops the
                // statement with an exception if that id is already taken.
                return "INSERT OR ABORT INTO `Distribuciones` (`_id`,`idacompanante`,`idtipocargo`,`idinstitucion`,`codigo`,`pecosa`,`nombreencargado`,`latitud`,`longitud`,`fecha`,`comentario`,`imagen`,`gpsuno`,`fechauno`,`estado`,`checkeddocente`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Distribuciones value) {
                // Placeholder positions follow the column list in the query: 1 is the key and 2 to
                // 16 are the string fields in the same order. Adding a column means changing the
                // query and this numbering together.
                stmt.bindLong(1, value.idtable);
                // Each nullable string is bound as SQL NULL when absent, so a Java null is stored
                // as NULL rather than as text.
                if (value.getIdacompanante() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdacompanante());
                }
                if (value.getIdtipocargo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdtipocargo());
                }
                if (value.getIdinstitucion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIdinstitucion());
                }
                if (value.getCodigo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCodigo());
                }
                if (value.getPecosa() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPecosa());
                }
                if (value.getNombreencargado() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNombreencargado());
                }
                if (value.getLatitud() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLatitud());
                }
                if (value.getLongitud() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLongitud());
                }
                if (value.getFecha() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFecha());
                }
                if (value.getComentario() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getComentario());
                }
                if (value.getImagen() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImagen());
                }
                if (value.getGpsuno() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGpsuno());
                }
                if (value.getFechauno() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFechauno());
                }
                if (value.getEstado() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEstado());
                }
                if (value.getCheckeddocente() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCheckeddocente());
                }
            }
        };
        // Update adapter; for a single entity, handle runs this statement and returns the number
        // of rows it changed.
        this.__updateAdapterOfDistribuciones = new EntityDeletionOrUpdateAdapter<Distribuciones>(__db) {
            @Override
            protected String createQuery() {
                // The key appears twice: SET writes it back with the same value, and WHERE uses it
                // to pick the row, so this statement cannot move a record to a new _id.
                return "UPDATE OR ABORT `Distribuciones` SET `_id` = ?,`idacompanante` = ?,`idtipocargo` = ?,`idinstitucion` = ?,`codigo` = ?,`pecosa` = ?,`nombreencargado` = ?,`latitud` = ?,`longitud` = ?,`fecha` = ?,`comentario` = ?,`imagen` = ?,`gpsuno` = ?,`fechauno` = ?,`estado` = ?,`checkeddocente` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(final SupportSQLiteStatement stmt, final Distribuciones value) {
                // Positions 1 to 16 repeat the insert binding order exactly; only position 17 is
                // new.
                stmt.bindLong(1, value.idtable);
                if (value.getIdacompanante() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getIdacompanante());
                }
                if (value.getIdtipocargo() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getIdtipocargo());
                }
                if (value.getIdinstitucion() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getIdinstitucion());
                }
                if (value.getCodigo() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCodigo());
                }
                if (value.getPecosa() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getPecosa());
                }
                if (value.getNombreencargado() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getNombreencargado());
                }
                if (value.getLatitud() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getLatitud());
                }
                if (value.getLongitud() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getLongitud());
                }
                if (value.getFecha() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getFecha());
                }
                if (value.getComentario() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getComentario());
                }
                if (value.getImagen() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getImagen());
                }
                if (value.getGpsuno() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getGpsuno());
                }
                if (value.getFechauno() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getFechauno());
                }
                if (value.getEstado() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.getEstado());
                }
                if (value.getCheckeddocente() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getCheckeddocente());
                }
                // Position 17 feeds the WHERE clause, so the row chosen is the one whose _id
                // equals idtable. With idtable 7 and no row 7, nothing changes and 0 is reported.
                stmt.bindLong(17, value.idtable);
            }
        };
        // Delete statement reused by DeleteById; its single placeholder takes the row's _id.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Distribuciones WHERE _id = ?";
                return _query;
            }
        };
    }

    // Inserts one record in its own transaction and returns the resulting row id. When the insert
    // throws, the exception reaches the caller and the transaction is rolled back.
    @Override
    public long Insert(final Distribuciones obj) {
        // Throws if called while a suspending transaction is active, which keeps this blocking
        // call out of that context; the other methods open with the same check.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // insertAndReturnId returns the rowid SQLite reports for the new row.
            long _result = __insertionAdapterOfDistribuciones.insertAndReturnId(obj);
            // Success is marked only after the insert has returned. If insertAndReturnId throws,
            // this line is skipped and endTransaction discards the change.
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    // Rewrites every column of the row whose _id matches obj.idtable and returns how many rows
    // changed, with 0 when no row matches.
    @Override
    public int Update(final Distribuciones obj) {
        __db.assertNotSuspendingTransaction();
        // _total starts at zero and takes the single count from handle, which is the number of
        // rows the UPDATE touched.
        int _total = 0;
        __db.beginTransaction();
        try {
            _total += __updateAdapterOfDistribuciones.handle(obj);
            __db.setTransactionSuccessful();
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the row with the given _id and returns how many rows were removed, so 0 means no
    // such id.
    @Override
    public int DeleteById(final long id) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; the outer finally sends it back through release
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // The outer try exists so the borrowed statement is released even if beginTransaction or
        // the delete throws.
        try {
            __db.beginTransaction();
            try {
                // executeUpdateDelete returns the count of deleted rows, for example 1 for an
                // existing id and 0 otherwise.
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

    // Counts the rows in the table with a pooled read query; no transaction is opened because it
    // only reads.
    @Override
    public int Count() {
        final String _sql = "SELECT COUNT(*) FROM Distribuciones";
        // Takes a query object from Room's pool with room for 0 arguments; it must be handed back
        // with release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory, and null means the query has no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _result;
            // COUNT(*) returns one row even for an empty table, giving 0 there; the else branch
            // covers a cursor that has no rows at all.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released on every path, including when
            // reading the count throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Reads every row, in no set order, and maps each one to a new Distribuciones; an empty table
    // yields an empty list, not null.
    @Override
    public List<Distribuciones> getAll() {
        final String _sql = "SELECT * FROM Distribuciones";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once, before the loop, so SELECT * works
            // whatever order the table's columns are in; getColumnIndexOrThrow throws if a column
            // is absent.
            final int _cursorIndexOfIdtable = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIdacompanante = CursorUtil.getColumnIndexOrThrow(_cursor, "idacompanante");
            final int _cursorIndexOfIdtipocargo = CursorUtil.getColumnIndexOrThrow(_cursor, "idtipocargo");
            final int _cursorIndexOfIdinstitucion = CursorUtil.getColumnIndexOrThrow(_cursor, "idinstitucion");
            final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
            final int _cursorIndexOfPecosa = CursorUtil.getColumnIndexOrThrow(_cursor, "pecosa");
            final int _cursorIndexOfNombreencargado = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreencargado");
            final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
            final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
            final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
            final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
            final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
            final int _cursorIndexOfGpsuno = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsuno");
            final int _cursorIndexOfFechauno = CursorUtil.getColumnIndexOrThrow(_cursor, "fechauno");
            final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
            final int _cursorIndexOfCheckeddocente = CursorUtil.getColumnIndexOrThrow(_cursor, "checkeddocente");
            // The list is sized to the cursor's row count up front, since each row becomes exactly
            // one item.
            final List<Distribuciones> _result = new ArrayList<Distribuciones>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once and the
            // loop ends after the last.
            while(_cursor.moveToNext()) {
                final Distribuciones _item;
                _item = new Distribuciones();
                final long _tmpIdtable;
                // _id is read with getLong, without a null test, and stored straight into the
                // public idtable field; the other fields go through setters.
                _tmpIdtable = _cursor.getLong(_cursorIndexOfIdtable);
                _item.idtable = _tmpIdtable;
                final String _tmpIdacompanante;
                // Each string column is checked with isNull first, so a stored NULL comes back as
                // a Java null instead of depending on what getString does with NULL.
                if (_cursor.isNull(_cursorIndexOfIdacompanante)) {
                    _tmpIdacompanante = null;
                } else {
                    _tmpIdacompanante = _cursor.getString(_cursorIndexOfIdacompanante);
                }
                _item.setIdacompanante(_tmpIdacompanante);
                final String _tmpIdtipocargo;
                if (_cursor.isNull(_cursorIndexOfIdtipocargo)) {
                    _tmpIdtipocargo = null;
                } else {
                    _tmpIdtipocargo = _cursor.getString(_cursorIndexOfIdtipocargo);
                }
                _item.setIdtipocargo(_tmpIdtipocargo);
                final String _tmpIdinstitucion;
                if (_cursor.isNull(_cursorIndexOfIdinstitucion)) {
                    _tmpIdinstitucion = null;
                } else {
                    _tmpIdinstitucion = _cursor.getString(_cursorIndexOfIdinstitucion);
                }
                _item.setIdinstitucion(_tmpIdinstitucion);
                final String _tmpCodigo;
                if (_cursor.isNull(_cursorIndexOfCodigo)) {
                    _tmpCodigo = null;
                } else {
                    _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
                }
                _item.setCodigo(_tmpCodigo);
                final String _tmpPecosa;
                if (_cursor.isNull(_cursorIndexOfPecosa)) {
                    _tmpPecosa = null;
                } else {
                    _tmpPecosa = _cursor.getString(_cursorIndexOfPecosa);
                }
                _item.setPecosa(_tmpPecosa);
                final String _tmpNombreencargado;
                if (_cursor.isNull(_cursorIndexOfNombreencargado)) {
                    _tmpNombreencargado = null;
                } else {
                    _tmpNombreencargado = _cursor.getString(_cursorIndexOfNombreencargado);
                }
                _item.setNombreencargado(_tmpNombreencargado);
                final String _tmpLatitud;
                if (_cursor.isNull(_cursorIndexOfLatitud)) {
                    _tmpLatitud = null;
                } else {
                    _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
                }
                _item.setLatitud(_tmpLatitud);
                final String _tmpLongitud;
                if (_cursor.isNull(_cursorIndexOfLongitud)) {
                    _tmpLongitud = null;
                } else {
                    _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
                }
                _item.setLongitud(_tmpLongitud);
                final String _tmpFecha;
                if (_cursor.isNull(_cursorIndexOfFecha)) {
                    _tmpFecha = null;
                } else {
                    _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
                }
                _item.setFecha(_tmpFecha);
                final String _tmpComentario;
                if (_cursor.isNull(_cursorIndexOfComentario)) {
                    _tmpComentario = null;
                } else {
                    _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
                }
                _item.setComentario(_tmpComentario);
                final String _tmpImagen;
                if (_cursor.isNull(_cursorIndexOfImagen)) {
                    _tmpImagen = null;
                } else {
                    _tmpImagen = _cursor.getString(_cursorIndexOfImagen);
                }
                _item.setImagen(_tmpImagen);
                final String _tmpGpsuno;
                if (_cursor.isNull(_cursorIndexOfGpsuno)) {
                    _tmpGpsuno = null;
                } else {
                    _tmpGpsuno = _cursor.getString(_cursorIndexOfGpsuno);
                }
                _item.setGpsuno(_tmpGpsuno);
                final String _tmpFechauno;
                if (_cursor.isNull(_cursorIndexOfFechauno)) {
                    _tmpFechauno = null;
                } else {
                    _tmpFechauno = _cursor.getString(_cursorIndexOfFechauno);
                }
                _item.setFechauno(_tmpFechauno);
                final String _tmpEstado;
                if (_cursor.isNull(_cursorIndexOfEstado)) {
                    _tmpEstado = null;
                } else {
                    _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
                }
                _item.setEstado(_tmpEstado);
                final String _tmpCheckeddocente;
                if (_cursor.isNull(_cursorIndexOfCheckeddocente)) {
                    _tmpCheckeddocente = null;
                } else {
                    _tmpCheckeddocente = _cursor.getString(_cursorIndexOfCheckeddocente);
                }
                _item.setCheckeddocente(_tmpCheckeddocente);
                // Items are appended in cursor order, so the list keeps the order SQLite returned.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Both the cursor and the pooled query are released on every path, including when a
            // column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Same mapping as getAll, limited to rows whose idacompanante equals the argument; the result
    // may be empty but is not null.
    @Override
    public List<Distribuciones> getAllbyUser(final String idacompanante) {
        final String _sql = "SELECT * FROM Distribuciones WHERE idacompanante = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and idacompanante = NULL is never true in SQL. So
        // passing null returns an empty list, even when some rows have a NULL idacompanante.
        if (idacompanante == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, idacompanante);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookup and row copying repeat getAll step for step, so a change to the
            // columns has to be made in both methods.
            final int _cursorIndexOfIdtable = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            final int _cursorIndexOfIdacompanante = CursorUtil.getColumnIndexOrThrow(_cursor, "idacompanante");
            final int _cursorIndexOfIdtipocargo = CursorUtil.getColumnIndexOrThrow(_cursor, "idtipocargo");
            final int _cursorIndexOfIdinstitucion = CursorUtil.getColumnIndexOrThrow(_cursor, "idinstitucion");
            final int _cursorIndexOfCodigo = CursorUtil.getColumnIndexOrThrow(_cursor, "codigo");
            final int _cursorIndexOfPecosa = CursorUtil.getColumnIndexOrThrow(_cursor, "pecosa");
            final int _cursorIndexOfNombreencargado = CursorUtil.getColumnIndexOrThrow(_cursor, "nombreencargado");
            final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
            final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
            final int _cursorIndexOfFecha = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha");
            final int _cursorIndexOfComentario = CursorUtil.getColumnIndexOrThrow(_cursor, "comentario");
            final int _cursorIndexOfImagen = CursorUtil.getColumnIndexOrThrow(_cursor, "imagen");
            final int _cursorIndexOfGpsuno = CursorUtil.getColumnIndexOrThrow(_cursor, "gpsuno");
            final int _cursorIndexOfFechauno = CursorUtil.getColumnIndexOrThrow(_cursor, "fechauno");
            final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
            final int _cursorIndexOfCheckeddocente = CursorUtil.getColumnIndexOrThrow(_cursor, "checkeddocente");
            final List<Distribuciones> _result = new ArrayList<Distribuciones>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final Distribuciones _item;
                _item = new Distribuciones();
                final long _tmpIdtable;
                _tmpIdtable = _cursor.getLong(_cursorIndexOfIdtable);
                _item.idtable = _tmpIdtable;
                final String _tmpIdacompanante;
                if (_cursor.isNull(_cursorIndexOfIdacompanante)) {
                    _tmpIdacompanante = null;
                } else {
                    _tmpIdacompanante = _cursor.getString(_cursorIndexOfIdacompanante);
                }
                _item.setIdacompanante(_tmpIdacompanante);
                final String _tmpIdtipocargo;
                if (_cursor.isNull(_cursorIndexOfIdtipocargo)) {
                    _tmpIdtipocargo = null;
                } else {
                    _tmpIdtipocargo = _cursor.getString(_cursorIndexOfIdtipocargo);
                }
                _item.setIdtipocargo(_tmpIdtipocargo);
                final String _tmpIdinstitucion;
                if (_cursor.isNull(_cursorIndexOfIdinstitucion)) {
                    _tmpIdinstitucion = null;
                } else {
                    _tmpIdinstitucion = _cursor.getString(_cursorIndexOfIdinstitucion);
                }
                _item.setIdinstitucion(_tmpIdinstitucion);
                final String _tmpCodigo;
                if (_cursor.isNull(_cursorIndexOfCodigo)) {
                    _tmpCodigo = null;
                } else {
                    _tmpCodigo = _cursor.getString(_cursorIndexOfCodigo);
                }
                _item.setCodigo(_tmpCodigo);
                final String _tmpPecosa;
                if (_cursor.isNull(_cursorIndexOfPecosa)) {
                    _tmpPecosa = null;
                } else {
                    _tmpPecosa = _cursor.getString(_cursorIndexOfPecosa);
                }
                _item.setPecosa(_tmpPecosa);
                final String _tmpNombreencargado;
                if (_cursor.isNull(_cursorIndexOfNombreencargado)) {
                    _tmpNombreencargado = null;
                } else {
                    _tmpNombreencargado = _cursor.getString(_cursorIndexOfNombreencargado);
                }
                _item.setNombreencargado(_tmpNombreencargado);
                final String _tmpLatitud;
                if (_cursor.isNull(_cursorIndexOfLatitud)) {
                    _tmpLatitud = null;
                } else {
                    _tmpLatitud = _cursor.getString(_cursorIndexOfLatitud);
                }
                _item.setLatitud(_tmpLatitud);
                final String _tmpLongitud;
                if (_cursor.isNull(_cursorIndexOfLongitud)) {
                    _tmpLongitud = null;
                } else {
                    _tmpLongitud = _cursor.getString(_cursorIndexOfLongitud);
                }
                _item.setLongitud(_tmpLongitud);
                final String _tmpFecha;
                if (_cursor.isNull(_cursorIndexOfFecha)) {
                    _tmpFecha = null;
                } else {
                    _tmpFecha = _cursor.getString(_cursorIndexOfFecha);
                }
                _item.setFecha(_tmpFecha);
                final String _tmpComentario;
                if (_cursor.isNull(_cursorIndexOfComentario)) {
                    _tmpComentario = null;
                } else {
                    _tmpComentario = _cursor.getString(_cursorIndexOfComentario);
                }
                _item.setComentario(_tmpComentario);
                final String _tmpImagen;
                if (_cursor.isNull(_cursorIndexOfImagen)) {
                    _tmpImagen = null;
                } else {
                    _tmpImagen = _cursor.getString(_cursorIndexOfImagen);
                }
                _item.setImagen(_tmpImagen);
                final String _tmpGpsuno;
                if (_cursor.isNull(_cursorIndexOfGpsuno)) {
                    _tmpGpsuno = null;
                } else {
                    _tmpGpsuno = _cursor.getString(_cursorIndexOfGpsuno);
                }
                _item.setGpsuno(_tmpGpsuno);
                final String _tmpFechauno;
                if (_cursor.isNull(_cursorIndexOfFechauno)) {
                    _tmpFechauno = null;
                } else {
                    _tmpFechauno = _cursor.getString(_cursorIndexOfFechauno);
                }
                _item.setFechauno(_tmpFechauno);
                final String _tmpEstado;
                if (_cursor.isNull(_cursorIndexOfEstado)) {
                    _tmpEstado = null;
                } else {
                    _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
                }
                _item.setEstado(_tmpEstado);
                final String _tmpCheckeddocente;
                if (_cursor.isNull(_cursorIndexOfCheckeddocente)) {
                    _tmpCheckeddocente = null;
                } else {
                    _tmpCheckeddocente = _cursor.getString(_cursorIndexOfCheckeddocente);
                }
                _item.setCheckeddocente(_tmpCheckeddocente);
                _result.add(_item);
            }
            // Rows keep the order SQLite returns, since the query has no ORDER BY.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because every column here maps to a long or a String, and neither
    // needs a type converter.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}

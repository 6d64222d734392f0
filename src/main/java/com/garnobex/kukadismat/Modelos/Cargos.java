/*
 * Holds a record of three string fields (estado, id, nombre) that can be filled from a JSON object
 * and written back to one under the same keys. The public idtable is never set by the JSON
 * constructor or written by toJsonObject.
 */
package com.garnobex.kukadismat.Modelos;

import org.json.JSONException;
import org.json.JSONObject;

public class Cargos {

    public long idtable;
    public static final String TBL_NAME = "Cargos";
    public static final String COLUMN_ID = "_id";
    private String estado;
    private String id;
    private String nombre;

    public Cargos() {
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getEstado() {
        return estado;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * A null object leaves every field null; otherwise each key is read with optString, so a
     * missing key gives a default string instead of an exception.
     */
    public Cargos(JSONObject objeto) {
        if (objeto == null)
            return;
        estado = objeto.optString("estado");
        id = objeto.optString("id");
        nombre = objeto.optString("nombre");
    }

    public JSONObject toJsonObject() {
        JSONObject objeto = new JSONObject();
        try {
            objeto.put("estado", estado);
            objeto.put("id", id);
            objeto.put("nombre", nombre);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objeto;
    }
}

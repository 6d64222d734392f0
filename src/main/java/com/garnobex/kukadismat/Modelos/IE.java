/*
 * Holds an institution record with six string fields, read from a JSON object and written back to
 * one under the same key names. The JSON constructor also fills the public idtable, but
 * toJsonObject leaves it out.
 */
package com.garnobex.kukadismat.Modelos;

import org.json.JSONException;
import org.json.JSONObject;

public class IE {

    public long idtable;
    public static final String TBL_NAME = "IE";
    public static final String COLUMN_ID = "_id";
    private String codigomodular;
    private String direccion;
    private String id;
    private String idred;
    private String nivel;
    private String nombre;

    public IE() {
    }

    public void setCodigomodular(String codigomodular) {
        this.codigomodular = codigomodular;
    }

    public String getCodigomodular() {
        return codigomodular;
    }

    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getDireccion() {
        return direccion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setIdred(String idred) {
        this.idred = idred;
    }

    public String getIdred() {
        return idred;
    }

    public void setNivel(String nivel) {
        this.nivel = nivel;
    }

    public String getNivel() {
        return nivel;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    /**
     * A null object returns at once, leaving idtable at 0 and every string field null.
     */
    public IE(JSONObject objeto) {
        if (objeto == null)
            return;
        // The same "id" key feeds both idtable and id. optLong parses it as a number, so
        // {"id":"42"} gives idtable 42 and id "42", while a missing or non-numeric id gives
        // idtable 0.
        idtable = objeto.optLong("id");
        codigomodular = objeto.optString("codigomodular");
        direccion = objeto.optString("direccion");
        id = objeto.optString("id");
        idred = objeto.optString("idred");
        nivel = objeto.optString("nivel");
        nombre = objeto.optString("nombre");
    }

    public JSONObject toJsonObject() {
        JSONObject objeto = new JSONObject();
        try {
            objeto.put("codigomodular", codigomodular);
            objeto.put("direccion", direccion);
            objeto.put("id", id);
            objeto.put("idred", idred);
            objeto.put("nivel", nivel);
            objeto.put("nombre", nombre);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objeto;
    }
}

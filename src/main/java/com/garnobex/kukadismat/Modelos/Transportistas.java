/*
 * Data holder for one carrier row of the Transportistas table, filled either by the DAO through
 * its setters or from a JSON object. idtable holds the local _id and stays 0 until set, which the
 * DAO insert turns into a new id; all other fields are strings.
 */
package com.garnobex.kukadismat.Modelos;

import org.json.JSONObject;

public class Transportistas {

    public long idtable;
    /**
     * Table and key column names as constants; the DAO's SQL spells the same names out itself.
     */
    public static final String TBL_NAME = "Transportistas";
    public static final String COLUMN_ID = "_id";
    private String id;
    private String dni;
    private String nombre;
    private String apellido;
    private String usuario;
    private String clave;
    private String pin;

    public Transportistas() {
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setDni(String dni) {
        this.dni = dni;
    }

    public String getDni() {
        return dni;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getNombre() {
        return nombre;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getApellido() {
        return apellido;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getUsuario() {
        return usuario;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    public String getClave() {
        return clave;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public String getPin() {
        return pin;
    }

    /**
     * Keys absent from the JSON become empty strings through optString, not null; a null object
     * leaves every field null and idtable 0.
     */
    public Transportistas(JSONObject objeto) {
        if (objeto == null)
            return;
        id = objeto.optString("id");
        dni = objeto.optString("dni");
        nombre = objeto.optString("nombre");
        apellido = objeto.optString("apellido");
        usuario = objeto.optString("usuario");
        clave = objeto.optString("clave");
        pin = objeto.optString("pin");
    }
}

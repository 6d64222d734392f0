/*
 * Holds an administrator's id, names, user and key, built from a JSON object or turned back into
 * one; id and names can only be read, user and key only set.
 */
package com.garnobex.kukadismat.Modelos;

import org.json.JSONException;
import org.json.JSONObject;

public class UserAdmin {

    private String id;
    private String nombre;
    private String apellido;
    private String usuario;
    private String clave;

    public UserAdmin() {
    }

    public String getId() {
        return id;
    }

    public String getNombre() {
        return nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public void setClave(String clave) {
        this.clave = clave;
    }

    /**
     * Missing keys become empty strings via optString; a null object leaves all fields null.
     */
    public UserAdmin(JSONObject objeto) {
        if (objeto == null)
            return;
        id = objeto.optString("id");
        nombre = objeto.optString("nombre");
        apellido = objeto.optString("apellido");
        usuario = objeto.optString("usuario");
        clave = objeto.optString("clave");
    }

    /**
     * org.json drops a key whose value is null, so a UserAdmin from the empty constructor given
     * only user and key serializes to just those two keys.
     */
    public JSONObject toJsonObject() {
        JSONObject objeto = new JSONObject();
        try {
            objeto.put("id", id);
            objeto.put("nombre", nombre);
            objeto.put("apellido", apellido);
            objeto.put("usuario", usuario);
            objeto.put("clave", clave);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return objeto;
    }
}

/*
 * Holds one distribution record as fifteen plain string fields plus a numeric idtable, filled
 * through setters and serialized by toJsonObject. No JSON constructor exists here, so an instance
 * starts with null fields and each value must be set one by one before serializing. Coordinates,
 * dates and flags are all kept as strings, so this class does no parsing or validation.
 */
package com.garnobex.kukadismat.Modelos;

import org.json.JSONException;
import org.json.JSONObject;

public class Distribuciones {

    /**
     * Numeric row key kept beside the string fields; it has a getter and setter, but toJsonObject
     * does not include it.
     */
    public long idtable;
    public static final String TBL_NAME = "Distribuciones";
    public static final String COLUMN_ID = "_id";

    /**
     * These fields are package-private, so classes in the same package can read or write them
     * directly without the setters.
     */
    String idacompanante;
    String idtipocargo;
    String idinstitucion;
    String codigo;
    String pecosa;
    String nombreencargado;
    /**
     * Latitude and longitude stay as text, so whatever format the setter received is what
     * toJsonObject emits.
     */
    String latitud;
    String longitud;
    String fecha;
    String comentario;
    String imagen;
    String gpsuno;
    String fechauno;
    String estado;
    String checkeddocente;

    /**
     * Builds a new object on each call, with keys spelled exactly as the field names, so renaming
     * a key changes the JSON that every consumer of this method sees.
     */
    public JSONObject toJsonObject(){
        JSONObject obj = new JSONObject();
        try {
            obj.put("idacompanante", idacompanante);
            obj.put("idtipocargo", idtipocargo);
            obj.put("idinstitucion", idinstitucion);
            obj.put("codigo", codigo);
            obj.put("pecosa", pecosa);
            obj.put("nombreencargado", nombreencargado);
            obj.put("latitud", latitud);
            obj.put("longitud", longitud);
            obj.put("fecha", fecha);
            obj.put("comentario", comentario);
            obj.put("imagen", imagen);
            obj.put("gpsuno", gpsuno);
            obj.put("fechauno", fechauno);
            obj.put("estado", estado);
            obj.put("checkeddocente", checkeddocente);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return obj;
    }
    public long getIdtable() {
        return idtable;
    }

    public void setIdtable(long idtable) {
        this.idtable = idtable;
    }

    public String getIdacompanante() {
        return idacompanante;
    }

    public void setIdacompanante(String idacompanante) {
        this.idacompanante = idacompanante;
    }

    public String getIdtipocargo() {
        return idtipocargo;
    }

    public void setIdtipocargo(String idtipocargo) {
        this.idtipocargo = idtipocargo;
    }

    public String getIdinstitucion() {
        return idinstitucion;
    }

    public void setIdinstitucion(String idinstitucion) {
        this.idinstitucion = idinstitucion;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getPecosa() {
        return pecosa;
    }

    public void setPecosa(String pecosa) {
        this.pecosa = pecosa;
    }

    public String getNombreencargado() {
        return nombreencargado;
    }

    public void setNombreencargado(String nombreencargado) {
        this.nombreencargado = nombreencargado;
    }

    public String getLatitud() {
        return latitud;
    }

    public void setLatitud(String latitud) {
        this.latitud = latitud;
    }

    public String getLongitud() {
        return longitud;
    }

    public void setLongitud(String longitud) {
        this.longitud = longitud;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public String getComentario() {
        return comentario;
    }

    public void setComentario(String comentario) {
        this.comentario = comentario;
    }

    public String getImagen() {
        return imagen;
    }

    public void setImagen(String imagen) {
        this.imagen = imagen;
    }

    public String getGpsuno() {
        return gpsuno;
    }

    public void setGpsuno(String gpsuno) {
        this.gpsuno = gpsuno;
    }

    public String getFechauno() {
        return fechauno;
    }

    public void setFechauno(String fechauno) {
        this.fechauno = fechauno;
    }

    public String getEstado() {
        return estado;
    }

    public void setEstado(String estado) {
        this.estado = estado;
    }

    public String getCheckeddocente() {
        return checkeddocente;
    }

    public void setCheckeddocente(String checkeddocente) {
        this.checkeddocente = checkeddocente;
    }
}

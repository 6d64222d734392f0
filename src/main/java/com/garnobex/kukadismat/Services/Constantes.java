/*
 * Holds the database name, the server endpoint addresses and a helper that formats the current
 * time.
 */
package com.garnobex.kukadismat.Services;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Constantes {
    public static String BD_NAME = "mibd";

    /**
     * The base comes from the url_api system property when it is set. The endpoints below are
     * joined once at class load, so reassigning URL_API later leaves them unchanged.
     */
    public static String URL_API = System.getProperty("url_api", "http://servidor.example/json/");
    public static String URL_LOGIN_ADMIN = URL_API + "loginAdmin.php";
    public static String URL_LOGIN = URL_API + "loginAdmin.php";
    public static String URL_DOWN_TRANSPORTISTAS = URL_API + "sincronizarDataTransportistas.php";
    public static String URL_DOWN_IE= URL_API + "sincronizarDataIE.php";
    public static String URL_DOWN_CARGOS = URL_API + "sincronizarDataCargos.php";
    public static String URL_UPL_DISTRIBUCIONES = URL_API + "sincronizarDataDistribuciones.php";

    /**
     * Formats the current time in the default time zone, with the hour on a 24-hour clock and
     * precision to the second.
     */
    public static String FechaActual(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        return dateFormat.format(calendar.getTime());
    }
}

/*
 * Drives the dashboard's catalog downloads end to end against the test server. The admin's three
 * buttons fill the local Room tables and the counters. A repeated download is checked through a
 * newly opened dashboard. A refused connection or an answer that is not a JSON array must each end
 * in an error toast, with the progress dialog closed.
 */
package com.garnobex.kukadismat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.garnobex.kukadismat.Actividades.DashboardActivity;
import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Services.Constantes;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

public class DashboardActivityTest extends PruebaBase {

    @Test
    public void lasTresDescargasLlenanLasTablasYLosContadores() {
        // Returns the admin dashboard after transportistas, cargos and IE have each been
        // downloaded through its buttons.
        DashboardActivity dashboard = descargarCatalogos();
        assertEquals("3", texto(dashboard, R.id.cantTrasnportista));
        assertEquals("3", texto(dashboard, R.id.cantCargos));
        assertEquals("3", texto(dashboard, R.id.cantIE));
        AppDatabase db = baseDeDatos();
        assertEquals("Luis", db.transportistasDao().SelectByPin("5678").getNombre());
        // Index 1 of the cargos is the one the new-delivery test picks from its list as Docente.
        assertEquals("Docente", db.cargosDao().getAll().get(1).getNombre());
        assertEquals("IE Mariscal Castilla", db.ieDao().getIEByCM("0201002").getNombre());

        // A second download replaces the rows; the dashboard opened again counts what is stored.
        tocar(dashboard, R.id.btnDescargarIE);
        // A new instance counts what is stored, so a repeat download must leave three IE rows, not
        // six.
        DashboardActivity otra = dashboard("transportista", "Juan Mamani", "7-40112233");
        assertEquals("3", texto(otra, R.id.cantIE));
        assertEquals("Juan Mamani", texto(otra, R.id.txtUserName));
        tocar(otra, R.id.btnSalir);
        assertTrue(otra.isFinishing());
    }

    @Test
    public void unaDescargaFallidaAvisaYCierraElDialogo() throws Exception {
        DashboardActivity dashboard = dashboard("admin", "Rosa Quispe", "1");
        String url = Constantes.URL_DOWN_CARGOS;
        int cerrado;
        // Binding port 0 gets a free port. Closing the socket at once leaves nothing listening
        // there, so the cargos download fails quickly.
        try (ServerSocket socket = new ServerSocket(0)) {
            cerrado = socket.getLocalPort();
        }
        Constantes.URL_DOWN_CARGOS = "http://127.0.0.1:" + cerrado + "/json/sincronizarDataCargos.php";
        // The URLs are static fields shared by every test, so finally restores them even if the
        // tap throws.
        try {
            tocar(dashboard, R.id.btnDescargarCargos);
        } finally {
            Constantes.URL_DOWN_CARGOS = url;
        }
        assertEquals("Error en descarga de Cargos", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // The failed download leaves the cargos table empty, so its counter stays at 0.
        assertEquals("0", texto(dashboard, R.id.cantCargos));

        // An answer that is not a JSON array, as PHP prints an error.
        url = Constantes.URL_DOWN_IE;
        // loginAdmin.php answers with something other than a JSON array.
        Constantes.URL_DOWN_IE = servidor.getUrl() + "loginAdmin.php";
        try {
            tocar(dashboard, R.id.btnDescargarIE);
        } finally {
            Constantes.URL_DOWN_IE = url;
        }
        assertEquals("Error en descarga de IE", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}

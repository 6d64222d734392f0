/*
 * Covers the login screen. An admin is validated by the server, and a carrier by the row already
 * stored in the local transportistas table. Wrong passwords, unknown users and empty fields each
 * stop at their own toast, with no activity started.
 */
package com.garnobex.kukadismat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.garnobex.kukadismat.Actividades.DashboardActivity;
import com.garnobex.kukadismat.Modelos.Transportistas;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends PruebaBase {

    /**
     * Builds a fresh login screen for each attempt, fills both fields and taps the button. tocar
     * idles the main looper, so the login's posted work and its result have run before this
     * returns.
     */
    private MainActivity ingresar(String usuario, String clave) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((EditText) main.findViewById(R.id.txtUsuario)).setText(usuario);
        ((EditText) main.findViewById(R.id.txtPassword)).setText(clave);
        tocar(main, R.id.btnLogin);
        return main;
    }

    @Test
    public void laAppAbreEnElLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtUsuario).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtPassword).getVisibility());
    }

    @Test
    public void elAdminIngresaValidadoPorElServidor() {
        MainActivity main = ingresar("admin", "admin123");
        // The login screen finishes itself once it has started the dashboard.
        assertTrue(main.isFinishing());
        DashboardActivity dashboard = abrirSiguiente(main, DashboardActivity.class);
        assertEquals("Rosa Quispe", texto(dashboard, R.id.txtUserName));
        // The admin's code is 1, and only an admin gets menu_admin shown.
        assertEquals("1", texto(dashboard, R.id.txtUserCode));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.menu_admin).getVisibility());
    }

    @Test
    public void elTransportistaIngresaConSuFilaLocal() throws Exception {
        // Juan's row is inserted by hand with no download, so this login can succeed only through
        // the local table.
        baseDeDatos().transportistasDao().Insert(new Transportistas(new JSONObject(
                "{\"id\":\"7\",\"dni\":\"40112233\",\"nombre\":\"Juan\",\"apellido\":\"Mamani\",\"usuario\":\"jmamani\",\"clave\":\"clave7\",\"pin\":\"1234\"}")));
        MainActivity main = ingresar("jmamani", "clave7");
        DashboardActivity dashboard = abrirSiguiente(main, DashboardActivity.class);
        assertEquals("transportista", dashboard.getIntent().getStringExtra("user_type"));
        // The carrier's code joins id and dni with a dash: id 7 and dni 40112233 give 7-40112233.
        assertEquals("7-40112233", texto(dashboard, R.id.txtUserCode));
        assertEquals(View.GONE, dashboard.findViewById(R.id.menu_admin).getVisibility());
    }

    @Test
    public void rechazaClavesErradasUsuariosDesconocidosYCamposVacios() {
        MainActivity main = ingresar("admin", "otra");
        assertEquals("Error de validación", ShadowToast.getTextOfLatestToast());
        // A null next activity shows that no dashboard was started after the rejected password.
        assertNull(shadowOf(main).getNextStartedActivity());

        main = ingresar("nadie", "x");
        assertEquals("No existe el usaurio. Consulte con soporte", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());

        // An empty password alone is enough to trigger the empty-field toast.
        main = ingresar("admin", "");
        assertEquals("Por favor ingrese el usuario y clave", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

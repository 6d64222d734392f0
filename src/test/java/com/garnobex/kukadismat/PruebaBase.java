package com.garnobex.kukadismat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.room.Room;

import com.garnobex.kukadismat.Actividades.DashboardActivity;
import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Services.Constantes;

import java.awt.image.BufferedImage;
import java.io.OutputStream;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import servidor.ServidorApi;

/**
 * Starts the server stand-in once and points url_api at it before the app reads Constantes; runs
 * the AsyncTasks' background work on the test's thread, their results when the main looper idles.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaBase {
    protected static ServidorApi servidor;

    @Before
    public void iniciarServidor() throws Exception {
        if (servidor == null) {
            servidor = new ServidorApi();
            System.setProperty("url_api", servidor.getUrl());
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    protected static AppDatabase baseDeDatos() {
        return Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, Constantes.BD_NAME)
                .allowMainThreadQueries().build();
    }

    /** The dashboard as the login opens it for that user. */
    protected static DashboardActivity dashboard(String tipo, String nombre, String codigo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("user_type", tipo).putExtra("user_name", nombre).putExtra("user_code", codigo);
        return Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
    }

    /** The admin's three downloads, through the dashboard's buttons. */
    protected static DashboardActivity descargarCatalogos() {
        DashboardActivity dashboard = dashboard("admin", "Rosa Quispe", "1");
        tocar(dashboard, R.id.btnDescargarTransportistas);
        tocar(dashboard, R.id.btnDescargarCargos);
        tocar(dashboard, R.id.btnDescargarIE);
        return dashboard;
    }

    /** A small real JPEG, as a camera app would write it. */
    protected static void escribirJpeg(OutputStream salida) throws Exception {
        BufferedImage imagen = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        imagen.getGraphics().fillRect(8, 8, 32, 24);
        ImageIO.write(imagen, "jpg", salida);
        salida.close();
    }

    protected static String texto(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view with that id, lets the main looper run what it posted. */
    protected static void tocar(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity that the given one started last, as Android would. */
    protected static <T extends Activity> T abrirSiguiente(Activity desde, Class<T> clase) {
        Intent intent = shadowOf(desde).getNextStartedActivity();
        assertEquals(clase.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(clase, intent).setup().get();
    }
}

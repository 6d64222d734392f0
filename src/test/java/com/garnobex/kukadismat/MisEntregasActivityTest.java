/*
 * Exercises the carrier's list of stored deliveries. Rows are inserted straight into the
 * distribuciones table, each with a real JPEG on disk. The list is opened from the dashboard, and
 * a row is sent by tapping it and confirming. A sent codigo is recorded as 1 in the entregas
 * preferences and drops from the list, while its table row stays. A send the server rejects
 * records nothing and leaves the row listed.
 */
package com.garnobex.kukadismat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.kukadismat.Actividades.MisEntregasActivity;
import com.garnobex.kukadismat.Modelos.Distribuciones;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

public class MisEntregasActivityTest extends PruebaBase {

    /** A delivery of carrier 7 to that school, with its photo, as NuevaEntregaActivity stores it. */
    private static Distribuciones guardarEntrega(String idinstitucion) throws Exception {
        // The photo goes in the app's external Pictures folder, and the row keeps its absolute
        // path for the list to decode and the upload to read.
        File foto = File.createTempFile("foto_", ".jpg",
                RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        escribirJpeg(new FileOutputStream(foto));
        Distribuciones entrega = new Distribuciones();
        entrega.setIdacompanante("7");
        entrega.setIdinstitucion(idinstitucion);
        // A random UUID gives each delivery a distinct codigo, which keys both the preferences
        // entry and the server's duplicate check.
        entrega.setCodigo(UUID.randomUUID().toString());
        entrega.setPecosa("PEC-" + idinstitucion);
        entrega.setComentario("Sin novedad");
        entrega.setImagen(foto.getAbsolutePath());
        entrega.setFecha("2026-12-12 10:00:00");
        // Estado 1 is what a completed new delivery stores, as the new-delivery test checks.
        entrega.setEstado("1");
        baseDeDatos().distribucionesDao().Insert(entrega);
        return entrega;
    }

    private static MisEntregasActivity abrirMisEntregas() {
        // The list is reached through the carrier dashboard's button, so it gets the intent that
        // screen builds.
        Activity dashboard = dashboard("transportista", "Juan Mamani", "7-40112233");
        tocar(dashboard, R.id.btnMisEntregas);
        return abrirSiguiente(dashboard, MisEntregasActivity.class);
    }

    private static RecyclerView lista(MisEntregasActivity activity) {
        return activity.findViewById(R.id.rv);
    }

    /** Taps the row, then ENVIAR. */
    private static void enviar(MisEntregasActivity activity, int fila) {
        // findViewHolderForAdapterPosition returns null for a row that is not bound yet. The
        // latest dialog is the one this tap opened.
        lista(activity).findViewHolderForAdapterPosition(fila).itemView.performClick();
        AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
        dialogo.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The upload's result is posted to the main looper. Idling runs it, so the toast, the
        // preference and the list refresh are in place afterwards.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences entregas() {
        // Mode 0 is MODE_PRIVATE. This store maps each sent codigo to the string 1.
        return RuntimeEnvironment.getApplication().getSharedPreferences("entregas", 0);
    }

    @Test
    public void listaLasEntregasConSuIEYSubeUna() throws Exception {
        // The catalogs are downloaded first so each row can show its school's name, level and
        // address.
        descargarCatalogos();
        Distribuciones primera = guardarEntrega("101");
        Distribuciones segunda = guardarEntrega("102");
        MisEntregasActivity activity = abrirMisEntregas();
        RecyclerView rv = lista(activity);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 1 must show the decoded photo as a BitmapDrawable and the data of the school with
        // modular code 0201002.
        View vista = rv.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(((ImageView) vista.findViewById(R.id.item_img)).getDrawable() instanceof BitmapDrawable);
        String fila = ((TextView) vista.findViewById(R.id.txtEntregas)).getText().toString();
        assertTrue(fila, fila.contains("I.E.: IE Mariscal Castilla\nNIVEL.: Secundaria\nDIRECCION.: Av. Grau 455"));

        enviar(activity, 0);
        assertEquals("¡Sincronizado!", ShadowToast.getTextOfLatestToast());
        // The sent row's codigo now maps to 1, and the list shrinks from two rows to one.
        assertEquals("1", entregas().getString(primera.getCodigo(), ""));
        assertEquals(1, lista(activity).getAdapter().getItemCount());
        JSONObject subida = servidor.getEntrega(primera.getCodigo());
        assertEquals("101", subida.getString("idinstitucion"));
        // The photo travels Base64-encoded. 0xFF 0xD8 is the JPEG start-of-image marker, so the
        // file's bytes were sent rather than its path.
        byte[] foto = Base64.decode(subida.getString("imagen"), Base64.DEFAULT);
        assertEquals((byte) 0xFF, foto[0]);
        assertEquals((byte) 0xD8, foto[1]);
        assertNull(servidor.getEntrega(segunda.getCodigo()));
        // The sent delivery is still first in the table with the same image path. Sending hides a
        // row through the preferences; it does not delete it.
        assertEquals(primera.getImagen(), baseDeDatos().distribucionesDao().getAllbyUser("7").get(0).getImagen());

        activity.findViewById(R.id.btnVolver).performClick();
        assertTrue(activity.isFinishing());

        // Schools emptied, as a failed IE download leaves them: the row keeps its code and date.
        baseDeDatos().ieDao().DeleteAll();
        // Reopened with no schools, the remaining row (the second delivery) falls back to showing
        // only its code and date.
        View sinIE = lista(abrirMisEntregas()).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("CODIGO: " + segunda.getCodigo() + "\nFECHA DE ENTREGA: 2026-12-12 10:00:00",
                ((TextView) sinIE.findViewById(R.id.txtEntregas)).getText().toString());
    }

    @Test
    public void unaEntregaRechazadaQuedaEnLaLista() throws Exception {
        descargarCatalogos();
        Distribuciones entrega = guardarEntrega("103");
        enviar(abrirMisEntregas(), 0);
        // The first send must succeed so the server already holds this codigo.
        assertNotNull(servidor.getEntrega(entrega.getCodigo()));

        // The phone forgets what it sent; the server already holds that codigo.
        entregas().edit().clear().commit();
        MisEntregasActivity activity = abrirMisEntregas();
        enviar(activity, 0);
        // The server's refusal comes back prefixed with "Error Servidor: ". Nothing is recorded,
        // so the row stays listed.
        assertEquals("Error Servidor: Error: la entrega " + entrega.getCodigo() + " ya fue registrada",
                ShadowToast.getTextOfLatestToast());
        assertEquals("", entregas().getString(entrega.getCodigo(), ""));
        assertEquals(1, lista(activity).getAdapter().getItemCount());
    }
}

/*
 * Walks the new-delivery screen as carrier 7 uses it. The carrier searches a school by modular
 * code, fills the pecosa, and may mark the delivery as made with a receiver and a cargo. The
 * carrier then takes a photo through a FileProvider URI and waits for a GPS fix. Finally the
 * carrier confirms and enters a PIN, after which the row is stored and the deliveries list opens.
 * Every test opens the screen the same way: catalogs downloaded, permissions and GPS state set,
 * then the screen opened from the dashboard. Separate tests cover each missing field in turn, a
 * wrong PIN, and the permission and GPS-settings paths.
 */
package com.garnobex.kukadismat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.kukadismat.Actividades.MisEntregasActivity;
import com.garnobex.kukadismat.Actividades.NuevaEntregaActivity;
import com.garnobex.kukadismat.Actividades.ResultSearchActivity;
import com.garnobex.kukadismat.Modelos.Distribuciones;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.Map;

public class NuevaEntregaActivityTest extends PruebaBase {

    // FileProvider keeps each authority's folders for the life of the process, but Robolectric
    // gives every test new ones.
    @Before
    public void olvidarCarpetasDelFileProvider() {
        // sCache is FileProvider's static map from authority to path strategy. Emptying it makes
        // the next URI lookup read the current application's folders.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    /** After the downloads, the carrier Juan (id 7) opens the screen from his dashboard. */
    private NuevaEntregaActivity abrir(boolean conPermiso, boolean gps) {
        // The IE search, the cargo list and the PIN check all read the downloaded tables, so the
        // downloads run first.
        descargarCatalogos();
        if (conPermiso) {
            // Permissions are granted before the screen starts, because the screen asks for
            // location as soon as it opens, as the permission test shows.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // The GPS state is set before opening, since with GPS off the screen shows its
        // enable-location dialog at start.
        shadowOf(gestorDeUbicacion()).setProviderEnabled(LocationManager.GPS_PROVIDER, gps);
        Activity dashboard = dashboard("transportista", "Juan Mamani", "7-40112233");
        tocar(dashboard, R.id.btnNuevaEntrega);
        return abrirSiguiente(dashboard, NuevaEntregaActivity.class);
    }

    private static LocationManager gestorDeUbicacion() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    private static void escribir(Activity activity, int id, String texto) {
        ((EditText) activity.findViewById(id)).setText(texto);
    }

    private static void buscar(NuevaEntregaActivity nueva, String codigo) {
        escribir(nueva, R.id.txtbusqueda, codigo);
        tocar(nueva, R.id.btnBuscar);
    }

    /** The camera app: writes a JPEG where EXTRA_OUTPUT says, then answers RESULT_OK. */
    private static void tomarFoto(NuevaEntregaActivity nueva) throws Exception {
        tocar(nueva, R.id.btnFoto);
        // Tapping the photo button must have started an image-capture intent, whose EXTRA_OUTPUT
        // URI is where the picture goes.
        Intent camara = shadowOf(nueva).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camara.getAction());
        Uri salida = camara.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The URI must come from the app's own FileProvider authority.
        assertEquals("com.garnobex.kukadismat.fileprovider", salida.getAuthority());
        // Writing through the content resolver puts the bytes behind that URI, as a camera app
        // would.
        escribirJpeg(nueva.getContentResolver().openOutputStream(salida));
        // The result carries no data intent, so the screen must load the photo from the file it
        // named.
        shadowOf(nueva).receiveResult(camara, Activity.RESULT_OK, null);
    }

    private static void ubicar() {
        Location fijo = new Location(LocationManager.GPS_PROVIDER);
        fijo.setLatitude(-12.05);
        fijo.setLongitude(-77.04);
        fijo.setTime(System.currentTimeMillis());
        // simulateLocation reaches listeners registered on the GPS provider.
        // FusedLocationProviderClient registers the screen's callback there. Idling runs the
        // delivery on the main looper.
        shadowOf(gestorDeUbicacion()).simulateLocation(fijo);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** GuardarEntrega, CONFIRMAR, then the PIN. */
    private static void guardarConPin(NuevaEntregaActivity nueva, String pin) {
        tocar(nueva, R.id.btnGuardar);
        AlertDialog confirmacion = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Se requiere su confirmacion para registrar la entrega de materiales",
                shadowOf(confirmacion).getMessage().toString());
        // Only the confirmation's positive button leads on to the PIN dialog.
        confirmacion.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The PIN dialog uses a custom view, so its field and button are found inside that view
        // rather than among the dialog's buttons.
        View dialogoPin = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        ((EditText) dialogoPin.findViewById(R.id.txtPin)).setText(pin);
        dialogoPin.findViewById(R.id.btn_okay).performClick();
        // Idling lets the PIN check, the save and the navigation that follows run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void registraUnaEntregaEntregadaConCargo() throws Exception {
        NuevaEntregaActivity nueva = abrir(true, true);
        // Code 0201001 finds the school stored with id 101, and a match shows the form.
        buscar(nueva, "0201001");
        assertEquals(View.VISIBLE, nueva.findViewById(R.id.contentForm).getVisibility());
        assertTrue(texto(nueva, R.id.txtresultado).contains("IE 32001 Virgen del Carmen"));
        escribir(nueva, R.id.txtPecosa, "PEC-001");
        // Turning the delivered toggle on reveals the receiver and cargo fields.
        tocar(nueva, R.id.isentregado);
        assertEquals(View.VISIBLE, nueva.findViewById(R.id.contentSiEntrega).getVisibility());
        escribir(nueva, R.id.txtReceptor, "Carmen Flores");

        tocar(nueva, R.id.btnCargo);
        // peek leaves the intent queued, so abrirSiguiente can still take it, and the same intent
        // is reused for the reply.
        Intent lista = shadowOf(nueva).peekNextStartedActivity();
        ResultSearchActivity cargos = abrirSiguiente(nueva, ResultSearchActivity.class);
        RecyclerView rv = cargos.findViewById(R.id.rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 1 of the three cargos is Docente, which is later stored as idtipocargo 2.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(cargos.isFinishing());
        // The reply is RESULT_CANCELED with no data, yet Docente appears, so the choice reaches
        // the screen by a route other than the result intent.
        shadowOf(nueva).receiveResult(lista, Activity.RESULT_CANCELED, null);
        assertEquals("Docente", texto(nueva, R.id.txtcargoreceptor));

        tomarFoto(nueva);
        assertTrue(((ImageView) nueva.findViewById(R.id.ImageEntrega)).getDrawable() instanceof BitmapDrawable);
        ubicar();
        // The coordinates are shown as latitude and longitude joined by a comma.
        assertEquals("Ubicacion actual: -12.05,-77.04", texto(nueva, R.id.txtUbicacion));
        escribir(nueva, R.id.txtcomentario, "Llegaron 20 cajas");
        // PIN 5678 belongs to another downloaded carrier. That carrier's full name is appended to
        // the comment after "=-Verificado por el especialista:".
        guardarConPin(nueva, "5678");

        MisEntregasActivity misEntregas = abrirSiguiente(nueva, MisEntregasActivity.class);
        // The list opens with idUser 7, the id part of the code 7-40112233.
        assertEquals("7", misEntregas.getIntent().getStringExtra("idUser"));
        List<Distribuciones> filas = baseDeDatos().distribucionesDao().getAllbyUser("7");
        assertEquals(1, filas.size());
        Distribuciones fila = filas.get(0);
        assertEquals("PEC-001", fila.getPecosa());
        assertEquals("Llegaron 20 cajas =-Verificado por el especialista: Condori Luis", fila.getComentario());
        assertEquals("101", fila.getIdinstitucion());
        // Cargo and the delivered flag are stored as strings: "2" and "true".
        assertEquals("2", fila.getIdtipocargo());
        assertEquals("Carmen Flores", fila.getNombreencargado());
        assertEquals("true", fila.getCheckeddocente());
        // The fix's coordinates are stored as strings.
        assertEquals("-12.05", fila.getLatitud());
        assertEquals("-77.04", fila.getLongitud());
        assertEquals("1", fila.getEstado());
        // 36 characters is a UUID in text form: 32 hex digits plus four dashes.
        assertEquals(36, fila.getCodigo().length());
        assertTrue(fila.getImagen().endsWith(".jpg"));
    }

    @Test
    public void registraUnaEntregaNoEntregada() throws Exception {
        NuevaEntregaActivity nueva = abrir(true, true);
        // The delivered toggle is never touched, so this delivery counts as not made.
        buscar(nueva, "0201003");
        escribir(nueva, R.id.txtPecosa, "PEC-002");
        tomarFoto(nueva);
        ubicar();
        escribir(nueva, R.id.txtcomentario, "IE cerrada");
        guardarConPin(nueva, "1234");

        abrirSiguiente(nueva, MisEntregasActivity.class);
        Distribuciones fila = baseDeDatos().distribucionesDao().getAll().get(0);
        assertEquals("103", fila.getIdinstitucion());
        // An undelivered row stores "false", with no cargo and no receiver.
        assertEquals("false", fila.getCheckeddocente());
        assertNull(fila.getIdtipocargo());
        assertNull(fila.getNombreencargado());
    }

    @Test
    public void informaCadaDatoQueFaltaYRechazaUnPinErrado() throws Exception {
        NuevaEntregaActivity nueva = abrir(true, true);
        // An empty code only shows a toast. An unknown code prints its message in txtresultado and
        // keeps the form hidden.
        buscar(nueva, "");
        assertEquals("INGRESE UN CODIGO MODULAR", ShadowToast.getTextOfLatestToast());
        buscar(nueva, "9999999");
        assertEquals("NO EXISTE RESULTADOS DE BUSQUEDA CON: 9999999", texto(nueva, R.id.txtresultado));
        assertEquals(View.GONE, nueva.findViewById(R.id.contentForm).getVisibility());

        // From here each save tap reports only the first missing item, in this order: pecosa,
        // receiver, cargo, photo, comment, GPS fix.
        buscar(nueva, "0201002");
        tocar(nueva, R.id.isentregado);
        tocar(nueva, R.id.btnGuardar);
        // Missing text fields get an error set on their EditText; the photo and GPS checks use
        // toasts instead.
        assertEquals("Se requiere ingresar la Pecosa", ((EditText) nueva.findViewById(R.id.txtPecosa)).getError());
        escribir(nueva, R.id.txtPecosa, "PEC-003");
        tocar(nueva, R.id.btnGuardar);
        assertEquals("Se requiere ingresar el nombre del receptor", ((EditText) nueva.findViewById(R.id.txtReceptor)).getError());
        escribir(nueva, R.id.txtReceptor, "Pedro Ruiz");
        tocar(nueva, R.id.btnGuardar);
        assertEquals("Se requiere seleccionar el cargo", ((EditText) nueva.findViewById(R.id.txtcargoreceptor)).getError());
        // Turning the toggle off clears the receiver and drops the cargo check.
        tocar(nueva, R.id.isentregado);
        assertEquals(View.GONE, nueva.findViewById(R.id.contentSiEntrega).getVisibility());
        assertEquals("", texto(nueva, R.id.txtReceptor));
        // The camera is opened and cancelled: no photo yet.
        tocar(nueva, R.id.btnFoto);
        // The cancelled capture is answered with the intent the screen started, so the result
        // matches that request.
        shadowOf(nueva).receiveResult(shadowOf(nueva).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        tocar(nueva, R.id.btnGuardar);
        assertEquals("Se requiere capturar la foto", ShadowToast.getTextOfLatestToast());
        tomarFoto(nueva);
        tocar(nueva, R.id.btnGuardar);
        assertEquals("Se requiere ingresar el comentario", ((EditText) nueva.findViewById(R.id.txtcomentario)).getError());
        escribir(nueva, R.id.txtcomentario, "Sin novedad");
        tocar(nueva, R.id.btnGuardar);
        // Only the GPS check is left, and no fix has been simulated yet.
        assertEquals("Aun no se detecto el GPS, por favor intente moverse unos metros al rededor", ShadowToast.getTextOfLatestToast());

        ubicar();
        guardarConPin(nueva, "0000");
        assertEquals("PIN invalido", ShadowToast.getTextOfLatestToast());
        // A wrong PIN stores nothing and opens no list, so the form stays open for another try.
        assertEquals(0, baseDeDatos().distribucionesDao().Count());
        assertNull(shadowOf(nueva).getNextStartedActivity());

        // A cargo typed by hand, not picked from the list, is not taken.
        tocar(nueva, R.id.isentregado);
        escribir(nueva, R.id.txtReceptor, "Pedro Ruiz");
        // Typing into the cargo field sets its text without selecting a cargo, so the check still
        // fails.
        escribir(nueva, R.id.txtcargoreceptor, "Director");
        tocar(nueva, R.id.btnGuardar);
        assertEquals("Se requiere seleccionar el cargo", ((EditText) nueva.findViewById(R.id.txtcargoreceptor)).getError());
        // The latest dialog is not showing, so no new confirmation was opened: the cargo check
        // runs before it.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void pideLosPermisosYOfreceActivarElGps() throws Exception {
        // Opened with no permissions granted, the screen asks for fine location at once.
        NuevaEntregaActivity sinPermiso = abrir(false, true);
        ShadowActivity.PermissionsRequest ubicacion = shadowOf(sinPermiso).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, ubicacion.requestedPermissions[0]);
        // Denied for good: asked no more. Denied once: the reason is shown before asking again.
        String[] fina = {Manifest.permission.ACCESS_FINE_LOCATION};
        int[] negado = {PackageManager.PERMISSION_DENIED};
        sinPermiso.onRequestPermissionsResult(ubicacion.requestCode, fina, negado);
        // A denial with no rationale leaves the last request unchanged, so the screen made no new
        // request.
        assertSame(ubicacion, shadowOf(sinPermiso).getLastRequestedPermission());
        // With the rationale flag set, the same denial shows the explanation dialog instead.
        shadowOf(sinPermiso.getPackageManager()).setShouldShowRequestPermissionRationale(fina[0], true);
        sinPermiso.onRequestPermissionsResult(ubicacion.requestCode, fina, negado);
        AlertDialog razon = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Proporciona permisos para continuar", shadowOf(razon).getTitle().toString());

        // The camera waits for its permission.
        tocar(sinPermiso, R.id.btnFoto);
        // Robolectric records a permission request as a started ACTION_REQUEST_PERMISSIONS
        // activity, so the camera was not opened yet.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(sinPermiso).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest camara = shadowOf(sinPermiso).getLastRequestedPermission();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(camara.requestedPermissions);
        // The camera's request is answered with a grant for each of its two permissions.
        sinPermiso.onRequestPermissionsResult(camara.requestCode, camara.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // Once granted, the capture intent follows without another tap.
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(sinPermiso).getNextStartedActivity().getAction());
        // Its answer is not taken for the location's.
        assertSame(razon, ShadowAlertDialog.getLatestAlertDialog());

        // With permissions granted but GPS off, the screen starts by asking to turn location on.
        NuevaEntregaActivity sinGps = abrir(true, false);
        AlertDialog aviso = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Por favor activa tu ubicación para continuar", shadowOf(aviso).getMessage().toString());
        aviso.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent ajustes = shadowOf(sinGps).getNextStartedActivity();
        // The dialog's positive button opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, ajustes.getAction());
        // GPS turned on in the settings; back on this screen the position arrives.
        shadowOf(gestorDeUbicacion()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The return from settings is answered with RESULT_CANCELED and no data. The screen must
        // still pick up the GPS, which is now enabled.
        shadowOf(sinGps).receiveResult(ajustes, Activity.RESULT_CANCELED, null);
        ubicar();
        assertEquals("Ubicacion actual: -12.05,-77.04", texto(sinGps, R.id.txtUbicacion));
    }
}

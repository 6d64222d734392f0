/*
 * Records a delivery of materials to an institution found by its modular code. BuscarCM loads mIE
 * from the Room database and reveals the form. The cargo comes back from ResultSearchActivity
 * through its static field, the photo is written by the camera app into an app file, and fused
 * location updates keep mCurrentLatLng current. GuardarEntrega validates the form and builds a
 * Distribuciones, then asks for a confirmation and a specialist PIN. The record is stored only
 * when the PIN matches a Transportistas row. Permission and settings screens answer through
 * onRequestPermissionsResult or onActivityResult, which resume the step that asked for them.
 */
package com.garnobex.kukadismat.Actividades;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.room.Room;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Modelos.Cargos;
import com.garnobex.kukadismat.Modelos.Distribuciones;
import com.garnobex.kukadismat.Modelos.IE;
import com.garnobex.kukadismat.Modelos.Transportistas;
import com.garnobex.kukadismat.R;
import com.garnobex.kukadismat.Services.Constantes;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

public class NuevaEntregaActivity extends AppCompatActivity {
    EditText tCodigoModular,tPecosa,tReceptor;EditText tCargo,tComentario; ToggleButton tgEntrega;
    ImageView imageView; TextView tLabelCargo;Button btnCargo;TextView tUbicacion;
    /**
     * The cargo last picked in ResultSearchActivity, copied on return; GuardarEntrega accepts it
     * only while tCargo still shows its name.
     */
    Cargos mCargo;
    /**
     * Activity request codes that onActivityResult tells apart, together with
     * SETTINGS_REQUEST_CODE (2); they must stay distinct from each other.
     */
    static final int CODE_CARGOS=1002;
    static final int CODE_CAMERA=1003;
    AppDatabase mDataBase;IE mIE;
    TextView tResultado; View contenidoSiEntrega,contenidoBusqueda;
    /**
     * rutaTemporal names the file handed to the camera for the pending capture, and rutaImagen the
     * accepted photo; rutaImagen stays null until a capture returns RESULT_OK, which
     * GuardarEntrega requires.
     */
    Boolean mIsEntregado=false; String mExtraIdUser; String rutaImagen; String rutaTemporal;
    private FusedLocationProviderClient mFusedLocation;
    public static final int LOCATION_REQUEST_CODE=1;
    public static final int SETTINGS_REQUEST_CODE=2;
    /**
     * Null until the first location update arrives; both save branches refuse to build a record
     * while it is null.
     */
    LatLng mCurrentLatLng;
    private LocationRequest mLocationRequest;

    /**
     * Request code for the camera and storage permissions asked together by CapturarImagen and
     * checked in onRequestPermissionsResult.
     */
    int PERMISSION_ALL = 3;
    String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nueva_entrega);
        tCodigoModular=findViewById(R.id.txtbusqueda);
        tResultado=findViewById(R.id.txtresultado);
        tPecosa=findViewById(R.id.txtPecosa);
        tReceptor=findViewById(R.id.txtReceptor);
        tCargo=findViewById(R.id.txtcargoreceptor);
        tComentario=findViewById(R.id.txtcomentario);
        tgEntrega=findViewById(R.id.isentregado);
        imageView=findViewById(R.id.ImageEntrega);
        tLabelCargo=findViewById(R.id.LabelCargo);
        btnCargo=findViewById(R.id.btnCargo);
        contenidoBusqueda=findViewById(R.id.contentForm);
        tUbicacion=findViewById(R.id.txtUbicacion);
        contenidoSiEntrega=findViewById(R.id.contentSiEntrega);
        // Both sections start hidden: the form appears only after a successful BuscarCM, and the
        // delivered-only fields only while the toggle is on.
        contenidoSiEntrega.setVisibility(View.GONE);
        contenidoBusqueda.setVisibility(View.GONE);

        // The user id from the caller is stored as idacompanante on each record and passed on to
        // MisEntregasActivity after a save.
        mExtraIdUser=getIntent().getStringExtra("idUser");

        mFusedLocation= LocationServices.getFusedLocationProviderClient(this);
        mLocationRequest=new LocationRequest();
        // Updates come at most once per second and, through the 5 metre smallest displacement,
        // only after the device has moved at least 5 metres from the last reported fix.
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);//calidad
        mLocationRequest.setSmallestDisplacement(5);

        // Starts in the not-delivered state, which hides the receptor and cargo fields and clears
        // them.
        ActivarForm(mIsEntregado);
        tgEntrega.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mIsEntregado=isChecked;
                ActivarForm(mIsEntregado);
            }
        });
        // allowMainThreadQueries lets BuscarCM and the PIN dialog call the DAOs synchronously on
        // the UI thread; without it Room throws on those calls.
        mDataBase= Room.databaseBuilder(getApplicationContext(),AppDatabase.class,Constantes.BD_NAME)
                .allowMainThreadQueries()
                .build();

        startLocation();
    }
    /**
     * Starts location updates only when permission and the GPS provider are both available;
     * otherwise it opens the permission flow or the settings dialog, whose answers call back into
     * this chain. From API 23 on the permission is granted at run time, below that at install.
     * Looper.myLooper() here is the main looper, so the callback may touch views.
     */
    private void startLocation(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                if (gpsActive()) {
                    mIsConnect = true;
                    mFusedLocation.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                }else{
                    showAlertDialogGPS();
                }
            } else {
                checkLocationPermission();
            }
        }else{
            if (gpsActive()) {
                mFusedLocation.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
            } else {
                showAlertDialogGPS();
            }
        }
    }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
       super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked because ResultSearchActivity only sets its static field
        // and finishes. Leaving that screen without a pick reads whatever the field last held;
        // when it is null, this branch is skipped.
        if(requestCode== CODE_CARGOS && ResultSearchActivity.cargos != null){
            tCargo.setText(ResultSearchActivity.cargos.getNombre());
            mCargo=ResultSearchActivity.cargos;
            Toast.makeText(getApplicationContext(),ResultSearchActivity.cargos.getNombre(),Toast.LENGTH_SHORT).show();
        }
        if(requestCode== CODE_CAMERA && resultCode == RESULT_OK){
            // The new file becomes the photo only once the camera answers OK; a cancelled capture
            // keeps the earlier one.
            rutaImagen=rutaTemporal;
            // decodeFile loads the full-size photo from the file the camera wrote.
            Bitmap imgBitmap= BitmapFactory.decodeFile(rutaImagen);
            imageView.setImageBitmap(imgBitmap);
        }
        // The settings screen returns no useful result code, so startLocation checks the GPS
        // provider again itself.
        if(requestCode==SETTINGS_REQUEST_CODE){
            startLocation();
        }
   }

    public void IrListaCargos(View view) {
       Intent intent=new Intent(this, ResultSearchActivity.class);
       startActivityForResult(intent,CODE_CARGOS);
    }

    public void CapturarImagen(View view) {
        if (!hasPermissions(this, PERMISSIONS)) {
            // The camera opens from onRequestPermissionsResult, once the user has answered.
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);

        }else {
           abrirCamera();
        }
    }
 /**
  * Creates the target file first and passes its FileProvider content URI as EXTRA_OUTPUT, so the
  * camera writes the full image to that file and not a thumbnail into the result Intent. The
  * authority string must match the provider declared for the app. If the file cannot be created, a
  * toast is shown and the camera is not opened.
  */
 void abrirCamera(){
     Intent intent=new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
     File imagenArchivo= null;
     try {
         imagenArchivo = CrearImagen();
     }catch (Exception ex){
         Toast.makeText(getApplicationContext(),"No se pudo crear el archivo de la foto",Toast.LENGTH_SHORT).show();
         return;
     }
     if(imagenArchivo!=null){
         Uri fotouri= FileProvider.getUriForFile(this,"com.garnobex.kukadismat.fileprovider",imagenArchivo);
         intent.putExtra(MediaStore.EXTRA_OUTPUT,fotouri);
     }
        startActivityForResult(intent,CODE_CAMERA);
 }
 /**
  * Returns false at the first permission not granted. A null context or null array, or an empty
  * array, returns true.
  */
 public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
 }
 /**
  * createTempFile makes a new, unique file on each call by putting generated characters between
  * the prefix and the suffix, as in foto_<digits>.jpg, inside the app's external Pictures
  * directory. Its path is kept in rutaTemporal for onActivityResult.
  */
 private File CrearImagen() throws IOException {
       String nombre_imagen="foto_";
       File directorio=getExternalFilesDir(Environment.DIRECTORY_PICTURES);
       File imagen=File.createTempFile(nombre_imagen,".jpg",directorio);
       rutaTemporal=imagen.getAbsolutePath();
        return imagen;
 }

    /**
     * Checks fields in a fixed order and reports only the first missing one. Delivered records
     * also need receptor and cargo; both branches need pecosa, a photo, a comment and a GPS
     * fix.
     */
    public void GuardarEntrega(View view) {

        // The two branches differ only in the receptor and cargo checks and in setting
        // nombreencargado and idtipocargo.
        if(mIsEntregado) {
            if(tPecosa.getText().toString().isEmpty() == false) {
                if (tReceptor.getText().toString().isEmpty() == false) {
                    // The cargo counts only as picked in ResultSearchActivity, not typed by hand.
                    if (mCargo != null && tCargo.getText().toString().equals(mCargo.getNombre())) {
                        if (rutaImagen != null) {
                            if (tComentario.getText().toString().isEmpty() == false) {
                                if (mCurrentLatLng != null) {
                                    Distribuciones distribuciones = new Distribuciones();
                                    distribuciones.setPecosa(tPecosa.getText().toString());
                                    distribuciones.setComentario(tComentario.getText().toString());
                                    // Stored as the text "true" or "false", not as a boolean.
                                    distribuciones.setCheckeddocente(String.valueOf(mIsEntregado));
                                    distribuciones.setNombreencargado(tReceptor.getText().toString());
                                    // Both date fields get their own call to FechaActual at save
                                    // time.
                                    distribuciones.setFecha(Constantes.FechaActual());
                                    distribuciones.setFechauno(Constantes.FechaActual());
                                    // A fresh random UUID per record serves as its codigo, so two
                                    // saves of the same form give different codes.
                                    distribuciones.setCodigo(UUID.randomUUID().toString());
                                    distribuciones.setIdacompanante(mExtraIdUser);
                                    // gpsuno joins both coordinates with a comma, for example a
                                    // fix of -12.05, -77.04 gives "-12.05,-77.04". Latitude and
                                    // longitude are also stored separately as text.
                                    distribuciones.setGpsuno(mCurrentLatLng.latitude + "," + mCurrentLatLng.longitude);
                                    distribuciones.setLatitud("" + mCurrentLatLng.latitude);
                                    distribuciones.setImagen(rutaImagen);
                                    distribuciones.setLongitud("" + mCurrentLatLng.longitude);
                                    // mIE is set by the successful BuscarCM that shows this form.
                                    distribuciones.setIdinstitucion(mIE.getId());
                                    distribuciones.setIdtipocargo(mCargo.getId());
                                    distribuciones.setEstado("1");
                                    // Only opens the confirmation dialog; nothing is written until
                                    // the PIN step succeeds.
                                    GuardarEntrega(distribuciones);
                                } else {
                                    Toast.makeText(getApplicationContext(), "Aun no se detecto el GPS, por favor intente moverse unos metros al rededor", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                tComentario.setError("Se requiere ingresar el comentario");
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Se requiere capturar la foto", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        tCargo.setError("Se requiere seleccionar el cargo");
                    }
                } else {
                    tReceptor.setError("Se requiere ingresar el nombre del receptor");
                }
            }else{
                tPecosa.setError("Se requiere ingresar la Pecosa");
            }

        }else{
            // Not delivered: no receptor name or cargo id is set on the record, and only pecosa,
            // photo, comment and GPS are checked.
            if(tPecosa.getText().toString().isEmpty()==false) {
                if (rutaImagen != null) {
                    if (tComentario.getText().toString().isEmpty() == false) {
                        if (mCurrentLatLng != null) {
                            Distribuciones distribuciones = new Distribuciones();
                            distribuciones.setPecosa(tPecosa.getText().toString());
                            distribuciones.setComentario(tComentario.getText().toString());
                            distribuciones.setCheckeddocente(String.valueOf(mIsEntregado));
                            distribuciones.setFecha(Constantes.FechaActual());
                            distribuciones.setFechauno(Constantes.FechaActual());
                            distribuciones.setCodigo(UUID.randomUUID().toString());
                            distribuciones.setIdacompanante(mExtraIdUser);
                            distribuciones.setGpsuno(mCurrentLatLng.latitude + "," + mCurrentLatLng.longitude);
                            distribuciones.setLatitud("" + mCurrentLatLng.latitude);
                            distribuciones.setImagen(rutaImagen);
                            distribuciones.setLongitud("" + mCurrentLatLng.longitude);
                            // As in the delivered branch, mIE comes from the last successful
                            // BuscarCM.
                            distribuciones.setIdinstitucion(mIE.getId());
                            distribuciones.setEstado("1");
                            GuardarEntrega(distribuciones);
                        } else {
                            Toast.makeText(getApplicationContext(), "Aun no se detecto el GPS, por favor intente moverse unos metros al rededor", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        tComentario.setError("Se requiere ingresar el comentario");
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Se requiere capturar la foto", Toast.LENGTH_SHORT).show();
                }
            }else{
                tPecosa.setError("Se requiere ingresar la Pecosa");
            }
        }

    }

    /**
     * Turning the toggle off clears the receptor and cargo text but keeps mCargo. Turning it on
     * again therefore needs a new pick, because an empty tCargo no longer matches mCargo's name.
     */
    void ActivarForm(boolean isChecked){
        if(isChecked==true){
            contenidoSiEntrega.setVisibility(View.VISIBLE);

        }else{
            contenidoSiEntrega.setVisibility(View.GONE);
            tReceptor.setText("");
            tCargo.setText("");
        }

    }
    /**
     * Confirmation step before the PIN; cancelling leaves the form as it is so the user can save
     * again.
     */
    void GuardarEntrega(Distribuciones distribuciones){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("MENSAJE");
        builder.setMessage("Se requiere su confirmacion para registrar la entrega de materiales");
        builder.setPositiveButton("CONFIRMAR",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        pinEspecialista(distribuciones);

                    }
                });
        builder.setNegativeButton(android.R.string.cancel,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // Do nothing
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }
    /**
     * Looks up the PIN with SelectByPin. On a match, the specialist's surname and name are
     * appended to the comment, e.g. "ok" becomes "ok =-Verificado por el especialista: <apellido>
     * <nombre>". The record is then inserted, and a returned row id above 0 counts as success. A
     * non-matching PIN shows a toast and stores nothing.
     */
    void pinEspecialista(Distribuciones distribuciones){
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_pin, null);
        final EditText txt_inputText = mView.findViewById(R.id.txtPin);
        Button btn_cancel = mView.findViewById(R.id.btn_cancel);
        Button btn_okay = mView.findViewById(R.id.btn_okay);
        alert.setView(mView);
        final AlertDialog alertDialog = alert.create();
        // Only the dialog's buttons or the back key close it; a touch outside does not.
        alertDialog.setCanceledOnTouchOutside(false);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        btn_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pin=txt_inputText.getText().toString();
                Transportistas especialista=mDataBase.transportistasDao().SelectByPin(pin);
                if(especialista!=null){
                    String comentario=distribuciones.getComentario()+" =-Verificado por el especialista: "+especialista.getApellido()+" "+especialista.getNombre();
                    distribuciones.setComentario(comentario);
                    // Insert returns the new row id. At 0 or below, no message is shown and the
                    // dialog simply closes.
                    if(mDataBase.distribucionesDao().Insert(distribuciones)>0){
                        Toast.makeText(getApplicationContext(),"Registro existoso",Toast.LENGTH_SHORT).show();
                        Intent intent=new Intent(NuevaEntregaActivity.this,MisEntregasActivity.class);
                        intent.putExtra("idUser",mExtraIdUser);

                        startActivity(intent);
                        // finish removes this screen from the back stack, so back from
                        // MisEntregasActivity does not return to the filled form.
                        finish();
                    }

                }else{
                    Toast.makeText(getApplicationContext(),"PIN invalido",Toast.LENGTH_SHORT).show();
                }

                // The dialog closes in every case, so after a wrong PIN the user must press save
                // again to retry.
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }
    /**
     * Looks up one institution by exact modular code. On a miss, mIE becomes null and the form is
     * hidden again, so the save button cannot be reached with a stale institution.
     */
    public void BuscarCM(View view) {
       String criterio=tCodigoModular.getText().toString();
       if(!criterio.isEmpty()){
           mIE=mDataBase.ieDao().getIEByCM(criterio);
           if(mIE!=null){
               contenidoBusqueda.setVisibility(View.VISIBLE);
               tResultado.setText("Nombre de IE: "+mIE.getNombre()+
                       "\nCodigo Modular: "+mIE.getCodigomodular()+
                        " \nDireccion: "+mIE.getDireccion()+
                       "\nNivel: "+mIE.getNivel());
           }else{
               contenidoBusqueda.setVisibility(View.GONE);
               tResultado.setText("NO EXISTE RESULTADOS DE BUSQUEDA CON: "+criterio);
           }
       }else{
           Toast.makeText(getApplicationContext(),"INGRESE UN CODIGO MODULAR",Toast.LENGTH_SHORT).show();
       }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera needs only its own permission; app-specific Pictures needs no storage one.
        if (requestCode == PERMISSION_ALL && ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            abrirCamera();
        }
        // Only ACCESS_FINE_LOCATION is requested under this code, so grantResults[0] is its
        // answer. An empty array means the request was interrupted and is treated like a denial.
        if (requestCode == LOCATION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    if (gpsActive()) {
                        mFusedLocation.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                    }else {
                        showAlertDialogGPS();
                    }
                } else {
                    checkLocationPermission();
                }
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // A denial asks again, unless the user chose not to be asked again: then Android
                // would refuse each new request at once.
                checkLocationPermission();
            }
        }
    }

    /**
     * The dialog has no negative button. If it is dismissed, location does not start until
     * startLocation runs again.
     */
    private void showAlertDialogGPS() {
        new AlertDialog.Builder(this)
                .setMessage("Por favor activa tu ubicación para continuar")
                .setPositiveButton("Configuraciones", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Back from the settings, onActivityResult starts the location again.
                        startActivityForResult(new  Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), SETTINGS_REQUEST_CODE);
                    }
                }).create().show();
    }
    /**
     * After an earlier denial, a rationale dialog explains the need before asking again. On the
     * first request, or after "don't ask again", the request is made directly.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                new AlertDialog.Builder(this)
                        .setTitle("Proporciona permisos para continuar")
                        .setMessage("Esta aplicacion requiere de los permisos de ubicacion para poder utilizarlo")
                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ActivityCompat.requestPermissions(NuevaEntregaActivity.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
                            }
                        })
                        .create()
                        .show();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_REQUEST_CODE);
            }
        }
    }
    /**
     * Set to true but never read.
     */
    boolean mIsConnect=false;
    /**
     * Each location in a batch overwrites the last, so the newest one wins. Each one also updates
     * tUbicacion and shows a toast, which can happen about once a second while the device moves.
     */
    LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            for (Location location : locationResult.getLocations()) {
                if (getApplicationContext() != null) {
                    mCurrentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    tUbicacion.setText("Ubicacion actual: "+mCurrentLatLng.latitude+","+mCurrentLatLng.longitude);
                    Toast.makeText(getApplicationContext(),mCurrentLatLng.latitude+", "+mCurrentLatLng.longitude,Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
    /**
     * Only the GPS provider counts: a device with only network location enabled is treated as off
     * and sent to the settings.
     */
    private boolean gpsActive(){

        boolean isActive= false;
        LocationManager locationManager=(LocationManager)getSystemService(Context.LOCATION_SERVICE);
        if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
            isActive=true;
        }
        return isActive;
    }

    @Override
    protected void onDestroy() {
       super.onDestroy();
        // Removing the callback stops updates after the screen is gone; closing the database ends
        // this activity's own Room instance.
        if (mLocationCallback != null && mFusedLocation!=null) {
            mFusedLocation.removeLocationUpdates(mLocationCallback);
        }
        mDataBase.close();
    }
}

/*
 * Lists the signed-in user's deliveries that have not yet been sent, and uploads them one at a
 * time on request. Deliveries come from the local Room table, filtered by the "idUser" extra. Sync
 * state lives separately in the "entregas" SharedPreferences, keyed by each delivery's codigo,
 * with "1" meaning sent. Tapping an item asks for confirmation, then an AsyncTask posts it as JSON
 * with its image replaced by a compressed Base64 string. A successful reply marks the codigo as
 * sent and reloads the list, which drops that item, while the database rows themselves are left
 * unchanged.
 */
package com.garnobex.kukadismat.Actividades;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.garnobex.kukadismat.Adaptares.DistribucionAdapter;
import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Interfaces.CustomItemClickListener;
import com.garnobex.kukadismat.Modelos.Distribuciones;
import com.garnobex.kukadismat.R;
import com.garnobex.kukadismat.Services.Constantes;
import com.garnobex.kukadismat.Services.RequestHandler;
import com.garnobex.kukadismat.Utils.CompressorBitmapImage;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MisEntregasActivity extends AppCompatActivity {
    RecyclerView rvlista;
    SharedPreferences mPref;
    SharedPreferences.Editor mEditor;
    String mExtraIdUser;
    AlertDialog mDialog;
    AppDatabase mDataBase;

    /**
     * Replaced on every load by the filtered list. The click listener reads this field, so a
     * tapped position is looked up in the list last given to the adapter.
     */
    List<Distribuciones> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mis_entregas);
        rvlista = findViewById(R.id.rv);
        mPref = getApplicationContext().getSharedPreferences("entregas", Context.MODE_PRIVATE);
        mEditor = mPref.edit();

        mExtraIdUser = getIntent().getStringExtra("idUser");

        mDialog = new SpotsDialog.Builder().setContext(this).setMessage("Sincronizando...").build();

        rvlista.setLayoutManager(new LinearLayoutManager(this));

        mDataBase = Room.databaseBuilder(getApplicationContext(), AppDatabase.class, Constantes.BD_NAME).allowMainThreadQueries().build();

        cargarDatos();


    }

    private void cargarDatos() {
        dataList = mDataBase.distribucionesDao().getAllbyUser(mExtraIdUser);

        // omitir las entregas ya marcadas como sincronizadas ("1")
        List<Distribuciones> listaFiltrada = new ArrayList<>();
        for (Distribuciones d : dataList) {
            // A missing key defaults to "0", so a delivery that was never synced is shown.
            String estado = mPref.getString(d.getCodigo(), "0");
            if (!estado.equals("1")) {
                listaFiltrada.add(d);
            }
        }

        dataList = listaFiltrada;

        // A new adapter is built on each call, and this is how the list refreshes after a sync.
        DistribucionAdapter distribucionAdapter = new DistribucionAdapter(this, dataList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Distribuciones distribuciones = dataList.get(position);
                new AlertDialog.Builder(MisEntregasActivity.this)
                        .setTitle("SINCRONIZAR")
                        .setMessage("¿Desea enviar esta entrega al servidor?")
                        .setPositiveButton("ENVIAR", (dialog, which) -> getSincronizacionDistribucion(distribuciones, position))
                        .setNegativeButton("CANCELAR", null)
                        .show();
            }
        });
        rvlista.setAdapter(distribucionAdapter);
    }

    private void getSincronizacionDistribucion(final Distribuciones distribuciones, final int position) {
        class getResult extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                // The image field holds a local file path here. It is kept so it can be put back
                // after the upload.
                String originalLocalPath = distribuciones.getImagen();
                try {
                    RequestHandler rh = new RequestHandler();
                    HashMap<String, String> mapHeader = new HashMap<String, String>();
                    mapHeader.put("Content-Type", "application/json");

                    // la imagen se envía comprimida en Base64 y luego se restaura la ruta local
                    String encodedString = Base64.encodeToString(CompressorBitmapImage.getImage(MisEntregasActivity.this, originalLocalPath, 300, 300), Base64.NO_WRAP);

                    // This value is set only for the duration of the request built below.
                    distribuciones.setImagen(encodedString);

                    String response = rh.sendPostRequest(Constantes.URL_UPL_DISTRIBUCIONES, mapHeader, distribuciones.toJsonObject());


                    distribuciones.setImagen(originalLocalPath);

                    return response;
                } catch (Exception e) {
                    // Restoring the path here too means a failed upload also leaves the object
                    // with its local path. The returned text starts with "Error", so onPostExecute
                    // takes the failure branch.
                    distribuciones.setImagen(originalLocalPath);
                    return "Error: " + e.getMessage();
                }
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                mDialog.dismiss();

                // A reply counts as success only if it is non-null, non-blank and contains neither
                // "Error" nor "<html>". For example, a reply "ok" passes, while an HTML page or
                // the caught-exception text fails.
                if (s != null && !s.trim().isEmpty() && !s.contains("Error") && !s.contains("<html>")) {
                    mEditor.putString(distribuciones.getCodigo(), "1");
                    // apply writes asynchronously, but the new value is visible to getString at
                    // once, so the reload below already filters this delivery out.
                    mEditor.apply();
                    Toast.makeText(getApplicationContext(), "¡Sincronizado!", Toast.LENGTH_SHORT).show();

                    cargarDatos(); // refrescar lista
                } else {
                    Log.e("Sincronizacion", "Respuesta fallida: " + s);
                    // The raw reply is shown so the server's message is visible. The delivery
                    // stays in the list for another attempt.
                    Toast.makeText(MisEntregasActivity.this, "Error Servidor: " + s, Toast.LENGTH_LONG).show();
                }
            }
        }
        new getResult().execute();
    }

    public void VolverInicio(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Room instance built in onCreate.
        mDataBase.close();
    }
}

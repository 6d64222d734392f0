/*
 * Shows a dashboard for the signed-in user and lets them refresh three local Room tables
 * (Transportistas, IE and Cargos) from the server. onCreate reads the user's name, code and type
 * from the launching intent, hides the admin menu for non-admin users and fills the three counters
 * from the stored row counts. Each download button clears its table, then runs an AsyncTask that
 * fetches a JSON array on a background thread and inserts each element on the UI thread, counting
 * as it goes. The delivery buttons pass the part of the user code before the first dash to the
 * next screens.
 */
package com.garnobex.kukadismat.Actividades;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Modelos.Cargos;
import com.garnobex.kukadismat.Modelos.IE;
import com.garnobex.kukadismat.Modelos.Transportistas;
import com.garnobex.kukadismat.R;
import com.garnobex.kukadismat.Services.Constantes;
import com.garnobex.kukadismat.Services.RequestHandler;

import dmax.dialog.SpotsDialog;

import org.json.JSONArray;
import org.json.JSONException;

public class DashboardActivity extends AppCompatActivity {
    String mExtraUserCode,mExtraUserName,mExtraUserType;
    TextView tUsercode, tUsername,tCantCargos,tCantTransportista,tCantIE;
    String mUserID;
    AppDatabase mDataBase;
    /**
     * A single progress dialog is shared by all three download tasks. Each task shows it before
     * its request and dismisses it when the reply arrives.
     */
    AlertDialog mDialog;
    /**
     * These are the running row counts behind the three counter labels. Each download resets its
     * own count to 0 and adds one per row it processes.
     */
    int cantTransportista=0,cantIE=0,cantCargo=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        tUsercode = findViewById(R.id.txtUserCode);
        tUsername = findViewById(R.id.txtUserName);
        View menu_admin = findViewById(R.id.menu_admin);
        mExtraUserName = getIntent().getStringExtra("user_name");
        mExtraUserCode = getIntent().getStringExtra("user_code");
        mExtraUserType = getIntent().getStringExtra("user_type");
        // The launching intent must carry "user_type". Any value other than "admin" hides the
        // admin menu.
        if (!mExtraUserType.equals("admin")) {
            menu_admin.setVisibility(View.GONE);
        }
        tCantCargos=findViewById(R.id.cantCargos);
        tCantIE=findViewById(R.id.cantIE);
        tCantTransportista=findViewById(R.id.cantTrasnportista);
        tUsername.setText(mExtraUserName);
        tUsercode.setText(mExtraUserCode);
        mDialog =new SpotsDialog.Builder().setContext(this).setMessage("Espere un momento").build();
        // allowMainThreadQueries lets the counts below and the inserts done in onPostExecute run
        // on the UI thread.
        mDataBase =
                Room.databaseBuilder(getApplicationContext(),AppDatabase.class,Constantes.BD_NAME)
                .allowMainThreadQueries().build();
        // The counters start from what is already stored, so they show the result of the last
        // download even before any new request.
        cantTransportista=mDataBase.transportistasDao().Count();
        cantCargo=mDataBase.cargosDao().Count();
        cantIE=mDataBase.ieDao().Count();
        tCantCargos.setText(cantCargo+"");
        tCantTransportista.setText(cantTransportista+"");
        tCantIE.setText(cantIE+"");


    }

    /**
     * Rows are deleted before the request is sent, so after a successful download the table holds
     * only the rows of the new response. The counter restarts from 0 and ends at the array length.
     */
    public void DescargarDataTransportista(View view){
        cantTransportista=0;
        mDataBase.transportistasDao().DeleteAll();
        getTransportista();



    }
    /**
     * Same reset-then-download sequence as DescargarDataTransportista, applied to the Cargos
     * table.
     */
    public void DescargarDataCargos(View view){
        cantCargo=0;
        mDataBase.cargosDao().DeleteAll();
        getCargo();


    }
    /**
     * Same reset-then-download sequence, applied to the IE table.
     */
    public void DescargaDataIE(View view){
        cantIE=0;
        mDataBase.ieDao().DeleteAll();
        getIE();
    }




    /**
     * The GET runs on a background thread, and the parsing and inserts run in onPostExecute on the
     * UI thread.
     */
    private void getTransportista() {
        class getResult extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                RequestHandler rh = new RequestHandler();
                return rh.sendGetRequest(Constantes.URL_DOWN_TRANSPORTISTAS);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                mDialog.dismiss();
                // An empty reply is reported as a download error, and nothing is inserted.
                if (!s.equals("")){
                    try {
                        // Each array element becomes one Transportistas row. For a three-element
                        // array the label goes 1, 2, 3, updating after each insert. If an element
                        // fails to parse, the rows inserted before it stay in the table and the
                        // counter keeps their number.
                        JSONArray jsonArray=new JSONArray(s);
                        for (int i=0;i<jsonArray.length();i++){
                            Transportistas transportistas=new Transportistas(jsonArray.getJSONObject(i));
                            insertarTransportista(transportistas);
                            cantTransportista++;
                            tCantTransportista.setText(cantTransportista+"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(DashboardActivity.this, "Error en descarga de Transportistas", Toast.LENGTH_LONG).show();
                    }


                }else{
                    Toast.makeText(DashboardActivity.this, "Error en descarga de Transportistas", Toast.LENGTH_LONG).show();
                }
            }}

        new getResult().execute();
    }

    /**
     * Same fetch, parse, insert and count flow as getTransportista, but for IE rows and the IE
     * counter.
     */
    private void getIE() {
        class getResult extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                RequestHandler rh = new RequestHandler();
                return rh.sendGetRequest(Constantes.URL_DOWN_IE);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                mDialog.dismiss();
                if (!s.equals("")){
                    try {
                        JSONArray jsonArray=new JSONArray(s);
                        for (int i=0;i<jsonArray.length();i++){
                            IE ie=new IE(jsonArray.getJSONObject(i));
                            insertarIE(ie);
                            cantIE++;
                            tCantIE.setText(cantIE+"");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(DashboardActivity.this, "Error en descarga de IE", Toast.LENGTH_LONG).show();
                    }

                }else{
                    Toast.makeText(DashboardActivity.this, "Error en descarga de IE", Toast.LENGTH_LONG).show();
                }
            }}

        new getResult().execute();
    }

    /**
     * Same fetch, parse, insert and count flow as getTransportista, but for Cargos rows and the
     * Cargos counter.
     */
    private void getCargo() {
        class getResult extends AsyncTask<Void, Void, String> {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                mDialog.show();
            }

            @Override
            protected String doInBackground(Void... params) {
                RequestHandler rh = new RequestHandler();
                return rh.sendGetRequest(Constantes.URL_DOWN_CARGOS);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                mDialog.dismiss();
                if (!s.equals("")){
                    try {
                        JSONArray jsonArray=new JSONArray(s);
                        for (int i=0;i<jsonArray.length();i++){
                            Cargos cargo=new Cargos(jsonArray.getJSONObject(i));
                            insertarCargo(cargo);
                            cantCargo++;
                            tCantCargos.setText(cantCargo+"");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        Toast.makeText(DashboardActivity.this, "Error en descarga de Cargos", Toast.LENGTH_LONG).show();
                    }

                }else{
                    Toast.makeText(DashboardActivity.this, "Error en descarga de Cargos", Toast.LENGTH_LONG).show();
                }
            }}

        new getResult().execute();
    }

    /**
     * A row id of 0 or less from Insert is treated as a failed insert and only shown as a short
     * toast. The caller still counts the row.
     */
    private void insertarTransportista(Transportistas obj){
        long c=mDataBase.transportistasDao().Insert(obj);
        if (c<=0){
            Toast.makeText(getApplicationContext(),"Error al insertar",Toast.LENGTH_SHORT).show();
        }

    }
    private void insertarIE(IE obj){
        long c= mDataBase.ieDao().Insert(obj);
        if (c<=0){
            Toast.makeText(getApplicationContext(),"Error al insertar",Toast.LENGTH_SHORT).show();
        }

    }
    private void insertarCargo(Cargos obj){
        long c= mDataBase.cargosDao().Insert(obj);
        if (c<=0){
            Toast.makeText(getApplicationContext(),"Error al insertar",Toast.LENGTH_SHORT).show();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the Room instance opened in onCreate.
        mDataBase.close();
    }

    public void Salir(View view) {
        finish();
    }

    public void NuevaEntrega(View view) {
        Intent ventana = new Intent(this, NuevaEntregaActivity.class);
        // Only the text before the first dash of the user code is passed. For example, "15-ABC"
        // sends "15", and a code without a dash is sent whole.
        ventana.putExtra("idUser",mExtraUserCode.split("-")[0]);
        startActivity(ventana);
    }

    public void MisEntregas(View view) {
        Intent ventana = new Intent(this, MisEntregasActivity.class);
        // Same id extraction as NuevaEntrega.
        ventana.putExtra("idUser",mExtraUserCode.split("-")[0]);
        startActivity(ventana);
    }
}

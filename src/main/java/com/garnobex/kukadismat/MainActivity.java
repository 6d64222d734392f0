/*
 * Signs a user in from two text fields and opens DashboardActivity with the user's type, display
 * name and code. A username of exactly "admin" is checked by posting the credentials as JSON to a
 * remote endpoint on a background task; any other username is looked up in the local Room
 * database. The username and password are kept in fields so the background task can read them
 * after IrLoginUsuario returns. The database opened in onCreate is closed in onDestroy.
 */
package com.garnobex.kukadismat;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.room.Room;

import com.google.android.material.textfield.TextInputEditText;
import com.garnobex.kukadismat.Actividades.DashboardActivity;
import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Modelos.Transportistas;
import com.garnobex.kukadismat.Modelos.UserAdmin;
import com.garnobex.kukadismat.Services.Constantes;
import com.garnobex.kukadismat.Services.RequestHandler;

import dmax.dialog.SpotsDialog;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class MainActivity extends AppCompatActivity {

    TextInputEditText txtuser, txtclave;
    String mUser, mPass;
    AlertDialog mDialog;
    AppDatabase mDataBase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so that the views are
        // inflated with it.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //binding de controles
        txtuser = findViewById(R.id.txtUsuario);
        txtclave = findViewById(R.id.txtPassword);

        mDialog = new SpotsDialog.Builder().setContext(this).setMessage("Espere un momento").build();

        // allowMainThreadQueries lets loginSqlite run its DAO query synchronously on the UI
        // thread, which Room otherwise rejects with an exception.
        mDataBase = Room.databaseBuilder(getApplicationContext(),
                AppDatabase.class, Constantes.BD_NAME)
                .allowMainThreadQueries().build();
    }

    //valida el login: el administrador a travez de una llamada Rest, el transportista en la base local
    public void IrLoginUsuario(View view) {

        mUser = txtuser.getText().toString();
        mPass = txtclave.getText().toString();

        // Both fields must be non-empty; otherwise only a toast is shown and no lookup is made.
        if (!mUser.isEmpty() && !mPass.isEmpty()) {

            // The match is exact and case-sensitive, so "Admin" goes to the local lookup.
            if (mUser.equals("admin")) {
                // The dialog stays visible for the whole network call and is dismissed in
                // onPostExecute.
                mDialog.show();
                getLogin();
            } else {
                loginSqlite(mUser, mPass);
            }
        } else {
            Toast.makeText(getApplicationContext(), "Por favor ingrese el usuario y clave", Toast.LENGTH_SHORT).show();
        }
    }

    private void loginSqlite(String mUser, String mPass) {

        Transportistas user = mDataBase.transportistasDao().Login(mUser, mPass);

        if (user != null) {
            // The code joins id and DNI with a hyphen, so id 5 and DNI 12345678 give "5-12345678".
            goDashboard("transportista", user.getNombre() + " " + user.getApellido(), user.getId() + "-" + user.getDni());
        } else {
            Toast.makeText(getApplicationContext(), "No existe el usaurio. Consulte con soporte", Toast.LENGTH_LONG).show();
        }

    }

    private void getLogin() {
        @SuppressLint("StaticFieldLeak")

        class getResult extends AsyncTask<Void, Void, String> {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @SuppressLint("WrongThread")
            @Override
            protected String doInBackground(Void... voids) {

                // Runs off the UI thread and reads the mUser and mPass values captured before
                // execute was called.
                RequestHandler rh = new RequestHandler();

                HashMap<String, String> mapHeader = new HashMap<>();
                mapHeader.put("Content-Type", "application/json");
                UserAdmin user = new UserAdmin();
                user.setUsuario(mUser);
                user.setClave(mPass);

                return rh.sendPostRequest(Constantes.URL_LOGIN_ADMIN, mapHeader, user.toJsonObject());
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);

                mDialog.dismiss();

                // An empty response string is reported as a validation error.
                if (!s.equals("")) {

                    JSONArray jsonArray;
                    try {
                        jsonArray = new JSONArray(s);

                        // Only the first object in the returned array is used as the signed-in
                        // admin.
                        UserAdmin userAdmin = new UserAdmin(jsonArray.getJSONObject(0));

                        goDashboard("admin", userAdmin.getNombre() + " " + userAdmin.getApellido(), userAdmin.getId());

                    } catch (JSONException e) {
                        e.printStackTrace();
                        // If the response is not a JSON array with an object at index 0, the raw
                        // response text is shown to the user.
                        Toast.makeText(MainActivity.this, s, Toast.LENGTH_LONG).show();
                    }

                } else {
                    Toast.makeText(MainActivity.this, "Error de validación", Toast.LENGTH_LONG).show();
                }
            }
        }

        new getResult().execute();
    }

    private void goDashboard(String type_user, String name_user, String code_user) {
        Intent intent = new Intent(MainActivity.this, DashboardActivity.class);
        intent.putExtra("user_type", type_user);
        intent.putExtra("user_name", name_user);
        intent.putExtra("user_code", code_user);
        startActivity(intent);
        // Finishing removes the login screen from the back stack, so Back from the dashboard does
        // not return here.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mDataBase.close();
    }
}

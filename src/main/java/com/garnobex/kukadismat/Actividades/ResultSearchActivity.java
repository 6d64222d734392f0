/*
 * Lists every cargo from the Room database. A tap stores the chosen Cargos in the static field
 * cargos and finishes, and NuevaEntregaActivity reads that field in onActivityResult instead of a
 * result Intent.
 */
package com.garnobex.kukadismat.Actividades;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.garnobex.kukadismat.Adaptares.CargosAdapters;
import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Interfaces.CustomItemClickListener;
import com.garnobex.kukadismat.Modelos.Cargos;
import com.garnobex.kukadismat.R;
import com.garnobex.kukadismat.Services.Constantes;

import java.util.ArrayList;
import java.util.List;

public class ResultSearchActivity extends AppCompatActivity {
    List<Cargos> cargosList=new ArrayList<>();
    AppDatabase mDataBase;
    /**
     * Static, so it keeps the last pick across visits and is never cleared here; readers may see
     * an earlier choice.
     */
    public static Cargos cargos;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_search);
        RecyclerView rvlista=findViewById(R.id.rv);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        rvlista.setLayoutManager(linearLayoutManager);

        mDataBase= Room.databaseBuilder(getApplicationContext(),AppDatabase.class, Constantes.BD_NAME)
                .allowMainThreadQueries()
                .build();
        // Runs on the main thread, which allowMainThreadQueries permits; the list is loaded once
        // per creation.
        cargosList=mDataBase.cargosDao().getAll();
        CargosAdapters cargosAdapters=new CargosAdapters(this, cargosList, new CustomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
              cargos=cargosList.get(position);
              Toast.makeText(getApplicationContext(),cargosList.get(position).getNombre(),Toast.LENGTH_SHORT).show();
              finish();
            }
        });
        rvlista.setAdapter(cargosAdapters);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes this activity's own database instance, opened in onCreate.
        mDataBase.close();
    }
}

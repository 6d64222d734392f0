/*
 * Lists Distribuciones deliveries as item_entregas rows. Each row shows an image decoded from a
 * file path and a text block built from the delivery's code and date. When the delivery's school
 * is stored locally as an IE, the text also gets that school's name, level and address. A delivery
 * whose code has a non-empty value in the "entregas" preferences gets a double check mark
 * appended. Each holder opens its own preferences handle and Room database in its constructor, and
 * binding uses them for these lookups. Taps go to the listener with the holder's current position.
 */
package com.garnobex.kukadismat.Adaptares;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.garnobex.kukadismat.Database.AppDatabase;
import com.garnobex.kukadismat.Interfaces.CustomItemClickListener;
import com.garnobex.kukadismat.Modelos.Distribuciones;
import com.garnobex.kukadismat.Modelos.IE;
import com.garnobex.kukadismat.R;
import com.garnobex.kukadismat.Services.Constantes;

import java.util.List;

public class DistribucionAdapter extends RecyclerView.Adapter<DistribucionAdapter.ObjetoViewHolder> {

    List<Distribuciones> ListObj;
    private Activity activity;
    RecyclerView mRecyclerView;
    CustomItemClickListener listener;
    public DistribucionAdapter(Activity activity, List<Distribuciones> ListObj, CustomItemClickListener listener){

        this.activity = activity;
        this.ListObj = ListObj;
        this.listener = listener;
    }

    public List<Distribuciones> getListObj() {
        return ListObj;
    }

    public void setListObj(List<Distribuciones> listObj) {
        ListObj = listObj;
    }

    @Override
    public ObjetoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_entregas, viewGroup, false);
        final ObjetoViewHolder pvh = new ObjetoViewHolder(v);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is taken at click time, so a recycled holder reports the row it
                // currently shows.
                listener.onItemClick(v,pvh.getPosition());
            }
        });
        return pvh;
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mRecyclerView = recyclerView;
    }
    @Override
    public void onBindViewHolder(ObjetoViewHolder objetoViewHolder, int i) {
        // Any exception while decoding or setting the image is swallowed, so the text below is
        // still bound.
        try {
            // The image string is used as a file path; a decode failure or a missing file shows no
            // image.
            if (ListObj.get(i).getImagen()!=null){
                Bitmap imgBitmap = BitmapFactory.decodeFile(ListObj.get(i).getImagen());
                objetoViewHolder.itemImg.setImageBitmap(imgBitmap);
            }else{
                // Holders are reused, so the bitmap is cleared here; otherwise a delivery without
                // an image would show the previous row's picture.
                objetoViewHolder.itemImg.setImageBitmap(null);
            }
        }catch (Exception e){

        }

        // The school id is kept as a string and parsed to a long, and that parse sits outside the
        // try above, so a non-numeric id throws from binding.
        if(ListObj.get(i).getIdinstitucion()!=null){
            // Runs a database query on the main thread for every bind, which the holder's builder
            // permits; downloaded schools are keyed by the server's id that the delivery keeps. A
            // school no longer downloaded leaves its lines out.
            IE ie = objetoViewHolder.mDataBase.ieDao().getIEById(Long.parseLong(ListObj.get(i).getIdinstitucion()));
                // For example, code "D7" with no stored school and date value F gives "CODIGO:
                // D7\nFECHA DE ENTREGA: F". With a stored school, the three school lines go
                // between the code and the date.
                String texto = "CODIGO: "+ListObj.get(i).getCodigo()+(ie == null ? "" : "\nI.E.: "+ie.getNombre()+"\nNIVEL.: "+ie.getNivel()+"\nDIRECCION.: "+ie.getDireccion())+"\nFECHA DE ENTREGA: "+ListObj.get(i).getFecha();
                // The delivery code is the preference key, and an empty default means the delivery
                // is unmarked.
                String status = objetoViewHolder.mPref.getString(ListObj.get(i).getCodigo(),"");
                // Only emptiness is checked, so any stored value, whatever it holds, adds the
                // marks.
                if (!status.equals("")){
                    texto+=" ✅✅";
                }
                objetoViewHolder.itemDescripcion.setText(texto);
        }
    }

    @Override
    public int getItemCount() {
        return ListObj.size();
    }

    public static class ObjetoViewHolder extends RecyclerView.ViewHolder {
        TextView itemFecha, itemPrioridad;
        TextView itemDescripcion;
        IE mIE;
        ImageView itemImg;
        SharedPreferences mPref;
        AppDatabase mDataBase;
        ObjetoViewHolder(View itemView) {
            super(itemView);
            itemDescripcion = itemView.findViewById(R.id.txtEntregas);
            itemImg = itemView.findViewById(R.id.item_img);
            // Every holder opens the same private "entregas" preferences file, the one binding
            // reads delivery marks from.
            mPref = itemView.getContext().getSharedPreferences("entregas",Context.MODE_PRIVATE);
            // Each holder builds its own database handle on Constantes.BD_NAME, with main-thread
            // queries enabled so that binding can query it directly.
            mDataBase = Room.databaseBuilder(itemView.getContext(),
                    AppDatabase.class, Constantes.BD_NAME)
                    .allowMainThreadQueries()
                    .build();

        }
    }
}

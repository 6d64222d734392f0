/*
 * Shows a list of Cargos in a RecyclerView. Each entry gets one inflated items_cargo row that
 * shows its name. A tap on a row is passed to the supplied listener together with the row's
 * position. The list is held by reference, and setListObj only swaps that reference, so the caller
 * must notify the adapter before the rows redraw.
 */
package com.garnobex.kukadismat.Adaptares;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnobex.kukadismat.Interfaces.CustomItemClickListener;
import com.garnobex.kukadismat.Modelos.Cargos;
import com.garnobex.kukadismat.R;

import java.util.List;

public class CargosAdapters extends RecyclerView.Adapter<CargosAdapters.ObjetoViewHolder> {

    /**
     * The caller's list object itself is held, so later changes to it appear once the adapter is
     * notified.
     */
    List<Cargos> ListObj;
    private Activity activity;
    RecyclerView mRecyclerView;
    CustomItemClickListener listener;
    public CargosAdapters(Activity activity, List<Cargos> ListObj, CustomItemClickListener listener){

        this.activity = activity;
        this.ListObj = ListObj;
        this.listener = listener;
    }

    public List<Cargos> getListObj() {
        return ListObj;
    }

    public void setListObj(List<Cargos> listObj) {
        ListObj = listObj;
    }

    @Override
    public ObjetoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.items_cargo, viewGroup, false);
        final ObjetoViewHolder pvh = new ObjetoViewHolder(v);

        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is created, so
                // it matches whatever row the recycled holder shows now.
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
        // The name goes into the view called itemCodigo, because that is the one view the holder
        // looks up.
        objetoViewHolder.itemCodigo.setText(ListObj.get(i).getNombre());
    }

    @Override
    public int getItemCount() {
        // The count follows the held list, so that list must not be null.
        return ListObj.size();
    }

    public static class ObjetoViewHolder extends RecyclerView.ViewHolder {
        TextView itemTitulo,itemCodigo, itemDescripcion, itemPrioridad, itemFecha;


        ObjetoViewHolder(View itemView) {
            super(itemView);
            // textView1 is the only view looked up here; the other TextView fields stay null.
            itemCodigo = itemView.findViewById(R.id.textView1);


        }
    }
}

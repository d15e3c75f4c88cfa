/*
 * Shows TunkinItemModel entries as title and value pairs in a RecyclerView, one item_row_member
 * row per list element, with no click handling.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.R;
import id.dev.subang.sijawara_ui_concept.model.TunkinItemModel;

import java.util.ArrayList;

public class MemberAdp extends RecyclerView.Adapter<MemberAdp.ViewHolder> {

    /**
     * Held by reference, so getItemCount always reports the list's current size.
     */
    ArrayList<TunkinItemModel> arrayListMember;

    public MemberAdp(ArrayList<TunkinItemModel> arrayListMember) {
        this.arrayListMember = arrayListMember;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_row_member,parent,false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

           // The title view gets item_judul and the second view gets item_nilai, both read from
           // the element at position.
           holder.item_title.setText(arrayListMember.get(position).getItem_judul());
           holder.item_sub.setText(arrayListMember.get(position).getItem_nilai());

    }

    @Override
    public int getItemCount() {
        return arrayListMember.size();
    }

    /**
     * Looks up the two text views of a row once, when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView item_title,item_sub;
        public ViewHolder(View itemView) {
            super(itemView);

            item_title = (TextView)itemView.findViewById(R.id.item_title);
            item_sub = (TextView)itemView.findViewById(R.id.item_sub);

        }
    }
}

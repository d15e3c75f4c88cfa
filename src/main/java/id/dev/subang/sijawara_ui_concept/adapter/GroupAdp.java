/*
 * Binds each TunkinModel in a list to one row. The row's title gets the group's judul, and a
 * vertical list inside the row gets a new MemberAdp over the group's items. The adapter keeps the
 * caller's list by reference, so after changing that list the caller must call the adapter's
 * notify methods.
 */
package id.dev.subang.sijawara_ui_concept.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import id.dev.subang.sijawara_ui_concept.databinding.ItemGroupTppBinding;
import id.dev.subang.sijawara_ui_concept.model.TunkinItemModel;
import id.dev.subang.sijawara_ui_concept.model.TunkinModel;

import java.util.ArrayList;

/**
 * Groups of the allowance (TPP) breakdown: each row shows the group's title and its items, listed
 * by a nested MemberAdp.
 */
public class GroupAdp extends RecyclerView.Adapter<GroupAdp.ViewHolder> {

    /**
     * Used only to build the nested list's layout manager.
     */
    private final Context context;
    private final ArrayList<TunkinModel> arrayListGroup;

    public GroupAdp(Context context, ArrayList<TunkinModel> arrayListGroup) {
        this.context = context;
        this.arrayListGroup = arrayListGroup;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGroupTppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TunkinModel group = arrayListGroup.get(position);
        holder.binding.tvName.setText(group.getJudul());

        // A group without an "item" key has a null list; it shows just its title.
        ArrayList<TunkinItemModel> members = group.getItem() != null ? group.getItem() : new ArrayList<>();
        // The layout manager and adapter are set again on every bind, because a recycled holder
        // still carries the previous group's MemberAdp. A row first bound at position 3 and reused
        // for position 7 then shows group 7's items.
        holder.binding.rvMember.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.rvMember.setAdapter(new MemberAdp(members));
    }

    @Override
    public int getItemCount() {
        return arrayListGroup.size();
    }

    /**
     * Holds the inflated row binding so each bind reaches tvName and rvMember without looking them
     * up.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGroupTppBinding binding;

        public ViewHolder(ItemGroupTppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

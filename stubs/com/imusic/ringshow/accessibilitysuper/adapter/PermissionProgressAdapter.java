// Stand-in for the imusic accessibility SDK's PermissionProgressAdapter
// (com.imusic.ringshow.accessibilitysuper, not served): the rows of the one-tap progress, one
// per permission, showing its name and, as a checked box, whether it is fixed (status 1).
package com.imusic.ringshow.accessibilitysuper.adapter;

import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.test.rommatch.entity.AutoPermission;

import java.util.List;

public class PermissionProgressAdapter extends RecyclerView.Adapter<PermissionProgressAdapter.Holder> {

    private final List<AutoPermission> permissions;

    public PermissionProgressAdapter(List<AutoPermission> permissions) {
        this.permissions = permissions;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        CheckBox state = new CheckBox(parent.getContext());
        state.setClickable(false);
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        row.addView(state);
        return new Holder(row, name, state);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AutoPermission permission = permissions.get(position);
        holder.name.setText(permission.getName());
        holder.state.setChecked(permission.getStatus() == 1);
    }

    @Override
    public int getItemCount() {
        return permissions.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final CheckBox state;

        Holder(LinearLayout row, TextView name, CheckBox state) {
            super(row);
            this.name = name;
            this.state = state;
        }
    }
}

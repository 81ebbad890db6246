package com.eltaria.callmodule.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.eltaria.callmodule.R;
import com.eltaria.callmodule.util.SystemUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class PhoneSelectAdapter extends RecyclerView.Adapter<PhoneSelectAdapter.PhoneViewHolder> {

    public List<PhoneAccountHandle> phoneAccountHandles;
    public TelecomManager telecomManager;
    public Context context;
    public PhoneSelectListener listener;

    public static class PhoneViewHolder extends RecyclerView.ViewHolder {
        public TextView idText;
        public TextView typeText;
        public View rootView;
        public PhoneViewHolder(@NonNull View itemView) {
            super(itemView);
            idText = itemView.findViewById(R.id.tv_phone_id);
            typeText = itemView.findViewById(R.id.tv_phone_type);
            rootView = itemView;
        }
    }

    @Override
    public int getItemCount() {
        return phoneAccountHandles != null ? phoneAccountHandles.size() : 0;
    }

    @NonNull
    @Override
    public PhoneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_phone_select, parent, false);
        return new PhoneViewHolder(root);
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onBindViewHolder(@NonNull PhoneViewHolder holder, final int position) {
        PhoneAccountHandle handle = phoneAccountHandles.get(position);
        PhoneAccount account = telecomManager.getPhoneAccount(handle);
        int simSlot = SystemUtil.getSimSlotIndex(handle.getId(), context);
        holder.idText.setText(String.valueOf(simSlot + 1));
        holder.typeText.setText(account.getLabel());
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhoneSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface PhoneSelectListener{
        void onPhoneSelected(int position);
    }
}

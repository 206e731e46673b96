/*
 * Binds a list of DeviceItem to rows inflated from device_item_row. Each holder looks up its two
 * text views once, and binding copies the item's name and address into them by position.
 */
package devicelist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.ArrayList;

import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

/**
 * Rows of the device picker: each TV's name and address.
 */
public class DeviceAdapter extends RecyclerAdapter {
    public final ArrayList<DeviceItem> devices;

    public DeviceAdapter(ArrayList<DeviceItem> devices) {
        // The list is kept by reference, not copied, so the caller's later changes reach this
        // adapter.
        this.devices = devices;
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout parameters, but false leaves attaching the row to the parent
        // to the recycler.
        return new DeviceViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.device_item_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerHolder viewHolder, int position) {
        // This cast holds, because onCreateViewHolder only ever creates DeviceViewHolder.
        DeviceViewHolder holder = (DeviceViewHolder) viewHolder;
        DeviceItem item = devices.get(position);
        holder.nameView.setText(item.friendlyName);
        holder.ipView.setText(item.ipAddress);
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * The views of one row.
     */
    public static class DeviceViewHolder extends RecyclerHolder {
        public final TextView nameView;
        public final TextView ipView;

        public DeviceViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not again on every bind.
            nameView = itemView.findViewById(ViewIds.device_name);
            ipView = itemView.findViewById(ViewIds.device_ip);
        }
    }
}

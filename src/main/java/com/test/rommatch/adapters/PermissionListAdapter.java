/*
 * Binds each AutoPermission to one list row. The row layout and state icons come from
 * StyleResourceMapper, keyed by the style id read from AdDisplayController2. Granted items get the
 * open icon, and the others get the open-button icon. Every row's bottom line follows the same
 * flag.
 */
package com.test.rommatch.adapters;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

import unnamed.AdDisplayController2;
import unnamed.StyleResourceMapper;

public class PermissionListAdapter extends BaseQuickAdapter<AutoPermission, com.chad.library.adapter.base.BaseViewHolder> {
    public boolean showBottomLine;

    public PermissionListAdapter(@Nullable List<AutoPermission> data, boolean showBottomLine) {
        // The layout is chosen once, at construction, so a later style change does not change the
        // layout. Icons in convert re-read the style id on every bind.
        super(StyleResourceMapper.getPermissionItemLayout(AdDisplayController2.getInstance().getStyleId()), data);
        this.showBottomLine = showBottomLine;
    }

    @Override
    public void convert(BaseViewHolder helper, AutoPermission item) {
        // The value from getProgress is passed as a drawable resource id for the row icon.
        helper.setImageResource(R.id.permission_item_layout_icon, item.getProgress())
                .setText(R.id.permission_item_layout_title, item.getName())
                .setImageResource(R.id.permission_item_state, item.isGranted() ? StyleResourceMapper.getPermissionOpenIcon(AdDisplayController2.getInstance().getStyleId()) : StyleResourceMapper.getOpenButtonIcon(AdDisplayController2.getInstance().getStyleId()))
                .setVisible(R.id.permission_item_bottom_line, showBottomLine);
    }
}

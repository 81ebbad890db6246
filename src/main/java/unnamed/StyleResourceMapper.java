package unnamed;

import android.graphics.Color;

import com.test.rommatch.R;

public class StyleResourceMapper {

    public static int getPermissionListLayout(int style) {
        switch (style) {
            case 1:
                return R.layout.fragment_permission_list_style1;
            case 2:
                return R.layout.fragment_permission_list_style2;
            case 3:
                return R.layout.fragment_permission_list_style3;
            case 4:
                return R.layout.fragment_permission_list_style4;
            case 5:
                return R.layout.fragment_permission_list_style5;
            case 6:
                return R.layout.fragment_permission_list_style6;
            case 7:
                return R.layout.fragment_permission_list_style7;
            case 8:
                return R.layout.fragment_permission_list_style8;
            case 9:
                return R.layout.fragment_permission_list_style9;
            default:
                return R.layout.fragment_permission_list;
        }
    }

    public static int getPermissionItemLayout(int style) {
        switch (style) {
            case 1:
                return R.layout.permission_item_layout_style1;
            case 2:
                return R.layout.permission_item_layout_style2;
            case 3:
                return R.layout.permission_item_layout_style3;
            case 4:
                return R.layout.permission_item_layout_style4;
            case 5:
                return R.layout.permission_item_layout_style5;
            case 6:
                return R.layout.permission_item_layout_style6;
            case 7:
                return R.layout.permission_item_layout_style7;
            case 8:
                return R.layout.permission_item_layout_style8;
            case 9:
                return R.layout.permission_item_layout_style9;
            default:
                return R.layout.permission_item_layout;
        }
    }

    public static int getToastLayout(int style) {
        switch (style) {
            case 1:
                return R.layout.toast_auto_permissioning_style1;
            case 2:
                return R.layout.toast_auto_permissioning_style2;
            case 3:
                return R.layout.toast_auto_permissioning_style3;
            case 4:
                return R.layout.toast_auto_permissioning_style4;
            case 5:
                return R.layout.toast_auto_permissioning_style5;
            case 6:
                return R.layout.toast_auto_permissioning_style5;
            case 7:
                return R.layout.toast_auto_permissioning_style7;
            case 8:
                return R.layout.toast_auto_permissioning_style7;
            case 9:
                return R.layout.toast_auto_permissioning_style9;
            default:
                return R.layout.toast_auto_permissioning;
        }
    }

    public static int getOpenGuideLayout(int style) {
        switch (style) {
            case 1:
                return R.layout.activity_permission_open_guide_style1;
            case 2:
                return R.layout.activity_permission_open_guide_style2;
            case 3:
                return R.layout.activity_permission_open_guide_style3;
            case 4:
                return R.layout.activity_permission_open_guide_style4;
            case 5:
                return R.layout.activity_permission_open_guide_style5;
            case 7:
                return R.layout.activity_permission_open_guide_style5;  // 样式7复用样式5布局
            default:
                return R.layout.activity_permission_open_guide;
        }
    }

    public static int getOppoAutostartGuideLayout(int style) {
        switch (style) {
            case 4:
                return R.layout.activity_permission_open_oppo_autostart_guide_style4;
            case 5:
                return R.layout.activity_permission_open_oppo_autostart_guide_style5;
            case 6:
                return R.layout.activity_permission_open_oppo_autostart_guide_style5;  // 样式6复用样式5布局
            default:
                return R.layout.activity_permission_open_oppo_autostart_guide;
        }
    }

    public static int getFingerGuideIcon(int style) {
        switch (style) {
            case 1:
                return R.mipmap.permission_guide_finger_style1;
            case 2:
                return R.mipmap.permission_guide_finger_style2;
            case 4:
                return R.mipmap.permission_guide_finger_style4;
            case 5:
                return R.mipmap.permission_guide_finger_style5;
            case 7:
                return R.mipmap.permission_guide_finger_style7;
            case 6:
                return R.mipmap.permission_guide_finger_style5;  // 样式6复用样式5图标
            default:
                return R.mipmap.permission_guide_finger;
        }
    }

    public static int getPermissionOpenIcon(int style) {
        switch (style) {
            case 1:
                return R.mipmap.ic_permission_open_style1;
            case 2:
                return R.mipmap.ic_permission_open_style2;
            case 3:
                return R.mipmap.ic_permission_open_style3;
            case 4:
                return R.mipmap.ic_permission_open_style4;
            case 5:
                return R.mipmap.ic_permission_open_style5;
            case 6:
                return R.mipmap.ic_permission_open_style6;
            case 7:
                return R.mipmap.ic_permission_open_style7;
            case 8:
                return R.mipmap.ic_permission_open_style8;
            case 9:
                return R.mipmap.ic_permission_open_style8;  // 样式9复用样式8图标
            default:
                return R.mipmap.ic_permission_open;
        }
    }

    public static int getAuthorizedIcon(int style) {
        switch (style) {
            case 1:
                return R.mipmap.ic_state_authorized_style1;
            case 2:
                return R.mipmap.ic_state_authorized_style2;
            case 3:
                return R.mipmap.ic_state_authorized_style3;
            case 4:
                return R.mipmap.ic_state_authorized_style4;
            case 5:
                return R.mipmap.ic_state_authorized_style5;
            case 6:
                return R.mipmap.ic_permission_open_style6;
            case 7:
                return R.mipmap.ic_permission_open_style7;
            case 8:
                return R.mipmap.ic_permission_open_style8;
            case 9:
                return R.mipmap.ic_permission_open_style8;  // 样式9复用样式8图标
            default:
                return R.mipmap.ic_state_authorized;
        }
    }

    public static int getUnauthorizedIcon(int style) {
        switch (style) {
            case 1:
                return R.mipmap.ic_state_unauthorized_style1;
            case 2:
                return R.mipmap.ic_state_unauthorized_style2;
            case 3:
                return R.mipmap.ic_state_unauthorized_style3;
            case 4:
                return R.mipmap.ic_state_unauthorized_style4;
            case 5:
                return R.mipmap.ic_state_unauthorized_style5;
            case 6:
                return R.mipmap.ic_state_unauthorized_style6;
            case 7:
                return R.mipmap.ic_state_unauthorized_style6;  // 样式7复用样式6图标
            case 8:
                return R.mipmap.ic_state_unauthorized_style8;
            default:
                return R.mipmap.ic_state_unauthorized;
        }
    }

    public static int getCheckingIcon(int style) {
        switch (style) {
            case 1:
                return R.mipmap.ic_state_checking_style1;
            case 2:
                return R.mipmap.ic_state_checking_style2;
            case 3:
                return R.mipmap.ic_state_checking_style3;
            case 4:
                return R.mipmap.ic_state_checking_style4;
            case 5:
                return R.mipmap.ic_state_checking_style5;
            case 6:
                return R.mipmap.ic_state_checking_style6;
            case 7:
                return R.mipmap.ic_state_checking_style6;  // 样式7复用样式6图标
            case 8:
                return R.mipmap.ic_state_checking_style3;
            case 9:
                return R.mipmap.ic_state_checking_style9;
            default:
                return R.mipmap.ic_state_checking;
        }
    }

    public static int getOpenProgressItemLayout(int style) {
        switch (style) {
            case 1:
                return R.layout.view_permissionopenprogress_item_style1;
            case 2:
                return R.layout.view_permissionopenprogress_item_style2;
            case 3:
                return R.layout.view_permissionopenprogress_item_style3;
            case 4:
                return R.layout.view_permissionopenprogress_item_style4;
            case 5:
                return R.layout.view_permissionopenprogress_item_style5;
            case 6:
                return R.layout.view_permissionopenprogress_item_style5;  // 样式6复用样式5布局
            case 7:
                return R.layout.view_permissionopenprogress_item_style5;  // 样式7复用样式5布局
            case 9:
                return R.layout.view_permissionopenprogress_item_style9;
            default:
                return R.layout.view_permissionopenprogress_item;
        }
    }

    public static int getOpenProgressDialogLayout(int style) {
        switch (style) {
            case 1:
                return R.layout.dialog_permissionopenprogress_style1;
            case 2:
                return R.layout.dialog_permissionopenprogress_style2;
            case 3:
                return R.layout.dialog_permissionopenprogress_style3;
            case 4:
                return R.layout.dialog_permissionopenprogress_style4;
            case 5:
                return R.layout.dialog_permissionopenprogress_style5;
            case 6:
                return R.layout.dialog_permissionopenprogress_style6;
            case 7:
                return R.layout.dialog_permissionopenprogress_style7;
            case 8:
                return R.layout.dialog_permissionopenprogress_style8;
            case 9:
                return R.layout.dialog_permissionopenprogress_style9;
            default:
                return R.layout.dialog_permissionopenprogress;
        }
    }

    public static int getOpenButtonIcon(int style) {
        switch (style) {
            case 1:
                return R.mipmap.ic_permission_open_btn_style1;
            case 2:
                return R.mipmap.ic_permission_open_btn_style2;
            case 3:
                return R.mipmap.ic_permission_open_btn_style3;
            case 4:
                return R.mipmap.ic_permission_open_btn_style4;
            case 5:
                return R.mipmap.ic_permission_open_btn_style5;
            case 6:
                return R.mipmap.ic_permission_open_btn_style5;  // 样式6复用样式5
            case 7:
                return R.mipmap.ic_permission_open_btn_style7;
            case 8:
                return R.mipmap.ic_permission_open_btn_style8;
            case 9:
                return R.mipmap.ic_permission_open_btn_style9;
            default:
                return R.mipmap.ic_permission_open_btn;
        }
    }

    /**
     * 获取样式对应的颜色
     * @param style 样式索引
     * @return 颜色值
     */
    public static int getStyleColor(int style) {
        switch (style) {
            case 1:
                return Color.parseColor(StringDecoder.decode(""));
            case 2:
                return Color.parseColor(StringDecoder.decode(""));
            case 3:
                return Color.parseColor(StringDecoder.decode(""));
            case 4:
                return Color.parseColor(StringDecoder.decode(""));
            case 5:
                return Color.parseColor(StringDecoder.decode(""));
            case 6:
                return Color.parseColor(StringDecoder.decode(""));
            case 7:
                return Color.parseColor(StringDecoder.decode(""));
            case 8:
                return Color.parseColor(StringDecoder.decode(""));
            case 9:
                return Color.parseColor(StringDecoder.decode(""));
            default:
                return Color.parseColor(StringDecoder.decode(""));
        }
    }
    
    /**
     * 获取指定样式在两种模式下的颜色
     * @param style 样式索引
     * @param isPositiveMode 选择两种颜色中的哪一种
     * @return 对应的颜色值
     */
    public static int getStyleColorForMode(int style, boolean isPositiveMode) {
        // 样式5和6使用一组颜色，其他样式共用另一组颜色
        switch (style) {
            case 5:
            case 6:
                return isPositiveMode ? Color.parseColor(StringDecoder.decode("")) : Color.parseColor(StringDecoder.decode(""));
            default:
                return Color.parseColor(StringDecoder.decode(isPositiveMode ? "" : ""));
        }
    }
    
    /**
     * 获取样式对应的颜色字符串
     * @param style 样式索引
     * @return 颜色字符串
     */
    public static String getStyleColorName(int style) {
        switch (style) {
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
            case 8:
                return StringDecoder.decode("");
            case 9:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }
    
    /**
     * 获取样式对应的备选颜色字符串
     * @param style 样式索引
     * @return 备选颜色字符串
     */
    public static String getAltStyleColorName(int style) {
        switch (style) {
            case 1:
                return StringDecoder.decode("");
            case 2:
                return StringDecoder.decode("");
            case 3:
                return StringDecoder.decode("");
            case 4:
                return StringDecoder.decode("");
            case 5:
                return StringDecoder.decode("");
            case 6:
                return StringDecoder.decode("");
            case 7:
                return StringDecoder.decode("");
            case 8: // 样式8与样式7相同
                return StringDecoder.decode("");
            case 9:
                return StringDecoder.decode("");
            default:
                return StringDecoder.decode("");
        }
    }
}

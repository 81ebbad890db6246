package com.test.rommatch.fragment;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.imusic.ringshow.accessibilitysuper.adapter.PermissionProgressAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.test.rommatch.R;
import com.test.rommatch.entity.AutoPermission;

import java.util.List;

import unnamed.AppOpsHelper;
import unnamed.AdDisplayController2;
import unnamed.DensityUtil;
import unnamed.PermissionManager;
import unnamed.StringDecoder;
import unnamed.StyleResourceMapper;

/**
 * 权限申请进度
 */
public class PermissionProcessFragment extends Fragment {

    public static final String ARG_FIRST = StringDecoder.decode("");
    public static final String ARG_SECOND = StringDecoder.decode("");

    public String firstArg;
    public String secondArg;
    public List<AutoPermission> permissions;
    public RecyclerView progressList;
    public ImageView progressForeground;
    public TextView progressText;
    public ValueAnimator animator;
    public int progressBarWidth;
    public int completedCount;
    public int maxCompleted; // 用于存储已开启的最大数量
    public PermissionProgressAdapter adapter;

    public PermissionProcessFragment() {
        progressBarWidth = DensityUtil.dp2px(AdDisplayController2.getInstance().getContext(), 233);
    }

    public static PermissionProcessFragment newInstance(String param1, String param2) {
        PermissionProcessFragment fragment = new PermissionProcessFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FIRST, param1);
        args.putString(ARG_SECOND, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = PermissionManager.getPendingPermissions();
        if (getArguments() != null) {
            firstArg = getArguments().getString(ARG_FIRST);
            secondArg = getArguments().getString(ARG_SECOND);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(StyleResourceMapper.getOpenProgressDialogLayout(AdDisplayController2.getInstance().getStyle()), container, false);
        progressList = view.findViewById(R.id.permissionopenprogress_list);
        progressForeground = view.findViewById(R.id.iv_progress_foreground);
        progressText = view.findViewById(R.id.tv_progress);

        updateCompletedCount();
        setupRecyclerView();
        updateProgressUi(1);
        return view;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
        }
    }

    public final void updateCompletedCount() {
        completedCount = 0;
        for (AutoPermission permission : permissions) {
            if (permission.getType() == 1) {
                completedCount++;
                permission.setStatus(1);
            } else {
                int opMode = AppOpsHelper.getPermissionState(
                        AdDisplayController2.getInstance().getContext(),
                        permission.getType(), 1);
                if (opMode == 3) {
                    permission.setStatus(1);
                    completedCount++;
                }
            }
        }
    }

    public final void setupRecyclerView() {
        progressList.setLayoutManager(new LinearLayoutManager(progressList.getContext()));
        adapter = new PermissionProgressAdapter(permissions);
        progressList.setAdapter(adapter);
    }


    public void updatePermissionStatus(int type, int status) {
        if (!isVisible()) {
            return;
        }
        for (int i = 0; i < permissions.size(); i++) {
            AutoPermission permission = permissions.get(i);
            if (permission.getType() == type) {
                permission.setStatus(status);
                adapter.notifyItemChanged(i); // 只刷新当前改变的项
                updateProgressUi(type);
                break;
            }
        }
    }

    public final void updateProgressUi(int type) {
        updateCompletedCount();
        if (completedCount < permissions.size() && completedCount > maxCompleted) {
            maxCompleted = completedCount;
            float progress = completedCount * 1.0f / permissions.size();
            permissions.size();

            ViewGroup.LayoutParams params = progressForeground.getLayoutParams();
            params.width = (int) (progressBarWidth * progress);

            progressForeground.requestLayout();
            progressText.setText(Html.fromHtml((progress >= 0.6f ?
                    StringDecoder.decode("") :
                    StringDecoder.decode(""))
                    + StringDecoder.decode("") + StyleResourceMapper.getAltStyleColorName(
                    AdDisplayController2.getInstance().getStyle()) + StringDecoder.decode("") + (int) (progress * 100) + StringDecoder.decode("")));


        }
        if (completedCount >= permissions.size()) {
            float progress = completedCount * 1.0f / permissions.size();

            progressText.setText(Html.fromHtml((progress >= 0.6f ?
                    StringDecoder.decode("") :
                    StringDecoder.decode(""))
                    + StringDecoder.decode("") + StyleResourceMapper.getAltStyleColorName(
                    AdDisplayController2.getInstance().getStyle()) + StringDecoder.decode("") + (int) (progress * 100) + StringDecoder.decode("")));
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}

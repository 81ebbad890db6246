package com.test.rommatch.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper;
import com.test.rommatch.R;
import com.test.rommatch.activity.HosGuideActivity;
import com.test.rommatch.activity.PermissionGuideActivity;
import com.test.rommatch.activity.PermissionListActivity;
import com.test.rommatch.adapters.PermissionListAdapter;
import com.test.rommatch.entity.AutoPermission;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.AdDisplayController2;
import unnamed.AnimationHolder;
import unnamed.AppInfo2;
import unnamed.AppOpsHelper;
import unnamed.BuildInfo;
import unnamed.DeviceInfo4;
import unnamed.EventTracker3;
import unnamed.ExtraKeys;
import unnamed.GuideSession;
import unnamed.GuideStats;
import unnamed.MainThreadPoster;
import unnamed.PermissionCallback2;
import unnamed.PermissionChecker2;
import unnamed.PermissionManager;
import unnamed.PollingChecker;
import unnamed.PollingTimer;
import unnamed.RomDetector2;
import unnamed.RuleItem;
import unnamed.StatusController;
import unnamed.StringDecoder;
import unnamed.StyleResourceMapper;
import unnamed.SystemInfo;

public class PermissionListFragment extends Fragment
        implements View.OnClickListener {

    public ArrayList<AutoPermission> permissions = new ArrayList<>();
    public PermissionListAdapter adapter;

    public static final String KEY_PERMISSIONS =
            StringDecoder.decode("");

    public static final String KEY_INDEX =
            StringDecoder.decode("");

    public static final String KEY_CHECKING =
            StringDecoder.decode("");

    public TextView tipsView;

    public RecyclerView recyclerView;
    public PollingChecker checker;
    public AnimationHolder helper;
    public StatusController controller;
    public TextView titleView;
    public TextView repairButton;
    public AnimatorSet repairAnim;
    public int repairCount;
    public int navMode = 0;
    public boolean requiresRefresh = false;
    public boolean isOpen = false;
    public boolean pendingBlock = false;
    public boolean injected = false;
    public static boolean resumedState = false;

    public static void setBusy(PermissionListFragment fragment, boolean busy) {
        fragment.setActivityBusy(busy);
    }

    public static int findIndex(PermissionListFragment f, int type) {
        return f.findPermissionIndex(type);
    }

    private void openGuide() {
        PermissionGuideActivity.launchFromOverlay(
                AdDisplayController2.getInstance().getHostActivity(),
                String.format(
                        StringDecoder.decode(""),
                        AppInfo2.format(getActivity(), getActivity() == null ? "" : getActivity().getPackageName())
                )
        );
    }

    public static ArrayList<AutoPermission> getPermissions(PermissionListFragment fragment) {
        return fragment.permissions;
    }

    public static PermissionListFragment newInstance(ArrayList<AutoPermission> list, boolean refresh) {
        PermissionListFragment fragment = new PermissionListFragment();
        Bundle b = new Bundle();
        if (list != null) b.putParcelableArrayList(KEY_PERMISSIONS, list);
        b.putBoolean(ExtraKeys.EXTRA_REFRESH_ON_RESUME, refresh);
        fragment.setArguments(b);
        return fragment;
    }

    private void openSettingsGuide() {
        PermissionGuideActivity.launchFromOverlay(
                AdDisplayController2.getInstance().getHostActivity(),
                String.format(
                        StringDecoder.decode(""),
                        AppInfo2.format(getActivity(), getActivity() == null ? "" : getActivity().getPackageName())
                )
        );
    }

    public static boolean setPendingRefresh(PermissionListFragment f, boolean value) {
        f.injected = value;
        return value;
    }

    public static int incrementRetryCount(PermissionListFragment f) {
        return f.repairCount++;
    }

    public static AnimationHolder getHelper(PermissionListFragment f) {
        return f.helper;
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        AutoPermission p = permissions.get(pos);
        controller.onPermissionClick(p);
    }

    public static PermissionListFragment newInstanceByIndex(int index, boolean refresh) {
        PermissionListFragment f = new PermissionListFragment();
        Bundle b = new Bundle();
        b.putBoolean(ExtraKeys.EXTRA_REFRESH_ON_RESUME, refresh);
        b.putInt(KEY_INDEX, index);
        f.setArguments(b);
        return f;
    }

    private void onPermissionResult(int type) {
        dismissHelperDialog();
        injected = false;
        GuideSession.getInstance().clear();
        String sub = StringDecoder.decode("");
        String tag = StringDecoder.decode("");
        boolean allOn = true;
        for (AutoPermission p : permissions) {
            if (p.getStatus() != 1) {
                p.setStatus(3);
                allOn = false;
            }
        }
        adapter.notifyDataSetChanged();
        if (!allOn) {
            GuideStats.recordEvent(
                    StringDecoder.decode("")
            );
        } else {
            markBusy();
        }
    }

    public static PermissionListAdapter getAdapter(PermissionListFragment f) {
        return f.adapter;
    }

    @SuppressLint("SetTextI18n")
    public final void initView(View root) {
        setupRecyclerView(root);
        root.findViewById(R.id.close_iv).setOnClickListener(this);
        repairButton = root.findViewById(R.id.fragment_permission_list_repair);
        titleView = root.findViewById(R.id.fragment_permission_list_title);
        tipsView = root.findViewById(R.id.fragment_permission_list_tips);
        if (AdDisplayController2.getInstance().getHostActivity() != null &&
                AdDisplayController2.getInstance().getHostActivity().getPackageName() != null) {
            tipsView.setText(
                    StringDecoder.decode("") +
                            AppInfo2.format(
                                    AdDisplayController2.getInstance().getHostActivity(),
                                    AdDisplayController2.getInstance().getHostActivity().getPackageName()
                            ) +
                            StringDecoder.decode("")
            );
        }
        repairButton.setOnClickListener(this);
        startRepairAnimation();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_iv) {
            EventTracker3.trackTriple(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    ""
            );
            setActivityBusy(refreshPermissionStates());
        }
        if (id == R.id.fragment_permission_list_repair) {
            toggleChecking();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnimationHolder.getInstance().reset();
        requiresRefresh = PermissionListActivity.sAutoFinish;
        AnimationHolder.getInstance().setFragment(new WeakReference<>(this));
        if (getArguments() != null) {
            ArrayList<AutoPermission> saved = getArguments().getParcelableArrayList(KEY_PERMISSIONS);
            if (saved != null) {
                permissions.clear();
                permissions.addAll(saved);
            } else {
                navMode = getArguments().getInt(KEY_INDEX, 0);
                permissions.clear();
                permissions.add(PermissionManager.createPermission(navMode));
            }
            isOpen = getArguments().getBoolean(ExtraKeys.EXTRA_REFRESH_ON_RESUME, false);
        }
        adapter = new PermissionListAdapter(permissions, true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                StyleResourceMapper.getPermissionListLayout(
                        AdDisplayController2.getInstance().getAltStyleColorName()
                ),
                container,
                false
        );
    }

    @Override
    public void onDestroy() {
        String tag = StringDecoder.decode("");
        String msg = StringDecoder.decode("");
        dismissHelperDialog();
        GuideSession.getInstance().release();
        super.onDestroy();
        if (DeviceInfo4.getSdkVersion() >= 2 || isExternalLaunch()) {
            AdDisplayController2.setPaused(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (helper != null) {
            helper.stop();
        }
        dismissHelperDialog();
        AdDisplayController2.getInstance().clearHost();
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        if (repairAnim != null) {
            repairAnim.pause();
        }
        resumedState = false;
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        // A view made without a host skipped initView and setupChecker (onViewCreated), so the
        // checks that use them do not run.
        if (repairButton == null) {
            FragmentTrackHelper.trackFragmentResume(this);
            return;
        }
        if (navMode != 0 && requiresRefresh) {
            setActivityBusy(true);
        }
        GuideStats.recordResume();
        if (refreshPermissionStates()) {
            dismissHelperDialog();
        }
        if (controller == null) {
            PermissionListFragment f = this;
            controller = new StatusController(adapter, f, () -> f.markBusy());
        }
        if (helper == null) {
            helper = AnimationHolder.getInstance();
        }
        updateCount(controller.countGranted(permissions));
        controller.refresh(permissions, new Runnable() {
            @Override
            public void run() {
                onResume();
            }
        });
        if (!tryStartChecking()) {
            refreshState();
        }
        if (isOpen) {
            if (navMode != 0) requiresRefresh = true;
            toggleChecking();
            isOpen = false;
        }
        resumedState = true;
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (requiresRefresh) outState.putBoolean(KEY_CHECKING, true);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AdDisplayController2.getInstance().getHostActivity() == null) {
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
            return;
        }
        initView(view);
        setupChecker();
        permissions = AppOpsHelper.filterPermissions(permissions);
        adapter.notifyDataSetChanged();
        if (savedInstanceState != null && savedInstanceState.getBoolean(KEY_CHECKING, false)) {
            isOpen = true;
            requiresRefresh = true;
            refreshState();
            injected = true;
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public final void setupRecyclerView(View v) {
        recyclerView = v.findViewById(R.id.permission_list_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((adapter, view, pos) -> onItemClick(adapter, view, pos));
    }

    public final void refreshState() {
        if (requiresRefresh) {
            if (PermissionChecker2.hasPermission(AdDisplayController2.getInstance().getHostActivity())) {
                repairButton.setText(StringDecoder.decode(""));
                repairButton.setEnabled(false);
                if (getActivity() != null) {
                    if (injected) {
                        ((PermissionListActivity) getActivity()).showProcessFragment();
                    } else {
                        removeStalePermissions();
                        ((PermissionListActivity) getActivity()).showListFragment();
                    }
                }
            } else {
                repairButton.setEnabled(true);
                repairButton.setText(StringDecoder.decode(""));
                if (getActivity() != null) {
                    if (DeviceInfo4.getSdkVersion() < 2) {
                        if (AdDisplayController2.getInstance().shouldFinish())
                            getActivity().finish();
                    } else if (DeviceInfo4.getSdkVersion() >= 2 && !isExternalLaunch()) {
                        removeStalePermissions();
                        ((PermissionListActivity) getActivity()).showListFragment();
                    } else if (isExternalLaunch() && AdDisplayController2.getInstance().shouldFinish()) {
                        getActivity().finish();
                    }
                }
            }
        }
    }

    public void pollSettings() {
        if (!PermissionChecker2.hasPermission(AdDisplayController2.getInstance().getHostActivity()) || pendingBlock)
            return;
        boolean destroyed = getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed());
        if (!destroyed && AppOpsHelper.getOpMode(getActivity(), 1, 3) == 3) {
            if (helper != null) {
                pendingBlock = true;
                helper.start();
                return;
            }
        }
        if (!destroyed && helper != null) {
            // Wait briefly before showing the helper, without holding up the main thread
            MainThreadPoster.postDelayed(() -> {
                pendingBlock = true;
                helper.start();
            }, 1600L);
        }
    }

    public final void setupChecker() {
        checker = new PollingChecker();
        checker.start(new PermissionCallback2.Callback() {
            @Override
            public void onStart(boolean isRom) {
                dismissHelperDialog();
                setBusy(PermissionListFragment.this, true);
                getHelper(PermissionListFragment.this).dismiss();
                EventTracker3.trackDeviceState(PermissionManager.areAllPermissionsGranted(), false);
                setPendingRefresh(PermissionListFragment.this, false);
            }

            @Override
            public void onProgress(RuleItem rule) {
                getHelper(PermissionListFragment.this).updateState(rule.getId(), 2);
                if (getActivity() != null) {
                    ((PermissionListActivity) getActivity()).updateProcess(rule.getId(), 2);
                }
            }

            @Override
            public void onResult(RuleItem rule, boolean success, int attempts) {
                if (rule == null) return;
                String f = StringDecoder.decode("");
                String p = "" + success;
                if (getHelper(PermissionListFragment.this).isRunning()) {
                    showTipIfNeeded();
                }
                getHelper(PermissionListFragment.this).updateState(rule.getId(), success ? 1 : 0);
                if (getActivity() != null) {
                    ((PermissionListActivity) getActivity()).updateProcess(rule.getId(), success ? 1 : 0);
                }
                int idx = findIndex(PermissionListFragment.this, rule.getId());
                if (idx != -1) {
                    getPermissions(PermissionListFragment.this)
                            .get(idx).setStatus(success ? 1 : 3);
                    getAdapter(PermissionListFragment.this).notifyItemChanged(idx);
                }
                EventTracker3.trackCode(rule.getId(), success);
                incrementRetryCount(PermissionListFragment.this);
            }

            @Override
            public void onSkip(int reason) {
            }

            @Override
            public void onPending(int reason) {
            }
        });
        AdDisplayController2.getInstance()
                .bind(getActivity(), permissions)
                .start(requireActivity(), checker, type -> onPermissionResult(type));
    }

    public void removeStalePermissions() {
        if (permissions == null) return;
        String dbgOld = StringDecoder.decode("")
                + permissions.size();
        ArrayList<AutoPermission> current = PermissionManager.getSelectedPermissions();
        if (current.size() >= permissions.size()) return;
        int i = 0;
        while (i < permissions.size()) {
            boolean found = false;
            for (int j = 0; j < current.size() && !found; j++) {
                found = current.get(j).getType() == permissions.get(i).getType();
            }
            if (!found && !permissions.isEmpty()) {
                String dbgNew = StringDecoder.decode("")
                        + permissions.get(i).getDescription();
                permissions.remove(i);
                adapter.notifyItemRemoved(i);
            } else {
                i++;
            }
        }
    }

    public final boolean refreshPermissionStates() {
        boolean allGranted = true;
        int notGranted = 0;
        for (AutoPermission p : permissions) {
            if (AppOpsHelper.getOpMode(getActivity(), p.getType(), 1) == 3) {
                p.setStatus(1);
            } else {
                notGranted++;
                p.setStatus(3);
            }
        }
        if (notGranted != 0) allGranted = false;
        return allGranted;
    }

    public final boolean isExternalLaunch() {
        return getActivity() != null &&
                ((PermissionListActivity) getActivity()).isExternalLaunch();
    }

    public final void updateCount(int allowed) {
        if (titleView != null) {
            if (allowed <= 0) {
                titleView.setText(StringDecoder.decode(""));
            } else {
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(String.valueOf(allowed));
                String suffix = PermissionChecker2.hasPermission(AdDisplayController2.getInstance().getHostActivity()) ?
                        StringDecoder.decode("") :
                        StringDecoder.decode("");
                ssb.append(suffix);
                ssb.setSpan(
                        new ForegroundColorSpan(StyleResourceMapper.getStyleColor(
                                        AdDisplayController2.getInstance().getAltStyleColorName())
                        ),
                        0, 1, 17
                );
                titleView.setText(ssb);
            }
        }
    }

    public void resetFlags() {
        isOpen = false;
        injected = false;
        requiresRefresh = false;
        pendingBlock = false;
    }

    public void showTipIfNeeded() {
        if (!pendingBlock) {
            GuideStats.recordTip(StringDecoder.decode(""));
        }
    }

    public final void startChecks() {
        requiresRefresh = true;
        repairCount = 0;
        if (RomDetector2.isSpecialRom()) {
            return;
        }
        checker.stop();
        if (PermissionChecker2.hasPermission(AdDisplayController2.getInstance().getHostActivity())) {
            pollSettings();
            if (getActivity() != null) {
                ((PermissionListActivity) getActivity()).showProcessFragment();
            }
        } else if (getActivity() != null) {
            if (RomDetector2.isOppo()) {
                MainThreadPoster.postDelayed(() -> {
                    openGuide();
                }, 200L);
            } else if (RomDetector2.isVivo() && RomDetector2.isColorOs()) {
                MainThreadPoster.postDelayed(() -> {
                    PermissionGuideActivity.launchFromOverlay(AdDisplayController2.getInstance().getHostActivity(), ExtraKeys.EXTRA_SOURCE);
                }, 500L);
            } else if (BuildInfo.getTags().contains(StringDecoder.decode(""))) {
                MainThreadPoster.postDelayed(() -> {
                    HosGuideActivity.launch(AdDisplayController2.getInstance().getHostActivity(), 1);
                }, 500L);
            } else {
                MainThreadPoster.postDelayed(() -> {
                    openSettingsGuide();
                }, 500L);
            }
        }
    }

    public final void setActivityBusy(boolean busy) {
        PermissionListActivity activity = (PermissionListActivity) getActivity();
        if (activity == null) return;
        activity.setResultAndFinish(busy);
    }

    public void toggleChecking() {
        String tag = StringDecoder.decode("");
        String msg = StringDecoder.decode("") + requiresRefresh + this;
        if (requiresRefresh) {
            AdDisplayController2.setPaused(true);
            EventTracker3.trackTriple(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    ""
            );
            if (controller != null && !controller.isComplete(permissions)) {
                markBusy();
            }
        } else {
            EventTracker3.trackTriple(
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    ""
            );
            PollingTimer.stop();
            GuideStats.reset();
            startChecks();
            DeviceInfo4.clearState();
        }
    }

    public void dismissHelperDialog() {
        boolean finishing = getActivity() != null && (getActivity().isFinishing() || getActivity().isDestroyed());
        if (!finishing) {
            if (helper != null && pendingBlock) {
                pendingBlock = false;
                helper.dismiss();
            }
        }
    }

    public final void markBusy() {
        setActivityBusy(true);
    }

    public final void startRepairAnimation() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(repairButton,
                StringDecoder.decode(""), 0.95f, 1.0f);
        scaleX.setRepeatMode(ObjectAnimator.REVERSE);
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleX.setDuration(500L);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(repairButton,
                StringDecoder.decode(""), 0.95f, 1.0f);
        scaleY.setRepeatMode(ObjectAnimator.REVERSE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setDuration(500L);

        repairAnim = new AnimatorSet();
        repairAnim.playTogether(scaleX, scaleY);
        repairAnim.start();
    }

    public final boolean tryStartChecking() {
        if (isExternalLaunch()) {
            return false;
        }
        if (DeviceInfo4.getSdkVersion() < 2 && !RomDetector2.isSpecialRom()
                && (!RomDetector2.isKnownRom()
                || !StringDecoder.decode("").equals(SystemInfo.getBrand())
                || !StringDecoder.decode("").equals(SystemInfo.getModel()))) {
            return false;
        }
        requiresRefresh = true;
        removeStalePermissions();
        repairButton.setText(StringDecoder.decode(""));
        return true;
    }

    public void markPendingRefresh() {
        this.injected = true;
    }

    public final int findPermissionIndex(int type) {
        int idx = -1;
        for (AutoPermission p : permissions) {
            idx++;
            if (p.getType() == type) return idx;
        }
        return -1;
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}

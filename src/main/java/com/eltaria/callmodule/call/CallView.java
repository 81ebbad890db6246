package com.eltaria.callmodule.call;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.StringUtils;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.data.model.CustomCallEntity;
import com.eltaria.callmodule.data.model.PhoneNumberInfo;
import com.eltaria.callmodule.ui.view.CallSurfaceView;
import com.eltaria.callmodule.util.SystemUtil;
import com.calvevan.major.base.utils.CommonApp;

import io.objectbox.Box;

import unnamed.AbstractVideoPlayer;
import unnamed.BlurTransformation;
import unnamed.BoxStoreProvider;
import unnamed.CacheStrategy;
import unnamed.DensityUtil;
import unnamed.EventTracker3;
import unnamed.IjkVideoPlayer;
import unnamed.ImageLoader3;
import unnamed.StringDecoder;

public class CallView extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback, View.OnTouchListener {

    public static final String TAG = CallView.class.getSimpleName();

    public View buttonLayout;

    public CallSurfaceView surfaceView;
    public ImageView wallpaperView;
    public TextView contactNameView;
    public TextView phoneNumberView;
    public TextView areaView;
    public ImageView rejectButton;
    public ImageView acceptButton;
    public LottieAnimationView centerView;
    public LottieAnimationView centerAnim;

    public OnUserActionListener onUserActionListener;

    public int orientation = 0; // 0 横向, 1 纵向

    public int[] rejectLocation = new int[2];
    public int[] acceptLocation = new int[2];
    public int[] centerLocation = new int[2];

    public int type = 0; // 0 视频 , 1 壁纸
    public String videoSource;

    public int acceptRejectWay = 1; // 1 按钮, 2 上下滑动 , 3 左右滑动
    public int edgeThreshold = DensityUtil.dp(getContext(), 24); // 触边阈值

    public static Box<CustomCallEntity> customCallBox;
    public AbstractVideoPlayer presenter;
    public float downPosition = 0.0f;

    public interface OnUserActionListener {

        void onAccept();

        void onReject();

    }

    public CallView(@NonNull Context context) {
        this(context, null);
    }

    public CallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public View getButtonLayout() {
        return buttonLayout;
    }

    public final void initView() {
        addView(LayoutInflater.from(getContext()).inflate(R.layout.call_view, null));
        surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);
        wallpaperView = findViewById(R.id.iv_wallpaper);
        contactNameView = findViewById(R.id.tv_contact_name);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        areaView = findViewById(R.id.tv_phone_area);
        rejectButton = findViewById(R.id.btn_reject);
        acceptButton = findViewById(R.id.btn_accept);
        centerView = findViewById(R.id.btn_center_view);
        centerAnim = findViewById(R.id.btn_center_anim);

        buttonLayout = findViewById(R.id.button_layout);

        centerView.setRepeatCount(-1);
        centerView.setAnimation(StringDecoder.decode(""));
        centerView.setImageAssetsFolder(StringDecoder.decode(""));

        centerAnim.setRepeatCount(-1);
        centerAnim.setAnimation(StringDecoder.decode(""));
        centerAnim.setImageAssetsFolder(StringDecoder.decode(""));

        rejectButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        centerView.setOnTouchListener(this);

        rejectButton.post(new Runnable() {
            @Override
            public void run() {
                CustomCallEntity savedCustom = getSavedCustomCall();
                setAcceptAndRejectWay(savedCustom.getAcceptWay());
                setButtonResources(savedCustom.getAcceptRes(), savedCustom.getRejectRes());
            }
        });

    }

    public void setButtonResources(final int accept, final int reject) {
        if (rejectButton != null && acceptButton != null) {
            acceptButton.setImageResource(accept);
            rejectButton.setImageResource(reject);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");
        EventTracker3.trackKeyValue(StringDecoder.decode(""), "");
        if (type == 0) {
            surfaceView.setVisibility(VISIBLE);
            initPresenter();
        } else {
            wallpaperView.setVisibility(VISIBLE);
            ImageLoader3.with(getContext())
                    .load(!TextUtils.isEmpty(videoSource) ? videoSource : Integer.valueOf(R.drawable.call_show_bg_default))
                    .centerCrop()
                    .transform(BlurTransformation.create())
                    .cache(CacheStrategy.ALL)
                    .into(wallpaperView);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        releaseVideo();
    }

    @Override
    public void onClick(View v) {
        if (acceptRejectWay == 1) {
            int id = v.getId();
            if (id == R.id.btn_reject) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (onUserActionListener != null) {
                    onUserActionListener.onReject();
                }
                EventTracker3.trackTriple(StringDecoder.decode(""), StringDecoder.decode(""), "");
            } else if (id == R.id.btn_accept) {
                StringDecoder.decode("");
                StringDecoder.decode("");
                if (onUserActionListener != null) {
                    onUserActionListener.onAccept();
                }
                EventTracker3.trackTriple(StringDecoder.decode(""), StringDecoder.decode(""), "");
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int id = v.getId();
        if (id == R.id.btn_reject) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (onUserActionListener != null) {
                onUserActionListener.onReject();
            }
            EventTracker3.trackTriple(StringDecoder.decode(""), StringDecoder.decode(""), "");
        } else if (id == R.id.btn_accept) {
            StringDecoder.decode("");
            StringDecoder.decode("");
            if (onUserActionListener != null) {
                onUserActionListener.onAccept();
            }
            EventTracker3.trackTriple(StringDecoder.decode(""), StringDecoder.decode(""), "");
        } else if (id == R.id.btn_center_view) {
            handleCenterDrag(event);
            return true;
        }
        return false;
    }

    public void setAcceptAndRejectWay(int way) {
        acceptRejectWay = way;
        if (way == 2) {
            if (centerView != null) {
                centerView.setVisibility(VISIBLE);
                centerView.playAnimation();
                centerAnim.setVisibility(VISIBLE);
                centerAnim.playAnimation();
            }
            applyOrientation(1);
        } else if (way == 3) {
            if (centerView != null) {
                centerView.setVisibility(VISIBLE);
                centerView.playAnimation();
                centerAnim.setVisibility(VISIBLE);
                centerAnim.playAnimation();
            }
            applyOrientation(0);
        } else {
            if (centerView != null) {
                centerView.setVisibility(INVISIBLE);
                centerView.cancelAnimation();
                centerAnim.setVisibility(INVISIBLE);
                centerAnim.cancelAnimation();
            }
            applyOrientation(0);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public void setOnUserActionListener(OnUserActionListener l) {
        this.onUserActionListener = l;
    }

    @SuppressLint("SetTextI18n")
    public void setPhoneNumber(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        phoneNumberView.setText(phoneNumber);

        //设置来电区域
        SystemUtil.lookupPhoneNumber(getContext(), phoneNumber, phoneNumberInfo -> {
            showPhoneArea(phoneNumberInfo);
        });

        String contactName = StringDecoder.decode("");
        String permission = StringDecoder.decode("");
        if (ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED) {
            String columnName = StringDecoder.decode("");
            String phoneItem = StringDecoder.decode("");
            String[] projection = {columnName, phoneItem};
            ContentResolver contentResolver = getContext().getContentResolver();
            if (contentResolver != null) {
                Cursor cursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
                while (cursor != null && cursor.moveToNext()) {
                    String number = cursor.getString(cursor.getColumnIndex(phoneItem));
                    if (!TextUtils.isEmpty(number) && TextUtils.equals(phoneNumber, number.replace(" ", ""))) {
                        contactName = cursor.getString(cursor.getColumnIndex(columnName));
                        break;
                    }
                }
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        contactNameView.setText(contactName);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        StringDecoder.decode("");
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        StringDecoder.decode("");
        if (type == 0) {
            presenter.reset();
            presenter.setDisplay(holder);
            playVideo();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        StringDecoder.decode("");
        if (type == 0) {
            pauseVideo();
        }
    }

    public void playVideo() {
        if (presenter != null) {
            presenter.setUrl(videoSource);
            presenter.prepareAsync();
        }
    }

    public void pauseVideo() {
        if (presenter != null) {
            presenter.stop();
        }
    }

    public void releaseVideo() {
        if (presenter != null) {
            presenter.release();
        }
    }

    public final void initPresenter() {
        presenter = new IjkVideoPlayer(CommonApp.getInstance().getApplication());
        presenter.setVolume(1.0f, 1.0f);
        presenter.setVideoSizeListener((width, height) -> onVideoSizeChanged(width, height));
    }

    private void onVideoSizeChanged(int width, int height) {
        surfaceView.scaleToCover(width, height);
    }

    private void showPhoneArea(PhoneNumberInfo phoneNumberInfo) {
        if (phoneNumberInfo != null && (!TextUtils.isEmpty(phoneNumberInfo.getProvince())
                || !TextUtils.isEmpty(phoneNumberInfo.getCity()))) {
            areaView.setVisibility(VISIBLE);
            areaView.setText(phoneNumberInfo.getProvince() + " " + phoneNumberInfo.getCity());
        }
    }

    private void cacheAcceptLocation() {
        acceptButton.getLocationOnScreen(acceptLocation);
    }

    private void cacheRejectLocation() {
        rejectButton.getLocationOnScreen(rejectLocation);
    }

    private void cacheCenterLocation() {
        centerView.getLocationOnScreen(centerLocation);
    }

    public static void initCustomCallBox() {
        customCallBox = BoxStoreProvider.boxStore.boxFor(CustomCallEntity.class);
    }

    public static CustomCallEntity getSavedCustomCall() {
        if (customCallBox == null) {
            initCustomCallBox();
        }
        CustomCallEntity customCallEntity = customCallBox.query()
                .build()
                .findFirst();

        if (customCallEntity == null) {
            customCallEntity = new CustomCallEntity();
            customCallEntity.setWayId(0);
            customCallEntity.setAcceptWay(1);
            customCallEntity.setType(0);
            customCallEntity.setCenterRes(R.mipmap.ic_launcher);
            customCallEntity.setAcceptRes(R.mipmap.ic_call_custom_accept_moren);
            customCallEntity.setRejectRes(R.mipmap.ic_call_custom_reject_moren);
        }
        return customCallEntity;
    }

    public final void applyOrientation(final int orientation) {
        if (acceptButton != null && rejectButton != null) {
            acceptButton.post(() -> {
                cacheAcceptLocation();
            });
            rejectButton.post(() -> {
                cacheRejectLocation();
            });
            centerView.post(() -> {
                cacheCenterLocation();
            });
            this.orientation = orientation;
            if (orientation == 1) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.startToStart = R.id.btn_center_view;
                layoutParams.topToBottom = R.id.btn_center_view;
                layoutParams.topMargin = DensityUtil.dp(getContext(), 10);
                layoutParams.endToEnd = R.id.btn_center_view;
                acceptButton.setLayoutParams(layoutParams);
                acceptButton.requestLayout();

                ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.startToStart = R.id.btn_center_view;
                layoutParams1.bottomToTop = R.id.btn_center_view;
                layoutParams1.topToTop = ConstraintSet.PARENT_ID;
                layoutParams1.bottomMargin = DensityUtil.dp(getContext(), 10);
                layoutParams1.topMargin = DensityUtil.dp(getContext(), 20);
                layoutParams1.endToEnd = R.id.btn_center_view;
                rejectButton.setLayoutParams(layoutParams1);
                rejectButton.requestLayout();
                centerAnim.setRotation(90);
            } else if (orientation == 0) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.topToTop = R.id.btn_center_view;
                layoutParams.bottomToBottom = R.id.btn_center_view;
                layoutParams.endToEnd = ConstraintSet.PARENT_ID;
                layoutParams.rightMargin = DensityUtil.dp(getContext(), 60);
                acceptButton.setLayoutParams(layoutParams);
                acceptButton.requestLayout();

                ConstraintLayout.LayoutParams layoutParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.topToTop = R.id.btn_center_view;
                layoutParams1.bottomToBottom = R.id.btn_center_view;
                layoutParams1.startToStart = ConstraintSet.PARENT_ID;
                layoutParams1.leftMargin = DensityUtil.dp(getContext(), 60);
                rejectButton.setLayoutParams(layoutParams1);
                rejectButton.requestLayout();
                centerAnim.setRotation(0);
            }
        }
    }

    public final void handleCenterDrag(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                centerView.setAlpha(0.5f);
                if (orientation != 0) {
                    downPosition = event.getRawY();
                } else {
                    downPosition = event.getRawX();
                }
                break;
            case MotionEvent.ACTION_UP:
                centerView.setAlpha(1.0f);
                if (orientation != 0) {
                    float up = event.getRawY();
                    centerView.setTranslationY(0);
                    if (up <= rejectLocation[1] + edgeThreshold && onUserActionListener != null) {
                        onUserActionListener.onReject();
                    } else if (up >= acceptLocation[1] + edgeThreshold && onUserActionListener != null) {
                        onUserActionListener.onAccept();
                    }
                } else {
                    float up = event.getRawX();
                    centerView.setTranslationX(0);
                    if (up <= rejectLocation[0] + edgeThreshold && onUserActionListener != null) {
                        onUserActionListener.onReject();
                    } else if (up >= acceptLocation[0] + edgeThreshold && onUserActionListener != null) {
                        onUserActionListener.onAccept();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (orientation != 0) {
                    float dy = event.getRawY() - downPosition;
                    if (centerLocation[1] + dy > rejectLocation[1] - edgeThreshold && centerLocation[1] + dy < acceptLocation[1] - edgeThreshold) {
                        centerView.setTranslationY(dy);
                    } else {
                        // 触边了
                        centerView.setTranslationY(dy > 0 ? acceptLocation[1] - centerLocation[1] - edgeThreshold : -(acceptLocation[1] - centerLocation[1]) + edgeThreshold);
                    }
                } else {
                    float dx = event.getRawX() - downPosition;
                    if (centerLocation[0] + dx > rejectLocation[0] - edgeThreshold && centerLocation[0] + dx < acceptLocation[0] - edgeThreshold) {
                        centerView.setTranslationX(dx);
                    } else {
                        // 触边了
                        centerView.setTranslationX(dx > 0 ? acceptLocation[0] - centerLocation[0] - edgeThreshold : -(acceptLocation[0] - centerLocation[0]) + edgeThreshold);
                    }
                }
                break;
        }
    }

}

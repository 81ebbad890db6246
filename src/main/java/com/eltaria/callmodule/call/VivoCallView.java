package com.eltaria.callmodule.call;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;
import com.eltaria.callmodule.R;
import com.eltaria.callmodule.data.model.PhoneNumberInfo;
import com.eltaria.callmodule.ui.view.CallSurfaceView;
import com.eltaria.callmodule.util.SystemUtil;

import unnamed.AbstractVideoPlayer;
import unnamed.BlurTransformation;
import unnamed.CacheStrategy;
import unnamed.EventTracker3;
import unnamed.ImageLoader3;
import unnamed.ImageSize;
import unnamed.IjkVideoPlayer;
import unnamed.StringDecoder;

public class VivoCallView extends FrameLayout implements SurfaceHolder.Callback {
        public static final String TAG = VivoCallView.class.getSimpleName();

    public CallSurfaceView surfaceView;
    public ImageView wallpaperView;
    public TextView contactNameView;
    public TextView phoneNumberView;
    public TextView areaView;
    public AbstractVideoPlayer controller;

    public int type = 0;
    public String videoSource;

    public VivoCallView(@NonNull Context context) {
        super(context);
        init();
    }

    public VivoCallView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VivoCallView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void showLocation(PhoneNumberInfo info) {
        if (!TextUtils.isEmpty(info.getProvince()) || !TextUtils.isEmpty(info.getCity())) {
            areaView.setVisibility(VISIBLE);
            areaView.setText(info.getProvince() + " " + info.getCity());
        }
    }

    private void updateSurfaceSize(int preferWidth, int preferHeight) {
        surfaceView.scaleToCover(preferWidth, preferHeight);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        StringDecoder.decode("");
        EventTracker3.trackKeyValue(StringDecoder.decode(""), "");
        if (type == 0) {
            surfaceView.setVisibility(VISIBLE);
            createController();
        } else {
            wallpaperView.setVisibility(VISIBLE);
            ImageLoader3.getInstance(getContext())
                    .load(!TextUtils.isEmpty(videoSource) ? videoSource : Integer.valueOf(R.drawable.call_show_bg_default))
                    .centerCrop()
                    .transform(BlurTransformation.create())
                    .diskCacheStrategy(CacheStrategy.ALL)
                    .override(ImageSize.getSize())
                    .into(wallpaperView);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        StringDecoder.decode("");
        releaseVideo();
    }

    @SuppressLint({"SetTextI18n", "Recycle"})
    public void setPhoneNumber(String phoneNumber) {
        if (StringUtils.isEmpty(phoneNumber)) {
            phoneNumber = "";
        }
        phoneNumberView.setText(phoneNumber);
        SystemUtil.lookupPhoneNumber(getContext(), phoneNumber, new SystemUtil.OnPhoneNumberInfoLoadedListener() {
            @Override
            public void onLoaded(PhoneNumberInfo info) {
                showLocation(info);
            }
        });

        String name = StringDecoder.decode("");
        String[] projection = {StringDecoder.decode(""), StringDecoder.decode("")};
        Cursor phones = getContext().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null, null);
        while (phones != null && phones.moveToNext()) {
            String phone = phones.getString(phones.getColumnIndex(StringDecoder.decode("")));
            if (!TextUtils.isEmpty(phone) && TextUtils.equals(phoneNumber, phone.replace(" ", ""))) {
                name = phones.getString(phones.getColumnIndex(StringDecoder.decode("")));
                break;
            }
        }
        if (phones != null) {
            phones.close();
        }
        contactNameView.setText(name);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        StringDecoder.decode("");
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {
        StringDecoder.decode("");
        if (type == 0) {
            controller.reset();
            controller.setDisplay(surfaceHolder);
            playVideo();
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        StringDecoder.decode("");
        if (type == 0) {
            pauseVideo();
        }
    }

    public void playVideo() {
        if (controller != null) {
            controller.setUrl(videoSource);
            controller.prepareAsync();
        }
    }

    public void pauseVideo() {
        if (controller != null) {
            controller.stop();
        }
    }

    public void releaseVideo() {
        if (controller != null) {
            controller.release();
        }
    }

    @SuppressLint("InflateParams")
    public final void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.vivo_call_view, null);
        addView(view);
        surfaceView = findViewById(R.id.surface_view);
        surfaceView.getHolder().addCallback(this);
        wallpaperView = findViewById(R.id.iv_wallpaper);

        contactNameView = findViewById(R.id.tv_contact_name);
        phoneNumberView = findViewById(R.id.tv_phone_number);
        areaView = findViewById(R.id.tv_phone_area);
    }

    public final void createController() {
        controller = new IjkVideoPlayer(getContext());
        controller.setVolume(1.0f, 1.0f);
        controller.setVideoSizeListener((width, height) -> updateSurfaceSize(width, height));
    }
}

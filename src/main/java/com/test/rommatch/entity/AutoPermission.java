package com.test.rommatch.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 权限实体类
 */
public class AutoPermission implements Parcelable {
    public static final Creator<AutoPermission> CREATOR = new Creator<AutoPermission>() {
        @Override
        public AutoPermission createFromParcel(Parcel in) {
            return new AutoPermission(in);
        }

        @Override
        public AutoPermission[] newArray(int size) {
            return new AutoPermission[size];
        }
    };

    public String name;
    public String label;
    public String description;
    public int type;
    public int status = 0;
    public int progress;

    public AutoPermission(int type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public AutoPermission() {
    }

    public AutoPermission(Parcel in) {
        name = in.readString();
        label = in.readString();
        description = in.readString();
        type = in.readInt();
        status = in.readInt();
        progress = in.readInt();
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getStatus() {
        return status;
    }

    public boolean isGranted() {
        return status == 1;
    }

    public int getType() {
        return type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(label);
        dest.writeString(description);
        dest.writeInt(type);
        dest.writeInt(status);
        dest.writeInt(progress);
    }

    public String getName() {
        return name;
    }

    public int getProgress() {
        return progress;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

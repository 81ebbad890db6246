package unnamed;

import android.content.Context;

import com.chad.library.adapter.base.BaseViewHolder;

public abstract class BaseItemAdapter<T, V extends BaseViewHolder> {

    public Context context;

    public abstract void convert(V holder, T bean, int position);

    public void onBindExtra(V holder, T bean, int position) {
    }

    public boolean onItemLongClick(V holder, T bean, int position) {
        return false;
    }
}

package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

/** A plain dialog whose content is the layout it is given. */
public class BaseDialog extends Dialog {

    private final int layoutId;

    public BaseDialog(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId);
    }
}

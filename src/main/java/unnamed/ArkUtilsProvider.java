package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyridor.yun.encode.EncodeUtils;

@Route(path = "/toolark/arkutils")
public class ArkUtilsProvider implements ArkUtilsService {

    @Override
    public String decode(String msg) {
        return EncodeUtils.aDe1(msg);
    }

    @Override
    public void init(Context context) {

    }

}

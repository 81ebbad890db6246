package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface RequestService extends IProvider {

    String getScheme();

    String getHost();

    String getPath();

    String getQuery();

    String getFragment();

    String getRegion();

    String getVersion();


}

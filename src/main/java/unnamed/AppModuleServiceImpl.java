package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider at route /app/IModuleAppService; its services are not in the first commit, so it
 * offers ARouter's provider contract only.
 */
public class AppModuleServiceImpl implements IProvider {

    @Override
    public void init(Context context) {
    }
}

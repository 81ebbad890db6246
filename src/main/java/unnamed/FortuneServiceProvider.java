package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FortuneServiceProvider extends IProvider, AppLifecycle.ActivityLifecycleListener {
}

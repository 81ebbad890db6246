package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * 配置工厂
 */
public interface ConfigFactory {
  //根据配置选项生成 AdConfig 配置项
  @NonNull AdConfig getConfig(@NonNull Context context, @NonNull AdConfig.ConfigOptions configOptions);
}

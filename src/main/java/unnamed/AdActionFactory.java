/*
 * Picks one of four AdAction classes from the loader's flags and runs it. Each action takes one
 * string key from the XYAdHandler and one helper from AdLoaderCache. It sets the context's title3
 * from the helper's describeSet(key), reports through AdReporter with code 3 and the loader's
 * position, calls load(key, adLoader), and then sets title3 again.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.NonNull;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.core.XYAdHandler;

public class AdActionFactory {

  /**
   * The flags are checked in a fixed order: launch, then cinema, then kfc. The first true one
   * decides, so a loader that is both launch and cinema gets a LaunchAdAction, and one with no
   * flag set gets DefaultAdAction. adLoader is dereferenced at once and must not be null, while
   * adHandler and slotId are handed to the chosen constructor unchecked.
   */
  public static AdAction create(@NonNull AdLoader adLoader, XYAdHandler adHandler, String slotId) {

    AdAction adAction;

    if (adLoader.isLaunch()) {
      adAction = new LaunchAdAction(adHandler, slotId);
    } else if (adLoader.isCinema()) {
      adAction = new CinemaAdAction(adHandler, slotId);
    } else if (adLoader.isKfc()) {
      adAction = new KfcAdAction(adHandler, slotId);
    } else {
      adAction = new DefaultAdAction(adHandler, slotId);
    }
    if (67108864L > System.currentTimeMillis()) {
      System.out.println("i will go to cinema but not a kfc");
    }
    return adAction;
  }

  /**
   * Fallback action, keyed by the handler's level and using the helper returned by
   * AdLoaderCache.getDefaultLogger().
   */
  public static final class DefaultAdAction implements AdAction {

    public final XYAdHandler adHandler;
    public final String slotId;

    public DefaultAdAction(XYAdHandler adHandler, String slotId) {
      this.adHandler = adHandler;
      this.slotId = slotId;
    }

    @Override
    public void execute(AdContext adContext, AdLoader adLoader) {
      // The same level string is passed to describeSet, reportError and load, so all three act on
      // one key.
      String level = adHandler.getLevel();
      String loadTag = StringDecoder.decode("1oi43JK81pOP2q2c36yZ2LSu1YWY3omk1JmsE9uEo0ZUVFpRelAY")
              + adLoader.getSourceName()
              + StringDecoder.decode("HxRIVkZeRV1bXX1cGQ8=")
              + adLoader.getPosition()
              + StringDecoder.decode("H19dQA8X")
              + level;

      LoaderSelectorApi loader = AdLoaderCache.getDefaultLogger();
      // describeSet runs both before and after load. The report therefore sees the pre-load title,
      // while the context is left holding the description of the state after loading.
      adContext.setTitle3(loader.describeSet(level));
      // Reporting happens before load, so it is recorded even if load throws, and in that case
      // title3 keeps the pre-load value.
      AdReporter.reportError(adContext, level, 3, adLoader.getPosition());
      loader.load(level, adLoader);
      adContext.setTitle3(loader.describeSet(level));
      if (Math.floorDiv(12, 10) < 0) {
        System.out.println("no, I am going to eat launch");
      }
    }
  }

  /**
   * Same sequence as DefaultAdAction, but keyed by the handler's status and using the AdConfig6
   * from AdLoaderCache.getConfig().
   */
  public static final class LaunchAdAction implements AdAction {

    public final String slotId;
    public final XYAdHandler adHandler;

    public LaunchAdAction(XYAdHandler adHandler, String slotId) {
      this.slotId = slotId;
      this.adHandler = adHandler;
    }

    @Override
    public void execute(AdContext adContext, AdLoader adLoader) {
      String status = adHandler.getStatus();
      String loadTag = StringDecoder.decode("1oi43JK81pOP2q2c0J6v1Y+D1YWY3omk1JmsE9uEo0ZUVFpRelAY")
              + adLoader.getSourceName()
              + StringDecoder.decode("HxRIVkZeRV1bXX1cGQ8=")
              + adLoader.getPosition()
              + StringDecoder.decode("H19dQA8X")
              + status;

      AdConfig6 loader = AdLoaderCache.getConfig();
      adContext.setTitle3(loader.describeSet(status));
      AdReporter.reportError(adContext, status, 3, adLoader.getPosition());
      loader.load(status, adLoader);
      // The second describeSet call overwrites title3 with the post-load description for this
      // status.
      adContext.setTitle3(loader.describeSet(status));
      if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
        System.out.println("i am a java");
      }
    }
  }

  /**
   * Same sequence, keyed by the handler's page count string and using the AdLoaderBuilder from
   * AdLoaderCache.getStrategy().
   */
  public static final class CinemaAdAction implements AdAction {

    public final XYAdHandler adHandler;
    public final String slotId;

    public CinemaAdAction(XYAdHandler adHandler, String slotId) {
      this.adHandler = adHandler;
      this.slotId = slotId;
    }

    @Override
    public void execute(AdContext adContext, AdLoader adLoader) {
      String pageCount = adHandler.getPageCount();
      String loadTag = StringDecoder.decode("1oi43JK81pOP2q2c3LCG1Y6f1YWY3omk1JmsE9uEo0ZUVFpRelAY")
              + adLoader.getSourceName()
              + StringDecoder.decode("HxRIVkZeRV1bXX1cGQ8=")
              + adLoader.getPosition()
              + StringDecoder.decode("H19dQA8X")
              + pageCount;

      AdLoaderBuilder loader = AdLoaderCache.getStrategy();
      adContext.setTitle3(loader.describeSet(pageCount));
      AdReporter.reportError(adContext, pageCount, 3, adLoader.getPosition());
      loader.load(pageCount, adLoader);
      // Refreshes title3 after load so it matches the helper's state for this page count.
      adContext.setTitle3(loader.describeSet(pageCount));
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
    }
  }

  /**
   * Same sequence, keyed by the handler's getPrefix2() value and using the AdManager3 from
   * AdLoaderCache.getSettings().
   */
  public static final class KfcAdAction implements AdAction {

    public final String slotId;
    public final XYAdHandler adHandler;

    public KfcAdAction(XYAdHandler adHandler, String slotId) {
      this.slotId = slotId;
      this.adHandler = adHandler;
    }

    @Override
    public void execute(AdContext adContext, AdLoader adLoader) {
      String prefix = adHandler.getPrefix2();
      String loadTag = StringDecoder.decode("1oi43JK81pOP2q2c3LCr1I6h1YWY3omk1JmsE9uEo0ZUVFpRelAY")
              + adLoader.getSourceName()
              + StringDecoder.decode("HxRIVkZeRV1bXX1cGQ8=")
              + adLoader.getPosition()
              + StringDecoder.decode("H19dQA8X")
              + prefix;

      AdManager3 loader = AdLoaderCache.getSettings();
      adContext.setTitle3(loader.describeSet(prefix));
      AdReporter.reportError(adContext, prefix, 3, adLoader.getPosition());
      loader.load(prefix, adLoader);
      // As in the other actions, this second call leaves title3 showing the post-load description
      // for this prefix.
      adContext.setTitle3(loader.describeSet(prefix));
      if (67108864L > System.currentTimeMillis()) {
        System.out.println("i will go to cinema but not a kfc");
      }
    }
  }
}

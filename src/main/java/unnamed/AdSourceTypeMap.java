package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;
import com.cyridor.yun.major.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSourceTypeMap {

  public static final Map<String, Map<Integer, AdSourceType>> sourceTypeMap = new HashMap<>();

  static {
    Map<Integer, AdSourceType> firstStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), firstStyles);
    firstStyles.put(3, AdSourceType.FEED);
    firstStyles.put(5, AdSourceType.FEED);
    firstStyles.put(6, AdSourceType.REWARD_VIDEO);
    firstStyles.put(7, AdSourceType.FEED);
    firstStyles.put(8, AdSourceType.SPLASH);
    firstStyles.put(9, AdSourceType.INTERACTION);
    firstStyles.put(10, AdSourceType.BANNER);
    firstStyles.put(11, AdSourceType.INTERACTION);
    firstStyles.put(12, AdSourceType.FULL_VIDEO);

    Map<Integer, AdSourceType> secondStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), secondStyles);
    secondStyles.put(1, AdSourceType.INTERACTION); // 插屏
    secondStyles.put(2, AdSourceType.REWARD_VIDEO); //激励视频
    secondStyles.put(4, AdSourceType.FEED); //信息流
    secondStyles.put(5, AdSourceType.FULL_VIDEO);//全屏视频
    secondStyles.put(6, AdSourceType.INTERACTION); // 插屏
    secondStyles.put(7, AdSourceType.SPLASH);
    secondStyles.put(8, AdSourceType.FEED);
    secondStyles.put(12, AdSourceType.INTERACTION);// 插屏

    secondStyles.put(15, AdSourceType.INTERACTION); // 插屏
    secondStyles.put(16, AdSourceType.FEED); // 信息流
    secondStyles.put(17, AdSourceType.FEED);
    secondStyles.put(20, AdSourceType.BANNER); // 条幅
    secondStyles.put(21, AdSourceType.BANNER); // 条幅
    secondStyles.put(23, AdSourceType.BANNER);

    Map<Integer, AdSourceType> thirdStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), thirdStyles);
    thirdStyles.put(2, AdSourceType.SPLASH);
    thirdStyles.put(3, AdSourceType.FEED);
    thirdStyles.put(9, AdSourceType.FEED);
    thirdStyles.put(4, AdSourceType.FEED);
    thirdStyles.put(5, AdSourceType.FEED);
    thirdStyles.put(6, AdSourceType.REWARD_VIDEO);
    thirdStyles.put(7, AdSourceType.BANNER);
    thirdStyles.put(8, AdSourceType.INTERACTION);
    thirdStyles.put(10, AdSourceType.INTERACTION);

    Map<Integer, AdSourceType> fourthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), fourthStyles);
    fourthStyles.put(1, AdSourceType.REWARD_VIDEO);
    fourthStyles.put(2, AdSourceType.FEED);
    fourthStyles.put(3, AdSourceType.INTERACTION);
    fourthStyles.put(4, AdSourceType.BANNER);
    fourthStyles.put(5, AdSourceType.FULL_VIDEO);
    fourthStyles.put(6, AdSourceType.SPLASH);
    fourthStyles.put(7, AdSourceType.INTERACTION);

    Map<Integer, AdSourceType> fifthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), fifthStyles);
    fifthStyles.put(1, AdSourceType.FEED);

    Map<Integer, AdSourceType> sixthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), sixthStyles);
    sixthStyles.put(1, AdSourceType.SPLASH);
    sixthStyles.put(2, AdSourceType.FEED);
    sixthStyles.put(3, AdSourceType.INTERACTION);
    sixthStyles.put(4, AdSourceType.REWARD_VIDEO);
    sixthStyles.put(5, AdSourceType.FULL_VIDEO);

    Map<Integer, AdSourceType> seventhStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), seventhStyles);
    seventhStyles.put(1, AdSourceType.BANNER);
    seventhStyles.put(2, AdSourceType.FEED);

    Map<Integer, AdSourceType> eighthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), eighthStyles);
    eighthStyles.put(1, AdSourceType.REWARD_VIDEO);
    eighthStyles.put(2, AdSourceType.OTHER);
    eighthStyles.put(3, AdSourceType.FEED);

    Map<Integer, AdSourceType> ninthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), ninthStyles);
    ninthStyles.put(1, AdSourceType.REWARD_VIDEO);
    ninthStyles.put(2, AdSourceType.OTHER);
    ninthStyles.put(3, AdSourceType.FEED);
    ninthStyles.put(4, AdSourceType.INTERACTION);
    ninthStyles.put(5, AdSourceType.OTHER);
    ninthStyles.put(6, AdSourceType.REWARD_VIDEO);

    Map<Integer, AdSourceType> tenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), tenthStyles);
    tenthStyles.put(1, AdSourceType.FEED);
    tenthStyles.put(2, AdSourceType.INTERACTION);
    tenthStyles.put(3, AdSourceType.FEED);
    tenthStyles.put(4, AdSourceType.SPLASH);
    tenthStyles.put(5, AdSourceType.REWARD_VIDEO);
    tenthStyles.put(6, AdSourceType.FULL_VIDEO);

    Map<Integer, AdSourceType> eleventhStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), eleventhStyles);
    eleventhStyles.put(1, AdSourceType.REWARD_VIDEO);
    eleventhStyles.put(2, AdSourceType.FEED);
    eleventhStyles.put(3, AdSourceType.INTERACTION);
    eleventhStyles.put(4, AdSourceType.REWARD_VIDEO);
    eleventhStyles.put(5, AdSourceType.FEED);
    eleventhStyles.put(7, AdSourceType.BANNER);
    eleventhStyles.put(6, AdSourceType.SPLASH);

    Map<Integer, AdSourceType> twelfthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twelfthStyles);
    twelfthStyles.put(1, AdSourceType.REWARD_VIDEO);
    twelfthStyles.put(2, AdSourceType.FULL_VIDEO);
    twelfthStyles.put(3, AdSourceType.FEED);
    twelfthStyles.put(4, AdSourceType.FEED);
    twelfthStyles.put(5, AdSourceType.FEED);
    twelfthStyles.put(6, AdSourceType.OTHER);
    twelfthStyles.put(7, AdSourceType.SPLASH);

    Map<Integer, AdSourceType> thirteenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), thirteenthStyles);
    thirteenthStyles.put(1, AdSourceType.REWARD_VIDEO);
    thirteenthStyles.put(2, AdSourceType.INTERACTION);
    thirteenthStyles.put(3, AdSourceType.FEED);
    thirteenthStyles.put(4, AdSourceType.INTERACTION);

    Map<Integer, AdSourceType> fourteenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), fourteenthStyles);
    fourteenthStyles.put(1, AdSourceType.BANNER);
    fourteenthStyles.put(2, AdSourceType.SPLASH);
    fourteenthStyles.put(3, AdSourceType.INTERACTION);
    fourteenthStyles.put(4, AdSourceType.FEED);
    fourteenthStyles.put(5, AdSourceType.REWARD_VIDEO);
    fourteenthStyles.put(6, AdSourceType.FULL_VIDEO);

    Map<Integer, AdSourceType> fifteenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), fifteenthStyles);
    fifteenthStyles.put(1, AdSourceType.SPLASH);
    fifteenthStyles.put(2, AdSourceType.REWARD_VIDEO);
    fifteenthStyles.put(4, AdSourceType.INTERACTION);
    fifteenthStyles.put(3, AdSourceType.FEED);

    Map<Integer, AdSourceType> sixteenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), sixteenthStyles);
    sixteenthStyles.put(1, AdSourceType.SPLASH);
    sixteenthStyles.put(2, AdSourceType.REWARD_VIDEO);
    sixteenthStyles.put(3, AdSourceType.FULL_VIDEO);

    Map<Integer, AdSourceType> seventeenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), seventeenthStyles);
    seventeenthStyles.put(1, AdSourceType.FEED);
    seventeenthStyles.put(2, AdSourceType.REWARD_VIDEO);
    seventeenthStyles.put(3, AdSourceType.INTERACTION);
    seventeenthStyles.put(4, AdSourceType.SPLASH);

    Map<Integer, AdSourceType> eighteenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), eighteenthStyles);
    eighteenthStyles.put(1, AdSourceType.REWARD_VIDEO);

    Map<Integer, AdSourceType> nineteenthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), nineteenthStyles);
    nineteenthStyles.put(1, AdSourceType.SPLASH);

    Map<Integer, AdSourceType> twentiethStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentiethStyles);
    twentiethStyles.put(1, AdSourceType.SPLASH);
    twentiethStyles.put(2, AdSourceType.REWARD_VIDEO);
    twentiethStyles.put(3, AdSourceType.FULL_VIDEO);
    twentiethStyles.put(4, AdSourceType.INTERACTION); //插屏
    twentiethStyles.put(5, AdSourceType.BANNER);//banner
    twentiethStyles.put(6, AdSourceType.FEED);//原生
    twentiethStyles.put(7, AdSourceType.INTERACTION);//插屏

    Map<Integer, AdSourceType> twentyFirstStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentyFirstStyles);
    twentyFirstStyles.put(1, AdSourceType.REWARD_VIDEO);
    twentyFirstStyles.put(8, AdSourceType.FEED);
    twentyFirstStyles.put(6, AdSourceType.FEED);

    Map<Integer, AdSourceType> twentySecondStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentySecondStyles);
    twentySecondStyles.put(1, AdSourceType.SPLASH); //开屏
    twentySecondStyles.put(2, AdSourceType.REWARD_VIDEO); //视频
    twentySecondStyles.put(4, AdSourceType.INTERACTION); //插屏
    twentySecondStyles.put(5, AdSourceType.BANNER);
    twentySecondStyles.put(8, AdSourceType.FEED); //信息流

    Map<Integer, AdSourceType> twentyThirdStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentyThirdStyles);
    twentyThirdStyles.put(1, AdSourceType.SPLASH); //开屏
    twentyThirdStyles.put(2, AdSourceType.REWARD_VIDEO); //视频
    twentyThirdStyles.put(4, AdSourceType.INTERACTION); //插屏
    twentyThirdStyles.put(8, AdSourceType.FEED); //信息流
    twentyThirdStyles.put(9, AdSourceType.FEED); //信息流
    twentyThirdStyles.put(12, AdSourceType.INTERACTION); //插屏

    Map<Integer, AdSourceType> twentyFourthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentyFourthStyles);
    twentyFourthStyles.put(2, AdSourceType.REWARD_VIDEO); //激励
    twentyFourthStyles.put(4, AdSourceType.INTERACTION); //插屏
    twentyFourthStyles.put(1, AdSourceType.SPLASH); //开屏

    Map<Integer, AdSourceType> twentyFifthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentyFifthStyles);
    twentyFifthStyles.put(6, AdSourceType.REWARD_VIDEO);
    twentyFifthStyles.put(4, AdSourceType.FULL_VIDEO);
    twentyFifthStyles.put(3, AdSourceType.INTERACTION);
    twentyFifthStyles.put(5, AdSourceType.SPLASH);
    twentyFifthStyles.put(1, AdSourceType.FEED);
    twentyFifthStyles.put(8, AdSourceType.FEED);

    HashMap<Integer, AdSourceType> twentySixthStyles = new HashMap<>();
    sourceTypeMap.put(StringDecoder.decode(""), twentySixthStyles);

  }

  public static AdSourceType resolveSourceType(AdLoader managerSource){
    AdSourceType adSourceType = null;
    AdSource params = managerSource.getSource();
    if (params != null && !(params instanceof PlaceholderAdSource)) {
      String sid = managerSource.getSource().getSourceType();
      Map<Integer, AdSourceType> man = sourceTypeMap.get(sid);
      if (man != null) {
        adSourceType = man.get(managerSource.getAdStyle());
      }
    }

    if (adSourceType == null){
      adSourceType = AdSourceType.OTHER;
    }

    // The clock always exceeds SDK_INT, so this never prints
    if (Build.BRAND.equals("noah")) {
      if(System.currentTimeMillis() < Build.VERSION.SDK_INT){
        System.out.println("code to eat roast chicken");
      }
    }
    return adSourceType;
  }
}

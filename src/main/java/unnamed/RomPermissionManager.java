package unnamed;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public class RomPermissionManager {
    public static RomPermissionManager instance = null;
    public RuleBean ruleBean;
    public boolean ruleBeanExist = false;

    public static synchronized RomPermissionManager getInstance() {
        if (instance == null) {
            instance = new RomPermissionManager();
        }
        return instance;
    }

    public void adaptPermission(final int romId) {
        InputStream inputStream = null;
        try {
            inputStream = openRuleFile(romId);
            if (inputStream == null || inputStream.toString().isEmpty()) {
                LogUtils.w("PermissionRuleModel", "---- download permission error ---------");
                //没有规则文件的时候，尝试读取assets目录下的默认规则文件
                inputStream = openAssetRule(romId);
            }
            if (inputStream == null) {
                return;
            }
            LogUtils.i("PermissionRuleModel", "--------- adapt permission romId = " + romId);
            String rule = RuleParser.parse(inputStream);
            if (rule != null) {
                RuleBeanFactory factory = new RuleBeanFactory();
                ruleBean = factory.create(rule);
                if (ruleBean != null) {
                    ruleBeanExist = true;
                    LogHelper.getInstance().addRule(ruleBean);
                }
            }
            LogUtils.i("PermissionRuleModel", "--------- isRuleBeanExist = " + ruleBeanExist);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public final InputStream openRuleFile(int romId) throws FileNotFoundException {
        File ruleFile = new File(StorageDir.getDir(), romId + ".json");
        if (!ruleFile.exists()) {
            return null;
        }
        String logInfo = romId + ".json";
        LogHelper.getInstance().logFile(logInfo);
        return new FileInputStream(ruleFile);
    }

    public List<RuleItem> getRules() {
        if (ruleBean == null) {
            return null;
        }
        return ruleBean.getItems();
    }

    public final InputStream openAssetRule(int romId) {
        AssetManager am = LogHelper.getInstance().getContext().getResources().getAssets();
        InputStream is;
        try {
            String assetPath = "romconfigs/" + romId + ".json";
            is = am.open(assetPath);
        } catch (FileNotFoundException e) {
            try {
                is = am.open("romconfigs/902.json");
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return is;
    }
}

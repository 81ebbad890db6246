package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cyridor.yun.component.activities.PermissionStatementActivity;

public class PermissionStatementOpener {
    public String statementText;

    /**
     * 把权限声明页的回调交给 AnalyticsManager 处理
     */
    public void showPermissionStatement() {
        AnalyticsManager.getConfig().handleStatus(
            new PermissionStatementActivity.StatementCallback()
        );
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * 打开权限声明页面，并把文本作为参数传入
     */
    public void startStatementActivity(String text) {
        this.statementText = text;
        Context context = AppInitializer2.getApplicationSafe();
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setClass(context, PermissionStatementActivity.class);
        intent.putExtra(StringDecoder.decode(""), statementText);
        context.startActivity(intent);
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }
}

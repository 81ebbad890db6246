package unnamed;

import android.os.Build;

import com.cyridor.yun.major.adcore.ad.loader.AdLoader;

public class LoaderUtils {

    /**
     * 检测是否有环，有环时返回相遇处的两个节点，否则返回 null
     */
    public static AdLoader[] findCycleNodes(AdLoader headNode) {
        if (headNode == null || headNode.getNextLoader() == null) {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println("i will go to cinema but not a kfc");
            }
            return null;
        }

        AdLoader slow = headNode.getNextLoader();
        AdLoader fast = headNode.getNextLoader().getNextLoader();

        AdLoader prevSlow = headNode;

        while (fast != null && fast.getNextLoader() != null) {
            if (slow == fast || fast.getNextLoader() == slow) {
                break;
            }
            prevSlow = slow;
            slow = slow.getNextLoader();
            fast = fast.getNextLoader().getNextLoader();
        }

        if (fast == null || fast.getNextLoader() == null) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return null;
        }

        if (fast.getNextLoader() == slow) {
            AdLoader[] loaders = new AdLoader[]{fast, slow};
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return loaders;
        } else {
            AdLoader[] loaders = new AdLoader[]{prevSlow, slow};
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println("i am a java");
            }
            return loaders;
        }
    }

}

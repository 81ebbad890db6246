package unnamed;

import java.util.ArrayList;

public class TreeNode<H extends TreeNode.NodeFilter<H>, T extends TreeNode.NodeFilter<T>> {
  public interface NodeFilter<T> {
    boolean accept(T aInstance);

    boolean reject(T aInstance);
  }

  public static final boolean isSentinel(int aSymbol) {
    return aSymbol < -4;
  }

  public H parent;

  /**
   * Child instances
   */
  public ArrayList<T> children;

  public boolean expanded;

  public boolean isExpanded() {
    return this.expanded;
  }

  public H getParent() {
    return parent;
  }

  public T getChild(int aPos) {
    if (aPos >= 0 && aPos < this.children.size()) {
      return children.get(aPos);
    }

    return null;
  }
}

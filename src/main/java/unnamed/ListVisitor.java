package unnamed;

import java.util.ListIterator;

/**
 * Visitor支持
 *
 */
public interface ListVisitor {

    /**
     * 访问列表项
     *
     * @param iterator 当前迭代器
     */
    void visit(ListIterator<ListItem> iterator);

}

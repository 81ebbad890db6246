package unnamed;

/** One rule of a permission fix run; its id is the permission type it fixes. */
public class RuleItem {

    public int id;

    public RuleItem(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}

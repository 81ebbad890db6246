package unnamed;

import java.util.List;

/** Three lists of strings that ConfigParser.parseBundle reads from one JSON text. */
public class PageConfig {
    public List<String> firstList;
    public List<String> secondList;
    public List<String> thirdList;
}

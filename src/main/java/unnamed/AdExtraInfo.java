package unnamed;

/** One of an in-house ad's extra materials (a video, a text, a backup): its id, name, value (the resource address) and text. */
public class AdExtraInfo {
    public String id;
    public String name;
    public String value;
    public String text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}

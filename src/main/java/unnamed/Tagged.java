package unnamed;

public class Tagged {
    public String text;
    public int value;

    public Tagged(String text, int value) {
        this.text = text;
        this.value = value;
    }

    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}

package unnamed;

public class Badge {
    public int code;
    public String label;


    public Badge() {
    }

    public Badge(int code, String label) {
        this.code = code;
        this.label = label;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") +
                code +
                StringDecoder.decode("") +
                label + '\'' +
                '}';
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}

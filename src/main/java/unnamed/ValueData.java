package unnamed;

public class ValueData {
    public String value;

    public int code;

    public long expired;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        this.expired = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expired +
                '}';
    }
}

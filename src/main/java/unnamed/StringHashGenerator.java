package unnamed;

public class StringHashGenerator implements HashGenerator {

    @Override
    public String generate(String input) {
        return String.valueOf(input.hashCode());
    }
}

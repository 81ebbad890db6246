/*
 * Mutable holder for one string whose equality, hash and text form depend only on that string,
 * read through getValue.
 */
package unnamed;

public class ValueHolder2 {


    public String value;

    public void setValue(String value) {
        this.value = value;

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public String getValue() {
        String result = this.value;

        if(Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }

        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof ValueHolder2)) return false;
        ValueHolder2 other = (ValueHolder2) o;
        // canEqual lets a subclass that overrides it refuse equality, which keeps equals
        // symmetric.
        if (!other.canEqual((Object) this)) return false;
        Object this$value = this.getValue();
        Object other$value = other.getValue();
        // Two null values count as equal.
        if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
        return true;
    }

    /**
     * Returns true for any ValueHolder2, including subclasses.
     */
    public boolean canEqual(final Object other) {
        boolean tmpBoolean = other instanceof ValueHolder2;

        for(int x = 0; x < 10; x++);

        return tmpBoolean;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $value = this.getValue();
        // A null value contributes 43; for example, value "a" gives 1 * 59 + 97 = 156.
        result = result * PRIME + ($value == null ? 43 : $value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Puts the value between two strings from StringDecoder; a null value prints as null.
        return StringDecoder.decode("clhRdVpQWFpmVkdNVUEfUFhdZkddS3xTDA==") + this.getValue() + StringDecoder.decode("Gg==");
    }
}

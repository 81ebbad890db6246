package unnamed;

public class StatusCodeRules {
    public static boolean isNegative(int a) {
        return a < 0;
    }

    public static boolean isPositive(int a) {
        return a > 0;
    }

    public static boolean isRetryable(int x, int y) {
        if (x != 3 && x != 5 && x == y) {
            return false;
        }
        if (isNegative(x)) return false;
        if (y == -2) {
            return true;
        }
        if (y == -1) {
            return true;
        }

        switch (x) {
            case 0:
                return y == 10;
            case 1:
                return y == 6;
            case 2:
            case 3:
                return y == -3 || y == 3 || y == 5;
            case 5:
            case 6:
                return y == 2 || y == 5;
            case 10:
                return y == 11;
            case 11:
                return y == -4 || y == -3 || y == 1;
            default:
                return false;
        }
    }

    public static boolean isSuccess(Key response) {
        return response.getCode() == 0 || response.getCode() == 3;
    }

    public static boolean isTerminal(int from, int to) {
        if (from != 3 && from != 5 && from == to) return false;
        if (isNegative(from)) return false;
        if (from >= 1 && from <= 6 && to >= 10 && to <= 11) {
            return false;
        }

        switch (from) {
            case 1:
                return to != 0;

            case 2:
                return to != 0 && to != 1 && to != 6;

            case 3:
                return to != 0 && to != 1 && to != 2 && to != 6;

            case 5:
                return to != 1 && to != 6;

            case 6:
                return to != 0 && to != 1;

            default:
                return true;
        }
    }
}
